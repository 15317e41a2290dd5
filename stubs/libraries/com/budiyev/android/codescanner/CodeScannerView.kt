// Stand-in for the code-scanner library's com.budiyev.android.codescanner.CodeScannerView, not the
// real library. These machines have no camera, so the view shows no preview; a code held in front
// of the camera is given with [decodeFrame].
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area where the camera preview would show; it stays empty.
 */
class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    internal var scanner: CodeScanner? = null

    /** A frame in which the camera reads [text]; only a running preview decodes it. */
    fun decodeFrame(text: String) {
        scanner?.onFrameDecoded(text)
    }
}
