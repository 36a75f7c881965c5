/*
 * Runs one of several unrelated tasks, picked by the action code fixed at construction, and casts
 * the single argument to the type that action needs, so a mismatched argument throws
 * ClassCastException at the cast. Action 0 writes the profile for a Context. The other actions
 * scroll a bottom sheet, make guarded SDK calls, notify player listeners or set screenshot bounds.
 * For actions 2 and 3, a throwable goes to the crash-shield handler instead of escaping run.
 */
package androidx.profileinstaller

import android.content.Context
import android.os.Build
import android.os.Bundle
import com.facebook.FacebookSdk
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ActionRunnable constructor(
    val mArgument: Any,
    val mAction: Int
) : Runnable {
    override fun run() {
        when (mAction) {
            ACTION_WARM_UP -> ProfileInstaller.writeProfile(mArgument as Context)
            // Scrolls the sheet's root view back to its top-left origin.
            1 -> {
                val newsLetterBottomSheet = mArgument as NewsLetterBottomSheet
                newsLetterBottomSheet.binding.root.scrollTo(0, 0)
            }
            2 -> {
                val reason = mArgument as com.facebook.appevents.p
                // Skipped when isObjectCrashing returns true for i_2. A throwable from the call
                // goes to handleThrowable instead of escaping run.

                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.i_2::class.java)) {
                    try {
                        com.facebook.appevents.i_2.d(reason)
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, com.facebook.appevents.i_2::class.java)
                    }
                }
            }
            3 -> {
                val appId = mArgument as String
                // Posts device details to the app-indexing session endpoint for appId, then stores
                // whether indexing is enabled in shared static fields.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.b_2::class.java)) {
                    try {
                        val bundle = Bundle()
                        val context = FacebookSdk.getApplicationContext()
                        val identifiers = com.facebook.internal.AttributionIdentifiers.getAttributionIdentifiers(context)
                        val extInfoArray = JSONArray()
                        val model = Build.MODEL
                        // The extinfo array holds, in order, the model, the advertiser id, "0",
                        // the emulator flag and the locale. Empty strings keep each position fixed
                        // when a value is missing.
                        extInfoArray.put(model ?: "")
                        if (identifiers != null && identifiers.androidAdvertiserId != null) {
                            extInfoArray.put(identifiers.androidAdvertiserId)
                        } else {
                            extInfoArray.put("")
                        }
                        extInfoArray.put("0")
                        extInfoArray.put(if (com.facebook.appevents.internal.AppEventUtility.isEmulator()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            // Reading the configuration locale can throw or give null. Either way
                            // the default locale is used instead.
                            locale = FacebookSdk.getApplicationContext().resources.configuration.locale
                        } catch (ignored: Exception) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        // For example, an English locale for the United States gives "en_US".
                        extInfoArray.put(locale!!.language + "_" + locale.country)
                        val extInfo = extInfoArray.toString()
                        bundle.putString("device_session_id", com.facebook.appevents.codeless.b_2.a())
                        bundle.putString("extinfo", extInfo)
                        // An appId of "123" gives the path "123/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        // executeAndWait blocks the calling thread until the request finishes. A
                        // failed request gives a null jsonObject.
                        val response: JSONObject? = com.facebook.GraphRequest.newPostRequestWithBundle(null, path, bundle, null).executeAndWait().jsonObject
                        val indexingEnabled: AtomicBoolean = com.facebook.appevents.codeless.b_2.g
                        // The flag is true only when a response exists and has
                        // is_app_indexing_enabled set to true. A missing response or a missing
                        // field turns indexing off.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!indexingEnabled.get()) {
                            com.facebook.appevents.codeless.b_2.e = null
                        } else {
                            val indexer = com.facebook.appevents.codeless.b_2.d
                            indexer?.c()
                        }
                        // This is reset on every path that gets here, but not when an earlier step
                        // throws.
                        com.facebook.appevents.codeless.b_2.h = false
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(
                            throwable, com.facebook.appevents.codeless.b_2::class.java
                        )
                    }
                }
            }
            4 -> {
                val playerApi = mArgument as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                for (listener in playerApi.listeners)
                    listener.onReady(playerApi.getInstance())
            }
            else -> {
                val annotationView = mArgument as com.lorrovia.sdk.ubform.screenshot.annotation.o
                annotationView.mainDrawingView.setScreenshotBounds(annotationView.imagePreviewBounds)
            }
        }
    }

    companion object {
        const val ACTION_WARM_UP = 0
    }
}
