/*
 * Creates one process-wide database provider, download cache and download manager on first use and
 * returns the same objects on later calls. The download manager is built from the other two, so
 * asking for it first also creates them. Every getter is synchronized on the class, so concurrent
 * first calls still build each object only once.
 */
package download;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Holds the app's one download manager and its cache in the private files folder "downloads":
 * AudioDownloadService downloads into it, the players ask it whether a download is running, and
 * VideoPlayer_Download plays from it offline.
 */
public final class DownloadUtil {

    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    private static DownloadUtil instance;
    private static DatabaseProvider databaseProvider;
    private static Cache cache;
    private static DownloadManager downloadManager;

    private final Context context;

    private DownloadUtil(Context context) {
        // Only the application context is kept, so the singleton holds no reference to an
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The context passed on the first call builds the instance; contexts passed later are ignored.
     */
    public static synchronized DownloadUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadUtil(context);
        }
        return instance;
    }

    /** The downloads that are queued, running or stopped, not yet completed or failed. */
    public List<Download> getCurrentDownloads() {
        return getDownloadManager(context).getCurrentDownloads();
    }

    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            File downloadDir = new File(context.getApplicationContext().getFilesDir(), DOWNLOAD_CONTENT_DIRECTORY);
            // NoOpCacheEvictor never removes entries, so downloaded media stays until it is
            // deleted explicitly. One shared SimpleCache matters because the library rejects a
            // second instance on the same folder.
            cache = new SimpleCache(downloadDir, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return cache;
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            // Downloads run on a pool of six threads and fetch through plain HTTP data sources.
            downloadManager = new DownloadManager(context.getApplicationContext(), getDatabaseProvider(context),
                    getCache(context), new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(6));
        }
        return downloadManager;
    }

    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }
}
