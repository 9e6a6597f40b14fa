/* Stand-in for the backend library it.saga.*: the business object of a person's tax deductions for dependent family, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDetanagfis;
import it.saga.pubblici.personale.dac.GpxDACDetfamcarfisc;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GpxBLGDetrDed extends CdtBLGGenericDBOperation {

    /** The deductions of the person of the given one, by the span they start (the entity is the person's own). */
    public GpxDACDetanagfis[] leggiTuttiDetrDed(AutCFGUserSession session, GpxDACDetanagfis detanagfis, Long idEnte) throws SagaException, RemoteException {
        List<GpxDACDetanagfis> list = readCollection(session, "select d from GpxDACDetanagfis d where d.persona.pkid = ? order by d.qtaAnnoini, d.qtaMeseini, d.pkid",
                detanagfis.getPersona().getPkid()).getList();
        return list.toArray(new GpxDACDetanagfis[0]);
    }

    /**
     * The person's family members, each as the list: the member, whether it is dependent in the deduction given, its
     * share, whether it is a child in place of the spouse and whether it is disabled (as the deduction's row says; not
     * dependent, 0, no and no without one). None for no person.
     */
    public List<List<Object>> leggiDetFamiliari(AutCFGUserSession session, GpxDACPersona persona, Long idDetanagfis, boolean tutti) throws SagaException, RemoteException {
        List<List<Object>> righe = new ArrayList<>();
        if (persona == null) {
            return righe;
        }
        List<GpxDACFamiliare> familiari = readCollection(session, "select f from GpxDACFamiliare f where f.persona.pkid = ? order by f.pkid", persona.getPkid()).getList();
        for (GpxDACFamiliare f : familiari) {
            GpxDACDetfamcarfisc riga = idDetanagfis == null ? null
                    : readCollection(session, "select r from GpxDACDetfamcarfisc r where r.detanagfis.pkid = ? and r.familiare.pkid = ?", idDetanagfis, f.getPkid()).getFirstDAC();
            righe.add(Arrays.asList(f, riga != null, riga == null || riga.getPrcCarico() == null ? 0.0 : riga.getPrcCarico(),
                    riga != null && Boolean.TRUE.equals(riga.getFlgFglasscon()), riga != null && Boolean.TRUE.equals(riga.getFlgInabile())));
        }
        return righe;
    }

    /**
     * Whether the span from the month inizio to the month fine (both as year * 100 + month; fine none for open) overlaps
     * no other deduction of the person than idAnf.
     */
    public boolean controlloPeriodi(AutCFGUserSession session, Long idPersona, Long idAnf, Integer inizio, Integer fine) throws SagaException, RemoteException {
        List<GpxDACDetanagfis> altre = readCollection(session, "select d from GpxDACDetanagfis d where d.persona.pkid = ? and d.pkid <> ?", idPersona, idAnf).getList();
        for (GpxDACDetanagfis d : altre) {
            Integer dal = d.getQtaAnnoini() == null ? null : d.getQtaAnnoini() * 100 + (d.getQtaMeseini() == null ? 1 : d.getQtaMeseini());
            Integer al = d.getQtaAnnofine() == null ? null : d.getQtaAnnofine() * 100 + (d.getQtaMesefine() == null ? 12 : d.getQtaMesefine());
            if ((fine == null || dal == null || dal <= fine) && (al == null || inizio == null || inizio <= al)) {
                return false;
            }
        }
        return true;
    }

    /** Saves a deduction with the members' rows it hands in (each by its CRUD, under the saved deduction); any other record as it is. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        T saved = super.save(session, dac);
        if (dac instanceof GpxDACDetanagfis && saved != null && ((GpxDACDetanagfis) dac).getListaDettagliofamCarico() != null) {
            for (GpxDACDetfamcarfisc riga : ((GpxDACDetanagfis) dac).getListaDettagliofamCarico()) {
                riga.setDetanagfis((GpxDACDetanagfis) saved);
                super.save(session, riga);
            }
        }
        return saved;
    }

    /** Deletes a deduction with its members' rows (the flags do not change the stand-in's deletion). */
    public GpxDACDetanagfis delete(AutCFGUserSession session, GpxDACDetanagfis dac, boolean checks, boolean cascade) throws SagaException, RemoteException {
        executeHQL(session, "delete from GpxDACDetfamcarfisc r where r.detanagfis.pkid = ?", new Object[] { dac.getPkid() });
        return super.delete(session, dac);
    }
}
