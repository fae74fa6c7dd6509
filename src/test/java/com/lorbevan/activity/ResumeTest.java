/*
 * Tests the personal résumé editing screen. Each test registers one person against a fresh stub
 * backend, and the screen is opened from the personal center. The region pickers and job-type
 * choice are dialogs found through the Robolectric shadows. The time table is a separate activity,
 * left and returned to by driving the résumé's lifecycle by hand. Saves go to the backend, and
 * reopening the screen must read the saved values back, including the server's stored leisure
 * time.
 */
package com.lorbevan.activity;

import static com.lorbevan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.personal.PersonalCenterActivity;
import com.lorbevan.activity.personal.ResumeActivity;
import com.lorbevan.activity.personal.TimeTableActivity;
import com.lorbevan.domain.Result;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.StubBackend;

/** J15: my résumé (ResumeActivity), its region pickers, job-type pick and time table. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    /**
     * Started before each test; tests that need the server unreachable stop it early.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // openResume waits for this phone number, so every test depends on the person registered
        // here.
        TestFlows.registerPerson("13800000001", "123456", "Tom");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void editSaveAndReopenResume() throws Exception {
        // A 20 by 20 PNG is uploaded as the head portrait before the screen opens, so the screen
        // has an image to load.
        File head = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(head)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(0, TestFlows.<Boolean>call(cb -> UserService.uploadHeadPortrait(head, cb)).state);

        ActivityController<ResumeActivity> first = openResume();
        ResumeActivity resume = first.get();
        assertEquals("13800000001", text(resume, R.id.resume_phone));
        assertEquals("Tom", text(resume, R.id.resume_nikename));
        // The head image arrives after the profile, so its drawable is polled for.
        waitFor(() -> ((ImageView) resume.findViewById(R.id.header_img)).getDrawable() != null);

        // 省、市、乡镇依次选择：湖北省 -> 武汉市 -> 武昌区
        pick(resume, R.id.resume_selectProvince, "选择省份", 1);
        // The city picker refuses to open without a province, so the picks must go province, city,
        // town.
        pick(resume, R.id.resume_selectCity, "选择城市", 0);
        pick(resume, R.id.resume_selectTowns, "选择乡镇", 1);
        assertEquals("湖北省", text(resume, R.id.resume_selectProvince));
        assertEquals("武汉市", text(resume, R.id.resume_selectCity));
        assertEquals("武昌区", text(resume, R.id.resume_selectTowns));

        // 心仪岗位：勾选第1和第3个（模特、促销员）
        waitFor(() -> ((Map<?, ?>) ReflectionHelpers.getField(resume, "dataMap")).size() == 12);
        resume.findViewById(R.id.resume_likejob).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // The choice list is found by searching the dialog's view tree.
        ListView typeList = listIn(types);
        clickRow(typeList, 0);
        clickRow(typeList, 2);
        // The positive button writes the checked names, joined by a comma, into the label.
        types.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper so the label update is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("模特,促销员", text(resume, R.id.resume_likejob));

        // 时间表：选 星期一上午 和 星期三下午
        resume.findViewById(R.id.resume_timetable).performClick();
        Intent tableIntent = shadowOf(resume).getNextStartedActivity();
        assertEquals(TimeTableActivity.class.getName(), tableIntent.getComponent().getClassName());
        // Pausing and stopping the résumé stands in for leaving it while the table is in front.
        first.pause().stop();
        TimeTableActivity table = Robolectric.buildActivity(TimeTableActivity.class, tableIntent).setup().get();
        // With eight cells per row (a header column plus seven days), index 9 is 1*8+1 and index
        // 19 is 2*8+3.
        ViewGroup cells = (ViewGroup) ((LinearLayout) table.findViewById(R.id.timetable_ll)).getChildAt(0);
        cells.getChildAt(9).performClick();   // 第2行第2列：星期一 上午
        cells.getChildAt(19).performClick();  // 第3行第4列：星期三 下午
        table.findViewById(R.id.checktime_save_btn).performClick();
        // Saving must close the table.
        assertTrue(table.isFinishing());
        // Restart and resume bring the résumé back the way a return from the table would.
        first.restart().resume();

        ((EditText) resume.findViewById(R.id.resume_username)).setText("Tom Lee");
        ((EditText) resume.findViewById(R.id.resume_shcoll)).setText("Wuhan University");
        ((EditText) resume.findViewById(R.id.resume_qq)).setText("123456789");
        ((EditText) resume.findViewById(R.id.resume_email)).setText("tom@example.com");
        ((EditText) resume.findViewById(R.id.resume_age)).setText("21");
        ((EditText) resume.findViewById(R.id.resume_userhight)).setText("175");
        resume.findViewById(R.id.resume_radio_woman).performClick();
        CheckBox open = resume.findViewById(R.id.resume_openInfomation);
        assertTrue(open.isChecked());
        // The box starts checked, so this click clears it; the reopened screen must show it
        // cleared.
        open.performClick();
        resume.findViewById(R.id.resume_saveinfo_btn).performClick();
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        first.pause().stop().destroy();

        ResumeActivity again = openResume().get();
        assertEquals("Tom Lee", text(again, R.id.resume_username));
        assertEquals("Wuhan University", text(again, R.id.resume_shcoll));
        assertEquals("123456789", text(again, R.id.resume_qq));
        assertEquals("tom@example.com", text(again, R.id.resume_email));
        assertEquals("21", text(again, R.id.resume_age));
        assertEquals("175", text(again, R.id.resume_userhight));
        assertEquals("湖北省", text(again, R.id.resume_selectProvince));
        assertEquals("武汉市", text(again, R.id.resume_selectCity));
        assertEquals("武昌区", text(again, R.id.resume_selectTowns));
        assertTrue(((RadioButton) again.findViewById(R.id.resume_radio_woman)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.resume_openInfomation)).isChecked());
        again.findViewById(R.id.resume_timetable).performClick();
        Intent reopened = shadowOf(again).getNextStartedActivity();
        // The reopened table gets "10" and "20" for the cells clicked at indices 9 and 19.
        assertEquals(Arrays.asList("10", "20"), reopened.getStringArrayListExtra("checkd"));
        Result<Map<String, Object>> saved = TestFlows.call(cb -> UserService.getPersonalInfo(null, cb));
        // The two picks are also checked in the form the server stored them.
        assertEquals("1A,3P", saved.data.get("leisureTime"));
    }

    @Test
    public void timeTableHeadsItsWeekdaysInOrange() throws Exception {
        // An empty "checkd" list opens the table with nothing selected.
        Intent intent = new Intent().putStringArrayListExtra("checkd", new ArrayList<String>());
        TimeTableActivity table = Robolectric.buildActivity(TimeTableActivity.class, intent).setup().get();
        ViewGroup cells = (ViewGroup) ((LinearLayout) table.findViewById(R.id.timetable_ll)).getChildAt(0);
        // Child 1 is the first day's header cell, after the corner cell.
        assertEquals("一", ((TextView) cells.getChildAt(1)).getText().toString());
        assertEquals(table.getResources().getColor(R.color.bg_color_orange),
                ((ColorDrawable) cells.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void anotherProvinceAloneDropsTheOldCityAndDistrict() throws Exception {
        ActivityController<ResumeActivity> first = openResume();
        ResumeActivity resume = first.get();
        pick(resume, R.id.resume_selectProvince, "选择省份", 0);
        pick(resume, R.id.resume_selectCity, "选择城市", 1);
        pick(resume, R.id.resume_selectTowns, "选择乡镇", 1);
        assertEquals("广东省 深圳市 福田区", regions(resume));
        resume.findViewById(R.id.resume_saveinfo_btn).performClick();
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts means the next wait sees the second save's toast, not the first
        // one's.
        ShadowToast.reset();
        pick(resume, R.id.resume_selectProvince, "选择省份", 1);
        resume.findViewById(R.id.resume_saveinfo_btn).performClick();
        waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        first.pause().stop().destroy();

        assertEquals("湖北省 选择城市 选择乡镇", regions(openResume().get()));
    }

    private static String regions(ResumeActivity resume) {
        return text(resume, R.id.resume_selectProvince) + " " + text(resume, R.id.resume_selectCity) + " "
                + text(resume, R.id.resume_selectTowns);
    }

    @Test
    public void cityAndTownNeedTheLevelAbove() throws Exception {
        ResumeActivity resume = openResume().get();
        resume.findViewById(R.id.resume_selectCity).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        resume.findViewById(R.id.resume_selectTowns).performClick();
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutTheServerTimesOut() throws Exception {
        // The backend is stopped only after the screen has loaded, so only the save request fails.
        ResumeActivity resume = openResume().get();
        backend.stop();
        resume.findViewById(R.id.resume_saveinfo_btn).performClick();
        waitFor(() -> "网络连接超时！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the résumé from the personal center, as the user does, and waits until it has loaded. */
    private ActivityController<ResumeActivity> openResume() throws InterruptedException {
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        center.findViewById(R.id.personalcenter_to_resume).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        ActivityController<ResumeActivity> controller = Robolectric.buildActivity(ResumeActivity.class, intent).setup();
        // The screen fills the phone field once the profile has loaded, so that text marks it as
        // ready.
        waitFor(() -> "13800000001".equals(text(controller.get(), R.id.resume_phone)));
        return controller;
    }

    /** Taps a region label, waits for its picker dialog and picks a row. */
    private void pick(ResumeActivity resume, int label, String title, int row) throws InterruptedException {
        // Keeps the current dialog, so the wait below can only end on a newly shown one.
        Dialog before = ShadowDialog.getLatestDialog();
        resume.findViewById(label).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title confirms the dialog belongs to this label's level.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        clickRow(listIn(dialog), row);
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a row must close the dialog.
        assertFalse(dialog.isShowing());
    }

    private static void clickRow(ListView list, int row) {
        // Passes a built row view and the adapter's own id, as a real tap would.
        View view = list.getAdapter().getView(row, null, list);
        list.performItemClick(view, row, list.getAdapter().getItemId(row));
    }

    private static ListView listIn(Dialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth first and returns the first ListView found, or null if the tree has none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads a TextView's text; a view with another type fails the cast.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
