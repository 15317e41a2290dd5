// Stand-in for fotoapparat's io.fotoapparat.view.CameraView, not the real library. These machines
// have no camera, so the view shows no preview.
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area where the camera preview would show; it stays empty.
 */
class CameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
