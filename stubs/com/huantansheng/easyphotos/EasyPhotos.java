// Stand-in for EasyPhotos 3.1.3 (com.huantansheng.easyphotos), which no registry serves: a photo
// picker started for a result; the chosen photos come back under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** Intent extra of the result: an ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    /**
     * isShowCamera is ignored here; in the library it adds a camera cell to the album.
     */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment);
    }
}
