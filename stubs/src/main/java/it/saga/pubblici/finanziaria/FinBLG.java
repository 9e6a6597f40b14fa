/*
 * Stand-in for the backend library it.saga.*: the business object of the finance. The generation in cascade of the
 * finance's documents (commitments, liquidations, payment orders) is the financial system's, not rebuilt: each document
 * described is stored as a payment document (PagDACDocTestata) of its application, causal, registry entry, date and
 * description, for the total of its rows, its code being the search key of its rows' coverage.
 */
package it.saga.pubblici.finanziaria;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.finanziaria.liquidazioni.FinDACGeneraDocumentoParams;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDocDescriptor;
import it.saga.pubblici.pagamenti.PagDocDetail;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class FinBLG extends CdtBLGGenericDBOperation {

    /** The documents described, stored; no check of the finance is made, so the list carries no message. */
    public CdtDACList<PagDACDocTestata> generaCascataDaDocDescriptors(AutCFGUserSession session, PagDocDescriptor[] descrittori, FinDACGeneraDocumentoParams params)
            throws SagaException, RemoteException {
        List<PagDACDocTestata> documenti = new ArrayList<>();
        for (PagDocDescriptor descrittore : descrittori == null ? new PagDocDescriptor[0] : descrittori) {
            PagDACDocTestata documento = new PagDACDocTestata();
            documento.setAppPrefix(descrittore.getAppPrefix());
            documento.setCausale(descrittore.getCausale() == null || descrittore.getCausale().getPkid() == null ? null : descrittore.getCausale());
            documento.setAnagrafica(descrittore.getAnagrafica());
            documento.setDataDoc(descrittore.getDataDoc());
            documento.setDes(descrittore.getDes());
            double totale = 0;
            for (PagDocDetail dettaglio : descrittore.getDetails() == null ? List.<PagDocDetail>of() : descrittore.getDetails()) {
                totale += dettaglio.getImponibile() == null ? 0 : dettaglio.getImponibile();
                if (dettaglio.getCoperturaFin() != null && dettaglio.getCoperturaFin().length > 0) {
                    documento.setCodiceDoc(dettaglio.getCoperturaFin()[0].getChiaveRicerca());
                }
            }
            documento.setTotDaPagare(totale);
            documenti.add(save(session, documento));
        }
        return new CdtDACList<>(documenti);
    }
}
