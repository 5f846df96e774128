/*
 * Receives results of any type through a single callback.
 */
package feature.upload

interface ResultListener {
    fun onResult(result: Any)
}
