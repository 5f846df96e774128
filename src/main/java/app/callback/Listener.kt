package app.callback

interface Listener {
    fun onWarning(str: String)

    /**
     * Unlike onWarning, the info message may be null.
     */
    fun onInfo(str: String?)

    fun onFailure(th: Throwable)
}
