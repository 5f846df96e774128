/*
 * Shows the booking rating screen in a dialog by rendering BookingRatableScreen in a ComposeView
 * bound to an injected BookingRatableViewModel. The view model receives a Resumed action on each
 * resume and emits strings on eventStringOpenListener. Through StringCollector, those strings go
 * to the helper's open together with the activity result launcher, and the launched activity's
 * result comes back to the helper's handleRedirection. Injection in onAttach must happen before
 * viewModel or helper are first read.
 */
package fr.quarevan.app.ui.module.booking.rating

import support.BookingRatableHelper

import base.BaseDialogFragment

import ui.theme.AppTheme2 as AppTheme

import widget.setupComposeView

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.launch

class BookingRatableDialogFragment : BaseDialogFragment<BookingRatableViewModel>() {

    @Inject
    lateinit var viewModelFactory: BookingRatableViewModel.Factory

    @Inject
    lateinit var helperFactory: BookingRatableHelper.Factory

    override val viewModel: BookingRatableViewModel by viewModels { viewModelFactory }

    /**
     * Registered during construction, since registerForActivityResult must be called before the
     * fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onWebActivityResult)

    /**
     * Lazy, so helperFactory is read only after injection has filled it in.
     */
    val helper by lazy { helperFactory.create(this) }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setupComposeView(this)
            setContent {
                AppTheme {
                    BookingRatableScreen(viewModel = viewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(BookingRatableAction.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection runs from view creation until the view is destroyed, so
            // strings emitted while the dialog is paused or stopped are still opened.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventStringOpenListener.collect(StringCollector(this@BookingRatableDialogFragment))
            }
        }
    }

    private fun onWebActivityResult(activityResult: ActivityResult) = helper.handleRedirection(activityResult)
}
