/*
 * Shows a person's résumé, identified by the "uid" extra, and links to their photo album and job
 * information. onCreate inflates the layout and calls initData first, which stores uid and starts
 * two UserService requests: one for the header image path and one for the profile map. The buttons
 * wired afterwards read the uid field, so initData must run before any of them can be clicked.
 * Successful results are applied to views inside runnables posted to the application handler. The
 * profile's text fields are written as empty strings when a value is missing. A failed profile
 * load is reported with a toast.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.activity.common.PersonImageShowActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.CommUtils;
import com.lorbevan.util.ToastUtils;

import java.util.Map;

public class ResumelistDetailActivity extends Activity {

    /**
     * Set once in initData from the launching intent; shared by both requests and all three button
     * handlers.
     */
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumelist_detail);
        // Must run before the listeners below, since they pass uid on and initData is where it
        // gets set.
        initData();
        Button photosButton = (Button) findViewById(R.id.resumelist_detail_pthotos);
        photosButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent intent = new Intent(ResumelistDetailActivity.this, PersonImageShowActivity.class);
                // The album screen expects the key "pid", while MyjobInfo below is given the same
                // value under "uid".
                intent.putExtra("pid", uid);
                startActivity(intent);
            }
        });
        ImageView returnBtn = (ImageView) findViewById(R.id.resumedetail_return);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        TextView jobInfoBtn = (TextView) findViewById(R.id.resumedetal_jobinfo);
        jobInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(ResumelistDetailActivity.this, MyjobInfo.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Requires the extras to hold "uid"; toString accepts a string or a number stored under
        // that key.
        uid = getIntent().getExtras().get("uid").toString();
        final GraphicImageView faceImage = (GraphicImageView) findViewById(R.id.resumelistdetail_header_img);
        UserService.getHeaderImgComm(uid, new BaseService.RunnableImpl<String>() {
            @Override
            public void run() {
                // Every result is first passed to CommUtils for failure handling; the code below
                // then acts only on success.
                CommUtils.handleResultForFail(ResumelistDetailActivity.this, result);
                if (result.state == 0) {
                    // 成功
                    if (result.data != null) {
                        LorbeVanApplication.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                faceImage.setRound(true);
                                // The first character of the returned path is dropped before
                                // appending it to the base URL, e.g. "/img/a.png" becomes baseUrl
                                // + "img/a.png".
                                faceImage.setImage(HttpManager.baseUrl
                                        + result.data.substring(1, result.data.length()), true);
                            }
                        });
                    }

                }

            }
        });
        UserService.getPersonalInfo(uid, new BaseService.RunnableImpl<Map<String, Object>>() {
            @Override
            public void run() {
                // Only state 0 carries the profile map; a timeout (state 2) has no data.
                if (result.state == 0) {
                    final Map<String, Object> person = result.data;
                    LorbeVanApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            EditText trueName = (EditText) findViewById(R.id.resume_username);
                            // Missing text fields are written as empty strings, so stale or layout
                            // text never shows through.
                            trueName.setText(person.get("trueName") == null ? "" : person.get("trueName").toString());
                            EditText scholl = (EditText) findViewById(R.id.resume_shcoll);
                            scholl.setText(person.get("schoolName") == null ? "" : person.get("schoolName").toString());
                            EditText nikeName = (EditText) findViewById(R.id.resume_nikename);
                            nikeName.setText(person.get("nikeName") == null ? "" : person.get("nikeName").toString());
                            EditText userhight = (EditText) findViewById(R.id.resume_userhight);
                            String tempHeight = "";
                            // A height of 0 is treated as unset: "0" shows an empty box, while
                            // "170" shows 170.
                            if (person.get("userHeight") != null
                                    && Integer.valueOf(person.get("userHeight").toString()) != 0)
                                tempHeight = person.get("userHeight").toString();
                            userhight.setText(tempHeight);
                            EditText activit = (EditText) findViewById(R.id.resume_activit);
                            activit.setText(person.get("intro") == null ? "" : person.get("intro").toString());
                            TextView selectTowns = (TextView) findViewById(R.id.resume_selectTowns);
                            selectTowns.setText(person.get("townsName") == null ? "" : person.get("townsName").toString());
                            TextView selectCity = (TextView) findViewById(R.id.resume_selectCity);
                            selectCity.setText(person.get("cityName") == null ? "" : person.get("cityName").toString());
                            TextView selectProvince = (TextView) findViewById(R.id.resume_selectProvince);
                            selectProvince.setText(person.get("provinceName") == null ? "" : person.get("provinceName")
                                    .toString());
                            EditText age = (EditText) findViewById(R.id.resumelist_age);
                            // Age follows the same rule as height: 0 or missing gives an empty
                            // field.
                            age.setText((person.get("age") != null && Integer.valueOf(person.get("age").toString()) != 0) ? person
                                    .get("age").toString() : "");
                            // The score is halved for the rating bar, e.g. an average of 7 shows
                            // 3.5 stars.
                            Integer average = (Integer) person.get("average");
                            RatingBar rb = (RatingBar) findViewById(R.id.resume_rating);
                            rb.setRating(average / 2.0f);
                            // A missing sex leaves the view's text untouched; 0 shows 男 and any
                            // other integer shows 女.
                            if (person.get("sex") != null) {
                                if ((Integer) person.get("sex") == 0) {
                                    TextView sex = (TextView) findViewById(R.id.resumelistdetail_sex);
                                    sex.setText("男");
                                } else {
                                    TextView sex = (TextView) findViewById(R.id.resumelistdetail_sex);
                                    sex.setText("女");
                                }
                            }
                        }
                    });
                } else {

                    // Both errNo branches show the server's err text, so every state-1 error ends
                    // as that toast.
                    if (result.state == 1) { // 错误
                        if (result.shell.errNo == 1) {
                            ToastUtils.showToast(result.shell.err);
                        } else {
                            ToastUtils.showToast(result.shell.err);
                        }
                    } else {
                        // Any state other than 0 or 1 is reported as a timeout.
                        ToastUtils.showToast("网络超时!");
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this screen.
        finish();
    }

}
