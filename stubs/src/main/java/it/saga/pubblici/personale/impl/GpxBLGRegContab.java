/* Stand-in for the backend library it.saga.*: the business object of the accounting rules of the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGRegContab extends CdtBLGGenericDBOperation {

    /**
     * Saves the income and expense rules of an element (parametri: the income rule, the expense rule, the expense's
     * split rows): a rule marked deleted is deleted with its split rows; the expense's split rows are saved by their
     * marks when it splits, and deleted when it does not.
     */
    @SuppressWarnings("unchecked")
    public void salvaRegContab(AutCFGUserSession session, List<?> parametri) throws SagaException, RemoteException {
        salvaRegola(session, (GpxDACRegcontab) parametri.get(0), null);
        salvaRegola(session, (GpxDACRegcontab) parametri.get(1), (List<GpxDACRegcontabone>) parametri.get(2));
    }

    private void salvaRegola(AutCFGUserSession session, GpxDACRegcontab regola, List<GpxDACRegcontabone> righe) throws SagaException, RemoteException {
        if (regola.isDeleted() || !Boolean.TRUE.equals(regola.getFlgRipart())) {
            if (regola.getPkid() != null) {
                executeHQL(session, "delete from GpxDACRegcontabone o where o.regcontab.pkid = ?", new Object[] { regola.getPkid() });
            }
            righe = null;
        }
        GpxDACRegcontab saved = save(session, regola);
        for (GpxDACRegcontabone riga : righe == null || saved == null ? new ArrayList<GpxDACRegcontabone>() : righe) {
            riga.setRegcontab(saved);
            save(session, riga);
        }
    }

    /**
     * Copies the rules of accounting of the elements listed (each [kind of element, element's pkid, pkids of its
     * rules]) of the entity's year to each group of personnel listed, in place of the group's own rules of that
     * element, with their split rows.
     */
    public void copiaRegole(AutCFGUserSession session, Long pkidEnteaz, Integer qtaAnno, List<?> listaRegole, List<Long> listaIdGrppercontab)
            throws SagaException, RemoteException {
        for (Long idGruppo : listaIdGrppercontab) {
            GpxDACGrpperscontab gruppo = read(session, new GpxDACGrpperscontab(), idGruppo);
            for (Object elemento : listaRegole) {
                List<?> regola = (List<?>) elemento;
                String stessi = " where r.enteaz.pkid = ? and r.qtaAnno = ? and r.codTipodip = 'GRP' and r.codDipendente = ? and r.codTipoele = ? and r.codElemento = ?";
                Object[] chiave = { pkidEnteaz, qtaAnno, idGruppo.toString(), regola.get(0), String.valueOf(regola.get(1)) };
                executeHQL(session, "delete from GpxDACRegcontabone o where o.regcontab.pkid in (select r.pkid from GpxDACRegcontab r" + stessi + ")", chiave);
                executeHQL(session, "delete from GpxDACRegcontab r" + stessi, chiave);
                for (Object pkid : regola.get(2) == null ? new ArrayList<Object>() : (List<?>) regola.get(2)) {
                    GpxDACRegcontab copia = read(session, new GpxDACRegcontab(), ((Number) pkid).longValue());
                    List<GpxDACRegcontabone> righe = readCollection(session, "select o from GpxDACRegcontabone o where o.regcontab.pkid = ?", copia.getPkid()).getList();
                    copia.setPkid(null);
                    copia.setCodTipodip("GRP");
                    copia.setCodDipendente(idGruppo.toString());
                    copia.setGrpperscontab(gruppo);
                    copia = save(session, copia);
                    for (GpxDACRegcontabone riga : righe) {
                        riga.setPkid(null);
                        riga.setRegcontab(copia);
                        save(session, riga);
                    }
                }
            }
        }
    }
}
