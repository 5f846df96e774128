/*
 * Calls the Compose view's O method on each scroll change in the observed view tree, the same call
 * the global layout listener makes.
 */
package compose.platform;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView owner;

    public ScrollChangedListener(AndroidComposeView view) {
        this.owner = view;
    }

    @Override
    public final void onScrollChanged() {
        this.owner.O();
    }
}
