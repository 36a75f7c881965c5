package app.consent.sdk.internal.core.data

import android.app.Application

/** The vendor consent screens' data source, bound to the application. */
class VendorRepository(val application: Application)
