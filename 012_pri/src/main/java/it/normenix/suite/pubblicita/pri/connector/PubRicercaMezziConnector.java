/*
 * Builds, reads back and runs searches over PubDACMezzi records for a grid. addFormData turns a
 * search form into named criteria in an ExpQueryContainer, and extractFormData rebuilds the form
 * from those criteria. gridSearch, gridSearchCount, stampaDicMezzi and cessaMezzi each call
 * createQueryContainer with getQueryContext, getAppPrefix and getGroup, turn the container into an
 * ExpQuery, and embed that query's HQL as a pkid subquery. gridSearch maps one page of matches to
 * result DTOs, gridSearchCount counts them, stampaDicMezzi passes their pkids to a report, and
 * cessaMezzi hands the query to an asynchronous workflow. getBadgeMezzi builds a form for one
 * holder, with optional years, from JSON and returns its count.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.ExpDTOQueryMassa;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.dto.filtriAvanzati.ExpDTOQueryMassaForm;
import it.normenix.suite.advancedctl.lib.exp.queryMassa.filtriAvanzati.ExpFiltriAvanzatiAbstractConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGestioneMezziStampaCessa;
import it.normenix.suite.pubblicita.pri.dto.PubDTORicercaMezziSearch;
import it.normenix.suite.pubblicita.pri.dto.PubDTORicercaMezziSearchForm;
import it.normenix.suite.pubblicita.pri.dto.PubDTORicercaMezziSearchResult;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpEntity;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.expressions.query.ExpQueryProvider;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.territorio.TerBLGAccessi;
import it.saga.library.territorio.TerBLGAree;
import it.saga.library.territorio.TerBLGImmobili;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pubblicita.PubBLGCategorie;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACUsoVani;
import it.saga.pubblici.pubblicita.asincrone.PubCessazioneMezziAsyncPar;
import it.saga.pubblici.pubblicita.reports.PubRptDichiarazioniParams;
import it.saga.pubblici.pubblicita.statistiche.PubQueryMezzi;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Advanced-filter connector for PubDTORicercaMezziSearchForm. The criterion names below are the
 * keys shared by addFormData, which writes criteria, and extractFormData, which looks them up
 * again, so each name must stay unique and identical in both methods.
 */
public class PubRicercaMezziConnector extends ExpFiltriAvanzatiAbstractConnector<PubDTORicercaMezziSearchForm> {

   //#####################################################################################DICHIARAZIONE VARIABILI OPERATIVE

    // Definizione Stringhe per Criteri di ricerca avanzata
    private final String CRIT_CODICE_DA = "A";
    private final String CRIT_CODICE_A = "B";
    /**
     * The four state names are mutually exclusive. addFormData clears all four and then adds at
     * most one, chosen by the form's tutte value.
     */
    private final String CRIT_STATO_TUTTI = "T";
    private final String CRIT_STATO_CESSATI = "C";
    private final String CRIT_STATO_ATTIVI = "D";
    private final String CRIT_STATO_ANNULLATI = "E";
    
    /**
     * Each lookup or text filter has its own name, so it can be replaced or read back on its own
     * without touching the other criteria.
     */
    private final String CRIT_INTESTATARIO = "F";
    private final String CRIT_POSCONTABILE = "G";
    private final String CRIT_CATEGORIA = "H";
    private final String CRIT_CATEGORIA_TIPO = "I";
    private final String CRIT_ACCESSO = "L";
    private final String CRIT_AREA = "M";
    private final String CRIT_NOMINATIVO = "N";
    private final String CRIT_MESSAGGIO = "O";
    private final String CRIT_TEMPORANEO = "P";
    private final String CRIT_DATA_SCADENZA = "Q";
    private final String CRIT_IMMOBILE = "R";
    private final String CRIT_TARGA = "S";
    /**
     * This criterion has no parameter: its presence alone stands for the "no pratica" choice.
     */
    private final String CRIT_SENZA_PRATICA = "Z";
    private final String CRIT_UBICAZIONE = "U";
    /**
     * The pratica filter is kept apart from the "no pratica" one, so both can be present at the
     * same time.
     */
    private final String CRIT_PRATICA = "V";
    
    
    /**
     * These are the values of the form's tutte field. addFormData compares against them with
     * equals, so a null or any other number adds no state criterion, and extractFormData writes
     * the matching constant back.
     */
    private final Integer _STATO_TUTTI = 0; 
    private final Integer _STATO_ATTIVI = 1;
    private final Integer _STATO_CESSATI = 2;
    private final Integer _STATO_ANNULLATI = 3;
    
//####################################################################################################gestione metodi standard
    @Override
    public PubQueryMezzi getQueryContext() {
        // A PubQueryMezzi for the current session is fetched on each call. It is the query context
        // that every entry point here passes to createQueryContainer.
        return PubQueryMezzi.getInstance(getUserSession());
    }

    /**
     * Together with getGroup, this string is passed to createQueryContainer by all four
     * query-building methods, so they all build from the same configuration.
     */
    public String getAppPrefix() {
        return "pub";
    }

    /**
     * Group key paired with the prefix "pub". Changing it changes the configuration that
     * createQueryContainer uses for every method in this class.
     */
    public String getGroup() {
        return "querymassamezzigest";
    }
//#####################################################################################Impostazione parametri ricerca avanzata
    
    @Override
    protected void addFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer, PubDTORicercaMezziSearchForm dto) throws WebException {
        
        // At most one of the four flags can be true, since tutte is compared with distinct
        // constants. If tutte is null, all four stay false and no state filter is added at all.
        boolean flgTutte = dto.getTutte() != null && dto.getTutte().equals(_STATO_TUTTI);
        boolean flgAttive = dto.getTutte() != null && dto.getTutte().equals(_STATO_ATTIVI);
        boolean flgCessate = dto.getTutte() != null && dto.getTutte().equals(_STATO_CESSATI);
        boolean flgAnnullate = dto.getTutte() != null && dto.getTutte().equals(_STATO_ANNULLATI);
        
        
        // Codice da
        queryContainer.removeCriteriaByName(CRIT_CODICE_DA);
        // Each criterion is first removed by name and then re-added only when the form has a
        // value. Calling this twice therefore never stacks duplicates, and clearing a field drops
        // its filter. The bound is inclusive: codice 100 keeps mezzi with cod 100 and above.
        if (dto.getCodice() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("codice uguale a " + dto.getCodice().toString(), CRIT_CODICE_DA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.cod >= ?", dto.getCodice())
            );
        }
         // Codice a
        queryContainer.removeCriteriaByName(CRIT_CODICE_A);
        // Inclusive upper bound. With the lower bound, codice 100 and codiceA 200 keep cod values
        // 100 to 200; either bound may be given alone.
        if (dto.getCodiceA() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("codice <= " + dto.getCodiceA().toString(), CRIT_CODICE_A)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.cod <= ?", dto.getCodiceA())
            );
        }
        // Stato
        queryContainer.removeCriteriaByName(CRIT_STATO_TUTTI);
        // All four state names are cleared before any is added, so changing the state in the form
        // replaces the old state criterion instead of adding a second one.
        queryContainer.removeCriteriaByName(CRIT_STATO_CESSATI);
        queryContainer.removeCriteriaByName(CRIT_STATO_ATTIVI);
        queryContainer.removeCriteriaByName(CRIT_STATO_ANNULLATI);
        if (flgTutte) {
            // The "all" choice adds a named criterion with no entity and no condition. It filters
            // nothing; it only records the choice so that extractFormData can restore tutte to 0.
            queryContainer.addCriteria(new ExpQueryDescriptor("Tutte ", CRIT_STATO_TUTTI));
                    
        }else if(flgAttive){
             // A mezzo counts as active when either contestoUff or contestoAccProvv exists without
             // a dataCessazione. In both branches the mezzo must also have flgAnnullato = 0.
             queryContainer.addCriteria(new ExpQueryDescriptor("attivi", CRIT_STATO_ATTIVI)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria("(({mez}.contestoUff is not null and {mez}.contestoUff.dataCessazione is null and {mez}.flgAnnullato = 0) or ({mez}.contestoAccProvv is not null and {mez}.contestoAccProvv.dataCessazione is null and {mez}.flgAnnullato = 0))")
            );
        }else if(flgCessate){
            // Ceased means either context has a dataCessazione. Unlike the active filter, this one
            // does not test flgAnnullato, so an annulled mezzo with a ceased context also matches.
            queryContainer.addCriteria(new ExpQueryDescriptor("cessati", CRIT_STATO_CESSATI)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria("(({mez}.contestoUff is not null and {mez}.contestoUff.dataCessazione is not null) or ({mez}.contestoAccProvv is not null and {mez}.contestoAccProvv.dataCessazione is not null))")
            );
        }else if(flgAnnullate){
            // The annulled filter depends only on the mezzo's own flag, so no context joins are
            // added.
            queryContainer.addCriteria(new ExpQueryDescriptor("annullati = ", CRIT_STATO_ANNULLATI)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.flgAnnullato = 1")
            );
        }
        //Intestatario
        
        queryContainer.removeCriteriaByName(CRIT_INTESTATARIO);
        // Matches the anagrafica of the mezzo's posizioneContabile against the holder's pkid.
        // extractFormData later casts this parameter to Long and reloads the An1DACAnagrafeUnica.
        if (dto.getIntestatario()!= null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("intestatario uguale a " + dto.getIntestatario().getAsString(), CRIT_INTESTATARIO)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.posizioneContabile.anagrafica = ?", dto.getIntestatario().getPkid())
            );
        }
        
        //Pos Contabile
         queryContainer.removeCriteriaByName(CRIT_POSCONTABILE);
        // Unlike the holder filter, this one also requires a non-null pkid, so a lookup with no
        // selected record adds no criterion.
        if (dto.getPosizioneContabile() != null && dto.getPosizioneContabile().getPkid()!=null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("posizione contabile uguale a " + dto.getPosizioneContabile().getAsString(), CRIT_POSCONTABILE)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.posizioneContabile = ?", dto.getPosizioneContabile().getPkid())
            );
        }
        
        //Categoria
         queryContainer.removeCriteriaByName(CRIT_CATEGORIA);
        // The category must match in either context. The same pkid is bound twice because the
        // condition has two placeholders, one per context; extractFormData reads only the first.
        if (dto.getCategoria() != null && dto.getCategoria().getPkid()!=null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("categoria uguale a " + dto.getCategoria().getAsString(), CRIT_CATEGORIA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria("(({mez}.contestoUff is not null and {mez}.contestoUff.categoria = ?) or ({mez}.contestoAccProvv is not null and {mez}.contestoAccProvv.categoria = ?))", new Object[]{dto.getCategoria().getPkid(), dto.getCategoria().getPkid()})
            );
        }
         
         //Tipologia
         queryContainer.removeCriteriaByName(CRIT_CATEGORIA_TIPO);
        // Filters on the tipo of each context's category, which is reached through the extra joins
        // on contestoUff.categoria and contestoAccProvv.categoria. The Integer tipologia is bound
        // once per context.
        if (dto.getTipologia() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("tipologia uguale a " + dto.getTipologia(), CRIT_CATEGORIA_TIPO)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoUff.categoria", true)
                            .addJoin("contestoAccProvv", true)
                            .addJoin("contestoAccProvv.categoria", true))
                    .addCriteria(
                            "(({mez}.contestoUff is not null and {mez}.contestoUff.categoria.tipo = ?) "
                                    + "or ({mez}.contestoAccProvv is not null and {mez}.contestoAccProvv.categoria.tipo = ?))", 
                            new Object[]{dto.getTipologia(), dto.getTipologia()})
            );
        }
        
        // (gestione accesso)
         queryContainer.removeCriteriaByName(CRIT_ACCESSO);
        // Same two-context pattern as the category filter, matching the accesso pkid on either
        // context.
        if (dto.getAccesso() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("accesso uguale a " + dto.getAccesso().getAsString(), CRIT_ACCESSO)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria(
                            "(({mez}.contestoUff is not null and {mez}.contestoUff.accesso = ?) or ({mez}.contestoAccProvv is not null and {mez}.contestoAccProvv.accesso = ?))", 
                            new Object[]{dto.getAccesso().getPkid(), dto.getAccesso().getPkid()})
            );
        }
        
        //area
        
         queryContainer.removeCriteriaByName(CRIT_AREA);
        // The area filter matches contexts by their own area or by the area of their accesso, as
        // the subqueries below spell out.
        if (dto.getArea() != null) {
        // Gestione StaticID
            if(dto.getArea().getStaticId() == null){
                // This writes into the caller's form object. A missing staticId becomes -1, so the
                // second and fourth parameters below are never null.
                dto.getArea().setStaticId(-1);
            }
            // Each subquery selects contexts whose own area equals the pkid, or whose accesso lies
            // in an area equal to the staticId. Parameters bind in the order pkid, staticId, pkid,
            // staticId: the contestoUff placeholders first, then the contestoAccProvv ones.
            queryContainer.addCriteria(new ExpQueryDescriptor("area uguale a " + dto.getArea().getAsString(), CRIT_AREA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria(
                            new StringBuilder("(({mez}.contestoUff is not null and ")
                            .append("{mez}.contestoUff.pkid in (select con.pkid ")
                            .append("from ").append(PubDACContesti.class.getName()).append(" con ")
                            .append("left join con.area ar1 ")
                            .append("left join con.accesso ac ")
                            .append("left join ac.area ar2 ")
                            .append("where ar1 = ? or ar2 = ?)")
                            .append(")")
                            .append("or ")
                            .append("({mez}.contestoAccProvv is not null and ")
                            .append("{mez}.contestoAccProvv.pkid in (select con.pkid ")
                            .append("from ").append(PubDACContesti.class.getName()).append(" con ")
                            .append("left join con.area ar1 ")
                            .append("left join con.accesso ac ")
                            .append("left join ac.area ar2 ")
                            .append("where ar1 = ? or ar2 = ?)))")
                            .toString(),
                            new Object[]{dto.getArea().getPkid(), dto.getArea().getStaticId(), dto.getArea().getPkid(), dto.getArea().getStaticId()})
            );
        }
        
        //nominativo intestatario
         queryContainer.removeCriteriaByName(CRIT_NOMINATIVO);
        if (dto.getNominativo() != null) {
            // The search text is upper-cased and compared with upper(nominativo), so the match
            // ignores case. It must have at least one character, since substring(length - 1) needs
            // one.
            String nominativoPar = dto.getNominativo().toUpperCase();
            // The trailing-% test is made on the text as typed. A % is appended unless already
            // there, giving a prefix match: "ros" becomes "ROS%", and "ros%" stays "ROS%".
            if (!dto.getNominativo().substring(dto.getNominativo().length() - 1).equals("%")) {
                nominativoPar = nominativoPar + "%";
            }
            // The bound parameter is the adjusted pattern, not the typed text, so extractFormData
            // puts the upper-cased value with its % back into the form.
            queryContainer.addCriteria(new ExpQueryDescriptor("nominativo intestatario simile a " + dto.getNominativo(), CRIT_NOMINATIVO)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("upper({mez}.posizioneContabile.anagrafica.nominativo) like ?", nominativoPar)
            );
        }
        
        // messaggio
         queryContainer.removeCriteriaByName(CRIT_MESSAGGIO);
        if (dto.getMessaggio() != null) {
            // Same pattern rule as the holder name, for example "saldi" becomes "SALDI%". The one
            // pattern is bound to both context messages.
            String messaggioPar = dto.getMessaggio().toUpperCase();
            if (!dto.getMessaggio().substring(dto.getMessaggio().length() - 1).equals("%")) {
                messaggioPar = messaggioPar + "%";
            }
            queryContainer.addCriteria(new ExpQueryDescriptor("messaggio simile a " + dto.getMessaggio(), CRIT_MESSAGGIO)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria("(({mez}.contestoUff is not null and upper({mez}.contestoUff.messaggio) like ?) or ({mez}.contestoAccProvv is not null and upper({mez}.contestoAccProvv.messaggio) like ?))", new Object[]{messaggioPar, messaggioPar})
            );
        }
        
        // temporaneo
         queryContainer.removeCriteriaByName(CRIT_TEMPORANEO);
        // flgTemp is bound unchanged. extractFormData casts this parameter back to Boolean, so it
        // must stay a Boolean here.
        if (dto.getFlgTemp() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("flgTemporanea = " + dto.getFlgTemp().toString(), CRIT_TEMPORANEO)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.flgTemporanea = ?", dto.getFlgTemp())
                    
            );
        }
        
        // data scadenza
         queryContainer.removeCriteriaByName(CRIT_DATA_SCADENZA);
        // Keeps mezzi whose contestoDic.dataScadenzaAut falls on or before the chosen date. The
        // description shows that date through CmnDateUtil.dateToString.
        if (dto.getDataScadenza() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("scadute al " + CmnDateUtil.dateToString(dto.getDataScadenza()), CRIT_DATA_SCADENZA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.contestoDic.dataScadenzaAut <= ?", dto.getDataScadenza())
            );
        }
        
        // immobile
        queryContainer.removeCriteriaByName(CRIT_IMMOBILE);
        // The PubDACUsoVani subquery keeps only uses with no dataFin, so a mezzo matches a
        // building only while that use is still open.
        if (dto.getImmobile() != null) {
            queryContainer.addCriteria(new ExpQueryDescriptor("immobile uguale a " + dto.getImmobile().getAsString(), CRIT_IMMOBILE)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria(new StringBuilder("{mez}.pkid in (select usoVani.mezzo ")
                            .append("from ")
                            .append(PubDACUsoVani.class.getName())
                            .append(" as usoVani ")
                            .append("where usoVani.immobile = ? ")
                            .append("and usoVani.dataFin is null)").toString(), dto.getImmobile().getPkid())
            );
        }
        
        // targa veicolo
        queryContainer.removeCriteriaByName(CRIT_TARGA);
        if (dto.getTargaVeicolo() != null) {
            // Plates follow the same upper-case and trailing-% rule: "ab12" becomes "AB12%". The
            // pattern is bound once per context.
            String targaVeicoloPar = dto.getTargaVeicolo().toUpperCase();
            if (!dto.getTargaVeicolo().substring(dto.getTargaVeicolo().length() - 1).equals("%")) {
                targaVeicoloPar = targaVeicoloPar + "%";
            }
            queryContainer.addCriteria(new ExpQueryDescriptor("targa simile a " + dto.getTargaVeicolo(), CRIT_TARGA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria(
                            new StringBuilder("(({mez}.contestoUff is not null and ")
                                    .append("upper({mez}.contestoUff.targaVeicolo) like ?)")
                                    .append(" ")
                                    .append("or ({mez}.contestoAccProvv is not null and ")
                                    .append("upper({mez}.contestoAccProvv.targaVeicolo) like ?))").toString(),
                            new Object[]{targaVeicoloPar, targaVeicoloPar})
            );
        }
        
        //Solo senza pratica
        if(dto.getOnlyWithOutPratica()!=null && dto.getOnlyWithOutPratica()){
            // The condition has no parameter: only mezzi with no linked pratica are kept.
            queryContainer.removeCriteriaByName(CRIT_SENZA_PRATICA);
            queryContainer.addCriteria(new ExpQueryDescriptor("pratica non associata", CRIT_SENZA_PRATICA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.pratica is null")
            );
        }
        
        //ubicazione
        queryContainer.removeCriteriaByName(CRIT_UBICAZIONE);
        if(dto.getUbicazione()!=null){
            // Location text gets the same upper-case and trailing-% handling, and is matched
            // against the ubicazione of either context.
            String ubicazionePar = dto.getUbicazione().toUpperCase();
            if (!dto.getUbicazione().substring(dto.getUbicazione().length() - 1).equals("%")) {
                ubicazionePar = ubicazionePar + "%";
            }
            queryContainer.addCriteria(new ExpQueryDescriptor("ubicazione simile a " + dto.getUbicazione(), CRIT_UBICAZIONE)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez")
                            .addJoin("contestoUff", true)
                            .addJoin("contestoAccProvv", true))
                    .addCriteria(
                            new StringBuilder("(({mez}.contestoUff is not null and ")
                            .append("upper({mez}.contestoUff.ubicazione) like ?) ")
                            .append("or ({mez}.contestoAccProvv is not null and ")
                            .append("upper({mez}.contestoAccProvv.ubicazione) like ?))").toString(),
                            new Object[]{ubicazionePar, ubicazionePar})
            );
        }
        
        //pratica
        
        queryContainer.removeCriteriaByName(CRIT_PRATICA);
        if (dto.getPratica() != null) {
            // Binds the pratica pkid directly against the mezzo's pratica, with no context join.
            queryContainer.addCriteria(new ExpQueryDescriptor("pratica uguale a " + dto.getPratica().getAsString(), CRIT_PRATICA)
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("{mez}.pratica = ?", dto.getPratica().getPkid())
            );
        }
        
        // Querymassa per periodo di anni
        // Da anno 
        queryContainer.removeCriteriaByName("daAnno");
        // Ad anno 
        queryContainer.removeCriteriaByName("adAnno");
        // The period criterion is stored under the literal name "attivi nel periodo". The names
        // "daAnno" and "adAnno" are also cleared here, although this method never adds them.
        queryContainer.removeCriteriaByName("attivi nel periodo");
        // Both years are needed. With only one of them set, no period filter is added.
        if(dto.getDaAnno() != null && dto.getAdAnno()!= null){
            // Year D becomes "01/01/D" and year A becomes "31/12/A", so the period runs from the
            // first day of daAnno to the last day of adAnno. Both strings are parsed by
            // CmnDateUtil.stringToDate.
            Date dataIni = CmnDateUtil.stringToDate("01/01/" + dto.getDaAnno().toString());
            Date dataFin = CmnDateUtil.stringToDate("31/12/" + dto.getAdAnno().toString());

            // A mezzo overlaps the period when it started on or before the period's end and either
            // has no dataFin or ends after the period's start. The parameters bind dataFin first
            // and dataIni second, matching the order of the placeholders.
            queryContainer.addCriteria(new ExpQueryDescriptor("mezzi attivi almeno un giorno nel periodo " 
                    + dataIni.toString() + " - " + dataFin.toString(), "attivi nel periodo")
                    .addEntity(new ExpEntity(PubDACMezzi.class, "mez"))
                    .addCriteria("({mez}.dataIni <= ? and ({mez}.dataFin is null or {mez}.dataFin > ?))", dataFin, dataIni)
            );
        }
    }
    
    protected void addStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
        // Inserts the hidden MEZZI reference at position 0 of the selection, ahead of any user
        // columns. removeStandardSelection depends on it being first.
        queryContainer.addSelection(0, PubQueryMezzi.getInstance(getUserSession()).MEZZI.setHidden(true));
    }
    
    protected void removeStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
        // Removes whatever sits at index 0, taking it to be the entry addStandardSelection placed
        // there. A null or empty list is left as it is.
        List<ExpQueryProvider> lstSelection = queryContainer.getSelectionElements();
        // la selezione standard è quella del riferimento al mezzo
        if (lstSelection != null && lstSelection.size() > 0) {
            lstSelection.remove(0);
        }
    }
    
    /**
     * Rebuilds a search form from the named criteria in the container. Each criterion found sets
     * its field, mostly from parameter 0, and is then removed, so afterwards the container keeps
     * only criteria this form does not represent. Lookup fields are reloaded from their pkid to
     * fill the lite DTOs.
     */
    @Override
    protected PubDTORicercaMezziSearchForm extractFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer) throws WebException {
        try {
            PubDTORicercaMezziSearchForm dto = new PubDTORicercaMezziSearchForm();
            
            //Ricerca avanzata normale
            ExpQueryDescriptor qdCodiceDa = queryContainer.getCriteriaByName(CRIT_CODICE_DA);
            ExpQueryDescriptor qdCodiceA = queryContainer.getCriteriaByName(CRIT_CODICE_A);
            // All descriptors are fetched before any removal, so the later removals cannot change
            // what is read.
            ExpQueryDescriptor qdStatoTutti = queryContainer.getCriteriaByName(CRIT_STATO_TUTTI);
            ExpQueryDescriptor qdStatoCessati = queryContainer.getCriteriaByName(CRIT_STATO_CESSATI);
            ExpQueryDescriptor qdStatoAttivi = queryContainer.getCriteriaByName(CRIT_STATO_ATTIVI);
            ExpQueryDescriptor qdStatoAnnullati = queryContainer.getCriteriaByName(CRIT_STATO_ANNULLATI);
            ExpQueryDescriptor qdIntestatario = queryContainer.getCriteriaByName(CRIT_INTESTATARIO);
            ExpQueryDescriptor qdPosContabile = queryContainer.getCriteriaByName(CRIT_POSCONTABILE);
            ExpQueryDescriptor qdCategoria = queryContainer.getCriteriaByName(CRIT_CATEGORIA);
            ExpQueryDescriptor qdCategoriaTipo = queryContainer.getCriteriaByName(CRIT_CATEGORIA_TIPO);
            ExpQueryDescriptor qdAccesso = queryContainer.getCriteriaByName(CRIT_ACCESSO);
            ExpQueryDescriptor qdArea = queryContainer.getCriteriaByName(CRIT_AREA);
            ExpQueryDescriptor qdNominativo = queryContainer.getCriteriaByName(CRIT_NOMINATIVO);
            ExpQueryDescriptor qdMessaggio = queryContainer.getCriteriaByName(CRIT_MESSAGGIO);
            ExpQueryDescriptor qdTemporaneo= queryContainer.getCriteriaByName(CRIT_TEMPORANEO);
            ExpQueryDescriptor qdDataScadenza= queryContainer.getCriteriaByName(CRIT_DATA_SCADENZA);
            ExpQueryDescriptor qdImmobile = queryContainer.getCriteriaByName(CRIT_IMMOBILE);
            ExpQueryDescriptor qdTarga = queryContainer.getCriteriaByName(CRIT_TARGA);
            ExpQueryDescriptor qdSenzaPratica = queryContainer.getCriteriaByName(CRIT_SENZA_PRATICA);
            ExpQueryDescriptor qdUbicazione = queryContainer.getCriteriaByName(CRIT_UBICAZIONE);
            ExpQueryDescriptor qdPratica = queryContainer.getCriteriaByName(CRIT_PRATICA);
            
            // Codice da
            if (qdCodiceDa != null) {
                // A criterion with a value binds it as parameter 0. The casts must match the types
                // addFormData bound: Long for codes and pkids, Integer for tipologia, Boolean for
                // the flag, Date for the expiry.
                dto.setCodice((Long) qdCodiceDa.getParamsList().get(0));
                queryContainer.removeCriteriaByName(CRIT_CODICE_DA);
            }
            
            // Codice a
             if (qdCodiceA != null) {
                dto.setCodiceA((Long) qdCodiceA.getParamsList().get(0));
                queryContainer.removeCriteriaByName(CRIT_CODICE_A);
            }
            
             //gestione stati
             
             if(qdStatoTutti != null ){
                 // State criteria carry no parameters, so their presence alone sets tutte. If
                 // several were present, the last check would win, in the order all, ceased,
                 // active, annulled.
                 dto.setTutte(_STATO_TUTTI);
             }
             
             if(qdStatoCessati != null ){
                 dto.setTutte(_STATO_CESSATI);
             }
             
             if(qdStatoAttivi != null ){
                 dto.setTutte(_STATO_ATTIVI);
             }
             if(qdStatoAnnullati != null ){
                 dto.setTutte(_STATO_ANNULLATI);
             }
            
            //Intestatario 
            if(qdIntestatario != null){
                Long pkidContribuente = (Long) qdIntestatario.getParamsList().get(0);
                // The full anagrafica is read through its BLG and mapped with
                // toCdtDTOStaticIdLite, the same mapping getBadgeMezzi uses when it fills the
                // holder.
                An1DACAnagrafeUnica dacContribuente = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class)).read(userSession, new An1DACAnagrafeUnica(), pkidContribuente);
                dto.setIntestatario(CdtMapper.toCdtDTOStaticIdLite(dacContribuente));
                queryContainer.removeCriteriaByName(CRIT_INTESTATARIO);
            }
            //Pos Contabile
            if(qdPosContabile != null){
                Long pkidPosCont = (Long) qdPosContabile.getParamsList().get(0);
                PagDACPosizioniContabili posCont = new PagDACPosizioniContabili();
                // Accounting positions are read with readServerSide on the DAC and the connector's
                // initial context, not through a BLG as most other lookups here are.
                posCont = (PagDACPosizioniContabili) posCont.readServerSide(userSession, getInitialContext(), pkidPosCont);
                dto.setPosizioneContabile(CdtMapper.toCdtDTOPkLite(posCont));
                queryContainer.removeCriteriaByName(CRIT_POSCONTABILE);
            }
            
            //Categoria
            if(qdCategoria != null){
                // Only parameter 0 is read, although addFormData bound the pkid twice; both copies
                // hold the same value.
                Long pkidCategoria = (Long) qdCategoria.getParamsList().get(0);
                PubDACCategorie dacCategoria = (PubDACCategorie) ((PubBLGCategorie) CdtBeanBuilder.getBlg(PubBLGCategorie.class)).read(userSession, new PubDACCategorie(), pkidCategoria);
                dto.setCategoria(CdtMapper.toCdtDTOPkLite(dacCategoria));
                queryContainer.removeCriteriaByName(CRIT_CATEGORIA);
            }
            
            //tipologia
            if(qdCategoriaTipo != null){
                // The cast to Integer matches the Integer tipologia that addFormData bound.
                Integer tipo = (Integer) qdCategoriaTipo.getParamsList().get(0);
                dto.setTipologia(tipo);
                queryContainer.removeCriteriaByName(CRIT_CATEGORIA_TIPO);
            }
            
            //accesso
            if(qdAccesso!=null){
                 Long pkidAccesso = (Long) qdAccesso.getParamsList().get(0);
                 // The accesso is reloaded by pkid through its BLG and mapped as a static-id lite
                 // DTO.
                 TerDACAccessi accesso = (TerDACAccessi) ((TerBLGAccessi) CdtBeanBuilder.getBlg(TerBLGAccessi.class)).read(userSession, new TerDACAccessi(), pkidAccesso);
                 dto.setAccesso(CdtMapper.toCdtDTOStaticIdLite(accesso));
                 queryContainer.removeCriteriaByName(CRIT_ACCESSO);
            }
            
            //area
            if(qdArea!=null){
                // Parameter 0 is the area pkid. The staticId bound in position 1 is not read back;
                // the area is reloaded by pkid alone.
                Long pkidArea = (Long) qdArea.getParamsList().get(0);
                TerDACAree area = (TerDACAree) ((TerBLGAree) CdtBeanBuilder.getBlg(TerBLGAree.class)).read(userSession, new TerDACAree(), pkidArea);
                dto.setArea(CdtMapper.toCdtDTOStaticIdLite(area));
                queryContainer.removeCriteriaByName(CRIT_AREA);
            }
            
            //nominativo
             if(qdNominativo != null ){
                 // The stored parameter is the adjusted pattern, so a typed "ros" comes back into
                 // the form as "ROS%".
                 String nominativo = (String) qdNominativo.getParamsList().get(0);
                 dto.setNominativo(nominativo);
                 queryContainer.removeCriteriaByName(CRIT_NOMINATIVO);
             }
            //messaggio
            if(qdMessaggio != null){
                // Like the holder name, the message returns upper-cased and ending in %.
                String messaggio = (String) qdMessaggio.getParamsList().get(0);
                dto.setMessaggio(messaggio);
                queryContainer.removeCriteriaByName(CRIT_MESSAGGIO);
            }
            
            //temporaneo
            
            if(qdTemporaneo != null){
                Boolean temp = (Boolean) qdTemporaneo.getParamsList().get(0);
                dto.setFlgTemp(temp);
                queryContainer.removeCriteriaByName(CRIT_TEMPORANEO);
            }
            
            //data scadenza
            if(qdDataScadenza != null){
                // The expiry date is restored exactly as it was bound.
                Date scad = (Date) qdDataScadenza.getParamsList().get(0);
                dto.setDataScadenza(scad);
                queryContainer.removeCriteriaByName(CRIT_DATA_SCADENZA);
            }
            //immobile
            if(qdImmobile!= null){
                Long pkidImmobile = (Long) qdImmobile.getParamsList().get(0);
                // The building is reloaded by pkid through its BLG and mapped as a pk lite DTO.
                TerDACImmobili dacImmobile = (TerDACImmobili) ((TerBLGImmobili) CdtBeanBuilder.getBlg(TerBLGImmobili.class)).read(userSession, new TerDACImmobili(), pkidImmobile);
                dto.setImmobile(CdtMapper.toCdtDTOPkLite(dacImmobile));
                queryContainer.removeCriteriaByName(CRIT_IMMOBILE);
            }
            
            //targa
            if(qdTarga != null){
                // The plate returns in its adjusted form, for example "AB12%".
                String targa = (String) qdTarga.getParamsList().get(0);
                dto.setTargaVeicolo(targa);
                queryContainer.removeCriteriaByName(CRIT_TARGA);
            }
            
            //senza pratica
            
            if(qdSenzaPratica != null){
                // The criterion has no parameter, so its presence alone means the flag was set to
                // true.
                Boolean senza = Boolean.TRUE;
                dto.setOnlyWithOutPratica(senza);
                queryContainer.removeCriteriaByName(CRIT_SENZA_PRATICA);
            }
            
            //ubicazione
            
            if(qdUbicazione != null){
                // The location also returns in its upper-cased, %-terminated form.
                String ubicazione = (String) qdUbicazione.getParamsList().get(0);
                dto.setUbicazione(ubicazione);
                queryContainer.removeCriteriaByName(CRIT_UBICAZIONE);
            }
            
            //pratica
             if(qdPratica!=null){
                 Long pkidPratica = (Long) qdPratica.getParamsList().get(0);
                 PraDACPratiche dacPratica = new PraDACPratiche();
                 // Like accounting positions, pratiche are read server-side through the DAC and
                 // the initial context.
                 dacPratica = (PraDACPratiche) dacPratica.readServerSide(userSession, getInitialContext(), pkidPratica);
                 
                 dto.setPratica(CdtMapper.toCdtDTOPkLite(dacPratica));
                 queryContainer.removeCriteriaByName(CRIT_PRATICA);
             }
            
            // Fields whose criteria are absent stay null in the returned form.
            return dto;
        } catch (SagaException ex) {
            // SagaException and RemoteException from the lookups are both wrapped by
            // buildWebException.
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } 
    }
    
    //#############################################################################################esecuzione query
    public List<PubDTORicercaMezziSearchResult> gridSearch(PubDTORicercaMezziSearch params) throws WebException 
    {
        // The session is read once and reused for every call below.
        AutCFGUserSession us = getUserSession();
        try
        {
                // General parameters are loaded up front because their tipoSede decides, for each
                // row, which sede text the result shows.
                PubDACParametriGenerali parGen = ((PubBLGParametriGenerali) CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
                List<PubDTORicercaMezziSearchResult> resList = new ArrayList<PubDTORicercaMezziSearchResult>();
                // gestione querymassa avanzata
                ExpQueryContainer qc = createQueryContainer(us, getQueryContext(), getAppPrefix(), getGroup(), params.getQueryMassaForm());
                // The container merges all criteria and selections into one descriptor. Its query
                // supplies the HQL, the main alias and the parameters for the subquery below.
                ExpQueryDescriptor qd = qc.buildQueryDescriptor();
                ExpQuery querySel = qd.buildQuery();

                // costruzione della query per il nextsearch
                String strFrom = PubDACMezzi.class.getName() + " dac"
                                  + " inner join fetch dac.posizioneContabile "
                                  + " inner join fetch dac.posizioneContabile.anagrafica "
                                  + " left join fetch dac.gruppo "
                                  + " left join fetch dac.contestoUff "
                                  + " left join fetch dac.contestoAccProvv "
                                  + " left join fetch dac.contestoUff.categoria "
                                  + " left join fetch dac.contestoUff.tipoMezzo "
                                  + " left join fetch dac.contestoAccProvv.categoria "
                                  + " left join fetch dac.contestoAccProvv.tipoMezzo";

                // The outer query reloads mezzi by pkid, with fetch joins on the holder, the
                // group, both contexts and their categories and types, so the mapping loop can
                // read them directly. The inner joins on posizioneContabile and its anagrafica
                // leave out mezzi that lack either.
                CdtDACQuery query = new CdtDACQuery();
                        query.setFrom(strFrom);
                        // The filter query is embedded as "dac.pkid in (select <alias>.pkid
                        // <hql>)", which keeps the fetches out of it. Its parameters are passed
                        // through unchanged and in the same order.
                        query.setWhere("dac.pkid in (select " + querySel.getMainAlias()
                                + ".pkid " + querySel.getHQLText() +")");
                        query.setParams(querySel.getParams());
                        // Code order is the default. mergeQueryWithSortDescriptor then applies the
                        // grid's sort on the dac alias.
                        query.setOrderBy("dac.cod");
                        query.setMainAlias("dac");
                //gestione delle informazioni di ordinamento (dalla grid)
                GridWarUtils.mergeQueryWithSortDescriptor(query, params.getSort(), query.getMainAlias(), true);

                // Esecuzione della query di ricerca
                List<PubDACMezzi> searchList = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).select(
                                new CdtSelectParams(us, query).setSkipTake(params.getSkip(), params.getTake()))
                                .getList();
                
                String columnConfig = "1;1;1;1;1;1;1;1;1;1;1";
                CmnDateUtil.getYear(CmnDateUtil.getCurrentDate());
                // completeDataMezzo receives the page read above and the column configuration
                // string as given. The loop maps the list it returns, not searchList.
                List<PubDACMezzi> listaCompleta = ((PubBLGMezzi) CdtBeanBuilder.getBlg(PubBLGMezzi.class)).completeDataMezzo(us, searchList,null,columnConfig);
                PubBLGMezzi blgMezzi = (PubBLGMezzi)CdtBeanBuilder.getBlg(PubBLGMezzi.class);

                // A null or empty list leaves resList empty, never null.
                if(listaCompleta!=null && listaCompleta.size()>0)
                {
                    for (PubDACMezzi mezzo : listaCompleta) {
                        PubDTORicercaMezziSearchResult resDto = new PubDTORicercaMezziSearchResult();
                        resDto.setPkid(mezzo.getPkid());
                        resDto.setCategoriaTipo(mezzo.getCategoriaTipo());
                        resDto.setFlgAnnullato(mezzo.isAnnullato()); 
                        resDto.setFlgTemporanea(mezzo.isTemporanea()); 
                        resDto.setDataAttivazione(mezzo.getDataAttivazione()); 
                        // The cessation date comes only from contestoUff, so a mezzo with only
                        // contestoAccProvv gets no dataCessazione here.
                        if(mezzo.getContestoUff()!=null)
                            resDto.setDataCessazione(mezzo.getContestoUff().getDataCessazione());
                        resDto.setDataAutorizzazioneToShow(mezzo.getDataAutorizzazioneToShow()); 
                        resDto.setNumeroAutorizzazioneToShow(mezzo.getNumeroAutorizzazioneToShow()); 
                        resDto.setDataDichiarazioneToShow(mezzo.getDataDichiarazioneToShow());
                        resDto.setNumeroDichiarazioneToShow(mezzo.getNumeroDichiarazioneToShow()); 
                        resDto.setCodice(mezzo.getCod());
                        // The holder is read through posizioneContabile, which the inner fetch
                        // join makes non-null for every returned mezzo.
                        resDto.setIntestatario(CdtMapper.toCdtDTOPkLite(mezzo.getPosizioneContabile().getAnagrafica()));
                        resDto.setDes(mezzo.getDes());
                        resDto.setGruppo(CdtMapper.toCdtDTOPkLite(mezzo.getGruppo()));
                        resDto.setCategoria(mezzo.getCategoriaToShow()); 
                        resDto.setTipoMezzo(mezzo.getTipoMezzoToShow()); 
                        resDto.setMessaggio(mezzo.getMessaggioToShow());
                        resDto.setForma(mezzo.getFormaToShow());
                        resDto.setDimensione1(mezzo.getDimensione1ToShow()); 
                        resDto.setDimensione2(mezzo.getDimensione2ToShow()); 
                        resDto.setDimensione3(mezzo.getDimensione3ToShow()); 
                        resDto.setFacciate(mezzo.getFacciateToShow());  
                        resDto.setSuperficieUnitaria(mezzo.getSuperficieUnitariaToShow());
                        resDto.setQuantita(mezzo.getQuantitaToShow()); 
                        resDto.setSuperficieEffettiva(mezzo.getSuperficieEffettivaToShow()); 
                        resDto.setSuperficie(mezzo.getSuperficieToShow()); 
                        resDto.setFlgLuminosa(mezzo.getFlgLuminosaToShow()); 
                        resDto.setFlgCategoriaSpeciale(mezzo.getFlgCategoriaSpecialeToShow()); 
                        resDto.setImportoAttuale(mezzo.getImportoAttuale());
                        resDto.setDataVerifica(mezzo.getDataVerificaToShow());
                        // Location is the only display getter here that takes the session.
                        resDto.setUbicazione(mezzo.getUbicazioneToShow(us));
                        resDto.setAccessoSpecie(mezzo.getAccessoSpecieToShow());
                        resDto.setAccessoDesArea(mezzo.getAccessoDesAreaToShow()); 
                        resDto.setAccessoCivico(mezzo.getAccessoCivicoToShow()); 
                        resDto.setAccessoLettera(mezzo.getAccessoLetteraToShow()); 
                        resDto.setAccessoCorte(mezzo.getAccessoCorteToShow()); 
                        resDto.setAccessoScala(mezzo.getAccessoScalaToShow()); 
                        resDto.setAccessoInterno(mezzo.getAccessoInternoToShow()); 
                        resDto.setAccessoPiano(mezzo.getAccessoPianoToShow());
                        // The sede text depends on tipoSede. The number type shows numSede as
                        // text, or an empty string when it is null; the area type shows areaSede;
                        // any other value falls back to getSedeToShow.
                        if(parGen.getTipoSede().equals(PubDACParametriGenerali._TIPO_SEDE_NUMERO))
                            resDto.setSede(mezzo.getNumSedeToShow() !=null? mezzo.getNumSedeToShow().toString():"");
                        else if(parGen.getTipoSede().equals(PubDACParametriGenerali._TIPO_SEDE_AREA))
                            resDto.setSede(mezzo.getAreaSedeToShow()); 
                        else
                            resDto.setSede(mezzo.getSedeToShow()); 
                        resDto.setDesImmobili(mezzo.getDesImmobili());
                        resDto.setNote(mezzo.getNoteToShow());
                        resDto.setDataIniAccertato(mezzo.getDataInizioAcc()); 
                        resDto.setDataFineAccertato(mezzo.getDataFineAcc()); 
                        resDto.setDataFineAccProvv(mezzo.getDataFineAccProvv());
                        resList.add(resDto);

                    }
                    
                }
                
                // One DTO per mezzo, in the order of the sorted, paged query.
                return resList;
        } catch (SagaException ex) {
                throw buildWebException(ex);
        } catch (RemoteException ex) {
                throw buildWebException(ex);
        }
    }
    
    
    /**
     * Counts the same set that gridSearch pages through, built from the same container, without
     * skip, take or sort.
     */
    public CdtDTOOptional<Integer> gridSearchCount(ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm> qMassaForm) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            int numRec;
            ExpQueryContainer qc = createQueryContainer(us, getQueryContext(), getAppPrefix(), getGroup(), qMassaForm);
            ExpQueryDescriptor qd = qc.buildQueryDescriptor();
            ExpQuery querySel = qd.buildQuery();

            // costruzione della query per il count
            querySel.removeFetch();
            querySel.setSelectClause("select distinct " + querySel.getMainAlias() + ".pkid");
            querySel.setOrderbyClause(null);

            String from = PubDACMezzi.class.getName();
            // Counting runs on PubDACMezzi filtered by that subquery, so each matching mezzo
            // counts once. Three matches that each join two contexts still give 3.
            String where = "pkid in(" + querySel.getHQLText() + ")";
            CdtDACQuery query = new CdtDACQuery()
                    .from(from)
                    .where(where)
                    .withParams(querySel.getParams());

            // buildQueryWithOutOrderBy supplies the count HQL, and the subquery's parameters are
            // passed alongside it.
            numRec = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class)).count(us, query.buildQueryWithOutOrderBy(), query.getParams());
            return CdtDTOOptional.of(numRec);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }
    
    
     /**
      * Prints the report for every mezzo matching the form, not only the current grid page.
      */
     public RepDTODocument stampaDicMezzi(PubDTOGestioneMezziStampaCessa params) throws WebException{
        AutCFGUserSession us = getUserSession();
        try 
        {
            // This initial document is replaced by the result of the report engine below.
            RepDACDocument repDACDocument = new RepDACDocument();
            RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
            
            ExpQueryContainer qc = createQueryContainer(us, getQueryContext(), getAppPrefix(), getGroup(), params.getQueryMassaForm());
             ExpQueryDescriptor qd = qc.buildQueryDescriptor();
             ExpQuery querySel = qd.buildQuery();
             // Same pkid-only reduction as in gridSearchCount: no fetches, distinct pkids, no
             // ordering.
             querySel.removeFetch();
             querySel.setSelectClause("select distinct " + querySel.getMainAlias() + ".pkid");
             querySel.setOrderbyClause(null);
             
             String select = "pkid";
             String from = PubDACMezzi.class.getName();
             String where = "pkid in(" + querySel.getHQLText() + ")";
             
             CdtDACQuery query = new CdtDACQuery().select(select).from(from).where(where).withParams(querySel.getParams());
             // Selecting only pkid makes readCollection return the mezzo pkids, which are taken as
             // a list of Long.
             List<Long> lstPkidMezzi = ((PubBLGMezzi) CdtBeanBuilder.getBlg(PubBLGMezzi.class)).readCollection(us , query).getList();
             PubRptDichiarazioniParams ppComm = new PubRptDichiarazioniParams();
             // The pkid list reaches the report under the key "lst_dich", and the parameter object
             // is flagged as filled.
             ppComm.put("lst_dich", lstPkidMezzi);
             ppComm.setFilled(true);
             
             browserExecuteReportParams.setAppPrefix("pub");
             // The report name comes from the caller, while the application prefix is fixed to
             // "pub".
             browserExecuteReportParams.setReportName(params.getReportName());
             
             RptDACReportExecution dacReportExcecution = new RptDACReportExecution(us, Boolean.FALSE);
             RptDACPrinterParameters pr = new RptDACPrinterParameters();
             // Output type and interaction are fixed values on the execution object, which goes to
             // the engine together with the report parameters.
             pr.setOutputType(1L);
             dacReportExcecution.setPrinterParameters(pr);
             dacReportExcecution.setInteraction(0);
             
             browserExecuteReportParams.setExec(dacReportExcecution);
             browserExecuteReportParams.setReportParams(ppComm);

             RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
             // The engine returns a RepDACDocument, which the MapStruct mapper turns into the DTO
             // returned to the caller.
             repDACDocument = ((RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class)).browserExecuteReport(us, browserExecuteReportParams);

             return repDocumentMapper.toDTO(repDACDocument);
        }catch (SagaException se) {
            // Unlike the search methods, errors here go through MsgExceptionHandler.handle instead
            // of buildWebException.
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
     }
     
     /**
      * Starts an asynchronous cessation of every mezzo matching the form at the given date. If
      * params or dataCessa is null, nothing is started, yet the method still returns true.
      */
     public CdtDTOOptional<Boolean> cessaMezzi(PubDTOGestioneMezziStampaCessa params) throws WebException
    {
        AutCFGUserSession us = getUserSession();
        try 
        {
            if(params!=null && params.getDataCessa()!=null){
                ExpQueryContainer qc = createQueryContainer(us, getQueryContext(), getAppPrefix(), getGroup(), params.getQueryMassaForm());
                ExpQueryDescriptor qd = qc.buildQueryDescriptor();
                ExpQuery querySel = qd.buildQuery();
                querySel.removeFetch();
                // The query itself, reduced to distinct pkids, is sent rather than a list of
                // pkids.
                querySel.setSelectClause("select distinct " + querySel.getMainAlias() + ".pkid");
                querySel.setOrderbyClause(null);
                 PubCessazioneMezziAsyncPar par = new PubCessazioneMezziAsyncPar();
                 par.setQuery(querySel);
                 par.setDataCessa(params.getDataCessa());
                 // The parameter object, holding the query and the cessation date, is turned into
                 // a string with TriUtil.encodeObject and stored as the workflow's class
                 // parameters.
                 String encodedOpParams = TriUtil.encodeObject(par);
                 CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
                 // The workflow class is named by a fully qualified string, so renaming that class
                 // means changing this literal too.
                 avvioFlussoParams.setClassName("it.saga.pubblici.pubblicita.asincrone.PubCessazioneMezziAsync");
                 // The description and the to-do type share the same text, built from the
                 // cessation date.
                 avvioFlussoParams.setDesOp("Cessazione mezzi alla data " + CmnDateUtil.dateToString(params.getDataCessa()));
                 avvioFlussoParams.setTipoToDoList("Cessazione mezzi alla data " + CmnDateUtil.dateToString(params.getDataCessa()));
                 avvioFlussoParams.setClassParams(encodedOpParams); 
                 // The returned true only reflects that starting the workflow did not throw; it
                 // says nothing about the outcome of the cessation.
                 CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
            }
        }catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        
        return CdtDTOOptional.of(true);
    }
     
     //#############################################################################################Apertura da lista intestatari
    
     public CdtDTOOptional<Integer> getBadgeMezzi(String jsonString) throws WebException {
        try {
            // Expects JSON with a numeric "pkid" for the holder and an object under
            // "additionalsParams", spelled that way, with optional "daAnno" and "adAnno" years.
            JSONObject json = new JSONObject(jsonString);

            Long pkid = json.getLong("pkid");
            JSONObject additionalParams = json.getJSONObject("additionalsParams");
            
            ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm> params = new ExpDTOQueryMassaForm<PubDTORicercaMezziSearchForm>();
            PubDTORicercaMezziSearchForm dto = new PubDTORicercaMezziSearchForm();
            ExpDTOQueryMassa queryMassa = new ExpDTOQueryMassa();
            // One empty list is shared as both the criteria and the selection code lists, so no
            // stored criteria or selections are named and only the form's own fields apply.
            List<String> lstString = new ArrayList<>();
            queryMassa.setLstCodCriteria(lstString);
            queryMassa.setLstCodSelection(lstString);
            queryMassa.setLstCriteriaValue(new ArrayList<>());
            
            // The holder is read by pkid and mapped as extractFormData maps it, so addFormData
            // binds its pkid in the holder criterion.
            An1DACAnagrafeUnica intestatario = (An1DACAnagrafeUnica) ((An1BLGAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class))
                            .read(getUserSession(), new An1DACAnagrafeUnica(), pkid);
            dto.setIntestatario(CdtMapper.toCdtDTOStaticIdLite(intestatario));
            
            // Years are set only when present. addFormData adds the period filter only when both
            // are set, so a single year does not limit the count.
            if(additionalParams.has("daAnno")){
                int daAnno = additionalParams.getInt("daAnno");
                dto.setDaAnno(daAnno);
            }
            if(additionalParams.has("adAnno")){
                int adAnno = additionalParams.getInt("adAnno");
                dto.setAdAnno(adAnno);
            }
            
            
            params.setDto(dto);
            params.setQueryMassa(queryMassa);
            // The badge value is the count that gridSearchCount returns for this holder and
            // optional period.
            return gridSearchCount(params);
        } catch (JSONException ex) {
            // JSON parsing errors are wrapped by buildWebException, just like the lookup and query
            // errors.
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
        
    }
    
}
