/*
 * Runs service methods against a StubBackend that is started before the test and stopped after it,
 * and judges each call by its effect on later reads. The single test sets up a merchant, a
 * released job and a person through TestFlows. It then walks the album, head portrait, application
 * counts, person centre, job lists, job types, job detail and company update in that order,
 * because later checks depend on earlier writes. Callback services run through TestFlows.call,
 * which returns a Result. SignInService methods are called directly and return a Result whose data
 * is a JSON string, so several checks compare the output of the two paths.
 */
package com.lorbevan.service;

import static com.lorbevan.TestFlows.call;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorbevan.AppTestSupport;
import com.lorbevan.TestFlows;
import com.lorbevan.domain.Result;
import com.lorbevan.net.HttpManager;
import com.lorbevan.util.AndroidJsonUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubBackend;

/** J32: the service calls no screen makes reach the backend replacement and do their work there. */
@RunWith(RobolectricTestRunner.class)
public class UncalledServicesTest {

    /**
     * Held so that tearDown can stop the backend that setUp started.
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
    public void uncalledServiceCallsDoTheirWork() throws Exception {
        Map<String, Object> merchant = TestFlows.registerMerchant("13900000001", "secret1", "Acme");
        // The returned position id is used later to apply, to fetch the job detail, and to match
        // the first row of the market list.
        int positionId = TestFlows.releaseJob("Waiter", "80", "1");
        Map<String, Object> user = TestFlows.registerPerson("13800000001", "secret1", "Tom");
        String personalId = String.valueOf(user.get("id"));
        byte[] image = {1, 2, 3, 4, 5};
        // Five known bytes go into the temp file so the downloaded head portrait can be compared
        // byte for byte.
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), image);

        // 相册:上传的照片出现在相册里,删除后消失
        Result<Map<String, Object>> photo = call(cb -> UserService.uploadPhoto(file, cb));
        assertEquals(0, photo.state);
        String photoId = String.valueOf(photo.data.get("id"));
        // After one upload, the album must list exactly that photo's id, compared as a string.
        assertEquals(Arrays.asList(photoId), albumIds(personalId));
        assertEquals(Boolean.TRUE, call((BaseService.RunnableImpl<Boolean> cb) -> UserService.delPersonalImages(photoId, cb)).data);
        assertEquals(Arrays.asList(), albumIds(personalId));

        // 头像:getHeadImg返回的就是上传的图片
        assertEquals(Boolean.TRUE, call((BaseService.RunnableImpl<Boolean> cb) -> UserService.uploadHeadPortrait(file, cb)).data);
        String head = call((BaseService.RunnableImpl<String> cb) -> UserService.loadHeadPortrait(cb)).data;
        // substring(1) drops the first character of the returned path before it is appended to
        // baseUrl, and the bytes read back must equal the five that were uploaded.
        try (InputStream in = new URL(HttpManager.baseUrl + head.substring(1)).openStream()) {
            assertArrayEquals(image, in.readAllBytes());
        }

        // 求应聘状态数:申请一个职位后,全部1个,审核中(0)1个
        assertEquals(0, call((BaseService.RunnableImpl<Map<String, Object>> cb) -> JobItemService.applyJob(positionId + "", cb)).state);
        Map<String, Object> counts = call((BaseService.RunnableImpl<Map<String, Object>> cb) -> UserService.getNumByStatus(cb)).data;
        // assertEquals compares with equals, so these counts must come back as Integer values, not
        // Long or String.
        assertEquals(1, counts.get("all"));
        assertEquals(1, counts.get("0"));

        // 阻塞调用(在测试线程上),data是json串
        Result<String> center = SignInService.getPersonCenterData(new ArrayList<NameValuePair>());
        assertEquals("Tom", AndroidJsonUtils.getString(center.data, "nikeName"));
        assertEquals("0", AndroidJsonUtils.getString(center.data, "photoCount"));

        Map<String, Object> myJobs = call((BaseService.RunnableImpl<Map<String, Object>> cb) -> AllJobService.queryUserJob(
                pairs("currentPage", "1", "pageSize", "10", "state", "0"), cb)).data;
        JSONArray rows = AndroidJsonUtils.getJsonArray(SignInService.getMyJobData(
                pairs("currentPage", "1", "pageSize", "10", "state", "0")).data, "result");
        assertEquals(1, rows.length());
        // Both paths must agree on the one applied job. The callback path gives result as an
        // Object[] of Maps, while the blocking path gives a JSON array under the same key.
        assertEquals(((Map<?, ?>) ((Object[]) myJobs.get("result"))[0]).get("id"), rows.getJSONObject(0).get("id"));

        Map<String, Object> market = call((BaseService.RunnableImpl<Map<String, Object>> cb) -> JobMarketService.readJobMarket(
                pairs("currentPage", "1", "pageSize", "10"), cb)).data;
        rows = AndroidJsonUtils.getJsonArray(SignInService.allJobList(pairs("currentPage", "1", "pageSize", "10")).data, "result");
        // The newly released job must be the first market row, and both list paths must return the
        // same number of rows.
        assertEquals(positionId, rows.getJSONObject(0).getInt("id"));
        assertEquals(((Object[]) market.get("result")).length, rows.length());

        Object[] types = call((BaseService.RunnableImpl<Object[]> cb) -> AllJobService.queryJobType(cb)).data;
        // Unlike the other blocking calls, this data is a bare JSON array rather than rows wrapped
        // under result. The sn pair selects which type list is returned.
        JSONArray typeRows = new JSONArray(SignInService.allJobType(pairs("sn", "SYSTEM_ZWLX")).data);
        assertEquals(types.length, typeRows.length());
        assertEquals(((Map<?, ?>) types[0]).get("title"), typeRows.getJSONObject(0).getString("title"));

        String detail = SignInService.getJobDetail(pairs("positionId", positionId + "")).data;
        assertEquals("Waiter", AndroidJsonUtils.getString(detail, "positionName"));
        assertEquals("80", AndroidJsonUtils.getString(detail, "price"));

        // 更新公司信息后,公司资料随之改变
        Integer merchantId = (Integer) merchant.get("id");
        // The arguments are, in order, merchant id, id card, QQ number, company telephone, Alipay
        // account and intro, matching the reads that follow.
        Result<String> updated = SignInService.updateCompany(merchantId + "", "110101199001011234", "12345", "02012345678",
                "pay@acme", "We hire");
        // shell.err serves as the assertion message if the state is not 0.
        assertEquals(updated.shell.err, 0, updated.state);
        Map<String, Object> company = call((BaseService.RunnableImpl<Map<String, Object>> cb) -> CompanyService.getCompanyInfo(merchantId, cb)).data;
        assertEquals("110101199001011234", company.get("idCard"));
        assertEquals("12345", company.get("qqNumber"));
        assertEquals("02012345678", company.get("companyTel"));
        assertEquals("pay@acme", company.get("alipayNum"));
        assertEquals("We hire", company.get("intro"));
    }

    /**
     * Reads the person's album and turns each row's id into a string in the order the backend
     * returns the rows. An empty album gives an empty list.
     */
    private static List<String> albumIds(String personalId) throws InterruptedException {
        Object[] rows = call((BaseService.RunnableImpl<Object[]> cb) -> UserService.getPersonalImages(personalId, cb)).data;
        List<String> ids = new ArrayList<String>();
        for (Object row : rows) {
            ids.add(String.valueOf(((Map<?, ?>) row).get("id")));
        }
        return ids;
    }

    /**
     * Pairs the arguments as name, value, name, value. An odd count makes kv[i + 1] throw
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private static ArrayList<NameValuePair> pairs(String... kv) {
        ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
        for (int i = 0; i < kv.length; i += 2) {
            list.add(new BasicNameValuePair(kv[i], kv[i + 1]));
        }
        return list;
    }
}
