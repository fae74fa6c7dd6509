/*
 * Lets the user pick time slots in a TableView grid and saves them as a comma-separated string in
 * the application's contextMap under "time". The grid and the save handler share the same checkeds
 * list, read from the "checkd" extra.
 */
package com.lorbevan.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrodor.R;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.component.TableView;
import com.lorbevan.util.CommUtils;

import java.util.ArrayList;

public class TimeTableActivity extends Activity {
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checktimetable);
		final Button saveButton = (Button)findViewById(R.id.checktime_save_btn);
		Intent intent = getIntent();
		// Requires a "checkd" string list in the extras; the same list instance is given to the
		// table and later read by the save handler.
		final ArrayList<String> checkeds = intent.getExtras().getStringArrayList("checkd");
		TableView table = new TableView(this , 4 , 8 , checkeds);
		final LinearLayout ll = (LinearLayout)findViewById(R.id.timetable_ll);
		ll.addView(table);
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				// Joins the converted label of each entry with commas and no trailing comma, e.g.
				// two entries give "A,B" and an empty list saves "".
				StringBuffer sb = new StringBuffer();
				for ( int i = 0 ; i < checkeds.size() ; i++ ){
					sb.append( CommUtils.queryTimeStringByIndex(checkeds.get(i)) );
					if( i < checkeds.size() - 1 ){
						sb.append( "," );
					}
				}
				// The result goes into the shared contextMap rather than a result intent, so the
				// calling screen has to read "time" from there.
				LorbeVanApplication.contextMap.put("time", sb.toString());
				finish();
			}
		});
		// Return and back both finish without writing "time", so any previously saved value stays.
		ImageView returnBtn = (ImageView)findViewById(R.id.timetable_rturn);
		returnBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	
	public void onBackPressed(){
        finish();
    }

}
