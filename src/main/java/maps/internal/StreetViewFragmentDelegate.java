package maps.internal;

import wrappers.ObjectWrapperBinder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Lifecycle contract for a street view fragment. The host forwards each lifecycle call, and
 * getView returns the wrapped view binder. The panorama is never returned directly; it arrives
 * later through the callback passed to getStreetViewPanoramaAsync.
 */
public interface StreetViewFragmentDelegate extends IInterface {

    /**
     * On start.
     *
     * @throws RemoteException the remote exception
     */
    void onStart() throws RemoteException;

    /**
     * On resume.
     *
     * @throws RemoteException the remote exception
     */
    void onResume() throws RemoteException;

    /**
     * On inflate.
     *
     * @param bundle the bundle
     */
    void onInflate(@NonNull Bundle bundle);

    /**
     * On pause.
     *
     * @throws RemoteException the remote exception
     */
    void onPause() throws RemoteException;

    /**
     * On stop.
     *
     * @throws RemoteException the remote exception
     */
    void onStop() throws RemoteException;

    /**
     * On destroy view.
     *
     * @throws RemoteException the remote exception
     */
    void onDestroyView() throws RemoteException;

    /**
     * On low memory.
     *
     * @throws RemoteException the remote exception
     */
    void onLowMemory() throws RemoteException;

    /**
     * On save instance state.
     *
     * @param outState the out state
     * @throws RemoteException the remote exception
     */
    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    /**
     * Gets view.
     *
     * @return the view
     */
    @NonNull
    ObjectWrapperBinder getView();
    /**
     * Gets street view panorama async.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback) throws RemoteException;

}
