package it.normenix.suite.core.personale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A kind of employment relationship, as the filters of the payroll summaries carry it: its callers read its pkid and
 * text alone.
 */
public class GpxDTOTprlav extends CdtDTOLogBase {
}
