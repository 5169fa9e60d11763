/*
 * Downloads images over HTTP with OkHttpUtils into an "imagehub/picture/" folder under the app's
 * external picture directory, then reports, registers or shares the results. Every save method
 * first asks FileAppUtils for that directory and stops with a failure toast or empty result when
 * it is null. Each method then gives the address an http scheme before requesting it. Single-image
 * methods either pass the file to a caller's callback, register it with the gallery and toast, or
 * register it and copy a text. The two setmultiple overloads start one download per list entry,
 * and the callbacks share a per-call file list and skip counter so they act only once every entry
 * is accounted for.
 */
package cn.landanor.mobile.utils.download;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.utils.FileAppUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class PictureUtils {
    /**
     * 获取本地图片路径
     *
     * @param name 图片名
     */
    public static String getBxsPicturePath(String name) {
        File storePath = FileAppUtils.getOrCreateExternalPictureFileDir(BaseApplication.getInstance());
        if (storePath == null) {
            // Callers get an empty string, not null, when no external picture directory can be
            // obtained.
            return "";
        }

        // mkdir creates only storePath itself, not the imagehub/picture subfolders, so the
        // returned path may point into folders that do not exist yet.
        if (!storePath.exists()) {
            storePath.mkdir();
        }
        return storePath.getAbsolutePath() + File.separator + "imagehub/picture/" + name;
    }

    /**
     * 获取图片名
     * @param url 图片链接
     * @return 图片名
     */
    public static String getImageName(String url) {
        int index = url.lastIndexOf("/");
        return url.substring(index + 1);
    }

    /**
     * 保存图片
     *
     * @param url      图片链接
     */
    public static void saveImage(String url, @NonNull final Callback<File> callback) {
        File storePath = FileAppUtils.getOrCreateExternalPictureFileDir(BaseApplication.getInstance());
        if (storePath == null) {
            // On a missing directory only a toast is shown; the caller's callback receives neither
            // onError nor onResponse.
            IToast.show(BaseApplication.getInstance(), "保存失败");
            return;
        }
        if (!storePath.exists()) {
            storePath.mkdir();
        }
        final String video_path = storePath.getAbsolutePath() + File.separator + "imagehub/picture/";
        String mName = UUID.randomUUID().toString() + ".jpg";
        boolean check = url.startsWith("http://") || url.startsWith("https://");
        if (!check) {
            url = "http://" + url;
        }
        // The file name comes from the last path segment, so one URL always maps to the same file
        // name in the folder.
        String imageName = getImageName(url);
        // Both outcomes are handed straight to the caller's callback with the same call, response,
        // file and id.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(video_path, imageName) {

            @Override
            public void onError(Call call, Response response, Exception e, int id) {
                callback.onError(call, response, e, id);
            }

            @Override
            public void onResponse(File response, int id) {
                callback.onResponse(response, id);
            }

        });
    }

    /**
     * 保存图片
     *
     * @param mContext 上下文
     * @param Address  图片的绝对地址
     */
    public static void setSave(final Context mContext, String Address) {
        File storePath = FileAppUtils.getOrCreateExternalPictureFileDir(mContext);
        if (storePath == null) {
            IToast.show(mContext, "保存失败");
            return;
        }

        if (!storePath.exists()) {
            storePath.mkdir();
        }

        // Unlike saveImage, the file gets a random UUID name, so repeated saves of one address
        // produce separate files.
        String mName = UUID.randomUUID().toString() + ".jpg";
        final String video_path = storePath + File.separator + "imagehub/picture/";

        boolean check = Address.startsWith("http://") || Address.startsWith("https://");
        if (!check) {
            Address = "http:" + Address;
        }
        if (Address.contains("http")) {
            // When the device is offline the method returns without any toast or other feedback.
            if (!MiscellaneousUtils.isNetworkConnected(mContext)) {
                return;
            }
            OkHttpUtils.get().url(Address).build().execute(new FileCallBack(video_path, mName) {

                public void inProgress(float progress, long total, int id) {
                }

                @Override
                public void onError(Call call, Response response, Exception e, int id) {
                    // The toast text includes the exception's toString output.
                    IToast.show(mContext, "保存异常" + e.toString());
                }

                @Override
                public void onResponse(File response, int id) {
                    //这里可以得到下载之后的文件，因此可以拷贝到自己需要的位置
                    //然后去刷新MediaScanner
                    FileAppUtils.notifySystemLoadBitmap(mContext, new File(response.getAbsolutePath()));
                    // The success toast shows the folder path, not the generated file name.
                    IToast.show(mContext, "图片保存成功" + video_path);
                }
            });
        }
    }

    /**
     * 保存到本地相册
     *
     * @param tkl 保存成功后复制的文本
     */
    public static void setSave1(final Context mContext, String Address, final String tkl) {
        File storePath = FileAppUtils.getOrCreateExternalPictureFileDir(mContext);
        if (storePath == null) {
            IToast.show(mContext, "保存失败");
            return;
        }
        if (!storePath.exists()) {
            storePath.mkdir();
        }
        // Same flow as setSave, including the offline early return; only the success step differs.
        String mName = UUID.randomUUID().toString() + ".jpg";
        final String video_path = storePath + File.separator + "imagehub/picture/";

        boolean check = Address.startsWith("http://") || Address.startsWith("https://");
        if (!check) {
            Address = "http:" + Address;
        }
        if (Address.contains("http")) {
            if (!MiscellaneousUtils.isNetworkConnected(mContext)) {
                return;
            }
            OkHttpUtils.get().url(Address).build().execute(new FileCallBack(video_path, mName) {

                public void inProgress(float progress, long total, int id) {
                }

                @Override
                public void onError(Call call, Response response, Exception e, int id) {
                    IToast.show(mContext, "保存异常" + e.toString());
                }

                @Override
                public void onResponse(File response, int id) {
                    //这里可以得到下载之后的文件，因此可以拷贝到自己需要的位置
                    //然后去刷新MediaScanner
                    FileAppUtils.notifySystemLoadBitmap(mContext, new File(response.getAbsolutePath()));
                    // tkl is copied only after a successful download; on error or when offline
                    // nothing is copied.
                    MiscellaneousUtils.copyText3(mContext, tkl);
                }
            });
        }
    }

    /**
     * 下载多张图片并分享到微信
     */
    public static void setmultiple(final BaseActivity mContext, final List<String> urlList, final boolean FriendsMoments) {
        // The loading dialog is shown before any check, and it is dismissed on every path that
        // ends the operation.
        mContext.showLoadingDialog();

        File storePath = FileAppUtils.getOrCreateExternalPictureFileDir(mContext);
        if (storePath == null) {
            mContext.dismissLoadingDialog();
            IToast.show(mContext, "保存失败");
            return;
        }

        if (!storePath.exists()) {
            storePath.mkdir();
        }
        // Shared by all callbacks started in this call; each successful download appends its file
        // here.
        final List<File> files = new ArrayList<>();
        // A one-element array lets the anonymous callbacks read a count that the loop keeps
        // changing after they are created, which a captured local int would not allow.
        final int[] skipped = {0};
        for (int i = 0; i < urlList.size(); i++) {
            // Null or empty entries get no download but still count in urlList.size(), which each
            // onResponse compares with the number of finished files plus skipped entries.
            if (urlList.get(i) == null || urlList.get(i).isEmpty()) {
                skipped[0]++;
                continue;
            }
            String mName = UUID.randomUUID().toString() + ".jpg";
            final String video_path = storePath + File.separator + "imagehub/picture/";
            boolean check = urlList.get(i).startsWith("http://") || urlList.get(i).startsWith("https://");

            if (!check) {
                String item = urlList.get(i);
                // Replacing the entry in place keeps urlList.size() unchanged, which the
                // completion check relies on; it also means the caller's list must be mutable and
                // is modified by this call.
                urlList.remove(i);
                urlList.add(i, "http:" + item);
            }
            // Entries that cannot be requested, including every entry when the device is offline,
            // are counted as skipped so the completion check can still be met.
            if (urlList.get(i).contains("http") && MiscellaneousUtils.isNetworkConnected(mContext)) {
                OkHttpUtils.get().url(urlList.get(i)).build().execute(new FileCallBack(video_path, mName) {

                    public void inProgress(float progress, long total, int id) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // A failed download is added to neither files nor skipped, so after it the
                        // completion check in onResponse is never met and no share starts for this
                        // call.
                        mContext.dismissLoadingDialog();
                        IToast.show(mContext, "分享失败");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        files.add(response);
                        // The share runs only once every listed address has downloaded or been
                        // skipped. files is in completion order, not list order.
                        if (urlList.size() == files.size() + skipped[0]) {
                            mContext.dismissLoadingDialog();
                            ArrayList<Uri> imageUris = new ArrayList<Uri>();
                            for (File file : files) {
                                // URIs are built only when both the app's target SDK and the
                                // device are at API 24 or higher; otherwise imageUris stays empty
                                // and the intent is still sent.
                                if (BaseApplication.getInstance().getApplicationInfo().targetSdkVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                                    try {
                                        // insertImage copies the file into the media store and
                                        // returns a content URI string; if one file fails, the
                                        // error is logged and only that file is left out of the
                                        // share.
                                        String url = MediaStore.Images.Media.insertImage(mContext
                                                .getContentResolver(), file.getAbsolutePath(), file.getName(),
                                                null);
                                        imageUris.add(Uri.parse(url));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            Intent intent = new Intent();
                            ComponentName comp;
                            // The intent names an explicit activity in another app's package
                            // instead of letting the user pick a share target.
                            comp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.tools.ShareImgUI");
                            intent.setComponent(comp);
                            intent.setAction(Intent.ACTION_SEND_MULTIPLE);//"android.intent.action.SEND_MULTIPLE"是发送多张图片的
                            intent.setType("image/*");//""image/*";设置多张图片的type为image/*
                            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);//多张图片也要通过ArrayList<Uri>传过去
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                skipped[0]++;
            }
        }
        // If every entry was skipped, no callback will ever dismiss the dialog, so it is done
        // here; an empty list gives 0 == 0 and also ends here.
        if (skipped[0] == urlList.size()) {
            mContext.dismissLoadingDialog();
        }

    }

    /**
     * 下载多张图片并保存到相册
     */
    public static void setmultiple(final BaseActivity mContext, final List<String> urlList) {
        mContext.showLoadingDialog();

        // Same directory check and counting scheme as the share overload, but the result is saved
        // to the gallery instead of shared.
        File storePath = FileAppUtils.getOrCreateExternalPictureFileDir(mContext);
        if (storePath == null) {
            mContext.dismissLoadingDialog();
            IToast.show(mContext, "保存失败");
            return;
        }

        if (!storePath.exists()) {
            storePath.mkdir();
        }

        final List<File> files = new ArrayList<>();
        final int[] skipped = {0};
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.get(i) == null || urlList.get(i).isEmpty()) {
                skipped[0]++;
                continue;
            }
            String mName = UUID.randomUUID().toString() + ".jpg";
            final String video_path = storePath + File.separator + "imagehub/picture/";
            boolean check = urlList.get(i).startsWith("http://") || urlList.get(i).startsWith("https://");

            if (!check) {
                String item = urlList.get(i);
                urlList.remove(i);
                // As in the share overload, replacing in place keeps the size that the completion
                // check compares against.
                urlList.add(i, "http:" + item);
            }

            if (urlList.get(i).contains("http") && MiscellaneousUtils.isNetworkConnected(mContext)) {
                OkHttpUtils.get().url(urlList.get(i)).build().execute(new FileCallBack(video_path, mName) {

                    public void inProgress(float progress, long total, int id) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        // An error dismisses the dialog while other downloads may still run; their
                        // later successes are still registered with the gallery, but the final
                        // success toast is never shown.
                        mContext.dismissLoadingDialog();
                        IToast.show(mContext, "保存异常" + e.toString());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        //这里可以得到下载之后的文件，因此可以拷贝到自己需要的位置
                        //然后去刷新MediaScanner
                        files.add(response);
                        // Each file is registered with the gallery as soon as it arrives, before
                        // the completion check, so partial results appear even if the batch never
                        // completes.
                        FileAppUtils.notifySystemLoadBitmap(mContext, new File(response.getAbsolutePath()));
                        // Same rule as the share variant: the toast and dialog dismissal happen
                        // only after every entry in urlList has a downloaded file or was skipped.
                        if (urlList.size() == files.size() + skipped[0]) {
                            mContext.dismissLoadingDialog();
                            IToast.show(mContext, "图片保存成功");
                        }
                    }
                });
            } else {
                skipped[0]++;
            }
        }
        // Dismisses the dialog when no entry led to a download; for example, a list of two null
        // entries gives skipped 2 == size 2.
        if (skipped[0] == urlList.size()) {
            mContext.dismissLoadingDialog();
        }

    }
}
