/*
 * Represents a major.minor.patch version that can be ordered with <, > and compareTo, and printed
 * back as text. Equality and ordering agree: compareTo returns 0 exactly when equals is true.
 */
package app.booking2

import java.io.Serializable

class SemanticVersion(val major: Int, val minor: Int, val patch: Int) : Serializable {
    /**
     * Compares major, then minor, then patch; any case not found to be lower falls through to 1.
     * For example, 1.2.3 against 1.2.5 returns -1 through the patch check, and 2.0.0 against 1.9.9
     * returns 1 because the majors differ and this major is not lower.
     */
    operator fun compareTo(other: SemanticVersion): Int {
        val equalMajorVersion = this.major == other.major
        val equalMinorVersion = this.minor == other.minor
        val equalPatchVersion = this.patch == other.patch
        val isEqual = equalMajorVersion && equalMinorVersion && equalPatchVersion

        if (isEqual) return 0

        val thisMajorIsLower = this.major < other.major
        if (thisMajorIsLower) return -1

        val isSameMajor = this.major == other.major
        if (isSameMajor) {
            if (this.minor < other.minor) {
                return -1
            }

            val thisMinorIsLower = this.minor == other.minor && this.patch < other.patch
            if (thisMinorIsLower) {
                return -1
            }
        }

        return 1
    }

    fun toVersionString(): String = "$major.$minor.$patch"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticVersion) return false

        if (major != other.major) return false
        if (minor != other.minor) return false
        if (patch != other.patch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = major.hashCode()
        result = 31 * result + minor.hashCode()
        result = 31 * result + patch.hashCode()
        return result
    }

    override fun toString(): String = "$major.$minor.$patch"
}
