/* Stand-in for the maker's base library com.viterbi.common (not served by any registry): only the members this app calls. */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the privacy policy or the terms, as named by the extra "type", with the extras the caller passes. */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        TextView text = new TextView(this);
        text.setText((privacy ? "隐私政策" : "用户协议") + "\n\n" + getIntent().getStringExtra("replayCompanyName")
                + " · " + getIntent().getStringExtra("replayAppName") + "\n" + (url == null ? "" : url));
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
    }
}
