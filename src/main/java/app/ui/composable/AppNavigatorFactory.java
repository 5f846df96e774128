package app.ui.composable;

import androidx.fragment.app.y_2;

/**
 * Each call builds a new AppNavigator for the given host.
 */
public final class AppNavigatorFactory implements AppNavigator.Factory {
    @Override
    public final AppNavigator createScreen(y_2 host) {
        return new AppNavigator(host);
    }
}
