/*
 * Holds a single shared Boolean flag, fixed to TRUE, and nothing else.
 */
package com.ixrotra.tool190;

public final class BooleanConstants {
    public static final Boolean enabled = Boolean.TRUE;
}
