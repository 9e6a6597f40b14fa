package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * The pay slip book, whose print's resource names it with its entity and mapper.
 */
public class GpxDTOCedolone extends CdtDTOLogBase {
}
