package download;

/**
 * Downloads one file from a URL to a local path, reporting to a {@link FileDownloadListener}.
 */
public interface FileDownloader {

    void download(String url, String destinationPath);

    interface FileDownloadListener {
        void onProgress(int progress, int total);

        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);
    }
}
