// Stand-in for d0.a_2, the shrunk name of androidx.compose.runtime.internal.ComposableLambdaImpl.
// It holds a real ComposableLambdaImpl whose block hands the shrunk block the wrapped composer
// (V.o_2), so the shrunk screens compose through the real runtime. Called with either the wrapped
// or the real composer, it invokes the real lambda.
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

public final class a_2 implements Function2, Function3, Function4, Function5, Function6 {
    /** The real lambda this stands for. */
    public final ComposableLambda lambda;

    /** ComposableLambdaImpl(key, tracked, block) */
    public a_2(int key, boolean tracked, Object block) {
        this(new ComposableLambdaImpl(key, tracked, new Block(block)));
    }

    a_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /**
     * A composable lambda the real Compose can call: the real lambda of a d0.a_2, or the shrunk
     * block wrapped so that it gets the wrapped composer.
     */
    public static Object real(Object block) {
        if (block == null || block instanceof ComposableLambda || block instanceof Block) {
            return block;
        }
        if (block instanceof a_2) {
            return ((a_2) block).lambda;
        }
        return new Block(block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(V.o_2.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, V.o_2.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, V.o_2.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, V.o_2.real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, p4, V.o_2.real(composer), (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }

    /**
     * A shrunk block as the real runtime calls it: the composer argument (second from the end)
     * is handed on wrapped.
     */
    public static final class Block implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        public final Object block;

        public Block(Object block) {
            this.block = block;
        }

        /** The shrunk block's arity, which Kotlin's casts to a function type check. */
        @Override
        public int getArity() {
            for (int arity = 2; arity <= 6; arity++) {
                if (TypeIntrinsics.isFunctionOfArity(block, arity)) {
                    return arity;
                }
            }
            return 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(V.o_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, V.o_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, V.o_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, V.o_2.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
            return ((Function6) block).invoke(p1, p2, p3, p4, V.o_2.of(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
