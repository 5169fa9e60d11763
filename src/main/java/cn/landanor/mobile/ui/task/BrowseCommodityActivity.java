/*
 * Shows a scrolling list of commodities for a browse task and, when the status extra equals 未完成,
 * runs a 60-second countdown that starts once the list has scrolled past 350 pixels. The injected
 * presenter loads pages and calls back into getBrowse, which fills the adapter and decides whether
 * more pages remain. The scroll listener requests the next page when the last row is fully
 * visible. When the countdown finishes, the adapter is given setConceal(true) and the presenter is
 * asked for mission 4. The timer lives in a static field so the static setpause can reach it, and
 * lifecycle callbacks resume or tear it down.
 */
package cn.landanor.mobile.ui.task;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityBrowseCommodityBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.task.adapter.BrowseCommodityAdapter;
import cn.landanor.mobile.ui.task.component.DaggerBrowseCommodityComponent;
import cn.landanor.mobile.ui.task.module.BrowseCommodityModule;
import cn.landanor.mobile.ui.task.presenter.BrowseCommodityPresenter;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.dyhdyh.support.countdowntimer.OnCountDownTimerListener;

import java.util.List;

import javax.inject.Inject;

public class BrowseCommodityActivity extends BaseActivity implements View.OnClickListener, BrowseCommodityAdapter.OnItemClickedDelegate {
    private ActivityBrowseCommodityBinding binding;
    private BrowseCommodityAdapter browseCommodityAdapter;

    private LinearLayoutManager mLinearLayoutManager;


    /**
     * Read from the "status" extra and dereferenced without a null check in several places, so the
     * caller must supply it.
     */
    private String status;
    /**
     * Only created when status is 未完成, so every use is either null-checked or reached only under
     * that status.
     */
    private static CountDownTimerSupport mTimer;


    @Inject
    public BrowseCommodityPresenter presenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects presenter through a module bound to this activity; onCreate calls
        // presenter.getBrowse, so the field must be set by then.
        DaggerBrowseCommodityComponent.builder().appComponent(appComponent).browseCommodityModule(new BrowseCommodityModule(this)).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browse_commodity);
        setWhiteActionBarStyle("浏览商品", true);
        status = getIntent().getStringExtra("status");

        // First request passes refresh true and 0; later pages pass false and 20, and each result
        // arrives in getBrowse.
        presenter.getBrowse(true, 0);
        initView();
        initEvent();
    }

    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        binding.bcRv.setLayoutManager(mLinearLayoutManager);
        browseCommodityAdapter = new BrowseCommodityAdapter(this, this, this);
        binding.bcRv.setAdapter(browseCommodityAdapter);

        if (status.equals("未完成")) {
            // 60,000 ms in total with a tick every 1,000 ms; a tick at 42,500 ms remaining shows
            // 42 seconds because of integer division.
            mTimer = new CountDownTimerSupport(1000 * 60, 1000);
            mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvTaskScan.setText("浏览商品中，" + millisUntilFinished / 1000 + "s秒后可获得金币");
                }

                @Override
                public void onFinish() {

                    // Making tvFinished visible here is what later stops the scroll listener from
                    // starting the timer again.
                    binding.tvTaskScan.setVisibility(View.GONE);
                    binding.tvFinished.setVisibility(View.VISIBLE);
                    browseCommodityAdapter.setConceal(true);
                    presenter.getmissionTask(4);
                }
            });
        } else {
            // Any other status gets no timer and calls setConceal(true) at once.
            browseCommodityAdapter.setConceal(true);

        }

    }

    private void initEvent() {
        binding.imgTop.setOnClickListener(this);
        binding.bcRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The banner is hidden whenever the list is back above 350 px, so each later
                // scroll past that point finds it hidden and calls start again.
                if (status.equals("未完成")) {
                    if (getScollYDistance() > 350) {
                        if (binding.tvFinished.getVisibility() != View.VISIBLE) {
                            if (binding.tvTaskScan.getVisibility() != View.VISIBLE) {
                                mTimer.start();
                            }
                            binding.tvTaskScan.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTaskScan.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvTaskScan.setVisibility(View.GONE);
                    }
                }
                // The back-to-top button uses the same 350 px threshold for every status.
                if (getScollYDistance() > 350) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With getItemCount of 21, for example, this passes only once position 20 is
                // completely visible and the list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && browseCommodityAdapter != null
                        && !browseCommodityAdapter.isLoading()
                        && browseCommodityAdapter.isShowFooterView()
                        && mLinearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == browseCommodityAdapter.getItemCount()) {

                    // Set before the request so further idle events can't send duplicates;
                    // getBrowse clears it only after a full page.
                    browseCommodityAdapter.setIsLoading(true);
                    if (browseCommodityAdapter.isShowFooterView()) {
                        presenter.getBrowse(false, 20);

                    }
                }
            }
        });

    }

    /**
     * Treats every row as the height of the first visible one: position 3, height 200, top -50
     * gives 3 * 200 - (-50) = 650. Returns 0 when that row has no view.
     */
    private int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.bcRv.getLayoutManager();
        int firstVisiableChildView = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(firstVisiableChildView);
        if (firstView != null) {
            return firstVisiableChildView * firstView.getHeight() - firstView.getTop();
        }
        return 0;
    }

    /**
     * Presenter callback: a refresh replaces the list, otherwise the page is appended. A size
     * above 19 counts as a full page, so loading is cleared for another request. A page of 7 calls
     * loadDone instead, and loading stays set.
     */
    public void getBrowse(boolean isRefresh, List<ClassifyItemList> itemLists) {
        if (isRefresh) {
            browseCommodityAdapter.AssignmentList(itemLists);
        } else {
            browseCommodityAdapter.addList(itemLists);
        }

        if (itemLists.size() > 19) {
            if (browseCommodityAdapter != null) {
                browseCommodityAdapter.setIsLoading(false);
                browseCommodityAdapter.notifyDataSetChanged();
            }
        } else {
            loadDone();
        }

    }

    /**
     * Hiding the footer ends paging, because the scroll check requires isShowFooterView.
     */
    public void loadDone() {
        if (browseCommodityAdapter != null) {
            browseCommodityAdapter.setIsShowFooterView(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets and stops the static timer so no countdown continues after the activity is gone.
        if (mTimer!=null){
        mTimer.reset();
        mTimer.stop();}
    }

    /**
     * Callable without a reference to the activity; does nothing when no timer was ever created.
     */
    public static void setpause(){
        if (mTimer!=null){
        mTimer.pause();}
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the countdown on return, but only for an unfinished task.
        if (mTimer!=null && status.equals("未完成")){
        mTimer.resume();}
    }

    @Override
    public void onClick(View v) {
        // Only img_top is registered in initEvent; get_mission scrolls to position 5.
        switch (v.getId()) {
            case R.id.get_mission:
                binding.bcRv.smoothScrollToPosition(5);
                break;
            case R.id.img_top:
                binding.bcRv.smoothScrollToPosition(0);
                break;
        }
    }


    @Override
    public void onItemClicked(ClassifyItemList item) {
        // Passes the item as the "classifyItem" extra, then calls start on the timer when the task
        // is unfinished.
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("classifyItem", item);
        context.startActivity(intent);
        if (mTimer!=null && status.equals("未完成")){
        mTimer.start();}
    }


}
