/*
 * Builds the personal page: a header that depends on login state, balance figures, a banner, a
 * scrolling marquee and two lists of module entries. onCreateView inflates the layout and, only
 * when mContext is set, draws the header, wires clicks and asks the injected presenter for data.
 * Public setters such as setlist, setbalance, setBannerList, setFictitious, setUserInfo and
 * setNetwork take loaded data or errors and update the views. Most clicks check the session and
 * send a logged-out user to LoginActivity with request code 40 instead.
 */
package cn.landanor.mobile.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.FragmentPersonalBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.BannerItemList;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.model.login.UserInformation;
import cn.landanor.mobile.model.personal.Fictitious;
import cn.landanor.mobile.model.personal.ModulColumn;
import cn.landanor.mobile.model.personal.Profit;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.adapter.PersonalAdapter;
import cn.landanor.mobile.ui.personal.personage.PersonageActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StringUtils;
import cn.landanor.mobile.utils.UnicornUtils;
import cn.landanor.mobile.utils.banner.BannerUtils;
import cn.landanor.mobile.utils.banner.OnBanner;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import app.personal.marquee.FictitiousMarqueeAdapter;
import app.ui.personal.di.FragmentPersonalModule;
import app.personal.wallet.PersonalFragmentPresenter;
import app.ui.personal.component.DaggerPersonalFragmentComponent;

import sdk.monitor.analytics.core.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:个人页面
 */
public class FragmentPersonal extends BaseFragment implements View.OnClickListener, cn.landanor.mobile.ui.personal.adapter.PersonalAdapter.onItemPersonal {

    private FragmentPersonalBinding binding;

    @Inject
    public PersonalFragmentPresenter personalFragmentPresenter;

    /**
     * Writes each new unread count straight into unreadText; it is registered in onViewCreated,
     * after binding has been inflated.
     */
    public UnreadCountChangeListener unreadCountChangeListener = new UnreadCountChangeListener() {
        /**
         * 未读数变化回调方法
         *
         * @param count 未读消息数
         */
        @Override
        public void onUnreadCountChange(int count) {
            binding.unreadText.setText(String.valueOf(count));
        }
    };

    private void initEvent() {
        //未登录
        binding.notLoginText.setOnClickListener(this);
        // The header and the other views below share this one handler; onClick tells them apart by
        // view id.
        binding.userInfoLayout.setOnClickListener(this);
        //累计收益
        binding.accumulativeLayout.setOnClickListener(this);
        //可入账
        binding.ruzhangLayout.setOnClickListener(this);
        //可提现
        binding.cashLayout.setOnClickListener(this);
        //联系客服
        binding.customerLayout.setOnClickListener(this);
        //去赚钱跳转
        binding.moneyImage.setOnClickListener(this);
        //设置返现动画
        setAnimation();
        //去绑定手机号
        binding.userIdText.setOnClickListener(this);
    }

    public void ObtainCustomerQuantity() {
        // Passing true registers the listener; onDestroy passes this same instance with false to
        // remove it, so the field must keep referring to the same object.
        Unicorn.addUnreadCountChangeListener(unreadCountChangeListener, true);
    }

    public void initView() {
        // Does nothing before onCreateView has inflated the layout; setUserInfo calls this again
        // to redraw the header with new user data.
        if (binding != null) {
            // Refreshes the userInformation field that several onClick cases also check, so the
            // header and those click checks read the same user.
            userInformation = MerchantSession.getInstance(mContext).getInfo();
            //如果已经登录并且用户信息不为空就显示用户信息
            if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                binding.loginStatusLayout.setVisibility(View.VISIBLE);
                // A null name and an empty name both fall back to the placeholder text.
                if (userInformation.getUserName() != null) {
                    if (!userInformation.getUserName().isEmpty()) {
                        binding.userNameText.setText(userInformation.getUserName());
                    } else {
                        binding.userNameText.setText("你还没有名称");
                    }
                } else {
                    binding.userNameText.setText("你还没有名称");
                }
                //手机号码
                if (userInformation.getPhoneNumber() != null) {
                    if (!userInformation.getPhoneNumber().isEmpty()) {
                        //如果手机号不为空，隐藏绑定按钮
                        binding.userIdText.setVisibility(View.GONE);
                    } else {
                        binding.userIdText.setVisibility(View.VISIBLE);
                    }
                } else {
                    //显示绑定按钮
                    binding.userIdText.setVisibility(View.VISIBLE);
                }
                // A null or empty avatar URL shows the bundled default head image instead of
                // loading one.
                if (userInformation.getUserImgUrl() != null) {
                    if (!userInformation.getUserImgUrl().isEmpty()) {
                        ImageLoaderUtils.getInstance(mContext).loaderImageUri(Uri.parse(userInformation.getUserImgUrl()), binding.userAvatar);
                    } else {
                        binding.userAvatar.setImageResource(R.mipmap.ic_me_ico_head);
                    }
                } else {
                    binding.userAvatar.setImageResource(R.mipmap.ic_me_ico_head);
                }

                // The logged-in branch shows the real figures and hides each not-logged-in
                // placeholder; the else branch does the reverse for the same views.
                binding.profitLayout.setVisibility(View.VISIBLE);

                binding.enterAccountLayout.setVisibility(View.VISIBLE);
                binding.carryPresentLayout.setVisibility(View.VISIBLE);

                binding.notLoginText.setVisibility(View.GONE);
                binding.notCollectEnterLayout.setVisibility(View.GONE);
                binding.notEnterAccountLayout.setVisibility(View.GONE);
                binding.notCarryPresentLayout.setVisibility(View.GONE);
            } else {
                binding.loginStatusLayout.setVisibility(View.GONE);

                binding.profitLayout.setVisibility(View.GONE);

                binding.enterAccountLayout.setVisibility(View.GONE);
                binding.carryPresentLayout.setVisibility(View.GONE);
                binding.notLoginText.setVisibility(View.VISIBLE);
                binding.notCollectEnterLayout.setVisibility(View.VISIBLE);
                binding.notEnterAccountLayout.setVisibility(View.VISIBLE);
                binding.notCarryPresentLayout.setVisibility(View.VISIBLE);
            }

            // Vertical scrolling is turned off for both module lists, so neither list scrolls on
            // its own inside the page.
            binding.modulList.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.goodModulList.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The notification strip shows only when the application's processName is non-null and
            // non-empty, and uses that string as its text.
            if (BaseApplication.getInstance().processName != null && !BaseApplication.getInstance().processName.isEmpty()) {
                binding.notificationLayout.setVisibility(View.VISIBLE);
                binding.notificationText.setText(BaseApplication.getInstance().processName);
            } else {
                binding.notificationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //可入账
            case R.id.Ruzhang_layout:
                MiscellaneousUtils.setEventObject(mContext, "into_account", "入账中");
                // This case and the next two check the userInformation field set by initView or
                // setDataRequest, rather than reading the session's info again.
                if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                    startActivity(new Intent(mContext, AccountingInActivity.class));
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;
            //累计收益
            case R.id.accumulative_layout:
                MiscellaneousUtils.setEventObject(mContext, "profit", "累计收益");
                if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                    startActivity(new Intent(mContext, ProfitActivity.class));
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;
            case R.id.cash_layout:
                MiscellaneousUtils.setEventObject(mContext, "able_to_withdraw", "可提现");
                if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                    startActivity(new Intent(mContext, CashActivity.class));
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;
            //去赚钱跳转
            case R.id.img_personal_img_money:
                MiscellaneousUtils.setEventObject(mContext, "make_money_u", "去赚钱");
                // This check reads the session's info directly, so it does not depend on the field
                // having been refreshed.
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(mContext).getInfo() != null) {
                    JumpUtils.setJump(mContext, Constants.invitationUrl, 0, "1");
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;

            case R.id.my_user_information:
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    //代表已经登陆
                    startActivityForResult(new Intent(mContext, PersonageActivity.class), 411);
                    MiscellaneousUtils.setEventObject(mContext, "personal_data", "个人资料");
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;
            case R.id.news_re_customer_layout:
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    //代表已经登陆
                    UnicornUtils.getInstance().startUnicorn(getContext());
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
                break;
            //未登录跳转到登陆
            case R.id.tv_not_login:
                startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                break;
            case R.id.tv_userId:
                // For a logged-in user, the "name" extra is added only when StringUtils.isEmpty
                // reports the phone number empty, and the result comes back under request code
                // 472.
                if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                    //绑定手机号
                    Intent intent = new Intent(mContext, NumberActivity.class);
                    if (StringUtils.isEmpty(userInformation.getPhoneNumber())){
                        intent.putExtra("name","绑定手机号码");
                    }
                    startActivityForResult(intent,472);
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }

                break;
        }
    }

    @Override
    public void onClickPersonal(ModulColumn modulColumn) {
        // Handles the callback set on both PersonalAdapter instances in setlist. A module whose
        // getIsLogin() is 1 opens only for a logged-in user and passes "1" to JumpUtils; any other
        // value opens without a check and passes "2". A null module only shows an error toast.
        if (modulColumn != null) {
            if (modulColumn.getIsLogin() == 1) {
                //需要登录的模块
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    JumpUtils.setJump(mContext, modulColumn.getModuleUrl(), 0, "1", modulColumn.getModuleType());
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
            } else {
                //无需登录的模块
                JumpUtils.setJump(mContext, modulColumn.getModuleUrl(), 0, "2", modulColumn.getModuleType());
            }
        } else {
            IToast.show(mContext, "数据异常！点击无效");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal, container, false);
        // When mContext is null, all setup is skipped and only the bare inflated layout is
        // returned; the presenter is null-checked before loadFictitious, whose result
        // setFictitious can show in the marquee.
        if (mContext != null) {
            initView();
            initEvent();
            setDataRequest();
            if(personalFragmentPresenter !=null){
                personalFragmentPresenter.loadFictitious();
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /*
            注销未读数变化监听
         */
        Unicorn.addUnreadCountChangeListener(unreadCountChangeListener, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        //设置返现轮播动画
        setAnimation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*
            绑定注册变化监听初始化，在收到变化回调时在这里刷新未读数
         */
        ObtainCustomerQuantity();
    }

    public void setAnimation() {
        // Moves the image down by 10 pixels (ABSOLUTE coordinates) over 500 ms and restarts from
        // the top forever. It is called from initEvent and again in onResume, so the motion is set
        // up again whenever the page resumes.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 10f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(500);//设置动画持续时间
        // The null checks let onResume call this even when no layout has been inflated.
        if (binding != null && binding.moneyImage != null) {
            binding.moneyImage.setAnimation(animation);
        }
    }

    public void setBannerList(DialogEntity list) {
        // A null entity or missing context hides the banner instead. Each banner click is handed
        // to BannerUtils with the host activity and the authorization value.
        if (list != null && mContext != null) {
            BannerUtils.setBanner(mContext, binding.bannerLayout, list, new OnBanner() {
                @Override
                public void OnBannerClick(BannerItemList link) {
                    BannerUtils.setBannerItemList( getActivity(),link,authorization);
                }});
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 请求模块导航
     */
    public void setDataRequest() {
        if (mContext != null) {
            // Reloads userInformation from the session so the login check below matches the
            // current session.
            userInformation = MerchantSession.getInstance(mContext).getInfo();
            if (binding != null) {
                if (personalFragmentPresenter != null) {
                    //导航
                    personalFragmentPresenter.loadModuleList();
                    //轮播
                    personalFragmentPresenter.loadBannerList(7);
                }
                // Modules and banners are requested for every visitor, but balance and user info
                // only for a logged-in user with stored info.
                if (MerchantSession.getInstance(mContext).isLogin() && userInformation != null) {
                    if (personalFragmentPresenter != null) {
                        //余额
                        personalFragmentPresenter.loadBalance();
                        //刷新用户信息
                        personalFragmentPresenter.refreshUserInfo();
                    }
                }
            }
        }
    }

    public void setFictitious(List<Fictitious> listFictitious) {
        // A null or empty list hides the marquee area with INVISIBLE, which keeps its space in the
        // layout; otherwise a new adapter replaces any earlier one.
        if (listFictitious != null && listFictitious.size() > 0) {
            binding.cashSeedingLayout.setVisibility(View.VISIBLE);
            FictitiousMarqueeAdapter fictitiousMarqueeAdapter = new FictitiousMarqueeAdapter(listFictitious, mContext);
            binding.marqueeView.setAdapter(fictitiousMarqueeAdapter);
        } else {
            binding.cashSeedingLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setNetwork(Throwable e, String propStr) {
        // Shows the error view and makes a tap on it rerun setDataRequest; setlist hides the view
        // again when a module list arrives, even an empty one.
        binding.networkView.setVisibility(View.VISIBLE);
        binding.networkView.setErrorShow(e, propStr);
        binding.networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDataRequest();
            }
        });
    }

    public void setUserInfo(UserInformation userInfo) {
        // Stores the user in the session first and passes it to UnicornUtils for the customer
        // service SDK. It then redraws the header through initView, which reads the stored
        // session.
        MerchantSession.getInstance(mContext).setUserInfo(userInfo);
        UnicornUtils.getInstance().setQyInfos(userInfo).setUserInfo(BaseApplication.getInstance());
        initView();
    }

    public void setbalance(Profit userBalance) {
        if (userBalance != null && userBalance != null) {
            // Each of the three values is shown only when non-null, formatted by
            // MiscellaneousUtils.Fontsize with size 14: withdrawable1 in profitText, withdrawable2
            // in enterAccountText, withdrawable3 in carryPresentText.
            if (userBalance.getWithdrawable1() != null) {
                MiscellaneousUtils.Fontsize(mContext, userBalance.getWithdrawable1(), binding.profitText, 14);
                // The first value is also parsed and reported to analytics when positive: "12.50"
                // reports 12.5 and "0" reports nothing. Text that does not parse is still shown,
                // and the exception only prints a stack trace.
                try {
                    if (Double.parseDouble(userBalance.getWithdrawable1()) > 0) {
                        //上报累计收益
                        AnalyticsHelper.reportBalance(Double.parseDouble(userBalance.getWithdrawable1()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (userBalance.getWithdrawable2() != null) {
                MiscellaneousUtils.Fontsize(mContext, userBalance.getWithdrawable2(), binding.enterAccountText, 14);
            }
            if (userBalance.getWithdrawable3() != null) {
                MiscellaneousUtils.Fontsize(mContext, userBalance.getWithdrawable3(), binding.carryPresentText, 14);
            }
        }
    }

    /**
     * @param modulColumnList 模块列表数据
     */
    public void setlist(List<ModulColumn> modulColumnList) {
        // The first five modules go to goodModulList and the rest to modulList; with 7 modules, 5
        // land in the first list and 2 in the second. Each non-empty list gets a fresh
        // PersonalAdapter with this fragment as its click listener.
        if (modulColumnList != null && modulColumnList.size() > 0) {
            binding.networkView.setVisibility(View.GONE);
            List<ModulColumn> list = new ArrayList<>();
            List<ModulColumn> modulColumnList1 = new ArrayList<>();
            for (ModulColumn modulColumn : modulColumnList) {
                if (list.size() < 5) {
                    list.add(modulColumn);
                } else {
                    modulColumnList1.add(modulColumn);
                }
            }
            if (list.size() > 0) {
                binding.goodLayout.setVisibility(View.VISIBLE);
                PersonalAdapter adapter = new PersonalAdapter(mContext, list);
                adapter.setListener(this);
                binding.goodModulList.setAdapter(adapter);
            }
            if (modulColumnList1.size() > 0) {
                binding.modulLayout.setVisibility(View.VISIBLE);
                PersonalAdapter adapter = new PersonalAdapter(mContext, modulColumnList1);
                adapter.setListener(this);
                binding.modulList.setAdapter(adapter);
            }
        } else {
            // A null or empty list hides both module sections and the error view.
            binding.networkView.setVisibility(View.GONE);
            binding.modulLayout.setVisibility(View.GONE);
            binding.goodLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this fragment,
        // then injects personalFragmentPresenter.
        DaggerPersonalFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentPersonalModule(this))
                .build()
                .inject(this);
    }
}
