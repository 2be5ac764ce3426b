/*
 * Declares an empty class that has no members, so nothing in it runs.
 */
package com.welvora.util;

public class Printer {

}
