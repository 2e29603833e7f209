/*
 * A Room database with one DAO accessor for book searches; the companion holds its database name
 * string.
 */
package com.example.tolu.v2.data.local

import androidx.room.RoomDatabase
import app.dao.BookSearchDao

/**
 * Recent book searches. BookSearchDatabase_Impl implements it.
 */
abstract class BookSearchDatabase : RoomDatabase() {
    abstract fun getBookSearchDao(): BookSearchDao

    companion object {
        val databaseName = "book_search_db"
    }
}
