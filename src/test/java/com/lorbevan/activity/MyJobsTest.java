/*
 * Robolectric tests that drive the person's side of the hiring flow against a stub backend: the
 * jobs they applied for, collected jobs, and merchant messages. setUp starts a fresh backend and
 * registers a merchant and a person, and each test runs with the session that leaves, as
 * collectionsNeedAPersonalLogin shows by restarting the backend. Merchant actions go straight
 * through the service classes via TestFlows.call. The person's actions are clicks on activities
 * built from the intents the previous screen started. Because loads are asynchronous, helpers poll
 * with waitFor until a list has its expected rows and no loading footer, then read rows by
 * flattening their TextViews in layout order.
 */
package com.lorbevan.activity;

import static com.lorbevan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.personal.JobItemActivity;
import com.lorbevan.activity.personal.JobItemManagerActivity;
import com.lorbevan.activity.personal.JobManageActivity;
import com.lorbevan.activity.personal.LoginActivity;
import com.lorbevan.activity.personal.MessageActivity;
import com.lorbevan.activity.personal.MyCollectActivity;
import com.lorbevan.activity.personal.PersonalCenterActivity;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.JobItemService;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.util.ArrayList;
import java.util.List;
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

import stubs.StubBackend;

/** J16 my jobs, J17 collections, J18 messages: the person's side of the hiring flow. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /**
     * Replaced per test; some tests stop it early to make the server unreachable, and one swaps it
     * for a new instance so tearDown stops the current one.
     */
    private StubBackend backend;
    /**
     * Kept as text because merchantPaymentAndScore takes the paid person's id as a string;
     * String.valueOf turns a numeric id from the reply map into digits.
     */
    private String personId;

    @Before
    public void setUp() throws Exception {
        // The backend must be up before registering, since both registrations are remote calls
        // that wait for their reply.
        backend = AppTestSupport.startBackend();
        TestFlows.registerMerchant("13900000001", "123456", "Acme");
        personId = String.valueOf(TestFlows.registerPerson("13800000002", "123456", "Amy").get("id"));
    }

    @After
    public void tearDown() {
        // Also runs after tests that already stopped the backend themselves, so stop is called a
        // second time on that instance.
        backend.stop();
    }

    @Test
    public void myJobFromApplicationToConfirmedPayment() throws Exception {
        String applyId = applyFor("Waiter");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        ActivityController<JobManageActivity> manage = open(center, R.id.pc_jobmanag_button, JobManageActivity.class);
        // The job list's last TextView holds the state, so the single applied job shows the
        // applying state on the default tab.
        assertEquals("申请中", stateOf(jobRows(manage.get(), 1).get(0)));
        // The wait-confirm tab must be empty before the merchant acts; switching back then reloads
        // the apply tab with its one row.
        tab(manage, R.id.jobmanage_where_waitconfirm_btn, 0);
        View row = tab(manage, R.id.jobmanage_where_apply_btn, 1).get(0);

        // 申请中：电话被遮住，不能打电话
        JobItemManagerActivity item = openRow(manage, row);
        assertEquals("我的兼职——申请中", text(item, R.id.jdm_title));
        // While applying, the phone is masked and the call button only shows a toast instead of
        // starting a dial intent.
        assertEquals("139*****78", text(item, R.id.jobdetail_phone));
        item.findViewById(R.id.jobdetail_bbar_call).performClick();
        assertEquals("你的申请商家还未同意,现在还不能打电话哦!", ShadowToast.getTextOfLatestToast());
        // The job is still only applied for, so the reloaded apply tab keeps its one row.
        back(manage, item, 1);

        // 商家同意 -> 待确认：接受，再签到
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(1, applyId, cb)).state);
        row = tab(manage, R.id.jobmanage_where_waitconfirm_btn, 1).get(0);
        assertEquals("待接受", stateOf(row));
        item = openRow(manage, row);
        assertEquals("我的兼职——待确认", text(item, R.id.jdm_title));
        item.findViewById(R.id.jobdetail_acceptjob).performClick();
        // Accepting is asynchronous, so the test waits for its toast before the sign-in button is
        // checked.
        waitFor(() -> "职位已申请成功，请按时签到".equals(ShadowToast.getTextOfLatestToast()));
        View signIn = item.findViewById(R.id.jobdetail_signin_btn);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        signIn.performClick();
        waitFor(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful sign-in hides the button, so it cannot be pressed twice.
        assertEquals(View.GONE, signIn.getVisibility());
        // After sign-in the job has left the wait-confirm tab, so reloading that tab yields zero
        // rows.
        back(manage, item, 0);

        // 商家付款并评分 -> 执行中：可以打电话，确认收款并评分
        assertEquals(0, TestFlows.<Map<String, Object>>call(
                cb -> CompanyService.merchantPaymentAndScore(applyId, personId, "9", cb)).state);
        // Payment and score by the merchant move the job to the in-progress tab.
        row = tab(manage, R.id.jobmanage_where_work, 1).get(0);
        assertEquals("执行中", stateOf(row));
        item = openRow(manage, row);
        assertEquals("我的兼职——确认收款", text(item, R.id.jdm_title));
        item.findViewById(R.id.jobdetail_bbar_call).performClick();
        // Once paid, the call button starts a dial activity with a tel: URI carrying the unmasked
        // number.
        assertEquals("tel:13912345678", shadowOf(item).getNextStartedActivity().getData().toString());
        item.findViewById(R.id.jobdetail_confirmComplete).performClick();
        // Confirming completion opens a score dialog; clickRow picks row 7 of its list and idles
        // the main looper so the click handler runs.
        Dialog scores = ShadowDialog.getLatestDialog();
        assertEquals("职位评分", shadowOf(scores).getTitle().toString());
        clickRow(listIn(scores), 7);
        waitFor(() -> "完成确认，评分成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scores.isShowing());
        back(manage, item, 0);
        // back reloads the current in-progress tab, now empty; the success tab then holds the
        // finished job.
        assertEquals("已完成", stateOf(tab(manage, R.id.jobmanage_where_success, 1).get(0)));
    }

    /** J16: with the backend out of reach my job's screen shows the timeout instead of failing on the missing detail. */
    @Test
    public void myJobWithoutTheBackendShowsTheTimeout() throws Exception {
        // The job exists, but the backend is stopped before the detail screen loads it, so its
        // request must fail with the timeout toast.
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        backend.stop();
        Robolectric.buildActivity(JobItemManagerActivity.class, new Intent().putExtra("pid", pid)).setup();
        waitFor(() -> "网络连接超时！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J16: a tab tapped while another tab's jobs are on their way shows its own jobs only. */
    @Test
    public void aTabTappedWhileAnotherLoadsShowsOnlyItsJobs() throws Exception {
        applyFor("Waiter");
        ActivityController<JobManageActivity> manage = Robolectric.buildActivity(JobManageActivity.class).setup();
        // Waits for the default tab's first load to finish so only the following tap's request is
        // in flight.
        jobRows(manage.get(), 1);
        manage.get().findViewById(R.id.jobmanage_where_apply_btn).performClick();
        // Spins until the main looper has a queued message, i.e. the apply tab's reply arrived but
        // has not run; the 10 s deadline fails the test if no reply comes.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {   // 申请中's reply is in, not yet shown
            assertTrue("no reply", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        // The wait-confirm tab must show zero rows even though the stale apply reply runs while
        // waiting; picking it up would give one row and time out.
        tab(manage, R.id.jobmanage_where_waitconfirm_btn, 0);
    }

    @Test
    public void refusedJobStillCollectsAndReports() throws Exception {
        String applyId = applyFor("Guard");
        // Operation 0 refuses the application, so it appears on the unsuccessful tab instead.
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(0, applyId, cb)).state);
        ActivityController<JobManageActivity> manage = Robolectric.buildActivity(JobManageActivity.class).setup();
        jobRows(manage.get(), 1);
        // The refused job is no longer under applying.
        tab(manage, R.id.jobmanage_where_apply_btn, 0);
        View row = tab(manage, R.id.jobmanage_where_unsuccess_btn, 1).get(0);
        assertEquals("未通过", stateOf(row));
        JobItemManagerActivity item = openRow(manage, row);
        assertEquals("我的兼职——未通过", text(item, R.id.jdm_title));

        // The first collect succeeds; a second press on the same job is rejected with the
        // already-collected toast.
        item.findViewById(R.id.jobdetial_bbar_collect).performClick();
        waitFor(() -> "职位收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        item.findViewById(R.id.jobdetial_bbar_collect).performClick();
        waitFor(() -> "您已收藏过该职位".equals(ShadowToast.getTextOfLatestToast()));

        // The report dialog appears only after an asynchronous step, so the previous latest dialog
        // is kept to detect a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        item.findViewById(R.id.jobdetail_bbar_report).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertEquals("举报类型", shadowOf(reasons).getTitle().toString());
        clickRow(listIn(reasons), 1);
        waitFor(() -> "举报申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void collectionsListOpenAndDelete() throws Exception {
        // The third release argument decides the pay unit shown; the tutor job released with "1"
        // shows as "3000.0元 /月" below.
        int cook = TestFlows.releaseJob("Cook", "150", "0");
        int tutor = TestFlows.releaseJob("Tutor", "3000", "1");
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.reportCollent(cook + "", cb));
        // Collections are added through the service directly, so the list starts with two rows.
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.reportCollent(tutor + "", cb));
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        MyCollectActivity collect = open(center, R.id.personalCenter_my_collect, MyCollectActivity.class).get();
        List<View> rows = collectRows(collect, 2);
        assertEquals("服务员", textIn(rows.get(0)).get(0));   // the job type cell leads the row
        // Row order is not asserted, so the tutor row is found by its title, the second text.
        View tutorRow = rowTitled(rows, "Tutor");
        assertEquals("3000.0元 /月", textIn(tutorRow).get(3));

        // The row's own click starts the job screen with the job's pid, which is then built and
        // waited on until the name loads.
        tutorRow.performClick();
        Intent intent = shadowOf(collect).getNextStartedActivity();
        assertEquals(tutor, intent.getIntExtra("pid", 0));
        JobItemActivity job = Robolectric.buildActivity(JobItemActivity.class, intent).setup().get();
        waitFor(() -> "Tutor".equals(text(job, R.id.jobdetail_jobname)));

        List<String> texts = textIn(tutorRow);
        assertEquals("删除", texts.get(texts.size() - 1));
        // The last TextView of a collection row is the delete action; the row view was built
        // earlier by rows but still carries its listener.
        lastText(tutorRow).performClick();
        // A finished reload has one row left and no loading footer.
        waitFor(() -> collect.getListView().getAdapter().getCount() == 1
                && collect.getListView().getFooterViewsCount() == 0);
        assertEquals("Cook", textIn(collectRows(collect, 1).get(0)).get(1));
    }

    /** J17: a delete in a list longer than a page leaves one loading row, not a second one beside it. */
    @Test
    public void deleteInALongCollectionListLeavesOneLoadingRow() throws Exception {
        // The loop runs for i = 0..10, eleven collected jobs.
        for (int i = 0; i <= 10; i++) {
            int pid = TestFlows.releaseJob("Job " + i, "100", "0");
            TestFlows.<Map<String, Object>>call(cb -> JobItemService.reportCollent(pid + "", cb));
        }
        ListView list = Robolectric.buildActivity(MyCollectActivity.class).setup().get().getListView();
        // getCount includes footer views, so footers are subtracted to count only jobs.
        waitFor(() -> list.getCount() - list.getFooterViewsCount() == 11);
        lastText(list.getAdapter().getView(0, null, list)).performClick();
        waitFor(() -> list.getCount() - list.getFooterViewsCount() == 10);
        // After the delete and reload, exactly one loading footer may remain.
        assertEquals(1, list.getFooterViewsCount());
    }

    @Test
    public void collectionsNeedAPersonalLogin() throws Exception {
        backend.stop();
        // The new backend does not hold the session created in setUp, so the collect screen must
        // send the user to login.
        backend = AppTestSupport.startBackend();   // 新的服务器不认识旧的会话
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // peek waits without consuming the intent, so the assertion can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(collect).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(collect).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messagesFromTheMerchantAndTheUnreadCount() throws Exception {
        String accepted = applyFor("Driver");
        String refused = applyFor("Singer");
        // Accepting and refusing each send the person one message, giving an unread count of 2.
        TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(1, accepted, cb));
        TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(0, refused, cb));
        ActivityController<PersonalCenterActivity> center = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        waitFor(() -> "2".equals(text(center.get(), R.id.personalcenter_message)));

        ActivityController<MessageActivity> messages = open(center.get(), R.id.pi_message_button, MessageActivity.class);
        // Pausing and stopping the center lets restart().resume() later reload its badge as when
        // returning.
        center.pause().stop();
        List<View> rows = messageRows(messages.get(), 2);
        List<String> newest = textIn(rows.get(0));
        // Newest message first: the refusal was sent after the acceptance; the third text of a row
        // is its read state.
        assertTrue(newest.get(0), newest.get(0).contains("未通过您对职位“Singer”的申请"));
        assertEquals("未读", newest.get(2));
        assertTrue(textIn(rows.get(1)).get(0).contains("已同意您对职位“Driver”的申请"));

        ListView list = messages.get().findViewById(R.id.listView);
        // Opening a message shows its full text in a detail dialog and marks it read.
        list.performItemClick(rows.get(1), 1, 1);
        AlertDialog detail = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("消息详情", shadowOf(detail).getTitle().toString());
        assertEquals(textIn(rows.get(1)).get(0), shadowOf(detail).getMessage().toString());
        // The center reload must see the new count, so the test polls the service until it drops
        // to 1 first.
        waitForUnread(1);   // 标记已读的请求没有回调
        messages.pause().stop().destroy();
        center.restart().resume();
        waitFor(() -> "1".equals(text(center.get(), R.id.personalcenter_message)));

        messages = open(center.get(), R.id.pi_message_button, MessageActivity.class);
        center.pause().stop();
        // The message opened earlier now shows as read after the list reloads.
        assertEquals("已读", textIn(messageRows(messages.get(), 2).get(1)).get(2));
        // Marking all read succeeds with a toast, and the reloaded badge then reads 0.
        messages.get().findViewById(R.id.allAlrelyRead).performClick();
        waitFor(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast()));
        messages.pause().stop().destroy();
        center.restart().resume();
        waitFor(() -> "0".equals(text(center.get(), R.id.personalcenter_message)));
    }

    @Test
    public void markAllReadWithoutTheServerFails() throws Exception {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The initial load shows a dialog; waiting for it to close means the later toast comes
        // from the mark-all action, not the load.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        backend.stop();
        messages.findViewById(R.id.allAlrelyRead).performClick();
        waitFor(() -> "操作失败!".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- arrange steps and screen reading

    /** The merchant releases a job and the person applies for it; returns the application id. */
    private String applyFor(String jobName) throws InterruptedException {
        // Every applied job is released with the same pay arguments; only its name varies.
        int pid = TestFlows.releaseJob(jobName, "120", "0");
        Map<String, Object> apply = TestFlows.<Map<String, Object>>call(cb -> JobItemService.applyJob(pid + "", cb)).data;
        return String.valueOf(apply.get("id"));
    }

    /** Taps an entry of the personal center and builds the screen it starts. */
    private static <T extends Activity> ActivityController<T> open(Activity center, int button, Class<T> screen) {
        center.findViewById(button).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        // Fails early if the button started a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static List<View> tab(ActivityController<JobManageActivity> manage, int button, int expected)
            throws InterruptedException {
        // Tapping a tab starts a reload; the returned rows are those of that tab once loaded.
        manage.get().findViewById(button).performClick();
        return jobRows(manage.get(), expected);
    }

    /** Waits until the list has loaded (its footer removed) with the expected rows; returns the rows. */
    private static List<View> jobRows(JobManageActivity manage, int expected) throws InterruptedException {
        ListView list = manage.getListView();
        // The adapter may still be null before the first reply; the footer count of 0 marks the
        // end of loading.
        waitFor(() -> list.getAdapter() != null && list.getFooterViewsCount() == 0 && list.getAdapter().getCount() == expected);
        return rows(list, expected);
    }

    private static List<View> collectRows(MyCollectActivity collect, int expected) throws InterruptedException {
        ListView list = collect.getListView();
        waitFor(() -> list.getFooterViewsCount() == 0 && list.getAdapter().getCount() == expected);
        return rows(list, expected);
    }

    private static List<View> messageRows(MessageActivity messages, int expected) throws InterruptedException {
        ListView list = messages.findViewById(R.id.listView);
        // Message lists are judged by row count alone, without a footer check.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == expected);
        return rows(list, expected);
    }

    private static List<View> rows(ListView list, int count) {
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < count; i++) {
            // getView with a null convertView builds a fresh view per row, not the on-screen
            // child, so rows can be read even if not laid out.
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    /** Taps a row of my jobs and builds JobItemManagerActivity from the started intent, once loaded. */
    private static JobItemManagerActivity openRow(ActivityController<JobManageActivity> manage, View row)
            throws InterruptedException {
        row.performClick();
        Intent intent = shadowOf(manage.get()).getNextStartedActivity();
        // Stops the list so back can bring it through restart and resume, which reloads its
        // current tab.
        manage.pause().stop();
        JobItemManagerActivity item = Robolectric.buildActivity(JobItemManagerActivity.class, intent).setup().get();
        // The job detail loads asynchronously; a non-empty name shows it arrived.
        waitFor(() -> !text(item, R.id.jobdetail_jobname).isEmpty());
        return item;
    }

    /** Returns from the job to my jobs, which reloads its current tab. */
    private static void back(ActivityController<JobManageActivity> manage, Activity item, int rowsOnTab)
            throws InterruptedException {
        item.findViewById(R.id.jobitem_return).performClick();
        // The return button must finish the detail screen, not start another one.
        assertTrue(item.isFinishing());
        manage.restart().resume();
        jobRows(manage.get(), rowsOnTab);
    }

    private void waitForUnread(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Calls the service on each pass with no sleep until the unread count equals the target;
        // the comparison is as Integer, so the map value must be an Integer.
        while (!Integer.valueOf(count).equals(
                TestFlows.<Map<String, Object>>call(cb -> UserService.getMsgPhColCount(cb)).data.get("messageCount"))) {
            assertTrue("unread count not reached", System.currentTimeMillis() < end);
        }
    }

    private static String stateOf(View row) {
        // Builds the text list twice; an empty row would throw rather than return a state.
        return textIn(row).get(textIn(row).size() - 1);
    }

    private static View rowTitled(List<View> rows, String title) {
        for (View row : rows) {
            if (textIn(row).get(1).equals(title)) {
                return row;
            }
        }
        // Fails the test naming the missing title instead of returning null.
        throw new AssertionError("no row " + title);
    }

    /** The texts of a row's TextViews, in layout order. */
    private static List<String> textIn(View view) {
        List<String> texts = new ArrayList<String>();
        collectTexts(view, texts, null);
        return texts;
    }

    private static View lastText(View view) {
        List<View> views = new ArrayList<View>();
        collectTexts(view, new ArrayList<String>(), views);
        // Last TextView in depth-first order; a view with none throws IndexOutOfBoundsException.
        return views.get(views.size() - 1);
    }

    private static void collectTexts(View view, List<String> texts, List<View> views) {
        // Buttons extend TextView, so action buttons such as delete are collected as text cells
        // too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (views != null) {
                views.add(view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }

    private static void clickRow(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        // performItemClick only queues work on the paused main looper; idling runs it before the
        // caller checks toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView listIn(Dialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first ListView in the dialog's decor view, or null if it
     * has none.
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

    private static String text(Activity activity, int id) {
        // Assumes the view with that id exists and is a TextView; otherwise the cast or call
        // throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
