package app.install;

import com.google.android.play.core.install.InstallState;

/**
 * The state of an app update is reported through this Interface.
 */
public interface InstallStateListener extends Q7.a_2<InstallState> {
}
