/*
 * Base record of one licence line: feature name, entitlement count, signature, notice, and
 * optional MAC addresses and expiry date. Its constructors are package-private, so only code in
 * this package, such as the IncrementLine subclass, can create one. The four-argument form leaves
 * the addresses and date null, which marks a floating licence with no expiry. IncrementData's
 * single-argument constructor reads the count, addresses and expiry from such a line. All values
 * are stored as given, with no validation.
 */
package com.cisco.License.flexlm;

import com.cisco.log.LogLevels;

import java.util.Date;

public class LicenseLine implements LogLevels {
    private String m_strFeatureName;
                        // The feature name
    private int m_iCount;
                        // This is how many entitlements are available for
                        // this feature
    private String m_strSignature;
                        // Signature of the license
    private String m_strNotice;
                        // Notice of the license
    private String[] m_macIds;
                        // Allowable MAC addresses for this feature, needed
                        // if node locked license is used.(i.e. If any Mac address
                        // is specified in the increment line)
    private Date   m_expiryDate;
                        // Expiry date for this feature



	LicenseLine(String strFeatureName, int iCount,
                String strSignature, String strNotice) {
        // Copy the data
        m_strFeatureName   = strFeatureName;
        m_iCount = iCount;
        m_strSignature = strSignature;
        m_strNotice = strNotice;
        // With null addresses, getMACString returns null rather than an empty string.
        m_macIds = null;
        m_expiryDate = null;
    }

    
    /**
     * Used for node-locked or time-limited lines; either the addresses or the date may still be
     * passed as null.
     */
    LicenseLine(String strFeatureName, int iCount,
                        String strSignature, String strNotice,
                        String[] macids, Date expiryDate) {
        // Copy the data
        m_strFeatureName   = strFeatureName;
        m_iCount = iCount;
        m_strSignature = strSignature;
        m_strNotice = strNotice;
        // The caller's array is kept by reference, so changing its elements later also changes
        // this line.
        m_macIds = macids;
        m_expiryDate = expiryDate;
    }

    // override toString method to make it useful
    public String toString() {
        String lineSepChar = System.getProperty("line.separator");
        // The text begins and ends with a line separator, so IncrementLine can append its version
        // directly on a new line.
        return   lineSepChar                
               + "m_strFeatureName = " + m_strFeatureName + lineSepChar
               + "m_iCount = "  + m_iCount + lineSepChar
               + "m_strSignature = " + m_strSignature + lineSepChar
               + "m_strNotice = " + m_strNotice + lineSepChar
               + "m_macIds        = " + getMACString() + lineSepChar
               + "m_expiryDate    = " + m_expiryDate + lineSepChar;

    }
    public String getFeatureName () {
        return m_strFeatureName;
    }
    public int getCount () {
        return m_iCount;
    }
    public String getSignature () {
        return m_strSignature;
    }
    public String getNotice () {
        return m_strNotice;
    }
    public void setFeatureName(String strFeatureName) {
        m_strFeatureName = strFeatureName;
    }
    /**
     * The count is stored as given; a zero or negative value is not rejected here.
     */
    public void setCount(int iCount) {
        m_iCount = iCount;
    }
    public void setSignature (String strSignature) {
        m_strSignature = strSignature;
    }
    public void setNotice (String strNotice) {
        m_strNotice = strNotice;
    }
    public void setMacAddresses(String[] macIds) {
        m_macIds = macIds;
    }
    public String[] getMacAddresses() {
        return m_macIds;
    }
    /**
     * Builds the same joined form as in IncrementData: null for no array, "" for an empty one, and
     * "aa , bb" for {"aa","bb"}.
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
