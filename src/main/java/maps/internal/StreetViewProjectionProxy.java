/*
 * Binder proxy for a remote projection delegate that converts between LatLng positions and screen
 * locations, and getVisibleRegion returns an S6.L_2 parcelable. Every call waits for a reply
 * parcel from transactForReply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import ipc.Choice;
import ipc.ParcelUtils;
import ui.OrderTrackingComposables;
import wrappers.ObjectWrapperBinder;

public final class StreetViewProjectionProxy extends Choice
    implements ProjectionDelegate {

  public StreetViewProjectionProxy(IBinder iBinder, String string) {
    super(iBinder, string);
  }

  @Override
  public ObjectWrapperBinder toScreenLocation(LatLng latLng) {
    Parcel parcel = this.obtainData();
    ParcelUtils.writeParcelable(parcel, latLng);
    return OrderTrackingComposables.readObjectWrapper(this.transactForReply(parcel, 2));
  }

  @Override
  public S6.L_2 getVisibleRegion() {
    Parcel parcel = this.transactForReply(this.obtainData(), 3);
    S6.L_2 region = (S6.L_2) ParcelUtils.readParcelable(parcel, S6.L_2.CREATOR);
    parcel.recycle();
    return region;
  }

  @Override
  public LatLng fromScreenLocation(y6.d_2 object) {
    Parcel parcel = this.obtainData();
    ParcelUtils.writeInterface(parcel, object);
    // Code 1 takes the screen point as a wrapped interface and returns a LatLng, and the reply is
    // recycled once the position has been read.
    Parcel reply = this.transactForReply(parcel, 1);
    LatLng latLng = (LatLng) ParcelUtils.readParcelable(reply, LatLng.CREATOR);
    reply.recycle();
    return latLng;
  }
}
