// Plain stand-in for the Unity Ads SDK, not the SDK: a banner load failure.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    /**
     * An int here; the real field is a BannerErrorCode enum.
     */
    public final int errorCode;
    public final String errorMessage;

    public BannerErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "BannerErrorInfo " + errorCode + ": " + errorMessage;
    }
}
