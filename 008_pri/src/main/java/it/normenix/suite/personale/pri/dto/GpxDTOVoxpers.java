/*
 * Declares no members; every field and accessor is inherited from GpxDTOVoxpersAbstract.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;

public class GpxDTOVoxpers extends GpxDTOVoxpersAbstract {
}
