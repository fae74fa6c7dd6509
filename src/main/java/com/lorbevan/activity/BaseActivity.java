/*
 * Base list screen that, once layout is done, wires the bottom-bar personal-center button to open
 * the personal center screen and makes Back just finish this screen.
 */
package com.lorbevan.activity;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelrodor.R;
import com.lorbevan.activity.personal.PersonalCenterActivity;

/**
 * List screen base class whose bottom-bar personal-center button opens PersonalCenterActivity.
 */
public class BaseActivity extends ListActivity
{
	Context context = null ;
	
	public BaseActivity(Context context){
		
	}

	public BaseActivity(){
		// The platform creates activities through this constructor, so context is this activity
		// for the click handler.
		context = this;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Runs after onCreate, so the subclass must already have set a layout containing this
		// button, or this lookup returns null.
		Button personalCenterButton = (Button) this
				.findViewById(R.id.comm_bbar_personalCenter);
		personalCenterButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(context, PersonalCenterActivity.class);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Back closes only this activity.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

}
