// Stand-in for com.github.HBiSoft:PickiT (JitPack only), which the registry doesn't serve.
// Only the members the app calls: it resolves a picked Uri to a file path, directly where the
// provider exposes one, else by copying the content into the app's cache directory on a
// background thread.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PickiT {
    private final Context context;
    private final PickiTCallbacks listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The activity argument is never stored or read in this stub.
     */
    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** Resolves {@code uri}; the answer comes through PickiTonCompleteListener. */
    public void getPath(Uri uri, int apiLevel) {
        // apiLevel is never read in this stub, whereas PickiT uses the API level to choose how it
        // resolves the Uri.
        if (uri == null) {
            listener.PickiTonCompleteListener(null, false, false, false, "Uri was null");
            return;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            listener.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        String direct = dataColumn(uri);
        if (direct != null && new File(direct).isFile()) {
            listener.PickiTonCompleteListener(direct, false, false, true, "");
            return;
        }
        final boolean drive = uri.getAuthority() != null && uri.getAuthority().contains("com.google.android.apps.docs");
        listener.PickiTonUriReturned();
        listener.PickiTonStartListener();
        new Thread(() -> copy(uri, drive), "pickit").start();
    }

    private void copy(Uri uri, boolean drive) {
        long total = size(uri);
        File out = new File(context.getCacheDir(), "Temp/" + displayName(uri));
        try {
            File dir = out.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("Cannot create " + dir);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) throw new java.io.FileNotFoundException("Cannot open " + uri);
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                int last = -1;
                int n;
                while ((n = in.read(buffer)) >= 0) {
                    os.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != last) {
                            last = percent;
                            main.post(() -> listener.PickiTonProgressUpdate(percent));
                        }
                    }
                }
            }
            String path = out.getAbsolutePath();
            main.post(() -> listener.PickiTonCompleteListener(path, drive, !drive, true, ""));
        } catch (Exception e) {
            String reason = String.valueOf(e.getMessage());
            main.post(() -> listener.PickiTonCompleteListener(null, drive, !drive, false, reason));
        }
    }

    private String dataColumn(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (i >= 0 && !c.isNull(i)) return c.getString(i);
            }
        } catch (Exception ignored) {
            // providers without a _data column
        }
        return null;
    }

    private long size(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(OpenableColumns.SIZE);
                if (i >= 0 && !c.isNull(i)) return c.getLong(i);
            }
        } catch (Exception ignored) {
            // size unknown: no progress
        }
        return -1;
    }

    private String displayName(Uri uri) {
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int i = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (i >= 0 && !c.isNull(i)) return new File(c.getString(i)).getName();
            }
        } catch (Exception ignored) {
            // fall back to the last path segment
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : "file";
    }
}
