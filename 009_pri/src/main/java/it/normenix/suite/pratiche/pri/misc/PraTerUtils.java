/*
 * Declares an empty class with no fields or methods.
 */
package it.normenix.suite.pratiche.pri.misc;

public class PraTerUtils {
}
