/* Stand-in for the backend library it.saga.*: the business object of the silent relationships of the pension fund (those whose person has chosen nowhere for the severance pay): their grid, enrolment, refusal and file. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACPersfondipens;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.utils.previnet.GpxPrevinetSilentiParams;
import it.saga.pubblici.personale.utils.previnet.GpxPrevinetSilentiRow;
import it.saga.pubblici.personale.utils.previnet.GpxPrevinetSilentiSearch;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A relationship is silent while its person has no membership of a fund and no dated choice of where the severance
 * pay goes (GpxDACPersonatfr.dtaSceltadesttfr). The enrolment makes both (the choice of a fund, "F"); the refusal
 * dates the choice alone.
 */
public class GpxBLGPrevinet extends CdtBLGGenericDBOperation {

    private static final String FROM = " from GpxDACRaplav r join r.persona p join p.anagUnica a left join a.comuneNascita c left join r.tprlav t"
            + " where p.enteaz.pkid = ? and not exists (select f from GpxDACPersfondipens f where f.persona = p)"
            + " and not exists (select s from GpxDACPersonatfr s where s.persona = p and s.dtaSceltadesttfr is not null)";

    /** The grid's columns that a sort may name, with what they read. */
    private static final Map<String, String> COLONNE = new HashMap<String, String>();
    static {
        COLONNE.put("pkidRaplav", "r.pkid");
        COLONNE.put("cognome", "a.cognome");
        COLONNE.put("nome", "a.nome");
        COLONNE.put("dtaNascita", "a.dataNascita");
        COLONNE.put("comuneNascita", "c.des");
        COLONNE.put("dtaAssunzione", "r.dtaInizio");
        COLONNE.put("tpRaplav", "t.desTiporl");
    }

    /** The entity's silent relationships that the search finds, the page asked in the order asked (by name otherwise). */
    public List<GpxPrevinetSilentiRow> loadGridSilenti(AutCFGUserSession session, GpxPrevinetSilentiSearch search) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<Object>();
        StringBuilder order = new StringBuilder();
        if (search.getSort() != null) {
            for (Map.Entry<String, String> sort : search.getSort().entrySet()) {
                if (COLONNE.containsKey(sort.getKey())) {
                    order.append(order.length() == 0 ? " order by " : ", ").append(COLONNE.get(sort.getKey()))
                            .append("desc".equalsIgnoreCase(sort.getValue()) ? " desc" : " asc");
                }
            }
        }
        String hql = "select r.pkid, a.cognome, a.nome, a.dataNascita, c.des, r.dtaInizio, t.desTiporl" + FROM + filtro(search, params)
                + (order.length() == 0 ? " order by a.cognome, a.nome, r.pkid" : order);
        int take = search.getTake() == null ? 0 : search.getTake();
        int skip = search.getSkip() == null ? 0 : search.getSkip();
        List<Object[]> righe = readCollection(session, hql, params.toArray(), take, take > 0 ? skip / take + 1 : 1).getList();
        List<GpxPrevinetSilentiRow> result = new ArrayList<GpxPrevinetSilentiRow>();
        for (Object[] riga : righe) {
            GpxPrevinetSilentiRow row = new GpxPrevinetSilentiRow();
            row.setPkidRaplav((Long) riga[0]);
            row.setCognome((String) riga[1]);
            row.setNome((String) riga[2]);
            row.setDtaNascita((Date) riga[3]);
            row.setComuneNascita((String) riga[4]);
            row.setDtaAssunzione((Date) riga[5]);
            row.setTpRaplav((String) riga[6]);
            result.add(row);
        }
        return result;
    }

    /** How many silent relationships the search finds. */
    public Integer countTotGridRow(AutCFGUserSession session, GpxPrevinetSilentiSearch search) throws SagaException, RemoteException {
        List<Object> params = new ArrayList<Object>();
        String hql = "select count(r)" + FROM + filtro(search, params);
        return count(session, hql, params.toArray());
    }

    /**
     * The file of the silent relationships chosen, stored as a document: not the fund's own layout, a line a
     * relationship (sender, kind of operation, fiscal code, name, date of enrolment). Answers its name, pkid and lines.
     */
    public Object[] generaFileSilenti(AutCFGUserSession session, GpxPrevinetSilentiParams params) throws SagaException, RemoteException {
        SimpleDateFormat giorno = new SimpleDateFormat("dd/MM/yyyy");
        StringBuilder testo = new StringBuilder();
        List<GpxDACRaplav> scelti = scelti(session, params);
        for (GpxDACRaplav raplav : scelti) {
            testo.append(params.getCodMittente()).append(';').append(params.getTipoOperazione()).append(';')
                    .append(raplav.getPersona().getAnagUnica().getCodiceFiscale()).append(';')
                    .append(raplav.getPersona().getAnagUnica().getNominativo()).append(';')
                    .append(params.getDtaIscrFondo() == null ? "" : giorno.format(params.getDtaIscrFondo())).append("\r\n");
        }
        RepDACDocument file = new RepDACDocument();
        file.setDocumentName("PREVINET_SILENTI_" + params.getSearch().getEnteaz() + ".txt");
        file.setMimeType("text/plain");
        file.setContent(testo.toString().getBytes(StandardCharsets.UTF_8));
        file = CdtBeanBuilder.getBlg(RepBLGRepository.class).docInsert(session, file);
        return new Object[] { file.getDocumentName(), file.getPkid(), String.valueOf(scelti.size()) };
    }

    /** Enrols the persons of the silent relationships chosen in the fund's category from the date of enrolment. */
    public Boolean iscrizioneSilenti(AutCFGUserSession session, GpxPrevinetSilentiParams params) throws SagaException, RemoteException {
        GpxDACFondipenscat categoria = read(session, new GpxDACFondipenscat(), params.getFondiPensCat());
        for (GpxDACRaplav raplav : scelti(session, params)) {
            GpxDACPersfondipens iscrizione = new GpxDACPersfondipens();
            iscrizione.setPersona(raplav.getPersona());
            iscrizione.setFondipenscat(categoria);
            iscrizione.setDtaInizio(params.getDtaIscrFondo());
            iscrizione.setDtaAdesione(params.getDtaScelta());
            save(session, iscrizione);
            scelta(session, raplav.getPersona(), params.getDtaScelta(), "F");
        }
        return true;
    }

    /** Records the refusal of the persons of the silent relationships chosen: their choice, dated. */
    public Boolean diniegoSilenti(AutCFGUserSession session, GpxPrevinetSilentiParams params) throws SagaException, RemoteException {
        for (GpxDACRaplav raplav : scelti(session, params)) {
            scelta(session, raplav.getPersona(), params.getDtaScelta(), null);
        }
        return true;
    }

    private void scelta(AutCFGUserSession session, GpxDACPersona persona, Date data, String codice) throws SagaException, RemoteException {
        GpxDACPersonatfr tfr = readCollection(session, "select s from GpxDACPersonatfr s where s.persona.pkid = ?", persona.getPkid()).getFirstDAC();
        if (tfr == null) {
            tfr = new GpxDACPersonatfr();
            tfr.setPersona(persona);
        }
        tfr.setDtaSceltadesttfr(data);
        if (codice != null) {
            tfr.setCodSceltadesttfr(codice);
        }
        save(session, tfr);
    }

    /** The silent relationships the operation is on: all that its search finds, or those listed. */
    private List<GpxDACRaplav> scelti(AutCFGUserSession session, GpxPrevinetSilentiParams params) throws SagaException, RemoteException {
        List<Object> hqlParams = new ArrayList<Object>();
        String hql = "select r" + FROM + filtro(params.getSearch(), hqlParams);
        List<GpxDACRaplav> trovati = readCollection(session, hql + " order by r.pkid", hqlParams.toArray()).getList();
        List<GpxDACRaplav> result = new ArrayList<GpxDACRaplav>();
        for (GpxDACRaplav raplav : trovati) {
            if (Boolean.TRUE.equals(params.getSearch().getFlgAllRaplav())
                    || params.getPkidRaplavLst() != null && params.getPkidRaplavLst().contains(raplav.getPkid())) {
                result.add(raplav);
            }
        }
        return result;
    }

    /** The search's conditions beyond the entity: hired in the span, in service at the date, of the kinds listed. */
    private static String filtro(GpxPrevinetSilentiSearch search, List<Object> params) {
        params.add(search.getEnteaz());
        StringBuilder where = new StringBuilder();
        if (search.getDtaInizio() != null) {
            where.append(" and r.dtaInizio >= ?");
            params.add(search.getDtaInizio());
        }
        if (search.getDtaFine() != null) {
            where.append(" and r.dtaInizio <= ?");
            params.add(search.getDtaFine());
        }
        if (search.getDtaInServizio() != null) {
            where.append(" and r.dtaInizio <= ? and (r.dtaFine is null or r.dtaFine >= ?)");
            params.add(search.getDtaInServizio());
            params.add(search.getDtaInServizio());
        }
        if (search.getListTpraplav() != null && !search.getListTpraplav().isEmpty()) {
            where.append(" and t.pkid in (");
            for (int i = 0; i < search.getListTpraplav().size(); i++) {
                where.append(i == 0 ? "?" : ", ?");
                params.add(search.getListTpraplav().get(i));
            }
            where.append(')');
        }
        return where.toString();
    }
}
