/*
 * Checked exception for licence errors; it takes a message, a cause, or both and passes them to
 * Exception.
 */
package com.cisco.License.flexlm;

/**
 * License exception class.
 */
public class LicenseException extends Exception {
    public LicenseException(String msg) {
        super(msg);
    }
    public LicenseException(String msg, Throwable e) {
        super(msg, e);
    }
    public LicenseException(Throwable e) {
        super(e);
    }
}
