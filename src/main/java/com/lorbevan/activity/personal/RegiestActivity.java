/*
 * Registers a new account. The register button reads four fields, checkText validates them in a
 * fixed order, and only a pass starts SignInService.regiest behind a progress dialog. On success
 * the returned user map is stored in LorbeVanApplication.contextMap under "user".
 * PersonalCenterActivity is then opened through the application handler and this screen finished.
 * Failures are toasted. onStop also finishes the activity, so leaving the screen discards it.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.SignInService;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.DialogUtil;
import com.lorbevan.util.ToastUtils;

import java.util.Map;

public class RegiestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regiest);
        final Button button = (Button) findViewById(R.id.register_btn);
        final ImageView returnBtn = (ImageView) findViewById(R.id.regiest_rturn);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                final EditText nikeNameEt = (EditText) findViewById(R.id.register_nickname);
                final EditText phoneNumberEt = (EditText) findViewById(R.id.register_phoneNum);
                final EditText paswordEt = (EditText) findViewById(R.id.register_password);
                final EditText paswordConfrimEt = (EditText) findViewById(R.id.register_password_confirm);

                final String nickName = nikeNameEt.getText().toString();
                final String phoneNumber = phoneNumberEt.getText().toString();
                final String pasword = paswordEt.getText().toString();
                final String paswordConfrim = paswordConfrimEt.getText().toString();

                // checkText returns the string "true" on success and otherwise the message of the
                // first failing rule, so the comparison below tells the two apart.
                final String errMessage = checkText(nickName, phoneNumber, pasword, paswordConfrim);

                if ((true + "").equals(errMessage)) {
                    // The dialog is kept in a final local so the callback can hide it whatever the
                    // outcome.
                    final Dialog dialog = DialogUtil.showProgress(RegiestActivity.this);
                    SignInService.regiest(nickName, phoneNumber, pasword, paswordConfrim, new BaseService.RunnableImpl<Map<String, Object>>() {

                        @Override
                        public void run() {
                            // The dialog is hidden before any branching, so no outcome leaves it
                            // on screen.
                            DialogUtil.hideDialog(dialog);
                            if (result.state == 0) {
                                // The user map is stored before the next screen starts, so
                                // PersonalCenterActivity can already find it in contextMap.
                                LorbeVanApplication.contextMap.put("user", result.data);
                                LorbeVanApplication.handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Intent intent = new Intent(RegiestActivity.this, PersonalCenterActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else if (result.state == 1) {
                                // errNo 1 shows the server's message and 10 a generic error; other
                                // codes show nothing.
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
                } else {
                    Toast.makeText(RegiestActivity.this, errMessage, Toast.LENGTH_LONG).show();
                }

            }

            // Rules are checked in order and the first failure wins: the nickname must be present,
            // the phone exactly 11 characters, the password 6 to 16 characters inclusive, and the
            // confirmation equal to the password. A 10-character phone fails the second rule; a
            // 5-character password fails the third, while a 16-character one passes it.
            private String checkText(String nickName, String phoneNumber, String pasword, String paswordConfrim) {
                if (!CommUtils.hasLenth(nickName)) {
                    return "昵称不能为空";
                } else if (!CommUtils.hasLenth(phoneNumber) || phoneNumber.length() != 11) {
                    return "手机号码格式错误";
                } else if (!CommUtils.hasLenth(pasword) || pasword.length() < 6 || pasword.length() > 16) {
                    return "密码格式  6 - 16 位";
                } else if (!CommUtils.hasLenth(paswordConfrim) || !paswordConfrim.equals(pasword)) {
                    return "两次密码输入不一致";
                }
                return true + "";
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }
}
