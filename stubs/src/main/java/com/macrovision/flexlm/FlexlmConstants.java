package com.macrovision.flexlm;

/**
 * Stand-in for the licence manager library's constants interface; the project uses none of them.
 */
public interface FlexlmConstants {
}
