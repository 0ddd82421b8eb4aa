package com.cisco.cluster;

/**
 * Stand-in for the cluster's licence server. This project has none to ask, so it always refuses:
 * no feature checks out and every licensed value is 0.
 */
public class License {

    public boolean checkout(String feature) {
        return false;
    }

    public int get(String feature) {
        return 0;
    }
}
