package com.lorbevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorbevan.application.LorbeVanApplication;
import com.pelrodor.R;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the company screens: tap and follow, pick in a list dialog, use the pop menu. */
public final class ScreenSteps {

    private ScreenSteps() {
    }

    /** The screen the activity started last (null when none). */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /** Taps the view, waits for the list dialog it opens and taps the row at index. */
    public static void pickInDialog(Activity activity, int id, int index) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(id).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && listOf(ShadowDialog.getLatestDialog()) != null);
        ListView list = listOf(ShadowDialog.getLatestDialog());
        list.performItemClick(null, index, index);
        AppTestSupport.waitFor(() -> true);
    }

    /** The list shown in a dialog, or null. */
    public static ListView listOf(Dialog dialog) {
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), ListView.class);
    }

    /** Opens the title bar's pop menu and taps its item. */
    public static void popMenuItem(Activity activity, int menuButton, int index) {
        activity.findViewById(menuButton).performClick();
        PopupWindow popup = shadowOf(LorbeVanApplication.app).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView().findViewById(R.id.listView);
        items.performItemClick(null, index, index);
    }

    /** The texts of a view's TextViews, each followed by '|'. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The first view of the type in the tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
