/*
 * Client-side Binder proxy that turns each lifecycle call of a remote map view delegate into a
 * transaction on the binder held by the Choice base class. Each method takes a fresh data parcel
 * from obtainData, writes its arguments in a fixed order, and sends it with a numeric transaction
 * code that selects the method on the remote side. Calls with nothing to return use transact,
 * while onInflate, onSaveInstanceState and onCreateView use transactForReply and read their result
 * from the returned parcel.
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

public final class MapLifecycleDelegateProxy extends Choice
    implements MapViewDelegate {

  public MapLifecycleDelegateProxy(IBinder iBinder, String string) {
    super(iBinder, string);
  }

  @Override
  public void onCreate(y6.d_2 wrapper, Bundle bundle) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, wrapper);
    // The zero int sits between the wrapper and the bundle, and parcels are read back in write
    // order, so this slot has to stay where it is.
    parcel.writeInt(0);
    ParcelUtils.writeParcelable(parcel, bundle);
    this.transact(parcel, 2);
  }

  @Override
  public void onStart() throws RemoteException {
    this.transact(this.obtainData(), 14);
  }

  @Override
  public void onResume() throws RemoteException {
    this.transact(this.obtainData(), 5);
  }

  @Override
  public void onPause() throws RemoteException {
    this.transact(this.obtainData(), 6);
  }

  @Override
  public void onInflate(Bundle bundle) {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, bundle);
    parcel = this.transactForReply(parcel, 10);
    // A nonzero flag in the reply means the remote side sent a bundle back, and it is read into
    // the caller's bundle in place; with zero the bundle stays as it was.
    if (parcel.readInt() != 0) {
      bundle.readFromParcel(parcel);
    }
    parcel.recycle();
  }

  @Override
  public void onStop() throws RemoteException {
    this.transact(this.obtainData(), 8);
  }

  @Override
  public void onDestroyView() throws RemoteException {
    this.transact(this.obtainData(), 13);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, bundle);
    parcel = this.transactForReply(parcel, 3);
    if (parcel.readInt() != 0) {
      bundle.readFromParcel(parcel);
    }
    parcel.recycle();
  }

  @Override
  public void onDestroy() throws RemoteException {
    this.transact(this.obtainData(), 7);
  }

  @Override
  public void getMapAsync(StreetViewPanoramaReadyCallback callback) throws RemoteException {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, callback);
    this.transact(parcel, 12);
  }

  @Override
  public void onLowMemory() throws RemoteException {
    this.transact(this.obtainData(), 9);
  }

  @Override
  public ObjectWrapperBinder onCreateView(y6.d_2 view, y6.d_2 wrapper, Bundle bundle) {
    Parcel parcel;
    parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, view);
    ParcelUtils.writeInterface(parcel, wrapper);
    ParcelUtils.writeParcelable(parcel, bundle);
    return OrderTrackingComposables.readObjectWrapper(this.transactForReply(parcel, 4));
  }
}
