/*
 * Exercises the person-side job lists, job detail and company detail screens against a stub
 * backend that is started before each test and stopped after it. A merchant is registered in setUp
 * so every test can release jobs. Tests set up backend state directly through the app's service
 * calls, run synchronously by TestFlows.call. They then build screens with Robolectric and reach
 * each next screen through the intent the previous click started. Asynchronous results are polled
 * with waitFor on list row counts, view text or the latest toast. The helpers at the end count
 * list rows without the footer, read view text, lay a list out at a fixed size and search a view
 * tree.
 */
package com.lorbevan.activity;

import static com.lorbevan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.company.CompanyDetailActivity;
import com.lorbevan.activity.personal.AllJobCivity;
import com.lorbevan.activity.personal.JobItemActivity;
import com.lorbevan.activity.personal.PersonalCenterIndexActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Result;
import com.lorbevan.service.AllJobService;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.JobItemService;
import com.pelrodor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/** J10 job lists, J11 job detail, J12 company detail, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class JobBrowsingTest {

    private StubBackend backend;
    /**
     * The registration result. Its "id" entry is sent as merchantUserId when releasing jobs and is
     * compared with the extra on the company link.
     */
    private Map<String, Object> merchant;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        merchant = TestFlows.registerMerchant("13800000001", "secret1", "Acme");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** J10: the bottom bar opens all jobs newest first, the next page loads on scroll, a row opens the job. */
    @Test
    public void allJobsPageOnScrollAndARowOpensTheJob() throws Exception {
        // The loop releases eleven jobs, job 0 to job 10. That is one more than a first page of
        // ten, so the second page holds only "job 0", and the footer disappears once that last
        // page arrives.
        for (int i = 0; i <= 10; i++) {
            TestFlows.releaseJob("job " + i, "100", "0");
        }
        Activity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        home.findViewById(R.id.comm_bbar_alljob).performClick();
        AllJobCivity all = Robolectric.buildActivity(AllJobCivity.class, next(home)).setup().get();
        ListView list = all.getListView();
        // Ten rows confirm the page size. "job 10" in row 0 confirms newest-first order.
        waitFor(() -> rows(list) == 10);
        assertEquals("job 10", rowText(list, 0, R.id.joblist_item_name));
        assertEquals("100.0元 /天", rowText(list, 0, R.id.joblist_item_price));
        // The one footer is the loading row, shown while more pages may exist.
        assertEquals(1, list.getFooterViewsCount());

        // scrolled to the loading row, then the scroll stops
        list.setSelection(10);
        layOut(list);
        // The scroll listener is called directly with the idle state, as if a fling had just
        // stopped.
        all.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> rows(list) == 11);
        assertEquals("job 0", rowText(list, 10, R.id.joblist_item_name));
        // A footer count of zero shows the list removed the loading row after the last page.
        assertEquals(0, list.getFooterViewsCount());

        // Clicking the inflated row runs the row's own click handling, which starts the job screen
        // read by next(all).
        list.getAdapter().getView(0, null, list).performClick();
        JobItemActivity job = Robolectric.buildActivity(JobItemActivity.class, next(all)).setup().get();
        waitFor(() -> "job 10".equals(text(job, R.id.jobdetail_jobname)));
    }

    /** J10: hot orders by views, guess-you-like leaves out the jobs the person applied for. */
    @Test
    public void hotListsMostViewedFirstAndLikeLeavesOutAppliedJobs() throws Exception {
        // One recorded view puts this job ahead of the others on the hot list.
        int viewed = TestFlows.releaseJob("viewed job", "100", "0");
        TestFlows.releaseJob("quiet job", "100", "0");
        int applied = TestFlows.releaseJob("applied job", "100", "0");
        TestFlows.<Boolean>call(cb -> JobItemService.addClickNumber("" + viewed, cb));
        TestFlows.registerPerson("13900000001", "secret1", "Ann");
        // registerPerson logs Ann in, so this application belongs to her. The guess-you-like list
        // then leaves this job out for her.
        TestFlows.<Map<String, Object>>call(cb -> JobItemService.applyJob("" + applied, cb));
        Activity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();

        home.findViewById(R.id.pi_hostJob_button).performClick();
        AllJobCivity hot = Robolectric.buildActivity(AllJobCivity.class, next(home)).setup().get();
        assertEquals("热门兼职", text(hot, R.id.alljob_title));
        waitFor(() -> rows(hot.getListView()) == 3);
        assertEquals("viewed job", rowText(hot.getListView(), 0, R.id.joblist_item_name));
        assertEquals("applied job", rowText(hot.getListView(), 1, R.id.joblist_item_name));

        home.findViewById(R.id.pi_guessLike_button).performClick();
        AllJobCivity like = Robolectric.buildActivity(AllJobCivity.class, next(home)).setup().get();
        assertEquals("猜你喜欢", text(like, R.id.alljob_title));
        // Three jobs minus the one Ann applied for leaves two rows.
        waitFor(() -> rows(like.getListView()) == 2);
        assertEquals("quiet job", rowText(like.getListView(), 0, R.id.joblist_item_name));
        assertEquals("viewed job", rowText(like.getListView(), 1, R.id.joblist_item_name));
    }

    /** J11: the fields, one view more per opening, share text and the company link. */
    @Test
    public void jobDetailShowsItsFieldsCountsViewsSharesAndLinksTheCompany() throws Exception {
        int pid = releaseMonthlyJob("Night shift");
        JobItemActivity job = open(pid);
        // The title view cuts the name: "Night shift" has eleven characters, so it shows the first
        // ten followed by "...".
        waitFor(() -> "Night shif...".equals(text(job, R.id.jobdetail_title)));
        assertEquals("Night shift", text(job, R.id.jobdetail_jobname));
        assertEquals("3000/月", text(job, R.id.jobdetail_price_tv));
        assertEquals("2099-01-05 / 2099-02-05", text(job, R.id.jobdetail_worktime));
        assertEquals("发布时间：" + today(), text(job, R.id.jobdetail_workdate));
        assertEquals("1 Main Road", text(job, R.id.jobdetail_address));
        // The phone number is shown masked, with its middle digits hidden.
        assertEquals("139*****78", text(job, R.id.jobdetail_phone));
        assertEquals("Boss", text(job, R.id.jobdetial_linkman));
        assertEquals("3 人", text(job, R.id.jobdetail_recruitNum));
        // The first opening shows 0 views while the backend count reaches 1, so the view is
        // counted after the detail was read. The second opening shows 1 and the count reaches 2.
        assertEquals("0 人浏览", text(job, R.id.jobdetail_applyNum));
        assertEquals("work content", text(job, R.id.jobdetail_jobmessage));
        assertEquals("星期一/上午星期三/下午", text(job, R.id.jobdetail_worktype));
        assertEquals("发布中", text(job, R.id.jobdail_state));
        waitFor(() -> clickNumber(pid) == 1);

        JobItemActivity again = open(pid);
        waitFor(() -> "1 人浏览".equals(text(again, R.id.jobdetail_applyNum)));
        waitFor(() -> clickNumber(pid) == 2);

        again.findViewById(R.id.jobdetail_bbar_share_btn).performClick();
        // Sharing goes through a chooser. The actual send intent is wrapped in its EXTRA_INTENT,
        // and its text joins the merchant name and the job name.
        Intent chooser = next(again);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Acme - Night shift", share.getStringExtra(Intent.EXTRA_TEXT));

        again.findViewById(R.id.jobdetail_showcomopany).performClick();
        Intent company = next(again);
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        // The company screen receives the merchant id as a String extra, not an int.
        assertEquals(merchant.get("id").toString(), company.getStringExtra("merchantUserId"));
    }

    /** J11: apply needs a login, succeeds once, then the backend refuses; the call rules before acceptance. */
    @Test
    public void applyAndCallRulesBeforeTheApplicationIsAccepted() throws Exception {
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        JobItemActivity loggedOut = open(pid);
        waitFor(() -> "Waiter".equals(text(loggedOut, R.id.jobdetail_title)));
        assertEquals("120 /天", text(loggedOut, R.id.jobdetail_price_tv));
        for (int button : new int[] {R.id.jobdetail_applyjob, R.id.jobdetail_bbar_call,
                R.id.jobdetial_bbar_collect, R.id.jobdetail_bbar_report}) {
            // The toast is reset before each click, so the latest toast must come from that click.
            ShadowToast.reset();
            loggedOut.findViewById(button).performClick();
            assertEquals("你还没有登陆哦亲！", ShadowToast.getTextOfLatestToast());
        }

        TestFlows.registerPerson("13900000001", "secret1", "Ann");
        JobItemActivity job = open(pid);
        View call = job.findViewById(R.id.jobdetail_bbar_call);
        // The person logged in only just now, so the screen may still answer as logged out.
        // tapUntilToast retries until the expected refusal appears.
        tapUntilToast(call, "亲,请先申请职位!");
        Button apply = (Button) job.findViewById(R.id.jobdetail_applyjob);
        apply.performClick();
        waitFor(() -> ShadowToast.showedToast("申请成功"));
        assertEquals("已申请", apply.getText().toString());
        call.performClick();
        // No wait is needed here: right after the apply succeeds, the call refusal is decided on
        // the screen at once.
        assertEquals("职位申请审核中,不能打电话哦!", ShadowToast.getTextOfLatestToast());
        apply.performClick();
        // The second apply reaches the backend, which refuses it, so the test waits for that
        // toast.
        waitFor(() -> "您已申请过该职位".equals(ShadowToast.getTextOfLatestToast()));

        JobItemActivity reopened = open(pid);
        Button applied = (Button) reopened.findViewById(R.id.jobdetail_applyjob);
        waitFor(() -> "已申请".equals(applied.getText().toString()));
        // A reopened screen learns of the application from the backend. It shows the applied text
        // and makes the button unclickable.
        assertFalse(applied.isClickable());
    }

    /** J11: once the merchant agreed and the person accepted, the call button dials the job's phone. */
    @Test
    public void callDialsTheJobsPhoneOnceAccepted() throws Exception {
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        TestFlows.registerPerson("13900000001", "secret1", "Ann");
        // The apply result holds the application's own id. The merchant's agree call and the
        // person's accept call both take that id, not the job's pid.
        Result<Map<String, Object>> applied = TestFlows.call(cb -> JobItemService.applyJob("" + pid, cb));
        String detailId = applied.data.get("id").toString();
        // State 0 is the success value every seeding call here is checked against.
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(1, detailId, cb)).state);
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> JobItemService.acceptJob(detailId, "1", cb)).state);

        JobItemActivity job = open(pid);
        View call = job.findViewById(R.id.jobdetail_bbar_call);
        List<Intent> started = new ArrayList<Intent>();
        // Clicks repeat until an intent is started, because the screen dials only after it has
        // loaded the application state. Each poll takes the next started intent, if there is one.
        waitFor(() -> {
            call.performClick();
            Intent intent = shadowOf(job).getNextStartedActivity();
            if (intent != null) {
                started.add(intent);
            }
            return !started.isEmpty();
        });
        assertEquals(Intent.ACTION_CALL, started.get(0).getAction());
        // The tel: URI carries the job's phone unmasked, unlike the masked text shown on the
        // detail screen.
        assertEquals("tel:13912345678", started.get(0).getData().toString());
    }

    /** J11: collect once (the backend refuses twice), report with a reason picked from the backend's list. */
    @Test
    public void collectAndReportWithAReason() throws Exception {
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        TestFlows.registerPerson("13900000001", "secret1", "Ann");
        JobItemActivity job = open(pid);
        waitFor(() -> "Waiter".equals(text(job, R.id.jobdetail_title)));

        job.findViewById(R.id.jobdetial_bbar_collect).performClick();
        waitFor(() -> "职位收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        job.findViewById(R.id.jobdetial_bbar_collect).performClick();
        waitFor(() -> "您已收藏过该职位".equals(ShadowToast.getTextOfLatestToast()));

        job.findViewById(R.id.jobdetail_bbar_report).performClick();
        // The report dialog appears only after its reasons have been fetched, so the test waits
        // for a dialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView reasons = find(dialog.getWindow().getDecorView(), ListView.class);
        // The expected reasons come from the same base-data query the screen uses. They are
        // compared with the dialog rows by title, in order.
        Object[] expected = TestFlows.<Object[]>call(cb -> AllJobService.queryBaseData("SYSTEM_JBYY", cb)).data;
        assertEquals(expected.length, reasons.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(((Map<?, ?>) expected[i]).get("title"), reasons.getAdapter().getItem(i));
        }
        // The test picks the second reason, at position 1 with id 1. The dialog must close at
        // once, before the backend confirms the report.
        reasons.performItemClick(null, 1, 1);
        assertFalse(dialog.isShowing());
        waitFor(() -> "举报申请已提交".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J11: with the backend out of reach the job screen shows the timeout instead of failing on the missing detail. */
    @Test
    public void jobDetailWithoutTheBackendShowsTheTimeout() throws Exception {
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        // The job exists, but the backend is stopped before the screen opens, so the detail
        // request fails and the screen must show the timeout toast.
        backend.stop();
        open(pid);
        waitFor(() -> "网络连接超时！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J12: the company link shows the merchant's profile; an unknown merchant gives the error toast. */
    @Test
    public void companyDetailShowsTheMerchantsProfile() throws Exception {
        // The profile is saved under the merchant login from setUp. The three region ids are what
        // the address line asserted below is built from.
        List<NameValuePair> profile = new ArrayList<NameValuePair>();
        profile.add(new BasicNameValuePair("intro", "We serve tea."));
        profile.add(new BasicNameValuePair("provinceId", "1"));
        profile.add(new BasicNameValuePair("cityId", "11"));
        profile.add(new BasicNameValuePair("townsId", "111"));
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> CompanyService.updateCompany(profile, cb)).state);
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        JobItemActivity job = open(pid);
        waitFor(() -> "Waiter".equals(text(job, R.id.jobdetail_title)));
        job.findViewById(R.id.jobdetail_showcomopany).performClick();

        CompanyDetailActivity company = Robolectric.buildActivity(CompanyDetailActivity.class, next(job)).setup().get();
        waitFor(() -> "Acme".equals(text(company, R.id.companydetail_name)));
        // A newly registered merchant has no licence, no score and no business scope, so these
        // fields show their empty-state texts.
        assertEquals("暂未认证", text(company, R.id.companydetail_businessLicense));
        assertEquals(today(), text(company, R.id.companydetail_createdDate));
        assertEquals("暂无评分", text(company, R.id.companydetail_averageScore));
        assertEquals("", text(company, R.id.companydetail_scope_business));
        assertEquals("We serve tea.", text(company, R.id.companydetail_intro));
        assertEquals("广东省  广州市  天河区", text(company, R.id.companydetail_address));

        // The id is not registered on the backend, so the lookup fails and the error toast
        // appears.
        Intent unknown = new Intent().putExtra("merchantUserId", "9999");
        Robolectric.buildActivity(CompanyDetailActivity.class, unknown).setup();
        waitFor(() -> "系统错误！".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- helpers

    /** Releases a monthly job with work times, as ReleaseJobActivity's fields plus workTimeBucket. */
    private int releaseMonthlyJob(String name) throws InterruptedException {
        // The array alternates keys and values, and the loop steps by two. An odd-length array
        // would throw ArrayIndexOutOfBoundsException.
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        String[] kv = {"positionName", name, "positionTypeId", "16", "price", "3000", "beginDate", "2099-1-5",
                "endDate", "2099-2-5", "recruitNum", "3", "positionContext", "work content", "settleAccountsType", "1",
                "principalName", "Boss", "phoneNum", "13912345678", "workAddress", "1 Main Road", "workTimeBucket", "1A3P",
                "merchantUserId", merchant.get("id").toString()};
        for (int i = 0; i < kv.length; i += 2) {
            pairs.add(new BasicNameValuePair(kv[i], kv[i + 1]));
        }
        Result<Map<String, Object>> result = TestFlows.call(cb -> CompanyService.releasePosition(pairs, cb));
        assertEquals(0, result.state);
        // The cast expects the backend to return the new job's id as an Integer.
        return (Integer) result.data.get("id");
    }

    private static JobItemActivity open(int pid) {
        // The pid is passed as an int extra named "pid", with the application object as the
        // context.
        Intent intent = new Intent(LorbeVanApplication.app, JobItemActivity.class).putExtra("pid", pid);
        return Robolectric.buildActivity(JobItemActivity.class, intent).setup().get();
    }

    /** The backend's view count, read through the app's detail query. */
    private static int clickNumber(int pid) {
        // The checked InterruptedException is wrapped in an unchecked exception, so this method
        // can be called inside a waitFor lambda.
        try {
            return (Integer) TestFlows.<Map<String, Object>>call(cb -> JobItemService.queryJobItem("" + pid, cb)).data.get("clickNumber");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps until the toast shows (before the application state arrives the screen answers as logged out). */
    private static void tapUntilToast(View view, String toast) throws InterruptedException {
        waitFor(() -> {
            view.performClick();
            return toast.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // started intents in order. assertNotNull fails the test if the click started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Lays the list out on a small screen, as a phone would after a scroll. */
    private static void layOut(ListView list) {
        // The exact measure specs fix the list at 320 by 400 pixels, small enough that not every
        // row fits on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
    }

    private static int rows(ListView list) {
        // getCount includes footer views, so the footer is subtracted to count only data rows.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String rowText(ListView list, int position, int id) {
        // A fresh row view is built for the position, and the TextView with the given id is read
        // from it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String today() {
        // Today's date in the yyyy-MM-dd format that the publish and creation dates are expected
        // to use.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * A depth-first, pre-order search that can return the root itself. It returns the first match
     * in child order, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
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
