/*
 * Builds licence text in the layout LicenseParser reads and stores a one-node cluster for this
 * host, so the tests share one input format and one repository state.
 */
package com.cisco.License.flexlm;

import com.cisco.config.Config;
import com.cisco.crs.cluster.config.ClusterDependentConfig;
import com.cisco.crs.cluster.config.NodeConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Test helper: licence files in the format the parser reads, and a one-node cluster for this host.
 */
public final class LicenseFiles {

    public static final String NODE_MAC = "0A1B2C3D4E5F";
    public static final String OTHER_MAC = "AABBCCDDEEFF";

    private LicenseFiles() {
    }

    /** One licence line of seven lines; head is e.g. "INCREMENT CRS_STD_SEAT cisco 11.7 permanent". */
    public static String block(String head, String vendorString, String fileId, int lineId) {
        return head + " uncounted \\\n"
                + "\tVENDOR_STRING=" + vendorString + " \\\n"
                + "\tHOSTID=ANY \\\n"
                + "\tNOTICE=\"<LicFileID>" + fileId + "</LicFileID><LicLineID>" + lineId + "</LicLineID> \\\n"
                + "\t<PAK>TEST</PAK>\" \\\n"
                + "\tSIGN=\"" + fileId + lineId + " 0000 \\\n"
                + "\t0000\"\n";
    }

    public static String vendor(int count, String mac) {
        return "<count>" + count + "</count><MAC>" + mac + "</MAC>";
    }

    public static Path write(Path dir, String fileName, String... blocks) throws IOException {
        // Blocks are separated by one newline; with no blocks the file is empty.
        Files.writeString(dir.resolve(fileName), String.join("\n", blocks));
        return dir;
    }

    public static String localHostName() throws IOException {
        // The short name before the first dot is the name node 1 is stored under, which is how
        // LicenseCheck finds this host as its local node.
        return InetAddress.getLocalHost().getHostName().split("\\.")[0];
    }

    /** Empties the repository and stores this host as node 1, with NODE_MAC and release 12.0.1. */
    public static NodeConfig storeLocalNode() throws Exception {
        Config.clear();
        NodeConfig node = new NodeConfig(1, localHostName(), new String[] {"127.0.0.1"}, new String[] {NODE_MAC}, 1);
        node.create();
        new ClusterDependentConfig(1, "12.0.1", "IDS").create();
        return node;
    }

    public static void assertLine(List<?> lines, String fragment) {
        // Passes when any line contains the fragment; toString lets it read the raw Vectors the
        // checks return.
        assertTrue(lines.stream().anyMatch(line -> line.toString().contains(fragment)),
                "no line holds [" + fragment + "] in " + lines);
    }
}
