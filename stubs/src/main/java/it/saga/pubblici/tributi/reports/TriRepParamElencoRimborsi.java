/* Stand-in for the backend library it.saga.*: the parameters of the report of the refunds of a mailing. */
package it.saga.pubblici.tributi.reports;

import it.saga.library.reports.RptDACReportParameters;
import it.saga.pubblici.tributi.TriDACSpedizioni;

/** The mailing (its pkid and description) and the application whose refunds are listed. */
public class TriRepParamElencoRimborsi extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;

    public TriRepParamElencoRimborsi(TriDACSpedizioni spedizione, String applicazione) {
        put("spedizione", spedizione.getPkid());
        put("desSpedizione", spedizione.getDes());
        put("applicazione", applicazione);
    }

    public Long getIdSpedizione() {
        return (Long) get("spedizione");
    }

    public String getApplicazione() {
        return (String) get("applicazione");
    }
}
