package com.lorbevan.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.lorbevan.application.LorbeVanApplication;

public class DialogUtil {
	public static Dialog showProgress(Context context) {

		final Dialog dialog = new ProgressDialog(context);
		// The dialog is returned before it is shown. The show is posted at the front of the
		// handler queue, ahead of pending messages.
		LorbeVanApplication.handler.postAtFrontOfQueue(new Runnable() {
			public void run() {
				dialog.show();
			}
		});
		return dialog;
	}

	public static void hideDialog(final Dialog dialog) {
		// Posted at the back of the queue, so it runs after a show that is still queued.
		LorbeVanApplication.handler.post(new Runnable() {
			public void run() {
				dialog.dismiss();
			}
		});
	}
}
