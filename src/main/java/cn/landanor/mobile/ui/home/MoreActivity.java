/*
 * Shows a two-level category picker: a first list of top-level classes and a second list of the
 * selected class's children. setupActivityComponent builds a component and injects the presenter,
 * and initView asks the presenter to load the top-level classes. showClassList installs both
 * adapters from a loaded list, and onMoreSelected swaps the second list's data when another class
 * is chosen. Dismissing or going back finishes the screen with a slide transition.
 */
package cn.landanor.mobile.ui.home;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityMoreBinding;
import cn.landanor.mobile.model.home.more.ClassA;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.adapter.MoreAdapter;
import cn.landanor.mobile.ui.home.adapter.MoreBClassAdapter;
import cn.landanor.mobile.utils.StatusBarUtil;

import app.ui.home.di.MoreActivityComponentImpl;
import app.ui.home.di2.MoreActivityModule;
import app.home.classify.ClassifyPresenter;
import app.ui.animation.ActivityTransitions;

import java.util.List;

import javax.inject.Inject;

/**
 * 更多二级分类主页面
 */
public class MoreActivity extends BaseActivity implements View.OnClickListener, MoreAdapter.MoreListener {

    private ActivityMoreBinding binding;
    private MoreAdapter classAdapter;
    private MoreBClassAdapter subClassAdapter;

    @Inject
    public ClassifyPresenter presenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module holding this activity and injects presenter;
        // presenter stays null until this runs.
        MoreActivityComponentImpl
                .builder()
                .appComponent(appComponent)
                .moreModule(new MoreActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this, R.color.color_white_alpha100);
        StatusBarUtil.StatusBarLightMode(this, 3);// 设置亮色模式
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more);
        initView();
        bindClickListeners();
    }

    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    private void bindClickListeners() {
        binding.dismissImageButton.setOnClickListener(this);
    }

    private void initView() {
        // Uses the injected presenter, so injection must be complete before onCreate reaches this
        // point.
        presenter.loadSuperClassify();
        binding.firstCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void showClassList(List<ClassA> classAS) {
        // An empty list leaves both lists without adapters and subClassAdapter null. Otherwise the
        // first class is marked selected, and its data and cid fill the second list.
        if (classAS.size() > 0) {
            classAS.get(0).setSelect(true);
            classAdapter = new MoreAdapter(this, classAS, this);
            binding.firstCategoryRecyclerView.setAdapter(classAdapter);
            subClassAdapter = new MoreBClassAdapter(this, classAS.get(0).getData(), classAS.get(0).getCid());
            binding.secondCategoryRecyclerView.setAdapter(subClassAdapter);
        }
    }

    @Override
    public void onMoreSelected(ClassA classA) {
        // Relies on showClassList having created subClassAdapter; the adapter is updated in place
        // rather than replaced.
        subClassAdapter.updateData(classA.getData(), classA.getCid());
    }

    @Override
    public void onBackPressed() {
        // finish and the transition run before super.onBackPressed.
        finish();
        ActivityTransitions.slideInFromTop(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_dismiss:
                finish();
                ActivityTransitions.slideInFromTop(this);
                break;
            default:
                break;
        }
    }
}
