package com.cisco.crs.cluster.config;

import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;

import java.util.List;

/**
 * Stand-in for the repository's cluster-wide configuration, of which only the cluster type is read.
 */
public class ClusterSpecificConfig extends Config {

    private final String clusterType;

    public ClusterSpecificConfig(String clusterType) {
        this.clusterType = clusterType;
    }

    public static ClusterSpecificConfig getClusterSpecificConfig() throws ConfigNotFoundException {
        List<ClusterSpecificConfig> stored = storedConfigs(ClusterSpecificConfig.class);
        if (stored.isEmpty()) {
            throw new ConfigNotFoundException("No ClusterSpecificConfig is stored.");
        }
        return stored.get(0);
    }

    public String getClusterType() {
        return clusterType;
    }
}
