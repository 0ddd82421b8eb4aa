/*
 * Extends the base license line with the minimum from version and the target to version of an
 * upgrade license. Feature name, count, signature and notice go to the base constructor, and the
 * second constructor also passes MAC ids and an expiry date. UpgradeData's copying constructor
 * reads these values back through the getters.
 */
package com.cisco.License.flexlm;

import com.cisco.log.LogLevels;

import java.util.Date;

public class UpgradeLine extends LicenseLine implements LogLevels {

    private float m_fFromVersion; // Minimum acceptable "from" version

    private float m_fToVersion; // The License version for this upgrade
                                     // license

    public UpgradeLine(String strFeatureName, int iCount, String strSignature,
            String strNotice, float fFromVersion, float fToVersion) {

        super(strFeatureName, iCount, strSignature, strNotice);
        m_fFromVersion = fFromVersion;
        m_fToVersion = fToVersion;

    }

    /**
     * Unlike the first constructor, this one also hands MAC ids and an expiry date to the base
     * constructor.
     */
    public UpgradeLine(String strFeatureName, int iCount, String strSignature,
            String strNotice, String[] macids, Date expiryDate,
            float fFromVersion, float fToVersion) {

        super(strFeatureName, iCount, strSignature, strNotice, macids,
                expiryDate);
        m_fFromVersion = fFromVersion;
        m_fToVersion = fToVersion;

    }

    /**
     * A line separator goes only between the two version fields, so any break before
     * m_fFromVersion has to come from the base class's text.
     */
    @Override
    public String toString() {
        String lineSepChar = System.getProperty("line.separator");
        return super.toString() + "m_fFromVersion = " + m_fFromVersion + lineSepChar
                + "m_fToVersion   = " + m_fToVersion;
    }

    public float getFromVersion() {
        return m_fFromVersion;
    };

    public float getToVersion() {
        return m_fToVersion;
    };

    public void setFromVersion(float fFromVersion) {
        m_fFromVersion = fFromVersion;
    }

    public void setToVersion(float fToVersion) {
        m_fToVersion = fToVersion;
    }

}
