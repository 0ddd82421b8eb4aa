package com.macrovision.flexlm;

/**
 * Stand-in for the licence manager library's request for a feature at a lowest version.
 */
public class FeatureSpecifier {

    private final String name;
    private final String version;

    public FeatureSpecifier(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " " + version;
    }
}
