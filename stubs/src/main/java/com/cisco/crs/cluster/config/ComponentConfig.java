package com.cisco.crs.cluster.config;

import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;

/**
 * Stand-in for the repository's component configuration: one component (such as "CRS Engine")
 * configured on one node, enabled or not.
 */
public class ComponentConfig extends Config {

    private final int nodeId;
    private final String type;
    private final boolean enabled;

    public ComponentConfig(int nodeId, String type, boolean enabled) {
        this.nodeId = nodeId;
        this.type = type;
        this.enabled = enabled;
    }

    public static ComponentConfig getComponentConfig(int nodeId, String type) throws ConfigNotFoundException {
        for (ComponentConfig component : storedConfigs(ComponentConfig.class)) {
            if (component.nodeId == nodeId && component.type.equals(type)) {
                return component;
            }
        }
        throw new ConfigNotFoundException("No " + type + " is configured on node " + nodeId + ".");
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
