package app.install;

import com.google.android.play.core.install.InstallState;

/**
 * The state of an app update is reported through this Interface.
 */
public interface InstallStateListener extends com.google.android.play.core.listener.StateUpdatedListener<InstallState> {
}
