/*
 * Wraps a list of UploadFile entries under the "data" key, alongside whatever DefaultResponseBody
 * contributes.
 */
package com.alsafen.vidalink.model.domain.refund

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class UploadFileResponse(
    @SerializedName("data")
    var data: ArrayList<UploadFile>
) : DefaultResponseBody()
