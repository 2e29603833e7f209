package app.dao

import com.example.tolu.v2.data.model.entities.Video

/**
 * Implemented by VideoListDaoImpl, which reads and writes the video table.
 */
interface VideoListDao {
    suspend fun getVideosByCategory(category: String?): List<Video>

    suspend fun getAllVideos(): List<Video>

    suspend fun deleteAll()

    suspend fun insertAll(videos: List<Video>)
}
