/* Stand-in for the maker's base library com.viterbi.common (not served by any registry): only the members this app calls.
 * It also stands in for the maker's feedback service: each submitted text is appended to feedback.txt in the app's own files folder. */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ToastUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** The feedback page: a text field and a send button that keeps the text in {@link #FEEDBACK_FILE}. */
public class FeedbackActivity extends AppCompatActivity {
    public static final String FEEDBACK_FILE = "feedback.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见");
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            if (TextUtils.isEmpty(input.getText())) {
                ToastUtils.showShort("请输入您的意见");
            } else {
                try (OutputStream out = openFileOutput(FEEDBACK_FILE, MODE_APPEND)) {
                    out.write((input.getText() + "\n").getBytes(StandardCharsets.UTF_8));
                    ToastUtils.showShort("提交成功");
                    finish();
                } catch (IOException e) {
                    ToastUtils.showShort("提交失败");
                }
            }
        });
        root.addView(input);
        root.addView(send);
        setContentView(root);
    }
}
