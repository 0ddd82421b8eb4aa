/*
 * Holds one feature's licence state: name, version, an upgraded flag, the original count, a
 * remaining count, and optional MAC addresses and expiry date. An object is built either from
 * explicit values or from an IncrementLine, in which case the remaining count starts equal to the
 * line's count. Every field can be changed through its setter, which stores the value as given
 * with no checks. When XDEBUG2 logging is on, each constructor logs the finished object through
 * toString, which uses getMACString to join the addresses.
 */
package com.cisco.License.flexlm;

import com.cisco.log.Log;
import com.cisco.log.LogLevels;

import java.util.Date;

public class IncrementData implements LogLevels {
    private final Log log= Log.getLog("LIB_LICENSE");
    
    private String m_strFeatureName;
                    // The feature name
    private float m_fVersion;
                    // The version of the feature
    private boolean  m_bUpgraded = false;
                    // Whether the feature is upgraded
    private int    m_iRemainingCount;
                    // remaining count for this feature
    private int    m_iCount;
				//	Original count of licenses 
    private String[] m_macIds;
                    // Allowable MAC addresses for this feature, needed
                    // if node locked license is used.(i.e. If any Mac address
                    // is specified in the increment line)
    private Date   m_expiryDate;

                    // Expiry date for this feature

    //  Constructor called when no MAC address is given...
    //  ie. no node locking...floating license.

    public IncrementData(String strFeatureName, float fVersion,
                        boolean bUpgraded, int iCount, int iRemainingCount) {
        // Copy the data
        m_strFeatureName   = strFeatureName;
        m_fVersion         = fVersion;
        m_bUpgraded  = bUpgraded;
		m_iCount = iCount;
        m_iRemainingCount = iRemainingCount;
        // Null addresses and a null date stand for a floating licence with no expiry, so
        // getMACString returns null and toString prints "null" for both.
        m_macIds = null;
        m_expiryDate = null;
        
        // The level check comes first so that toString, and the string joining inside
        // getMACString, run only when this debug output will really be written.
        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,"Five argument constructor called for IncrementData. Object created is "+this);
        }
    }


    //  Constructor for both node locked and time expired license.

    public IncrementData(String strFeatureName, float fVersion,
                        boolean bUpgraded, int iCount, int iRemainingCount,
                        String[] macids, Date expiryDate) {
        // Copy the data
        m_strFeatureName   = strFeatureName;
        m_fVersion         = fVersion;
        m_bUpgraded  = bUpgraded;
		m_iCount = iCount;
        m_iRemainingCount = iRemainingCount;
        // The array reference is kept, not copied, so later changes the caller makes to the
        // array's elements show up here too.
        m_macIds = macids;
        m_expiryDate = expiryDate;

        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,"Seven argument constructor called for IncrementData. Object created is "+this);
        }
    }

    /**
     * The upgraded flag is not assigned here, so it keeps its initial value of false.
     */
    public IncrementData (IncrementLine objIncrementLine) {
        m_strFeatureName = objIncrementLine.getFeatureName();
        m_fVersion       = objIncrementLine.getVersion();
        m_iCount = objIncrementLine.getCount();
        // Both counts start from the same line count, so a line with count 5 gives an original
        // count of 5 and a remaining count of 5, and later updates go through setRemainingCount.
        m_iRemainingCount = objIncrementLine.getCount();
        m_macIds = objIncrementLine.getMacAddresses();
        m_expiryDate = objIncrementLine.getExpiryDate();
        
        if (log.isEnabled(XDEBUG2)) {
            log.debug(XDEBUG2,"Single argument constructor called for IncrementData. Object created is "+this);
        }
    }

    // override toString method to make it useful

    public String toString() {
        // The platform line separator puts each field on its own line in log output.
        String lineSepChar = System.getProperty("line.separator");
        return   lineSepChar
               + "{ m_strFeatureName  = "  + m_strFeatureName + lineSepChar
               + "  m_fVersion \t\t  = "   + m_fVersion + lineSepChar
               + "  m_bUpgraded       = "     + m_bUpgraded + lineSepChar
               + "  m_iCount          = "      + m_iCount + lineSepChar
               + "  m_iRemainingCount = "+ m_iRemainingCount + lineSepChar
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
    public boolean getUpgraded () {
        return m_bUpgraded;
    }
    public int getRemainingCount() {
        return m_iRemainingCount;
    }
    public int getCount() {
        return m_iCount;
    }
    /**
     * This changes only the original count; remaining is left alone, so setCount(3) on an object
     * whose remaining count is 5 leaves 5 remaining.
     */
    public void setCount(int iCount) {
        
    	m_iCount=iCount;
    }

    public void setFeatureName(String strFeatureName) {
        m_strFeatureName = strFeatureName;
    }
    public void setVersion (float fVersion) {
        m_fVersion = fVersion;
    }
    public void setUpgraded (boolean bUpgraded) {
        m_bUpgraded = bUpgraded;
    }
    public void setRemainingCount (int iRemainingCount) {
        m_iRemainingCount = iRemainingCount;
    }
    public void setMacAddresses(String[] macIds) {
        m_macIds = macIds;
    }
    public String[] getMacAddresses() {
        return m_macIds;
    }
    /**
     * Returns null when there is no array and "" for an empty array; for the array {"aa","bb"} the
     * result is "aa , bb".
     */
    public String getMACString() {
        if (m_macIds == null) {
            return null;
        }
        String macStr = "";
        for (int i=0;i<m_macIds.length;i++) {
            macStr = macStr + m_macIds[i];
            if (i<m_macIds.length-1) {
                // The separator is added only while a later element follows, so no trailing " , "
                // is left after the last address.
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
