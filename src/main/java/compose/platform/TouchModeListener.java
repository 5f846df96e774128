/*
 * Copies the view tree's touch mode into the Compose view's input-mode state, writing InputMode 1
 * while in touch mode and 2 otherwise, so code watching that state sees each switch.
 */
package compose.platform;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import input.InputMode;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView owner;

    public TouchModeListener(AndroidComposeView view) {
        this.owner = view;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        this.owner.F0_3.state.setValue(new InputMode(isInTouchMode ? 1 : 2));
    }
}
