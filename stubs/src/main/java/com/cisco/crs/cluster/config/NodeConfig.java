package com.cisco.crs.cluster.config;

import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the repository's node configuration: one per cluster node, with its id, host name,
 * addresses, deployment type, licensing MACs and the demo licence / grace period state.
 */
public class NodeConfig extends Config {

    private final int nodeId;
    private final String computerName;
    private final String[] ipAddresses;
    private final int deploymentType;
    private String[] macAddresses;
    private Date graceBeginDate;
    private boolean demoLicenseUsed;

    public NodeConfig(int nodeId, String computerName, String[] ipAddresses, String[] macAddresses, int deploymentType) {
        this.nodeId = nodeId;
        this.computerName = computerName;
        this.ipAddresses = ipAddresses;
        this.macAddresses = macAddresses;
        this.deploymentType = deploymentType;
    }

    public static Config[] getAllNodeConfig() throws ConfigNotFoundException {
        List<NodeConfig> nodes = storedConfigs(NodeConfig.class);
        if (nodes.isEmpty()) {
            throw new ConfigNotFoundException("No NodeConfig is stored.");
        }
        return nodes.toArray(new Config[nodes.size()]);
    }

    public static NodeConfig getNodeConfig(String hostName) throws ConfigNotFoundException {
        for (NodeConfig node : storedConfigs(NodeConfig.class)) {
            if (node.computerName.equalsIgnoreCase(hostName)) {
                return node;
            }
        }
        throw new ConfigNotFoundException("No NodeConfig is stored for host " + hostName + ".");
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getComputerName() {
        return computerName;
    }

    public int getDeploymentType() {
        return deploymentType;
    }

    public String[] getIpAddresses() {
        return ipAddresses;
    }

    public String[] getMACAddresses() {
        return macAddresses;
    }

    public void setMACAddresses(String[] macAddresses) {
        this.macAddresses = macAddresses;
    }

    public Date getGraceBeginDate() {
        return graceBeginDate;
    }

    public void setGraceBeginDate(Date graceBeginDate) {
        this.graceBeginDate = graceBeginDate;
    }

    public boolean isDemoLicenseUsed() {
        return demoLicenseUsed;
    }

    public void setDemoLicenseUsed(boolean demoLicenseUsed) {
        this.demoLicenseUsed = demoLicenseUsed;
    }
}
