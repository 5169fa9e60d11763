/*
 * Static helpers for local file work: creating files along with their parent folders, copying a
 * stream or a byte array into a file, reading a file or stream back as bytes or UTF-8 text, saving
 * a bitmap as JPEG, deleting single files or whole trees, and listing every file under a folder.
 * Each writer goes through createFile, which calls createFileDir first, so parent folders are made
 * only while external storage is mounted. Most failures are printed or swallowed, and they show up
 * as a null or partial result rather than as an exception.
 */
package cn.landanor.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.List;

/**
 * 文件读写类
 */

public class FileUtils {
    public static final String TAG = "FileUtils";

    /**
     * Copies input into the file at path in 4 KB chunks and returns the File from createFile. For
     * example, a 10,000-byte stream is written as 4096, 4096 and then 1808 bytes. An exception
     * part way through is printed, and the partly written file is still returned. The output
     * stream is closed in finally, but input is left open for the caller. This is an instance
     * method, unlike the other helpers here.
     */
    public File write2SDFromInput(String path, InputStream input) {
        File file = null;
        OutputStream output = null;
        try {
            file = createFile(path);
            output = new FileOutputStream(file);
            byte buffer[] = new byte[4 * 1024];
            int length;
            while ((length = input.read(buffer)) != -1) {
                System.out.println(length);
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * Returns a File for the path, creating the missing parent folders and an empty file when
     * nothing exists there; an existing file is left untouched. An IOException is printed and the
     * File object is still returned, so the result alone does not show whether creation worked.
     */
    public static File createFile(String folderPath) {
        File file = null;
        try {
            file = new File(folderPath);
            if (!file.exists()) {
                createFileDir(file.getParent());
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Makes the folder and any missing ancestors, but only while external storage is reported
     * mounted; otherwise nothing is created, whatever the path.
     */
    public static void createFileDir(String dir) {
        File file = new File(dir);
        if (!file.exists() && isExistSDCard()) {
            file.mkdirs();
        }
    }

    /**
     * Deletes a plain file directly, or a folder by first deleting each child recursively and then
     * the folder itself. It returns the result of that last delete, or false when the path does
     * not exist; failed child deletions are not reported.
     */
    public static boolean deleteFile(File file) {
        String fileLogMessage = "delete file path=" + file.getAbsolutePath();
        if (file.exists()) {
            if (file.isFile()) {
                return file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    FileUtils.deleteFile(files[i]);
                }
            }
            // Reached for folders after their children are deleted, and for any existing path that
            // is neither a file nor a folder.
            return file.delete();
        } else {
            fileLogMessage = "delete file no exists " + file.getAbsolutePath();
            return false;
        }
    }

    /**
     * Builds an apk file name. A cleared weak reference gives an empty string. When the external
     * cache dir exists, the name is the last path segment of the cache path for baoxiaos.apk, kept
     * only if it ends in .apk and replaced by baoxiaos.apk otherwise. Without that dir the result
     * is baoxiaos, with no extension.
     */
    @NonNull
    public static String getApkName(WeakReference<Context> mContext) {
        String targetSdkVersion = "";

        Context cxt = mContext.get();
        if (cxt == null) {
            return targetSdkVersion;
        }
        File file = FileAppUtils.getOrCreateExternalCacheDir(cxt);

        if (file != null && file.exists()) {
            File destDir = FileAppUtils.getOrCreateExternalCacheDir(cxt, "baoxiaos.apk");
            String name = destDir.getAbsolutePath();

            // Takes the text after the last slash, e.g. a path ending in /cache/baoxiaos.apk gives
            // baoxiaos.apk.
            targetSdkVersion = name.substring(name.lastIndexOf("/") + 1, name.length());
            if (!targetSdkVersion.endsWith(".apk")) {
                targetSdkVersion = "baoxiaos.apk";
            }
        } else {
            targetSdkVersion = "baoxiaos";
        }

        return targetSdkVersion;
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. It returns null for a null or missing file
     * and also on any read error, so a null result does not say which case occurred.
     */
    public static byte[] getBytesFromFile(File f) {
        if (f == null || !f.exists()) {
            return null;
        }
        try {
            FileInputStream stream = new FileInputStream(f);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = stream.read(b)) != -1) {
                out.write(b, 0, n);
            }
            stream.close();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * 检查sdcard卡是否存在
     */
    public static boolean isExistSDCard() {
        // Only MEDIA_MOUNTED (readable and writable) counts; read-only or removed media are
        // treated as absent.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? true : false;
    }

    /**
     * 获取文件夹下文件列表
     */
    public static List<String> GetAllFiles(String folderPath, List<String> vecFile) {
        // Walks the tree depth-first, appending the absolute path of each plain file to vecFile
        // and returning that same list. Folders themselves are not added, and a missing root
        // leaves the list unchanged.
        File file = new File(folderPath);
        if (file.exists()) {

            File[] files = file.listFiles();// 返回路径下的所有文件

            // 通过一个循环来判断辨别单个文件是否为目录还是文件
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) { // 判断是否为文件
                    vecFile.add(files[i].getAbsolutePath());
                } else if (files[i].isDirectory()) { // 判断是否为文件夹
                    GetAllFiles(files[i].getAbsolutePath(), vecFile);
                }
            }
        }
        return vecFile;

    }


    /**
     * 通过 InputStream 读取文件中的内容
     *
     * @param is
     * @return
     */
    public static String readStringFromInputStream(InputStream is) {
        // Reads until read returns 0 or -1, then decodes all collected bytes as UTF-8. A read
        // error is printed and the bytes gathered so far are still decoded. The stream is not
        // closed here.
        byte[] bBuffer = new byte[2048];
        // 最后返回的内容
        String strHeaderInfo = "";
        ByteArrayOutputStream bOutput = new ByteArrayOutputStream();
        try {
            while (true) {
                int iRead = is.read(bBuffer, 0, 2048);
                if (iRead <= 0) {
                    break;
                } else {
                    bOutput.write(bBuffer, 0, iRead);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        strHeaderInfo = new String(bOutput.toByteArray(), Charset.forName("utf-8"));
        return strHeaderInfo;
    }

    /**
     * 将bitmap 保存到指定文件
     *
     * @param imageFile
     * @param bitmap
     * @return
     */
    public static File saveBitmap(String imageFile, Bitmap bitmap) {
        // Writes the bitmap as JPEG at quality 90 into a file created with its folders. Any
        // exception makes the result null, though the file may already exist on disk.
        File imgFile = createFile(imageFile);
        try {
            FileOutputStream out = new FileOutputStream(imgFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            imgFile = null;
        }

        return imgFile;

    }

    /**
     * 将二进制流数组存储到指定的文件路径中
     *
     * @param path
     * @param content
     */
    public static void writeToFile(String path, byte[] content) {
        // Replaces the file's contents with content in a single write; errors are only printed, so
        // the caller gets no sign of failure.
        File file = createFile(path);

        FileOutputStream fo;
        try {
            fo = new FileOutputStream(file);

            fo.write(content);
            fo.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Unlike the File overload, this deletes only a single file or an empty folder and ignores the
     * result.
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
