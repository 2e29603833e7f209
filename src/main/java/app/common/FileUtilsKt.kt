/*
 * True only for an existing file longer than zero bytes.
 */
@file:JvmName("FileUtilsKt")

package app.common

import java.io.File

fun File.hasContent(): Boolean = exists() && length() > 0

@JvmName("fileHasContent")
fun hasContent(file: File): Boolean = file.hasContent()
