package com.lorbevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.company.CompanyCenterActivity;
import com.lorbevan.activity.company.CompanyCenterIndexActivity;
import com.lorbevan.activity.company.CompanyCertificationActivity;
import com.lorbevan.activity.company.CompanyLoginActivity;
import com.lorbevan.activity.company.CompanyRegiestActivity;
import com.lorbevan.activity.company.CompanyResumeListActivity;
import com.lorbevan.activity.company.CompanySortTopActivity;
import com.lorbevan.activity.company.JobMarketActivity;
import com.lorbevan.activity.company.ReleaseJobActivity;
import com.lorbevan.activity.company.ViewPublishedJobActivity;
import com.lorbevan.activity.company.forgotPasswordActivity;
import com.lorbevan.activity.personal.AttentionJobSortTopActivity;
import com.lorbevan.activity.personal.CompanyPraiseSortTopActivty;
import com.lorbevan.activity.personal.IncomeSortTopActivity;
import com.lorbevan.activity.personal.PsersonPraiseSortTopActivity;
import com.lorbevan.activity.personal.ResumelistDetailActivity;
import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.StubBackend;

/** The company app: register, login, home, company center (J23-J26). */
@RunWith(RobolectricTestRunner.class)
public class CompanyAppTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // J23: register a merchant, then the login screen opens
    @Test
    public void registerOpensLogin() throws Exception {
        CompanyRegiestActivity activity = Robolectric.buildActivity(CompanyRegiestActivity.class).setup().get();
        fillRegister(activity, "Acme", "13800000001", "secret1", "secret1");
        activity.findViewById(R.id.company_register_btn).performClick();
        AppTestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(CompanyLoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void registerValidationAndTakenPhone() throws Exception {
        TestFlows.registerMerchant("13800000002", "secret1", "Taken");
        CompanyRegiestActivity activity = Robolectric.buildActivity(CompanyRegiestActivity.class).setup().get();
        String[][] cases = {
            {"", "13800000003", "secret1", "secret1", "公司名称不能为空"},
            {"Acme", "", "secret1", "secret1", "用户名不能为空"},
            {"Acme", "1380000", "secret1", "secret1", "请填写正确的手机号码"},
            {"Acme", "13800000003", "", "", "密码不能为空"},
            {"Acme", "13800000003", "12345", "12345", "请输入至少6位的密码"},
            {"Acme", "13800000003", "secret1", "", "请确认密码"},
            {"Acme", "13800000003", "secret1", "secret2", "两次输入的密码不相同"},
        };
        for (String[] c : cases) {
            fillRegister(activity, c[0], c[1], c[2], c[3]);
            activity.findViewById(R.id.company_register_btn).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        fillRegister(activity, "Acme", "13800000002", "secret1", "secret1");
        ShadowToast.reset();
        activity.findViewById(R.id.company_register_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该账号已注册", ShadowToast.getTextOfLatestToast());
    }

    // J24: login from the company app's launcher opens the company home
    @Test
    public void loginOpensCompanyHome() throws Exception {
        TestFlows.registerMerchant("13800000004", "secret1", "Acme");
        CompanyLoginActivity activity = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.companylogin_userName)).setText("13800000004");
        ((EditText) activity.findViewById(R.id.companylogin_password)).setText("secret1");
        activity.findViewById(R.id.companylogin_login_btn).performClick();
        AppTestSupport.waitFor(() -> activity.isFinishing());
        assertEquals(CompanyCenterIndexActivity.class.getName(), next(activity).getComponent().getClassName());

        CompanyLoginActivity again = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        again.findViewById(R.id.companylogin_forgot_password).performClick();
        Intent forgot = next(again);
        assertEquals(forgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        forgotPasswordActivity screen = Robolectric.buildActivity(forgotPasswordActivity.class, forgot).setup().get();
        assertEquals("小尛企业客户端", ((TextView) screen.findViewById(R.id.forgotPassword_headerTitle)).getText().toString());

        CompanyCenterActivity center = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        Intent certification = clickAndNext(center, R.id.company_certification);
        assertEquals(CompanyCertificationActivity.class.getName(), certification.getComponent().getClassName());
        CompanyCertificationActivity certificationScreen = Robolectric.buildActivity(CompanyCertificationActivity.class, certification).setup().get();
        assertEquals("小尛企业客户端", ((TextView) certificationScreen.findViewById(R.id.companyCertification_headerTitle)).getText().toString());
    }

    @Test
    public void loginEmptyFieldsAndWrongPassword() throws Exception {
        TestFlows.registerMerchant("13800000007", "secret1", "Acme");
        CompanyLoginActivity activity = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        EditText user = (EditText) activity.findViewById(R.id.companylogin_userName);
        EditText password = (EditText) activity.findViewById(R.id.companylogin_password);
        user.setText("13800000007");
        activity.findViewById(R.id.companylogin_login_btn).performClick();
        AppTestSupport.waitFor(() -> "用户名或密码不能为空！".equals(ShadowToast.getTextOfLatestToast()));
        password.setText("wrong12");
        activity.findViewById(R.id.companylogin_login_btn).performClick();
        AppTestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(activity));
    }

    // J25: the home tiles, the rankings and their boards, the resume list
    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        TestFlows.registerPerson("13900000001", "secret1", "Tom");
        TestFlows.<String>call(cb -> UserService.saveUserInfo(new ArrayList<NameValuePair>(Arrays.asList(
                new BasicNameValuePair("trueName", "Tom Li"), new BasicNameValuePair("openInfomation", "1"))), cb));
        TestFlows.registerMerchant("13800000005", "secret1", "Acme");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        assertEquals(ReleaseJobActivity.class.getName(), clickAndNext(home, R.id.releaseJob_btn).getComponent().getClassName());
        assertEquals(ViewPublishedJobActivity.class.getName(), clickAndNext(home, R.id.viewPublishedJob_btn).getComponent().getClassName());

        Intent top = clickAndNext(home, R.id.cp_top_btn);
        CompanySortTopActivity sortTop = Robolectric.buildActivity(CompanySortTopActivity.class, top).setup().get();
        int[] buttons = {R.id.company_sorttop_person_praise_btn, R.id.company_sorttop_person_income_btn,
            R.id.company_sorttop_commpany_praise_btn, R.id.company_sorttop_attentionJob_btn};
        Class<?>[] boards = {PsersonPraiseSortTopActivity.class, IncomeSortTopActivity.class,
            CompanyPraiseSortTopActivty.class, AttentionJobSortTopActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Intent board = clickAndNext(sortTop, buttons[i]);
            assertEquals(boards[i].getName(), board.getComponent().getClassName());
            Robolectric.buildActivity(boards[i].asSubclass(Activity.class), board).setup();
        }

        Intent resumes = clickAndNext(home, R.id.cp_register_btn);
        CompanyResumeListActivity list = Robolectric.buildActivity(CompanyResumeListActivity.class, resumes).setup().get();
        ListView listView = list.getListView();
        AppTestSupport.waitFor(() -> listView.getAdapter().getCount() > 1);
        View row = listView.getAdapter().getView(0, null, listView);
        assertTrue(texts(row).contains("Tom Li"));
        row.performClick();
        Intent detail = next(list);
        assertEquals(ResumelistDetailActivity.class.getName(), detail.getComponent().getClassName());
        Robolectric.buildActivity(ResumelistDetailActivity.class, detail).setup();
    }

    // J25: the pop menu logs out; the bottom bar opens home, the job market, the center or the login
    @Test
    public void homeMenuLogoutAndBottomBar() throws Exception {
        TestFlows.registerMerchant("13800000006", "secret1", "Acme");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        assertEquals(JobMarketActivity.class.getName(), clickAndNext(home, R.id.comm_bbar2_jobMarket).getComponent().getClassName());
        assertEquals(CompanyCenterActivity.class.getName(), clickAndNext(home, R.id.comm_bbar2_companyCenter).getComponent().getClassName());
        JobMarketActivity market = Robolectric.buildActivity(JobMarketActivity.class).setup().get();
        assertEquals(CompanyCenterIndexActivity.class.getName(), clickAndNext(market, R.id.comm_bbar2_index).getComponent().getClassName());

        new PreferencesService(home).saveLoginMesage("13800000006", "secret1", "1");
        popMenuItem(home, R.id.cpindex_title_popmenu, 0);
        assertTrue(home.isFinishing());
        assertEquals(CompanyLoginActivity.class.getName(), next(home).getComponent().getClassName());
        assertNull(LorbeVanApplication.contextMap.get("companyUser"));
        assertEquals("", new PreferencesService(home).getPreferences().get("username"));
        assertEquals(CompanyLoginActivity.class.getName(), clickAndNext(market, R.id.comm_bbar2_companyCenter).getComponent().getClassName());
    }

    private static void fillRegister(Activity activity, String name, String phone, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.company_regist_truename)).setText(name);
        ((EditText) activity.findViewById(R.id.company_regist_userName)).setText(phone);
        ((EditText) activity.findViewById(R.id.company_regist_password)).setText(password);
        ((EditText) activity.findViewById(R.id.company_regist_password_confirm)).setText(confirm);
    }

    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /** Opens the title bar's pop menu and taps its item. */
    private static void popMenuItem(Activity activity, int menuButton, int index) {
        activity.findViewById(menuButton).performClick();
        PopupWindow popup = shadowOf(LorbeVanApplication.app).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView().findViewById(R.id.listView);
        items.performItemClick(null, index, index);
    }

    /** The texts of a row's TextViews, joined. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
