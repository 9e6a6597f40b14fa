/*
 * Carries a single repository document in csvCodiciFiscali on top of the fields inherited from the
 * base DTO; it has no logic beyond its accessors.
 */
package it.normenix.suite.indicegenerale.pri.parameters;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class An1AggAnprLogNuovo extends CdtDTOBase {
    private RepDTODocument csvCodiciFiscali;

    public RepDTODocument getCsvCodiciFiscali() {
        return csvCodiciFiscali;
    }

    public void setCsvCodiciFiscali(RepDTODocument csvCodiciFiscali) {
        this.csvCodiciFiscali = csvCodiciFiscali;
    }
}
