/*
 * Declares a binder interface type that adds no methods to IInterface.
 */
package maps.internal;

import android.os.IInterface;

public interface EmptyBinderInterface extends IInterface {}
