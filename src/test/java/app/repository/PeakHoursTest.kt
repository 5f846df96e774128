/*
 * Launches the app signed in and inserts into its Room database a peak hour for the demo account
 * and a peak window from one hour before now to one hour after. It then asks a PeakRoomChecker
 * built on that same database about two times: now falls inside the window, and two hours later
 * falls past its end.
 */
package app.repository

import app.content.PeakHourRoomEntity
import app.content.PeakRoomEntity
import app.mapper.PeakRoomMapper
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed in, a peak window stored in the app's database makes a time inside it a peak time, as the vehicles' prices read it. */
@RunWith(RobolectricTestRunner::class)
class PeakHoursTest {
    @Test(timeout = 300_000)
    fun aTimeInsideAStoredPeakWindowIsAPeakTime() = AppLaunch.launchSignedIn { app ->
        app.screenAfterSplash()
        val database = app.component.g7RoomDatabaseProvider.get()
        val now = ZonedDateTime.now()
        val accountId = app.backend.state.account(BackendState.DEMO_LOGIN)!!.accountId
        runBlocking {
            // The window below refers to this hour by its id "hour-1", and the hour is tied to the
            // signed-in account.
            database.peakHourDao().insertPeakHours(arrayListOf(PeakHourRoomEntity("hour-1", accountId)))
            database.peakDao().insertList(listOf(PeakRoomEntity("peak-1", "hour-1", now.minusHours(1), now.plusHours(1))))
        }
        val checker = PeakRoomChecker(database, PeakRoomMapper())
        assertTrue(runBlocking { checker.isDuringPeakHours(now) })
        assertFalse(runBlocking { checker.isDuringPeakHours(now.plusHours(2)) })
    }
}
