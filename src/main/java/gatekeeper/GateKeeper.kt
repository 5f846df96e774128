package gatekeeper

/**
 * A GateKeeper represents a [name] paired with a boolean [value] stored in a [GateKeeperRegistry].
 */
internal data class GateKeeper(
    val name: String,
    val value: Boolean,
)
