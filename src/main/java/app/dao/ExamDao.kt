package app.dao

import com.example.tolu.v2.data.model.response.Exam

/**
 * The exam cache (table Exam of ExamDatabase), implemented by ExamDaoImpl.
 */
interface ExamDao {
    suspend fun insertAll(exams: List<Exam>)

    suspend fun deleteAll()

    suspend fun getAll(): List<Exam>

    suspend fun findByExamId(examId: String?): List<Exam>

    suspend fun deleteByExamId(examId: String?)
}
