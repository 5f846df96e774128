/*
 * Executor that runs each runnable at once on the calling thread.
 */
package app.tasks3

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
