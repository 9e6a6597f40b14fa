/*
 * Declares a class with no fields or methods, so it carries no state.
 */
package it.normenix.suite.statocivile.pri.utils;

public class StcComunicazioniWeb {
}
