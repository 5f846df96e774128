/*
 * Calls the Compose view's O method on every global layout pass of the view tree this listener is
 * registered with.
 */
package compose.platform;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView owner;

    public GlobalLayoutListener(AndroidComposeView view) {
        this.owner = view;
    }

    @Override
    public final void onGlobalLayout() {
        this.owner.O();
    }
}
