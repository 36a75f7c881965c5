/*
 * Exposes the host's Fragment, which may be null; FormFragment returns itself.
 */
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

interface FragmentHost {
    fun getFragment(): Fragment?
}
