// Stand-in for the Luban image compressor (top.zibin.luban.Luban): really compresses each image with
// android.graphics. An image is scaled down by powers of two until its longer side is at most
// MAX_SIDE pixels and written as a JPEG of QUALITY into the target folder. Files under
// IGNORE_BYTES, files that are no image, and images whose result would not be smaller come back
// unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final long IGNORE_BYTES = 100 * 1024;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String targetDir;
        private final List<Object> sources = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** Each item is a file path (String), a File or a Uri. */
        public <T> Builder load(List<T> list) {
            sources.addAll(list);
            return this;
        }

        public List<File> get() throws IOException {
            // When no target folder is set, output goes straight into the app cache folder; the
            // library instead writes into a luban_disk_cache folder inside the cache folder.
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create " + dir);
            }
            List<File> results = new ArrayList<>();
            for (Object source : sources) {
                results.add(compress(source, dir));
            }
            return results;
        }

        private File compress(Object source, File dir) throws IOException {
            File original = source instanceof File ? (File) source
                    : source instanceof Uri ? copyToCache((Uri) source) : new File(String.valueOf(source));
            if (original.length() < IGNORE_BYTES) {
                return original;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(original.getAbsolutePath(), bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return original;
            }
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // The pixels are decoded as stored. The library turns a JPEG upright by its EXIF
            // orientation before compressing; this stub applies no rotation, so a photo tagged as
            // rotated is written unturned.
            Bitmap bitmap = BitmapFactory.decodeFile(original.getAbsolutePath(), options);
            if (bitmap == null) {
                return original;
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            if (out.length() == 0 || out.length() >= original.length()) {
                out.delete();
                return original;
            }
            return out;
        }

        private File copyToCache(Uri uri) throws IOException {
            File copy = new File(context.getCacheDir(), "luban_" + UUID.randomUUID() + ".img");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(copy)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
            }
            return copy;
        }
    }
}
