/* Stand-in for the backend library it.saga.*: the business object of the register of pensions, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCaspensanag;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;

import java.rmi.RemoteException;
import java.util.List;

public class GpxBLGCasellarioPens extends CdtBLGGenericDBOperation {

    /**
     * The data of the pensioner's fiscal communications of that origin (codProvenienza), of the fiscal year
     * (all years when anno is null), by kind.
     */
    public GpxDACFisccomdet[] leggiDatiPensionato(AutCFGUserSession session, GpxDACCaspensanag pensionato, String cod, Integer anno)
            throws SagaException, RemoteException {
        String select = "select d from GpxDACFisccomdet d join d.fisccom f left join f.anagfis a where f.caspensanag.pkid = ? and f.codProvenienza = ?";
        Object[] params = new Object[] {pensionato.getPkid(), cod};
        if (anno != null) {
            select += " and a.qtaAnno = ?";
            params = new Object[] {pensionato.getPkid(), cod, anno};
        }
        List<GpxDACFisccomdet> righe = this.<GpxDACFisccomdet>readCollection(session, select + " order by d.codTipodet, d.pkid", params).getList();
        return righe.toArray(new GpxDACFisccomdet[0]);
    }
}
