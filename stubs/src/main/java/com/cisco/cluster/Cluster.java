package com.cisco.cluster;

import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;
import com.cisco.crs.cluster.config.NodeConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the cluster server's view of its cluster: one Node for each NodeConfig stored in the
 * configuration repository, and the cluster's licence server.
 */
public class Cluster {

    public static Cluster getCluster() {
        return new Cluster();
    }

    public Iterator getNodes() {
        List<Node> nodes = new ArrayList<Node>();
        try {
            for (Config config : NodeConfig.getAllNodeConfig()) {
                nodes.add(new Node((NodeConfig) config));
            }
        } catch (ConfigNotFoundException e) {
            // no node is stored: the cluster has no nodes
        }
        return nodes.iterator();
    }

    public License getLicense() {
        return new License();
    }
}
