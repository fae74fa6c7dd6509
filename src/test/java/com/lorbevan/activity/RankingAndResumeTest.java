/*
 * Drives the ranking boards, the résumé list and the résumé screens under Robolectric against a
 * stub backend that is started before and stopped after each test. Data is seeded through the
 * app's own services via TestFlows.call, whose Result has state 0 on success. Each screen is then
 * built from the intent the previous screen recorded, so navigation follows the user's path.
 * Services answer asynchronously, so tests poll with waitFor before asserting. Rows are read
 * either straight from the adapter or, where recycling matters, from a laid-out list.
 */
package com.lorbevan.activity;

import static com.lorbevan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.common.PersonImageShowActivity;
import com.lorbevan.activity.company.CompanyDetailActivity;
import com.lorbevan.activity.personal.AttentionJobSortTopActivity;
import com.lorbevan.activity.personal.CompanyPraiseSortTopActivty;
import com.lorbevan.activity.personal.IncomeSortTopActivity;
import com.lorbevan.activity.personal.JobItemActivity;
import com.lorbevan.activity.personal.MyjobInfo;
import com.lorbevan.activity.personal.PersonalCenterIndexActivity;
import com.lorbevan.activity.personal.PsersonPraiseSortTopActivity;
import com.lorbevan.activity.personal.RankingItemActivity;
import com.lorbevan.activity.personal.RankingListActivity;
import com.lorbevan.activity.personal.ResumeListActivity;
import com.lorbevan.activity.personal.ResumedetailJobActivity;
import com.lorbevan.activity.personal.ResumelistDetailActivity;
import com.lorbevan.activity.personal.SortTopActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Result;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.JobItemService;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/** J13 rankings, J14 résumé list and its screens, J21 the screens nothing opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RankingAndResumeTest {

    /**
     * Gives each test its own directory for the PNG files it uploads; JUnit deletes it after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Replaced in setUp for every test. Tests that need an unreachable server call stop on it
     * early.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** J13: after a finished hiring flow the four boards show the backend's scores, income and views; rows open details. */
    @Test
    public void boardsShowScoresIncomeAndViewsAndRowsOpenTheirDetails() throws Exception {
        // Leaves a finished hiring behind: the person is scored 8, is paid the job's 120 and
        // grades the merchant 9. These are the numbers the boards show below.
        int ann = finishedHiring();
        // Two calls to addClickNumber raise this job's view count, and the attention board is then
        // expected to show it in its top row.
        int popular = TestFlows.releaseJob("Popular", "80", "0");
        for (int i = 0; i < 2; i++) {
            TestFlows.<Boolean>call(cb -> JobItemService.addClickNumber("" + popular, cb));
        }
        // setup() runs create, start and resume. A click only records the started intent on the
        // shadow, so next(home) takes that intent to build the sort-top screen.
        Activity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        home.findViewById(R.id.pci_sorttop_btn).performClick();
        SortTopActivity sortTop = Robolectric.buildActivity(SortTopActivity.class, next(home)).setup().get();

        sortTop.findViewById(R.id.sorttop_person_praise_btn).performClick();
        Activity praise = Robolectric.buildActivity(PsersonPraiseSortTopActivity.class, next(sortTop)).setup().get();
        ListView praiseList = (ListView) praise.findViewById(R.id.activity_sorttop_personal_integral_list);
        // The board fills its adapter only when the backend's answer arrives, so a null adapter
        // means the data is not there yet.
        waitFor(() -> praiseList.getAdapter() != null);
        // rowText builds row 0 from the adapter with no recycled view, so it shows the data
        // without needing a layout pass.
        assertEquals("Ann", rowText(praiseList, 0, R.id.nikeName));
        assertEquals("评分：8 分", rowText(praiseList, 0, R.id.totalScore));
        // No school was saved for this person, so the row shows the board's placeholder text.
        assertEquals("暂无信息", rowText(praiseList, 0, R.id.school));
        // Clicks position 0 with no view and id 0. The board must start the résumé detail with the
        // person's id as a string "uid" extra.
        praiseList.performItemClick(null, 0, 0);
        assertEquals("" + ann, expect(praise, ResumelistDetailActivity.class).getStringExtra("uid"));

        sortTop.findViewById(R.id.sorttop_person_income_btn).performClick();
        Activity income = Robolectric.buildActivity(IncomeSortTopActivity.class, next(sortTop)).setup().get();
        ListView incomeList = (ListView) income.findViewById(R.id.activity_sorttop_personal_income_list);
        waitFor(() -> incomeList.getAdapter() != null);
        assertEquals("Ann", rowText(incomeList, 0, R.id.nikeName));
        // The income comes from the one paid Waiter shift at 120 a day.
        assertEquals("120￥", rowText(incomeList, 0, R.id.totalScore));
        incomeList.performItemClick(null, 0, 0);
        assertEquals("" + ann, expect(income, ResumelistDetailActivity.class).getStringExtra("uid"));

        sortTop.findViewById(R.id.sorttop_commpany_praise_btn).performClick();
        Activity companies = Robolectric.buildActivity(CompanyPraiseSortTopActivty.class, next(sortTop)).setup().get();
        ListView companyList = (ListView) companies.findViewById(R.id.activity_sorttop_company_praise_list);
        waitFor(() -> companyList.getAdapter() != null);
        assertEquals("Acme", rowText(companyList, 0, R.id.trueName));
        assertEquals("评分：9 分", rowText(companyList, 0, R.id.totalScore));
        companyList.performItemClick(null, 0, 0);
        // The company detail is built from the intent the click recorded. It loads its data
        // itself, so the test waits for the average score before checking the name.
        Activity company = Robolectric.buildActivity(CompanyDetailActivity.class,
                expect(companies, CompanyDetailActivity.class)).setup().get();
        waitFor(() -> "9".equals(text(company, R.id.companydetail_averageScore)));
        assertEquals("Acme", text(company, R.id.companydetail_name));

        sortTop.findViewById(R.id.sorttop_attentionJob_btn).performClick();
        // This board is a list activity, so its rows come from getListView rather than a view id.
        // Both released jobs must be listed before the test goes on.
        AttentionJobSortTopActivity jobs = Robolectric.buildActivity(AttentionJobSortTopActivity.class, next(sortTop))
                .setup().get();
        waitFor(() -> jobs.getListView().getCount() == 2);
        ListView jobList = jobs.getListView();
        // The row is taken from the adapter by child position: its second child holds the job
        // title as its first TextView. A change to the row layout breaks these casts.
        LinearLayout top = (LinearLayout) jobList.getAdapter().getView(0, null, jobList);
        assertEquals("Popular", ((TextView) ((LinearLayout) top.getChildAt(1)).getChildAt(0)).getText().toString());
        // The click goes to the row view itself rather than through the list. The row's own
        // listener must start JobItemActivity with the job id as an int "pid" extra.
        top.performClick();
        assertEquals(popular, expect(jobs, JobItemActivity.class).getIntExtra("pid", 0));
    }

    /** J13: a person whose résumé is not public only gives a toast from both person boards. */
    @Test
    public void unpublishedResumeGivesAToastOnThePersonBoards() throws Exception {
        // Registering logs this person in, and saving openInfomation as "0" marks the résumé
        // private. Position 0 on each board is expected to be this person.
        TestFlows.registerPerson("13900000002", "secret1", "Bob");
        assertEquals(0, TestFlows.<String>call(cb -> UserService.saveUserInfo(pairs("openInfomation", "0"), cb)).state);
        // Both person boards get the same check; findList picks the right list id for each.
        for (Class<? extends Activity> board : List.of(PsersonPraiseSortTopActivity.class, IncomeSortTopActivity.class)) {
            Activity activity = Robolectric.buildActivity(board).setup().get();
            ListView list = findList(activity);
            waitFor(() -> list.getAdapter() != null);
            // Clearing the toasts here means the latest toast can only come from the click below,
            // not from the board's loading.
            ShadowToast.reset();
            list.performItemClick(null, 0, 0);
            assertEquals("小伙伴简历尚未公开!", ShadowToast.getTextOfLatestToast());
            // The toast must replace any navigation, so the shadow must hold no started intent.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /** J14: the résumé list opens a résumé with its fields, rating and head image, then its photos and work history. */
    @Test
    public void resumeListOpensAResumeWithItsPhotosAndWorkHistory() throws Exception {
        int ann = finishedHiring();
        // The sex code and the region ids are saved as raw values. The detail screen turns them
        // into the display texts asserted below.
        assertEquals(0, TestFlows.<String>call(cb -> UserService.saveUserInfo(pairs("trueName", "Ann Lee",
                "schoolName", "Tech School", "age", "21", "userHeight", "165", "sex", "1", "intro", "Hard worker",
                "provinceId", "1", "cityId", "11", "townsId", "111"), cb)).state);
        File head = png("head.png");
        // Head image and two photos are uploaded while this person is still logged in, so they
        // belong to the résumé that is opened.
        assertEquals(0, TestFlows.<Boolean>call(cb -> UserService.uploadHeadPortrait(head, cb)).state);
        for (File photo : new File[] {png("a.png"), png("b.png")}) {
            assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> UserService.uploadPhoto(photo, cb)).state);
        }
        Activity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        home.findViewById(R.id.pci_to_resumelist_btn).performClick();
        ResumeListActivity resumes = Robolectric.buildActivity(ResumeListActivity.class, next(home)).setup().get();
        ListView list = resumes.getListView();
        // rows leaves out the list footer, so exactly one public résumé must be listed.
        waitFor(() -> rows(list) == 1);
        list.getAdapter().getView(0, null, list).performClick();
        Intent opened = expect(resumes, ResumelistDetailActivity.class);
        assertEquals("" + ann, opened.getStringExtra("uid"));

        ResumelistDetailActivity detail = Robolectric.buildActivity(ResumelistDetailActivity.class, opened).setup().get();
        waitFor(() -> "Ann Lee".equals(text(detail, R.id.resume_username)));
        assertEquals("Ann", text(detail, R.id.resume_nikename));
        assertEquals("Tech School", text(detail, R.id.resume_shcoll));
        assertEquals("21", text(detail, R.id.resumelist_age));
        assertEquals("165", text(detail, R.id.resume_userhight));
        assertEquals("女", text(detail, R.id.resumelistdetail_sex));
        assertEquals("Hard worker", text(detail, R.id.resume_activit));
        assertEquals("广东省", text(detail, R.id.resume_selectProvince));
        assertEquals("广州市", text(detail, R.id.resume_selectCity));
        assertEquals("天河区", text(detail, R.id.resume_selectTowns));
        // A RatingBar gives a float, so the rating is compared with a tolerance of 0.01.
        assertEquals(4.0f, ((RatingBar) detail.findViewById(R.id.resume_rating)).getRating(), 0.01f);
        ImageView face = (ImageView) detail.findViewById(R.id.resumelistdetail_header_img);
        // The head image is fetched after the profile arrives, so its drawable appears later.
        waitFor(() -> face.getDrawable() != null);

        detail.findViewById(R.id.resumelist_detail_pthotos).performClick();
        // Both uploaded photos must reach the gallery, and each must load.
        assertPhotos(Robolectric.buildActivity(PersonImageShowActivity.class,
                expect(detail, PersonImageShowActivity.class)).setup().get(), 2);

        detail.findViewById(R.id.resumedetal_jobinfo).performClick();
        MyjobInfo history = Robolectric.buildActivity(MyjobInfo.class, expect(detail, MyjobInfo.class)).setup().get();
        ListView jobs = history.getListView();
        waitFor(() -> rows(jobs) == 1);
        assertEquals(0, jobs.getFooterViewsCount());   // the last page takes the loading row away
        // The row's first child holds the title and merchant texts, and its second child holds the
        // grade.
        LinearLayout row = (LinearLayout) jobs.getAdapter().getView(0, null, jobs);
        LinearLayout texts = (LinearLayout) row.getChildAt(0);
        assertEquals("职位名称：Waiter", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("商家：Acme", ((TextView) texts.getChildAt(1)).getText().toString());
        assertEquals("评分：9", ((TextView) row.getChildAt(1)).getText().toString());
    }

    /** J14: with the backend out of reach a résumé shows the timeout instead of failing on the missing profile. */
    @Test
    public void resumeWithoutTheBackendShowsTheTimeout() throws Exception {
        // Registering returns the new id as an Integer in the map; the person stays logged in.
        int ann = (Integer) TestFlows.registerPerson("13900000001", "secret1", "Ann").get("id");
        // The backend is gone before the screen opens, so its profile request fails. The screen
        // must show the timeout toast rather than break on the absent data.
        backend.stop();
        Robolectric.buildActivity(ResumelistDetailActivity.class, new Intent().putExtra("uid", "" + ann)).setup();
        waitFor(() -> ShadowToast.showedToast("网络超时!"));
    }

    /** J14: the list pages public résumés ten at a time (a private one is left out), the next page on scroll. */
    @Test
    public void resumeListPagesPublicResumesOnScrollAndEachRowShowsItsPerson() throws Exception {
        // This person is registered first and made private, so none of the names checked below may
        // belong to them.
        TestFlows.registerPerson("13900000099", "secret1", "Hidden");
        TestFlows.<String>call(cb -> UserService.saveUserInfo(pairs("openInfomation", "0"), cb));
        // This loop registers eleven public people, P10 to P20, one more than a page. Their phone
        // numbers join the loop value onto the prefix.
        for (int i = 10; i <= 20; i++) {
            TestFlows.registerPerson("139000000" + i, "secret1", "P" + i);
        }
        ResumeListActivity resumes = Robolectric.buildActivity(ResumeListActivity.class).setup().get();
        ListView list = resumes.getListView();
        // The first page holds ten rows, P10 to P19.
        waitFor(() -> rows(list) == 10);
        assertRowsShowTheirPeople(list);

        // scrolled to the loading row, then the scroll stops
        list.setSelection(10);
        assertRowsShowTheirPeople(list);
        // Robolectric sends no scroll events of its own, so the listener is called directly.
        // setSelection(10) has put the loading footer on screen.
        resumes.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The second page brings only the eleventh person.
        waitFor(() -> rows(list) == 11);
        // The last position checked is 10, so the new row must show P20; see
        // assertRowsShowTheirPeople.
        assertEquals(10, assertRowsShowTheirPeople(list));
        assertEquals(0, list.getFooterViewsCount());
    }

    /** J14: a second stop at the loading row while its page is on the way asks for no other page. */
    @Test
    public void aSecondStopWhileAPageLoadsAsksForNoOtherPage() throws Exception {
        // This loop registers twenty-one people: two full pages and one more, so a third page
        // exists if it is asked for.
        for (int i = 10; i <= 30; i++) {
            TestFlows.registerPerson("139000000" + i, "secret1", "P" + i);
        }
        ResumeListActivity resumes = Robolectric.buildActivity(ResumeListActivity.class).setup().get();
        ListView list = resumes.getListView();
        waitFor(() -> rows(list) == 10);
        list.setSelection(10);
        assertRowsShowTheirPeople(list);
        // Both idle calls come before the second page can arrive. Only one request may follow from
        // the two calls.
        resumes.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        resumes.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The test waits for at least twenty rows, so a third page would also be counted here.
        waitFor(() -> rows(list) >= 20);
        Thread.sleep(500);   // time enough for a third page, had it been asked for
        shadowOf(Looper.getMainLooper()).idle();
        // Any work queued by a third answer is run first, so the count is exact.
        assertEquals(20, rows(list));
    }

    /** J21: ResumedetailJobActivity shows the person by "pid" and opens their photos; the two ranking screens open. */
    @Test
    public void resumeDetailByPidAndTheRankingScreens() throws Exception {
        // The person stays logged in for the profile save and photo upload below.
        Map<String, Object> ann = TestFlows.registerPerson("13900000001", "secret1", "Ann");
        String pid = ann.get("id").toString();
        assertEquals(0, TestFlows.<String>call(cb -> UserService.saveUserInfo(pairs("schoolName", "Tech School",
                "age", "21", "sex", "1", "qqNumber", "12345", "intro", "Hard worker", "provinceId", "1", "cityId", "11"), cb))
                .state);
        File photo = png("a.png");
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> UserService.uploadPhoto(photo, cb)).state);
        // Dropping the logged-in user from the application's context map leaves the screen only
        // the "pid" extra to find the person by.
        LorbeVanApplication.contextMap.remove("user");

        Intent intent = new Intent().putExtra("pid", pid);
        ResumedetailJobActivity detail = Robolectric.buildActivity(ResumedetailJobActivity.class, intent).setup().get();
        waitFor(() -> "Ann".equals(text(detail, R.id.arj_nikeName)));
        assertEquals("女", text(detail, R.id.arj_sex));
        assertEquals("Tech School", text(detail, R.id.arj_school));
        // No town was saved, so the address joins only the province and city names.
        assertEquals("广东省广州市", text(detail, R.id.arj_address));
        assertEquals("21", text(detail, R.id.arj_age));
        assertEquals("12345", text(detail, R.id.arj_qq));
        // The phone number shown is the one used to register.
        assertEquals("13900000001", text(detail, R.id.arj_phone));
        assertEquals("Hard worker", text(detail, R.id.arj_intro));
        detail.findViewById(R.id.personaldetail_search_photo).performClick();
        Intent photos = expect(detail, PersonImageShowActivity.class);
        assertEquals(pid, photos.getStringExtra("pid"));
        assertPhotos(Robolectric.buildActivity(PersonImageShowActivity.class, photos).setup().get(), 1);

        // No person has id 9999, so the screen must answer with its not-found toast.
        Robolectric.buildActivity(ResumedetailJobActivity.class, new Intent().putExtra("pid", "9999")).setup();
        waitFor(() -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        // These two screens are only checked to build and inflate their content view.
        assertNotNull(Robolectric.buildActivity(RankingItemActivity.class).setup().get().findViewById(android.R.id.content));
        assertNotNull(Robolectric.buildActivity(RankingListActivity.class).setup().get().findViewById(android.R.id.content));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The whole hiring flow through the app's services: Acme releases "Waiter" (120 a day), Ann applies, Acme agrees,
     * Ann accepts and signs in, Acme pays and scores her 8, Ann confirms and grades the job 9. Ann stays logged in.
     */
    private int finishedHiring() throws InterruptedException {
        // The merchant is registered first and releases the job at 120 a day.
        TestFlows.registerMerchant("13800000001", "secret1", "Acme");
        int pid = TestFlows.releaseJob("Waiter", "120", "0");
        int ann = (Integer) TestFlows.registerPerson("13900000001", "secret1", "Ann").get("id");
        // applyJob returns the application record. Its "id" is the detail id that every later step
        // acts on, in this order: agree, accept, sign in, pay and score, confirm and grade.
        String detailId = TestFlows.<Map<String, Object>>call(cb -> JobItemService.applyJob("" + pid, cb)).data.get("id")
                .toString();
        assertOk(TestFlows.call(cb -> CompanyService.merchantisOperate(1, detailId, cb)));
        assertOk(TestFlows.call(cb -> JobItemService.acceptJob(detailId, "1", cb)));
        assertOk(TestFlows.call(cb -> JobItemService.singIn(detailId, cb)));
        assertOk(TestFlows.call(cb -> CompanyService.merchantPaymentAndScore(detailId, "" + ann, "8", cb)));
        assertOk(TestFlows.call(cb -> JobItemService.confirmReceipt(detailId, "9", cb)));
        return ann;
    }

    private static void assertOk(Result<Map<String, Object>> result) {
        // On failure, the message shows the error text the service put in the result's shell.
        assertEquals(result.shell.err, 0, result.state);
    }

    /** The gallery holds the person's photos and each one loads from the backend. */
    private static void assertPhotos(PersonImageShowActivity show, int count) throws InterruptedException {
        Gallery gallery = (Gallery) show.findViewById(R.id.image_list_views);
        // The gallery's adapter is set once the photo list has loaded.
        waitFor(() -> gallery.getAdapter() != null);
        assertEquals(count, gallery.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            // Each photo view is built fresh from the adapter, and its image loads from the
            // backend on its own.
            ImageView photo = (ImageView) gallery.getAdapter().getView(i, null, gallery);
            waitFor(() -> photo.getDrawable() != null);
        }
    }

    /** A small PNG file for the uploads. */
    private File png(String name) throws Exception {
        // Writes a 4 by 4 bitmap as PNG. PNG is lossless, so the quality value of 100 has no
        // effect.
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Reads the arguments as alternating key and value. An odd count throws on the last key, which
     * has no value after it.
     */
    private static List<NameValuePair> pairs(String... kv) {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        for (int i = 0; i < kv.length; i += 2) {
            list.add(new BasicNameValuePair(kv[i], kv[i + 1]));
        }
        return list;
    }

    /**
     * Lays the list out on a small screen (rows are recycled as on a phone) and checks that each visible row shows
     * the person of its position (P10, P11, ...); gives the last position checked.
     */
    private static int assertRowsShowTheirPeople(ListView list) {
        // An exact 320 by 400 layout creates only as many child views as fit, so rows are recycled
        // as the list moves, as on a phone.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        // Stays -1 when the list has no children, and the result is then min(-1, rows - 1).
        int position = -1;
        for (int c = 0; c < list.getChildCount(); c++) {
            position = list.getFirstVisiblePosition() + c;
            // Positions at or past the data rows belong to the loading footer and are skipped.
            if (position < rows(list)) {
                LinearLayout right = (LinearLayout) ((LinearLayout) list.getChildAt(c)).getChildAt(1);
                TextView name = (TextView) ((LinearLayout) right.getChildAt(0)).getChildAt(0);
                // A row at position p must show P(10 + p); for example, position 0 shows P10.
                assertEquals("P" + (10 + position), name.getText().toString());
            }
        }
        // With ten rows and the footer visible at position 10, this gives min(10, 9) = 9. After
        // the last page, with eleven rows, it gives 10.
        return Math.min(position, rows(list) - 1);
    }

    private static ListView findList(Activity board) {
        // Only the income board uses the income list id; any other board is taken to be the praise
        // board.
        int id = board instanceof IncomeSortTopActivity ? R.id.activity_sorttop_personal_income_list
                : R.id.activity_sorttop_personal_integral_list;
        return (ListView) board.findViewById(id);
    }

    private static Intent next(Activity activity) {
        // Each call removes the intent it returns from the shadow, so successive calls return
        // successive starts. Null means the click started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The next started intent, checked to open that screen. */
    private static Intent expect(Activity activity, Class<? extends Activity> screen) {
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int rows(ListView list) {
        // getCount includes the loading footer while it is attached.
        return list.getCount() - list.getFooterViewsCount();
    }

    private static String rowText(ListView list, int position, int id) {
        // Builds a fresh row view with no recycled view and reads one TextView from it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
