package logtag

import util.simpleNameOf

/**
 * The tag a class logs under: its simple name.
 */
val Any.logTag: String
    get() = simpleNameOf(this)
