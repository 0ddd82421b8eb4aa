package com.cisco.crs.cluster.config;

import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;

/**
 * Stand-in for the repository's per-node release configuration: the release installed on a node
 * and its database edition.
 */
public class ClusterDependentConfig extends Config {

    private final int nodeId;
    private final String release;
    private final String dbEdition;

    public ClusterDependentConfig(int nodeId, String release, String dbEdition) {
        this.nodeId = nodeId;
        this.release = release;
        this.dbEdition = dbEdition;
    }

    public static ClusterDependentConfig getClusterDependentConfig(int nodeId) throws ConfigNotFoundException {
        for (ClusterDependentConfig config : storedConfigs(ClusterDependentConfig.class)) {
            if (config.nodeId == nodeId) {
                return config;
            }
        }
        throw new ConfigNotFoundException("No ClusterDependentConfig is stored for node " + nodeId + ".");
    }

    public String getRelease() {
        return release;
    }

    public String getDBEdition() {
        return dbEdition;
    }
}
