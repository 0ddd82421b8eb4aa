package com.cisco.magellan;

/**
 * Stand-in for the vendor information that the licence manager library verifies licence lines
 * with. It is empty: this project has none of the vendor's keys.
 */
public class ciscoInfo {
}
