/*
 * Holds a link whose uri and text may each be null. Equality compares both fields, and the hash is
 * the text's hash times 31 plus the uri's hash, with null counting as 0.
 */
package app.booking2

import android.net.Uri

class TextualLink(
    val uri: Uri?,
    val text: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextualLink) return false
        return text == other.text && uri == other.uri
    }

    override fun hashCode(): Int {
        return (text?.hashCode() ?: 0) * 31 + (uri?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "TextualLink(text=$text, uri=$uri)"
    }
}
