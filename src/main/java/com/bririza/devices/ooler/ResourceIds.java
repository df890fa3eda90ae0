/*
 * Holds one integer resource identifier, fixed in a static initializer.
 */
package com.bririza.devices.ooler;

public abstract class ResourceIds {
    public static final int RESOURCE_ID;

    static {
        RESOURCE_ID = 2131886081;
    }
}
