/*
 * Gathers many single-method callbacks in one class: each method casts target to the type it
 * needs, so an instance works only through the interface matching its target. kind is read only by
 * the two-argument apply, and onDismiss routes through c() to the Activity's onBackPressed.
 */
package com.norsazo.persistance.repository

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import app.common.support.core.util.enums.EnumCompat
import com.norsazo.utils.DialogUtils
import com.norsazo.viewmodels.fragmentviewmodel.LineItemViewModel
import com.norsazo.views.BackActionListener
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment
import com.android.volley.Response
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.inappmessaging.internal.a0

class RepositoryCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    io.reactivex.functions.BiFunction<Any, Any, Any>,
    DialogUtils.DismissCallback,
    io.reactivex.functions.Function<Any, Any>,
    MainActivity.Callbacks,
    BackActionListener,
    SynchronizationGuard.CriticalSection<Any?>,
    com.google.firebase.crashlytics.internal.analytics.a_2,
    io.reactivex.functions.Predicate<Any>,
    Response.Listener<Any> {

    /**
     * The result starts true and becomes false only when k.b on target is unset and content is not
     * active.
     */
    override fun test(p0: Any): Boolean {
        val manager = target as a0
        val content = p0 as com.google.internal.firebase.inappmessaging.v1.b_2
        var result = true
        // unless the manager's flag is set, content must lie inside its start/end time window
        if (!manager.k.b) {
            val clock = manager.d
            var active = false
            var start = 0L
            var end = 0L
            var hasWindow = true
            // Bounds come from H() when E() matches 1 and from C() when it matches 2; any other
            // E() leaves active false, so the content is rejected.
            if (EnumCompat.isSame(content.E(), 1)) {
                start = content.H().D()
                end = content.H().A()
            } else if (EnumCompat.isSame(content.E(), 2)) {
                start = content.C().D()
                end = content.C().A()
            } else {
                hasWindow = false
            }
            if (hasWindow) {
                val now = clock.a()
                // Both bounds are exclusive: with start 100 and end 200, a() returning 150 passes,
                // while 100 or 200 fails.
                active = now > start && now < end
            }
            if (!active) {
                result = false
            }
        }
        return result
    }

    /**
     * The transaction stays open on return, so a matching endTransaction must follow for its work
     * to commit or roll back.
     */
    fun a(): Any? {
        val database = target as SQLiteDatabase
        database.beginTransaction()
        return null
    }

    override fun apply(param1: Any, param2: Any): Any {
        return when (kind) {
            0 -> ProductRepository.shouldUpdate(
                target as ProductRepository, param1 as List<Nothing>, param2 as List<Nothing>)
            else -> {
                // Concatenates in argument order, keeping duplicates: [a, b] and [b] give [a, b,
                // b].
                val list = param1 as List<*>
                val list1 = param2 as List<*>
                val combined = ArrayList<Any?>()
                combined.addAll(list)
                combined.addAll(list1)
                combined
            }
        }
    }

    override fun e(bundle: Bundle?) {
        (target as com.google.firebase.crashlytics.a_2).b.e(bundle)
    }

    /**
     * Stores the checkbox state under the preference key on each change.
     */
    override fun onCheckboxChangeEvent(checked: Boolean) {
        (target as ColourScannerPlusFragment).preferenceManager.setBoolean("ARToolTipVisualizerDisplayColorFInder", checked)
    }


    override fun execute() = (target as com.google.android.datatransport.runtime.scheduling.persistence.d_2).a()

    override fun apply(t: Any): Any = LineItemViewModel.mapLineItems(target as LineItemViewModel, t as List<Nothing>)

    override fun c() = (target as Activity).onBackPressed()

    override fun onDismiss() = c()

    override fun onResponse(p0: Any) {
        (target as com.lorrovia.sdk.ubform.net.http.l).b(p0 as com.lorrovia.sdk.ubform.net.http.n)
    }

}
