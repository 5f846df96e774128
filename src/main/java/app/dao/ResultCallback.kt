package app.dao

import app.content.WalkingGuideStepEntity

/**
 * Writes walking guide steps; blocking, so callers stay off the main thread.
 */
interface ResultCallback {
    fun onResult(items: ArrayList<WalkingGuideStepEntity>)
}
