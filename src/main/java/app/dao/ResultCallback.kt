package app.dao

/**
 * The items arrive untyped, so callers must cast each element.
 */
interface ResultCallback {
    fun onResult(items: ArrayList<*>)
}
