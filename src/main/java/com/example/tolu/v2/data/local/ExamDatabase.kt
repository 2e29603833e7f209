package com.example.tolu.v2.data.local

import androidx.room.RoomDatabase
import app.dao.CbtSearchStore

/**
 * Cached exams, keyed by exam id. ExamDatabase_Impl implements it.
 */
abstract class ExamDatabase : RoomDatabase() {
    abstract fun getExamDao(): CbtSearchStore

    companion object {
        val databaseName = "exam_db"
    }
}
