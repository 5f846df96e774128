/*
 * Shows a map whose vertical padding follows a slider and whose title shows the camera center when
 * the camera settles. The view model is built only when viewModel is first read, from the injected
 * factory through ViewModelLazy. A MapViewOwner callback is registered with the parent fragment
 * manager in onCreate and removed in onDestroy. After the view is created, the slider listener,
 * the camera listener and the map view provider all reach the views through binding.
 */
package renlazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import ui.base.ViewModelDialog
import app.ui.binding.MapSliderBinding as FragmentDebugMapSandboxBinding
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.FragmentHolder as OwnerProducer
import ktx.repeatOnViewLifecycle
import kotlin.LazyThreadSafetyMode
import map.awaitMap
import mapview.MapViewOwner
import maps.applyMapStyle
import ktx.ViewModelSupplierFourth
import app.viewbinding.viewBinding

internal class RenlaZoFragment(
    viewModelProvider: SandboxViewModelFactory
) : ViewModelDialog<SandboxViewModel>() {
    private val viewModelLazy: ViewModelLazy<SandboxViewModel>

    init {
        val initializer = SandboxViewModelInitializer(viewModelProvider)

        val holder = ViewModelSupplierFourth(this, initializer)

        // Owner of the view model store, resolved on first use
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(this))

        // The store and the extras both come from the same owner, which is resolved on first use.
        viewModelLazy = ViewModelLazy(
            SandboxViewModel::class,
            LazyStoreGetterOwner(owner),
            holder,
            LazyExtrasOwnerGetter(owner)
        )
    }

    val binding by viewBinding(FragmentDebugMapSandboxBinding::bind)

    private val mapViewCallback = MapViewOwner(this, SandboxMapViewProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing false means fragments nested inside the parent manager's fragments are not
        // reported.
        parentFragmentManager.registerFragmentLifecycleCallbacks(mapViewCallback, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(2131558569, container, false)

    override fun onDestroy() {
        // Matches the registration in onCreate, so the callback does not outlive this fragment.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(mapViewCallback)

        super.onDestroy()
    }

    override fun onLowMemory() {
        // The binding is read only while a view exists.
        if (view != null) binding.mapView.onLowMemory()

        super.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.slider.addOnChangeListener(SliderChangeListener(this))

        repeatOnViewLifecycle {
            // Suspends until the map is ready, then styles it and adds the camera idle listener.
            val map = binding.mapView.awaitMap()

            map.applyMapStyle(requireContext())

            map.setOnCameraIdleListener(CameraIdleListener(map, this@RenlaZoFragment))
        }
    }

    override val viewModel get() = viewModelLazy.value
}
