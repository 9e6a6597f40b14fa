/*
 * Concrete type over GpxDTOPersfondipensAbstract that adds nothing; GpxDTOPersonatfrbp holds
 * arrays of it.
 */
package it.normenix.suite.personale.pri.dto.fascicolo;

public class GpxDTOPersfondipensbp extends GpxDTOPersfondipensAbstract{
}
