/*
 * getInstance creates the single instance on its first call and returns that same instance
 * afterwards; the private constructor leaves getInstance as the only way to get one.
 */
package cn.landanor.mobile.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine the feedback screen hands to the photo album (EasyPhotos.createAlbum).
 * One shared instance.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
