/*
 * Reads and writes the music resources wrapper, whose single required "playlist" object is handed
 * to the playlist adapter obtained from the Moshi instance. Parsing the wrapper therefore recurses
 * into that adapter for the nested object, and writing delegates to it the same way.
 */
package fr.quarevan.data.net.entity.resources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestResources_RestMusicResourcesJsonAdapter(moshi: Moshi) : JsonAdapter<RestResources.RestMusicResources>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playlist")

    /**
     * This is resolved through Moshi at construction, so whatever adapter Moshi supplies for the
     * playlist type is used in both directions.
     */
    private val restPlaylistAdapter: JsonAdapter<RestResources.RestMusicResources.RestPlaylist> =
            moshi.adapter(RestResources.RestMusicResources.RestPlaylist::class.java, emptySet<Annotation>(),
            "playlist")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(RestResources.RestMusicResources)")
    }

    override fun fromJson(reader: JsonReader): RestResources.RestMusicResources {
        reader.beginObject()
        var playlist: RestResources.RestMusicResources.RestPlaylist? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null playlist fails here, whether it came as JSON null or as null from the
                // nested adapter.
                0 -> playlist = restPlaylistAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlist",
                        "playlist", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key. If
                    // only the name were skipped, the unknown value would then be read as if it
                    // were a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "playlist" key, such as {}, throws here.
        return RestResources.RestMusicResources(
            playlist = playlist ?: throw Util.missingProperty("playlist", "playlist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RestResources.RestMusicResources?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlist")
        restPlaylistAdapter.toJson(writer, value_.playlist)
        writer.endObject()
    }
}
