package it.normenix.suite.core.pagamenti.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** An instalment of a payment option, as a list of unpaid instalments names it. */
public class PagDTORate extends CdtDTOPkBase {
}
