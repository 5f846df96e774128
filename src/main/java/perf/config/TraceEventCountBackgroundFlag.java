/*
 * ViewState subclass for the background trace event count. It supplies only a
 * com.google.firebase.perf name, so getRemoteKey comes from ViewState.
 */
package perf.config;

import state.ViewState;

public final class TraceEventCountBackgroundFlag extends ViewState {
   public static TraceEventCountBackgroundFlag instance;

   public TraceEventCountBackgroundFlag() {
      super(0);
   }

   @Override
   public final String getFirebaseName() {
      return "com.google.firebase.perf.TraceEventCountBackground";
   }
}
