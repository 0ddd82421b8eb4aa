package com.cisco.cluster;

import com.cisco.config.Config;
import com.cisco.crs.cluster.config.ComponentConfig;
import com.cisco.crs.cluster.config.NodeConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a cluster node: its components are the ComponentConfig entries stored for its id.
 */
public class Node {

    private final NodeConfig config;

    Node(NodeConfig config) {
        this.config = config;
    }

    public Iterator getComponents() {
        List<Component> components = new ArrayList<Component>();
        for (ComponentConfig component : Config.storedConfigs(ComponentConfig.class)) {
            if (component.getNodeId() == config.getNodeId()) {
                components.add(new Component(this, component));
            }
        }
        return components.iterator();
    }

    @Override
    public String toString() {
        return "Node " + config.getNodeId() + " (" + config.getComputerName() + ")";
    }
}
