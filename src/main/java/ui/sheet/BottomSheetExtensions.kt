package ui.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Registers a [FunctionBottomSheetCallback] built from the given functions and returns it.
 */
fun BottomSheetBehavior<*>.addBottomSheetCallback(
    onSlide: (View, Float) -> Unit = DefaultSlideListener(),
    onStateChanged: (View, Int) -> Unit = NoOpStateListener(),
): FunctionBottomSheetCallback {
    // The arguments are swapped to match the constructor order: state listener first, slide
    // listener second.
    return FunctionBottomSheetCallback(onStateChanged, onSlide).also {
        this.addBottomSheetCallback(it)
    }
}
