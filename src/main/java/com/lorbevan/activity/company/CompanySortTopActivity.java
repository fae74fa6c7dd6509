/*
 * Shows the company-side ranking menu. Four buttons each open one ranking screen from the personal
 * package, and a return radio button closes this screen. All wiring happens once in regiestButton,
 * which onCreate calls after setting the layout because it looks up views by id. The shared bottom
 * bar is set up there too, through BbarUtil, using the same call as the resume list screen.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;

import com.pelrodor.R;
import com.lorbevan.activity.personal.AttentionJobSortTopActivity;
import com.lorbevan.activity.personal.CompanyPraiseSortTopActivty;
import com.lorbevan.activity.personal.IncomeSortTopActivity;
import com.lorbevan.activity.personal.PsersonPraiseSortTopActivity;
import com.lorbevan.util.BbarUtil;

public class CompanySortTopActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_sorttop);
		regiestButton();
		
	}
	
	private void regiestButton(){
		// The bottom bar is created before the buttons are looked up and wired.
		BbarUtil.create().companyRegiestIndexBbar(this);
		Button attentionJobBtn=(Button) this.findViewById(R.id.company_sorttop_attentionJob_btn);
		Button commpanyPraiseBtn=(Button) this.findViewById(R.id.company_sorttop_commpany_praise_btn);
		Button personIncomeBtn=(Button) this.findViewById(R.id.company_sorttop_person_income_btn);
		Button personPraiseBtn=(Button) this.findViewById(R.id.company_sorttop_person_praise_btn);
 		RadioButton returnRb=(RadioButton) this.findViewById(R.id.company_sort_return);
 		// Return is a RadioButton in the layout, but only its click is used: it closes the screen.
 		returnRb.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
 		// Each ranking button starts a new screen on top of this one without finishing it, so Back
 		// from that screen lands here again.
 		personPraiseBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(CompanySortTopActivity.this, PsersonPraiseSortTopActivity.class);
				startActivity(intent);
			}
		});
 		
 		personIncomeBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(CompanySortTopActivity.this, IncomeSortTopActivity.class);
				startActivity(intent);
			}
		});
 		
 		commpanyPraiseBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(CompanySortTopActivity.this, CompanyPraiseSortTopActivty.class);
				startActivity(intent);
			}
		});
 		
 		attentionJobBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent=new Intent(CompanySortTopActivity.this, AttentionJobSortTopActivity.class);
				startActivity(intent);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
		// Back and the return button both end in finish, so they behave the same.
		finish();
	}
}
