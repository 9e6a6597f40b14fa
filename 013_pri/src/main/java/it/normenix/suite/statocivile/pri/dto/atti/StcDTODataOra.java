package it.normenix.suite.statocivile.pri.dto.atti;

import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiDate;

/**
 * A date of an act with its time (a DATA_ORA variable).
 */
public class StcDTODataOra extends StcDTOAttiDate {
}
