/*
 * Single-method callback that receives the result once the sheet submits.
 */
package app.elraro

fun interface ResultListener {
    fun onResult(result: ElraRoResult)
}
