/*
 * Maps the RestPlaylist object between JSON and Kotlin; it holds four required link strings keyed
 * spotifyUrl, deezerUrl, youtubeUrl and qobuzUrl. fromJson reads keys in any order into nullable
 * locals through one shared string adapter. It skips any key not in options, together with its
 * value, and checks that all four were seen only after endObject. toJson writes the same four keys
 * in a fixed order, so the output's key order may differ from the input it was read from.
 */
package fr.quarevan.app.data.net.entity.resources

import fr.quarevan.app.data.net.entity.resources.RestResources.RestMusicResources.RestPlaylist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RestResources_RestMusicResources_RestPlaylistJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestPlaylist>() {
    /**
     * selectName returns a position in this list or -1, and the 0 to 3 branches below assume
     * exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spotifyUrl", "deezerUrl",
            "youtubeUrl", "qobuzUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "spotifyUrl")

    override fun toString(): String =
            "GeneratedJsonAdapter(RestResources.RestMusicResources.RestPlaylist)"

    override fun fromJson(reader: JsonReader): RestResources.RestMusicResources.RestPlaylist {
        var spotifyUrl: String? = null
        var deezerUrl: String? = null
        var youtubeUrl: String? = null
        var qobuzUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null fails
                // immediately with the key's name.
                0 -> spotifyUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "spotifyUrl", "spotifyUrl", reader)
                1 -> deezerUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deezerUrl",
                        "deezerUrl", reader)
                2 -> youtubeUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "youtubeUrl", "youtubeUrl", reader)
                3 -> qobuzUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("qobuzUrl",
                        "qobuzUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"spotifyUrl":"s","qobuzUrl":"q"} the loop ends with deezerUrl and youtubeUrl null,
        // and the check fails on deezerUrl, the first in argument order.
        return RestResources.RestMusicResources.RestPlaylist(
                spotifyUrl = spotifyUrl ?: throw missingProperty("spotifyUrl", "spotifyUrl", reader),
                deezerUrl = deezerUrl ?: throw missingProperty("deezerUrl", "deezerUrl", reader),
                youtubeUrl = youtubeUrl ?: throw missingProperty("youtubeUrl", "youtubeUrl", reader),
                qobuzUrl = qobuzUrl ?: throw missingProperty("qobuzUrl", "qobuzUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, restPlaylist: RestPlaylist?) {
        // Callers whose playlist may be null must go through nullSafe.
        if (restPlaylist == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spotifyUrl")
        stringAdapter.toJson(writer, restPlaylist.spotifyUrl)
        writer.name("deezerUrl")
        stringAdapter.toJson(writer, restPlaylist.deezerUrl)
        writer.name("youtubeUrl")
        stringAdapter.toJson(writer, restPlaylist.youtubeUrl)
        writer.name("qobuzUrl")
        stringAdapter.toJson(writer, restPlaylist.qobuzUrl)
        writer.endObject()
    }
}
