/*
 * Maps a playlist of four required link strings between JSON and Kotlin. fromJson accepts the keys
 * in any order and stores each in its own local. It builds the object only once all four have been
 * seen and none was null. toJson always emits the four keys in the order spotifyUrl, deezerUrl,
 * youtubeUrl, qobuzUrl. One string adapter serves every field.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestMusicResources_RestPlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestMusicResources.RestPlaylist>() {
    /**
     * Positions 0 to 3 are what selectName returns and what the when branches test. Inserting a
     * name in the middle would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spotifyUrl", "deezerUrl",
            "youtubeUrl", "qobuzUrl")

    /**
     * This adapter is shared by all four fields. The "spotifyUrl" name passed to Moshi does not
     * limit it to that key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "spotifyUrl")

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(RestResources.RestMusicResources.RestPlaylist)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestMusicResources.RestPlaylist {
        reader.beginObject()
        var spotifyUrl: String? = null
        var deezerUrl: String? = null
        var youtubeUrl: String? = null
        var qobuzUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects a null immediately. For example, {"deezerUrl":null} fails on
                // that key even before the other keys are checked.
                0 -> spotifyUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spotifyUrl",
                        "spotifyUrl", reader)
                1 -> deezerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deezerUrl",
                        "deezerUrl", reader)
                2 -> youtubeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("youtubeUrl",
                        "youtubeUrl", reader)
                3 -> qobuzUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qobuzUrl",
                        "qobuzUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so the first absent key is the one reported. For
        // example, {"spotifyUrl":"a","youtubeUrl":"b"} throws missingProperty for deezerUrl, not
        // for qobuzUrl.
        return RestResources.RestMusicResources.RestPlaylist(
            spotifyUrl = spotifyUrl ?: throw Util.missingProperty("spotifyUrl", "spotifyUrl", reader),
            deezerUrl = deezerUrl ?: throw Util.missingProperty("deezerUrl", "deezerUrl", reader),
            youtubeUrl = youtubeUrl ?: throw Util.missingProperty("youtubeUrl", "youtubeUrl", reader),
            qobuzUrl = qobuzUrl ?: throw Util.missingProperty("qobuzUrl", "qobuzUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestMusicResources.RestPlaylist?) {
        // A null value is refused outright. Callers who need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spotifyUrl")
        stringAdapter.toJson(writer, value_.spotifyUrl)
        writer.name("deezerUrl")
        stringAdapter.toJson(writer, value_.deezerUrl)
        writer.name("youtubeUrl")
        stringAdapter.toJson(writer, value_.youtubeUrl)
        writer.name("qobuzUrl")
        stringAdapter.toJson(writer, value_.qobuzUrl)
        writer.endObject()
    }
}
