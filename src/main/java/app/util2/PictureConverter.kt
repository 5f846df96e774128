package app.util2

import java.net.URL

/**
 * The Room converters for URLs stored as text. Null stays null.
 */
object PictureConverter {
    fun fromUrl(url: URL?): String? = url?.toString()

    fun toUrl(value: String?): URL? = value?.let { URL(it) }
}
