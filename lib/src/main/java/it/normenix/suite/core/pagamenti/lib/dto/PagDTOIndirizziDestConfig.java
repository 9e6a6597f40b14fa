package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** A configuration of which address of a recipient the documents go to, by its pkid. */
public class PagDTOIndirizziDestConfig extends CdtDTOPkBase {
}
