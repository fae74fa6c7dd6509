package com.lorbevan.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelrodor.R;
import com.lorbevan.activity.common.PersonImageShowActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.GraphicImageView;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.BbarUtil;
import com.lorbevan.util.CommUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心：昵称、头像、未读消息/照片/收藏数，以及简历、工作、收藏、消息、照片、反馈、修改密码的入口
 */
public class PersonalCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalcenter);
        LorbeVanApplication.finishActivitys.add(this);
        BbarUtil.create().regiestIndexBbar(this);
        initData();
        regiestButton();
    }

    /**
     * 每次回到本页都重新读取数量，看过消息或删过收藏后数字随之变化
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((RadioButton) findViewById(R.id.comm_bbar_personalCenter)).setChecked(true);
        readCount();
    }

    /**
     * 昵称取自登录时保存的 user，头像从服务器读取
     */
    @SuppressWarnings("unchecked")
    private void initData() {
        Map<String, Object> user = (Map<String, Object>) LorbeVanApplication.contextMap.get("user");
        ((TextView) findViewById(R.id.personalcenter_username)).setText((String) user.get("nikeName"));
        final GraphicImageView headImg = (GraphicImageView) findViewById(R.id.header_img);
        UserService.loadHeadPortrait(new BaseService.RunnableImpl<String>() {
            @Override
            public void run() {
                CommUtils.handleResultForFail(PersonalCenterActivity.this, result);
                if (result.state == 0 && result.data != null) {
                    final String path = result.data;
                    LorbeVanApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            headImg.setRound(true);
                            headImg.setImage(HttpManager.baseUrl + path.substring(1), true);
                        }
                    });
                }
            }
        });
    }

    /**
     * 未读消息、照片、收藏的数量
     */
    private void readCount() {
        UserService.getMsgPhColCount(new BaseService.RunnableImpl<Map<String, Object>>() {
            @Override
            public void run() {
                if (result.state == 0 && result.data != null) {
                    final Map<String, Object> counts = result.data;
                    LorbeVanApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((TextView) findViewById(R.id.personalcenter_message)).setText(counts.get("messageCount") + "");
                            ((TextView) findViewById(R.id.personalcenter_photos)).setText(counts.get("photoCount") + "");
                            ((TextView) findViewById(R.id.personalcenter_collect)).setText(counts.get("collectCount") + "");
                        }
                    });
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void regiestButton() {
        toActivity(R.id.personalcenter_to_resume, ResumeActivity.class);
        toActivity(R.id.pc_jobmanag_button, JobManageActivity.class);
        toActivity(R.id.personalCenter_my_collect, MyCollectActivity.class);
        toActivity(R.id.pi_message_button, MessageActivity.class);
        toActivity(R.id.personcenter_feedback, ReedbackActivity.class);
        toActivity(R.id.change_password_btn, ChangePasswordActivity.class);
        findViewById(R.id.pi_photos_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> user = (Map<String, Object>) LorbeVanApplication.contextMap.get("user");
                String pid = null;
                try {
                    // 用户id在 msg 的 JSON 文本里
                    pid = new JSONObject((String) user.get("msg")).getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(PersonalCenterActivity.this, PersonImageShowActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        });
    }

    private void toActivity(int id, final Class<?> cls) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, cls));
            }
        });
    }
}
