/*
 * Hosts the category tabs. When the view is created it asks the injected presenter for categories,
 * and setCategory then adds one tab and one CateFragment per category and hooks them to a
 * ViewPager through TikTokFragmentAdapter. Each change to the search text is stored in every
 * CateFragment without reloading. The search button or the keyboard search action reloads only the
 * page being shown. A network error view is shown when loading categories fails, and a tap on it
 * retries. The back button finishes the activity and is visible only when the needBack argument is
 * true.
 */
package cn.landanor.mobile.ui.tiktok.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentTiktokListBinding;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.tiktok.adapter.TikTokFragmentAdapter;
import cn.landanor.mobile.utils.MiscellaneousUtils;

import com.google.android.material.tabs.TabLayout;

import app.tiktok.module.TikTokFragmentModule;
import app.tiktok.presenter.TikTokFragmentPresenter;
import app.tiktok.component.TikTokFragmentComponentImpl;
import cn.landanor.mobile.ui.tiktok.module.TrillCategoryBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TikTokFragment extends BaseFragment implements View.OnClickListener {

    private FragmentTiktokListBinding dataBind;
    /**
     * Index i holds the page for category i. It is empty until setFragments runs, and
     * searchInFragment relies on this order.
     */
    private ArrayList<CateFragment> fragments = new ArrayList<>();
    @Inject
    public TikTokFragmentPresenter tikTokFragmentPresenter;

    private void initView() {
        // getArguments must be non-null. A missing needBack flag counts as false and hides the
        // back button.
        boolean backTask = getArguments().getBoolean("needBack", false);
        dataBind.backImage.setVisibility(backTask ? View.VISIBLE : View.GONE);
        dataBind.backImage.setOnClickListener(this);
        dataBind.parentLayout.setPadding(0, MiscellaneousUtils.setStateColumn(mContext), 0, 0);
        dataBind.searchButton.setOnClickListener(this);
        dataBind.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for every action leaves the
                // event unconsumed, so the editor still runs its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) getActivity().getSystemService(mContext.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchInFragment();
                }
                return false;
            }
        });
        dataBind.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only stores the text in every page. The query itself runs when
                // searchInFragment is called.
                if (fragments != null) {
                    for (CateFragment cate :
                            fragments) {
                        cate.setSearch(s.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This routes to this class's onClick, where the networkView_tiktok case reloads the
        // categories.
        dataBind.networkView.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. These ids must be the ones behind backImage, searchButton and
        // networkView in the layout, or a click matches no case and is ignored.
        switch (view.getId()) {
            case R.id.back_tiktok:
                getActivity().finish();
                break;
            case R.id.btn_search:
                searchInFragment();
                break;
            case R.id.networkView_tiktok:
                tikTokFragmentPresenter.loadCategories();
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBind = (FragmentTiktokListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tiktok_list, container, false);
        initView();
        // Categories are requested after initView has wired the views, so setCategory and
        // setNetError can use them.
        tikTokFragmentPresenter.loadCategories();
        return dataBind.getRoot();
    }

    public void searchInFragment() {
        // Does nothing until categories are loaded. Page index i is fragments[i] as built in
        // setFragments.
        if (fragments.isEmpty()) {
            return;
        }
        fragments.get(dataBind.fragmentPager.getCurrentItem()).search(dataBind.searchEdit.getText().toString());
    }

    /**
     * Hides the error view and adds one custom tab per category, in list order, before building
     * the pages.
     */
    public void setCategory(List<TrillCategoryBean> data) {
        dataBind.networkView.setVisibility(View.GONE);
        for (TrillCategoryBean cate :
                data) {
            TabLayout.Tab tab = dataBind.tabLayout.newTab().setCustomView(R.layout.tab_text_layout).setText(cate.getCateName());
            dataBind.tabLayout.addTab(tab);
        }
        setFragments(data);
    }

    /**
     * Clears any previous pages first, so a second call replaces them. Each CateFragment gets its
     * category id under the key "cate", which CateFragment reads in onCreateView. catName stays
     * index-aligned with fragments when both are passed to the adapter.
     */
    public void setFragments(List<TrillCategoryBean> cate) {
        fragments.clear();
        List<String> catName = new ArrayList<>();
        for (TrillCategoryBean category : cate) {
            Fragment fragment = new CateFragment();
            Bundle cateId = new Bundle();
            cateId.putString("cate", category.getCateId());
            fragment.setArguments(cateId);
            catName.add(category.getCateName());
            fragments.add((CateFragment) fragment);
        }
        TikTokFragmentAdapter tikTokFragmentAdapter =
                new TikTokFragmentAdapter(getChildFragmentManager(), fragments, catName);
        dataBind.fragmentPager.setAdapter(tikTokFragmentAdapter);
        dataBind.tabLayout.setupWithViewPager(dataBind.fragmentPager);
    }

    /**
     * Shows the error view for the given throwable. A tap on it reaches onClick and calls
     * loadCategories again.
     */
    public void setNetError(Throwable e) {
        dataBind.networkView.setErrorShow(e);
        dataBind.networkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills tikTokFragmentPresenter. This must happen before onCreateView, which calls
        // loadCategories on it.
        TikTokFragmentComponentImpl.builder().setAppComponent(appComponent).setModule(new TikTokFragmentModule(this)).build().inject(this);
    }
}
