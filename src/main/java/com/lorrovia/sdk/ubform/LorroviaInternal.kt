package com.lorrovia.sdk.ubform

import android.content.Context
import com.lorrovia.sdk.ubform.bus.a_2
import com.lorrovia.sdk.ubform.bus.b_2
import com.lorrovia.sdk.ubform.db.LorroviaDatabase
import com.lorrovia.sdk.ubform.db.campaign.CampaignDao
import com.lorrovia.sdk.ubform.db.form.FormDataSourceImpl
import com.lorrovia.sdk.ubform.db.retry.RetryQueue
import com.lorrovia.sdk.ubform.db.telemetry.TelemetryDataSourceImpl
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignStore
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.UbInternalTheme
import com.lorrovia.sdk.ubform.sdk.passiveForm.FeedbackService
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveForm
import com.lorrovia.sdk.ubform.utils.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The module's state: its objects, built by init, the custom variables the app set, the theme,
 * and the form on screen.
 */
class LorroviaInternal {

    /** The form on screen, if any. */
    var currentModel: FormModel? = null

    /** The module's objects by type. */
    val dependencies: MutableMap<Class<*>, Any> = ConcurrentHashMap()

    /** The same objects, under the name the event engine reads them by. */
    val component: Map<Class<*>, Any>
        get() = dependencies

    /** Custom variables the app set; campaign targeting may ask for them. */
    val customVariables = ConcurrentHashMap<String, String>()

    var theme = UbInternalTheme()

    lateinit var context: Context
        private set

    private var database: LorroviaDatabase? = null

    /**
     * Builds the module for the app with this id, against the server at the system property
     * lorrovia.baseUrl (else the module's own address). Called again, it starts over: the objects
     * of the previous call are dropped.
     */
    fun init(context: Context, appId: String) {
        (dependencies[CoroutineScope::class.java] as CoroutineScope?)?.cancel()
        database?.close()
        dependencies.clear()
        currentModel = null
        this.context = context.applicationContext

        val helper = LorroviaDatabase(this.context)
        database = helper
        val db = helper.writableDatabase
        val http = HttpClient(System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val telemetry = TelemetryDataSourceImpl(db)
        val campaignService = CampaignService(http)

        dependencies[CoroutineScope::class.java] = scope
        dependencies[PassiveForm::class.java] =
            PassiveForm(FeedbackService(http, telemetry), scope, RetryQueue(db), FormDataSourceImpl(db))
        dependencies[CampaignManager::class.java] = CampaignManager(CampaignStore(CampaignDao(db), campaignService), appId)
        dependencies[CampaignSubmissionManager::class.java] = CampaignSubmissionManager(campaignService)
        dependencies[h_2::class.java] = h_2(scope)

        // What the user does in the module becomes telemetry, sent with the next feedback.
        a_2.a.remove(b_2.CLIENT_BEHAVIOR)
        a_2.subscribe(b_2.CLIENT_BEHAVIOR) { message ->
            scope.launch { telemetry.insertLogs(arrayListOf(message.toString())).collect() }
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "lorrovia.baseUrl"
        private const val DEFAULT_BASE_URL = "https://lorrovia.service.example/api/"

        @JvmField
        val instance = LorroviaInternal()

        @JvmStatic
        fun getInstance(): LorroviaInternal = instance
    }
}
