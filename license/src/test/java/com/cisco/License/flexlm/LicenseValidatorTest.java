/*
 * Tests LicenseValidator, which turns the outcome of a licence check into messages that each start
 * with <P>. Files that fail the check are validated end to end. The subclass Licensed skips the
 * check by setting the package name and the licensed feature list as a granted check would, so the
 * package, deployment and component warnings can be tested on their own. Each test starts with
 * this host as node 1 with an enabled engine and an empty licence file, then adds nodes and
 * components as needed; the warnings depend on these and on the two flags of getValidationDetails.
 */
package com.cisco.License.flexlm;

import com.cisco.config.Config;
import com.cisco.crs.cluster.config.ComponentConfig;
import com.cisco.crs.cluster.config.NodeConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.Vector;

import static com.cisco.License.flexlm.LicenseFiles.NODE_MAC;
import static com.cisco.License.flexlm.LicenseFiles.block;
import static com.cisco.License.flexlm.LicenseFiles.vendor;
import static com.cisco.License.flexlm.LicenseFiles.write;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenseValidatorTest {

    /**
     * Expected once for each licensed feature when the restart warning is due.
     */
    private static final String RESTART = "<P>Warning: License package has been changed, please restart the engine for this to take effect.";
    private static final String RECORDING_COUNT = "<P>Warning: Value of recording count is 0, please update this number to an appropriate value in System Parameters page before using the Recording feature.";

    @TempDir
    Path dir;

    /** Begins behind the licence check: the licensed features and the package are set as a granted check would. */
    private class Licensed extends LicenseValidator {
        /**
         * The fields are set after super has run on the temporary directory, replacing whatever
         * that constructor left there. Each entry is [name, "1"], with the name at index 0 and the
         * count at index 1, as in a checked feature list.
         */
        Licensed(String packageName, String... features) {
            super(dir.toString());
            m_strPackageName = packageName;
            m_vecLicensedFeatureList = new Vector();
            for (String feature : features) {
                Vector entry = new Vector();
                entry.add(feature);
                entry.add("1");
                m_vecLicensedFeatureList.add(entry);
            }
        }
    }

    @BeforeEach
    void storeNodeWithEngine() throws Exception {
        LicenseFiles.storeLocalNode();
        new ComponentConfig(1, "CRS Engine", true).create();
        // The validator's constructor needs a licence file in the directory.
        write(dir, "empty.lic");
    }

    private static void storeDatastores(int configNode, int historicalNode) throws Exception {
        // Puts the config datastore on one node and the historical one on another; passing the
        // same id twice co-locates them.
        new ComponentConfig(configNode, "CRS Config Datastore", true).create();
        new ComponentConfig(historicalNode, "CRS Historical Datastore", true).create();
    }

    @Test
    void theErrorLinesOfALicenceDirectoryComeFirstEachAfterAParagraph() throws Exception {
        write(dir, "a.lic",
                block("INCREMENT CRS_ENH_SEAT cisco 11.7 01-Jan-2020", vendor(5, NODE_MAC), "V", 0),
                block("INCREMENT CRS_ENHICDSRVR cisco 11.7 permanent", vendor(1, NODE_MAC), "V", 1));

        LicenseValidator validator = new LicenseValidator(dir.toString());

        // A directory in which every line fails gives false.
        assertFalse(validator.validateLicenses());
        String details = validator.getValidationDetails(false);
        // Error lines keep line order: the expired 1st line comes first and the server line that
        // fails the format check comes last.
        assertTrue(details.startsWith("<P>Error : The Cisco Unified CCX Enhanced Seat feature (1<sup>st</sup> line) of IPCCV.lic has <b>already expired"), details);
        assertTrue(details.endsWith("<P>Error : The Cisco Unified CCX Enhanced Software feature (2<sup>nd</sup> line) of IPCCV.lic has <b>invalid Flexlm license format</b>."), details);
        // Splitting on <P> gives an empty piece before the first message, so 3 pieces mean 2
        // messages.
        assertEquals(2, details.split("<P>").length - 1);
    }

    @Test
    void featuresThatDoNotFitThePackageAreWarnedAbout() {
        Licensed enhanced = new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_STD_SEAT", "CRS_NO_SUCH_FEATURE");
        // Neither feature fits the enhanced package, so validation fails; the known feature is
        // named by its display name and the unknown one by its raw name.
        assertFalse(enhanced.validateLicenses());
        assertEquals("<P>Warning: The license for Cisco Unified CCX Standard Seat is not a valid addition for the package Cisco Unified CCX Enhanced and therefore it will be ignored."
                + "<P>Warning: The license for the unrecognized feature name CRS_NO_SUCH_FEATURE is not a valid addition for the package Cisco Unified CCX Enhanced and therefore it will be ignored.",
                enhanced.getValidationDetails(true));

        // Under PACKAGE_NONE only the version upgrade draws a warning; CRS_QM_WARM_STBY draws
        // none.
        Licensed none = new Licensed(LicenseConstants.PACKAGE_NONE, "CRS_QM_WARM_STBY", "CRS_QMSW_TO_QMSW");
        assertEquals("<P>Warning: The license for Cisco Unified IP Queue Manager Version Upgrade is not a valid addition for the package None and therefore it will be ignored.",
                none.getValidationDetails(true));
    }

    @Test
    void oneFeatureThatFitsThePackageMakesTheLicencesValid() {
        // One fitting feature is enough, even though CRS_STD_SEAT does not fit.
        assertTrue(new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_STD_SEAT", "CRS_ENH_SEAT").validateLicenses());
    }

    @Test
    void haFeaturesAreNotValidUnderCme() throws Exception {
        Config.clear();
        // Node 1 is stored with deployment type 2, under which the HA feature is refused.
        new NodeConfig(1, LicenseFiles.localHostName(), new String[] {"127.0.0.1"}, new String[] {NODE_MAC}, 2).create();
        new ComponentConfig(1, "CRS Engine", true).create();

        String details = new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_EXP_ENH_WARM_STBY").getValidationDetails(true);

        assertEquals("<P>Warning: Cisco Unified CCX Enhanced High Availability is not a valid license for CME (CallManager Express) and therefore it will be ignored.", details);
    }

    @Test
    void recordingFeaturesWarnAboutDesktopRecordingAndAZeroRecordingCount() {
        Licensed seats = new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_ENH_SEAT");

        // No desktop recording component is stored and the recording count is 0, so a seat feature
        // draws both warnings; with false as the second flag only the count warning remains.
        assertEquals("<P>Warning: Cisco Unified CCX Enhanced Seat license has been added, Recording feature will not be usable until Desktop Recording component has been installed and activated."
                + RECORDING_COUNT, seats.getValidationDetails(true));
        assertEquals(RECORDING_COUNT, seats.getValidationDetails(true, false));
    }

    @Test
    void serverFeaturesWarnAboutMissingOrSeparateComponents() throws Exception {
        Config.clear();
        new NodeConfig(1, LicenseFiles.localHostName(), new String[] {"127.0.0.1"}, new String[] {NODE_MAC}, 1).create();
        // With no component stored, the server feature draws three warnings, for the historical
        // datastore, the config datastore and the engine, in that order.
        String missing = new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_ENHICDSRVR").getValidationDetails(true);
        assertEquals("<P>Warning: Cisco Unified CCX Enhanced Software license has been added, Historical Reporting feature will not be usable until Unified CCX Historical Datastore component has been installed and activated."
                + "<P>Warning: Cisco Unified CCX Enhanced Software license has been added although it will not be usable until Unified CCX Config Datastore component has been installed and activated."
                + "<P>Warning: Cisco Unified CCX Enhanced Software license has been added although it will not be usable until Unified CCX Engine component has been installed and activated.",
                missing);

        new NodeConfig(2, "second", new String[] {"127.0.0.2"}, new String[] {"222222222222"}, 1).create();
        new ComponentConfig(1, "CRS Engine", true).create();
        // With the engine and config datastore on node 1 and the historical datastore on node 2,
        // the one remaining warning asks for both datastores on the same node, and false as the
        // second flag drops it.
        storeDatastores(1, 2);
        Licensed apart = new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_ENHICDSRVR");
        assertEquals("<P>Warning: Cisco Unified CCX Enhanced Software license has been added although it will not be usable until both Unified CCX Historical Datastore and Unified CCX Config Datastore components have been installed and activated on the same node.",
                apart.getValidationDetails(true));
        assertEquals("", apart.getValidationDetails(true, false));
    }

    @Test
    void aChangedPackageAsksForARestartUnlessTheClusterIsBeingSetUp() throws Exception {
        // Both datastores are on node 1, so no component warning remains and only the restart
        // warnings show.
        storeDatastores(1, 1);
        Licensed server = new Licensed(LicenseConstants.PACKAGE_CRS_ENH, "CRS_ENHICDSRVR", "CRS_EXPSW_STD_TO_ENH");

        // Both features repeat the restart warning; it appears with the flags false or false,
        // false, and it is dropped when the first flag is true or with false, true.
        assertEquals(RESTART + RESTART, server.getValidationDetails(false));
        assertEquals("", server.getValidationDetails(true));
        assertEquals(RESTART + RESTART, server.getValidationDetails(false, false));
        assertEquals("", server.getValidationDetails(false, true));
    }
}
