/*
 * Static helpers that many screens share: unit and screen measurements, throttling of repeated
 * taps, clipboard copy and read, notification and network checks, app restart and install,
 * session-ending navigation, and number, phone and HTML text formatting. The only state kept here
 * is the three static tap timestamps. The copy helpers also record each in-app copy in
 * MerchantSession, and the session-ending helpers clear MerchantSession's login flag before they
 * show a message or start a screen. Helpers that start activities add FLAG_ACTIVITY_NEW_TASK, so
 * callers may pass an application context as well as an activity.
 */
package cn.landanor.mobile.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.login.AppealActivity;
import cn.landanor.mobile.ui.login.LoginActivity;

import com.alibaba.fastjson.JSON;
import com.fm.openinstall.model.AppData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * 杂项工具：尺寸、点击防抖、剪贴板、通知、登录失效处理、打点等
 */
public class MiscellaneousUtils {

    /**
     * Window in milliseconds shared by all three tap checks; a gap strictly below it counts as a
     * repeat.
     */
    private static final int CLICK_INTERVAL = 500;
    /**
     * Each check keeps its own timestamp, so a tap seen by isFastClick does not throttle
     * isFastClick1 or isFastDoubleClick. All three are static and shared by every screen in the
     * process. They start at 0, so the first call of each check always returns false.
     */
    private static long lastClickTime;
    private static long lastClickTime1;
    private static long lastDoubleClickTime;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5f makes the cast round to nearest for positive input: at density 2.75, 10 dp
        // gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 页面为空、正在关闭或已销毁
     */
    public static boolean isDestroy(Activity activity) {
        // The null test comes first, so the method never calls into a null activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * A custom analytics event. The analytics service is not in the build, so it goes to the device log.
     */
    public static void setEventObject(Context context, String eventId, String label) {
        // Only the id and label reach the log; context is not used.
        Log.d("event", eventId + ": " + label);
    }

    public static boolean isPkgInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // An absent package makes getPackageInfo throw NameNotFoundException, which the catch
            // turns into false.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPkgInstalledTb(Context context) {
        return isPkgInstalled(context, "com.taobao.taobao");
    }

    /**
     * 两次点击间隔小于 500ms 视为重复点击；三个方法各自计时
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // With taps at 1000 ms and 1300 ms, 300 < 500 makes the second tap fast.
        boolean fast = time - lastDoubleClickTime < CLICK_INTERVAL;
        // The timestamp is updated even on a fast tap, so taps every 400 ms keep returning true
        // until a gap of at least 500 ms.
        lastDoubleClickTime = time;
        return fast;
    }

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < CLICK_INTERVAL;
        lastClickTime = time;
        return fast;
    }

    public static boolean isFastClick1() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime1 < CLICK_INTERVAL;
        lastClickTime1 = time;
        return fast;
    }

    /**
     * 状态栏高度（px）
     */
    public static int setStateColumn(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's own dimension resource by name; if the platform lacks it, the
        // id is 0 and the height reported is 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 金额整数部分用 size(sp) 显示，小数部分保持原字号；size 不大于 1 时原样显示
     */
    public static void Fontsize(Context context, String money, TextView textView, int size) {
        if (textView == null) {
            return;
        }
        String text = money == null ? "" : money;
        SpannableString spannable = new SpannableString(text);
        int dot = text.indexOf('.');
        // For "12.50", dot is 2, so end is 2 and only "12" is enlarged; with no dot the whole text
        // is.
        int end = dot < 0 ? text.length() : dot;
        // end > 0 skips the span for empty text or text that starts with '.', where there is no
        // integer part.
        if (size > 1 && end > 0) {
            // The true argument makes size a dip value, so the enlarged part scales with screen
            // density.
            spannable.setSpan(new AbsoluteSizeSpan(size, true), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * HTTP 错误码，非 HTTP 错误为 0
     */
    public static int getCode(Throwable t) {
        // A null or non-HTTP throwable fails instanceof and falls through to 0.
        if (t instanceof HttpException) {
            return ((HttpException) t).code();
        }
        return 0;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isNotificationEnabled2(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Unlike the compat check above, this reads the system service directly and reports false
        // when the service is missing.
        return manager != null && manager.areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Needed because context may be an application context, which can only start an activity
        // into a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getClipContent() {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // Any of these conditions yields "", so callers never get null.
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; an item with no text, such as a URI or intent item, also
        // gives "".
        CharSequence text = manager.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard() {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // Replaces the clip with empty text instead of removing it, so getClipContent then
            // returns "".
            manager.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }

    /**
     * 应用内复制：写入剪贴板并记下口令，回到前台时不再当作外部口令弹窗（见 BaseApplication）
     */
    private static boolean copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text returns false before the clipboard or the session is touched.
        if (manager == null || text == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        // Above API 28 the session stores the fixed marker "内部复制" in place of the copied text; on
        // 28 and below it stores the text itself.
        MerchantSession.getInstance(context).setReplication(Build.VERSION.SDK_INT > 28 ? "内部复制" : text);
        return true;
    }

    public static void copyText(Context context, String text) {
        if (copy(context, text)) {
            IToast.show(context, "复制成功");
        }
    }

    /**
     * Same copy with no feedback and the result discarded.
     */
    public static void copyText1(Context context, String text) {
        copy(context, text);
    }

    /**
     * For callers that want their own feedback; false means nothing was copied.
     */
    public static boolean copyText2(Context context, String text) {
        return copy(context, text);
    }

    public static void copyText3(Context context, String text) {
        if (copy(context, text)) {
            IToast.publicCustomToast(context, "口令复制成功");
        }
    }

    /**
     * 重启应用：回到启动页并清空任务栈
     */
    public static void reStartApp(Context context) {
        // The launch intent can be null, in which case nothing happens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // CLEAR_TASK together with NEW_TASK removes the existing task, so the relaunched start
            // screen is the only one left.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 数字从 0 滚动到 value，按 pattern 格式化
     */
    public static void addTextViewAddAnim(final TextView textView, double value, String pattern) {
        final DecimalFormat format = new DecimalFormat(pattern);
        // The value is narrowed to float, so large amounts lose precision while animating.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) value);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Float, which DecimalFormat.format(Object) accepts
                // as a Number; with pattern "#0.00" and value 12.5 the frames run from "0.00" to
                // "12.50".
                textView.setText(format.format(animation.getAnimatedValue()));
            }
        });
        animator.start();
        textView.setText(format.format(value));
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 逗号分隔的图片地址转为列表
     */
    public static List<String> stringToList(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        // "a.jpg, ,b.jpg" gives ["a.jpg", "b.jpg"]: each piece is trimmed and blank pieces are
        // dropped.
        for (String s : text.split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    /**
     * 安装下载好的 apk（经 MyFileProvider 授权）
     */
    public static void installApk(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared for this package with a path that
        // covers apkFile; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK allows the start from
        // any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * 版本号（versionName）
     */
    public static String getVersionCode(Context context) {
        try {
            // Returns versionName, not the numeric versionCode; a lookup failure or a missing name
            // gives "".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 登录失效（205）：清除登录状态，提示后进入登录页
     */
    public static void setAgainSign(Context context, String msg, boolean showMsg) {
        if (context == null) {
            return;
        }
        // The flag is cleared before the login screen starts, so that screen already sees the user
        // as logged out.
        MerchantSession.getInstance(context).setIsLogin(false);
        if (showMsg && !TextUtils.isEmpty(msg)) {
            IToast.show(context, msg);
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Only NEW_TASK is added, so existing screens stay in the back stack behind the login
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 账号被退出（206）：清除登录状态并提示；restart 为 true 时重启应用
     */
    public static void logout(Context context, String msg, boolean restart) {
        if (context == null) {
            return;
        }
        MerchantSession.getInstance(context).setIsLogin(false);
        // The message is shown even when showing it is not requested through a flag; only an empty
        // message is skipped.
        if (!TextUtils.isEmpty(msg)) {
            IToast.show(context, msg);
        }
        if (restart) {
            // When restart is false, only the login flag and the message change.
            reStartApp(context);
        }
    }

    /**
     * 账号被禁用（302）：进入申诉页
     */
    public static void setAppeal(Context context) {
        Intent intent = new Intent(context, AppealActivity.class);
        // CLEAR_TOP removes any screens above an existing AppealActivity and reuses it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 饿了么等外卖口令获取失败时提示服务端消息
     */
    public static void setTakeout(Activity activity, String msg) {
        // The message is dropped when the activity is gone or closing, so no toast is shown for a
        // dead screen.
        if (!isDestroy(activity) && !TextUtils.isEmpty(msg)) {
            IToast.show(activity, msg);
        }
    }

    public static void openMiniProgram(Context context, String miniProgramId, String path) {
        // The app id always comes from Constants.wxAppId; callers choose only the program id and
        // path.
        WxHelper.getInstance().openWxMinPro(context, miniProgramId, path, Constants.wxAppId);
    }

    /**
     * OpenInstall 渠道，取到后存入会话
     */
    public static String getOpenInstallChannel(Context context, AppData appData) {
        // getChannel may itself return null, in which case null is returned and nothing is saved.
        String channel = appData == null ? "" : appData.getChannel();
        if (!TextUtils.isEmpty(channel)) {
            // Only a non-empty channel overwrites the channel stored in the session.
            MerchantSession.getInstance(context).setChannel(channel);
        }
        return channel;
    }

    public static Map<String, Object> json2map(String json) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            // Malformed JSON makes fastjson throw, and this method does not catch it; empty input
            // gives an empty map.
            map.putAll(JSON.parseObject(json));
        }
        return map;
    }

    /**
     * 富文本图片按屏宽显示
     */
    public static String getNewContent(String html) {
        // A null body gives an empty page; the viewport and max-width style shrink wide images to
        // the device width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }

    /**
     * 金币数：一万及以上以"万"为单位保留一位小数，例如 12345 为 "1.2"
     */
    public static String intChange2Str(String number) {
        // Unparsable input, including null, counts as 0.
        double value = parse(number);
        if (value >= 10000) {
            // 12345 / 10000 = 1.2345, shown as "1.2". DecimalFormat rounds half-even by default,
            // so 15500 gives "1.6".
            return new DecimalFormat("#0.0").format(value / 10000);
        }
        // Below the threshold, fractions are rounded half-even to a whole number: "1.6" gives "2"
        // and "2.5" gives "2".
        return new DecimalFormat("#0").format(value);
    }

    /**
     * intChange2Str 数值对应的单位文字
     */
    public static String intChange2Str1(String number) {
        // Uses the same parse and threshold as intChange2Str, so the unit always agrees with the
        // number shown.
        return parse(number) >= 10000 ? "万金币" : "金币";
    }

    private static double parse(String number) {
        try {
            // Double.parseDouble throws NullPointerException on null and NumberFormatException on
            // bad text; both fall to 0.
            return Double.parseDouble(number);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 手机号中间四位换成 *，例如 13812345678 为 138****5678
     */
    public static String midleReplaceStar(String phone) {
        // Null or shorter input is returned unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps characters 0–2 and from index 7 on, so a 12-character string keeps five trailing
        // characters: "138123456789" gives "138****56789".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 按首个可见行的高度估算列表滚动距离
     */
    public static int getScollYDistance(RecyclerView recyclerView) {
        // The list must use a LinearLayoutManager (or subclass); another type fails the cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(position);
        if (firstView != null) {
            // With item 3 first visible, height 200 and top -50, the result is 3 × 200 + 50 = 650.
            // Items of unequal height make this an estimate.
            return position * firstView.getHeight() - firstView.getTop();
        }
        return 0;
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // False when the framework resource is absent as well as when it is false.
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * 导航栏高度（px）
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // Same lookup as setStateColumn, for the navigation bar's framework dimension.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 两列商品图：宽为半屏减去间距，高与宽相同
     */
    public static void setpictureAdaptation(Context context, ImageView imageView) {
        // At 1080 px width and density 3, 30 dp is 90 px, so (1080 − 90) / 2 = 495 and the image
        // becomes 495 × 495.
        int width = (context.getResources().getDisplayMetrics().widthPixels - dip2px(context, 30)) / 2;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Without layout params the view keeps its size.
        if (params != null) {
            params.width = width;
            params.height = width;
            imageView.setLayoutParams(params);
        }
    }

    public static boolean isMainProcess(Context context) {
        // The main process's name equals the package name; a failed lookup returns null, which
        // gives false.
        return context.getPackageName().equals(getProcessName(android.os.Process.myPid()));
    }

    /**
     * 进程名，读取失败为 null
     */
    public static String getProcessName(int pid) {
        // On API 28 and later the own process name is read from Application; other pids always go
        // through /proc.
        if (pid == android.os.Process.myPid() && Build.VERSION.SDK_INT >= 28) {
            return android.app.Application.getProcessName();
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            // cmdline has no newline, so readLine returns its whole content; trim strips the
            // trailing NUL padding because it removes every character at or below a space.
            return name == null ? null : name.trim();
        } catch (Exception e) {
            return null;
        }
    }
}
