package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Builds each worker whose class name is a key of [workerFactories]; for any other name it
 * returns null, and WorkManager then builds the worker itself.
 */
class AppWorkerFactory(
    private val workerFactories: Map<String, (Context, WorkerParameters) -> ListenableWorker>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = workerFactories[workerClassName]?.invoke(appContext, workerParameters)
}
