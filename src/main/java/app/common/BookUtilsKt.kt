/*
 * Utility functions for a book store app: string price arithmetic, date and time reformatting,
 * screen and bitmap sizing, page-number lists, content-URI size lookup, and reshaping school,
 * category and store responses. No function keeps state, so they can be called in any order. The
 * receiver forms at the end delegate to the plain functions. Each has its own JvmName, because on
 * the JVM an extension compiles to a static method with the same signature as its plain twin.
 */
@file:JvmName("BookUtilsKt")

package app.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import com.example.tolu.v2.data.model.BaseCat
import com.example.tolu.v2.data.model.Book
import com.example.tolu.v2.data.model.response.GetStoreResponse
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.data.model.response.SchoolResponse
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
    Adds up a list of prices given as strings
 */
fun sumPrices(priceList: ArrayList<String>): Int {
    // An empty list returns 0. Each entry must be a whole number, since toInt throws
    // NumberFormatException on "12.5" or "". For example, ["100", "250"] gives 350.
    var priceSum = 0
    for (price in priceList) {
        priceSum += price.toInt()
    }
    return priceSum
}

fun halvePrice(book: Book): Book {
    val priceInt = book.price.toInt()
    // Integer division truncates, so a price of "25" becomes "12". A non-numeric price throws
    // before any Book is built.
    val refundInt = priceInt / 2
    // A new Book is built with only the price replaced. The parameter object is not modified here.
    val book = Book(
        book.title,
        book.id1,
        book.authorEmail,
        book.authorName,
        refundInt.toString(),
        book.description,
        book.bookUrl,
        book.imageUrl,
        book.priceType,
        book.views,
        book.provision,
        book.location,
        book.cat,
        book.comments
    )
    return book

}


fun containsEmail(email: String, adminList: ArrayList<String>): Boolean {
    for (v in adminList) {
        // The comparison is exact and case-sensitive, and an empty list returns false.
        if (v.equals(email)) {
            return true
        }
    }
    return false
}

//1000단위로 쉼표를 넣어준다
fun formatThousands(int: Int): String {
    // The grouping separator comes from the default locale's symbols. In a locale that groups with
    // commas, 1234567 becomes "1,234,567".
    val formatter = DecimalFormat("#,###")
    return formatter.format(int)
}

fun dpToPx(dp: Int, context: Context): Int {
    // Multiplies by the screen density and rounds to the nearest pixel. For example, 10 dp at
    // density 2.75 is 27.5, which becomes 28.
    return (dp * context.resources.displayMetrics.density).roundToInt()
}


fun formatDateTimeLong(originalDateString: String): String {
    // Create a SimpleDateFormat object to parse the original date string
    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    // Input must start with the yyyy-MM-dd HH:mm:ss layout, otherwise parse throws ParseException.
    // Locale.UK fixes month names and the am/pm marker whatever the device locale is.
    val parsedDate: Date? = originalFormat.parse(originalDateString)
    // Create a SimpleDateFormat object to format the date in the desired format
    val formattedDateFormat = SimpleDateFormat("hh:mm aaa 'on' MMM d, yyyy", Locale.UK)
    // Format the date and return the formatted string
    return parsedDate?.let { formattedDateFormat.format(it) } ?: originalDateString
}

fun formatDate(originalDateString: String): String {
    // Create a SimpleDateFormat object to parse the original date string


    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK)
    // Uses the same input layout as formatDateTimeLong and keeps only the month, day and year.
    val parsedDate: Date? = originalFormat.parse(originalDateString)
    // Create a SimpleDateFormat object to format the date in the desired format
    val formattedDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.UK)
    // Format the date and return the formatted string
    return parsedDate?.let { formattedDateFormat.format(it) } ?: originalDateString
}
fun formatTime(originalDateString: String): String {
    // Create a SimpleDateFormat object to parse the original date string
    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.UK)
    // An input time of 14:07:00 comes out as 02:07 followed by the day-period marker.
    val parsedDate: Date? = originalFormat.parse(originalDateString)
    // Create a SimpleDateFormat object to format the date in the desired format
    val formattedDateFormat = SimpleDateFormat("hh:mm aaa",Locale.UK)
    // Format the date and return the formatted string
    return parsedDate?.let { formattedDateFormat.format(it) } ?: originalDateString
}

fun scaleBitmap(image: Bitmap, maxDimension: Int): Bitmap {
    val bitmapRatio = image.width.toFloat() / image.height
    val resizedWidth: Int
    val resizedHeight: Int
    // A wider-than-tall image is fitted by width, and square or tall images by height, keeping the
    // aspect ratio. For example, 4000x3000 with a maximum of 1000 gives 1000x750. Smaller images
    // are scaled up to the maximum.
    if (bitmapRatio > 1) {
        resizedWidth = maxDimension
        resizedHeight = (resizedWidth / bitmapRatio).toInt()
    } else {
        resizedHeight = maxDimension
        resizedWidth = (resizedHeight * bitmapRatio).toInt()
    }
    return Bitmap.createScaledBitmap(
        image, resizedWidth, resizedHeight, true
    )
}

fun buildPageNumbers(totalPage: Int): List<Int> {
    val listSequence: MutableList<Int> = mutableListOf()

    // Fewer than 10 pages lists every page, and zero or negative totals give an empty list.
    // Otherwise only multiples of 5 are listed, with the last page appended. For example, 23 gives
    // 5, 10, 15, 20, 23, and 20 gives 5, 10, 15, 20.
    if (totalPage < 10) {
        for (item in 1..totalPage) listSequence.add(item)
    } else {
        val remainder = totalPage % 5
        if (remainder == 0) {
            for (item in 5..totalPage) if (item % 5 == 0) listSequence.add(item)
        } else {
            val rem = totalPage - remainder
            for (item in 5..rem) if (item % 5 == 0) listSequence.add(item)
            listSequence.add(totalPage)
        }
    }
    val resultList: List<Int> = listSequence.distinct()
    return resultList
}

fun getFileSize(fileUri: Uri, context: Context): Int {
    var fileSize = 0
    // A null projection returns all columns, and only OpenableColumns.SIZE of the first row is
    // read.
    val returnCursor = context.applicationContext.contentResolver.query(
        fileUri,
        null,
        null,
        null,
        null,
        null
    )

    if (returnCursor != null) {
        // use closes the cursor. The result stays 0 when the cursor is null or empty, or when the
        // size is null.
        returnCursor.use { returnCursor ->
            if (returnCursor.moveToFirst()) {
                val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                if (!returnCursor.isNull(sizeIndex)) {
                    fileSize = returnCursor.getInt(sizeIndex)
                }
            }

        }
    }
    return fileSize
}

fun extractValues(schoolDataList: ArrayList<SchoolResponse.Data>): ArrayList<String> {
    val values = ArrayList<String>()
    for (item in schoolDataList) {
        values.add(item.value)
    }
    return values
}
fun findDepartments(it: String, schoolDataList: ArrayList<SchoolResponse.Data>): ArrayList<String> {
    // Takes the dept list of the first entry whose value matches. No match makes the !! throw
    // NullPointerException, and a dept that is not an ArrayList throws ClassCastException.
    val departments = schoolDataList.find { data -> data.value == it }?.let { data -> data.dept as ArrayList<String> }
    return departments!!
}

fun getScreenWidth(): Int {
    // System resources give the whole display width in pixels, independent of any activity or
    // window.
    return Resources.getSystem().displayMetrics.widthPixels
}


// Pairs each category with an image and a background, cycling through both lists
fun buildBaseCats(
    data: List<ParentCategoriesResponse.Data>,
    imageList: List<Int>,
    backgroundList: List<Int>
): List<BaseCat> {
    val baseCats = mutableListOf<BaseCat>()

    var i = 0
    var j = 0
    data.forEach { item ->
        baseCats.add(
            BaseCat(
                item,
                imageList[i],
                backgroundList[j]
            )
        )

        // The two indexes wrap independently. With 3 images and 2 backgrounds, the fourth item
        // gets image 0 and background 1. Non-empty data with an empty image or background list
        // throws IndexOutOfBoundsException.
        if (i < imageList.size - 1) {
            i++
        } else {
            i = 0
        }

        if (j < backgroundList.size - 1) {
            j++
        } else {
            j = 0
        }
    }
    return baseCats
}

fun filterPaidItems(storeResponse: GetStoreResponse): GetStoreResponse {
    // The match on "Paid" is exact and case-sensitive, and null items throw at the !!. Status,
    // message and has_cbt carry over unchanged.
    val filteredItems = storeResponse.data.items!!.filter { item -> item.priceType == "Paid" }
    val filteredData = GetStoreResponse.Result(storeResponse.data.has_cbt, filteredItems)
    return GetStoreResponse(storeResponse.status, storeResponse.message, filteredData)
}

fun filterFreeItems(storeResponse: GetStoreResponse): GetStoreResponse {
    // Same as filterPaidItems, except it keeps items whose priceType is exactly "Free".
    val filteredItems = storeResponse.data.items!!.filter { item -> item.priceType == "Free" }
    val filteredData = GetStoreResponse.Result(storeResponse.data.has_cbt, filteredItems)
    return GetStoreResponse(storeResponse.status, storeResponse.message, filteredData)
}

// Receiver forms of the helpers above, for callers that write them as extensions.
@JvmName("intFormatThousands")
fun Int.formatThousands(): String = formatThousands(this)

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

@JvmName("stringContainsEmail")
fun String.containsEmail(adminList: ArrayList<String>): Boolean = containsEmail(this, adminList)

@JvmName("stringFormatDateTimeLong")
fun String.formatDateTimeLong(): String = formatDateTimeLong(this)

@JvmName("stringFormatDate")
fun String.formatDate(): String = formatDate(this)

@JvmName("stringFormatTime")
fun String.formatTime(): String = formatTime(this)

@JvmName("bitmapScale")
fun Bitmap.scaleBitmap(maxDimension: Int): Bitmap = scaleBitmap(this, maxDimension)

@JvmName("uriFileSize")
fun Uri.getFileSize(context: Context): Int = getFileSize(this, context)

@JvmName("listExtractValues")
fun ArrayList<SchoolResponse.Data>.extractValues(): ArrayList<String> = extractValues(this)

/**
 * The receiver is the school value to look up, so a missing school throws just as in
 * findDepartments.
 */
@JvmName("stringFindDepartments")
fun String.findDepartments(schoolDataList: ArrayList<SchoolResponse.Data>): ArrayList<String> =
    findDepartments(this, schoolDataList)
