// Stand-in for d0.b_2, the shrunk name of androidx.compose.runtime.internal.ComposableLambdaKt.
// Forwards to the real functions with the real composer; the lambda comes back as a d0.a_2.
package d0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    private b_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static a_2 c(int key, V.o_2 composer, Object block) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, new a_2.Block(block), composer.composer, 0));
    }
}
