/*
 * Shows goods on sale by time slot: a horizontal strip of time labels above a paged list of goods
 * for the selected slot. onCreate asks the injected presenter for the time slots. setTimestamp
 * then selects the slot whose status is "抢购中" and requests its first page. setPanic either
 * installs a new list adapter or appends a page, which is fetched when the list is scrolled to its
 * end. Taps on a goods row go through setonTimePurchaseData and setonJump, which store the row in
 * limePanic and position; the booking popup, setReserve and onActivityResult later act on that
 * stored row.
 */
package cn.landanor.mobile.ui.timepurchase;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.Constants;
import cn.landanor.mobile.databinding.ActivityTimePurchaseBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.timepurchase.HeadTime;
import cn.landanor.mobile.model.timepurchase.LimePanic;
import cn.landanor.mobile.model.timepurchase.Order;
import cn.landanor.mobile.popup.BookingSuccessPopwindow;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.timepurchase.adapter.TimePurchaseAdapter;
import cn.landanor.mobile.ui.timepurchase.adapter.TimePurchaseDataAdapter;
import cn.landanor.mobile.ui.timepurchase.component.DaggerTimePurchaseComponent;
import cn.landanor.mobile.ui.timepurchase.module.TimePurchaseModule;
import cn.landanor.mobile.ui.timepurchase.presenter.TimePurchasePresenter;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.views.CenterLayoutManager;

import java.util.List;

import javax.inject.Inject;

public class TimePurchaseActivity extends BaseActivity implements TimePurchaseDataAdapter.onTimePurchaseData, View.OnClickListener {

    @Inject
    public TimePurchasePresenter presenter;
    private TimePurchaseAdapter timePurchaseAdapter;
    private List<HeadTime> headTimeList;
    private List<LimePanic> limePanicList;
    private ActivityTimePurchaseBinding binding;
    /**
     * Index of the selected time label; the label click listener deselects this index before
     * moving the selection.
     */
    private int lastLabelIndex;
    private CenterLayoutManager layoutManager;
    private BookingSuccessPopwindow bookingSuccessPopwindow;
    /**
     * Row index of the last tapped goods item, set by setonTimePurchaseData and setonJump;
     * setReserve and onActivityResult use it to mark that row reserved.
     */
    private int position;
    /**
     * Selected time slot; its timestamp keys every page request, including the next page fetched
     * from the scroll listener.
     */
    private HeadTime headTime;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter for the goods list; it is null until the first page arrives and reset to null on
     * each label click, and setNotData checks it to choose the empty layout.
     */
    private TimePurchaseDataAdapter timePurchaseData;
    /**
     * Set true once any label has been clicked; only setNotData reads it.
     */
    private boolean Whether = false;
    /**
     * Goods row the booking popup acts on; its goods id goes with every reservation sent from
     * onClick.
     */
    private LimePanic limePanic;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTimePurchaseComponent.builder()
                .appComponent(appComponent)
                .timePurchaseModule(new TimePurchaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightModewhite(this, 3);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        // The binding is created before initView and setTimestamp, which both read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_purchase);
        setGradientTitleBar("", true);
        initEvent();
        initView();
    }

    private void initEvent() {
        presenter.getTimestamp();
    }

    public void initView() {
        // Pads the header's top by the value from MiscellaneousUtils.setStateColumn, since
        // onCreate makes the status bar transparent.
        binding.llHead.setPadding(0, MiscellaneousUtils.setStateColumn(TimePurchaseActivity.this), 0, 0);

        layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTome.setLayoutManager(layoutManager);
        mLinearLayoutManager = new LinearLayoutManager(this);
        binding.rvData.setLayoutManager(mLinearLayoutManager);

        binding.imgTop.setOnClickListener(this);
        binding.rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped, no load is running, the
                // footer is still shown and the last item is fully visible; for example, with
                // getItemCount() of 21 the check passes once position 20 is completely on screen.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && timePurchaseData != null && !timePurchaseData.isLoading()
                        && timePurchaseData.isShowFooterView() && (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() + 1) == timePurchaseData.getItemCount()) {
                    // Sets loading before the request so later idle events cannot start a second
                    // request for the same page; setPanic clears the flag again.
                    timePurchaseData.setIsLoading(true);
                    if (timePurchaseData.isShowFooterView()) {
                        // Asks for 20 more items for the selected slot's timestamp; setPanic
                        // compares each page against the same size, 20, to decide whether more
                        // pages remain.
                        presenter.getPanic(false, 20, Long.valueOf(headTime.getTimestamp()));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scollYDistance = MiscellaneousUtils.getScollYDistance(binding.rvData);
                // The back-to-top button appears once getScollYDistance reports more than 400 and
                // hides again at 400 or less.
                if (scollYDistance > 400) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_top:
                binding.rvData.scrollToPosition(0);
                break;

            // The cases from here on handle views inside the booking popup, and each does nothing
            // while no popup has been created.
            case R.id.tv_code:
                if (bookingSuccessPopwindow != null) {
                    if (bookingSuccessPopwindow.et_mobile.getText().toString().isEmpty()) {
                        IToast.show(context, "请输入手机号");
                        return;
                    }
                    presenter.getCode(bookingSuccessPopwindow.et_mobile.getText().toString(), bookingSuccessPopwindow.tv_code);
                }
                break;

            case R.id.booking_tv_note:
                if (bookingSuccessPopwindow != null) {
                    // A user with a stored phone number reserves with that number and an empty
                    // code; otherwise both the typed number and the code are required before
                    // reserving.
                    if (userInformation.getPhoneNumber() != null && !userInformation.getPhoneNumber().isEmpty()) {
                        presenter.getReserve(userInformation.getPhoneNumber(), limePanic.getGoodsId(), "");
                        bookingSuccessPopwindow.dismiss();
                    } else {
                        if (bookingSuccessPopwindow.et_mobile.getText().toString().isEmpty()) {
                            IToast.show(context, "请输入手机号");
                            return;
                        }
                        if (bookingSuccessPopwindow.et_code.getText().toString().isEmpty()) {
                            IToast.show(context, "请输入验证码");
                            return;
                        }
                        presenter.getReserve(bookingSuccessPopwindow.et_mobile.getText().toString(), limePanic.getGoodsId(), bookingSuccessPopwindow.et_code.getText().toString());
                        bookingSuccessPopwindow.dismiss();
                    }
                }
                break;

            case R.id.booking_nonote_layout:
            case R.id.img_Close:
                if (bookingSuccessPopwindow != null) {
                    // Closing the popup or choosing the no-note option still reserves the goods,
                    // with an empty phone and code.
                    presenter.getReserve("", limePanic.getGoodsId(), "");
                    bookingSuccessPopwindow.dismiss();
                }
                break;
        }
    }

    public void setTimestamp(List<HeadTime> headTimeList) {
        if (headTimeList != null) {
            this.headTimeList = headTimeList;
            // Selects every slot whose status is "抢购中", deselects the rest and requests the first
            // page for each match; if several match, the last one ends up in lastLabelIndex and
            // headTime. A null list returns before any adapter is created.
            for (int i = 0; i < this.headTimeList.size(); i++) {
                if (this.headTimeList.get(i).getStatus().equals("抢购中")) {
                    lastLabelIndex = i;
                    headTime = this.headTimeList.get(i);
                    this.headTimeList.get(i).setSelect(true);
                    binding.rvTome.smoothScrollToPosition(i);
                    presenter.getPanic(true, 0, Long.valueOf(this.headTimeList.get(i).getTimestamp()));
                } else {
                    this.headTimeList.get(i).setSelect(false);
                }
            }
        } else {
            return;
        }

        // The adapter is built after the loop so it sees the select flags already set.
        timePurchaseAdapter = new TimePurchaseAdapter(this, this.headTimeList);
        binding.rvTome.setAdapter(timePurchaseAdapter);
        timePurchaseAdapter.setOnLabelClickListener(new TimePurchaseAdapter.OnLabelClickListener() {
            @Override
            public void onClick(HeadTime headTime, int position) {
                // Clicking the already selected label skips reselection but still reloads that
                // slot's first page.
                if (position != lastLabelIndex) {
                    headTimeList.get(lastLabelIndex).setSelect(false);
                    // Passes the payload 101 to RecyclerView's partial-change notification for
                    // both the old and new label.
                    timePurchaseAdapter.notifyItemChanged(lastLabelIndex, 101);
                    layoutManager.smoothScrollToPosition(binding.rvTome, new RecyclerView.State(), position);
                    // Here headTime is the clicked slot; the parameter shadows the field, which is
                    // assigned below.
                    headTime.setSelect(true);
                    timePurchaseAdapter.notifyItemChanged(position, 101);
                }
                lastLabelIndex = position;
                TimePurchaseActivity.this.headTime = headTime;
                Whether = true;
                // Dropping the adapter makes setNotData show the empty layout if the new slot has
                // nothing, and it idles the scroll listener until setPanic installs a new adapter.
                timePurchaseData = null;
                presenter.getPanic(true, 0, Long.valueOf(headTime.getTimestamp()));
            }
        });
    }

    /**
     * When bool is true, the given list backs a new adapter; when it is false, the list is
     * appended to the current one.
     */
    public void setPanic(boolean bool, List<LimePanic> limePanicList) {
        if (bool) {
            this.limePanicList = limePanicList;
            binding.nothingDataLayout.setVisibility(View.GONE);
            binding.rvData.setVisibility(View.VISIBLE);
            timePurchaseData = new TimePurchaseDataAdapter(this, this.limePanicList, this);
            binding.rvData.setAdapter(timePurchaseData);
        } else {
            // limePanicList here is the parameter, not the field; an empty extra page ends paging
            // at once.
            if (limePanicList.size() > 0) {
                this.limePanicList.addAll(limePanicList);
                timePurchaseData.notifyDataSetChanged();
            } else {
                loadDone();
            }
        }

        // A page shorter than 20 ends paging: 12 items hides the footer through loadDone, while
        // exactly 20 clears the loading flag so the scroll listener can ask for more.
        if (limePanicList != null && limePanicList.size() < 20) {
            loadDone();
        } else {
            if (timePurchaseData != null) {
                timePurchaseData.setIsLoading(false);
                timePurchaseData.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the empty layout only when no list adapter exists, then hides the footer in either
     * case.
     */
    public void setNotData() {
        if (Whether) {
            if (timePurchaseData == null) {
                binding.nothingDataLayout.setVisibility(View.VISIBLE);
                binding.rvData.setVisibility(View.GONE);
            } else {
                binding.nothingDataLayout.setVisibility(View.GONE);
                binding.rvData.setVisibility(View.VISIBLE);
            }
        } else {
            if (timePurchaseData == null) {
                binding.nothingDataLayout.setVisibility(View.VISIBLE);
                binding.rvData.setVisibility(View.GONE);
            } else {
                binding.nothingDataLayout.setVisibility(View.GONE);
                binding.rvData.setVisibility(View.VISIBLE);
            }
        }
        loadDone();
    }

    /**
     * Hiding the footer also stops further page loads, because the scroll listener requires
     * isShowFooterView.
     */
    public void loadDone() {
        if (timePurchaseData != null) {
            timePurchaseData.setIsShowFooterView(false);
            timePurchaseData.notifyDataSetChanged();
        }
    }

    @Override
    public void setonTimePurchaseData(LimePanic limePanic, int position) {
        this.limePanic = limePanic;
        this.position = position;
        // Without a login or user info, this opens the login screen with request code 40;
        // onActivityResult then reloads the user info, and the user has to tap again.
        if (MerchantSession.getInstance(context).isLogin() && userInformation != null) {
            // Acts only on items whose reservation is "2" and that have a pop-up value: "1" opens
            // the booking popup, "2" reserves at once with an empty phone and code, and any other
            // value does nothing.
            if (limePanic.getReservation().equals("2") && limePanic.getPopUp() != null) {
                if (limePanic.getPopUp().equals("1")) {
                    // With a known phone number the popup is built with false and given the
                    // number; otherwise it is built with true and the user types the number.
                    if (userInformation.getPhoneNumber() != null && !userInformation.getPhoneNumber().isEmpty()) {
                        bookingSuccessPopwindow = new BookingSuccessPopwindow(this, false, this);//弹出
                        bookingSuccessPopwindow.setTelephone(userInformation.getPhoneNumber());
                        bookingSuccessPopwindow.showAtLocation(binding.llHead, Gravity.CENTER, 0, 0);
                    } else {
                        bookingSuccessPopwindow = new BookingSuccessPopwindow(this, true, this);//弹出
                        bookingSuccessPopwindow.showAtLocation(binding.llHead, Gravity.CENTER, 0, 0);
                    }
                } else if (limePanic.getPopUp().equals("2")) {
                    presenter.getReserve("", limePanic.getGoodsId(), "");
                }
            }
        } else {
            startActivityForResult(new Intent(context, LoginActivity.class), 40);//预约登录
        }
    }

    @Override
    public void setonJump(LimePanic limePanic, int position) {
        // position is stored before the double-click check, so a tap that is ignored still updates
        // it.
        this.position = position;
        if (MiscellaneousUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(this, CommodityDetailsActivity.class);
        intent.putExtra("itemId", limePanic.getGoodsId());
        intent.putExtra("modelType", "xsqg");
        // Request code 1345 is handled in onActivityResult, which may mark this row reserved.
        startActivityForResult(intent, 1345);
    }

    public void setReserve(Order order) {
        // A non-null order's phone number is saved in the user info and the session, so later
        // bookings take the stored-number branch in onClick.
        if (order != null) {
            userInformation.setPhoneNumber(order.getPhoneNumber());
            MerchantSession.getInstance(this).setUserInfo(userInformation);
        }

        IToast.show(context, "预约成功，开抢前3分钟提醒你");
        if (limePanicList != null && limePanicList.size() > 0) {
            // Marks the row at the stored position as reserved with "1" and refreshes the list if
            // an adapter exists.
            limePanicList.get(position).setReservation("1");
            if (timePurchaseData != null)
                timePurchaseData.notifyDataSetChanged();//通知修改
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1345:
                // The returned row is marked reserved only when Constants.jump is 1, and jump is
                // reset to 0 only when the list adapter exists.
                if (Constants.jump == 1) {
                    if (limePanicList != null && limePanicList.size() > 0) {
                        limePanicList.get(position).setReservation("1");
                        if (timePurchaseData != null) {
                            timePurchaseData.notifyDataSetChanged();//通知修改
                            Constants.jump = 0;
                        }
                    }
                }
                break;
            case 40:
                // Reloads the user info from the session after the login screen returns, whatever
                // the result code.
                userInformation = MerchantSession.getInstance(context).getInfo();
                break;
        }
    }
}
