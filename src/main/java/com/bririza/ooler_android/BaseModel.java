/*
 * Empty abstract class with no members and no explicit superclass.
 */
package com.bririza.ooler_android;

public abstract class BaseModel {
}
