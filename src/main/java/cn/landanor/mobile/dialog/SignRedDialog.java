/*
 * Plays a red-packet reveal in a dialog. initView, called from onCreate, wires the click and close
 * images and starts a chain of animations. A background image spins endlessly while the packet
 * image shakes. When the shake ends, the packet fades and grows away, Unexhibited_layout is
 * hidden, and Deployment_layout scales open while its image starts its own endless spin. The two
 * spin animators are kept in fields so onStop can cancel them and onStart can restart them.
 * Tapping the click image opens RedBagProfitActivity and dismisses the dialog; the close image
 * only dismisses.
 */
package cn.landanor.mobile.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.ui.personal.redbag.RedBagProfitActivity;

public class SignRedDialog extends Dialog {
    //关闭按钮
    private ImageView img_Close;
    //点击
    private ImageView img_click;
    //展示佣金红包
    private ImageView img_red;
    //背景动画
    private ImageView img_bg_sing_red;
    //摇奖提示语
    public TextView tv_content;
    /**
     * These public text views are assigned only in initView, so they stay null until onCreate has
     * run.
     */
    public TextView tv_illustrate;
    //动画展示
    private LinearLayout Deployment_layout;
    //隐藏摇一摇图标
    private FrameLayout Unexhibited_layout;
    //展示动画
    private ImageView img_dy_sing_red;
    //背景旋转动画
    private ObjectAnimator bgRotation;
    //展示旋转动画
    private ObjectAnimator dyRotation;
    public SignRedDialog(@NonNull Context context) {
        super(context);
    }

    public SignRedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SignRedDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_red);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first show, initView has already started bgRotation, so the isStarted check avoids
        // restarting it, and dyRotation is still null until the reveal finishes. After onStop
        // cancels them, isStarted is false and both restart.
        if (bgRotation != null && !bgRotation.isStarted()) bgRotation.start();
        if (dyRotation != null && !dyRotation.isStarted()) dyRotation.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the endlessly repeating animators while the dialog is not visible.
        if (bgRotation != null) bgRotation.cancel();
        if (dyRotation != null) dyRotation.cancel();
    }

    private void initView() {
        Unexhibited_layout = findViewById(R.id.Unexhibited_layout);
        Deployment_layout = findViewById(R.id.Deployment_layout);
        img_dy_sing_red = findViewById(R.id.img_dy_sing_red);//展示红包动画
        tv_content = findViewById(R.id.tv_content);
        tv_illustrate = findViewById(R.id.tv_illustrate);//显示图例
        //点击事件
        img_click = findViewById(R.id.img_click);
        img_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profit screen from the dialog's context and then closes the dialog.
                getContext().startActivity(new Intent(getContext(), RedBagProfitActivity.class));
                SignRedDialog.this.dismiss();
            }
        });
        //关闭事件
        img_Close = findViewById(R.id.img_Close);
        img_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignRedDialog.this.dismiss();
            }
        });
        img_bg_sing_red = findViewById(R.id.img_bg_sing_red);
        //旋转动画
        final ObjectAnimator rotation = ObjectAnimator.ofFloat(img_bg_sing_red, "rotation", 0f, 359f);
        // The animator turns from 0 to 359 degrees linearly over 6000 ms and repeats without end,
        // which is about 60 degrees per second.
        rotation.setRepeatCount(ObjectAnimator.INFINITE);//循环次数
        rotation.setInterpolator(new LinearInterpolator());//设置为线性旋转
        rotation.setDuration(6000);//设置旋转时间
        rotation.start();//开始旋转
        // Kept in a field so onStart and onStop can reach it; the final local is what the nested
        // listener captures.
        bgRotation = rotation;

        //红包图标抖动动画
        img_red = findViewById(R.id.img_red);
        // Swings from -5 to 5 degrees around the bottom centre (pivot x 0.5, y 1.0). With 200 ms
        // per run, repeat count 3 and REVERSE mode, it plays 4 runs in alternating directions,
        // about 800 ms in total.
        RotateAnimation rotateAnimation = new RotateAnimation(-5f, 5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f);
        rotateAnimation.setFillAfter(false);//不保持动画状态
        rotateAnimation.setDuration(200);//设置动画时间
        rotateAnimation.setRepeatCount(3);//设置重复次数
        rotateAnimation.setRepeatMode(Animation.REVERSE);//设置动画样式
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //抖动动画结束后开启红包图标缩放动画
                AnimationSet animationSet = new AnimationSet(true);
                // The set (true) shares one interpolator, so the fade from 1 to 0 and the scale
                // from 1x to 2x about the centre run together over 200 ms.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);//透明度
                ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 2f, 1f,2f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(alphaAnimation);//透明度
                animationSet.addAnimation(scaleAnimation);//缩放
                animationSet.setDuration(200);
                animationSet.setFillAfter(false);//动画结束后不保持动画状态
                img_red.startAnimation(animationSet);//执行动画
                // The spinning background is hidden as soon as the packet's fade starts.
                img_bg_sing_red.setVisibility(View.GONE);
                // This listener is attached on the same thread right after startAnimation, before
                // any frame runs, so its end callback still fires.
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        rotation.clone();//复制动画
                        Unexhibited_layout.setVisibility(View.GONE);
                        Deployment_layout.setVisibility(View.VISIBLE);//展示红包
                        //重新调用动画布置到红包上
                        final ObjectAnimator rotation =ObjectAnimator.ofFloat(img_dy_sing_red, "rotation", 0f, 359f);
                        // A new endless 6000 ms spin on img_dy_sing_red; this local shadows the
                        // outer rotation and is stored in dyRotation for onStart and onStop.
                        rotation.setRepeatCount(ObjectAnimator.INFINITE);//循环次数
                        rotation.setInterpolator(new LinearInterpolator());//设置为线性旋转
                        rotation.setDuration(6000);//设置旋转时间
                        rotation.start();//开始旋转
                        dyRotation = rotation;
                        //布置打开动画
                        ScaleAnimation openAnimation = new ScaleAnimation(0f, 1f, 0f,1f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // Grows Deployment_layout from 0 to full size about its centre over 500
                        // ms, playing once. setFillAfter(true) keeps the final full-size state.
                        openAnimation.setDuration(500);
                        openAnimation.setFillAfter(true);//动画之后保存状态
                        openAnimation.setRepeatCount(0);//设置重复次数
                        Deployment_layout.startAnimation(openAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starts the chain; every later step runs from the listeners above.
        img_red.startAnimation(rotateAnimation);//执行动画
    }

}
