// Stand-in for the PhotoView library's com.github.chrisbanes.photoview.PhotoView, not the real
// library (which no registry serves here). The zooming is done by the served ZoomageView.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import com.jsibbold.zoomage.ZoomageView

/**
 * An ImageView that zooms with pinch and double tap and pans the zoomed image.
 */
class PhotoView(context: Context, attrs: AttributeSet?) : ZoomageView(context, attrs)
