/*
 * Handles a service-level retrieval error only by logging it at info level through the view
 * model's logger.
 */
package address

import app.core.BaseError

class ServiceLevelErrorHandler(
    private val viewModel: MapViewModel
) : (BaseError) -> Unit {
    override fun invoke(error: BaseError) {
        this.viewModel.logger.info("MapViewModel",
            "An error occured during service level retrieve. Skipping zoom level update. Error : ${error}"
        )
    }
}
