/*
 * Concrete, instantiable form of GpxDTONucfamAbstract that adds no fields or methods.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

public class GpxDTONucfambp extends GpxDTONucfamAbstract {
}
