package it.normenix.suite.indicegenerale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A natural person of the single register, as a contact (recapito) links to it: its pkid and text. */
public class An1DTOPersonaFisica extends CdtDTOLogBase {
}
