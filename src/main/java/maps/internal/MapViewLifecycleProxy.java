/*
 * Binder proxy for a remote Street View fragment delegate with the same lifecycle calls as the map
 * view proxy but with its own transaction codes, so onResume sends code 3 here instead of 5. Each
 * method fills a parcel from obtainData and sends it through the Choice base class, and onInflate,
 * onSaveInstanceState and getView wait for a reply parcel.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.Choice;
import ipc.ParcelUtils;
import ui.OrderTrackingComposables;
import wrappers.ObjectWrapperBinder;

public final class MapViewLifecycleProxy extends Choice implements
    StreetViewFragmentDelegate {
  public MapViewLifecycleProxy(IBinder iBinder, String string) {
    super(iBinder, string);
  }

  @Override
  public void onStart() throws RemoteException {
    this.transact(this.obtainData(), 11);
  }

  @Override
  public void onResume() throws RemoteException {
    this.transact(this.obtainData(), 3);
  }

  @Override
  public void onPause() throws RemoteException {
    this.transact(this.obtainData(), 4);
  }

  @Override
  public void onInflate(Bundle bundle) {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, bundle);
    parcel = this.transactForReply(parcel, 7);
    // The reply holds a presence int and then the bundle contents, which are present only when
    // that int is nonzero; the reply is recycled once it has been read.
    if (parcel.readInt() != 0) {
      bundle.readFromParcel(parcel);
    }
    parcel.recycle();
  }

  @Override
  public void onStop() throws RemoteException {
    this.transact(this.obtainData(), 5);
  }

  @Override
  public ObjectWrapperBinder getView() {
    // getView sends no arguments and decodes the returned wrapper through
    // OrderTrackingComposables.readObjectWrapper.
    return OrderTrackingComposables.readObjectWrapper(this.transactForReply(this.obtainData(), 8));
  }

  @Override
  public void onDestroyView() throws RemoteException {
    this.transact(this.obtainData(), 10);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, bundle);
    parcel = this.transactForReply(parcel, 2);
    if (parcel.readInt() != 0) {
      bundle.readFromParcel(parcel);
    }
    parcel.recycle();
  }

  @Override
  public void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback callback) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, callback);
    this.transact(parcel, 9);
  }

  @Override
  public void onLowMemory() throws RemoteException {
    this.transact(this.obtainData(), 6);
  }
}
