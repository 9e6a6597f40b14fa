/* Stand-in for the backend library it.saga.*: the parameters of the report of the users of a transport service. */
package it.saga.pubblici.tributi.reports;

import it.saga.library.reports.RptDACReportParameters;
import it.saga.pubblici.tributi.TriDACServizi;

import java.util.Date;

/** The service (its pkid) and the day whose users are listed, and the order of the list. */
public class TriRepParamFruitoriTrasporto extends RptDACReportParameters {

    private static final long serialVersionUID = 1L;

    public TriRepParamFruitoriTrasporto(TriDACServizi servizio, Date dataRif) {
        put("servizio", servizio.getPkid());
        put("dataRif", dataRif);
    }

    public void setOrderBy(Integer orderBy) {
        put("orderBy", orderBy);
    }
}
