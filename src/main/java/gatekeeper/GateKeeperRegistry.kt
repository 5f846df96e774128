package gatekeeper

import java.util.concurrent.ConcurrentHashMap

/**
 * The registry stores [GateKeeper]s under a specific set name.
 */
internal class GateKeeperRegistry {

    /**
     * The registry of sets containing [GateKeeper]s.
     */
    val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
