/*
 * Hosts PickCountryFragment in a dialog layout container, injecting the picker view model and a
 * fragment factory that builds children with constructor arguments. Injection runs in onAttach
 * before super. The factory is set on the child manager before super.onCreate. onViewCreated ties
 * back presses to a dismiss callback for the view's lifetime, then adds the child once.
 */
package fr.quarevan.app.ui.module.common.country

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import ui.base.StyledViewModelFragment
import app.country.picker.CountryPickerUseCase
import app.country.picker.DialogDismissCallback
import app.di.providers2.InjectingFragmentFactory
import fr.quarevan.app.R
import injection.ActivityInjector
import javax.inject.Inject

class PickCountryDialogFragment : StyledViewModelFragment<CountryPickerUseCase>(
    R.layout.pick_country_dialog
) {

    @Inject
    override lateinit var viewModel: CountryPickerUseCase

    @Inject
    lateinit var fragmentFactory: InjectingFragmentFactory

    override fun onAttach(context: Context) {
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must happen before super.onCreate, which can restore saved child fragments and needs
        // this factory to instantiate them.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelCallback = DialogDismissCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, onBackPressed = cancelCallback)

        // Adds the child only when the container is empty, so a child restored after recreation is
        // kept rather than replaced; the dialog's own arguments are passed to it as they are.
        if (childFragmentManager.findFragmentById(R.id.dialog_country_picker_container) == null) with(childFragmentManager.beginTransaction()) {
            replace(R.id.dialog_country_picker_container, PickCountryFragment::class.java, arguments)
            commit()
        }
    }
}
