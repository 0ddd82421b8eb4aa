package com.cisco.License.flexlm;

import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.util.Date;

/**
 * Snapshot of one feature's license state built from an IncrementData; node locked when m_macIds
 * is non-null, floating otherwise.
 */
public class FinalData implements LogLevels {
    private final Log log= Log.getLog("LIB_LICENSE");
    
    private String m_strFeatureName;
                    // The feature name
    private float m_fVersion;
                    // The version of the feature
    private int    m_iCount;
                    // Max number of users for this feature
    private String[] m_macIds;
                    // Allowable MAC addresses for this feature, needed
                    // if node locked license is used.(i.e. If any Mac address
                    // is specified in the increment line)
    private Date   m_expiryDate;

                    // Expiry date for this feature

    //  Constructor called when no MAC address is given... ie. no node
    //  locking...floating license.
    public FinalData(String strFeatureName, float fVersion, int iCount) {
        // Copy the data
        m_strFeatureName   = strFeatureName;
        m_fVersion         = fVersion;
        m_iCount = iCount;

        // The guard skips building the string from toString unless XDEBUG2 is on, since the
        // concatenation runs before log.debug is called.
        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,"Three argument constructor called for FinalData. Object created is "+this);
        }
    }

    //  Constructor for node locked license, also taking the expiry date.
    public FinalData(String strFeatureName, float fVersion, int iCount,
                    String[] macids, Date expiryDate) {
        // Copy the data
        m_strFeatureName   = strFeatureName;
        m_fVersion         = fVersion;
        m_iCount   = iCount;
        // The caller's array is stored by reference, so later changes to it show up here and in
        // getMacAddresses.
        m_macIds   = macids;
        m_expiryDate = expiryDate;

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,"(Node locked) Five argument constructor called for FinalData. Object created is "+this);
        }
    }

    /**
     * Takes the remaining count, not the original count, as m_iCount, so getCount here means
     * entitlements still free.
     */
    public FinalData (IncrementData objIncrementData) {
        // Goes through the five argument constructor, so its XDEBUG2 message is logged as well as
        // the one below.
        this(objIncrementData.getFeatureName(),
            objIncrementData.getVersion(),
            objIncrementData.getRemainingCount(),
            objIncrementData.getMacAddresses(),
            objIncrementData.getExpiryDate() );

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,"Single argument constructor called for FinalData. Object created is "+this);
        }
    }

    // override toString method to make it useful
    public String toString() {
        // The platform line separator keeps each field on its own log line.
        String lineSepChar = System.getProperty("line.separator");
        return   lineSepChar
               + "{ m_strFeatureName  = "  + m_strFeatureName + lineSepChar
               + "  m_fVersion \t    = "   + m_fVersion + lineSepChar
               + "  m_iCount          = "     + m_iCount + lineSepChar
               + "  m_macIds          = "     + getMACString() + lineSepChar
               + "  m_expiryDate      = "   + m_expiryDate + lineSepChar
               + " }";
    }
    public String getFeatureName () {
        return m_strFeatureName;
    }
    public float getVersion () {
        return m_fVersion;
    }
    public int getCount() {
        return m_iCount;
    }
    public void setFeatureName(String strFeatureName) {
        m_strFeatureName = strFeatureName;
    }
    public void setVersion (float fVersion) {
        m_fVersion = fVersion;
    }
    /**
     * Writes the same field that getCount reads; there is no separate original count in this
     * class.
     */
    public void setRemainingCount (int iCount) {
        m_iCount = iCount;
    }
    public void setMacAddresses(String[] macIds) {
        m_macIds = macIds;
    }
    public String[] getMacAddresses() {
        return m_macIds;
    }
    /**
     * Returns null when no MAC list is set, so callers can tell floating from node locked; an
     * empty array gives "". Example: {"a","b"} gives "a , b".
     */
    public String getMACString() {
        if (m_macIds == null) {
            return null;
        }
        String macStr = "";
        for (int i=0;i<m_macIds.length;i++) {
            macStr = macStr + m_macIds[i];
            if (i<m_macIds.length-1) {
                macStr = macStr + " , ";
            }
        }
        return macStr;
    }
    public void setExpiryDate(Date expDate) {
        m_expiryDate = expDate;
    }
    public Date getExpiryDate() {
        return m_expiryDate;
    }
}
