/* Stand-in for the backend library it.saga.*: the business object of the contracts. */
package it.saga.pubblici.contratti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.MsgDACContainer;
import it.saga.pubblici.contratti.dac.CttDACAccontiPrelevamenti;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACCapitaniReggenti;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACElementiImmobiliari;
import it.saga.pubblici.contratti.dac.CttDACEventi;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACPlugin;
import it.saga.pubblici.contratti.dac.CttDACRegistri;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import it.saga.pubblici.contratti.misc.CttAnagTribExportResult;
import it.saga.pubblici.contratti.misc.CttCaricaDefaultParams;
import it.saga.pubblici.contratti.misc.CttCaricaDefaultResult;
import it.saga.pubblici.contratti.misc.CttContraentiSaveParams;
import it.saga.pubblici.contratti.misc.CttContraentiSaveResult;
import it.saga.pubblici.contratti.query.web.CttDACPaginazione;
import it.saga.pubblici.contratti.query.web.CttDACSort;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchParams;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchResult;
import it.saga.pubblici.contratti.query.web.CttWebContrattiSearchReturn;
import it.saga.pubblici.contratti.query.web.CttWebControlloRegolaritaAmministrativaSearchParams;
import it.saga.pubblici.contratti.web.unimod.CttUnimodAllegatoCustom;
import it.saga.pubblici.contratti.web.unimod.CttUnimodExportParams;
import it.saga.pubblici.contratti.web.unimod.CttUnimodNegozioCustom;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The generic operations run the callers' HQL; the saves of the details of a contract (acts,
 * payments, transactions, cost items, events) save each row of the list on the contract, delete
 * the rows marked deleted, and give back the stored rows that remain.
 */
public class CttBLG extends CdtBLGPkBaseClass {

    @Override
    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, String hql, Object... params)
            throws SagaException, RemoteException {
        return super.readCollection(session, hql, params);
    }

    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, CdtDACQuery query) throws SagaException, RemoteException {
        return super.readCollection(session, query.buildQuery(), query.getParams());
    }

    /** The rows of the query; the last argument (a page) is not used by the stand-in: every row is given. */
    public <T> CdtDACList<T> readCollection(AutCFGUserSession session, CdtDACQuery query, Object paginazione)
            throws SagaException, RemoteException {
        return readCollection(session, query);
    }

    /** The stored entity; a contract comes with its details (parties, transactions, cost items, events...). */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T read(AutCFGUserSession session, T dac, Long pkid) throws SagaException, RemoteException {
        T found = super.read(session, dac, pkid);
        if (found instanceof CttDACContratti) {
            CttDACContratti c = (CttDACContratti) found;
            c.setContraenti(dettagli(session, "CttDACContraenti", "prog", c, new CttDACContraenti[0]));
            c.setNegozi(dettagli(session, "CttDACNegozi", "prog", c, new CttDACNegozi[0]));
            c.setVociSpesa(dettagli(session, "CttDACVociSpesa", "prog", c, new CttDACVociSpesa[0]));
            c.setAttiCollegati(dettagli(session, "CttDACAttiCollegati", "prog", c, new CttDACAttiCollegati[0]));
            c.setEventi(dettagli(session, "CttDACEventi", "dataEvento", c, new CttDACEventi[0]));
            c.setElementiImmobiliari(dettagli(session, "CttDACElementiImmobiliari", "prog", c, new CttDACElementiImmobiliari[0]));
            c.setPlugins(dettagli(session, "CttDACPlugin", "pkid", c, new CttDACPlugin[0]));
            c.setCapitaniReggenti(dettagli(session, "CttDACCapitaniReggenti", "pkid", c, new CttDACCapitaniReggenti[0]));
        }
        return found;
    }

    private <T> T[] dettagli(AutCFGUserSession session, String entity, String order, CttDACContratti c, T[] type)
            throws SagaException, RemoteException {
        return this.<T>readCollection(session, "select d from " + entity + " d where d.contratto.pkid = ? order by d." + order, c.getPkid())
                .toArray(type);
    }

    /** Deletes the contract with every detail of it. */
    public CttDACContratti delete(AutCFGUserSession session, CttDACContratti contratto) throws SagaException, RemoteException {
        Long pkid = contratto.getPkid();
        executeHQL(session, "delete from CttDACSvincoli s where s.voceSpesa.pkid in (select v.pkid from CttDACVociSpesa v where v.contratto.pkid = ?)",
                new Object[] { pkid });
        for (String entity : new String[] { "CttDACVociSpesa", "CttDACNegozi", "CttDACContraenti", "CttDACEventi", "CttDACAttiCollegati",
            "CttDACAccontiPrelevamenti", "CttDACElementiImmobiliari", "CttDACScadenze", "CttDACPlugin", "CttDACModelli69AdE",
            "CttDACCapitaniReggenti" }) {
            executeHQL(session, "delete from " + entity + " d where d.contratto.pkid = ?", new Object[] { pkid });
        }
        return super.delete(session, contratto);
    }

    /** The parties of the contract are valid: there is at least one, and each is a person of the registry. */
    public boolean validateContraenti(AutCFGUserSession session, CttDACContratti contratto) throws SagaException, RemoteException {
        if (contratto == null || contratto.getPkid() == null) {
            return false;
        }
        return count(session, "select count(x) from CttDACContraenti x where x.contratto.pkid = ?", new Object[] { contratto.getPkid() }) > 0
                && count(session, "select count(x) from CttDACContraenti x where x.contratto.pkid = ? and x.an1Contraente is null",
                        new Object[] { contratto.getPkid() }) == 0;
    }

    /**
     * Saves the general data of the contract once they pass its checks (else the checks' errors
     * are thrown). A new contract gets the next code, the state of draft and the way it was
     * entered (by hand); a register numbered by itself gives the next number of its year.
     */
    public CttDACContratti salvaDatiGenerali(AutCFGUserSession session, CttDACContratti contratto) throws SagaException, RemoteException {
        contratto.validate(session);
        if (contratto.getMessages().existsNewError()) {
            throw contratto.getMessages().getSagaException();
        }
        if (contratto.getPkid() == null) {
            if (contratto.getCod() == null) {
                Long last = (Long) readFirstElement(session, "select max(c.cod) from CttDACContratti c");
                contratto.setCod(last == null ? 1L : last + 1);
            }
            if (contratto.getStatus() == null) {
                contratto.setStatus(CttDACContratti.STATUS_BOZZA);
            }
            if (contratto.getTipoIns() == null) {
                contratto.setTipoIns(0);
            }
        }
        if (contratto.getRegistro() != null && contratto.getNumRepertorioProg() == null
                && !contratto.getRegistroMode(session, contratto.getTipoContratto()).isEditable()) {
            Date data = contratto.getDataRepertorio() != null ? contratto.getDataRepertorio() : new Date();
            contratto.setDataRepertorio(data);
            contratto.setNumRepertorioProg(prossimo(session, "c.registro", "c.numRepertorioProg", "c.dataRepertorio", contratto.getRegistro(), data));
            contratto.setNumRepertorio(String.valueOf(contratto.getNumRepertorioProg()));
        }
        if (contratto.getRegistroEsterno() != null && contratto.getNumRepertorioEsternoProg() == null
                && !contratto.getRegistroEsternoMode(session, contratto.getTipoContratto()).isEditable()) {
            Date data = contratto.getDataRepertorioEsterno() != null ? contratto.getDataRepertorioEsterno() : new Date();
            contratto.setDataRepertorioEsterno(data);
            contratto.setNumRepertorioEsternoProg(prossimo(session, "c.registroEsterno", "c.numRepertorioEsternoProg", "c.dataRepertorioEsterno",
                    contratto.getRegistroEsterno(), data));
            contratto.setNumRepertorioEsterno(String.valueOf(contratto.getNumRepertorioEsternoProg()));
        }
        CttDACContratti saved = save(session, contratto);
        return read(session, new CttDACContratti(), saved.getPkid());
    }

    /** The next number of the register in the year of the date. */
    private Integer prossimo(AutCFGUserSession session, String registro, String numero, String data, CttDACRegistri reg, Date date)
            throws SagaException, RemoteException {
        Integer last = (Integer) readFirstElement(session, new CdtReadCollectionParams(
                "select max(" + numero + ") from CttDACContratti c where " + registro + ".pkid = ? and year(" + data + ") = ?", reg.getPkid(),
                year(date)));
        return last == null ? 1 : last + 1;
    }

    /**
     * A new contract from the general data given (no pkid, no code), with the parties,
     * transactions, cost items, acts and real estate of the contract duplicated.
     */
    public CttDACContratti duplicaContratto(AutCFGUserSession session, CttDACContratti contratto, Long pkidOriginale)
            throws SagaException, RemoteException {
        CttDACContratti originale = read(session, new CttDACContratti(), pkidOriginale);
        if (originale == null) {
            throw new SagaException("Contratto inesistente");
        }
        CttDACContratti nuovo = salvaDatiGenerali(session, contratto);
        CttDACContratti ref = contratto(nuovo.getPkid());
        for (CttDACContraenti x : originale.getContraenti()) {
            x.prepareForNewInsert();
            x.setContratto(ref);
            x.setEventoIniPartecipazione(null);
            x.setEventoFinPartecipazione(null);
            save(session, x);
        }
        Map<Long, CttDACNegozi> negozi = new HashMap<Long, CttDACNegozi>();
        for (CttDACNegozi n : originale.getNegozi()) {
            Long old = n.getPkid();
            n.prepareForNewInsert();
            n.setContratto(ref);
            negozi.put(old, save(session, n));
        }
        for (CttDACVociSpesa v : originale.getVociSpesa()) {
            v.prepareForNewInsert();
            v.setContratto(ref);
            v.setNegozio(v.getNegozio() == null ? null : negozi.get(v.getNegozio().getPkid()));
            save(session, v);
        }
        for (CttDACAttiCollegati a : originale.getAttiCollegati()) {
            a.prepareForNewInsert();
            a.setContratto(ref);
            save(session, a);
        }
        for (CttDACElementiImmobiliari e : originale.getElementiImmobiliari()) {
            e.prepareForNewInsert();
            e.setContratto(ref);
            save(session, e);
        }
        return read(session, new CttDACContratti(), nuovo.getPkid());
    }

    /**
     * A new contract of the kind with the defaults given: its object, the office in charge, the
     * notary's data (from the legal person of the notary and its access), and the body as its first
     * party (with its legal representative as delegate); saved as a draft. The office lacks a head
     * when it has none.
     */
    public CttCaricaDefaultResult caricaDefault(AutCFGUserSession session, CttCaricaDefaultParams params) throws SagaException, RemoteException {
        CttDACContratti contratto = new CttDACContratti();
        contratto.setTipoContratto(params.getTipoContratto());
        contratto.setOggetto(params.getOggetto());
        contratto.setUOResponsabile(params.getUoResponsabile());
        if (params.getPersonaGiuridicaUfficialeRogante() != null) {
            contratto.setAn1FunzionarioRogante(params.getPersonaGiuridicaUfficialeRogante());
            contratto.setFunzRogPGNominativo(params.getPersonaGiuridicaUfficialeRogante().toString());
        }
        contratto.setFunzRogPGAccesso(params.getAccessoUfficialeRogante());
        contratto.setFunzRogPFCarica(params.getCaricaFirmatario());
        CttDACContratti saved = salvaDatiGenerali(session, contratto);
        if (params.getPersonaGiuridicaEnte() != null) {
            CttDACContraenti ente = new CttDACContraenti();
            ente.setContratto(contratto(saved.getPkid()));
            ente.setProg(0);
            ente.setTipoIns(0);
            ente.setFlgRiferimento(false);
            ente.setAn1Contraente(params.getPersonaGiuridicaEnte());
            ente.setAn1Delegato(params.getRappresentanteLegaleEnte() != null ? params.getRappresentanteLegaleEnte() : params.getAn1Firmatario());
            save(session, ente);
        }
        CttCaricaDefaultResult result = new CttCaricaDefaultResult();
        result.setContratto(read(session, new CttDACContratti(), saved.getPkid()));
        result.setMissingResponsabileUfficio(params.getUoResponsabile() != null && params.getUoResponsabile().getResponsabile() == null);
        return result;
    }

    /** The acts linked to the contract, in their order. */
    public List<CttDACAttiCollegati> readAttiCollegatiContratto(AutCFGUserSession session, CttDACContratti contratto)
            throws SagaException, RemoteException {
        if (contratto == null) {
            throw new SagaException("Contratto inesistente");
        }
        return this.<CttDACAttiCollegati>readCollection(session,
                "select a from CttDACAttiCollegati a where a.contratto.pkid = ? order by a.prog", contratto.getPkid()).getList();
    }

    public CttDACAttiCollegati[] saveAttiCollegati(AutCFGUserSession session, CttDACAttiCollegati[] atti, Long pkidContratto)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(session, pkidContratto);
        return saveDetails(session, atti, a -> a.setContratto(contratto), CttDACAttiCollegati::isDeleted, new CttDACAttiCollegati[0]);
    }

    public CttDACAccontiPrelevamenti[] saveAccontiPrelevamenti(AutCFGUserSession session, CttDACAccontiPrelevamenti[] acconti,
            Long pkidContratto) throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(session, pkidContratto);
        return saveDetails(session, acconti, a -> a.setContratto(contratto), CttDACAccontiPrelevamenti::isDeleted,
                new CttDACAccontiPrelevamenti[0]);
    }

    public CttDACNegozi[] saveNegoziGiuridici(AutCFGUserSession session, CttDACNegozi[] negozi, Long pkidContratto)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(session, pkidContratto);
        return saveDetails(session, negozi, n -> n.setContratto(contratto), CttDACNegozi::isDeleted, new CttDACNegozi[0]);
    }

    public CttDACVociSpesa[] saveVociSpesa(AutCFGUserSession session, CttDACVociSpesa[] voci, Long pkidContratto)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(session, pkidContratto);
        return saveDetails(session, voci, v -> {
            v.setContratto(contratto);
            if (v.getSvincoli() != null) {
                v.addDACsToSave(Arrays.asList(v.getSvincoli()));
            }
        }, CttDACVociSpesa::isDeleted, new CttDACVociSpesa[0]);
    }

    /** The events carry their contract. */
    public CttDACEventi[] saveEventi(AutCFGUserSession session, CttDACEventi[] eventi) throws SagaException, RemoteException {
        return saveDetails(session, eventi, e -> { }, CttDACEventi::isDeleted, new CttDACEventi[0]);
    }

    /**
     * Saves the parties of the contract (a new one is entered by hand, tipoIns 0; a party not said
     * to be a reference is none), deletes those marked deleted and gives back the stored ones,
     * with no messages about the cost items.
     */
    public CttContraentiSaveResult saveContraenti(AutCFGUserSession session, CttContraentiSaveParams params)
            throws SagaException, RemoteException {
        CttDACContratti contratto = contratto(session, params.getPkidContratto());
        CttContraentiSaveResult result = new CttContraentiSaveResult();
        result.setContraenti(saveDetails(session, params.getContraenti(), c -> {
            c.setContratto(contratto);
            if (c.getPkid() == null && c.getTipoIns() == null) {
                c.setTipoIns(0);
            }
            if (c.getFlgRiferimento() == null) {
                c.setFlgRiferimento(false);
            }
        }, CttDACContraenti::isDeleted, new CttDACContraenti[0]));
        result.setVociSpesaEditMsgContainer(new MsgDACContainer());
        return result;
    }

    /**
     * The settings of the contracts, from the configuration values of the application ctt:
     * gestione_documentale_attiva and contraenti_iva_cf_obbligatori ("true" or "false") and
     * tipo_contratto_tipo_documento_default (the pkid of a kind of document).
     */
    public CttParameters readConfigParameters(AutCFGUserSession session) throws SagaException, RemoteException {
        CttParameters params = new CttParameters();
        params.setGestioneDocumentaleAttiva(Boolean.valueOf(String.valueOf(session.get(0, "ctt", "gestione_documentale_attiva"))));
        params.setContraentiIvaCfObbligatori(Boolean.valueOf(String.valueOf(session.get(0, "ctt", "contraenti_iva_cf_obbligatori"))));
        Object tipoDocumento = session.get(0, "ctt", "tipo_contratto_tipo_documento_default");
        if (tipoDocumento != null) {
            params.setTipoContrattoTipoDocumentoDefault(read(session, new DocDACTipiDocumento(), Long.valueOf(tipoDocumento.toString())));
        }
        return params;
    }

    /** The contracts that meet the filters, the page asked for in the sort asked for, with the query that found them. */
    public CttWebContrattiSearchReturn ricercaContrattiWeb(AutCFGUserSession session, CttWebContrattiSearchParams params,
            CttDACPaginazione paginazione) throws SagaException, RemoteException {
        CdtDACQuery query = ricercaContratti(params);
        StringBuilder orderBy = new StringBuilder();
        for (CttDACSort sort : paginazione == null || paginazione.getSort() == null ? new ArrayList<CttDACSort>() : paginazione.getSort()) {
            String path = SORT_FIELDS.get(sort.getField());
            if (path != null) {
                orderBy.append(orderBy.length() == 0 ? "" : ", ").append(path).append("desc".equalsIgnoreCase(sort.getDir()) ? " desc" : " asc");
            }
        }
        query.orderBy(orderBy.append(orderBy.length() == 0 ? "c.pkid" : ", c.pkid").toString());
        Integer skip = paginazione == null ? null : paginazione.getSkip();
        Integer take = paginazione == null ? null : paginazione.getTake();
        List<CttDACContratti> contratti = run(s -> {
            org.hibernate.query.Query<CttDACContratti> q = query(s, query.buildQuery(), query.getParams());
            if (skip != null) {
                q.setFirstResult(skip);
            }
            if (take != null && take > 0) {
                q.setMaxResults(take);
            }
            return q.list();
        });
        CttWebContrattiSearchReturn ret = new CttWebContrattiSearchReturn();
        ret.setCdtDACQuery(query);
        ret.setContratti(new ArrayList<CttWebContrattiSearchResult>());
        for (CttDACContratti c : contratti) {
            ret.getContratti().add(result(session, c));
        }
        return ret;
    }

    /** How many contracts meet the filters. */
    public int countResultsRicercaContrattiWeb(AutCFGUserSession session, CttWebContrattiSearchParams params)
            throws SagaException, RemoteException {
        CdtDACQuery query = ricercaContratti(params);
        return count(session, "select count(c) from " + query.getFrom().replaceAll("(?i)\\bjoin\\s+fetch\\b", "join")
                + " where " + query.getWhere(), query.getParams());
    }

    private static final Map<String, String> SORT_FIELDS = new HashMap<String, String>();

    static {
        String[][] fields = { { "cod", "c.cod" }, { "oggetto", "c.oggetto" }, { "desTipoContratto", "tc.des" }, { "stato", "c.status" },
            { "dataDecorrenza", "c.dataDecorrenza" }, { "dataStipula", "c.dataStipula" }, { "dataScadenza", "c.dataScadenza" },
            { "desRepertorio", "reg.des" }, { "numRepertorio", "c.numRepertorioProg" }, { "desTipoIntervento", "ti.des" },
            { "importo", "c.importo" }, { "importoTotale", "c.importoTotale" }, { "dataRegistrazione", "c.dataRegistrazione" } };
        for (String[] field : fields) {
            SORT_FIELDS.put(field[0], field[1]);
        }
    }

    /**
     * The query of the contracts that meet every filter given: code, object, kinds, dates, year of
     * stipulation, state, parties (by person, by names parted by commas, by tax code), notary,
     * office, register (tipoRegistro 1 the external one, else the repertory) with its number,
     * range and year, flags, note, kind of event, and the contracts of an export to the tax
     * register. The filters on the register of the document flows are not applied: the
     * stand-in's documents carry no register.
     */
    private static CdtDACQuery ricercaContratti(CttWebContrattiSearchParams p) {
        CdtDACQuery q = new CdtDACQuery().select("c").from("CttDACContratti c left join fetch c.tipoContratto tc left join fetch c.registro reg "
                + "left join fetch c.registroEsterno rege left join fetch c.tipoIntervento ti").where("1 = 1");
        if (p == null) {
            return q;
        }
        if (p.getCodice() != null) {
            q.addWhere("c.cod = ?", p.getCodice());
        }
        if (p.getOggetto() != null && !p.getOggetto().isEmpty()) {
            q.addWhere("upper(c.oggetto) like ?", "%" + p.getOggetto().toUpperCase() + "%");
        }
        if (p.getPkidTipiContratto() != null && p.getPkidTipiContratto().length > 0) {
            q.addWhere("c.tipoContratto.pkid in (?)", new Object[] { Arrays.asList(p.getPkidTipiContratto()) });
        }
        range(q, "c.dataDecorrenza", p.getDataDecorrenzaIni(), p.getDataDecorrenzaFin());
        range(q, "c.dataScadenza", p.getDataScadenzaIni(), p.getDataScadenzaFin());
        range(q, "c.dataStipula", p.getDataStipulaIni(), p.getDataStipulaFin());
        if (p.getAnnoStipula() != null) {
            q.addWhere("year(c.dataStipula) = ?", p.getAnnoStipula());
        }
        if (p.getStato() != null) {
            q.addWhere("c.status = ?", p.getStato());
        }
        String party = "exists (select x.pkid from CttDACContraenti x where x.contratto = c and ";
        if (p.getAn1Contraente() != null) {
            q.addWhere(party + "x.an1Contraente.pkid = ?)", p.getAn1Contraente().getPkid());
        }
        if (p.getContraentiSeparatiDaVirgola() != null) {
            for (String name : p.getContraentiSeparatiDaVirgola().split(",")) {
                if (!name.trim().isEmpty()) {
                    q.addWhere(party + "upper(x.an1Contraente.nominativo) like ?)", "%" + name.trim().toUpperCase() + "%");
                }
            }
        }
        if (p.getCodiceFiscaleContraente() != null && !p.getCodiceFiscaleContraente().isEmpty()) {
            q.addWhere(party + "upper(x.an1Contraente.codiceFiscale) = ?)", p.getCodiceFiscaleContraente().toUpperCase());
        }
        if (p.getUfficialeRogante() != null) {
            q.addWhere("c.an1FunzionarioRogante.pkid = ?", p.getUfficialeRogante().getPkid());
        }
        if (p.getUfficioResponsabile() != null) {
            q.addWhere("c.UOResponsabile.pkid = ?", p.getUfficioResponsabile().getPkid());
        }
        boolean esterno = Integer.valueOf(1).equals(p.getTipoRegistro());
        String registro = esterno ? "c.registroEsterno" : "c.registro";
        String numero = esterno ? "c.numRepertorioEsterno" : "c.numRepertorio";
        String progressivo = esterno ? "c.numRepertorioEsternoProg" : "c.numRepertorioProg";
        String data = esterno ? "c.dataRepertorioEsterno" : "c.dataRepertorio";
        if (p.getRegistro() != null) {
            q.addWhere(registro + ".pkid = ?", p.getRegistro().getPkid());
        }
        if (p.getNumeroRegistro() != null && !p.getNumeroRegistro().isEmpty()) {
            q.addWhere(numero + " = ?", p.getNumeroRegistro());
        }
        range(q, progressivo, p.getNumeroRegistroIni(), p.getNumeroRegistroFin());
        if (p.getAnnoRegistro() != null) {
            q.addWhere("year(" + data + ") = ?", p.getAnnoRegistro());
        }
        flag(q, "c.flgAttoPubblico", p.getFlgAttoPubblico());
        flag(q, "c.flgAVCP", p.getFlgAVCP());
        flag(q, "c.flgArt59", p.getFlgArt59());
        flag(q, "c.flgEProcurement", p.getFlgEProcurement());
        if (p.getNote() != null && !p.getNote().isEmpty()) {
            q.addWhere("upper(c.note) like ?", "%" + p.getNote().toUpperCase() + "%");
        }
        if (p.getTipoEvento() != null) {
            q.addWhere("exists (select e.pkid from CttDACEventi e where e.contratto = c and e.tipoEvento = ?)", p.getTipoEvento());
        }
        if (Boolean.TRUE.equals(p.getAnagTribMode())) {
            if (p.getTipoElabAnagTrib() == CttWebContrattiSearchParams.TipoElabAnagTrib.RIELABORAZIONE) {
                q.addWhere("c.numeroAnagTrib = ?", p.getNumeroInvioAnagTrib());
            } else {
                q.addWhere("c.numeroAnagTrib is null");
                if (p.getImportoMinimoAnagTrib() != null) {
                    q.addWhere("c.importo >= ?", p.getImportoMinimoAnagTrib());
                }
            }
        }
        return q;
    }

    private static void range(CdtDACQuery q, String path, Object from, Object to) {
        if (from != null) {
            q.addWhere(path + " >= ?", from);
        }
        if (to != null) {
            q.addWhere(path + " <= ?", to);
        }
    }

    private static void flag(CdtDACQuery q, String path, Boolean value) {
        if (value != null) {
            q.addWhere(path + " = ?", value);
        }
    }

    private static CttWebContrattiSearchResult result(AutCFGUserSession session, CttDACContratti c) throws SagaException, RemoteException {
        CttWebContrattiSearchResult r = new CttWebContrattiSearchResult();
        r.setPkid(c.getPkid());
        r.setCod(c.getCod());
        r.setOggetto(c.getOggetto());
        r.setDesTipoContratto(c.getTipoContratto() == null ? null : c.getTipoContratto().getDes());
        r.setStato(c.getStatus());
        r.setContraenti(c.getContraentiStringForAngular(session));
        r.setDataDecorrenza(c.getDataDecorrenza());
        r.setDataStipula(c.getDataStipula());
        r.setDataScadenza(c.getDataScadenza());
        r.setDesRepertorio(c.getRegistro() == null ? null : c.getRegistro().getDes());
        r.setNumRepertorio(c.getNumRepertorio());
        r.setAnnoRepertorio(year(c.getDataRepertorio()));
        r.setDesRepertorioEsterno(c.getRegistroEsterno() == null ? null : c.getRegistroEsterno().getDes());
        r.setNumRepertorioEsterno(c.getNumRepertorioEsterno());
        r.setAnnoRepertorioEsterno(year(c.getDataRepertorioEsterno()));
        r.setDesTipoIntervento(c.getTipoIntervento() == null ? null : c.getTipoIntervento().getDes());
        r.setImporto(c.getImporto());
        r.setImportoTotale(c.getImportoTotale());
        r.setFlgAttoPubblico(c.getFlgAttoPubblico());
        r.setFlgAVCP(c.getFlgAVCP());
        r.setFlgEProcurement(c.getFlgEProcurement());
        r.setFlgArt59(c.getFlgArt59());
        r.setNote(c.getNote());
        r.setCIG(c.getCIG());
        r.setCUP(c.getCUP());
        r.setDataRegistrazione(c.getDataRegistrazione());
        r.setNumRegistrazione(c.getNumRegistrazione());
        r.setSerieRegistrazione(c.getSerieRegistrazione());
        r.setUfficioRegistrazione(c.getUfficioRegistrazione() == null ? null : c.getUfficioRegistrazione().getDes());
        r.setComuneRegistrazione(c.getComuneRegistrazione() == null ? null : c.getComuneRegistrazione().getDes());
        r.setProceduraSceltaContraenti(c.getProceduraSceltaContraenti() == null ? null : c.getProceduraSceltaContraenti().getDes());
        return r;
    }

    private static Integer year(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * The file of the selected contracts for the tax register (anagrafe tributaria): they get the
     * next send number, today's date and their amount as sent, and the file has a line for each
     * (code;date of stipulation;amount;object). With no contract selected only the error is given.
     */
    public CttAnagTribExportResult exportAnagTrib(AutCFGUserSession session, Long[] pkidContratti) throws SagaException, RemoteException {
        CttAnagTribExportResult result = new CttAnagTribExportResult();
        if (pkidContratti == null || pkidContratti.length == 0) {
            result.setError("Nessun contratto selezionato");
            return result;
        }
        Integer last = (Integer) readFirstElement(session, "select max(c.numeroAnagTrib) from CttDACContratti c");
        int numero = last == null ? 1 : last + 1;
        List<CttDACContratti> contratti = this.<CttDACContratti>readCollection(session,
                "select c from CttDACContratti c where c.pkid in (?) order by c.pkid", new Object[] { Arrays.asList(pkidContratti) }).getList();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        StringBuilder text = new StringBuilder();
        for (CttDACContratti c : contratti) {
            c.setNumeroAnagTrib(numero);
            c.setDataAnagTrib(new Date());
            c.setImportoAnagTrib(c.getImporto());
            save(session, c);
            text.append(c.getCod() == null ? "" : c.getCod()).append(';').append(c.getDataStipula() == null ? "" : format.format(c.getDataStipula()))
                    .append(';').append(c.getImporto() == null ? "" : c.getImporto()).append(';').append(c.getOggetto() == null ? "" : c.getOggetto())
                    .append('\n');
        }
        RepDACDocument file = new RepDACDocument();
        file.setDocumentName("anagrafe_tributaria_" + numero + ".txt");
        file.setMimeType("text/plain");
        file.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        result.setExportFile(save(session, file));
        return result;
    }

    /**
     * The contracts that meet the filters of the check of administrative regularity, in pkid
     * order; when a draw is asked (chkSorteggia), only those drawn at random: percSorteggio per
     * cent of them (rounded up), or percSorteggio of them when tipoSorteggio is 2 (a number).
     */
    public List<CttDACContratti> ricercaContrattiPerSorteggio(AutCFGUserSession session, CttWebControlloRegolaritaAmministrativaSearchParams params)
            throws SagaException, RemoteException {
        List<CttDACContratti> found = new ArrayList<CttDACContratti>(this.<CttDACContratti>readCollection(session, sorteggio(params)).getList());
        if (Boolean.TRUE.equals(params.getChkSorteggia()) && params.getPercSorteggio() != null) {
            int quanti = Integer.valueOf(2).equals(params.getTipoSorteggio()) ? params.getPercSorteggio()
                    : (int) Math.ceil(found.size() * params.getPercSorteggio() / 100d);
            Collections.shuffle(found, new SecureRandom());
            found = new ArrayList<CttDACContratti>(found.subList(0, Math.max(0, Math.min(quanti, found.size()))));
            found.sort((a, b) -> a.getPkid().compareTo(b.getPkid()));
        }
        return found;
    }

    /** How many contracts meet the filters of the check of administrative regularity (before any draw). */
    public int countResultsRicercaControlloRegolaritaAmministrativaWeb(AutCFGUserSession session,
            CttWebControlloRegolaritaAmministrativaSearchParams params) throws SagaException, RemoteException {
        CdtDACQuery query = sorteggio(params);
        return count(session, "select count(c) from " + query.getFrom().replaceAll("(?i)\\bjoin\\s+fetch\\b", "join")
                + " where " + query.getWhere(), query.getParams());
    }

    /**
     * The document of a draw: a text with the title, the filters and a line for each contract
     * (code, object, kind, repertory number and date, parties), linked to a new document of the
     * flows (read with its linked document). With marcaSorteggiati the contracts' documents are marked as drawn now (a contract
     * without one gets one).
     */
    public DocDACDocumenti gestisciExportSorteggio(AutCFGUserSession session, List<CttDACContratti> contratti, String titoloPerc,
            String titolo, String filtri, boolean marcaSorteggiati) throws SagaException, RemoteException {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        StringBuilder text = new StringBuilder(titolo).append(titoloPerc == null ? "" : titoloPerc).append('\n').append(filtri).append('\n');
        Date now = new Date();
        for (CttDACContratti c : contratti) {
            text.append(c.getCod() == null ? "" : c.getCod()).append(';').append(c.getOggetto() == null ? "" : c.getOggetto()).append(';')
                    .append(c.getTipoContratto() == null ? "" : c.getTipoContratto().getDes()).append(';')
                    .append(c.getNumRepertorio() == null ? "" : c.getNumRepertorio()).append(';')
                    .append(c.getDataRepertorio() == null ? "" : format.format(c.getDataRepertorio())).append(';')
                    .append(c.getContraentiStringForAngular(session)).append('\n');
            if (marcaSorteggiati) {
                DocDACDocumenti documento = c.getElementoDocumentale() == null ? new DocDACDocumenti()
                        : read(session, new DocDACDocumenti(), c.getElementoDocumentale().getPkid());
                documento.setDataSorteggio(now);
                documento = save(session, documento);
                if (c.getElementoDocumentale() == null) {
                    CttDACContratti stored = read(session, new CttDACContratti(), c.getPkid());
                    stored.setElementoDocumentale(documento);
                    save(session, stored);
                }
            }
        }
        RepDACDocument report = new RepDACDocument();
        report.setDocumentName("controllo_regolarita_amministrativa.txt");
        report.setMimeType("text/plain");
        report.setContent(text.toString().getBytes(StandardCharsets.UTF_8));
        report = save(session, report);
        DocDACCollegatiMaster master = save(session, new DocDACCollegatiMaster());
        DocDACCollegatiDetails details = new DocDACCollegatiDetails();
        details.setDocCollegati(master);
        details.setRepDocument(report);
        save(session, details);
        DocDACDocumenti documento = new DocDACDocumenti();
        documento.setDocCollegati(master);
        documento = save(session, documento);
        return readFirstElement(session, new CdtReadCollectionParams("select d from DocDACDocumenti d left join fetch d.docCollegati m "
                + "left join fetch m.details dd left join fetch dd.repDocument where d.pkid = ?", documento.getPkid()));
    }

    /**
     * The query of the check of administrative regularity: kind of contract, repertory with its
     * number and date range, office, state, kinds of intervention, and contracts not drawn yet
     * (chkEstratti: also those drawn up to dataEstrattiA, or all). The filters on the document
     * (object, kind, workflow, register, protocol) are not applied: the stand-in's documents carry
     * none of those data.
     */
    private static CdtDACQuery sorteggio(CttWebControlloRegolaritaAmministrativaSearchParams p) {
        CdtDACQuery q = new CdtDACQuery().select("c").from("CttDACContratti c left join fetch c.tipoContratto left join fetch c.registro "
                + "left join fetch c.UOResponsabile left join fetch c.tipoIntervento left join c.elementoDocumentale doc").where("1 = 1");
        if (p.getTipoContratto() != null) {
            q.addWhere("c.tipoContratto.pkid = ?", p.getTipoContratto().getPkid());
        }
        if (p.getRepertorio() != null) {
            q.addWhere("c.registro.pkid = ?", p.getRepertorio().getPkid());
        }
        range(q, "c.numRepertorioProg", p.getRepertorioNumIni(), p.getRepertorioNumFin());
        range(q, "c.dataRepertorio", p.getRepertorioDataIni(), p.getRepertorioDataFin());
        if (p.getUfficioResponsabile() != null) {
            q.addWhere("c.UOResponsabile.pkid = ?", p.getUfficioResponsabile().getPkid());
        }
        if (p.getStato() != null) {
            q.addWhere("c.status = ?", p.getStato());
        }
        if (p.getPkidTipiIntervento() != null && p.getPkidTipiIntervento().length > 0) {
            q.addWhere("c.tipoIntervento.pkid in (?)", new Object[] { Arrays.asList(p.getPkidTipiIntervento()) });
        }
        if (!Boolean.TRUE.equals(p.getChkEstratti())) {
            q.addWhere("doc.dataSorteggio is null");
        } else if (p.getDataEstrattiA() != null) {
            q.addWhere("(doc.dataSorteggio is null or doc.dataSorteggio <= ?)", p.getDataEstrattiA());
        }
        return q.orderBy("c.pkid");
    }

    private static final String UNIMOD = "unimod";

    /**
     * The data of the contract's registration form (UniMod): those saved last, else made from the
     * contract (its transactions and real estate; first send), and whether the notary lacks a tax
     * code.
     */
    public CttUnimodExportParams prepareUnimodExportFrame(AutCFGUserSession session, Long pkidContratto) throws SagaException, RemoteException {
        CttDACContratti contratto = esistente(session, pkidContratto);
        CttUnimodExportParams params = readUnimodParams(session, pkidContratto);
        if (params == null) {
            params = new CttUnimodExportParams();
            List<CttDACNegozi> negozi = this.<CttDACNegozi>readCollection(session,
                    "select n from CttDACNegozi n left join fetch n.tipoNegozio where n.contratto.pkid = ? order by n.prog", pkidContratto).getList();
            CttUnimodNegozioCustom[] righe = new CttUnimodNegozioCustom[negozi.size()];
            for (int i = 0; i < righe.length; i++) {
                righe[i] = new CttUnimodNegozioCustom();
                righe[i].setDes(negozi.get(i).getTipoNegozio() == null ? negozi.get(i).getNote() : negozi.get(i).getTipoNegozio().getDes());
            }
            params.setNegozi(righe);
            params.setAllegati(new CttUnimodAllegatoCustom[0]);
            StringBuilder elementi = new StringBuilder();
            for (Object des : readCollection(session, "select e.des from CttDACElementiImmobiliari e where e.contratto.pkid = ? order by e.prog", pkidContratto)) {
                elementi.append(elementi.length() == 0 ? "" : "; ").append(des);
            }
            params.setElementiImmobiliariDes(elementi.toString());
        }
        if (params.getProgressivoInvio() == null) {
            params.setProgressivoInvio(1);
        }
        params.setMissingCodFiscaleFunzionarioRogante(contratto.getFunzRogPFCodFiscale() == null && contratto.getFunzRogPGCodFiscale() == null);
        return params;
    }

    /** Keeps the data of the contract's registration form (UniMod) and gives them back. */
    public CttUnimodExportParams saveUnimodParams(AutCFGUserSession session, Long pkidContratto, CttUnimodExportParams params)
            throws SagaException, RemoteException {
        esistente(session, pkidContratto);
        CttDACPlugin plugin = this.<CttDACPlugin>readFirstElement(session, new CdtReadCollectionParams(
                "select p from CttDACPlugin p where p.contratto.pkid = ? and p.pluginClassName = ?", pkidContratto, UNIMOD));
        if (plugin == null) {
            plugin = new CttDACPlugin();
            plugin.setContratto(contratto(pkidContratto));
            plugin.setPluginClassName(UNIMOD);
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(params);
            }
            plugin.setData(bytes.toByteArray());
        } catch (IOException e) {
            throw new SagaException(e);
        }
        save(session, plugin);
        return params;
    }

    /**
     * Makes the registration file (UniMod) of the contract from the data given, and saves them: an
     * XML document of the form's data, or, when the office of the revenue agency, the tax code of
     * the public officer or the transactions are missing, no file and those errors.
     */
    public CttUnimodExportParams unimodExport(AutCFGUserSession session, Long pkidContratto, CttUnimodExportParams params)
            throws SagaException, RemoteException {
        CttDACContratti contratto = esistente(session, pkidContratto);
        StringBuilder errors = new StringBuilder();
        if (params.getCodUfficioEntrate() == null || params.getCodUfficioEntrate().isEmpty()) {
            errors.append("Codice ufficio entrate mancante\n");
        }
        if (params.getCodiceFiscalePU() == null || params.getCodiceFiscalePU().isEmpty()) {
            errors.append("Codice fiscale del pubblico ufficiale mancante\n");
        }
        if (params.getNegozi() == null || params.getNegozi().length == 0) {
            errors.append("Nessun negozio giuridico\n");
        }
        saveUnimodParams(session, pkidContratto, params);
        if (errors.length() > 0) {
            params.setXmlErrors(errors.toString());
            return params;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<UniMod>\n");
        tag(xml, "CodiceUfficio", params.getCodUfficioEntrate());
        tag(xml, "ProgressivoInvio", params.getProgressivoInvio());
        tag(xml, "CodiceFiscalePubblicoUfficiale", params.getCodiceFiscalePU());
        tag(xml, "DenominazionePubblicoUfficiale", params.getDenominazionePU());
        tag(xml, "NumeroRepertorio", contratto.getNumRepertorio());
        tag(xml, "Oggetto", contratto.getOggetto());
        tag(xml, "CodiceFiscalePagatore", params.getCodiceFiscalePAG());
        tag(xml, "IBAN", params.getCodiceIBANPAG());
        for (CttUnimodNegozioCustom negozio : params.getNegozi()) {
            xml.append("  <Negozio>\n");
            tag(xml, "  Descrizione", negozio.getDes());
            tag(xml, "  Esente", negozio.getEsente());
            tag(xml, "  Agevolazione", negozio.getAgevolazione());
            xml.append("  </Negozio>\n");
        }
        for (CttUnimodAllegatoCustom allegato : params.getAllegati() == null ? new CttUnimodAllegatoCustom[0] : params.getAllegati()) {
            xml.append("  <Allegato>\n");
            tag(xml, "  Codice", allegato.getCodice());
            tag(xml, "  NumeroAllegati", allegato.getNumeroAllegati());
            xml.append("  </Allegato>\n");
        }
        tag(xml, "ElementiImmobiliari", params.getElementiImmobiliariDes());
        xml.append("</UniMod>\n");
        RepDACDocument file = new RepDACDocument();
        file.setDocumentName("unimod_" + pkidContratto + "_" + params.getProgressivoInvio() + ".xml");
        file.setMimeType("text/xml");
        file.setContent(xml.toString().getBytes(StandardCharsets.UTF_8));
        params.setFileToSave(save(session, file));
        params.setXmlErrors(null);
        return params;
    }

    /** Links the document (saved first when new) to the contract, among its linked documents. */
    public boolean allegaRepDocument(AutCFGUserSession session, RepDACDocument document, Long pkidContratto) throws SagaException, RemoteException {
        CttDACContratti contratto = esistente(session, pkidContratto);
        RepDACDocument stored = document.getPkid() == null ? save(session, document) : document;
        if (contratto.getMasterId() == null) {
            contratto.setMasterId(save(session, new DocDACCollegatiMaster()).getPkid());
            save(session, contratto);
        }
        DocDACCollegatiMaster master = new DocDACCollegatiMaster();
        master.setPkid(contratto.getMasterId());
        DocDACCollegatiDetails details = new DocDACCollegatiDetails();
        details.setDocCollegati(master);
        details.setRepDocument(stored);
        save(session, details);
        return true;
    }

    private CttUnimodExportParams readUnimodParams(AutCFGUserSession session, Long pkidContratto) throws SagaException, RemoteException {
        CttDACPlugin plugin = this.<CttDACPlugin>readFirstElement(session, new CdtReadCollectionParams(
                "select p from CttDACPlugin p where p.contratto.pkid = ? and p.pluginClassName = ?", pkidContratto, UNIMOD));
        if (plugin == null || plugin.getData() == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(plugin.getData()))) {
            return (CttUnimodExportParams) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new SagaException(e);
        }
    }

    private CttDACContratti esistente(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        CttDACContratti contratto = pkid == null ? null : read(session, new CttDACContratti(), pkid);
        if (contratto == null) {
            throw new SagaException("Contratto inesistente");
        }
        return contratto;
    }

    private static void tag(StringBuilder xml, String name, Object value) {
        if (value != null) {
            String text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            xml.append("  <").append(name.trim()).append('>').append(text).append("</").append(name.trim()).append(">\n");
        }
    }

    private static CttDACContratti contratto(Long pkid) throws SagaException {
        if (pkid == null) {
            throw new SagaException("Contratto non indicato");
        }
        CttDACContratti contratto = new CttDACContratti();
        contratto.setPkid(pkid);
        return contratto;
    }

    /** A reference to the stored contract of that pkid; refused when there is none. */
    private CttDACContratti contratto(AutCFGUserSession session, Long pkid) throws SagaException, RemoteException {
        if (pkid != null && count(session, "select count(c) from CttDACContratti c where c.pkid = ?", new Object[] { pkid }) == 0) {
            throw new SagaException("Contratto inesistente");
        }
        return contratto(pkid);
    }

    private <T extends CdtDACPkBaseClass<?>> T[] saveDetails(AutCFGUserSession session, T[] rows, Consumer<T> link,
            Predicate<T> deleted, T[] type) throws SagaException, RemoteException {
        List<T> stored = new ArrayList<T>();
        for (T row : rows == null ? type : rows) {
            if (row == null) {
                continue;
            }
            if (deleted.test(row) || row.getCRUD() == 3) {
                delete(session, row);
            } else {
                link.accept(row);
                stored.add(save(session, row));
            }
        }
        return stored.toArray(type);
    }
}
