package com.alsafen.vidalink.utils.androidutils

import java.util.Locale

/**
 * A person's name with each word capitalised and the rest in lower case, extra spaces removed,
 * e.g. " MARIA  DA SILVA" gives "Maria Da Silva". A null name gives "".
 */
fun String?.formatName(): String =
    this.orEmpty()
        .trim()
        .split(Regex("\\s+"))
        .filter { it.isNotEmpty() }
        .joinToString(" ") { word ->
            word.lowercase(Locale("pt", "BR")).replaceFirstChar { it.titlecase(Locale("pt", "BR")) }
        }
