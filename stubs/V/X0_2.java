// Stand-in for V.X0_2, the shrunk name of androidx.compose.runtime.RecomposeScopeImpl, as
// endRestartGroup hands it back. Its block (d) is set through ScopeUpdateScope.updateScope, with
// the block given the wrapped composer.
package V;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class X0_2 {
    private final ScopeUpdateScope scope;
    private Function2 block;

    X0_2(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    /** RecomposeScopeImpl.block */
    public Function2 getD() {
        return block;
    }

    /** ScopeUpdateScope.updateScope */
    public void setD(Function2 block) {
        this.block = block;
        scope.updateScope(new d0.a_2.Block(block));
    }
}
