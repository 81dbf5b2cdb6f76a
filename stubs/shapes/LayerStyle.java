/* Stand-in for the drawing library's layer style type; only named by CanvasLayerRenderer. */
package shapes;

public interface LayerStyle {
}
