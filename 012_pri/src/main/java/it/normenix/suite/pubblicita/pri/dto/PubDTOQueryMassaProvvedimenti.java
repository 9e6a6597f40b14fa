package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;

/** The form of the extraction of the provvedimenti, which has no filters of its own. */
public class PubDTOQueryMassaProvvedimenti extends CdtDTOBase {
}
