/*
 * Converts between a JSON object and RestConfiguration with Moshi, handing each of the twelve keys
 * to a nested adapter fetched from the Moshi instance at construction. Reading walks the object
 * once and matches names against a fixed options table. Each decoded value goes into a local, and
 * RestConfiguration is built only after the object is closed and every required member has been
 * seen. Writing emits all twelve names in table order through the same delegates, so renaming a
 * key means changing both the options table and toJson.
 */
package fr.quarevan.app.data.net.entity.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RestConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<RestConfiguration>() {

    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed on those indices, so inserting or reordering a name shifts every later branch. The
     * first key, g7ConnectBlacklistedAccountIds, is stored in the property
     * g7ConnectBlacklistedCodAbonnes.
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
        "geolocationConfirmation"
    )

    /**
     * Adapters typed nullable back the four members that may be null or absent: this string, card,
     * tip and terms. The third argument is not the key read here, because keys come only from
     * options.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "g7ConnectBlacklistedCodAbonnes")

    /**
     * Every adapter typed non-null belongs to a required member, and fromJson rejects a null
     * result from any of them.
     */
    private val rideFollowAdapter: JsonAdapter<RestConfiguration.RideFollow> =
        moshi.adapter(RestConfiguration.RideFollow::class.java, emptySet(), "rideFollow")

    private val radarAdapter: JsonAdapter<RestConfiguration.Radar> =
        moshi.adapter(RestConfiguration.Radar::class.java, emptySet(), "radar")

    private val addressAdapter: JsonAdapter<RestConfiguration.Address> =
        moshi.adapter(RestConfiguration.Address::class.java, emptySet(), "address")

    private val featureAdapter: JsonAdapter<RestConfiguration.Feature> =
        moshi.adapter(RestConfiguration.Feature::class.java, emptySet(), "feature")

    private val bookingAdapter: JsonAdapter<RestConfiguration.Booking> =
        moshi.adapter(RestConfiguration.Booking::class.java, emptySet(), "booking")

    private val nullableCardAdapter: JsonAdapter<RestConfiguration.Card?> =
        moshi.adapter(RestConfiguration.Card::class.java, emptySet(), "card")

    private val nullableTipAdapter: JsonAdapter<RestConfiguration.Tip?> =
        moshi.adapter(RestConfiguration.Tip::class.java, emptySet(), "tip")

    private val interstitialAdapter: JsonAdapter<RestConfiguration.Interstitial> =
        moshi.adapter(RestConfiguration.Interstitial::class.java, emptySet(), "interstitial")

    private val lastUpdateAdapter: JsonAdapter<RestConfiguration.LastUpdate> =
        moshi.adapter(RestConfiguration.LastUpdate::class.java, emptySet(), "lastUpdate")

    private val nullableTermsAdapter: JsonAdapter<RestConfiguration.Terms?> =
        moshi.adapter(RestConfiguration.Terms::class.java, emptySet(), "terms")

    private val geolocationConfirmationAdapter
            : JsonAdapter<RestConfiguration.GeolocationConfirmation> =
        moshi.adapter(
            RestConfiguration.GeolocationConfirmation::class.java,
            emptySet(),
            "geolocationConfirmation"
        )

    /**
     * Two errors are kept apart. A required key present with a null value fails at once inside the
     * loop through unexpectedNull. A required key that never appears fails after endObject through
     * missingProperty. Optional members that never appear stay null.
     */
    override fun fromJson(reader: JsonReader): RestConfiguration {

        reader.beginObject()

        // Each local starts null, so null after the loop means the key was never read. For a
        // repeated key, the later value overwrites the earlier one.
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
        var geolocationConfirmation:
                RestConfiguration.GeolocationConfirmation? = null

        // Example: in {"radar":{...},"extra":1} the name "radar" selects index 2 and is decoded by
        // radarAdapter, while "extra" selects -1 and is skipped with its whole value, so unknown
        // keys never raise an error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // Indices 0, 6, 7 and 10 accept null, so a JSON null here simply leaves the member
                // null.
                0 -> g7ConnectBlacklistedCodAbonnes = nullableStringAdapter.fromJson(reader)
                // Each required branch decodes and then throws on null with the reader's current
                // path, before any further key is read.
                1 -> {
                    rideFollow = rideFollowAdapter.fromJson(reader)
                    if (rideFollow == null) {
                        throw Util.unexpectedNull(
                            "rideFollow", "rideFollow", reader
                        )
                    }
                }
                2 -> {
                    radar = radarAdapter.fromJson(reader)
                    if (radar == null) {
                        throw Util.unexpectedNull(
                            "radar", "radar", reader
                        )
                    }
                }
                3 -> {
                    address = addressAdapter.fromJson(reader)
                    if (address == null) {
                        throw Util.unexpectedNull(
                            "address", "address", reader
                        )
                    }
                }
                4 -> {
                    feature = featureAdapter.fromJson(reader)
                    if (feature == null) {
                        throw Util.unexpectedNull(
                            "feature", "feature", reader
                        )
                    }
                }
                5 -> {
                    booking = bookingAdapter.fromJson(reader)
                    if (booking == null) {
                        throw Util.unexpectedNull(
                            "booking", "booking", reader
                        )
                    }
                }
                6 -> card = nullableCardAdapter.fromJson(reader)
                7 -> tip = nullableTipAdapter.fromJson(reader)
                8 -> {
                    interstitial = interstitialAdapter.fromJson(reader)
                    if (interstitial == null) {
                        throw Util.unexpectedNull(
                            "interstitial", "interstitial", reader
                        )
                    }
                }
                9 -> {
                    lastUpdate = lastUpdateAdapter.fromJson(reader)
                    if (lastUpdate == null) {
                        throw Util.unexpectedNull(
                            "lastUpdate", "lastUpdate", reader
                        )
                    }
                }
                10 -> terms = nullableTermsAdapter.fromJson(reader)
                11 -> {
                    geolocationConfirmation = geolocationConfirmationAdapter.fromJson(reader)
                    if (geolocationConfirmation == null) {
                        throw Util.unexpectedNull(
                            "geolocationConfirmation", "geolocationConfirmation", reader
                        )
                    }
                }
            }
        }

        // The object is closed before the missing-property checks, so every key has had its chance
        // to be assigned.
        reader.endObject()

        // These checks run in a fixed order, so when several required keys are absent only the
        // first in this sequence is reported, rideFollow before radar and so on to
        // geolocationConfirmation.
        if (rideFollow == null) {
            throw Util.missingProperty("rideFollow", "rideFollow", reader)
        }

        if (radar == null) {
            throw Util.missingProperty("radar", "radar", reader)
        }

        if (address == null) {
            throw Util.missingProperty("address", "address", reader)
        }

        if (feature == null) {
            throw Util.missingProperty("feature", "feature", reader)
        }

        if (booking == null) {
            throw Util.missingProperty("booking", "booking", reader)
        }

        if (interstitial == null) {
            throw Util.missingProperty("interstitial", "interstitial", reader)
        }

        if (lastUpdate == null) {
            throw Util.missingProperty("lastUpdate", "lastUpdate", reader)
        }

        if (geolocationConfirmation == null) {
            throw Util.missingProperty(
                "geolocationConfirmation", "geolocationConfirmation", reader
            )
        }

        return RestConfiguration(
            g7ConnectBlacklistedCodAbonnes = g7ConnectBlacklistedCodAbonnes,
            rideFollow = rideFollow,
            radar = radar,
            address = address,
            feature = feature,
            booking = booking,
            card = card,
            tip = tip,
            interstitial = interstitial,
            lastUpdate = lastUpdate,
            terms = terms,
            geolocationConfirmation = geolocationConfirmation
        )
    }

    /**
     * A null value is refused rather than written as JSON null; the message points callers to
     * nullSafe for that case.
     */
    override fun toJson(writer: JsonWriter, value: RestConfiguration?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Names follow the options table order, and the four nullable members are written too,
        // with their adapters receiving the value even when it is null.
        writer.beginObject()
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
        geolocationConfirmationAdapter.toJson(writer, value.geolocationConfirmation)
        writer.endObject()
    }

    /**
     * The capacity 39 is exactly the text's length: 20 for GeneratedJsonAdapter, 17 for
     * RestConfiguration and 2 for the parentheses, so the builder never grows.
     */
    override fun toString(): String {
        return buildString(39) { append("GeneratedJsonAdapter(RestConfiguration)") }
    }
}
