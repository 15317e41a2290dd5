// Stand-in for fotoapparat's photo results in io.fotoapparat.result, not the real library. These
// machines have no camera, so no photo ever arrives.
package io.fotoapparat.result

import java.io.File

/**
 * A result that would arrive later. Without a camera it never does, so the callback never runs.
 */
class PendingResult<T> internal constructor() {
    fun whenAvailable(callback: (T?) -> Unit) = Unit
}

/**
 * The photo that takePicture asked for. Without a camera it never comes, so nothing is written to
 * the file.
 */
class PhotoResult internal constructor() {
    fun saveToFile(file: File): PendingResult<Unit> = PendingResult()
}
