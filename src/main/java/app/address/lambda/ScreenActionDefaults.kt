package app.address.lambda

/** The address screen's default back action: nothing. */
class BackActionDefault(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** The address screen's default delete action: nothing. */
class DeleteActionDefault : () -> Unit {
    override fun invoke() = Unit
}

/** The address screen's default confirm action: nothing. */
class ConfirmActionDefault : () -> Unit {
    override fun invoke() = Unit
}
