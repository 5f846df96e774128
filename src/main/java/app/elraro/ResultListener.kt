package app.elraro

/**
 * Has a single method, so a lambda can implement it directly.
 */
fun interface ResultListener {
    fun onResult2(result: ElraRoResult)
}
