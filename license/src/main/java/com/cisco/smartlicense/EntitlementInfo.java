/*
 * Mutable, serializable bean for one entitlement: its tag, display name, version, description,
 * requested and aggregated counts, and an enforcement mode taken from a fixed enum. Setters store
 * values exactly as given, with no checks. Unset fields stay null or zero.
 */
package com.cisco.smartlicense;

import java.io.Serializable;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public class EntitlementInfo implements Serializable {
	/**
	 * Keeping this value fixed lets previously serialized instances still be read after compatible
	 * field changes.
	 */
	private static final long serialVersionUID = 2647236331434325004L;

	/**
	 * Enum values are serialized by constant name, so renaming a constant stops older serialized
	 * objects from loading, while reordering is harmless.
	 */
	public enum EnforceMode {
		Init, Waiting, InCompliance, OutOfCompliance, Eval, EvalExpired, AuthorizedPeriodExpired, InvalidTag, NotAuthorized, ReservedInCompliance, NotInUse
	}

	private String entitlementTag;
	private String displayName;
	private EnforceMode enforceMode;
	private int requestedCount;
	private String entitlementVersion;
	private String description;
	private int aggregatedSLRCount;

	public EntitlementInfo() {
		super();
	}

	public String getEntitlementTag() {
		return entitlementTag;
	}

	public void setEntitlementTag(String entitlementTag) {
		this.entitlementTag = entitlementTag;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public EnforceMode getEnforceMode() {
		return enforceMode;
	}

	public void setEnforceMode(EnforceMode enforceMode) {
		this.enforceMode = enforceMode;
	}

	public int getRequestedCount() {
		return requestedCount;
	}

	public void setRequestedCount(int requestedCount) {
		this.requestedCount = requestedCount;
	}

	public String getEntitlementVersion() {
		return entitlementVersion;
	}

	public void setEntitlementVersion(String entitlementVersion) {
		this.entitlementVersion = entitlementVersion;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getAggregatedSLRCount() {
		return aggregatedSLRCount;
	}

	public void setAggregatedSLRCount(int aggregatedSLRCount) {
		this.aggregatedSLRCount = aggregatedSLRCount;
	}

	@Override
	public String toString() {
		// Builds the text by reflecting over the instance fields, so a newly added field appears
		// here without editing this method.
		return ReflectionToStringBuilder.toString(this);
	}

}
