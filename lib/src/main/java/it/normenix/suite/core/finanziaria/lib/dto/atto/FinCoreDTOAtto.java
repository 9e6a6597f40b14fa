package it.normenix.suite.core.finanziaria.lib.dto.atto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;

/** An administrative act (atto) of the finance office, as the payments refer to it. */
public class FinCoreDTOAtto extends CdtDTOPkBase {
}
