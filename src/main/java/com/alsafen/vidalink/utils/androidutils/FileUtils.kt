/*
 * Copies the bytes behind a content Uri into a local file, replacing any file already at that
 * path, through one companion method.
 */
package com.alsafen.vidalink.utils.androidutils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

class FileUtils {
    companion object {
        fun copyUriToFile(context: Context, sourceUri: Uri, destinationFile: File) {
            if (destinationFile.exists()) destinationFile.delete()
            // Only the direct parent directory is created. createNewFile runs outside the try, so
            // its exceptions reach the caller.
            destinationFile.parentFile?.mkdir()
            destinationFile.createNewFile()
            try {
                // A null stream leaves an empty file. Copy errors are only printed and may leave a
                // partial file.
                context.contentResolver.openInputStream(sourceUri)?.use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        val buf = ByteArray(8192)
                        var len: Int
                        while (inputStream.read(buf).also { len = it } >= 0) {
                            outputStream.write(buf, 0, len)
                        }
                        outputStream.flush()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
