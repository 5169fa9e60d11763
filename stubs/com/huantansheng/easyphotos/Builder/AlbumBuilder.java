// Stand-in for EasyPhotos 3.1.3 (com.huantansheng.easyphotos), which no registry serves: collects the
// album settings and starts the picker for a result.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {

    private final Fragment fragment;
    private int count = 1;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    public AlbumBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Only for the camera cell, which this stand-in's picker does not offer. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** The most photos the result may hold. */
    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** Only for the camera cell, which this stand-in's picker does not offer. */
    public AlbumBuilder setCameraLocation(int location) {
        return this;
    }

    /** Only for the collage menu, which this stand-in's picker does not offer. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** Photos already chosen: they stay in the result, ahead of the new ones. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        selectedPhotos = photos == null ? new ArrayList<Photo>() : new ArrayList<>(photos);
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(fragment.requireContext(), EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
        fragment.startActivityForResult(intent, requestCode);
    }
}
