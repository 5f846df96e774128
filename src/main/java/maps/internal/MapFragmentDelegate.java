package maps.internal;

import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperBinder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Defines the contract used by the map fragment presenter layer.
 */
public interface MapFragmentDelegate extends IInterface {
    /**
     * Initializes.
     *
     * @param wrapper the wrapper
     * @param options the map options
     * @param bundle  the bundle
     * @throws RemoteException the remote exception
     */
    void initialize(@NonNull ObjectWrapper wrapper, GoogleMapOptions options, @NonNull Bundle bundle) throws RemoteException;

    /**
     * On create view.
     *
     * @param inflaterWrapper    the inflater wrapper
     * @param containerWrapper   the container wrapper
     * @param savedInstanceState the saved instance state
     * @return the view
     */
    @NonNull
    ObjectWrapperBinder onCreateView(@NonNull ObjectWrapper inflaterWrapper, @NonNull ObjectWrapper containerWrapper, @NonNull Bundle savedInstanceState);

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
     * On destroy.
     *
     * @throws RemoteException the remote exception
     */
    void onDestroy() throws RemoteException;

    /**
     * On low memory.
     *
     * @throws RemoteException the remote exception
     */
    void onLowMemory() throws RemoteException;

    /**
     * On start.
     *
     * @throws RemoteException the remote exception
     */
    void onStart() throws RemoteException;

    /**
     * Gets map async.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;
}
