/*
 * Process-wide holder for the performance SharedPreferences file, which is loaded lazily on a
 * single background thread. getInstance creates the singleton with a single-thread executor, and
 * initialize queues the load. Each put method first triggers initialize with the application
 * context when the preferences are still null. If they are not loaded yet, it returns silently, so
 * a write made before the load completes is skipped. Every write uses apply(), which updates
 * memory at once and persists to disk asynchronously.
 */
package perf.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import datastore.holder.ContextHolder;
import logging.PerfLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedPrefsManager {
   public static final PerfLogger logger = PerfLogger.getInstance();
   public static SharedPrefsManager instance;
   /**
    * Volatile so that the reference assigned on the executor thread becomes visible to callers on
    * other threads without extra locking.
    */
   public volatile SharedPreferences sharedPreferences;
   /**
    * This executor runs the getSharedPreferences call off the calling thread. getInstance always
    * supplies a single-thread executor, so queued loads run one at a time.
    */
   public final ExecutorService executor;

   public SharedPrefsManager(ExecutorService executor) {
      this.executor = executor;
   }

   /**
    * Returns null when the probing ContextHolder.getInstance call throws IllegalStateException,
    * which makes initialize do nothing. Otherwise it fetches the holder again and calls
    * ensureActive before reading appContext.
    */
   public static Context getAppContext() {
      // No context is available while the holder is not initialised.
      try {
         ContextHolder.getInstance();
      } catch (IllegalStateException e) {
         return null;
      }

      ContextHolder holder = ContextHolder.getInstance();
      holder.ensureActive();
      return holder.appContext;
   }

   @SuppressLint({"ThreadPoolCreation"})
   public static synchronized SharedPrefsManager getInstance() {
      if (instance == null) {
         instance = new SharedPrefsManager(Executors.newSingleThreadExecutor());
      }

      return instance;
   }

   /**
    * Does nothing if the preferences are already set or the context is null. Otherwise it queues
    * the load and returns before it finishes, so callers cannot rely on sharedPreferences being
    * non-null right after this call.
    */
   public final synchronized void initialize(Context appContext) {
      if (this.sharedPreferences == null && appContext != null) {
         this.executor.execute(() -> {
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
            this.sharedPreferences = appContext.getSharedPreferences("com.google.firebase.perf.sharedpreferences", 0);
         });
      }
   }

   public final void putString(String key, String value) {
      // Because initialize only queues the load, the second null check usually still sees null on
      // the first write, and that value is dropped rather than queued.
      if (this.sharedPreferences == null) {
         Context appContext = getAppContext();
         this.initialize(appContext);
         if (this.sharedPreferences == null) {
            return;
         }
      }

      // A null value deletes the key rather than storing null, so a later read sees the key as
      // absent.
      if (value == null) {
         this.sharedPreferences.edit().remove(key).apply();
      } else {
         this.sharedPreferences.edit().putString(key, value).apply();
      }

   }

   /**
    * Unlike the other put methods, this one takes the value before the key, so swapping arguments
    * here fails to compile rather than misbehaving.
    */
   public final void putLong(long value, String key) {
      if (this.sharedPreferences == null) {
         Context appContext = getAppContext();
         this.initialize(appContext);
         if (this.sharedPreferences == null) {
            return;
         }
      }

      this.sharedPreferences.edit().putLong(key, value).apply();
   }

   /**
    * Readers must convert the stored value back with Double.longBitsToDouble. For example, 1.0 is
    * written as the long 0x3FF0000000000000, and reading it with getLong alone yields that
    * integer, not 1.0.
    */
   public final void putDouble(String key, double value) {
      if (this.sharedPreferences == null) {
         Context appContext = getAppContext();
         this.initialize(appContext);
         if (this.sharedPreferences == null) {
            return;
         }
      }

      // Doubles are stored as their raw long bits.
      this.sharedPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
   }

   /**
    * Follows the same lazy-load path as the other writers. If the preferences are still unloaded
    * after initialize, the boolean is discarded.
    */
   public final void putBoolean(String key, boolean value) {
      if (this.sharedPreferences == null) {
         Context appContext = getAppContext();
         this.initialize(appContext);
         if (this.sharedPreferences == null) {
            return;
         }
      }

      this.sharedPreferences.edit().putBoolean(key, value).apply();
   }
}
