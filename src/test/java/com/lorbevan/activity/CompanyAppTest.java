package com.lorbevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorbevan.AppTestSupport;
import com.lorbevan.ScreenSteps;
import com.lorbevan.TestFlows;
import com.lorbevan.activity.company.ChangePasswordActivity;
import com.lorbevan.activity.company.CompanyActivity;
import com.lorbevan.activity.company.CompanyCenterActivity;
import com.lorbevan.activity.company.CompanyCenterIndexActivity;
import com.lorbevan.activity.company.CompanyCertificationActivity;
import com.lorbevan.activity.company.CompanyLoginActivity;
import com.lorbevan.activity.company.CompanyRegiestActivity;
import com.lorbevan.activity.company.CompanyResumeListActivity;
import com.lorbevan.activity.company.CompanySortTopActivity;
import com.lorbevan.activity.company.FeedBackActivity;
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
import com.lorbevan.net.HttpManager;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.PreferencesService;
import com.lorbevan.service.ResumesService;
import com.lorbevan.service.UserService;
import com.pelrodor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowEnvironment;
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
        assertEquals(CompanyLoginActivity.class.getName(), ScreenSteps.next(activity).getComponent().getClassName());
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
        activity.findViewById(R.id.company_register_btn).performClick();
        AppTestSupport.waitFor(() -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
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
        assertEquals(CompanyCenterIndexActivity.class.getName(), ScreenSteps.next(activity).getComponent().getClassName());

        CompanyLoginActivity again = Robolectric.buildActivity(CompanyLoginActivity.class).setup().get();
        again.findViewById(R.id.companylogin_forgot_password).performClick();
        Intent forgot = ScreenSteps.next(again);
        assertEquals(forgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        forgotPasswordActivity screen = Robolectric.buildActivity(forgotPasswordActivity.class, forgot).setup().get();
        assertEquals("小尛企业客户端", ((TextView) screen.findViewById(R.id.forgotPassword_headerTitle)).getText().toString());

        CompanyCenterActivity center = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        Intent certification = ScreenSteps.clickAndNext(center, R.id.company_certification);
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
        assertNull(ScreenSteps.next(activity));
    }

    // J25: the home tiles, the rankings and their boards, the resume list
    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        TestFlows.registerPerson("13900000001", "secret1", "Tom");
        TestFlows.<String>call(cb -> UserService.saveUserInfo(new ArrayList<NameValuePair>(Arrays.asList(
                new BasicNameValuePair("trueName", "Tom Li"), new BasicNameValuePair("openInfomation", "1"))), cb));
        TestFlows.registerMerchant("13800000005", "secret1", "Acme");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        assertEquals(ReleaseJobActivity.class.getName(), ScreenSteps.clickAndNext(home, R.id.releaseJob_btn).getComponent().getClassName());
        assertEquals(ViewPublishedJobActivity.class.getName(), ScreenSteps.clickAndNext(home, R.id.viewPublishedJob_btn).getComponent().getClassName());

        Intent top = ScreenSteps.clickAndNext(home, R.id.cp_top_btn);
        CompanySortTopActivity sortTop = Robolectric.buildActivity(CompanySortTopActivity.class, top).setup().get();
        int[] buttons = {R.id.company_sorttop_person_praise_btn, R.id.company_sorttop_person_income_btn,
            R.id.company_sorttop_commpany_praise_btn, R.id.company_sorttop_attentionJob_btn};
        Class<?>[] boards = {PsersonPraiseSortTopActivity.class, IncomeSortTopActivity.class,
            CompanyPraiseSortTopActivty.class, AttentionJobSortTopActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Intent board = ScreenSteps.clickAndNext(sortTop, buttons[i]);
            assertEquals(boards[i].getName(), board.getComponent().getClassName());
            Robolectric.buildActivity(boards[i].asSubclass(Activity.class), board).setup();
        }

        Intent resumes = ScreenSteps.clickAndNext(home, R.id.cp_register_btn);
        CompanyResumeListActivity list = Robolectric.buildActivity(CompanyResumeListActivity.class, resumes).setup().get();
        assertTrue(ScreenSteps.firstRow(list).startsWith("Tom Li|"));
        ScreenSteps.openRow(list, 0, ResumelistDetailActivity.class);
    }

    // J25: on a small screen, scrolled down the résumé list (rows recycled), each row opens its own person
    @Test
    public void resumeListRowsOpenTheirOwnPersonWhenScrolled() throws Exception {
        for (int i = 10; i < 21; i++) {
            TestFlows.registerPerson("139000001" + i, "secret1", "P" + i);
        }
        Object[] persons = (Object[]) TestFlows.<Map<String, Object>>call(cb -> ResumesService.queryResumes("1", cb))
                .data.get("result");
        CompanyResumeListActivity resumes = Robolectric.buildActivity(CompanyResumeListActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(resumes) == 10);
        ListView list = resumes.getListView();
        for (int first = 0; first <= 6; first += 3) {
            list.setSelection(first);
            list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 320, 400);
        }
        for (int c = 0; c < list.getChildCount() && list.getFirstVisiblePosition() + c < 10; c++) {
            list.getChildAt(c).performClick();
            Map<?, ?> person = (Map<?, ?>) persons[list.getFirstVisiblePosition() + c];
            assertEquals(person.get("id").toString(), shadowOf(resumes).getNextStartedActivity().getStringExtra("uid"));
        }
        list.setSelection(10); // scrolled to the loading row, then the scroll stops
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        resumes.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Thread.sleep(500); // the next page is back, but the main thread has not run since: the list's data must not be ahead of it
        assertEquals(ScreenSteps.rowsShown(resumes), resumes.getListAdapter().getCount());
        AppTestSupport.waitFor(() -> ScreenSteps.rowsShown(resumes) == 11);
        assertEquals(0, list.getFooterViewsCount());   // the short last page takes the loading row away
    }

    // J25: the pop menu logs out; the bottom bar opens home, the job market, the center or the login
    @Test
    public void homeMenuLogoutAndBottomBar() throws Exception {
        TestFlows.registerMerchant("13800000006", "secret1", "Acme");
        CompanyCenterIndexActivity home = Robolectric.buildActivity(CompanyCenterIndexActivity.class).setup().get();
        assertEquals(JobMarketActivity.class.getName(), ScreenSteps.clickAndNext(home, R.id.comm_bbar2_jobMarket).getComponent().getClassName());
        assertEquals(CompanyCenterActivity.class.getName(), ScreenSteps.clickAndNext(home, R.id.comm_bbar2_companyCenter).getComponent().getClassName());
        JobMarketActivity market = Robolectric.buildActivity(JobMarketActivity.class).setup().get();
        assertEquals(CompanyCenterIndexActivity.class.getName(), ScreenSteps.clickAndNext(market, R.id.comm_bbar2_index).getComponent().getClassName());

        new PreferencesService(home).saveLoginMesage("13800000006", "secret1", "1");
        ScreenSteps.popMenuItem(home, R.id.cpindex_title_popmenu, 0);
        assertTrue(home.isFinishing());
        assertEquals(CompanyLoginActivity.class.getName(), ScreenSteps.next(home).getComponent().getClassName());
        assertNull(LorbeVanApplication.contextMap.get("companyUser"));
        assertEquals("", new PreferencesService(home).getPreferences().get("username"));
        assertEquals(CompanyLoginActivity.class.getName(), ScreenSteps.clickAndNext(market, R.id.comm_bbar2_companyCenter).getComponent().getClassName());
    }

    // J26: the center shows the name; a new logo from the gallery, then from the camera, is cropped,
    // uploaded, and comes back from the backend when the center opens again
    @Test
    public void centerLogoFromGalleryAndCamera() throws Exception {
        TestFlows.registerMerchant("13800000008", "secret1", "Acme");
        CompanyCenterActivity center = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        assertEquals("Acme", ((TextView) center.findViewById(R.id.companyCenter_name)).getText().toString());

        File picture = new File(center.getCacheDir(), "picked.jpg");
        writeImage(picture, Color.RED);
        center.findViewById(R.id.cp_header_box).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(center).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(center).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop(center);
        String galleryLogo = waitForLogoPath(null);
        assertLogoShownFromBackend(galleryLogo);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage card
        center.findViewById(R.id.cp_header_box).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(center).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(output.getPath()), Color.BLUE);
        shadowOf(center).receiveResult(camera, Activity.RESULT_OK, null);
        crop(center);
        assertLogoShownFromBackend(waitForLogoPath(galleryLogo));
    }

    // J26: 公司信息 opens the company info filled from the login; an edit with the region pickers is saved
    @Test
    public void companyInfoEditWithRegions() throws Exception {
        TestFlows.registerMerchant("13800000009", "secret1", "Acme");
        CompanyCenterActivity center = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        Intent open = ScreenSteps.clickAndNext(center, R.id.cp_headerll);
        CompanyActivity info = Robolectric.buildActivity(CompanyActivity.class, open).setup().get();
        assertEquals("Acme", text(info, R.id.company_name));
        assertEquals("13800000009", text(info, R.id.cp_companyTel));

        info.findViewById(R.id.cp_selectCity).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.cp_legalUser)).setText("Wang Wu");
        ((EditText) info.findViewById(R.id.cp_qq_number)).setText("12345");
        ((EditText) info.findViewById(R.id.cp_detail_address)).setText("8 Harbour Road");
        ScreenSteps.pickInDialog(info, R.id.cp_selectProvince, 1);
        ScreenSteps.pickInDialog(info, R.id.cp_selectCity, 0); // a city of another province first
        ScreenSteps.pickInDialog(info, R.id.cp_selectProvince, 0);
        info.findViewById(R.id.cp_selectTowns).performClick();
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        ScreenSteps.pickInDialog(info, R.id.cp_selectCity, 1);
        ScreenSteps.pickInDialog(info, R.id.cp_selectTowns, 0);
        assertEquals("广东省 深圳市 南山区", text(info, R.id.cp_selectProvince) + " " + text(info, R.id.cp_selectCity)
                + " " + text(info, R.id.cp_selectTowns));
        info.findViewById(R.id.company_submit).performClick();
        AppTestSupport.waitFor(() -> info.isFinishing());
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());

        Intent back = ScreenSteps.next(info);
        assertEquals(CompanyCenterActivity.class.getName(), back.getComponent().getClassName());
        CompanyCenterActivity newCenter = Robolectric.buildActivity(CompanyCenterActivity.class, back).setup().get();
        assertEquals("Acme", text(newCenter, R.id.companyCenter_name));
        CompanyActivity again = Robolectric.buildActivity(CompanyActivity.class,
                ScreenSteps.clickAndNext(newCenter, R.id.companyCenter_name)).setup().get();
        assertEquals("Wang Wu", text(again, R.id.cp_legalUser));
        assertEquals("12345", text(again, R.id.cp_qq_number));
        assertEquals("8 Harbour Road", text(again, R.id.cp_detail_address));
        assertEquals("深圳市", text(again, R.id.cp_selectCity));
        assertEquals("南山区", text(again, R.id.cp_selectTowns));
    }

    // J26: change password from the center: back to the login, where the new password works
    @Test
    public void changePasswordThenLoginWithTheNewOne() throws Exception {
        TestFlows.registerMerchant("13800000010", "secret1", "Acme");
        CompanyCenterActivity center = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                ScreenSteps.clickAndNext(center, R.id.changePassword_button)).setup().get();
        fillPasswords(change, "secret1", "secret2", "secret2");
        change.findViewById(R.id.change_password_btn).performClick();
        AppTestSupport.waitFor(() -> change.isFinishing());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertNull(LorbeVanApplication.contextMap.get("companyUser"));
        Intent login = ScreenSteps.next(change);
        assertEquals(CompanyLoginActivity.class.getName(), login.getComponent().getClassName());

        CompanyLoginActivity loginScreen = Robolectric.buildActivity(CompanyLoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.companylogin_userName)).setText("13800000010");
        ((EditText) loginScreen.findViewById(R.id.companylogin_password)).setText("secret2");
        loginScreen.findViewById(R.id.companylogin_login_btn).performClick();
        AppTestSupport.waitFor(() -> loginScreen.isFinishing());
        assertEquals(CompanyCenterIndexActivity.class.getName(), ScreenSteps.next(loginScreen).getComponent().getClassName());
    }

    @Test
    public void changePasswordMessagesAndWrongOldPassword() throws Exception {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        fillPasswords(change, "secret1", "secret2", "secret2");
        change.findViewById(R.id.change_password_btn).performClick();
        AppTestSupport.waitFor(() -> "亲,登录已失效,请从新登陆！".equals(ShadowToast.getTextOfLatestToast()));

        TestFlows.registerMerchant("13800000011", "secret1", "Acme");
        String[][] cases = {
            {"", "secret2", "secret2", "旧密码不能为空"},
            {"secret1", "", "secret2", "请输入新密码"},
            {"secret1", "secret2", "", "请确认密码不能为空"},
            {"secret1", "secret2", "secret3", "两次输入的密码不相同"},
        };
        for (String[] c : cases) {
            fillPasswords(change, c[0], c[1], c[2]);
            change.findViewById(R.id.change_password_btn).performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        fillPasswords(change, "wrong12", "secret2", "secret2");
        change.findViewById(R.id.change_password_btn).performClick();
        AppTestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
    }

    // J26: feedback, and the pop menu's 清理内存 and 注销登陆
    @Test
    public void feedbackAndCenterMenu() throws Exception {
        TestFlows.registerMerchant("13800000012", "secret1", "Acme");
        CompanyCenterActivity center = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                ScreenSteps.clickAndNext(center, R.id.cp_feedback)).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_message)).setText("More filters please");
        feedback.findViewById(R.id.feedback_sumit).performClick();
        AppTestSupport.waitFor(() -> feedback.isFinishing());
        assertEquals("反馈意见已经提交成功,感谢您对我们的支持与帮助！", ShadowToast.getTextOfLatestToast());

        ScreenSteps.popMenuItem(center, R.id.btn_title_popmenu, 0);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        ScreenSteps.popMenuItem(center, R.id.btn_title_popmenu, 1);
        assertTrue(center.isFinishing());
        assertNull(LorbeVanApplication.contextMap.get("companyUser"));
        assertEquals(CompanyLoginActivity.class.getName(), ScreenSteps.next(center).getComponent().getClassName());
    }

    private static void fillPasswords(Activity activity, String old, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_new_password)).setText(confirm);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void fillRegister(Activity activity, String name, String phone, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.company_regist_truename)).setText(name);
        ((EditText) activity.findViewById(R.id.company_regist_userName)).setText(phone);
        ((EditText) activity.findViewById(R.id.company_regist_password)).setText(password);
        ((EditText) activity.findViewById(R.id.company_regist_password_confirm)).setText(confirm);
    }

    /** Answers the crop request as the system's crop screen does: the picture, 320x320, inline. */
    private static void crop(Activity activity) {
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap picture = BitmapFactory.decodeFile(crop.getData().getPath());
        Intent cropped = new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 320, 320, true));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, cropped);
    }

    private static void writeImage(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Waits until the backend holds a logo other than the given one; returns its path. */
    private static String waitForLogoPath(String old) throws Exception {
        String[] path = new String[1];
        AppTestSupport.waitFor(() -> {
            try {
                path[0] = TestFlows.<String>call(cb -> CompanyService.getMerchanLogo(cb)).data;
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return path[0] != null && !path[0].equals(old);
        });
        return path[0];
    }

    /** The uploaded logo is the cropped picture, and a center opened now shows it. */
    private static void assertLogoShownFromBackend(String path) throws Exception {
        InputStream in = new URL(HttpManager.baseUrl + path.substring(1)).openStream();
        Bitmap uploaded = BitmapFactory.decodeStream(in);
        in.close();
        assertEquals(320, uploaded.getWidth());
        CompanyCenterActivity again = Robolectric.buildActivity(CompanyCenterActivity.class).setup().get();
        ImageView logo = (ImageView) again.findViewById(R.id.cp_header_img);
        // the layout's picture is 48x48; the logo from the backend is drawn round at 100x100
        AppTestSupport.waitFor(() -> ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == 100);
    }




}
