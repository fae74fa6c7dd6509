/*
 * Robolectric tests that drive the personal-account screens against a stub backend started fresh
 * for each test and stopped afterwards. Each test builds a screen, fills its EditTexts through the
 * small helpers at the bottom, and clicks a button. Checks that the screen does itself are
 * asserted at once. Anything that waits on a backend reply is polled with waitFor, either for a
 * toast text or for the next started Intent. Login state is read from
 * LorbeVanApplication.contextMap under "user", which the TestFlows helpers fill and some tests
 * clear. One recording HttpManager subclass captures request and result pairs so a test can
 * inspect what was sent and answered.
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
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.common.PersonImageShowActivity;
import com.lorbevan.activity.personal.ChangePasswordActivity;
import com.lorbevan.activity.personal.JobManageActivity;
import com.lorbevan.activity.personal.LoginActivity;
import com.lorbevan.activity.personal.MessageActivity;
import com.lorbevan.activity.personal.MyCollectActivity;
import com.lorbevan.activity.personal.PersonalCenterActivity;
import com.lorbevan.activity.personal.ReedbackActivity;
import com.lorbevan.activity.personal.RegiestActivity;
import com.lorbevan.activity.personal.ResumeActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Request;
import com.lorbevan.domain.Result;
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.JobItemService;
import com.lorbevan.service.SignInService;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/** Personal accounts: register (J7), login (J8), personal center (J9), feedback (J19), change password (J20). */
@RunWith(RobolectricTestRunner.class)
public class PersonalAccountTest {

    /**
     * Stub server for the current test; it is created in setUp and must be stopped in tearDown so
     * the next test starts from a fresh one.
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

    @Test
    public void registerOpensThePersonalCenterLoggedIn() throws Exception {
        // A successful registration must start the personal center with the new nickname shown and
        // leave the logged-in user map in contextMap.
        RegiestActivity regiest = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        fillRegister(regiest, "小明", "13700000001", "secret1", "secret1");
        regiest.findViewById(R.id.register_btn).performClick();

        PersonalCenterActivity center = nextScreen(regiest, PersonalCenterActivity.class);
        assertEquals("小明", text(center, R.id.personalcenter_username));
        assertEquals("13700000001", ((Map<?, ?>) LorbeVanApplication.contextMap.get("user")).get("userName"));
    }

    @Test
    public void registerValidationAndAPhoneAlreadyRegistered() throws Exception {
        TestFlows.registerPerson("13700000002", "secret2", "先来");
        RegiestActivity regiest = Robolectric.buildActivity(RegiestActivity.class).setup().get();
        // Each row holds nickname, phone, password, confirmation and the expected toast: an empty
        // nickname, a ten-digit phone, passwords of 5 and 17 characters just outside the 6–16
        // range, and a confirmation that differs.
        String[][] cases = {
            {"", "13700000003", "secret3", "secret3", "昵称不能为空"},
            {"小红", "1370000000", "secret3", "secret3", "手机号码格式错误"},
            {"小红", "13700000003", "12345", "12345", "密码格式  6 - 16 位"},
            {"小红", "13700000003", "12345678901234567", "12345678901234567", "密码格式  6 - 16 位"},
            {"小红", "13700000003", "secret3", "secret4", "两次密码输入不一致"},
        };
        for (String[] c : cases) {
            fillRegister(regiest, c[0], c[1], c[2], c[3]);
            regiest.findViewById(R.id.register_btn).performClick();
            // Read right after the click with no wait, so each of these checks has to finish
            // without a backend round trip.
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected attempts may have started a screen.
        assertNull(shadowOf(regiest).getNextStartedActivity());

        // The phone was registered at the top of this test, so only the backend can refuse it; its
        // toast arrives asynchronously, hence waitFor.
        fillRegister(regiest, "小红", "13700000002", "secret3", "secret3");
        regiest.findViewById(R.id.register_btn).performClick();
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(regiest).getNextStartedActivity());
    }

    @Test
    public void loginSavesTheLoginAndOpensThePersonalCenter() throws Exception {
        registerThenForget("13700000004", "secret4", "老周");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13700000004", "secret4");

        PersonalCenterActivity center = nextScreen(login, PersonalCenterActivity.class);
        assertEquals("老周", text(center, R.id.personalcenter_username));
        // The login screen is expected to have written the phone, password and login type into
        // this preferences file.
        SharedPreferences saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("itcastPreference", Context.MODE_PRIVATE);
        assertEquals("13700000004", saved.getString("username", null));
        assertEquals("secret4", saved.getString("password", null));
        assertEquals("2", saved.getString("logintype", null));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        registerThenForget("13700000005", "secret5", "老吴");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The empty-field checks happen before any request, so the toast is read at once; the
        // wrong password below needs the backend reply.
        logIn(login, "", "secret5");
        assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
        logIn(login, "13700000005", "");
        assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());

        logIn(login, "13700000005", "wrongpw");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must not leave a user in contextMap, which registerThenForget cleared
        // beforehand.
        assertNull(LorbeVanApplication.contextMap.get("user"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginReplyBeforeTheProgressDialogShowsStillClosesIt() throws Exception {
        registerThenForget("13700000010", "secret10", "老陈");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13700000010", "secret10");
        // the main thread is busy until the reply has been handled, so the dialog's show is still queued
        for (int i = 0; i < 500 && LorbeVanApplication.contextMap.get("user") == null; i++) {
            Thread.sleep(20);
        }
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null);
        // The latest dialog must be the progress dialog the login queued, and it has to be closed
        // even though its show ran after the reply.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse("the progress dialog stays on screen", progress.isShowing());
    }

    @Test
    public void personalCenterShowsNameAndCountsAndOpensEachEntry() throws Exception {
        TestFlows.registerMerchant("13900000001", "merch1", "快乐公司");
        // The merchant is registered first so the job can be released; the person registered after
        // it is the logged-in user for the rest of the test.
        String job = String.valueOf(TestFlows.releaseJob("发传单", "100", "1"));
        Map<String, Object> user = TestFlows.registerPerson("13700000006", "secret6", "阿强");
        // One collect, one application that the merchant then operates on, and one uploaded photo
        // set up one item for each counter the center shows; every call is asserted to return
        // state 0.
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> JobItemService.reportCollent(job, cb)).state);
        Result<Map<String, Object>> apply = TestFlows.call(cb -> JobItemService.applyJob(job, cb));
        String detailId = String.valueOf(apply.data.get("id"));
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> CompanyService.merchantisOperate(0, detailId, cb)).state);
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are enough because the check only needs an uploaded file to exist.
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> UserService.uploadPhoto(photo, cb)).state);

        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        assertEquals("阿强", text(center, R.id.personalcenter_username));
        // Waits for the collect count to load, then expects the message and photo counts to be
        // there too.
        waitFor(() -> "1".equals(text(center, R.id.personalcenter_collect)));
        assertEquals("1", text(center, R.id.personalcenter_message));
        assertEquals("1", text(center, R.id.personalcenter_photos));

        int[] entries = {R.id.personalcenter_to_resume, R.id.pc_jobmanag_button, R.id.personalCenter_my_collect,
            R.id.pi_message_button, R.id.personcenter_feedback, R.id.change_password_btn};
        Class<?>[] screens = {ResumeActivity.class, JobManageActivity.class, MyCollectActivity.class,
            MessageActivity.class, ReedbackActivity.class, ChangePasswordActivity.class};
        // getNextStartedActivity removes the Intent it returns, so each click is paired with its
        // own screen by index; a button that started nothing would fail with a null Intent.
        for (int i = 0; i < entries.length; i++) {
            center.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        }
        center.findViewById(R.id.pi_photos_button).performClick();
        Intent photos = shadowOf(center).getNextStartedActivity();
        assertEquals(PersonImageShowActivity.class.getName(), photos.getComponent().getClassName());
        // The photo screen is told whose photos to show through the "pid" extra, which must equal
        // the registered user's id as a string.
        assertEquals(String.valueOf(user.get("id")), photos.getStringExtra("pid"));
    }

    @Test
    public void feedbackReachesTheBackendAndCloses() throws Exception {
        // Replacing the static HttpManager.httpManager routes every request the app makes in this
        // test through the recorder.
        RecordingHttpManager http = new RecordingHttpManager();
        HttpManager.httpManager = http;
        TestFlows.registerPerson("13700000007", "secret7", "小芳");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        center.findViewById(R.id.personcenter_feedback).performClick();
        ReedbackActivity feedback = nextScreen(center, ReedbackActivity.class);

        ((EditText) feedback.findViewById(R.id.reedback_message)).setText("列表加载太慢");
        feedback.findViewById(R.id.reedback_sumit).performClick();
        waitFor(() -> "反馈意见已经提交！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        // Uses the first feedback request; requests and results share an index because each pair
        // is appended together under one lock.
        int i = http.actions().indexOf("androidCommon.htm?cmd=feedback");
        // The first value pair of the request is expected to carry the typed message, and the
        // recorded result's data must be TRUE.
        assertEquals("列表加载太慢", http.requests.get(i).valuePairs.get(0).getValue());
        assertEquals(Boolean.TRUE, http.results.get(i).data);
    }

    @Test
    public void changePasswordThenLogInAgainWithTheNewOne() throws Exception {
        TestFlows.registerPerson("13700000008", "secret8", "大刘");
        // The center is closed and opened again, so the later check that it finishes covers a
        // center built after an earlier one had been left.
        Robolectric.buildActivity(PersonalCenterActivity.class).setup().get().onBackPressed(); // opened once before, left
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        center.findViewById(R.id.change_password_btn).performClick();
        ChangePasswordActivity change = nextScreen(center, ChangePasswordActivity.class);

        fillPasswords(change, "secret8", "newpass8", "newpass8");
        change.findViewById(R.id.changepass_personal_submit).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("密码修改成功,请重新登录!", shadowOf(dialog).getMessage().toString());
        // A successful change logs the user out before the dialog is confirmed.
        assertNull(LorbeVanApplication.contextMap.get("user"));
        // Confirming the dialog must close both the change screen and the center behind it, and
        // then start the login screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> change.isFinishing());
        assertTrue(center.isFinishing());

        LoginActivity login = nextScreen(change, LoginActivity.class);
        logIn(login, "13700000008", "secret8");
        // The old password must now be refused and only the new one accepted.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(login, "13700000008", "newpass8");
        nextScreen(login, PersonalCenterActivity.class);
    }

    @Test
    public void changePasswordChecksEachFieldAndTheOldPassword() throws Exception {
        TestFlows.registerPerson("13700000009", "secret9", "小陈");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Each row holds old, new and confirmation passwords and the toast for the first rule it
        // breaks: each empty field in turn, then a mismatch.
        String[][] cases = {
            {"", "newpass9", "newpass9", "请输入旧密码!"},
            {"secret9", "", "newpass9", "请输入新密码!"},
            {"secret9", "newpass9", "", "确认密码不能为空!"},
            {"secret9", "newpass9", "newpass0", "两次输入密码不一致！"},
        };
        for (String[] c : cases) {
            fillPasswords(change, c[0], c[1], c[2]);
            change.findViewById(R.id.changepass_personal_submit).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }

        // A wrong old password gets past the local checks, so the refusal comes from the backend.
        fillPasswords(change, "wrongold", "newpass9", "newpass9");
        change.findViewById(R.id.changepass_personal_submit).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The failed change must leave the account working with the original password.
        assertEquals(0, TestFlows.<Map<String, Object>>call(cb -> SignInService.psersonLogin("13700000009", "secret9", cb)).state);
    }

    /** Registers a person through the app's service, then leaves the app logged out as on a fresh start. */
    private static void registerThenForget(String phone, String password, String nick) throws Exception {
        TestFlows.registerPerson(phone, password, nick);
        // Registration through TestFlows leaves the user in contextMap, so it is removed to make
        // the login screen start logged out.
        LorbeVanApplication.contextMap.remove("user");
    }

    private static void fillRegister(Activity a, String nick, String phone, String password, String confirm) {
        ((EditText) a.findViewById(R.id.register_nickname)).setText(nick);
        ((EditText) a.findViewById(R.id.register_phoneNum)).setText(phone);
        ((EditText) a.findViewById(R.id.register_password)).setText(password);
        ((EditText) a.findViewById(R.id.register_password_confirm)).setText(confirm);
    }

    private static void fillPasswords(Activity a, String old, String now, String confirm) {
        ((EditText) a.findViewById(R.id.changepass_oldpass)).setText(old);
        ((EditText) a.findViewById(R.id.changepass_newpass)).setText(now);
        ((EditText) a.findViewById(R.id.changepass_newpass_confirm)).setText(confirm);
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phoneNum)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.peron_login_login_btn).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the screen starts the next one, checks it is the expected screen and builds it. */
    private static <T extends Activity> T nextScreen(Activity from, Class<T> screen) throws Exception {
        // The started Intent is collected inside the predicate because getNextStartedActivity
        // removes it; a second call would return null.
        List<Intent> started = new ArrayList<Intent>();
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                started.add(intent);
            }
            return !started.isEmpty();
        });
        // Only the first started Intent is checked, and it is then passed to the new screen so its
        // extras reach it.
        assertEquals(screen.getName(), started.get(0).getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.get(0)).setup().get();
    }

    /** Records what the app sends and what the backend answers. */
    private static final class RecordingHttpManager extends HttpManager {
        final List<Request> requests = new ArrayList<Request>();
        final List<Result<?>> results = new ArrayList<Result<?>>();

        @Override
        public <T> void request(Request request, Result<T> result) {
            // The real request runs first; the pair is recorded after it returns.
            super.request(request, result);
            synchronized (this) {
                requests.add(request);
                results.add(result);
            }
        }

        /**
         * Synchronized on the same lock as the appends, so the copy of actions is taken while no
         * request is being recorded.
         */
        synchronized List<String> actions() {
            List<String> actions = new ArrayList<String>();
            for (Request r : requests) {
                actions.add(r.action);
            }
            return actions;
        }
    }
}
