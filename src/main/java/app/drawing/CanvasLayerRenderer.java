/*
 * Declares how to draw one styled layer at a point, with size and color, and how to fill a
 * background rectangle.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface CanvasLayerRenderer {
    void drawLayer(Canvas canvas, float x, float y, shapes.LayerStyle style, int index, float size, int color);

    void drawBackground(Canvas canvas, RectF bounds);
}
