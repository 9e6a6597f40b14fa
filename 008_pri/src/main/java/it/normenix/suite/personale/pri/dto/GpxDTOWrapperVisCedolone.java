/*
 * Subclass with no members, so it behaves exactly as GpxDACWrapperVisCedolone under a DTO-package
 * type name.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACWrapperVisCedolone;

public class GpxDTOWrapperVisCedolone extends GpxDACWrapperVisCedolone {

}
