package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** The f24 section of the general parameters: the log fields of their row. */
public class CopDTOParametriGeneraliF24 extends CdtDTOLogBase {
}
