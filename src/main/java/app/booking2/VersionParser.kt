/*
 * Reads the leading major.minor.patch numbers of a version string and ignores any suffix.
 */
package app.booking2

object VersionParser {
    @Suppress("MagicNumber")
    fun parse(version: String): SemanticVersion? {
        // \A anchors the match at the start, so "4.12.0-rc1" parses to 4.12.0 while "v4.12.0"
        // gives null.
        val pattern = Regex("\\A(\\d+)\\.(\\d+)\\.(\\d+)-?.*")

        if (!pattern.containsMatchIn(version)) return null
        val matches = pattern.find(version) ?: return null

        val (major, minor, patch) = matches.groupValues.drop(1).map(String::toInt)

        return SemanticVersion(major, minor, patch)
    }
}
