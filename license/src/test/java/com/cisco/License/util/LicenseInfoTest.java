/*
 * Checks how LicenseInfo reads a Vector of feature entries into a licence package, seat counts,
 * MAC lists and expiry dates. It also checks that LicenseInfo throws LicenseException when there
 * is no package to look up.
 */
package com.cisco.License.util;

import com.cisco.License.flexlm.LicenseException;
import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LicenseInfoTest {

    private static final Date EXPIRY = new Date(1900000000000L);

    /**
     * This is the entry shape LicenseInfo is given: feature name, count as a string, MAC array,
     * and an expiry Date or null.
     */
    private static Vector<Object> feature(String name, String count, String[] macs, Date expiry) {
        Vector<Object> entry = new Vector<Object>();
        entry.add(name);
        entry.add(count);
        entry.add(macs);
        entry.add(expiry);
        return entry;
    }

    private static Vector<Object> features(Vector<?>... entries) {
        return new Vector<Object>(List.of(entries));
    }

    @Test
    void aFeatureListIsBrokenIntoPackageCountsMacsAndExpiry() throws Exception {
        LicenseInfo info = new LicenseInfo(features(
                feature("CRS_STDICDSRVR", "1", new String[] {"111111111111"}, null),
                feature("CRS_PREICDSRVR", "1", new String[] {"222222222222", "333333333333"}, EXPIRY),
                feature("CRS_PRE_SEAT", "25", new String[] {"222222222222"}, null),
                feature("CRS_EXP_PRE_WARM_STBY", "1", new String[0], EXPIRY),
                feature("CRS_QM_SEAT", "4", new String[0], null)));

        // Both server features are present, and Premium is expected. The 25 seats, their MAC and
        // their null expiry come from CRS_PRE_SEAT. The package MACs and expiry come from
        // CRS_PREICDSRVR, whose two MACs are joined with " , ".
        assertEquals("Cisco Unified CCX Premium", info.getLicensePackage());
        assertEquals(25, info.getLicenseCount());
        assertEquals(2, info.getHACount());
        assertEquals(4, info.getQualityManagerSeatCount());
        assertEquals("222222222222 , 333333333333", info.getLicensePackageMacAddrs());
        assertEquals("222222222222", info.getLicenseCountMacAddrs());
        // An empty MAC array gives the empty string, not an error.
        assertEquals("", info.getHALicenseMacAddrs());
        assertEquals(EXPIRY, info.getLicensePackageExpDate());
        assertNull(info.getLicenseCountExpDate());
        assertEquals(EXPIRY, info.getHALicenseExpDate());
    }

    @Test
    void aBundleCountsAsEnhancedSeatsCappedAtFive() {
        LicenseInfo info = new LicenseInfo(features(
                feature("CRS_BUNDLE", "8", new String[0], null),
                feature("CRS_ENH_SEAT", "10", new String[0], null),
                feature("CRS_IPIVRSW", "1", new String[0], null)));

        assertEquals("Cisco Unified CCX Enhanced", info.getLicensePackage());
        // The 8 bundle seats count as 5, plus the 10 enhanced seats, giving 15.
        assertEquals(15, info.getLicenseCount());
    }

    @Test
    void withoutAPackageLookupsAreRefused() {
        LicenseInfo info = new LicenseInfo(features(feature("CRS_QM_SEAT", "4", new String[0], null)));

        // With only a quality-manager seat, the package is "None" and the count is 0.
        assertEquals("None", info.getLicensePackage());
        assertEquals(0, info.getLicenseCount());
        assertThrows(LicenseException.class, info::getLicensePackageMacAddrs);
        assertThrows(LicenseException.class, () -> info.getLicenseExpiryDate("CRS_UNKNOWN"));
        // LicenseInfo(null) constructs without error; only the lookup throws.
        assertThrows(LicenseException.class, () -> new LicenseInfo(null).getLicenseMacAddrs("CRS_QM_SEAT"));
    }
}
