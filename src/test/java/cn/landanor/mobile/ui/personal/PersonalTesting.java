package cn.landanor.mobile.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.remotedata.systemapi.SystemApiService;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.FrameTesting;
import cn.landanor.mobile.utils.DeviceInfoUtils;

import io.reactivex.Observable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.http.GET;

import backend.Backend;

/** Test support for the personal screens: the session user, the main looper, toasts. */
public final class PersonalTesting {
    private PersonalTesting() {
    }

    /**
     * Signs in the backend's user 10001 (a session as the login endpoint keeps it) with the Alipay
     * account given ("" for none) in the app's session.
     */
    public static UserInformation login(String alipayAccount, String phoneNumber) {
        Map<String, String> session = new LinkedHashMap<>();
        session.put("token", "token-10001");
        session.put("userId", "10001");
        session.put("phoneNumber", "13800138000");
        Backend.start().kept("sessions").add(session);
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setToken("token-10001");
        UserInformation user = new UserInformation();
        user.setUserId("10001");
        user.setUserName("小蓝");
        user.setPhoneNumber(phoneNumber);
        user.setAlipayAccount(alipayAccount);
        user.setUserRealName(alipayAccount.isEmpty() ? "" : "张三");
        user.setMeInviteCode("LD8821");
        MerchantSession.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
        return user;
    }

    /** The latest value the app saved for a field of the signed-in user's profile (null if none). */
    public static String edited(String field) {
        String value = null;
        for (Map<String, String> edit : Backend.start().kept("profile")) {
            if ("10001".equals(edit.get("userId")) && edit.containsKey(field)) {
                value = edit.get(field);
            }
        }
        return value;
    }

    /** Runs the main looper while the backend answers on its own threads. */
    public static void settle() {
        FrameTesting.settle(60, 50, 20);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        settle();
        return activity;
    }

    /** Hosts a tab or page fragment in a plain FragmentActivity, as the frame would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    /** The text of the latest IToast (its custom view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_Exchange)).getText().toString();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen's data binding (its private "binding" field, or the one named). */
    @SuppressWarnings("unchecked")
    public static <B> B binding(Object screen, String field) {
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field f = type.getDeclaredField(field);
                f.setAccessible(true);
                return (B) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + field);
    }

    /**
     * Runs a presenter's request against a service that only notes the call, and checks that the
     * sign header covers the route called (its @GET path), the time and the values sent.
     */
    @SuppressWarnings("unchecked")
    public static void assertSignedForItsRoute(Consumer<AppComponent> request) {
        Object[] call = new Object[2];
        SystemApiService service = (SystemApiService) Proxy.newProxyInstance(SystemApiService.class.getClassLoader(),
                new Class<?>[]{SystemApiService.class}, (proxy, method, args) -> {
                    call[0] = method;
                    call[1] = args;
                    return Observable.never();
                });
        request.accept((AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[]{AppComponent.class}, (proxy, method, args) -> service));
        Object[] args = (Object[]) call[1];
        Map<String, Object> signed = new HashMap<>((Map<String, Object>) args[3]);
        signed.put("m", "GET");
        signed.put("r", "/" + ((Method) call[0]).getAnnotation(GET.class).value());
        signed.put("t", args[0]);
        assertEquals(DeviceInfoUtils.getHMACSHA256(signed), args[2]);
    }
}
