/*
 * Loads remote images into an ImageView with Glide. loadImageWithFallback shows drawableId, or
 * fallbackImage when none is given, as the placeholder, or as the whole image when url is null; a
 * failed load shows fallbackImage. loadImage shows the placeholder drawable as a thumbnail until
 * imageUrl loads, and loadImageInto is its plain-function form for Java callers.
 */
@file:JvmName("ImageViewUtilsKt")

package app.ui.snackbar

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.tolu.R

@JvmOverloads
fun ImageView.loadImageWithFallback(url: String?, view: Context, drawableId: Int? = null) {
    val fallbackImage = R.drawable.fallbackimage
    // A null url never reaches Glide; the drawable is set on the view directly.
    if (url == null) {
        setImageResource(drawableId ?: fallbackImage)
        return
    }
    // drawableId, when given, replaces fallbackImage as the placeholder. fallbackImage is still
    // passed to the request separately below.
    val requestOptions = RequestOptions().placeholder(drawableId ?: fallbackImage)
    Glide.with(view).load(url)
        .apply(requestOptions)
        .error(fallbackImage)
        .into(this)
}

fun ImageView.loadImage(imageUrl: String, context: Context, placeholder: Int) {
    Glide.with(context).load(imageUrl)
        .thumbnail(Glide.with(this.context).load(placeholder))
        .into(this)
}

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, imageUrl: String, context: Context, placeholder: Int) =
    imageView.loadImage(imageUrl, context, placeholder)
