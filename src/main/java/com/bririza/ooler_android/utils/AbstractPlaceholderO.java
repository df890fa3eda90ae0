/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package com.bririza.ooler_android.utils;

public abstract class AbstractPlaceholderO {
}
