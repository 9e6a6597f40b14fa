/*
 * Concrete subclass of GpxDTONucfamAbstract that adds no members; everything is inherited.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

public class GpxDTONucfam extends GpxDTONucfamAbstract {}
