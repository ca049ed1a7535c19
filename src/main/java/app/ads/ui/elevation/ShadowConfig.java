/*
 * Mutable flag holder; a new instance starts disabled, since boolean fields default to false.
 */
package app.ads.ui.elevation;

/**
 * Whether a shape drawable draws its own shadow.
 */
public final class ShadowConfig {
    public boolean enabled;
}
