package app.ui.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import navigation.DorleNexState
import ui.base.ViewModelDialog

class FeatureFragment(viewModelProvider: app.ui.feature.FeatureViewModelFactory) :
    ViewModelDialog<DorleNexState>() {

    /**
     * The factory given to the constructor creates the view model.
     */
    override val viewModel by viewModel {
        viewModelProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to container.
        return inflater.inflate(R.layout.sf_fragment_feature, container, false)
    }

}
