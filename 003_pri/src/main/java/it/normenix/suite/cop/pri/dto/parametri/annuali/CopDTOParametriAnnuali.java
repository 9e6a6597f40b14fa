package it.normenix.suite.cop.pri.dto.parametri.annuali;

import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/**
 * The row of a year's parameters as a whole: its year and log fields. Each section (generale,
 * causali, ...) is read and saved through its own DTO.
 */
public class CopDTOParametriAnnuali extends TriDTOParametriAnnualiCommon {
}
