// Stand-in for e0.d_2, the shrunk name of androidx.compose.runtime.livedata.LiveDataAdapterKt.
// Forwards to the real function with the real composer.
package e0;

import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.LiveData;

public final class d_2 {
    private d_2() {
    }

    /** observeAsState(), changed 0 */
    public static <T> State<T> a(LiveData<T> liveData, V.o_2 composer) {
        return LiveDataAdapterKt.observeAsState(liveData, composer.composer, 0);
    }
}
