// Stand-in for fotoapparat's io.fotoapparat.parameter.ScaleType, not the real library.
package io.fotoapparat.parameter

/**
 * How the preview fills its view: CenterCrop fills it and crops the overflow.
 */
enum class ScaleType {
    CenterCrop
}
