/*
 * Converts RestConfiguration to and from a JSON object with Moshi, handing each key's value to a
 * Moshi adapter for its type. The options list gives every known key an index, and fromJson
 * switches on that index to fill one local per key before it builds the object. A required section
 * fails if its key holds null or never appears. Card, tip, terms and the two string keys stay null
 * in both cases. toJson writes the keys back in the same order under the same JSON names, so a
 * read followed by a write keeps the key names.
 */
package fr.quarevan.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RestConfiguration>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson: for example "radar" is third and gives 2. The first key's JSON name
     * ends in AccountIds, while the property it fills ends in CodAbonnes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "g7ConnectBlacklistedAccountIds",
        "rideFollow",
        "radar",
        "address",
        "feature",
        "booking",
        "card",
        "tip",
        "interstitial",
        "lastUpdate",
        "terms",
        "geolocationConfirmation",
        "googleQueryResultsExclusionRegex"
    )

    /**
     * One nullable String adapter serves both string keys, index 0 and index 12, since both accept
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "g7ConnectBlacklistedCodAbonnes"
    )

    private val rideFollowAdapter: JsonAdapter<RestConfiguration.RideFollow> = moshi.adapter(
        RestConfiguration.RideFollow::class.java,
        emptySet(),
        "rideFollow"
    )

    private val radarAdapter: JsonAdapter<RestConfiguration.Radar> = moshi.adapter(
        RestConfiguration.Radar::class.java,
        emptySet(),
        "radar"
    )

    private val addressAdapter: JsonAdapter<RestConfiguration.Address> = moshi.adapter(
        RestConfiguration.Address::class.java,
        emptySet(),
        "address"
    )

    private val featureAdapter: JsonAdapter<RestConfiguration.Feature> = moshi.adapter(
        RestConfiguration.Feature::class.java,
        emptySet(),
        "feature"
    )

    private val bookingAdapter: JsonAdapter<RestConfiguration.Booking> = moshi.adapter(
        RestConfiguration.Booking::class.java,
        emptySet(),
        "booking"
    )

    /**
     * Card, tip and terms use adapters typed as nullable, so a JSON null under these keys is kept
     * instead of raising an error.
     */
    private val nullableCardAdapter: JsonAdapter<RestConfiguration.Card?> = moshi.adapter(
        RestConfiguration.Card::class.java,
        emptySet(),
        "card"
    )

    private val nullableTipAdapter: JsonAdapter<RestConfiguration.Tip?> = moshi.adapter(
        RestConfiguration.Tip::class.java,
        emptySet(),
        "tip"
    )

    private val interstitialAdapter: JsonAdapter<RestConfiguration.Interstitial> = moshi.adapter(
        RestConfiguration.Interstitial::class.java,
        emptySet(),
        "interstitial"
    )

    private val lastUpdateAdapter: JsonAdapter<RestConfiguration.LastUpdate> = moshi.adapter(
        RestConfiguration.LastUpdate::class.java,
        emptySet(),
        "lastUpdate"
    )

    private val nullableTermsAdapter: JsonAdapter<RestConfiguration.Terms?> = moshi.adapter(
        RestConfiguration.Terms::class.java,
        emptySet(),
        "terms"
    )

    private val geolocationConfirmationAdapter: JsonAdapter<RestConfiguration.GeolocationConfirmation> = moshi.adapter(
        RestConfiguration.GeolocationConfirmation::class.java,
        emptySet(),
        "geolocationConfirmation"
    )

    /**
     * Reads one object; a key that appears twice keeps its last value, because each branch simply
     * overwrites its local.
     */
    override fun fromJson(reader: JsonReader): RestConfiguration {
        reader.beginObject()
        var g7ConnectBlacklistedCodAbonnes: String? = null
        var rideFollow: RestConfiguration.RideFollow? = null
        var radar: RestConfiguration.Radar? = null
        var address: RestConfiguration.Address? = null
        var feature: RestConfiguration.Feature? = null
        var booking: RestConfiguration.Booking? = null
        var card: RestConfiguration.Card? = null
        var tip: RestConfiguration.Tip? = null
        var interstitial: RestConfiguration.Interstitial? = null
        var lastUpdate: RestConfiguration.LastUpdate? = null
        var terms: RestConfiguration.Terms? = null
        var geolocationConfirmation: RestConfiguration.GeolocationConfirmation? = null
        var googleQueryResultsExclusionRegex: String? = null
        // Each pass consumes exactly one name and its value, so hasNext turns false once the
        // closing brace is next.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key returns -1; skipping both its name and its value, nested
                    // objects included, makes extra keys in the payload be ignored rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> g7ConnectBlacklistedCodAbonnes = nullableStringAdapter.fromJson(reader)
                // A JSON null under a required key is rejected here, at the reader's current path,
                // rather than waiting for the missing-property check below.
                1 -> rideFollow = rideFollowAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "rideFollow",
                        "rideFollow",
                        reader
                    )
                2 -> radar = radarAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "radar",
                        "radar",
                        reader
                    )
                3 -> address = addressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader
                    )
                4 -> feature = featureAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "feature",
                        "feature",
                        reader
                    )
                5 -> booking = bookingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "booking",
                        "booking",
                        reader
                    )
                // Nullable keys take whatever the adapter returns, so an explicit null and an
                // absent key both leave the local null.
                6 -> card = nullableCardAdapter.fromJson(reader)
                7 -> tip = nullableTipAdapter.fromJson(reader)
                8 -> interstitial = interstitialAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "interstitial",
                        "interstitial",
                        reader
                    )
                9 -> lastUpdate = lastUpdateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "lastUpdate",
                        "lastUpdate",
                        reader
                    )
                10 -> terms = nullableTermsAdapter.fromJson(reader)
                11 -> geolocationConfirmation =
                    geolocationConfirmationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "geolocationConfirmation",
                            "geolocationConfirmation",
                            reader
                        )
                12 -> googleQueryResultsExclusionRegex = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace; absence can only be judged after it, since a
        // required key may appear anywhere in the object.
        reader.endObject()
        // A required local that is still null here means its key never appeared: for example, a
        // payload without "booking" throws the missing-property error for booking. The nullable
        // locals pass through as read.
        return RestConfiguration(
            g7ConnectBlacklistedCodAbonnes = g7ConnectBlacklistedCodAbonnes,
            rideFollow = rideFollow ?: throw Util.missingProperty(
                "rideFollow",
                "rideFollow",
                reader
            ),
            radar = radar ?: throw Util.missingProperty("radar", "radar", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            feature = feature ?: throw Util.missingProperty("feature", "feature", reader),
            booking = booking ?: throw Util.missingProperty("booking", "booking", reader),
            card = card,
            tip = tip,
            interstitial = interstitial ?: throw Util.missingProperty(
                "interstitial",
                "interstitial",
                reader
            ),
            lastUpdate = lastUpdate ?: throw Util.missingProperty(
                "lastUpdate",
                "lastUpdate",
                reader
            ),
            terms = terms,
            geolocationConfirmation =
            geolocationConfirmation ?: throw Util.missingProperty(
                "geolocationConfirmation",
                "geolocationConfirmation",
                reader
            ),
            googleQueryResultsExclusionRegex = googleQueryResultsExclusionRegex
        )
    }

    /**
     * Writes every key in options order, the nullable ones included; whether a null value is
     * actually emitted is left to the writer's own null setting.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration?) {
        if (value == null) {
            // A null top-level value is refused, so callers that need null support must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The first property is written under its JSON key, not its Kotlin name, matching what
        // fromJson reads at index 0.
        writer.name("g7ConnectBlacklistedAccountIds")
        nullableStringAdapter.toJson(writer, value.g7ConnectBlacklistedCodAbonnes)
        writer.name("rideFollow")
        rideFollowAdapter.toJson(writer, value.rideFollow)
        writer.name("radar")
        radarAdapter.toJson(writer, value.radar)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("feature")
        featureAdapter.toJson(writer, value.feature)
        writer.name("booking")
        bookingAdapter.toJson(writer, value.booking)
        writer.name("card")
        nullableCardAdapter.toJson(writer, value.card)
        writer.name("tip")
        nullableTipAdapter.toJson(writer, value.tip)
        writer.name("interstitial")
        interstitialAdapter.toJson(writer, value.interstitial)
        writer.name("lastUpdate")
        lastUpdateAdapter.toJson(writer, value.lastUpdate)
        writer.name("terms")
        nullableTermsAdapter.toJson(writer, value.terms)
        writer.name("geolocationConfirmation")
        geolocationConfirmationAdapter.toJson(
            writer,
            value.geolocationConfirmation
        )
        writer.name("googleQueryResultsExclusionRegex")
        nullableStringAdapter.toJson(
            writer,
            value.googleQueryResultsExclusionRegex
        )
        // Closes the object opened above; beginObject and endObject must pair or the writer's
        // nesting stays open.
        writer.endObject()
    }

    /**
     * Identifies the adapter by its target type when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RestConfiguration)"
    }
}
