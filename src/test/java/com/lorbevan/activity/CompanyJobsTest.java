/*
 * Exercises the company's job screens end to end against a stub backend, with Robolectric driving
 * the activities and the main looper. Each test registers a company, often releases jobs and
 * applies as people through `TestFlows` service calls, then opens screens by feeding each screen
 * the intent the previous one started. Backend calls reply on other threads, so checks poll with
 * `AppTestSupport.waitFor` until a toast, a row count or a finishing flag appears. Private helpers
 * rebuild the applicant screen, walk from the home screen to an applicant, lay out list views at a
 * fixed size and tell when a list's request has returned.
 */
package com.lorbevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.ScreenSteps;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.company.CompanyCenterIndexActivity;
import com.lorbevan.activity.company.CompanyLoginActivity;
import com.lorbevan.activity.company.JobDetailActivity;
import com.lorbevan.activity.company.JobMarketActivity;
import com.lorbevan.activity.company.PersonalUserResumeDetailActivity;
import com.lorbevan.activity.company.PublishedJobDetailActivity;
import com.lorbevan.activity.company.ReleaseJobActivity;
import com.lorbevan.activity.company.ViewPublishedJobActivity;
import com.lorbevan.activity.personal.AllJobCivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.JobItemService;
import com.lorbevan.service.SignInService;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/** The company's jobs: release, published jobs and applicants, the job market (J27-J29). */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * The stub server the app's requests reach; each test gets its own, so data left by one test
     * never shows in another.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        // Started before every test, so the registrations and jobs a test creates begin from an
        // empty backend.
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next `setUp` can start a fresh one.
        backend.stop();
    }

    // J27: release a job from the company home; it shows in the published list, the job market and the personal side
    @Test
    public void releaseJobFromHome() throws Exception {
        // Registers the company that every later screen and call in this test acts as; each test
        // uses its own phone number.
        TestFlows.registerMerchant("13800000021", "secret1", "Acme");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        // `clickAndNext` taps the button and returns the intent the home screen started, so the
        // release screen is built exactly as the app would open it.
        ReleaseJobActivity release = Robolectric.buildActivity(ReleaseJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.releaseJob_btn)).setup().get();
        // The contact phone is filled in from the registered company, not typed.
        assertEquals("13800000021", text(release, R.id.newJob_phoneNum));
        ScreenSteps.pickInDialog(release, R.id.newJob_positionType, 5); // 服务员, listed on the first tap
        assertEquals("服务员", text(release, R.id.newJob_positionType));
        // Index 1 of the price-type dialog is the monthly entry, and the wage row later shows it
        // as "3000.0/月".
        ScreenSteps.pickInDialog(release, R.id.newjob_pricetype, 1);
        assertEquals("按月结算", text(release, R.id.newjob_pricetype));
        // Months are zero-based here: month 0 day 5 is shown as 2099年1月5日, and month 1 on the next
        // line as 2099年2月5日.
        ScreenSteps.pickDate(release, R.id.newjob_beginDate, 2099, 0, 5);
        ScreenSteps.pickDate(release, R.id.newjob_endDate, 2099, 1, 5);
        assertEquals("2099年1月5日 2099年2月5日", text(release, R.id.newjob_beginDate) + " " + text(release, R.id.newjob_endDate));
        // Province index 1, city 0 and town 1 give 湖北省 武汉市 武昌区, as the assertion below checks.
        ScreenSteps.pickInDialog(release, R.id.newJob_selectProvince, 1);
        ScreenSteps.pickInDialog(release, R.id.newJob_selectCity, 0);
        ScreenSteps.pickInDialog(release, R.id.newJob_selectTowns, 1);
        assertEquals("湖北省 武汉市 武昌区", text(release, R.id.newJob_selectProvince) + " "
                + text(release, R.id.newJob_selectCity) + " " + text(release, R.id.newJob_selectTowns));
        // another province drops the city and town picked under the old one, another city the town
        ScreenSteps.pickInDialog(release, R.id.newJob_selectProvince, 0);
        // With the province changed, the city is cleared, so tapping the town picker only toasts
        // instead of opening a dialog.
        release.findViewById(R.id.newJob_selectTowns).performClick();
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        ScreenSteps.pickInDialog(release, R.id.newJob_selectCity, 0);
        ScreenSteps.pickInDialog(release, R.id.newJob_selectTowns, 0);
        // Picking a city after the town clears the town again, so the job is saved with an empty
        // town; that is why the stored address below ends in "深圳市 " with a trailing space.
        ScreenSteps.pickInDialog(release, R.id.newJob_selectCity, 1);
        type(release, R.id.newJob_positionName, "Waiter");
        type(release, R.id.newJob_wage, "3000");
        type(release, R.id.newJob_recruitNum, "2");
        type(release, R.id.newJob_principalName, "Boss");
        type(release, R.id.newJob_detail_address, "9 Lake Road");
        type(release, R.id.newJob_content, "Serve tables");
        // The release request is asynchronous, so the screen finishes only when the reply arrives;
        // the wait below covers that gap.
        release.findViewById(R.id.release_job).performClick();
        AppTestSupport.waitFor(() -> release.isFinishing());
        assertEquals("发布成功!", ShadowToast.getTextOfLatestToast());
        // The intent the release screen started on success; it leads back to the company home.
        Intent back = ScreenSteps.next(release);
        assertEquals(CompanyCenterIndexActivity.class.getName(), back.getComponent().getClassName());
        // Reads the company's released jobs straight from the backend; `result` is an array and
        // its first element is the job just released.
        Map<?, ?> job = (Map<?, ?>) ((Object[]) TestFlows.<Map<String, Object>>call(cb -> CompanyService.getreleaseokposition(
                new ArrayList<NameValuePair>(), cb)).data.get("result"))[0];
        assertEquals("广东省 深圳市 ", job.get("provinceName") + " " + job.get("cityName") + " " + job.get("townsName"));

        // The home screen is rebuilt from the returned intent so the next screens open from it as
        // in the app.
        CompanyCenterIndexActivity newHome = Robolectric.buildActivity(CompanyCenterIndexActivity.class, back).setup().get();
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(newHome, R.id.viewPublishedJob_btn)).setup().get();
        // `firstRow` joins the first row's texts with "|"; the counts are zero because nobody has
        // applied yet.
        assertEquals("Waiter|3000.0/月|已报名 0 人|已确认 0 人|发布中|", ScreenSteps.firstRow(published));
        JobMarketActivity market = Robolectric.buildActivity(JobMarketActivity.class,
                ScreenSteps.clickAndNext(newHome, R.id.comm_bbar2_jobMarket)).setup().get();
        assertTrue(ScreenSteps.firstRow(market).startsWith("服务员|Waiter|9 Lake Road|3000.0元 /月|"));
        // The person-side list is built with no intent and still lists the new job, so the job is
        // visible outside the company's screens.
        AllJobCivity personal = Robolectric.buildActivity(AllJobCivity.class).setup().get();
        assertTrue(ScreenSteps.firstRow(personal).startsWith("服务员|Waiter|9 Lake Road|3000.0元 /月|"));
    }

    @Test
    public void releaseMessagesFromTheFormAndTheBackend() throws Exception {
        TestFlows.registerMerchant("13800000022", "secret1", "Acme");
        ReleaseJobActivity release = Robolectric.buildActivity(ReleaseJobActivity.class).setup().get();
        // Every check below must produce its own toast; the order of the release checks is name,
        // then type, then end date.
        release.findViewById(R.id.newJob_selectCity).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        release.findViewById(R.id.newJob_selectTowns).performClick();
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        release.findViewById(R.id.release_job).performClick();
        // Toasts from the release button are polled for, because the form checks may post them
        // later rather than during the click.
        AppTestSupport.waitFor(() -> "请输入职位名称".equals(ShadowToast.getTextOfLatestToast()));
        type(release, R.id.newJob_positionName, "Waiter");
        release.findViewById(R.id.release_job).performClick();
        AppTestSupport.waitFor(() -> "请选择职位类型".equals(ShadowToast.getTextOfLatestToast()));
        ScreenSteps.pickInDialog(release, R.id.newJob_positionType, 5);
        type(release, R.id.newJob_wage, "100");
        // Remembered so the wait below can tell when the date dialog opened by the tap is a new
        // one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        release.findViewById(R.id.newjob_beginDate).performClick(); // its preset day, confirmed unchanged
        AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        // Confirms the preset day, which must be filled in even though nothing was changed.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> !date.isShowing());
        // The begin date defaults to today, formatted without zero padding ("yyyy年M月d日").
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(new Date()), text(release, R.id.newjob_beginDate));
        release.findViewById(R.id.release_job).performClick();
        AppTestSupport.waitFor(() -> "请选择结束日期".equals(ShadowToast.getTextOfLatestToast()));
        // The missing end date blocks the release, so the screen stays open.
        assertFalse(release.isFinishing());
    }

    // J28: the published jobs by state tab with their counts -> the job's applicants -> accept one
    @Test
    public void publishedJobsApplicantAccepted() throws Exception {
        TestFlows.registerMerchant("13800000023", "secret1", "Acme");
        // `releaseJob` returns the job's id; price type "0" makes the rows show the wage per day,
        // as "100.0/天".
        int job = TestFlows.releaseJob("Waiter", "100", "0");
        applyAs("13900000023", "Tom Li", job);

        // Walks home, then published jobs, then the job, then its only applicant, checking the
        // job's list row and the applicant screen's header on the way.
        PersonalUserResumeDetailActivity resume = openApplicant("Waiter|100.0/天|已报名 1 人|已确认 0 人|发布中|",
                "Waiter|已1人报名|已确认0人|发布中|");
        // A fresh application, state 0 in `resumeScreen`'s terms, shows the agree and refuse
        // buttons.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.personaluser_agree_and_refuse).getVisibility());
        resume.findViewById(R.id.personaluser_agree).performClick();
        // The screen closes as soon as the button is tapped; the success toast comes later, when
        // the reply arrives.
        assertTrue(resume.isFinishing());
        AppTestSupport.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // 3: the person's my-jobs screen shows it as 待确认
        assertEquals(Integer.valueOf(3), TestFlows.<Integer>call(cb -> JobItemService.getApplyState("" + job, cb)).data);
        // The newest message refers to the job by name, so the person is told of the acceptance.
        Object[] messages = (Object[]) TestFlows.<Map<String, Object>>call(cb -> UserService.getMessage(1, cb)).data.get("result");
        assertTrue(((Map<?, ?>) messages[0]).get("content").toString().contains("Waiter"));
    }

    // J28: with two applicants laid out in the list, each row opens its own applicant's application; rows arrive on the main thread
    @Test
    public void eachApplicantRowOpensItsOwnApplication() throws Exception {
        TestFlows.registerMerchant("13800000027", "secret1", "Acme");
        int job = TestFlows.releaseJob("Waiter", "100", "0");
        // Two people apply; the returned maps carry the application id (`id`) and the person's id
        // (`personalId`) used to match rows below.
        Map<String, Object> tom = applyAs("13900000027", "Tom Li", job);
        Map<String, Object> ann = applyAs("13900000028", "Ann Wu", job);

        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        // `openRow` taps row 0 of the published list and builds the applicants screen from the
        // intent it started.
        PublishedJobDetailActivity detail = ScreenSteps.openRow(published, 0, PublishedJobDetailActivity.class);
        Thread.sleep(500); // the reply is back, but the main thread has not run since: the list's data must not be ahead of it
        // Whatever the main thread has drawn, the adapter must report the same count; a larger
        // count would mean the list's data changed off the main thread.
        assertEquals(ScreenSteps.rowsShown(detail), detail.getListAdapter().getCount());
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(detail) == 2);
        // Without a layout the list has no child views to click.
        ListView list = layOut(detail);
        for (int row = 0; row < 2; row++) {
            list.getChildAt(row).performClick();
            Intent opened = shadowOf(detail).getNextStartedActivity();
            // Row order is not asserted, so the application is chosen by the person id the row
            // sent; its application id must then match.
            Map<String, Object> apply = opened.getStringExtra("personalUseId").equals("" + tom.get("personalId")) ? tom : ann;
            assertEquals("" + apply.get("id"), opened.getStringExtra("positionApplyDetailId"));
        }
    }

    // J28: a job begun shows under 执行中 and one ended under 已完成; each row, under 全部 and after a tab change, opens its own job
    @Test
    public void begunAndEndedJobsUnderTheirTabs() throws Exception {
        TestFlows.registerMerchant("13800000029", "secret1", "Acme");
        // The end date is already past, so this job counts as ended; the next one began in the
        // past and ends far ahead, so it is running.
        TestFlows.releaseJob("Ended", "100", "0", "2020-1-1", "2020-1-2");
        TestFlows.releaseJob("Begun", "100", "0", "2020-1-1", "2099-1-1");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(published) == 2);
        // With nothing filtered, the later release, "Begun", is the first row, and its applicants
        // screen shows it as running.
        assertEquals("Begun|执行中", openFirstRow(published));
        // The tabs, rows and opened arrays are parallel: the i-th tab must show exactly rows[i],
        // and its row must open a screen showing opened[i]. Note the list says 已完成 while the
        // opened screen says 完成.
        int[] tabs = {R.id.home_rb_freeLimit, R.id.home_rb_byTime};
        String[] rows = {"Ended|100.0/天|已报名 0 人|已确认 0 人|已完成|", "Begun|100.0/天|已报名 0 人|已确认 0 人|执行中|"};
        String[] opened = {"Ended|完成", "Begun|执行中"};
        for (int i = 0; i < tabs.length; i++) {
            String row = rows[i];
            published.findViewById(tabs[i]).performClick();
            assertEquals("加载中...|", ScreenSteps.texts(layOut(published).getChildAt(0))); // a frame before the reply: no old rows
            // Done means the footer is gone, one row is left, and that row is the tab's own job
            // rather than a row left from the tab before.
            AppTestSupport.waitFor(() -> loaded(published) && ScreenSteps.rowsShown(published) == 1
                    && row.equals(ScreenSteps.texts(published.getListAdapter().getView(0, null, published.getListView()))));
            assertEquals(opened[i], openFirstRow(published));
        }
    }

    // J28: a tab tapped while another tab's jobs are on their way shows its own jobs only
    @Test
    public void aTabTappedWhileAnotherLoadsShowsOnlyItsJobs() throws Exception {
        TestFlows.registerMerchant("13800000031", "secret1", "Acme");
        TestFlows.releaseJob("Ended", "100", "0", "2020-1-1", "2020-1-2");
        TestFlows.releaseJob("Begun", "100", "0", "2020-1-1", "2099-1-1");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(published) == 2);
        published.findViewById(R.id.home_rb_freeLimit).performClick();
        // Ten seconds for the 已完成 tab's reply to reach the main looper before the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {   // 已完成's reply is in, not yet shown
            assertTrue("no reply", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        // The second tab is tapped while the first tab's reply is still queued; that reply must
        // not put "Ended" into this tab's list.
        published.findViewById(R.id.home_rb_byTime).performClick();
        AppTestSupport.waitFor(() -> loaded(published));
        // The first six characters are the name "Begun" plus the "|" separator.
        assertEquals("Begun|", ScreenSteps.texts(published.getListAdapter().getView(0, null, published.getListView())).substring(0, 6));
        assertEquals(1, ScreenSteps.rowsShown(published));
    }

    // J28: more published jobs than the list shows at once; a row scrolled into view opens the job it shows;
    // the scroll stopped at the bottom loads the next page
    @Test
    public void rowScrolledIntoViewOpensItsOwnJob() throws Exception {
        TestFlows.registerMerchant("13800000030", "secret1", "Acme");
        // Eleven jobs are one more than the first page, which shows ten; the eleventh arrives only
        // through the next-page load.
        for (int i = 1; i <= 11; i++) {
            TestFlows.releaseJob("理货员" + i, "100", "0");
        }
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(published) == 10);
        ListView list = layOut(published);
        // At 800 pixels high, fewer than ten rows fit, so some rows exist only after scrolling.
        assertTrue(list.getChildCount() < 10);
        list.scrollListBy(2000);
        // Laying out again after the scroll makes the list rebind its recycled row views to the
        // rows now in view.
        layOut(published);
        // The last child is the loading row at position 10, so the second-to-last child is the
        // last job row on screen.
        View row = list.getChildAt(list.getChildCount() - 2);
        String shown = ScreenSteps.texts(row).split("\\|")[0];
        row.performClick();
        PublishedJobDetailActivity detail = Robolectric.buildActivity(PublishedJobDetailActivity.class,
                ScreenSteps.next(published)).setup().get();
        // The opened job must be the one named in the tapped row, even though that row's view was
        // recycled by the scroll.
        assertEquals(shown, text(detail, R.id.activity_publishedjob_name));
        list.setSelection(10); // scrolled to the loading row, then the scroll stops: the next page comes
        layOut(published);
        // Called directly, because the test's layout never sends the list's own scroll-state
        // callbacks.
        published.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(published) == 11);
        // Position 10 holds 理货员1, the first job released, because rows are newest first.
        assertEquals("理货员1", ScreenSteps.texts(published.getListAdapter().getView(10, null, list)).split("\\|")[0]);
    }

    // J28: more applicants than the list shows at once; a row scrolled into view shows and opens its own applicant
    @Test
    public void applicantRowScrolledIntoViewShowsItsOwnApplicant() throws Exception {
        TestFlows.registerMerchant("13800000032", "secret1", "Acme");
        int job = TestFlows.releaseJob("Waiter", "100", "0");
        List<Map<String, Object>> applies = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < 9; i++) {
            // Nine applicants with phones ending 0 to 8; the list holds them newest first, so
            // applicant P0 is the last row.
            applies.add(applyAs("1390000004" + i, "P" + i, job));
        }
        // The same extras the published list passes: the job id, its state and its begin and end
        // dates as strings.
        Intent intent = new Intent().putExtra("positionId", "" + job).putExtra("positionState", "1")
                .putExtra("beginDate", "0").putExtra("endDate", "0");
        PublishedJobDetailActivity detail = Robolectric.buildActivity(PublishedJobDetailActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(detail) == 9);
        ListView list = layOut(detail);
        assertTrue(list.getChildCount() < 9);
        list.scrollListBy(2000);
        layOut(detail);
        // Subtracting the first visible position turns adapter position 8, the last applicant,
        // into its child index on screen.
        View row = list.getChildAt(8 - list.getFirstVisiblePosition());
        assertEquals("P0", ScreenSteps.texts(row).split("\\|")[0]); // the newest first: the first applicant last
        row.performClick();
        // The tapped row must open its own applicant, P0, not the person whose data the recycled
        // view held before.
        assertEquals("" + applies.get(0).get("personalId"), ScreenSteps.next(detail).getStringExtra("personalUseId"));
    }

    /** Taps the first row of the laid-out published list; the name and state its applicants screen shows. */
    private static String openFirstRow(ViewPublishedJobActivity published) {
        // Child 0 is the first row on screen, whatever adapter position the list is at.
        layOut(published).getChildAt(0).performClick();
        PublishedJobDetailActivity detail = Robolectric.buildActivity(PublishedJobDetailActivity.class,
                ScreenSteps.next(published)).setup().get();
        return text(detail, R.id.activity_publishedjob_name) + "|" + text(detail, R.id.activity_publishedjob_positionState);
    }

    // J28: after the person accepted and signed in, the company completes the job with a score
    @Test
    public void completeWithScoreAfterSignIn() throws Exception {
        TestFlows.registerMerchant("13800000024", "secret1", "Acme");
        int job = TestFlows.releaseJob("Waiter", "100", "0");
        Map<String, Object> applied = applyAs("13900000024", "Tom Li", job);
        Object apply = applied.get("id");
        // These three calls bring the application to the point where it can be paid: the company
        // accepts it, the person confirms, then signs in.
        TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(1, "" + apply, cb));
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.acceptJob("" + apply, "1", cb));
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.singIn("" + apply, cb));

        PersonalUserResumeDetailActivity resume = openApplicant("Waiter|100.0/天|已报名 1 人|已确认 1 人|发布中|",
                "Waiter|已1人报名|已确认1人|发布中|");
        View completeBar = resume.findViewById(R.id.job_complete_ll);
        assertEquals(View.VISIBLE, completeBar.getVisibility());
        // Score index 7 stands for a score of 8: the person's average becomes 8 and the rating
        // shows 8 stars.
        ScreenSteps.pickInDialog(resume, R.id.job_complete, 7);
        AppTestSupport.waitFor(() -> "付款完成，评分成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Once paid, the complete bar is hidden on the open screen.
        assertEquals(View.GONE, completeBar.getVisibility());
        Map<String, Object> person = TestFlows.<Map<String, Object>>call(cb -> UserService.getPersonalInfo(null, cb)).data;
        assertEquals(8, person.get("average"));
        // The applicant screen is reopened in state 1, and its rating loads in after the screen
        // opens, hence the wait.
        RatingBar stars = resumeScreen(applied, 1).findViewById(R.id.personaluser_rating);
        AppTestSupport.waitFor(() -> stars.getRating() == 8f);
        // The rating bar shows ten stars, so the score of 8 fills eight of them.
        assertEquals(10, stars.getNumStars());
    }

    @Test
    public void refuseAndPaymentRules() throws Exception {
        TestFlows.registerMerchant("13800000025", "secret1", "Acme");
        int job = TestFlows.releaseJob("Waiter", "100", "0");
        Map<String, Object> first = applyAs("13900000025", "Tom Li", job);
        Map<String, Object> second = applyAs("13900000026", "Ann Wu", job);
        PersonalUserResumeDetailActivity refused = resumeScreen(second, 0);
        // Refusing also closes the screen at once; the toast arrives with the reply.
        refused.findViewById(R.id.personaluser_refuse).performClick();
        assertTrue(refused.isFinishing());
        AppTestSupport.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // A refused application reads back as state -1.
        assertEquals(Integer.valueOf(-1), TestFlows.<Integer>call(cb -> JobItemService.getApplyState("" + job, cb)).data);

        TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(1, "" + first.get("id"), cb));
        // Logs the first person back in, so the accept call that follows is made as that person.
        TestFlows.<Map<String, Object>>call(cb -> SignInService.psersonLogin("13900000025", "secret1", cb));
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.acceptJob("" + first.get("id"), "1", cb));
        PersonalUserResumeDetailActivity resume = resumeScreen(first, 1);
        // Scoring before the person has signed in only toasts; the score dialog stays open, so the
        // same dialog can be used again below.
        ScreenSteps.pickInDialog(resume, R.id.job_complete, 4);
        AppTestSupport.waitFor(() -> "该人员尚未签到".equals(ShadowToast.getTextOfLatestToast()));
        Dialog scores = ShadowDialog.getLatestDialog();
        assertTrue(scores.isShowing());
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.singIn("" + first.get("id"), cb));
        // After the sign-in, tapping item 4 in the still-open dialog pays and closes it.
        ScreenSteps.listOf(scores).performItemClick(null, 4, 4);
        AppTestSupport.waitFor(() -> "付款完成，评分成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scores.isShowing());
        // On a newly opened applicant screen, a second payment for the same application is
        // refused.
        ScreenSteps.pickInDialog(resumeScreen(first, 1), R.id.job_complete, 4);
        AppTestSupport.waitFor(() -> "已付款，不能重复付款".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutCompanyLogin() throws Exception {
        TestFlows.registerMerchant("13800000027", "secret1", "Acme");
        int job = TestFlows.releaseJob("Waiter", "100", "0");
        Map<String, Object> apply = applyAs("13900000027", "Tom Li", job);
        // A new `HttpManager` starts a new session, so the backend no longer knows the company.
        HttpManager.httpManager = new HttpManager(); // a new session: the backend no longer knows the company
        // Removing `companyUser` from the application's map also drops the local record of the
        // company login.
        LorbeVanApplication.contextMap.remove("companyUser");
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class).setup().get();
        Intent[] login = new Intent[1];
        // The published list's request fails, and the screen then starts the company login screen;
        // the wait keeps the first intent it started.
        AppTestSupport.waitFor(() -> (login[0] = ScreenSteps.next(published)) != null);
        assertEquals(CompanyLoginActivity.class.getName(), login[0].getComponent().getClassName());
        Intent applicants = new Intent().putExtra("positionId", "" + job).putExtra("positionState", "1")
                .putExtra("beginDate", "0").putExtra("endDate", "0");
        PublishedJobDetailActivity detail = Robolectric.buildActivity(PublishedJobDetailActivity.class, applicants).setup().get();
        // The applicants screen reacts the same way to the lost session.
        AppTestSupport.waitFor(() -> (login[0] = ScreenSteps.next(detail)) != null);
        assertEquals(CompanyLoginActivity.class.getName(), login[0].getComponent().getClassName());
        PersonalUserResumeDetailActivity resume = resumeScreen(apply, 0);
        resume.findViewById(R.id.personaluser_agree).performClick();
        // The agree button checks the login before sending anything, so the toast is there right
        // after the click and the screen stays open.
        assertEquals("亲,登录已失效,请从新登陆！", ShadowToast.getTextOfLatestToast());
        assertFalse(resume.isFinishing());
    }

    // J29: the job market lists the published jobs; a row opens the job's detail
    @Test
    public void jobMarketRowOpensDetail() throws Exception {
        TestFlows.registerMerchant("13800000028", "secret1", "Acme");
        TestFlows.releaseJob("Waiter", "100", "0");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        JobMarketActivity market = Robolectric.buildActivity(JobMarketActivity.class,
                ScreenSteps.clickAndNext(home, R.id.comm_bbar2_jobMarket)).setup().get();
        // "1 Main Road" and the per-day wage are what `releaseJob` fills in; the market row leads
        // with the position type.
        assertTrue(ScreenSteps.firstRow(market).startsWith("服务员|Waiter|1 Main Road|100.0元 /天|"));
        JobDetailActivity detail = ScreenSteps.openRow(market, 0, JobDetailActivity.class);
        AppTestSupport.waitFor(() -> "Waiter".equals(text(detail, R.id.jobmarket_detail_title)));
        // The detail fields are read in this order and joined with "|" to compare them all in one
        // assertion.
        int[] fields = {R.id.jobmarket_detail_jobname, R.id.jobmarket_detail_price_tv, R.id.jobmarket_detail_companyname,
            R.id.jobmarket_detail_address, R.id.jobmarket_detail_worktime, R.id.jobmarket_detail_recruitNum,
            R.id.jobmarket_detail_clickNumber, R.id.jobdail_state, R.id.jobmarket_detail_jobmessage};
        StringBuilder shown = new StringBuilder();
        for (int field : fields) {
            shown.append(text(detail, field)).append('|');
        }
        // The work time, recruit number and content also come from `releaseJob`; the view count is
        // still 0.
        assertEquals("Waiter|100 /天|Acme|1 Main Road|2099-01-05 ~ 2099-02-05|3 人|0 人浏览|发布中|work content|", shown.toString());
    }

    // J29: the detail of a job that is gone shows the backend's message
    @Test
    public void jobDetailOfAJobThatIsGone() throws Exception {
        // Id 999 names no released job in the fresh backend, so the screen shows the backend's
        // message as a toast.
        Robolectric.buildActivity(JobDetailActivity.class, new Intent().putExtra("pid", 999)).setup();
        AppTestSupport.waitFor(() -> "该职位不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The applicant's screen as PublishedJobDetailActivity opens it. */
    private static PersonalUserResumeDetailActivity resumeScreen(Map<String, Object> apply, int state) {
        // The person id and application id are sent as strings and the state as an int, the extras
        // the applicant screen reads; state 0 shows agree and refuse, state 1 the complete bar.
        Intent intent = new Intent().putExtra("personalUseId", "" + apply.get("personalId"))
                .putExtra("positionApplyDetailId", "" + apply.get("id")).putExtra("positionapplydetailState", state);
        return Robolectric.buildActivity(PersonalUserResumeDetailActivity.class, intent).setup().get();
    }

    /** The company home -> published jobs (each tab) -> the only job -> its only applicant. */
    private static PersonalUserResumeDetailActivity openApplicant(String jobRow, String jobHeader) throws Exception {
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        assertEquals(jobRow, ScreenSteps.firstRow(published));
        // Parallel to `rows`: a released job with nobody confirmed shows up only under
        // `home_rb_byCount` and `home_rb_all`, and every other tab must be empty.
        int[] tabs = {R.id.home_rb_free, R.id.home_rb_byCount, R.id.home_rb_byTime, R.id.home_rb_freeLimit, R.id.home_rb_all};
        int[] rows = {0, 1, 0, 0, 1};
        for (int i = 0; i < tabs.length; i++) {
            int tab = i;
            published.findViewById(tabs[tab]).performClick();
            // Each tab is checked only after its footer disappears, so a count of 0 is never taken
            // from a reply that has not come back yet.
            AppTestSupport.waitFor(() -> loaded(published) && ScreenSteps.rowsShown(published) == rows[tab]);
        }
        // The last tab is `home_rb_all`, so row 0 is the only job.
        PublishedJobDetailActivity detail = ScreenSteps.openRow(published, 0, PublishedJobDetailActivity.class);
        assertEquals(jobHeader, text(detail, R.id.activity_publishedjob_name) + "|" + text(detail, R.id.activity_publishedjob_applyNum)
                + "|" + text(detail, R.id.activity_publishedjob_confirmNum) + "|" + text(detail, R.id.activity_publishedjob_positionState) + "|");
        assertTrue(ScreenSteps.firstRow(detail).contains("Tom Li|"));
        PersonalUserResumeDetailActivity resume = ScreenSteps.openRow(detail, 0, PersonalUserResumeDetailActivity.class);
        // The applicant's details load after the screen opens; their name appearing shows the
        // screen is filled in.
        AppTestSupport.waitFor(() -> "Tom Li".equals(text(resume, R.id.personaluser_username)));
        return resume;
    }

    /** Lays out a list screen's list view as the screen shows it, reusing the rows it laid out before. */
    private static ListView layOut(ListActivity screen) {
        ListView list = screen.getListView();
        // A fixed 320 by 800 size stands in for a screen, so the same number of rows fits on every
        // run.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        return list;
    }

    /** A list screen's request has come back when its "加载中..." footer is gone. */
    private static boolean loaded(ListActivity screen) {
        ListView list = screen.getListView();
        // The last adapter position is the footer row; it is gone once the list's request has come
        // back.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return footer.getVisibility() == View.GONE;
    }

    /** Registers a person with a name and applies for the job; returns the application. */
    private static Map<String, Object> applyAs(String phone, String name, int job) throws InterruptedException {
        // Registers the person, then saves their real name so the applicant rows show it; the
        // application is made as this person.
        TestFlows.registerPerson(phone, "secret1", name);
        TestFlows.<String>call(cb -> UserService.saveUserInfo(new ArrayList<NameValuePair>(Arrays.asList(
                new BasicNameValuePair("trueName", name))), cb));
        // The returned map is the application, with its `id` and the applicant's `personalId`.
        return TestFlows.<Map<String, Object>>call(cb -> JobItemService.applyJob("" + job, cb)).data;
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Reads a view's text as a plain string for comparison.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
