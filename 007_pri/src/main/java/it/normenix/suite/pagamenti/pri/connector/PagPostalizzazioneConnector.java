/*
 * Serves the web front end of the postal dispatch workflow. Each public method takes a request DTO
 * and the current user session, does its work through a client configuration, the payment services
 * or generic HQL operations on the dispatch and payment tables, and maps the result back to a DTO.
 * Most methods first call getClientConf, which builds a fresh client configuration for every
 * request from the class name and workflow configuration id in the DTO. Three cached strings are
 * read and written in matching pairs: the last link choice, the chosen instalments and the
 * dispatch parameters. The write side defines each string's format and the read side splits it
 * back apart. Search, count and shipment change all reuse the same query builder over the print
 * and recipient rows, and checked failures are rethrown as WebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOEmailEditParams;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOActSceltaRateRavvOpFrmDetailParams;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOCambiaSpedizioneInfo;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOInfoSceltaStampe;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOInteressiRavvOpGrid;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOJSonSceltaRataERavvOp;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneConIdIstance;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneConLinkERateScelte;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneConRateScelte;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneControlloIndirizziPar;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneExtraDataDecoded;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneExtraDataEncoded;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneMinimal;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazionePostRateScelteParam;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateCacheParPost;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateCacheStringValue;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateDataRateScelteRavvOp;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOPostalizzazioneUpdateDataRavvOp;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOSceltaParametriPostalizzazione;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOSceltaParametriPostalizzazioneFrmContainer;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOStampeDestinatariGrid;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOStampeDestinatariSearch;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOTipoScartoEMsg;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.PagDTOTipoSpedizioneInfo;
import it.normenix.suite.pagamenti.pri.dto.postalizzazione.TriDTOVerEmessiDettWkfGrid;
import it.normenix.suite.pagamenti.pri.mapper.postalizzazione.PagStampeDestinatariGridMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.email.MsgDACEmail;
import it.saga.library.messages.email.MsgDACEmailAccounts;
import it.saga.library.workflow.WkfDACInstance;
import it.saga.pubblici.pagamenti.PagDACParametri;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagUtils;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOSceltaOggettiDaStampareInfo;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOSceltaSpedizioneInfo;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagDTOWkfParameterProxy;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagFRMSceltaRateERavvOp;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonExtraDataDecoded;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonLinkFolderInfo;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonOrdinamentoElement;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagJSonSceltaRataERavvOp;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagWCNAbstractExtraPar;
import it.saga.pubblici.pagamenti.actions.postalizzazione.PagWKFAbstractPostalizzazioneClientConfig;
import it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagACTInviaEmailSingolaClient;
import it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDACTipoScartoEMsg;
import it.saga.pubblici.pagamenti.actions.postalizzazione.singolo.PagDTORicaricaOggettoStampatoInfo;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziDett;
import it.saga.pubblici.pagamenti.destinatari.PagDACControlloIndirizziTest;
import it.saga.pubblici.pagamenti.destinatari.PagDACStampeDestinatari;
import it.saga.pubblici.pagamenti.esportazione.PagExportF24Parameter;
import it.saga.pubblici.pagamenti.extra.PaxBLGUtil;
import it.saga.pubblici.pagamenti.extra.actions.postalizzazione.pubblicazione.PaxDTOCalcoloChiaviEsterneInfo;
import it.saga.pubblici.tributi.TriDACConfigWkfGestDoc;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiDett;
import it.saga.pubblici.tributi.emissione.TriDACVersEmessiTest;
import it.saga.pubblici.tributi.export.TriDACParametriSinHlb;
import it.saga.pubblici.tributi.importTRI.f24.TriBLGImportF24;
import it.saga.pubblici.tributi.importTRI.f24.TriF24CodTributo;
import it.saga.pubblici.tributi.provvedimenti.workflow.TriJSonExtraParSin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mapstruct.factory.Mappers;

/**
 * Declares no instance fields apart from the static logger, so each call gets its session and
 * client configuration again and nothing is carried between requests.
 */
public class PagPostalizzazioneConnector extends CdtAbstractConnector {
    
    /**
     * Used by sceltaParametriPostalizzazioneDaCache to report cache values it cannot interpret,
     * with no effect on the result returned.
     */
    private static final Log log = Log.getLog(PagPostalizzazioneConnector.class);
    
    /**
     * Builds the client configuration named by pagMin.getClientConfigClassName() and binds it to
     * the workflow configuration for pagMin.getIdWkfConf() and to the session. Every public method
     * that needs per-client behaviour goes through here, so a new instance is made on each request
     * and nothing is cached.
     */
    private PagWKFAbstractPostalizzazioneClientConfig getClientConf(final AutCFGUserSession us, final PagDTOPostalizzazioneMinimal pagMin) throws WebException {
        try {
            // Passing false loads the class without running its static initialisers. asSubclass
            // throws ClassCastException if the named class does not extend
            // PagWKFAbstractPostalizzazioneClientConfig; that unchecked exception is not among
            // those caught below.
            final Class<? extends PagWKFAbstractPostalizzazioneClientConfig> c = Class.forName(pagMin.getClientConfigClassName(), false, PagPostalizzazioneConnector.class.getClassLoader())
                    .asSubclass(PagWKFAbstractPostalizzazioneClientConfig.class);
            // Class.newInstance needs an accessible no-argument constructor; otherwise
            // InstantiationException or IllegalAccessException is raised and wrapped into
            // WebException below.
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = c.newInstance();
            // The workflow configuration and the session are set before the instance is returned,
            // so callers get an object already carrying both. A failed configuration read surfaces
            // as SagaException.
            clientConf.setConfWkfGestDoc(TriDACConfigWkfGestDoc.getConfigurazione(us, pagMin.getIdWkfConf()));
            clientConf.setUserSession(us);
            return clientConf;            
        } catch (ClassNotFoundException ex) {
            throw new WebException(ex);
        } catch (InstantiationException ex) {
            throw new WebException(ex);
        } catch (IllegalAccessException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }

    /**
     * Returns the cached last link-and-check choice wrapped in an optional; its value is null when
     * the client configuration returns null.
     */
    public CdtDTOOptional<String> getAutCacheValueLastChoosedLinkAndCheck(final PagDTOPostalizzazioneMinimal parDto) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parDto);
            // The boolean sent to the cache is whether an idOggettoStampa is present. It is the
            // same expression used by updateAutCacheValueLastChoosedLinkAndCheck, so a read and a
            // write for the same request shape reach the same cache entry.
            final String resCache = clientConf.getAutCacheValueLastChoosedLinkAndCheck(us, parDto.getIdOggettoStampa() != null);
            final CdtDTOOptional<String> res = new CdtDTOOptional<String>();
            res.setValue(resCache);
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    

    
    /**
     * Writes par.getNewValue() into the same cache entry read by
     * getAutCacheValueLastChoosedLinkAndCheck, keyed by the same idOggettoStampa-present flag. It
     * returns an optional holding true whenever no exception is thrown.
     */
    public CdtDTOOptional<Boolean> updateAutCacheValueLastChoosedLinkAndCheck(final PagDTOPostalizzazioneUpdateCacheStringValue par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            clientConf.putAutCacheValueLastChoosedLinkAndCheck(us, par.getNewValue(), par.getIdOggettoStampa() != null);
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            res.setValue(true);
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }        
    }

    /**
     * Informazioni per la scelta delle stampe: firma digitale possibile, allegato unico
     * e possibilità di stampare modelli di pagamento di prova
     */
    public PagDTOInfoSceltaStampe infoSceltaStampe(final PagDTOPostalizzazioneMinimal parDto) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final TriDACConfigWkfGestDoc wkfConf = TriDACConfigWkfGestDoc.getConfigurazione(us, parDto.getIdWkfConf());
            final PagDTOInfoSceltaStampe res = new PagDTOInfoSceltaStampe();
            // Any non-zero tipoFirma in the workflow configuration makes digital signing
            // available; only zero turns it off.
            res.setFirmaDigitalePossibile(wkfConf.getTipoFirma().intValue() != 0);
            // The single-attachment flag comes from the general payment parameters rather than the
            // workflow configuration, so it is the same for every workflow of the session.
            final PagDACParametri parPag = PagService.getBLG().getParametri(us);
            res.setAllegatoUnico(parPag.getFlgAllegatoUnicoWkf());
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parDto);
            // Whether test payment forms may be printed is left to the client configuration, which
            // receives both the single object id and the shipment ids.
            res.setPermettiStampaModelliPagamentoDiProva(clientConf.isPermettiStampaModelliPagamentoDiProva(parDto.getIdOggettoStampa(), parDto.getIdSpedizioni()));
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        } catch (RemoteException ex) {
            throw new WebException(ex);
        }     
    }
    
    /**
     * Turns the cached extra-parameter strings into decoded objects, one per link folder returned
     * by the export service. Position i of the input array is paired with folder i, so the encoded
     * array must keep the folder order produced by codificaExtraData.
     */
    public PagJSonExtraDataDecoded[] decodificaExtraData(final PagDTOPostalizzazioneExtraDataEncoded par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            // The folder list fixes both the length and the order of the result. The client
            // configuration supplies the server-side configuration class name used to compute it.
            PagJSonLinkFolderInfo[] linkFolderInfo = PagService.getBLGExport().getPostalizzazioneLinkFolderInfo(us,  par.getIdComune(), par.getIdWkfConf(), par.getIdTodo(), par.getIdOggettoStampa(),
                    par.getIdSpedizioni(), clientConf.getClassNamePostalizzazioneServerConfig());
            
            // Slots whose print type has no extra-parameter panel stay null, so callers must
            // accept null elements.
            PagJSonExtraDataDecoded[] result = new PagJSonExtraDataDecoded[linkFolderInfo.length];
            for (int i = 0; i < linkFolderInfo.length; i++) {
                PagJSonLinkFolderInfo info = linkFolderInfo[i];
                PagWCNAbstractExtraPar wcnExtra = clientConf.getPnlExtraParStampa(info.getTipoStampa(), par.getIdOggettoStampa());
                if(wcnExtra != null){
                    // A missing or too-short encoded array gives null for the remaining positions.
                    // For example, with three folders and two encoded strings, the third panel
                    // decodes from null.
                    result[i] = wcnExtra.decodeFromCache(us, (par.getExtraDataEncoded() != null && par.getExtraDataEncoded().length > i) ? par.getExtraDataEncoded()[i] : null);
                }
            }
            return result;
        } catch (SagaException ex) {
            throw new WebException(ex);
        } catch (RemoteException ex) {
            throw new WebException(ex);
        }       
    }    
    
    /**
     * Inverse of decodificaExtraData. It computes the same folder list, encodes each decoded
     * element with the panel for that folder's print type and returns strings ready to be cached.
     */
    public String[] codificaExtraData(final PagDTOPostalizzazioneExtraDataDecoded par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            final PagJSonLinkFolderInfo[] linkFolderInfo = PagService.getBLGExport().getPostalizzazioneLinkFolderInfo(us,  par.getIdComune(), par.getIdWkfConf(), par.getIdTodo(), par.getIdOggettoStampa(),
                    par.getIdSpedizioni(), clientConf.getClassNamePostalizzazioneServerConfig());
            
            // As in decoding, the length follows the folder count, and entries stay null for print
            // types without a panel.
            final String[] result = new String[linkFolderInfo.length];
            for (int i = 0; i < linkFolderInfo.length; i++) {
                final PagJSonLinkFolderInfo info = linkFolderInfo[i];
                final PagWCNAbstractExtraPar wcnExtra = clientConf.getPnlExtraParStampa(info.getTipoStampa(), par.getIdOggettoStampa());
                if(wcnExtra != null){
                    // Decoded elements beyond the end of the input array, or a null array, are
                    // encoded from null.
                    result[i] = wcnExtra.encodeForCache(us, (par.getExtraDataDecoded() != null && par.getExtraDataDecoded().length > i) ? par.getExtraDataDecoded()[i] : null);
                }
            }
            return result;
        } catch (SagaException ex) {
            throw new WebException(ex);
        } catch (RemoteException ex) {
            throw new WebException(ex);
        }
    }  
    

    /**
     * Needs no try block because the only checked failure here comes from getClientConf, which
     * already throws WebException.
     */
    public CdtDTOOptional<Boolean> showRavvOpInSceltaRate(final PagDTOPostalizzazioneMinimal parDto) throws WebException {
        AutCFGUserSession us = getUserSession();
        final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parDto);
        final boolean show = clientConf.showRavvOpInSceltaRate();
        final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
        res.setValue(show);
        return res;
    }
    
    /**
     * Builds the instalment-choice rows offered to the user. The rows come from the client
     * configuration, are enriched with stored amounts when a single object is being printed, and
     * then have the last cached selection applied.
     */
    public List<PagDTOJSonSceltaRataERavvOp> getSceltaRateConRavvOp(final PagDTOPostalizzazioneMinimal parDto) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parDto);        
            final List<PagJSonSceltaRataERavvOp> res = clientConf.getSceltaRateConRavvOp(parDto.getIdOggettoStampa(), parDto.getIdSpedizioni(), parDto.getIdComune());

            // Stored totals, penalties and interest are merged only for a single print object.
            // Here updateRavvOp is true, so a stored voluntary-correction flag also switches the
            // row's flag on.
            if(parDto.getIdOggettoStampa() != null) {
                completaRateScelteConDatiSalvati(us, res, true);
            }
            
            // Same idOggettoStampa-present flag as updateAutCacheValueLastChoosedRate, so the
            // selection saved there is the one read back here.
            final String lastRateScelte = clientConf.getAutCacheValueLastRateScelte(us, parDto.getIdOggettoStampa() != null);
            if(lastRateScelte != null) {
                // The cache holds entries separated by '|', each a description optionally followed
                // by '@' and an F24 form number. For example, "Rata 1@2|Rata 2" marks "Rata 1" for
                // printing with form 2 and "Rata 2" with a null form number.
                final String[] rateScelte = lastRateScelte.split("\\|"); //desRata@numPagF24
                for(String desRataConPag24 : rateScelte) {
                    final String[] desRataConPagF24Elems = desRataConPag24.split("\\@");
                    final String desRata = desRataConPagF24Elems[0];
                    Integer numPagF24 = null;
                    if(desRataConPagF24Elems.length > 1){
                        numPagF24 = Integer.parseInt(desRataConPagF24Elems[1]);
                    }
                    // Every row whose description equals the cached one is marked, not just the
                    // first. Cached descriptions with no matching row are ignored, and unmatched
                    // rows keep the flags they already had.
                    for(int i=0;i < res.size();i++) {
                        final PagJSonSceltaRataERavvOp row = res.get(i);
                        if(row.getDesRata().equals(desRata)) {
                            row.setFlgStampa(Boolean.TRUE);
                            row.setNumModF24(numPagF24);
                        }
                    }
                }
            }
            // Converts the rows, now carrying the merged stored data and the cached choices, into
            // DTOs for the client.
            return PagDTOJSonSceltaRataERavvOp.toDto(res);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    
    /**
     * Fills instalment rows with values stored on their issued-payment test record. It runs one
     * grouped HQL query over the detail rows of all referenced test records and copies the
     * aggregated results onto every row that points to the same record.
     */
    private void completaRateScelteConDatiSalvati(final AutCFGUserSession us, final List<PagJSonSceltaRataERavvOp> lstRate, final boolean updateRavvOp) throws WebException {
        try {
            // The set gives distinct ids for the IN list, while the map keeps every row per id,
            // because several instalment rows may share one test record.
            final Set<Long> setIdVer = new HashSet<Long>();
            final Map<Long, List<PagJSonSceltaRataERavvOp>> mapIdVerRate = new HashMap<Long, List<PagJSonSceltaRataERavvOp>>();
            for(PagJSonSceltaRataERavvOp rata : lstRate) {
                // Rows with no test record id are left untouched and are not part of the query.
                if(rata.getIdVerEmessoTest() != null){
                    setIdVer.add(rata.getIdVerEmessoTest());
                    PagUtils.addElementInListInHashMap(mapIdVerRate, rata.getIdVerEmessoTest(), rata);
                }
            }
            
            // Result columns by index: 0 test record id, 1 is 1 if any detail has flgRavvedimento
            // set, 2 total debt, 3 sum of the arrears penalty and interest amounts, 4 payment
            // date, 5 and 6 the penalty and interest correction flags of the test record.
            final List<Object[]> lstData = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, "select v.versEmessiTest.pkid, max(case when v.flgRavvedimento = true then 1 else 0 end), v.versEmessiTest.totDebito, sum(v.sanzIntRavvOpArr), v.versEmessiTest.dataVersamento, v.versEmessiTest.flgConSanzioniRavvedimentoOperoso, v.versEmessiTest.flgConInteressiRavvedimentoOperoso from " + TriDACVersEmessiDett.class.getName() + " v where v.versEmessiTest.pkid " + CdtUtils.buildHQLClauseInList(setIdVer.size()) +
                    "group by v.versEmessiTest.pkid, v.versEmessiTest.totDebito, v.versEmessiTest.dataVersamento, " + 
                    "v.versEmessiTest.flgConSanzioniRavvedimentoOperoso, v.versEmessiTest.flgConInteressiRavvedimentoOperoso",  setIdVer.toArray()));
            for(Object[] row : lstData) {
                final Long idVer = (Long) row[0];
                final List<PagJSonSceltaRataERavvOp> lstRateByVer = mapIdVerRate.get(idVer);
                for(PagJSonSceltaRataERavvOp rata : lstRateByVer) {
                    final Number maxRavvOp = (Number)row[1];
                    // The flag is only ever raised, never cleared. With updateRavvOp false, as in
                    // calcolaRavvOp, the flag the caller sent is kept as it is.
                    if(maxRavvOp.intValue() == 1 && updateRavvOp) {
                        rata.setFlgRavvOp(Boolean.TRUE);
                    }
                    final Double sanzInt = ((Double)row[3]);
                    rata.setTotRata((Double)row[2]);
                    // A zero penalty-and-interest sum is shown as null rather than 0. For example,
                    // a sum of 0.0 leaves totSanzInt empty, while 12.5 is copied as is.
                    rata.setTotSanzInt(CmnDoubleUtils.isZero(sanzInt) ? null : sanzInt);
                    rata.setDataRif((Date) row[4]);
                    rata.setCalcolaSanz((Boolean)row[5]);
                    rata.setCalcolaInt((Boolean)row[6]);
                }
            }
        } catch (RemoteException ex) {
            throw new WebException(ex);
        }  catch (SagaException ex) {
            throw new WebException(ex);
        }           
    }
    
    /**
     * Applies one instalment row edited by the user. It either computes correction amounts or
     * clears stored correction data, then reloads the stored aggregates for that row and returns
     * it.
     */
    public PagDTOJSonSceltaRataERavvOp calcolaRavvOp(final PagDTOPostalizzazioneUpdateDataRavvOp parDto) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parDto);
            // The row is converted once. The same object is passed to the calculation and to the
            // reload below, so both operate on it.
            final PagJSonSceltaRataERavvOp dac = PagDTOJSonSceltaRataERavvOp.toDac(parDto.getRow());
            
            // Computation runs only when the row has a reference date and is marked for
            // correction. In every other case the stored data is cleaned according to which of the
            // two conditions failed.
            if(parDto.getRow().getDataRif() != null && parDto.getRow().isFlgRavvOp()) {
                
                clientConf.calcolaImportiRavvOp(null, parDto.getIdOggettoStampa(), dac);
                
            } else {
                // Unmarking correction resets it in two places. The detail rows lose their flag
                // and arrears amounts, and the test record loses its penalty and interest flags
                // and amounts.
                if(!parDto.getRow().isFlgRavvOp()) {
                    CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(us, "update " + TriDACVersEmessiDett.class.getName()
                                                                                              + " v set flgRavvedimento = false, sanzIntRavvOpArr = null, sanzIntRavvOpNonArr = null "
                                                                                              + "where v.versEmessiTest = ?", new Object[] { parDto.getRow().getIdVerEmessoTest()});
                    
                    CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(us, "update " + TriDACVersEmessiTest.class.getName()
                            + " v set flgConSanzioniRavvedimentoOperoso = false, flgConInteressiRavvedimentoOperoso = false, sanzioniRavvOp = null, interessiRavvOp = null "
                            + "where v = ?", new Object[] {parDto.getRow().getIdVerEmessoTest()});
                    
                }
                // A missing reference date clears the stored payment date. When correction is
                // still marked, this is the only update made.
                if(parDto.getRow().getDataRif() == null){
                    CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).executeHQL(us, "update " + TriDACVersEmessiTest.class.getName()
                            + " v set dataVersamento = null "
                            + "where v = ?", new Object[] {parDto.getRow().getIdVerEmessoTest()});
                }
            }
            
            // Reloading with updateRavvOp false refreshes totals, dates and the penalty and
            // interest flags from the database without overriding the correction flag chosen by
            // the user.
            final List<PagJSonSceltaRataERavvOp> lstRate = new ArrayList<PagJSonSceltaRataERavvOp>();
            lstRate.add(dac);
            completaRateScelteConDatiSalvati(us, lstRate, false);
            return PagDTOJSonSceltaRataERavvOp.toDto(dac);            
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        } 
    }
    
    /**
     * Passes the id list to the export service and returns an optional holding true when no
     * exception is thrown.
     */
    public CdtDTOOptional<Boolean> cancellaVerEmessiTest(final List<Long> lstIdVerEmessiDaCancellare) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            PagService.getBLGExport().cancellaVerEmessiTest(us, lstIdVerEmessiDaCancellare);
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            res.setValue(true);
            return res;
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }        
    }
    
    public CdtDTOOptional<Boolean> stampaTutteLeRateSeGestDocAttiva(final PagDTOPostalizzazioneMinimal par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            final TriDACConfigWkfGestDoc wkfConf = TriDACConfigWkfGestDoc.getConfigurazione(us, par.getIdWkfConf());            
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            // Both conditions must hold. A null document-management flag counts as false through
            // Boolean.TRUE.equals, and the client configuration is consulted only when the flag is
            // true.
            res.setValue(Boolean.TRUE.equals(wkfConf.getFlgGestioneDoc()) && clientConf.stampaTutteLeRateSeGestDocAttiva());
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }        
    }
    
    /**
     * Validates every instalment selected for printing and collects problems per row instead of
     * stopping at the first one. Each row's messages are nested under a parent message naming the
     * row.
     */
    public MsgDTOContainer validaRateDaStampare(final PagDTOPostalizzazioneConRateScelte par) throws WebException {
        final MsgDACContainer res = new MsgDACContainer();
        // The counter advances for every row, selected or not, so the row number in a message is
        // the 1-based position in the full list. For example, if the third row fails, "row" is 3
        // even when the first two were unselected.
        int i = 0;
        for(PagDTOJSonSceltaRataERavvOp rataDto : par.getRows()) {
            if(rataDto.getFlgStampa()){
                PagJSonSceltaRataERavvOp rataDac = PagDTOJSonSceltaRataERavvOp.toDac(rataDto);
                MsgDACContainer msgCont = rataDac.validate();
                if(msgCont.existsNewWarningOrError()){
                    MsgDACMessage msgRow = new MsgDACMessage(3, PagFRMSceltaRateERavvOp.class, "errorRow", new LocParameter("row", i+1));
                    msgRow.setChildMessages(msgCont);
                    // addNoThrow lets validation go on through the remaining rows, so a single
                    // response carries all faulty rows.
                    res.addNoThrow(msgRow);
                }
            }
            i++;
        }
        return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(res);
    }
    
    /**
     * Saves the selection string in the cache read by getSceltaRateConRavvOp. The caller builds it
     * in the "desRata@numPagF24|..." form parsed there.
     */
    public CdtDTOOptional<Boolean> updateAutCacheValueLastChoosedRate(final PagDTOPostalizzazioneUpdateCacheStringValue par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            clientConf.putAutCacheValueLastRateScelte(us, par.getNewValue(), par.getIdOggettoStampa() != null);
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            res.setValue(true);
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }          
    }
    
    /**
     * Converte le righe PagDTOJSonSceltaRataERavvOp selezionate per la stampa nella loro rappresentazione JSON
     */
    public List<String> creaWkfOutParamRateScelte(final PagDTOPostalizzazioneConRateScelte par) throws WebException {
        try {
            final List<String> jsResLst = new ArrayList<String>();
            for(int i=0;i < par.getRows().length;i++) {
                final PagJSonSceltaRataERavvOp row = PagDTOJSonSceltaRataERavvOp.toDac(par.getRows()[i]);
                // A null print flag counts as not selected, so only rows explicitly set to TRUE
                // become JSON strings. The output keeps the input order.
                if(Boolean.TRUE.equals(row.getFlgStampa())) {
                    jsResLst.add(row.toJSon().toString());
                }
            }            
            return jsResLst;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }         
    }
    
    /**
     * Forwards the chosen-instalment and link strings to the export service, which updates the
     * issued-payment test records with them.
     */
    public CdtDTOOptional<Boolean> aggiornaVerEmessiTestConParExtra(final PagDTOPostalizzazioneConLinkERateScelte par) throws WebException {
        try {
            PagService.getBLGExport().aggiornaVerEmessiTestConParExtra(getUserSession(), par.getRateScelteStr(), par.getLinksStr());
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            res.setValue(true);
            return res;
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }        
    }
    
    /**
     * The client configuration applies the chosen instalments for the object and shipments given;
     * the null first argument is passed as it stands.
     */
    public CdtDTOOptional<Boolean> postRateScelte(final PagDTOPostalizzazionePostRateScelteParam par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            clientConf.postRateScelte(null, par.getRateScelteStr(), par.getIdOggettoStampa(), par.getIdSpedizioni());

            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            res.setValue(true);
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }         
    }
    
    /**
     * Loads one issued-payment test record with its details and builds the detail grid. The
     * correction amounts are added only when at least one detail is marked for correction.
     */
    public PagDTOActSceltaRateRavvOpFrmDetailParams leggiDettagliSceltaRateRavvOp(final Long idVerEmessoTest) throws WebException{
        try {
            AutCFGUserSession us = getUserSession();
            TriDACVersEmessiTest vTest = new TriDACVersEmessiTest();
            // Details are selected for loading before the server-side read, so getLstDettagli
            // below returns the detail rows.
            vTest.selLstDettagli();
            vTest = (TriDACVersEmessiTest) vTest.readServerSide(us, null, idVerEmessoTest);
            
            final List<TriDACVersEmessiDett> lstDettagli = vTest.getLstDettagli();
            final TriDTOVerEmessiDettWkfGrid[] dettagli = new TriDTOVerEmessiDettWkfGrid[lstDettagli.size()];
            int i=0;
            // The sum starts at null and is built with CmnDoubleUtils.sommaDouble, so with no
            // details it stays null rather than becoming 0.
            Double impSenzaSanzIntTot = null;
            boolean ravvOp = false;
            for(TriDACVersEmessiDett dett : lstDettagli) {
                dettagli[i++] = new TriDTOVerEmessiDettWkfGrid(dett);
                impSenzaSanzIntTot = CmnDoubleUtils.sommaDouble(impSenzaSanzIntTot, dett.getImportoSenzaSanzInt());
                if(dett.getFlgRavvedimento()) {
                    ravvOp = true;
                }
            }
            final PagDTOActSceltaRateRavvOpFrmDetailParams result = new PagDTOActSceltaRateRavvOpFrmDetailParams();
            result.setDettagli(dettagli);
            // Without any correction-marked detail, only the grid is returned and tax, penalty and
            // interest fields stay unset.
            if(ravvOp) {
                result.setImposta(impSenzaSanzIntTot);
                result.setSanzioni(vTest.getSanzioniRavvOp());
                result.setInteressi(vTest.getInteressiRavvOp());
                result.setPercSanzioni(vTest.getPercSanzioniRavvOp());
                // The late-payment amount is shown only when it is non-zero, but it is always part
                // of the total computed next.
                if(CmnDoubleUtils.isNonZero(vTest.getSanzIntVersTard())) {
                    result.setSanzIntVerTardivi(vTest.getSanzIntVersTard());
                }
                // The total adds the late-payment amount, the correction penalties and the
                // correction interest. For example, 5 + 10 + 2.5 gives 17.5.
                result.setTotSanzInt(CmnDoubleUtils.sommaDouble(vTest.getSanzIntVersTard(), vTest.getSanzioniRavvOp(), vTest.getInteressiRavvOp()));

                // Interest detail rows are decoded only when interest info is stored on the test
                // record; otherwise dettInteressi stays unset.
                if(vTest.getInteressiRavvOpInfo() != null) {
                    final List<TriDACProvvInt> lstProvvInt = vTest.decodificaInteressiRavvOp();
                    final PagDTOInteressiRavvOpGrid[] dettInteressi = new PagDTOInteressiRavvOpGrid[lstProvvInt.size()];
                    i=0;
                    for(TriDACProvvInt p : lstProvvInt) {
                        dettInteressi[i++] = new PagDTOInteressiRavvOpGrid(p);
                    }
                    result.setDettInteressi(dettInteressi);
                }

            }
            return result;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    
    /**
     * Validates and saves the edited detail rows of one issued-payment test record. Existing rows
     * are reloaded and updated, new rows are created, and all are attached to the parent record
     * before a single save.
     */
    public CdtDTOOptional<Boolean> saveDettagliRate(final PagDTOPostalizzazioneUpdateDataRateScelteRavvOp par) throws WebException {
        try {
            final TriDTOVerEmessiDettWkfGrid[] dettagli = par.getDettagli();
            final TriBLGImportF24 impF24 = CdtBeanBuilder.getBlg(TriBLGImportF24.class);
            final AutCFGUserSession us = getUserSession();
            // Maps each F24 tax code to its definition; it is used below to give rows without an
            // app prefix the prefix of their tax code.
            final HashMap<String, TriF24CodTributo> mapCodTrib = impF24.getCodiciTributoF24Gestiti(us);
            // Taken from the parent of the last existing row read. It stays null when every row is
            // new and is then read by id after the loop.
            TriDACVersEmessiTest vTest = null;
            final List<TriDACVersEmessiDett> lstDettagli2Save = new ArrayList<TriDACVersEmessiDett>();
            int i=0;
            for(TriDTOVerEmessiDettWkfGrid row : dettagli) {
                TriDACVersEmessiDett dac;
                if(row.getPkid() != null) {
                    dac = new TriDACVersEmessiDett();
                    dac.selVersEmessiTest();
                    dac = (TriDACVersEmessiDett) dac.readServerSide(us, null, row.getPkid());
                    vTest = dac.getVersEmessiTest();
                    row.updateDAC(dac);
                } else {
                    dac = new TriDACVersEmessiDett();
                    row.updateDAC(dac);
                }
                if(row.getAnnoRif() == null) {
                    dac.addErrorMessage(PagFRMSceltaRateERavvOp.class, "missingAnno");
                }
                if(row.getCodiceTributo() == null) {
                    dac.addErrorMessage(PagFRMSceltaRateERavvOp.class, "missingCodTrib");
                }
                // An amount is required, but a compensation value alone is enough. The negative
                // check applies only to the debit amount.
                if(row.getImportoDebito() == null && row.getCompensazione() == null) {
                    dac.addErrorMessage(PagFRMSceltaRateERavvOp.class, "missingImp");
                }
                if(CmnDoubleUtils.isNegativo(row.getImportoDebito())) {
                    dac.addErrorMessage(PagFRMSceltaRateERavvOp.class, "noNegativeImp");
                }
                // The first faulty row aborts the whole save by throwing. Since saving happens
                // after the loop, earlier valid rows are not stored either.
                if(dac.getMessages().existsNewError()) {
                    // The row number is the 1-based position in the submitted array, and the
                    // detail messages are nested under it.
                    final MsgDACMessage msgRow = new MsgDACMessage(3, PagFRMSceltaRateERavvOp.class, "errorRow", new LocParameter("row", i+1));
                    msgRow.setChildMessages(dac.getMessages());
                    throw new SagaException(msgRow);
                }
                
                // A prefix already on the row is kept. For a code missing from the map, the prefix
                // stays null.
                if(dac.getAppPrefix() == null) {
                    // l'app prefix si ricava dal codice tributo della riga
                    final TriF24CodTributo codTrib = mapCodTrib.get(row.getCodiceTributo());
                    if(codTrib != null) {
                        dac.setAppPrefix(codTrib.getAppPrefix());
                    }
                }
                
                lstDettagli2Save.add(dac);
                i++;
            }
            // With only new rows there is no parent from a read, so the record named by
            // par.getIdVerEmessoTest() is loaded instead.
            if(vTest == null){
                vTest = (TriDACVersEmessiTest) new TriDACVersEmessiTest().readServerSide(us, null, par.getIdVerEmessoTest());                
            }
            // Every collected row, existing or new, gets the parent set and is added to its detail
            // list before saving.
            for(TriDACVersEmessiDett row : lstDettagli2Save) {
                row.setVersEmessiTest(vTest);
                vTest.getLstDettagli().add(row);
            }

            // The save returns the saved record, and any new warning or error on it is raised as
            // an exception rather than returned.
            vTest = vTest.saveServerSideEx(us, null);
            if(vTest.getMessages().existsNewWarningOrError()){
                throw new SagaException(vTest.getMessages());
            }
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
        // Success returns an optional with no value set.
        return new CdtDTOOptional<Boolean>();
    }
    
    
    /**
     * Restituisce le informazioni per il ricaricamento dell'oggetto stampato
     */
    public PagDTORicaricaOggettoStampatoInfo infoRicaricaOggettoStampato(final PagDTOPostalizzazioneMinimal par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            // Entirely delegated to the client configuration, using only the print object id.
            return clientConf.infoRicaricaOggettoStampato(par.getIdOggettoStampa());
        } catch (SagaException ex) {
            throw new WebException(ex);
        }        
    }    
    
    /**
     * Restituisce le informazioni relative agli oggetti da stampare di una certa spedizione
     */
    public PagDTOSceltaOggettiDaStampareInfo infoSceltaOggettiDaStampare(final PagDTOPostalizzazioneMinimal par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            // Entirely delegated to the client configuration, using only the shipment ids.
            return clientConf.infoSceltaOggettiDaStampare(par.getIdSpedizioni());
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    
    /**
     * Verifica se l'email di un oggetto stampa è stata scartata
     */
    public PagDTOTipoScartoEMsg verificaSeStampaScartata(final Long idOggettoStampa, final Long idWkfInstance) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            // The export service checks the object within the given workflow instance; its result
            // is copied into a DTO below.
            final PagDACTipoScartoEMsg resDac = PagService.getBLGExport().verificaSeStampaScartata(us, idOggettoStampa, idWkfInstance);
            final PagDTOTipoScartoEMsg resDto = new PagDTOTipoScartoEMsg();
            resDto.setTipoScarto(resDac.getTipoScarto());
            // Documents and messages are mapped only when present, so either may be absent in the
            // returned DTO while the discard type is always copied.
            if(resDac.getLstRepDoc() != null) {
                resDto.setRepDtoDoc(Mappers.getMapper(RepDocumentMapper.class).toDTO(resDac.getLstRepDoc()));
            }
            if(resDac.getMsgCont() != null) {
                resDto.setMsgCont(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(resDac.getMsgCont()));
            }
            return resDto;
        } catch (RemoteException ex) {
            throw new WebException(ex);
        }  catch (SagaException ex) {
            throw new WebException(ex);
        }         
    }
    
    /**
     * Delegates to PaxBLGUtil for the given workflow sub-instance and returns its result
     * unchanged.
     */
    public PaxDTOCalcoloChiaviEsterneInfo calcolaSituazioneChiaviEsterne(final Long idWkfSubInstance) throws WebException{
        try {
            final AutCFGUserSession us = getUserSession();
            final PaxBLGUtil blg = CdtBeanBuilder.getBlg(PaxBLGUtil.class);
            return blg.calcolaSituazioneChiaviEsterne(us, idWkfSubInstance);
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    
    /**
     * Prepares one editable email for each print row of the instance and object whose email state
     * is 1. Each message is built from the workflow's email account and the row's documents and is
     * returned for the user to review.
     */
    public MsgDTOEmailEditParams[] createEMailDto(final PagDTOPostalizzazioneConIdIstance par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            
            final TriDACConfigWkfGestDoc wkfConf = TriDACConfigWkfGestDoc.getConfigurazione(us, par.getIdWkfConf());
            
            final List<PagDACStampeDestinatari> lstRowStampa;
            // The protocol, documents and signed documents are fetched together with each row, so
            // later use of getElementoDoc() needs no further lookups per row.
            lstRowStampa = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, "select dac from " + PagDACStampeDestinatari.class.getName()
                    + " dac "
                    + "left join fetch dac.elementoDoc el "
                    + "left join fetch el.protocollo "
                    + "left join fetch dac.repDocument "
                    + "left join fetch dac.repDocumentFirmato "
                    + "where dac.istanzaWkf = ? and dac.idOggettoStampa = ? "
                    + " and dac.statoEmail = " + 1, new Object[]{par.getIdInstance(), par.getIdOggettoStampa()}));
            
            final PagDACParametri parPag = PagService.getBLG().getParametri(us);
            // The proxy carries only the option about the deceased's contributor position without
            // heirs, and it is reused for every row.
            final PagDTOWkfParameterProxy wkfParProxy = new PagDTOWkfParameterProxy();
            wkfParProxy.setUsaPosContDecSenzaEredi(par.isUsaPosContDecSenzaEredi());            
            
            final MsgDTOEmailEditParams[] dtoMsg = new MsgDTOEmailEditParams[lstRowStampa.size()];
            // Starting at -1 with the increment before use makes the index match the loop
            // position, so the array is filled from 0 to size-1.
            int i=-1;
            for (PagDACStampeDestinatari rowStampa : lstRowStampa) {

                // A temporary document element with the resolved text formulas is built for each
                // row. buildEmail then uses it to produce the body and subject.
                final DocDACDocumenti elDocFake = PagService.getBLGExport().createDocElFakeConTestiFormule(us, rowStampa, par.getIdComune(), par.getIdWkfConf(), clientConf.getClassNamePostalizzazioneServerConfig(), null, wkfParProxy);                

                final MsgDACEmail eMail = PagACTInviaEmailSingolaClient.buildEmail(us, wkfConf, rowStampa, elDocFake, parPag.getFlgAllegatoUnicoWkf());
                i++;
                dtoMsg[i] = new MsgDTOEmailEditParams();
                dtoMsg[i].setAttachments((RepDTODocument[]) Mappers.getMapper(RepDocumentMapper.class).toDTO(eMail.getAttachments()));
                dtoMsg[i].setBody(eMail.getText());
                dtoMsg[i].setAccount(wkfConf.getEmailAccount().getPkid());
                // Each message gets exactly one recipient, the one computed by buildEmail for that
                // row.
                dtoMsg[i].setRecipients(new String[]{eMail.getRecipient()});                
                dtoMsg[i].setSubject(eMail.getSubject());
                if(rowStampa.getElementoDoc() != null) {
                    dtoMsg[i].setIdElementoDocumentale(rowStampa.getElementoDoc().getPkid());
                }
                // The account type string is "pec" only for PEC accounts and "mail" for every
                // other type.
                dtoMsg[i].setAccountType(wkfConf.getEmailAccount().getAccountType().equals(MsgDACEmailAccounts.AccountType.PEC) ? "pec" : "mail");
            }
            return dtoMsg;
        } catch (RemoteException ex) {
            throw new WebException(ex);
        } catch (SagaException ex) {
            throw new WebException(ex);
        }
    }
    
    /**
     * Counts the print rows matching the search, using the same filters as cercaStampeDestinatari
     * so the grid total agrees with its pages.
     */
    public CdtDTOOptional<Integer> contaStampeDestinatari(final PagDTOStampeDestinatariSearch params) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            // The count variant of the query has no fetch joins, and clearing the select leaves
            // just the FROM and WHERE parts for the count operation.
            final CdtDACQuery q = buildQueryRicercaStampeDestinatari(params, true);
            q.setSelect(null);
            final int res = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(us, q.buildQuery(), q.getParams());
            final CdtDTOOptional<Integer> ret = new CdtDTOOptional<Integer>();
            ret.setValue(res);
            return ret;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }  catch (SagaException ex) {
            throw buildWebException(ex);
        }        
    }      
    
    /**
     * Returns one page of print rows with their recipient, shipment and address data already
     * fetched, applying the client's sort and skip/take.
     */
    public List<PagDTOStampeDestinatariGrid> cercaStampeDestinatari(final PagDTOStampeDestinatariSearch params) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();

            final CdtDACQuery q = buildQueryRicercaStampeDestinatari(params, false);
            // The client's sort descriptor is merged into the query on alias "dac" before paging,
            // so each page is cut from the sorted result.
            GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);
            
            List<PagDACStampeDestinatari> lstDac = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));
            
            return Mappers.getMapper(PagStampeDestinatariGridMapper.class).toDTO(lstDac);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        }  catch (SagaException ex) {
            throw buildWebException(ex);
        }          
    }
    
    
    /**
     * Limits the query to one workflow instance. A sub-instance id takes precedence and is
     * resolved to its root instance through a subquery. Otherwise the main instance id is used
     * directly, and with neither present the search is refused.
     */
    private void completaQueryConFiltroIstanza(final CdtDACQuery q, final PagDTOStampeDestinatariSearch params) throws SagaException {
        if(params.getIdWkfSubInstance() != null) {
            q.addAndClauseInWhere("dac.istanzaWkf in (select inst.idRootInstance from " + WkfDACInstance.class.getName() + " inst where inst.pkid = ?) ", params.getIdWkfSubInstance());
        } else if(params.getIdWkfMainInstance() != null) {
            q.addAndClauseInWhere("dac.istanzaWkf = ?", params.getIdWkfMainInstance());
        } else {
            throw new SagaException(new Exception("Mancano entrambi i filtri di ricerca sul WKF"));
        }        
    }
    
    /**
     * Builds the query shared by search, count and shipment change. With conta set, the fetch
     * joins are left out because only the number of rows is needed.
     */
    private CdtDACQuery buildQueryRicercaStampeDestinatari(final PagDTOStampeDestinatariSearch params, final boolean conta) throws SagaException {

        final CdtDACQuery q = new CdtDACQuery()
        .select("dac")
        .from(PagDACStampeDestinatari.class.getName() + " dac "
                + (conta ? "" :
                    "inner join fetch dac.anagrafica "
                    + "left join fetch dac.destinatario dest "
                    + "left join fetch dac.spedizione spe "
                    + "left join fetch dac.recapitoDest rec "
                    + "left join fetch rec.accesso acc "
                    + "left join fetch acc.area "
                    + "left join fetch acc.comune")
        )
        .withAlias("dac");
        
        completaQueryConFiltroIstanza(q, params);
        
        if(params.getAnagrafica() != null) {
            q.addAndClauseInWhere("dac.anagrafica = ?", params.getAnagrafica().getPkid());
        }          
        if(params.getDestinatario() != null) {
            q.addAndClauseInWhere("dac.destinatario = ?", params.getDestinatario().getPkid());
        }              
        if(params.getSpedizione() != null) {
            q.addAndClauseInWhere("dac.spedizione = ?", params.getSpedizione().getPkid());
        }
        if(params.getTipoPubblicazione() != null) {
            q.addAndClauseInWhere("dac.tipoPubblicazione = ?", params.getTipoPubblicazione());
        }
        // The value -1 selects rows with no discard type. Any other value filters on that exact
        // type.
        if(params.getTipoScarto() != null) {
            if(params.getTipoScarto().intValue() == -1){
                q.addAndClauseInWhere("dac.tipoScarto is null");
            } else {
                q.addAndClauseInWhere("dac.tipoScarto = ?", params.getTipoScarto());
            }
        }
        
        // The presence of the test id turns on a subquery that keeps only objects with an
        // address-check detail in the same workflow instance. The anomaly types are bound as
        // parameters of the IN list.
        if(params.getIdIndirizziTest() != null) {
            String filterTipiAnomalie = "";
            if(params.getTipiAnomalia() != null && params.getTipiAnomalia().length > 0){
                // Without anomaly types, the subquery keeps any object that has a check detail in
                // the instance, whatever its anomaly.
                filterTipiAnomalie = "d.tipoAnomalia " + CdtUtils.buildHQLClauseInList(params.getTipiAnomalia().length) + " and ";
            }
            q.addAndClauseInWhere("dac.idOggettoStampa in ("
                    + "select d.idOggetto from " + PagDACControlloIndirizziDett.class.getName() + " d where "
                    + filterTipiAnomalie
                    + "d.controlloTest.wkfInstance = dac.istanzaWkf)",
            params.getTipiAnomalia());
        }
        
        return q;
    }
    
    /**
     * Restituisce gli id delle spedizioni usate dalle stampe dell'istanza di workflow
     */
    public List<Long> calcolaIdSpedizioniUsate(final PagDTOStampeDestinatariSearch params) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            // Selects the distinct non-null shipment ids, filtered by the same instance rule as
            // the grid search.
            final CdtDACQuery q = new CdtDACQuery()
            .select("distinct dac.spedizione.pkid ")
            .from(PagDACStampeDestinatari.class.getName() + " dac")
            .where("dac.spedizione is not null");
            
            completaQueryConFiltroIstanza(q, params);
            
            return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, q));
        } catch(RemoteException ex) {
            throw buildWebException(ex);
        } catch(SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Legge un contenitore di messaggi dato il suo id
     */
    @Deprecated
    public MsgDTOContainer leggiMsgContainer(final Long idMsgContainer) throws WebException {
        try {
            // Reads the container through the messages service and maps it to its DTO form.
            final MsgDACContainer msgCont = MsgUtils.getBLG().readContainer(getUserSession(), idMsgContainer);
            return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCont);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }    
    }

    /**
     * Like showRavvOpInSceltaRate, this needs no try block; it copies the app prefix and shipment
     * type from the client configuration.
     */
    public PagDTOTipoSpedizioneInfo getInfoTipoSpedizione(final PagDTOPostalizzazioneMinimal parMin) throws WebException {
        AutCFGUserSession us = getUserSession();
        final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parMin);        
        final PagDTOTipoSpedizioneInfo res = new PagDTOTipoSpedizioneInfo();
        res.setAppPrefix(clientConf.getAppPrefix());
        res.setTipoSpedizione(clientConf.getTipoSpedizione());        
        return res;
    }    
    
    /**
     * Moves to another shipment the print objects matched by the search, reusing the grid query
     * but reading only their object ids.
     */
    public CdtDTOOptional<Boolean> cambiaSpedizione(final PagDTOCambiaSpedizioneInfo par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par.getParMin());
            final CdtDACQuery q = buildQueryRicercaStampeDestinatari(par.getSearch(), false);
            // Hibernate refuses fetch joins when the fetched owner is not selected, so the select
            // is replaced by the object id and the fetches are removed together.
            q.setSelect(q.getMainAlias() + ".idOggettoStampa");
            q.removeFetch();
            List<Long> lstIdOggettoStampa = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, q));
            // The main instance id, the target shipment and the address-test id come from the
            // search and request. The export service receives the client configuration itself.
            PagService.getBLGExport().cambiaSpedizioneWKF(us, clientConf, lstIdOggettoStampa, par.getSearch().getIdWkfMainInstance(), par.getIdSpedizione(), par.getSearch().getIdIndirizziTest());
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>(); 
            res.setValue(true);
            return res;
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }              
    }
    
    
    public PagDTOSceltaSpedizioneInfo sceltaSpedizioniInfo(final PagDTOPostalizzazioneMinimal parMin) throws WebException {
        try {
            AutCFGUserSession us = getUserSession();
            PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parMin);
            return clientConf.sceltaSpedizioniAngularInfo();
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }        
    }
    
    /**
     * Returns the id of the address-check header of the instance. It is reused if one exists and
     * created through the export service otherwise.
     */
    public CdtDTOOptional<Long> fill200IndirizziAnomali(final PagDTOPostalizzazioneControlloIndirizziPar par) throws WebException {
        try {
            final CdtDTOOptional<Long> res = new CdtDTOOptional<Long>();
            final AutCFGUserSession us = getUserSession();
            List<Long> lstId = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).select(new CdtSelectParams(us, "select c.pkid from " + PagDACControlloIndirizziTest.class.getName() + " c where c.wkfInstance = ?",
                                                                               new Object[] {par.getIdInstance()}));
            // Exactly one header is reused as is. More than one is treated as an inconsistent
            // instance and reported with the count found.
            if(lstId.size() > 0) {
                if(lstId.size() == 1) {
                    res.setValue(lstId.get(0));
                } else {
                    throw new SagaException(new Exception("Sono stati trovati " + lstId.size() + " PagDACControlloIndirizziTest associati all'istanza: " + par.getIdInstance()));
                }
            } else {
                // With no header yet, every value the export service needs is copied from the
                // request into a parameter proxy.
                final PagDTOWkfParameterProxy wkfParProxy = new PagDTOWkfParameterProxy();
                wkfParProxy.setUsaPosContDecSenzaEredi(par.isUsaPosContDecSenzaEredi());
                wkfParProxy.setIdComune(par.getIdComune());
                wkfParProxy.setConfClassNameClient(par.getClientConfigClassName());
                wkfParProxy.setIdTriConf(par.getIdWkfConf());
                wkfParProxy.setIdInstance(par.getIdInstance());
                wkfParProxy.setIdConfInd(par.getIdConfInd());
                wkfParProxy.setTipoIndiceCsv(par.getTipoIndiceCsv());
                res.setValue(PagService.getBLGExport().fill200IndirizziAnomaliWkfAngular(us, wkfParProxy));
            }
            return res;
        } catch(RemoteException ex) {
            throw buildWebException(ex);
        } catch(SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    /**
     * Rebuilds the dispatch-parameter form from the string saved by
     * updateAutCacheValueParametriPostalizzazione, together with the visibility flags and disabled
     * index types from the client configuration. Fields the cache cannot supply fall back to
     * defaults.
     */
    public PagDTOSceltaParametriPostalizzazioneFrmContainer sceltaParametriPostalizzazioneDaCache(final PagDTOPostalizzazioneMinimal parMin) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parMin);
            
            // Segments are, in order: index file and CSV, grouping, F24 options, ordering and SIN
            // parameters, as written by updateAutCacheValueParametriPostalizzazione.
            final String lastConf = clientConf.getAutCacheValueLastConfPost(us);
            
            // The names of the allowed ordering fields are gathered here, so a cached ordering
            // that names a field this client no longer offers can be rejected.
            final PagJSonOrdinamentoElement[] allElems = clientConf.getElementsOrdinamento();
            final Set<String> fields = new HashSet<String>();
            for(PagJSonOrdinamentoElement elem : allElems) {
                fields.add(elem.getFieldName());
            }
            
            final PagDTOSceltaParametriPostalizzazioneFrmContainer res = new PagDTOSceltaParametriPostalizzazioneFrmContainer();
            res.setMostraTipoAccorpamento(clientConf.mostraTipoAccorpamento());
            res.setMostraTipoFileIndice(clientConf.mostraTipoFileIndice());
            res.setLstTipiIndiceNonAttivi(getTipiFileIndiceNonAttivi(us, clientConf));
            res.setSin(clientConf.isSin());
            res.setAppPrefix(clientConf.getAppPrefix());
            
            final PagDTOSceltaParametriPostalizzazione dto = new PagDTOSceltaParametriPostalizzazione();
            res.setDto(dto);
            
            // Any exception while parsing the cache is caught below and logged. The form is still
            // returned with whatever fields were set before the failure.
            try {
                if(lastConf != null) {
                    // For example, "1#sc#X#*#true#false|2#500|null|o1#o2#" has four segments after
                    // the split, because String.split drops trailing empty strings. The SIN
                    // segment is then simply absent.
                    String[] confElem = lastConf.split("\\|");
                    String fileIndiceCSVCached = confElem[0];
                    String[] cacheElems = fileIndiceCSVCached.split("\\#");
                    // The literal "null" is what string concatenation produced on write for a null
                    // field, so it means "not set".
                    if(!cacheElems[0].equals("null")) {
                        dto.setFormatoCsv(Integer.parseInt(cacheElems[0]));
                    }
                    if(!cacheElems[1].equals("null")) {
                        dto.setSeparatore(PagUtils.convertCsvSeparatorFromCacheToValue(cacheElems[1]));
                    }
                    if(!cacheElems[2].equals("null")) {
                        // Parsed back with the enum's valueOf, which fails unless the token is
                        // exactly a constant name. Such a failure ends up in the catch below.
                        dto.setTipoIndice(PagExportF24Parameter.TipoFileIndice.valueOf(cacheElems[2]).intValue());
                    }
                    // Older values may lack the courtesy-copy and external-signature parts; only
                    // strings longer than four parts supply them. The '*' at index 3 is never
                    // read.
                    if(cacheElems.length > 4) {
                        dto.setCopiaCortesia(Boolean.parseBoolean(cacheElems[4]));
                        dto.setFirmaEsterna(Boolean.parseBoolean(cacheElems[5]));
                    }
                        
                    // The grouping segment is parsed only when the client shows grouping.
                    // Otherwise the cached values are ignored.
                    String tipoAccorpamentoCached = confElem[1];
                    if(clientConf.mostraTipoAccorpamento()) {
                        cacheElems = tipoAccorpamentoCached.split("\\#");
                        if(!cacheElems[0].equals("null")) {
                            dto.setTipoAccorpamento(Integer.parseInt(cacheElems[0]));
                        }
                        if(!cacheElems[1].equals("null")) {
                            dto.setMaxSizeAccorpamento(Long.parseLong(cacheElems[1]));
                        }
                    }

                    // Segment 2 is always written as "null" and is skipped on read. The ordering
                    // is restored only when present and when the client shows grouping.
                    if(confElem.length > 3 && clientConf.mostraTipoAccorpamento()) {
                        String txtOrdinamentoDaJson = confElem[3];
                        if(txtOrdinamentoDaJson.length() > 0) {
                            // The write side ends every element with '#', and split drops the
                            // trailing empty string. For example, "a#b#" gives two elements.
                            final String[] jSonArr = txtOrdinamentoDaJson.split("#");
                            dto.setOrdinamentoElems(new PagJSonOrdinamentoElement[jSonArr.length]);
                            int i=0;
                            boolean wrongField = false;
                            for(String jSonElem : jSonArr) {
                                final PagJSonOrdinamentoElement js = new PagJSonOrdinamentoElement(jSonElem);
                                // One unknown field discards the whole cached ordering, so the
                                // defaults below take its place.
                                if(!fields.contains(js.getFieldName())){
                                    wrongField = true;
                                    break;
                                } else {
                                    dto.getOrdinamentoElems()[i++] = js;
                                }
                            }
                            if(wrongField) {
                                dto.setOrdinamentoElems(null);
                            } else {
                                dto.setOrdinamentoDes(calcolaTxtOrdinamentoDaJson(dto.getOrdinamentoElems())) ;
                            }
                        }
                    }
                    
                    // A fifth segment should only exist for a SIN configuration. Otherwise it is
                    // logged and ignored.
                    if(confElem.length > 4) {
                        String jsExtraPar = confElem[4];
                        if(!clientConf.isSin() || jsExtraPar.length() <= 0) {
                            log.error("Nella cache dei parametri con le preferenze di postalizzazione nell'elemento 5 c'e': " + jsExtraPar + " ma non è un sin ... che ci faccio?");
                        } else {
                            // The segment is parsed as SIN extra parameters, and the referenced
                            // SIN parameter record is read and stored in the form as a lightweight
                            // reference.
                            TriJSonExtraParSin jsData = new TriJSonExtraParSin(jsExtraPar);
                            TriDACParametriSinHlb parSin = (TriDACParametriSinHlb) new TriDACParametriSinHlb().readServerSide(us, null, jsData.getParSin());
                            dto.setParametriSin(CdtMapper.toCdtDTOPkLite(parSin));
                        }
                    }
                    
                }
                
                // Reached when there was no cache, no valid ordering or grouping was hidden. All
                // elements flagged as default are used, and their description is rebuilt.
                if(dto.getOrdinamentoElems() == null) {
                    final PagJSonOrdinamentoElement[] ordAll = clientConf.getElementsOrdinamento();
                    final List<PagJSonOrdinamentoElement> lstOrdDef = new ArrayList<PagJSonOrdinamentoElement>();
                    for(PagJSonOrdinamentoElement ord : ordAll) {
                        if(ord.isDefault()) {
                            lstOrdDef.add(ord);
                        }
                    }
                    PagJSonOrdinamentoElement[] ordDef = new PagJSonOrdinamentoElement[lstOrdDef.size()];
                    lstOrdDef.toArray(ordDef);
                    dto.setOrdinamentoElems(ordDef);
                    dto.setOrdinamentoDes(calcolaTxtOrdinamentoDaJson(dto.getOrdinamentoElems()));
                }
            } catch(Exception ex) {
                // Logs the failure, prints the raw cached value to standard output and prints the
                // stack trace only when trace logging is on.
                log.error("Errore nel recupero delle preferenze dalla cache, il valore recuperato è il seguente:");
                System.out.println(lastConf);               
                if(log.isTraceEnabled()) {
                    ex.printStackTrace();
                }
            }
            
            return res;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
    
    

    /**
     * Lists the index file types the user may not pick. Two are disabled by the client
     * configuration and three when the matching activation function is not at read-write level.
     */
    private List<Integer> getTipiFileIndiceNonAttivi(final AutCFGUserSession us, final PagWKFAbstractPostalizzazioneClientConfig clientConf) throws SagaException {
        final List<Integer> lstRes = new ArrayList<Integer>();
        
        if(!clientConf.abilitaFileIndiceExtraRacc()) {
            lstRes.add(PagExportF24Parameter.TipoFileIndice.ExtraIndiceRaccomandata.intValue());
        }
        if(!clientConf.abilitaFileIndiceH2HPoste()) {
            lstRes.add(PagExportF24Parameter.TipoFileIndice.H2HPoste.intValue());
        }
        
        // Any level other than read-write, read-only included, disables the type.
        final AtnActivationLevelDescriptor atnLevSeiPdf = AtnUtils.getFunctionActivationLevel(us, "sicraweb.pag.tipo_indice_sei_pdf_postel");
        if(!atnLevSeiPdf.isReadWrite()) {
            lstRes.add(PagExportF24Parameter.TipoFileIndice.SeiPdfPostel.intValue());
        }
        
        final AtnActivationLevelDescriptor atnLevCodiceUnivoco = AtnUtils.getFunctionActivationLevel(us, "sicraweb.pag.tipo_indice_codice_univoco");
        if(!atnLevCodiceUnivoco.isReadWrite()) {
            lstRes.add(PagExportF24Parameter.TipoFileIndice.CodiceUnivocoDestinatario.intValue());
        }
        
        final AtnActivationLevelDescriptor atnLevCodiceUnivocoCsvRistretto = AtnUtils.getFunctionActivationLevel(us, "sicraweb.pag.tipo_indice_codice_univoco_csv_ristretto");
        if(!atnLevCodiceUnivocoCsvRistretto.isReadWrite()) {
            lstRes.add(PagExportF24Parameter.TipoFileIndice.CodiceUnivocoECsvRistretto.intValue());
        }
        
        return lstRes;
    }
    
    /**
     * Joins the field descriptions with ", ". For example, "Nome" and "CAP" give "Nome, CAP", and
     * an empty array gives "".
     */
    private String calcolaTxtOrdinamentoDaJson(final PagJSonOrdinamentoElement[] selectedFields) throws SagaException {
        String res = "";
        for(PagJSonOrdinamentoElement elem : selectedFields) {
            if(res.length() > 0) {
                res += ", ";
            }
            res += elem.getFieldDes();
        }
        return res;
    }
    
    public PagJSonOrdinamentoElement[] getElementsOrdinamento(final PagDTOPostalizzazioneMinimal parMin) throws WebException {
        AutCFGUserSession us = getUserSession();
        PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, parMin);
        // Returns every ordering element the client configuration offers, defaults included.
        return clientConf.getElementsOrdinamento();
    }    

    public CdtDTOOptional<Boolean> updateAutCacheValueParametriPostalizzazione(final PagDTOPostalizzazioneUpdateCacheParPost par) throws WebException {
        try {
            final AutCFGUserSession us = getUserSession();
            final PagWKFAbstractPostalizzazioneClientConfig clientConf = getClientConf(us, par);
            // Five '|'-separated segments in the order read by
            // sceltaParametriPostalizzazioneDaCache. Empty trailing segments vanish when that
            // method splits the string.
            final String cacheValue = getFileIndiceCSVValue4Cache(par.getDto()) + "|" + 
                                      getAccorpamentoValue4Cache(par.getDto()) + "|" + 
                                      getOpzF24Value4Cache(par.getDto()) + "|" + 
                                      getJsOrdinamentoDaTxtOrdinamento(par.getDto()) + "|" + 
                                      getParSinValue4Cache(par.getDto());
            clientConf.putAutCacheValueLastConfPost(us, cacheValue);
            final CdtDTOOptional<Boolean> res = new CdtDTOOptional<Boolean>();
            res.setValue(true);
            return res;
        } catch (SagaException ex) {
            throw new WebException(ex);
        }         
    }
    
    /**
     * formatoCsv#separatoreCsv#tipoIndice#*#copiaCortesia#firmaEsterna
     */
    private String getFileIndiceCSVValue4Cache(final PagDTOSceltaParametriPostalizzazione dto) {
        // Null fields and a null index type are concatenated as the text "null", which the read
        // side treats as unset. The fixed "*" fills index 3 so that courtesy copy and external
        // signature land at 4 and 5.
        final PagExportF24Parameter.TipoFileIndice tipoIndice = PagExportF24Parameter.TipoFileIndice.create(dto.getTipoIndice());
        return "" + dto.getFormatoCsv() + "#" + PagUtils.convertCsvSeparatorFromValueToCache(dto.getSeparatore()) + "#" + tipoIndice + "#*#" + dto.getCopiaCortesia() + "#" + dto.getFirmaEsterna();
    }
    
    /*
     * tipoAccorpamento#maxSizeAccorpamento
     */
    private String getAccorpamentoValue4Cache(final PagDTOSceltaParametriPostalizzazione dto) {
        // For example, grouping type 2 with a maximum size of 500 gives "2#500", and null values
        // appear as "null".
        return "" + dto.getTipoAccorpamento() + "#" + dto.getMaxSizeAccorpamento();
    }

    private String getOpzF24Value4Cache(final PagDTOSceltaParametriPostalizzazione dto) {
        // Writes the constant "null" into the third segment, which the cache reader skips.
        return "null";
    }    
    
    private String getJsOrdinamentoDaTxtOrdinamento(final PagDTOSceltaParametriPostalizzazione dto) throws SagaException {
        // No ordering gives an empty segment, which the reader skips because its length is zero.
        if(dto.getOrdinamentoElems() == null) {
            return "";
        }
        String res = "";
        for(PagJSonOrdinamentoElement elem : dto.getOrdinamentoElems()) {
            // Each element's JSON is followed by '#', including the last one. The reader splits on
            // '#' and the trailing empty part disappears.
            res = res + elem.toJSon() + "#";
        }
        return res;
    }
    
    private String getParSinValue4Cache(final PagDTOSceltaParametriPostalizzazione dto) {
        // Only the primary key of the chosen SIN parameters is stored. With none chosen the
        // segment is empty, and split then drops it when it is the last one.
        if(dto.getParametriSin() != null) {
            return dto.getParametriSin().getPkid().toString();
        }
        return "";
    }
    
}
