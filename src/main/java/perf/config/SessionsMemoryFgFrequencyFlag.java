/*
 * ViewState subclass for the foreground memory-capture frequency of sessions. It returns its
 * com.google.firebase.perf name and remote key, and passes 0 to the ViewState constructor.
 */
package perf.config;

import state.ViewState;

public final class SessionsMemoryFgFrequencyFlag extends ViewState {
   public static SessionsMemoryFgFrequencyFlag instance;

   public SessionsMemoryFgFrequencyFlag() {
      super(0);
   }

   @Override
   public final String getFirebaseName() {
      return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
   }

   @Override
   public final String getRemoteKey() {
      return "sessions_memory_capture_frequency_fg_ms";
   }
}
