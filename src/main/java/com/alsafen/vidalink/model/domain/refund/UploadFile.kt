/*
 * Holds one file entry as Gson reads it from JSON: its numeric id, file name, an uploaded flag and
 * a processing timestamp.
 */
package com.alsafen.vidalink.model.domain.refund

import com.google.gson.annotations.SerializedName
import java.util.Date

class UploadFile (
    @SerializedName("id")
    var id:Int,
    @SerializedName("filename")
    var filename:String,
    @SerializedName("wasUploaded")
    var wasUploaded:Boolean,
    @SerializedName("processedAt")
    var processedAt: Date
)
