/*
 * Serves the web layer for advertising-medium calculations: counting and listing calculation
 * headers, saving headers and detail items, reading sub-period properties and the current amount
 * of a medium, and generating provvedimenti from a chosen set of calculations. Listing and
 * counting both build their HQL through getQueryCalcoliTestata, whose filter depends on the
 * display type and, for every type except 2, on the medium loaded by getMezzoDAC.
 * getCalcoliTestataDac is the shared source of header rows for getCalcoliTestata and for
 * getCalcoliProvvedimento, which feeds the three generation entry points. RemoteException and
 * SagaException are turned into WebException, through buildWebException or MsgExceptionHandler.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOSituazioneDocumento;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pubblicita.pri.connector.accentratore.PubAccentratoreMezziConnector;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloProp;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloTest;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloVoci;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGeneraProvvedimentiPar;
import it.normenix.suite.pubblicita.pri.dto.PubDTOMezziCalcoloTestSearch;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziPermit;
import it.normenix.suite.pubblicita.pri.mapper.PubCalcoloPropMapper;
import it.normenix.suite.pubblicita.pri.mapper.PubCalcoloTestMapper;
import it.normenix.suite.pubblicita.pri.mapper.PubCalcoloVociMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLGDocTestata;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACIndirizziDestConfig;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pagamenti.PagSituazioneDocumento;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACCalcoloProp;
import it.saga.pubblici.pubblicita.PubDACCalcoloSottoperiodo;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCalcoloVoci;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubFRMCalcoliMezzo;
import it.saga.pubblici.pubblicita.provvedimenti.PubBLGProvvTest;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector bound to the calculation-header bean, DTO, DAC and mapper types; getBlg,
 * getMapper, getUserSession, getInitialContext and buildWebException used below are not declared
 * here and come from CdtCrudConnector.
 */
public class PubMezziCalcoliConnector extends CdtCrudConnector<PubBLGCalcoloTest, PubDTOCalcoloTest, PubDACCalcoloTest, PubCalcoloTestMapper> {

    /**
     * Hands the bean, DTO, DAC and mapper classes unchanged to the base constructor; a
     * WebException raised there propagates to the caller.
     */
    public PubMezziCalcoliConnector(Class<PubBLGCalcoloTest> ejbClass,
            Class<PubDTOCalcoloTest> dtoClass, Class<PubDACCalcoloTest> dacClass,
            Class<PubCalcoloTestMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Counts the headers that getCalcoliTestataDac would list with the same search, ignoring skip,
     * take, sort and the accertamento filter. For display type 2 no medium is loaded, because the
     * query filters on the search pkid directly; the other types need the medium to reach its
     * position, registry entry or pratica.
     */
    public CdtDTOOptional<Integer> countCalcoliTestata(PubDTOMezziCalcoloTestSearch parRicerca) throws WebException {
        AutCFGUserSession us = getUserSession();
        PubDACMezzi mezzoDAC = null;
        if (2 != parRicerca.getTipoVisualizzazione().intValue()) {
            mezzoDAC = this.getMezzoDAC(parRicerca.getPkid());
        }
        CdtDACQuery query = this.getQueryCalcoliTestata(parRicerca, mezzoDAC);
        int numRec;
        try {
            // The query is built for listing with a select and fetch joins; clearing both leaves
            // only the from and where parts for the count.
            query.setSelect(null);
            query.removeFetch();
            numRec = ((PubBLGCalcoloTest) getBlg()).count(us, query.buildQueryWithOutOrderBy(), query.getParams());
            return CdtDTOOptional.of(numRec);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }

    }

    /**
     * Returns one page of headers (skip and take from the search), sorted by the grid sort
     * descriptor on alias "calc" and completed by addDetailsToTestate. The accertamento filter
     * runs after paging, so a page can hold fewer rows than take: a page of 20 with 5 qualifying
     * rows returns 5.
     */
    public List<PubDACCalcoloTest> getCalcoliTestataDac(PubDTOMezziCalcoloTestSearch parRicerca) throws WebException {
        AutCFGUserSession us = getUserSession();
        List<PubDACCalcoloTest> listaCalcoloTestata = null;

        try {
            PubDACMezzi mezzoDAC = null;
            if (2 != parRicerca.getTipoVisualizzazione().intValue()) {
                mezzoDAC = this.getMezzoDAC(parRicerca.getPkid());
            }

            CdtDACQuery query = getQueryCalcoliTestata(parRicerca, mezzoDAC);
            if (query != null) {
                // Merges the grid sort into the query before it is run, so that paging is applied
                // to the sorted result.
                GridWarUtils.mergeQueryWithSortDescriptor(query, parRicerca.getSort(), "calc", true);
                CdtSelectResult<PubDACCalcoloTest> resCalcolo = ((PubBLGCalcoloTest) getBlg()).select(new CdtSelectParams(us,query).setSkipTake(parRicerca.getSkip(), parRicerca.getTake()));
                List<PubDACCalcoloTest> listaCalcCompleta = ((PubBLGCalcoloTest) getBlg()).addDetailsToTestate(us, resCalcolo.getList());
                if(parRicerca.getCalcoliAccertamento() != null && parRicerca.getCalcoliAccertamento()){
                    List<PubDACCalcoloTest> listaCalcAccert = new ArrayList<>();
                    for (PubDACCalcoloTest test : listaCalcCompleta) {
                        // Keeps only accertamento headers in STATO_CALCOLATO that have no
                        // provvAnno yet.
                        if(test.isAccertamento() && test.getStato().equals(PubDACCalcoloTest.STATO_CALCOLATO) && test.getProvvAnno() == null){
                            listaCalcAccert.add(test);
                        }
                    }
                    
                    listaCalcoloTestata = listaCalcAccert;
                }else {
                    listaCalcoloTestata = listaCalcCompleta;
                }
                
            }
            return listaCalcoloTestata;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }

    }

    /**
     * Maps the rows from getCalcoliTestataDac to DTOs. In accertamento mode it stops there.
     * Otherwise it attaches a payment situation to each header that has a document, using a single
     * getStatiDocumenti call for all document pkids on the page.
     */
    public List<PubDTOCalcoloTest> getCalcoliTestata(PubDTOMezziCalcoloTestSearch parRicerca) throws WebException {
        AutCFGUserSession us = getUserSession();
        List<PubDTOCalcoloTest> listaCalcoloTestata = null;

        try {
            
            List<PubDACCalcoloTest> listaCalcCompleta = getCalcoliTestataDac(parRicerca);
            
            if(parRicerca.getCalcoliAccertamento() != null && parRicerca.getCalcoliAccertamento()){
                listaCalcoloTestata = getMapper().toDTO(listaCalcCompleta);
            }else {
                // Collects the document pkids from the DAC rows. They are the lookup keys for the
                // status map used on the DTOs below.
                List<Long> lstPkIdDocTestata = new ArrayList<>();
                for (PubDACCalcoloTest test : listaCalcCompleta) {
                    if(test.getDocumento() != null && test.getDocumento().getPkid() != null ){
                        lstPkIdDocTestata.add(test.getDocumento().getPkid());
                        
                    } 
                }
                
                // Starts from an empty map so that no remote call is made when no header on the
                // page has a document.
                HashMap<Long,PagSituazioneDocumento> hm = new HashMap<>();
                if (lstPkIdDocTestata != null && lstPkIdDocTestata.size() > 0) {
                    hm = ((PagBLGDocTestata) CdtBeanBuilder.getBlg(PagBLGDocTestata.class)).getStatiDocumenti(us, lstPkIdDocTestata);
                }
                listaCalcoloTestata = getMapper().toDTO(listaCalcCompleta);
                // The lookup uses the document pkid on the DTO, so it relies on the mapper
                // carrying that pkid over from the DAC row whose pkid was collected above.
                for (PubDTOCalcoloTest test : listaCalcoloTestata) {
                    if(test.getDocumento() != null && test.getDocumento().getPkid() != null ){
                        // Copies eight status fields from the server-side situation into a new
                        // DTO, instead of exposing the server object itself.
                        PagDTOSituazioneDocumento retDTO = new PagDTOSituazioneDocumento();
                        PagSituazioneDocumento dac = hm.get(test.getDocumento().getPkid());
                        retDTO.setStatoPagamento(dac.getStatoPagamento());
                        retDTO.setPagamentoTardivo(dac.getPagamentoTardivo());
                        retDTO.setScaduto(dac.getScaduto());
                        retDTO.setEsigibile(dac.getEsigibile());
                        retDTO.setDocSuccessivo(dac.getDocSuccessivo());
                        retDTO.setRiscossioneIndiretta(dac.getRiscossioneIndiretta());
                        retDTO.setRateizzato(dac.getRateizzato());
                        retDTO.setAnnullato(dac.getAnnullato());
            
                        test.setSituazioneDoc(retDTO);   
                    }
                }
            
            }
            return listaCalcoloTestata;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }

    }

    /**
     * Checks the save permission once, then validates and saves each header in list order. An
     * exception on one header stops the loop, and the headers before it have already been passed
     * to saveCalcoloTestata. Returns true once every header has been processed.
     */
    public CdtDTOOptional<Boolean> saveCalcoliTestata(List<PubDTOCalcoloTest> testate) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            PubDTOMezziPermit permessi = PubAccentratoreMezziConnector.permessi(us);
            if (!permessi.isSave()) {
                // The permission failure is thrown as a SagaException so that the catch below
                // turns it into a WebException, like any other failure.
                throw new SagaException(new Exception("Non si hanno i permessi necessari"));
            }
            List<PubDACCalcoloTest> testateDac = getMapper().toDAC(testate);
            for (PubDACCalcoloTest testata : testateDac) {
                testata.validate();
                testata = ((PubBLGCalcoloTest) getBlg()).saveCalcoloTestata(us, testata);
            }
            return CdtDTOOptional.of(true);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Saves detail items after the same permission check as for headers. Each item is validated,
     * given defaults, and saved together with its parent header, which is read from the server.
     */
    public CdtDTOOptional<Boolean> saveCalcoliDettaglio(List<PubDTOCalcoloVoci> dettagli) throws WebException {
        AutCFGUserSession us = getUserSession();

        try {
            PubDTOMezziPermit permessi = PubAccentratoreMezziConnector.permessi(us);
            if (!permessi.isSave()) {
                throw new SagaException(new Exception("Non si hanno i permessi necessari"));
            }
            // Maps DTOs to DACs through a MapStruct-generated PubCalcoloVociMapper, because the
            // base mapper only handles headers.
            List<PubDACCalcoloVoci> vociDac = Mappers.getMapper(PubCalcoloVociMapper.class).toDAC(dettagli);
            for (PubDACCalcoloVoci voce : vociDac) {
                voce.validate();
                // An item whose sub-period has no storno flag is given FLG_STORNO_NESSUNO before
                // it is saved.
                if (voce.getSottoperiodo() != null && voce.getSottoperiodo().getFlgStorno() == null) {
                    voce.getSottoperiodo().setFlgStorno(PubDACCalcoloSottoperiodo.FLG_STORNO_NESSUNO);
                }
                PubDACCalcoloTest testataDac = new PubDACCalcoloTest();
                // Reaches the parent header through the sub-period, so each item must have a
                // sub-period that carries a testata pkid.
                testataDac = (PubDACCalcoloTest) testataDac.readServerSide(us, getInitialContext(), voce.getSottoperiodo().getTestata().getPkid());
                
                // When only the specific item type is set, it is reloaded from the server and
                // stored in both fields, so tipoVoce is filled whenever tipoVoceSpec was given.
                if (voce.getTipoVoceSpec() != null && voce.getTipoVoce() == null) {
                    PagDACTipoVoci tipoVoceSpec = new PagDACTipoVoci();
                    tipoVoceSpec = (PagDACTipoVoci) tipoVoceSpec.readServerSide(us, getInitialContext(),voce.getTipoVoceSpec().getPkid());
                    voce.setTipoVoceSpec(tipoVoceSpec);
                    voce.setTipoVoce(tipoVoceSpec);
                }
                
                voce = ((PubBLGCalcoloTest) getBlg()).saveCalcoloVoce(us, voce,testataDac);
                
            }
            return CdtDTOOptional.of(true);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Counts the non-copy calculations of one medium whose periods lie between 1 January of a
     * start year and 31 December of the current year. The start year is the current year minus the
     * parameter, or minus 5 when the parameter is missing. A parameter of 3 gives a window of four
     * calendar years.
     */
    public CdtDTOOptional<Integer> getMezzoCalcoliCount(Long pkid) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            // Leggo il parametro NumAnniCalcVisual per calcolare l'anno di inizio
            Integer annoIni = CmnDateUtil.getYear(CmnDateUtil.getCurrentDate()).intValue() - 5;
            PubDACParametriGenerali parGen = ((PubBLGParametriGenerali)CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class)).getParametriGenerali(us, true);
            if(parGen != null && parGen.getNumAnniCalcVisual() != null){
                annoIni = CmnDateUtil.getYear(CmnDateUtil.getCurrentDate()).intValue() - parGen.getNumAnniCalcVisual().intValue();
            }
            Date dataIni = CmnDateUtil.stringToDate("01/01/" + annoIni.toString());
            
            Date dataFin  = CmnDateUtil.stringToDate("31/12/" + CmnDateUtil.getYear(CmnDateUtil.getCurrentDate()));
            
            // With bCount true the from clause has no fetch joins; clearing the select and fetch
            // keeps the count in the same form as countCalcoliTestata.
            CdtDACQuery query = getQueryRicercaCalcoliMezzi(pkid, dataIni, dataFin, true);
            query.setSelect(null);
            query.removeFetch();
            int numRec = ((PubBLGCalcoloTest) getBlg()).count(us, query.buildQueryWithOutOrderBy(), query.getParams());
            return CdtDTOOptional.of(numRec);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    /**
     * Builds a query on one medium with each period fully inside [dataIni, dataFin], excluding
     * STATO_COPIA. The four parameters bind in order: medium pkid, start date, end date, copy
     * state. Fetch joins, including those for the document and provvedimenti, are added only when
     * bCount is false.
     */
    private CdtDACQuery getQueryRicercaCalcoliMezzi(Long pkidMezzo, Date dataIni, Date dataFin, Boolean bCount) throws WebException {
        String strFrom = PubDACCalcoloTest.class.getName() + " calc ";
        if (!bCount) {
            strFrom += "inner join fetch calc.periodo "
                    + "inner join fetch calc.posizioneContabile "
                    + "inner join fetch calc.posizioneContabile.anagrafica "
                    + "inner join fetch calc.mezzo "
                    + "left join fetch calc.posizioneContabile.formaPag "
                    + "left join fetch calc.posizioneContabile.recapito "
                    + "left join fetch calc.documento "
                    + "left join fetch calc.documento.recapito "
                    + "left join fetch calc.documento.recapito.accesso "
                    + "left join fetch calc.documento.causale "
                    + "left join fetch calc.documento.anagrafica "
                    + "left join fetch calc.documento.anagrafica.dettagli "
                    + "left join fetch calc.provvAnno "
                    + "left join fetch calc.provvAnno.provvTest "
                    + "left join fetch calc.provvAnnoLiq "
                    + "left join fetch calc.provvAnnoLiq.provvTest ";
        }
        return new CdtDACQuery()
                .select("calc")
                .from(strFrom)
                .where("calc.mezzo.pkid = ?  and calc.periodo.dataInizioPeriodo >=? and calc.periodo.dataFinePeriodo <=? and calc.stato<>?")
                .withParams(new Object[]{pkidMezzo, dataIni, dataFin, PubDACCalcoloTest.STATO_COPIA});
    }

    /**
     * Builds the where clause and the parameter list together: every "?" is appended with its
     * value in the same step, so positions always match. Copies are always excluded, the year
     * bounds are optional, and simulated calculations are excluded unless simulations are
     * requested. For example, daAnno set, adAnno null, no simulation and type 2 give "
     * calc.stato<>? and calc.periodo.dataInizioPeriodo >= ?  and calc.stato<>? and calc.mezzo.pkid
     * = ?" with the parameters [STATO_COPIA, dataIni, STATO_SIMULATO, pkid].
     */
    private CdtDACQuery getQueryCalcoliTestata(PubDTOMezziCalcoloTestSearch parametri, PubDACMezzi mezzo) throws WebException {
        CdtDACQuery query = null;
        List params = new ArrayList();
        String strAnd = " calc.stato<>?";
        params.add(PubDACCalcoloTest.STATO_COPIA);
        if (parametri.getDaAnno() != null) {
            Date dataIni = CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
            strAnd += " and calc.periodo.dataInizioPeriodo >= ? ";
            params.add(dataIni);
        }

        if (parametri.getAdAnno() != null) {
            Date dataFin = CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());
            strAnd += " and calc.periodo.dataFinePeriodo <=?";
            params.add(dataFin);
        }

        // Excluding simulations adds a second state condition with its own parameter, next to the
        // copy exclusion.
        if (!parametri.getFlgSimulazione()) {
            strAnd += " and calc.stato<>?";
            params.add(PubDACCalcoloTest.STATO_SIMULATO);
        }

        // Type 2 filters on the search pkid as a medium; types 3, 4 and 12 read the loaded medium,
        // so the caller must pass it. Any other type adds no scope filter.
        if (2 == parametri.getTipoVisualizzazione().intValue()) {
            strAnd += " and calc.mezzo.pkid = ?";
            params.add(parametri.getPkid());
        } else if (3 == parametri.getTipoVisualizzazione().intValue()) {
            strAnd += " and calc.mezzo.posizioneContabile.pkid = ?";
            params.add(mezzo.getPosizioneContabile().getPkid());
        } else if (4 == parametri.getTipoVisualizzazione().intValue()) {
            strAnd += " and calc.mezzo.posizioneContabile.anagrafica.pkid = ?";
            params.add(mezzo.getPosizioneContabile().getAnagrafica().getPkid());
        } else if (12 == parametri.getTipoVisualizzazione().intValue()) {
            // A medium without a pratica matches calculations of media that also have no pratica.
            if(mezzo.getPratica() != null){
                strAnd += " and calc.mezzo.pratica.pkid = ?";
                params.add(mezzo.getPratica().getPkid());
            }else {
                strAnd += " and calc.mezzo.pratica is null";
            }
        }

        // The inner fetch joins drop headers that lack a period, position, registry entry or
        // medium. The left joins load the optional payment form, recapito and provvedimenti links
        // without excluding rows.
        query = new CdtDACQuery().select("calc")
                .from(PubDACCalcoloTest.class.getName() + " calc "
                        + "inner join fetch calc.periodo "
                        + "inner join fetch calc.posizioneContabile "
                        + "inner join fetch calc.posizioneContabile.anagrafica "
                        + "inner join fetch calc.mezzo "
                        + "left join fetch calc.posizioneContabile.formaPag "
                        + "left join fetch calc.posizioneContabile.recapito "
                        + "left join fetch calc.provvAnno "
                        + "left join fetch calc.provvAnno.provvTest "
                        + "left join fetch calc.provvAnnoLiq "
                        + "left join fetch calc.provvAnnoLiq.provvTest ")
                .where(strAnd)
                .withParams(params.toArray());
        return query;
    }

    /**
     * Returns null for a null pkid. Otherwise it reads the medium with its position, registry
     * entry and group fetched, keeps the first row, and sets the intestatario to the position's
     * registry entry, which getQueryCalcoliTestata later uses for types 3 and 4.
     */
    private PubDACMezzi getMezzoDAC(Long pkid) throws WebException {
        AutCFGUserSession us = getUserSession();
        if (pkid == null) {
            return null;
        }
        PubDACMezzi mezzi;
        String query = "from " + PubDACMezzi.class.getName() + " as mezzo "
                + " left join fetch mezzo.posizioneContabile "
                + " left join fetch mezzo.posizioneContabile.anagrafica "
                + " left join fetch mezzo.gruppo "
                + " where mezzo.pkid = ?";
        try {
            mezzi = (PubDACMezzi) ((PubBLGCalcoloTest) getBlg()).readCollection(us, query, new Object[]{pkid}).getFirstDAC();
            mezzi.setIntestatario(mezzi.getPosizioneContabile().getAnagrafica());
            return mezzi;
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }

    }
    
    /**
     * Reads the properties of one sub-period, with the definition and enum value fetched in the
     * same query, and maps them to DTOs through a MapStruct-generated mapper.
     */
    public List<PubDTOCalcoloProp> getCalcoloSottoperiodoProprieta(Long pkidSottoperiodo) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            String HQL = "select con from "
                    + PubDACCalcoloProp.class.getName() + " as con "
                    + " left join fetch con.defProprieta "
                    + " left join fetch con.enumProprieta "
                    + " where con.sottoperiodo = ? ";
            
            List<PubDACCalcoloProp> arrPropDac = ((PubBLGCalcoloTest) getBlg()).readCollection(us, HQL, new Object[]{pkidSottoperiodo}).getList();
            return Mappers.getMapper(PubCalcoloPropMapper.class).toDTO(arrPropDac);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    public CdtDTOOptional<Double> getImportoAttualeMezzo(Long pkIdMezzo) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            // Only the pkid is set on this medium; it serves as a key for getImportoAttuale, which
            // receives null and true as its other arguments.
            PubDACMezzi mezzo = new PubDACMezzi();
            mezzo.setPkid(pkIdMezzo);
            Double importo = ((PubBLGCalcoloTest) getBlg()).getImportoAttuale(us, mezzo, null, true);
            return CdtDTOOptional.of(importo);
        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }   
    }
    
    /**
     * Selects the calculations a generation request applies to. Skip and take are overwritten on
     * the caller's search (0 and 9999), so selection works over one large page. Type 0 keeps the
     * listed pkids; type 1 keeps every loaded calculation whose start year matches the year of a
     * listed one; type 2 keeps all of them. Any other type, or type 0 or 1 without a list, gives
     * an empty list.
     */
    private List<PubDACCalcoloTest> getCalcoliProvvedimento(PubDTOGeneraProvvedimentiPar par) throws WebException {
        par.getParametri().setTake(9999);
        par.getParametri().setSkip(0);
        
        List<PubDACCalcoloTest> listaCalcCompleta = getCalcoliTestataDac(par.getParametri());
        List<PubDACCalcoloTest> listaCalcGen = new ArrayList<>();
        if(par.getTipoGenerazione().intValue() == 0 && par.getListaPkid() != null ){
            for (PubDACCalcoloTest calc : listaCalcCompleta) {
                if(par.getListaPkid().contains(calc.getPkid())){
                    listaCalcGen.add(calc);
                }
            }
        }else if(par.getTipoGenerazione().intValue() == 1 && par.getListaPkid() != null){
            // Years are gathered without repeats, and each calculation has one start year, so the
            // loop below adds no calculation twice. For example, if A (year Y) is listed and B (Y)
            // and C (Y+1) are loaded, the result is A and B.
            List<Integer> lstAnni = new ArrayList<>();
            for (PubDACCalcoloTest calc : listaCalcCompleta) {
                if(par.getListaPkid().contains(calc.getPkid())){
                    Integer annoTest = CmnDateUtil.getYear(calc.getPeriodo().getDataInizioPeriodo());
                    if(!lstAnni.contains(annoTest)){
                        lstAnni.add(annoTest);
                    }
                }
            }
            for (Integer anno : lstAnni) {
                for (PubDACCalcoloTest calc : listaCalcCompleta) {
                    Integer annoTest = CmnDateUtil.getYear(calc.getPeriodo().getDataInizioPeriodo());
                    if(anno.equals(annoTest)){
                        listaCalcGen.add(calc);
                    }
                }
            }
    
        }else if(par.getTipoGenerazione().intValue() == 2){
            listaCalcGen = listaCalcCompleta;
        }
        return listaCalcGen;
    }
    
    
    
    /**
     * Checks whether the selected calculations all share one causale by comparing each pkid with
     * that of the first. When they differ it returns a type-2 message with the localized text
     * wCausaliDiverse; otherwise, and for an empty selection, the container is empty. It generates
     * nothing.
     */
    public MsgDTOContainer generaProvvFromCalcoliCausali(PubDTOGeneraProvvedimentiPar par ) throws WebException {
        List<PubDACCalcoloTest> listaCalcGen = getCalcoliProvvedimento(par);
        
        MsgDTOContainer msgRet = new MsgDTOContainer();
        List<Long> lstPkidsCalcoli = new ArrayList<>();
        PagDACCausali causaleAnnoImposta = null;
        boolean causaliDiverse = false;
        for (PubDACCalcoloTest test : listaCalcGen) {
            lstPkidsCalcoli.add(test.getPkid());
            if(causaleAnnoImposta == null){
                causaleAnnoImposta = test.getCausale();
            } else if( !causaleAnnoImposta.getPkid().equals(test.getCausale().getPkid())){
                causaliDiverse = true;
            }
        }
        if(causaliDiverse){
            LocLocalizator locale = new LocLocalizator(PubDACCalcoloTest.class);
            MsgDTOMessage msg = new MsgDTOMessage();
            msg.setMsgType(2);
            msg.setBody(locale.getResourceByKey("wCausaliDiverse"));
            msgRet.add(msg);
        }
    
        return msgRet;
    }
    
    /**
     * Asks the calculation bean whether any of the selected calculations have anomalies and, if
     * so, returns one type-2 message with the localized key wynProseguiAnomalieCalcoliProvv.
     * Errors go through MsgExceptionHandler rather than buildWebException.
     */
    public MsgDTOContainer generaProvvFromCalcoliAnomalie(PubDTOGeneraProvvedimentiPar par ) throws WebException {
        AutCFGUserSession us = getUserSession();
        try {
            List<PubDACCalcoloTest> listaCalcGen = getCalcoliProvvedimento(par);
            MsgDTOContainer msgRet = new MsgDTOContainer();
            List<Long> lstPkidsCalcoli = new ArrayList<>();
            for (PubDACCalcoloTest test : listaCalcGen) {
                lstPkidsCalcoli.add(test.getPkid());
            }
            boolean ctrl = ((PubBLGCalcoloTest)CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class)).esistonoAnomalieCalcoli(us, lstPkidsCalcoli, null);
            if(ctrl){
                LocLocalizator locale = new LocLocalizator(PubFRMCalcoliMezzo.class);
                MsgDTOMessage msg = new MsgDTOMessage();
                msg.setMsgType(2);
                msg.setBody(locale.getResourceByKey("wynProseguiAnomalieCalcoliProvv"));
                msgRet.add(msg);
            }
            return msgRet;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    
    /**
     * Reads the shipment and the address configuration by their ids, selects the calculations in
     * the same way as the two check methods, and asks the provvedimenti bean to create
     * provvedimenti for that shipment. It returns one type-2 message that reports how many were
     * created.
     */
    public MsgDTOContainer generaProvvFromCalcoli(PubDTOGeneraProvvedimentiPar par ) throws WebException {
        AutCFGUserSession us = getUserSession();
        MsgDTOContainer msgRet = new MsgDTOContainer();
        try{
            
            TriDACSpedizioni spedizione = new TriDACSpedizioni();
            spedizione = (TriDACSpedizioni)spedizione.readServerSide(us, getInitialContext(),par.getPkIdSpedizione());
        
            PagDACIndirizziDestConfig confInd = new PagDACIndirizziDestConfig();
            confInd = (PagDACIndirizziDestConfig)confInd.readServerSide(us, getInitialContext(),par.getIdWkfconfInd());

            List<PubDACCalcoloTest> listaCalcGen = getCalcoliProvvedimento(par);
        
            List<PubDACCalcoloTest> listaProvv = ((PubBLGProvvTest)CdtBeanBuilder.getBlg(PubBLGProvvTest.class)).creaProvvedimenti(us, listaCalcGen, spedizione);
        
            MsgDTOMessage msg = new MsgDTOMessage();
            msg.setMsgType(2);
            // The text depends on the size of the result: null or empty gives none, one gives the
            // singular form, and three gives "Sono stati generati 3 provvedimenti".
            if(listaProvv == null || listaProvv.size() == 0){
                msg.setBody("Nessun provvedimento generato");
            } else{
                if(listaProvv.size() == 1){
                    msg.setBody("È stato generato un provvedimento");
                } else{
                    msg.setBody("Sono stati generati " + listaProvv.size() + " provvedimenti");
                }
            } 
            msgRet.add(msg);
            return msgRet;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
