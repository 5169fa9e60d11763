/*
 * Drives the commodity detail screen for several platforms: goods details, share status,
 * high-commission and privilege links, and favorites. Each load method signs its own route string
 * plus the body, calls one service method on the IO scheduler and handles the reply on the main
 * thread. Replies are turned into calls on the activity's bind, show and handle methods, and
 * failures also go to the analytics reporter. saveShareImage and saveImageBitmap form a separate
 * path: inflate a share card off-screen, wait, load the goods picture, draw the card into a JPEG
 * file and report its Uri through the caller's consumers.
 */
package app.commodity.detail.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.landanor.mobile.ui.BasePresenter;

import cn.landanor.mobile.R;
import cn.landanor.mobile.bean.DyShareBean;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.utils.FileAppUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.ToastCompat;
import cn.landanor.mobile.utils.jd.JDPull;
import cn.landanor.mobile.utils.json.GsonUtils;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the commodity detail screen. The AES key, RSA key wrapping and signing helpers are
 * inherited from BasePresenter. Every request follows the same steps: build the body, create a
 * fresh AES key, sign, call the service, and decrypt the reply with that same key.
 */
public class CommodityDetailsOtherPresenter extends BasePresenter {

    private int index = 0;

    /**
     * Set once in the constructor and never reassigned; every callback calls into it on the main
     * thread.
     */
    private CommodityDetailsOtherActivity activity;
    /**
     * Supplies the API service that every load method calls.
     */
    private AppComponent appComponent;

    public CommodityDetailsOtherPresenter(CommodityDetailsOtherActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 加载抖音商品详情
     */
    public void loadDyGoodsDetail(final String itemId, String modelType) {
        // The item id is sent as productId. With modelType null or empty, the key is left out, so
        // it is neither sent nor signed.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("productId", itemId);
        if (!TextUtils.isEmpty(modelType)) {
            postBody.put("modelType", modelType);
        }
        // A new key is made for each request and kept final because the callback needs it to
        // decrypt this reply. A key from another request will not work.
        final String aesKey = getAES();
        // Only this wrapped form is passed to the service; the plain key stays captured for the
        // callback.
        String encryptedKey = getEncrypt(aesKey);

        // 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        // m is fixed to GET in every method here, whatever the body map is called.
        signMap.put("m", "GET");
        // r names the route covered by the signature; each method uses its own route, matched with
        // the service method it calls.
        signMap.put("r", "/mobile/dy/selectDyGoodsDetail");
        signMap.put("t", timeInMillis);
        // Body entries are added after m, r and t, so a body key with one of those names would
        // replace it in the signature. The timestamp signed here must be the same value passed to
        // the service call, or the two will not match.
        signMap.putAll(postBody);

        // The signature covers m, r, t and every body entry present at this point, so a body field
        // added after this line would be sent unsigned.
        String sign = getHMACSHA256(signMap);

        // subscribeOn runs the network call on the IO pool, and observeOn brings every callback
        // back to the main thread, where activity methods are called directly.
        appComponent.getSystemApiService().getGoodsDyDetails(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        // isEmpty is called on the result, so getAnalysis is relied on to return a
                        // non-null string.
                        final String response = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!response.isEmpty()) {
                            ListHdkSearchItemIdDetailData model = new Gson().fromJson(response, ListHdkSearchItemIdDetailData.class);

                            // When the data list is empty, nothing is shown and showContent is not
                            // called. Only an empty decrypted reply reaches showContent.
                            if (model.getData().size() > 0) {

                                // Only the first element is bound; any further elements are
                                // ignored.
                                activity.bindGoodsDetails(model.getData().get(0));
                                // Besides the Gson model, the first data element is parsed again
                                // with fastjson. Its itemDetail field is read as raw JSON text and
                                // turned into a list of strings for the HTML detail view.
                                JSONObject data1 = (JSONObject) JSON.parseObject(response).getJSONArray("data").get(0);
                                Type type = new TypeToken<List<String>>() {
                                }.getType();

                                // If itemDetail is missing, getString gives null and Gson returns
                                // null for null input, so showDetailHtml can be given null.
                                List<String> stringListc = new Gson().fromJson(data1.getString("itemDetail"), type);

                                activity.showDetailHtml(stringListc);
                            }
                        } else {
                            activity.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The screen shows its error state and the same throwable goes to
                        // analytics; no retry is made.
                        activity.showError(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载分享状态
     */
    public void loadDyGoodsShare(String productId, int position, String modelType) {
        activity.showLoadingDialog();

        Map<String, Object> postBody = new HashMap<>();
        // position is not sent or signed; it only travels through the callbacks to handleShare, so
        // the activity knows which item a result belongs to.
        postBody.put("productId", productId);
        // modelType is always put, even when null or empty. loadDyGoodsDetail, by contrast, adds
        // it only when non-empty.
        postBody.put("modelType", modelType);
        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

        // 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/dy/getDyGoodsShare");
        signMap.put("t", timeInMillis);
        // Signed over this method's own route, /mobile/dy/getDyGoodsShare, with both body keys,
        // including a null modelType.
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getDyShareUrl(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading dialog is dismissed here, in onNext, onError and onComplete,
                        // so dismissLoadingDialog can run more than once for one request.
                        activity.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(String data) {
                        activity.dismissLoadingDialog();
                        final String response = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!response.isEmpty()) {
                            // On a non-empty reply the parsed bean goes to handleShare and no
                            // toast is shown.
                            final DyShareBean bean = GsonUtils.parseJSON(response, DyShareBean.class);
                            // The observer already runs on the main thread, so runOnUiThread runs
                            // the block straight away.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // position is captured from the method parameter; Java allows
                                    // this because it is never reassigned.
                                    activity.handleShare(bean, position);
                                }
                            });
                        } else {
                            // When getAnalysis gives nothing, a message is read with
                            // getDyAnalysis. If that is empty too, a fixed default toast is shown.
                            final String responseDy = JsonUtils.getInstance(activity).getDyAnalysis(data, aesKey);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // handleShare receives null with the same position on every
                                    // failure path, so the caller can reset that item.
                                    activity.handleShare(null, position);
                                    new ToastCompat().showToast(activity, StringUtils.isEmpty(responseDy) ? "该商品未参加活动，去挑挑其他商品吧！" : responseDy, Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        activity.dismissLoadingDialog();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.handleShare(null, position);
                                // The toast shows e.getMessage(), which can be null for exceptions
                                // that carry no message.
                                new ToastCompat().showToast(activity, e.getMessage(), Toast.LENGTH_SHORT);
                            }
                        });
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 加载商品详情
     */
    public void loadGoodsDetail(final String itemId, String modelType, String type, String mertCode) {


        // Unlike the Dy methods, the id goes in as goodsId.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("goodsId", itemId);
        postBody.put("modelType", modelType);
        // The upper-case "DY" is sent as "dy". Any other type is sent as given. mertCode is added
        // only for "sn" with a non-empty code.
        if ("DY".equals(type)) {
            postBody.put("type", "dy");
        } else {
            postBody.put("type", type);
        }
        if ("sn".equals(type) && !TextUtils.isEmpty(mertCode)) {
            postBody.put("mertCode", mertCode);
        }
        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);


        // 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/goods/detail/info");
        signMap.put("t", timeInMillis);
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getGoodsDetailsOther(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        final String response = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        // The status is read separately from the same raw reply with the same key,
                        // so data is decoded twice.
                        int statu = JsonUtils.getInstance(activity).getStatu(data, aesKey);
                        // Every branch requires a non-empty reply. 200 binds the details. 281, 199
                        // and 601 each close this screen after their own action. Any other status,
                        // or an empty reply, falls through to showContent.
                        if (!response.isEmpty() && statu == 200) {
                            ListHdkSearchItemIdDetailData model = new Gson().fromJson(response, ListHdkSearchItemIdDetailData.class);

                            // A 200 reply with an empty data list binds nothing and does not call
                            // showContent either.
                            if (model.getData().size() > 0) {

                                activity.bindGoodsDetails(model.getData().get(0));
                                JSONObject data1 = (JSONObject) JSON.parseObject(response).getJSONArray("data").get(0);
                                Type type = new TypeToken<List<String>>() {
                                }.getType();

                                List<String> stringListc = new Gson().fromJson(data1.getString("itemDetail"), type);

                                activity.showDetailHtml(stringListc);
                            }


                        }else if (!response.isEmpty() && statu == 281){
                            // For status 281 the decrypted text itself is handed to JDPull.setPull
                            // before this screen closes.
                            JDPull.setPull(activity, response);
                            activity.finish();
                        }else if (!response.isEmpty() && statu == 199){
                            // Finishing this screen after starting login means back from the login
                            // screen does not return here.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }else if (!response.isEmpty() && statu == 601){
                            // For 601 the decrypted text is shown as a message, so in that case
                            // the body is display text rather than JSON.
                            IToast.show(activity,response);
                            activity.finish();
                        } else {
                            activity.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.showError(e);
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 保存分享图片
     */
    public void saveShareImage(final Activity activity, boolean isShare, String title, String finalPrice, String dyCodePath, String goodsPic, final Consumer<Uri> callbackComsumer, final Consumer<Throwable> errorComsumer) {

        // Inflated with no parent, so it is never attached to a window; it is measured, laid out
        // and drawn by hand below.
        LayoutInflater inflate = LayoutInflater.from(activity);
        final View view = inflate.inflate(R.layout.layout_dy_goods_share_image, null);
        WindowManager manager = activity.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽、高，定义布局所需大小
        manager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // This first layout gives full-screen bounds; the layout call after measuring replaces
        // them with the measured size.
        view.layout(0, 0, width, height);
        //宽度固定为屏幕宽度，高度最多为屏幕高度
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heighMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        // Width is forced to the screen width while height may be anything up to the screen
        // height. For example, on a 1080x2340 screen the card is exactly 1080 wide and at most
        // 2340 tall.
        view.measure(widthMeasureSpec, heighMeasureSpec);
        //设置控件在layout中的位置和大小，在layout()中会调用onlayout() 去布局
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);

        TextView tv_invite_code = view.findViewById(R.id.tv_invite_code);
        String inviteCode = null;
        if (MerchantSession.getInstance(activity).getInfo() != null)
            inviteCode = MerchantSession.getInstance(activity).getInfo().getInviteCode();
        // This falls back to getMeInviteCode when the info is present and getInviteCode is empty.
        if (TextUtils.isEmpty(inviteCode) && MerchantSession.getInstance(activity).getInfo() != null)
            inviteCode = MerchantSession.getInstance(activity).getInfo().getMeInviteCode();
        tv_invite_code.setText("邀请码：" + inviteCode);
        // The leading spaces indent the first line of the title.
        tvTitle.setText(String.format("       %s", title));
        tvPrice.setText(finalPrice);
        final ImageView imgImageMain = view.findViewById(R.id.imgDesc1);
        ImageView img_code = view.findViewById(R.id.iv_dy_code_v);
        // Only the code image starts loading here; the goods picture is loaded later in
        // saveImageBitmap.
        ImageLoaderUtils.getInstance(activity).loaderImage(dyCodePath, img_code);
        //延迟调用
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The specs computed above are passed on, so the second measurement uses the same
                // width and height limits as the first.
                saveImageBitmap(view, activity, imgImageMain, widthMeasureSpec, heighMeasureSpec, goodsPic, isShare, callbackComsumer, errorComsumer);
            }
        }, 1000);
    }

    // 保存bitmap  (绘制视图) (绘制bitmap) (保存视图)
    public void saveImageBitmap(final View view, final Activity activity, final ImageView imgImageMain, int widthMeasureSpec, int heighMeasureSpec, String imageUrl, final boolean isShare, Consumer<Uri> callbackComsumer, Consumer<Throwable> errorComsumer) {
        // The same resource serves as placeholder and error image.
        RequestOptions options = new RequestOptions()
                .optionalFitCenter()
                .placeholder(R.mipmap.img_nopicture2)
                .error(R.mipmap.img_nopicture2);
        // Only onResourceReady is overridden, so both consumers are reached only after the picture
        // has loaded. Glide.with(activity) ties the load to that activity's lifecycle.
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmapImageMain, @Nullable Transition<? super Bitmap> transition) {
                        // The picture can change the view's measured height, so the view is
                        // measured again with the original specs before the bitmap is sized.
                        imgImageMain.setImageBitmap(bitmapImageMain);
                        //重新测量视图
                        view.measure(widthMeasureSpec, heighMeasureSpec);
                        //获取inflate的宽高
                        int measuredWidth = view.getMeasuredWidth();
                        // With the card width forced to the screen width, a zero size here comes
                        // from the height measuring to zero.
                        int measuredHeight = view.getMeasuredHeight();
                        // Bitmap.createBitmap rejects zero sizes. A view that measures to zero is
                        // reported through errorComsumer instead.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            //创建一个空的bitmap，
                            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                            //以bitmap创建画布
                            Canvas canvas = new Canvas(bitmap);
                            //白色背景
                            canvas.drawColor(Color.WHITE);
                            //设置控件在layout中的位置和大小，在layout()中会调用onlayout() 去布局
                            view.layout(0, 0, measuredWidth, measuredHeight);
                            //将视图绘制到bitmap
                            view.draw(canvas);
                            //创建SD卡图片对象
                            try {
                                // The name is the directory's string form followed by the current
                                // milliseconds and ".jpg", so two saves in the same millisecond
                                // would produce the same name.
                                String saveFile = "" + FileAppUtils.getOrCreateExternalPictureFileDir(activity)
                                        + System.currentTimeMillis() + ".jpg";
                                File sdcardFile = new File(saveFile);
                                //文件不存在时，创建父文件夹和图片文件
                                if (!sdcardFile.exists()) {
                                    //创建父文件夹
                                    sdcardFile.getParentFile().mkdir();
                                    //创建SD卡中的图片文件
                                    sdcardFile.createNewFile();
                                }
                                //输出流
                                FileOutputStream fos = new FileOutputStream(sdcardFile);
                                //往创建好的sdcard中的图片文件，写入bitmap
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                //最后，刷新并关闭流
                                fos.flush();
                                // The stream is flushed and closed before the Uri is built, so the
                                // file is complete when callbackComsumer receives it.
                                fos.close();
                                /**
                                 *  以上是保存文件，通过回调返回文件Uri
                                 */
                                final String fileUrl = sdcardFile.getAbsolutePath();
                                // A file-scheme Uri built from the same absolute path.
                                final Uri uri = Uri.fromFile(new File(fileUrl));
                                // Only shared images are passed to notifySystemLoadBitmap. Saved
                                // but unshared images are not.
                                if (isShare) {
                                    // The File passed here is a new object for the same path as
                                    // sdcardFile.
                                    FileAppUtils.notifySystemLoadBitmap(activity, new File(sdcardFile.getAbsolutePath()));
                                }
                                // accept can throw. An exception from callbackComsumer lands in
                                // the catch below and is also sent to errorComsumer.
                                callbackComsumer.accept(uri);
                            } catch (Exception e) {
                                //保存失败时回调错误
                                e.printStackTrace();
                                try {
                                    // Consumer.accept declares Exception, so the error callback
                                    // needs its own try block.
                                    errorComsumer.accept(e);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                errorComsumer.accept(new Exception("图片加载异常"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 加载 高佣金链接
     */
    public void loadHighCommissionUrl(String itemId, String modelType, String type) {
        // type is not sent; it only goes to showMessageDialog together with the fixed label.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("itemId", itemId);
        if (!TextUtils.isEmpty(modelType)) {
            postBody.put("modelType", modelType);
        }

        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

// 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/homePage/getHighCommissionUrl");
        signMap.put("t", timeInMillis);
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getHighCommissionUrl(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The message dialog opens with a fixed platform label. On success it is
                        // dismissed in both onNext and onComplete, so dismissMessageDialog must
                        // tolerate repeated calls.
                        activity.showMessageDialog("拼多多", type);
                    }

                    @Override
                    public void onNext(String data) {
                        final String s = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!s.isEmpty()) {
                            // The reply is parsed into a raw Map, and handleJumpParams decides how
                            // to use it. An empty reply skips this step but still closes the
                            // dialog.
                            Map resultGson = new Gson().fromJson(s, Map.class);
                            activity.handleJumpParams(resultGson);
                        }
                        activity.dismissMessageDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the error is reported, with nothing
                        // shown to the user.
                        activity.dismissMessageDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {
                        activity.dismissMessageDialog();
                    }
                });

    }


    /**
     * 加载 淘宝授权 高佣金链接
     */
    public void loadPrivilegeItemId(String itemId, String modelType, String type) {
        // Same request shape as loadHighCommissionUrl, with its own route and two extra fixed
        // fields.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("itemId", itemId);
        if (!TextUtils.isEmpty(modelType)) {
            postBody.put("modelType", modelType);
        }
        // promotionType and bizSceneId are always sent as "1".
        postBody.put("promotionType", "1");
        postBody.put("bizSceneId", "1");

        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

// 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/mobile/home/getPrivilegeItemId");
        signMap.put("t", timeInMillis);
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getPrivilegeItemId(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showMessageDialog("淘宝", type);
                    }

                    @Override
                    public void onNext(String data) {
                        final String s = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!s.isEmpty()) {
                            // The whole decrypted text is handed to
                            // Authorization.setPrivilegeItemId along with the activity.
                            Authorization.setPrivilegeItemId(activity, s);
                        } else {
                            // When the decrypted reply is empty, the server's result message is
                            // shown as a toast instead.
                            String e = JsonUtils.getInstance(activity).getResultEntity(data, aesKey);
                            IToast.show(activity, e);
                        }
                        activity.dismissMessageDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // toString includes the exception class name as well as its message.
                        IToast.show(activity, e.toString());
                        // The dialog closes only on onNext or onError, since onComplete does
                        // nothing here.
                        activity.dismissMessageDialog();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * 添加收藏
     */
    public void addFavorite(String goodsId, String goodsMoney, String goodsType, String shopId) {
        // The reply's collection field, not anything in the request, decides which state is shown
        // afterwards.
        Map<String, Object> postBody = new HashMap<>();
        postBody.put("goodsId", goodsId);
        postBody.put("goodsMoney", goodsMoney);
        // shopId is left out when null or empty, so it is then neither sent nor signed.
        if (!TextUtils.isEmpty(shopId)) {
            // The shop id is sent under the key mertCode, and only when it is non-empty.
            postBody.put("mertCode", shopId);
        }
        postBody.put("goodsType", goodsType);
        final String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);

// 当前请求的时间戳
        long timeInMillis = System.currentTimeMillis();

        Map<String, Object> signMap = new HashMap<>();
        signMap.put("m", "GET");
        signMap.put("r", "/use/user/addFavorite");
        signMap.put("t", timeInMillis);
        signMap.putAll(postBody);

        String sign = getHMACSHA256(signMap);

        appComponent.getSystemApiService().getddFavorite(timeInMillis, encryptedKey, sign, postBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String data) {
                        final String s = JsonUtils.getInstance(activity).getAnalysis(data, aesKey);
                        if (!s.isEmpty()) {
                            Map resultGson = new Gson().fromJson(s, Map.class);
                            // Only the value "cancelCollection" shows the uncollected state. Any
                            // other value shows collected. Errors are only reported and leave the
                            // state unchanged.
                            if (((String) resultGson.get("collection")).equals("cancelCollection")) {
                                activity.showUncollected();
                            } else {
                                activity.showCollected();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures change nothing on screen and are only reported to analytics.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Static accessor for the activity this presenter was built with.
     */
    public static CommodityDetailsOtherActivity getActivity(CommodityDetailsOtherPresenter commodityDetailsPresenter) {
        // Returns the activity given to the constructor.
        return commodityDetailsPresenter.activity;
    }
}
