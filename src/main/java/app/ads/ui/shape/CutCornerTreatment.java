package app.ads.ui.shape;

/**
 * Cut corners.
 */
public class CutCornerTreatment extends CornerTreatment {
}
