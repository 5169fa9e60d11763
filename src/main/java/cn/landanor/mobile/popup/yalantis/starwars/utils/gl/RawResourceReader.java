/*
 * Reads a whole raw resource into one string, line by line, and returns it with uniform '\n' line
 * endings, or null if reading fails.
 */
package cn.landanor.mobile.popup.yalantis.starwars.utils.gl;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RawResourceReader {

    @Nullable
    public static String readTextFileFromRawResource(@NonNull final Context context, @RawRes final int resourceId) {
        final BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(context.getResources().openRawResource(resourceId)));

        String nextLine;
        final StringBuilder body = new StringBuilder();

        try {
            while ((nextLine = bufferedReader.readLine()) != null) {
                body.append(nextLine);
                body.append('\n');
            }
        } catch (IOException e) {
            return null;
        }

        return body.toString();
    }
}
