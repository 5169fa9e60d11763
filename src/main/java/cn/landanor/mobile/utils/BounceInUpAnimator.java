/*
 * Slides a view up 100 pixels into place while fading it in from fully transparent, with both
 * animators running together.
 */
package cn.landanor.mobile.utils;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

public class BounceInUpAnimator extends BaseViewAnimator
{
    @Override
    protected void prepare(View target)
    {
        // Each animator has four keyframes spread evenly over time, so position and opacity finish
        // in the first third and then hold.
        getAnimatorAgent().playTogether(
               ObjectAnimator.ofFloat(target, "translationY",100, 0, 0,0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1));

    }

}
