/*
 * Lazily supplies one of two values chosen by a type code. Code 0 reads the dialog's parcelable
 * "args" argument, and any other code builds a WalkingGuideDaoImpl over the given database.
 */
package errordialog

import app.dao.WalkingGuideDaoImpl
import app.util.bundle.requireParcelable
import fr.quarevan.app.data.db.room.G7RoomDatabase_Impl
import fr.quarevan.app.ui.module.error.G7ErrorArgs
import fr.quarevan.app.ui.module.error.G7ErrorDialog

class ErrorDialogProvider(val arg: Any, val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> (arg as G7ErrorDialog).requireArguments().requireParcelable<G7ErrorArgs>("args", null)
        else -> WalkingGuideDaoImpl(arg as G7RoomDatabase_Impl)
    }
}
