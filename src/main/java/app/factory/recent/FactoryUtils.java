/*
 * Static helpers with no shared state.
 */
package app.factory.recent;

import ktx.FragmentHolder;
import ktx.FragmentHolderGetter;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FactoryUtils {

    /**
     * The FragmentHolderGetter runs only on first access of the Lazy, under the given
     * thread-safety mode.
     */
    public static Lazy lazyWith(FragmentHolder fragmentHolder, LazyThreadSafetyMode lazyThreadSafetyMode) {
        return LazyKt.lazy(lazyThreadSafetyMode, new FragmentHolderGetter(fragmentHolder));
    }



    public static int hashCombine(Set set, int seed, int multiplier) {
        // E.g. set hash 10, seed 3 and multiplier 31 give 403; large values wrap on int overflow.
        return (set.hashCode() + seed) * multiplier;
    }

}
