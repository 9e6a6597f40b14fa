package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/** The provvedimenti section of a year's parameters: the year and log fields of its row. */
public class CopDTOParametriAnnualiProvvedimenti extends TriDTOParametriAnnualiCommon {
}
