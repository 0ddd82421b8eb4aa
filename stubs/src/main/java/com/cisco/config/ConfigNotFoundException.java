package com.cisco.config;

/**
 * Stand-in for the configuration repository's "nothing stored" error.
 */
public class ConfigNotFoundException extends ConfigException {
    public ConfigNotFoundException(String message) {
        super(message);
    }
}
