/*
 * Turns free-text names into tag strings. Spaces and slashes become underscores and the text is
 * lowercased. Portuguese accented vowels and ç are folded to plain letters, and colons, commas,
 * dots, exclamation and question marks and hyphens are dropped. prepareEvent first abbreviates
 * names longer than 40 characters, using the header prefixes and the Events.END_PREFIXES list.
 * removeAllSpecialCharacters does the same cleanup without abbreviating.
 */
package com.alsafen.vidalink.utils

import com.alsafen.vidalink.utils.androidutils.Events

class ChangeStringUtils {

    companion object {

        /**
         * Abbreviation runs before lowercasing, so the header matches on "tl_dstq_mkt" and "tl_"
         * are case-sensitive, and the 40-character limit is measured after underscores replace
         * spaces and slashes.
         */
        fun prepareEvent(name: String): String = removeSpecialCharacters(verifyTagLenghToChange(name.replace(" ", "_").replace("/", "_")))
        fun removeAllSpecialCharacters(name: String): String = removeSpecialCharacters(name.replace(" ", "_").replace("/", "_"))

        /**
         * The result is always lowercase because each removeAssent call lowercases its input
         * before replacing.
         */
        private fun removeSpecialCharacters(name: String): String {
            val notA = listOf("á", "à", "â", "ã")
            val notE = listOf("é", "è", "ê")
            val notI = listOf("í", "ì", "î")
            val notO = listOf("ó", "ò", "ô", "õ")
            val notU = listOf("ú", "ù", "û")

            var newName = name
            newName = newName.removeAssent(notA, "a")
            newName = newName.removeAssent(notE, "e")
            newName = newName.removeAssent(notI, "i")
            newName = newName.removeAssent(notO, "o")
            newName = newName.removeAssent(notU, "u")
            // Runs after lowercasing, so an uppercase Ç has already become ç and is folded too.
            newName = newName.replace("ç", "c")
            newName = newName.replace(":", "")
            newName = newName.replace(",", "")
            newName = newName.replace(".", "")
            newName = newName.replace("!", "")
            newName = newName.replace("?", "")
            newName = newName.replace("-", "")

            return newName
        }

        /**
         * Lowercases before replacing, so uppercase accented vowels are also folded. Only the
         * lowercase forms listed by the caller are matched.
         */
        private fun String.removeAssent(wordsWithAssent: List<String>, wordToReplace: String): String {
            var result = this.lowercase()
            wordsWithAssent.forEach {
                result = result.replace(it, wordToReplace)
            }
            return result
        }

        /**
         * For names over 40 characters, builds an abbreviation. A known header is kept, and each
         * underscore-separated word after it contributes its first letter. The last removed
         * END_PREFIXES entry is then appended. Assuming no entry matches,
         * "tl_consulta_de_medicamentos_por_farmacia_proxima" (48 characters) becomes "tl_cdmpfp".
         */
        private fun verifyTagLenghToChange(event : String) : String{
            var newEventName = event
            var eventHeader = ""
            var removedEnd: String? = null
            if(event.length > 40){
                // Any exception leaves the name unchanged.
                try{
                    var stringWithoutHeader = event
                    // The "tl_dstq_mkt" check must come first, because such names also contain
                    // "tl_". replace removes every occurrence of the header, not only a leading
                    // one.
                    if(event.contains("tl_dstq_mkt")) {
                        eventHeader = "tl_dstq_mkt_"
                        stringWithoutHeader = event.replace(eventHeader, "")
                    }else if(event.contains("tl_")){
                        eventHeader = "tl_"
                        stringWithoutHeader = event.replace(eventHeader, "")
                    }
                    var newStringWithoutHeader = stringWithoutHeader
                    // Every matching entry is stripped from the text, but only the last match in
                    // list order is kept in removedEnd and re-appended.
                    Events.END_PREFIXES.forEach { end ->
                        if(newStringWithoutHeader.contains(end)) {
                            newStringWithoutHeader = newStringWithoutHeader.replace(end, "")
                            removedEnd = end
                        }
                    }
                    newStringWithoutHeader.split("_").forEach { partOfString ->
                        if (partOfString.length > 0){
                            partOfString[0].let {
                                eventHeader += it.toString()
                            }
                        }
                    }
                    newEventName = "$eventHeader${removedEnd ?: ""}"
                }catch (e: Exception){}
            }
            return newEventName
        }
    }
}
