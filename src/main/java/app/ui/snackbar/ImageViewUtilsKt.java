package app.ui.snackbar;

import A1.BaseRequestOptions;
import A1.RequestOptions;

import B8.Intrinsics;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public abstract class ImageViewUtilsKt {
    public static final void loadImageWithFallback(
            ImageView imageView,
            String url, Context view,
            Integer drawableId) {
        Intrinsics.f(imageView, "<this>");
        Intrinsics.f(view, "view");
        int fallbackImage = 2131231066;
        // A null url skips Glide entirely and sets the resource directly. A given drawableId takes
        // precedence over fallbackImage.
        if (url == null) {
            imageView.setImageResource(drawableId != null ? drawableId.intValue() : fallbackImage);
            return;
        }
        // drawableId, when given, replaces fallbackImage in these options. fallbackImage is still
        // passed to the request separately below.
        BaseRequestOptions options = new RequestOptions().X(
                drawableId != null ? drawableId.intValue() : fallbackImage);
        Intrinsics.e(options, "RequestOptions().placeho…R.drawable.fallbackimage)");
        RequestOptions requestOptions = (RequestOptions) options;
        ((RequestBuilder) Glide.t(view).s(url)
                .a(requestOptions)
                .i(fallbackImage)).w0(imageView);
    }

    public static void loadImageWithFallback$default(
    ImageView imageView, String str, Context context, Integer num,
            int i, Object obj) {
        // Bit 4 leaves drawableId null, so fallbackImage is used.
        if ((i & 4) != 0) {
            num = null;
        }
        loadImageWithFallback(imageView, str, context, num);
    }

    /**
     * The placeholder resource is loaded as its own request from the image view's context and
     * attached to the main url request.
     */
    public static final void loadImage(
            ImageView imageView,
            String imageUrl,
            Context context, int placeholder) {
        Intrinsics.f(imageView, "<this>");
        Intrinsics.f(imageUrl, "imageUrl");
        Intrinsics.f(context, "context");
        RequestBuilder requestBuilder = Glide.t(context).s(imageUrl);
        int thumbnailRes = placeholder;
        requestBuilder.E0(Glide.t(imageView.getContext()).r(thumbnailRes))
                .w0(imageView);
    }
}
