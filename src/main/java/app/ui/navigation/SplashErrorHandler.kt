/*
 * Turns a failure reported during splash start-up into either navigation to the error screen or
 * the error dialog. Server and unavailable-server errors hand their HTTP code to the mapper's
 * createErrorArgs. Communication errors hand null because they carry no status. Any other error
 * shows the error dialog.
 */
package app.ui.navigation

import app.core.ApiError
import app.core.BaseError
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel

class SplashErrorHandler(
    private val viewModel: SplashViewModel,
    private val errorCode: Int,
) : Function1<BaseError, Unit> {

    override fun invoke(error: BaseError): Unit = with(viewModel.mapper) {
        when (error) {
            is ApiError.ServerError -> {
                val errorArgs = createErrorArgs(errorCode, error.httpCode)
                viewModel.navigate(SplashToErrorAction(errorArgs), null)
            }
            is ApiError.ServerUnavailableError -> {
                val errorArgs = createErrorArgs(errorCode, error.httpCode)
                viewModel.navigate(SplashToErrorAction(errorArgs), null)
            }
            is ApiError.CommunicationError -> {
                val errorArgs = createErrorArgs(errorCode, null)
                viewModel.navigate(SplashToErrorAction(errorArgs), null)
            }
            else -> {
                viewModel.showErrorDialog()
            }
        }
    }

}
