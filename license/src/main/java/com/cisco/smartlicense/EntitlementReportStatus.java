/*
 * Serializable snapshot of an entitlement report: enforcement flag, license type, smart account
 * status, two long timestamps and the list of EntitlementInfo records. It only stores what its
 * setters receive. The list is kept and returned by reference, so later changes to the caller's
 * list show up here.
 */
package com.cisco.smartlicense;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class EntitlementReportStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The accessors isEnforcement and setEnforcement make bean tools see this as a property named
	 * enforcement.
	 */
	private boolean isEnforcement;
	/**
	 * The capitalised field name differs from the bean property licenseType, and the reflective
	 * toString prints it as LicenseType.
	 */
	private String LicenseType;
	private String smartAccountStatus;
	private long lastSentTimeStamp;
	private long oocTimestamp;
	/**
	 * Stays null until setEntitlementInfoList is called.
	 */
	private List<EntitlementInfo> entitlementInfoList;

	public boolean isEnforcement() {
		return isEnforcement;
	}

	public void setEnforcement(boolean isEnforcement) {
		this.isEnforcement = isEnforcement;
	}

	public String getLicenseType() {
		return LicenseType;
	}

	public void setLicenseType(String licenseType) {
		LicenseType = licenseType;
	}

	public String getSmartAccountStatus() {
		return smartAccountStatus;
	}

	public void setSmartAccountStatus(String smartAccountStatus) {
		this.smartAccountStatus = smartAccountStatus;
	}

	public long getLastSentTimeStamp() {
		return lastSentTimeStamp;
	}

	public void setLastSentTimeStamp(long lastSentTimeStamp) {
		this.lastSentTimeStamp = lastSentTimeStamp;
	}

	public long getOocTimestamp() {
		return oocTimestamp;
	}

	public void setOocTimestamp(long oocTimestamp) {
		this.oocTimestamp = oocTimestamp;
	}

	public List<EntitlementInfo> getEntitlementInfoList() {
		return entitlementInfoList;
	}

	public void setEntitlementInfoList(List<EntitlementInfo> entitlementInfo) {
		this.entitlementInfoList = entitlementInfo;
	}

	@Override
	public String toString() {
		// Prints each field by reflection, and the list through each EntitlementInfo's own
		// toString.
		return ReflectionToStringBuilder.toString(this);
	}

}
