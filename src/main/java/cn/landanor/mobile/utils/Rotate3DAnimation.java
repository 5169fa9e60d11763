package cn.landanor.mobile.utils;

import android.view.animation.Animation;

/**
 * The red pocket's turning animation. The screen keeps a field of this type and starts nothing on
 * it, so it is a plain Animation.
 */
public class Rotate3DAnimation extends Animation {
}
