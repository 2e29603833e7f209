package app.common;

import A8.a_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommonUtilsKt {
    /**
     * Builds and shows an AlertDialog. Each button dismisses the dialog before it runs its
     * callback. onNegativeClicked must be non-null even when no negative button is shown.
     */
    public static final void showDialog(String title, String body, Context context, String positiveButtonText, String negativeButtonText, final a_2 onPositiveClicked, final a_2 onNegativeClicked, boolean cancelable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        builder.setTitle(title);
        builder.setMessage(body);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                CommonUtilsKt.dismissAndRunPositive(onPositiveClicked, dialogInterface, which);
            }
        });
        // Empty text means no negative button. The default-argument variant passes "".
        if (negativeButtonText.length() > 0) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    CommonUtilsKt.dismissAndRunNegative(onNegativeClicked, dialogInterface, which);
                }
            });
        }
        builder.show();
    }

    /**
     * Default-argument bridge. Bit 16 (fifth parameter) defaults negativeButtonText to "", and bit
     * 128 (eighth) defaults cancelable to false. For example, mask 144 = 16 + 128 applies both
     * defaults. The marker is ignored.
     */
    public static void showDialog$default(String title, String body, Context context, String positiveButtonText, String negativeButtonText, a_2 onPositiveClicked, a_2 onNegativeClicked, boolean cancelable, int mask, Object marker) {
        boolean resolvedCancelable;
        if ((mask & 16) != 0) {
            negativeButtonText = "";
        }
        if ((mask & 128) != 0) {
            resolvedCancelable = false;
        } else {
            resolvedCancelable = cancelable;
        }
        showDialog(title, body, context, positiveButtonText, negativeButtonText, onPositiveClicked, onNegativeClicked, resolvedCancelable);
    }

    private static final void dismissAndRunPositive(a_2 onPositiveClicked, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(onPositiveClicked, "$onPositiveClicked");
        // Dismiss happens first, so the callback runs after the dialog is closed.
        dialogInterface.dismiss();
        onPositiveClicked.invoke();
    }

    private static final void dismissAndRunNegative(a_2 onNegativeClicked, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(onNegativeClicked, "$onNegativeClicked");
        dialogInterface.dismiss();
        onNegativeClicked.invoke();
    }

    /**
     * Reads the image at uri, re-encodes it as PNG and returns it as Base64 with DEFAULT flags,
     * which include line breaks. From API 33 the image is rotated by its "Orientation" value
     * first; below 33 it is decoded as stored. If no bitmap is decoded, the result is the encoding
     * of zero bytes.
     */
    public static final String encodeBitmapToBase64(Uri uri, Activity activity) {
        try {
            boolean atLeastApi33;
            InputStream inputStream;
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Bitmap bitmap = null;
            if (Build.VERSION.SDK_INT >= 33) {
                atLeastApi33 = true;
            } else {
                atLeastApi33 = false;
            }
            if (atLeastApi33) {
                bitmap = loadOrientedBitmap(uri, activity);
            } else {
                ContentResolver contentResolver = activity.getContentResolver();
                if (contentResolver != null) {
                    inputStream = contentResolver.openInputStream(uri);
                } else {
                    inputStream = null;
                }
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (bitmap != null) {
                // PNG is lossless, so the quality argument 50 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            String encoded = Base64.encodeToString(byteArray, 0);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(b, Base64.DEFAULT)");
            return encoded;
        } catch (Throwable throwable) {
            // Checked exceptions from opening the stream reach the caller unwrapped, even though
            // none are declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the ANDROID_ID setting. Returns "" when the setting is unset or the lookup throws; a
     * failure is logged under tag "adv".
     */
    public static final String getDeviceId(Context context) {
        String deviceId;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
            if (string == null) {
                deviceId = "";
            } else {
                deviceId = string;
            }
            return deviceId;
        } catch (Exception e) {
            String logMessage = "Error getting device ID";
            String message = e.getMessage();
            if (message != null) {
                logMessage = message;
            }
            Log.e("adv", logMessage);
            return "";
        }
    }

    /**
     * The stream opened here serves only the orientation read, which defaults to 1. rotateBitmap
     * opens the uri again to decode, because this stream has already been read. Any exception
     * yields null.
     */
    private static final Bitmap loadOrientedBitmap(Uri uri, Activity activity) {
        try {
            Object exifField = V.a_2.y;
            ContentResolver contentResolver = activity.getContentResolver();
            if (contentResolver != null) {
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream != null) {
                    return rotateBitmap(uri, new V.a_2(openInputStream).k("Orientation", 1), activity);
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps orientation 3 to 180°, 6 to 90° and 8 to 270°. Value 1, or any other value, returns the
     * bitmap as decoded. Returns null if no stream can be opened. Only IOException is caught here.
     */
    private static final Bitmap rotateBitmap(Uri uri, int orientation, Activity activity) {
        Matrix matrix;
        Bitmap bitmap;
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            InputStream inputStream = null;
            if (contentResolver != null) {
                inputStream = contentResolver.openInputStream(uri);
            }
            bitmap = null;
            if (inputStream != null) {
                Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                if (orientation == 1) {
                    bitmap = decodeStream;
                } else {
                    matrix = new Matrix();
                    if (orientation != 3) {
                        if (orientation != 6) {
                            if (orientation != 8) {
                                return decodeStream;
                            }
                            matrix.setRotate(270.0f);
                            // For 90° and 270° the result's width and height are swapped relative
                            // to the source. Passing true enables filtering during the transform.
                            return Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                        }
                        matrix.setRotate(90.0f);
                    } else {
                        matrix.setRotate(180.0f);
                    }
                    return Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                }
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable leaves unchanged. The declared return
        // type lets callers write throw rethrow(t), which satisfies flow analysis.
        throw (T) thrown;
    }
}
