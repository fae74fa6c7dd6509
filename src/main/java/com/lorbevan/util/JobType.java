/*
 * Maps a numeric job type id to an icon constant from R.drawable, with one case per recognised id
 * and alljob_type_other for every other id, including zero and negatives.
 */
package com.lorbevan.util;

import com.pelrodor.R;

public class JobType {
	public static int getJobType(int jobtypeid) {
		 
	 
		switch (jobtypeid) {
		  
		case 2:
			 
			return R.drawable.icon_jobtype_mt;
		case 3:
			return R.drawable.icon_jobtype_liyi;
		case 6:
			return R.drawable.icon_jobtype_cxy;
		case 7:
			return R.drawable.icon_jobtype_pd;
		case 12:
			return R.drawable.icon_jobtype_jj;
		case 16:
			return R.drawable.icon_jobtype_fwy;
		case 17:
			return R.drawable.icon_jobtype_xs;
		case 19:
			return R.drawable.icon_jobtype_yc;
		case 20:
			return R.drawable.icon_jobty_hwy;
		case 21:
			return R.drawable.icon_jobtype_ba;
		case 22:
			return R.drawable.icon_jobtype_xl;
		default:
			return R.drawable.alljob_type_other;
		}
	}

}
