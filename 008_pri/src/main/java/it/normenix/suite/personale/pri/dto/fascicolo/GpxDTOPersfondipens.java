/*
 * Concrete type over GpxDTOPersfondipensAbstract that adds nothing; GpxDTOPersonatfr holds arrays
 * of it.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

public class GpxDTOPersfondipens extends GpxDTOPersfondipensAbstract {
}
