package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A payment option of a payment document (its instalments), as the practices list them with their charges. */
public class PagDTOOpzioniPag extends CdtDTOPkBase {
}
