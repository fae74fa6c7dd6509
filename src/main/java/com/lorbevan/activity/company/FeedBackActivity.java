package com.lorbevan.activity.company;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelrodor.R;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.CommonService;
import com.lorbevan.util.ToastUtils;

/**
 * Screen where the user types feedback text and submits it through CommonService.saveFeedback.
 */
public class FeedBackActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		Button submit = (Button) this.findViewById(R.id.feedback_sumit);

		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText message = (EditText) FeedBackActivity.this
						.findViewById(R.id.feedback_message);
				CommonService.saveFeedback(message.getText() == null ? null
						: message.getText().toString(),
						new BaseService.RunnableImpl<Boolean>() {

							@Override
							public void run() {
								if (result.state==0) {
									// The reply data is compared as text. A value other than
									// "true" or "false" shows no toast, but the screen still
									// closes.
									if("true".equals(result.data.toString())){
										ToastUtils.showToast("反馈意见已经提交成功,感谢您对我们的支持与帮助！");
									}
									if("false".equals(result.data.toString())){
										ToastUtils.showToast("抱歉,反馈意见已经提交失败！");
									}
									finish();
								} else if(result.state==1){
									if(result.shell.errNo==1){
										ToastUtils.showToast(result.shell.err);
									}else if(result.shell.errNo==10){
										ToastUtils.showToast("系统异常！");
									}
								}else{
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

	public void close(View v) {
		finish();
	}
}
