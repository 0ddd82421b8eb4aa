package com.macrovision.flexlm;

/**
 * Stand-in for the licence manager library's licence source: the licence text it was made from.
 */
public class LicenseSource {

    private final String licenseText;

    private LicenseSource(String licenseText) {
        this.licenseText = licenseText;
    }

    public static LicenseSource createLicenseSource(String licenseText, Object vendorInfo, Object options) {
        return new LicenseSource(licenseText);
    }

    String getLicenseText() {
        return licenseText;
    }
}
