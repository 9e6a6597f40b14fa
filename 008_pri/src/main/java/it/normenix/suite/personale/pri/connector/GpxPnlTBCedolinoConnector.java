/*
 * Exposes payroll slip (cedolino) operations to the web layer: it reads accounting and processing
 * state codes, saves a calculation request row, launches the CA and PA agents, deletes slips and
 * reports whether a slip has linked voxcom or perfixcom rows. Each method fetches the
 * business-logic beans it needs from CdtBeanBuilder on every call, so no state is shared between
 * calls. SagaException, RemoteException and InterruptedException are all passed to
 * MsgExceptionHandler, and the WebException it returns is the one thrown. saveLstCed returns
 * codTmsrichiesta and tipoEsecCalcolo, the same two fields that runPA and runCA read from their
 * parameter DTO.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxAttivaAgentsSuite;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPnlTBCedolinoParams;
import it.normenix.suite.personale.pri.mapper.GpxCedolinoEstesoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACLstced;
import it.saga.pubblici.personale.dac.GpxDACPerfixcom;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.frames.GpxFRMVisCed;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGCedolino;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxAttivaAgents;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Has no fields; every method is self-contained and works only on its arguments and the beans it
 * looks up.
 */
public class GpxPnlTBCedolinoConnector {

    /**
     * Asks GpxBLGAttivaCA for the accounting state of one cedolino inside the given elaboration,
     * with false as the last flag, and wraps the returned code.
     */
    public CdtDTOOptional<String> getCodStatoContab(AutCFGUserSession session, Long cedolinoPkid, Long elabCedPkid)
            throws WebException {
        try {
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            String codStatoContab = blgAttivaCA.selStatoContabilizzazione(session, elabCedPkid, cedolinoPkid, false);
            return CdtDTOOptional.of(codStatoContab);
        } catch (SagaException e) {
            // Each checked exception goes through MsgExceptionHandler, and its result is thrown as
            // the method's WebException; the other methods follow the same pattern.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Same lookup as getCodStatoContab but for the elaboration as a whole: the cedolino id is null
     * and the flag is true, the same argument shape deleteCedolini uses.
     */
    public CdtDTOOptional<String> getCodStatoContabsWithoutPkid(AutCFGUserSession session, Long elabCedPkid)
            throws WebException {
        try {
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            String codStatoContab = blgAttivaCA.selStatoContabilizzazione(session, elabCedPkid, null, true);
            return CdtDTOOptional.of(codStatoContab);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<String> getCodStatoelab(AutCFGUserSession session, Long elabCedPkid) throws WebException {
        try {
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            // Positional-parameter query on the elaboration primary key; getFirstDAC takes the
            // first entry of the returned collection, whose processing state code is returned.
            String q = "select dac from GpxDACElab dac where dac.pkid = ?";
            GpxDACElab dacE = (GpxDACElab) blgAttivaCA.readCollection(session, q, new Object[] { elabCedPkid })
                    .getFirstDAC();
            return CdtDTOOptional.of(dacE.getCodStatoelab());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Saves a GpxDACLstced request for the cedolino's elaboration and raplav, using
     * attivaAgentValue as the operation code. It returns a new DTO that carries only
     * codTmsrichiesta and tipoEsecCalcolo.
     */
    public GpxDTOPnlTBCedolinoParams saveLstCed(AutCFGUserSession session,
            GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams) throws WebException {
        // Stays "C" unless attivaAgentValue is "CL", in which case it is recomputed from the
        // entity's calculation settings.
        String tipoEsecCalcolo = "C";
        Log log = Log.getLog(GpxPnlTBCedolinoConnector.class);
        GpxCedolinoEstesoMapper cedolinoEstesoMapper = Mappers.getMapper(GpxCedolinoEstesoMapper.class);
        GpxDACCedolino ced = (GpxDACCedolino) cedolinoEstesoMapper.toDAC(gpxDTOPnlTBCedolinoParams.getCedolino());
        // Remains empty unless attivaAgentValue is "ST"; the same value is stored in the row and
        // returned.
        String codTmsrichiesta = "";
        HashMap mapInfoEsecCalcolo = null;
        try {
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            // Before the read, selEntecontr and selGrppaga are called on the template and
            // selContratto on its attached contract entity. The record read by pkid then replaces
            // the elaboration that the mapper put on the cedolino.
            GpxDACElab dacElab = new GpxDACElab();
            dacElab.selEntecontr();
            dacElab.selGrppaga();
            GpxDACEntecontr dacEntecontr = new GpxDACEntecontr();
            dacEntecontr.selContratto();
            dacElab.setEntecontr(dacEntecontr);
            dacElab = (GpxDACElab) blgAttivaCA.read(session, dacElab, ced.getElab().getPkid());
            ced.setElab(dacElab);
            // Only "ST" requests get a timestamp code from GpxBLGAttivaCA; every other value saves
            // the empty string.
            if (gpxDTOPnlTBCedolinoParams.getAttivaAgentValue().equals("ST")) {
                codTmsrichiesta = blgAttivaCA.calcCodTmsrichiesta(session);
            }
            if (gpxDTOPnlTBCedolinoParams.getAttivaAgentValue().equals("CL")) {
                GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
                // For "CL", the entity's "CA" execution info is read, and GpxUtils derives
                // tipoEsecCalcolo from that map; the result picks the request ids set below.
                mapInfoEsecCalcolo = blgPersonale.leggiInfoEsecCalcolo(session, "CA",
                        gpxDTOPnlTBCedolinoParams.getIdEnte());
                if (log.isDebugEnabled()) {
                    log.debug("letta mapInfoEsecCalcolo");
                }
                tipoEsecCalcolo = GpxUtils.tipoEsecCalcolo(mapInfoEsecCalcolo, 1);
                if (log.isDebugEnabled()) {
                    log.debug("tipoEsecCalcolo = " + tipoEsecCalcolo);
                }
            }
            GpxDACLstced lstCed = new GpxDACLstced();
            lstCed.setCodOperazione(gpxDTOPnlTBCedolinoParams.getAttivaAgentValue());
            lstCed.setElab(ced.getElab());
            lstCed.setRaplav(ced.getRaplav());
            lstCed.setCodTmsrichiesta(codTmsrichiesta);
            // Example: "CL" with tipoEsecCalcolo "R" saves codRichcedsrv -1 and a null
            // codRichistanza. "CL" with any other type, or any other operation such as "ST" (which
            // keeps "C"), saves 0 and 0.
            if (gpxDTOPnlTBCedolinoParams.getAttivaAgentValue().equals("CL") && tipoEsecCalcolo.equals("R")) {
                lstCed.setCodRichcedsrv(Integer.valueOf("-1"));
                lstCed.setCodRichistanza(null);
            } else {
                lstCed.setCodRichcedsrv(Integer.valueOf("0"));
                lstCed.setCodRichistanza(Integer.valueOf("0"));
            }
            blgAttivaCA.save(session, lstCed);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // The returned DTO is freshly built, so the cedolino, idEnte and other input fields are
        // not carried over.
        GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoToSend = new GpxDTOPnlTBCedolinoParams();
        gpxDTOPnlTBCedolinoToSend.setCodTmsrichiesta(codTmsrichiesta);
        gpxDTOPnlTBCedolinoToSend.setTipoEsecCalcolo(tipoEsecCalcolo);

        return gpxDTOPnlTBCedolinoToSend;
    }

    /**
     * Picks one message from the agent result. WARNING takes precedence over INFO, and when
     * neither has a non-null value the result wraps an empty string; for example, {INFO=a,
     * WARNING=b} gives b.
     */
    private CdtDTOOptional<String> convertHashMap(HashMap<String, String> input) {
        CdtDTOOptional<String> message = CdtDTOOptional.of("");
        if (input.get("WARNING") != null) {
            message = CdtDTOOptional.of(input.get("WARNING"));
        } else if (input.get("INFO") != null) {
            message = CdtDTOOptional.of(input.get("INFO"));
        }
        return message;
    }

    /**
     * Launches the CA agent for the cedolino's elaboration and returns its warning or info text.
     * tipoEsecCalcolo must be non-null, because equals is called on it.
     */
    public CdtDTOOptional<String> runCA(AutCFGUserSession session, GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams)
            throws WebException {
        Log log = Log.getLog(GpxFRMVisCed.class);
        if (log.isDebugEnabled()) {
            log.debug("letta mapInfoEsecCalcolo");
        }
        GpxCedolinoEstesoMapper cedolinoEstesoMapper = Mappers.getMapper(GpxCedolinoEstesoMapper.class);
        GpxDACCedolino ced = (GpxDACCedolino) cedolinoEstesoMapper.toDAC(gpxDTOPnlTBCedolinoParams.getCedolino());
        // The run is modal only when tipoEsecCalcolo is exactly "C"; any other value, for example
        // "R", runs non-modal.
        Boolean modal = Boolean.FALSE;
        if (gpxDTOPnlTBCedolinoParams.getTipoEsecCalcolo().equals("C")) {
            modal = Boolean.TRUE;
        }
        // Defaults to true and stays true when the CONTRCEDELABPREC info is null, empty or has a
        // null codUlt. Only a codUlt other than "S", compared case-insensitively, makes it false:
        // "s" gives true and "N" gives false.
        boolean flgAssAut = true;
        try {
            GpxDACInfo[] arrayDACInfo = GpxUtils.getBLGPersonale().leggiInfo(session,
                    gpxDTOPnlTBCedolinoParams.getIdEnte(), "CONTRCEDELABPREC");
            if (arrayDACInfo != null && arrayDACInfo.length > 0 && arrayDACInfo[0].getCodUlt() != null) {
                if (arrayDACInfo[0].getCodUlt().equalsIgnoreCase("S")) {
                    flgAssAut = true;
                } else {
                    flgAssAut = false;
                }
            }
            // The agent receives the pkid of the mapped cedolino's elaboration, not a cedolino
            // pkid.
            HashMap<String, String> message = GpxAttivaAgents.runCA(session, modal, ced.getElab().getPkid(), flgAssAut,
                    gpxDTOPnlTBCedolinoParams.getTipoEsecCalcolo(), gpxDTOPnlTBCedolinoParams.getIdEnte());
            if (log.isDebugEnabled()) {
                log.debug("fine esecuzione runCA");
            }
            return convertHashMap(message);
        } catch (InterruptedException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Runs the PA agent with a print language and the request timestamp code, and returns whatever
     * DTO the agent produces.
     */
    public GpxDTOPnlTBCedolinoParams runPA(AutCFGUserSession session,
            GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams) throws WebException {
        String linguaStampa = gpxDTOPnlTBCedolinoParams.getLinguaStampa();
        // The requested language is kept only when it is exactly "LD". Otherwise it becomes the
        // LocLocalizator.LocTL locale as language_country, for example it_IT gives "it_IT", and a
        // locale without a country gives "it_".
        if (!"LD".equals(linguaStampa)) {
            linguaStampa = LocLocalizator.LocTL.getLocale().getLanguage() + "_"
                    + LocLocalizator.LocTL.getLocale().getCountry();
        }

        GpxCedolinoEstesoMapper cedolinoEstesoMapper = Mappers.getMapper(GpxCedolinoEstesoMapper.class);
        GpxDACCedolino ced = (GpxDACCedolino) cedolinoEstesoMapper.toDAC(gpxDTOPnlTBCedolinoParams.getCedolino());
        // The elaboration pkid comes from the DTO's cedolino, while the mapped DAC is passed
        // separately. "N" is always sent as a fixed argument, and the agent's DTO replaces the
        // parameter.
        gpxDTOPnlTBCedolinoParams = GpxAttivaAgentsSuite.runPA(session, linguaStampa,
                gpxDTOPnlTBCedolinoParams.getCodTmsrichiesta(), gpxDTOPnlTBCedolinoParams.getIdEnte(), "N",
                gpxDTOPnlTBCedolinoParams.getCedolino().getElab().getPkid(), ced);

        return gpxDTOPnlTBCedolinoParams;
    }

    /**
     * Deletes either one cedolino or those of an elaboration, depending on params.getResult().
     * Only the first element of each list is used, so both lists must be non-empty, and result
     * must be non-null.
     */
    public CdtDTOOptional<Boolean> deleteCedolini(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt params)
            throws WebException {

        try {
            GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
            GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);

            boolean cdtOptional = false;
            boolean esisteVoxCom = false;
            boolean esistePerfixcom = false;
            List<GpxDACVoxcom> lstVoxCom = null;
            List<GpxDACPerfixcom> lstPerfixcom = null;
            Long pkidCedolino = params.getCedPkidLst().get(0);
            Long idElabVisCed = params.getLstElabTree().get(0);
            String codStatoContab = "";
            String result = params.getResult();
            GpxDACCedolino dacCedolino = new GpxDACCedolino();
            GpxDACElab dacElab = new GpxDACElab();
            // With a null pkid, no read happens and the cedolino remains a new, empty instance.
            if (pkidCedolino != null) {
                dacCedolino = (GpxDACCedolino) blgCedolino.read(session, dacCedolino, pkidCedolino);
            }
            // The state check uses the cedolino's own elaboration, not idElabVisCed.
            Long pkidGpxDACElab = dacCedolino.getElab().getPkid().longValue();
            dacElab = (GpxDACElab) blgTabBase.read(session, dacElab, pkidGpxDACElab);
            // Linked voxcom and perfixcom rows are looked up only for a single ("Sng") deletion on
            // an elaboration whose state code is "3". In every other case both flags stay false
            // and no linked rows are deleted.
            if (result.equals("Sng") && dacElab.getCodStatoelab().equals("3")) {
                lstVoxCom = blgCedolino.leggiVoxComCedolino(session, pkidCedolino);
                esisteVoxCom = (lstVoxCom != null) && (lstVoxCom.size() > 0);
                lstPerfixcom = blgCedolino.leggiPerfixcomCedolino(session, pkidCedolino);
                esistePerfixcom = (lstPerfixcom != null) && (lstPerfixcom.size() > 0);
                codStatoContab = blgAttivaCA.selStatoContabilizzazione(session, idElabVisCed, null, true);

            }
            // Linked rows are removed only when they exist and the caller's matching flag is set,
            // and this happens before the cedolino itself is cancelled.
            if (esisteVoxCom && params.getIsVoxcom()) {
                blgComVoci.deleteVoxCom(session, lstVoxCom);
            }
            if (esistePerfixcom && params.getIsPerfixcom()) {
                blgComVoci.deletePerFix(session, lstPerfixcom);
            }
            // Example arguments: "Sng" gives (null, false, pkidCedolino), "Elab" gives
            // (idElabVisCed, true, null), and any other value gives (idElabVisCed, false, null).
            blgCedolino.cancellaCedolino(session, (result.equals("Sng")) ? null : idElabVisCed, result.equals("Elab"),
                    (result.equals("Sng")) ? pkidCedolino : null);
            // The method only ever returns true; failures reach the caller as a thrown
            // WebException.
            cdtOptional = true;
            return CdtDTOOptional.of(cdtOptional);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reports whether the first listed cedolino has at least one voxcom row, using the same lookup
     * as deleteCedolini; a null list counts as none.
     */
    public CdtDTOOptional<Boolean> isVoxcom(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt params)
            throws WebException {
        boolean esisteVoxCom = false;
        List<GpxDACVoxcom> lstVoxCom = null;
        Long pkidCedolino = params.getCedPkidLst().get(0);
        try {
            GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
            lstVoxCom = blgCedolino.leggiVoxComCedolino(session, pkidCedolino);
            esisteVoxCom = (lstVoxCom != null) && (lstVoxCom.size() > 0);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esisteVoxCom);
    }

    /**
     * Reports whether the first listed cedolino has at least one perfixcom row, using the same
     * lookup as deleteCedolini; a null list counts as none.
     */
    public CdtDTOOptional<Boolean> isPerfixcom(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt params)
            throws WebException {
        boolean esistePerfixcom = false;
        List<GpxDACPerfixcom> lstPerfixcom = null;
        Long pkidCedolino = params.getCedPkidLst().get(0);
        try {
            GpxBLGCedolino blgCedolino = (GpxBLGCedolino) CdtBeanBuilder.getBlg(GpxBLGCedolino.class);
            lstPerfixcom = blgCedolino.leggiPerfixcomCedolino(session, pkidCedolino);
            esistePerfixcom = (lstPerfixcom != null) && (lstPerfixcom.size() > 0);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return CdtDTOOptional.of(esistePerfixcom);
    }

}
