/*
 * Parses JSON through a MoshiConverter built on a plain Moshi with no adapters added, so each
 * entity must be read by the adapter Moshi finds for its class. One case shows unknown keys
 * skipped and a nested description read. The other shows the ETA key mapped to etaInMinutes, an
 * absent position left null, and a missing call rejected.
 */
package app.serialization

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import fr.quarevan.app.data.net.entity.booking.RestFollow
import fr.quarevan.app.data.net.entity.resources.RestResources
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * JSON entities read through MoshiConverter with the plain Moshi the app builds: Moshi has to find
 * each hand-written generated adapter by its class name and map the names it declares.
 */
class MoshiConverterEntityTest {
    private val converter = MoshiConverter(Moshi.Builder().build())

    /**
     * The text is written into an okio Buffer, the source deserialize reads from.
     */
    private fun <T> parse(json: String, type: Class<T>): T = converter.deserialize(Buffer().writeUtf8(json), type)

    @Test
    fun serviceLevelMapsItsFieldsAndNestedDescription() {
        // The "unknown" key holds an object and an array, and both must be skipped without error.
        val level = parse(
            """{"id":3,"unknown":{"a":[1]},"description":{"short":"S","long":"L"},"serviceLevelId":"VAN",
              "categoryId":2,"pricePeak":40,"priceOffPeak":30,"luggageNumber":4,"label":"Van"}""",
            RestResources.RestServiceLevel::class.java,
        )
        assertEquals(
            RestResources.RestServiceLevel(3, RestResources.RestServiceLevel.RestDescription("S", "L"), "VAN", 2, 40, 30, 4, "Van"),
            level,
        )
    }

    @Test
    fun followMapsEtaAndRejectsAMissingCall() {
        // Shared by both parses, so the failing one differs only by lacking the other keys.
        val ride = """"ride":{"state":"ASSIGNED","ETA":7}"""
        val follow = parse(
            """{$ride,"vehicle":{"code":12,"plate":"AB-123-CD"},"call":{"isCallG7Enabled":true,"isCallDriverEnabled":false}}""",
            RestFollow::class.java,
        )
        // The JSON's ETA of 7 arrives as the Long 7 in etaInMinutes.
        assertEquals(7L, follow.ride.etaInMinutes)
        assertEquals("AB-123-CD", follow.vehicle?.plate)
        assertNull(follow.position)
        assertEquals(RestFollow.Call(isCallG7Enabled = true, isCallDriverEnabled = false), follow.call)

        // vehicle and position may be absent, as above, so the JsonDataException comes from the
        // missing call.
        assertThrows(JsonDataException::class.java) { parse("{$ride}", RestFollow::class.java) }
    }
}
