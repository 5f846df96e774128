/*
 * Receives binder transactions for three listener roles and turns each into a call on the listener
 * held by the subclass. The constructor's kind picks the role: 0 serves indoor-state events, 1
 * polyline clicks, and any other value my-location clicks. onTransact casts this to the matching
 * stub type to reach its listener, so kind and subclass must agree or the cast throws
 * ClassCastException. Incoming binders become delegates, are wrapped in value objects and are
 * passed on, and the reply carries only the no-exception header.
 */
package maps.internal;

import callbacks.IndoorStateStub;
import callbacks.MyLocationClickStub;
import callbacks.PolylineClickStub;
import delegates.IndoorBuildingDelegate;
import delegates.IndoorBuildingDelegateProxy;
import delegates.ParcelUtils;
import delegates.PolylineDelegate;
import delegates.PolylineDelegateProxy;
import delegates.RemoteStubBase;
import model.IndoorBuildingValue;
import model.PolylineHandle;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class IndoorAndPolylineEventStub extends RemoteStubBase
{
  /**
   * Role selector fixed at construction and read on every transaction to choose the dispatch
   * branch.
   */
  public final int kind;

  public IndoorAndPolylineEventStub(String name, int kind)
  {
    super(name);
    this.kind = kind;
  }

  /**
   * Returns true when kind and code name a known event and the listener ran, and false for any
   * code the role does not define; codes start at 1 in each branch.
   */
  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {
      switch (kind) {
          case 0:
              switch (code) {
                  // Indoor role, code 1, takes no arguments and only notifies the listener.
                  case 1:
                      ((IndoorStateStub)this).listener.onIndoorBuildingFocused();
                      data.writeNoException();
                      return true;
                  case 2:
                  {
                      Object building;
                      // A null binder yields a null delegate, which is still wrapped and passed to
                      // the listener.
                      if ((building = parcel.readStrongBinder()) == null) {
                          building = null;
                      } else {
                          IInterface localInterface;
                          // queryLocalInterface returns the local object when the binder lives in
                          // this process, so no proxy is needed; otherwise the proxy carries calls
                          // across the binder.
                          if (((localInterface=((IBinder)building).queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate")) instanceof IndoorBuildingDelegate)) {
                              building = (IndoorBuildingDelegate)localInterface;
                          } else {
                              building = new IndoorBuildingDelegateProxy((IBinder)building, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                          }
                      }

                      // Called once every argument has been read and before the listener runs.
                      ParcelUtils.enforceNoDataAvail(parcel);
                      building = new IndoorBuildingValue((IndoorBuildingDelegate)building);
                      ((IndoorStateStub)this).listener.onIndoorLevelActivated((IndoorBuildingValue)building);
                      data.writeNoException();
                      return true;
                  }
              }

              return false;
          case 1:
              // The polyline role defines only code 1, the click.
              if (code != 1) {
                  return false;
              } else {
                  Object polyline;
                  if ((polyline = parcel.readStrongBinder()) == null) {
                      polyline = null;
                  } else {
                      IInterface localInterface;
                      if (((localInterface=((IBinder)polyline).queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")) instanceof PolylineDelegate)) {
                          polyline = (PolylineDelegate)localInterface;
                      } else {
                          polyline = new PolylineDelegateProxy((IBinder)polyline, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
                      }
                  }

                  ParcelUtils.enforceNoDataAvail(parcel);
                  polyline = new PolylineHandle((PolylineDelegate)polyline);
                  ((PolylineClickStub)this).listener.onPolylineClick((PolylineHandle)polyline);
                  data.writeNoException();
                  return true;
              }
          // Any kind other than 0 or 1, for example 2, lands here and is treated as a my-location
          // click with no arguments.
          default:
              if (code != 1) {
                  return false;
              } else {
                  ((MyLocationClickStub)this).listener.onMyLocationClick();
                  data.writeNoException();
                  return true;
              }
      }
  }
}
