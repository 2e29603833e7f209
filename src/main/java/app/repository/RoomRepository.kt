package app.repository

import app.dao.CartDao
import app.dao.ItemDao
import app.dao.VideoCartDao
import app.dao.VideoDao
import app.model.BankTransferRequest
import app.model.VidItem
import app.model.CartItem
import app.model.Item
import com.example.tolu.v2.data.model.response.RegisterResponse.Data.Library
import javax.inject.Inject

/**
 * The app's local storage: the book library (items), the book cart (carts), the video cart
 * (vcarts) and the downloaded videos (vids).
 */
class RoomRepository @Inject constructor(
    private val itemDao: ItemDao,
    private val cartDao: CartDao,
    private val videoCartDao: VideoCartDao,
    private val videoDao: VideoDao
) {

    // ---- book cart ----

    /** Number of books in the cart. */
    suspend fun getCartItems(): Int = cartDao.count() ?: 0

    /** The cart rows for one book url: empty when the book is not in the cart. */
    suspend fun getCartItems(url: String?): List<BankTransferRequest> = cartDao.findByUrl(url)

    /** Every book in the cart. */
    suspend fun getCartTotal(): List<BankTransferRequest> = cartDao.getAll()

    suspend fun insertCartItem(item: BankTransferRequest) = cartDao.insertAll(item)

    suspend fun removeCartItem(url: String?) = cartDao.deleteByUrl(url)

    /** Empties the book cart. */
    suspend fun deleteAll() = cartDao.clearAll()

    // ---- book library ----

    suspend fun loadBooks(): List<Item> = itemDao.getAll()

    /** The downloaded videos and audios. */
    suspend fun loadUpdates(): List<VidItem> = videoDao.getAll()

    suspend fun search(url: String?): List<Item> = itemDao.findByUrl(url)

    /** Drops a downloaded video or audio from the list. */
    suspend fun loadFromUrl(url: String?) = videoDao.deleteByUrl(url)

    suspend fun saveItem(item: Item) = itemDao.insertAll(item)

    suspend fun insertCartItems(items: List<Item>) = itemDao.insertAll(*items.toTypedArray())

    /** Drops the library row of a local file, after the server has dropped it. */
    suspend fun deleteLibraryItem(file: String?) = itemDao.deleteByFile(file)

    suspend fun clearLibrary() = itemDao.clearAll()

    /** Replaces the library with the one the server sent at login. */
    suspend fun saveLibraryBooks(library: List<Library>?) = updateLibraries(library)

    /** Replaces the library with the server's list (launch, get_library.php). */
    suspend fun saveLibrary(library: List<Library>) = updateLibraries(library)

    /** Replaces the library with the server's list: a login may be another user's. */
    suspend fun updateLibraries(library: List<Library>?) {
        itemDao.clearAll()
        insertLibrary(library)
    }

    /** Adds the server's books that the library does not hold yet (matched by url). */
    suspend fun insertLibrary(library: List<Library>?) {
        library?.forEach {
            if (itemDao.findByUrl(it.url).isEmpty()) itemDao.insertAll(item(it.title, it.location, it.url, it.file))
        }
    }

    suspend fun insertLibraries(library: List<Library>?) = insertLibrary(library)

    // ---- video cart ----

    suspend fun getEvents(): List<CartItem> = videoCartDao.getAllRecords()

    suspend fun getCartItem(key: String?): List<CartItem> = videoCartDao.findByKey(key)

    suspend fun getCartCount(): Int = videoCartDao.countRecords() ?: 0

    suspend fun addToCart(item: CartItem) = videoCartDao.insertRecords(item)

    suspend fun deleteCartItem(key: String?) = videoCartDao.removeByKey(key)

    /** Empties the video cart. */
    suspend fun clearCart() = videoCartDao.clearAll()

    // ---- everything ----

    /** Sign-out: empties the library, both carts and the downloaded-video list. */
    suspend fun clearAll() {
        itemDao.clearAll()
        cartDao.clearAll()
        videoCartDao.clearAll()
        videoDao.getAll().forEach { videoDao.deleteByUrl(it.url) }
    }

    private fun item(title: String?, location: String?, url: String?, file: String?) = Item().apply {
        this.title = title
        this.location = location
        this.url = url
        this.file = file
    }
}
