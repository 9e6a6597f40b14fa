/*
 * Declares an empty class: no fields, methods, superclass or interfaces.
 */
package it.normenix.suite.statocivile.pri.dto.editoratto;

public class StcDTOControlloLessicale {

}
