package app.dao

import app.model.VidItem

/**
 * The downloaded videos and audios (table vids of VidDatabase), implemented by VideoDaoImpl.
 */
interface VideoDao {
    suspend fun getAll(): List<@JvmSuppressWildcards VidItem>

    suspend fun deleteByUrl(url: String?)
}
