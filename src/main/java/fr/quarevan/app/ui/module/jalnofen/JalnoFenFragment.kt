/*
 * Shows a map where the user moves a pointer to set a pick-up or drop-off point, then confirms it.
 * Camera gestures reach the view model through mapPainter's cameraIdleFlow. The view model's
 * state, errors, camera targets and picker requests come back through LiveData observers set in
 * onViewCreated. A choice from the meeting point picker returns as a fragment result. mapPainter
 * must be created in onCreate before any view work, and lifecycleHelper and the map listeners are
 * rebuilt for each new view.
 */
package fr.quarevan.app.ui.module.jalnofen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ui.base.ViewModelDialog
import mapview.MapViewOwner
import livedata.observeEvent
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentJalnoFenBinding
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.loading.DialogLifecycleObserver
import app.location.LocationSource as GeoLocator
import app.dordenix.OrderTrackingViewModel
import app.location.permission.LocationPermissionHelper
import ui.theme.AppTheme2 as AppTheme
import app.viewbinding.viewBinding
import android.annotation.SuppressLint
import app.errors2.GenericErrorUiModel
import app.jalnofen.callbacks.LoadingStateBinder
import app.jalnofen.callbacks.MarkerClickHandler
import app.jalnofen.callbacks.ShowDialogReference
import app.jalnofen.callbacks.ShowPickMeetingPointReference
import app.meetingpoint.MeetingPointPickerArgs
import app.util.bundle.requireParcelable
import com.google.android.gms.maps.GoogleMap
import map.awaitMap
import maps.getCenterLatLng
import maps.moveCameraTo
import units.distance.DistanceUnit.Distance

/**
 * The constructor takes arguments, so Android can only recreate this fragment through a
 * FragmentFactory that supplies them.
 */
class JalnoFenFragment(
    private val geoLocator: GeoLocator,
    private val viewModelFactory: JalnoFenViewModel.ViewModelFactory,
    mapPointerIndicatorViewModelProvider: Provider<OrderTrackingViewModel>,
    private val mapPainterFactory: MapPainter.MapPainterFactory,
    internal val permissionHelper: LocationPermissionHelper
) : ViewModelDialog<JalnoFenViewModel>() {

    /**
     * Throws if the arguments lack an "args" parcelable, so it must not be read before arguments
     * are set.
     */
    private val navArgs: JalnoFenNavArgs by lazy {
        requireNotNull(requireArguments().getParcelable<JalnoFenNavArgs>("args"))
    }

    /**
     * Ignores modelClass and always builds the view model from navArgs, so this factory only suits
     * JalnoFenViewModel.
     */
    override val viewModel: JalnoFenViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs) as T
        }
    }

    // Shared with the parent screen, which owns the map pointer indicator.
    internal val mapPointerIndicatorViewModel: OrderTrackingViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    ) {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                mapPointerIndicatorViewModelProvider.get() as T
        }
    }

    internal val binding by viewBinding(FragmentJalnoFenBinding::bind)

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var mapPainter: MapPainter
    /**
     * Built from the view lifecycle in onViewCreated, so each new view gets a fresh observer.
     */
    internal lateinit var lifecycleHelper: DialogLifecycleObserver

    /**
     * The lambda reads binding.map only when called, since the binding exists only while the view
     * does.
     */
    private val fragmentObserver = MapViewOwner(this) {
        binding.map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapPainter = mapPainterFactory.create(requireContext())
        // Passing false watches only fragments held directly by the parent manager, not their
        // children; onDestroy removes this registration.
        parentFragmentManager.registerFragmentLifecycleCallbacks(fragmentObserver, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_look_on_map, container, false)

    override fun onDestroy() {
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentObserver)
        super.onDestroy()
    }

    override fun onLowMemory() {
        // The binding needs a view, so the call is skipped when the view has not been created yet
        // or has been destroyed.
        if (view != null) binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleHelper = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)
        bindMap()
        binding.composeView.setContent {
            AppTheme {
                ScreenContent(this@JalnoFenFragment)
            }
        }

        // The bundle must hold the meeting point under this key, or requireParcelable throws.
        setFragmentResultListener("MEETING_POINT_CHANGED_REQUEST_KEY") { _, bundle ->
            viewModel.onMeetingPointChanged(bundle.requireParcelable("MEETING_POINT_CHANGED_BUNDLE_KEY"))
        }
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Values come only from the camera idle listener set in bindMap.
            mapPainter.cameraIdleFlow
                .collect {
                    viewModel.onCameraIdle(it)
                }
        }

        binding.primaryFab.setOnClickListener {
            // Closing works as a back press, so any back handling registered on the dispatcher
            // runs first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Keeps the button below the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.primaryFab) { fab, insets ->
            fab.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The top margin is replaced by the bar height: with a 63 px status bar the margin
                // becomes 63 px, and any margin set in the layout is lost.
                topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            // Returning the insets unconsumed lets other views still receive them.
            insets
        }
        // Drop-off shows a flag, pick-up a pin.
        if (navArgs.isDropOff) binding.labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_flag, 0, 0, 0)
        else binding.labelText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_pick_up_pin, 0, 0, 0)
        binding.secondaryFab.setOnClickListener { viewModel.onTargetClick() }
        // Drop-off offers "next", pick-up offers "confirm".
        val labelRes: Int =
            if (navArgs.isDropOff) R.string.general_msg_next else R.string.general_msg_confirm
        binding.actionButton.setText(labelRes)
        binding.actionButton.setOnClickListener { viewModel.onNextClick() }

        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and added again for a new view.
        with(viewModel) {
            stateView.observe(viewLifecycleOwner, ::showContent)
            extraEvents.observe(viewLifecycleOwner, ::showErrorAlert)
            navigationEventsView.observeEvent(viewLifecycleOwner, ::targetOnMap)
            requestEventsView.observeEvent(viewLifecycleOwner, ::openMeetingPointPicker)
        }
    }

    /**
     * Sends each camera rest after a drag to the map painter's flow (as a pointer move), and each
     * marker tap to the view model; a move toward a target is no drag, so it selects nothing.
     */
    private fun bindMap() {
        viewLifecycleOwner.lifecycleScope.launch {
            val googleMap = binding.map.awaitMap()
            // Local to this launch and captured by both listeners. The move-start listener sets it
            // and the idle listener reads it.
            var userGesture = false
            googleMap.setOnMarkerClickListener(MarkerClickHandler(this@JalnoFenFragment))
            // Any reason other than a gesture resets the flag, so an app-driven move started after
            // a drag cancels that drag's pending emit.
            googleMap.setOnCameraMoveStartedListener { reason ->
                userGesture = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
            }
            googleMap.setOnCameraIdleListener {
                if (userGesture) {
                    // Reset first, so a later idle with no new gesture emits nothing.
                    userGesture = false
                    // tryEmit does not suspend. If the flow cannot take the value right away, it
                    // returns false and this move is not delivered.
                    mapPainter.cameraIdleFlow.tryEmit(
                        JalnoFenEvent.MapPointerMoved(
                            latLng = googleMap.getCenterLatLng(binding.mapPointer),
                            zoomLevel = Distance.Custom(googleMap.cameraPosition.zoom),
                        )
                    )
                }
            }
        }
    }

    /**
     * Rendering is handed to a new LoadingStateBinder on every state change.
     */
    private fun showContent(model: JalnoFenUiModel) = LoadingStateBinder(this)(model)

    private fun showErrorAlert(error: Any) {
        // Errors of any other type are ignored.
        if (error is GenericErrorUiModel) ShowDialogReference(this)(error)
    }

    @SuppressLint("MissingPermission")
    private fun targetOnMap(target: JalnoFenUiModel.MapPointer) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the map again on each target, so a target that arrives before the map is
            // ready still moves the camera once the map loads.
            binding.map.awaitMap().moveCameraTo(target.coordinates, null, target.isAnimate, null)
            // The marker the pointer stands on is hidden under it.
            if (target is JalnoFenUiModel.MapPointer.Marker) mapPainter.hideMarker(target.id)
        }
    }

    private fun openMeetingPointPicker(args: MeetingPointPickerArgs) {
        // The picker's result returns through the MEETING_POINT_CHANGED_REQUEST_KEY listener set
        // in onViewCreated.
        ShowPickMeetingPointReference(this).invoke(args)
    }
}
