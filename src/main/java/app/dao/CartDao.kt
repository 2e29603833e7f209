package app.dao

import app.model.BankTransferRequest

/**
 * The book cart (table carts of CartDatabase), implemented by CartDaoImpl.
 */
interface CartDao {
    suspend fun findByUrl(url: String?): List<BankTransferRequest>

    suspend fun deleteByUrl(url: String?)

    suspend fun clearAll()

    suspend fun getAll(): List<BankTransferRequest>

    suspend fun count(): Int?

    suspend fun insertAll(vararg entities: BankTransferRequest)
}
