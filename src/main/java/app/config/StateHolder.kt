package app.config

import com.google.gson.m_2
import java.util.concurrent.atomic.AtomicBoolean
import persistence.NoOpPayloadWriter
import persistence.Serializer

/**
 * Holds a serializer together with a flag telling whether it was initialized.
 */
class StateHolder {
    /**
     * This starts as a no-op writer while the flag is false.
     */
    var value: Serializer<m_2> = NoOpPayloadWriter()
    /**
     * Atomic, so threads can test and set it without a lock.
     */
    val initialized = AtomicBoolean(false)
}
