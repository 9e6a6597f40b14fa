/* Stand-in for the backend library it.saga.*: the business object of the accounting postings of the payroll, with the generic database operations; the postings themselves are worked out by the backend's accounting engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.utils.GpxDoContabParams;

import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACRiscont;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

public class GpxBLGDoContab extends CdtBLGGenericDBOperation {

    private static final String COD_STATO_ELABORATO = "1";

    /**
     * A run of an entity's accounting records it for the year and group of postings (state 1) when it has none yet,
     * with no postings; one for a forecast budget (flgBilPrev) records nothing.
     */
    public void doContab(AutCFGUserSession session, GpxDoContabParams params) throws SagaException, RemoteException {
        if (params.isFlgBilPrev()) {
            return;
        }
        Long idEnte = (long) params.getIdEnte();
        if (count(session, "select c from GpxDACContab c where c.enteaz.pkid = ? and c.qtaAnnogruppocont = ? and c.qtaGruppocont = ?",
                new Object[] { idEnte, params.getQtaAnnogruppocont(), params.getQtaGruppocont() }) == 0) {
            GpxDACContab contab = new GpxDACContab();
            contab.setEnteaz(read(session, new GpxDACEnteaz(), idEnte));
            contab.setQtaAnnogruppocont(params.getQtaAnnogruppocont());
            contab.setQtaGruppocont(params.getQtaGruppocont());
            contab.setCodStato(COD_STATO_ELABORATO);
            save(session, contab);
        }
    }

    /**
     * The availability left on each commitment of the entity (by the commitment's pkid) is the financial system's,
     * which is not rebuilt: a plain stand-in, it knows no availability, so the map is empty.
     */
    public HashMap<Long, Double> leggiContabDisp(AutCFGUserSession session, Long idEnteaz) throws SagaException, RemoteException {
        return new HashMap<>();
    }

    /**
     * Moves each checked row (the part's wrapper of a posting row: its pkid and its target commitment, accimpTo)
     * of the accounting to its target commitment.
     */
    public void updRiscontDisp(AutCFGUserSession session, Long idContab, List<?> righe) throws SagaException, RemoteException {
        for (Object riga : righe) {
            try {
                Long pkid = (Long) riga.getClass().getMethod("getPkid").invoke(riga);
                Object accimpTo = riga.getClass().getMethod("getAccimpTo").invoke(riga);
                Long idAccimp = (Long) accimpTo.getClass().getMethod("getPkid").invoke(accimpTo);
                GpxDACRiscont riscont = read(session, new GpxDACRiscont(), pkid);
                if (riscont != null && riscont.getContab() != null && idContab.equals(riscont.getContab().getPkid())) {
                    riscont.setAccimp(read(session, new GpxDACAccimpse(), idAccimp));
                    save(session, riscont);
                }
            } catch (ReflectiveOperationException e) {
                throw new SagaException(e);
            }
        }
    }

    /**
     * The chapters or beneficiaries of the accounting's check rows, each once and selected: of the expense part (U) for the
     * payment orders, of the income part (E) for the receipts; the suspended rows only when asked (null: all). The rows hold
     * no mark of being posted, so flgContabilizzati narrows nothing; they hold no kind of pay item, and a forecast budget's
     * accounting keeps no check rows here: those filters answer with an error.
     */
    public List<it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont> leggiFiltroDaRiscont(AutCFGUserSession session,
            it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont tipo, Long idContab, Boolean flgMandati, Boolean flgReversali,
            Boolean flgSospesi, Boolean flgContabilizzati) throws SagaException, RemoteException {
        String item;
        if (tipo == it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont.CAPITOLI) {
            item = "r.capitolo.pkid, r.capitolo.codCapitolo, r.capitolo.desCapitolo";
        } else if (tipo == it.saga.pubblici.personale.utils.pnlfiltro.types.GpxTypeFilterXRiscont.BENEFICIARI) {
            item = "r.beneficiario.pkid, r.beneficiario.codiceFiscale, r.beneficiario.nominativo";
        } else {
            throw new SagaException("the check rows of an accounting are not filtered by " + tipo);
        }
        List<Object> params = new java.util.ArrayList<Object>();
        params.add(idContab);
        params.add(Boolean.TRUE.equals(flgMandati) ? "U" : "");
        params.add(Boolean.TRUE.equals(flgReversali) ? "E" : "");
        String hql = "select distinct " + item + " from GpxDACRiscont r where r.contab.pkid = ? and r.codParte in (?, ?)";
        if (flgSospesi != null) {
            hql += " and coalesce(r.flgSospeso, false) = ?";
            params.add(flgSospesi);
        }
        List<it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont> lista = new java.util.ArrayList<it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont>();
        for (Object riga : readCollection(session, hql + " order by 2", params.toArray()).getList()) {
            Object[] campi = (Object[]) riga;
            lista.add(new it.saga.pubblici.personale.dac.wrapper.GpxDACFiltroXRiscont((Long) campi[0], (String) campi[1], (String) campi[2], Boolean.TRUE));
        }
        return lista;
    }

    /** The groups of beneficiaries of the accounting's entity. */
    public List<it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari> leggiGrpBeneficiariXEnte(AutCFGUserSession session, Long idContab)
            throws SagaException, RemoteException {
        return this.<it.saga.pubblici.personale.dac.GpxDACGrpbeneficiari>readCollection(session, "select g from GpxDACGrpbeneficiari g where g.enteaz.pkid ="
                + " (select c.enteaz.pkid from GpxDACContab c where c.pkid = ?) order by g.pkid", idContab).getList();
    }
}
