package maps.internal;

import wrappers.ObjectWrapperBinder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * A lifecycle delegate interface for the map.
 */
public interface MapFragmentLifecycleDelegate extends IInterface {
    /**
     * On save instance state.
     *
     * @param outState the out state
     * @throws RemoteException the remote exception
     */
    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    /**
     * On pause.
     *
     * @throws RemoteException the remote exception
     */
    void onPause() throws RemoteException;

    /**
     * On inflate.
     *
     * @param bundle the bundle
     */
    void onInflate(@NonNull Bundle bundle);

    /**
     * On destroy view.
     *
     * @throws RemoteException the remote exception
     */
    void onDestroyView() throws RemoteException;

    /**
     * On stop.
     *
     * @throws RemoteException the remote exception
     */
    void onStop() throws RemoteException;

    /**
     * On low memory.
     *
     * @throws RemoteException the remote exception
     */
    void onLowMemory() throws RemoteException;

    /**
     * Gets map async.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    /**
     * On resume.
     *
     * @throws RemoteException the remote exception
     */
    void onResume() throws RemoteException;

    /**
     * Gets view.
     *
     * @return the view
     */
    @NonNull
    ObjectWrapperBinder getView();

    /**
     * On start.
     *
     * @throws RemoteException the remote exception
     */
    void onStart() throws RemoteException;
}
