package com.example.tolu.v2.data.local

import androidx.room.RoomDatabase
import app.dao.ExamDao

/**
 * Cached exams, keyed by exam id. ExamDatabase_Impl implements it.
 */
abstract class ExamDatabase : RoomDatabase() {
    abstract fun getExamDao(): ExamDao

    companion object {
        val databaseName = "exam_db"
    }
}
