package app.time2

import java.util.concurrent.ThreadFactory

/**
 * Thread factory that gives its threads a recognizable name.
 */
internal object KronosThreadFactory : ThreadFactory {
    /**
     * Every thread gets the same fixed name, so names cannot tell threads apart.
     */
    override fun newThread(runnable: Runnable?): Thread {
        return Thread(runnable, "kronos-android")
    }
}
