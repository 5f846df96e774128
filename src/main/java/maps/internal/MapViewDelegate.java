package maps.internal;

import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperBinder;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

/**
 * Defines the contract used by the view presenter layer.
 */
public interface MapViewDelegate extends IInterface {

    /**
     * On inflate.
     *
     * @param bundle the bundle
     */
    void onInflate(@NonNull Bundle bundle);

    /**
     * On resume.
     *
     * @throws RemoteException the remote exception
     */
    void onResume() throws RemoteException;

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
     * On create.
     *
     * @param wrapper            the wrapper
     * @param savedInstanceState the saved instance state
     * @throws RemoteException the remote exception
     */
    void onCreate(@NonNull ObjectWrapper wrapper, Bundle savedInstanceState) throws RemoteException;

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
     * On stop.
     *
     * @throws RemoteException the remote exception
     */
    void onStop() throws RemoteException;

    /**
     * On destroy.
     *
     * @throws RemoteException the remote exception
     */
    void onDestroy() throws RemoteException;

    /**
     * On start.
     *
     * @throws RemoteException the remote exception
     */
    void onStart() throws RemoteException;

    /**
     * On destroy view.
     *
     * @throws RemoteException the remote exception
     */
    void onDestroyView() throws RemoteException;

    /**
     * On pause.
     *
     * @throws RemoteException the remote exception
     */
    void onPause() throws RemoteException;

    /**
     * Gets map async.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void getMapAsync(StreetViewPanoramaReadyCallback callback) throws RemoteException;
}
