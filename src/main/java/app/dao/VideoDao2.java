package app.dao;

import com.example.tolu.v2.data.model.entities.Video;

import java.util.List;

/**
 * Implemented by VideoDaoImpl2, which reads and writes the video table.
 */
public interface VideoDao2 {
    Object getVideosByCategory(String category, s8.d_2 arg1);

    Object getAllVideos(s8.d_2 arg0);

    Object deleteAll(s8.d_2 arg0);

    Object insertAll(List<Video> arg0, s8.d_2 arg1);
}
