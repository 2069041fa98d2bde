/*
 * Writes bitmaps to JPEG or PNG files and copies content URIs into local files, returning absolute
 * paths. Output files go in a folder on external storage, named from a prefix and the current time
 * in milliseconds. compressImage first reads only the image bounds to choose a power-of-two sample
 * size, then decodes and re-encodes at JPEG quality 80.
 */
package com.gallarex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    /**
     * mkdirs is needed on first use; on later calls the folder already exists and it returns false
     * without harm.
     */
    private fun newFile(prefix: String, extension: String): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Gallarex")
        dir.mkdirs()
        return File(dir, "$prefix${System.currentTimeMillis()}.$extension")
    }

    private fun write(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, file: File): String {
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        return file.absolutePath
    }

    fun bitmapToFile(bitmap: Bitmap): String = write(bitmap, Bitmap.CompressFormat.PNG, 100, newFile("share_", "png"))

    fun bitmapToFileShare(bitmap: Bitmap): String = write(bitmap, Bitmap.CompressFormat.JPEG, 90, newFile("link_", "jpg"))

    fun compressImage(path: String?): String {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // The sample doubles while the longer side halved again stays at or above 1280; a
        // 5000x3000 image gives 5000/2 = 2500, so sample becomes 2, then 5000/4 = 1250 stops it,
        // decoding at about 2500x1500. If the bounds could not be read, outWidth is -1 and the
        // sample stays 1.
        while (maxOf(options.outWidth, options.outHeight) / (sample * 2) >= 1280) sample *= 2
        // If the full decode fails, the input path comes back unchanged, or an empty string when
        // it was null.
        val bitmap: Bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path ?: ""
        return write(bitmap, Bitmap.CompressFormat.JPEG, 80, newFile("IMG_", "jpg"))
    }

    fun getPath(context: Context?, uri: Uri): String? {
        // Paths without a scheme or with file: are returned as they are; only content URIs need
        // context, which must then be non-null.
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        // An unknown MIME type falls back to a jpg extension; the copy goes to cacheDir, and null
        // is returned when the resolver gives no stream.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context!!.contentResolver.getType(uri)) ?: "jpg"
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.$extension")
        context.contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } } ?: return null
        return file.absolutePath
    }
}
