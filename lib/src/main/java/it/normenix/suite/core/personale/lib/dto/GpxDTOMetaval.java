package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A value of a kind of meta information, as the filters of the payroll summaries carry it: its callers read its pkid
 * and text alone.
 */
public class GpxDTOMetaval extends CdtDTOLogBase {
}
