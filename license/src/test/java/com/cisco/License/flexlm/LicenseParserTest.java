/*
 * Tests LicenseParser. The constructor reads the licence files of a directory, joins continued
 * lines into one entry per licence line and sets repeated entries aside. getNextFeatureLine then
 * hands out the entries one at a time, and the extractor methods pull single attributes out of an
 * entry's text. The constructor also fills two static maps from the first file, which are read
 * back through static getters.
 */
package com.cisco.License.flexlm;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.cisco.License.flexlm.LicenseFiles.block;
import static com.cisco.License.flexlm.LicenseFiles.vendor;
import static com.cisco.License.flexlm.LicenseFiles.write;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LicenseParserTest {

    @TempDir
    Path dir;

    private static List<String> entries(LicenseParser parser) throws IOException {
        List<String> entries = new ArrayList<String>();
        // Entries are read until getNextFeatureLine returns null.
        for (String entry = parser.getNextFeatureLine(); entry != null; entry = parser.getNextFeatureLine()) {
            entries.add(entry);
        }
        return entries;
    }

    @Test
    void aDirectoryIsParsedIntoEntriesWithTheDuplicateSetAside() throws Exception {
        // The vendor string holds two MACs written together, which getFeatureMACAddrs splits into
        // 12-character parts.
        String server = block("INCREMENT CRS_ENHICDSRVR cisco 11.7 permanent", vendor(1, "111111111111222222222222"), "A", 0);
        String upgrade = block("UPGRADE CRS_EXPSEAT_STD_TO_ENH cisco 10.0 11.7 15-Mar-2031", vendor(4, "111111111111"), "A", 1);
        String seat = block("FEATURE CRS_ENH_SEAT cisco 11.7 permanent", "<count>5</count>", "B", 0);
        write(dir, "a.lic", server, upgrade);
        // b.lic repeats the server line of a.lic, so one copy is set aside as a duplicate.
        write(dir, "b.lic", seat, server);
        // A file without the .lic ending is not read, which keeps the entry count at three.
        Files.writeString(dir.resolve("notes.txt"), block("INCREMENT CRS_IPIVRSW cisco 11.7 permanent", "<count>1</count>", "C", 0));

        LicenseParser parser = new LicenseParser(dir.toString());

        List<String> entries = entries(parser);
        List<String> heads = new ArrayList<String>();
        // The head is the text before " cisco", that is, the keyword and the feature name.
        entries.forEach(entry -> heads.add(entry.substring(0, entry.indexOf(" cisco"))));
        assertEquals(3, heads.size(), entries.toString());
        assertTrue(heads.indexOf("INCREMENT CRS_ENHICDSRVR") < heads.indexOf("UPGRADE CRS_EXPSEAT_STD_TO_ENH"), heads.toString());
        assertTrue(heads.contains("FEATURE CRS_ENH_SEAT"), heads.toString());
        // The whole block, continuation lines included, comes back as one entry.
        assertTrue(entries.contains(upgrade), "an entry holds its continuation lines");
        assertEquals(1, parser.getDuplicateFeatureLines().size());
        assertTrue(((String) parser.getDuplicateFeatureLines().get(0)).startsWith("INCREMENT CRS_ENHICDSRVR "));
        assertNull(parser.getNextFeatureLine());

        // The SIGN value runs from its opening quote to the end of the entry, across the
        // continuation.
        assertEquals("\"A1 0000 \\\n\t0000\"\n", parser.getFeatureEncryption(upgrade));
        // The NOTICE value keeps its opening quote and stops at the end of its line, so the PAK on
        // the next line is left out.
        assertEquals("\"<LicFileID>A</LicFileID><LicLineID>1</LicLineID>", parser.getFeatureNoticeAttribute(upgrade));
        assertEquals("A", parser.getFeatureFileID(upgrade));
        assertEquals("1", parser.getFeatureLineID(upgrade));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse("15-Mar-2031"), parser.getFeatureExpiryDate(upgrade));
        // A permanent line has no expiry date.
        assertNull(parser.getFeatureExpiryDate(server));
        assertArrayEquals(new String[] {"111111111111", "222222222222"}, parser.getFeatureMACAddrs(server));
        // A vendor string without a MAC element gives an empty array, not null.
        assertArrayEquals(new String[0], parser.getFeatureMACAddrs(seat));
    }

    @Test
    void extractorsGiveTheirDefaultsForMissingParts() throws Exception {
        write(dir, "a.lic");
        LicenseParser parser = new LicenseParser(dir.toString());
        // A bare entry with no NOTICE or SIGN, and a month that cannot be parsed.
        String bare = "INCREMENT CRS_STD_SEAT cisco 11.7 1-Foo-2031 uncounted\n";

        assertNull(parser.getFeatureEncryption(bare));
        assertNull(parser.getFeatureNoticeAttribute(bare));
        assertNull(parser.getFeatureEncryption("HOSTID=ANY SIGN=\"1\""));
        // Without a NOTICE the file id defaults to "0".
        assertEquals("0", parser.getFeatureFileID(bare));
        // An unparseable date gives null, the same as a permanent line.
        assertNull(parser.getFeatureExpiryDate(bare));
        assertArrayEquals(new String[0], parser.getFeatureMACAddrs(bare + "<MAC></MAC>"));
        // MACs are cut every 12 characters, and a shorter remainder is kept as its own part.
        assertEquals(List.of("AAAAAAAAAAAA", "BBB"), parser.splitMACAddrs("AAAAAAAAAAAABBB", 12));
        // The CDATA wrapping and the surrounding spaces are removed from the element's text.
        assertEquals("x", parser.getXMLSubstring("<count><![CDATA[ x ]]></count>", "count"));
        // When there is no duplicate the list is null, not empty.
        assertNull(parser.getDuplicateFeatureLines());
    }

    @Test
    void aMissingDirectoryOrOneWithoutLicenceFilesIsRefused() {
        assertThrows(IOException.class, () -> new LicenseParser(null));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new LicenseParser(dir.toString()));
    }

    @Test
    void theFirstFileIsSummarisedPerLicFileIdAndPermanentType() throws Exception {
        write(dir, "first.lic",
                block("INCREMENT CRS_ENH_SEAT cisco 11.7 permanent", vendor(10, "111111111111"), "F1", 0),
                block("INCREMENT CRS_ENH_SEAT cisco 11.7 permanent", vendor(5, "111111111111"), "F1", 1),
                block("INCREMENT CRS_QM_SEAT cisco 11.7 01-Jan-2031", vendor(3, "111111111111"), "F2", 0),
                block("INCREMENT CRS_STD_SEAT cisco 11.7 permanent", vendor(7, "FFFFFFFFFFFF"), "F2", 1));

        // The parser itself is discarded; only the static maps it filled are checked.
        new LicenseParser(dir.toString());

        Map<String, StringBuffer> files = LicenseParser.getLicenseFileMap();
        // Lines are grouped by LicFileID into F1 and F2, and each group holds its lines in file
        // order.
        assertEquals(2, files.size(), files.keySet().toString());
        assertTrue(files.get("F1").toString().contains("<LicLineID>0</LicLineID>"));
        assertTrue(files.get("F1").toString().contains("<LicLineID>1</LicLineID>"));
        assertTrue(files.get("F2").toString().startsWith("INCREMENT CRS_QM_SEAT "));
        // Only CRS_ENH_SEAT appears, with its two permanent counts summed as 10 + 5; the dated
        // CRS_QM_SEAT line and the CRS_STD_SEAT line locked to FFFFFFFFFFFF add nothing.
        assertEquals(Map.of("CRS_ENH_SEAT", 15), LicenseParser.getLicenseInfoMap());
    }
}
