/*
 * Tests LicenseCheck end to end. Licence files built with LicenseFiles are read from a temporary
 * directory or from an uploaded stream, each line is checked against this host's node, and the
 * refusals are read from getErrorLinesList and getDuplicateInfo. Every file here ends with no
 * valid line, so getLicensedFeatureList throws and only the collected messages are asserted. The
 * merging rules are tested separately by feeding addToIncrementList and addToUpgradeList directly
 * and reading the list back through a filter. Setup stores node 1 as this host with NODE_MAC and
 * release 12.0.1.
 */
package com.cisco.License.flexlm;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import static com.cisco.License.flexlm.LicenseFiles.NODE_MAC;
import static com.cisco.License.flexlm.LicenseFiles.OTHER_MAC;
import static com.cisco.License.flexlm.LicenseFiles.assertLine;
import static com.cisco.License.flexlm.LicenseFiles.block;
import static com.cisco.License.flexlm.LicenseFiles.vendor;
import static com.cisco.License.flexlm.LicenseFiles.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenseCheckTest {

    @TempDir
    Path dir;

    @BeforeEach
    void storeCluster() throws Exception {
        LicenseFiles.storeLocalNode();
    }

    private static Date date(String text) throws Exception {
        // An English locale makes month names such as Mar parse the same under any default locale.
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(text);
    }

    /** Features and counts of a licensed feature list, as "NAME=count". */
    private static List<String> namesAndCounts(Vector features) {
        List<String> result = new Vector<String>();
        for (Object entry : features) {
            result.add(((Vector) entry).elementAt(0) + "=" + ((Vector) entry).elementAt(1));
        }
        return result;
    }

    @Test
    void everyLineOfRealFilesIsRefusedWithItsErrorLine() throws Exception {
        // Each line fails one check: an unknown feature, a MAC that is not this node's, an expiry
        // date already past, and a server line whose signature fails the format check, written
        // twice so the second copy is a duplicate. Messages count lines from one, so LicLineID 1
        // is reported as the 2nd line.
        write(dir, "a.lic",
                block("INCREMENT CRS_NOT_A_FEATURE cisco 11.7 permanent", vendor(1, NODE_MAC), "F1", 0),
                block("INCREMENT CRS_ENH_SEAT cisco 11.7 permanent", vendor(5, OTHER_MAC), "F1", 1),
                block("INCREMENT CRS_QM_SEAT cisco 11.7 01-Jan-2020", vendor(5, NODE_MAC), "F1", 2),
                block("INCREMENT CRS_ENHICDSRVR cisco 11.7 permanent", vendor(1, NODE_MAC), "F1", 3),
                block("INCREMENT CRS_ENHICDSRVR cisco 11.7 permanent", vendor(1, NODE_MAC), "F1", 3));
        LicenseCheck check = new LicenseCheck(dir.toString());

        LicenseException refused = assertThrows(LicenseException.class,
                () -> check.getLicensedFeatureList(new String[] {NODE_MAC}));

        // With every line refused, the exception says that no valid feature name is left.
        assertEquals("No valid feature names exist in license files.", refused.getMessage());
        Vector errors = check.getErrorLinesList();
        assertEquals(5, errors.size(), errors.toString());
        // The file is named as IPCC plus its LicFileID, so F1 becomes IPCCF1.lic whatever the file
        // on disk is called.
        assertLine(errors, "Error : The feature CRS_NOT_A_FEATURE, in IPCCF1.lic is unsupported.");
        assertLine(errors, "Enhanced Seat feature (2<sup>nd</sup> line) of IPCCF1.lic has <b>invalid MAC address [<font color=\"red\">" + OTHER_MAC);
        assertLine(errors, "Quality Manager Seat feature (3<sup>rd</sup> line) of IPCCF1.lic has <b>already expired");
        assertLine(errors, "Enhanced Software feature (4<sup>th</sup> line) of IPCCF1.lic has <b>invalid Flexlm license format</b>.");
        // The repeated line is not an error but a warning in getDuplicateInfo, named by its own
        // LicLineID 3, which is the 4th line.
        assertEquals(List.of("Warning : The Cisco Unified CCX Enhanced Software feature (4<sup>th</sup> line) of IPCCF1.lic is a duplicate license line."),
                check.getDuplicateInfo());
    }

    @Test
    void anUploadedStreamIsCheckedAndItsTemporaryFolderRemoved(@TempDir Path tmp) throws Exception {
        // java.io.tmpdir is pointed at a fresh directory so the test can count what the stream
        // constructor creates there; the property is JVM-wide, which is why it is restored in
        // finally.
        String savedTmp = System.getProperty("java.io.tmpdir");
        System.setProperty("java.io.tmpdir", tmp.toString());
        try {
            String upload = block("INCREMENT CRS_QM_SEAT cisco 11.7 01-Jan-2020", vendor(5, NODE_MAC), "UP", 0)
                    + "\n" + block("INCREMENT CRS_STD_SEAT cisco 11.7 permanent", vendor(5, NODE_MAC), "UP", 1);
            LicenseCheck check = new LicenseCheck(new ByteArrayInputStream(upload.getBytes()));
            // Building from a stream leaves exactly one entry, the folder holding the uploaded
            // lines, under the temporary directory.
            assertEquals(1, tmp.toFile().list().length);

            assertThrows(LicenseException.class, () -> check.getLicensedFeatureList(new String[] {NODE_MAC}));

            assertLine(check.getErrorLinesList(), "(1<sup>st</sup> line) of IPCCUP.lic has <b>already expired");
            assertLine(check.getErrorLinesList(), "(2<sup>nd</sup> line) of IPCCUP.lic has <b>invalid Flexlm license format");
            // After getLicensedFeatureList has thrown, that folder has been removed.
            assertEquals(0, tmp.toFile().list().length);
        } finally {
            System.setProperty("java.io.tmpdir", savedTmp);
        }
    }

    @Test
    void aMissingPathOrStreamIsRefused() {
        LicenseException noPath = assertThrows(LicenseException.class, () -> new LicenseCheck(dir.resolve("none").toString()));
        assertEquals("Cannot read license files, license file path does not exist.", noPath.getMessage());
        // The cast selects the InputStream constructor rather than the String one for the null
        // argument.
        LicenseException noStream = assertThrows(LicenseException.class, () -> new LicenseCheck((java.io.InputStream) null));
        assertEquals("Cannot read license files, InputStream is null.", noStream.getMessage());
    }

    @Test
    void linesThatCannotBeCheckedAreRejectedWithTheirReason() throws Exception {
        // Seven lines, one per rule: a version that is not a number, an unsupported version 12.0,
        // an UPGRADE whose FROM is above its TO, an unsupported FROM, an unsupported TO, a vendor
        // string with a count but no MAC, and a date whose month cannot be parsed.
        write(dir, "r.lic",
                block("INCREMENT CRS_STD_SEAT cisco abc permanent", vendor(5, NODE_MAC), "R", 0),
                block("INCREMENT CRS_STD_SEAT cisco 12.0 permanent", vendor(5, NODE_MAC), "R", 1),
                block("UPGRADE CRS_EXPSW_STD_TO_ENH cisco 11.7 10.0 permanent", vendor(1, NODE_MAC), "R", 2),
                block("UPGRADE CRS_EXPSW_STD_TO_ENH cisco 3.0 11.7 permanent", vendor(1, NODE_MAC), "R", 3),
                block("UPGRADE CRS_EXPSW_STD_TO_ENH cisco 11.7 12.0 permanent", vendor(1, NODE_MAC), "R", 4),
                block("INCREMENT CRS_STD_SEAT cisco 11.7 permanent", "<count>5</count>", "R", 5),
                block("INCREMENT CRS_ENH_SEAT cisco 11.7 31-Foo-2030", vendor(5, NODE_MAC), "R", 6));
        LicenseCheck check = new LicenseCheck(dir.toString());

        assertThrows(LicenseException.class, () -> check.getLicensedFeatureList(new String[] {NODE_MAC}));

        Vector errors = check.getErrorLinesList();
        // Each of the seven lines yields exactly one error.
        assertEquals(7, errors.size(), errors.toString());
        assertLine(errors, "(1<sup>st</sup> line) of IPCCR.lic has invalid version number format.");
        assertLine(errors, "(2<sup>nd</sup> line) of IPCCR.lic has unsupported version number (12.0).");
        assertLine(errors, "(3<sup>rd</sup> line) of IPCCR.lic has unsupported <b>FROM</b> version number. The <b>FROM</b> version(<b>11.7</b>) should be");
        assertLine(errors, "(4<sup>th</sup> line) of IPCCR.lic has unsupported <b>FROM</b> version number (3.0).");
        assertLine(errors, "(5<sup>th</sup> line) of IPCCR.lic has unsupported <b>TO</b> version number (12.0).");
        assertLine(errors, "(6<sup>th</sup> line) of IPCCR.lic has <b>no MAC address</b>.");
        assertLine(errors, "(7<sup>th</sup> line) of IPCCR.lic has <b>Bad Date Format</b>.");
    }

    @Test
    void theReleaseComesFromThisHostsNodeUnlessItIsBypassed() throws Exception {
        write(dir, "v.lic", block("INCREMENT CRS_STD_SEAT cisco 11.7 permanent", vendor(5, NODE_MAC), "V", 0));
        LicenseCheck check = new LicenseCheck(dir.toString());
        // Node 1 is found as the local node because it carries this host's short name, and its
        // release is read from the stored ClusterDependentConfig.
        assertEquals(1, check.getLocalNodeId());
        assertEquals("12.0.1", check.getUCCXReleaseVersion(1));

        // release 12.0 is taken as 11.7, so the 11.7 line reaches the licence manager
        assertThrows(LicenseException.class, () -> check.getLicensedFeatureList(new String[] {NODE_MAC}));
        assertLine(check.getErrorLinesList(), "has <b>invalid Flexlm license format</b>.");

        LicenseCheck bypassed = new LicenseCheck(dir.toString());
        // Setting release 10.0 with the bypass flag replaces the release read from node 1, so the
        // same 11.7 line now fails the version check, and that is the only error.
        bypassed.setUCCXReleaseVersion(10.0F, true);
        assertThrows(LicenseException.class, () -> bypassed.getLicensedFeatureList(new String[] {NODE_MAC}));
        assertEquals(List.of("Error : The Cisco Unified CCX Standard Seat feature (1<sup>st</sup> line) of IPCCV.lic has unsupported version number (11.7)."),
                bypassed.getErrorLinesList());
    }

    @Test
    void equalLinesAddTheirCountsAndKeepTheEarliestExpiryButServerLinesDoNotAdd() throws Exception {
        // The constructor needs a licence file to read; the lines below are added directly to the
        // increment list instead.
        write(dir, "empty.lic");
        LicenseCheck check = new LicenseCheck(dir.toString());
        String[] macs = {NODE_MAC};
        // Two equal server lines leave the count at 1 rather than 2.
        check.addToIncrementList("CRS_ENHICDSRVR", "1", 11.7F, "N", "S", macs, null);
        check.addToIncrementList("CRS_ENHICDSRVR", "1", 11.7F, "N", "S", macs, null);
        // The two 11.7 seat lines add up to 10 + 5 = 15, and the merged entry keeps the earlier of
        // their two expiry dates; the 10.0 line's 7 is not added, or the count would be 22.
        check.addToIncrementList("CRS_ENH_SEAT", "10", 11.7F, "N", "S", macs, date("01-Mar-2031"));
        check.addToIncrementList("CRS_ENH_SEAT", "5", 11.7F, "N", "S", macs, date("01-Jan-2031"));
        check.addToIncrementList("CRS_ENH_SEAT", "7", 10.0F, "N", "S", macs, null);

        // The cast selects the filter overload, and a null filter keeps every feature.
        Vector features = check.getLicensedFeatureList((String) null);

        assertEquals(List.of("CRS_ENHICDSRVR=1", "CRS_ENH_SEAT=15"), namesAndCounts(features));
        assertEquals(date("01-Jan-2031"), ((Vector) features.elementAt(1)).elementAt(3));
    }

    @Test
    void theFilterDropsFeaturesThatAreNotValidForThePackage() throws Exception {
        write(dir, "empty.lic");
        LicenseCheck check = new LicenseCheck(dir.toString());
        String[] macs = {NODE_MAC};
        check.addToIncrementList("CRS_STDICDSRVR", "1", 11.7F, "N", "S", macs, null);
        check.addToIncrementList("CRS_ENHICDSRVR", "1", 11.7F, "N", "S", macs, null);
        check.addToIncrementList("CRS_STD_SEAT", "5", 11.7F, "N", "S", macs, null);

        // FILTER_IPCC_STD drops CRS_ENHICDSRVR and keeps the other two in the order they were
        // added.
        Vector features = check.getLicensedFeatureList(LicenseConstants.FILTER_IPCC_STD);

        assertEquals(List.of("CRS_STDICDSRVR=1", "CRS_STD_SEAT=5"), namesAndCounts(features));
    }

    @Test
    void isUpgradeFeatureValidFindsAStoredUpgrade() throws Exception {
        write(dir, "empty.lic");
        LicenseCheck check = new LicenseCheck(dir.toString());
        String[] macs = {NODE_MAC};
        check.addToIncrementList("CRS_STDICDSRVR", "1", 10.0F, "N", "S", macs, null);
        check.addToUpgradeList("CRS_EXPSW_STD_TO_ENH", "1", 10.0F, 11.7F, "N", "S", macs, null);

        // The upgrade name is matched ignoring case, and an upgrade that was never added is not
        // found.
        assertTrue(check.isUpgradeFeatureValid("crs_expsw_std_to_enh"));
        assertFalse(check.isUpgradeFeatureValid("CRS_EXPSW_STD_TO_PRE"));
    }
}
