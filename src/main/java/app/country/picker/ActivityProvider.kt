/*
 * Builds a view-model factory from the fragment's host activity, with a dispatch function made
 * from the provider and the value 1.
 */
package app.country.picker

import app.di.Provider
import app.dalrora.DalroRaDispatchFunction
import app.viewmodel.createViewModelFactory
import fr.quarevan.app.ui.module.common.country.PickCountryFragment

class ActivityProvider(
    private val fragment: PickCountryFragment,
    private val provider: Provider,
) : Function0<Any> {
    override fun invoke(): Any {
        // requireActivity throws if the fragment is not attached to an activity.
        val requireActivity = fragment.requireActivity()
        return requireActivity.createViewModelFactory(DalroRaDispatchFunction(provider, 1))
    }
}
