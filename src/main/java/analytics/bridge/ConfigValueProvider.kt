package analytics.bridge

import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.s5_2
import U6.O1_2

// Supplies the value read from the measurement holder's current instance.
class ConfigValueProvider : O1_2 {
    /**
     * Throws if the holder's current value is null or is not a q5_2.
     */
    override fun zza() = (s5_2.b.get() as q5_2).zzb()
}
