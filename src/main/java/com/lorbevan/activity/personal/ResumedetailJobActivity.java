/*
 * Shows one person's profile as read-only text for the "pid" given in the launching intent's
 * extras. onCreate asks UserService for the profile. On success the callback posts to the
 * application handler, which stores the map in person, fills the views through drow4Gui and only
 * then wires the buttons in addEventListener, so neither button responds until the profile has
 * arrived. Each field goes through one of two optionsProperty overloads: the plain one writes the
 * value's text, and the Renderer one hands the raw value to a custom formatter. Failures show a
 * toast or open the login screen.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrodor.R;
import com.lorbevan.activity.common.PersonImageShowActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.BaseService;
import com.lorbevan.service.UserService;
import com.lorbevan.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ResumedetailJobActivity extends Activity{

	/**
	 * Stays an empty map until a successful response replaces it with the returned profile map;
	 * the click handlers read it afterwards.
	 */
	private Map<String , Object> person = new HashMap<String , Object>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resumedetail_job);
		
		// Assumes the intent carries extras with a "pid" string.
		Bundle bundle = getIntent().getExtras();
		String pid = bundle.getString("pid");
		
		UserService.getPersonalInfo(pid, new BaseService.RunnableImpl<Map<String , Object>>() {
            @Override
            public void run() {
                // State 0 is success, state 1 carries an error shell with errNo, and any other
                // state is treated as a timeout.
                if (result.state == 0) {
                    LorbeVanApplication.handler.post(new Runnable() {
                        @Override
                        public void run() {
                        	// The map must be stored before drow4Gui and addEventListener run,
                        	// because both read the field rather than taking a parameter.
                        	person = result.data;
                        	
                        	//绘制值
                        	drow4Gui();
                        	
                        	//添加事件
                        	addEventListener();
                            
                        }
                    });
                } else if (result.state == 1) {
        			// errNo 1 shows the server's message, 2 sends the user to LoginActivity, 10
        			// shows a generic system error, and any other errNo shows nothing.
        			if (result.shell.errNo == 1) {
        				ToastUtils.showToast(result.shell.err);
        			} else if (result.shell.errNo == 2) {
        				Intent intent = new Intent(ResumedetailJobActivity.this, LoginActivity.class);
        				startActivity(intent);
        			} else if (result.shell.errNo == 10) {
        				ToastUtils.showToast("系统异常！");
        			}
        		}  else {
        			// Toasts here are raised directly from the callback, not posted to the handler
        			// like the success path.
        			ToastUtils.showToast("网络超时!");
                }
            }
        });
		
	}
	
	private void drow4Gui(){
		optionsProperty(R.id.arj_nikeName , person , "nikeName");
		// A stored 0 or "0" shows 男, any other value such as 1 shows 女, and a missing value also
		// defaults to 男.
		optionsProperty(R.id.arj_sex , person , "sex" , new Renderer(){

			@Override
			public void func(TextView tv, Object val, Map t) {
				
				if(val != null){
					tv.setText("0".equals(val.toString() )? "男" : "女");
				}else{
					tv.setText("男");
				}
				
			}
			
		});
		// Expects "school" to be a nested map holding "name"; if the cast or lookup fails, the
		// exception is printed and the view keeps its layout text.
		optionsProperty(R.id.arj_school , person , "school" , new Renderer(){

			@SuppressWarnings("unchecked")
			@Override
			public void func(TextView tv, Object val, Map t) {
				if(val != null){
					try{
						Map<String,Object> school = (Map<String, Object>)val ;
						tv.setText( school.get("name").toString() );
					}catch(Exception e){
						System.out.println(e);
					}
					
				}
				
			}
			
		});
		optionsProperty(R.id.arj_address , person , "address");
		optionsProperty(R.id.arj_age , person , "age");
		optionsProperty(R.id.arj_qq , person , "qq");
		// The phone view is filled from the profile's "userName" entry.
		optionsProperty(R.id.arj_phone , person , "userName");
		optionsProperty(R.id.arj_intro , person , "intro");
		
	}
	
	private void addEventListener(){
	    
	    RadioButton preturn = (RadioButton) findViewById(R.id.personaldetail__return);
	    RadioButton searchPhoto = (RadioButton)findViewById(R.id.personaldetail_search_photo);
	    
	    /*前一页*/
	    preturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
	    
	    /*查看相册*/
	    searchPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Toast.makeText(ResumedetailJobActivity.this, "查看相册", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(ResumedetailJobActivity.this, PersonImageShowActivity.class);
                // The album screen gets the profile's own "id" rather than the "pid" extra this
                // screen was opened with.
                intent.putExtra("pid", person.get("id").toString());
                startActivity(intent);
            }
        });
	}
	
	/**
	 * A null value leaves the view's existing text in place, so a missing field shows whatever the
	 * layout defines.
	 */
	private void optionsProperty(int resid , Map m  , String property){
		TextView tv = (TextView) findViewById(resid);
		if( m.get(property) != null ){
			tv.setText( m.get(property).toString() );
		}
	} 
	
	/**
	 * Unlike the plain overload, the renderer is called even when the value is null, so each
	 * renderer must handle null itself.
	 */
	private void optionsProperty(int resid , Map m  , String property , Renderer r){
		TextView tv = (TextView) findViewById(resid);
		r.func(tv, m.get(property) , m); 
	} 
	
	interface Renderer{
		public void func(TextView tv, Object val , Map t);
	}
	
	/**
	 * Back simply closes this screen.
	 */
	@Override
    public void onBackPressed() {
        finish();
	}
}
