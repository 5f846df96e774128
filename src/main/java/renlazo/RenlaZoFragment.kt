package renlazo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import ui.base.ViewModelDialog
import databinding.FragmentDebugMapSandboxBinding
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import fragments.OwnerProducer
import fragments.repeatOnViewLifecycle
import kotlin.LazyThreadSafetyMode
import map.awaitMap
import mapview.MapViewOwner
import maps.MapCameraUtils
import viewbinding.viewBinding

internal class RenlaZoFragment(
    viewModelProvider: SandboxViewModelFactory
) : ViewModelDialog<SandboxViewModel>() {
    private val viewModel: ViewModelLazy<SandboxViewModel>

    init {
        val initializer = SandboxViewModelInitializer(viewModelProvider)

        val holder = FragmentHolder(this, initializer)

        // Owner of the view model store, resolved on first use
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(this))

        // The model is not built here, only when getViewModel first reads value.
        viewModel = ViewModelLazy(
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

        // Paired with h0 in onDestroy, so the callback spans the fragment's whole lifetime.
        parentFragmentManager.U(mapViewCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(2131558569, container, false)

    override fun onDestroy() {
        parentFragmentManager.h0(mapViewCallback)

        super.onDestroy()
    }

    override fun onLowMemory() {
        binding.map.a.e()

        super.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener reads binding on every change, so it relies on the view existing.
        binding.radiusSlider.m.add(SliderChangeListener(this))

        // The style and the idle listener both need the map instance, so it is awaited first.
        repeatOnViewLifecycle {
            val map = binding.map.awaitMap()

            MapCameraUtils.applyMapStyle(requireContext(), map)

            // After each camera stop, the title is updated from the point under mapPointer.
            map.n(CameraIdleListener(map, this@RenlaZoFragment))
        }
    }

    override fun getViewModel() = viewModel.value
}
