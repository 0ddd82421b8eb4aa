/*
 * Tests LicenseInstallInfo, which surveys the repository's nodes, their component records with
 * enabled flags, and the cluster configs. Each test clears the repository and stores only what it
 * needs through the node and component helpers. Some results are read from the repository when the
 * getter is called rather than at construction: the cluster type and the database edition change
 * when configs are created after the instance is built.
 */
package com.cisco.License.flexlm;

import com.cisco.config.Config;
import com.cisco.crs.cluster.config.ClusterDependentConfig;
import com.cisco.crs.cluster.config.ClusterSpecificConfig;
import com.cisco.crs.cluster.config.ComponentConfig;
import com.cisco.crs.cluster.config.NodeConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenseInstallInfoTest {

    @BeforeEach
    void clearRepository() {
        Config.clear();
    }

    private static void node(int id, String name, String mac, int deploymentType) throws Exception {
        // Each node gets the address 127.0.0.<id> and a single MAC.
        new NodeConfig(id, name, new String[] {"127.0.0." + id}, new String[] {mac}, deploymentType).create();
    }

    private static void component(int nodeId, String type, boolean enabled) throws Exception {
        new ComponentConfig(nodeId, type, enabled).create();
    }

    @Test
    void theClusterIsSurveyedFromEnabledComponentsOnly() throws Exception {
        node(1, LicenseFiles.localHostName(), "111111111111", 1);
        node(2, "second", "222222222222", 2);
        node(3, "third", "333333333333", 3);
        component(1, "CRS Engine", true);
        component(1, "CRS Config Datastore", true);
        component(1, "CRS Historical Datastore", false);
        component(2, "CRS Engine", true);
        component(2, "CRS Historical Datastore", true);
        component(3, "CRS Config Datastore", false);
        component(3, "CRS Engine", false);

        LicenseInstallInfo info = new LicenseInstallInfo();

        assertTrue(info.getCrsEngineInstalled());
        // Node 3's disabled engine is not counted, which leaves nodes 1 and 2.
        assertEquals(2, info.getActiveCrsEngineCount());
        assertTrue(info.getCrsConfigDatastoreInstalled());
        // Node 1's historical datastore is disabled but node 2's is enabled, and that is enough.
        assertTrue(info.getCrsHistoricalDatastoreInstalled());
        // The config datastore is on node 1 and the historical one on node 2, so they are not
        // co-located.
        assertFalse(info.getCrsConfigHistoricalColocated());
        assertFalse(info.getDesktopRecordingInstalled());
        // Nodes of types 1, 2 and 3 give 3, which is node 3's type, and all three MACs are listed
        // even though node 3's engine record is disabled.
        assertEquals(3, info.getDeploymentType());
        assertArrayEquals(new String[] {"111111111111", "222222222222", "333333333333"}, LicenseInstallInfo.getMacAddresses());
        assertNull(info.getClusterType());
        new ClusterSpecificConfig("HA").create();
        assertEquals("HA", info.getClusterType());
    }

    @Test
    void datastoresOnOneNodeAreCoLocatedAndOnlyEngineNodesGiveMacsAndDeploymentType() throws Exception {
        node(1, LicenseFiles.localHostName(), "111111111111", 1);
        node(2, "second", "222222222222", 2);
        component(1, "CRS Engine", true);
        component(2, "CRS Config Datastore", true);
        component(2, "CRS Historical Datastore", true);

        LicenseInstallInfo info = new LicenseInstallInfo();

        // Both datastores on node 2 count as co-located.
        assertTrue(info.getCrsConfigHistoricalColocated());
        assertEquals(1, info.getActiveCrsEngineCount());
        assertEquals(1, info.getDeploymentType());
        // Node 2 has no engine record, so only node 1 supplies its MAC and its deployment type 1.
        assertArrayEquals(new String[] {"111111111111"}, LicenseInstallInfo.getMacAddresses());
    }

    @Test
    void theDatabaseEditionIsReadForThisHost() throws Exception {
        LicenseInstallInfo info = new LicenseInstallInfo();
        assertFalse(info.isSQL2KInstalled());
        // With no node stored, the deployment type is 0 and getMacAddresses gives null rather than
        // an empty array.
        assertEquals(0, info.getDeploymentType());
        assertNull(LicenseInstallInfo.getMacAddresses());

        node(4, LicenseFiles.localHostName(), "444444444444", 1);
        // The SQL2K edition stored for this host's node is seen by the instance built earlier.
        new ClusterDependentConfig(4, "12.0.1", "SQL2K").create();
        assertTrue(info.isSQL2KInstalled());
    }
}
