/*
 * Robolectric tests of the profile tab of the main screen. openMinePage builds a fresh
 * MainActivity, clicks the tab and drains the main looper, and each test works on the activity it
 * returns. One test checks that an unchecked switch is seen again by a second, separately built
 * activity. The other clicks each row in turn, reads the next started intent from the activity's
 * shadow, and builds the privacy, agreement and feedback pages from those intents to check what
 * they show and store.
 */
package com.ixrotra.tool190.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import com.ixrotra.tool190.common.App;
import com.ixrotra.tool190.ui.mime.main.MainActivity;
import com.tfxzm.wdp.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private static MainActivity openMinePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // The rows get their click listener on the next binding pass.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void personalisedSwitchKeepsItsStateWhenThePageIsBuiltAgain() {
        Switch first = openMinePage().findViewById(R.id.st_gxh);
        assertTrue(first.isChecked());
        // The change must be kept outside the activity, because the next call builds a new
        // MainActivity that reads the switch state again.
        first.setChecked(false);

        Switch again = openMinePage().findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
    }

    @Test
    public void rowsOpenAboutPrivacyTermsAndFeedback() throws Exception {
        MainActivity main = openMinePage();
        ShadowActivity shadow = shadowOf(main);

        main.findViewById(R.id.ll_mine_about_us).performClick();
        // getNextStartedActivity consumes the intent it returns, so each later call sees only the
        // start caused by the next row.
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        // The privacy row passes the app's channel name and privacy address as string extras.
        assertEquals(App.channelName, privacy.getStringExtra("channelType"));
        assertEquals(App.privacyUrl, privacy.getStringExtra("app_privacy"));

        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent terms = shadow.getNextStartedActivity();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
        // The channel extra goes only with the privacy row, not with the terms row.
        assertFalse(terms.hasExtra("channelType"));
        // The page itself opens and names the document it shows.
        UserPrivacyOrAgreementActivity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, terms).setup().get();
        assertEquals("用户协议", page.getTitle().toString());

        main.findViewById(R.id.ll_mine_message).performClick();
        Intent feedback = shadow.getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // The page keeps what is sent.
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        // The form is reached by position: the first child of the content frame holds the text
        // field at index 0 and the submit button at index 1.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("准星再大一点");
        fields.getChildAt(1).performClick();
        // Submitting shows a toast and finishes the form.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The stored file in the app's files directory must hold exactly the entry followed by one
        // newline, read back as UTF-8.
        assertEquals("准星再大一点\n", new String(Files.readAllBytes(
                new File(form.getFilesDir(), FeedbackActivity.FEEDBACK_FILE).toPath()), StandardCharsets.UTF_8));
    }
}
