/*
 * ViewState subclass for the trace sampling rate. It overrides only getFirebaseName and passes 0
 * to its superclass.
 */
package perf.config;

import state.ViewState;

public final class TraceSamplingRateFlag extends ViewState {
   public static TraceSamplingRateFlag instance;

   public TraceSamplingRateFlag() {
      super(0);
   }

   @Override
   public final String getFirebaseName() {
      return "com.google.firebase.perf.TraceSamplingRate";
   }
}
