/*
 * Builds DurationFormatter with the application's real resources and checks formatRange by the
 * digits in its output: equal bounds give one number, and different bounds give both, in order.
 */
package app.tripdetail

import app.injection.singletons.CurrencyFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The numeric string ids DurationFormatter reads must resolve in the app's resources to its two formats. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DurationFormatterTest {
    @Test
    fun formatRangeUsesTheSingleOrTheRangeString() {
        val formatter = DurationFormatter(CurrencyFormatter(), RuntimeEnvironment.getApplication().resources)
        // Only the numbers are compared, so the check holds whatever words the resource strings
        // contain.
        assertEquals(listOf("5"), Regex("\\d+").findAll(formatter.formatRange(5, 5)).map { it.value }.toList())
        assertEquals(listOf("5", "10"), Regex("\\d+").findAll(formatter.formatRange(5, 10)).map { it.value }.toList())
    }
}
