/*
 * Helpers that re-encode, downscale, fetch, tint and copy images. Every file they write comes from
 * createImageFile, which makes a uniquely named file in the app's external Pictures directory. The
 * two compress methods decode the source with BitmapFactory and write it back there as JPEG.
 * getRealPathFromURI copies picked content into a file made the same way. All methods sit on the
 * companion object, so callers need no instance.
 */
package com.alsafen.vidalink.utils.androidutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ImageUtils {
    companion object {
        /**
         * Decodes the image at full size and re-encodes it as JPEG at quality perc (0–100); use
         * closes the output stream even if compress throws.
         */
        fun decreaseQualityOfImage(file: File, perc: Int, context: Context): File {
            val outPutFile = createImageFile(context)
            outPutFile.createNewFile()
            val bos = FileOutputStream(outPutFile)
            bos.use {
                var b: Bitmap? = null
                val s = FileInputStream(file)
                val options = BitmapFactory.Options()
                b = BitmapFactory.decodeStream(s, null, options)
                s.close()
                b!!.compress(Bitmap.CompressFormat.JPEG, perc, bos)
            }
            return outPutFile
        }


        /**
         * Works in two passes: it reads only the bounds, then decodes with a power-of-two sample
         * size so that neither side drops much below 100 px; any exception makes it return null.
         */
        fun compressImageAndSaveBitmapToFile(file: File, percToResize: Int, context: Context): File? {
            var outPuFile: File? = null
            try {
                // BitmapFactory options to downsize the image
                val o = BitmapFactory.Options()
                o.inJustDecodeBounds = true
                o.inSampleSize = 6
                // read only the image bounds first
                var inputStream = FileInputStream(file)
                BitmapFactory.decodeStream(inputStream, null, o)
                inputStream.close()

                // The new size we want to scale to
                val REQUIRED_SIZE = 100

                //Find the correct scale value. It should be the power of 2.
                var scale = 1
                // Example: a 1000x800 image moves scale to 2, 4, then 8, and stops because
                // 1000/8/2 = 62 < 100, so the bitmap decodes at about 125x100.
                while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                    scale *= 2
                }

                // Decode with inSampleSize
                val o2 = BitmapFactory.Options()
                o2.inSampleSize = scale
                inputStream = FileInputStream(file)
                val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
                inputStream.close()

                val imageFile = createImageFile(context)
                imageFile.createNewFile()
                val outputStream = FileOutputStream(imageFile)

                outputStream.use {
                    // percToResize is the JPEG quality, not a size.
                    selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, percToResize, it)
                }
                outPuFile = imageFile
            } catch (e: Exception) {
            }

            return outPuFile
        }

        /**
         * createTempFile adds random digits after the prefix, so two calls in the same millisecond
         * still get different files; body, if given, receives the path.
         */
        fun createImageFile(context: Context, body: ImageBody? = null, extension: String = "jpg"): File {
            val imageFileName = "IMAGE_" + System.currentTimeMillis()
            val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image = File.createTempFile(imageFileName, ".$extension", path)
            body?.absolutePath = image.absolutePath
            return image
        }

        fun getSizeFileMB(file: File): Double {
            // Rounds up to whole megabytes: 1.5 MB becomes 2.0, and an empty file gives 0.0.
            val fileSize = (file.length().toDouble() / (1024 * 1024).toDouble())
            return Math.ceil(fileSize)
        }

        /**
         * Returns null when the URL is malformed, the connection fails, or the data cannot be
         * decoded as an image; the connection is disconnected whenever it was opened.
         */
        fun getBitmapFromURL(src: String): Bitmap? {
            var myBitmap: Bitmap? = null
            try {
                val url = URL(src)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    myBitmap = input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
            }
            return myBitmap
        }

        /**
         * color is a color resource id; mutate keeps the tint from reaching other drawables that
         * share the background's state.
         */
        fun setColorFilter(view : View, color: Int, context: Context){
            val wrap = DrawableCompat.wrap(view.background).mutate()
            DrawableCompat.setTint(wrap, ContextCompat.getColor(context, color))
        }

        fun getRealPathFromURI(contentUri: Uri, context: Context): String? {
            // The copy keeps the picked file's type in its name, which callers check (a PDF is
            // refused where a photo is asked).
            val extension = context.contentResolver.getType(contentUri)
                ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: MimeTypeMap.getFileExtensionFromUrl(contentUri.toString()).ifEmpty { "jpg" }
            // For example, a content type of image/png gives a .png copy; with no type and no URL
            // extension the copy falls back to jpg.
            val file = createImageFile(context, extension = extension)
            val input = context.contentResolver.openInputStream(contentUri)?: return null
            input.use { FileUtils.copyToFile(it, file) }
            return file.path;
        }
    }
}
