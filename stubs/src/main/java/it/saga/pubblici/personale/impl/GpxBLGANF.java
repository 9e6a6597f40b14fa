/* Stand-in for the backend library it.saga.*: the business object of the family allowance (ANF): a person's family units with their members, the relatives that can be members, the overlap of the units' spans. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCompnuc;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACNucfam;
import it.saga.pubblici.personale.dac.GpxDACNucfambp;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GpxBLGANF extends CdtBLGGenericDBOperation {

    /** The family units of the person set on the given unit (of a person or of a forecast budget), by their start, each with its members. */
    public CdtDACLogBaseClass[] leggiTuttiNucFam(AutCFGUserSession session, CdtDACLogBaseClass nucfam) throws SagaException, RemoteException {
        CdtDACLogBaseClass persona = nucfam instanceof GpxDACNucfambp ? ((GpxDACNucfambp) nucfam).getPersona() : ((GpxDACNucfam) nucfam).getPersona();
        List<CdtDACLogBaseClass> nuclei = persona == null ? new ArrayList<>()
                : this.<CdtDACLogBaseClass>readCollection(session, "select n from " + nucfam.getClass().getSimpleName() + " n where n.persona.pkid = ? order by n.dtaInizio",
                        new Object[] { persona.getPkid() }).getList();
        CdtDACLogBaseClass[] array = (CdtDACLogBaseClass[]) Array.newInstance(nucfam.getClass(), nuclei.size());
        for (int i = 0; i < array.length; i++) {
            array[i] = componenti(session, nuclei.get(i));
        }
        return array;
    }

    /**
     * The person's relatives, by name, each as a row: the relative, whether it is a member of the unit idNucfam, and
     * as that member its disability, orphanhood, employment income and other income (false and 0 when it is not).
     */
    public List<List<Object>> leggiCompNucleo(AutCFGUserSession session, GpxDACPersona persona, Long idNucfam, boolean conRedditi) throws SagaException, RemoteException {
        List<List<Object>> righe = new ArrayList<>();
        if (persona == null) {
            return righe;
        }
        List<GpxDACFamiliare> familiari = this.<GpxDACFamiliare>readCollection(session, "select f from GpxDACFamiliare f join fetch f.an1Fam left join fetch f.relazioni"
                + " where f.persona.pkid = ? order by f.an1Fam.nominativo", new Object[] { persona.getPkid() }).getList();
        for (GpxDACFamiliare familiare : familiari) {
            GpxDACCompnuc membro = idNucfam == null ? null : this.<GpxDACCompnuc>readCollection(session,
                    "select c from GpxDACCompnuc c where c.nucfam.pkid = ? and c.familiare.pkid = ?", new Object[] { idNucfam, familiare.getPkid() }).getFirstDAC();
            righe.add(Arrays.asList(familiare, membro != null, membro != null && Boolean.TRUE.equals(membro.getFlgInabile()),
                    membro != null && Boolean.TRUE.equals(membro.getFlgOrfano()), membro == null || membro.getImpReddlavdip() == null ? 0.0 : membro.getImpReddlavdip(),
                    membro == null || membro.getImpReddaltro() == null ? 0.0 : membro.getImpReddaltro()));
        }
        return righe;
    }

    /** Whether the span from dtaInizio to dtaFine (none: open) overlaps none of the person's other family units (all but idNucfam). */
    public boolean controlloPeriodi(AutCFGUserSession session, Long idPersona, Long idNucfam, Date dtaInizio, Date dtaFine) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>(Arrays.asList(idPersona, idNucfam));
        String hql = "from GpxDACNucfam n where n.persona.pkid = ? and n.pkid <> ? and (n.dtaFine is null or n.dtaFine >= ?)";
        params.add(dtaInizio);
        if (dtaFine != null) {
            hql += " and n.dtaInizio <= ?";
            params.add(dtaFine);
        }
        return count(session, hql, params.toArray()) == 0;
    }

    /** A family unit is saved with its members, which point at it; a member marked deleted (CRUD 3) goes. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        List<GpxDACCompnuc> membri = dac instanceof GpxDACNucfam ? ((GpxDACNucfam) dac).getListaCompNuc() : null;
        if (membri != null) {
            for (GpxDACCompnuc membro : membri) {
                membro.setNucfam((GpxDACNucfam) dac);
            }
            dac.addDACsToSave(membri);
        }
        T saved = super.save(session, dac);
        return saved instanceof GpxDACNucfam || saved instanceof GpxDACNucfambp ? (T) componenti(session, (CdtDACLogBaseClass) saved) : saved;
    }

    /** A family unit is deleted with its members. */
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, boolean checks, boolean conComponenti) throws SagaException, RemoteException {
        if (dac instanceof GpxDACNucfam && dac.getPkid() != null) {
            executeHQL(session, "delete from GpxDACCompnuc c where c.nucfam.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    /** Fills the unit's members (a unit of a forecast budget has none stored). */
    private CdtDACLogBaseClass componenti(AutCFGUserSession session, CdtDACLogBaseClass nucfam) throws SagaException, RemoteException {
        List<GpxDACCompnuc> membri = nucfam instanceof GpxDACNucfam ? this.<GpxDACCompnuc>readCollection(session,
                "select c from GpxDACCompnuc c left join fetch c.familiare where c.nucfam.pkid = ? order by c.pkid", new Object[] { nucfam.getPkid() }).getList()
                : new ArrayList<>();
        if (nucfam instanceof GpxDACNucfam) {
            ((GpxDACNucfam) nucfam).setListaCompNuc(membri);
        } else {
            ((GpxDACNucfambp) nucfam).setListaCompNuc(membri);
        }
        return nucfam;
    }
}
