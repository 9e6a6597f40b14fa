/* Stand-in for the backend library it.saga.*: the business object that reads the data of the tax applications' reports. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.reports.TriDACRptElencoRimborsi;
import it.saga.pubblici.tributi.reports.TriRepParamElencoRimborsi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TriBLGStampe extends CdtBLGPkBaseClass {

    /** A row for each refund request of the mailing and of the application, by protocol date and number. */
    public List<TriDACRptElencoRimborsi> readDSStampaElencoRimborsi(AutCFGUserSession session, TriRepParamElencoRimborsi param)
            throws SagaException, RemoteException {
        List<TriDACRichiestaRimborso> richieste = this.<TriDACRichiestaRimborso>readCollection(session,
                "select r from TriDACRichiestaRimborso r where r.spedizione.pkid = ? and r.appPrefix = ? order by r.dataProtocollo, r.numProtocollo, r.pkid",
                new Object[] {param.getIdSpedizione(), param.getApplicazione()}).getList();
        List<TriDACRptElencoRimborsi> rows = new ArrayList<>();
        for (TriDACRichiestaRimborso richiesta : richieste) {
            rows.add(new TriDACRptElencoRimborsi(richiesta));
        }
        return rows;
    }
}
