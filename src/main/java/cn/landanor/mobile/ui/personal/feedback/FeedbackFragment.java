/*
 * Feedback form with a content box capped at 400 characters whose submit button enables past 10,
 * an optional phone field, and a grid of up to nine photos. Photos are picked after two permission
 * requests, kept in resultPhotos, and mirrored into mStudentDataList as paths with a trailing "加"
 * add tile. Submitting without photos sends the text at once; with photos, they are compressed off
 * the main thread and uploaded, and setPicture then sends the text with the returned URLs joined
 * by commas. submitSuc resets the whole form.
 */
package cn.landanor.mobile.ui.personal.feedback;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.feedback.di.FeedbackFragmentModule;
import app.feedback.presenter.FeedbackPresenter;
import app.ui.feedback.adapter.PictureListAdapter;
import app.ui.feedback.component.FeedbackFragmentComponentImpl;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentFeedbackBinding;
import cn.landanor.mobile.model.personal.FeedbackPageBean;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.PermissionRequestActivity;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.utils.FileAppUtils;
import cn.landanor.mobile.utils.GlideEngine;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.PermissionListener;
import cn.landanor.mobile.utils.StringUtils;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import top.zibin.luban.Luban;

public class FeedbackFragment extends BaseFragment {

    private FragmentFeedbackBinding mBinding;
    @Inject
    public FeedbackPresenter mPresenter;
    /**
     * Created in initView and holds the compression stream started by withRx.
     */
    private CompositeDisposable mDisposable;

    /**
     * Content length cap, also the denominator of the "n/400" counter.
     */
    private final static int InputMaxLen = 400;

    /**
     * Grid items: one path per selected photo in the same order as resultPhotos, then the "加" add
     * tile while fewer than nine photos are chosen. Because photo paths come first, a grid
     * position below the photo count is also that photo's index in resultPhotos.
     */
    private List<String> mStudentDataList = new ArrayList<>();
    private PictureListAdapter feedbackPicturesAdapter;
    /**
     * Current selection, replaced wholesale by the picker's result and passed back to the picker
     * as the preselection.
     */
    private ArrayList<Photo> resultPhotos = new ArrayList<>();

    /**
     * First link of the permission chain: on success it asks for the second permission, which then
     * opens the picker; a refusal at either step does nothing, so the picker never opens.
     */
    @TargetApi(16)
    private void checkPermission() {
        PermissionRequestActivity.startAct(requireActivity(), 3, new PermissionListener() {
            @Override
            public void onSuccess() {
                checkReadPermission();
            }

            @Override
            public void onFail() {

            }
        });
    }

    @TargetApi(16)
    private void checkReadPermission() {
        PermissionRequestActivity.startAct(requireActivity(), 0, new PermissionListener() {
            @Override
            public void onSuccess() {
                doTakePhoto();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Returns the external pictures directory plus "/Luban/image/", creating the directories on
     * the way, or "" when no external directory is available. mkdirs returns false when the folder
     * already exists, so its result does not signal an error.
     */
    private String getPath() {
        File externalFilesDir = FileAppUtils.getOrCreateExternalPictureFileDir(BaseApplication.getInstance());
        if (externalFilesDir == null) {
            return "";
        }
        if (!externalFilesDir.exists()) {
            externalFilesDir.mkdir();
        }
        String path = externalFilesDir + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * Runs before initView and initEvent, so it must not rely on the disposable or the grid
     * adapter they create.
     */
    private void initData() {
        mPresenter.submitFeedback("", "", "");
    }

    private void initEvent() {
        // With photos selected, the text is not sent here: withRx compresses and uploads first,
        // and setPicture later re-reads both fields and submits them with the image URLs. Without
        // photos the text goes straight to the presenter with an empty image string.
        mBinding.btnSubmit.setOnClickListener(v -> {
            String inputContent = mBinding.etInputContent.getText().toString().trim();//1.内容
            String inputPhone = mBinding.etInputPhone.getText().toString().trim();//2.电话
            if (resultPhotos != null && resultPhotos.size() > 0) {
                List<String> photos = new ArrayList<>();
                for (Photo resultPhoto : resultPhotos) {
                    photos.add(resultPhoto.path);
                }
                withRx(photos);

            } else {
                mPresenter.submitFeedback(inputContent, inputPhone, ""); //提交
            }

        });
        //反馈内容-edittext的事件监听
        mBinding.etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            // Submit is enabled only from 11 characters up, counting spaces, although the content
            // is trimmed on submit. Past 400 the text is cut back to 400 and the cursor moved to
            // the end; that setText fires this method again with length 400, which updates the
            // counter. For example, pasting 405 characters leaves 400 and shows "400/400".
            @Override
            public void afterTextChanged(Editable s) {
                String strContent = StringUtils.nullStrToEmpty(s.toString());
                // 记录输入的字数
                int len = strContent.length();
                if (len > 10) {
                    mBinding.btnSubmit.setEnabled(true);
                } else {
                    mBinding.btnSubmit.setEnabled(false);
                }
                if (len <= InputMaxLen) {
                    mBinding.tvInputnum.setText(len + "/" + InputMaxLen);
                } else {
                    mBinding.etInputContent.setText(strContent.substring(0, InputMaxLen));
                    mBinding.etInputContent.setSelection(InputMaxLen);
                }

            }
        });

        // The grid starts with just the add tile.
        mStudentDataList.add("加");
        feedbackPicturesAdapter = new PictureListAdapter(mContext, mStudentDataList);
        mBinding.gview.setAdapter(feedbackPicturesAdapter);
        mBinding.gview.setSelector(new ColorDrawable(0));
        mBinding.gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The add tile opens the permission chain; any other cell removes the photo at
                // that position and rebuilds the grid. For example, with nine photos there is no
                // add tile; removing one leaves eight, so the tile returns.
                if (mStudentDataList.get(position).equals("加")) {
                    checkPermission();
                } else {//点击图片
                    resultPhotos.remove(position);
                    mStudentDataList.clear();
                    for (Photo resultPhoto : resultPhotos) {
                        mStudentDataList.add(resultPhoto.path);
                    }
                    if (resultPhotos.size() <= 8) {
                        mStudentDataList.add("加");
                    }
                    feedbackPicturesAdapter.notifyDataSetChanged();
                }
                mBinding.tvOptional.setText("请提供相关问题的截图或照片(选填，" + resultPhotos.size() + "/9)");
            }
        });
        mBinding.tvContact.setOnClickListener(v -> {
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CounselFeedbackActivity in the task and
            // closes any activities above it instead of stacking a second copy.
            startActivity(new Intent(mContext, CounselFeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        });

    }

    /**
     * Must run before any submit with photos, because withRx adds to mDisposable. The input area
     * is set to 225dp converted to pixels for this screen's density.
     */
    private void initView() {
        mDisposable = new CompositeDisposable();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mBinding.rlInput.getLayoutParams();
        linearParams.height = MiscellaneousUtils.dip2px(mContext, 225);
        mBinding.rlInput.setLayoutParams(linearParams);
        mBinding.tvInputnum.setText("0/" + InputMaxLen);
    }

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }


    /**
     * observeOn(Schedulers.io()) before map moves the blocking Luban compression onto an IO
     * thread; results come back on the main thread. A compression error ends the stream empty, so
     * nothing is uploaded or submitted and no message is shown. An empty file list also skips the
     * upload.
     */
    private <T> void withRx(final List<T> photos) {
        mDisposable.add(Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<T> list) throws Exception {
                        return Luban.with(mContext)
                                .setTargetDir(getPath())
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> list) {
                        if (list != null && list.size() > 0) {
                            mPresenter.uploadPictures(list);
                        }
                    }
                }));
    }


    /**
     * The limit of 9 matches the grid's add-tile rule, and passing resultPhotos preselects the
     * current photos so the picker returns the complete new selection. Request code 101 is what
     * onActivityResult checks.
     */
    public void doTakePhoto() {
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority("cn.landanor.mobile.fileprovider")
                .setCount(9)//参数说明：最多选择照片的数量
                .setCameraLocation(0) // 相机位置
                .setPuzzleMenu(false)// 选择图拼 关闭
                .setSelectedPhotos(resultPhotos)
                .start(101);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; the returned list replaces resultPhotos entirely, and the grid
        // and the "n/9" caption are rebuilt from it.
        if (-1 == resultCode && requestCode == 101) {
            resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mStudentDataList.clear();
            for (Photo resultPhoto : resultPhotos) {
                mStudentDataList.add(resultPhoto.path);
            }
            if (resultPhotos.size() <= 8) {
                mStudentDataList.add("加");
            }
            mBinding.tvOptional.setText("请提供相关问题的截图或照片(选填，" + resultPhotos.size() + "/9)");
            feedbackPicturesAdapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Bound first because initData, initView and initEvent all reach the views; initView runs
        // before initEvent so the disposable exists before the submit listener can use it.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_feedback, container, false);

        initData();
        initView();
        initEvent();
        return mBinding.getRoot();

    }


    public void setData(final FeedbackPageBean bean) {

    }


    /**
     * Joins the uploaded image URLs with commas, for example "a" and "b" become "a,b", then
     * submits the current content and phone with them. An empty or null result submits nothing.
     */
    public void setPicture(List<FeedbackPageBean> result) {
        String imgUrl = "";
        if (result != null && result.size() > 0) {
            for (FeedbackPageBean feedbackPageBean : result) {
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    imgUrl = imgUrl + "," + feedbackPageBean.imgUrl;
                } else {
                    imgUrl = feedbackPageBean.imgUrl;
                }
            }
            String inputContent = mBinding.etInputContent.getText().toString().trim();//1.内容
            String inputPhone = mBinding.etInputPhone.getText().toString().trim();//2.电话
            mPresenter.submitFeedback(inputContent, inputPhone, imgUrl);
        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this fragment, and inject fills mPresenter, which every submit path
        // uses.
        FeedbackFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .feedbackFragmentModule(new FeedbackFragmentModule(this))
                .build()
                .inject(this);
    }

    public void showHint(String str) {
        IToast.show(getContext(), str);
    }

    /**
     * Clearing the content box fires the text watcher, which disables submit and resets the
     * counter to "0/400". The grid is reset only if initEvent has created the adapter; otherwise
     * resultPhotos is left as is and the caption reports its size.
     */
    public void submitSuc() {
        startActivity(new Intent(getActivity(), FeedbackSuccessActivity.class));
        mBinding.etInputPhone.setText("");
        mBinding.etInputContent.setText("");
        if (feedbackPicturesAdapter != null) {
            mStudentDataList.clear();
            resultPhotos.clear();
            mStudentDataList.add("加");
            feedbackPicturesAdapter.notifyDataSetChanged();
        }
        mBinding.tvOptional.setText("请提供相关问题的截图或照片(选填，" + resultPhotos.size() + "/9)");
    }
}
