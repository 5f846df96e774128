// Stand-in for V.o_2, the shrunk name of androidx.compose.runtime.Composer. It wraps the real
// Composer handed in by the Compose runtime and forwards each shrunk member to the real member it
// stands for. Every wrapper is a V.r_2, the shrunk ComposerImpl, as startRestartGroup hands
// back the composer itself.
package V;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;

public abstract class o_2 {
    /** Composer.Companion */
    public static final class a_2 {
        /** Composer.Empty */
        public static final Object a = Composer.Companion.getEmpty();

        private a_2() {
        }
    }

    /** The real composer this stands for. */
    public final Composer composer;

    o_2(Composer composer) {
        this.composer = composer;
    }

    /** The wrapper of a real composer; a wrapper passes through as it is. */
    public static r_2 of(Object composer) {
        if (composer instanceof r_2) {
            return (r_2) composer;
        }
        return new r_2((Composer) composer);
    }

    /** The real composer of a wrapper; a real composer passes through as it is. */
    public static Composer real(Object composer) {
        if (composer instanceof o_2) {
            return ((o_2) composer).composer;
        }
        return (Composer) composer;
    }

    void sync() {
    }

    /** Composer.startRestartGroup */
    public final r_2 p(int key) {
        composer.startRestartGroup(key);
        sync();
        return (r_2) this;
    }

    /** Composer.getSkipping */
    public final boolean s() {
        return composer.getSkipping();
    }

    /** Composer.skipToGroupEnd */
    public final void y() {
        composer.skipToGroupEnd();
        sync();
    }

    /** Composer.startReplaceGroup */
    public final void K(int key) {
        composer.startReplaceGroup(key);
        sync();
    }

    /** Composer.endReplaceGroup */
    public final void C() {
        composer.endReplaceGroup();
        sync();
    }

    /** Composer.consume */
    public final Object l(CompositionLocal<?> key) {
        return composer.consume(key);
    }

    /** Composer.rememberedValue */
    public final Object f() {
        return composer.rememberedValue();
    }

    /** Composer.updateRememberedValue */
    public final void D(Object value) {
        composer.updateRememberedValue(value);
    }

    /** Composer.changed(Object) */
    public final boolean J(Object value) {
        return composer.changed(value);
    }

    /** Composer.changed(Int) */
    public final boolean h(int value) {
        return composer.changed(value);
    }

    /** Composer.changedInstance */
    public final boolean k(Object value) {
        return composer.changedInstance(value);
    }

    /** Composer.getInserting */
    public final boolean m() {
        return composer.getInserting();
    }

    /** Composer.getCompoundKeyHash */
    public final int E() {
        return composer.getCompoundKeyHash();
    }

    /** Composer.getCurrentCompositionLocalMap */
    public final CompositionLocalMap A() {
        return composer.getCurrentCompositionLocalMap();
    }

    /** Composer.getApplier */
    public final Applier<?> t() {
        return composer.getApplier();
    }

    /** Composer.startReusableNode */
    public final void r() {
        composer.startReusableNode();
        sync();
    }

    /** Composer.createNode */
    public final void u(Function0<?> factory) {
        composer.createNode(factory);
        sync();
    }

    /** Composer.useNode */
    public final void B() {
        composer.useNode();
        sync();
    }

    /** Composer.endNode */
    public final void I() {
        composer.endNode();
        sync();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).composer == composer;
    }

    @Override
    public final int hashCode() {
        return composer.hashCode();
    }
}
