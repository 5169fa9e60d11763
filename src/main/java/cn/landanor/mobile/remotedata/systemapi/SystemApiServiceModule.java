/*
 * Builds the Dagger bindings for the system API: a network monitor, a Retrofit client and the
 * SystemApiService created from that client. Every request first passes through an interceptor
 * that adds version, platform, channel and User-Agent headers. It also adds a token header when
 * the session is logged in and holds a non-empty token. A second interceptor can move the request
 * to another host when it carries a urlAnsName header. Cookies are kept in memory per host for the
 * life of the client. provideService calls provideRetrofit directly, so each call builds a new
 * OkHttp client and Retrofit instead of reusing the one Dagger provides.
 */
package cn.landanor.mobile.remotedata.systemapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.remotedata.BaseApiModule;
import cn.landanor.mobile.remotedata.LiveNetworkMonitor;
import cn.landanor.mobile.remotedata.NetworkMonitor;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.UserAgentUtil;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class SystemApiServiceModule extends BaseApiModule {

    /**
     * Computed once in the constructor, then sent on every request in place of OkHttp's default
     * User-Agent.
     */
    private String userAgent;
    /**
     * Held as the application context so the long-lived client does not keep an activity alive;
     * the interceptor reads the session through it on each request.
     */
    private Context context;

    public String mAer;

    /**
     * Set by provideService to the most recently created service; null until that method runs.
     */
    public SystemApiService service;

    /**
     * The passed context is used directly only for the user agent; everything later reads the
     * application context.
     */
    public SystemApiServiceModule(Context context) {
        this.context = context.getApplicationContext();
        this.userAgent = UserAgentUtil.getUserAgent(context);
    }

    @Singleton
    @Provides
    public NetworkMonitor provideNetworkMonitor(Context context) {
        return new LiveNetworkMonitor(context);
    }

    @Singleton
    @Provides
    public Retrofit provideRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor commonParameterInterceptor = new Interceptor() {
            @NotNull
            @Override
            public Response intercept(Chain chain) throws IOException {
                provideNetworkMonitor(context).isConnected();
                UserInformation info = MerchantSession.getInstance(context).getInfo();
                // A token is sent only when the session reports logged in and also has user info;
                // otherwise only the common headers go out, even if a token is stored.
                if (MerchantSession.getInstance(context).isLogin() && info != null) {
                    String authorization = MerchantSession.getInstance(context).getToken();
                    // A null or empty token is handled like a logged-out session, so an empty
                    // token header is never sent.
                    if (authorization == null || authorization.isEmpty()) {
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("version", MiscellaneousUtils.getVersionCode(context))
                                .addHeader("platform", "android")
                                .addHeader("channel", URLEncoder.encode(MerchantSession.getInstance(context).getChannel(), "UTF-8"))
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", userAgent)
                                .build());
                    } else {
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("token", authorization)
                                .addHeader("version", MiscellaneousUtils.getVersionCode(context))
                                .addHeader("platform", "android")
                                .addHeader("channel", URLEncoder.encode(MerchantSession.getInstance(context).getChannel(), "UTF-8"))
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", userAgent)
                                .build());
                    }
                } else {
                    return chain.proceed(chain.request().newBuilder()
                            .addHeader("version", MiscellaneousUtils.getVersionCode(context))
                            .addHeader("platform", "android")
                            .addHeader("channel", URLEncoder.encode(MerchantSession.getInstance(context).getChannel(), "UTF-8"))
                            .removeHeader("User-Agent")
                            .addHeader("User-Agent", userAgent)
                            .build());
                }
            }
        };
        // Application interceptors run in the order they are added, so the common headers are set
        // before the URL rewrite below sees the request.
        builder.addInterceptor(commonParameterInterceptor);
        // 设置动态URL
        Interceptor urlChangeInterceptor = new Interceptor() {
            @NotNull
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl oldHttpUrl = request.url();
                Request.Builder builder = request.newBuilder();
                // The urlAnsName header only marks routing: it is stripped before sending, and its
                // first value picks the target host.
                List<String> headers = request.headers("urlAnsName");
                if (headers.size() > 0) {
                    builder.removeHeader("urlAnsName");
                    HttpUrl newBaseUrl;
                    if ("ansAdUrl".equals(headers.get(0))) {
                        newBaseUrl = HttpUrl.parse("https://ads.example/");
                    } else {
                        newBaseUrl = oldHttpUrl;
                    }
                    // HttpUrl.parse returns null only for a malformed base, and then the original
                    // request goes out unchanged, marker header included.
                    if (newBaseUrl != null) {
                        newBaseUrl = oldHttpUrl.newBuilder().scheme("https").host(newBaseUrl.host()).port(newBaseUrl.port()).build();
                        Request newRequest = builder.url(newBaseUrl).build();
                        return chain.proceed(newRequest);
                    } else {
                        return chain.proceed(request);
                    }
                } else {
                    return chain.proceed(request);
                }
            }
        };

        builder.addInterceptor(urlChangeInterceptor);

        builder.cookieJar(new CookieJar() {
            // Keyed by host alone, so cookies are shared across all ports and paths of a host and
            // last only as long as this client.
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Each save replaces the whole list for the host, so cookies set by an earlier
                // response to that host are dropped.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // An empty list means no Cookie header is added for a host not seen yet.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });

        // Connect, read and write each give up after 30 seconds, which reaches the caller as an
        // IOException. The base URL below comes from the landanor.system.url system property and
        // falls back to SYSTEM_URL when that property is unset.
        OkHttpClient client = builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // The scalars converter maps bodies to and from String and primitives. The RxJava2 adapter
        // lets service methods return Rx types. Call callbacks run on the main thread.
        return new Retrofit.Builder()
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(System.getProperty("landanor.system.url", SYSTEM_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public SystemApiService provideService() {
        // Calls provideRetrofit directly instead of receiving it, so this service gets a separate
        // client with its own cookie store.
        service = provideRetrofit().create(SystemApiService.class);
        return service;
    }
}
