/*
 * On each invoke, wraps the NavigationLambda in a new LambdaViewModelFactory for the activity
 * through the viewModelFactory extension, which passes an empty Bundle as default arguments.
 */
package ui.dialog

import app.address.lambda.NavigationLambda
import fr.quarevan.app.ui.NavigationActivity

/**
 * Provides a ViewModel factory using the provided [NavigationLambda].
 */
class ViewModelFactoryProvider(
    private val activity: NavigationActivity,
    private val provider: NavigationLambda,
) : Function0<LambdaViewModelFactory> {
    override fun invoke(): LambdaViewModelFactory =
        activity.viewModelFactory(provider)
}
