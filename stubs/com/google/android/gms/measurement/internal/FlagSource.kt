// Stand-in for Google Analytics' measurement flag plumbing as the moved code names it (obfuscated internals of
// play-services-measurement): m3 a source of a flag's value (zza), e0 the registry of flag sources (a).
package com.google.android.gms.measurement.internal

fun interface m3 {
    fun zza(): Any?
}

object e0 {
    @JvmField
    val a: MutableList<m3> = ArrayList()
}
