/*
 * Shows the vehicle list in a bottom sheet backed by VehicleEtaViewModel. List clicks go to the
 * view model as VehiclesPickerAction values, and it answers through three observed streams:
 * vehicleItems fill the list, vehicleSelection delivers the result, and message opens the
 * comparison sheet. The caller must set resultNavigator so the chosen vehicle reaches the booking
 * edit view model.
 */
package app.vehicles.eta

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.edit.FragmentHolder
import app.navigation2.BaseNavigationViewModel
import app.ordering.ui.OrderVehicleAdapter
import app.ordering.ui.OrderVehicleListener
import app.ordering.ui.UiModel
import app.viewbinding.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.quarevan.app.R
import fr.quarevan.app.databinding.DialogVehiclesPickerBinding
import injection.ActivityInjector as FragmentInjector
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet

class VehiclesPickerDialogFragment : ViewModelBottomSheet<VehicleEtaViewModel>() {

    @Inject
    lateinit var viewModelFactory: VehicleEtaViewModel.Factory

    /**
     * When null, a selection is not forwarded but the dialog still dismisses.
     */
    var resultNavigator: FragmentHolder? = null

    /**
     * Built lazily through the injected factory, so it is only read after onAttach has injected
     * it.
     */
    @get:JvmName("viewModelValue")
    private val viewModel by vmLoader {
        viewModelFactory.create(it)
    }

    private val binding: DialogVehiclesPickerBinding by viewBinding(VehiclesPickerBindingFunction)

    override fun getViewModel(): VehicleEtaViewModel = viewModel

    internal val adapter = OrderVehicleAdapter(object : OrderVehicleListener {
        override fun onVehicleInfoClicked(model: UiModel.VehicleUiModel) {
            viewModel.onAction(VehiclesPickerAction.OnVehicleMoreInfo(model))
        }

        override fun onVehicleClicked(model: UiModel.VehicleUiModel) {
            viewModel.onAction(VehiclesPickerAction.OnVehicle(model))
        }
    })

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Peek height is the full screen height, e.g. 2000 px, so the collapsed sheet already
        // opens at full size.
        val height = resources.displayMetrics.heightPixels
        (dialog as? BottomSheetDialog)?.let {
            it.behavior?.peekHeight = height
        }

        (dialog as? BottomSheetDialog)?.let {
            // Without fit-to-contents, the expanded state fills the parent instead of wrapping the
            // content.
            it.behavior?.isFitToContents = false
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.component_vehicles_picker, container, false)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives each view, so it is detached here to let
        // the old RecyclerView go.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet(this)

        binding.vehiclesLayout.apply {
            val displayMetrics = this@VehiclesPickerDialogFragment.resources.displayMetrics
            layoutParams = layoutParams.apply {
                // Container height is three quarters of the screen: a 2000 px screen gives 1500
                // px, truncated by toInt.
                height = (
                        displayMetrics.heightPixels * 0.75f // 75% of the screen
                        ).toInt()
            }
        }

        with(binding.list) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@VehiclesPickerDialogFragment.adapter
            itemAnimator = null
        }

        viewModel.run {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
            // avoids duplicate observers after it is recreated.
            vehicleItems.observe(viewLifecycleOwner, VehicleItemsObserver(this@VehiclesPickerDialogFragment))
            vehicleSelection.observeEvent(viewLifecycleOwner, VehiclesPickerResultHandler(this@VehiclesPickerDialogFragment))
            message.observeEvent(viewLifecycleOwner, ShowVehicleComparisonHandler(this@VehiclesPickerDialogFragment))
        }
    }

    /**
     * Binds to the already inflated view rather than inflating one.
     */
    object VehiclesPickerBindingFunction : (View) -> DialogVehiclesPickerBinding {
        override fun invoke(view: View): DialogVehiclesPickerBinding {
            val binding =
                DialogVehiclesPickerBinding.bind(view)
            return binding
        }
    }

    companion object
}
