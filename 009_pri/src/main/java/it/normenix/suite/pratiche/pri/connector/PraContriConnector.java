/*
 * Reads, saves and deletes the contribution (onere) records of a practice, and adds the
 * onere-specific operations around them. Reads run HQL through PraBLG and pass each row through
 * initDto, which adds the app prefix, the linked payment document, the calculation-sheet flag and
 * the region code. save first stores a new spreadsheet document, then saves through the
 * superclass, recomputes the practice totals (totimp) and links any generated payment document.
 * aggiornaImporti copies mnemonic/value pairs from the spreadsheet onto DTO fields, with range
 * checks that only add warnings. Several methods hand off to other connectors from PraPriUtils.
 * Every BLG checked exception becomes a WebException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.mapper.PagDocTestataMapper;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraRepDTODocumentExtends;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagVerificaPagamenti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagamentoDettagli;
import it.normenix.suite.pratiche.pri.mapper.ApeContriMapper;
import it.normenix.suite.pratiche.pri.mapper.ApePagMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabCamMapper;
import it.normenix.suite.pratiche.pri.mapper.PraRepDocumentExtendsMapper;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1ProUtils;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1ExcelCellaValore;
import it.saga.library.commonPratiche.misc.Ap1ExcelFoglioCelle;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reportGeneratoreModelli.misc.RpaUtils;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab5Coc;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;
import it.saga.pubblici.protocollo.ProDACAllegati;
import it.saga.pubblici.tributi.TriDACDefProprieta;

import java.io.IOException;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector bound to ApeBLG, ApeDTOContri, ApeDACContri and ApeContriMapper. The inherited
 * getMapper() does every conversion between DAC and DTO here, and the overridden save and delete
 * add the totals recomputation after the basic operation.
 */
public class PraContriConnector extends CdtCrudConnector<ApeBLG, ApeDTOContri, ApeDACContri, ApeContriMapper> {
    /**
     * Used only for the debug trace of the cells read from the spreadsheet in
     * aggiornaImportiInternal.
     */
    private static final Log log = Log.getLog(PraContriConnector.class);
    /**
     * Rows read from the summary sheet. aggiornaImporti requests columns A and B for rows 1 to 50,
     * so 100 cells in total.
     */
    private static final int NUM_RIGHE_EXCEL_ONERI = 50;
    /**
     * Sheet name used both in the extraction request and to build the lookup keys. The lookup only
     * finds values if the extraction reports the sheet under this same description.
     */
    private static final String FOGLIO_RIEPILOGO_ONERI = "Stralcio EVO";
    /**
     * Upper-case extensions. getListaFileFaldone turns them into LIKE patterns against the
     * upper-cased document name, and filtraFileExcel uses them as the set of accepted extensions.
     */
    private static final String[] ESTENSIONE_FILE_EXCEL = new String[]{"XLS", "XLSX"};
    // Mnemonici di Excel esclusi dal controllo di conversione numerica
    private static final String[] MNEMONICI_DA_ESCLUDERE_AL_CONTROLLO = new String[]{"NOTE", "CR_NOTE", "CR_ABLUSSO", "CR_ABLUSSO"};


    /**
     * Passes the BLG, DTO, DAC and mapper classes straight to CdtCrudConnector, which uses them
     * for the generic CRUD operations.
     */
    public PraContriConnector(Class<ApeBLG> blg, Class<ApeDTOContri> dto,
            Class<ApeDACContri> dac, Class<ApeContriMapper> mapper) throws WebException {
        super(blg, dto, dac, mapper);
    }

    /**
     * Returns the contributions of the practice in paramsDS, as DTOs in pkid order. It returns
     * null, not an empty list, when the practice id is null or the practice has no contributions.
     */
    public List<ApeDTOContri> listaContri(PraPraticheDatasourceParams paramsDS) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        Long idPratica = paramsDS.getIdPratica();
        List<ApeDTOContri> out = new ArrayList<ApeDTOContri>();
        if (idPratica != null) {
            try {
                // The fetch joins load conces, proge, fgstralcio and tarxoner together with each
                // contribution. initDto reads conces and tarxoner from these.
                List<ApeDACContri> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session,
                        new CdtReadCollectionParams(" select a " +
                                " from ApeDACContri a " +
                                " left join fetch a.conces " +
                                " left join fetch a.proge " +
                                " left join fetch a.fgstralcio " +
                                " left join fetch a.tarxoner " +
                                " where a.pratica.pkid = ? " +
                                " order by a.pkid",
                                new Object[]{idPratica}));
                if (result != null && result.size() > 0) {
                    int numeroRiga = 0;
                    for (ApeDACContri contri : result) {
                        // Numbers the rows from 1 in query order, so three rows get 1, 2 and 3.
                        // The number is set on the persistence object before initDto maps it.
                        contri.setNumeroRiga(new Long(++numeroRiga));
                        out.add(initDto(session, contri, paramsDS.getAppPrefix()));
                    }
                    // The return sits inside the non-empty branch; an empty result falls through
                    // to the null at the end.
                    return out;
                }
            } catch (SagaException e) {
                // SagaException and RemoteException from the BLG are both converted to
                // WebException by the same handler.
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        // Reached for a null practice id or a query that found no rows.
        return null;
    }

    /**
     * Loads one contribution by primary key and builds its DTO. It returns null for a null pkid or
     * when no row matches.
     */
    public ApeDTOContri getContri(Long pkid) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        if (pkid != null) {
            try {
                // Unlike listaContri, this query does not fetch conces, so initDto may need its
                // own query to find the app prefix.
                ApeDACContri dac = (ApeDACContri) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session,
                        new CdtReadCollectionParams(" select a " +
                                " from ApeDACContri a " +
                                " left join fetch a.proge " +
                                " left join fetch a.fgstralcio " +
                                " left join fetch a.tarxoner " +
                                " where a.pkid = ? ",
                                new Object[]{pkid}));

                if (dac == null) {
                    return null;

                }

                // Passes a null app prefix, so initDto resolves it from the contribution's
                // concession.
                return initDto(session, dac, null);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
        return null;
    }

    /**
     * Builds the full DTO for one contribution. A non-null appPrefix is used as given. Otherwise
     * it comes from the contribution's conces when that is neither null nor a proxy, and failing
     * that from a query on ApeDACConces by practice. The mapped DTO then gets the prefix, the
     * new-tariff flag, the payment document, the calculation-sheet flag and the region code.
     */
    private ApeDTOContri initDto(AutCFGUserSession session, ApeDACContri contri,
            String appPrefix) throws SagaException, RemoteException, WebException {

        if (appPrefix == null) {
            // The conces association is read directly only when isProxyOrNull says it is loaded.
            // Any other case falls back to the query below.
            if (!CdtUtils.isProxyOrNull(contri.getConces())) {
                appPrefix = contri.getConces().getAppPrefix();
            } else {
                // Selects only the appPrefix column, so readFirstElement returns the string of the
                // first concession of the practice.
                appPrefix = (String) PraService.getBLG().readFirstElement(session,
                        new CdtReadCollectionParams(" select a.appPrefix from ApeDACConces a where a.pratica.pkid=? ",
                                new Object[]{contri.getPratica().getPkid()}));
            }
        }

        ApeDTOContri dto = getMapper().toDTO(contri);
        dto.setAppPrefix(appPrefix);
        // The new-tariff check runs on the persistence object and needs the session.
        dto.setNuovaTariffaEM(contri.isNuovaTariffaEM(session));
        // Uses the DTO's pkid, which was just copied from the persistence object.
        dto.setPagdoc(getPagDocStralcio(session, dto));
        // True only when a tariff is set and that tariff has a calculation-sheet document.
        // hasGestioneFgCalcolo(Long) uses the same rule.
        dto.setHasGestioneFgCalcolo(contri.getTarxoner() != null
                && contri.getTarxoner().getFgstralcio() != null);
        // The region code is the oneri_regione parameter for this app prefix. calcolaSNR checks it
        // for PG.
        dto.setRegioneCod(Ap1Params.getParametroString(session, appPrefix, "oneri_regione"));
        return dto;
    }

    /**
     * Finds the payment document of the first ApeDACPag row linked to this contribution and
     * returns it in pk-lite form. The query has no ordering, so when several rows exist the choice
     * follows the database order.
     */
    private CdtDTOPkLite getPagDocStralcio(AutCFGUserSession session,
            ApeDTOContri contri) throws SagaException, RemoteException {
        PagDACDocTestata padDocDAC = (PagDACDocTestata) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session,
                new CdtReadCollectionParams(" select a.pagdoc from ApeDACPag a where a.contri.pkid=? ",
                        new Object[]{contri.getPkid()}));

        return PraCoreUtils.dacToDtoPkLite(padDocDAC);
    }

    /**
     * Builds the combo-box sources for the contribution form. TIPONE and TIPSTRA come from
     * tabellati G6301 and G6302 filtered by the procedure, TARXONER holds the tariff types, and
     * PROGE holds the practice's projects in pkid order.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();

        // Must run before the procedure and practice are read from params, because it fills them
        // in.
        PraCoreUtils.initParamsPraticaTabs(session, params);
        // With no procedure, the two tabellato lookups get a null procedure id.
        Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;

        result.put("TIPONE", PraPriTabellati.getCbeTabellatoTipo(session, "G6301", idProc));
        result.put("TIPSTRA", PraPriTabellati.getCbeTabellatoTipo(session, "G6302", idProc));

        try {
            result.put("TARXONER",
                    PraPriTabellati.cbeToCbeDto(ApeService.getBLGTributi().getCbeaTiptar(session)));

            List<PraDTOCtlComboboxDataSourceElement> listaCbeProge =
                    new ArrayList<PraDTOCtlComboboxDataSourceElement>();

            // params.getPratica() must be set at this point, since its pkid drives the project
            // query.
            List<ApeDACProge> listaProge = PraService.getBLG().readCollection(session,
                    new CdtReadCollectionParams(" select a " +
                            " from ApeDACProge a " +
                            " where a.pratica.pkid=? " +
                            " order by a.pkid ",
                            new Object[]{params.getPratica().getPkid()}));

            for (ApeDACProge p : listaProge) {
                // Each project becomes one element: the label from toString(session), the value
                // from its pkid, and false as the third argument.
                listaCbeProge.add(new PraDTOCtlComboboxDataSourceElement(p.toString(session), p.getPkid(), false));
            }

            // Converts the list to the array type the map holds; an empty project list gives an
            // empty array.
            result.put("PROGE", listaCbeProge.toArray(
                    new PraDTOCtlComboboxDataSourceElement[listaCbeProge.size()]));

            return result;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Picks the practice's current tariff with getDefaultTiptar and returns the enabled-field map
     * for it. Without a tariff the id passed on is null, which yields an empty map.
     */
    public Map<String, ApeDTOTabCam> getMappaCampiEnabledRiepilogo(Long idPratica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        ApeDACTiptar tiptar = getDefaultTiptar(session, idPratica);
        return getMappaCampiEnabled(tiptar != null ? tiptar.getPkid() : null);
    }

    /**
     * Loads all contributions of the practice with their tariff fetched, in pkid order.
     * Ap1Tributi.getTariffaAggiornata chooses the tariff from that list.
     */
    public ApeDACTiptar getDefaultTiptar(AutCFGUserSession session, Long idPratica) throws WebException {
        ApeDACTiptar tiptar = null;
        try {
            List<ApeDACContri> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session,
                    new CdtReadCollectionParams(" select a " +
                            " from ApeDACContri a " +
                            " left join fetch a.tarxoner " +
                            " where a.pratica.pkid = ? " +
                            " order by a.pkid",
                            new Object[]{idPratica}));

            tiptar = Ap1Tributi.getTariffaAggiornata(result);

            return tiptar;
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Public entry point that starts from an empty HashMap, so each call returns a new map.
     */
    public Map<String, ApeDTOTabCam> getMappaCampi(AutCFGUserSession session, Long idTarxone,
            Long tabtip, String prefix) throws WebException {
        return getMappaCampi(session, new HashMap<String, ApeDTOTabCam>(), idTarxone, tabtip, prefix);
    }

    /**
     * Adds one ApeDTOTabCam per configured field of the tariff and field type to map, under the
     * key prefix plus the 1-based position. For example, prefix iour with three rows gives iour1,
     * iour2 and iour3. A null tariff id or a null list leaves map unchanged, and existing keys
     * with the same name are overwritten.
     */
    private Map<String, ApeDTOTabCam> getMappaCampi(AutCFGUserSession session, Map<String,
            ApeDTOTabCam> map, Long idTarxone, Long tabtip, String prefix) throws WebException {
        if (idTarxone != null) {
            try {
                List<ApeDACTabCam> listaTabCam = ApeService.getBLGTributi().getListaTabCam(session,
                        idTarxone, tabtip);
                if (listaTabCam != null) {
                    // The counter starts at 1 so the first row gets suffix 1; the list itself is
                    // read at i - 1.
                    for (int i = 1; i <= listaTabCam.size(); i++) {
                        ApeDACTabCam tabcamDAC = listaTabCam.get(i - 1);
                        ApeDTOTabCam tabcamDTO = Mappers.getMapper(ApeTabCamMapper.class).toDTO(tabcamDAC);
                        TriDACDefProprieta prop = tabcamDAC.getTriProp();
                        if (prop != null) {
                            // The property gets the session before its combo values are read,
                            // because getValueComboValues receives only the property.
                            prop.setUserSession(session);
                            // Only fields backed by a tributi property get combo values; the
                            // others keep whatever the mapper set.
                            CtlComboBoxElement[] cbea = Ap1Tributi.getValueComboValues(prop);
                            tabcamDTO.setComboTriDefProprieta(PraPriTabellati.cbeToCbeDto(cbea));
                        }
                        String key = prefix + i;
                        map.put(key, tabcamDTO);
                    }
                }
            } catch (RemoteException re) {
                // Each property-lookup exception and the remote and Saga exceptions are rethrown
                // as WebException.
                throw MsgExceptionHandler.handle(re);
            } catch (ApeProprietaFoundMoreRowException pfmre) {
                throw MsgExceptionHandler.handle(pfmre);
            } catch (ApeProprietaNotFoundException apnfe) {
                throw MsgExceptionHandler.handle(apnfe);
            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            }
        }
        return map;
    }

    /**
     * Returns the detail-onere fields under keys iour1, iour2 and so on. It also adds an ioumon
     * entry whose tabsn flag is true only when exactly one monetisation field is configured. For
     * example, zero or two monetisation rows give false.
     */
    public Map<String, ApeDTOTabCam> getMappaCampiEnabled(Long idTarxone) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        Map<String, ApeDTOTabCam> map = getMappaCampi(session, idTarxone,
                ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE, "iour");

        // With no tariff the ioumon entry is not added, so the map stays empty.
        if (idTarxone != null) {
            // Only the size of this map is used; its ioumon1-style entries are not copied into the
            // result.
            Map<String, ApeDTOTabCam> mapMonet = getMappaCampi(session, idTarxone,
                    ApeDACTabCam.TABTIP_OU_MONETIZZAZIONE, "ioumon");
            ApeDTOTabCam tcMonet = new ApeDTOTabCam();
            tcMonet.setTabsn(mapMonet.size() == 1);
            map.put("ioumon", tcMonet);
        }
        return map;
    }

    /**
     * Returns the general parameters for the construction cost, keyed indper1, indper2 and so on.
     */
    public Map<String, ApeDTOTabCam> getMappaCampiCostoCostruzione(Long idTarxone) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return getMappaCampi(session, idTarxone,
                ApeDACTabCam.TABTIP_CC_PARAMETRI_GENERALI, "indper");
    }

    /**
     * Merges the general urbanisation parameters (pg1, pg2 and so on) with the specific ones (pf1,
     * pf2 and so on). The two prefixes differ, so putAll cannot overwrite a general entry.
     */
    public Map<String, ApeDTOTabCam> getMappaCampiUrbanizzazione(Long idTarxone) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, ApeDTOTabCam> map = getMappaCampi(session, idTarxone,
                ApeDACTabCam.TABTIP_OU_PARAMETRI_GENERALI, "pg");
        map.putAll(getMappaCampi(session, idTarxone,
                ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI, "pf"));
        return map;
    }

    /**
     * Returns three flags for the Oncocn, Onurbn and Dotter detail tables. A flag is true only for
     * a saved contribution that has no payment document, no calculation sheet and no rows in that
     * table. For example, a saved free contribution with two Onurbn rows and no other rows gives
     * true, false, true.
     */
    public Boolean[] enableCampiDettaglio(ApeDTOContri contri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        // All three flags stay false for an unsaved contribution, or one that already has a
        // payment document or a calculation sheet.
        Boolean[] out = new Boolean[]{false, false, false};
        if (contri != null && contri.getPkid() != null) {
            if (contri.getPagdoc() == null && contri.getFgstralcio() == null) {
                try {
                    out[0] = ApeService.getBLGTributi().count(session, " from ApeDACOncocn a where a.contri.pkid=?",
                            new Object[]{contri.getPkid()}) == 0;
                    out[1] = ApeService.getBLGTributi().count(session, " from ApeDACOnurbn a where a.contri.pkid=?",
                            new Object[]{contri.getPkid()}) == 0;
                    out[2] = ApeService.getBLGTributi().count(session, " from ApeDACDotter a where a.contri.pkid=?",
                            new Object[]{contri.getPkid()}) == 0;
                } catch (RemoteException re) {
                    throw MsgExceptionHandler.handle(re);
                } catch (SagaException se) {
                    throw MsgExceptionHandler.handle(se);
                }
            }
        }
        return out;
    }

    /**
     * Saves the contribution in a fixed order. A new calculation-sheet document is stored first,
     * so the contribution refers to a stored document. Then the superclass saves the contribution,
     * the practice totals are recomputed from the saved data, and finally a payment row links any
     * generated payment document to the concession and the saved contribution.
     */
    @Override
    public ApeDTOContri save(ApeDTOContri apeDTOContri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        RepDTODocument fgstralcio = apeDTOContri.getFgstralcio();
        if (fgstralcio != null) {
            RepDACDocument fgstralcioDAC;
            try {
                RepDocumentMapper mapper = Mappers.getMapper(RepDocumentMapper.class);
                fgstralcioDAC = mapper.toDAC(fgstralcio);

                // A document with isRead false is stored with docInsert. The DTO is then given the
                // stored version, so super.save refers to it.
                if (!fgstralcioDAC.isRead()) {
                    fgstralcioDAC = ((RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class)).docInsert(session, fgstralcioDAC);
                    apeDTOContri.setFgstralcio(mapper.toDTO(fgstralcioDAC));
                }
            } catch (RemoteException re) {
                throw MsgExceptionHandler.handle(re);
            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            }
        }

        // Read before super.save because apeDTOContri is then replaced by the returned DTO.
        PagDTODocTestata pagdocGenerato = apeDTOContri.getPagdocGenerato();
        apeDTOContri = super.save(apeDTOContri);

        // Runs after the save so the recomputation reads this contribution as stored.
        aggiornaTotimp(apeDTOContri);


        if (pagdocGenerato != null) {
            try {
                ApeDACPag pag = new ApeDACPag();
                pag.setConces(Ap1PraUtils.getConces(session, apeDTOContri.getPratica().getPkid(), false));
                // Mapped from the DTO returned by super.save, so the payment row refers to the
                // saved contribution's pkid.
                pag.setContri(getMapper().toDAC(apeDTOContri));
                pag.setPagdoc(Mappers.getMapper(PagDocTestataMapper.class).toDAC(pagdocGenerato));

                ApeService.getBLG().save(session, pag);
            } catch (RemoteException re) {
                throw MsgExceptionHandler.handle(re);
            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            }
        }

        return apeDTOContri;
    }

    /**
     * Recomputes the totals of the practice. It loads the concession and all contributions of the
     * practice and the rate configuration. Ap1Tributi.aggiornaTotimp then produces the totals
     * record, which is saved. The practice id comes from the DTO, so getPratica() must be set.
     */
    private void aggiornaTotimp(ApeDTOContri apeDTOContri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        Long idPratica = apeDTOContri.getPratica().getPkid();

        try {
            ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
            // initTotimp attaches the existing or new totals record to conces, and the
            // recomputation below receives that conces.
            ApeDACTotimp totimp = initTotimp(session, conces);

            List<ApeDACContri> listaContri = PraService.getBLG().readCollection(session,
                    new CdtReadCollectionParams(" select a from ApeDACContri a" +
                            " where a.pratica.pkid=? ",
                            new Object[]{idPratica}));

            ApeDACTabrat tabrat = ApeService.getBLGTributi().getConfigurazioneRate(session, conces);
            // The record returned here, not the one from initTotimp, is the one saved.
            totimp = Ap1Tributi.aggiornaTotimp(session, conces, listaContri, tabrat);

            PraService.getBLG().save(session, totimp);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Returns the totals record of the concession's practice, or a new one from the totimp
     * connector when none exists. Both ways, the record is linked to the concession and the
     * practice, and the concession is linked back to it. conces and its practice must be non-null.
     */
    public ApeDACTotimp initTotimp(AutCFGUserSession session, ApeDACConces conces) throws WebException {
        ApeDACTotimp totimp = null;
        try {
            totimp = (ApeDACTotimp) PraService.getBLG().readFirstElement(session,
                    new CdtReadCollectionParams(" select a from ApeDACTotimp a where a.pratica.pkid=? ",
                            new Object[]{conces.getPratica().getPkid()}));
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        if (totimp == null)
            totimp = PraPriUtils.getTotimpConnector().initTotimp(conces);

        // Sets the link in both directions, so code that starts from conces finds the same record.
        totimp.setConces(conces);
        totimp.setPratica(conces.getPratica());
        conces.setTotimp(totimp);

        return totimp;
    }

    /**
     * Loads the tariff chosen in the DTO together with its calculation-sheet document, and puts
     * that document into the DTO as the contribution's spreadsheet. The DTO is modified in place
     * and returned.
     */
    public ApeDTOContri inizializzaFoglio(ApeDTOContri contri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        try {
            ApeDACTiptar tiptar = new ApeDACTiptar();
            // Marks the fgstralcio association for loading before the read, so getFgstralcio is
            // filled below.
            tiptar.selFgstralcio();
            tiptar = (ApeDACTiptar) ApeService.getBLGTributi().read(session, tiptar, contri.getIdTarxoner());

            contri.setFgstralcio(Mappers.getMapper(RepDocumentMapper.class).toDTO(tiptar.getFgstralcio()));
            return contri;
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Reads the contribution's spreadsheet and copies its values onto the DTO. Each row of the
     * sheet gives a mnemonic in column A and a value in column B. Known mnemonics set the matching
     * field, some after a range check. Problems become warnings in the DTO's messages instead of
     * exceptions, and nothing is saved here.
     */
    public ApeDTOContri aggiornaImporti(ApeDTOContri contri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        MsgDACContainer msgContainer = new MsgDACContainer();

        List<String> listaCelle = new ArrayList<String>();
        // Builds A1, B1, A2, B2 and so on up to B50, so 100 cells.
        for (int i = 1; i <= NUM_RIGHE_EXCEL_ONERI; i++) {
            listaCelle.add("A" + i);
            listaCelle.add("B" + i);
        }
        List<Ap1ExcelFoglioCelle> celle = new ArrayList<Ap1ExcelFoglioCelle>();
        celle.add(new Ap1ExcelFoglioCelle(FOGLIO_RIEPILOGO_ONERI,
                Ap1ExcelCellaValore.getCellaValoreList(listaCelle.toArray(new String[listaCelle.size()]))));

        // The returned map is keyed by sheet and cell, for example Stralcio EVO*B7, via getMapKey.
        Map<String, Ap1ExcelCellaValore> mapVals = aggiornaImportiInternal(session,
                contri.getFgstralcio(), celle);

        for (int i = 1; i <= NUM_RIGHE_EXCEL_ONERI; i++) {
            Ap1ExcelCellaValore valA =
                    mapVals.get(getMapKey(FOGLIO_RIEPILOGO_ONERI, "A" + i));
            Ap1ExcelCellaValore valB =
                    mapVals.get(getMapKey(FOGLIO_RIEPILOGO_ONERI, "B" + i));

            // For mnemonics outside the exclusion list, a non-empty B text that yielded no number
            // adds a severity-2 warning naming the text and the mnemonic. The row is still
            // processed below.
            if (!Arrays.asList(MNEMONICI_DA_ESCLUDERE_AL_CONTROLLO).contains(valA.getValue())) {
                if (valB.getValue() != null && !valB.getValue().equals("")) {
                    if (valB.getValueDouble() == null) {
                        msgContainer.addNoThrow(new MsgDACMessage(2,
                                PraContriConnector.class, "msgValoreExcelNonCovertitoWarning",
                                new LocParameter[]{
                                        new LocParameter("valore_excel", valB.getValue()),
                                        new LocParameter("mnemonico_excel", valA.getValue())
                                }));
                    }
                }
            }

            String campo = valA.getValue();
            Double valDouble = valB.getValueDouble();
            String valString = valB.getValue();

            // A row is skipped when it has no mnemonic, or has neither a number nor a text value.
            if (campo != null && (valDouble != null || valString != null)) {
                // The text is cut to 2000 characters before any text field uses it.
                valString = Ap1Utils.troncaString(valString, 2000);
                // Every number must lie within plus or minus 10^20. Outside that range a warning
                // is added and the number is treated as null for the field checks below.
                if (!Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 20), Math.pow(10, 20))) {
                    addMessageRangeWarning(msgContainer, campo);
                    valDouble = null;
                }

                // Trimmed and then compared case-insensitively, so " iour3 " sets iour3.
                campo = campo.trim();

                // The IOURn, IOUMON, IOUTOT/IOURTOT and IOCOST fields take the number as it is,
                // with no range check beyond the general one.
                if ("IOUR1".equalsIgnoreCase(campo)) {
                    contri.setIour1(valDouble);
                } else if ("IOUR2".equalsIgnoreCase(campo)) {
                    contri.setIour2(valDouble);
                } else if ("IOUR3".equalsIgnoreCase(campo)) {
                    contri.setIour3(valDouble);
                } else if ("IOUR4".equalsIgnoreCase(campo)) {
                    contri.setIour4(valDouble);
                } else if ("IOUR5".equalsIgnoreCase(campo)) {
                    contri.setIour5(valDouble);
                } else if ("IOUR6".equalsIgnoreCase(campo)) {
                    contri.setIour6(valDouble);
                } else if ("IOUR7".equalsIgnoreCase(campo)) {
                    contri.setIour7(valDouble);
                } else if ("IOUR8".equalsIgnoreCase(campo)) {
                    contri.setIour8(valDouble);
                } else if ("IOUR9".equalsIgnoreCase(campo)) {
                    contri.setIour9(valDouble);
                } else if ("IOUR10".equalsIgnoreCase(campo)) {
                    contri.setIour10(valDouble);
                } else if ("IOUR11".equalsIgnoreCase(campo)) {
                    contri.setIour11(valDouble);
                } else if ("IOUR12".equalsIgnoreCase(campo)) {
                    contri.setIour12(valDouble);
                } else if ("IOUMON".equalsIgnoreCase(campo)) {
                    contri.setIoumon(valDouble);
                } else if ("IOUTOT".equalsIgnoreCase(campo) || "IOURTOT".equalsIgnoreCase(campo)) {
                    contri.setIourtot(valDouble);
                } else if ("IOCOST".equalsIgnoreCase(campo)) {
                    contri.setIocost(valDouble);
                } else if ("CLASSE".equalsIgnoreCase(campo)) {
                    // The class must lie between 0 and 99 and is stored as a Long. Outside that
                    // range the field keeps its old value and a warning names CLASSE.
                    if (Ap1Utils.verificaNumeroRange(valDouble, 0, 99))
                        contri.setClasse(Ap1Utils.numberToLong(valDouble));
                    else
                        addMessageRangeWarning(msgContainer, "CLASSE");
                } else if ("CLASSEN".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, 0, 99))
                        contri.setClassen(Ap1Utils.numberToLong(valDouble));
                    else
                        addMessageRangeWarning(msgContainer, "CLASSEN");
                } else if ("IN5M".equalsIgnoreCase(campo)) {
                    // IN5M accepts values within plus or minus 1,000,000. Outside that range the
                    // field is left unchanged and a warning is added.
                    if (Ap1Utils.verificaNumeroRange(valDouble, -1000000, 1000000))
                        contri.setIn5m(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "IN5M");
                } else if ("NOTE".equalsIgnoreCase(campo) || "CR_NOTE".equalsIgnoreCase(campo)) {
                    // The note prefers the text value. The number's string form is used only when
                    // there is a number and no text.
                    contri.setNote((valDouble != null && valString == null) ? valDouble.toString() : valString);
                } else if ("SUPABR".equalsIgnoreCase(campo)) {
                    // Surface values accept plus or minus 10^8. The same rule applies to SUPSC and
                    // SUPCON below.
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setSupabr(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "SUPABR");
                } else if ("IN1ABR".equalsIgnoreCase(campo)) {
                    // Increment values accept plus or minus 10^15. The same rule applies to IN2ACC
                    // and IN3CAR below.
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 15), Math.pow(10, 15)))
                        contri.setIn1abr(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "IN1ABR");
                } else if ("IN2ACC".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 15), Math.pow(10, 15)))
                        contri.setIn2acc(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "IN2ACC");
                } else if ("CR_COSTOA".equalsIgnoreCase(campo) || "COSTOA".equalsIgnoreCase(campo)) {
                    // Cost fields accept both the CR_ and the plain mnemonic, with only the
                    // general range check.
                    contri.setCostoa(valDouble);
                } else if ("CR_COSTOB".equalsIgnoreCase(campo) || "COSTOB".equalsIgnoreCase(campo)) {
                    contri.setCostob(valDouble);
                } else if ("IN3CAR".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 15), Math.pow(10, 15)))
                        contri.setIn3car(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "IN3CAR");
                } else if ("SUPSC".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setSupsc(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "SUPSC");
                } else if ("SUPCON".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setSupcon(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "SUPCON");
                } else if ("CR_TABA_A1".equalsIgnoreCase(campo) || "TABA_A1".equalsIgnoreCase(campo)) {
                    // The table and rate fields accept both the CR_ and the plain mnemonic within
                    // plus or minus 10^8. The warning always names the CR_ form.
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setTabaA1(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "CR_TABA_A1");
                } else if ("CR_TABB_A2".equalsIgnoreCase(campo) || "TABB_A2".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setTabbA2(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "CR_TABB_A2");
                } else if ("CR_TABC_A3".equalsIgnoreCase(campo) || "TABC_A3".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setTabcA3(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "CR_TABC_A3");
                } else if ("CR_ALI_RID_A".equalsIgnoreCase(campo) || "ALI_RID_A".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setAliRidA(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "CR_ALI_RID_A");
                } else if ("CR_ALI_MAG".equalsIgnoreCase(campo) || "ALI_MAG".equalsIgnoreCase(campo)) {
                    if (Ap1Utils.verificaNumeroRange(valDouble, -Math.pow(10, 8), Math.pow(10, 8)))
                        contri.setAliMag(valDouble);
                    else
                        addMessageRangeWarning(msgContainer, "CR_ALI_MAG");
                } else if ("CR_ABLUSSO".equalsIgnoreCase(campo) || "CR_ABLUSSO".equalsIgnoreCase(campo)) {
                    // The value must be present and pass the range check from 1 to 2. Exactly 1
                    // sets ablusso to true, and any other accepted value, such as 2, sets it to
                    // false.
                    if (valDouble == null || !Ap1Utils.verificaNumeroRange(valDouble, 1, 2))
                        addMessageRangeWarning(msgContainer, "CR_ABLUSSO");
                    else {
                        boolean isAblusso = (valDouble == 1);
                        contri.setAblusso(isAblusso);
                    }
                }
            }
        }

        // The warnings are attached to the returned DTO, so the caller gets the updated values and
        // the messages together.
        contri.setMessages(
                Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgContainer));
        return contri;
    }


    /**
     * Saves first, so a new spreadsheet document is stored before aggiornaImporti reads it. It
     * then copies the spreadsheet values and saves again, so those values are stored and the
     * totals are recomputed. The second save uses the DTO returned by aggiornaImporti.
     */
    public ApeDTOContri aggiornaImportiAndSave(ApeDTOContri contri) throws WebException {
        contri = save(contri);
        contri = aggiornaImporti(contri);
        contri = save(contri);
        return contri;
    }


    /**
     * Adds a severity-2 out-of-range warning with the mnemonic as its only parameter. addNoThrow
     * collects the warning without raising it.
     */
    private void addMessageRangeWarning(MsgDACContainer msgContainer, String mnemonico) {
        msgContainer.addNoThrow(new MsgDACMessage(2,
                PraContriConnector.class, "msgValoreExcelFuoriRangeWarning",
                new LocParameter[]{
                        new LocParameter("mnemonico_excel", mnemonico)
                }));
    }


    /**
     * Converts the document to its persistence form and lets the Ap1 BLG read the requested cells.
     * It then flattens every sheet's cells into one map keyed by sheet and cell. IOException from
     * reading the file is converted to WebException like the BLG exceptions.
     */
    private Map<String, Ap1ExcelCellaValore> aggiornaImportiInternal(AutCFGUserSession session,
            RepDTODocument dtoDocument, List<Ap1ExcelFoglioCelle> celle) throws WebException {

        Map<String, Ap1ExcelCellaValore> mapVals = new HashMap<String, Ap1ExcelCellaValore>();
        try {
            RepDocumentMapper mapper = Mappers.getMapper(RepDocumentMapper.class);
            RepDACDocument dacDocument = mapper.toDAC(dtoDocument);

            // The extraction returns the sheet/cell list with values filled in, and it replaces
            // the request list.
            celle = Ap1Utils.getAp1BLG().estraiDoubleDaExcel(session, dacDocument, celle);

            for (Ap1ExcelFoglioCelle fc : celle) {
                log.debug("ESTRAZIONE DATI XLS - FOGLIO " + fc.getFoglio());

                for (Ap1ExcelCellaValore cella : fc.getCelle()) {
                    log.debug(cella.getCell() + ": " + cella.getValue());
                    // The sheet description is used when present, otherwise the sheet number as
                    // text. For example, sheet 0 without a description gives keys like 0*A1.
                    String foglio = fc.getFoglioDes() != null ? fc.getFoglioDes() :
                            new Long(fc.getFoglio()).toString();
                    mapVals.put(getMapKey(foglio, cella.getCell()), cella);
                }
            }
            return mapVals;
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (IOException ioe) {
            throw MsgExceptionHandler.handle(ioe);
        }
    }

    /**
     * Joins the sheet and the cell with an asterisk, so Stralcio EVO and B7 give Stralcio EVO*B7.
     * Writer and reader must build keys the same way.
     */
    private String getMapKey(String foglio, String cella) {
        return foglio + "*" + cella;
    }


    /**
     * Prepares a new amount record. It loads the practice with its procedure and parent procedure
     * and sets both document and registration dates to today. The importi connector then fills the
     * remaining fields from the practice and a persistence copy of the DTO. The DTO is modified in
     * place and returned.
     */
    public ApeDTOContri getInitedImporto(ApeDTOContri importo) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        try {
            PraDACPratiche pratica = new PraDACPratiche();
            // Both associations are marked for loading before the read, so initAltriCampi can use
            // them.
            pratica.selProcedimento();
            pratica.selProcedimentoProcedimentoPadre();
            pratica = (PraDACPratiche) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session,
                    pratica, importo.getPratica().getPkid());

            // The same date instance goes into both fields.
            Date datrich = Ap1Utils.getDataCorrente();
            importo.setDataDoc(datrich);
            importo.setDataReg(datrich);

            PraPriUtils.getPraticheImportiConnector().
                    initAltriCampi(session, importo, pratica,
                            null, getMapper().toDAC(importo), false);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return importo;
    }


    /**
     * The rate update is done entirely by the importi connector, with the current session.
     */
    public Double aggiornaTasso(ApeDTOContri importi) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        return PraPriUtils.getPraticheImportiConnector().aggiornaTasso(session, importi);
    }

    /**
     * Passes the check straight to the importi connector.
     */
    public CdtDTOOptional<Boolean> verificaEsistenzaPagamenti(ApeDTOContri importo) throws WebException {
        return PraPriUtils.getPraticheImportiConnector().verificaEsistenzaPagamenti(importo);
    }

    /**
     * Passes the payment-error handling straight to the importi connector.
     */
    public PraPagamentoInterface gestioneErroriPagFin(PraPagamentoInterface importo) throws WebException {
        return PraPriUtils.getPraticheImportiConnector().gestioneErroriPagFin(importo);
    }

    /**
     * The document details come from the importi connector.
     */
    public List<PraDTOPraticaDocumentoCollDetail> getDocDetails(ApeDTOContri importo) throws WebException {
        return PraPriUtils.getPraticheImportiConnector().getDocDetails(importo);
    }

    public static MsgDTOContainer generaDocumentoControlli(ApeDTOContri importo) throws WebException {
        PraPriUtils.getPraticheImportiConnector();
        // The checks run in the static method of PraPraticheImportiConnector.
        return PraPraticheImportiConnector.generaDocumentoControlli(importo);
    }

    public List<PraDTOPagamentoDettagli> generaDocumentoCreazione(ApeDTOContri importo) throws WebException {
        // Document creation is done by the importi connector, which returns the payment details.
        return PraPriUtils.getPraticheImportiConnector().generaDocumentoCreazione(importo);
    }

    /**
     * Returns the Excel documents in the practice concession's linked-document collection. A name
     * matches when its upper-cased form ends in .XLS or .XLSX.
     */
    public List<RepDTODocument> getListaFileFaldone(Long idPratica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();


        // The parameter list holds the practice id first, then one pattern per extension, in the
        // same order as the placeholders in the query.
        List params = new ArrayList();
        params.add(idPratica);

        String select = " select a.repDocument " +
                " from DocDACCollegatiDetails a " +
                "   where a.docCollegati = ( " +
                "   select b.masterId " +
                "   from ApeDACConces b " +
                "   where b.pratica.pkid = ? ) " +
                " and (   ";

        // Adds one LIKE clause and one pattern per extension. With XLS and XLSX the parameters
        // become the id, %.XLS and %.XLSX, and the query ends with a trailing or that the next
        // statement removes.
        for (String estensione : ESTENSIONE_FILE_EXCEL) {
            select += " upper(a.repDocument.documentName) like ? or";
            params.add("%." + estensione);
        }

        // rimuove l'ultimo "or"
        select = select.substring(0, select.length() - 2) + " ) ";


        List<RepDACDocument> result;
        try {
            result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session,
                    new CdtReadCollectionParams(
                            select,
                            params.toArray()
                    ));
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }

        // Only the mapped DTO list is returned; the query result itself stays inside the method.
        return Mappers.getMapper(RepDocumentMapper.class).toDTO(result);
    }

    /**
     * Metodo che permette di recuperare la lista dei file collegati al protocollo
     * @param idPratica Long
     * @return List<PraRepDTODocumentExtends>
     * @throws WebException
     */
    public List<PraRepDTODocumentExtends> getListaFileProtocolli(Long idPratica) throws WebException {
        // Returns the Excel files of the practice that are not in getListaFileFaldone and are
        // attachments of a protocol linked to the practice's document master. Each result is
        // described by its protocol. A file attached to two protocols appears twice.
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            List<RepDACDocument> listaFileAll = null;
            ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, false);
            listaFileAll = Ap1Utils.getListaFileDellaPraticaDocCollegati(session, conces);
            // Keeps only files whose extension is XLS or XLSX.
            listaFileAll = filtraFileExcel(listaFileAll);

            List<RepDTODocument> listaFaldone = getListaFileFaldone(idPratica);

            // Holds the folder document ids, so each membership test below is a set lookup.
            HashSet<Long> listaFaldoneId = new HashSet<Long>();

            for(RepDTODocument r : listaFaldone)
                listaFaldoneId.add(r.getPkid());

            List<RepDACDocument> listaSoloProtocolli = new ArrayList<RepDACDocument>();

            for(RepDACDocument r : listaFileAll) {
                if(!listaFaldoneId.contains(r.getPkid()))
                    listaSoloProtocolli.add(r);
            }

            List<PraRepDTODocumentExtends> lista = new ArrayList<PraRepDTODocumentExtends>();

            // Gets the practice's document master, or a new one, using a fresh JNDI
            // InitialContext; a NamingException from it is converted like the other errors.
            DocDACCollegatiMaster master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(),
                    PraPriUtils.getPraticheConnector().readDACByPkid(session, idPratica));

            if(master != null) {
                if(master.getDetails() != null) {
                    List<DocDACCollegatiDetails> detL = master.getDetails();

                    List<ProDACAllegati> allegati = new ArrayList<ProDACAllegati>();

                    for(DocDACCollegatiDetails detail : detL) {
                        if(detail.getProtocollo() != null) {
                            List<ProDACAllegati> allegatiByProtocollo = Ap1ProUtils.getProtAllegati(session, detail.getProtocollo());

                            for(ProDACAllegati rows : allegatiByProtocollo) {
                                // Each attachment is tagged with its protocol, so the description
                                // can be built from it later.
                                rows.setProtocollo(detail.getProtocollo());
                            }

                            allegati.addAll(allegatiByProtocollo);
                        }
                    }

                    for(RepDACDocument r : listaSoloProtocolli) {
                        for(ProDACAllegati allegato : allegati) {
                            // Matches an attachment to a file by document id. Every matching
                            // attachment adds its own row.
                            if(allegato.getIdDocumento().equals(r.getPkid())) {
                                PraRepDTODocumentExtends row = Mappers.getMapper(PraRepDocumentExtendsMapper.class).toDTO(r);
                                row.setDescrizione(allegato.getProtocollo().toString());
                                lista.add(row);
                            }
                        }
                    }
                }
            }

            return lista;
        }
        catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (NamingException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Metodo che permette di recuperare la lista dei file collegati al faldone blu
     * @param idPratica Long
     * @return List<PraRepDTODocumentExtends>
     * @throws WebException
     */
    public List<PraRepDTODocumentExtends> getListaFileFaldoneBlu(Long idPratica) throws WebException {
        // Returns the Excel documents among the practice's document-collection details, each
        // described by its document type. Details without a repository document are skipped.
        AutCFGUserSession session = SessionProvider.getUserSession();

        List<RepDTODocument> lista = new ArrayList<RepDTODocument>();
        try {
            // The practice is read through PraBLG before its document details are collected.
            PraDACPratiche pratica = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readPratica(session, idPratica);
             List<PraPraticaDocumentoCollDetail> result = PraUtils.getDocumentiFilePratica(session, pratica, null);

            List<PraRepDTODocumentExtends> esteso = new ArrayList<PraRepDTODocumentExtends>();

            PraRepDocumentExtendsMapper mapper = Mappers.getMapper(PraRepDocumentExtendsMapper.class);

            for(PraPraticaDocumentoCollDetail r : result) {
                if(r.getDetail() != null) {
                    if(r.getDetail().getRepDocument() != null) {
                        List<RepDACDocument> documentTemp = new ArrayList<RepDACDocument>();
                        documentTemp.add(r.getDetail().getRepDocument());
                        // Wraps the document in a one-element list so filtraFileExcel can decide
                        // whether to keep it.
                        if(!filtraFileExcel(documentTemp).isEmpty()) {
                            PraRepDTODocumentExtends row = mapper.toDTO(r.getDetail().getRepDocument());
                            // The description is the document type's toString, where
                            // getListaFileProtocolli uses the protocol.
                            row.setDescrizione(r.getPraticaDocumento().getTipologiaDocumento().toString());
                            esteso.add(row);
                        }
                    }
                }
            }

            return esteso;
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
    }

    /**
     * Estrae, dalla lista dei file passata come argomento,
     * solo i file con estensione excel.
     *
     * @param result List<RepDACDocument>
     * @return List<RepDACDocument>
     */
    private List<RepDACDocument> filtraFileExcel(List<RepDACDocument> result) {
        // Keeps the documents whose upper-cased name gives an extension in ESTENSIONE_FILE_EXCEL.
        // For example, a name whose extension comes back as XLSX is kept. Every document must have
        // a non-null name.
        List<RepDACDocument> out = new ArrayList<RepDACDocument>();

        HashSet<String> estensioniValide = new HashSet<String>();
        // A set copy of the extension constants, used for the contains test in the loop.
        estensioniValide.addAll(Arrays.asList(ESTENSIONE_FILE_EXCEL));


        for(RepDACDocument f : result) {
            String estensione = RpaUtils.getFileExtension(f.getDocumentName().toUpperCase());

            if(estensioniValide.contains(estensione))
                out.add(f);
        }
        return out;
    }

    /**
     * True only when exactly one tariff row has the given pkid and a non-null calculation-sheet
     * document. The result is wrapped in CdtDTOOptional.
     */
    public CdtDTOOptional<Boolean> hasGestioneFgCalcolo(Long idTarxoner) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        boolean out = false;
        try {
            out = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).count(session,
                    " from ApeDACTiptar a where a.pkid=? and a.fgstralcio is not null ",
                    new Object[]{idTarxoner}) == 1;

        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }

        return CdtDTOOptional.of(out);
    }

    /**
     * Sorts the practice's payment rows into partially paid, paid, unpaid and versato lists and
     * returns them with summary flags. The rows are loaded as DTOs through the pag connector and
     * converted to persistence objects for the Ap1Tributi check.
     */
    public PraDTOPagVerificaPagamenti verificaEsistenzaPagamentiPag(Long idPratica) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        PraDTOPagVerificaPagamenti out = new PraDTOPagVerificaPagamenti();

        ApePagMapper pagMapper =
                Mappers.getMapper(ApePagMapper.class);

        List<ApeDTOPag> lista =
                PraPriUtils.getPagConnector().listaPratichePagamenti(session, idPratica);

        List<ApeDACPag> listaPag = pagMapper.toDAC(lista);
        List<ApeDACPag> listaDocParziali  = new ArrayList<ApeDACPag>();
        List<ApeDACPag> listaDocPagati    = new ArrayList<ApeDACPag>();
        List<ApeDACPag> listaDocNonPagati = new ArrayList<ApeDACPag>();
        List<ApeDACPag> listaImpVersato   = new ArrayList<ApeDACPag>();

        try {
            // The four empty lists are output parameters that this call fills; the last argument
            // is passed as true.
            Ap1Tributi.verificaEsistenzaPagamenti(session,
                 listaPag, listaDocParziali, listaDocPagati, listaDocNonPagati, listaImpVersato, true);


            out.setListaDocParziali(pagMapper.toDTO(listaDocParziali));
            out.setListaDocPagati(pagMapper.toDTO(listaDocPagati));
            out.setListaDocNonPagati(pagMapper.toDTO(listaDocNonPagati));
            out.setListaImpVersato(pagMapper.toDTO(listaImpVersato));


            // True when at least one document is partially paid.
            out.setHasPagamentiParziali(listaDocParziali.size() > 0);
            // True when there are payment rows and at least one of them is unpaid.
            out.setHasDocEsistenti(listaPag != null && listaPag.size() > 0 &&
                    listaDocNonPagati.size() > 0 );

            // Sets hasVersatiNonPagati, and lists the paid documents for set-off, when any versato
            // row has a zero total per CmnDoubleUtils.nonZero. For example, totals 100, 0 and 50
            // make verifica false.
            if (listaPag != null && listaImpVersato.size() > 0) {
                boolean verifica = true;
                for (ApeDACPag pag : listaImpVersato) {
                    verifica = verifica && CmnDoubleUtils.nonZero(pag.getTotPagato());
                }

                if (!verifica) {
                    out.setHasVersatiNonPagati(true);
                    out.setListaDocAScomputo(pagMapper.toDTO(listaDocPagati));
                }
            }

            // True when at least one document is fully paid.
            out.setHasPagatiEsistenti(listaDocPagati.size() > 0);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }

        return out;
    }

    /**
     * Attenzione: questo metodo puo' settare a null (ad esempio non deve calcolare) dei campi
     * che non lo sono! (ad es. il totaleIncrementi).
     * @param dto
     * @return
     * @throws WebException
     */
    public ApeDTOContri getCampiCalcolati(ApeDTOContri dto) throws WebException {
        // Runs only when the DTO has a tariff. It then computes snr, totaleIncrementi and vprec,
        // in that order, on the same DTO instance, which is returned.
        AutCFGUserSession session = SessionProvider.getUserSession();
        if(dto != null && dto.getTarxoner() != null) {
            try {
                ApeDACContri contri = getMapper().toDAC(dto);
                // The new-tariff flag is computed from the persistence copy and decides below
                // whether in3car is cleared.
                boolean isNuovaTariffaER = contri.isNuovaTariffaEM(session);

                List listaTab5coc = new ArrayList();
                List result = ApeService.getBLG().readCollection(session, "from ApeDACTab5Coc t", null).getList();
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        ApeDACTab5Coc tab5coc = (ApeDACTab5Coc) result.get(i);
                        listaTab5coc.add(tab5coc);
                    }
                }

                // With no prefix in the DTO, it is taken from the practice's concession.
                String appPrefix = dto.getAppPrefix();
                if (appPrefix == null) {
                    ApeDACConces conces = Ap1PraUtils.getConces(session, contri.getPratica().getPkid(), false);
                    appPrefix = conces.getAppPrefix();
                }

                // The same oneri_regione parameter that initDto stores in the DTO decides the snr
                // formula.
                String regioneCod = Ap1Params.getParametroString(session, appPrefix, "oneri_regione");
                
                // Calcolo del snr
                calcolaSNR(dto, regioneCod);
                
                // Must run before anything reads in3car, because it may clear that field.
                totaleIncrementi(dto, isNuovaTariffaER);
                
                calcolaVprec(dto);

            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }

        return dto;
    }
    
    /**
     * Metodo che mi permette di calcolare il snr
     * @param contri
     * @param regioneCod
     */
    private void calcolaSNR(ApeDTOContri contri, String regioneCod) 
            throws WebException {
        // snr is supacc, plus supsp only for region PG, rounded half-up to 2 decimals. For
        // example, supacc 100.25 with supsp 20.5 gives 120.75 in PG and 100.25 elsewhere. When
        // supacc is null, the DTO's snr is left as it was.
        Double snrObj = null;
        BigDecimal bd = null;
        
        if(contri.getSupacc() != null) {      
            double snr = 0;
            
            snr += contri.getSupacc().doubleValue();
            
            // Outside region PG, supsp never counts.
            if ("PG".equals(regioneCod) && contri.getSupsp() != null)
                snr += contri.getSupsp().doubleValue();
            
            snrObj = new Double(snr);
        }

        if(snrObj != null) {
            // BigDecimal is built from the exact binary value of the double, so the half-up
            // rounding works on that value.
            bd = new BigDecimal(snrObj.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
            contri.setSnr(bd.doubleValue());
        }
    }
    
    /**
     * Calcolo del totaleIncrementi
     * @param contri ApeDTOContri
     * @param isNuovaTariffaER boolean
     */
    private void totaleIncrementi(ApeDTOContri contri, boolean isNuovaTariffaER) {
        // Sums in1abr, in2acc and in3car, skipping nulls, and stores null instead of 0 when all
        // three are null. For example, 10, null and 5 give 15; with the new tariff in3car is
        // cleared first, giving 10.
        double totaleIncrementi = 0;
        // Separates a sum of zero from no values at all.
        boolean entrato = false;

        // For the new tariff in3car is cleared on the DTO itself, not just left out of the sum.
        if(isNuovaTariffaER)
            contri.setIn3car(null);
        
        if(contri.getIn1abr() != null) {
            totaleIncrementi += contri.getIn1abr().doubleValue();
            entrato = true;
        }
        if(contri.getIn2acc() != null) {
            totaleIncrementi += contri.getIn2acc().doubleValue();
            entrato = true;
        }
        if(contri.getIn3car() != null) {
            totaleIncrementi += contri.getIn3car().doubleValue();
            entrato = true;
        }
        
        // Always overwrites the DTO's total, with null when no increment was present.
        if(entrato)
            contri.setTotaleIncrementi(new Double(totaleIncrementi));
        else
            contri.setTotaleIncrementi(null);
    }

    /**
     * vprec is supcon times 100 divided by supabr, rounded half-up to 2 decimals. For example, 30
     * and 120 give 25.00, and 1 and 3 give 33.33. Otherwise it is set to null, replacing any
     * earlier value.
     */
    private void calcolaVprec(ApeDTOContri contri) {
        Double vprecD = null;

        // A zero supabr would give an infinite or NaN quotient, which the BigDecimal constructor
        // cannot take, so it yields null instead.
        if (contri.getSupcon() != null && contri.getSupabr() != null &&
                contri.getSupabr() != 0) {
                double vprec = contri.getSupcon() * 100 / contri.getSupabr();
                BigDecimal bd = new BigDecimal(vprec).setScale(2, BigDecimal.ROUND_HALF_UP);
                vprecD = new Double(bd.doubleValue());
        }
        contri.setVprec(vprecD);
    }

    @Override
    public ApeDTOContri delete(ApeDTOContri contri) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        // The practice id is taken before super.delete replaces contri, and it is null when no
        // practice is set.
        Long idPratica = contri.getPratica() != null ? contri.getPratica().getPkid() : null;
        // The totals are refreshed only after the delete, so the removed contribution is no longer
        // counted.
        contri = super.delete(contri);

        // Rinfrescamento Totimp
        PraPriUtils.getTotimpConnector().aggiornaTotimp(session, idPratica);

        return contri;
    }
    
    /**
     * Metodo che restituisce la mappa delle combo box per il frame
     * Urbanizzazione, relativo alla sezione onere.
     * Attualmente la mappa restituita e' vuota.
     * 
     * @param contri
     * @return
     * @throws WebException
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellatiUrbanizzazione(
            ApeDTOContri contri) throws WebException {
        SessionProvider.getUserSession();
        
        contri.getTarxoner().getPkid();
        
        // A new HashMap on each call, so a caller that adds entries does not affect later calls.
        return new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
    }
}
