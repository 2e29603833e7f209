package app.dao

import app.model.BookItem

/**
 * The downloaded videos and audios (table vids of VidDatabase), implemented by VideoDaoImpl.
 */
interface VideoDao {
    suspend fun getAll(): List<@JvmSuppressWildcards BookItem>

    suspend fun deleteByUrl(url: String?)
}
