/*
 * Each download call starts its own thread, which streams the response body into the destination
 * file in chunks of up to 8192 bytes. Every callback is posted through the handler, so the
 * listener runs on that handler's thread. Exactly one of onSuccess or onFailure is posted per
 * call, after any progress updates.
 */
package download;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.net.ServerConfig;

/**
 * Plain HTTP GET on a background thread; progress, success and failure are posted to the given
 * handler. Progress is in bytes (total is the content length, or the bytes read so far when the
 * server sends none).
 */
public class FileDownloadTask implements FileDownloader {
    private final Context context;
    private final Handler handler;
    private final FileDownloadListener listener;

    public FileDownloadTask(Context context, Handler handler, FileDownloadListener listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void download(String url, String destinationPath) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(ServerConfig.rewrite(url)).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                // Any status outside 200 to 299 fails the download; for 404, 404 / 100 is 4.
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
                // This is -1 when the server sends no length.
                long length = connection.getContentLengthLong();
                File target = new File(destinationPath);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Counts are clamped to int range, so after 3 GB have been read, progress
                        // is Integer.MAX_VALUE.
                        final int progress = (int) Math.min(done, Integer.MAX_VALUE);
                        // With no length, total equals done, for example 16384 after two full
                        // chunks, so every update reads as complete.
                        final int total = (int) Math.min(length > 0 ? length : done, Integer.MAX_VALUE);
                        handler.post(() -> listener.onProgress(progress, total));
                    }
                }
                handler.post(() -> listener.onSuccess(url, destinationPath));
            } catch (Exception e) {
                // Connection, status and I/O errors all end here.
                handler.post(() -> listener.onFailure(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "FileDownloadTask").start();
    }
}
