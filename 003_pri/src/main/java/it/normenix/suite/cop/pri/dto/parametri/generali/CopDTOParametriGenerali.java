package it.normenix.suite.cop.pri.dto.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * The row of the general parameters as a whole: its log fields. Each section (generale, f24,
 * ...) is read and saved through its own DTO.
 */
public class CopDTOParametriGenerali extends CdtDTOLogBase {
}
