/*
 * Mutable holder that createImageFile fills with a created file's path.
 */
package com.alsafen.vidalink.utils.androidutils

class ImageBody(var absolutePath: String? = null)
