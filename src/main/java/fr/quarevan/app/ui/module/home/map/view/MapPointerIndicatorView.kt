/*
 * Renders a map pin's indicator bubble with a title and description block and an estimated-arrival
 * area. updateContent sets the texts and animates the block appearing or disappearing with a 100
 * ms bounds transition. setEstimatedTimeArrival switches between a default ETA view and a minutes
 * value. In the layout editor the view shows sample content using staleEtaDuration.
 */
package fr.quarevan.app.ui.module.home.map.view

import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.setPadding
import databinding.MapPointerIndicatorBinding
import dimension.dpToPx
import fr.quarevan.grandpublic.R
import java.time.Duration
import textview.setTextOrGone

class MapPointerIndicatorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, 0) {

  private val binding = MapPointerIndicatorBinding.inflate(LayoutInflater.from(context), this)

  init {
    setBackgroundResource(R.drawable.background_map_pointer_indicator)
    setPadding(resources.dpToPx(1))
    if (isInEditMode) {
      setEstimatedTimeArrival(staleEtaDuration)
      updateContent(title = "12 rue de Paris")
    }
  }

  fun updateContent(
    title: CharSequence?,
    description: CharSequence? = null,
    accessibilityLabel: String? = null,
  ) {
    binding.title.setTextOrGone(title)
    binding.description.setTextOrGone(description)

    val transition = ChangeBounds()
    transition.duration = transitionDuration.toMillis()
    // The transition is started before the visibility change below so that the change in bounds is
    // animated rather than applied at once.
    TransitionManager.beginDelayedTransition(this, transition)
    binding.content.isGone = title.isNullOrBlank()
    // Falls back from the explicit label to the title, then to an empty string.
    binding.content.contentDescription = accessibilityLabel ?: title ?: ""
  }

  fun getContentHeight(): Int {
    return binding.title.measuredHeight
  }

  fun setEstimatedTimeArrival(etaDuration: Duration?) {
    // Exactly one of the two ETA views is shown, and isInvisible keeps the hidden one's layout
    // space.
    binding.estimatedTimeArrivalDefault.isInvisible = etaDuration != null
    binding.estimatedTimeArrival.isInvisible = etaDuration == null
    if (etaDuration != null) {
      // toMinutes truncates, so a 150-second duration shows as 2.
      binding.estimatedTimeArrivalValue.text = etaDuration.toMinutes().toString()
      binding.estimatedTimeArrival.contentDescription =
        resources.getString(R.string.map_pin_eta_accessibility, etaDuration.toMinutes().toString())
    }
  }

  companion object {
    private val transitionDuration: Duration = Duration.ofMillis(100)
    val staleEtaDuration: Duration = Duration.ofMinutes(3)
  }
}
