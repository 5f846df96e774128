package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Specifies the UI settings delegate.
 */
public interface UiSettingsDelegate extends IInterface {
    /**
     * Sets zoom gestures enabled flag.
     *
     * @param zoomGestureEnabled the zoom gesture enable flag.
     * @throws RemoteException the remote exception
     */
    void setZoomGesturesEnabledFlag(boolean zoomGestureEnabled) throws RemoteException;

    /**
     * Sets scroll gestures enabled during rotate or zoom.
     *
     * @param enabled the enabled state
     * @throws RemoteException the remote exception
     */
    void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) throws RemoteException;

    /**
     * Sets indoor level picker enabled.
     *
     * @param indoorEnabled the indoor enable state.
     * @throws RemoteException the remote exception
     */
    void setIndoorLevelPickerEnabled(boolean indoorEnabled) throws RemoteException;

    /**
     * Sets rotate gestures enabled.
     *
     * @param rotateGestures the rotate gestures enable state.
     * @throws RemoteException the remote exception
     */
    void setRotateGesturesEnabled(boolean rotateGestures) throws RemoteException;

    /**
     * Sets map toolbar enabled.
     *
     * @param mapToolbarEnabled the map toolbar enable state.
     * @throws RemoteException the remote exception
     */
    void setMapToolbarEnabled(boolean mapToolbarEnabled) throws RemoteException;

    /**
     * Sets compass enabled.
     *
     * @param compassEnabled the present status of compass
     * @throws RemoteException the remote exception
     */
    void setCompassEnabled(boolean compassEnabled) throws RemoteException;

    /**
     * Sets tilt gestures enabled.
     *
     * @param tile the tilt gestures enable state
     * @throws RemoteException the remote exception
     */
    void setTiltGesturesEnabled(boolean tile) throws RemoteException;

    /**
     * Sets all gestures enabled.
     *
     * @param gesture the gesture state.
     * @throws RemoteException the remote exception
     */
    void setAllGesturesEnabled(boolean gesture) throws RemoteException;

    /**
     * Sets scroll gestures enabled.
     *
     * @param scroll the scroll
     * @throws RemoteException the remote exception
     */
    void setScrollGesturesEnabled(boolean scroll) throws RemoteException;

    /**
     * Sets zoom controls.
     *
     * @param zoomControl the zoom control
     * @throws RemoteException the remote exception
     */
    void setZoomControlsEnabled(boolean zoomControl) throws RemoteException;
}
