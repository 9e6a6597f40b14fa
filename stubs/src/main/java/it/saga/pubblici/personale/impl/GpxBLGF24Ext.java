/* Stand-in for the backend library it.saga.*: the business object of the F24 forms' extraction from the payroll, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.utils.GpxModF24ExtParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGF24Ext extends CdtBLGGenericDBOperation {

    /** Puts the forms of the entity's month and kind (of the group, when one is given) in that state. */
    public void aggiornaStatoF24fromParams(AutCFGUserSession session, GpxModF24ExtParams params, String codStato) throws SagaException, RemoteException {
        List<Object> par = new ArrayList<>(List.of(codStato, params.getIdEnte(), params.getQtaAnno(), params.getQtaMese(), params.getCodTipoModello()));
        String hql = "update GpxDACModf24 m set m.codStato = ? where m.enteaz.pkid = ? and m.qtaAnno = ? and m.qtaMese = ? and m.codTipmodello = ?";
        if (params.getIdGrpF24() != null) {
            hql += " and m.grpf24.pkid = ?";
            par.add(params.getIdGrpF24());
        }
        executeHQL(session, hql, par.toArray());
    }
}
