/*
 * Serves 730-4 models to the web layer through the GpxBLGMod730 and GpxBLGPersonalizza beans. It
 * covers importing a supplier file, reading and editing a model's amount grid, adding or removing
 * the correction (rettificativo) and supplementary (integrativo) variants, and building and saving
 * instalment grids. Each public method takes the user session from SessionProvider, gets the beans
 * from CdtBeanBuilder, queries or saves DAC entities, maps them to DTOs with MapStruct mappers,
 * and turns SagaException and RemoteException into WebException through MsgExceptionHandler.
 * Amounts are stored as pairs of GpxDAC730importo rows, codTipochi 'D' then 'C', and are folded
 * into one grid wrapper per 730 row code when read. Per-entity options live in GpxDACInfo rows
 * keyed by codTpinfo, which leggiInfo reads and importFile730 writes before importing.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTO730Load;
import it.normenix.suite.personale.pri.dto.GpxDTO730b4;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOImportFile730;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORateRimborsi;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORateTrattenute;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapper730Rata;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapper730Riga;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperGriglia730;
import it.normenix.suite.personale.pri.mapper.Gpx730LoadMapper;
import it.normenix.suite.personale.pri.mapper.Gpx730b4Mapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.xml.CmnXmlUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.finanziaria.webservice.FinWBSUtils;
import it.saga.pubblici.personale.dac.GpxDAC730Load;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.dac.GpxDAC730importo;
import it.saga.pubblici.personale.dac.GpxDAC730riga;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACVoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.dac.GpxDACWrapper730Rata;
import it.saga.pubblici.personale.frames.gestioneModello730.GpxFRM730;
import it.saga.pubblici.personale.impl.GpxBLGMod730;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.utils.GpxStringComparator;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.mapstruct.factory.Mappers;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The type arguments bind the base CRUD connector to GpxBLGMod730 as bean, GpxDTO730b4 and
 * GpxDAC730b4 as DTO and entity, and Gpx730b4Mapper, which getMapper() returns when readDTO and
 * readDTOIntegrativo convert a loaded model.
 */
public class Gpx730b4Connector extends
        CdtCrudConnector<GpxBLGMod730, GpxDTO730b4, GpxDAC730b4, Gpx730b4Mapper> {

    /**
     * One mapper instance per connector, reused by every call; cdtMapper builds the PkLite
     * references for local tax rows, persons and elaborations, while the other three convert info
     * rows, elaborations and load-error rows.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
    private final GpxElaborazioniMapper elabMapper = Mappers.getMapper(GpxElaborazioniMapper.class);
    private final Gpx730LoadMapper loadMapper = Mappers.getMapper(Gpx730LoadMapper.class);

    /**
     * codTpinfo keys of the per-entity GpxDACInfo rows. The three GENRATE keys hold "S" or "N" in
     * codUlt, and DTA730 holds a date string in dd/MM/yyyy. They are never reassigned in this
     * class.
     */
    private String GENRATE = "GENRATE";
    private String GENRATE1 = "GENRATE1";
    private String GENRATE2 = "GENRATE2";
    private String DTA730 = "DTA730";

    /**
     * Passes the four classes straight to CdtCrudConnector, which uses them to reach the bean,
     * build DTOs and entities and find the mapper; a WebException from the base constructor
     * propagates unchanged.
     */
    public Gpx730b4Connector(Class<GpxBLGMod730> ejbClass,
            Class<GpxDTO730b4> dtoClass,
            Class<GpxDAC730b4> dacClass,
            Class<Gpx730b4Mapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Makes the same selAnagCaaf and selPersona calls that salvaRettificativo and salvaModello7304
     * make on a fresh GpxDAC730b4 before reading a model by pkid.
     */
    @Override
    protected void fillRequestedDetails(GpxDAC730b4 dac) {
        dac.selAnagCaaf();
        dac.selPersona();
    }

    /**
     * Builds the import form for an entity and year: the year as given, today's date and month as
     * reception date and month, and the three GENRATE flags with their info rows. The DTA730 date
     * is added only when GENRATE2 is on. A missing info row yields a false flag and no info DTO,
     * so importFile730 later sees a null pkid for it.
     */
    public GpxDTOImportFile730 leggiInfo(Long pkidEnteaz, Integer anno) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        GpxDTOImportFile730 dto = new GpxDTOImportFile730();
        GpxDACInfo dacInfo = null;
        GpxDACInfo dacInfo1 = null;
        GpxDACInfo dacInfo2 = null;
        GpxDACInfo dacInfo3 = null;
        try {
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            dto.setAnno(anno);
            // Both values come from the current date, so the month is the month of the call, not
            // one derived from the year argument.
            dto.setDtaRicezione(CmnDateUtil.getCurrentDate());
            dto.setMese(CmnDateUtil.getMonth(CmnDateUtil.getCurrentDate()));
            // The same query shape is run for each key; the code treats a null from getFirstDAC as
            // "no row for this entity".
            dacInfo = (GpxDACInfo) blgPersonalizza.readCollection(userSession, "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ",
                    pkidEnteaz, GENRATE).getFirstDAC();
            if (dacInfo != null) {
                // Only the exact value "S" turns the flag on; "N", any other text or lower case
                // "s" leaves it false.
                dto.setFlgGenRate(dacInfo.getCodUlt().equals("S"));
                dto.setDtoInfo(infoMapper.toDTO(dacInfo));
            } else {
                dto.setFlgGenRate(false);
            }
            dacInfo1 = (GpxDACInfo) blgPersonalizza.readCollection(userSession, "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ",
                    pkidEnteaz, GENRATE1).getFirstDAC();
            if (dacInfo1 != null) {
                dto.setFlgGenRate1(dacInfo1.getCodUlt().equals("S"));
                dto.setDtoInfo1(infoMapper.toDTO(dacInfo1));
            } else {
                dto.setFlgGenRate1(false);
            }
            dacInfo2 = (GpxDACInfo) blgPersonalizza.readCollection(userSession, "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ",
                    pkidEnteaz, GENRATE2).getFirstDAC();
            if (dacInfo2 != null) {
                dto.setFlgGenRate2(dacInfo2.getCodUlt().equals("S"));
                dto.setDtoInfo2(infoMapper.toDTO(dacInfo2));
            } else {
                dto.setFlgGenRate2(false);
            }
            // The cessation date matters only with GENRATE2 on, so DTA730 is neither read nor
            // created otherwise.
            if (dto.isFlgGenRate2()) {
                dacInfo3 = (GpxDACInfo) blgPersonalizza.readCollection(userSession, "select dac from GpxDACInfo dac where dac.enteaz.pkid = ? and dac.codTpinfo = ? ", pkidEnteaz, DTA730).getFirstDAC();
                if (dacInfo3 != null && dacInfo3.getCodUlt() != null) {
                    // The stored string is parsed with the dd/MM/yyyy pattern; the branch is
                    // entered only with a non-null value, so the stored text is what gets parsed.
                    dto.setDtaCessazione(dacInfo3.getCodUlt() != null ? CmnDateUtil.stringToDate(dacInfo3.getCodUlt(), "dd/MM/yyyy") : CmnDateUtil.stringToDate("01/01/" + anno, "dd/MM/yyyy"));
                    dto.setDtoInfo3(infoMapper.toDTO(dacInfo3));
                } else {
                    // When the DTA730 row is missing or empty, saveInfoDate inserts or updates it
                    // with a null value, so this read path can write to the database.
                    saveInfoDate(userSession, blgPersonalizza, dacInfo3, DTA730, null, pkidEnteaz);
                }
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return dto;
    }

    /**
     * Answers whether the entity already has an elaboration for the year in status code "3". One
     * or more matching rows gives true, none gives false; the flag is wrapped in CdtDTOOptional.
     */
    public CdtDTOOptional<Boolean> checkElab(Long pkidEnteaz, Integer anno) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        boolean exist = false;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // The fetch joins load entecontr and its enteaz with each elaboration, and the filter
            // walks that path to the entity pkid.
            String sql = "select ob from GpxDACElab ob "
                    + "join fetch ob.entecontr "
                    + "join fetch ob.entecontr.enteaz "
                    + " where ob.entecontr.enteaz.pkid = ? and ob.qtaAnnoelab = ? and ob.codStatoelab = ? ";
            List<GpxDACElab> dacsElab = blg730.readCollection(userSession, sql, pkidEnteaz, anno, "3").getList();
            if (dacsElab != null && dacsElab.size() > 0) {
                exist = true;
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(exist);
    }

    /**
     * Saves the entity's import options, copies the uploaded document to a temporary file, passes
     * its text to the bean's importFile730 and, when the result is not 1, reads the protocol code
     * and document count from the file's XML header. The same DTO is returned with esito,
     * codProtocollo and numTotDich set; codProtocollo stays null and numTotDich 0 when the header
     * is not read.
     */
    public GpxDTOImportFile730 importFile730(GpxDTOImportFile730 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        GpxDACInfo dacInfo = null;
        GpxDACInfo dacInfo1 = null;
        GpxDACInfo dacInfo2 = null;
        GpxDACInfo dacInfo3 = null;
        String codProtocollo = null;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
            // Each info row is read only when the form carried its pkid, as leggiInfo does for
            // rows that exist; a null here is fine because saveInfo and saveInfoDate look the row
            // up again by code and entity.
            if (dto.getDtoInfo() != null && dto.getDtoInfo().getPkid() != null) {
                dacInfo = blgPersonalizza.read(userSession, new GpxDACInfo(), dto.getDtoInfo().getPkid());
            }
            if (dto.getDtoInfo1() != null && dto.getDtoInfo1().getPkid() != null) {
                dacInfo1 = blgPersonalizza.read(userSession, new GpxDACInfo(), dto.getDtoInfo1().getPkid());
            }
            if (dto.getDtoInfo2() != null && dto.getDtoInfo2().getPkid() != null) {
                dacInfo2 = blgPersonalizza.read(userSession, new GpxDACInfo(), dto.getDtoInfo2().getPkid());
            }
            if (dto.getDtoInfo3() != null && dto.getDtoInfo3().getPkid() != null) {
                dacInfo3 = blgPersonalizza.read(userSession, new GpxDACInfo(), dto.getDtoInfo3().getPkid());
            }
            // The flags are written as "S" or "N" before the import so the stored options match
            // what is sent to the bean below.
            saveInfo(userSession, blgPersonalizza, dacInfo, GENRATE, dto.isFlgGenRate() ? "S" : "N", dto.getEnteaz().getPkid());
            saveInfo(userSession, blgPersonalizza, dacInfo1, GENRATE1, dto.isFlgGenRate1() ? "S" : "N", dto.getEnteaz().getPkid());
            saveInfo(userSession, blgPersonalizza, dacInfo2, GENRATE2, dto.isFlgGenRate2() ? "S" : "N", dto.getEnteaz().getPkid());
            // The cessation date is stored as dd/MM/yyyy text, the format leggiInfo parses it back
            // with.
            saveInfoDate(userSession, blgPersonalizza, dacInfo3, DTA730, CmnDateUtil.dateToString(dto.getDtaCessazione(), "dd/MM/yyyy"), dto.getEnteaz().getPkid());
            // The upload is wrapped as a repository document named "Doc", and docExtract returns
            // it with its byte content filled in.
            RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(userSession, dto.getDoc(), "Doc");
            dacDocument = blgRepository.docExtract(userSession, dacDocument);
            final byte[] contentByte = dacDocument.getContent();
            GpxApplication app = new GpxApplication();
            // deleteOnExit removes the temporary file only when the JVM ends, not at the end of
            // this call, so the file outlives the request.
            final File tmpFolderServer = CmnFileUtils.createTmpFolder(app.getAppPrefix());
            File fileImport = new File(tmpFolderServer, "import_temp");
            fileImport.deleteOnExit();
            CmnFileUtils.writeToFile(contentByte, fileImport);
            // The bytes are decoded as windows-1252 text and then zipped with CmnUtils.zipObject,
            // which is the form the bean's importFile730 receives.
            final String fileTmp = new String(CmnFileUtils.readFromFile(fileImport), "windows-1252");
            final byte[] par = CmnUtils.zipObject(fileTmp);
            int ret = 0;
            int numTotDich = 0;
            // The bean gets the entity, month, year, reception date, the three generation flags
            // and the cessation date together with the zipped text; its int result is returned to
            // the caller as esito.
            ret = blg730.importFile730(userSession, par, dto.getEnteaz().getPkid(), dto.getMese(), dto.getAnno(), dto.getDtaRicezione(), dto.isFlgGenRate(), dto.isFlgGenRate1(), dto.isFlgGenRate2(), dto.getDtaCessazione());
            // The header is read only for results other than 1; for a result of 1 codProtocollo
            // and numTotDich keep their initial values.
            if (ret != 1) {
                Document document = CmnXmlUtils.loadXmlDocument(fileImport);
                // Element names are matched with their m730 prefix as written. The list for
                // FornituraInpsTesoro730-4 is taken first; when it has no elements the code falls
                // back to Fornitura730-4, and when that is empty too it raises the eVuoto message
                // of GpxFRM730.
                NodeList lstFornitura = document.getElementsByTagName("m730:Fornitura730-4");
                if (document.getElementsByTagName("m730:FornituraInpsTesoro730-4") != null) {
                    lstFornitura = document.getElementsByTagName("m730:FornituraInpsTesoro730-4");
                    if (lstFornitura.getLength() == 0 && document.getElementsByTagName("m730:Fornitura730-4") != null) {
                        lstFornitura = document.getElementsByTagName("m730:Fornitura730-4");
                        if (lstFornitura.getLength() == 0) {
                            throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxFRM730.class, "eVuoto")));
                        }
                    }
                }
                if (lstFornitura == null) {
                    throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxFRM730.class, "eVuoto")));
                }
                // Only the first supply element is read; an empty list leaves item(0) null and
                // raises eVuoto.
                Element elementiAll = (Element) lstFornitura.item(0);
                if (elementiAll == null) {
                    throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(3, GpxFRM730.class, "eVuoto")));
                }
                NodeList lstIntestazione = elementiAll.getElementsByTagName("m730:Intestazione");
                if (lstIntestazione != null && lstIntestazione.getLength() > 0) {
                    // Every Intestazione element is visited and each one overwrites the two
                    // values, so with several headers the last one that has them wins.
                    for (int i = 0; i < lstIntestazione.getLength(); i++) {
                        Element elemIntestazione = (Element) lstIntestazione.item(i);
                        NodeList lstDato = null;
                        lstDato = elemIntestazione.getElementsByTagName("m730:TotaleDocumenti");
                        if (lstDato != null && lstDato.item(0) != null) {
                            numTotDich = FinWBSUtils.extractIntegerValue(lstDato.item(0));
                        }
                        lstDato = elemIntestazione.getElementsByTagName("m730:Protocollo");
                        if (lstDato != null && lstDato.item(0) != null) {
                            codProtocollo = FinWBSUtils.extractTextValue(lstDato.item(0));
                        }
                    }
                }
            }
            // esito always reflects the bean result, while codProtocollo is the header value that
            // caricaGriglia filters on.
            dto.setEsito(ret);
            dto.setCodProtocollo(codProtocollo);
            dto.setNumTotDich(numTotDich);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (IOException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return dto;
    }

    /**
     * Lists the load rows stored for the logged-on user and the given protocol code, ordered by
     * error code and then fiscal code, mapped through loadMapper. It returns null, not an empty
     * list, when nothing matches.
     */
    public List<GpxDTO730Load> caricaGriglia(GpxDTOImportFile730 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // Filtering on idUtenteIns limits the result to rows inserted by the current user.
            String query = "select err from GpxDAC730Load err where err.idUtenteIns = ? and err.codProtocollo = ? order by err.codErrore, err.codFiscale";
            List<GpxDAC730Load> list = blg730.readCollection(userSession, query, userSession.getLogonUser().getPkid(), dto.getCodProtocollo()).getList();
            if (list != null && list.size() > 0) {
                return loadMapper.toDTO(list);
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return null;
    }

    /**
     * Upserts a GpxDACInfo row by codTpinfo and entity. The dac argument is replaced by the row
     * found with that code for the entity. A new row gets codUlt "N" whatever value is passed, and only an
     * existing row takes the value.
     */
    private void saveInfo(AutCFGUserSession userSession, GpxBLGPersonalizza blgPersonalizza, GpxDACInfo dac, String desInfo, String value, Long pkidEnteaz) throws RemoteException, SagaException {
        String queryEnte = "select dac from GpxDACEnteaz dac where dac.pkid = ?";
        GpxDACEnteaz dacEnte = (GpxDACEnteaz) blgPersonalizza.readCollection(userSession, queryEnte, pkidEnteaz).getFirstDAC();
        String queryInfo = "select dac from GpxDACInfo dac where dac.codTpinfo = ? and dac.enteaz.pkid = ?";
        dac = (GpxDACInfo) blgPersonalizza.readCollection(userSession, queryInfo, desInfo, pkidEnteaz).getFirstDAC();
        if (dac == null) {
            dac = new GpxDACInfo();
            dac.setDesInfo(desInfo);
            dac.setFlgTabella(Boolean.FALSE);
            dac.setCodTpinfo(desInfo);
            dac.setCodUlt("N");
            dac.setCodValinfo("-");
            dac.setEnteaz(dacEnte);
        } else {
            dac.setCodUlt(value);
        }
        dac = blgPersonalizza.save(userSession, dac);
    }

    /**
     * Same lookup-and-save as saveInfo, except that a new row takes the given value instead of
     * "N", so the first import already stores the cessation date. A null value is stored as null
     * in codUlt; the dac argument is replaced by the row found.
     */
    private void saveInfoDate(AutCFGUserSession userSession, GpxBLGPersonalizza blgPersonalizza, GpxDACInfo dac, String desInfo, String value, Long pkidEnteaz) throws RemoteException, SagaException {
        String queryEnte = "select dac from GpxDACEnteaz dac where dac.pkid = ?";
        GpxDACEnteaz dacEnte = (GpxDACEnteaz) blgPersonalizza.readCollection(userSession, queryEnte, pkidEnteaz).getFirstDAC();
        String queryInfo = "select dac from GpxDACInfo dac where dac.codTpinfo = ? and dac.enteaz.pkid = ?";
        dac = (GpxDACInfo) blgPersonalizza.readCollection(userSession, queryInfo, desInfo, pkidEnteaz).getFirstDAC();
        if (dac == null) {
            dac = new GpxDACInfo();
            dac.setDesInfo(desInfo);
            dac.setFlgTabella(Boolean.FALSE);
            dac.setCodTpinfo(desInfo);
            dac.setCodUlt(value);
            dac.setCodValinfo("-");
            dac.setEnteaz(dacEnte);
        } else {
            dac.setCodUlt(value);
        }
        blgPersonalizza.save(userSession, dac);
    }

    /**
     * Loads one model with its CAAF, person and registry, maps it, and fills righeImportoRett with
     * the folded amount grid. Which amounts are read depends on the model: supplementary models
     * include rows flagged ordinary or supplementary, others ordinary rows only, and a correction
     * model reads the amounts flagged rettificativo instead of the original ones.
     */
    public GpxDTO730b4 readDTO(final AutCFGUserSession userSession, final Long pkid) throws WebException {
        List<GpxDTOWrapper730Riga> listaRighe = new ArrayList<>();
        List dacsRiga = null;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            String sql = "select m from GpxDAC730b4 m "
                    + "left join fetch m.anagCaaf "
                    + "left join fetch m.persona "
                    + "left join fetch m.persona.anagUnica "
                    + "where m.pkid = ?";
            GpxDAC730b4 dac730b4 = (GpxDAC730b4) blg730.readCollection(userSession, sql, pkid).getFirstDAC();
            GpxDTO730b4 dto730b4 = getMapper().toDTO(dac730b4);
            // Four queries cover the two flags: integrativo widens the row filter, rettificativo
            // picks which amount set is read. Ordering by qtaOrdineVis and codTipochi desc puts
            // the 'D' amount of a code before its 'C' amount.
            if (dto730b4.getFlgIntegrativo()) {
                if (!dto730b4.getFlgRettificativo()) {
                    dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                            + "join fetch ob.riga730 "
                            + "left join fetch ob.tassloc "
                            + " left join fetch ob.tassloc.tipotass "
                            + "left join fetch ob.tassloc.comune "
                            + " left join fetch ob.tassloc.provincia "
                            + "left join fetch ob.tassloc.regione "
                            + " where ob.b4730.pkid = ? and ( ob.riga730.flgOrdinario = ? or ob.riga730.flgIntegrativo = ? ) and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                            dto730b4.getPkid(), true, true, false).getList();
                } else {
                    dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                            + "join fetch ob.riga730 "
                            + "left join fetch ob.tassloc "
                            + " left join fetch ob.tassloc.tipotass "
                            + "left join fetch ob.tassloc.comune "
                            + " left join fetch ob.tassloc.provincia "
                            + "left join fetch ob.tassloc.regione "
                            + " where ob.b4730.pkid = ? and ( ob.riga730.flgOrdinario = ? or ob.riga730.flgIntegrativo = ? ) and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                            dto730b4.getPkid(), true, true, true).getList();
                }
            } else {
                if (!dto730b4.getFlgRettificativo()) {
                    dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                            + "join fetch ob.riga730 "
                            + "left join fetch ob.tassloc "
                            + " left join fetch ob.tassloc.tipotass "
                            + "left join fetch ob.tassloc.comune "
                            + " left join fetch ob.tassloc.provincia "
                            + "left join fetch ob.tassloc.regione "
                            + " where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                            dto730b4.getPkid(), true, false).getList();
                } else {
                    dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                            + "join fetch ob.riga730 "
                            + "left join fetch ob.tassloc "
                            + " left join fetch ob.tassloc.tipotass "
                            + "left join fetch ob.tassloc.comune "
                            + " left join fetch ob.tassloc.provincia "
                            + "left join fetch ob.tassloc.regione "
                            + " where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                            dto730b4.getPkid(), true, true).getList();
                }
            }
            // Folds pairs into one wrapper: an even index starts a wrapper with zero amounts, code
            // and tax type, a 'D' row fills the declarant side and a 'C' row adds the spouse side
            // and appends the wrapper. A wrapper reaches the list only when its 'C' row is read.
            GpxDTOWrapper730Riga rigaNew = null;
            if (dacsRiga != null && dacsRiga.size() > 0) {
                for (int i = 0; i < dacsRiga.size(); i++) {
                    GpxDAC730importo dacRiga = (GpxDAC730importo) dacsRiga.get(i);
                    // rows come in pairs: declarant first, then spouse
                    if ((i % 2) == 0) {
                        rigaNew = new GpxDTOWrapper730Riga();
                        rigaNew.setImpImportoDic(0d);
                        rigaNew.setImpImportoCon(0d);
                        rigaNew.setImpImportoTot(0d);
                        rigaNew.setCodTpTass(dacRiga.getRiga730().getCodTpTass());
                        rigaNew.setCodRiga730(dacRiga.getRiga730().getCodRiga730());
                    }
                    if (dacRiga.getRiga730().getCodTipochi().equals("D")) {
                        // The description is cut before the space that precedes the first hyphen:
                        // "ADD REG - DICH" gives indexOf 8 and substring(0, 7), "ADD REG". The
                        // text must contain a hyphen with a character before it.
                        String desRiga = dacRiga.getRiga730().getDesRiga730().toUpperCase();
                        desRiga = desRiga.substring(0, desRiga.indexOf("-") - 1);
                        rigaNew.setDesRiga730(desRiga);
                        rigaNew.setImpImportoDic(dacRiga.getImpImporto());
                        rigaNew.setImpImportoCon(0d);
                        // The total starts at the declarant amount and the spouse amount is added
                        // when the 'C' row follows.
                        rigaNew.setImpImportoTot(dacRiga.getImpImporto());
                        if (dacRiga.getTassloc() != null) {
                            rigaNew.setTasslocDic(cdtMapper.toCdtDTOPkLite(dacRiga.getTassloc()));
                        }
                    } else if (dacRiga.getRiga730().getCodTipochi().equals("C")) {
                        rigaNew.setImpImportoCon(dacRiga.getImpImporto());
                        if (dacRiga.getTassloc() != null) {
                            rigaNew.setTasslocCon(cdtMapper.toCdtDTOPkLite(dacRiga.getTassloc()));
                        }
                        // With a declarant amount of 120.5 and a spouse amount of 30, the wrapper
                        // ends with dic 120.5, con 30 and total 150.5.
                        rigaNew.setImpImportoTot(rigaNew.getImpImportoTot() + dacRiga.getImpImporto());
                        listaRighe.add(rigaNew);
                    }
                }
            }
            // This method fills righeImportoRett, while loadGridSaved fills righeImporto; clients
            // read the grid from the field that matches the method they called.
            dto730b4.setRigheImportoRett(listaRighe);
            return dto730b4;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Loads the same model as readDTO but returns the non-correction grid built by loadGridSaved
     * in righeImporto. personaLite is set when the model has a person, which makes salva route a
     * later save of this DTO to salvaModello7304.
     */
    public GpxDTO730b4 readDTOIntegrativo(final AutCFGUserSession userSession, final Long pkid) throws WebException {
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            String sql = "select m from GpxDAC730b4 m "
                    + "left join fetch m.anagCaaf "
                    + "left join fetch m.persona "
                    + "left join fetch m.persona.anagUnica "
                    + "where m.pkid = ?";
            GpxDAC730b4 dac730b4 = (GpxDAC730b4) blg730.readCollection(userSession, sql, pkid).getFirstDAC();
            GpxDTO730b4 dto730b4 = getMapper().toDTO(dac730b4);
            if (dac730b4.getPersona() != null) {
                dto730b4.setPersonaLite(cdtMapper.toCdtDTOPkLite(dac730b4.getPersona()));
            }
            return loadGridSaved(userSession, dto730b4);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Builds an empty grid for a new model: each ordinary 730 row valid in the current calendar
     * year that has codTipochi 'D' becomes a wrapper with zero amounts. It returns null, not a
     * DTO, when no row is valid for the year.
     */
    public GpxDTO730b4 loadGridImporti() throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List listaRighe = new ArrayList();
        GpxDTO730b4 dto = null;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // The validity year is the current year of the server clock, not a model year, so the
            // grid follows the date of the call.
            int anno = Calendar.getInstance().get(Calendar.YEAR);
            List<GpxDAC730riga> dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730riga ob where ob.qtaAnnoValInizio <= ? and ob.qtaAnnoValFine >= ? and ob.flgOrdinario = ? order by ob.qtaOrdineVis", anno, anno, true).getList();
            if (dacsRiga != null && dacsRiga.size() > 0) {
                dto = new GpxDTO730b4();
                for (int i = 0; i < dacsRiga.size(); i++) {
                    GpxDAC730riga dacRiga = dacsRiga.get(i);
                    GpxDTOWrapper730Riga rigaNew = new GpxDTOWrapper730Riga();
                    rigaNew.setCodTipochi(dacRiga.getCodTipochi());
                    rigaNew.setCodTpTass(dacRiga.getCodTpTass());
                    rigaNew.setCodRiga730(dacRiga.getCodRiga730());
                    // Only 'D' rows create wrappers, so each code appears once even though row
                    // definitions come as 'D' and 'C' pairs; the description is trimmed as in
                    // readDTO.
                    if (dacRiga.getCodTipochi().equals("D")) {
                        String desRiga = dacRiga.getDesRiga730().toUpperCase();
                        desRiga = desRiga.substring(0, desRiga.indexOf("-") - 1);
                        rigaNew.setDesRiga730(desRiga);
                        rigaNew.setImpImportoDic(0d);
                        rigaNew.setImpImportoCon(0d);
                        rigaNew.setImpImportoTot(0d);
                        listaRighe.add(rigaNew);
                    }
                }
                dto.setRigheImporto(listaRighe);
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return dto;
    }

    /**
     * Chooses the save path from personaLite: a DTO that carries a person saves the model and its
     * original amounts, any other saves or removes its correction.
     */
    public GpxDTO730b4 salva(final GpxDTO730b4 dto) throws WebException {
        if (dto.getPersonaLite() != null) {
            return salvaModello7304(dto);
        } else {
            return salvaRettificativo(dto);
        }
    }

    /**
     * Applies the correction section of an existing model. With the flag on it creates or updates
     * the correction amounts and copies the correction header fields; with it off it refuses when
     * consolidated elaborations already reference correction amounts and otherwise calls
     * deleteRett. Both ways it returns readDTO for the same pkid.
     */
    private GpxDTO730b4 salvaRettificativo(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);

            GpxDAC730b4 gpxDAC730b4 = new GpxDAC730b4();
            gpxDAC730b4.selPersona();
            gpxDAC730b4.selAnagCaaf();
            gpxDAC730b4 = blg730.read(userSession, gpxDAC730b4, dto.getPkid());
            // The flag compared here comes from the request, while the nested test reads the
            // stored model, so the stored value decides whether amounts are created or updated.
            if (dto.getFlgRettificativo()) {
                List dacsImporti = new ArrayList();
                // First activation: one new 'D' and 'C' pair per grid row, both flagged
                // rettificativo with zero interest.
                if (!gpxDAC730b4.getFlgRettificativo()) {
                    for (GpxDTOWrapper730Riga r : dto.getRigheImportoRett()) {
                        GpxDAC730importo dacImpDich = new GpxDAC730importo();
                        GpxDAC730importo dacImpCon = new GpxDAC730importo();
                        // Ordering codTipochi desc returns 'D' before 'C', so index 0 is the
                        // declarant definition and index 1 the spouse one; a code with only one of
                        // the two would leave index 1 missing.
                        List dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730riga ob where ob.codRiga730 = ? and ob.codTipochi in( ?, ? ) order by ob.codTipochi desc",
                                r.getCodRiga730(), "D", "C").getList();
                        // With no definition found for the code the pair is still built, without a
                        // riga730.
                        if (dacsRiga.size() > 0) {
                            dacImpDich.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                            dacImpCon.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                        }
                        dacImpDich.setImpImporto(r.getImpImportoDic());
                        dacImpDich.setImpInteresse(0d);
                        if (r.getTasslocDic() != null) {
                            // A local tax row is re-read by pkid so the amount refers to a loaded
                            // entity, not to the lite DTO the client sent.
                            GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocDic().getPkid());
                            dacImpDich.setTassloc(tassloc);
                        }
                        dacImpCon.setImpImporto(r.getImpImportoCon());
                        if (r.getTasslocCon() != null) {
                            GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocCon().getPkid());
                            dacImpCon.setTassloc(tassloc);
                        }
                        dacImpCon.setImpInteresse(0d);
                        dacImpDich.setFlgRettificativo(true);
                        dacImpCon.setFlgRettificativo(true);
                        dacsImporti.add(dacImpDich);
                        dacsImporti.add(dacImpCon);
                    }
                } else {
                    // Correction already active: the stored correction amounts are read with the
                    // same row filter readDTO uses and updated in place by code and side.
                    List<GpxDAC730importo> dacsRiga = new ArrayList();
                    if (gpxDAC730b4.getFlgIntegrativo()) {
                        dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                                + "join fetch ob.riga730 "
                                + "left join fetch ob.tassloc "
                                + " left join fetch ob.tassloc.tipotass "
                                + "left join fetch ob.tassloc.comune "
                                + " left join fetch ob.tassloc.provincia "
                                + "left join fetch ob.tassloc.regione "
                                + " where ob.b4730.pkid = ? and ob.flgRettificativo = ? and (ob.riga730.flgOrdinario = ? or ob.riga730.flgIntegrativo = ? ) order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                                gpxDAC730b4.getPkid(), true, true, true).getList();
                    } else {
                        dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                                + "join fetch ob.riga730 "
                                + "left join fetch ob.tassloc "
                                + " left join fetch ob.tassloc.tipotass "
                                + "left join fetch ob.tassloc.comune "
                                + " left join fetch ob.tassloc.provincia "
                                + "left join fetch ob.tassloc.regione "
                                + " where ob.b4730.pkid = ? and ob.flgRettificativo = ? and ob.riga730.flgOrdinario = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                                gpxDAC730b4.getPkid(), true, true).getList();
                    }
                    // A stored amount matches a grid row when its codRiga730 equals the row's
                    // code; its codTipochi chooses whether the declarant or spouse values are
                    // copied.
                    for (GpxDTOWrapper730Riga r : dto.getRigheImportoRett()) {
                        for (GpxDAC730importo dacRiga : dacsRiga) {
                            if (dacRiga.getRiga730().getCodTipochi().equals("D") && r.getCodRiga730().equals(dacRiga.getRiga730().getCodRiga730())) {
                                dacRiga.setImpImporto(r.getImpImportoDic());
                                if (r.getTasslocDic() != null) {
                                    GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocDic().getPkid());
                                    dacRiga.setTassloc(tassloc);
                                } else {
                                    // A grid row without a local tax reference clears the stored
                                    // one, so removing it in the grid removes it on save.
                                    dacRiga.setTassloc(null);
                                }
                                // Interest is reset only when the new amount is exactly zero; a
                                // non-zero amount keeps the stored interest.
                                if (r.getImpImportoDic() == 0d) {
                                    dacRiga.setImpInteresse(0d);
                                }
                            } else if (dacRiga.getRiga730().getCodTipochi().equals("C") && r.getCodRiga730().equals(dacRiga.getRiga730().getCodRiga730())) {
                                dacRiga.setImpImporto(r.getImpImportoCon());
                                if (r.getTasslocCon() != null) {
                                    GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocCon().getPkid());
                                    dacRiga.setTassloc(tassloc);
                                } else {
                                    dacRiga.setTassloc(null);
                                }
                                if (r.getImpImportoCon() == 0d) {
                                    dacRiga.setImpInteresse(0d);
                                }
                            }
                            dacRiga.setFlgRettificativo(true);
                            dacsImporti.add(dacRiga);
                        }
                    }
                }
                // The correction header fields are copied from the request, and the model is saved
                // with the collected amounts as its correction set.
                gpxDAC730b4.setCodRettificativo(dto.getCodRettificativo());
                gpxDAC730b4.setDtaRicezionerett(dto.getDtaRicezionerett());
                gpxDAC730b4.setCod45(dto.getCod45());
                gpxDAC730b4.setQtaMese53(dto.getQtaMese53());
                gpxDAC730b4.setQtaMese63(dto.getQtaMese63());
                gpxDAC730b4.setFlgRettificativo(dto.getFlgRettificativo());
                // righeImporto is set to null and righeImportoRett is replaced by the collected
                // list, so only the correction set is passed with this save.
                gpxDAC730b4.setRigheImporto(null);
                gpxDAC730b4.setRigheImportoRett(null);
                gpxDAC730b4.setRigheImportoRett(dacsImporti);
                blg730.save(userSession, gpxDAC730b4);
            } else {
                gpxDAC730b4.setCodRettificativo(dto.getCodRettificativo());
                gpxDAC730b4.setDtaRicezionerett(dto.getDtaRicezionerett());
                gpxDAC730b4.setCod45(dto.getCod45());
                gpxDAC730b4.setQtaMese53(dto.getQtaMese53());
                gpxDAC730b4.setQtaMese63(dto.getQtaMese63());
                gpxDAC730b4.setFlgRettificativo(dto.getFlgRettificativo());
                gpxDAC730b4.setRigheImporto(null);
                gpxDAC730b4.setRigheImportoRett(null);
                // Looks for GpxDACVoxcom records that point to this person's correction amounts
                // for the model year and belong to elaborations in status "3".
                List lstVC = blg730.readCollection(userSession, "select dac from GpxDACVoxcom dac "
                        + " left join fetch dac.importo730 "
                        + "join fetch dac.importo730.b4730 "
                        + " join fetch dac.importo730.b4730.persona "
                        + "join fetch dac.cedolino "
                        + "join fetch dac.cedolino.elab "
                        + "     where dac.importo730.b4730.persona.pkid = ? and dac.importo730.b4730.qtaAnno = ? and dac.cedolino.elab.codStatoelab =  ? and dac.importo730.flgRettificativo = ? ",
                        gpxDAC730b4.getPersona().getPkid(), gpxDAC730b4.getQtaAnno(), "3", true).getList();
                // Any such record aborts the removal with the message shown, before deleteRett
                // runs, so nothing is deleted.
                if (lstVC.size() > 0) {
                    throw MsgExceptionHandler.handle(new SagaException(new Exception("Non è possibile rimuovere il modello rettificativo perchè "
                            + "ci sono comunicazioni relative a Elaborazioni Consolidate.")));
                }
                blg730.deleteRett(userSession, gpxDAC730b4);
            }
            return this.readDTO(userSession, dto.getPkid());
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Returns true unless a GpxDACVoxcom record already refers to one of the model's
     * supplementary-only amounts, flgOrdinario false and flgIntegrativo true; the answer is
     * wrapped in CdtDTOOptional.
     */
    public CdtDTOOptional<Boolean> canDeleteRowsIntegrativo(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        boolean esito = true;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            List dacsRiga = blg730.readCollection(userSession, "select ob from GpxDACVoxcom ob "
                    + "join fetch ob.importo730 "
                    + "join fetch ob.importo730.riga730 "
                    + "where ob.importo730.b4730.pkid = ? and ob.importo730.riga730.flgOrdinario = ? and ob.importo730.riga730.flgIntegrativo = ?",
                    dto.getPkid(), false, true).getList();
            if (dacsRiga != null && dacsRiga.size() > 0) {
                esito = false;
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(esito);
    }

    /**
     * Removes the supplementary-only amounts of the model for three codes and returns the grid
     * rebuilt by loadGridSaved. Each code is handled on its own, so a code with no amounts is
     * skipped. The caller is expected to have checked canDeleteRowsIntegrativo.
     */
    public GpxDTO730b4 deleteRowIntegrativo(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            List<GpxDAC730importo> dacsRigaIntegr = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                    + " join fetch ob.riga730 "
                    + "where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.riga730.flgIntegrativo = ? and ob.riga730.codRiga730 = ? ",
                    dto.getPkid(), false, true, "ATSEPR").getList();
            int anno = dto.getQtaAnno();
            // All amounts found for a code are deleted, and at least two must exist once the
            // list is not empty.
            if (dacsRigaIntegr != null && dacsRigaIntegr.size() > 0) {
                GpxDAC730importo dacImpDich = dacsRigaIntegr.get(0);
                GpxDAC730importo dacImpCon = dacsRigaIntegr.get(1);
                blg730.delete(userSession, dacImpDich);
                blg730.delete(userSession, dacImpCon);
                for (int k = 2; k < dacsRigaIntegr.size(); k++) {
                    blg730.delete(userSession, dacsRigaIntegr.get(k));
                }
            }
            // The substitute-tax code depends on the model year: 2015 gives ISOSTLSR, 2016 and
            // later give ISOSTLSR17.
            String codRigaImpSostR = anno < 2016 ? "ISOSTLSR" : "ISOSTLSR17";
            dacsRigaIntegr = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                    + "join fetch ob.riga730 "
                    + "where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.riga730.flgIntegrativo = ?  and ob.riga730.codRiga730 = ? ",
                    dto.getPkid(), false, true, codRigaImpSostR).getList();
            if (dacsRigaIntegr != null && dacsRigaIntegr.size() > 0) {
                GpxDAC730importo dacImpDich = dacsRigaIntegr.get(0);
                GpxDAC730importo dacImpCon = dacsRigaIntegr.get(1);
                blg730.delete(userSession, dacImpDich);
                blg730.delete(userSession, dacImpCon);
                for (int k = 2; k < dacsRigaIntegr.size(); k++) {
                    blg730.delete(userSession, dacsRigaIntegr.get(k));
                }
            }
            // CONTRSOLR amounts are removed only for years before 2018; for 2018 onward they stay
            // in place.
            if (dto.getQtaAnno() < 2018) {
                dacsRigaIntegr = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                        + "join fetch ob.riga730 "
                        + "where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.riga730.flgIntegrativo = ?  and ob.riga730.codRiga730 = ? ",
                        dto.getPkid(), false, true, "CONTRSOLR").getList();
                if (dacsRigaIntegr != null && dacsRigaIntegr.size() > 0) {
                    GpxDAC730importo dacImpDich = dacsRigaIntegr.get(0);
                    GpxDAC730importo dacImpCon = dacsRigaIntegr.get(1);
                    blg730.delete(userSession, dacImpDich);
                    blg730.delete(userSession, dacImpCon);
                    for (int k = 2; k < dacsRigaIntegr.size(); k++) {
                        blg730.delete(userSession, dacsRigaIntegr.get(k));
                    }
                }
            }
            return loadGridSaved(userSession, dto);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Reads the non-correction amounts of the DTO's model, with the same row filter as readDTO,
     * and folds each 'D'/'C' pair into one wrapper. The result replaces righeImporto on the same
     * DTO, which is returned.
     */
    private GpxDTO730b4 loadGridSaved(final AutCFGUserSession userSession, final GpxDTO730b4 dto) throws WebException {
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            List<GpxDAC730importo> dacsRiga = null;
            List listaRighe = new ArrayList();
            // The choice of query uses the DTO's flgIntegrativo, not the stored model's, so the
            // caller must pass the flag as stored.
            if (dto.getFlgIntegrativo()) {
                dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                        + "join fetch ob.riga730 "
                        + "left join fetch ob.tassloc "
                        + " left join fetch ob.tassloc.tipotass "
                        + "left join fetch ob.tassloc.comune "
                        + " left join fetch ob.tassloc.provincia "
                        + "left join fetch ob.tassloc.regione "
                        + " where ob.b4730.pkid = ? and ( ob.riga730.flgOrdinario = ? or ob.riga730.flgIntegrativo = ? ) and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                        dto.getPkid(), true, true, false).getList();
            } else {
                dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                        + "join fetch ob.riga730 "
                        + "left join fetch ob.tassloc "
                        + " left join fetch ob.tassloc.tipotass "
                        + "left join fetch ob.tassloc.comune "
                        + " left join fetch ob.tassloc.provincia "
                        + "left join fetch ob.tassloc.regione "
                        + " where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                        dto.getPkid(), true, false).getList();
            }
            // Same pairing as readDTO: index parity starts a wrapper, the 'D' row sets description
            // and declarant amount, the 'C' row adds the spouse amount and appends the wrapper.
            GpxDTOWrapper730Riga rigaNew = null;
            if (dacsRiga != null && dacsRiga.size() > 0) {
                for (int i = 0; i < dacsRiga.size(); i++) {
                    GpxDAC730importo dacRiga = dacsRiga.get(i);
                    if ((i % 2) == 0) {
                        rigaNew = new GpxDTOWrapper730Riga();
                        rigaNew.setImpImportoDic(0d);
                        rigaNew.setImpImportoCon(0d);
                        rigaNew.setImpImportoTot(0d);
                        rigaNew.setCodTpTass(dacRiga.getRiga730().getCodTpTass());
                        rigaNew.setCodRiga730(dacRiga.getRiga730().getCodRiga730());
                    }
                    if (dacRiga.getRiga730().getCodTipochi().equals("D")) {
                        String desRiga = dacRiga.getRiga730().getDesRiga730().toUpperCase();
                        desRiga = desRiga.substring(0, desRiga.indexOf("-") - 1);
                        rigaNew.setDesRiga730(desRiga);
                        rigaNew.setImpImportoDic(dacRiga.getImpImporto());
                        rigaNew.setImpImportoCon(0d);
                        rigaNew.setImpImportoTot(dacRiga.getImpImporto());
                        if (dacRiga.getTassloc() != null) {
                            rigaNew.setTasslocDic(cdtMapper.toCdtDTOPkLite(dacRiga.getTassloc()));
                        }
                    } else if (dacRiga.getRiga730().getCodTipochi().equals("C")) {
                        rigaNew.setImpImportoCon(dacRiga.getImpImporto());
                        if (dacRiga.getTassloc() != null) {
                            rigaNew.setTasslocCon(cdtMapper.toCdtDTOPkLite(dacRiga.getTassloc()));
                        }
                        rigaNew.setImpImportoTot(rigaNew.getImpImportoTot() + dacRiga.getImpImporto());
                        listaRighe.add(rigaNew);
                    }
                }
            }
            // Only righeImporto is set; righeImportoRett on the DTO is left as it was.
            dto.setRigheImporto(listaRighe);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return dto;
    }

    /**
     * Adds the supplementary-only amount pairs for ATSEPR, the year's substitute-tax code and
     * CONTRSOLR when the model has none yet. Each new pair has zero amounts and interest,
     * flgRettificativo false; a correction model gets a second zero pair flagged true. It returns
     * the grid from loadGridSaved.
     */
    public GpxDTO730b4 loadRowIntegrativo(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);

            GpxDAC730b4 gpxDAC730b4 = new GpxDAC730b4();
            gpxDAC730b4 = blg730.read(userSession, gpxDAC730b4, dto.getPkid());
            List<GpxDAC730importo> dacsRigaIntegr = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                    + " join fetch ob.riga730 "
                    + "where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.riga730.flgIntegrativo = ? and ob.riga730.codRiga730 = ? ",
                    dto.getPkid(), false, true, "ATSEPR").getList();
            int anno = dto.getQtaAnno();
            // Same year rule as deleteRowIntegrativo: years before 2016 use ISOSTLSR, later ones
            // ISOSTLSR17.
            String codRigaImpSostR = anno < 2016 ? "ISOSTLSR" : "ISOSTLSR17";
            // The pair is created only when the model has no amount for the code, so calling this
            // again does not duplicate rows.
            if (dacsRigaIntegr != null && dacsRigaIntegr.size() == 0) {
                GpxDAC730importo dacImpDich = new GpxDAC730importo();
                GpxDAC730importo dacImpCon = new GpxDAC730importo();
                // As elsewhere, codTipochi desc puts the 'D' definition first and 'C' second; when
                // the code has no definitions no amounts are created.
                List dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730riga ob where ob.codRiga730 = ? and ob.codTipochi in( ?, ? ) order by ob.codTipochi desc",
                        "ATSEPR", "D", "C").getList();
                if (dacsRiga != null && dacsRiga.size() > 0) {
                    dacImpDich.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                    dacImpCon.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                    dacImpDich.setFlgRettificativo(false);
                    dacImpCon.setFlgRettificativo(false);
                    dacImpDich.setImpImporto(0d);
                    dacImpDich.setImpInteresse(0d);
                    dacImpCon.setImpImporto(0d);
                    dacImpCon.setImpInteresse(0d);
                    dacImpDich.setB4730(gpxDAC730b4);
                    dacImpCon.setB4730(gpxDAC730b4);
                    blg730.save(userSession, dacImpDich);
                    blg730.save(userSession, dacImpCon);
                    // The correction twin is added so a model already in correction has the new
                    // code in both amount sets.
                    if (gpxDAC730b4.getFlgRettificativo()) {
                        GpxDAC730importo dacImpDichRett = new GpxDAC730importo();
                        GpxDAC730importo dacImpConRett = new GpxDAC730importo();
                        dacImpDichRett.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                        dacImpConRett.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                        dacImpDichRett.setFlgRettificativo(true);
                        dacImpConRett.setFlgRettificativo(true);
                        dacImpDichRett.setImpImporto(0d);
                        dacImpDichRett.setImpInteresse(0d);
                        dacImpConRett.setImpImporto(0d);
                        dacImpConRett.setImpInteresse(0d);
                        dacImpDichRett.setB4730(gpxDAC730b4);
                        dacImpConRett.setB4730(gpxDAC730b4);
                        blg730.save(userSession, dacImpDichRett);
                        blg730.save(userSession, dacImpConRett);
                    }
                }
            }
            dacsRigaIntegr = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                    + "join fetch ob.riga730 "
                    + "where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.riga730.flgIntegrativo = ?  and ob.riga730.codRiga730 = ? ",
                    dto.getPkid(), false, true, codRigaImpSostR).getList();
            if (dacsRigaIntegr != null && dacsRigaIntegr.size() == 0) {
                GpxDAC730importo dacImpDich = new GpxDAC730importo();
                GpxDAC730importo dacImpCon = new GpxDAC730importo();
                List dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730riga ob where ob.codRiga730 = ? and ob.codTipochi in( ?, ? ) order by ob.codTipochi desc",
                        codRigaImpSostR, "D", "C").getList();
                if (dacsRiga != null && dacsRiga.size() > 0) {
                    dacImpDich.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                    dacImpCon.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                    dacImpDich.setFlgRettificativo(false);
                    dacImpCon.setFlgRettificativo(false);
                    dacImpDich.setImpImporto(0d);
                    dacImpDich.setImpInteresse(0d);
                    dacImpCon.setImpImporto(0d);
                    dacImpCon.setImpInteresse(0d);
                    dacImpDich.setB4730(gpxDAC730b4);
                    dacImpCon.setB4730(gpxDAC730b4);
                    blg730.save(userSession, dacImpDich);
                    blg730.save(userSession, dacImpCon);
                    if (gpxDAC730b4.getFlgRettificativo()) {
                        GpxDAC730importo dacImpDichRett = new GpxDAC730importo();
                        GpxDAC730importo dacImpConRett = new GpxDAC730importo();
                        dacImpDichRett.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                        dacImpConRett.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                        dacImpDichRett.setFlgRettificativo(true);
                        dacImpConRett.setFlgRettificativo(true);
                        dacImpDichRett.setImpImporto(0d);
                        dacImpDichRett.setImpInteresse(0d);
                        dacImpConRett.setImpImporto(0d);
                        dacImpConRett.setImpInteresse(0d);
                        dacImpDichRett.setB4730(gpxDAC730b4);
                        dacImpConRett.setB4730(gpxDAC730b4);
                        blg730.save(userSession, dacImpDichRett);
                        blg730.save(userSession, dacImpConRett);
                    }
                }
            }
            // CONTRSOLR is added for any year here, while deleteRowIntegrativo removes it only for
            // years before 2018.
            dacsRigaIntegr = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                    + "join fetch ob.riga730 "
                    + "where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.riga730.flgIntegrativo = ?  and ob.riga730.codRiga730 = ? ",
                    dto.getPkid(), false, true, "CONTRSOLR").getList();
            if (dacsRigaIntegr != null && dacsRigaIntegr.size() == 0) {
                GpxDAC730importo dacImpDich = new GpxDAC730importo();
                GpxDAC730importo dacImpCon = new GpxDAC730importo();
                List dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730riga ob where ob.codRiga730 = ? and ob.codTipochi in( ?, ? ) order by ob.codTipochi desc",
                        "CONTRSOLR", "D", "C").getList();
                if (dacsRiga != null && dacsRiga.size() > 0) {
                    dacImpDich.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                    dacImpCon.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                    dacImpDich.setFlgRettificativo(false);
                    dacImpCon.setFlgRettificativo(false);
                    dacImpDich.setImpImporto(0d);
                    dacImpDich.setImpInteresse(0d);
                    dacImpCon.setImpImporto(0d);
                    dacImpCon.setImpInteresse(0d);
                    dacImpDich.setB4730(gpxDAC730b4);
                    dacImpCon.setB4730(gpxDAC730b4);
                    blg730.save(userSession, dacImpDich);
                    blg730.save(userSession, dacImpCon);
                    if (gpxDAC730b4.getFlgRettificativo()) {
                        GpxDAC730importo dacImpDichRett = new GpxDAC730importo();
                        GpxDAC730importo dacImpConRett = new GpxDAC730importo();
                        dacImpDichRett.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                        dacImpConRett.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                        dacImpDichRett.setFlgRettificativo(true);
                        dacImpConRett.setFlgRettificativo(true);
                        dacImpDichRett.setImpImporto(0d);
                        dacImpDichRett.setImpInteresse(0d);
                        dacImpConRett.setImpImporto(0d);
                        dacImpConRett.setImpInteresse(0d);
                        dacImpDichRett.setB4730(gpxDAC730b4);
                        dacImpConRett.setB4730(gpxDAC730b4);
                        blg730.save(userSession, dacImpDichRett);
                        blg730.save(userSession, dacImpConRett);
                    }
                }
            }
            return loadGridSaved(userSession, dto);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Creates or updates a model with its original amounts. An existing model has its stored
     * amounts updated by code and side from the grid; a new one gets a fresh 'D'/'C' pair per grid
     * row. Header fields are copied, null Boolean flags default to false, person and CAAF are
     * re-read by pkid, and the saved model is returned through readDTOIntegrativo.
     */
    private GpxDTO730b4 salvaModello7304(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List dacsImporti = new ArrayList();
        GpxDAC730b4 gpxDAC730b4 = new GpxDAC730b4();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // A non-null pkid means update; a null pkid means the model does not exist yet.
            if (dto.getPkid() != null) {
                gpxDAC730b4 = new GpxDAC730b4();
                gpxDAC730b4.selPersona();
                gpxDAC730b4.selAnagCaaf();
                gpxDAC730b4 = blg730.read(userSession, gpxDAC730b4, dto.getPkid());
                List<GpxDAC730importo> dacsRiga = new ArrayList();
                // A supplementary model also updates its supplementary-only rows. Only the
                // original amounts are loaded here; the correction set is saved by
                // salvaRettificativo.
                if (gpxDAC730b4.getFlgIntegrativo()) {
                    dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                            + "join fetch ob.riga730 "
                            + "left join fetch ob.tassloc "
                            + " left join fetch ob.tassloc.tipotass "
                            + "left join fetch ob.tassloc.comune "
                            + " left join fetch ob.tassloc.provincia "
                            + "left join fetch ob.tassloc.regione "
                            + " where ob.b4730.pkid = ? and (ob.riga730.flgOrdinario = ? or ob.riga730.flgIntegrativo = ? ) and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                            dto.getPkid(), true, true, false).getList();
                } else {
                    dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730importo ob "
                            + "join fetch ob.riga730 "
                            + "left join fetch ob.tassloc "
                            + " left join fetch ob.tassloc.tipotass "
                            + "left join fetch ob.tassloc.comune "
                            + " left join fetch ob.tassloc.provincia "
                            + "left join fetch ob.tassloc.regione "
                            + " where ob.b4730.pkid = ? and ob.riga730.flgOrdinario = ? and ob.flgRettificativo = ? order by ob.riga730.qtaOrdineVis, ob.riga730.codTipochi desc ",
                            dto.getPkid(), true, false).getList();
                }
                // An empty or null grid leaves dacsImporti empty, and that empty list is still set
                // as righeImporto below.
                if (dto.getRigheImporto() != null && dto.getRigheImporto().size() > 0) {
                    for (GpxDTOWrapper730Riga r : dto.getRigheImporto()) {
                        for (GpxDAC730importo dacRiga : dacsRiga) {
                            if (dacRiga.getRiga730().getCodTipochi().equals("D") && r.getCodRiga730().equals(dacRiga.getRiga730().getCodRiga730())) {
                                dacRiga.setImpImporto(r.getImpImportoDic());
                                if (r.getTasslocDic() != null) {
                                    GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocDic().getPkid());
                                    dacRiga.setTassloc(tassloc);
                                } else {
                                    dacRiga.setTassloc(null);
                                }
                                // As in salvaRettificativo, interest is reset only for a zero
                                // amount.
                                if (r.getImpImportoDic() == 0d) {
                                    dacRiga.setImpInteresse(0d);
                                }
                            } else if (dacRiga.getRiga730().getCodTipochi().equals("C") && r.getCodRiga730().equals(dacRiga.getRiga730().getCodRiga730())) {
                                dacRiga.setImpImporto(r.getImpImportoCon());
                                if (r.getTasslocCon() != null) {
                                    GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocCon().getPkid());
                                    dacRiga.setTassloc(tassloc);
                                } else {
                                    dacRiga.setTassloc(null);
                                }
                                if (r.getImpImportoCon() == 0d) {
                                    dacRiga.setImpInteresse(0d);
                                }
                            }
                            dacsImporti.add(dacRiga);
                        }
                    }
                }
            } else {
                // New model: each grid row becomes a declarant and a spouse amount with zero
                // interest and flgRettificativo false, linked to the 'D' and 'C' definitions of
                // its code.
                if (dto.getRigheImporto() != null && dto.getRigheImporto().size() > 0) {
                    for (GpxDTOWrapper730Riga r : dto.getRigheImporto()) {
                        GpxDAC730importo dacImpDich = new GpxDAC730importo();
                        GpxDAC730importo dacImpCon = new GpxDAC730importo();
                        List dacsRiga = blg730.readCollection(userSession, "select ob from GpxDAC730riga ob where ob.codRiga730 = ? and ob.codTipochi in( ?, ? ) order by ob.codTipochi desc",
                                r.getCodRiga730(), "D", "C").getList();
                        if (dacsRiga.size() > 0) {
                            dacImpDich.setRiga730((GpxDAC730riga) dacsRiga.get(0));
                            dacImpCon.setRiga730((GpxDAC730riga) dacsRiga.get(1));
                        }
                        dacImpDich.setImpImporto(r.getImpImportoDic());
                        dacImpDich.setImpInteresse(0d);
                        if (r.getTasslocDic() != null) {
                            GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocDic().getPkid());
                            dacImpDich.setTassloc(tassloc);
                        }
                        dacImpCon.setImpImporto(r.getImpImportoCon());
                        if (r.getTasslocCon() != null) {
                            GpxDACTassloc tassloc = blg730.read(userSession, new GpxDACTassloc(), r.getTasslocCon().getPkid());
                            dacImpCon.setTassloc(tassloc);
                        }
                        dacImpCon.setImpInteresse(0d);
                        dacImpDich.setFlgRettificativo(false);
                        dacImpCon.setFlgRettificativo(false);
                        dacsImporti.add(dacImpDich);
                        dacsImporti.add(dacImpCon);
                    }
                }
            }
            // A null flgInviodir, flgNocong, flgRidacc2 or flgIntegrativo in the request is stored
            // as false; the other fields are copied as they are, nulls included.
            gpxDAC730b4.setCodIntegrativo(dto.getCodIntegrativo());
            if (dto.getFlgInviodir() != null) {
                gpxDAC730b4.setFlgInviodir(dto.getFlgInviodir());
            } else {
                gpxDAC730b4.setFlgInviodir(false);
            }
            gpxDAC730b4.setCodEsitonocong(dto.getCodEsitonocong());
            if (dto.getFlgNocong() != null) {
                gpxDAC730b4.setFlgNocong(dto.getFlgNocong());
            } else {
                gpxDAC730b4.setFlgNocong(false);
            }
            if (dto.getFlgRidacc2() != null) {
                gpxDAC730b4.setFlgRidacc2(dto.getFlgRidacc2());
            } else {
                gpxDAC730b4.setFlgRidacc2(false);
            }
            gpxDAC730b4.setQtaMese01(dto.getQtaMese01());
            gpxDAC730b4.setQtaMese48(dto.getQtaMese48());
            gpxDAC730b4.setQtaRate(dto.getQtaRate());
            gpxDAC730b4.setDtaRicezione(dto.getDtaRicezione());
            gpxDAC730b4.setQtaNrordine(dto.getQtaNrordine());
            if (dto.getFlgIntegrativo() != null) {
                gpxDAC730b4.setFlgIntegrativo(dto.getFlgIntegrativo());
            } else {
                gpxDAC730b4.setFlgIntegrativo(false);
            }
            gpxDAC730b4.setQtaAnno(dto.getQtaAnno());
            // Person and CAAF are set only when the request carries a pkid, so on an update a
            // missing reference keeps the stored one.
            if (dto.getPersonaLite() != null && dto.getPersonaLite().getPkid() != null) {
                GpxDACPersona persona = blg730.read(userSession, new GpxDACPersona(), dto.getPersonaLite().getPkid());
                gpxDAC730b4.setPersona(persona);
            }
            if (dto.getAnagCaaf() != null && dto.getAnagCaaf().getPkid() != null) {
                An1DACAnagrafeUnica anagCaf = blg730.read(userSession, new An1DACAnagrafeUnica(), dto.getAnagCaaf().getPkid());
                gpxDAC730b4.setAnagCaaf(anagCaf);
            }
            // The amounts collected above become the model's righeImporto, and the correction
            // collection is set to null for this save.
            gpxDAC730b4.setRigheImporto(null);
            gpxDAC730b4.setRigheImportoRett(null);
            gpxDAC730b4.setRigheImporto(dacsImporti);
            gpxDAC730b4 = blg730.save(userSession, gpxDAC730b4);
            // Re-reading by the saved pkid gives the caller the generated key of a new model and
            // the grid as stored.
            return this.readDTOIntegrativo(userSession, gpxDAC730b4.getPkid());
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Tells whether the person's employment had ended before the month given by qtaMese48 in the
     * model year. It is true when no work relationship is found or the one found ends before the
     * first day of that month.
     */
    public CdtDTOOptional<Boolean> verificaCessato(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        boolean bCessato = false;
        GpxDACRaplav dacRL = null;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // Months below 10 get a leading zero: 4 becomes "04", so the start date string reads
            // "01/04/" followed by the year.
            String codMese = String.valueOf(dto.getQtaMese48());
            if (codMese.length() < 2) {
                codMese = "0" + codMese;
            }
            Date dtaIni = CmnDateUtil.stringToDate("01/" + codMese + "/" + String.valueOf(dto.getQtaAnno()));
            Date dtaFin = CmnDateUtil.getLastDayOfMonth(dtaIni);
            // A relationship is accepted when it covers the last day of the month, or, when none
            // covers it, when it is the one with the latest end before that day. Every placeholder
            // receives dtaFin.
            List lstRL = blg730.readCollection(userSession, "select dac from GpxDACRaplav dac "
                    + "join fetch dac.persona "
                    + "    where dac.persona.pkid = ? and "
                    + "    ((dac.dtaInizio <=  ? and dac.dtaFine >= ? ) or "
                    + "     (dac.dtaInizio <=  ? and dac.dtaFine < ? and "
                    + "     not exists (select r from GpxDACRaplav r where r.persona.pkid = dac.persona.pkid and r.dtaInizio <= ? and r.dtaFine >= ? ) and "
                    + "    dac.dtaFine = (select max(a.dtaFine) from GpxDACRaplav a where a.persona.pkid = dac.persona.pkid and a.dtaFine < ? )"
                    + "    ))",
                    dto.getPersonaLite().getPkid(), dtaFin, dtaFin, dtaFin, dtaFin, dtaFin, dtaFin, dtaFin).getList();
            // Only the first row returned is used; with no rows the person counts as ceased.
            if (lstRL.size() > 0) {
                dacRL = (GpxDACRaplav) lstRL.get(0);
            } else {
                bCessato = true;
            }
            if (dacRL != null) {
                // With month start 01/04, a relationship ending 15/04 is not ceased while one
                // ending 31/03 is.
                if (dacRL.getDtaFine().before(dtaIni)) {
                    bCessato = true;
                }
            }
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(bCessato);
    }

    /**
     * Runs the instalment plan for the model's person and year. It returns false without changing
     * anything when consolidated elaborations already reference the non-correction amounts;
     * otherwise it calls updateCed, reads the 730RATEMFIS option and returns the result of
     * doRateizz.
     */
    public CdtDTOOptional<Boolean> doRateizzazione(final GpxDTO730b4 dto) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            GpxDACPersona dacPersona = new GpxDACPersona();
            dacPersona.selAnagUnica();
            dacPersona.selCittadinanza();
            dacPersona.selEnteaz();
            dacPersona.selStatocivile();
            dacPersona.selTplinealav();
            dacPersona = blg730.read(userSession, dacPersona, dto.getPersonaLite().getPkid());
            // Looks for GpxDACVoxced records of elaborations in status "3" tied to this person's
            // non-correction amounts of the year.
            List lstVC = blg730.readCollection(userSession, "select dac from GpxDACVoxced dac "
                    + "left join fetch dac.importo730 "
                    + "join fetch dac.importo730.b4730 "
                    + " join fetch dac.importo730.b4730.persona "
                    + "join fetch dac.cedolino "
                    + "join fetch dac.cedolino.elab "
                    + "     where dac.importo730.b4730.persona.pkid = ? and dac.importo730.b4730.qtaAnno = ? and dac.cedolino.elab.codStatoelab =  ? and dac.importo730.flgRettificativo = ? ",
                    dacPersona.getPkid(), dto.getQtaAnno(), "3", false).getList();
            if (lstVC.size() > 0) {
                return CdtDTOOptional.of(false);
            }
            // updateCed runs first; its result is then replaced by doRateizz's, so only the second
            // result reaches the caller.
            boolean ret = blg730.updateCed(userSession, dacPersona.getPkid(), dto.getQtaAnno());
            String codMese48 = String.valueOf(dto.getQtaMese48());
            String codMese01 = String.valueOf(dto.getQtaMese01());
            // A null correction flag is treated as false.
            boolean rettificativo = dto.getFlgRettificativo() != null ? dto.getFlgRettificativo() : false;
            boolean rateizzMF = false;
            List params = new ArrayList();
            String query = "select dac from GpxDACInfo dac where dac.codTpinfo = ?";
            params.add("730RATEMFIS");
            // The entity filter is appended only when the person has an entity pkid, so the
            // parameter list and the placeholders stay in step.
            if (dacPersona.getEnteaz().getPkid() != null) {
                query += " and dac.enteaz.pkid = ?";
                params.add(dacPersona.getEnteaz().getPkid());
            }
            GpxDACInfo dacInfo = (GpxDACInfo) blg730.readCollection(userSession, query, params.toArray()).getFirstDAC();
            if (dacInfo != null && dacInfo.getPkid() != null) {
                // The option is on only for codUlt "S"; a missing row leaves it off.
                rateizzMF = dacInfo.getCodUlt().equals("S");
            }
            // The month strings are plain String.valueOf values, so month 4 is passed as "4",
            // unlike the padded form in verificaCessato.
            ret = blg730.doRateizz(userSession, dacPersona, dto.getQtaAnno(), rettificativo, codMese48, codMese01, true, dto.getQtaRate(), false, null, null, null, null, rateizzMF, false, null);
            return CdtDTOOptional.of(ret);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Returns the pay-group pkid of each work relationship of the person, as returned by the
     * query.
     */
    public List<Long> getGrppagaCriteria(GpxDTOPersona personaDTO) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List<Long> list = null;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            String sql = "select a.grppaga.pkid from GpxDACRaplav a where a.persona.pkid = ?";
            list = blg730.readCollection(userSession, sql, new Object[]{personaDTO.getPkid()}).getList();
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return list;
    }

    /**
     * Returns pkids of contract entities of the person's entity whose contract has a level that
     * one of the person's curriculum entries, of meta type "LIVELLO", points to, through contract
     * revision, level and meta value.
     */
    public List<Long> getEntecontrCriteria(GpxDTOPersona personaDTO) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List<Long> list = null;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            String sql = "select c.pkid from GpxDACEntecontr c, GpxDACContratto e, GpxDACContrev f, GpxDACLivello w, GpxDACMetaval h, GpxDACCurriculum z, GpxDACTpmeta q where c.enteaz.pkid = ? and c.contratto.pkid = e.pkid and f.contratto.pkid = e.pkid and f.pkid = w.contrev.pkid and h.livello.pkid = w.pkid and z.metaval.pkid = h.pkid and z.tpmeta.pkid = q.pkid and q.codTpmeta = ? and z.persona.pkid = ?";
            list = blg730.readCollection(userSession, sql, new Object[]{personaDTO.getEnteaz().getPkid(), "LIVELLO", personaDTO.getPkid()}).getList();
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return list;
    }

    /**
     * Builds two grids per code, declarant then spouse, each from loadRowsPrivate for the same
     * year and person. Codes ["SIRPEFT", "ATSEP"] give four entries in that order.
     */
    public List<GpxDTOWrapperGriglia730> loadAllRows(List<String> codes, Integer anno, Long pkidPersona) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        List<GpxDTOWrapperGriglia730> result = new ArrayList<>();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            for (String code : codes) {
                GpxDTOWrapperGriglia730 dtoD = new GpxDTOWrapperGriglia730();
                dtoD.setDichiarante(true);
                dtoD.setCode(code);
                dtoD.setLista(loadRowsPrivate(userSession, blg730, anno, pkidPersona, code, dtoD.isDichiarante()));
                result.add(dtoD);
                GpxDTOWrapperGriglia730 dtoC = new GpxDTOWrapperGriglia730();
                dtoC.setDichiarante(false);
                dtoC.setCode(code);
                dtoC.setLista(loadRowsPrivate(userSession, blg730, anno, pkidPersona, code, dtoC.isDichiarante()));
                result.add(dtoC);
            }
            return result;
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }

    /**
     * Single-grid form of loadAllRows, taking year and person from the model DTO; the DTO must
     * carry a persona with a pkid.
     */
    public List<GpxDTOWrapper730Rata> loadRows(final GpxDTO730b4 dto, final String code, final boolean isDichiarante) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            return loadRowsPrivate(userSession, blg730, dto.getQtaAnno(), dto.getPersona().getPkid(), code, isDichiarante);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
    }
    
    /**
     * Builds one instalment grid for a person, year, row code and side. Records from
     * non-status-"2" payslips are read first, then records from status-"2" payslips; within each
     * list one wrapper is made per elaboration, with the interest voice amount in impImportoInt.
     * The list is sorted by elaboration progressive and padded with empty instalments up to the
     * grid size.
     */
    private List<GpxDTOWrapper730Rata> loadRowsPrivate(final AutCFGUserSession userSession, final GpxBLGMod730 blg730, 
            final Integer anno, final Long pkidPersona, 
            final String code, final boolean isDichiarante) throws RemoteException, SagaException, WebException {
        List<GpxDTOWrapper730Rata> grdList = new ArrayList<>();
        // Grids have six instalments, except 2AIRPEF and 2RCEDSEC, which have two.
        Integer numRow = 6;
        if (code.equals("2AIRPEF") || code.equals("2RCEDSEC")) {
            numRow = 2;
        }
        List lstVC = blg730.readCollection(userSession, "select b from GpxDACVoxcom b join fetch b.voce join fetch b.cedolino join fetch b.cedolino.elab " +
                    " join fetch b.cedolino.elab.entecontr join fetch b.cedolino.elab.entecontr.contratto " +
                    "join fetch b.cedolino.elab.grppaga join fetch b.importo730 join fetch b.importo730.b4730 " +
                    "join fetch b.importo730.riga730  join fetch b.importo730.riga730.vocerata  left join fetch b.importo730.riga730.voceint  " +
                    " where b.importo730.b4730.persona.pkid = ?  and b.importo730.b4730.qtaAnno = ?  " +
                    "and  b.importo730.riga730.codRiga730 = ? and  b.importo730.riga730.codTipochi = ? and b.cedolino.codStato <> ?" +
                    " order by b.cedolino.elab.qtaProgelab, b.impVox desc", pkidPersona, anno, code, isDichiarante ? "D" : "C", "2").getList();
        if (lstVC.size() > 0) {
           // The comparator keeps elaboration order and puts the rate-voice record of an
           // elaboration before its other records, so the loop sees the main amount before the
           // interest.
           Collections.sort(lstVC, new rowComparator());
        }
        GpxDTOWrapper730Rata rigaNew = new GpxDTOWrapper730Rata();
        // elabPk 0 means no previous elaboration yet, so the change test below does not emit a
        // wrapper on the first record.
        Long elabPk = 0L;
        int numRata = 0;
        boolean voxInteresse = false;
        for (int i = 0; i < lstVC.size(); i++) {
            GpxDACVoxcom dacVCom = (GpxDACVoxcom) lstVC.get(i);
            voxInteresse = false;
            if (i == 0) {
                rigaNew.setElab(elabMapper.toDTO(dacVCom.getCedolino().getElab()));
                rigaNew.setElabLite(cdtMapper.toCdtDTOPkLite(dacVCom.getCedolino().getElab()));
                rigaNew.setImpImporto(dacVCom.getImpVox());
            }
            // A record whose voice number equals the row's interest voice adds interest to the
            // current wrapper instead of starting a new one.
            if (dacVCom.getImporto730().getRiga730().getVoceint() != null && dacVCom.getVoce().getNumVoce().equals(dacVCom.getImporto730().getRiga730().getVoceint().getNumVoce())) {
                voxInteresse = true;
            }
            // A change of elaboration closes the previous wrapper. Trace: E1 rate 100, E1 interest
            // 5, E2 rate 100 gives rata 1 (E1, 100, interest 5) at the third record and rata 2
            // (E2, 100) at the end.
            if (!elabPk.equals(dacVCom.getCedolino().getElab().getPkid()) && elabPk.longValue() != 0L) {
                numRata++;
                rigaNew.setNumRata(numRata);
                grdList.add(rigaNew);
            }
            // The first record already filled the initial wrapper, and interest records reuse the
            // current one; any other record starts a new wrapper with its elaboration and amount.
            if (voxInteresse || i == 0) {
            } else {
                rigaNew = new GpxDTOWrapper730Rata();
                rigaNew.setElab(elabMapper.toDTO(dacVCom.getCedolino().getElab()));
                rigaNew.setElabLite(cdtMapper.toCdtDTOPkLite(dacVCom.getCedolino().getElab()));
                rigaNew.setImpImporto(dacVCom.getImpVox());
            }
            if (dacVCom.getImporto730().getRiga730().getVoceint() != null && dacVCom.getVoce().getNumVoce().equals(dacVCom.getImporto730().getRiga730().getVoceint().getNumVoce())) {
                rigaNew.setImpImportoInt(dacVCom.getImpVox());
            }
            // The last record closes its wrapper, since no later elaboration change would add it.
            if (i == lstVC.size() - 1) {
                numRata++;
                rigaNew.setNumRata(numRata);
                grdList.add(rigaNew);
            }
            elabPk = dacVCom.getCedolino().getElab().getPkid();
        }
        // The second pass starts with a new wrapper and its own counter from zero, so instalment
        // numbers from the two lists can repeat before the final sort.
        rigaNew = new GpxDTOWrapper730Rata();
        elabPk = 0L;
        numRata = 0;
        List lstVCed = blg730.readCollection(userSession, "select b from GpxDACVoxced b join fetch b.voce join fetch b.cedolino join fetch b.cedolino.elab " +
                    " join fetch b.cedolino.elab.entecontr join fetch b.cedolino.elab.entecontr.contratto " +
                    "join fetch b.cedolino.elab.grppaga join fetch b.importo730 join fetch b.importo730.b4730 " +
                    "join fetch b.importo730.riga730  join fetch b.importo730.riga730.vocerata  left join fetch b.importo730.riga730.voceint  " +
                    " where b.importo730.b4730.persona.pkid = ?  and b.importo730.b4730.qtaAnno = ?  " +
                    "and  b.importo730.riga730.codRiga730 = ? and  b.importo730.riga730.codTipochi = ? and  b.cedolino.codStato = ?" +
                    " order by b.cedolino.elab.qtaProgelab, b.impImpvox desc ", pkidPersona, anno, code, isDichiarante ? "D" : "C", "2").getList();
        if (lstVCed.size() > 0) {
           Collections.sort(lstVCed, new rowComparatorVCed());
        }
        for (int i = 0; i < lstVCed.size(); i++) {
            GpxDACVoxced dacVCed = (GpxDACVoxced) lstVCed.get(i);
            voxInteresse = false;
            if (i == 0) {
                rigaNew.setElab(elabMapper.toDTO(dacVCed.getCedolino().getElab()));
                rigaNew.setElabLite(cdtMapper.toCdtDTOPkLite(dacVCed.getCedolino().getElab()));
                rigaNew.setImpImporto(dacVCed.getImpImpvox());
            }
            if (dacVCed.getImporto730().getRiga730().getVoceint() != null && dacVCed.getVoce().getNumVoce().equals(dacVCed.getImporto730().getRiga730().getVoceint().getNumVoce())) {
                voxInteresse = true;
            }
            if (!elabPk.equals(dacVCed.getCedolino().getElab().getPkid()) && elabPk.longValue() != 0L) {
                numRata++;
                rigaNew.setNumRata(numRata);
                grdList.add(rigaNew);
            }
            if (voxInteresse || i == 0) {
            } else {
                rigaNew = new GpxDTOWrapper730Rata();
                rigaNew.setElab(elabMapper.toDTO(dacVCed.getCedolino().getElab()));
                rigaNew.setElabLite(cdtMapper.toCdtDTOPkLite(dacVCed.getCedolino().getElab()));
                rigaNew.setImpImporto(dacVCed.getImpImpvox());
            }
            if (dacVCed.getImporto730().getRiga730().getVoceint() != null && dacVCed.getVoce().getNumVoce().equals(dacVCed.getImporto730().getRiga730().getVoceint().getNumVoce())) {
                rigaNew.setImpImportoInt(dacVCed.getImpImpvox());
            }
            if (i == lstVCed.size() - 1) {
                numRata++;
                rigaNew.setNumRata(numRata);
                grdList.add(rigaNew);
            }
            elabPk = dacVCed.getCedolino().getElab().getPkid();
        }
        // Sorting comes before padding because padding entries have no elaboration and
        // elabComparator reads getElab() from both arguments.
        if (grdList.size() > 0) {
            Collections.sort(grdList, new elabComparator());
            if (grdList.size() < numRow.intValue()) {
               // Padding numbers the missing instalments after the found ones: two found in a
               // six-row grid add instalments 3 to 6 with an empty elabLite.
               for (int i = grdList.size(); i < numRow.intValue(); i++) {
                   GpxDTOWrapper730Rata r = new GpxDTOWrapper730Rata();
                   r.setNumRata(i + 1);
                   r.setElabLite(new CdtDTOPkLite());
                   grdList.add(r);
               }
            }        
        } else {
          numRata = 0;
          for (int i = 0; i < numRow.intValue(); i++) {
              GpxDTOWrapper730Rata r = new GpxDTOWrapper730Rata();
              numRata++;
              r.setNumRata(numRata);
              r.setElabLite(new CdtDTOPkLite());
              grdList.add(r);
          }
        }        
        return grdList;
    }

    /**
     * Saves the instalment plan for the reimbursement codes. Each code and side with a non-null,
     * non-zero total is passed to setMap730, which fills mapRows with one entry per instalment and
     * returns how many have an elaboration; that count goes into mapAllRate under "code§D" or
     * "code§C". Both maps go to saveRate with the model read by pkid.
     */
    public CdtDTOOptional<Boolean> salvaRate(final GpxDTORateRimborsi rate) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        // mapRows is ordered by GpxStringComparator and collects every code's instalments;
        // mapAllRate holds only the per-code counts.
        TreeMap mapRows = new TreeMap(new GpxStringComparator());
        Map mapAllRate = new HashMap();
        boolean esito = false;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            GpxDAC730b4 dac730b4 = new GpxDAC730b4();
            dac730b4.selAnagCaaf();
            dac730b4.selPersona();
            dac730b4 = blg730.read(userSession, dac730b4, rate.getPkid730b4());
            int anno = dac730b4.getQtaAnno();
            // The year rule picks ISOSTLSR before 2016 and ISOSTLSR17 from 2016, matching the
            // codes used by the supplementary rows.
            String codRigaImpSostR = anno < 2016 ? "ISOSTLSR" : "ISOSTLSR17";
            // A null or zero total skips the code, so none of its instalments is written to either
            // map.
            if (rate.getTotImpSostD() != null && rate.getTotImpSostD().longValue() != 0L) {
                mapAllRate.put(codRigaImpSostR + "§D", setMap730(blg730, userSession, codRigaImpSostR + "§D", rate.getLstImpSostD(), mapRows));
            }
            if (rate.getTotImpSostC() != null && rate.getTotImpSostC().longValue() != 0L) {
                mapAllRate.put(codRigaImpSostR + "§C", setMap730(blg730, userSession, codRigaImpSostR + "§C", rate.getLstImpSostC(), mapRows));
            }
            if (rate.getTotIrpefD() != null && rate.getTotIrpefD().longValue() != 0L) {
                mapAllRate.put("SIRPEFR§D", setMap730(blg730, userSession, "SIRPEFR§D", rate.getLstIrpefD(), mapRows));
            }
            if (rate.getTotIrpefC() != null && rate.getTotIrpefC().longValue() != 0L) {
                mapAllRate.put("SIRPEFR§C", setMap730(blg730, userSession, "SIRPEFR§C", rate.getLstIrpefC(), mapRows));
            }
            if (rate.getTotAddComD() != null && rate.getTotAddComD().longValue() != 0L) {
                mapAllRate.put("SADCOMR§D", setMap730(blg730, userSession, "SADCOMR§D", rate.getLstAddComD(), mapRows));
            }
            if (rate.getTotAddComC() != null && rate.getTotAddComC().longValue() != 0L) {
                mapAllRate.put("SADCOMR§C", setMap730(blg730, userSession, "SADCOMR§C", rate.getLstAddComC(), mapRows));
            }
            if (rate.getTotAddRegD() != null && rate.getTotAddRegD().longValue() != 0L) {
                mapAllRate.put("SADREGR§D", setMap730(blg730, userSession, "SADREGR§D", rate.getLstAddRegD(), mapRows));
            }
            if (rate.getTotAddRegC() != null && rate.getTotAddRegC().longValue() != 0L) {
                mapAllRate.put("SADREGR§C", setMap730(blg730, userSession, "SADREGR§C", rate.getLstAddRegC(), mapRows));
            }
            if (rate.getTotTaxD() != null && rate.getTotTaxD().longValue() != 0L) {
                mapAllRate.put("ATSEPR§D", setMap730(blg730, userSession, "ATSEPR§D", rate.getLstTaxD(), mapRows));
            }
            if (rate.getTotTaxC() != null && rate.getTotTaxC().longValue() != 0L) {
                mapAllRate.put("ATSEPR§C", setMap730(blg730, userSession, "ATSEPR§C", rate.getLstTaxC(), mapRows));
            }
            if (rate.getTotContrD() != null && rate.getTotContrD().longValue() != 0L) {
                mapAllRate.put("CONTRSOLR§D", setMap730(blg730, userSession, "CONTRSOLR§D", rate.getLstContrD(), mapRows));
            }
            if (rate.getTotContrC() != null && rate.getTotContrC().longValue() != 0L) {
                mapAllRate.put("CONTRSOLR§C", setMap730(blg730, userSession, "CONTRSOLR§C", rate.getLstContrC(), mapRows));
            }
            if (rate.getTotCedLocD() != null && rate.getTotCedLocD().longValue() != 0L) {
                mapAllRate.put("CEDSECR§D", setMap730(blg730, userSession, "CEDSECR§D", rate.getLstCedLocD(), mapRows));
            }
            if (rate.getTotCedLocC() != null && rate.getTotCedLocC().longValue() != 0L) {
                mapAllRate.put("CEDSECR§C", setMap730(blg730, userSession, "CEDSECR§C", rate.getLstCedLocC(), mapRows));
            }
            esito = blg730.saveRate(userSession, dac730b4, mapRows, mapAllRate);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(esito);
    }

    /**
     * Same as salvaRate for the withholding codes, with more categories, including the 1A, 2A and
     * split CEDSEC codes. Codes and sides with a null or zero total are skipped; the rest are
     * counted and collected by setMap730 and saved together by saveRate.
     */
    public CdtDTOOptional<Boolean> salvaRateTrattenute(final GpxDTORateTrattenute rate) throws WebException {
        AutCFGUserSession userSession = SessionProvider.getUserSession();
        TreeMap mapRows = new TreeMap(new GpxStringComparator());
        Map mapAllRate = new HashMap();
        boolean esito = false;
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            GpxDAC730b4 dac730b4 = new GpxDAC730b4();
            dac730b4.selAnagCaaf();
            dac730b4.selPersona();
            dac730b4 = blg730.read(userSession, dac730b4, rate.getPkid730b4());
            int anno = dac730b4.getQtaAnno();
            // For withholdings the substitute-tax code is ISOSTLS before 2016 and ISOST2017 from
            // 2016, not the reimbursement codes.
            String codRigaImpSostR = anno < 2016 ? "ISOSTLS" : "ISOST2017";
            if (rate.getTotIrpefD() != null && rate.getTotIrpefD().longValue() != 0L) {
                mapAllRate.put("SIRPEFT§D", setMap730(blg730, userSession, "SIRPEFT§D", rate.getLstIrpefD(), mapRows));
            }
            if (rate.getTotIrpefC() != null && rate.getTotIrpefC().longValue() != 0L) {
                mapAllRate.put("SIRPEFT§C", setMap730(blg730, userSession, "SIRPEFT§C", rate.getLstIrpefC(), mapRows));
            }
            if (rate.getTotIrpef1AD() != null && rate.getTotIrpef1AD().longValue() != 0L) {
                mapAllRate.put("1AIRPEF§D", setMap730(blg730, userSession, "1AIRPEF§D", rate.getLstIrpef1AD(), mapRows));
            }
            if (rate.getTotIrpef1AC() != null && rate.getTotIrpef1AC().longValue() != 0L) {
                mapAllRate.put("1AIRPEF§C", setMap730(blg730, userSession, "1AIRPEF§C", rate.getLstIrpef1AC(), mapRows));
            }
            if (rate.getTotAddComD() != null && rate.getTotAddComD().longValue() != 0L) {
                mapAllRate.put("SADCOMT§D", setMap730(blg730, userSession, "SADCOMT§D", rate.getLstAddComD(), mapRows));
            }
            if (rate.getTotAddComC() != null && rate.getTotAddComC().longValue() != 0L) {
                mapAllRate.put("SADCOMT§C", setMap730(blg730, userSession, "SADCOMT§C", rate.getLstAddComC(), mapRows));
            }
            if (rate.getTotTaxD() != null && rate.getTotTaxD().longValue() != 0L) {
                mapAllRate.put("ATSEP§D", setMap730(blg730, userSession, "ATSEP§D", rate.getLstTaxD(), mapRows));
            }
            if (rate.getTotTaxC() != null && rate.getTotTaxC().longValue() != 0L) {
                mapAllRate.put("ATSEP§C", setMap730(blg730, userSession, "ATSEP§C", rate.getLstTaxC(), mapRows));
            }
            if (rate.getTotAddRegD() != null && rate.getTotAddRegD().longValue() != 0L) {
                mapAllRate.put("SADREGT§D", setMap730(blg730, userSession, "SADREGT§D", rate.getLstAddRegD(), mapRows));
            }
            if (rate.getTotAddRegC() != null && rate.getTotAddRegC().longValue() != 0L) {
                mapAllRate.put("SADREGT§C", setMap730(blg730, userSession, "SADREGT§C", rate.getLstAddRegC(), mapRows));
            }
            if (rate.getTotAcAdComD() != null && rate.getTotAcAdComD().longValue() != 0L) {
                mapAllRate.put("ACADCOMT§D", setMap730(blg730, userSession, "ACADCOMT§D", rate.getLstAcAdComD(), mapRows));
            }
            if (rate.getTotAcAdComC() != null && rate.getTotAcAdComC().longValue() != 0L) {
                mapAllRate.put("ACADCOMT§C", setMap730(blg730, userSession, "ACADCOMT§C", rate.getLstAcAdComC(), mapRows));
            }
            if (rate.getTotImpSostD() != null && rate.getTotImpSostD().longValue() != 0L) {
                mapAllRate.put(codRigaImpSostR + "§D", setMap730(blg730, userSession, codRigaImpSostR + "§D", rate.getLstImpSostD(), mapRows));
            }
            if (rate.getTotImpSostC() != null && rate.getTotImpSostC().longValue() != 0L) {
                mapAllRate.put(codRigaImpSostR + "§C", setMap730(blg730, userSession, codRigaImpSostR + "§C", rate.getLstImpSostC(), mapRows));
            }
            if (rate.getTotCedLocD() != null && rate.getTotCedLocD().longValue() != 0L) {
                mapAllRate.put("CEDSECT§D", setMap730(blg730, userSession, "CEDSECT§D", rate.getLstCedLocD(), mapRows));
            }
            if (rate.getTotCedLocC() != null && rate.getTotCedLocC().longValue() != 0L) {
                mapAllRate.put("CEDSECT§C", setMap730(blg730, userSession, "CEDSECT§C", rate.getLstCedLocC(), mapRows));
            }
            if (rate.getTotCedSec1D() != null && rate.getTotCedSec1D().longValue() != 0L) {
                mapAllRate.put("1RCEDSEC§D", setMap730(blg730, userSession, "1RCEDSEC§D", rate.getLstCedSec1D(), mapRows));
            }
            if (rate.getTotCedSec1C() != null && rate.getTotCedSec1C().longValue() != 0L) {
                mapAllRate.put("1RCEDSEC§C", setMap730(blg730, userSession, "1RCEDSEC§C", rate.getLstCedSec1C(), mapRows));
            }
            if (rate.getTotContrD() != null && rate.getTotContrD().longValue() != 0L) {
                mapAllRate.put("CONTRSOL§D", setMap730(blg730, userSession, "CONTRSOL§D", rate.getLstContrD(), mapRows));
            }
            if (rate.getTotContrC() != null && rate.getTotContrC().longValue() != 0L) {
                mapAllRate.put("CONTRSOL§C", setMap730(blg730, userSession, "CONTRSOL§C", rate.getLstContrC(), mapRows));
            }
            if (rate.getTotIrpef2AD() != null && rate.getTotIrpef2AD().longValue() != 0L) {
                mapAllRate.put("2AIRPEF§D", setMap730(blg730, userSession, "2AIRPEF§D", rate.getLstIrpef2AD(), mapRows));
            }
            if (rate.getTotIrpef2AC() != null && rate.getTotIrpef2AC().longValue() != 0L) {
                mapAllRate.put("2AIRPEF§C", setMap730(blg730, userSession, "2AIRPEF§C", rate.getLstIrpef2AC(), mapRows));
            }
            if (rate.getTotCedSec2D() != null && rate.getTotCedSec2D().longValue() != 0L) {
                mapAllRate.put("2RCEDSEC§D", setMap730(blg730, userSession, "2RCEDSEC§D", rate.getLstCedSec2D(), mapRows));
            }
            if (rate.getTotCedSec2C() != null && rate.getTotCedSec2C().longValue() != 0L) {
                mapAllRate.put("2RCEDSEC§C", setMap730(blg730, userSession, "2RCEDSEC§C", rate.getLstCedSec2C(), mapRows));
            }
            esito = blg730.saveRate(userSession, dac730b4, mapRows, mapAllRate);
        } catch (SagaException ex) {
            throw MsgExceptionHandler.handle(ex);
        } catch (RemoteException ex) {
            throw MsgExceptionHandler.handle(ex);
        }
        return CdtDTOOptional.of(esito);
    }

    /**
     * Converts each grid wrapper to a GpxDACWrapper730Rata and adds it to mapAll when it has an
     * elaboration. It returns the count of wrappers added, so padding entries without an
     * elaboration count neither here nor in mapAll.
     */
    private Integer setMap730(GpxBLGMod730 blg730, AutCFGUserSession userSession, String codRow, List<GpxDTOWrapper730Rata> list, TreeMap mapAll) throws RemoteException, SagaException {
        Integer totRateEff = 0;
        for (int i = 0; i < list.size(); i++) {
            GpxDTOWrapper730Rata wrapperDTO = list.get(i);
            GpxDACWrapper730Rata r = new GpxDACWrapper730Rata();
            r.setNumRata(wrapperDTO.getNumRata());
            r.setImpImporto(wrapperDTO.getImpImporto());
            r.setImpImportoInt(wrapperDTO.getImpImportoInt());
            if (wrapperDTO.getElab() != null) {
                GpxDACElab elab = new GpxDACElab();
                // The elaboration is re-read by pkid so the saved entry refers to a loaded
                // GpxDACElab.
                elab = (GpxDACElab) blg730.read(userSession, elab, wrapperDTO.getElab().getPkid());
                r.setElab(elab);
            }
            if (r.getElab() != null) {
                totRateEff = totRateEff + 1;
                // Keys join the row code and the elaboration progressive: "SIRPEFR§D" with
                // progressive 12 gives "SIRPEFR§D§12". Two wrappers with the same progressive
                // share a key, and the later one replaces the earlier.
                String codKey = codRow + '§' + r.getElab().getQtaProgelab();
                mapAll.put(codKey, r);
            }
        }
        return totRateEff;
    }
    
    /**
     * Orders GpxDACVoxcom by elaboration progressive, ascending. For the same elaboration an entry
     * whose voice is the rate voice of its 730 row comes before one whose voice is not, and two
     * entries of the same kind are equal.
     */
    private static class rowComparator implements Comparator {

        public rowComparator() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            GpxDACVoxcom vc1 = (GpxDACVoxcom) o1;
            GpxDACVoxcom vc2 = (GpxDACVoxcom) o2;
            int val = 0;
            
            if (vc1.getCedolino().getElab().getQtaProgelab() > vc2.getCedolino().getElab().getQtaProgelab()) {
                val = 1;
            } else  if (vc1.getCedolino().getElab().getQtaProgelab() < vc2.getCedolino().getElab().getQtaProgelab()) {
                val = -1;
            } else {
               // Both queries in loadRowsPrivate inner-join vocerata, so each compared record has
               // a rate voice to compare with.
               Integer voceRata = vc1.getImporto730().getRiga730().getVocerata().getNumVoce();
               boolean rata1 = vc1.getVoce().getNumVoce().equals(voceRata);
               boolean rata2 = vc2.getVoce().getNumVoce().equals(vc2.getImporto730().getRiga730().getVocerata().getNumVoce());
               if (rata1 == rata2) {
                   val = 0;
               } else {
                   val = rata1 ? -1 : 1;
               }
            }
            return val;
        }
    }
    
    /**
     * Same ordering as rowComparator, applied to GpxDACVoxced: ascending elaboration progressive,
     * and within one elaboration the record whose voice is its row's rate voice first.
     */
    private static class rowComparatorVCed implements Comparator {

        public rowComparatorVCed() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            GpxDACVoxced vc1 = (GpxDACVoxced) o1;
            GpxDACVoxced vc2 = (GpxDACVoxced) o2;
            int val = 0;
            
            if (vc1.getCedolino().getElab().getQtaProgelab() > vc2.getCedolino().getElab().getQtaProgelab()) {
                val = 1;
            } else  if (vc1.getCedolino().getElab().getQtaProgelab() < vc2.getCedolino().getElab().getQtaProgelab()) {
                val = -1;
            } else {
               Integer voceRata = vc1.getImporto730().getRiga730().getVocerata().getNumVoce();
               boolean rata1 = vc1.getVoce().getNumVoce().equals(voceRata);
               boolean rata2 = vc2.getVoce().getNumVoce().equals(vc2.getImporto730().getRiga730().getVocerata().getNumVoce());
               if (rata1 == rata2) {
                   val = 0;
               } else {
                   val = rata1 ? -1 : 1;
               }
            }
            return val;
        }
    }
    
    /**
     * Orders instalment wrappers by the progressive of their elaboration DTO. It returns 1 when
     * the first has the higher progressive and -1 otherwise, equal progressives included. Both
     * wrappers need an elaboration, which holds because loadRowsPrivate sorts before adding
     * padding entries.
     */
    private static class elabComparator implements Comparator {

        public elabComparator() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            GpxDTOWrapper730Rata w1 = (GpxDTOWrapper730Rata) o1;
            GpxDTOWrapper730Rata w2 = (GpxDTOWrapper730Rata) o2;
            int val = 0;
            GpxDTOElab e1 = w1.getElab();
            GpxDTOElab e2 = w2.getElab();
            if (e1.getQtaProgelab() > e2.getQtaProgelab()) {
                val = 1;
            } else {
                val = -1;
            }
            return val;
        }
    }

}
