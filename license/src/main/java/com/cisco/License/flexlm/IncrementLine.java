package com.cisco.License.flexlm;

import com.cisco.log.LogLevels;

import java.util.Date;

/**
 * License line that adds a version to the fields in LicenseLine.
 */
public class IncrementLine extends LicenseLine implements LogLevels {

    private float m_fVersion;

    //  Constructor when no MAC address given... ie. no node locking
    //  for this new license line.
    public IncrementLine(String strFeatureName, int iCount,
                        String strSignature, String strNotice, float fVersion) {
        // Four argument superclass constructor sets the MAC list and expiry to null, so this line
        // is a floating license.
        super(strFeatureName, iCount, strSignature, strNotice);
        m_fVersion = fVersion;
    }

    //  Constructor for both node locked and time expired license.
    public IncrementLine(String strFeatureName, int iCount,
                        String strSignature, String strNotice,
                        String[] macids, Date expiryDate, float fVersion) {
        super(strFeatureName, iCount, strSignature, strNotice, macids, expiryDate);
        m_fVersion = fVersion;
    }

    // override toString method to make it useful
    public String toString() {
        // The superclass text ends with a line separator, so the version appears on its own last
        // line.
        return super.toString()
             + "m_fVersion = " + m_fVersion;
    }
    public float getVersion () {
        return m_fVersion;
    }
    public void setVersion (float fVersion) {
        m_fVersion = fVersion;
    }
}
