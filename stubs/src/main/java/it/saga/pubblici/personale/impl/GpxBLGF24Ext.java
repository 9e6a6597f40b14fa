/* Stand-in for the backend library it.saga.*: the business object of the F24 forms' extraction from the payroll, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACModf24;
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

    /**
     * Extracts the F24 forms of the entity's month and kind (of the group, when one is given) from the payroll. Plain
     * stand-in: the rows are the payroll engine's, so the extraction records the month's form, in the normal state (2),
     * with no rows, where it is not there yet.
     */
    public void modF24Extract(AutCFGUserSession session, GpxModF24ExtParams params) throws SagaException, RemoteException {
        List<Object> par = new ArrayList<>(List.of(params.getIdEnte(), params.getQtaAnno(), params.getQtaMese(), params.getCodTipoModello()));
        String hql = "from GpxDACModf24 m where m.enteaz.pkid = ? and m.qtaAnno = ? and m.qtaMese = ? and m.codTipmodello = ?";
        if (params.getIdGrpF24() != null) {
            hql += " and m.grpf24.pkid = ?";
            par.add(params.getIdGrpF24());
        } else {
            hql += " and m.grpf24 is null";
        }
        if (count(session, hql, par.toArray()) == 0) {
            GpxDACModf24 modf24 = new GpxDACModf24();
            modf24.setEnteaz(read(session, new GpxDACEnteaz(), params.getIdEnte()));
            if (params.getIdGrpF24() != null) {
                modf24.setGrpf24(read(session, new GpxDACGrpf24(), params.getIdGrpF24()));
            }
            modf24.setQtaAnno(params.getQtaAnno());
            modf24.setQtaMese(params.getQtaMese());
            modf24.setCodTipmodello(params.getCodTipoModello());
            modf24.setCodStato("2");
            save(session, modf24);
        }
    }
}
