/*
 * Static wrapper that moves a render node horizontally by the given offset.
 */
package compose.platform;

import android.graphics.RenderNode;

public final class RenderNodeOffsetHelperX {
    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }
}
