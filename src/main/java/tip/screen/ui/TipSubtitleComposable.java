/*
 * Calls TipComposables.TipRow with the stored flags with bit 1 set, the composer passed in, a
 * stored d0.a_2 value and a Modifier.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

    public final class TipSubtitleComposable implements Function2 {
        public final d0.a_2 leadingLambda;
        public final Modifier modifier;
        public final int changed;

        /**
         * Flags come first in the constructor, matching TipRow, which takes them before the
         * composer; a stored 4 is sent as 5.
         */
        public TipSubtitleComposable(int i, d0.a_2 leadingLambda, Modifier modifier) {
            this.leadingLambda = leadingLambda;
            this.modifier = modifier;
            this.changed = i;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            V.o_2 composer = (V.o_2) obj;
            ((Integer) obj2).getClass();
            TipComposables.TipRow(Z0_2.a(this.changed | 1), composer, this.leadingLambda, this.modifier);
            return Unit.INSTANCE;
        }
    }
