/* Stand-in for the backend library it.saga.*: the business object of VAT rates, activities and the renumbering of documents. */
package it.saga.pubblici.iva;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.utils.IvaRinumeraSezionaleParams;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class IvaBLGIva extends CdtBLGPkBaseClass {

    /**
     * Gives the documents of the renumbering, in order of registration, consecutive sezionale
     * numbers: from the one after the highest of the sezionale's documents registered earlier in
     * the same year (from 1 when there is none). False when there is no document to renumber.
     */
    public boolean attribuisciNumSezionale(AutCFGUserSession session, IvaRinumeraSezionaleParams params)
            throws SagaException, RemoteException {
        CdtDACQuery query = new CdtDACQuery(params.buildQueryGriglia(), "t");
        return run(s -> {
            List<PagDACDocTestata> docs = CdtBLGPkBaseClass.<PagDACDocTestata>query(s, query.buildQuery(), query.getParams()).list();
            if (docs.isEmpty()) {
                return false;
            }
            int numero = 0;
            PagDACDocTestata first = docs.get(0);
            if (first.getDataReg() != null) {
                Calendar year = new GregorianCalendar();
                year.setTime(first.getDataReg());
                Integer max = s.createQuery("select max(t.numSezionale) from PagDACDocTestata t join t.causale c"
                        + " where c.sezionale.pkid = ?1 and t.dataReg < ?2 and t.dataReg >= ?3", Integer.class)
                        .setParameter(1, params.getIdSezionale()).setParameter(2, first.getDataReg())
                        .setParameter(3, new GregorianCalendar(year.get(Calendar.YEAR), 0, 1).getTime()).uniqueResult();
                numero = max == null ? 0 : max;
            }
            for (PagDACDocTestata doc : docs) {
                doc.setNumSezionale(++numero);
            }
            return true;
        });
    }
}
