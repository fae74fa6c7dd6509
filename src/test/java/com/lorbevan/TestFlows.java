package com.lorbevan;

import static org.junit.Assert.assertEquals;

import com.lorbevan.application.LorbeVanApplication;
import com.lorbevan.domain.Result;
import com.lorbevan.service.BaseService.RunnableImpl;
import com.lorbevan.service.CompanyService;
import com.lorbevan.service.SignInService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Arrange steps shared by the job tests, made through the app's own services against the backend
 * replacement (the app's session cookie carries both logins, as on a device running both apps).
 */
public final class TestFlows {

    private TestFlows() {
    }

    /** Runs a service call and waits for its callback; returns its result. */
    public static <T> Result<T> call(Consumer<RunnableImpl<T>> serviceCall) throws InterruptedException {
        final List<Result<T>> done = new ArrayList<Result<T>>();
        serviceCall.accept(new RunnableImpl<T>() {
            @Override
            public void run() {
                synchronized (done) {
                    done.add(result);
                }
            }
        });
        AppTestSupport.waitFor(() -> {
            synchronized (done) {
                return !done.isEmpty();
            }
        });
        return done.get(0);
    }

    /** Registers a person (which logs them in) and holds the reply as the app does, under "user". */
    public static Map<String, Object> registerPerson(String phone, String password, String nickName)
            throws InterruptedException {
        Result<Map<String, Object>> result = call(cb -> SignInService.regiest(nickName, phone, password, password, cb));
        assertEquals(result.shell.err, 0, result.state);
        LorbeVanApplication.contextMap.put("user", result.data);
        return result.data;
    }

    /** Registers and logs in a merchant, held as the app does, under "companyUser". */
    public static Map<String, Object> registerMerchant(String phone, String password, String companyName)
            throws InterruptedException {
        Result<Map<String, Object>> registered = call(cb -> SignInService.companyRegiest(phone, password, companyName, cb));
        assertEquals(registered.shell.err, 0, registered.state);
        Result<Map<String, Object>> login = call(cb -> SignInService.companyLogin(phone, password, cb));
        assertEquals(0, login.state);
        LorbeVanApplication.contextMap.put("companyUser", login.data);
        return login.data;
    }

    /** Releases a job as ReleaseJobActivity sends it (the merchant logged in), still to begin; returns its id. */
    public static int releaseJob(String positionName, String price, String settleAccountsType)
            throws InterruptedException {
        return releaseJob(positionName, price, settleAccountsType, "2099-1-5", "2099-2-5");
    }

    /** Releases a job running from begin to end (yyyy-M-d); returns its id. */
    public static int releaseJob(String positionName, String price, String settleAccountsType, String begin, String end)
            throws InterruptedException {
        Map<?, ?> merchant = (Map<?, ?>) LorbeVanApplication.contextMap.get("companyUser");
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        pairs.add(new BasicNameValuePair("positionName", positionName));
        pairs.add(new BasicNameValuePair("positionTypeId", "16"));
        pairs.add(new BasicNameValuePair("price", price));
        pairs.add(new BasicNameValuePair("beginDate", begin));
        pairs.add(new BasicNameValuePair("endDate", end));
        pairs.add(new BasicNameValuePair("recruitNum", "3"));
        pairs.add(new BasicNameValuePair("positionContext", "work content"));
        pairs.add(new BasicNameValuePair("settleAccountsType", settleAccountsType));
        pairs.add(new BasicNameValuePair("principalName", "Boss"));
        pairs.add(new BasicNameValuePair("phoneNum", "13912345678"));
        pairs.add(new BasicNameValuePair("workAddress", "1 Main Road"));
        pairs.add(new BasicNameValuePair("merchantUserId", String.valueOf(merchant.get("id"))));
        Result<Map<String, Object>> result = call(cb -> CompanyService.releasePosition(pairs, cb));
        assertEquals(result.shell.err, 0, result.state);
        return (Integer) result.data.get("id");
    }
}
