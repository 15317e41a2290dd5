/*
 * Tells whether a current version string is newer than a compared one by comparing up to three
 * dot-separated numbers left to right, missing parts counting as zero.
 */
package com.alsafen.vidalink.utils.validation

class VersionUtil {
    companion object {
        fun isNewestVersion(
            sCurrentVersion: String,
            sCompareVersion: String,
            compareIfTheSame: Boolean
        ): Boolean {
            var sCurrentVersionTmp = sCurrentVersion
            var sCompareVersionTmp = sCompareVersion

            // Only the first three numeric parts count, so "1.2.3-beta" is compared as "1.2.3".
            if (sCompareVersionTmp.length > 5) {
                sCompareVersionTmp = firstThreeParts(sCompareVersionTmp)
            }

            if (sCurrentVersionTmp.length > 5) {
                sCurrentVersionTmp = firstThreeParts(sCurrentVersionTmp)
            }

            // Only an exact text match counts, so "1.2" against "1.2.0" still falls through and
            // returns false.
            if (compareIfTheSame && sCompareVersionTmp.equals(sCurrentVersionTmp)) {
                return true
            }

            val cVersions = sCompareVersionTmp.split(".")
            val caVersion = sCurrentVersionTmp.split(".")

            for (nPos in 0..2) {
                // A part with non-digits, left in strings of five characters or fewer, makes
                // parseInt throw.
                val nCompareVersion =
                    if (cVersions.size > nPos) Integer.parseInt(cVersions[nPos]) else 0
                val nCurrentVersion =
                    if (caVersion.size > nPos) Integer.parseInt(caVersion[nPos]) else 0

                // Current "2.1.0" against "2.0.9" decides at the second part, 1 over 0, and
                // returns true.
                if (nCompareVersion < nCurrentVersion) {
                    return true
                } else if (nCompareVersion > nCurrentVersion) {
                    return false
                }
            }

            return false
        }

        private fun firstThreeParts(version: String): String =
            version.takeWhile { it.isDigit() || it == '.' }.split(".").take(3).joinToString(".")
    }
}
