package com.cisco.crs.cluster.config;

import com.cisco.config.Config;
import com.cisco.config.ConfigNotFoundException;

import java.util.List;

/**
 * Stand-in for the repository's licence feature configuration: the package filter type that the
 * licence check keeps, and the development-feature flag.
 */
public class LicenseFeatureConfig extends Config {

    private String filterType;
    private final boolean devFeature;

    public LicenseFeatureConfig(String filterType, boolean devFeature) {
        this.filterType = filterType;
        this.devFeature = devFeature;
    }

    public static LicenseFeatureConfig getLicenseFeatureConfig() throws ConfigNotFoundException {
        List<LicenseFeatureConfig> stored = storedConfigs(LicenseFeatureConfig.class);
        if (stored.isEmpty()) {
            throw new ConfigNotFoundException("No LicenseFeatureConfig is stored.");
        }
        return stored.get(0);
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
}
