// Stand-in for the value types of Google Analytics' measurement rule interpreter as the moved code names them
// (obfuscated internals of play-services-measurement, not public): p a value (zzd its truth), f an array value,
// i a number, j the undefined value, q and l a callable value, d5 the environment that evaluates a value,
// h4 the argument-count checks; ra a set of flag values and sa the holder of the current set.
package com.google.android.gms.internal.measurement

import java.util.concurrent.atomic.AtomicReference

interface p {
    fun zzd(): Boolean?
}

class i(@JvmField val a: Double) : p {
    override fun zzd(): Boolean = !(a == 0.0 || a.isNaN())
}

object j : p {
    override fun zzd(): Boolean = false
}

interface q {
    fun a(environment: d5, arguments: List<p>): p
}

abstract class l : p, q {
    override fun zzd(): Boolean = true
}

/** An array value: elements by index (holes allowed), length one past the highest index set. */
open class f : p {
    private val elements = HashMap<Int, p>()
    private var length = 0

    fun v(): Iterable<Int> = 0 until length

    fun u(index: Int): Boolean = elements.containsKey(index)

    fun n(index: Int): p = elements[index] ?: j

    fun q(): Int = length

    fun t(index: Int, value: p) {
        elements[index] = value
        if (index >= length) length = index + 1
    }

    override fun zzd(): Boolean = true
}

/** The environment a rule runs in: evaluates a value (a plain value stands for itself). */
open class d5 {
    open fun b(value: p): p = value
}

object h4 {
    @JvmStatic
    fun k(arguments: List<p>, count: Int, name: String) {
        require(arguments.size >= count) { "$name operation requires at least $count parameters found ${arguments.size}" }
    }

    @JvmStatic
    fun n(arguments: List<p>, count: Int, name: String) {
        require(arguments.size <= count) { "$name operation requires at most $count parameters found ${arguments.size}" }
    }
}

fun interface ra {
    fun zze(): Any?
}

object sa {
    @JvmField
    val b = AtomicReference<ra>()
}
