/* Stand-in for the backend library it.saga.*: the business object of the pay items common to the personnel, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACPerevpers;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxRegCom;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComContainer;
import it.saga.pubblici.personale.dac.GpxDACVoxRegComGroup;
import it.saga.pubblici.personale.dac.utils.GpxVoxRegComContainer;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GpxBLGComVoci extends CdtBLGGenericDBOperation {

    /** Deletes the rules of the communications of the container's pay item (kind V) or group of items. */
    public void deleteVoxRegComContainer(AutCFGUserSession session, GpxVoxRegComContainer container) throws SagaException, RemoteException {
        if ("V".equals(container.getCodTpvoce())) {
            executeHQL(session, "delete from GpxDACVoxRegCom r where r.voce.pkid = ?", new Object[] { container.getVoce().getPkid() });
        } else {
            executeHQL(session, "delete from GpxDACVoxRegCom r where r.valgrvox.pkid = ?", new Object[] { container.getValgrvox().getPkid() });
        }
    }

    /** Replaces the rules of the container's pay item or group of items with those of its groups, each under its group's permission. */
    public void saveVoxRegComContainer(AutCFGUserSession session, GpxVoxRegComContainer container) throws SagaException, RemoteException {
        deleteVoxRegComContainer(session, container);
        for (GpxVoxRegComContainer.Group group : container.getGroups()) {
            for (GpxDACVoxRegCom reg : group.getRegs()) {
                reg.prepareForNewInsert();
                reg.setCodPermesso(group.getCodPermesso());
                save(session, owned(reg, container.getCodTpvoce(), container.getVoce(), container.getValgrvox()));
            }
        }
    }

    /**
     * Saves the rules of the container's groups each by its CRUD (a deleted group's rules are
     * deleted), under its group's permission and kind of information; returns the last rule saved.
     */
    public GpxDACVoxRegCom saveVoxRegComContainerAngular(AutCFGUserSession session, GpxDACVoxRegComContainer container) throws SagaException, RemoteException {
        GpxDACVoxRegCom last = null;
        for (GpxDACVoxRegComGroup group : container.getLstVoxRegComGroup()) {
            for (GpxDACVoxRegCom reg : group.getLstVoxRegCom()) {
                if (group.isDeleted()) {
                    reg.setDeleted();
                }
                if (reg.isDeleted() && reg.getPkid() == null) {
                    continue;
                }
                reg.setCodPermesso(group.getCodPermesso());
                if (reg.getCodInfo() == null) {
                    reg.setCodInfo(group.getCodInfo());
                }
                GpxDACVoxRegCom saved = save(session, owned(reg, container.getCodTpvoce(), container.getVoce(), container.getValgrvox()));
                if (!reg.isDeleted()) {
                    last = saved;
                }
            }
        }
        return last;
    }

    /**
     * The events of the relationship with a period, of the justification when given, in the span;
     * each offered with its justification and span.
     */
    public CtlComboBoxElement[] caricaEventiXImportVoci(AutCFGUserSession session, Long idRaplav, Long idGiustif, Date dtaInizio, Date dtaFine)
            throws SagaException, RemoteException {
        String hql = "select p from GpxDACPerevpers p join fetch p.eventopers left join fetch p.giustif where p.eventopers.raplav.pkid = ? and p.dtaInizioper <= ? and (p.dtaFineper is null or p.dtaFineper >= ?)";
        List<Object> params = new ArrayList<>(Arrays.asList(idRaplav, dtaFine, dtaInizio));
        if (idGiustif != null) {
            hql += " and p.giustif.pkid = ?";
            params.add(idGiustif);
        }
        List<GpxDACPerevpers> periodi = readCollection(session, hql + " order by p.dtaInizioper", params.toArray()).getList();
        Map<Long, CtlComboBoxElement> eventi = new LinkedHashMap<>();
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        for (GpxDACPerevpers p : periodi) {
            GpxDACEventopers evento = p.getEventopers();
            if (!eventi.containsKey(evento.getPkid())) {
                evento.setDescrizione((p.getGiustif() != null ? p.getGiustif().getDesGiustif() + " " : "") + fmt.format(p.getDtaInizioper())
                        + (p.getDtaFineper() != null ? " - " + fmt.format(p.getDtaFineper()) : ""));
                eventi.put(evento.getPkid(), new CtlComboBoxObject(evento, evento.getDescrizione()));
            }
        }
        return eventi.values().toArray(new CtlComboBoxElement[0]);
    }

    /** The positions (curricula) of the relationship's person in the span, of the person's kind of work line when given. */
    public CtlComboBoxElement[] caricaMultiIncXImportVoci(AutCFGUserSession session, Long idRaplav, Date dtaInizio, Date dtaFine, Long idTpLineaLav)
            throws SagaException, RemoteException {
        String hql = "select c from GpxDACCurriculum c left join fetch c.metaval, GpxDACRaplav r where r.pkid = ? and c.persona = r.persona and c.dtaInizio <= ? and (c.dtaFine is null or c.dtaFine >= ?)";
        List<Object> params = new ArrayList<>(Arrays.asList(idRaplav, dtaFine, dtaInizio));
        if (idTpLineaLav != null) {
            hql += " and c.persona.tplinealav.pkid = ?";
            params.add(idTpLineaLav);
        }
        List<GpxDACCurriculum> incarichi = readCollection(session, hql + " order by c.dtaInizio", params.toArray()).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[incarichi.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxObject(incarichi.get(i), incarichi.get(i).getDesCurriculum());
        }
        return elementi;
    }

    private static GpxDACVoxRegCom owned(GpxDACVoxRegCom reg, String codTpvoce, GpxDACVoce voce, GpxDACValgrvox valgrvox) {
        reg.setCodTpvoce(codTpvoce);
        reg.setVoce("V".equals(codTpvoce) ? voce : null);
        reg.setValgrvox("V".equals(codTpvoce) ? null : valgrvox);
        if (reg.getMetaval() != null && reg.getMetaval().getPkid() == null) {
            reg.setMetaval(null);
        }
        return reg;
    }
}
