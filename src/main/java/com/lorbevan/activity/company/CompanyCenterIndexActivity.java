/*
 * Serves as the company landing screen. It loads companyUser from LorbeVanApplication.contextMap
 * and keeps its id, then regiestBbar wires the bottom bar, a title pop-up menu and four image
 * buttons. These open job release, published jobs, top sorting and the resume list. Logging out
 * clears both the in-memory user and the stored login message before returning to the login
 * screen.
 */
package com.lorbevan.activity.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.PopMenu;
import com.lorbevan.component.PopMenu.OnItemClickListener;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.util.BbarUtil;

import java.util.HashMap;
import java.util.Map;

public class CompanyCenterIndexActivity extends Activity implements
		OnClickListener, OnItemClickListener {

	private PopMenu popMenu;
	private ImageButton menu;
	private ImageView releaseJobButton;
	private ImageView viewPublishedJobButton;
	private ImageView topButton;
	private ImageView registerButton;
	private Integer id;
	Map<String, Object> companyUser = new HashMap<String, Object>();
	/**
	 * Shared by several listeners; each click assigns a fresh Intent to it before starting the
	 * screen.
	 */
	private Intent intent = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_companycenterindex);
		this.companyUser = (Map<String, Object>) LorbeVanApplication.contextMap
				.get("companyUser");
		// Precondition: "companyUser" must be in contextMap, and its "id" entry must be an
		// Integer.
		this.id = (Integer) companyUser.get("id");
		regiestBbar();
	}

	private void regiestBbar() {
		BbarUtil.create().companyRegiestIndexBbar(
				CompanyCenterIndexActivity.this);

		menu = (ImageButton) findViewById(R.id.cpindex_title_popmenu);
		menu.setOnClickListener(this);
		popMenu = new PopMenu(CompanyCenterIndexActivity.this);
		// Index 0 is the logout item acted on in onItemClick.
		popMenu.addItems(new String[] { "注销登录", "关于我们" });
		popMenu.setOnItemClickListener(this);

		this.releaseJobButton = (ImageView) this
				.findViewById(R.id.releaseJob_btn);
		this.viewPublishedJobButton = (ImageView) this
				.findViewById(R.id.viewPublishedJob_btn);
		this.topButton = (ImageView) this.findViewById(R.id.cp_top_btn);
		this.registerButton = (ImageView) this.findViewById(R.id.cp_register_btn);

		this.releaseJobButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(CompanyCenterIndexActivity.this,
						ReleaseJobActivity.class));
			}
		});

		this.viewPublishedJobButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// ViewPublishedJobActivity receives the id through contextMap under "id".
				LorbeVanApplication.contextMap.put("id", id);
				startActivity(new Intent(CompanyCenterIndexActivity.this,
						ViewPublishedJobActivity.class));
			}
		});

		this.topButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				intent = new Intent(CompanyCenterIndexActivity.this, CompanySortTopActivity.class);
				startActivity(intent);
			}
		});

		this.registerButton.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				intent = new Intent(CompanyCenterIndexActivity.this, CompanyResumeListActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back simply finishes this activity.
		finish();
	}

	@Override
	public void onItemClick(int index) {
		// Logout removes companyUser from contextMap and the saved login through
		// PreferencesService, starts CompanyLoginActivity, then finishes so this screen leaves the
		// back stack.
		if (index == 0) {
			LorbeVanApplication.contextMap.remove("companyUser");
			new PreferencesService(CompanyCenterIndexActivity.this)
					.removeLoginMessage();
			intent = new Intent(CompanyCenterIndexActivity.this, CompanyLoginActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		// Only the title menu button is registered with this listener.
		if (v.getId() == R.id.cpindex_title_popmenu) {
			popMenu.showAsDropDown(v);
		}
	}
}
