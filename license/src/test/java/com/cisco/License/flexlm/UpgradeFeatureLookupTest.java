/*
 * Checks how UpgradeFeatureLookup folds UpgradeData entries into IncrementData entries, using a
 * fresh lookup for each test. Entries are built with one shared MAC array and passed as Vectors to
 * validateUpgradeData. The result is read back per release through getFeatureListFromFinalDataList
 * as "NAME=count" strings. The last two tests call adjustUpgradeData and the expiry and MAC merge
 * helpers directly.
 */
package com.cisco.License.flexlm;

import org.junit.jupiter.api.Test;

import java.util.Date;
import java.util.List;
import java.util.Vector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class UpgradeFeatureLookupTest {

    private static final String[] MAC = {"111111111111"};

    private static Vector<Object> vector(Object... items) {
        return new Vector<Object>(List.of(items));
    }

    private static IncrementData increment(String name, float version, int count) {
        return new IncrementData(name, version, false, count, count, MAC, null);
    }

    private static UpgradeData upgrade(String name, float from, float to, int count) {
        return new UpgradeData(name, from, to, false, count, 0, MAC, null);
    }

    /**
     * Each listed entry is read as a Vector with the feature name at index 0 and the count at
     * index 1. The list's order is kept, so the assertions check order as well as content.
     */
    private static List<String> features(UpgradeFeatureLookup lookup, Vector finalData, float release) {
        List<String> result = new Vector<String>();
        for (Object entry : lookup.getFeatureListFromFinalDataList(finalData, release)) {
            result.add(((Vector) entry).elementAt(0) + "=" + ((Vector) entry).elementAt(1));
        }
        return result;
    }

    @Test
    void anUpgradeConsumesItsIncrementAndOnlyTheReleasesFeaturesAreListed() {
        UpgradeFeatureLookup lookup = new UpgradeFeatureLookup();
        // 4 seats go from 10.0 to 11.7. The test expects 10 - 4 = 6 seats left at 10.0, and at
        // 11.7 the 3 already there listed before the upgraded 4.
        Vector finalData = lookup.validateUpgradeData(
                vector(upgrade("CRS_EXPSEAT_STD_TO_ENH", 10.0F, 11.7F, 4)),
                vector(increment("CRS_STD_SEAT", 10.0F, 10), increment("CRS_QM_SEAT", 11.7F, 3)));

        assertEquals(List.of("CRS_QM_SEAT=3", "CRS_ENH_SEAT=4"), features(lookup, finalData, 11.7F));
        assertEquals(List.of("CRS_STD_SEAT=6"), features(lookup, finalData, 10.0F));
    }

    @Test
    void anUpgradeLargerThanItsIncrementTakesOnlyWhatIsLeft() {
        UpgradeFeatureLookup lookup = new UpgradeFeatureLookup();
        // 8 seats are asked for but only 5 sit at 10.0, so 5 move up and none stay. The 2 at 9.0,
        // below the upgrade's from-version, are expected untouched.
        Vector finalData = lookup.validateUpgradeData(
                vector(upgrade("CRS_EXPSEAT_STD_TO_ENH", 10.0F, 11.7F, 8)),
                vector(increment("CRS_STD_SEAT", 10.0F, 5), increment("CRS_STD_SEAT", 9.0F, 2)));

        assertEquals(List.of("CRS_ENH_SEAT=5"), features(lookup, finalData, 11.7F));
        assertEquals(List.of(), features(lookup, finalData, 10.0F));
        assertEquals(List.of("CRS_STD_SEAT=2"), features(lookup, finalData, 9.0F));
    }

    @Test
    void upgradesThatChainAreMergedIntoOne() {
        UpgradeFeatureLookup lookup = new UpgradeFeatureLookup();
        // These upgrades chain: 9.0 to 10.0 (6) and 10.0 to 11.7 (4). The call is expected to
        // rewrite the objects in this Vector to the 10.0 to 11.7 entry's name over 9.0 to 11.7,
        // and to move 4 of the 10 seats at 9.0, leaving 6.
        Vector upgrades = vector(upgrade("CRS_EXPSEAT_STD_TO_ENH", 10.0F, 11.7F, 4),
                upgrade("CRS_EXPSEAT_STD_TO_STD", 9.0F, 10.0F, 6));
        Vector finalData = lookup.validateUpgradeData(upgrades, vector(increment("CRS_STD_SEAT", 9.0F, 10)));

        for (Object merged : upgrades) {
            assertEquals("CRS_EXPSEAT_STD_TO_ENH", ((UpgradeData) merged).getFeatureName());
            assertEquals(9.0F, ((UpgradeData) merged).getFromVersion());
            assertEquals(11.7F, ((UpgradeData) merged).getToVersion());
        }
        assertEquals(List.of("CRS_ENH_SEAT=4"), features(lookup, finalData, 11.7F));
        assertEquals(List.of(), features(lookup, finalData, 10.0F));
        assertEquals(List.of("CRS_STD_SEAT=6"), features(lookup, finalData, 9.0F));
    }

    @Test
    void sameUpgradesOverAdjacentRangesMergeWithSummedCountsOnlyForEqualRanges() {
        UpgradeFeatureLookup lookup = new UpgradeFeatureLookup();
        // Two equal 10.0 to 11.7 ranges (3 and 2) and a 9.0 to 10.0 range (4) are expected to end
        // as one 9.0 to 11.7 entry with count 4, not the 5 that the equal ranges sum to.
        Vector upgrades = vector(upgrade("CRS_EXPSEAT_STD_TO_STD", 10.0F, 11.7F, 3),
                upgrade("CRS_EXPSEAT_STD_TO_STD", 10.0F, 11.7F, 2),
                upgrade("CRS_EXPSEAT_STD_TO_STD", 9.0F, 10.0F, 4));
        lookup.adjustUpgradeData(upgrades);

        assertEquals(1, upgrades.size(), upgrades.toString());
        UpgradeData merged = (UpgradeData) upgrades.firstElement();
        assertEquals(9.0F, merged.getFromVersion());
        assertEquals(11.7F, merged.getToVersion());
        assertEquals(4, merged.getCount());
    }

    @Test
    void mergedExpiryIsTheEarlierDateAndMergedMacsTheFirstNonEmptyList() {
        UpgradeFeatureLookup lookup = new UpgradeFeatureLookup();
        Date early = new Date(1000L);
        Date late = new Date(2000L);
        // assertSame requires the very Date passed in, not a copy. That is the earlier of two
        // dates, the other date when one is null, and null when both are.
        assertSame(early, lookup.getMergedExpiryDate(late, early));
        assertSame(early, lookup.getMergedExpiryDate(early, late));
        assertSame(late, lookup.getMergedExpiryDate(null, late));
        assertSame(late, lookup.getMergedExpiryDate(late, null));
        assertNull(lookup.getMergedExpiryDate(null, null));

        String[] first = {"AAAAAAAAAAAA"};
        String[] second = {"BBBBBBBBBBBB"};
        // A non-empty first array wins over a non-empty second, and an empty first array gives the
        // second.
        assertArrayEquals(first, lookup.getMergedMacAddrs(first, second));
        assertArrayEquals(second, lookup.getMergedMacAddrs(new String[0], second));
    }
}
