/*
 * Reads and saves one ente's TFR12 print settings, which are stored as GpxDACInfo rows keyed by
 * twelve codTpinfo codes. It also checks meta-info codes and external systems, loads the grid of
 * work relationships for the print, and renders that print as a ZIP document.
 * leggiPersonalizzaTFR12 resolves the ente through impostaEnte and then maps each info row onto a
 * DTO field. savePersonalizzaTFR12 updates or creates the rows through impostaDacInfo, saves them,
 * and reads them back. caricaGriglia and getTFR12 build the same query through getModTFRParam, and
 * getTFR12 then keeps only the rows the user selected. Each SagaException or RemoteException
 * caught from the BLG layer is turned into a WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOXtcella;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaTFR12Param;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaTFR12ExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaTFR12Param;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaTFR12PrintParam;
import it.normenix.suite.personale.pri.mapper.GpxXtcellaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACXtcella;
import it.saga.pubblici.personale.frames.GpxFRMStampaTFR12;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGSistemiEsterni;
import it.saga.pubblici.personale.impl.GpxBLGStampe;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.GpxModTFRParams;
import it.saga.pubblici.personale.reports.params.GpxDACModTFR1Params;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInfoTFR12Connector
{
    private final MsgMessagesMapper msgMessagesMapper;
    /**
     * Package-private mapper, used only by getModTFRParam to turn the selected relationship-type
     * DTOs into DAC objects so their codTiporl codes can be bound as query parameters.
     */
    GpxTprlavMapper                 gpxTprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);
    /**
     * Shared by the read and the save of TFRMINDTAASSSEZA, so the stored codUlt text and the DTO
     * date round-trip in the same day/month/year form.
     */
    private static final SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");

    public GpxInfoTFR12Connector()
    {
        super();

        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    /**
     * Returns the settings of the given ente. A null or zero idEnte falls back to the session's
     * default ente. Each known info row overwrites its DTO field, and codes with no row keep their
     * DTO defaults.
     */
    public GpxDTOPersonalizzaTFR12Param leggiPersonalizzaTFR12(AutCFGUserSession session, Long idEnte) throws WebException
    {
        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            GpxDTOPersonalizzaTFR12Param personalizzazione = new GpxDTOPersonalizzaTFR12Param();
            personalizzazione = impostaEnte(session, blgTabBase, personalizzazione, idEnte);

            // This tests the ente resolved by impostaEnte. When no ente is resolved, every option
            // keeps its DTO default.
            idEnte = personalizzazione.getIdEnte();
            if (idEnte != null)
            {
                List<GpxDACInfo> lstInfo = leggiListInfo(session, blgTabBase, idEnte);

                for (GpxDACInfo cur : lstInfo)
                {
                    // TFRINFO packs two settings into one row: the sede goes in desUlt and the
                    // year goes as text in codUlt.
                    if ("TFRINFO".equals(cur.getCodTpinfo()))
                    {
                        if (cur.getDesUlt() != null)
                        {
                            personalizzazione.setSede(cur.getDesUlt());
                        }

                        try
                        {
                            // A null or non-numeric codUlt makes Long.valueOf throw, so the year
                            // falls to 0. The save writes a null year as "", so it reads back as
                            // 0.
                            personalizzazione.setAnno(Long.valueOf(cur.getCodUlt()));
                        }
                        catch (Exception e)
                        {
                            personalizzazione.setAnno((long) 0);
                        }
                    }
                    else if ("GGASSTFR".equals(cur.getCodTpinfo()))
                    {
                        if (cur.getQtaUlt() != null)
                        {
                            personalizzazione.setQtaGgAssenze(cur.getQtaUlt());
                        }
                    }
                    else if ("GGCALCSTFR".equals(cur.getCodTpinfo()))
                    {
                        if (cur.getQtaUlt() != null)
                        {
                            personalizzazione.setQtaGgCalcolo(cur.getQtaUlt());
                        }
                    }
                    else if ("TFRVISOSXFULL".equals(cur.getCodTpinfo()))
                    {
                        // Flags are stored as numbers. Only exactly 1.0 reads as true, and any
                        // other stored value reads as false.
                        personalizzazione.setFlgVisOSxFull(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRVISPTINORE".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgVisPTinOre(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRGGASSCALC".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgGgAssenzeCalc(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRMETAINFO".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgMetaInfo(cur.getQtaUlt() == 1.0);
                        // A null codUlt leaves txtMetaInfo at its DTO value. The save stores null
                        // when the flag is off, so the text is not restored in that case.
                        if ((cur.getCodUlt() != null))
                        {
                            personalizzazione.setTxtMetaInfo(cur.getCodUlt());
                        }
                    }
                    else if ("TFRVISGGEFF".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgVisGgEffettivi(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRACCORPARL".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgAccorpaRapLav(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRCALC13MARM".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgCalc13maMesi(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRCALC13MARI".equals(cur.getCodTpinfo()))
                    {
                        personalizzazione.setFlgCalc13maRateiInt(cur.getQtaUlt() == 1.0);
                    }
                    else if ("TFRMINDTAASSSEZA".equals(cur.getCodTpinfo()))
                    {
                        try
                        {
                            // A null codUlt clears the date. Text the pattern cannot parse becomes
                            // a SagaException, which the outer catch converts, so the whole read
                            // fails rather than skipping the row.
                            personalizzazione.setDtaPrintAssSezA(cur.getCodUlt() != null ? sdfDate.parse(cur.getCodUlt()) : null);
                        }
                        catch (ParseException e)
                        {
                            throw new SagaException(e);
                        }
                    }
                }
            }
            return personalizzazione;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Loads every info row of the ente for the twelve TFR12 codes. The placeholders are the twelve
     * codes in order and then the ente pkid, so adding a code means adding one "?", one value
     * here, one branch in each mapping method and one impostaDacInfo call in the save.
     */
    private List<GpxDACInfo> leggiListInfo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long idEnte) throws WebException
    {
        try
        {
            String SQL = "select v from GpxDACInfo v WHERE v.codTpinfo in(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) and v.enteaz.pkid= ? ";
            return blgTabBase.readCollection(session, SQL,
                new Object[] { "TFRINFO", "GGASSTFR", "GGCALCSTFR", "TFRVISOSXFULL", "TFRVISPTINORE", "TFRGGASSCALC", "TFRMETAINFO", "TFRVISGGEFF",
                               "TFRACCORPARL", "TFRCALC13MARM", "TFRCALC13MARI", "TFRMINDTAASSSEZA", idEnte })
                .getList();
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Resolves the ente to use and stores it in the DTO. Null or 0 is replaced by the session
     * value "ente_default". When there is no such value, or the session lookup fails, the ente
     * stays null and desEnte is left unset.
     */
    private GpxDTOPersonalizzaTFR12Param impostaEnte(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
                                                     GpxDTOPersonalizzaTFR12Param personalizzazione, Long idEnte) throws WebException
    {
        if (idEnte == null || idEnte.equals(Long.valueOf("0")))
        {
            try
            {
                String enteDefault = (String) session.get(2, "gpx", "ente_default");

                if (enteDefault != null)
                {
                    idEnte = Long.valueOf(enteDefault);
                }
            }
            catch (AutEXCSessionException e)
            {
                idEnte = null;
            }
        }
        if (idEnte != null)
        {
            GpxDACEnteaz ente = new GpxDACEnteaz();
            try
            {
                // Reading the ente both checks the id and supplies the description shown with the
                // settings.
                ente = (GpxDACEnteaz) blgTabBase.read(session, ente, idEnte);
                personalizzazione.setDesEnte(ente.getDesEnteaz());
            }
            catch (SagaException e)
            {
                throw MsgExceptionHandler.handle(e);
            }
            catch (RemoteException e)
            {
                throw MsgExceptionHandler.handle(e);
            }
        }
        // Set in every case, including null, so the caller can test the DTO for whether an ente
        // was resolved.
        personalizzazione.setIdEnte(idEnte);
        return personalizzazione;
    }

    /**
     * Saves every TFR12 setting of the DTO's ente and returns a fresh read of the stored values.
     * That read carries any meta-info warning from checkMetaInfo.
     */
    public GpxDTOPersonalizzaTFR12Param savePersonalizzaTFR12(AutCFGUserSession session, GpxDTOPersonalizzaTFR12Param personalizzaTFR12Param)
        throws WebException
    {
        // An ente is required, because every info row is tied to one.
        if (personalizzaTFR12Param.getIdEnte() == null)
        {
            throw MsgExceptionHandler.handle(new SagaException(new IllegalArgumentException("Errore! Ente non avvalorato.")));
        }

        GpxDACEnteaz ente = new GpxDACEnteaz();

        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // The loaded ente is linked to any newly created row and is passed to salvaInfoCBI.
            ente = (GpxDACEnteaz) blgTabBase.read(session, ente, personalizzaTFR12Param.getIdEnte());

            List<GpxDACInfo> lstInfo = leggiListInfo(session, blgTabBase, ente.getPkid());

            // Indexes the existing rows by code. If two rows share a code, the later one
            // overwrites the earlier in the map, and only that one is updated and saved.
            HashMap<String, GpxDACInfo> dtoMap = new HashMap<String, GpxDACInfo>();

            for (GpxDACInfo cur : lstInfo)
            {
                dtoMap.put(cur.getCodTpinfo(), cur);
            }

            // Each call updates the existing row for the code or creates a new one. Because the
            // read query is limited to the same twelve codes, the map then holds exactly one row
            // per code.
            dtoMap = impostaDacInfo("TFRINFO", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("GGASSTFR", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("GGCALCSTFR", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRVISOSXFULL", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRVISPTINORE", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRGGASSCALC", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRMETAINFO", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRVISGGEFF", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRACCORPARL", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRCALC13MARM", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRCALC13MARI", dtoMap, ente, personalizzaTFR12Param);
            dtoMap = impostaDacInfo("TFRMINDTAASSSEZA", dtoMap, ente, personalizzaTFR12Param);

            ArrayList<GpxDACInfo> valueList = new ArrayList<GpxDACInfo>(dtoMap.values());

            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

            // Only a false result is treated as a failure here. Exceptions from the save reach the
            // catches below.
            boolean res = blgAccrediti.salvaInfoCBI(session, valueList, ente);

            if (!res)
            {
                throw MsgExceptionHandler
                    .handle(new SagaException(new IllegalArgumentException("Si è verificato un errore durante il salvataggio dei dati")));
            }

            // Reading the rows again returns the values in their stored form, for example an
            // uppercased meta-info text or a blank year that reads back as 0.
            personalizzaTFR12Param = leggiPersonalizzaTFR12(session, ente.getPkid());
            personalizzaTFR12Param.setMessages(checkMetaInfo(session, personalizzaTFR12Param.getTxtMetaInfo()));
            return personalizzaTFR12Param;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Copies the DTO field that belongs to chiave into the row for that code, creating the row
     * when missing, and puts it back in the map. Boolean flags are written as 1.0 or 0.0, which is
     * the pair that the read tests against 1.0.
     */
    @SuppressWarnings("unchecked")
    private HashMap<String, GpxDACInfo> impostaDacInfo(String chiave, HashMap<String, GpxDACInfo> dtoMap, GpxDACEnteaz ente,
                                                       GpxDTOPersonalizzaTFR12Param personalizzazione)
    {
        GpxDACInfo dac;
        if (dtoMap.containsKey(chiave))
        {
            dac = dtoMap.get(chiave);
        }
        else
        {
            dac = createNewDACInfo(chiave, ente);

        }
        if ("TFRINFO".equals(chiave))
        {
            dac.setDesUlt(personalizzazione.getSede());
            // A null year is stored as "". That text fails the numeric parse on read, so the DTO
            // gets 0 instead of null.
            dac.setCodUlt(personalizzazione.getAnno() == null ? "" : personalizzazione.getAnno().toString());
        }
        else if ("GGASSTFR".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getQtaGgAssenze());
        }
        else if ("GGCALCSTFR".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getQtaGgCalcolo());
        }
        else if ("TFRVISOSXFULL".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgVisOSxFull() ? 1.0 : 0.0);
        }
        else if ("TFRVISPTINORE".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgVisPTinOre() ? 1.0 : 0.0);
        }
        else if ("TFRGGASSCALC".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgGgAssenzeCalc() ? 1.0 : 0.0);
        }
        else if ("TFRMETAINFO".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgMetaInfo() ? 1.0 : 0.0);
            // Three cases for codUlt: null text stores "", flag on stores the text uppercased (for
            // example "abc" becomes "ABC"), and flag off with text stores null.
            dac.setCodUlt(personalizzazione.getTxtMetaInfo() == null ? ""
                : (personalizzazione.getFlgMetaInfo() ? personalizzazione.getTxtMetaInfo().toUpperCase() : null));
        }
        else if ("TFRVISGGEFF".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgVisGgEffettivi() ? 1.0 : 0.0);
        }
        else if ("TFRACCORPARL".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgAccorpaRapLav() ? 1.0 : 0.0);
        }
        else if ("TFRCALC13MARM".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgCalc13maMesi() ? 1.0 : 0.0);
        }
        else if ("TFRCALC13MARI".equals(chiave))
        {
            dac.setQtaUlt(personalizzazione.getFlgCalc13maRateiInt() ? 1.0 : 0.0);
        }
        else if ("TFRMINDTAASSSEZA".equals(chiave))
        {
            // A null date stores null in codUlt, and that null reads back as a null date.
            if (personalizzazione.getDtaPrintAssSezA() != null)
            {
                dac.setCodUlt(sdfDate.format(personalizzazione.getDtaPrintAssSezA()));
            }
            else
            {
                dac.setCodUlt(null);
            }
        }

        dtoMap.put(chiave, dac);
        return dtoMap;
    }

    /**
     * Builds an info row for a code the ente does not have yet. The code itself is used as the
     * description, and codValinfo is set to "-".
     */
    private GpxDACInfo createNewDACInfo(String codTpInfo, GpxDACEnteaz dacEnte)
    {
        GpxDACInfo dacInfo = new GpxDACInfo();
        dacInfo.setDesInfo(codTpInfo);
        dacInfo.setFlgTabella(Boolean.FALSE);
        dacInfo.setCodTpinfo(codTpInfo);
        dacInfo.setCodValinfo("-");
        dacInfo.setEnteaz(dacEnte);
        return dacInfo;
    }
    
    /**
     * Warns when the meta-info text names no GpxDACTpmeta type. The lookup uses the uppercased
     * text, which matches the case written by the save. A null text skips the query and returns an
     * empty container.
     */
    public MsgDTOContainer checkMetaInfo(AutCFGUserSession session, String desMetaInfo) throws WebException
    {
        MsgDTOContainer ret = new MsgDTOContainer();


        String SQL = "select m from GpxDACTpmeta m where m.codTpmeta = ? ";

        List<GpxDACTpmeta> lstTpMeta = null;

        try
        {
            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            if (desMetaInfo != null)
            {
                lstTpMeta = blgTabBase.readCollection(session, SQL, new Object[] { desMetaInfo.toUpperCase() }).getList();
            }
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }

        // An empty string runs the query but never produces the warning, because only non-empty
        // text with no matching type adds msgNoMetaInfo.
        if ((desMetaInfo != null && !desMetaInfo.equals("")) && (lstTpMeta == null || lstTpMeta.size() <= 0))
        {
            MsgDACMessage msg = new MsgDACMessage(2, GpxFRMStampaTFR12.class, "msgNoMetaInfo", new LocParameter[0]);

            ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
        }

        return ret;
    }

    /**
     * Returns true only when GpxXtcellaConnector.getSistemi finds at least one external system for
     * the code. A null or empty result gives false.
     */
    public CdtDTOOptional<Boolean> checkSistemi(AutCFGUserSession session, String codSistema) throws WebException
    {
        GpxXtcellaConnector connector = new GpxXtcellaConnector(GpxBLGSistemiEsterni.class, GpxDTOXtcella.class, GpxDACXtcella.class,
                                                                GpxXtcellaMapper.class);
        CdtDTOPkLite[] dtos = connector.getSistemi(session, null, codSistema);

        return CdtDTOOptional.of(dtos != null && dtos.length > 0);
    }

    /**
     * Loads the work relationships that match the print filters and maps them to grid rows in the
     * order the query returns them.
     */
    @SuppressWarnings("unchecked")
    public List<GpxDTORaplavRow> caricaGriglia(AutCFGUserSession session, GpxDTOStampaTFR12Param params) throws WebException
    {
        GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);

        List<GpxDTORaplavRow> lstRaplavRow = new ArrayList<GpxDTORaplavRow>(0);
        List<GpxDACRaplav> lstRaplavFinal = new ArrayList<GpxDACRaplav>(0);
        try
        {
            GpxBLGStampe blgStampe = CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            GpxModTFRParams myParams = getModTFRParam(session, blgStampe, params);

            lstRaplavFinal = blgStampe.loadRaplavList(session, myParams, params.isFlgEscludi15());

            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            for (GpxDACRaplav rapLav : lstRaplavFinal)
            {
                GpxDACPersona persona = new GpxDACPersona();
                // The persona of each relationship is read again with its anagUnica and tplinealav
                // selections before mapping. This costs one read per row.
                persona.selAnagUnica();
                persona.selTplinealav();
                persona = (GpxDACPersona) blgTabBase.read(session, persona, rapLav.getPersona().getPkid());
                rapLav.setPersona(persona);
                lstRaplavRow.add(raplavMapper.toDTORapLavRow(rapLav));
            }

            return lstRaplavRow;
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Builds the from, where, order-by and parameter list of the relationship query. The where
     * keeps relationships of the ente whose end date falls between dataInizio and dataFine and
     * whose person has an ISCPREV curriculum entry covering that end date for one of the loaded
     * istituti.
     */
    private GpxModTFRParams getModTFRParam(AutCFGUserSession session, GpxBLGStampe blgStampe, GpxDTOStampaTFR12Param params) throws WebException
    {
        GpxModTFRParams myParams = new GpxModTFRParams();
        List lstIstituti = null;
        try
        {
            lstIstituti = blgStampe.loadIstituti(session);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        List p = new ArrayList();
        String where = "d.persona.enteaz.pkid = ? and d.dtaFine >= ? and  d.dtaFine <= ? and exists (select a.pkid from GpxDACCurriculum a where a.persona.pkid = d.persona.pkid and a.dtaInizio <= d.dtaFine " +
        "and a.dtaFine >= d.dtaFine and a.tpmeta.codTpmeta = 'ISCPREV' and a.metaval.qualxpos.qualsogg.istituto.codIstituto in ( "
                + CdtUtils.buildQuestionMark(lstIstituti.size()) + " )  )";
        String from = "GpxDACRaplav d join fetch d.persona join fetch d.persona.anagUnica join fetch d.tprlav ";
        String OBy = "d.persona.anagUnica.nominativo, d.dtaInizio";
        // The parameters must follow the order of the placeholders: ente, start, end, then one per
        // istituto, then the optional filters in the order they are appended. For example, 2
        // istituti, 3 relationship types and a matricola bind 3 + 2 + 3 + 1 = 9 values.
        p.add(params.getEnte().getPkid());
        p.add(params.getDataInizio());
        p.add(params.getDataFine());
        p.addAll(lstIstituti);

        // Type "T" loads everything in the period, so every optional filter below is skipped.
        if (!(params.getTypeLoad().equals("T")))
        {
            if (params.getListTpraplav() != null && params.getListTpraplav().size() > 0)
            {
                where += " and d.tprlav.codTiporl in ( " + CdtUtils.buildQuestionMark(params.getListTpraplav().size()) + " ) ";
                List<GpxDACTprlav> tprLavList = gpxTprlavMapper.toDAC(params.getListTpraplav());
                List codTprlavList = new ArrayList(0);
                for (GpxDACTprlav tprLav : tprLavList)
                {
                    codTprlavList.add(tprLav.getCodTiporl());
                }
                p.addAll(codTprlavList);
            }
            if (params.getPkIdAnagUnica() != null)
            {
                where += " and d.persona.anagUnica.pkid = ? ";
                p.add(params.getPkIdAnagUnica());
            }
            if (params.getMatricola() != null)
            {
                where += " and d.numMatricola = ? ";
                p.add(params.getMatricola());
            }
            if (params.getNominativo() != null)
            {
                where += " and upper(d.persona.anagUnica.nominativo) like ? ";
                // Prefix match that ignores case, for example "ros" binds "ROS%".
                p.add(params.getNominativo().toUpperCase() + "%");
            }
        }

        myParams.setFrom(from);
        myParams.setWhere(where);
        myParams.setOBy(OBy);
        myParams.setParQuery(p);
        // The istituti list is also set on its own, beside its copies inside the parameter list.
        myParams.setLstIstituti(lstIstituti);

        return myParams;
    }

    /**
     * Keeps the relationships whose pkid appears among the selected grid rows, in the order of the
     * full list. A selected row that is missing from the reloaded list is dropped.
     */
    @SuppressWarnings("unchecked")
    private List<GpxDACRaplav> getListDACRaplav(AutCFGUserSession session, List<GpxDACRaplav> listAllRaplav, List<GpxDTORaplavRow> listRaplavRow)
        throws WebException
    {
        List<GpxDACRaplav> raplavToReturn = new ArrayList<GpxDACRaplav>();
        HashMap pkidMap = getMapOfPkidFromDTO(listRaplavRow);

        for (GpxDACRaplav rapLav : listAllRaplav)
        {
            if (pkidMap.containsKey(rapLav.getPkid()))
            {
                raplavToReturn.add(rapLav);
            }
        }
        return raplavToReturn;
    }

    @SuppressWarnings("unused")
    private Object[] getListOfPkidFromDTO(List<CdtDTOLogBase> listDto)
    {
        Object[] pkids = new Long[listDto.size()];

        for (int i = 0; i < listDto.size(); i++)
        {
            if (!(listDto.get(i) instanceof CdtDTOLogBase))
                throw new IllegalArgumentException("L'elemento N." + i + " dell'elenco non implementa l'interfaccia CdtDTOLogBase. ["
                    + listDto.get(i).getClass().getName() + "]");

            CdtDTOLogBase dto = listDto.get(i);

            pkids[i] = dto.getPkid();
        }

        return pkids;
    }

    /**
     * The map is used as a set of pkids, with each key mapped to itself, so duplicate rows
     * collapse to one entry.
     */
    private HashMap getMapOfPkidFromDTO(List<GpxDTORaplavRow> listDto)
    {
        HashMap pkidMap = new HashMap();

        for (int i = 0; i < listDto.size(); i++)
        {
            GpxDTORaplavRow dto = listDto.get(i);
            pkidMap.put(dto.getPkid(), dto.getPkid());
        }

        return pkidMap;
    }

    /**
     * Produces the TFR12 print for the selected rows. It rebuilds and runs the grid query, keeps
     * the selection, adds the logo, renders the report, stores the ZIP as a new repository
     * document and returns its id. A missing logo does not stop the print.
     */
    public GpxDTOStampaTFR12ExportData getTFR12(AutCFGUserSession session, GpxDTOStampaTFR12PrintParam frameData) throws WebException
    {
        GpxDTOStampaTFR12ExportData resultData = new GpxDTOStampaTFR12ExportData();
        GpxModTFRParams myParams = new GpxModTFRParams();
        GpxDACModTFR1Params parametri = new GpxDACModTFR1Params();
        MsgDTOContainer dtoContainer = new MsgDTOContainer();
        try
        {
            GpxBLGStampe blgStampe = CdtBeanBuilder.getBlg(GpxBLGStampe.class);
            myParams = getModTFRParam(session, blgStampe, frameData.getGpxDTOStampaTFR12Param());

            // Report parameters: an empty path, plus the file extension and the TFR12 type chosen
            // in the frame. These are then marked as filled.
            parametri.put("path", "");
            parametri.put("ext", frameData.getFileExt());
            parametri.put("tfr12", frameData.getTipoTfr());
            parametri.setFilled(true);

            GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // Reloading with the same filters means the print only sees rows that still match
            // them, even if the user selected others.
            List<GpxDACRaplav> lstRaplav = blgStampe.loadRaplavList(session, myParams, frameData.getGpxDTOStampaTFR12Param().isFlgEscludi15());

            lstRaplav = getListDACRaplav(session, lstRaplav, frameData.getListRaplavRow());

            myParams.setLstRapLav(lstRaplav);


            // The logo is looked up by document name, and only the first match is used.
            List docLogo = blgTabBase.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ",
                                                         new Object[] { "logo_inps.jpg" }).getList();

            if (docLogo != null && docLogo.size() > 0)
            {
                RepDACDocument doc = (RepDACDocument) docLogo.get(0);

                try
                {
                    RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
                    doc = blgRepository.docExtract(session, doc);
                    byte[] logo_inps = doc.getContent();
                    myParams.setLogoInps(logo_inps);
                }
                catch (Exception e)
                {
                    dtoContainer.add(msgMessagesMapper.toMsgDTOMessage(new MsgDACMessage(2, GpxFRMStampaTFR12.class,
                                                                                         "NO_LOGO")));
                    
                    resultData.setMessages(dtoContainer);
                }
            }
            else
            {                
                dtoContainer.add(msgMessagesMapper.toMsgDTOMessage(new MsgDACMessage(2, GpxFRMStampaTFR12.class,
                                                                                     "NO_LOGO")));
                
                resultData.setMessages(dtoContainer);
            }

            byte[] content = blgStampe.stampaTFRServer(session, "gpx.modTFR1", parametri, myParams);

            RepDACDocument docLocal = new RepDACDocument();

            docLocal.prepareForNewInsert();
            docLocal.setContent(content);
            docLocal.setDocumentDescription("ZIP MOD_TFR1_2");
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
            // Adds the current epoch milliseconds to the name, so repeated prints get different
            // document names.
            docLocal.setDocumentName("MOD_TFR1" + timestamp.getTime() + ".zip");

            docLocal = RepUtils.getBLG().docInsert(session, docLocal);

            resultData.setIdDocument(docLocal.getPkid());

            return resultData;
        }
        catch (RuntimeException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (SagaException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
        catch (RemoteException e)
        {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
