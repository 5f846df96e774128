/*
 * Fixed fallback loyalty values are held in a companion object, so every instance shares them and
 * they are set once, when the companion first initializes.
 */
package address.search

import app.booking2.LoyaltyTier
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class LoyaltyDefaults : LoyaltyRemoteDataSource{
    companion object {
        /**
         * Pattern letter Z reads offsets written without a colon, such as +0200.
         */
        private val expirationDate: ZonedDateTime = ZonedDateTime.parse("2028-10-01T02:00:00+0200", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        private val code = "FIDOBEPOPFEC"
        private val clubLabel = LoyaltyTier.ERROR
        /**
         * Evaluated once when the companion initializes, not per call, so it always stays 6000
         * seconds (100 minutes) after that moment.
         */
        private val expiration: ZonedDateTime = ZonedDateTime.now().plusSeconds(6000)
        private val creation: ZonedDateTime = ZonedDateTime.now()
    }
}
