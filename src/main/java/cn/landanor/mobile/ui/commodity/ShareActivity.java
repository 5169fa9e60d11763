/*
 * Builds a screen for sharing a product. It reads ids from the Intent and asks the injected
 * SharePresenter for share content. showShareData fills a poster, a two-column grid of selectable
 * images and two text fields from the returned map. Selection state lives in the Figure flags,
 * ifSelect (poster) and sefeSelectNum (the shown count), and each share button gathers it into
 * seleteImages, which savePictures and the permission callbacks read later. Several actions launch
 * the WEIXIN app through its launcher Intent.
 */
package cn.landanor.mobile.ui.commodity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityShareBinding;
import cn.landanor.mobile.model.commodity.Figure;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.ui.commodity.adapter.ShareAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.download.PictureUtils;
import cn.landanor.mobile.views.GridSpaceItemDecoration;
import cn.landanor.mobile.views.picturesee.PictureSeeActivity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.clipboard.SharePopup;
import app.commodity.di.ShareModule;
import app.commodity.detail.presenter.SharePresenter;
import app.di.component.DaggerShareComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity implements View.OnClickListener, ShareAdapter.onItemShare {
    private ActivityShareBinding binding;
    @Inject
    public SharePresenter presenter;
    private String itemId;
    private String modelType;
    private String bizSceneId;
    /**
     * Whether the poster is included in a share; it starts true, matching the count of 1 below.
     */
    private boolean ifSelect = true;
    /**
     * Number shown as 已选N张. It starts at 1 for the preselected poster and moves by one on each
     * toggle in onShareClick and img_select; it is never recomputed from the figures.
     */
    private int sefeSelectNum = 1;
    /**
     * Images picked by the last share-button press; savePictures, the ll_wechat_friend branch and
     * the permission callbacks read it afterwards.
     */
    private List<String> seleteImages;
    /**
     * Preview list with the poster first, then each figure's image, so figure i sits at index i +
     * 1; it stays empty when there is no poster.
     */
    private List<String> mPicturesLst;
    private List<Figure> figures;
    private ShareAdapter shareAdapter;
    private String tkl_share, tkl_title;
    private SharePopup sharePopup;
    private Dialog wechatDialog;
    private String type;
    private String goodsId;
    private String mertCode;
    private String posterUrl;
    private String adCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        setBlackTitleBar("创建分享", true);
        itemId = getIntent().getStringExtra("itemId");
        bizSceneId = getIntent().getStringExtra("bizSceneId");
        // A missing or empty scene id falls back to "2" before it is passed to the presenter.
        if (TextUtils.isEmpty(bizSceneId)) {
            bizSceneId = "2";
        }
        type = getIntent().getStringExtra("type");
        goodsId = getIntent().getStringExtra("goodsId");
        mertCode = getIntent().getStringExtra("mertCode");
        modelType = getIntent().getStringExtra("modelType");
        adCode = getIntent().getStringExtra("adCode");
        initView();
        bindClickListeners();
    }
    private void bindClickListeners() {
        binding.moneyMakingLayout.setOnClickListener(this);
        binding.tvSharePictures.setOnClickListener(this);
        binding.imgSelect.setOnClickListener(this);
        binding.tvCopyWriting.setOnClickListener(this);
        binding.imgPosterUrl.setOnClickListener(this);
        binding.tvOnekeyShare.setOnClickListener(this);
    }

    private void initView() {
        // Two columns with vertical scrolling turned off, so the grid does not scroll on its own
        // and lays out all of its rows.
        binding.rvPicture.setLayoutManager(new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvPicture.addItemDecoration(new GridSpaceItemDecoration(2, MiscellaneousUtils.dip2px(context,5), false));
        // itemId takes priority over goodsId; with neither, the share area is hidden and nothing
        // is loaded.
        if (itemId != null) {
            presenter.loadShareContext(itemId,bizSceneId,adCode);
        } else if (!TextUtils.isEmpty(goodsId)) {
            presenter.loadShareContextOther(type, goodsId, mertCode, modelType,bizSceneId,adCode);
        } else {
            binding.nsvShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShareClick(View view, int position, boolean ifPrevie) {
        // ifPrevie chooses between opening the preview and toggling the tapped figure's selection.
        if (ifPrevie) {
            if (mPicturesLst != null && mPicturesLst.size() > 0) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // position + 1 skips the poster at index 0; for example, tapping the second grid
                // image (position 1) opens mPicturesLst index 2.
                PictureSeeActivity.start(this, mPicturesLst.get(position + 1), (ArrayList<String>) mPicturesLst, location[0], location[1], 0, 0);
            }
        } else {
            if (figures != null && figures.size() > 0) {
                // Flips the figure's flag and moves the count with it, then redraws the grid so
                // the selection mark updates.
                if (figures.get(position).isIfSelect()) {
                    figures.get(position).setIfSelect(false);
                    sefeSelectNum--;
                } else {
                    figures.get(position).setIfSelect(true);
                    sefeSelectNum++;
                }
                binding.tvCount.setText(String.format("已选%d张",sefeSelectNum));
                shareAdapter.notifyDataSetChanged();
            }
        }
    }

    public void showShareData(Map<String, String> mapData) {
        // A null or empty map leaves the screen as it was.
        if (mapData != null && mapData.size() > 0) {
            binding.nsvShare.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            String itemSmallImages = mapData.get("images") == null ? "" : mapData.get("images");
            figures = new ArrayList<>();
            mPicturesLst = new ArrayList<>();
            for (String s : MiscellaneousUtils.stringToList(itemSmallImages)) {
                // Empty entries are skipped, so figure positions match grid positions without
                // gaps.
                if (!s.isEmpty()) {
                    Figure figure = new Figure();
                    figure.setItemSmallImages(s);
                    figures.add(figure);
                }
            }
            posterUrl = mapData.get("posterUrl");
            // The preview list is filled only when a poster exists. For example, poster P and
            // images A, B give [P, A, B], while no poster leaves the list empty and disables both
            // preview paths.
            if (posterUrl != null && !posterUrl.isEmpty() && figures != null) {
                mPicturesLst.add(posterUrl);
                for (Figure figure : figures) {
                    mPicturesLst.add(figure.getItemSmallImages());
                }
            }
            binding.tvFanliMoney.setText(mapData.get("fanliMoney"));
            ImageLoaderUtils.getInstance(context).loaderDetaImage(posterUrl, binding.imgPosterUrl);
            tkl_share = mapData.get("tklShare");
            binding.tvTklShare.setText(tkl_share);
            tkl_title = mapData.get("tklTitle");
            binding.tvTklTitle.setText(tkl_title);
            // Without images the grid is made INVISIBLE, so it keeps its layout space instead of
            // collapsing.
            if (figures != null && figures.size() > 0) {
                binding.rvPicture.setVisibility(View.VISIBLE);
                shareAdapter = new ShareAdapter(context, figures);
                shareAdapter.setShareListener(this);
                binding.rvPicture.setAdapter(shareAdapter);
            } else {
                binding.rvPicture.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_onekey_share:
                // Collects the selected figures, then the poster if ifSelect, into a fresh list;
                // with no figures only the poster can be chosen.
                if (figures != null && figures.size() > 0) {
                    seleteImages = new ArrayList<>();
                    seleteImages.clear();
                    for (Figure figure : figures) {
                        if (figure.isIfSelect()) {
                            seleteImages.add(figure.getItemSmallImages());
                        }
                    }
                    if (ifSelect && !TextUtils.isEmpty(posterUrl)) {
                        seleteImages.add(posterUrl);
                    }
                    if (seleteImages.size() > 0) {
                        // A new popup is built on each press and shown at the bottom of the window
                        // that holds tvSharePictures.
                        sharePopup = new SharePopup(ShareActivity.this, this);
                        sharePopup.showAtLocation(binding.tvSharePictures, Gravity.BOTTOM, 0, 0);
                        // Copies the title and share text, separated by a newline, while the popup
                        // opens.
                        MiscellaneousUtils.copyText1(context, tkl_title + "\n" + tkl_share);
                    } else {
                        IToast.publicCustomToast(context, "未选中图片");
                    }
                } else {
                    seleteImages = new ArrayList<>();
                    seleteImages.clear();
                    if (ifSelect && !TextUtils.isEmpty(posterUrl)) {
                        seleteImages.add(posterUrl);
                    }
                    if (seleteImages.size() > 0) {
                        sharePopup = new SharePopup(ShareActivity.this, this);
                        sharePopup.showAtLocation(binding.tvSharePictures, Gravity.BOTTOM, 0, 0);
                        MiscellaneousUtils.copyText1(context, tkl_title + "\n" + tkl_share);
                    } else {
                        IToast.publicCustomToast(context, "未选中图片");
                    }
                }
                break;
            // ll_wechat, save_layout and ll_wechat_friend are not registered in
            // bindClickListeners; the SharePopup is the object given this activity as its
            // listener.
            case R.id.ll_wechat:
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                // Code 11 saves with the extra true flag and 13 without; see savePictures.
                savePictures(11);
                break;
            case R.id.save_layout:
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                savePictures(13);
                break;
            case R.id.ll_wechat_friend:
                if (sharePopup != null) {
                    sharePopup.dismiss();
                }
                // Exactly one selected image goes straight to MobShareUtils.PicturesMoments. None
                // or several are saved first, and a dialog then offers to open the WEIXIN app.
                if (seleteImages != null && seleteImages.size() > 0 && seleteImages.size() < 2) {
                    MobShareUtils.PicturesMoments(this, seleteImages.get(0));
                } else {
                    savePictures(13);
                    // savePictures(13) runs before the dialog is built, so a permission request
                    // may start before the dialog shows.
                    wechatDialog = new Dialog(this, R.style.dialog_style);
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_welcome, null);
                    wechatDialog.setContentView(view);
                    ImageView image = wechatDialog.findViewById(R.id.img_dialog);
                    image.setImageResource(R.mipmap.pop_sharepyq);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (UMShareAPI.get(getWeChatShareContext(ShareActivity.this)).isInstall(ShareActivity.this, SHARE_MEDIA.WEIXIN)) {
                                // Builds a plain launcher Intent in a new task and takes the
                                // component from the package's launch Intent when one exists.
                                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (intent != null && intent.getComponent() != null) {
                                    intent1.setComponent(intent.getComponent());
                                }
                                startActivity(intent1);
                                // The dialog is closed only when the app was found and launched.
                                getWeChatDialog(ShareActivity.this).dismiss();
                            } else {
                                IToast.show(getToastContext(ShareActivity.this), "请安装微信");
                            }
                        }
                    });
                    // Shows the dialog only while the activity is alive and the dialog is not
                    // already visible.
                    if (!MiscellaneousUtils.isDestroy(this) && wechatDialog != null && !wechatDialog.isShowing()) {
                        wechatDialog.show();
                    }
                }
                break;

            case R.id.tv_share_pictures:
                // Same selection as tv_onekey_share, but no text is copied.
                if (figures != null && figures.size() > 0) {
                    seleteImages = new ArrayList<>();
                    seleteImages.clear();
                    for (Figure figure : figures) {
                        if (figure.isIfSelect()) {
                            seleteImages.add(figure.getItemSmallImages());
                        }
                    }
                    if (ifSelect && !TextUtils.isEmpty(posterUrl)) {
                        seleteImages.add(posterUrl);
                    }
                    if (seleteImages.size() > 0) {
                        sharePopup = new SharePopup(ShareActivity.this, this);
                        sharePopup.showAtLocation(binding.tvSharePictures, Gravity.BOTTOM, 0, 0);
                    } else {
                        IToast.publicCustomToast(context, "未选中图片");
                    }
                } else {
                    seleteImages = new ArrayList<>();
                    seleteImages.clear();
                    if (ifSelect && !TextUtils.isEmpty(posterUrl)) {
                        seleteImages.add(posterUrl);
                    }
                    if (seleteImages.size() > 0) {
                        sharePopup = new SharePopup(ShareActivity.this, this);
                        sharePopup.showAtLocation(binding.tvSharePictures, Gravity.BOTTOM, 0, 0);
                    } else {
                        IToast.publicCustomToast(context, "未选中图片");
                    }
                }
                break;

            case R.id.tv_copy_writing:
                // copyText2 reports whether the copy worked; only then is the toast shown and the
                // app launch scheduled.
                if (MiscellaneousUtils.copyText2(context, tkl_title + "\n" + tkl_share)) {
                    IToast.publicCustomToast(context, "复制文案成功");
                    // Handler() uses this thread's Looper, and the launch runs 1000 ms later,
                    // after the toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (UMShareAPI.get(getShareSdkContext(ShareActivity.this)).isInstall(ShareActivity.this, SHARE_MEDIA.WEIXIN)) {
                                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if (intent != null && intent.getComponent() != null) {
                                    intent1.setComponent(intent.getComponent());
                                }
                                startActivity(intent1);
                            } else {
                                IToast.show(getWeChatToastContext(ShareActivity.this), "请安装微信");
                            }
                        }
                    }, 1000);
                } else {
                    IToast.show(context, "复制失败");
                }
                break;

            case R.id.img_poster_url:
                if (mPicturesLst != null && mPicturesLst.size() > 0) {
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    // Index 0 is the poster, so the preview opens on it.
                    PictureSeeActivity.start(this, mPicturesLst.get(0), (ArrayList<String>) mPicturesLst, location[0], location[1], 0, 0);
                }
                break;

            case R.id.img_select:
                // Toggles whether the poster joins the next share and moves the count with it.
                if (ifSelect) {
                    ifSelect = false;
                    binding.imgSelect.setImageResource(R.mipmap.btn_select);
                    sefeSelectNum--;
                } else {
                    ifSelect = true;
                    binding.imgSelect.setImageResource(R.mipmap.btn_selected);
                    sefeSelectNum++;
                }
                binding.tvCount.setText(String.format("已选%d张",sefeSelectNum));
                break;

            case R.id.money_making_layout:
                // Opens a fixed guide page in UniversaWebActivity; CLEAR_TOP finishes any
                // activities above an existing instance in the task.
                Intent intent = new Intent(context, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.shareguide.example/app-xsjc/sharejc.html");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * These static accessors read the given activity's fields, which lets the anonymous listeners
     * reach the context, the dialog and the selection.
     */
    public static Context getToastContext(ShareActivity shareActivity) {
        return shareActivity.context;
    }

    public static Dialog getWeChatDialog(ShareActivity shareActivity) {
        return shareActivity.wechatDialog;
    }

    public static Context getWeChatShareContext(ShareActivity shareActivity) {
        return shareActivity.context;
    }

    public static Context getWeChatToastContext(ShareActivity shareActivity) {
        return shareActivity.context;
    }

    public static Context getShareSdkContext(ShareActivity shareActivity) {
        return shareActivity.context;
    }

    @SuppressLint("NewApi")
    private void savePictures(int Distinction) {
        if (!MiscellaneousUtils.isDestroy(this)) {
            // Without storage permission, PermissionRequestActivity asks first. On success,
            // seleteImages is read at that moment; on failure, nothing is saved.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (Distinction == 11) {
                    PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            if (getSelectedImages(ShareActivity.this) != null && getSelectedImages(ShareActivity.this).size() > 0) {
                                PictureUtils.setmultiple(ShareActivity.this, getSelectedImages(ShareActivity.this),true);
                            }
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }else if (Distinction == 13){
                    PermissionRequestActivity.startAct(this, 0, new PermissionListener() {
                        @Override
                        public void onSuccess() {
                            if (getSelectedImages(ShareActivity.this) != null && getSelectedImages(ShareActivity.this).size() > 0) {
                                PictureUtils.setmultiple(ShareActivity.this, getSelectedImages(ShareActivity.this));
                            }
                        }
                        @Override
                        public void onFail() {
                        }
                    });
                }
            } else {
                // Permission is already held, so the current selection is saved at once, skipping
                // a null or empty list.
                if (Distinction == 11) {
                    if (seleteImages != null && seleteImages.size() > 0) {
                        PictureUtils.setmultiple(ShareActivity.this, seleteImages,true);
                    }
                } else if (Distinction == 13) {
                    if (seleteImages != null && seleteImages.size() > 0) {
                        PictureUtils.setmultiple(ShareActivity.this, seleteImages);
                    }
                }
            }
        }
    }

    /**
     * Returns a raw List, which callers pass to PictureUtils.setmultiple.
     */
    public static List getSelectedImages(ShareActivity shareActivity) {
        return shareActivity.seleteImages;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShareComponent.builder()
                .appComponent(appComponent)
                .shareModule(new ShareModule(this))
                .build()
                .inject(this);
    }
}
