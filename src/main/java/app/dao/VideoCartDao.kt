package app.dao

import app.model.CartItem

/**
 * The video cart (table vcarts of VcartDatabase), implemented by VideoCartDaoImpl. clearAll empties
 * the table; countRecords counts the rows.
 */
interface VideoCartDao {
    suspend fun findByKey(cx: String?): List<CartItem>

    suspend fun removeByKey(cx: String?)

    suspend fun clearAll()

    suspend fun getAllRecords(): List<CartItem>

    suspend fun countRecords(): Int?

    suspend fun insertRecords(vararg items: CartItem)
}
