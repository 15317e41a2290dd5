package com.alsafen.vidalink.utils.androidutils.fileUpload

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Builds the multipart pieces of file uploads.
 */
object FileUploaderModel {

    private const val DEFAULT_IMAGE_TYPE = "image/jpeg"
    private const val PDF_TYPE = "application/pdf"

    /** A plain text form field. */
    fun createPartFromString(value: String): RequestBody = value.toRequestBody(MultipartBody.FORM)

    /**
     * The file as a form part under partName, typed by its extension, e.g. "image/png"; an
     * unknown extension is sent as a JPEG image.
     */
    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val type = URLConnection.guessContentTypeFromName(file.name) ?: DEFAULT_IMAGE_TYPE
        return part(partName, file, type)
    }

    /** The file as a PDF form part under partName. */
    fun preparePdfFilePart(partName: String, file: File): MultipartBody.Part =
        part(partName, file, PDF_TYPE)

    private fun part(partName: String, file: File, type: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
}
