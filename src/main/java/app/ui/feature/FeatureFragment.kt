/*
 * A dialog fragment whose view model comes from the factory passed to its constructor and whose
 * view is inflated from the sf_fragment_feature layout.
 */
package app.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import navigation.DorleNexState
import ui.base.ViewModelDialog
import fr.quarevan.app.R
import viewmodel.providedViewModel as viewModel

class FeatureFragment(viewModelProvider: app.ui.feature.FeatureViewModelFactory) :
    ViewModelDialog<FeatureViewModel>() {

    /**
     * The delegate receives a lambda that asks the factory for a new FeatureViewModel.
     */
    override val viewModel: FeatureViewModel by viewModel {
        viewModelProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.sf_fragment_feature, container, false)
    }

}
