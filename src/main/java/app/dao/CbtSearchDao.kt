/*
 * Suspend operations on the CbtSearch table: clear it, list it, insert one row, update rows by
 * exam id and query by exam id.
 */
package app.dao

import com.example.tolu.v2.data.model.CbtSearch

/**
 * Implemented by CbtSearchDaoImpl. update takes thirteen field values by position.
 */
interface CbtSearchDao {
    suspend fun deleteAll()

    suspend fun getAll(): List<CbtSearch>

    suspend fun insert(cbtSearch: CbtSearch)

    /**
     * examId, the second argument here, picks the rows to change, and the other twelve arguments
     * overwrite their columns.
     */
    suspend fun update(
        subcatId: String?, examId: String?, numQuestions: Int, price: Int, title: String?,
        description: String?, duration: Int, isActive: Boolean, sellerEmail: String?,
        hasSample: Boolean, examName: String?, examParent: String?, isProvisioned: Boolean
    )

    suspend fun getByCategory(examId: String?): List<CbtSearch>
}
