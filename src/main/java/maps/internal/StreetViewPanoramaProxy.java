/*
 * Binder proxy for a remote Street View panorama delegate. Setters write their arguments into a
 * parcel from obtainData and send it with transact under a per-method code, and getPanoramaCamera
 * is the only call that waits for a reply. Listener setters pass the stub as a binder interface,
 * which lets the remote side call back into this process through it.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import ipc.Choice;
import ipc.ParcelUtils;
import listeners.StreetViewCameraChangeStub;
import listeners.StreetViewChangeStub;
import listeners.StreetViewClickStub;
import listeners.StreetViewLongClickStub;
import streetview.StreetViewPanoramaCallback;
import streetview.StreetViewPanoramaWrapper;

public final class StreetViewPanoramaProxy extends Choice implements
    StreetViewPanoramaDelegate {
  public StreetViewPanoramaProxy(IBinder iBinder, String string) {
    super(iBinder, string);
  }

  @Override
  public StreetViewPanoramaWrapper getPanoramaCamera() {
    // Code 14 carries no arguments, and the reply holds one StreetViewPanoramaWrapper parcelable;
    // the reply is recycled only after that object has been read from it.
    Parcel parcel = transactForReply(obtainData(), 14);
    StreetViewPanoramaWrapper panorama =
        (StreetViewPanoramaWrapper) ParcelUtils.readParcelable(parcel, StreetViewPanoramaWrapper.CREATOR);
    parcel.recycle();
    return panorama;
  }

  @Override
  public void setPanningGesturesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    // Booleans are sent as ints, with true becoming 1 and false becoming 0.
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 1);
  }

  @Override
  public void setOnStreetViewPanoramaCameraChangeListener(StreetViewCameraChangeStub streetViewCameraChangeStub) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, streetViewCameraChangeStub);
    this.transact(parcel, 16);
  }

  @Override
  public void setOnStreetViewPanoramaChangeListener(StreetViewChangeStub streetViewChangeStub) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, streetViewChangeStub);
    this.transact(parcel, 20);
  }

  @Override
  public void setZoomGesturesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 4);
  }

  @Override
  public void setOnStreetViewPanoramaClickListener(StreetViewClickStub streetViewClickStub) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, streetViewClickStub);
    this.transact(parcel, 17);
  }

  /**
   * This overload writes an int after the position and uses code 13. The one-argument setPosition
   * sends only the position under code 12, and setPositionWithCallback adds a callback under code
   * 22, so the three codes have to stay distinct.
   */
  @Override
  public void setPosition(LatLng latLng, int n) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, latLng);
    parcel.writeInt(n);
    this.transact(parcel, 13);
  }

  @Override
  public void setPositionWithCallback(LatLng latLng, int n, StreetViewPanoramaCallback callback) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, latLng);
    // The int goes after the position and before the callback, and the receiver must read the
    // fields in this same order.
    parcel.writeInt(n);
    ParcelUtils.writeParcelable(parcel, callback);
    this.transact(parcel, 22);
  }

  @Override
  public void setUserNavigationEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 3);
  }

  @Override
  public void setStreetNamesEnabled(boolean bl) throws RemoteException {
    Parcel parcel;
    int n;
    parcel = this.obtainData();
    n = ParcelUtils.marker;
    parcel.writeInt(bl ? 1 : 0);
    this.transact(parcel, 2);
  }

  @Override
  public void setOnStreetViewPanoramaLongClickListener(StreetViewLongClickStub streetViewLongClickStub) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, streetViewLongClickStub);
    this.transact(parcel, 15);
  }

  @Override
  public void setPosition(LatLng latLng) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, latLng);
    this.transact(parcel, 12);
  }

  @Override
  public void setPanoId(String string) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    // The id is written as a plain string, and Parcel.writeString also accepts null.
    parcel.writeString(string);
    this.transact(parcel, 11);
  }

  @Override
  public void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long l) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, streetViewPanoramaCamera);
    // The duration follows the camera as a 64-bit long.
    parcel.writeLong(l);
    this.transact(parcel, 9);
  }
}
