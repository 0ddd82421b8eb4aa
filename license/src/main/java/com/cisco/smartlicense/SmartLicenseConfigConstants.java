/*
 * Holds the JSON file names for smart license settings, connection settings and the saved
 * entitlement report status.
 */
package com.cisco.smartlicense;

public class SmartLicenseConfigConstants {

	public static final String SMART_LIC_CFG_FILE_NAME = "smartlicense.json";
	public static final String SMART_LIC_CONN_SETTINGS_FILE_NAME = "connectionsettings.json";
	public static final String ENTITLEMENT_REPORT_STATUS_FILE_NAME = "entitlementReportStatus.json";
}
