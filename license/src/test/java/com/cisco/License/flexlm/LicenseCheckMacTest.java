/*
 * Tests how LicenseCheck decides whether a licence line's MAC addresses are acceptable for this
 * cluster, and what that decision writes back into the stored node configuration. Each test starts
 * from a repository holding node 2 and then node 1, which is this host with NODE_MAC and release
 * 12.0.1, plus an empty licence file in a temporary directory. checkWithCluster primes a check's
 * cluster MAC set by running getLicensedFeatureList, which throws on the empty directory but has
 * recorded the MACs by then. The tests then call checkMACValidInCluster with a line's MACs, the
 * primary MACs and a flag, and read the node configs back.
 */
package com.cisco.License.flexlm;

import com.cisco.config.Config;
import com.cisco.crs.cluster.config.ClusterDependentConfig;
import com.cisco.crs.cluster.config.NodeConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

import static com.cisco.License.flexlm.LicenseFiles.NODE_MAC;
import static com.cisco.License.flexlm.LicenseFiles.OTHER_MAC;
import static com.cisco.License.flexlm.LicenseFiles.assertLine;
import static com.cisco.License.flexlm.LicenseFiles.block;
import static com.cisco.License.flexlm.LicenseFiles.vendor;
import static com.cisco.License.flexlm.LicenseFiles.write;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenseCheckMacTest {

    /**
     * Licence lines locked to this MAC are taken as demo licences, as
     * aFirstDemoLicenceBeginsTheGracePeriod shows.
     */
    private static final String DEMO_MAC = "FFFFFFFFFFFF";

    @TempDir
    Path dir;

    private NodeConfig primary;

    @BeforeEach
    void storeCluster() throws Exception {
        // The repository is shared by all tests, so it is emptied before the nodes are stored
        // again.
        Config.clear();
        // Node 2 is stored first, so it is element 0 of getAllNodeConfig; the demo and grace
        // assertions below read that node.
        new NodeConfig(2, "second", new String[] {"127.0.0.2"}, new String[] {"222222222222"}, 1).create();
        // Kept in a field because the check updates this stored object in place, which
        // theScriptsPrimaryMacReplacesTheNodeConfigMac reads back.
        primary = new NodeConfig(1, LicenseFiles.localHostName(), new String[] {"127.0.0.1"}, new String[] {NODE_MAC}, 1);
        primary.create();
        new ClusterDependentConfig(1, "12.0.1", "IDS").create();
        // An empty licence file is enough for LicenseCheck to be built on the directory.
        write(dir, "empty.lic");
    }

    /** A check whose cluster MAC set is the given MACs, as getLicensedFeatureList(String[]) leaves it. */
    private LicenseCheck checkWithCluster(String... clusterMacs) throws Exception {
        LicenseCheck check = new LicenseCheck(dir.toString());
        // The empty directory makes the call throw, but only after the given MACs have become the
        // check's cluster MAC set.
        assertThrows(LicenseException.class, () -> check.getLicensedFeatureList(clusterMacs));
        return check;
    }

    @Test
    void thisSystemsMacComesFromTheHostScript() {
        String[] macs = LicenseCheck.getSystemMacAddresses();
        // The host script gives exactly one MAC, written as twelve uppercase hex digits.
        assertEquals(1, macs.length);
        assertTrue(macs[0].matches("[0-9A-F]{12}"), macs[0]);
    }

    @Test
    void thePrimaryMacIsNodeOnesFromTheNodeConfig() {
        assertArrayEquals(new String[] {NODE_MAC}, LicenseCheck.getPrimaryMacFromNodeConfig());
        // without the primary node's wrapper script it falls back to the node config
        assertArrayEquals(new String[] {NODE_MAC}, LicenseCheck.getSystemPrimayMacAddresses());
        Config.clear();
        // Once the repository is emptied there is no node 1, and null is returned instead of an
        // array.
        assertNull(LicenseCheck.getPrimaryMacFromNodeConfig());
    }

    @Test
    void withoutTheScriptOnlyThePrimaryMacAndTheZeroMacAreValid() throws Exception {
        LicenseCheck check = new LicenseCheck(dir.toString());
        String[] primaryMac = {NODE_MAC};
        // Matching ignores case and needs only one of the line's MACs: the lowercase NODE_MAC
        // passes although OTHER_MAC comes first.
        assertTrue(check.checkMACValidInCluster(new String[] {OTHER_MAC, NODE_MAC.toLowerCase()}, primaryMac, false));
        // The all-zero MAC is accepted even though it is neither the primary nor a cluster MAC.
        assertTrue(check.checkMACValidInCluster(new String[] {"000000000000"}, primaryMac, false));
        assertFalse(check.checkMACValidInCluster(new String[] {OTHER_MAC}, primaryMac, false));
        // A line with no MAC list at all is refused.
        assertFalse(check.checkMACValidInCluster(null, primaryMac, false));
    }

    @Test
    void aClusterMacIsValidAndMarksTheDemoLicenceUsed() throws Exception {
        LicenseCheck check = checkWithCluster("333333333333");
        // With the flag true, a MAC from the cluster set is valid, and the first stored node is
        // marked as having used the demo licence.
        assertTrue(check.checkMACValidInCluster(new String[] {"333333333333"}, new String[] {NODE_MAC}, true));
        assertTrue(((NodeConfig) NodeConfig.getAllNodeConfig()[0]).isDemoLicenseUsed());
        // A MAC found neither in the cluster set nor among the primary MACs is refused.
        assertFalse(check.checkMACValidInCluster(new String[] {OTHER_MAC}, new String[] {NODE_MAC}, true));
    }

    @Test
    void theScriptsPrimaryMacReplacesTheNodeConfigMac() throws Exception {
        LicenseCheck check = checkWithCluster("333333333333");
        // The line's lowercase MAC matches the uppercase primary MAC from the script, and node 1's
        // stored MACs become the line's MAC exactly as written, in lowercase.
        assertTrue(check.checkMACValidInCluster(new String[] {"bbbbbbbbbbbb"}, new String[] {"BBBBBBBBBBBB"}, true));
        assertArrayEquals(new String[] {"bbbbbbbbbbbb"}, primary.getMACAddresses());
    }

    @Test
    void aFirstDemoLicenceBeginsTheGracePeriod() throws Exception {
        LicenseCheck check = checkWithCluster("333333333333");
        assertTrue(check.checkMACValidInCluster(new String[] {DEMO_MAC}, new String[] {NODE_MAC}, true));
        NodeConfig first = (NodeConfig) NodeConfig.getAllNodeConfig()[0];
        assertNotNull(first.getGraceBeginDate());
        assertTrue(first.isDemoLicenseUsed());
        // The grace start and the demo flag land on node 2, and its MAC list is left as stored.
        assertArrayEquals(new String[] {"222222222222"}, first.getMACAddresses());
    }

    @Test
    void aDemoLicenceUsedBeforeWithNoGracePeriodIsRefused() throws Exception {
        NodeConfig first = (NodeConfig) NodeConfig.getAllNodeConfig()[0];
        first.setDemoLicenseUsed(true);
        write(dir, "demo.lic", block("INCREMENT CRS_ENH_SEAT cisco 11.7 permanent", vendor(5, DEMO_MAC), "D", 0));
        LicenseCheck check = new LicenseCheck(dir.toString());

        assertThrows(LicenseException.class, () -> check.getLicensedFeatureList(new String[] {NODE_MAC}));

        // The error names the file as IPCC plus the LicFileID, here IPCCD.lic, not demo.lic.
        assertLine(check.getErrorLinesList(), "of IPCCD.lic is <b>ignored. Either demo license is used before or a Valid license is present on the system</b>.");
    }
}
