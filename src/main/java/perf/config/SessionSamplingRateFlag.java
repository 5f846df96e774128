/*
 * ViewState subclass for the session sampling rate. It supplies a com.google.firebase.perf name
 * and a remote key, and passes 0 to its superclass.
 */
package perf.config;

import state.ViewState;

public final class SessionSamplingRateFlag extends ViewState {
   public static SessionSamplingRateFlag instance;

   public SessionSamplingRateFlag() {
      super(0);
   }

   @Override
   public final String getFirebaseName() {
      return "com.google.firebase.perf.SessionSamplingRate";
   }

   @Override
   public final String getRemoteKey() {
      return "sessions_sampling_percentage";
   }
}
