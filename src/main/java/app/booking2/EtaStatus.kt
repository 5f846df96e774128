/*
 * Models an arrival estimate as a closed set of states: empty, one of two unavailable kinds, or a
 * duration tagged by whether it came from an ETA or from a pre-order.
 */
package app.booking2

import java.time.Duration

public sealed class EtaStatus {
    public data object Empty : EtaStatus()

    public sealed class Unavailable : EtaStatus() {
        public data object NotAvailable : Unavailable()
        public data object Unknown : Unavailable()
    }

    public sealed class Eta : EtaStatus() {
        /**
         * Being abstract here lets callers read the duration from any Eta without checking which
         * source produced it.
         */
        public abstract val duration: Duration

        public data class FromEta(override val duration: Duration) : Eta()

        public data class FromPreOrder(override val duration: Duration) : Eta()
    }
}
