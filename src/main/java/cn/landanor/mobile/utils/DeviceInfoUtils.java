/*
 * Gathers device facts and reports them, encrypted and signed, to the server at most once per
 * local day. Those facts are model, OS version, screen resolution, CPU core count and ABI,
 * external-storage and memory sizes, installed versions of three shopping apps, and SIM country.
 * recordStatus checks login and the stored last-report time, then calls recordStatusApi. That
 * builds a payload from getAllInfoEncrypt (AES key followed by AES ciphertext of the getAllInfoMap
 * JSON), a second AES key RSA-encrypted by getEncrypt, and a getHMACSHA256 signature over method,
 * path, timestamp and payload. The request runs on the IO scheduler, and its result is handled on
 * the main thread, where MerchantSession is updated.
 */
package cn.landanor.mobile.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.utils.encrypt.AESUtils;
import cn.landanor.mobile.utils.encrypt.Base64Utils;
import cn.landanor.mobile.utils.encrypt.HMACSHA256;
import cn.landanor.mobile.utils.encrypt.RSAutils;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;

import app.push.AliasManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class DeviceInfoUtils {
    /**
     * Package names passed to getPackageInfoByPackageName to read each app's installed version
     * string.
     */
    public static final String JING_DONG = "com.jingdong.app.mall";
    public static final String TAO_BAO = "com.taobao.taobao";
    public static final String PIN_DUODUO = "com.xunmeng.pinduoduo";

    //Gets the Android SDK version of the current phone
    public static int getDeviceSDK(){
        return Build.VERSION.SDK_INT;
    }

    //Get the Android system version of the current phone
    public static String getDeviceAndroidVersion(){
        return Build.VERSION.RELEASE;
    }

    //	获取当前手机品牌
    public static String getDeviceBrand(){
        return Build.BRAND;
    }

    //获取当前手机型号
    public static String getDeviceModel(){
        return Build.MODEL;
    }

    //获取当前手机宽度
    public static int getDeviceWidth(Context context){
        // Pixel size from the current display metrics; getResolution adds the navigation bar
        // height to the height.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //获取当前手机高度
    public static int getDeviceHeight(Context context){
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取设备的所有信息
     *
     * @param context
     */
    public static void getAllInfo(Context context){
        StringBuffer sb = new StringBuffer();
        sb.append("1.设备名称：").append("获取不到").append("\n");
        sb.append("2.设备型号：").append(getDeviceModel()).append("\n");
        sb.append("3.系统名称：").append("Android").append("\n");
        sb.append("4.系统版本号：").append(getDeviceAndroidVersion()).append("\n");
        sb.append("5.屏幕分辨率：").append(getResolution(context)).append("\n");
        sb.append("6.手机序列号：").append("获取不到").append("\n");
        sb.append("7.广告标识符：").append("需要增加库").append("\n");
        sb.append("8.CPU 核数：").append(getNumberOfCPUCores()).append("\n");
        sb.append("9.CPU 架构：").append(getCPUABI()).append("\n");
        sb.append("10. 磁盘总容量：").append(getSDCardSize()).append("\n");
        sb.append("11. 磁盘可用容量：").append(getSDCardAvlSize()).append("\n");
        sb.append("12. 内存总容量：").append(getMemoryTotal(context)).append("\n");
        sb.append("13. 内存可用容量：").append(getMemoryAvl(context)).append("\n");
        sb.append("14. 手机厂商：").append(getDeviceBrand()).append("\n");
        sb.append("15. IMEI：").append("获取不到").append("\n");
        sb.append("16. 网络类型：").append("获取不到").append("\n");
        sb.append("17. SSID：").append("获取不到").append("\n");
        sb.append("18. 手淘版本：").append(getPackageInfoByPackageName(context,TAO_BAO)).append("\n");
        sb.append("19. 京东版本：").append(getPackageInfoByPackageName(context,JING_DONG)).append("\n");
        sb.append("20. 拼多多版本：").append(getPackageInfoByPackageName(context,PIN_DUODUO)).append("\n");
        sb.append("21. SIM 卡：").append("").append("\n");
        sb.append("22. SIM 卡所属国家编号：").append(getSimCountryIso(context)).append("\n");
        sb.append("23. 运营商信息：").append("权限");
    }

    /**
     * 手机信息
     * @param context
     * @return
     */
    public static String getAllInfoEncrypt(final Context context){

        // Returns "" when the session flag is false; callers check with TextUtils.isEmpty, so ""
        // and null both stop the report.
        if (!MerchantSession.getInstance(context).getBoolean()){
           return "";
        }

        String aesKey="";
        String allInfoEncrypt="";

        try{
            // A fresh AES key is made on each call, and the result is that key followed directly
            // by the ciphertext, with no separator.
            aesKey = AESUtils.getAESKey();
            allInfoEncrypt = AESUtils.encrypt(aesKey,JSON.toJSONString(getAllInfoMap(context)));

        }catch (Exception e){
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(aesKey) && !TextUtils.isEmpty(allInfoEncrypt)) {
            return aesKey + allInfoEncrypt;
        }else {
            // Null is returned when key generation or encryption failed.
            return null;
        }
    }

    public static Map<String,String> getAllInfoMap(final Context context){
        Map<String,String> map = null;
        try {
            // The map is created inside the try, so an exception part-way returns the entries
            // filled so far.
            map = new HashMap<>();
            map.put("deviceModel",getDeviceModel());
            map.put("deviceSystem","Android");
            map.put("deviceVersion",getDeviceAndroidVersion());
            map.put("resolution",getResolution(context));
            map.put("CPUCores",String.valueOf(getNumberOfCPUCores()));
            map.put("CPUABI",String.valueOf(getCPUABI()));
            map.put("sdCardSize",getSDCardSize());
            map.put("sdCardFreeSize",getSDCardAvlSize());
            map.put("memoryTotal",getMemoryTotal(context));
            map.put("memoryAvl",getMemoryAvl(context));
            map.put("deviceBrand",getDeviceBrand());
            map.put("networkType","获取不到");
            map.put("tbVersion",getPackageInfoByPackageName(context,TAO_BAO));
            map.put("jdVersion",getPackageInfoByPackageName(context,JING_DONG));
            map.put("pddVersion",getPackageInfoByPackageName(context,PIN_DUODUO));
            map.put("simCountryIso",getSimCountryIso(context));
        }catch (Exception e){
            e.printStackTrace();
        }
        return map;
    }

    public static String getAES() {
        String aes;
        try {
            // A new key on each call, or "" if generation throws.
            aes = AESUtils.getAESKey();
        } catch (Exception e) {
            aes="";
            e.printStackTrace();
        }
        return aes;
    }

    public static String getEncrypt(String aes) {
        String encrypt;
        try {
            // RSA-encrypts the AES key string; a failure yields "", and the request is still sent
            // with that empty value.
            encrypt= RSAutils.encrypt(aes);
        } catch (Exception e) {
            encrypt="";
            e.printStackTrace();
        }
        return encrypt;
    }

    public static void recordStatus(final Context context){
        long recordStatusLastTime = MerchantSession.getInstance(context).getRecordStatusLastTime();
        // A report is sent only for a logged-in session with a non-empty user id whose last
        // successful report was not on today's local date.
        boolean isSameDay= DateUtils.isSameDay(recordStatusLastTime,DateUtils.getCurrent(), TimeZone.getDefault());
        boolean isLogin=MerchantSession.getInstance(context).isLogin() && !TextUtils.isEmpty(MerchantSession.getInstance(context).getUserId());
        if (isLogin && !isSameDay){
            recordStatusApi(context);
        }
    }


    public static void recordStatusApi(final Context context){

        String aes="";
        String encrypt="";
        String encryptData="";
        long t;
        // The request path, also signed as the "r" field.
        final String param="/use/user/recordStatus";

        encryptData=getAllInfoEncrypt(context);
        // Stops before any network work when the device payload is empty or null.
        if (TextUtils.isEmpty(encryptData)){
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("encryptData",encryptData);


        // A second AES key, separate from the one inside encryptData; it is sent RSA-encrypted and
        // kept as finalAes to decode the response in onNext.
        aes=getAES();
        encrypt=getEncrypt(aes);
        t = System.currentTimeMillis();
        Map<String,Object> hmacsha256Map = new HashMap<>();
        hmacsha256Map.put("m","GET");
        hmacsha256Map.put("r",param);
        // The same t is passed to the request below, so the signed timestamp matches the sent one.
        hmacsha256Map.put("t",t);
        // Payload fields are merged in after m, r and t, so the signature covers encryptData as
        // well.
        hmacsha256Map.putAll(map);
        String hmacsha256 = getHMACSHA256(hmacsha256Map);
        final String finalAes = aes;
        BaseApplication.from(context).getAppComponent().getSystemApiService().recordStatus(t,encrypt,hmacsha256,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        // Only status 200 stores the report time; any other status leaves it
                        // unchanged, so the next recordStatus call on the same day tries again.
                        int statu = JsonUtils.getInstance(context).getStatu(s, finalAes);
                        if (200 == statu ){
                            MerchantSession.getInstance(context).setRecordStatusLastTime(DateUtils.getCurrent());
                        }
                        // The push alias is set whatever the status, and onError does the same.
                        AliasManager aliasManager = new AliasManager(context);
                        aliasManager.setAlias(1,MerchantSession.getInstance(context).getInfo().getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the analytics agent, and the last-report time is left
                        // untouched.
                        MobclickAgent.reportError(context,e);
                        AliasManager aliasManager = new AliasManager(context);
                        aliasManager.setAlias(1,MerchantSession.getInstance(context).getInfo().getUserId());
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * 获取 HMACSHA256 算法加密
     * @param paramsMap
     * @return
     */
    public static String getHMACSHA256(Map<String, Object> paramsMap) {
        Map<String, Object> params;
        // A null map is signed as an empty one.
        if (paramsMap != null) {
            params = paramsMap;
        } else {
            params = new HashMap<>();
        }
        String paramsType = StrUtils.getMapToString(params);
        // The serialized map is prefixed with a fixed string and HMAC-SHA256'd with a fixed key;
        // the bytes are then URL-safe Base64 encoded and uppercased.
        byte[] bytes = HMACSHA256.sha256_HMAC("YOUR_SIGN_PREFIX"+paramsType, "YOUR_HMAC_KEY");
        String encoder = Base64Utils.safeUrlBase64Encode(bytes).toUpperCase();
        return encoder;
    }

    //获取当前手机是cpu核数
    //Gets the number of CPU cores in the current phone
    public static int getNumberOfCPUCores() {
        int cores;
        try {
            // Counts entries matching CPU_FILTER; if the directory can't be listed, listFiles
            // gives null, and the resulting exception is caught as 0 cores.
            cores = new File("/sys/devices/system/cpu/").listFiles(CPU_FILTER).length;
        } catch (Exception e) {
            cores = 0;
            e.printStackTrace();
        }
        return cores;
    }

    /**
     * Accepts "cpu" followed only by digits, such as "cpu0" or "cpu12"; it rejects "cpufreq" and
     * "cpuidle", and also accepts a bare "cpu" because the loop never runs.
     */
    private static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    public static String getCPUABI(){
        String device_abi;
        InputStream is = null;
        try {
            // Reads the first line of getprop output and maps any "x86" to "x86", "armeabi-v7a" or
            // "arm64-v8a" to "armeabi-v7a", and anything else to "armeabi"; a null line or any
            // failure also returns "armeabi".
            Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            is = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
            String s = bufferedReader.readLine();
            if (s.contains("x86")){
                device_abi="x86";
            }else {
                if (s.contains("armeabi-v7a") || s.contains("arm64-v8a")){
                    device_abi="armeabi-v7a";
                }else {
                    device_abi="armeabi";
                }
            }
            return device_abi;
        } catch (Exception e) {
            return "armeabi";
        }
    }

    /**
     * 获取磁盘总容量
     * @return
     */
    public static String getSDCardSize() {
        // Total bytes of the filesystem holding the app's external files directory, formatted; "0"
        // when storage isn't mounted or the directory is unavailable.
        if (isSDCardMounted()) {
            String cardPath = getSDCardBaseDir();
            if(TextUtils.isEmpty(cardPath)){
                return "0";
            }

            return FileSizeUtil.formatFileSize(new File(cardPath).getTotalSpace());
        }
        return "0";
    }
    /**
     * 获得应用的外部文件目录
     * @return 获取失败会返回null
     */
    public static String getSDCardBaseDir() {
        if (isSDCardMounted()) {
            File file = FileAppUtils.getOrCreateExternalFileDir(BaseApplication.getInstance());
            // Null when the helper returns no directory.
            return  (file == null) ? null : file.getAbsolutePath();
        }
        return null;
    }
    /**
     * SD卡是否挂载
     * @return
     */
    public static boolean isSDCardMounted() {
        // Exact match with MEDIA_MOUNTED, so a read-only mount counts as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    /**
     * 获取磁盘可用容量
     * @return
     */
    public static String getSDCardAvlSize() {
        if (isSDCardMounted()) {
            String cardPath = getSDCardBaseDir();
            if(TextUtils.isEmpty(cardPath)){
                return "0";
            }

            // Same path and fallbacks as getSDCardSize, but reports free rather than total space.
            return FileSizeUtil.formatFileSize(new File(cardPath).getFreeSpace());
        }
        return "0";
    }

    /**
     * 内存总容量
     * @return
     */
    public static String getMemoryTotal(Context context) {
        long mTotal=0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            // The first /proc/meminfo line has the form "MemTotal: N kB"; splitting on whitespace
            // takes N, and multiplying by 1024 gives bytes, while an IOException leaves 0 to be
            // formatted.
            mTotal = Long.valueOf(localBufferedReader.readLine().split("\\s+")[1]).intValue() * 1024L;
            localBufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return FileSizeUtil.formatFileSize(mTotal);
    }

    /**
     * 内存可用容量
     * @param context
     * @return
     */
    public static String getMemoryAvl(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes, as filled in by ActivityManager.
        return FileSizeUtil.formatFileSize(memoryInfo.availMem);
    }

    /**
     * 返回当前程序版本名
     */
    public static synchronized String getVersionName(Context context) {
        // This app's own version name, or null if the lookup fails.
        String versionName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 手机状态
     * SIM 卡所属国家编号
     * @param context
     * @return
     */
    private static String getSimCountryIso(Context context){
        TelephonyManager sim = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simCountryIso;
        try{
            simCountryIso = sim.getSimCountryIso();
        }catch (Exception e){
            e.printStackTrace();
            // "" if the telephony call throws.
            simCountryIso = "";
        }
        return simCountryIso;
    }

    /**
     * 手机应用信息
     * @param packageName
     * @return 已安装的应用的版本号
     */
    public static String getPackageInfoByPackageName(Context context,String packageName){
        // Stays "" when the package isn't installed (NameNotFoundException).
        String versionName ="";
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName,0);
            if (packageInfo!=null){
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    //获取当前手机的 分辨率
    public static String getResolution(Context context){
        Resources resources = context.getResources();
        // Looks up the system navigation_bar_height dimension, which is 0 when absent; e.g. width
        // 1080 and height 2160 plus 126 gives "1080x2286".
        int resourceId = resources.getIdentifier("navigation_bar_height","dimen","android");
        int navigationBarHeight = 0;
        if(resourceId>0){
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return getDeviceWidth(context)+"x"+(getDeviceHeight(context)+navigationBarHeight);
    }

}
