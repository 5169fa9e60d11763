// Stand-in for EasyPhotos 3.1.3's album screen (com.huantansheng.easyphotos), which no registry serves.
// It hands picking to the system's image picker, copies each chosen image into the app's cache so that
// callers get a readable file path, and returns the earlier selection plus the new photos (at most the
// builder's count) under EasyPhotos.RESULT_PHOTOS. No camera cell or collage menu.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_COUNT = "easyPhotosCount";
    public static final String EXTRA_SELECTED = "easyPhotosSelected";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        for (Uri uri : uris) {
            // The system picker sets no upper limit, so items past count are dropped here; the
            // library's own grid stops the user from picking more than count.
            if (photos.size() >= count) {
                break;
            }
            Photo photo = copyToCache(uri);
            if (photo != null) {
                photos.add(photo);
            }
        }
        // The result carries only the photo list; the library also puts an extra telling whether
        // the original image was chosen, which callers of this stub never receive.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }

    private Photo copyToCache(Uri uri) {
        String type = getContentResolver().getType(uri);
        String segment = uri.getLastPathSegment() == null ? "photo" : uri.getLastPathSegment();
        String name = System.currentTimeMillis() + "_" + segment.replaceAll("[^A-Za-z0-9._-]", "_");
        File dir = new File(getCacheDir(), "easyPhotos");
        File file = new File(dir, name);
        dir.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            file.delete();
            return null;
        }
        // The path names the copy in the cache, not the image's own file as in the library, so
        // each pick yields a new file under the cache directory.
        return new Photo(name, file.getAbsolutePath(), type == null ? "image/*" : type);
    }
}
