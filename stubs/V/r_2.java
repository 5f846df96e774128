// Stand-in for V.r_2, the shrunk name of androidx.compose.runtime.ComposerImpl, the composer the
// runtime hands out. It forwards to the real Composer it wraps. The shrunk code reads the fields
// inserting (O) and compoundKeyHash (P) directly, so this wrapper copies them from the real
// composer after each call it forwards.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

public final class r_2 extends o_2 {
    /** ComposerImpl.inserting */
    public boolean O;
    /** ComposerImpl.compoundKeyHash */
    public int P;

    r_2(Composer composer) {
        super(composer);
        sync();
    }

    @Override
    void sync() {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
    }

    /** ComposerImpl.currentCompositionLocalScope */
    public CompositionLocalMap Q() {
        return composer.getCurrentCompositionLocalMap();
    }

    /** ComposerImpl.end(isNode): endNode for a node, else endReplaceGroup */
    public void U(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync();
    }

    /** ComposerImpl.endRestartGroup */
    public X0_2 W() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        sync();
        return scope == null ? null : new X0_2(scope);
    }
}
