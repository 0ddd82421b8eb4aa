/*
 * Checks that FLEXlmLocal, given a folder path ending in the separator, joins the .lic files it
 * finds there into one stream, and that it fails on a missing folder.
 */
package com.cisco.License.local;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.FileNotFoundException;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FLEXlmLocalTest {

    @Test
    void theLicenceFilesOfAFolderAreJoinedEachFollowedByANewline(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("a.lic"), "INCREMENT A");
        Files.writeString(dir.resolve("b.lic"), "INCREMENT B");
        Files.writeString(dir.resolve("readme.txt"), "not a licence");
        Files.createDirectory(dir.resolve("old.lic"));

        String joined = new String(new FLEXlmLocal(dir + File.separator).readAllLicenses().readAllBytes());

        // 11 + 1 + 11 + 1 = 24, so readme.txt and the folder named old.lic add nothing. contains
        // is used because the test fixes no file order.
        assertEquals(24, joined.length(), joined);
        assertTrue(joined.contains("INCREMENT A\n"));
        assertTrue(joined.contains("INCREMENT B\n"));
    }

    @Test
    void aMissingFolderIsNotFound(@TempDir Path dir) {
        FLEXlmLocal local = new FLEXlmLocal(dir.resolve("missing") + File.separator);
        assertThrows(FileNotFoundException.class, local::readAllLicenses);
        // The no-argument constructor is expected to throw as well.
        assertThrows(Exception.class, FLEXlmLocal::new);
    }
}
