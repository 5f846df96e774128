package renlazo

import com.google.android.material.slider.Slider

internal class SliderChangeListener(
    private val fragment: RenlaZoFragment
) : C7.a_2<Slider> {
    /**
     * Each slider change waits for the map, then reapplies padding from the new value.
     */
    override fun a(slider: Slider, value: Float) {
        fragment.binding.map.a(CameraPaddingCallback(fragment, value))
    }
}
