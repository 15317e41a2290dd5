package com.alsafen.vidalink.data.service

import com.google.gson.Gson
import io.reactivex.Single

/**
 * Base of the mocked services: reads canned JSON from class-path resources. Paths given to
 * readFromFile start with a slash; the file names given to the other two do not.
 */
open class BaseMocked {

    fun readFromFile(path: String): String =
        javaClass.getResourceAsStream(path)?.bufferedReader()?.use { it.readText() }
            ?: throw IllegalArgumentException("Resource not found: $path")

    fun <T : Any> returnObjectFromJson(fileName: String, clazz: Class<T>): T =
        Gson().fromJson(readFromFile("/$fileName"), clazz)

    fun <T : Any> singleReturn(fileName: String, clazz: Class<T>): Single<T> =
        Single.just(returnObjectFromJson(fileName, clazz))
}
