/*
 * Shows the task screen: it loads the task list, the gold balance and an optional tip popup
 * through the injected presenter, builds one card per task module with one row per entry, and
 * routes each row click by the entry's identification code to another screen, a popup or a
 * presenter call. The presenter answers through the public setters (setTask, setExchange,
 * setmissionTask, setGenerateUrl, setInvite, setOnWork), and several paths end by calling
 * initTestData again so the list shows the new state. The fragment is the click listener for its
 * own header buttons and also for the red and share popups it creates, so onClick handles ids from
 * several layouts. State is shared through MerchantSession and through the static
 * Constants.JURISDICTION flag, which click handlers set before leaving the screen and onResume
 * reads to decide whether to reload.
 */
package cn.landanor.mobile.ui.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.FragmentTaskBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.personal.RedBean;
import cn.landanor.mobile.model.personal.invitation.InviteDeta;
import cn.landanor.mobile.model.task.EachItemTask;
import cn.landanor.mobile.model.task.Exchange;
import cn.landanor.mobile.model.task.NoviceTask;
import cn.landanor.mobile.model.task.Task;
import cn.landanor.mobile.model.task.TmissionTask;
import cn.landanor.mobile.popup.PicturesPopupWindow;
import cn.landanor.mobile.popup.RedPopipWindow;
import cn.landanor.mobile.popup.SharePopupWindow;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.home.recommend.DailySignActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.personal.NumberActivity;
import cn.landanor.mobile.ui.personal.invitation.InvitationActivity;
import cn.landanor.mobile.ui.personal.order.CounselFeedbackActivity;
import cn.landanor.mobile.ui.task.adapter.ExtendableListViewAdapter;
import cn.landanor.mobile.ui.task.adapter.TaskAdapter;
import cn.landanor.mobile.ui.task.component.DaggerTaskComponent;
import cn.landanor.mobile.ui.task.module.TaskModule;
import cn.landanor.mobile.ui.task.presenter.TaskPresenter;
import cn.landanor.mobile.ui.timepurchase.TimePurchaseActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.DateUtils;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.MobShareUtils;
import cn.landanor.mobile.utils.Null;
import cn.landanor.mobile.utils.taobao.Authorization;
import cn.landanor.mobile.views.timer.SnapUpCountDownTimerView;
import cn.landanor.mobile.views.timer.TaskTimerView;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * 任务
 */

public class FragmentTask extends BaseFragment implements View.OnClickListener {
    /**
     * Filled by setupActivityComponent; initTestData checks it for null, so without injection
     * nothing is loaded.
     */
    @Inject
    public TaskPresenter mPresenter;
    private FragmentTaskBinding binding;
    private ExtendableListViewAdapter extendableListViewAdapter;
    private TaskAdapter mTaskAdapter;
    /**
     * Last dialog built by setmissionTask, kept in a field so its close button and onPause can
     * dismiss it.
     */
    private Dialog dialog;
    /**
     * Share data from the last setInvite call; the share cases in onClick read its title, content,
     * picture and link, and do nothing while it is null.
     */
    private InviteDeta inviteDeta;
    /**
     * Share sheet created in setInvite with this fragment as its listener; the share cases in
     * onClick dismiss it.
     */
    private SharePopupWindow sharePopupWindow;
    /**
     * Set by onItemClicked for identification 1, 3 and 12; the popup-button cases in onClick act
     * only when it is non-null.
     */
    private RedPopipWindow redPopipWindow;
    /**
     * Picture popup shown by onItemClicked for identification 9 when the session's push-message
     * value is not "推送消息".
     */
    private PicturesPopupWindow picturesPopupWindow;
    private Task task;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a TaskModule holding this
        // fragment, then injects mPresenter; if this has not run, initTestData silently skips
        // loading.
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .taskModule(new TaskModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        // Inflated even when mContext is null so a root view is always returned; the setup steps
        // are skipped then because they need mContext for padding, inflation and session reads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);
        if (mContext != null) {
            initView();
            initEvent();
            initTestData();
        }
        return binding.getRoot();
    }

    /**
     * Reloads the task list on every call, but requests the tip popup at most once per calendar
     * day in the default time zone: a stored bullet time from earlier today skips the tips, while
     * one from a previous day or none stored (0) fetches them. It runs again after presenter
     * replies, after a countdown ends, on retry and from onResume.
     */
    public void initTestData() {
        if (null != mPresenter) {
            mPresenter.getTask();
            long taskTime = MerchantSession.getInstance(mContext).getTaskBulletTime();
            if (taskTime > 0) {
                if (!(DateUtils.isSameDay(taskTime, DateUtils.getCurrent(), TimeZone.getDefault()))) {
                    mPresenter.getTaskTips();//获取弹窗提示
                }
            } else {
                mPresenter.getTaskTips();//获取弹窗提示
            }
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Top padding is the value from setStateColumn plus 15dp converted to pixels; bottom
        // padding is 5dp.
        binding.llHead.setPadding(0, MiscellaneousUtils.setStateColumn(mContext) + MiscellaneousUtils.dip2px(mContext, 15), 0, MiscellaneousUtils.dip2px(mContext, 5));
    }

    /**
     * 初始化基本事件
     */
    public void initEvent() {
        // Only the header buttons are bound here; popup buttons and share items still reach
        // onClick because each popup is given this fragment as its listener.
        binding.btnExchangedetail.setOnClickListener(this);
        binding.btnTaskrule.setOnClickListener(this);
        binding.taskTvExchange.setOnClickListener(this);
        binding.taskTvExchange.setOnClickListener(this);
        binding.btnTaskbtn.setOnClickListener(this);

    }

    /**
     * 点击相关事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // One handler serves three sources: this layout's buttons, the RedPopipWindow buttons and
        // the SharePopupWindow items, told apart by view id.
        switch (view.getId()) {
            case R.id.task_tv_exchange: //兑换
                // Debounced so a quick double tap sends one exchange request.
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }
                // Sends the balance text currently shown in taskTvGoldIncome; the button is only
                // enabled when setTask or setExchange found that value to be at least 100.
                mPresenter.getExchange(binding.taskTvGoldIncome.getText().toString());
                break;
            case R.id.btn_taskbtn:
                startActivity(new Intent(mContext, CounselFeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));//意见反馈
                break;
            case R.id.btn_taskrule:
                mContext.startActivity(new Intent(mContext, UniversaWebActivity.class).putExtra("Url", "http://www.shopapp.example/app-h5/rule-task.html"));//规则
                break;
            case R.id.btn_exchangedetail://明细
                // Needs both the logged-in flag and stored user info; if either is missing the
                // user is sent to login with request code 40, the same code onItemClicked uses.
                if (!MerchantSession.getInstance(mContext).isLogin() ||MerchantSession.getInstance(mContext).getInfo() == null) {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                    return;
                }
                startActivity(new Intent(mContext, ExchangeDetailActivity.class));//明细
                break;
            //-----------------------------下面点击事件是弹窗--------------------------------------
            case R.id.btn_open_TaoBao://弹窗打开淘宝
                if (redPopipWindow != null) {
                    // Launches the app with this package only when it is installed, otherwise
                    // shows a toast; the popup is dismissed in both cases.
                    boolean flag = MiscellaneousUtils.isPkgInstalled(getActivity(), "com.taobao.taobao");
                    if (flag) {
                        startActivity(getActivity().getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                    } else {
                        IToast.show(getActivity(), "当前未安装淘宝应用");
                    }
                    redPopipWindow.dismiss();//关闭弹窗
                }
                break;
            case R.id.btn_See_Course://弹窗查看首页教程
                if (redPopipWindow != null) {
                    Intent intent = new Intent(mContext, UniversaWebActivity.class);
                    intent.putExtra("Url", "http://www.shopapp.example/app-xsjc/xsjc1.html");
                    intent.putExtra("Distinction", "首页");
                    startActivity(intent);
                    redPopipWindow.dismiss();//关闭弹窗
                }
                break;
            case R.id.btn_immediately_Place://弹窗去首页
                if (redPopipWindow != null) {
                    // Clears the enter-task marker before bringing TotalPageFrameActivity up at
                    // index 0; FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance in the task and
                    // removes the activities above it.
                    MerchantSession.getInstance(mContext).setEnterTask("");
                    mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    redPopipWindow.dismiss();//关闭弹窗
                }
                break;
            //-------------------下面点击事件是分享----------------------------------------------
            case R.id.ll_wechat://微信好友
            // Falls through from ll_wechat, so both ids run the same share; only ll_wechat_Friend
            // also records an event.
            case R.id.ll_wechat_Friend: //微信群

                //分享微信群
                if (view.getId() == R.id.ll_wechat_Friend) {
                    MiscellaneousUtils.setEventObject(mContext, "wechat_group", "分享微信群");
                }
                if (null != inviteDeta) {
                    // Checks through UMShareAPI that the SHARE_MEDIA.WEIXIN client is installed
                    // before sharing; the outcome goes to umShareListener.
                    boolean wx = UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                    if (wx) {
                        MobShareUtils.showShare(getActivity(), inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getInvitationLink().getShareLink(), umShareListener);
                    } else {
                        IToast.show(mContext, "请安装微信");
                    }
                }
                // Dismissed whether or not inviteDeta was present and whether or not a share
                // started.
                sharePopupWindow.dismiss();
                break;
            // The lowercase ll_wechat_friend id is a different view from ll_wechat_Friend; this
            // case calls showShareCircle instead of showShare.
            case R.id.ll_wechat_friend: //微信朋友圈
                if (null != inviteDeta) {
                    boolean wx = UMShareAPI.get(mContext).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                    if (wx) {
                        MobShareUtils.showShareCircle(getActivity(), inviteDeta.getTitle(), inviteDeta.getContent(), inviteDeta.getRedEnvelopePicture(), inviteDeta.getInvitationLink().getShareLink(), umShareListener);
                    } else {
                        IToast.show(mContext, "请安装微信");
                    }
                }
                sharePopupWindow.dismiss();
                break;
        }
    }

    //---------------------------设置元素资源------------------------------------

    /**
     * 获取兑换设置
     *
     * @param exchange
     */
    public void setExchange(Exchange exchange) {
        // The exchange fields are written crosswise: getGoldIncome goes to taskTvTaskGold and
        // getTaskGold to taskTvGoldIncome, which is the label the exchange click reads.
        binding.taskTvTaskGold.setText(exchange.getGoldIncome());
        binding.taskTvGoldIncome.setText(exchange.getTaskGold());
        // Enables the exchange button with color #FF4B3A at 100 or more and disables it in white
        // below 100 or when null; for example "150" enables it and "99" disables it. The value
        // must be a decimal integer string, since parseInt throws on anything else.
        if (exchange.getTaskGold() != null) {
            if (Integer.parseInt(exchange.getTaskGold()) >= 100) {
                binding.taskTvExchange.setTextColor(Color.parseColor("#FF4B3A"));
                binding.taskTvExchange.setEnabled(true);
            } else {
                binding.taskTvExchange.setTextColor(Color.parseColor("#FFFFFF"));
                binding.taskTvExchange.setEnabled(false);
            }
        } else {
            binding.taskTvExchange.setTextColor(Color.parseColor("#FFFFFF"));
            binding.taskTvExchange.setEnabled(false);
        }
    }

    /**
     * 展示任务列表
     *
     * @param task
     */
    public void setTask(Task task) {

        // A null task leaves the screen unchanged; otherwise the error view is hidden and the task
        // content shown.
        if (task != null) {
            binding.llNeterror.setVisibility(View.GONE);
            binding.TaskLayout.setVisibility(View.VISIBLE);
            this.task = task;
            if (null != task.getTextContent() && mContext != null) {
                binding.llContact.setVisibility(View.VISIBLE);
                // Colors the first occurrence of the kefuGroup text inside the contact text.
                // Example: text "Join group 12345 now" with group "12345" gives position 11 and
                // end 16, so characters 11 to 15 get color_26deff; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // the span from spreading to text inserted at its edges.
                if (null != task.getKefuGroup() && task.getTextContent().contains(task.getKefuGroup())) {
                    int position = task.getTextContent().indexOf(task.getKefuGroup());
                    int length = task.getKefuGroup().length() + position;
                    SpannableStringBuilder builder = new SpannableStringBuilder(task.getTextContent());
                    builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_26deff)), position, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.taskTvKefuGroup.setText(builder);
                } else {
                    binding.taskTvKefuGroup.setText(task.getTextContent());
                }
            } else {
                binding.llContact.setVisibility(View.GONE);
            }
            // Each value overwrites its label only when present, so a null keeps the previous text
            // on screen.
            if (task.getExchangeMoney() != null) {
                binding.taskTvTaskGold.setText(task.getExchangeMoney());
            }
            if (task.getGold() != null) {
                binding.taskTvGoldIncome.setText(task.getGold());
            }
            // Same 100-gold rule as setExchange, applied to getGold, the value just written to the
            // label the exchange click sends.
            if (task.getGold() != null) {
                if (Integer.parseInt(task.getGold()) >= 100) {
                    binding.taskTvExchange.setTextColor(Color.parseColor("#FF4B3A"));
                    binding.taskTvExchange.setEnabled(true);
                } else {
                    binding.taskTvExchange.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.taskTvExchange.setEnabled(false);
                }
            } else {
                binding.taskTvExchange.setTextColor(Color.parseColor("#FFFFFF"));
                binding.taskTvExchange.setEnabled(false);
            }
            // Cleared first because setTask runs on every reload; without this each refresh would
            // append another copy of every module card.
            binding.fatherLayout.removeAllViews();
            // The module list must be non-null; an empty list leaves fatherLayout empty.
            if (task.getTaskModuleInfo().size() > 0) {
                for (int i = 0; i < task.getTaskModuleInfo().size(); i++) {
                    final EachItemTask eachItemTask = task.getTaskModuleInfo().get(i);
                    // Inflated with a null parent, so item_task's root layout params are ignored
                    // and addView later gives the card default params.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_task, null);
                    ((TextView) view.findViewById(R.id.tv_type)).setText(eachItemTask.getNoviceMission());
                    ((TextView) view.findViewById(R.id.tv_finish_num)).setText(eachItemTask.getTaskCarry());
                    ((TextView) view.findViewById(R.id.tv_total_num)).setText("/" + eachItemTask.getTaskEntire());
                    final LinearLayout layout = (LinearLayout) view.findViewById(R.id.son_layout);
                    layout.removeAllViews();
                    final LinearLayout dailyLayout = (LinearLayout) view.findViewById(R.id.Daily_layout);//日常任务
                    final LinearLayout finishedLayout = (LinearLayout) view.findViewById(R.id.Finished_layout);//已完成
                    final LinearLayout doneLayout = (LinearLayout) view.findViewById(R.id.Done_layout);//任务内容
                    LinearLayout harvestLayout = (LinearLayout) view.findViewById(R.id.harvest_layout);//收获
                    final ImageView img_harvest = (ImageView) view.findViewById(R.id.img_harvest);

                    // The daily section is shown when any entry has status 2, 3 or 4; a module
                    // whose entries all have other statuses keeps it hidden.
                    boolean dailyTask = false; //标识日常任务
                    //添加每日任务展示
                    for (NoviceTask content : eachItemTask.getTaskRedInfoList()) {
                        if (content.getStatus() == 2 || content.getStatus() == 3 || content.getStatus() == 4) {
                            dailyTask = true;
                        }
                    }
                    if (dailyTask) {
                        dailyLayout.setVisibility(View.VISIBLE);
                    } else {
                        dailyLayout.setVisibility(View.GONE);
                    }
                    //添加已完成线性布局是否应该显示
                    if (eachItemTask.getTaskCarry() != null && !eachItemTask.getTaskCarry().isEmpty() && !eachItemTask.getTaskCarry().equals("0")) {
                        // Reached when taskCarry is a non-empty string other than "0", such as
                        // "2"; the finished section then starts with the down icon and an empty
                        // doneLayout.
                        finishedLayout.setVisibility(View.VISIBLE);
                        img_harvest.setImageResource(R.mipmap.mession_page_down_icon);
                    } else {
                        finishedLayout.setVisibility(View.GONE);
                        img_harvest.setImageResource(R.mipmap.mession_page_up_icon);
                    }
                    // Toggles the finished list: if the icon currently shows the up image it
                    // switches to down and leaves doneLayout empty, otherwise it switches to up
                    // and fills doneLayout with one row per status-1 entry. doneLayout is cleared
                    // first in both branches, so repeated taps never stack rows.
                    harvestLayout.setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onClick(View v) {
                            // Context.getDrawable(int) needs API 21, so on older versions the tap
                            // does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                doneLayout.removeAllViews();
                                // The shown image is identified by comparing ConstantState objects
                                // because an ImageView keeps no record of the resource id it was
                                // given.
                                Drawable.ConstantState up = img_harvest.getDrawable().getCurrent().getConstantState();
                                Drawable.ConstantState down = mContext.getDrawable(R.mipmap.mession_page_up_icon).getConstantState();
                                if (up.equals(down)) {
                                    img_harvest.setImageResource(R.mipmap.mession_page_down_icon);
                                } else {
                                    img_harvest.setImageResource(R.mipmap.mession_page_up_icon);
                                    for (NoviceTask content : eachItemTask.getTaskRedInfoList()) {
                                        if (content.getStatus() == 1) {
                                            sonContent(doneLayout, content, "收起");
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // Entries with a status other than 1 become rows in son_layout straight away;
                    // status-1 entries are skipped here and only appear in doneLayout once
                    // expanded.
                    for (NoviceTask content : eachItemTask.getTaskRedInfoList()) {
                        if (content.getStatus() == 1) {
                            doneLayout.removeAllViews();
                            continue;
                        }
                        sonContent(layout, content, "收起");
                    }
                    binding.fatherLayout.addView(view);
                }
            }
        }
    }


    /**
     * Inflates one row for an entry, fills title, icon, amount and description, chooses the button
     * text and enabled state from identification and status, and wires all three clickable views
     * to onItemClicked. The row is attached to the given layout only when name is "收起", which both
     * calls in setTask pass.
     */
    private void sonContent(LinearLayout finished_layout, NoviceTask content, String name) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_content, null);
        LinearLayout click_layout = (LinearLayout) view.findViewById(R.id.click_layout);
        ((TextView) view.findViewById(R.id.tv_tasktitle)).setText(content.getTitle());
        //分类
        ImageView iv_taskicon = (ImageView) view.findViewById(R.id.iv_taskicon);
        // iconType 1 and 2 pick one of two icons; any other value hides the icon.
        if (content.getIconType() == 1) {
            iv_taskicon.setVisibility(View.VISIBLE);
            iv_taskicon.setImageResource(R.mipmap.missionpage_redpacker);
        } else if (content.getIconType() == 2) {
            iv_taskicon.setVisibility(View.VISIBLE);
            iv_taskicon.setImageResource(R.mipmap.missionpage_gold);
        } else {
            iv_taskicon.setVisibility(View.GONE);
        }
        //具体金额
        ((TextView) view.findViewById(R.id.tv_taskvalue)).setText(content.getAmount());
        //施行方式
        ((TextView) view.findViewById(R.id.tv_taskdetail)).setText(content.getContent());
        final LinearLayout duplication_layout = (LinearLayout) view.findViewById(R.id.duplication_layout);
        TextView tv_completionTimes = (TextView) view.findViewById(R.id.tv_completionTimes);
        TextView tv_totalNumber = (TextView) view.findViewById(R.id.tv_totalNumber);
        final TaskTimerView RushBuyCountDownTimerView = (TaskTimerView) view.findViewById(R.id.RushBuyCountDownTimerView);
        final Button btn_taskbtn = (Button) view.findViewById(R.id.btn_taskbtn);
        final Button btn_taskbtn1 = (Button) view.findViewById(R.id.btn_taskbtn1);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_tasktitle);
        //领取按钮，根据识别码状态定属于哪个类型
        if (content.getIdentification() == 5) {
            // For identification 5, status 1 shows the server's status name; otherwise "待领取"
            // appears when the notification checks or status 3 allow it, and if neither branch
            // sets text the layout's default text stays.
            if (content.getStatus() == 1) { //已完成
                btn_taskbtn.setText(content.getTaskStatusName());
            } else if (mContext != null && MiscellaneousUtils.isNotificationEnabled(mContext) || (MiscellaneousUtils.isNotificationEnabled2(mContext) && content.getStatus() == 2) || content.getStatus() == 3) { //支持通知且未领取
                btn_taskbtn.setText("待领取");
            }
        } else if (content.getIdentification() == 9) {
            if (mContext != null && MiscellaneousUtils.isNotificationEnabled(mContext) || (MiscellaneousUtils.isNotificationEnabled2(mContext) && content.getStatus() == 2) || content.getStatus() == 3) { //支持通知且未领取
                // Identification 9 can only show "待领取" when the stored USERId is non-empty and
                // equals the userInformation id, and the session's push-message value is "推送消息";
                // every other path shows the server's status name.
                if (!MerchantSession.getInstance(mContext).getUSERId().isEmpty()) {
                    if (userInformation != null && userInformation.getUserId() != null && userInformation.getUserId().equals(MerchantSession.getInstance(mContext).getUSERId())) { //查验是否是重复登录的账户
                        // getTaskTime holds the time of the last check: on the same day the
                        // push-message value decides the text; on another day the status name is
                        // shown and the time reset to now; with nothing stored (0) the
                        // push-message value decides and now is stored.
                        long taskTime = MerchantSession.getInstance(mContext).getTaskTime();
                        if (taskTime > 0) {
                            if (DateUtils.isSameDay(taskTime, DateUtils.getCurrent(), TimeZone.getDefault())) {//计算两个时间戳在同一天
                                if (MerchantSession.getInstance(mContext).getPushMessage().equals("推送消息")) {
                                    btn_taskbtn.setText("待领取");
                                } else {
                                    btn_taskbtn.setText(content.getTaskStatusName());
                                }
                            } else {
                                btn_taskbtn.setText(content.getTaskStatusName());
                                MerchantSession.getInstance(mContext).setTaskTime(DateUtils.getCurrent());
                            }
                        } else {
                            if (MerchantSession.getInstance(mContext).getPushMessage().equals("推送消息")) {
                                btn_taskbtn.setText("待领取");
                            } else {
                                btn_taskbtn.setText(content.getTaskStatusName());
                            }
                            MerchantSession.getInstance(mContext).setTaskTime(DateUtils.getCurrent());
                        }
                    } else {
                        btn_taskbtn.setText(content.getTaskStatusName());
                    }
                } else {
                    btn_taskbtn.setText(content.getTaskStatusName());
                }
            } else {
                btn_taskbtn.setText(content.getTaskStatusName());
            }
        } else if (content.getIdentification() == 11) {  //三餐任务需要展示倒计时
            // Status 2 swaps the button for a countdown between getCurrentTime and getEndTime;
            // elements 1, 2 and 3 of getDistanceTimes go to setTime, and when the timer finishes
            // the whole list is reloaded through initTestData. Missing or empty times fall back to
            // the status name.
            if (content.getStatus() == 2) {
                btn_taskbtn.setVisibility(View.GONE);
                RushBuyCountDownTimerView.setVisibility(View.VISIBLE);
                if (content.getCurrentTime() != null && !content.getCurrentTime().isEmpty() && content.getEndTime() != null && !content.getEndTime().isEmpty()) {
                    long[] day = DateUtils.getDistanceTimes(content.getCurrentTime(), content.getEndTime());
                    RushBuyCountDownTimerView.setTime((int) day[1], (int) day[2], (int) day[3]);
                    RushBuyCountDownTimerView.setLimitedTimeStop(new SnapUpCountDownTimerView.LimitedTimeStop() {
                        @Override
                        public void onFinished() {
                            initTestData();
                        }
                    });
                    RushBuyCountDownTimerView.start();//开始倒计时
                } else {
                    btn_taskbtn.setText(content.getTaskStatusName());
                }
            } else {
                btn_taskbtn.setText(content.getTaskStatusName());
            }
        } else if (content.getIdentification() == 12) {
            // Shows a progress counter built from completion times and total number, for example
            // "3" next to "/5".
            duplication_layout.setVisibility(View.VISIBLE);
            tv_completionTimes.setText(content.getCompletionTimes());
            tv_totalNumber.setText("/" + content.getTotalNumber());
            tv_title.setText(content.getTitle());
            btn_taskbtn.setText(content.getTaskStatusName());
        } else if (content.getIdentification() == 14) {
            if (content.getStatus() == 1) {
                btn_taskbtn.setText(content.getTaskStatusName());
            } else {
                // Until the session marks the video finished, a non-status-1 entry keeps the
                // button's layout text.
                if (MerchantSession.getInstance(getActivity()).getFinishedVideo()) {
                    btn_taskbtn.setText("待领取");
                }
            }
        } else {
            btn_taskbtn.setText(content.getTaskStatusName());
        }
        //可不可以点击的问题
        if (content.getStatus() == 1) {
            // For status 1, identification 7 moves its text to the second button and hides the
            // first, identification 6 stays tappable with a gray background, and every other code
            // is disabled.
            if (content.getIdentification() == 7) { //底部显示按钮的问题
                btn_taskbtn1.setVisibility(View.VISIBLE);
                btn_taskbtn1.setText(content.getTaskStatusName());
                btn_taskbtn.setVisibility(View.GONE);
            } else if (content.getIdentification() == 6) {
                click_layout.setEnabled(true);
                btn_taskbtn.setEnabled(true);
                btn_taskbtn.setBackgroundResource(R.drawable.bg_taskbtn_gray);
            } else {
                click_layout.setEnabled(false);
                btn_taskbtn.setEnabled(false);
            }
        } else if (content.getStatus() == 2 || content.getStatus() == 3 || content.getIdentification() == 6) {
            // Status 2 or 3, or identification 6 with a status other than 1, enables the row;
            // other combinations keep the layout defaults.
            btn_taskbtn.setEnabled(true);
            click_layout.setEnabled(true);
        }


        // All three views call onItemClicked with the same entry, each behind the shared
        // double-click guard.
        btn_taskbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }
                onItemClicked(content);
            }
        });
        click_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }
                onItemClicked(content);
            }
        });
        btn_taskbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MiscellaneousUtils.isFastDoubleClick()) {
                    return;
                }
                onItemClicked(content);
            }
        });
        // Rows built with any other name are inflated and wired but never attached.
        if (name.equals("收起")) {
            finished_layout.addView(view);
        }
    }

    /**
     * 对应的点击事件
     *
     * @param content
     */
    private void onItemClicked(NoviceTask content) {
        // Reads user info fresh from the session into the userInformation field, which sonContent
        // also compares; without a login and stored info the user goes to login with request code
        // 40 and nothing else runs.
        userInformation = MerchantSession.getInstance(mContext).getInfo();
        if (!MerchantSession.getInstance(mContext).isLogin() || userInformation == null) {
            startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
            return;
        }

        // Dispatches on identification. Presenter calls use getmissionTask with a code that
        // differs from the identification (3 to 6, 4 to 5, 5 to 1, 7 to 4, 8 to 3, 9 to 7, 10 to
        // 8, 11 to 9, 12 to 10, 13 to 11, 14 to 12), and setmissionTask's type branches use these
        // same numbers, with 6 getting the red image.
        if (content.getIdentification() == 0) { //意见反馈
            startActivity(new Intent(mContext, CounselFeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)); //意见反馈
        } else if (content.getIdentification() == 1) {
            // Setting "刷新" makes onResume reload the list when the user returns from whatever this
            // popup opens.
            Constants.JURISDICTION = "刷新";
            RedBean redBean1 = new RedBean();
            redBean1.setIdentification(1);
            redBean1.setRed_envelope(content.getAmount());
            redBean1.setRedTitle(content.getTitle());
            redBean1.setContent(content.getContent());
            // The popup gets this fragment as listener, so its buttons land in the popup cases of
            // onClick.
            redPopipWindow = new RedPopipWindow(mContext, this, redBean1);
            redPopipWindow.showAtLocation(binding.llHead, Gravity.CENTER, 0, 0);
        } else if (content.getIdentification() == 2) { //邀请好友
            startActivity(new Intent(getActivity(), InvitationActivity.class));
        } else if (content.getIdentification() == 3) {
            // Status 3 calls getmissionTask(6); any other status shows the red popup built from
            // the popup title and amount fields instead of getAmount and getTitle.
            if (content.getStatus() == 3) { //待领取
                mPresenter.getmissionTask(6);
            } else {
                Constants.JURISDICTION = "刷新";
                RedBean redBean1 = new RedBean();
                redBean1.setIdentification(3);
                redBean1.setRed_envelope(content.getRedPopUpTitleMoney());
                redBean1.setRedTitle(content.getRedPopUpTitle());
                redBean1.setContent(content.getContent());
                redPopipWindow = new RedPopipWindow(mContext, this, redBean1);
                redPopipWindow.showAtLocation(binding.llHead, Gravity.CENTER, 0, 0);
            }
        } else if (content.getIdentification() == 4) { //绑定手机号
            if (content.getStatus() == 3) {
                mPresenter.getmissionTask(5);
                MiscellaneousUtils.setEventObject(mContext, "binding", "绑定手机号");
            } else { //未绑定跳转
                // With a non-empty phone number and a status other than 3, nothing happens.
                if (userInformation.getPhoneNumber() == null || userInformation.getPhoneNumber().isEmpty()) {
                    Constants.JURISDICTION = "刷新";
                    startActivity(new Intent(getActivity(), NumberActivity.class));
                }
            }
        } else if (content.getIdentification() == 5) {//推送通知
            // Passing either notification check calls getmissionTask(1); otherwise the app's
            // system settings page opens and "权限" makes onResume reload only once notifications
            // are on.
            if (MiscellaneousUtils.isNotificationEnabled(mContext) || MiscellaneousUtils.isNotificationEnabled2(mContext)) {  //打开成功了
                mPresenter.getmissionTask(1);
            } else {
                Constants.JURISDICTION = "权限";
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(localIntent);
            }
        } else if (content.getIdentification() == 6) { //今日签到
            mContext.startActivity(new Intent(mContext, DailySignActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));//签到
            MiscellaneousUtils.setEventObject(mContext, "check_today", "今日签到");
        } else if (content.getIdentification() == 7) {//浏览商品
            if (content.getStatus() == 3) {
                mPresenter.getmissionTask(4);
            } else if (content.getStatus() == 1) {
                // Both states open BrowseCommodityActivity for result with request code 207,
                // differing only in the status extra.
                startActivityForResult(new Intent(mContext, BrowseCommodityActivity.class).putExtra("status", "已完成"), 207);
            } else {
                startActivityForResult(new Intent(mContext, BrowseCommodityActivity.class).putExtra("status", "未完成"), 207);
            }
        } else if (content.getIdentification() == 8) { //邀请好友
            if (content.getStatus() == 3) {
                mPresenter.getmissionTask(3);
            } else {
                // A second guard, isFastClick1, sits on top of the row's own double-click check;
                // the invite reply arrives in setInvite.
                if (MiscellaneousUtils.isFastClick1()) {
                    return;
                }
                mPresenter.getInvite();
            }
        } else if (content.getIdentification() == 9) {//推送消息
            if (MiscellaneousUtils.isNotificationEnabled(mContext) || MiscellaneousUtils.isNotificationEnabled2(mContext)) {  //打开成功了
                // With notifications on, a push-message value of "推送消息" calls getmissionTask(7);
                // any other value shows the picture popup instead.
                if (MerchantSession.getInstance(mContext).getPushMessage().equals("推送消息")) {
                    mPresenter.getmissionTask(7);
                } else {
                    picturesPopupWindow = new PicturesPopupWindow(mContext);
                    picturesPopupWindow.showAtLocation(binding.llHead, Gravity.CENTER, 0, 0);
                }
            } else {
                Constants.JURISDICTION = "权限";
                Intent localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(localIntent);
            }
        } else if (content.getIdentification() == 10) { //首次购物
            MiscellaneousUtils.setEventObject(mContext, "first_shopping", "首次购物");
            if (content.getStatus() == 3) {
                mPresenter.getmissionTask(8);
            } else {
                MerchantSession.getInstance(mContext).setEnterTask("");
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));//首页
            }
        } else if (content.getIdentification() == 11) { //三餐领取金币任务
            // Status 4 requests a link for stage "elm", which setGenerateUrl handles; status 3
            // calls getmissionTask(9, "receive"); other statuses do nothing.
            if (content.getStatus() == 4) { //去完成
                mPresenter.getGenerateUrl("elm");
                MiscellaneousUtils.setEventObject(mContext, "three_meals_t", "三餐领金币任");
            } else if (content.getStatus() == 3) {
                mPresenter.getmissionTask(9, "receive");
            }
        } else if (content.getIdentification() == 12) { //淘宝复制链接
            MiscellaneousUtils.setEventObject(mContext, "copy_links", "复制淘宝链接");
            if (content.getStatus() == 3) {  //待领取
                mPresenter.getmissionTask(10);
            } else {
                Constants.JURISDICTION = "刷新";
                RedBean redBean1 = new RedBean();
                redBean1.setIdentification(4);
                // Here "金币" is appended to the amount, unlike the popups for identification 1 and
                // 3.
                redBean1.setRed_envelope(content.getAmount() + "金币");
                redBean1.setRedTitle(content.getTitle());
                redBean1.setContent(content.getContent());
                redPopipWindow = new RedPopipWindow(mContext, this, redBean1);
                redPopipWindow.showAtLocation(binding.llHead, Gravity.CENTER, 0, 0);
            }
        } else if (content.getIdentification() == 13) { //限时抢购
            if (content.getStatus() == 3) {
                mPresenter.getmissionTask(11);
            } else {
                mContext.startActivity(new Intent(mContext, TimePurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                MiscellaneousUtils.setEventObject(mContext, "flash_sale", "限时抢购");
            }
        } else if (content.getIdentification() == 14) { //观看视频
            // Calls getmissionTask(12) once the session marks the video finished, otherwise opens
            // TotalPageFrameActivity at index 2; the event is logged in both cases.
            if (MerchantSession.getInstance(getActivity()).getFinishedVideo()) {
                mPresenter.getmissionTask(12);
            } else {
                MerchantSession.getInstance(mContext).setEnterTask("");
                mContext.startActivity(new Intent(mContext, TotalPageFrameActivity.class).putExtra("index", 2).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            MiscellaneousUtils.setEventObject(mContext, "watch_money", "观看省钱秘笈");
        }
    }

    /**
     * 返回地址跳转
     *
     * @param stages
     * @param generateurl
     */
    public void setGenerateUrl(String stages, Map<String, String> generateurl) {
        // Acts only on a non-empty map: an empty or null map does nothing, a missing or empty
        // shortUrl shows a toast, and only stage "elm" leads anywhere.
        if (null != generateurl && generateurl.size() > 0) {
            String path = generateurl.get("mobileShortUrl");
            String shortUrl = generateurl.get("shortUrl");
            if (shortUrl != null && !shortUrl.isEmpty()) {
                // A missing forceStatus counts as "0".
                String forceStatus = generateurl.get("forceStatus");
                if (forceStatus == null) {
                    forceStatus = "0";
                }
                if (stages.equals("elm")) {
                    if (MiscellaneousUtils.isPkgInstalled(mContext, "com.taobao.taobao")) {
                        // Authorization value 2 opens the link: forceStatus "0" goes through
                        // Authorization.setPrivilegeItemId with mobileShortUrl, which needs
                        // mContext to be a BaseActivity, any other value through JumpUtils with
                        // shortUrl, and both then call getmissionTask(9, "toFinish"). Other values
                        // start authorization through the authorization field when it is set.
                        if (MerchantSession.getInstance(getActivity()).getInfo().getUserTaobaoAuthorization() == 2) {
                            if (!forceStatus.isEmpty() && forceStatus.equals("0"))
                                Authorization.setPrivilegeItemId((BaseActivity) mContext, path);
                            else
                                JumpUtils.setJump(mContext, shortUrl, 0, "0");
                            mPresenter.getmissionTask(9, "toFinish");
                        } else {
                            if (authorization != null) {
                                authorization.setTaoBaoAuthorization();
                            }
                        }
                    } else {
                        IToast.show(mContext, "请安装淘宝");
                    }
                }
            } else {
                IToast.show(mContext, "网页链接异常");
            }
        }
    }

    /**
     * 返回任务成功
     *
     * @param type
     * @param mission
     */
    public void setmissionTask(int type, final TmissionTask mission) {
        // A null mission does nothing; any other reply reloads the list at the end, even when no
        // dialog is shown.
        if (null != mission) {
            // A dialog appears only for status "1" or "2"; types 1 to 5 and 7 to 12 use the
            // standard image, type 6 the red one, and any other type shows nothing.
            if (null != mission.getStatus() && (mission.getStatus().equals("1") || mission.getStatus().equals("2"))) {
                if (type == 2 || type == 1 || type == 3 || type == 4 || type == 5 || type == 7 || type == 8 || type == 9 || type == 10 || type == 11 || type == 12) {
                    // Stored in the field so the close button and onPause can dismiss it; touches
                    // outside do not close it.
                    dialog = new Dialog(mContext, R.style.dialog_style);
                    View views = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_success, null);
                    dialog.setContentView(views);
                    dialog.setCanceledOnTouchOutside(false);

                    ((ImageView) views.findViewById(R.id.iv_congratulations)).setImageResource(R.mipmap.missionpage_popup);
                    ((TextView) views.findViewById(R.id.tv_remark)).setText(mission.getContent());
                    ((ImageView) views.findViewById(R.id.ib_dismiss)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // mContext is cast to Activity; the dialog is skipped when isDestroy reports
                    // the activity gone, because showing a dialog on a finished activity throws.
                    if (!MiscellaneousUtils.isDestroy((Activity) mContext)) {
                        dialog.show();
                    }
                } else if (type == 6) {
                    dialog = new Dialog(mContext, R.style.dialog_style);
                    View views = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_success, null);
                    dialog.setContentView(views);
                    dialog.setCanceledOnTouchOutside(false);

                    ((ImageView) views.findViewById(R.id.iv_congratulations)).setImageResource(R.mipmap.missionpage_popup_red);
                    ((TextView) views.findViewById(R.id.tv_remark)).setText(mission.getContent());
                    ((ImageView) views.findViewById(R.id.ib_dismiss)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    if (!MiscellaneousUtils.isDestroy((Activity) mContext)) {
                        dialog.show();
                    }
                }
            }
            initTestData();
        }
    }


    /**
     * 获取分享
     *
     * @param inviteDeta
     */
    public void setInvite(InviteDeta inviteDeta) {
        // Stores the data for the share clicks even when null; a null value shows a toast instead
        // of the sheet.
        this.inviteDeta = inviteDeta;
        if (mContext != null) {
            MiscellaneousUtils.setEventObject(mContext, "invite_friends", " 邀请好友");
            if (null != inviteDeta) {
                // A new sheet is created on every call with this fragment as listener, so the
                // share item ids reach onClick.
                sharePopupWindow = new SharePopupWindow((Activity) mContext, this);
                if (!Null.isNull(sharePopupWindow) && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();// 关闭
                }
                sharePopupWindow.showAtLocation(binding.llHead, Gravity.BOTTOM, 0, 0);
            } else {
                IToast.show(mContext, "分享地址有误");
            }
            // Shows the sheet at the bottom only if the activity is still alive and the sheet is
            // not already showing.
            if (!MiscellaneousUtils.isDestroy((Activity) mContext)) {
                if (sharePopupWindow != null && !sharePopupWindow.isShowing()) {
                    sharePopupWindow.showAtLocation(binding.llHead, Gravity.BOTTOM, 0, 0);
                }
            }
        } else {
            IToast.show(mContext, "分享地址有误");
        }
    }

    /**
     * 隐藏内容
     */
    @Override
    public void onPause() {
        // Dismisses the task dialog when the fragment pauses so it does not stay over the next
        // screen.
        super.onPause();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //设置网络错误
    public void setOnWork() {
        // Shows the error view in place of the task content; tapping it retries initTestData.
        binding.llNeterror.setVisibility(View.VISIBLE);
        binding.TaskLayout.setVisibility(View.GONE);
        binding.llNeterror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initTestData();
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reads the static flag set in onItemClicked: after "权限" the list reloads only if
        // notifications are now enabled, after "刷新" it always reloads, and any other value does
        // nothing.
        if (Constants.JURISDICTION.equals("权限")) {
            if (MiscellaneousUtils.isNotificationEnabled(mContext) || MiscellaneousUtils.isNotificationEnabled2(mContext)) {  //打开成功了
                initTestData();
            }
        } else if (Constants.JURISDICTION.equals("刷新")) {
            initTestData();
        }
    }

    /**
     * Passed to MobShareUtils for both share calls; only a successful share calls
     * getmissionTask(3), the same call as identification 8 with status 3, while error and cancel
     * only show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            IToast.show(mContext, mContext.getString(R.string.share_success));
            //完成任务
            mPresenter.getmissionTask(3);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            IToast.show(mContext, mContext.getString(R.string.share_false));
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            IToast.show(mContext, mContext.getString(R.string.share_cancel));
        }
    };

}
