package app.ads.ui.shape;

/**
 * Rounded corners.
 */
public class RoundedCornerTreatment extends CornerTreatment {
}
