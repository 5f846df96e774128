package peakhours

import app.repository2.PeakHourRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.time.ZonedDateTime

/** Whether now is during peak hours, as the repository tells. */
class PeakHours(private val peakHourRepository: PeakHourRepository) {
    val status: Flow<Boolean> = flow { emit(peakHourRepository.isDuringPeakHours(ZonedDateTime.now())) }
}
