package com.example.tolu.v2.data.local

import androidx.room.RoomDatabase
import app.dao.VideoListDao

/**
 * The latest video list from the server (database "video_full_db"). VideoDatabase_Impl implements
 * it.
 */
abstract class VideoDatabase : RoomDatabase() {
    abstract fun getVideoDao(): VideoListDao
}
