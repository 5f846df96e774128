/*
 * Marks the node as having overlapping rendering and returns whether that value changed.
 */
package compose.platform;

import android.graphics.RenderNode;

public final class RenderNodeOverlapHelper {
    public static boolean setHasOverlappingRendering(RenderNode node) {
        return node.setHasOverlappingRendering(true);
    }
}
