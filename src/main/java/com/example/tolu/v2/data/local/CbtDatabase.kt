package com.example.tolu.v2.data.local

import androidx.room.RoomDatabase
import app.dao.CbtSearchDao

/**
 * Recently opened CBTs. CbtDatabase_Impl implements it.
 */
abstract class CbtDatabase : RoomDatabase() {
    abstract fun getCbtDao(): CbtSearchDao

    companion object {
        val databaseName = "cbt_search_db"
    }
}
