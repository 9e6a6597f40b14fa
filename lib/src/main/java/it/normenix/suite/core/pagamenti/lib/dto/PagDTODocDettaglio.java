package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A line of a payment document, as the practices list them with their charges. */
public class PagDTODocDettaglio extends CdtDTOPkBase {
}
