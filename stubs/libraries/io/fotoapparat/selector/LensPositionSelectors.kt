// Stand-in for fotoapparat's lens selectors in io.fotoapparat.selector, not the real library.
package io.fotoapparat.selector

enum class LensPosition {
    Front,
    Back
}

/** Picks one of the lenses a device has, or null when none fits. */
typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

fun front(): LensPositionSelector = { firstOrNull { it == LensPosition.Front } }

fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }
