/*
 * Ignores its Unit argument and starts InAppReviewCoroutine in the view model's scope, so the work
 * is cancelled when the view model is cleared.
 */
package app.home

import androidx.lifecycle.viewModelScope
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.HomeViewModel
import kotlinx.coroutines.launch

class HomeLaunchLambda(
    private val viewModel: HomeViewModel,
    private val fragment: HomeFragment
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        viewModel.viewModelScope.launch(block = InAppReviewCoroutine(fragment))
    }
}
