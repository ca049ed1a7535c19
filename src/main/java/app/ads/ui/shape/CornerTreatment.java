package app.ads.ui.shape;

/**
 * How a shape's corners are drawn.
 */
public class CornerTreatment {
}
