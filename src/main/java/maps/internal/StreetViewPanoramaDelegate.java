package maps.internal;

import callbacks.StreetViewCameraChangeStub;
import callbacks.StreetViewChangeStub;
import callbacks.StreetViewClickStub;
import callbacks.StreetViewLongClickStub;
import model.StreetViewPanoramaCallback;
import model.StreetViewPanoramaWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * A delegate interface for street view.
 */
public interface StreetViewPanoramaDelegate extends IInterface {

    /**
     * Animate to.
     *
     * @param camera   the camera
     * @param duration the duration
     * @throws RemoteException the remote exception
     */
    void animateTo(@NonNull StreetViewPanoramaCamera camera, long duration) throws RemoteException;

    /**
     * Gets panorama camera.
     *
     * @return the panorama camera
     */
    @NonNull
    StreetViewPanoramaWrapper getPanoramaCamera();

    /**
     * Sets position.
     *
     * @param latlng the latlng
     * @throws RemoteException the remote exception
     */
    void setPosition(@NonNull LatLng latlng) throws RemoteException;

    /**
     * Sets position with callback.
     *
     * @param latlng              the latlng
     * @param radius              the radius
     * @param panoramaCallback the panorama callback
     * @throws RemoteException the RemoteException
     */
    void setPositionWithCallback(@NonNull LatLng latlng, int radius, StreetViewPanoramaCallback panoramaCallback) throws RemoteException;

    /**
     * Sets position with latlng and radius.
     *
     * @param latlng the latlng
     * @param radius the radius
     * @throws RemoteException the RemoteException
     */
    void setPosition(@NonNull LatLng latlng, int radius) throws RemoteException;

    /**
     * Sets pan id.
     *
     * @param panoID the pan id
     * @throws RemoteException the RemoteException
     */
    void setPanoId(@NonNull String panoID) throws RemoteException;

    /**
     * Sets street names enabled.
     *
     * @param enabled the enabled state
     * @throws RemoteException the RemoteException
     */
    void setStreetNamesEnabled(boolean enabled) throws RemoteException;

    /**
     * Sets user navigation enabled.
     *
     * @param enabled the enabled state
     * @throws RemoteException the RemoteException
     */
    void setUserNavigationEnabled(boolean enabled) throws RemoteException;

    /**
     * Sets zoom gestures enabled.
     *
     * @param enabled the enabled state
     * @throws RemoteException the RemoteException
     */
    void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Sets panning gestures enabled.
     *
     * @param enabled the enabled state
     * @throws RemoteException the RemoteException
     */
    void setPanningGesturesEnabled(boolean enabled) throws RemoteException;

    /**
     * Sets on street view panorama change listener.
     *
     * @param listener the listener
     * @throws RemoteException the RemoteException
     */
    void setOnStreetViewPanoramaChangeListener(StreetViewChangeStub listener) throws RemoteException;

    /**
     * Sets on street view panorama camera change listener.
     *
     * @param callback the callback
     * @throws RemoteException the RemoteException
     */
    void setOnStreetViewPanoramaCameraChangeListener(StreetViewCameraChangeStub callback) throws RemoteException;

    /**
     * Sets on street view panorama click listener.
     *
     * @param callback the callback
     * @throws RemoteException the RemoteException
     */
    void setOnStreetViewPanoramaClickListener(StreetViewClickStub callback) throws RemoteException;

    /**
     * Sets on street view panorama long click listener.
     *
     * @param callback the callback
     * @throws RemoteException the RemoteException
     */
    void setOnStreetViewPanoramaLongClickListener(StreetViewLongClickStub callback) throws RemoteException;
}
