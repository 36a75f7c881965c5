/*
 * Robolectric test of a passive form opened by its id. The backend holds form passive1, which has
 * a required rating and an optional text comment. The test opens the form with showPassiveForm
 * through CampaignSurveyTest.await and checks that sending without a rating keeps the form shown.
 * It then fills both fields, waits for the backend's feedback list, and checks the answers sent,
 * that the form closed, and the form stored in lorrovia.db.
 */
package com.lorrovia.sdk.ubform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.lorrovia.backend.LorroviaBackend;
import com.lorrovia.sdk.ubform.sdk.field.view.e;
import com.lorrovia.sdk.ubform.sdk.form.BaseForm;
import com.lorrovia.sdk.ubform.sdk.form.view.FormView;
import com.lorrovia.sdk.ubform.sdk.page.view.d_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A passive feedback form opens, takes a rating and a comment, and its answers reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PassiveFormSubmitTest {

    private LorroviaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LorroviaBackend.start();
        System.setProperty(LorroviaInternal.BASE_URL_PROPERTY, backend.baseUrl());
        backend.putForm("passive1", "{\"id\":\"passive1\",\"pages\":[{\"title\":\"Tell us\",\"button\":\"Send\",\"fields\":["
                + "{\"id\":\"rating\",\"type\":\"rating\",\"title\":\"Your rating\",\"required\":true},"
                + "{\"id\":\"comment\",\"type\":\"text\",\"title\":\"Comment\"}]}]}");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void ratingAndCommentReachTheServer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Lorrovia.init(activity, "app1");
        CampaignSurveyTest.await(Lorrovia.INSTANCE.showPassiveForm(activity, "passive1"));

        BaseForm form = (BaseForm) activity.getSupportFragmentManager().findFragmentByTag(BaseForm.TAG);
        d_2 page = ((FormView) form.requireView()).getPageView();
        // Sending with no rating must be refused: the form stays shown because rating is required.
        page.getActionButton().performClick();
        assertTrue("the rating is required", Lorrovia.INSTANCE.isFormShown());

        ((e) page.fieldView("rating")).getChildAt(3).performClick();
        ((EditText) page.fieldView("comment")).setText("Lovely colours");
        // The fourth child of the rating view (index 3) was clicked, so the rating is expected as
        // "4", together with the comment text.
        page.getActionButton().performClick();

        // Unlike the loop in CampaignSurveyTest, this one fails with its own message after 10
        // seconds instead of leaving get(0) to fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while (backend.feedback.isEmpty()) {
            if (System.currentTimeMillis() > deadline) {
                fail("no feedback reached the server");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject feedback = backend.feedback.get(0);
        assertEquals("passive1", feedback.getString("formId"));
        assertEquals("4", feedback.getJSONObject("answers").getString("rating"));
        assertEquals("Lovely colours", feedback.getJSONObject("answers").getString("comment"));
        // A successful send closes the form.
        assertFalse(Lorrovia.INSTANCE.isFormShown());

        // The form definition stays in the module's forms table.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("lorrovia.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // The database is opened read-only, so the check leaves it unchanged; the form column
        // holds the form's JSON, whose id must match. The try-with-resources closes the cursor,
        // and the finally closes the database.
        try (Cursor cursor = db.rawQuery("SELECT form FROM forms WHERE id = ?", new String[] {"passive1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("passive1", new JSONObject(cursor.getString(0)).getString("id"));
        } finally {
            db.close();
        }
    }
}
