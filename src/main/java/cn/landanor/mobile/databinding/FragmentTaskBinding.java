/*
 * Holds the thirteen id-carrying views of layout fragment_task as final fields, set once by the
 * constructor from what a concrete subclass finds in the tree. The static inflate methods create a
 * new tree from R.layout.fragment_task, and the bind methods attach to one that already exists.
 * The short overloads pass DataBindingUtil.getDefaultComponent() to the longer ones, which call
 * ViewDataBinding.
 */
package cn.landanor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;

import cn.landanor.mobile.R;

/**
 * Typed holder for the views of layout fragment_task.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout TaskLayout;

  @NonNull
  public final Button btnExchangedetail;

  @NonNull
  public final Button btnTaskbtn;

  @NonNull
  public final Button btnTaskrule;

  @NonNull
  public final LinearLayout fatherLayout;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llHead;

  /**
   * Held as a plain View, so code that needs more than View methods has to cast it.
   */
  @NonNull
  public final View llNeterror;

  @NonNull
  public final NestedScrollView nsContent;

  /**
   * Typed as Button, although the other task_tv fields are TextViews.
   */
  @NonNull
  public final Button taskTvExchange;

  @NonNull
  public final TextView taskTvGoldIncome;

  @NonNull
  public final TextView taskTvKefuGroup;

  @NonNull
  public final TextView taskTvTaskGold;

  /**
   * Parameters are in alphabetical order of field name, with TaskLayout first because capitals
   * sort before lower case. A subclass must pass views in exactly this order, and mixing up two of
   * the same type still compiles.
   */
  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout TaskLayout,
      Button btnExchangedetail,
      Button btnTaskbtn,
      Button btnTaskrule,
      LinearLayout fatherLayout,
      LinearLayout llContact,
      LinearLayout llHead,
      View llNeterror,
      NestedScrollView nsContent,
      Button taskTvExchange,
      TextView taskTvGoldIncome,
      TextView taskTvKefuGroup,
      TextView taskTvTaskGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TaskLayout = TaskLayout;
    this.btnExchangedetail = btnExchangedetail;
    this.btnTaskbtn = btnTaskbtn;
    this.btnTaskrule = btnTaskrule;
    this.fatherLayout = fatherLayout;
    this.llContact = llContact;
    this.llHead = llHead;
    this.llNeterror = llNeterror;
    this.nsContent = nsContent;
    this.taskTvExchange = taskTvExchange;
    this.taskTvGoldIncome = taskTvGoldIncome;
    this.taskTvKefuGroup = taskTvKefuGroup;
    this.taskTvTaskGold = taskTvTaskGold;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was given to DataBindingUtil.setDefaultComponent. If none
    // was set, null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_task into or against root and returns the new binding for it.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>bind(component, view, R.layout.fragment_task);
  }
}
