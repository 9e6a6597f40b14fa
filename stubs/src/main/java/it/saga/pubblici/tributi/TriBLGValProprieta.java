/* Stand-in for the backend library it.saga.*: the business object of the values of the properties (TriDACValProprieta) of the enrolments. */
package it.saga.pubblici.tributi;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TriBLGValProprieta extends CdtBLGPkBaseClass {

    /**
     * The values of the property for the enrolments to the service (of that person only, when
     * idFruitore is given), in the order of the enrolments; an enrolment without a value gets a new
     * one, not stored yet, to be filled in.
     */
    public List<TriDACValProprieta> manageGetIscrizioniProperties(AutCFGUserSession session, Long idServizio, Long idFruitore,
            Long idProprieta) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        params.add(idServizio);
        String fruitore = "";
        if (idFruitore != null) {
            fruitore = " and i.idAnagrafica = ?";
            params.add(idFruitore);
        }
        List<TriDACIscrizioniServizi> iscrizioni = this.<TriDACIscrizioniServizi>readCollection(session,
                "select i from TriDACIscrizioniServizi i where i.idServizio = ?" + fruitore + " order by i.pkid", params.toArray()).getList();
        TriDACDefProprieta defProprieta = read(session, new TriDACDefProprieta(), idProprieta);
        List<TriDACValProprieta> values = new ArrayList<>();
        for (TriDACIscrizioniServizi iscrizione : iscrizioni) {
            List<TriDACValProprieta> stored = this.<TriDACValProprieta>readCollection(session,
                    "select v from TriDACValProprieta v where v.iscrizioneServizio.pkid = ? and v.defProprieta.pkid = ? order by v.dataIni, v.pkid",
                    new Object[] {iscrizione.getPkid(), idProprieta}).getList();
            if (stored.isEmpty()) {
                TriDACValProprieta value = new TriDACValProprieta();
                value.setIscrizioneServizio(iscrizione);
                value.setDefProprieta(defProprieta);
                stored.add(value);
            }
            values.addAll(stored);
        }
        return values;
    }

    /** Saves each value by its CRUD (deleted ones go); the stored values come back, in the order given. */
    public CdtDACList<TriDACValProprieta> manageSaveIscrizioniProperties(AutCFGUserSession session, List<TriDACValProprieta> values)
            throws SagaException, RemoteException {
        List<TriDACValProprieta> saved = new ArrayList<>();
        for (TriDACValProprieta value : values) {
            TriDACValProprieta stored = save(session, value);
            if (stored != null) {
                saved.add(stored);
            }
        }
        return new CdtDACList<>(saved);
    }

    /**
     * The values of the property for the enrolments to the service (of that person, when given)
     * in force at some time between dataIni and dataFin (either may be open). With flgFiltra, or an
     * institute, class or section, only the enrolments with a period used in that range (in that
     * institute, class, section) count.
     */
    public List<TriDACValProprieta> getValProprietaIscrizioniAllaData(AutCFGUserSession session, Long idServizio, Long idFruitore,
            Long idProprieta, Date dataIni, Date dataFin, boolean flgFiltra, Long idIstituto, Long idClasse, Long idSezione)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        StringBuilder hql = new StringBuilder("select v from TriDACValProprieta v where v.iscrizioneServizio.idServizio = ? and v.defProprieta.pkid = ?");
        params.add(idServizio);
        params.add(idProprieta);
        if (idFruitore != null) {
            hql.append(" and v.iscrizioneServizio.idAnagrafica = ?");
            params.add(idFruitore);
        }
        if (dataFin != null) {
            hql.append(" and (v.dataIni is null or v.dataIni <= ?)");
            params.add(dataFin);
        }
        if (dataIni != null) {
            hql.append(" and (v.dataFin is null or v.dataFin >= ?)");
            params.add(dataIni);
        }
        if (flgFiltra || idIstituto != null || idClasse != null || idSezione != null) {
            hql.append(" and exists (select p from TriDACPeriodiUsati p where p.idIscrizioneServizio = v.iscrizioneServizio.pkid");
            if (dataFin != null) {
                hql.append(" and p.dataInizio <= ?");
                params.add(dataFin);
            }
            if (dataIni != null) {
                hql.append(" and (p.dataFine is null or p.dataFine >= ?)");
                params.add(dataIni);
            }
            if (idIstituto != null) {
                hql.append(" and p.classeSezione.istituto.pkid = ?");
                params.add(idIstituto);
            }
            if (idClasse != null) {
                hql.append(" and p.classeSezione.pkid = ?");
                params.add(idClasse);
            }
            if (idSezione != null) {
                hql.append(" and p.classeSezione.enumSezione.pkid = ?");
                params.add(idSezione);
            }
            hql.append(")");
        }
        hql.append(" order by v.iscrizioneServizio.pkid, v.dataIni, v.pkid");
        return this.<TriDACValProprieta>readCollection(session, hql.toString(), params.toArray()).getList();
    }
}
