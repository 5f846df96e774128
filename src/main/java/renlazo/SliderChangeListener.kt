/*
 * Every slider change, whether from the user or not, re-pads the map using the slider value as the
 * fraction.
 */
package renlazo

import com.google.android.material.slider.Slider

internal class SliderChangeListener(
    private val fragment: RenlaZoFragment
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        fragment.binding.mapView.getMapAsync(CameraPaddingCallback(fragment, value))
    }
}
