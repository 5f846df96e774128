/*
 * ViewState subclass for the background memory-capture frequency of sessions. It supplies its
 * com.google.firebase.perf name and remote key, and passes 0 to ViewState.
 */
package perf.config;

import state.ViewState;

public final class SessionsMemoryBgFrequencyFlag extends ViewState {
   public static SessionsMemoryBgFrequencyFlag instance;

   public SessionsMemoryBgFrequencyFlag() {
      super(0);
   }

   @Override
   public final String getFirebaseName() {
      return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
   }

   @Override
   public final String getRemoteKey() {
      return "sessions_memory_capture_frequency_bg_ms";
   }
}
