/*
 * Lets the user send a feedback message. The return icon and the back key close the screen, and
 * the submit button passes the text field's content to UserService.saveReedback. The callback
 * toasts the outcome and finishes the activity only when the save succeeds, so after a failure the
 * typed text stays for another try.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelrodor.R;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.ToastUtils;

public class ReedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reedback);
        final ImageView returnBtn = (ImageView) findViewById(R.id.reedback_return);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        final Button submit = (Button) findViewById(R.id.reedback_sumit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The field is read at click time, so the message sent is whatever is typed when
                // submit is pressed.
                final EditText message = (EditText) findViewById(R.id.reedback_message);
                UserService.saveReedback(message.getText() == null ? null : message.getText().toString(), new BaseService.RunnableImpl<Boolean>() {
                    @Override
                    public void run() {
                        if (result.state == 0) {
                            ToastUtils.showToast("反馈意见已经提交！");
                            finish();
                        } else if (result.state == 1) {
                            // errNo 1 shows the server's own message and 10 a generic error; any
                            // other code leaves the user with no feedback.
                            if (result.shell.errNo == 1) {
                                ToastUtils.showToast(result.shell.err);
                            } else if (result.shell.errNo == 10) {
                                ToastUtils.showToast("系统异常！");
                            }
                        } else {
                            ToastUtils.showToast("网络超时!");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Public with a single View parameter, the signature that a layout's android:onClick attribute
     * needs.
     */
    public void close(View view) {
        finish();
    }

}
