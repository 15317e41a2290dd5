// Stand-in for the fotoapparat library's io.fotoapparat.Fotoapparat, not the real library. These
// machines have no camera: start() finds no lens and reports that as an error, and no picture is
// taken.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPosition
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraView

class CameraException(message: String) : RuntimeException(message)

class Fotoapparat(
    context: Context,
    view: CameraView,
    private val lensPosition: LensPositionSelector,
    scaleType: ScaleType,
    private val cameraErrorCallback: (CameraException) -> Unit,
    private val logger: Logger,
) {
    // The lenses this device has: none.
    private val lenses = emptyList<LensPosition>()
    private var lens: LensPosition? = null

    fun start() {
        lens = lenses.lensPosition()
        if (lens == null) {
            logger.log("start: no camera lens fits")
            cameraErrorCallback(CameraException("No camera lens fits on this device"))
        }
    }

    fun stop() {
        logger.log("stop")
        lens = null
    }

    fun takePicture(): PhotoResult {
        logger.log("takePicture: no camera, no picture")
        return PhotoResult()
    }
}
