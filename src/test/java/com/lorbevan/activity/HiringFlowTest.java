/*
 * Runs one complete hiring cycle through both the company screens and the person screens under
 * Robolectric, against a stub backend that setUp starts before the test and tearDown stops after
 * it. Both accounts are registered first, so any later screen can act for whichever side the step
 * needs. The steps must run in this order because each backend change is what the next screen
 * reads: release, apply, agree, accept and sign in, pay, confirm. Each new screen is built from
 * the intent that a click on the previous screen started. Every asynchronous outcome is awaited
 * with AppTestSupport.waitFor on a toast or a view's text, never asserted at once.
 */
package com.lorbevan.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.ScreenSteps;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.company.CompanyCenterIndexActivity;
import com.lorbevan.activity.company.CompanySortTopActivity;
import com.lorbevan.activity.company.PersonalUserResumeDetailActivity;
import com.lorbevan.activity.company.PublishedJobDetailActivity;
import com.lorbevan.activity.company.ReleaseJobActivity;
import com.lorbevan.activity.company.ViewPublishedJobActivity;
import com.lorbevan.activity.personal.AllJobCivity;
import com.lorbevan.activity.personal.CompanyPraiseSortTopActivty;
import com.lorbevan.activity.personal.IncomeSortTopActivity;
import com.lorbevan.activity.personal.JobItemActivity;
import com.lorbevan.activity.personal.JobItemManagerActivity;
import com.lorbevan.activity.personal.JobManageActivity;
import com.lorbevan.activity.personal.PersonalCenterActivity;
import com.lorbevan.activity.personal.PsersonPraiseSortTopActivity;
import com.pelrodor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/**
 * The hiring flow across both apps on one backend (one device session holds both logins): the company
 * releases a job, the person applies, the company accepts, the person accepts the offer and signs in,
 * the company pays and scores, the person confirms and rates; the boards then show the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class HiringFlowTest {

    /**
     * The stub backend for this test; setUp starts it and tearDown stops it.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // JUnit runs this after the test whether it passed or failed, so the backend is always
        // stopped.
        backend.stop();
    }

    @Test
    public void hireFromReleaseToRatings() throws Exception {
        // The two phone numbers differ, so the accounts are distinct. The merchant name becomes
        // the first cell of the company-praise board row asserted near the end.
        TestFlows.registerMerchant("13800000031", "secret1", "Acme");
        TestFlows.registerPerson("13900000031", "secret1", "Tom");

        // the company releases a job
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        // ScreenSteps.clickAndNext clicks the button on the home screen and hands back the intent
        // that click started, so the release screen is built with the launch intent the app itself
        // produced.
        ReleaseJobActivity release = Robolectric.buildActivity(ReleaseJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.releaseJob_btn)).setup().get();
        // The test picks entry 4 of the position-type dialog. The trailing comment gives the label
        // it expects.
        ScreenSteps.pickInDialog(release, R.id.newJob_positionType, 4); // 家教
        ScreenSteps.pickDate(release, R.id.newjob_beginDate, 2099, 2, 1);
        ScreenSteps.pickDate(release, R.id.newjob_endDate, 2099, 2, 31);
        type(release, R.id.newJob_positionName, "Tutor");
        type(release, R.id.newJob_wage, "150");
        type(release, R.id.newJob_recruitNum, "1");
        type(release, R.id.newJob_principalName, "Boss");
        type(release, R.id.newJob_detail_address, "2 School Lane");
        type(release, R.id.newJob_content, "Maths");
        // The toast is the only sign that the backend stored the job. The person's list is read
        // only after the toast appears, so the job is there to find.
        release.findViewById(R.id.release_job).performClick();
        AppTestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));

        // the person finds it among all jobs and applies
        JobItemActivity job = ScreenSteps.openRow(Robolectric.buildActivity(AllJobCivity.class).setup().get(), 0, JobItemActivity.class);
        AppTestSupport.waitFor(() -> "Tutor".equals(text(job, R.id.jobdetail_title)));
        job.findViewById(R.id.jobdetail_applyjob).performClick();
        // The apply button's text changes only after the backend answers, so that text is what the
        // test waits on.
        AppTestSupport.waitFor(() -> "已申请".equals(text(job, R.id.jobdetail_applyjob)));

        // the company accepts the applicant
        PersonalUserResumeDetailActivity applicant = openApplicant(home);
        applicant.findViewById(R.id.personaluser_agree).performClick();
        AppTestSupport.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // the person accepts the offer and signs in
        JobItemManagerActivity offer = myJob(R.id.jobmanage_where_waitconfirm_btn);
        // The title shows that the detail screen opened in the state the chosen tab stands for.
        assertEquals("我的兼职——待确认", text(offer, R.id.jdm_title));
        offer.findViewById(R.id.jobdetail_acceptjob).performClick();
        // The sign-in button becomes visible only once the acceptance has been processed. Clicking
        // before that would have no effect.
        AppTestSupport.waitFor(() -> offer.findViewById(R.id.jobdetail_signin_btn).getVisibility() == View.VISIBLE);
        offer.findViewById(R.id.jobdetail_signin_btn).performClick();
        AppTestSupport.waitFor(() -> "签到成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the company pays and scores 9
        ScreenSteps.pickInDialog(openApplicant(home), R.id.job_complete, 8);
        AppTestSupport.waitFor(() -> "付款完成，评分成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the person confirms the payment and rates the company 7
        JobItemManagerActivity paid = myJob(R.id.jobmanage_where_work);
        assertEquals("我的兼职——确认收款", text(paid, R.id.jdm_title));
        // Index 6 in the confirm dialog shows up on the company-praise board as a score of 7.
        ScreenSteps.pickInDialog(paid, R.id.jobdetail_confirmComplete, 6);
        AppTestSupport.waitFor(() -> "完成确认，评分成功！".equals(ShadowToast.getTextOfLatestToast()));

        // the boards show the person's income and score and the company's score
        CompanySortTopActivity boards = Robolectric.buildActivity(CompanySortTopActivity.class,
                ScreenSteps.clickAndNext(home, R.id.cp_top_btn)).setup().get();
        // Each board row is read as one joined string and compared whole. The income cell matches
        // the wage typed at release.
        assertEquals("Tom|暂无信息|150￥|", boardRow(boards, R.id.company_sorttop_person_income_btn, IncomeSortTopActivity.class,
                R.id.activity_sorttop_personal_income_list));
        assertEquals("Tom|暂无信息|评分：9 分|", boardRow(boards, R.id.company_sorttop_person_praise_btn, PsersonPraiseSortTopActivity.class,
                R.id.activity_sorttop_personal_integral_list));
        assertEquals("Acme||好评：|评分：7 分|", boardRow(boards, R.id.company_sorttop_commpany_praise_btn,
                CompanyPraiseSortTopActivty.class, R.id.activity_sorttop_company_praise_list));

        // the company's list counts the confirmed person; the person got the acceptance and the payment messages
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        // Both counts are 1: one person applied, and the same person confirmed.
        assertEquals("Tutor|150.0/天|已报名 1 人|已确认 1 人|发布中|", ScreenSteps.firstRow(published));
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        // The message count is polled because the center screen loads it asynchronously after
        // setup.
        AppTestSupport.waitFor(() -> "2".equals(text(center, R.id.personalcenter_message)));
    }

    /** The company home -> published jobs -> the job -> its applicant. */
    private static PersonalUserResumeDetailActivity openApplicant(CompanyCenterIndexActivity home) throws Exception {
        // Each call rebuilds the path from the home screen instead of reusing screens, so every
        // list is loaded fresh from the backend.
        ViewPublishedJobActivity published = Robolectric.buildActivity(ViewPublishedJobActivity.class,
                ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn)).setup().get();
        PublishedJobDetailActivity job = ScreenSteps.openRow(published, 0, PublishedJobDetailActivity.class);
        PersonalUserResumeDetailActivity applicant = ScreenSteps.openRow(job, 0, PersonalUserResumeDetailActivity.class);
        return applicant;
    }

    /** The person's center -> my jobs on a state tab -> the job. */
    private static JobItemManagerActivity myJob(int tab) throws Exception {
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        JobManageActivity myJobs = Robolectric.buildActivity(JobManageActivity.class,
                ScreenSteps.clickAndNext(center, R.id.pc_jobmanag_button)).setup().get();
        ScreenSteps.firstRow(myJobs);
        // Clicking a state tab swaps the list content. openRow then opens row 0 of that tab, so
        // the caller must pick the tab that holds the job in its current state.
        myJobs.findViewById(tab).performClick();
        return ScreenSteps.openRow(myJobs, 0, JobItemManagerActivity.class);
    }

    /** Opens a board from the rankings and reads its first row. */
    private static String boardRow(CompanySortTopActivity boards, int button, Class<? extends Activity> board, int list)
            throws InterruptedException {
        // The board is launched with the intent that the rankings screen's button click started.
        Activity screen = Robolectric.buildActivity(board, ScreenSteps.clickAndNext(boards, button)).setup().get();
        ListView rows = (ListView) screen.findViewById(list);
        // The adapter is attached asynchronously. Waiting for a non-null adapter with at least one
        // row keeps getView(0) from failing.
        AppTestSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // A null convertView makes the adapter build a new row view rather than reuse one.
        return ScreenSteps.texts(rows.getAdapter().getView(0, null, rows));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // This casts to TextView, so the id must name a TextView or one of its subclasses.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
