/*
 * Order search screen that keeps a search history for each order type. The history is stored as a
 * Gson JSON string list in the "ORDEROSHENG" preferences, under "PERSONAL" or "TEAM". onResume
 * reloads and redraws it every time the screen comes back. A search can start from the keyboard's
 * search action or from the search layout. Either way it rejects blank input, appends a new term,
 * saves the list, redraws the tags and opens OrderSearchResultActivity with the term and the order
 * type. Tapping a tag starts the same result screen for that tag's term. The clear button empties
 * both the stored copy and the in-memory copy.
 */
package cn.landanor.mobile.ui.personal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.landanor.mobile.R;
import cn.landanor.mobile.common.ISharedPreferences;
import cn.landanor.mobile.databinding.ActivityOrderSearchBinding;
import cn.landanor.mobile.model.ORDER_TYPE;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.LogUtil;
import cn.landanor.mobile.utils.StatusBarUtil;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索界面
 */

@SuppressLint("ClickableViewAccessibility")
@TargetApi(17)
public class OrderSearchActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderSearchBinding binding;
    /**
     * Null until onResume parses something; Gson returns null for an empty string. The search
     * paths create the list when it is null.
     */
    private List<String> searchHistory;
    private ISharedPreferences prefs;
    /**
     * Read from the "ORDER_TYPE" extra. Any value other than the personal or team type means
     * history is neither loaded nor saved.
     */
    private ORDER_TYPE orderType;


    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this,3);
        StatusBarUtil.setStatusBarColor(this,R.color.color_white);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_search);
        initView();
    }

    private void initView() {
        prefs = ISharedPreferences.getInstance(context, "ORDEROSHENG");
        orderType = (ORDER_TYPE) getIntent().getSerializableExtra("ORDER_TYPE");
        // Shows the clear icon only when the field already holds text; the search icon always
        // stays at the start.
        if (!binding.searchEditText.getText().toString().isEmpty()) {
            binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, R.mipmap.searchbar_clear, 0);
        } else {
            binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, 0, 0);
        }
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtil.d(charSequence + "hello" + i + i1 + i2);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                LogUtil.d(charSequence + "hello" + i + i1);

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!editable.toString().isEmpty()) {
                    binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, R.mipmap.searchbar_clear, 0);
                } else {
                    binding.searchEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_home_search, 0, 0, 0);
                }

            }

        });


        binding.searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Same clear-icon hit test as the mobile field on the number screen: a release
                // past width minus right padding minus icon width empties the field.
                Drawable drawableRight = binding.searchEditText.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (motionEvent.getX() > binding.searchEditText.getWidth() - binding.searchEditText.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                        binding.searchEditText.setText("");
                    }
                }
                return false;
            }

        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Blank input returns true to consume the
                // action; every other path returns false, even after a search has started.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = binding.searchEditText.getText().toString().trim();
                    if (searchContent == null || searchContent.equals("")) {
                        IToast.show(context, "搜索内容不能为空");
                        return true;
                    }

                    // Starts true and becomes false when the term is already in the list, or when
                    // one of the branches below has just added it. Only a true value appends. For
                    // example, with [a,b], searching "b" adds nothing and "c" gives [a,b,c].
                    boolean isSearchSame = true;//判断是否搜索过该内容
                    if (searchHistory != null) {
                        if (searchHistory.size() > 0) {
                            for (int i = 0; i < searchHistory.size(); i++) {
                                if (searchHistory.get(i).equals(searchContent)) {
                                    isSearchSame = false;
                                }
                            }
                        } else {
                            searchHistory.add(searchContent);
                            isSearchSame = false;
                        }
                    } else {
                        searchHistory = new ArrayList<>();
                        searchHistory.add(searchContent);
                        isSearchSame = false;
                    }
                    if (isSearchSame) {
                        searchHistory.add(searchContent);//存入搜索历史中
                    }

                    Gson gson = new Gson();
                    // The list is saved under the key that matches the order type, so personal and
                    // team histories stay separate.
                    if (orderType == ORDER_TYPE.TYPE_PERSONALORDER) {
                        prefs.putString("PERSONAL", gson.toJson(searchHistory));
                    } else if (orderType == ORDER_TYPE.TYPE_TEAMORDER) {
                        prefs.putString("TEAM", gson.toJson(searchHistory));
                    }

                    if (searchHistory.size() > 0) {
                        binding.historyLayout.setVisibility(View.VISIBLE);
                    }
                    fillHistoryTags(binding.historyFlowLayout, searchHistory);
                    // Opens the result screen even when the term was already in the history.
                    Intent intentSearch = new Intent(OrderSearchActivity.this, OrderSearchResultActivity.class);
                    intentSearch.putExtra("searchContent", searchContent);
                    intentSearch.putExtra("ORDER_TYPE", orderType);
                    startActivity(intentSearch);
                }
                return false;
            }

        });
        binding.searchLayout.setOnClickListener(this);
        binding.imgClear.setOnClickListener(this);
        binding.closeLayot.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // Runs after onCreate and again on return from the result screen. It replaces the
        // in-memory list with the one parsed from preferences.
        super.onResume();
        String historyString;
        if (orderType == ORDER_TYPE.TYPE_PERSONALORDER) {
            historyString = prefs.getString("PERSONAL", "");
        } else if (orderType == ORDER_TYPE.TYPE_TEAMORDER) {
            historyString = prefs.getString("TEAM", "");
        } else {
            historyString = "";
        }
        Gson gson = new Gson();
        // A missing key, or the "" written by clear, parses to null, which hides the history
        // block.
        searchHistory = gson.fromJson(historyString, new TypeToken<List<String>>() {
        }.getType());
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
            fillHistoryTags(binding.historyFlowLayout, searchHistory);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                // Repeats the keyboard-search flow for a tap on the search layout: trim, reject
                // blank, dedupe, save, redraw and open the results.
                String searchContent = binding.searchEditText.getText().toString().trim();
                if (searchContent == null || searchContent.equals("")) {
                    IToast.show(context, "搜索内容不能为空");
                    return;
                }

                //搜索，并跳转到搜索结果界面
                boolean isSearchSame = true;//判断是否搜索过该内容
                if (searchHistory != null) {
                    if (searchHistory.size() > 0) {
                        for (int i = 0; i < searchHistory.size(); i++) {
                            if (searchHistory.get(i).equals(searchContent)) {
                                isSearchSame = false;
                            }
                        }
                    } else {
                        searchHistory.add(searchContent);
                        isSearchSame = false;
                    }
                } else {
                    searchHistory = new ArrayList<>();
                    searchHistory.add(searchContent);
                    isSearchSame = false;
                }
                if (isSearchSame) {
                    searchHistory.add(searchContent);//存入搜索历史中
                }

                Gson gson = new Gson();
                if (orderType == ORDER_TYPE.TYPE_PERSONALORDER) {
                    prefs.putString("PERSONAL", gson.toJson(searchHistory));
                } else if (orderType == ORDER_TYPE.TYPE_TEAMORDER) {
                    prefs.putString("TEAM", gson.toJson(searchHistory));
                }

                if (searchHistory.size() > 0) {
                    binding.historyLayout.setVisibility(View.VISIBLE);
                }
                fillHistoryTags(binding.historyFlowLayout, searchHistory);
                Intent intentSearch = new Intent(this, OrderSearchResultActivity.class);
                intentSearch.putExtra("searchContent", searchContent);
                intentSearch.putExtra("ORDER_TYPE", orderType);
                startActivity(intentSearch);
                break;
            case R.id.img_clear:
                if (orderType == ORDER_TYPE.TYPE_PERSONALORDER) {
                    prefs.putString("PERSONAL", "");
                } else if (orderType == ORDER_TYPE.TYPE_TEAMORDER) {
                    prefs.putString("TEAM", "");
                }
                // Empties the in-memory list too, so the next search takes the size-zero branch
                // and adds its term directly.
                searchHistory.clear();
                binding.historyLayout.setVisibility(View.GONE);
                break;
            case R.id.close_layot:
                finish();
                break;
        }
    }

    /**
     * 加载搜索历史
     */
    private void fillHistoryTags(FlowLayout flowLayout, final List<String> historyList) {
        // Removes the old tags first, so repeated calls redraw the list rather than appending
        // duplicate tags.
        flowLayout.removeAllViews();
        for (int i = 0; i < historyList.size(); i++) {
            final View view = LayoutInflater.from(context).inflate(R.layout.item_search, null);
            TextView tvPopular = view.findViewById(R.id.tv_Popular);
            // The tag holds the row index. The click handler reads it back and looks up the term
            // in the list passed in, so tag i always opens historyList.get(i).
            tvPopular.setTag(i);
            tvPopular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = (int) view.getTag();
                    Intent intentSearch = new Intent(context, OrderSearchResultActivity.class);
                    intentSearch.putExtra("searchContent", historyList.get(tag));
                    intentSearch.putExtra("ORDER_TYPE", orderType);
                    context.startActivity(intentSearch);
                }
            });
            tvPopular.setText(historyList.get(i));
            flowLayout.addView(view);
        }
    }
}
