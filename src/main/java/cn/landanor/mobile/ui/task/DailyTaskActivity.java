/*
 * Shows the daily-task screen: a two-column grid fed with DailyTask data, then a paged list of
 * similar items. onCreate asks the injected Presenter for tasks. setDailyTasks stores them and,
 * while Processing is still true, requests the first item page, which getSimilarInfo2 loads with a
 * null entry in front. Item clicks need a login and then call getmissionTask, open another screen
 * or a reward popup, or follow a banner link. setmissionTask shows a success dialog, clears
 * Processing and reloads only the tasks.
 */
package cn.landanor.mobile.ui.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityDailyTaskBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.commodity.ListHdkSearchItemIdDetailData;
import cn.landanor.mobile.model.personal.RedBean;
import cn.landanor.mobile.model.task.NoviceTask;
import cn.landanor.mobile.model.task.TmissionTask;
import cn.landanor.mobile.model.task.daily.DailyTask;
import cn.landanor.mobile.popup.RedPopipWindow;
import cn.landanor.mobile.popup.SharePopupWindow;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.task.adapter.DailyTaskAdapter;
import cn.landanor.mobile.ui.task.component.DaggerDailyTaskComponent;
import cn.landanor.mobile.ui.task.module.DailyTaskModule;
import cn.landanor.mobile.ui.task.presenter.DailyTaskPresenter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.JumpUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.views.MyGridLayoutManager;
import app.ui.border.BorderSides;
import app.ui.border.BorderBuilder;
import cn.landanor.mobile.views.divideritemdecoration.Y_DividerItemDecoration;

import javax.inject.Inject;

public class DailyTaskActivity extends BaseActivity implements View.OnClickListener, DailyTaskAdapter.OnItemDailyTask {


    private ActivityDailyTaskBinding binding;
    private DailyTaskAdapter dailyTaskAdapter;
    private MyGridLayoutManager homeCommodityManager;
    private String fxurl;
    private String fximgurl;
    private SharePopupWindow sharePopupWindow;
    private RedPopipWindow redPopipWindow;

    @Inject
    public DailyTaskPresenter Presenter;
    /**
     * True until the first setmissionTask callback; while true, each setDailyTasks call also
     * reloads the first item page, and afterwards only tasks are refreshed.
     */
    private boolean Processing = true;
    private Dialog dialog;
    /**
     * Last task data received; onItemClicked reads its banner list for any click type other than
     * 8888.
     */
    private DailyTask dailyTask;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects Presenter through a module bound to this activity; initTestData checks it for
        // null before use.
        DaggerDailyTaskComponent
                .builder()
                .appComponent(appComponent)
                .dailyTaskModule(new DailyTaskModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_task);
        setWhiteActionBarStyle("每日任务", true);
        initTestData();
        initView();
        initEvent();


    }


    public void initTestData() {
        if (Presenter != null) {
            Presenter.getDailyTasks();
        }

    }


    private void initView() {
        homeCommodityManager = new MyGridLayoutManager(this, 2);
        binding.DailyTasksRe.setLayoutManager(homeCommodityManager);
        //设置item显示多少格子
        homeCommodityManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 takes one of the two spans, so two fit side by side; every other
                // type fills the whole row.
                int viewType = dailyTaskAdapter.getItemViewType(position);
                return viewType == 1 ? 1 : 2;
            }
        });
        // The span lookup reads dailyTaskAdapter only when layout asks, so assigning it after
        // installing the lookup works as long as it happens before layout.
        dailyTaskAdapter = new DailyTaskAdapter(DailyTaskActivity.this, DailyTaskActivity.this);
        binding.DailyTasksRe.addItemDecoration(new DividerItemDecoration(this));
        binding.DailyTasksRe.setAdapter(dailyTaskAdapter);
    }

    /**
     * Supplies per-position borders in the background color to space the grid cells.
     */
    private class DividerItemDecoration extends Y_DividerItemDecoration {
        public DividerItemDecoration(Context context) {
            super(context);
        }

        @Override
        public BorderSides getDivider(int itemPosition) {
            BorderSides divider = null;
            // Position 0 gets only a zero-sized bottom border. Later positions get a top edge of
            // 10 and alternate by parity: odd positions 10 left and 5 right, even positions 10
            // right and 5 left, so positions 1 and 2 meet with 5 + 5.
            if (itemPosition > 0) {
                switch (itemPosition % 2) {
                    case 0:
                        divider = new BorderBuilder()
                                .right(true, Color.parseColor("#f7f7f7"), 10, 0f, 0f)
                                .top(true, Color.parseColor("#f7f7f7"), 10, 0f, 0f)
                                .left(true, Color.parseColor("#f7f7f7"), 5, 0, 0)
                                .build();
                        break;
                    case 1:
                        divider = new BorderBuilder()
                                .left(true, Color.parseColor("#f7f7f7"), 10, 0f, 0f)
                                .top(true, Color.parseColor("#f7f7f7"), 10, 0f, 0f)
                                .right(true, Color.parseColor("#f7f7f7"), 5, 0, 0)
                                .build();
                        break;
                }

            } else {
                divider = new BorderBuilder()
                        .bottom(true, 0, 0, 0, 0)
                        .build();
            }

            return divider;
        }
    }


    private void initEvent() {
        //滚动事件
        binding.DailyTasksRe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging fires only when the list is idle, no load is running, the footer shows
                // and the last adapter position is completely visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && dailyTaskAdapter != null
                        && !dailyTaskAdapter.isLoading()
                        && dailyTaskAdapter.isShowFooterView()
                        && homeCommodityManager.findLastCompletelyVisibleItemPosition() + 1 == dailyTaskAdapter.getItemCount()) {

                    // Set first so repeated idle events don't send duplicates until
                    // getSimilarInfo2 clears it.
                    dailyTaskAdapter.setIsLoading(true);
                    Presenter.getSimilarInfo2(false, 20);


                }
            }
        });


    }

    /**
     * First visible position times its row height minus that row's top, e.g. 4 * 300 - (-120) =
     * 1320 px.
     */
    private int getScollYDistance() {
        int position = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.DailyTasksRe.getLayoutManager();
        int firstVisiableChildView = layoutManager.findFirstVisibleItemPosition();
        int itemHeight = layoutManager.findViewByPosition(firstVisiableChildView).getHeight();

        position = firstVisiableChildView * itemHeight - layoutManager.findViewByPosition(firstVisiableChildView).getTop();

        return position;
    }


    @Override
    public void onClick(View v) {
        // Handles the two button ids of the reward popup; both do nothing until a popup exists,
        // and each dismisses it after acting.
        switch (v.getId()) {
            case R.id.btn_See_Course:
                if (redPopipWindow != null) {
                    // Opens the tutorial page in the in-app web screen through the "Url" extra.
                    Intent intent = new Intent(context, UniversaWebActivity.class);
                    intent.putExtra("Url", "http://www.tutorial.example/app-xsjc/xsjc1.html");
                    startActivity(intent);
                    redPopipWindow.dismiss();
                }
                break;
            case R.id.btn_open_TaoBao:
                if (redPopipWindow != null) {
                    // Starts the package's launch intent only when MiscellaneousUtils reports it
                    // installed; otherwise a toast says it is missing.
                    if (MiscellaneousUtils.isPkgInstalled(this, "com.taobao.taobao")) {
                        startActivity(getPackageManager().getLaunchIntentForPackage("com.taobao.taobao"));
                    } else {
                        IToast.show(this, "当前未安装淘宝应用");
                    }
                    redPopipWindow.dismiss();
                }
                break;
        }
    }

    @Override
    public void onItemClicked(NoviceTask item, int type) {

        // Any click needs a logged-in session and loaded userInformation; otherwise the login
        // screen opens with request code 40.
        if (MerchantSession.getInstance(DailyTaskActivity.this).isLogin() && (userInformation != null)) {
            // 8888 marks a task item; any other type indexes the banner list, e.g. type 1 follows
            // the second banner's url.
            if (type == 8888) {
                // Identifications 10 and 12 are the only ones handled here; for both, status 3
                // calls getmissionTask (8 or 10), whose result arrives in setmissionTask.
                if (item.getIdentification() == 10) {
                    MiscellaneousUtils.setEventObject(context, "first_shopping", "首次购物");
                    if (item.getStatus() == 3) {
                        Presenter.getmissionTask(8);
                    } else {
                        // Otherwise returns to the main frame at index 0, clearing activities
                        // above it.
                        context.startActivity(new Intent(context, TotalPageFrameActivity.class).putExtra("index", 0).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                } else if (item.getIdentification() == 12) {
                    MiscellaneousUtils.setEventObject(context, "copy_links", "复制淘宝链接");
                    if (item.getStatus() == 3) {
                        Presenter.getmissionTask(10);
                    } else {
                        // Sets the shared JURISDICTION constant, then builds a popup that is given
                        // this activity, whose onClick handles the popup's button ids.
                        Constants.JURISDICTION ="刷新";
                        RedBean redBean = new RedBean();
                        redBean.setIdentification(4);
                        // Adds the 金币 suffix to the amount, e.g. 50 becomes "50金币".
                        redBean.setRed_envelope(item.getAmount() + "金币");
                        redBean.setRedTitle(item.getTitle());
                        redBean.setContent(item.getContent());
                        if (context != null) {
                            redPopipWindow = new RedPopipWindow(context, this, redBean);
                            redPopipWindow.showAtLocation(binding.DailyTasksRe, Gravity.CENTER, 0, 0);
                        }
                    }
                }
            } else {
                JumpUtils.setJump(this,
                        dailyTask.getBannnerList().get(type).url,
                        dailyTask.getBannnerList().get(type).isTaobao, "1");
            }

        } else {
            startActivityForResult(new Intent(context, LoginActivity.class), 40);
        }


    }


    /**
     * Presenter callback for tasks: null data leaves the adapter unchanged, yet the first item
     * page is still requested while Processing is true.
     */
    public void setDailyTasks(DailyTask data) {
        if (data != null) {
            this.dailyTask = data;
            dailyTaskAdapter.setDailyTasks(data);
            dailyTaskAdapter.notifyDataSetChanged();
        }

        if (Processing) {
            Presenter.getSimilarInfo2(true, 0);
        }


    }


    /**
     * A refresh replaces the list only when the page is non-empty, inserting null at index 0 so
     * items start at position 1; an empty refresh keeps the old list. Loading is always cleared
     * afterwards, so paging stops only through loadDone.
     */
    public void getSimilarInfo2(boolean isRefresh, ListHdkSearchItemIdDetailData simlarDetail) {
        if (isRefresh) {
            if (simlarDetail.getData().size() > 0) {
                simlarDetail.getData().add(0, null);
                dailyTaskAdapter.AssignmentList(simlarDetail.getData());
                dailyTaskAdapter.notifyDataSetChanged();
            }
        } else {
            dailyTaskAdapter.addList(simlarDetail.getData());
            dailyTaskAdapter.notifyDataSetChanged();

        }

        if (dailyTaskAdapter != null) {
            dailyTaskAdapter.setIsLoading(false);
            dailyTaskAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Hiding the footer makes the scroll listener's paging check fail from then on.
     */
    public void loadDone() {
        if (dailyTaskAdapter != null) {
            dailyTaskAdapter.setIsShowFooterView(false);
        }
    }

    /**
     * Presenter callback for getmissionTask. Status "1" or "2" shows a success dialog with the
     * item's content: id 6 uses the red image, ids 1 to 5 and 7 to 11 the standard one, other ids
     * none. A null item skips the dialog and the reload.
     */
    public void setmissionTask(int id, TmissionTask item) {
        Processing = false;
        if (item != null) {

            if (item.getStatus() != null && (item.getStatus().equals("1") || item.getStatus().equals("2"))) {
                switch (id) {

                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        dialog = new Dialog(context, R.style.dialog_style);
                        // 设置它的ContentView
                        View pay_view = LayoutInflater.from(this)
                                .inflate(R.layout.dialog_task_success, null);
                        dialog.setContentView(pay_view);
                        // Outside touches don't close it; ib_dismiss does.
                        dialog.setCanceledOnTouchOutside(false);
                        ((ImageView) pay_view.findViewById(R.id.iv_congratulations)).setImageResource(R.mipmap.missionpage_popup);
                        ((TextView) pay_view.findViewById(R.id.tv_remark)).setText(item.getContent());
                        ((ImageView) pay_view.findViewById(R.id.ib_dismiss)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Shows the dialog only when MiscellaneousUtils.isDestroy reports false,
                        // since showing a dialog over a finished activity can throw.
                        if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                            dialog.show();
                        }

                        break;
                    case 6:

                        dialog = new Dialog(context, R.style.dialog_style);
                        // 设置它的ContentView
                        View pay_view1 = LayoutInflater.from(this)
                                .inflate(R.layout.dialog_task_success, null);
                        dialog.setContentView(pay_view1);
                        dialog.setCanceledOnTouchOutside(false);
                        ((ImageView) pay_view1.findViewById(R.id.iv_congratulations)).setImageResource(R.mipmap.missionpage_popup_red);
                        ((TextView) pay_view1.findViewById(R.id.tv_remark)).setText(item.getContent());
                        ((ImageView) pay_view1.findViewById(R.id.ib_dismiss)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        if (!MiscellaneousUtils.isDestroy((Activity) context)) {
                            dialog.show();
                        }
                        break;
                }

            }
            // Runs for every status, so the task list updates even when no dialog appears;
            // Processing is already false, so items are not reloaded.
            Presenter.getDailyTasks();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        userInformation = MerchantSession.getInstance(DailyTaskActivity.this).getInfo();
    }
}
