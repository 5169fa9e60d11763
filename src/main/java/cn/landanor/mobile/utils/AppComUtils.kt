/*
 * Collects app-wide helpers: channel checks against the Umeng channel value, reading one parameter
 * out of a URL query, the two agreement page URLs, and picking a reachable server base address.
 * Address picking walks the lazily built `address` list in order through the object-level
 * `current` index, which each public `getAddressConnect` overload resets to 0. Every failed probe
 * increments it and tries the next entry. The consumer gets the first URL that passes, or an empty
 * string once every entry has failed. One chain sends a signed HTTP POST and needs a 200 status
 * back, while the other only opens a TCP socket on a pooled thread; both share `current`.
 */
package cn.landanor.mobile.utils

import android.app.Activity
import cn.landanor.mobile.BaseApplication
import cn.landanor.mobile.remotedata.BaseApiModule
import cn.landanor.mobile.utils.json.JsonUtils
import com.google.gson.Gson
import com.umeng.commonsdk.utils.UMUtils
import io.reactivex.functions.Consumer
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 获取app公共数据的方法
 */
object AppComUtils {
    const val dyStr = "DY"

    /**
     * Created on the first socket probe; a cached pool starts threads on demand and reuses idle
     * ones, so a chain of probes does not pile up threads.
     */
    val cachedThreadPool by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * Position in the address list of the entry now being probed; when it equals the list size,
     * every entry has been tried.
     */
    private var current = 0

    /**
     * Entry 0 is always probed first, so list order is the priority order; `isRelease` is read
     * once, when the list is first built.
     */
    val address: ArrayList<String> by lazy {
        if (!BaseApiModule.isRelease) arrayListOf(
            "https://test-api.staging.example/",
            "http://pre-api.service.example/"
        )
        else
            arrayListOf("https://api.mirror.example/", "http://api.service.example/")
    }
    var submitOppoState = 0
    var submitXiaomiState = 0
    var submitVivoState = 0
    var submitQiHooState = 0

    /**
     * 判断是否是360渠道
     */
    fun qiHooChannel(): Boolean {
        return ("qihu360" == UMUtils.getChannel(BaseApplication.getInstance()))
    }

    /**
     * 判断是否是小米渠道
     */
    fun xiaomiChannel(): Boolean {
        return ("xiaomi" == UMUtils.getChannel(BaseApplication.getInstance()))
    }

    /**
     * 判断是否是vivo渠道
     */
    fun vivoChannel(): Boolean {
        return ("VIVO" == UMUtils.getChannel(BaseApplication.getInstance()))
    }

    /**
     * 判断是否是oppo 渠道
     */
    fun oppoChannel(): Boolean {
        return ("oppo" == UMUtils.getChannel(BaseApplication.getInstance()))
    }

    /**
     * 方法参数格式化
     */
    fun formatUrlParams(s: String, strs: String): String {
        var parVal = ""
        try {
            // With no '?' in `s`, indexOf gives -1 and substring(0) keeps the whole string; e.g.
            // "a?id=5&x=1" with key "id" splits to ["id=5","x=1"] and returns "5", the last pair
            // containing the key wins, and "" is returned when none does.
            val formatUrl = s.substring(s.indexOf("?") + 1)
            val formatUrls = formatUrl.split("&").toTypedArray()
            for (formatUrl2 in formatUrls) {
                if (formatUrl2.contains(strs)) {
                    parVal = formatUrl2.replace("$strs=", "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return parVal
    }

    fun getYsxy(): String {
        val channel = UMUtils.getChannel(BaseApplication.getInstance())
        var ysxy = "http://www.service.example/app-h5/xmyszc.html"
        if ("xiaomi" == channel || "yinyongbao" == channel || "huawei" == channel || "VIVO" == channel || "oppo" == channel || "qihu360" == channel || "baiduzhushou" == channel) {
            ysxy = "http://www.service.example/app-h5/xmyszc.html"
        }
        return ysxy
    }

    fun getYhxy(): String {
        val channel = UMUtils.getChannel(BaseApplication.getInstance())
        var yhxy = "http://www.service.example/app-h5/xmyhxy.html"
        if ("xiaomi" == channel || "yinyongbao" == channel || "huawei" == channel || "VIVO" == channel || "oppo" == channel || "qihu360" == channel || "baiduzhushou" == channel) {
            yhxy = "http://www.service.example/app-h5/xmyhxy.html"
        }
        return yhxy
    }

    /**
     * 从第一个地址开始依次请求，获取可用的服务器地址
     */
    fun getAddressConnect(activity: WeakReference<Activity>, consumer: Consumer<String>) {
        // Resets the shared index so this chain starts at the first address rather than where a
        // previous chain stopped.
        current = 0
        getAddressConnect(activity, address[0], address, consumer)
    }

    /**
     * 公共获取安全密钥获取请求服务器地址
     */
    fun getAddressConnect(
        activity: WeakReference<Activity>,
        url: String,
        uls: ArrayList<String>,
        result: Consumer<String>
    ) {
        // The same `aes` value is later passed to `getStatu` to read the reply, and its encrypted
        // form is sent as header "k".
        val aes = DeviceInfoUtils.getAES()
        val encrypt = DeviceInfoUtils.getEncrypt(aes)
        val t = System.currentTimeMillis()
        val chashMap = HashMap<String, Any>()
        chashMap["m"] = "GET"
        chashMap["r"] = "/mobile/v/crtVersion"
        chashMap["t"] = t
        chashMap["platform"] = "1"
        // The signature covers method, route, timestamp and platform; header "t" carries the very
        // same `t`, so both agree.
        val sign = DeviceInfoUtils.getHMACSHA256(chashMap)
        val params = HashMap<String, String>()
        params["platform"] = "1"
        val body: RequestBody = RequestBody.create(null, Gson().toJson(params))
        // One-second connect and read timeouts make a dead host fail fast, so the chain moves on
        // quickly.
        val builder =
            OkHttpClient.Builder().connectTimeout(1, TimeUnit.SECONDS).readTimeout(1, TimeUnit.SECONDS)
        val httpClient = builder.build()
        val request = Request.Builder()
            .url(url + "mobile/v/crtVersion")
            .addHeader("t", t.toString())
            .addHeader("k", encrypt)
            .addHeader("sign", sign)
            .post(body)
            .build()
        httpClient.newCall(request)
            .enqueue(object : Callback {
                // With two addresses: the first fails, current becomes 1 and address[1] is probed;
                // if that fails, current becomes 2, which equals the size, so "" is delivered.
                override fun onFailure(call: Call, e: IOException) {
                    current++
                    if (current == uls.size) {
                        result.accept("")
                    } else {
                        getAddressConnect(activity, address[current], address, result)
                    }
                }

                // OkHttp runs this callback on its own worker thread, so the consumer is invoked
                // off the main thread.
                override fun onResponse(call: Call, response: Response) {
                    val string = response.body()?.string()
                    // `activity.get()` is null once the activity has been collected, and it is
                    // passed on as is.
                    val status = JsonUtils.getInstance(activity.get()).getStatu(string, aes)
                    if (status == 200) {
                        result.accept(url)
                    } else {
                        current++
                        if (current == uls.size) {
                            result.accept("")
                        } else {
                            getAddressConnect(activity, address[current], address, result)
                        }
                    }
                }
            })
    }

    /**
     * 通过socket连接依次检测可用的服务地址
     */
    fun getAddressConnect(consumer: Consumer<String>) {
        // Reachability-only variant, needing no activity, signature or reply parsing.
        current = 0
        checkUrlRight(address[0], address, consumer)
    }


    private fun checkUrlRight(url: String, uls: ArrayList<String>, result: Consumer<String>) {
        // Every probe, retries included, runs as a separate pool task, so the blocking connect
        // stays off the caller's thread and the consumer runs on a pool thread.
        cachedThreadPool.execute {
            if (checkURL(url)) {
                result.accept(url)
            } else {
                current++
                if (current == uls.size) {
                    result.accept("")
                } else {
                    checkUrlRight(uls[current], uls, result)
                }
            }
        }
    }

    /**
     * Passing means only that a TCP connection opened within 1000 ms; no HTTP request is sent.
     */
    private fun checkURL(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        var socket: Socket? = null
        try {
            val hostUrl = URL(url)
            val hostName = hostUrl.host
            var port = hostUrl.port
            // URL.port is -1 when the URL names no port, so the scheme default is used, 443 for
            // https and 80 for http.
            if (port == -1) port = hostUrl.defaultPort
            socket = Socket()
            socket.connect(InetSocketAddress(InetAddress.getByName(hostName), port), 1000)
            return socket.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                socket?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return false
    }
}
