/*
 * Collects free-text feedback and a contact field, then sends them as an HTML email through
 * UserApi.sendEmail. InputTextManager enables the submit button from the two inputs, and the
 * button's click builds the message. The result callback shows a success or error dialog. On
 * success it also leaves the screen after a delay.
 */
package com.evtenor.bell.ui.activity;

import com.blankj.utilcode.util.SPUtils;
import com.elderix.shix.databinding.FeedbackActivityBinding;
import com.evtenor.bell.ui.dialog.TipsDialog;
import com.evtenor.lib.R;
import com.evtenor.lib.app.AppActivity;
import com.evtenor.lib_bell.api.UserApi;
import com.evtenor.lib_bell.listener.ResultCallbackImpl;
import com.evtenor.lib_bell.util.InputTextManager;

import java.util.Locale;

public class FeedbackActivity extends AppActivity {

    FeedbackActivityBinding mBinding;
    /**
     * This is the fixed recipient of every feedback message.
     */
    final String RECEIVER_EMAIL = "feedback@mail.example";

    @Override
    public Object setLayout() {
        mBinding = FeedbackActivityBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        InputTextManager.with(this)
                .addView(mBinding.editContactInformation)
                .addView(mBinding.editBody)
                .setMain(mBinding.btSubmit)
                .build();
        // Null text is read as empty, so String.format never receives null and the message always
        // has all three values.
        mBinding.btSubmit.setOnClickListener(v -> {
            String contactInfo = "";
            if (mBinding.editContactInformation.getText() != null) {
                contactInfo = mBinding.editContactInformation.getText().toString();
            }
            String body = "";
            if (mBinding.editBody.getText() != null) {
                body = mBinding.editBody.getText().toString();
            }
            // The first placeholder is filled from the bind_email preference, or empty if that is
            // absent, and the second from the contact field. In the body, newlines become <br> and
            // spaces become &nbsp; so line breaks and runs of spaces survive HTML rendering. For
            // example, "a  b\nc" becomes "a&nbsp;&nbsp;b<br>c".
            UserApi.sendEmail(this, "Doorbell App - Feedback", RECEIVER_EMAIL,
                    String.format(Locale.getDefault(), "<html>\n" +
                            "<body>\n" +
                            "    <p>Email:&nbsp;&nbsp;%s</p>\n" +
                            "    <p>Name:&nbsp;&nbsp;%s</p>\n" +
                            "    <p>Suggestion:<br>&nbsp;&nbsp;&nbsp;%s</p>\n" +
                            "</body>\n" +
                            "</html>\n",
                            SPUtils
                                    .getInstance("user_info")
                                    .getString("bind_email", ""),
                            contactInfo, body.replace("\n", "<br>").replace(" ", "&nbsp;")), new ResultCallbackImpl<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            new TipsDialog.Builder(FeedbackActivity.this)
                                    .setIcon(com.elderix.shix.R.drawable.tips_finish_ic)
                                    .setMessage(R.string.success)
                                    .show();
                            // It waits 2000 ms so the success dialog stays visible before
                            // onBackPressed leaves the screen.
                            FeedbackActivity.this.postDelayed(() -> FeedbackActivity.this.onBackPressed(), 2000L);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            new TipsDialog.Builder(FeedbackActivity.this)
                                    .setIcon(com.elderix.shix.R.drawable.tips_error_ic)
                                    .setMessage(errorMsg)
                                    .show();
                        }
                    });
        });
    }

}
