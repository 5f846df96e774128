/*
 * Converts RestGoogleComputeRouteRequest to and from the JSON object sketched in the class KDoc,
 * using Moshi. fromJson reads the five known keys in any order through three child adapters, skips
 * unknown keys, and records in a bit mask which of the three defaulted parameters were present. It
 * then builds the request through the plain constructor when all of them were read, and otherwise
 * through Kotlin's synthetic default constructor, which is looked up once and cached. toJson
 * writes all five keys of a non-null value in a fixed order.
 */
package fr.quarevan.data.net.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 *  // @formatter:off
 *
 *  {
 *      "origin":{
 *          "location":{
 *              "latLng":{
 *                  "latitude":...,
 *                  "longitude":...
 *              }
 *          }
 *      },
 *      "destination":{
 *          "location":{
 *              "latLng":{
 *                  "latitude":...,
 *                  "longitude":...
 *              }
 *          }
 *      },
 *      "travelMode":"DRIVE",
 *      "languageCode":"en-US",
 *      "computeAlternativeRoutes":false
 *  }
 *
 *  // @formatter:on
 * ```
 */
class RestGoogleComputeRouteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RestGoogleComputeRouteRequest>() {

    /* region PROPERTIES ============================================================================================ */

    @Volatile
    private var constructorRef: Constructor<RestGoogleComputeRouteRequest>? = null

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson; for example, reading "travelMode" yields 2.
     */
    private val options = JsonReader.Options.of(
        "origin",
        "destination",
        "travelMode",
        "languageCode",
        "computeAlternativeRoutes",
    )

    /**
     * One adapter serves both origin and destination; the last argument only names the field in
     * Moshi's error messages.
     */
    private val waypointAdapter: JsonAdapter<RestGoogleComputeRouteRequest.Waypoint> = moshi.adapter(
        RestGoogleComputeRouteRequest.Waypoint::class.java,
        emptySet(),
        "origin",
    )

    /**
     * Shared by travelMode and languageCode even though it is labeled with travelMode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "travelMode",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "computeAlternativeRoutes",
    )

    /* endregion PROPERTIES ========================================================================================= */

    /* region INHERITED ============================================================================================= */

    override fun fromJson(reader: JsonReader): RestGoogleComputeRouteRequest {

        // origin and destination have no default, so they start null and an absent key fails after
        // the loop; the three others are defaulted parameters.
        var origin: RestGoogleComputeRouteRequest.Waypoint? = null
        var destination: RestGoogleComputeRouteRequest.Waypoint? = null
        var travelMode: String? = null
        var languageCode: String? = null
        // This false start value matters only on the direct-constructor path, which needs the key
        // to have been read; when the key is absent, its mask bit stays set and the constructor's
        // own default wins.
        var computeAlternativeRoutes: Boolean? = false
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        // Keys may arrive in any order; a repeated key overwrites the earlier value and clears the
        // same bit again.
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, which routes it to the else branch.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key
                // fails later with missingProperty.
                0    -> origin = waypointAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("origin", "origin", reader)
                1    -> destination = waypointAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destination", "destination", reader)
                2    -> {
                    travelMode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("travelMode", "travelMode", reader)
                    // Clearing bit 2 turns -1 into -5.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3    -> {
                    languageCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("languageCode", "languageCode", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4    -> {
                    computeAlternativeRoutes = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("computeAlternativeRoutes", "computeAlternativeRoutes", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                else -> {
                    // After selectName fails, the unmatched name is still pending, so both the
                    // name and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted parameters were present, so the primary constructor can be used directly
        if (mask0 == -29) {
            // -29 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), so all three defaulted
            // keys were read and the casts below cannot fail.
            return RestGoogleComputeRouteRequest(
                origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
                destination = destination ?: throw Util.missingProperty("destination", "destination", reader),
                travelMode = travelMode as String,
                languageCode = languageCode as String,
                computeAlternativeRoutes = computeAlternativeRoutes as Boolean,
            )
        }

        // This reflective lookup finds the constructor that takes the five values, an Int mask and
        // a marker. The result is stored in the volatile field so later calls skip
        // getDeclaredConstructor, and a race between threads only repeats the same lookup.
        val localConstructor: Constructor<RestGoogleComputeRouteRequest> = this.constructorRef
            ?: RestGoogleComputeRouteRequest::class.java.getDeclaredConstructor(
                RestGoogleComputeRouteRequest.Waypoint::class.java,
                RestGoogleComputeRouteRequest.Waypoint::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Each set bit in mask0 makes the constructor ignore the passed value and use the default
        // instead. For example, if only travelMode is missing, the mask is -25 (bit 2 set), so its
        // null argument is replaced by the default. The final null fills the marker slot.
        return localConstructor.newInstance(
            origin ?: throw Util.missingProperty("origin", "origin", reader),
            destination ?: throw Util.missingProperty("destination", "destination", reader),
            travelMode,
            languageCode,
            computeAlternativeRoutes,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RestGoogleComputeRouteRequest?,
    ) {

        // A null value is rejected here; nullable values must go through nullSafe(), which handles
        // null before this point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, including defaulted ones, in the same order as options.
        writer.beginObject()
        writer.name("origin")
        waypointAdapter.toJson(writer, value.origin)
        writer.name("destination")
        waypointAdapter.toJson(writer, value.destination)
        writer.name("travelMode")
        stringAdapter.toJson(writer, value.travelMode)
        writer.name("languageCode")
        stringAdapter.toJson(writer, value.languageCode)
        writer.name("computeAlternativeRoutes")
        booleanAdapter.toJson(writer, value.computeAlternativeRoutes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RestGoogleComputeRouteRequest)"
    }

    /* endregion INHERITED ========================================================================================== */
}
