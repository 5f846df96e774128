/*
 * ViewState subclass for the foreground trace event count. It overrides only getFirebaseName, so
 * its remote key is whatever ViewState provides.
 */
package perf.config;

import state.ViewState;

public final class TraceEventCountForegroundFlag extends ViewState {
   public static TraceEventCountForegroundFlag instance;

   public TraceEventCountForegroundFlag() {
      super(0);
   }

   @Override
   public final String getFirebaseName() {
      return "com.google.firebase.perf.TraceEventCountForeground";
   }
}
