/*
 * Dispatches binder transactions for four roles chosen by kind: 0 marker taps, 1 marker drags, 2
 * cancelable animation callbacks, and any other value an int result callback. The marker roles
 * read a marker binder, turn it into a Marker, and call the listener of the stub subclass reached
 * by casting this, so kind must match that subclass. No branch writes anything to the reply beyond
 * the no-exception header.
 */
package maps.internal;

import callbacks.CancelableCallbackStub;
import callbacks.IntCallbackStub;
import callbacks.MarkerDragStub;
import callbacks.MarkerTapStub;
import delegates.MarkerDelegate;
import delegates.MarkerDelegateStub;
import delegates.ParcelUtils;
import delegates.RemoteStubBase;
import model.Marker;

import android.os.Parcel;

public abstract class MarkerDragEventStub extends RemoteStubBase
{
  public final int kind;

  public MarkerDragEventStub(String name, int kind)
  {
    super(name);
    this.kind = kind;
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel data)
  {
      switch (kind) {
          case 0:
              if (code != 1) {
                  return false;
              } else {
                  MarkerDelegate tapDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                  ParcelUtils.enforceNoDataAvail(parcel);
                  Marker tapMarker = new Marker(tapDelegate);
                  ((MarkerTapStub)this).listener.onMarkerTap(tapMarker);
                  data.writeNoException();
                  return true;
              }
          case 1:

              // Codes 1, 2 and 3 map to drag start, drag and drag end, and each breaks to the
              // shared reply write below; an unknown code returns before it, so the reply stays
              // empty.
              switch (code) {
                  case 1:
                      MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                      ParcelUtils.enforceNoDataAvail(parcel);
                      ((MarkerDragStub)this).listener.onMarkerDragStart(new Marker(markerDelegate));
                      break;
                  case 2:
                      MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                      ParcelUtils.enforceNoDataAvail(parcel);
                      ((MarkerDragStub)this).listener.onMarkerDrag(new Marker(markerDelegate2));
                      break;
                  case 3:
                      MarkerDelegate endDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                      ParcelUtils.enforceNoDataAvail(parcel);
                      ((MarkerDragStub)this).listener.onMarkerDragEnd(new Marker(endDelegate));
                      break;
                  default:
                      return false;
              }
              // Reached only from the three drag codes.
              data.writeNoException();
              return true;
          case 2:

              // Code 1 reports that the animation finished and code 2 that it was cancelled;
              // neither reads arguments.
              switch (code) {
                  case 1:
                      ((CancelableCallbackStub)this).listener.onFinish();
                      data.writeNoException();
                      return true;
                  case 2:
                      ((CancelableCallbackStub)this).listener.onCancel();
                      data.writeNoException();
                      return true;
              }
              return false;
          default:
              if (code != 1) {
                  return false;
              } else {
                  // The single int argument is read and handed to the listener unchanged.
                  int monitor = parcel.readInt();
                  ParcelUtils.enforceNoDataAvail(parcel);
                  ((IntCallbackStub)this).listener.onResult(monitor);
                  data.writeNoException();
                  return true;
              }
      }
  }
}
