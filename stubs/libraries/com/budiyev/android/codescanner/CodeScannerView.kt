// Stand-in for the code-scanner library's com.budiyev.android.codescanner.CodeScannerView, not the
// real library. These machines have no camera, so the view shows no preview and decodes no code.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area where the camera preview would show; it stays empty.
 */
class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
