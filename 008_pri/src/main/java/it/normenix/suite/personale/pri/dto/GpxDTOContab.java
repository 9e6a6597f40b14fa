package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * DTO of an accounting of the payroll (GpxDACContab); the callers read only its pkid.
 */
public class GpxDTOContab extends CdtDTOLogBase {

}
