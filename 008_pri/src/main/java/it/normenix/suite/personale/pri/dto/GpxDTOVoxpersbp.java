/*
 * Adds nothing to GpxDTOVoxpersAbstract; only its type differs from GpxDTOVoxpers.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;

public class GpxDTOVoxpersbp extends GpxDTOVoxpersAbstract {
}
