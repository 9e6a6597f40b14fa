/* Stand-in for the backend library it.saga.*: the business object of the summaries of the pay slips, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GpxBLGRiepiloghi extends CdtBLGGenericDBOperation {

    /** The columns of a summary over the runs chosen (pkids), in their order: a list a column, whose first element is its run. */
    public List<List<Object>> leggiNumColonne(AutCFGUserSession session, List<Long> lstElab) throws SagaException, RemoteException {
        List<List<Object>> colonne = new ArrayList<>();
        for (Long idElab : lstElab) {
            colonne.add(new ArrayList<Object>(Collections.singletonList(read(session, new GpxDACElab(), idElab))));
        }
        return colonne;
    }

    /** The columns of a summary over the runs of the first one's pay group from the first to the last, by year and progressive. */
    public List<List<Object>> leggiNumColonne(AutCFGUserSession session, GpxDACElab elabIni, GpxDACElab elabFin) throws SagaException, RemoteException {
        List<Long> lstElab = readCollection(session, "select e.pkid from GpxDACElab e where e.grppaga = ? and e.qtaAnnoelab * 1000 + e.qtaProgelab "
                + "between ? and ? order by e.qtaAnnoelab, e.qtaProgelab", elabIni.getGrppaga(), elabIni.getQtaAnnoelab() * 1000 + elabIni.getQtaProgelab(),
                elabFin.getQtaAnnoelab() * 1000 + elabFin.getQtaProgelab()).getList();
        return leggiNumColonne(session, lstElab);
    }
}
