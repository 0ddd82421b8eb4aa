package com.cisco.License.example;

import com.cisco.License.flexlm.LicenseValidator;
import com.cisco.crs.cluster.config.ClusterDependentConfig;
import com.cisco.crs.cluster.config.ComponentConfig;
import com.cisco.crs.cluster.config.NodeConfig;

import java.net.InetAddress;

/**
 * The start. It does the cluster server's part: stores this machine as node 1 of a one-node
 * cluster in the configuration repository stand-in, with the MAC that example/licenses/sample.lic
 * is node-locked to, then validates the licence files of a directory (the first argument, by
 * default example/licenses) and prints what LicenseValidator reports.
 */
public class ValidateLicenses {

    public static void main(String[] args) throws Exception {
        String licenseDirectory = args.length > 0 ? args[0] : "example/licenses";
        String hostName = InetAddress.getLocalHost().getHostName().split("\\.")[0];

        new NodeConfig(1, hostName, new String[] {"127.0.0.1"}, new String[] {"0A1B2C3D4E5F"}, 1).create();
        new ComponentConfig(1, "CRS Engine", true).create();
        new ComponentConfig(1, "CRS Config Datastore", true).create();
        new ComponentConfig(1, "CRS Historical Datastore", true).create();
        new ClusterDependentConfig(1, "12.0.1", "IDS").create();

        LicenseValidator validator = new LicenseValidator(licenseDirectory);
        System.out.println("validateLicenses(): " + validator.validateLicenses());
        System.out.println("getValidationDetails(false):");
        System.out.println(validator.getValidationDetails(false).replace("<P>", System.lineSeparator() + "<P>"));
    }
}
