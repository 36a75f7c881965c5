/*
 * Robolectric test of event-targeted campaigns against a local LorroviaBackend. For app1, the
 * backend holds a one-page survey, a targeting rule for the event saveColor, and an active
 * campaign c1 that links the two. The test sends events through Lorrovia, finds the shown form by
 * BaseForm.TAG, answers it, and checks both the submission and the view count the backend
 * recorded. await, which PassiveFormSubmitTest also uses, drives the main looper until the
 * module's jobs finish.
 */
package com.lorrovia.sdk.ubform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lorrovia.backend.LorroviaBackend;
import com.lorrovia.sdk.ubform.sdk.field.view.e;
import com.lorrovia.sdk.ubform.sdk.form.BaseForm;
import com.lorrovia.sdk.ubform.sdk.form.view.FormView;
import com.lorrovia.sdk.ubform.sdk.page.view.d_2;

import kotlinx.coroutines.Job;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app event shows the survey of the campaign whose targeting it matches, and only once. */
@RunWith(RobolectricTestRunner.class)
public class CampaignSurveyTest {

    private LorroviaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LorroviaBackend.start();
        // The base URL is set before Lorrovia.init, so the module's requests go to this test
        // backend.
        System.setProperty(LorroviaInternal.BASE_URL_PROPERTY, backend.baseUrl());
        backend.putForm("survey1", "{\"id\":\"survey1\",\"pages\":[{\"title\":\"Happy with the colour?\","
                + "\"fields\":[{\"id\":\"rating\",\"type\":\"rating\",\"title\":\"Rating\",\"required\":true}]}]}");
        backend.putTargeting("{\"id\":\"t1\",\"event\":\"saveColor\"}");
        // The campaign links targeting t1 to form survey1.
        backend.putCampaign("app1", "{\"id\":\"c1\",\"status\":\"active\",\"targetingId\":\"t1\",\"formId\":\"survey1\","
                + "\"createdAt\":\"2024-05-01T10:00:00Z\",\"lastModified\":\"2024-05-01T10:00:00Z\","
                + "\"bannerPosition\":\"bottom\",\"delay\":0}");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theMatchingSurveyShowsOnce() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Lorrovia.init(activity, "app1");

        // An event that no campaign targets must show no form, which shows that matching goes by
        // event name.
        await(Lorrovia.INSTANCE.sendEvent(activity, "storeSearch", true));
        assertNull("no campaign targets storeSearch", form(activity));

        await(Lorrovia.INSTANCE.sendEvent(activity, "saveColor", true));
        BaseForm survey = form(activity);
        assertNotNull(survey);
        assertEquals("c1", survey.getFormModel().getCampaignId());
        // viewsOf counts the views the backend recorded for c1: exactly one after the first show.
        assertEquals(1, backend.viewsOf("c1"));

        // The survey's answer goes to the server with the event that triggered it.
        d_2 page = ((FormView) survey.requireView()).getPageView();
        ((e) page.fieldView("rating")).getChildAt(4).performClick();
        // Clicking the fifth child of the rating view (index 4) picks the rating that is checked
        // below as "5"; the action button then sends the answer.
        page.getActionButton().performClick();
        // The answer is sent off the main thread, so the loop idles the looper until the backend
        // has a submission or 10 seconds pass; on a timeout, get(0) below throws.
        long deadline = System.currentTimeMillis() + 10_000;
        while (backend.campaignSubmissions.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject answer = backend.campaignSubmissions.get(0);
        assertEquals("c1", answer.getString("campaignId"));
        assertEquals("saveColor", answer.getString("event"));
        assertEquals("5", answer.getJSONObject("answers").getString("rating"));

        // A second saveColor event must not show the survey again.
        await(Lorrovia.INSTANCE.sendEvent(activity, "saveColor", true));
        assertNull("shown once already", form(activity));

        // The count is kept in the module's campaigns table: a new start of the module knows it.
        Lorrovia.init(activity, "app1");
        // After a fresh init, the same event still shows nothing and the backend records no second
        // view.
        await(Lorrovia.INSTANCE.sendEvent(activity, "saveColor", true));
        assertNull("shown once already, before the restart", form(activity));
        assertEquals(1, backend.viewsOf("c1"));
    }

    private static BaseForm form(FragmentActivity activity) {
        return (BaseForm) activity.getSupportFragmentManager().findFragmentByTag(BaseForm.TAG);
    }

    /** Runs the main looper until the job is done (the module's network calls run on other threads). */
    static void await(Job job) {
        // await fails after 10 seconds. Each pass idles the main looper so that posted results
        // run, then sleeps 5 ms so worker threads can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!job.isCompleted()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and the loop keeps waiting until completion or
                // timeout.
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs whatever the job's final step posted to the main thread before the
        // caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
