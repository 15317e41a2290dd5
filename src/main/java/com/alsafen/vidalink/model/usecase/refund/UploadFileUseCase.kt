/*
 * Uploads a file for a refund as a multipart form part named "file", with its content type guessed
 * from the file extension. The request also carries the session id and bearer token from
 * VidalinkSession, plus the caller's refund id and type.
 */
package com.alsafen.vidalink.model.usecase.refund

import android.webkit.MimeTypeMap
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.refund.UploadFileResponse
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileUseCase(private val apiHelper: ApiHelperContract) : IUploadFileUseCase {

    override fun execute(
        type: String,
        refundId: Long,
        file: File
    ): Single<UploadFileResponse> {
        val uniqueToken = VidalinkSession.uniqueToken
        val bearerToken = "Bearer ${uniqueToken?.access_token}"
        val sessionId = VidalinkSession.sessionId!!
    
        // For an unknown extension, getMimeType returns null and toMediaTypeOrNull keeps it null,
        // so the body has no media type.
        val fileRequestBody = file.asRequestBody(getMimeType(file.absolutePath)?.toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
        
        return apiHelper.uploadFile(sessionId, bearerToken, refundId, type, filePart)
       
    }
    
    private fun getMimeType(url: String): String? {
        var type: String? = null
        // The absolute path is passed in as a URL. For example, /sdcard/receipt.pdf yields the
        // extension pdf, which the singleton map resolves to application/pdf.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }
}
