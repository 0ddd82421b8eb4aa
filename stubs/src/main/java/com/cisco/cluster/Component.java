package com.cisco.cluster;

import com.cisco.crs.cluster.config.ComponentConfig;

/**
 * Stand-in for a component installed on a cluster node.
 */
public class Component {

    private final Node node;
    private final ComponentConfig config;

    Component(Node node, ComponentConfig config) {
        this.node = node;
        this.config = config;
    }

    public boolean isEnabled() {
        return config.isEnabled();
    }

    public String getType() {
        return config.getType();
    }

    public Node getNode() {
        return node;
    }

    @Override
    public String toString() {
        return config.getType() + " on " + node + (config.isEnabled() ? ", enabled" : ", disabled");
    }
}
