/*
 * Robolectric tests for the personal app's start screen, update prompt, hidden log dialog and the
 * home index screen, logged out, logged in and auto-logged in from saved preferences. A stub
 * backend is started for every test, and PreferencesService reads and writes the same application
 * preferences the screens use. Screens are built with Robolectric, and the main looper is idled
 * where the app posts UI work. Backend replies are polled with waitFor. A recording HttpManager
 * captures the worker threads of requests so a test can join them before checking the outcome of a
 * failed auto-login. assertOpened removes and checks the next started Intent, so each navigation
 * is asserted exactly once.
 */
package com.lorbevan.activity;

import static com.lorbevan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.personal.AllJobCivity;
import com.lorbevan.activity.personal.LoginActivity;
import com.lorbevan.activity.personal.PersonalCenterActivity;
import com.lorbevan.activity.personal.PersonalCenterIndexActivity;
import com.lorbevan.activity.personal.RegiestActivity;
import com.lorbevan.activity.personal.ResumeListActivity;
import com.lorbevan.activity.personal.SortTopActivity;
import com.lorbevan.activity.welcome.HomeActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.LorbevanService;
import com.lorbevan.service.PreferencesService;
import com.pelrodor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/** Personal app: start (J1), update (J2), the log dialog (J3), the home screen (J5) and auto-login (J6). */
@RunWith(RobolectricTestRunner.class)
public class PersonalStartTest {

    private StubBackend backend;
    private Context app;
    /**
     * Created over the application context so the tests can seed and read the version, download
     * URL and saved login.
     */
    private PreferencesService prefs;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        app = RuntimeEnvironment.getApplication();
        prefs = new PreferencesService(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startStoresVersionStartsServiceAndOpensHome() throws Exception {
        // A marker entry lets the test see that starting the app empties the SharedConfig
        // preferences.
        app.getSharedPreferences("SharedConfig", Context.MODE_PRIVATE).edit().putString("k", "v").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The start screen fetches the version from the backend and stores it with the download
        // URL; on this first start the stored value is "2" and no update dialog appears.
        waitFor(() -> "2".equals(prefs.getPreferences().get("version")));
        assertTrue(prefs.getPreferences().get("url").endsWith("/download/lorbevan.apk"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(app.getSharedPreferences("SharedConfig", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals(LorbevanService.class.getName(),
                shadowOf(main).getNextStartedService().getComponent().getClassName());
        // RoboMenu lets the options menu be inflated and inspected without a real window.
        Menu options = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(options));
        assertEquals("设置", options.findItem(R.id.action_settings).getTitle().toString());

        main.findViewById(R.id.index_ImgBtn_person).performClick();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalCenterIndexActivity.class.getName(), home.getComponent().getClassName());
        // Building the home screen from the started Intent checks that it can come up from the
        // start screen.
        Robolectric.buildActivity(PersonalCenterIndexActivity.class, home).setup();
    }

    @Test
    public void updateRefusesTheUnsignedApkAndCancelCloses() throws Exception {
        checkUpdate(MainActivity.class);
        checkUpdate(PersonalCenterIndexActivity.class);
    }

    /** An older stored version prompts; 更新 downloads under a progress dialog, fails the signer check and closes it; 取消 closes. */
    private void checkUpdate(Class<? extends Activity> screen) throws Exception {
        // Storing version "1" makes the screen being built prompt for an update against the
        // backend's newer version.
        prefs.save("1", backend.url() + "download/lorbevan.apk");
        File apk = new File(app.getCacheDir(), "update.apk");
        // Removing any earlier copy means the length check below proves this download wrote the
        // file.
        apk.delete();

        AlertDialog update = openUpdateDialog(screen);
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click only posts work to the main looper; idling it lets the progress dialog show.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        assertEquals("正在下载更新", shadowOf((ProgressDialog) progress).getMessage().toString());
        // The downloaded package fails the signer check, so a failure toast appears and the
        // progress dialog closes.
        waitFor(() -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()) && !progress.isShowing());
        assertTrue(apk.length() > 0);
        // A refused package must not raise the stored version.
        assertEquals("1", prefs.getPreferences().get("version"));

        AlertDialog cancel = openUpdateDialog(screen);
        cancel.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancel.isShowing());
        assertEquals("1", prefs.getPreferences().get("version"));
        // Clearing toasts keeps the next screen's wait from passing early on this screen's failure
        // toast.
        ShadowToast.reset();
    }

    private AlertDialog openUpdateDialog(Class<? extends Activity> screen) throws Exception {
        // Clearing earlier dialogs means the wait below only sees a dialog shown by this screen.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(screen).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本升级", shadowOf(dialog).getTitle().toString());
        assertEquals("检测到新版本,请及时更新!", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void eleventhTapShowsTheLogFile() throws Exception {
        File log = new File(LorbeVanApplication.app.getFilesDir().getPath() + "log/log.txt");
        log.getParentFile().mkdirs();
        // A known line is written to the log file so the dialog's message can be compared with it.
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write("日志 line one".getBytes(StandardCharsets.UTF_8));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Ten taps must not open anything; the eleventh shows the log in a dialog.
        for (int i = 0; i < 10; i++) {
            tap(home);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(home);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("日志 line one", shadowOf(dialog).getMessage().toString());
    }

    private static void tap(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Taps at the horizontal centre, three quarters of the way down the decor view; for a 480
        // by 800 view that is (240, 600).
        float x = screen.getWidth() / 2f;
        float y = screen.getHeight() * 0.75f;
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp, so they form a single tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void homeLoggedOutMenuTilesBottomBarAndBackExits() throws Exception {
        PersonalCenterIndexActivity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        // Idling runs the work the screen posts at start, after which the popup menu button shows
        // only while logged out.
        shadowOf(Looper.getMainLooper()).idle();
        View menu = home.findViewById(R.id.pindex_title_popmenu);
        assertEquals(View.VISIBLE, menu.getVisibility());

        menu.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView items = (ListView) pop.getContentView().findViewById(R.id.listView);
        assertEquals("登 陆", items.getAdapter().getItem(0));
        assertEquals("注 册", items.getAdapter().getItem(1));
        // The list's first item opens login and its second registration; the menu is clicked again
        // because choosing an item closes the popup.
        items.performItemClick(null, 0, 0);
        assertOpened(home, LoginActivity.class);
        menu.performClick();
        items.performItemClick(null, 1, 1);
        assertOpened(home, RegiestActivity.class);

        home.findViewById(R.id.pi_guessLike_button).performClick();
        // Guess-you-like is refused with a toast while logged out, and nothing is started.
        assertEquals("你还没有登录哦亲!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.pi_hostJob_button).performClick();
        assertEquals("hot", assertOpened(home, AllJobCivity.class).getStringExtra("tag"));
        home.findViewById(R.id.pci_sorttop_btn).performClick();
        assertOpened(home, SortTopActivity.class);
        home.findViewById(R.id.pci_to_resumelist_btn).performClick();
        assertOpened(home, ResumeListActivity.class);

        // While logged out, the personal center tab leads to the login screen.
        home.findViewById(R.id.comm_bbar_personalCenter).performClick();
        assertOpened(home, LoginActivity.class);
        home.findViewById(R.id.comm_bbar_alljob).performClick();
        assertOpened(home, AllJobCivity.class);
        home.findViewById(R.id.bbar_jobtraveltn).performClick();
        assertEquals("功能开发中，敬请期待！", ShadowToast.getTextOfLatestToast());

        // The first back press only warns; the second finishes the home screen and stops the
        // background service.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
        assertEquals(LorbevanService.class.getName(),
                shadowOf(home).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void homeLoggedInOpensGuessYouLikeAndPersonalCenter() throws Exception {
        TestFlows.registerPerson("13800000001", "secret1", "小王");
        PersonalCenterIndexActivity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With a user in contextMap, the login and register popup button is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.pindex_title_popmenu).getVisibility());

        home.findViewById(R.id.pi_guessLike_button).performClick();
        assertEquals("like", assertOpened(home, AllJobCivity.class).getStringExtra("tag"));
        home.findViewById(R.id.comm_bbar_personalCenter).performClick();
        assertOpened(home, PersonalCenterActivity.class);
    }

    @Test
    public void autoLoginWithTheSavedPhoneAndPassword() throws Exception {
        TestFlows.registerPerson("13800000002", "secret2", "小李");
        LorbeVanApplication.contextMap.remove("user");
        // The saved phone, password and login type are what the home screen uses to log in on its
        // own.
        prefs.saveLoginMesage("13800000002", "secret2", "2");

        PersonalCenterIndexActivity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        // Auto-login finishes asynchronously, so the wait covers both the stored user and the
        // hidden menu button.
        waitFor(() -> LorbeVanApplication.contextMap.get("user") != null
                && home.findViewById(R.id.pindex_title_popmenu).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.ps_title_left).getVisibility());
    }

    @Test
    public void autoLoginWithAStalePasswordStaysLoggedOut() throws Exception {
        TestFlows.registerPerson("13800000003", "secret3", "小张");
        LorbeVanApplication.contextMap.remove("user");
        prefs.saveLoginMesage("13800000003", "changed9", "2");
        RecordingHttpManager http = new RecordingHttpManager();
        HttpManager.httpManager = http;

        PersonalCenterIndexActivity home = Robolectric.buildActivity(PersonalCenterIndexActivity.class).setup().get();
        // The stale-password start is expected to make two requests; their threads are joined for
        // up to 10 s each so every callback has finished.
        waitFor(() -> http.threads.size() == 2);
        // The list is copied before iterating because a synchronized list is not locked during
        // iteration.
        for (Thread t : new ArrayList<Thread>(http.threads)) {
            t.join(10000);
        }
        // Callbacks may post UI updates, so the main looper is idled before the screen's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LorbeVanApplication.contextMap.get("user"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.pindex_title_popmenu).getVisibility());
    }

    /** Records the worker threads of the app's requests, so a test can wait until their callbacks are done. */
    private static final class RecordingHttpManager extends HttpManager {
        final List<Thread> threads = Collections.synchronizedList(new ArrayList<Thread>());

        @Override
        public <T> void request(Request request, Result<T> result) {
            // The thread is recorded before the real request runs, so it is known even while that
            // request is still in progress.
            threads.add(Thread.currentThread());
            super.request(request, result);
        }
    }

    private static Intent assertOpened(Activity from, Class<? extends Activity> screen) {
        // Removes the Intent it reads, so each call checks the next navigation only once; with
        // nothing started it fails on a null Intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
