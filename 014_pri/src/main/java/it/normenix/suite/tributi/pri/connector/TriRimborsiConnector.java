/*
 * Serves the web layer for refund requests (TriDACRichiestaRimborso) on top of the generic CRUD
 * connector. It counts and pages requests through HQL built from a search DTO and sorted by grid
 * descriptors, and it reads, saves, suspends, rejects or restores single requests. It also builds,
 * for one contributor and application prefix, the lists a refund can draw on: overpaid documents,
 * paid provisions, credit notes, provisions due for refund, negative calculations, unpaid
 * documents, interest series and payment details. Most methods first take the user session from
 * the base class and read the per-application refund settings (TriCFGAppInfoRimborsi) through
 * PagBLG, then delegate to them. RemoteException and SagaException are rethrown as WebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTOAvviaWKFStampaRimborsi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiAccettazione;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiCalcolaInteressiParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiConfig;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDettagliVersamentoParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDocDaPagare;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDocDaPagareParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiDocDaRimborsareParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiEccedenzeGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiInteressi;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiProvvARimborsoGrid;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiRespingiActionParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiRiepilogoImporti;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiSearch;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiSospendiActionParams;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiTributo;
import it.normenix.suite.tributi.pri.mapper.rimborsi.TriRimborsiGridMapper;
import it.normenix.suite.tributi.pri.mapper.rimborsi.TriRimborsiMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONArray;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.menu.web.MnuSuiteBadge;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.tributi.TriBLGInteressi;
import it.saga.pubblici.tributi.TriBLGRichiestaRimborso;
import it.saga.pubblici.tributi.TriDACInteressi;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriDocumentoDaPagare;
import it.saga.pubblici.tributi.TriReadDocumentiDaPagareParams;
import it.saga.pubblici.tributi.TriUtil;
import it.saga.pubblici.tributi.provvedimenti.TriDACProvvTestNgInterface;
import it.saga.pubblici.tributi.rimborsi.TriCFGAppInfoRimborsi;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiCalcoliNegativi;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiDettagliVersamento;
import it.saga.pubblici.tributi.rimborsi.TriRimborsiImportoDaRimborsareInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

/**
 * The type parameters bind the business bean, the DTO, the persistent class and the mapper that
 * the inherited getBlg, getUserSession and buildWebException work with. The connector holds no
 * state of its own beyond the constants below.
 */
public class TriRimborsiConnector extends CdtCrudConnector<TriBLGRichiestaRimborso, TriDTORimborsi, TriDACRichiestaRimborso, TriRimborsiMapper> {   

    /**
     * These three values tag each row of getListDocPagatiEccesso by the section that produced it:
     * 0 for an overpaid document, 1 for a provision that was paid and then annulled, 2 for a
     * credit note issued in excess.
     */
    public static final int TIPO_ECCEDENZA_DOC_PAGATO_ECCESSO = 0;
    public static final int TIPO_ECCEDENZA_PROVV_PAGATO_ANNULL = 1;
    public static final int TIPO_ECCEDENZA_NOTE_CREDITO_ECCEDENZA = 2;

    /**
     * The four classes go to the CRUD base unchanged, and the base uses them to reach the bean,
     * map DTOs and build persistent objects.
     */
    public TriRimborsiConnector(Class<TriBLGRichiestaRimborso> ejbClass, Class<TriDTORimborsi> dtoClass, Class<TriDACRichiestaRimborso> dacClass, Class<TriRimborsiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Builds the menu badge for one contributor. The JSON must carry "pkid" and an
     * "additionalsParams" object with "appPrefix". It may also carry an "appPrefixArray", and when
     * that array has elements it replaces appPrefix. The badge number is the total count of
     * requests. The requests in state 0 choose the warning style and are appended in brackets.
     */
    public CdtDTOOptional<MnuSuiteBadge> getBadgeRimborsiSoggetto(String jsonString) throws WebException {
        try{
            AutCFGUserSession userSession = getUserSession();
            JSONObject json = new JSONObject(jsonString);
            Long pkid = json.getLong("pkid");
            JSONObject additionalParams = json.getJSONObject("additionalsParams");
            String appPrefix = additionalParams.getString("appPrefix");
            
            // mi attendo un array di app (es.: solo del presente anno piuttosto che di tutti i periodi)
            List<String> appPrefixArray = new ArrayList<>();
            // When the key is absent or the array is empty, the list stays empty and the else
            // branch below counts on the single appPrefix.
            if(additionalParams.has("appPrefixArray")){
                JSONArray appPrefixJSONArray = additionalParams.getJSONArray("appPrefixArray");                
                if(appPrefixJSONArray != null){
                    // Each element is taken through toString, so numeric entries are also accepted
                    // as prefixes.
                    for(int i = 0; i < appPrefixJSONArray.length(); i++)
                        appPrefixArray.add(appPrefixJSONArray.get(i).toString());
                }
            }
            
            // Only the pkid is filled, because buildQueryRicerca reads nothing else from the
            // anagrafica when it filters on the contribuente.
            CdtDTOPkLite anagrafica = new CdtDTOPkLite();
            anagrafica.setPkid(pkid);
            
            //conteggio delle richieste
            TriDTORimborsiSearch params = new TriDTORimborsiSearch();
            // Both search objects share this same CdtDTOPkLite instance. They differ only in the
            // state filter set below.
            params.setAnagrafica(anagrafica);
            Integer count = 0;
            
            //conteggio delle richieste con stato da gestire
            TriDTORimborsiSearch paramsDaGestire = new TriDTORimborsiSearch();
            paramsDaGestire.setAnagrafica(anagrafica);
            // State 0 is the value salvaNuovaRichiestaRimborso gives every new request, so this
            // second count covers the requests not yet moved to another state.
            paramsDaGestire.setStato(0);
            Integer countDaGestire = 0;
            
            // The two search objects are reused and only their appPrefix is overwritten on each
            // pass, so the counts add up across applications. With two prefixes holding 3 and 2
            // requests, of which 1 and 0 are in state 0, count ends at 5 and countDaGestire at 1.
            if(appPrefixArray.size() > 0){
                // il chiamante ha richiesto un array di app (es.: solo del presente anno piuttosto che di tutti i periodi)
                for(int i = 0; i < appPrefixArray.size(); i++){
                    String currAppPrefix = appPrefixArray.get(i);
                    
                    params.setAppPrefix(currAppPrefix);
                    count += conta(userSession, params);
                    
                    paramsDaGestire.setAppPrefix(currAppPrefix);
                    countDaGestire += conta(userSession, paramsDaGestire);
                }
            }
            else{
                // il chiamante non ha richiesto un array di app: si usa il solo appPrefix
                params.setAppPrefix(appPrefix);
                // With a single prefix the total is a plain assignment. Both counters start at 0,
                // so the result equals the += form.
                count = conta(userSession, params);
                
                paramsDaGestire.setAppPrefix(appPrefix);
                countDaGestire += conta(userSession, paramsDaGestire);
            }
            
            // The number shown is always the total count. Only a positive pending count switches
            // to the WARNING badge that carries the connector class and the "badgeDaGestire" key.
            // Otherwise the badge gets a null class, empty keys and a null status.
            MnuSuiteBadge result = countDaGestire > 0 ? 
                    new MnuSuiteBadge(userSession, count, TriRimborsiConnector.class, "", "badgeDaGestire", MnuSuiteBadge.BadgeStatus.WARNING) :
                    new MnuSuiteBadge(userSession, count, null, "", "", null);
            
            if (countDaGestire > 0){
                // For countDaGestire 2 the suffix is " (2)". It is added to each of the three
                // status texts so every rendering of the badge shows the pending count.
                String numString = " ("+countDaGestire.toString()+")";
                result.setDesStatus(result.getDesStatus().concat(numString));
                result.setDesStatus2(result.getDesStatus2().concat(numString));
                result.setDesStatus3(result.getDesStatus3().concat(numString));
            }
            
            return CdtDTOOptional.of(result);
        } catch (JSONException e){
            // A missing key or a value of the wrong type in the JSON reaches here and is rethrown
            // as a WebException.
            throw buildWebException(e);
        }
    }
    
    /**
     * Returns the first day (1 January) or the last day (31 December) of year anno. The Calendar
     * starts from the current instant and only the year, month and day are set, so hour, minute,
     * second and millisecond keep the values of the moment of the call.
     */
    private Date getDate(int anno, boolean isInizio){
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR,anno);
        if(isInizio){
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DATE, 1);
        }
        else {
            cal.set(Calendar.MONTH, 11);
            cal.set(Calendar.DATE, 31);
        }
        return cal.getTime();
    }      

    /**
     * Public entry point that counts with the session of the current caller.
     */
    public Integer conta(TriDTORimborsiSearch params) throws WebException {
        return conta(getUserSession(), params);
    }
    
    /**
     * Counts the requests that match the same filters as ricerca. It passes conta=true so the from
     * clause carries no fetch joins.
     */
    private Integer conta(AutCFGUserSession userSession, TriDTORimborsiSearch params) throws WebException {
        try {
            CdtDACQuery q = buildQueryRicerca(params, true);
            // The "dac" selection is removed before the query text is built, so the BLG count
            // receives only the from and where parts with their parameters.
            q.setSelect(null);
            return ((TriBLGRichiestaRimborso) getBlg()).count(userSession, q.buildQuery(), q.getParams());
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Returns one page of requests for the grid. The filters come from buildQueryRicerca with
     * fetch joins, the sort comes from the grid descriptors, and skip/take come from the search
     * DTO. TriRimborsiGridMapper turns the rows into grid DTOs.
     */
    public List<TriDTORimborsiGrid> ricerca(TriDTORimborsiSearch params) throws WebException {
        try{
            AutCFGUserSession us = getUserSession();
            CdtDACQuery q = buildQueryRicerca(params, false);
            
            // The alias "dac" must match the one used in buildQueryRicerca. Passing true appends
            // dac.pkid as a final sort key, so rows with equal sort values keep one fixed order
            // from page to page.
            mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
            CdtSelectResult<TriDACRichiestaRimborso> lstDac = getBlg().select(new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));                       
            return Mappers.getMapper(TriRimborsiGridMapper.class).toDTO(lstDac);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Builds the HQL shared by the count and the search. The where clause always starts with the
     * appPrefix test, and each non-null filter of the search DTO adds an AND clause with its own
     * positional parameter. The year and request-date ranges include both ends.
     */
    private CdtDACQuery buildQueryRicerca(TriDTORimborsiSearch params, boolean conta) {
        // For a count the from clause has no joins. For a search it fetches the contribuente with
        // an inner join, so requests without a contribuente drop out, and the dichiarante with a
        // left join, which keeps requests that have none.
        CdtDACQuery q = new CdtDACQuery()
                .select("dac")
                .from(TriDACRichiestaRimborso.class.getName() + " dac " + ((conta) ? "" : "inner join fetch dac.contribuente left join fetch dac.dichiarante"))
                .where("dac.appPrefix = ?").withParams(new Object[]{params.getAppPrefix()});
        
        if (params.getAnagrafica() != null){
            // The contribuente association is compared with the pkid taken from the search DTO.
            q.addAndClauseInWhere("dac.contribuente = ?", params.getAnagrafica().getPkid());
        }
        // With annoImpostaDa 2019 and annoImpostaA 2020, both bounds are inclusive, so requests of
        // both years match.
        if (params.getAnnoImpostaDa() != null){
            q.addAndClauseInWhere("dac.annoImposta >= ?", params.getAnnoImpostaDa());
        }
        if (params.getAnnoImpostaA() != null){
            q.addAndClauseInWhere("dac.annoImposta <= ?", params.getAnnoImpostaA());
        }
        if (params.getDataRichiestaDa() != null){
            q.addAndClauseInWhere("dac.dataRichiesta >= ?", params.getDataRichiestaDa());
        }
        if (params.getDataRichiestaA() != null){
            q.addAndClauseInWhere("dac.dataRichiesta <= ?", params.getDataRichiestaA());
        }
        if (params.getCausa() != null){
            q.addAndClauseInWhere("dac.causaRimborso = ?", params.getCausa());
        }
        if (params.getTipoPagamento() != null){
            q.addAndClauseInWhere("dac.tipoPagamento = ?", params.getTipoPagamento());
        }
        if (params.getStato() != null){
            q.addAndClauseInWhere("dac.stato = ?", params.getStato());
        }            
        return q;
    }

    /**
     * Marks which related data a single-request read must load before the base class runs the
     * read. These are the request's own details, the payment form with its nominativo, and
     * details, shipment, anagrafica and total paid for both the credit note and the credit
     * document.
     */
    @Override
    protected void fillRequestedDetails(TriDACRichiestaRimborso dac) {
        dac.selDetails();
        
        // A new PagDACFormePag is set first so that selNominativo can be called on an object that
        // is not null.
        dac.setFormaPagamento(new PagDACFormePag());
        dac.getFormaPagamento().selNominativo();
        
        dac.getNotaCredito().selDettagli();
        dac.getNotaCredito().selSpedizione();
        dac.getNotaCredito().selAnagrafica();
        dac.getNotaCredito().selTotPagato();
        
        dac.getDocAccredito().selDettagli();
        dac.getDocAccredito().selSpedizione();
        dac.getDocAccredito().selAnagrafica();
        dac.getDocAccredito().selTotPagato();
        
        super.fillRequestedDetails(dac);
    }

    /**
     * Reads the application configuration for appPrefix through PagBLG and returns its refund
     * section. Failures are wrapped here with new WebException instead of buildWebException.
     */
    private TriCFGAppInfoRimborsi getAppInfoRimborsi(AutCFGUserSession userSession, String appPrefix) throws WebException {
        try {
            PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
            PagCFGAppInfo appInfo = blg.getAppInfo(userSession, appPrefix);
            return appInfo.getAppInfoRimborsi();
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Builds the configuration the client needs for appPrefix. It holds two flags saying which
     * refund causes to show, and a map keyed by each tributo enabled for refunds. Each map value
     * carries the description together with the flags read from that tributo's own application
     * settings.
     */
    public TriDTORimborsiConfig getConfig(String appPrefix) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try{
            PagBLG blg = CdtBeanBuilder.getBlg(PagBLG.class);
            TriCFGAppInfoRimborsi appInfoRimborsi = getAppInfoRimborsi(userSession, appPrefix);            
            TriDTORimborsiConfig ret = new TriDTORimborsiConfig();
            ret.setShowCausaMinorImpostaDovuta(appInfoRimborsi.showCausaMinorImpostaDovuta(userSession));
            ret.setShowCausaProvvedimentoARimborso(appInfoRimborsi.showCausaProvvedimentoARimborso(userSession));
            
            Map<String, String> mapTributiAbilitati = blg.getMapTributiAbilitatiPerRimborsi(userSession);
            Map<String, TriDTORimborsiTributo> mapTributiAbilitatiPerRimborsi = new HashMap<String, TriDTORimborsiTributo>();
            // Each key is used as an application prefix. Its PagCFGAppInfo provides the
            // multi-comune flag, and its refund section provides the self-assessment,
            // payment-detail loading and deposit-account flags.
            for (String tributo : mapTributiAbilitati.keySet()) {
                PagCFGAppInfo appInfoSpec = blg.getAppInfo(userSession, tributo);
                TriCFGAppInfoRimborsi appInfoRimborsiSpec = getAppInfoRimborsi(userSession, tributo);
                TriDTORimborsiTributo value = new TriDTORimborsiTributo();
                value.setDes(mapTributiAbilitati.get(tributo));
                value.setIsAutoliquidazione(appInfoRimborsiSpec.isAutoliquidazione(userSession));
                value.setLoadDettagliVersamentoEnabled(appInfoRimborsiSpec.isLoadDettagliVersamentoEnabled(userSession));
                value.setIsMultiComune(appInfoSpec.isMultiComune(userSession));
                value.setHasContoDeposito(appInfoRimborsiSpec.hasContoDeposito(userSession));
                mapTributiAbilitatiPerRimborsi.put(tributo, value);
            }
            ret.setMapTributiAbilitatiPerRimborsi(mapTributiAbilitatiPerRimborsi);
            return ret;
        } catch (RemoteException ex){
            throw buildWebException(ex);
        } catch (SagaException ex){
            throw buildWebException(ex);
        }
    }

    /**
     * Creates a new request from the DTO and returns the pkid assigned when it is saved. State is
     * forced to 0 before validation, whatever the DTO carried.
     */
    public CdtDTOOptional<Long> salvaNuovaRichiestaRimborso(TriDTORimborsi dto) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            TriDACRichiestaRimborso dac = Mappers.getMapper(TriRimborsiMapper.class).toDAC(dto);
            dac.setStato(0);
            dac.validate();
            // A new validation error stops the save. The messages gathered by validate are sent
            // back inside the WebException.
            if (dac.getMessages().existsNewError())
                throw buildWebException(new SagaException(dac.getMessages()));
            // Messages are cleared only after the error check, so the save starts from an empty
            // message list.
            dac.getMessages().deleteAllMessages();
            dac = (TriDACRichiestaRimborso)dac.saveServerSideEx(userSession, null);
            return CdtDTOOptional.of(dac.getPkid());
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Reads one request by pkid and copies its amount totals and the tooltip for the refunded
     * amount into a summary DTO.
     */
    public TriDTORimborsiRiepilogoImporti getRiepilogoImporti(Long pkid) throws WebException {
        AutCFGUserSession userSession = getUserSession();
        try {
            TriDTORimborsiRiepilogoImporti ret = new TriDTORimborsiRiepilogoImporti();
            TriDACRichiestaRimborso dac = new TriDACRichiestaRimborso();
            // The credit note is selected before readServerSide so that the read loads it along
            // with the request.
            dac.selNotaCredito();
            dac = (TriDACRichiestaRimborso)dac.readServerSide(userSession, null, pkid);
            ret.setImportoRichiesto(dac.getImportoRichiesto());
            ret.setImportoRimborsabile(dac.getImportoRimborsabile());
            ret.setImportoRimborsato(dac.getImportoRimborsato());
            ret.setImportoDaRimborsare(dac.getImportoDaRimborsare());
            ret.setImportoRimborsatoTooltip(dac.getToolTipImportoRimborsato());
            return ret;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Reads the request and hands it to the ripristina method of the refund bean. It returns true
     * whenever neither call throws.
     */
    public CdtDTOOptional<Boolean> ripristina(Long pkid) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            TriDACRichiestaRimborso dac = new TriDACRichiestaRimborso();
            dac = (TriDACRichiestaRimborso)dac.readServerSide(userSession, null, pkid);
            dac = CdtBeanBuilder.<TriBLGRichiestaRimborso>getBlg(TriBLGRichiestaRimborso.class).ripristina(userSession, dac);
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Reads the request, lets preparaRespintaRichiesta apply the outcome date from the parameters,
     * and saves it. Any SagaException from reading or saving becomes a WebException.
     */
    public CdtDTOOptional<Boolean> respingi(Long pkid, TriDTORimborsiRespingiActionParams params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            Date dataEsito = params.getDataEsito();
            TriDACRichiestaRimborso dac = new TriDACRichiestaRimborso();
            dac = (TriDACRichiestaRimborso)dac.readServerSide(userSession, null, pkid);
            dac.preparaRespintaRichiesta(dataEsito);
            dac.saveServerSideEx(userSession, null);
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex){
            throw buildWebException(ex);
        }
    }

    /**
     * Reads the request, moves it to the suspended state constant, stores the waiting description
     * from the parameters, and saves it.
     */
    public CdtDTOOptional<Boolean> sospendi(Long pkid, TriDTORimborsiSospendiActionParams params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            String desAttesa = params.getDesAttesa();
            TriDACRichiestaRimborso dac = new TriDACRichiestaRimborso();
            dac = (TriDACRichiestaRimborso)dac.readServerSide(userSession, null, pkid);
            dac.setStato(TriDACRichiestaRimborso._STATO_SOSPESA_OBJ);
            dac.setDesAttesa(desAttesa);
            dac.saveServerSideEx(userSession, null);
            return CdtDTOOptional.of(Boolean.TRUE);
        } catch (SagaException ex){
            throw buildWebException(ex);
        }
    }

    /**
     * Gathers, for one contributor and application, every item whose payment exceeds what is due,
     * in three sections appended in this order. First come provisions that were paid and then
     * annulled, then overpaid documents not already listed, then credit notes in excess. Each row
     * records its section in tipo, and its refund amount comes from the application settings when
     * they provide one.
     */
    public List<TriDTORimborsiEccedenzeGrid> getListDocPagatiEccesso(TriDTORimborsiDocDaRimborsareParams params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            Long pkidContribuente = params.getIdContribuente();
            String appPrefix = params.getAppPrefix();
            PagCFGAppInfo appInfo = CdtBeanBuilder.<PagBLG>getBlg(PagBLG.class).getAppInfo(userSession, appPrefix);
            TriCFGAppInfoRimborsi air = getAppInfoRimborsi(userSession, appPrefix);
            List<TriDTORimborsiEccedenzeGrid> lstDto = new ArrayList<TriDTORimborsiEccedenzeGrid>();
            
            // The settings supply a query returning provision pkids. Its ordering is cleared
            // because its HQL text is nested below as the subquery of an in (...) condition.
            ExpQuery querySel = air.getQueryProvvedimentiPagatiAnnullati(appPrefix,pkidContribuente);
            querySel.setOrderbyClause(null);
            // Column positions read below: 0 provision pkid, 1 cod, 2 the annual number field
            // named by the settings, 3 issue date, 4 document pkid, 5 document description, 6
            // shipment, 7 document total issued.
            String select="p.pkid, p.cod, p."+air.getFieldNumAnnualeProvv()+", p.dataEmissione, p.documento.pkid, p.documento.des, p.documento.spedizione, p.documento.totEmesso";
            String from=air.getClassProvvedimenti().getName()+" p left join p.documento left join p.documento.spedizione";
            String where="p.pkid in ("+querySel.getHQLText()+")";
            CdtDACQuery q= new CdtDACQuery().select(select).from(from).where(where).withParams(querySel.getParams());
            
            CdtSelectResult<Object[]> searchRes = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q));
            
            // The list stays null when no provision is found, and that null is what later skips
            // the exclusion clause in the second section.
            List<Long> pkidDocProvvList =null;
            if(searchRes.size()>0){
                pkidDocProvvList=new ArrayList<Long>();
                for (Object[] row : searchRes) {
                    pkidDocProvvList.add((Long)row[4]);    
                }
                
                //legge il totale pagato per ciascun documento/provvedimento
                PagBLGDocTestata blgDocTest = CdtBeanBuilder.<PagBLGDocTestata>getBlg(PagBLGDocTestata.class);
                // Total paid per document, keyed by document pkid. A document missing from the map
                // is treated as paid 0.
                HashMap mapPagato = blgDocTest.getTotPagatoDocumenti(userSession, pkidDocProvvList);

                for (Object[] row : searchRes) {
                    TriDTORimborsiEccedenzeGrid resDto = new TriDTORimborsiEccedenzeGrid();

                    Long pkidProvv = (Long)row[0];
                    Long pkidDoc = (Long)row[4];

                    // The settings decide whether a provision shows its general number (cod,
                    // column 1) or its annual number (column 2). If that lookup throws a
                    // SagaException, the general number is kept and the message is printed.
                    Boolean stampaNumGen=true;
                    try{
                        stampaNumGen= appInfo.getAppInfoProvvedimenti().getStampaNumGen(userSession, pkidProvv);
                    }catch(SagaException ex){
                        stampaNumGen=true;
                        System.out.println(ex.getMessage());                        
                    }
                    
                    resDto.setPkidDoc(pkidDoc);
                    // cod is read as a Long and the annual number as an Integer, and both are
                    // narrowed to int.
                    resDto.setNumero((Boolean.TRUE.equals(stampaNumGen))?((Long)row[1]).intValue():((Integer)row[2]).intValue());
                    resDto.setData((Date)row[3]);
                    resDto.setOggetto((String)row[5]);
                    resDto.setSpedizione(CdtMapper.toCdtDTOPkLite((TriDACSpedizioni)row[6]));
                    // A paid-then-annulled provision no longer has anything due, so dovuto is 0.
                    resDto.setDovuto(new Double(0.0));
                    
                    
                    Double totPagato=(mapPagato.get(pkidDoc)!=null)?((Double)mapPagato.get(pkidDoc)):(new Double(0.0));                    
                    resDto.setPagato(totPagato);
                    
                    
                    //chiede il calcolo dell'importo da rimborsare
                    TriRimborsiImportoDaRimborsareInfo importoDaRimborsareInfo=air.getImportoDaRimborsareInfo(userSession, null, pkidProvv);
                    // Without specific information from the settings, the whole amount paid
                    // becomes the refundable amount with no state share. When information is
                    // present, a null state share is stored as 0.
                    if(importoDaRimborsareInfo==null){
                        resDto.setImpDaRimborsare(totPagato);
                        resDto.setImpQuotaStatale(new Double(0.0));
                    }else{
                        resDto.setImpDaRimborsare(importoDaRimborsareInfo.getImpDaRimborsare());
                        Double impQuotaStatale=importoDaRimborsareInfo.getImpQuotaStatale();
                        if(impQuotaStatale==null) impQuotaStatale=new Double(0.0);
                        resDto.setImpQuotaStatale(impQuotaStatale);
                    }
                    resDto.setTipo(TIPO_ECCEDENZA_PROVV_PAGATO_ANNULL);
                    resDto.setPkidProvv(pkidProvv);
                                    
                    lstDto.add(resDto);
                } 
            }
                                    
            //recupera i documenti pagati in eccesso/pagamento inesistente
            querySel=this.getQueryDocumentiPagatiInEccesso(appPrefix,pkidContribuente);
            querySel.setOrderbyClause(null);
            select="d.pkid, d.numDoc, d.dataDoc, d.des, d.spedizione, d.totEmesso";
            from=PagDACDocTestata.class.getName()+" d left join d.spedizione";
            where="d.pkid in ("+querySel.getHQLText()+")";
            
            List<Object> qParams = new ArrayList<Object>();
            // The subquery parameters are copied into a list so the exclusion pkids can follow
            // them, in the same order as the ? marks in the where text.
            qParams.addAll(querySel.getParamsList());
            
            //esclude i documenti dei provvedimenti già elencati
            if(pkidDocProvvList!=null){
                where=where+" and d.pkid not in ("+ CdtUtils.buildQuestionMark(pkidDocProvvList.size())+") ";
                qParams.addAll(pkidDocProvvList);
            }
            
            q= new CdtDACQuery().select(select).from(from).where(where).withParams(qParams.toArray());
            
            searchRes = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q));
            
            if(searchRes.size()>0){
                List<Long> pkidDocList =new ArrayList<Long>();
                for (Object[] row : searchRes) {
                    pkidDocList.add((Long)row[0]);    
                }
                
                //legge il totale pagato per ciascun documento/provvedimento
                PagBLGDocTestata blgDocTest = CdtBeanBuilder.<PagBLGDocTestata>getBlg(PagBLGDocTestata.class);
                HashMap mapPagato = blgDocTest.getTotPagatoDocumenti(userSession, pkidDocList);

                for (Object[] row : searchRes) {
                    TriDTORimborsiEccedenzeGrid resDto = new TriDTORimborsiEccedenzeGrid();

                    Long pkidDoc = (Long)row[0];

                    resDto.setPkidDoc(pkidDoc);
                    resDto.setNumero((Integer)row[1]);
                    resDto.setData((Date)row[2]);
                    resDto.setOggetto((String)row[3]);
                    resDto.setSpedizione(CdtMapper.toCdtDTOPkLite((TriDACSpedizioni)row[4]));
                    resDto.setDovuto((Double)row[5]);
                    
                    Double totPagato=(mapPagato.get(pkidDoc)!=null)?((Double)mapPagato.get(pkidDoc)):(new Double(0.0));                    
                    resDto.setPagato(totPagato);
                    
                    //chiede il calcolo dell'importo da rimborsare
                    TriRimborsiImportoDaRimborsareInfo importoDaRimborsareInfo=air.getImportoDaRimborsareInfo(userSession, pkidDoc, null);
                    if(importoDaRimborsareInfo==null){
                        // Without information from the settings, the refund is computed by
                        // CmnDoubleUtils.differenzaDouble with the amount paid first and the
                        // document's total issued second.
                        resDto.setImpDaRimborsare(CmnDoubleUtils.differenzaDouble(totPagato, (Double)row[5]));
                        resDto.setImpQuotaStatale(new Double(0.0));
                    }else{
                        resDto.setImpDaRimborsare(importoDaRimborsareInfo.getImpDaRimborsare());
                        Double impQuotaStatale=importoDaRimborsareInfo.getImpQuotaStatale();
                        if(impQuotaStatale==null) impQuotaStatale=new Double(0.0);
                        resDto.setImpQuotaStatale(impQuotaStatale);
                    }
                    
                    resDto.setTipo(TIPO_ECCEDENZA_DOC_PAGATO_ECCESSO);                                      
                    lstDto.add(resDto);
                } 
            }
            
            //recupera le note di credito emesse in eccedenza (dovuto e pagato sono invertiti)                        
            querySel=this.getQueryNoteCreditoEccedenza(appPrefix, pkidContribuente);
            querySel.setOrderbyClause(null);
            select="d.pkid, d.numDoc, d.dataDoc, d.des, d.spedizione, d.totEmesso";
            from=PagDACDocTestata.class.getName()+" d left join d.spedizione";
            where="d.pkid in ("+querySel.getHQLText()+")";
            q= new CdtDACQuery().select(select).from(from).where(where).withParams(querySel.getParams());
            
            searchRes = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(userSession, q));
            
            if(searchRes.size()>0){
                List<Long> pkidDocList =new ArrayList<Long>();
                for (Object[] row : searchRes) {
                    pkidDocList.add((Long)row[0]);    
                }
                
                //legge il totale pagato per ciascun documento/provvedimento
                PagBLGDocTestata blgDocTest = CdtBeanBuilder.<PagBLGDocTestata>getBlg(PagBLGDocTestata.class);
                HashMap mapPagato = blgDocTest.getTotPagatoDocumenti(userSession, pkidDocList);

                for (Object[] row : searchRes) {
                                    
                    TriDTORimborsiEccedenzeGrid resDto = new TriDTORimborsiEccedenzeGrid();

                    Long pkidDoc = (Long)row[0];

                    resDto.setPkidDoc(pkidDoc);
                    resDto.setNumero((Integer)row[1]);
                    resDto.setData((Date)row[2]);
                    resDto.setOggetto((String)row[3]);
                    resDto.setSpedizione(CdtMapper.toCdtDTOPkLite((TriDACSpedizioni)row[4]));
                    
                    // For a credit note the total issued (column 5) is negative, which is why the
                    // difference below takes its arguments in the order opposite to the second
                    // section.
                    resDto.setDovuto((Double)row[5]);                   
                    Double totPagato=(mapPagato.get(pkidDoc)!=null)?((Double)mapPagato.get(pkidDoc)):(new Double(0.0));                    
                    resDto.setPagato(totPagato);
                    
                    //chiede il calcolo dell'importo da rimborsare
                    TriRimborsiImportoDaRimborsareInfo importoDaRimborsareInfo=air.getImportoDaRimborsareInfo(userSession, pkidDoc, null);
                    if(importoDaRimborsareInfo==null){
                        resDto.setImpDaRimborsare(CmnDoubleUtils.differenzaDouble((Double)row[5], totPagato));
                        resDto.setImpQuotaStatale(new Double(0.0));
                    }else{
                        resDto.setImpDaRimborsare(importoDaRimborsareInfo.getImpDaRimborsare());
                        Double impQuotaStatale=importoDaRimborsareInfo.getImpQuotaStatale();
                        if(impQuotaStatale==null) impQuotaStatale=new Double(0.0);
                        resDto.setImpQuotaStatale(impQuotaStatale);
                    }
                    
                    resDto.setTipo(TIPO_ECCEDENZA_NOTE_CREDITO_ECCEDENZA);                     
                    lstDto.add(resDto);
                } 
            }
                            
            return lstDto;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Lists the provisions that the settings mark as due for refund for one contributor. It loads
     * them as entities, lets the settings attach their tax years, and turns each into a grid row.
     * Rows come out in HashMap iteration order, not in query order.
     */
    public List<TriDTORimborsiProvvARimborsoGrid> getListProvvedimentiARimborso(TriDTORimborsiDocDaRimborsareParams params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            String appPrefix = params.getAppPrefix();
            TriCFGAppInfoRimborsi appInfoRimborsi = getAppInfoRimborsi(userSession, appPrefix);

            Long pkidContribuente = params.getIdContribuente();
            List<TriDTORimborsiProvvARimborsoGrid> lstDto = new ArrayList<TriDTORimborsiProvvARimborsoGrid>();
            
            ExpQuery querySel = appInfoRimborsi.getQueryProvvedimentiARimborso(appPrefix,pkidContribuente);
            querySel.setOrderbyClause(null);
            String select="p";
            String from=appInfoRimborsi.getClassProvvedimenti().getName()+" p";
            String where="p.pkid in ("+querySel.getHQLText()+")";
            CdtDACQuery q= new CdtDACQuery().select(select).from(from).where(where).withParams(querySel.getParams());
            CdtBLGGenericDBOperation blg = CdtBeanBuilder.<CdtBLGGenericDBOperation>getBlg(CdtBLGGenericDBOperation.class);
            CdtSelectResult<CdtDACPkBaseClass> searchRes = blg.select(new CdtSelectParams(userSession, q));
            
            int numProvv = searchRes.size();
            // With no provisions, the empty list returns before any call to the settings for tax
            // years.
            if (numProvv == 0) return lstDto;
            
            List<Long> listaIdProvv=new ArrayList<Long>();
            Map<Long, TriDACProvvTestNgInterface> hmProvv=new HashMap<Long, TriDACProvvTestNgInterface>();

            for (CdtDACPkBaseClass row : searchRes) {
                listaIdProvv.add(row.getPkid());
                // Every loaded entity is cast to TriDACProvvTestNgInterface. The map keyed by pkid
                // holds the same objects that the settings fill in the next step.
                hmProvv.put(row.getPkid(),(TriDACProvvTestNgInterface)row); 
            }

            // appendo le informazioni sugli anni di imposta dopo aver generato la lista di provvedimenti
            appInfoRimborsi.fillProvvedimentoWithAnniImposta(userSession, blg, listaIdProvv, hmProvv);
            
            for (TriDACProvvTestNgInterface provv : hmProvv.values()) {
                TriDTORimborsiProvvARimborsoGrid resDto = new TriDTORimborsiProvvARimborsoGrid();
                resDto.setPkidProvv(provv.getPkid());
                resDto.setNumGenerale(provv.getCod());
                resDto.setNumAnnuale(provv.getNumeroUff());
                resDto.setAnnoEmissione(provv.getAnnoEmissione());
                resDto.setDataEmissione(provv.getDataEmissione());
                resDto.setDataNotifica(provv.getDataNotifica());

                //chiede il calcolo dell'importo da rimborsare
                TriRimborsiImportoDaRimborsareInfo importoDaRimborsareInfo=appInfoRimborsi.getImportoDaRimborsareInfo(userSession,null, provv.getPkid());        
                if(importoDaRimborsareInfo==null){
                    // Without information from the settings, the refund is the provision amount
                    // with its sign changed through CmnDoubleUtils.cambiaSegno, and the state
                    // share is 0.
                    resDto.setImpDaRimborsare(CmnDoubleUtils.cambiaSegno(provv.getImportoProvvedimento()));
                    resDto.setImpQuotaStatale(new Double(0.0));
                }else{
                    resDto.setImpDaRimborsare(importoDaRimborsareInfo.getImpDaRimborsare());
                    Double impQuotaStatale=importoDaRimborsareInfo.getImpQuotaStatale();
                    if(impQuotaStatale==null) impQuotaStatale=new Double(0.0);
                    resDto.setImpQuotaStatale(impQuotaStatale);
                }

                resDto.setAnniImposta(provv.getDesAnniImposta());
                // The provision must have a linked document here, because its pkid is read with no
                // null check.
                resDto.setPkidDoc(provv.getDocumento().getPkid());

                lstDto.add(resDto);
            }
                                        
            return lstDto;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Delegates entirely to the refund settings of appPrefix, which return the contributor's
     * negative calculations as they are.
     */
    public List<TriRimborsiCalcoliNegativi> getListCalcoliNegativi(TriDTORimborsiDocDaRimborsareParams params) throws WebException {
        try{
            AutCFGUserSession userSession = getUserSession();
            
            Long pkidContribuente = params.getIdContribuente();
            String appPrefix = params.getAppPrefix();
            TriCFGAppInfoRimborsi appInfoRimborsi = getAppInfoRimborsi(userSession, appPrefix);            
            return appInfoRimborsi.getListCalcoliNegativi(userSession, pkidContribuente);
        }catch(SagaException ex){
            throw buildWebException(ex);
        }
    }
    
    /**
     * Builds the query that selects the pkids of the contributor's documents for appPrefix that
     * are collected directly (riscossioneIndiretta=0), have a total issued of 0 or more, and pass
     * the overpayment criterion.
     */
    private ExpQuery getQueryDocumentiPagatiInEccesso(String appPrefix,Long pkidContribuemte) throws WebException {
        try {
            ExpQueryContainer queryContainer = new ExpQueryContainer(new ExpQueryDescriptor("documento pagato in eccesso")
                    .addEntity(PagDACDocTestata.class, "doc")
                    .addSelection("{doc}.pkid as pkid")
                    .addCriteria("{doc}.anagrafica=?", pkidContribuemte)
                    .addCriteria("{doc}.riscossioneIndiretta=0 and {doc}.totEmesso >= 0")
                    .addCriteria("{doc}.appPrefix=?", appPrefix)
                    .addCriteria(getSubQueryDocumentoPagatoInEccesso()));
            return queryContainer.buildQueryDescriptor().buildQuery();
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Returns a criterion whose {doc} token is replaced with the "doc" entity alias by the query
     * descriptor. A document qualifies if some payment linked to its rates has an amount different
     * from the sum of that payment's rates, or if its total issued is below the sum of the direct
     * payment details on its lines. A document with total 100 and details of 100 and 30 (sum 130)
     * qualifies, unless any detail line below it in the flat hierarchy (grado > 0) has payments
     * recorded.
     */
    private static String getSubQueryDocumentoPagatoInEccesso() {
        String totalePagamentiDiretti = " ( select coalesce(sum(pd.importo), 0) from PagDACPagamentiDettagli pd  where pd.docDettaglio.docTestata.pkid={doc}.pkid ) ";

        String documentiConDisavanzo = "( select prx.docTestata.pkid from PagDACPagamentiRate prx join prx.pagamento p  where p.importo != ( select coalesce(sum(pr.importo), 0) from PagDACPagamentiRate pr where pr.pagamento = p ))";

        String pagamentiSuDiscendenti = " ( select df.pkid from PagDACDocDetFlat df , PagDACPagamentiDettagli pd where " +
                "   df.ascendente.docTestata={doc} and pd.docDettaglio = df.discendente and df.grado > 0 )";

        return "( ({doc}.pkid in " + documentiConDisavanzo + " or {doc}.totEmesso < " + totalePagamentiDiretti + ") and not exists " + pagamentiSuDiscendenti + ")";
    }
    
    /**
     * Selects credit notes of the contributor: directly collected, payable, with a negative total,
     * and associated with type "E" to a directly collected document. A note is left out if any
     * refund request already uses it as its credit note, or if any rate payment is recorded on it.
     */
    private ExpQuery getQueryNoteCreditoEccedenza(String appPrefix,Long pkidContribuente) throws WebException {
        try {
            ExpQueryContainer queryContainer = new ExpQueryContainer(new ExpQueryDescriptor("documento pagato in eccesso")
                    .addEntity(PagDACDocTestata.class, "doc")
                    .addSelection("{doc}.pkid as Pkid")
                    .addCriteria("{doc}.anagrafica=?", pkidContribuente)
                    .addCriteria("{doc}.riscossioneIndiretta=0 and {doc}.nonEsigibile=0 and {doc}.totEmesso < 0")
                    .addCriteria("{doc}.appPrefix=?", appPrefix)
                    //solo quando associati
                    .addCriteria("{doc}.documentoAssociato.riscossioneIndiretta=0 and {doc}.documentoAssociato.tipoAssociazione=?","E")
                    .addCriteria("{doc}.pkid not in (select rim.notaCredito.pkid from TriDACRichiestaRimborso rim where rim.notaCredito is not null)")
                    .addCriteria("not exists (select p.pkid from PagDACPagamentiRate p where p.docTestata.pkid = {doc}.pkid)"));
            return queryContainer.buildQueryDescriptor().buildQuery();
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Expands each input amount and period into a series of interest rows using the tributo's
     * interest-rate history for appPrefix. One input period can yield several output rows, one per
     * rate interval, and the output keeps the input order with each input's rows together.
     */
    public List<TriDTORimborsiInteressi> calcolaInteressi(TriDTORimborsiCalcolaInteressiParams params) throws WebException {
        try{
            AutCFGUserSession userSession = getUserSession();
            String appPrefix = params.getAppPrefix();
            List<TriDTORimborsiInteressi> listDto = params.getListInteressi();
            List<TriDTORimborsiInteressi> ret = new ArrayList<TriDTORimborsiInteressi>();
            TriBLGInteressi blgInteressi = CdtBeanBuilder.<TriBLGInteressi>getBlg(TriBLGInteressi.class);
            // The history is read once and reused for every input row.
            List storiaInteressi = blgInteressi.getStoriaInteressi(userSession,appPrefix,TriDACInteressi._GENERE_INTERESSI_DEL_TRIBUTO, false);
            for(int i=0; i<listDto.size(); i++){
                TriDTORimborsiInteressi dto = listDto.get(i);
                //calcola serie interessi su importo
                List<TriDACProvvInt> listDac = TriDACProvvInt.creaSerieInteressi(TriDACProvvInt.class, dto.getImporto(), null, storiaInteressi, dto.getDataInizio(), dto.getDataFine());
                for(int j=0; j<listDac.size(); j++){
                    TriDACProvvInt dac = listDac.get(j);
                    TriDTORimborsiInteressi retDto = new TriDTORimborsiInteressi();
                    retDto.setImporto(dac.getImpRiferimento());
                    retDto.setDataInizio(dac.getDataInizio());
                    retDto.setDataFine(dac.getDataFine());
                    retDto.setTasso(dac.getTasso());
                    retDto.setCriterio(dac.getCriterio());
                    retDto.setInteressi(dac.getInteressi());
                    ret.add(retDto);
                }
            }
            return ret;
        }catch(SagaException ex){
            throw buildWebException(ex);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Lists the contributor's documents still to be paid, as returned by the shared read of
     * documents to pay. It maps the total due, paid, residual and state share of each.
     */
    public List<TriDTORimborsiDocDaPagare> getListDocDaPagare(TriDTORimborsiDocDaPagareParams params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            
            Long pkidContribuente = params.getIdContribuente();
            String appPrefix = params.getAppPrefix();
            List<TriDTORimborsiDocDaPagare> lstDto = new ArrayList<TriDTORimborsiDocDaPagare>();
            TriReadDocumentiDaPagareParams par = new TriReadDocumentiDaPagareParams();
            An1DACAnagrafeUnica anagrafica = new An1DACAnagrafeUnica();
            // Only the pkid and an update counter of 0 are set on the contributor object passed as
            // the filter.
            anagrafica.setPkid(pkidContribuente);
            anagrafica.setCountUpd(0L);
            par.setContribuente(anagrafica);
            //se specificato, esegue il controllo solo sull'applicazione richiesta
            if( appPrefix != null ){
                par.addAppPrefix(appPrefix);
            }
            
            List<TriDocumentoDaPagare> lstDocumentiDaPagare = TriUtil.getBLGUtil().readDocumentiDaPagare(userSession, par);
            
            for(TriDocumentoDaPagare docDaPagare : lstDocumentiDaPagare){
                TriDTORimborsiDocDaPagare dto = new TriDTORimborsiDocDaPagare();
                dto.setPkid(docDaPagare.getDocumento().getPkid());
                dto.setDescrizione(docDaPagare.getDocumento().toString());
                dto.setDovuto(docDaPagare.getDocumento().getTotEmesso());
                dto.setPagato(docDaPagare.getDocumento().getTotPagato());
                dto.setResiduo(docDaPagare.getImportiTotali().getTotaleDaPagare());
                dto.setDescrizioneShort(docDaPagare.getDocumento().getDesDocumentoShort());
                dto.setAppPrefix(docDaPagare.getDocumento().getAppPrefix());
                dto.setContribuente(CdtMapper.toCdtDTOPkLite(docDaPagare.getDocumento().getAnagrafica()));
                // The state share is 0 when the document has no state amounts.
                if(docDaPagare.getImportiStatali()!=null)
                    dto.setQuotaStataleDaPagare(docDaPagare.getImportiStatali().getTotaleDaPagare());
                else dto.setQuotaStataleDaPagare(new Double(0.0));
                
                lstDto.add(dto);
            }                        
            return lstDto;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex){
            throw buildWebException(ex);
        }
    }

    /**
     * Delegates to the refund settings of appPrefix to list payment details for the given year and
     * amount.
     */
    public List<TriRimborsiDettagliVersamento> getListDettagliVersamento(TriDTORimborsiDettagliVersamentoParams params) throws WebException {
        try {
            AutCFGUserSession userSession = getUserSession();
            String appPrefix = params.getAppPrefix();
            Integer anno=params.getAnno();
            Double importo=params.getImporto();
            TriCFGAppInfoRimborsi appInfoRimborsi = getAppInfoRimborsi(userSession, appPrefix);
            return appInfoRimborsi.getListDettagliVersamento(userSession, anno, importo);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<Boolean> accettaRimborso(TriDTORimborsiAccettazione dto) throws WebException {
        // l'accettazione non esegue alcuna operazione: restituisce sempre true
        return CdtDTOOptional.of(true);
    }

    /**
     * Returns the name of the workflow client configuration class that the settings of appPrefix
     * choose for the given refund request.
     */
    public TriDTOAvviaWKFStampaRimborsi avvioWkfStampaInfo(String appPrefix, Long pkidRicRimb) throws WebException {
        try{
            AutCFGUserSession us = getUserSession();
            TriCFGAppInfoRimborsi appInfoRimborsi = getAppInfoRimborsi(us, appPrefix);
            TriDTOAvviaWKFStampaRimborsi res = new TriDTOAvviaWKFStampaRimborsi();
            res.setClientConfigClassNameRimborso(appInfoRimborsi.getWkfClientClassName(us, pkidRicRimb));
            return res;
        }catch(SagaException ex){
            throw buildWebException(ex);
        }
    }
    
    /**
     * Delegates to the refund settings of appPrefix for the tributo codes of one comune and year.
     */
    public Map<String, String> getMapCodiciTributo(String appPrefix, Long idComune, Integer anno) throws WebException {
        AutCFGUserSession us = getUserSession();
        try{
            TriCFGAppInfoRimborsi appInfoRimborsi = getAppInfoRimborsi(us, appPrefix);            
            return appInfoRimborsi.getMapCodiciTributo(us, idComune, anno);
        }catch(SagaException ex){
            throw buildWebException(ex);
        }
    }
    
    /**
     * Writes an order by of the form "alias.field dir" for each grid descriptor, joined by ", ".
     * Entries with a null or "null" direction, a direction other than asc or desc, or a field that
     * is not a dotted identifier path are skipped. For [{annoImposta, desc}] and alias dac the
     * result is "dac.annoImposta desc, dac.pkid". setOrderBy always runs, even with an empty
     * string.
     */
    public static void mergeQueryWithSortDescriptor(CdtDACQuery q, CtlGridDTOSortDescriptor[] desc, String alias, boolean addSafeSorting){
        StringBuilder orderBy = new StringBuilder();
        for(CtlGridDTOSortDescriptor sortDesc : desc){
            if (sortDesc.getDir() != null && !"null".equals(sortDesc.getDir())){                
                if (!isSortDirection(String.valueOf(sortDesc.getDir())) || !isPropertyPath(sortDesc.getField()))
                    continue;
                if (orderBy.length() > 0) orderBy.append(", ");
                // A kept sort on "pkid" already fixes the order, so the extra pkid key is dropped.
                // This check only runs after validation, so a rejected pkid entry does not drop
                // it.
                if(sortDesc.getField().equals("pkid"))
                    addSafeSorting=false;
                orderBy.append(alias).append(".").append(sortDesc.getField()).append(" ").append(sortDesc.getDir());
            }
        }
        // With no accepted entries and addSafeSorting true, the order by is just "alias.pkid".
        if (addSafeSorting){
            if (orderBy.length() > 0) orderBy.append(", ");
            orderBy.append(alias).append(".pkid");
        }
        q.setOrderBy(orderBy.toString());
    }

    /**
     * Accepts "asc" or "desc" in any letter case and nothing else.
     */
    private static boolean isSortDirection(String dir){
        return "asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir);
    }

    /**
     * Accepts only segments separated by dots, each a Java identifier. "contribuente.cognome"
     * passes, while "cognome desc", "1anno" and "" fail. The -1 limit keeps trailing empty
     * segments, so "a." and "a..b" are rejected as well.
     */
    private static boolean isPropertyPath(String field){
        if (field == null || field.isEmpty()) return false;
        for (String part : field.split("\\.", -1)){
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) return false;
            for (int i = 1; i < part.length(); i++){
                if (!Character.isJavaIdentifierPart(part.charAt(i))) return false;
            }
        }
        return true;
    }
}
