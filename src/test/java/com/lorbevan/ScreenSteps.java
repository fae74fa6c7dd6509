package com.lorbevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorbevan.application.LorbeVanApplication;
import com.pelrodor.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the screens: tap and follow, pick in a list or date dialog, open a list row, use the pop menu. */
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

    /** Taps a date, turns the picker in the dialog to the day and confirms. */
    public static void pickDate(Activity activity, int id, int year, int month, int day) throws InterruptedException {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(id).performClick();
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> !dialog.isShowing());
    }

    /** The texts of a list screen's first row, once the list shows rows. */
    public static String firstRow(ListActivity screen) throws InterruptedException {
        AppTestSupport.waitFor(() -> rowsShown(screen) > 0);
        return texts(screen.getListAdapter().getView(0, null, screen.getListView()));
    }

    /** Taps a list screen's row, once the list shows it, and opens the screen the row starts. */
    public static <T extends Activity> T openRow(ListActivity screen, int position, Class<T> next) throws InterruptedException {
        AppTestSupport.waitFor(() -> rowsShown(screen) > position);
        screen.getListAdapter().getView(position, null, screen.getListView()).performClick();
        return Robolectric.buildActivity(next, next(screen)).setup().get();
    }

    /** The rows the list view has been told of on the main thread (its data may be ahead of it). */
    public static int rowsShown(ListActivity screen) {
        ListView list = screen.getListView();
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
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
