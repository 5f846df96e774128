package crashlytics

import android.util.Log
import metadata.RolloutAssignmentImpl
import metadata.RolloutsPersister
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateSubscriber

/**
 * A listener which can subscribe to updates to the RolloutsState.
 * It has a reference to UserMetadata in order to persist the updated values.
 */
internal class RolloutsStateListener(private val userMetadata: UserMetadata) : RolloutsStateSubscriber {

  override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
    // Values longer than 256 characters are cut to their first 256; every other field is copied
    // unchanged.
    val rolloutAssignments = rolloutsState.rolloutAssignments.map { assignment ->
      RolloutAssignmentImpl(
        assignment.rolloutId,
        assignment.parameterKey,
        // Trim the `parameterValue` to conform to the backends validation strategy.
        assignment.parameterValue.let { if (it.length > 256) it.substring(0, 256) else it },
        assignment.variantId,
        assignment.templateVersion
      )
    }
    val state = userMetadata.rolloutsState
    // Locking the shared state object makes the compare-and-replace and the snapshot read one
    // step, so a concurrent update cannot interleave.
    synchronized(state) {
      if (userMetadata.rolloutsState.updateRolloutAssignmentList(rolloutAssignments)) {
        val updatedAssignments = userMetadata.rolloutsState.rolloutAssignmentList
        // Persisting is queued only when the list actually changed, and runs on the background
        // worker.
        userMetadata.backgroundWorker.submit(RolloutsPersister(userMetadata, updatedAssignments))
      }
    }
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
    }
  }
}
