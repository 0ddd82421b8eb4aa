package com.cisco.log;

/**
 * Stand-in for the cluster server's log levels. XDEBUG2 is finer than DEBUG.
 */
public interface LogLevels {
    int DEBUG = 1;
    int XDEBUG2 = 2;
}
