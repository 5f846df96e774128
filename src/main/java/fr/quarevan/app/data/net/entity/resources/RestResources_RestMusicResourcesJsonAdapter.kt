/*
 * Translates RestMusicResources to and from JSON; it pairs a required alert text with a required
 * nested playlist object. Moshi's string adapter handles the text, and whichever adapter Moshi
 * returns for RestPlaylist handles the playlist; both are obtained once at construction. fromJson
 * gathers both fields in any order, ignores unknown keys and builds the result after the object
 * closes. toJson writes alertText and then playlist.
 */
package fr.quarevan.app.data.net.entity.resources

import fr.quarevan.app.data.net.entity.resources.RestResources.RestMusicResources
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RestResources_RestMusicResourcesJsonAdapter(moshi: Moshi) :
        JsonAdapter<RestMusicResources>() {
    /**
     * Index 0 is alertText and 1 is playlist; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertText", "playlist")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "alertText")

    private val restPlaylistAdapter: JsonAdapter<RestMusicResources.RestPlaylist> =
            moshi.adapter(RestMusicResources.RestPlaylist::class.java, emptySet(), "playlist")

    override fun toString(): String = "GeneratedJsonAdapter(RestResources.RestMusicResources)"

    override fun fromJson(reader: JsonReader): RestResources.RestMusicResources {
        var alertText: String? = null
        var playlist: RestMusicResources.RestPlaylist? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alertText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("alertText",
                        "alertText", reader)
                // A JSON null for playlist is rejected here; any other value is left to the nested
                // adapter to validate.
                1 -> playlist = restPlaylistAdapter.fromJson(reader) ?: throw
                        unexpectedNull("playlist", "playlist", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Evaluated in argument order, so when both fields are absent the error reports alertText.
        return RestMusicResources(
                alertText = alertText ?: throw missingProperty("alertText", "alertText", reader),
                playlist = playlist ?: throw missingProperty("playlist", "playlist", reader)
        )
    }

    override fun toJson(writer: JsonWriter, restMusicResources: RestMusicResources?) {
        if (restMusicResources == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertText")
        stringAdapter.toJson(writer, restMusicResources.alertText)
        writer.name("playlist")
        restPlaylistAdapter.toJson(writer, restMusicResources.playlist)
        writer.endObject()
    }
}
