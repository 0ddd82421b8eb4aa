/*
 * Holds one upgrade license's feature name, from and to versions, upgraded flag, total and
 * remaining counts, MAC ids and expiry date. Constructors and setters fill these mutable fields,
 * and getters return them unchanged. An UpgradeLine can seed an instance through the copying
 * constructor, which leaves the upgraded flag and remaining count at their defaults for their
 * setters to fill later. toString and getMACString render the state for display, with the MAC ids
 * joined into one string.
 */
package com.cisco.License.flexlm;

import com.cisco.log.LogLevels;

import java.util.Date;

/**
 * This class is a container for upgrade license data.
 */
public class UpgradeData implements LogLevels {

    private String m_strFeatureName = null; // Feature name

    private float m_fFromVersion; // Minimum acceptable "from" version

    private float m_fToVersion; // The License version for this upgrade
                                     // license

    private boolean m_bUpgraded; // Has this version already been upgraded

    private int m_iRemainingCount; // How many more upgrade licenses are left

    private int m_iCount; // How many upgrade licenses do we have

    /**
     * The array is stored and returned by reference, so changes a caller makes to the passed or
     * returned array show here.
     */
    private String[] m_macIds;

    /**
     * Stays null after the no-argument and six-argument constructors unless setExpiryDate is
     * called.
     */
    private Date m_expiryDate;

    public UpgradeData() {
    }

    /**
     * MAC ids and expiry date stay null here, so getMACString returns null and toString prints
     * null for both.
     */
    public UpgradeData(String strFeatureName, float fFromVersion,
            float fToVersion, boolean bUpgraded, int iCount, int iRemainingCount) {
        m_strFeatureName = strFeatureName;
        m_fFromVersion = fFromVersion;
        m_fToVersion = fToVersion;
        m_bUpgraded = bUpgraded;
        m_iCount = iCount;
        m_iRemainingCount = iRemainingCount;

    }

    public UpgradeData(String strFeatureName, float fFromVersion,
            float fToVersion, boolean bUpgraded, int iCount,
            int iRemainingCount, String[] macids, Date expiryDate) {
        m_strFeatureName = strFeatureName;
        m_fFromVersion = fFromVersion;
        m_fToVersion = fToVersion;
        m_bUpgraded = bUpgraded;
        m_iCount = iCount;
        m_iRemainingCount = iRemainingCount;
        m_macIds = macids;
        m_expiryDate = expiryDate;

    }

    /**
     * Copies six values from the line, and a null line throws NullPointerException. m_bUpgraded
     * stays false and m_iRemainingCount stays 0 until setUpgraded and setRemainingCount run.
     */
    public UpgradeData(UpgradeLine objUpgradeLine) {
        m_strFeatureName = objUpgradeLine.getFeatureName();
        m_fFromVersion = objUpgradeLine.getFromVersion();
        m_fToVersion = objUpgradeLine.getToVersion();
        m_iCount = objUpgradeLine.getCount();
        m_macIds = objUpgradeLine.getMacAddresses();
        m_expiryDate = objUpgradeLine.getExpiryDate();
    }

    @Override
    public String toString() {
        // The platform line separator is used, so the output has CRLF breaks on Windows and LF
        // breaks elsewhere, and it also begins with a separator.
        String lineSepChar = System.getProperty("line.separator");

        return lineSepChar + "{ m_strFeatureName  = " + m_strFeatureName
                + lineSepChar + "  m_fFromVersion    = " + m_fFromVersion
                + lineSepChar + "  m_fToVersion      = " + m_fToVersion
                + lineSepChar + "  m_bUpgraded       = " + m_bUpgraded
                + lineSepChar + "  m_iCount          = " + m_iCount
                + lineSepChar + "  m_iRemainingCount = " + m_iRemainingCount
                + lineSepChar + "  m_macIds          = " + getMACString()
                + lineSepChar + "  m_expiryDate      = " + m_expiryDate
                + lineSepChar + " }";
    }

    public String getFeatureName() {
        return m_strFeatureName;
    };

    public float getFromVersion() {
        return m_fFromVersion;
    };

    public float getToVersion() {
        return m_fToVersion;
    }

    public boolean getUpgraded() {
        return m_bUpgraded;
    };

    public int getRemainingCount() {
        return m_iRemainingCount;
    }

    public int getCount() {
        return m_iCount;
    }

    public void setCount(int iCount) {
        m_iCount = iCount;
    }

    public void setFeatureName(String strFeatureName) {
        m_strFeatureName = strFeatureName;
    }

    public void setFromVersion(float fFromVersion) {
        m_fFromVersion = fFromVersion;
    }

    public void setToVersion(float fToVersion) {
        m_fToVersion = fToVersion;
    }

    public void setUpgraded(boolean bUpgraded) {
        m_bUpgraded = bUpgraded;
    }

    public void setRemainingCount(int iRemainingCount) {
        m_iRemainingCount = iRemainingCount;
    }

    public void setMacAddresses(String[] macIds) {
        m_macIds = macIds;
    }

    public String[] getMacAddresses() {
        return m_macIds;
    }

    /**
     * Returns null when no ids are set and an empty string for an empty array. For the array A, B
     * it gives "A , B": the separator is added only after entries before the last, since i <
     * length - 1 is false on the final index.
     */
    public String getMACString() {
        if (m_macIds == null)
            return null;

        String macStr = "";
        for (int i = 0; i < m_macIds.length; i++) {
            macStr = macStr + m_macIds[i];
            if (i < m_macIds.length - 1)
                macStr = macStr + " , ";
        }

        return macStr;
    }

    public void setExpiryDate(Date expDate) {
        m_expiryDate = expDate;
    }

    public Date getExpiryDate() {
        return m_expiryDate;
    }
};
