package it.normenix.suite.pubblicita.pri.dto.parametri.annuali;

import it.normenix.suite.core.tributi.lib.dto.parametri.annuali.TriDTOParametriAnnualiCommon;

/** The standard texts section of a year's parameters: the year and its log fields. */
public class PubDTOParametriAnnualiTestiStandard extends TriDTOParametriAnnualiCommon {
}
