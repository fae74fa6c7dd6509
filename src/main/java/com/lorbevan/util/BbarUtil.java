/*
 * Attaches click listeners to the bottom navigation bar of a given activity: one set for the
 * personal screens and one for the company screens. Each listener compares the host activity's
 * simple class name with its target, so tapping the tab of the current screen does nothing.
 * Otherwise the listener usually first calls removeActivity to finish the activities listed in
 * LorbeVanApplication.finishActivitys, then starts the target. The tag field decides whether that
 * clearing spares PersonalCenterIndexActivity, so set it before any click.
 */
package com.lorbevan.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;

import com.pelrodor.R;
import com.lorbevan.activity.company.CompanyCenterActivity;
import com.lorbevan.activity.company.CompanyCenterIndexActivity;
import com.lorbevan.activity.company.CompanyLoginActivity;
import com.lorbevan.activity.company.JobMarketActivity;
import com.lorbevan.activity.personal.AllJobCivity;
import com.lorbevan.activity.personal.LoginActivity;
import com.lorbevan.activity.personal.PersonalCenterActivity;
import com.lorbevan.application.LorbeVanApplication;

import java.util.List;

/**
 * 底部导航栏工具类
 */
public class BbarUtil {
	
	/**
	 * False keeps PersonalCenterIndexActivity alive in removeActivity; true finishes it along with
	 * the rest.
	 */
	boolean tag=false;//默认不关闭个人首页
	
	/**
	 * Each call returns a new instance, so tag belongs to that instance and starts out false.
	 */
	public static BbarUtil create() {
		return new BbarUtil();
	}
	public boolean isTag() {
		return tag;
	}
	public void setTag(boolean tag) {
		this.tag = tag;
	}
	/**
	 * 个人应用底部导航栏事件注册工具方法
	 * @param context
	 */
	public void regiestIndexBbar(final Activity context){
		// Views are looked up from the decor view, so the layout must already be set. If any of
		// the four ids is absent, findViewById gives null and the setOnClickListener call below
		// throws a NullPointerException.
		View root = context.getWindow().getDecorView();
		RadioButton indexBtn = (RadioButton) root.findViewById(R.id.comm_bbar_index);
		RadioButton personalCenterButton=(RadioButton)root.findViewById(R.id.comm_bbar_personalCenter);
		RadioButton travelBtn = (RadioButton) root.findViewById(R.id.bbar_jobtraveltn);
		RadioButton alljobButton=(RadioButton)root.findViewById(R.id.comm_bbar_alljob);
		
		// 旅行按钮暂未开放，仅提示
		travelBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				ToastUtils.showToast("功能开发中，敬请期待！");
			}
			
		});
		//首页事件监听
		indexBtn.setOnClickListener(new OnClickListener() {
			@SuppressLint({ "NewApi", "ResourceAsColor" })
			public void onClick(View arg0) {
				
				// Unlike the other tabs, this one starts no activity. It only finishes the tracked
				// activities and then the host itself, unless the host is
				// PersonalCenterIndexActivity.
				removeActivity();
				if(!context.getClass().getSimpleName().equals("PersonalCenterIndexActivity")){
					context.finish();
				}
				
				
			}
			
		});
		//个人中心事件监听
		personalCenterButton.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View arg0) {
				// The check matches getSimpleName only, so a class with the same simple name in
				// another package also counts as the current screen.
				if(!context.getClass().getSimpleName().equals("PersonalCenterActivity")){
					removeActivity();
					// A non-null "user" entry in contextMap chooses the personal center; otherwise
					// the login screen opens.
					if (LorbeVanApplication.contextMap.get("user")!=null) {
						Intent intent=new Intent(context, PersonalCenterActivity.class);
						context.startActivity(intent);
					}else {
						Intent intent=new Intent(context, LoginActivity.class);
						context.startActivity(intent);
					}
				}
				
			}
			
		});
		
		//全部职位事件监听
		alljobButton.setOnClickListener(new OnClickListener() {
			@SuppressLint("NewApi")
			public void onClick(View arg0) {
				// From any other screen, tracked activities are finished before AllJobCivity is
				// started, so they do not pile up under it.
				if(!context.getClass().getSimpleName().equals("AllJobCivity")){
					removeActivity();
					Intent intent=new Intent(context, AllJobCivity.class);
					context.startActivity(intent);
				}
				
			}
			
		});
	}

	/**
	 * 企业应用底部导航栏事件注册工具方法
	 * @param context
	 */
	 public void companyRegiestIndexBbar (final Activity context){
		View root = context.getWindow().getDecorView();
		Button indexBtn = (Button) root.findViewById(R.id.comm_bbar2_index);
		Button jobMarketButton=(Button)root.findViewById(R.id.comm_bbar2_jobMarket);
		Button companyCenterButton=(Button)root.findViewById(R.id.comm_bbar2_companyCenter);
		
		//首页事件监听
		indexBtn.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				// The company index is started as a new activity after clearing the tracked ones,
				// unlike the personal index tab, which only finishes activities.
				if(!context.getClass().getSimpleName().equals("CompanyCenterIndexActivity")){
					removeActivity();
					Intent intent=new Intent(context, CompanyCenterIndexActivity.class);
					context.startActivity(intent);
				}
			}
		});
		
		//企业中心监听 
		companyCenterButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				// This branch never calls removeActivity, so the screens already open stay under
				// the company center or login screen.
				if(!context.getClass().getSimpleName().equals("CompanyCenterActivity")){
					// Login state comes from the "companyUser" entry in contextMap, not the "user"
					// entry used by the personal bar.
					if (LorbeVanApplication.contextMap.get("companyUser")!=null) {
						Intent intent=new Intent(context, CompanyCenterActivity.class);
						context.startActivity(intent);
					}else {
						Intent intent=new Intent(context, CompanyLoginActivity.class);
						context.startActivity(intent);
					}
				}
			}
		});
		// 招聘资源监听
		jobMarketButton.setOnClickListener(new OnClickListener() {
			
			public void onClick(View arg0) {
				if(!context.getClass().getSimpleName().equals("JobMarketActivity")){
					removeActivity();
					Intent intent=new Intent(context, JobMarketActivity.class);
					context.startActivity(intent);
				}
			}
		});
	}

	 
	 
	/**
	 * Goes through every activity in LorbeVanApplication.finishActivitys. With tag false,
	 * PersonalCenterIndexActivity is skipped; with tag true, all are finished.
	 */
	public void removeActivity() {
		List<Activity> as = LorbeVanApplication.finishActivitys;
		for (Activity activity : as) {
			// Example: with tag false and the list holding PersonalCenterIndexActivity and
			// AllJobCivity, only AllJobCivity is finished. Activities stay in the list here.
			if (!tag) {
				if(!activity.getClass().getSimpleName().equals("PersonalCenterIndexActivity")){
					System.out.println("结束activity-----:" + activity.getClass().getSimpleName());
					activity.finish();
				}
			}else {
				System.out.println("结束activity:"+activity.getClass().getSimpleName());
				activity.finish();
			}
		}

	}
	
	
}
