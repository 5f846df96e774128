/*
 * Dispatches binder transactions for four listener roles chosen by kind: 0 map-loaded, 1 polygon
 * click, 2 camera idle, and any other value ground-overlay click. Each branch handles only code 1,
 * casts this to the role's stub class to reach its listener, and writes the no-exception header to
 * the reply before reporting success; kind must match the subclass or the cast throws. The click
 * roles first turn the incoming binder into a delegate and wrap it in a value object.
 */
package maps.internal;

import callbacks.CameraIdleStub;
import callbacks.GroundOverlayClickStub;
import callbacks.MapLoadedStub;
import callbacks.PolygonClickStub;
import delegates.GroundOverlayDelegate;
import delegates.GroundOverlayDelegateProxy;
import delegates.ParcelUtils;
import delegates.PolygonDelegate;
import delegates.PolygonDelegateProxy;
import delegates.RemoteStubBase;
import model.GroundOverlayValue;
import model.PolygonValue;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class MapStateEventStub extends RemoteStubBase
{
  public final int kind;

  public MapStateEventStub(String name, int kind)
  {
    super(name);
    this.kind = kind;
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {
      // Result for the break-based branches of kinds 1 and 2; starts true and drops to false on an
      // unknown code.
      boolean bool = true;
      switch (kind) {
          case 0:
              switch (code) {
                  case 1:
                      ((MapLoadedStub)this).listener.onMapLoaded();
                      data.writeNoException();
                      return true;
              }

              return false;
          case 1:

              switch (code) {
                  case 1:

                      IBinder iBinder = parcel.readStrongBinder();
                      PolygonDelegate polygonDelegate = null;
                      // A null binder leaves the delegate null, and the PolygonValue is still
                      // built and delivered.
                      if (iBinder != null) {
                          IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                          // Falls back to a proxy when the binder is not a local PolygonDelegate,
                          // as with one from another process.
                          if (!(iInterface instanceof PolygonDelegate))
                              iInterface = new PolygonDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
                          polygonDelegate = (PolygonDelegate) iInterface;
                      }
                      ParcelUtils.enforceNoDataAvail(parcel);
                      PolygonValue value = new PolygonValue(polygonDelegate);
                      ((PolygonClickStub) this).listener.onPolygonClick(value);
                      data.writeNoException();
                      break;
                  default:
                      bool = false;
                      break;
              }
              return bool;
          case 2:
              switch (code) {
                  case 1:
                      ((CameraIdleStub) this).listener.onCameraIdle();
                      data.writeNoException();
                      break;
                  default:
                      bool = false;
                      break;
              }
              return bool;
          // Kind 3 or any value outside 0 to 2 serves ground-overlay clicks.
          default:
              switch (code) {
                  case 1:
                      GroundOverlayDelegate overlayDelegate;
                      IBinder binder;
                      if ((binder = parcel.readStrongBinder()) == null) {
                          overlayDelegate = null;
                      } else {
                          IInterface localInterface;
                          // A local delegate is used as it is; otherwise the proxy wraps the
                          // binder.
                          if (((localInterface=binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")) instanceof GroundOverlayDelegate)) {
                              overlayDelegate = (GroundOverlayDelegate)localInterface;
                          } else {
                              overlayDelegate = new GroundOverlayDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
                          }
                      }

                      ParcelUtils.enforceNoDataAvail(parcel);
                      GroundOverlayValue overlayValue = new GroundOverlayValue(overlayDelegate);
                      ((GroundOverlayClickStub)this).listener.onGroundOverlayClick(overlayValue);
                      data.writeNoException();
                      return true;
              }

              return false;

      }
  }
}
