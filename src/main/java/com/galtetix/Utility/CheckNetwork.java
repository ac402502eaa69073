/*
 * Declares an empty utility class that has no fields or methods.
 */
package com.galtetix.Utility;

public class CheckNetwork {
}
