/*
 * Shows a tutorial video and a button that opens another installed app. onCreateView inflates the
 * layout and, when mContext is set, asks the injected presenter for the video and wires the
 * listeners. The public setHomeVideo and setNetwork handlers are not called inside this class: the
 * first prepares the player from the received URL, and the second shows an error view whose click
 * retries gainData. pause then either pauses playback or re-prepares the player from the stored
 * URL.
 */
package cn.landanor.mobile.ui.save;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentSaveBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.fill.TutorialsVideoView;
import cn.jzvd.Jzvd;

import ui.save.component.SaveComponentImpl;
import app.ui.fragment.module.FragmentModule;
import app.ui.fragment.presenter.HomeVideoPresenter;

import java.util.Map;

import javax.inject.Inject;

public class FragmentSave extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; setHomeVideo and setNetwork use it without a null check, so they must
     * only run after the view is created.
     */
    private FragmentSaveBinding binding;
    /**
     * Last URL taken from setHomeVideo; it stays null until then, and in that case pause leaves
     * the player untouched.
     */
    private String Videourl;
    @Inject
    public HomeVideoPresenter presenter;

    private void initView() {
        // Top padding is the value from setStateColumn plus 10dp converted to pixels.
        binding.taobaoLayout.setPadding(0, MiscellaneousUtils.setStateColumn(mContext) + MiscellaneousUtils.dip2px(mContext, 10), 0, 0);
        binding.taobaoLayout.setOnClickListener(this);
        binding.videoView.setAutomaticPlayOver(new TutorialsVideoView.onAutomaticPlayOver() {
            @Override
            public void onPlayOver() {
                MerchantSession.getInstance(getActivity()).setFinishedVideo(true);
            }
        });

    }

    /**
     * Requests the video only when the presenter is injected and the session is logged in with
     * info, and otherwise does nothing. It also serves as the error view's retry action.
     */
    public void gainData() {
        if (presenter != null) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                presenter.loadHomeVideo();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_Taobao_layout:
                MiscellaneousUtils.setEventObject(mContext, "copy_link_s", "\u53bb\u6dd8\u5b9d\u590d\u5236\u5b9d\u8d1d\u94fe\u63a5");
                boolean mTaobao = MiscellaneousUtils.isPkgInstalled(getActivity(), "com.taobao.taobao");
                if (mTaobao) {
                    startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                } else {
                    IToast.show(getActivity(), "\u5f53\u524d\u672a\u5b89\u88c5\u6dd8\u5b9d\u5e94\u7528");
                }
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_save, container, false);
        if (mContext != null) {
            gainData();
            initView();
        }
        return binding.getRoot();
    }

    public void pause() {
        if (binding != null) {
            if (binding.videoView != null) {
                // A position above 1 means playback has started, so the library's static current
                // player is paused. If CURRENT_JZVD or its mediaInterface is null, the exception
                // is caught and printed.
                if (binding.videoView.getCurrentPositionWhenPlaying() > 1) {
                    try {
                        Jzvd.CURRENT_JZVD.onStatePause();
                        Jzvd.CURRENT_JZVD.mediaInterface.pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (Videourl != null) {
                        // Before playback starts, running setUp again with the stored URL and
                        // reloading the poster returns the player to its initial state.
                        binding.videoView.setUp(Videourl, "");
                        ImageLoaderUtils.getInstance(mContext).loaderImage(R.mipmap.start_diyi, binding.videoView.posterImageView);
                    }
                }
            }
        }
    }

    public void setHomeVideo(Map<String, String> map) {
        // An empty map is ignored and leaves the network view as it was; a map without homeVideo
        // passes a null URL to setUp.
        if (map.size() > 0) {
            binding.networkView.setVisibility(View.GONE);
            Videourl = map.get("homeVideo");
            // A static library switch, so it affects every Jzvd player, not only this one.
            Jzvd.SAVE_PROGRESS = false;
            binding.videoView.setUp(Videourl, "");
            ImageLoaderUtils.getInstance(mContext).loaderImage(R.mipmap.start_diyi, binding.videoView.posterImageView);
        }
    }

    public void setNetwork(Throwable e, String error) {
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(e,error);
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gainData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Needs the presenter to have been injected; a null presenter here throws
        // NullPointerException.
        presenter.disposables.clear();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SaveComponentImpl.builder()
                .setAppComponent(appComponent)
                .setSaveModule(new FragmentModule(this))
                .build().inject(this);
    }
}
