/*
 * Checks that EntitlementReportStatus names its licence type, and each entitlement's tag and
 * enforce mode, in toString. It also checks that the status and its entitlements survive a Java
 * serialization round trip.
 */
package com.cisco.smartlicense;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EntitlementReportStatusTest {

    private static EntitlementInfo entitlement(String tag, EntitlementInfo.EnforceMode mode, int count) {
        EntitlementInfo info = new EntitlementInfo();
        info.setEntitlementTag(tag);
        info.setEnforceMode(mode);
        info.setRequestedCount(count);
        return info;
    }

    @Test
    void theReportNamesEachEntitlementAndSurvivesSerialization() throws Exception {
        EntitlementReportStatus status = new EntitlementReportStatus();
        status.setLicenseType("SMART");
        // Lists from List.of are serializable, so the round trip needs no other list type.
        status.setEntitlementInfoList(List.of(
                entitlement("premium_agent", EntitlementInfo.EnforceMode.InCompliance, 10),
                entitlement("inbound_port", EntitlementInfo.EnforceMode.EvalExpired, 2)));

        // Using contains leaves the text's layout and field order open.
        String text = status.toString();
        assertTrue(text.contains("LicenseType=SMART"), text);
        assertTrue(text.contains("entitlementTag=premium_agent") && text.contains("enforceMode=InCompliance"), text);
        assertTrue(text.contains("entitlementTag=inbound_port") && text.contains("enforceMode=EvalExpired"), text);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes it before toByteArray reads the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(status);
        }
        EntitlementReportStatus read = (EntitlementReportStatus) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Reading index 1 and then index 0 checks that list order, the enum value and the int
        // count all come back.
        assertEquals(EntitlementInfo.EnforceMode.EvalExpired, read.getEntitlementInfoList().get(1).getEnforceMode());
        assertEquals(10, read.getEntitlementInfoList().get(0).getRequestedCount());
    }
}
