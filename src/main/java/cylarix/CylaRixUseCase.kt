/*
 * Returns true at once when isImpreciseLocationForced currently emits true, without reading the
 * configuration. Otherwise it compares the threshold's radius with a required radius that depends
 * on the threshold subtype.
 */
package cylarix

import app.booking2.Radius
import app.logging.Logger2
import app.repository2.ConfigurationRepository
import app.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

public class CylaRixUseCase(
    logger: Logger2,
    public val configurationRepository: ConfigurationRepository,
    public val isImpreciseLocationForced: Flow<Boolean>,
) :
    UseCase<CylaRixUseCase.AccuracyThreshold, Boolean>(logger = logger) {

    public sealed class AccuracyThreshold {
        public abstract val accuracy: Radius

        public data class ForAddressConfirmation(override val accuracy: Radius) : AccuracyThreshold()

        public data class ForHomeBanner(override val accuracy: Radius) : AccuracyThreshold()
    }

    override suspend fun doExecute(threshold: AccuracyThreshold): Boolean = when {
        isImpreciseLocationForced.first() -> true
        else -> {
            // Required accuracy: taken from the remote configuration or fixed for the home banner
            val accuracyValue = when (threshold) {
                is AccuracyThreshold.ForAddressConfirmation -> Radius(configurationRepository.configurationFlow.first().geolocationConfirmation.accuracy)
                is AccuracyThreshold.ForHomeBanner -> Radius(60f)
            }

            // The result is true when the given radius is at least the required one: for
            // ForHomeBanner(Radius(75f)), 75 >= 60 gives true, Radius(30f) gives false, and an
            // equal radius counts as true.
            threshold.accuracy.value >= accuracyValue.value
        }
    }
}
