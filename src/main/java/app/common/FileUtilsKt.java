package app.common;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtilsKt {
    /**
     * True only for an existing file with at least one byte. Missing and empty files both give
     * false.
     */
    public static final boolean hasContent(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (file.exists() && file.length() > 0) {
            return true;
        }
        return false;
    }
}
