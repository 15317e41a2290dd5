/*
 * Contract for uploading a file of a given type to a refund id.
 */
package com.alsafen.vidalink.model.usecase.refund

import com.alsafen.vidalink.model.domain.refund.UploadFileResponse
import io.reactivex.Single
import java.io.File

interface IUploadFileUseCase {
    fun execute(type: String, refundId: Long, file: File) : Single<UploadFileResponse>
}
