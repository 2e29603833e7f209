package app.dao

import app.model.Item

/**
 * The book library (table items of AppDatabase), implemented by ItemDaoImpl.
 */
interface ItemDao {
    suspend fun getAll(): List<Item>

    suspend fun findByUrl(url: String?): List<Item>

    suspend fun insertAll(vararg items: Item)

    suspend fun deleteByFile(file: String?)

    suspend fun clearAll()
}
