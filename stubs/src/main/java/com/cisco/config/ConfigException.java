package com.cisco.config;

/**
 * Stand-in for the configuration repository's error.
 */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
