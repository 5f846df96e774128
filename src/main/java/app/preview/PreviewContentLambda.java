/*
 * A recomposition callback that calls PreviewContent again with the captured URL, title, Modifier,
 * ContentScale and float. It passes the composer from the first argument and returns Unit.
 */
package app.preview;

import androidx.compose.ui.layout.ContentScale;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public final URL $url;
    public final String $title;
    public final Modifier $modifier;
    public final ContentScale $alignment;
    public final float $stateFrame;
    public final int $$changed;
    public final int $$default;

    public PreviewContentLambda(URL url, String str, Modifier modifier, ContentScale alignment, float f, int i, int i2) {
        this.$url = url;
        this.$title = str;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$stateFrame = f;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        // Only the changed mask has its lowest bit set before Z0_2.a converts it; for example, a
        // captured 2 becomes 3.
        int changedFlags = Z0_2.a(this.$$changed | 1);
        float stateFrame = this.$stateFrame;
        int i22 = this.$$default;
        // Unlike the changed mask, the $$default mask is passed through exactly as captured.
        PreviewContentKt.PreviewContent(this.$url, this.$title, this.$modifier, this.$alignment, stateFrame, composer, changedFlags, i22);
        return Unit.INSTANCE;
    }
}
