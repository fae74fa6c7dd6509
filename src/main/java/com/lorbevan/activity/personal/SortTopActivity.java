/*
 * Menu screen that opens one of four ranking activities, one per button, and closes on its return
 * icon or the back key. It also adds itself to the application-wide finishActivitys list when
 * created.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;

public class SortTopActivity extends Activity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sorttop);
		// Listeners are attached right after the layout is set, since the buttons only exist once
		// it is inflated.
		regiestButton();
		// Puts this instance in the shared finishActivitys collection, so code holding that list
		// can reach it.
		LorbeVanApplication.finishActivitys.add(this);

	}

	/**
	 * Each listener only starts its ranking activity with no extras, leaving this menu on the back
	 * stack beneath it.
	 */
	private void regiestButton()
	{
		Button attentionJobBtn = (Button) findViewById(R.id.sorttop_attentionJob_btn);
		Button commpanyPraiseBtn = (Button) findViewById(R.id.sorttop_commpany_praise_btn);
		Button personIncomeBtn = (Button) findViewById(R.id.sorttop_person_income_btn);
		Button personPraiseBtn = (Button) findViewById(R.id.sorttop_person_praise_btn);
		ImageView returnBtn = (ImageView) findViewById(R.id.sort_return);
		returnBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				// The return icon and the back key both just finish this activity.
				finish();
			}
		});
		personPraiseBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				Intent intent = new Intent(SortTopActivity.this,
						PsersonPraiseSortTopActivity.class);
				startActivity(intent);

			}
		});
		personIncomeBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				Intent intent = new Intent(SortTopActivity.this,
						IncomeSortTopActivity.class);
				startActivity(intent);

			}
		});
		commpanyPraiseBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				Intent intent = new Intent(SortTopActivity.this,
						CompanyPraiseSortTopActivty.class);
				startActivity(intent);

			}
		});
		attentionJobBtn.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				Intent intent = new Intent(SortTopActivity.this,
						AttentionJobSortTopActivity.class);
				startActivity(intent);

			}
		});

	}

	@Override
	public void onBackPressed()
	{
		finish();
	}

}
