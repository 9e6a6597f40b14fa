/* Stand-in for the backend library it.saga.*: the business object of the mandatory communications of employment (UniLav): the stored ones read and saved; those to make worked out from the relationships that start or end in the span, with the registry data of the employer and the employee (the extensions, transformations and the contract's data, which the payroll's settings give, are not worked out). */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACComObbl;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GpxBLGComObbl extends CdtBLGGenericDBOperation {

    /**
     * The stored communications of the entity's persons (parametri: entity, fiscal code, name and surname as their
     * beginnings, span of the change, span of the sending, kind of change; a null one does not narrow), by date of change.
     */
    public GpxDACComObbl[] leggiComunicazioni(AutCFGUserSession session, Object[] parametri) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        StringBuilder hql = new StringBuilder("select c from GpxDACComObbl c join fetch c.persona p join fetch p.anagUnica a join fetch c.rapporto where p.enteaz.pkid = ?");
        params.add(parametri[0]);
        filtroPersona(hql, params, parametri);
        filtro(hql, params, " and c.dataVariazione >= ?", parametri[4]);
        filtro(hql, params, " and c.dataVariazione <= ?", parametri[5]);
        filtro(hql, params, " and c.dataInvio >= ?", parametri[6]);
        filtro(hql, params, " and c.dataInvio <= ?", parametri[7]);
        filtro(hql, params, " and c.tipoVariazione = ?", parametri[8]);
        List<GpxDACComObbl> list = readCollection(session, hql.append(" order by c.dataVariazione, c.pkid").toString(), params.toArray()).getList();
        return list.toArray(new GpxDACComObbl[0]);
    }

    /**
     * The communications to make for the entity's relationships (parametri: entity, fiscal code, name, surname, span
     * of the change, S for the terminations of one-day relationships too): a hire (ASSUNZIONE) for each that starts in the span, a termination
     * (CESSAZIONE) for each that ends in it, but for one lasting a single day unless asked; not stored.
     */
    public GpxDACComObbl[] calcolaComunicazioni(AutCFGUserSession session, Object[] parametri) throws SagaException, RemoteException {
        Date dal = (Date) parametri[4];
        Date al = (Date) parametri[5];
        List<Object> params = new ArrayList<>();
        StringBuilder hql = new StringBuilder("select r from GpxDACRaplav r join fetch r.persona p join fetch p.anagUnica a where p.enteaz.pkid = ?");
        params.add(parametri[0]);
        filtroPersona(hql, params, parametri);
        GpxDACEnteaz ente = read(session, new GpxDACEnteaz(), ((Number) parametri[0]).longValue());
        List<GpxDACComObbl> comunicazioni = new ArrayList<>();
        List<GpxDACRaplav> rapporti = readCollection(session, hql.append(" order by a.nominativo, r.dtaInizio").toString(), params.toArray()).getList();
        for (GpxDACRaplav rapporto : rapporti) {
            if (nelPeriodo(rapporto.getDtaInizio(), dal, al)) {
                comunicazioni.add(comunicazione(ente, rapporto, "ASSUNZIONE", rapporto.getDtaInizio()));
            }
            boolean unGiorno = rapporto.getDtaFine() != null && rapporto.getDtaFine().equals(rapporto.getDtaInizio());
            if (nelPeriodo(rapporto.getDtaFine(), dal, al) && (!unGiorno || "S".equals(parametri[6]))) {
                comunicazioni.add(comunicazione(ente, rapporto, "CESSAZIONE", rapporto.getDtaFine()));
            }
        }
        return comunicazioni.toArray(new GpxDACComObbl[0]);
    }

    /** Saves the communications, each by its CRUD, in one transaction; answers the errors, none when all are saved. */
    public List<String> salvaComunicazioni(AutCFGUserSession session, List<GpxDACComObbl> comunicazioni) throws SagaException, RemoteException {
        updateCollection(session, comunicazioni);
        return new ArrayList<>();
    }

    private static void filtroPersona(StringBuilder hql, List<Object> params, Object[] parametri) {
        filtro(hql, params, " and upper(a.codiceFiscale) like upper(?)", parametri[1] == null || "".equals(parametri[1]) ? null : parametri[1] + "%");
        filtro(hql, params, " and upper(a.nome) like upper(?)", parametri[2] == null || "".equals(parametri[2]) ? null : parametri[2] + "%");
        filtro(hql, params, " and upper(a.cognome) like upper(?)", parametri[3] == null || "".equals(parametri[3]) ? null : parametri[3] + "%");
    }

    private static void filtro(StringBuilder hql, List<Object> params, String condizione, Object valore) {
        if (valore != null) {
            hql.append(condizione);
            params.add(valore);
        }
    }

    private static boolean nelPeriodo(Date data, Date dal, Date al) {
        return data != null && (dal == null || !data.before(dal)) && (al == null || !data.after(al));
    }

    private static GpxDACComObbl comunicazione(GpxDACEnteaz ente, GpxDACRaplav rapporto, String tipo, Date data) {
        GpxDACComObbl com = new GpxDACComObbl();
        com.setPersona(rapporto.getPersona());
        com.setRapporto(rapporto);
        com.setTipoVariazione(tipo);
        com.setDataVariazione(data);
        com.setRapportoInizio(rapporto.getDtaInizio());
        com.setRapportoFine(rapporto.getDtaFine());
        An1DACAnagrafeUnica datore = ente == null ? null : ente.getAnagunica();
        An1DACAnagrafeUnica lavoratore = rapporto.getPersona().getAnagUnica();
        StringBuilder dati = new StringBuilder();
        riga(dati, "DatoreDenominazione", ente == null ? null : ente.getDesEnteaz());
        riga(dati, "DatoreCodiceFiscale", datore == null ? null : datore.getCodiceFiscale());
        riga(dati, "LavoratoreCognome", lavoratore.getCognome());
        riga(dati, "LavoratoreNome", lavoratore.getNome());
        riga(dati, "LavoratoreCodiceFiscale", lavoratore.getCodiceFiscale());
        riga(dati, "LavoratoreSesso", lavoratore.getSesso() == null ? null : lavoratore.getSesso() == An1DACAnagrafeUnica.MASCHIO ? "M" : "F");
        riga(dati, "LavoratoreNascitaData", giorno(lavoratore.getDataNascita()));
        riga(dati, "EventoDataInizio", giorno(rapporto.getDtaInizio()));
        riga(dati, "EventoDataFine", giorno(rapporto.getDtaFine()));
        if ("CESSAZIONE".equals(tipo)) {
            riga(dati, "CessazioneData", giorno(data));
        }
        com.setInfoDati(dati.toString());
        return com;
    }

    private static void riga(StringBuilder dati, String chiave, String valore) {
        if (valore != null) {
            dati.append(chiave).append('=').append(valore).append('\n');
        }
    }

    private static String giorno(Date data) {
        return data == null ? null : CmnDateUtil.dateToString(data, "dd/MM/yyyy");
    }
}
