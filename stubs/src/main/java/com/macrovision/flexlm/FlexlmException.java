package com.macrovision.flexlm;

/**
 * Stand-in for the licence manager library's error, with its major and minor error codes.
 */
public class FlexlmException extends Exception {

    private final int major;
    private final int minor;

    public FlexlmException(int major, int minor, String message) {
        super(message + " (" + major + "," + minor + ")");
        this.major = major;
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
