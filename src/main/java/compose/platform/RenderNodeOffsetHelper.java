/*
 * Static wrapper that moves a render node vertically by the given offset.
 */
package compose.platform;

import android.graphics.RenderNode;

public final class RenderNodeOffsetHelper {
    public static void offsetTopAndBottom(RenderNode node, int offset) {
        node.offsetTopAndBottom(offset);
    }
}
