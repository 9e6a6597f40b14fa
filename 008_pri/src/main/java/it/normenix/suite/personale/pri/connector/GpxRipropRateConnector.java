/*
 * Runs a reproportioning operation through the GpxBLGMod730 bean. Validation and execution first
 * load the single "730TASS" info record through getPers. When the requested amount or flags differ
 * from that record, they are stored on it. Then riproporzionamento730 is called in successive
 * modes: "V", where a zero result stops the flow, then "P" for the computed value, and in riprop
 * also "C" to apply the requested value. Business and remote failures are converted to
 * WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORipropRateParams;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneModello730.GpxFRMRipropRate;
import it.saga.pubblici.personale.impl.GpxBLGMod730;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxRipropRateConnector {

    
// Init
    public GpxDTOInfo initPersonalizza(AutCFGUserSession session) throws WebException {
        GpxDACInfo pers;
        GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // Returns the stored options record so the caller can show its current values; the
            // same getPers rules apply, so it needs a "730TASS" record to exist.
            pers = getPers(session, blg730);
            return infoMapper.toDTO(pers);

            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
        
    
    
    public CdtDTOOptional<Double> validaRiprop(AutCFGUserSession session, GpxDTORipropRateParams params) throws WebException {
        Double prcCalcolata;
        double ret = 1;
        String desUltNew = "";
        // Encoded before the read so it can be compared with the stored desUlt, and written back
        // unchanged if anything differs.
        desUltNew = createDesUlt(params);
        
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            GpxDACInfo pers = getPers(session, blg730);
            // codUlt holds the additional amount as text, so it is parsed to compare it by value
            // with params.getNumAggiuntiva(). For example, a stored "0" gives 0.0, which equals a
            // requested 0.0, and the save is skipped if the flags also match.
            Double impAgg = Double.valueOf(pers.getCodUlt());
            String desUlt = pers.getDesUlt();
            // Saves only when the amount or any flag differs, so repeated validations with
            // unchanged options do not rewrite the record. A null requested amount never equals
            // the stored Double, so it is always saved, as "0".
            if (!impAgg.equals(params.getNumAggiuntiva()) || !desUltNew.equals(desUlt)) {
                pers.setCodUlt(params.getNumAggiuntiva() == null ? "0" : params.getNumAggiuntiva().toString());
                pers.setDesUlt(desUltNew);
                // The instance returned by save replaces the local one, so the later bean calls
                // receive the persisted state.
                pers = (GpxDACInfo) blg730.save(session, pers);
            }
            // Computed before the "V" call but tested after it, so a zero "V" result is reported
            // ahead of an already-reproportioned period.
            boolean bRet = blg730.alreadyRiprop(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese());
            ret = blg730.riproporzionamento730(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), pers, "V", 0.00);
            // Both blocking conditions are raised as exceptions here, while riprop returns the
            // same messages in a container instead.
            if (ret == 0) {
                throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(2, GpxFRMRipropRate.class, "msgNoRate")));
            }
            if (bRet) {
                throw MsgExceptionHandler.handle(new SagaException(new MsgDACMessage(2, GpxFRMRipropRate.class, "msgAlreadyRiprop")));
            }
            // Mode "P" returns the computed value, which riprop later compares with the applied
            // percentage divided by 100.
            prcCalcolata = blg730.riproporzionamento730(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), pers, "P", 0.00);
            return CdtDTOOptional.of(prcCalcolata);
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    
    
    
    /*
        RIPROP
    */
    public MsgDTOContainer riprop(AutCFGUserSession session, GpxDTORipropRateParams params) throws WebException {
        Double prcCalcolata;
        double ret = 1;
        String desUltNew = "";
        desUltNew = createDesUlt(params);
        MsgDTOContainer container = new MsgDTOContainer();
        MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            GpxDACInfo pers = getPers(session, blg730);
            Double impAgg = Double.valueOf(pers.getCodUlt());
            String desUlt = pers.getDesUlt();
            // Same read-compare-save step as validaRiprop, so either entry point leaves the stored
            // options matching the request before any bean calculation.
            if (!impAgg.equals(params.getNumAggiuntiva()) || (!desUltNew.equals(desUlt))) {
                pers.setCodUlt(params.getNumAggiuntiva() == null ? "0" : params.getNumAggiuntiva().toString());
                pers.setDesUlt(desUltNew);
                pers = (GpxDACInfo) blg730.save(session, pers);
            }
            boolean bRet = blg730.alreadyRiprop(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese());
            ret = blg730.riproporzionamento730(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), pers, "V",
                    Double.parseDouble("0"));
            // Each blocking condition returns the container holding one severity-2 message and
            // skips the apply step.
            if (ret == 0) {
                MsgDACMessage msg = new MsgDACMessage(2, GpxFRMRipropRate.class, "msgNoRate");
                container.add(msgMessagesMapper.toMsgDTOMessage(msg));
                return container;
            }
            if (bRet) {
                MsgDACMessage msg = new MsgDACMessage(2, GpxFRMRipropRate.class, "msgAlreadyRiprop");
                container.add(msgMessagesMapper.toMsgDTOMessage(msg));
                return container;
            }
            prcCalcolata = blg730.riproporzionamento730(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), pers, "P", 0.00);
            // The applied value is divided by 100 before it is compared, and the message
            // multiplies the computed value back by 100, so a computed 0.75 is shown as "75.0".
            if ((params.getNumPrcApplicata() / 100) > prcCalcolata) {
                MsgDACMessage msg = new MsgDACMessage(2, GpxFRMRipropRate.class, "msgPrcWrong", new LocParameter[]{new LocParameter("prcCalcolata",prcCalcolata * 100 + "")});
                container.add(msgMessagesMapper.toMsgDTOMessage(msg));
                return container;
            }

            // Reached only when no message was added, so the empty container returned below
            // signals success. Mode "C" receives the requested value divided by 100.
            ret = blg730.riproporzionamento730(session, params.getEnteaz().getPkid(), params.getAnno(), params.getMese(), pers, "C", (params.getNumPrcApplicata() / 100));

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return container;
    }
    
    
    
    /*
    ANNULLA RIPROP
     */
    public CdtDTOOptional<Boolean> annullaRiprop(AutCFGUserSession session, Long idEnte, Integer anno, Integer qtaMese) throws WebException {
        try {
            GpxBLGMod730 blg730 = CdtBeanBuilder.getBlg(GpxBLGMod730.class);
            // Cancellation for the given entity, year and month is delegated straight to the bean,
            // and its Boolean result is wrapped unchanged.
            Boolean ret = blg730.annullaRiproporzionamento730(session, idEnte, anno, qtaMese);
            return CdtDTOOptional.of(ret);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }
    
    
    private String createDesUlt(GpxDTORipropRateParams params){
        // Emits one S/N character per flag in a fixed order, 13 characters in all; only the first
        // and last flags set gives "SNNNNNNNNNNNS". Reordering would make every stored desUlt
        // compare as different and force a save.
        return (params.getFlgRiproporziona() ? "S" : "N")
            + (params.getFlgIrpef() ? "S" : "N") + (params.getFlgFMan() ? "S" : "N") + (params.getFlgComunale() ? "S" : "N")
            + (params.getFlgTerzi() ? "S" : "N") + (params.getFlgRegionale() ? "S" : "N") + (params.getFlgNMax() ? "S" : "N")
            + (params.getFlgTassSeparata() ? "S" : "N") + (params.getFlgProvinciale() ? "S" : "N")
            + (params.getFlgTfr() ? "S" : "N") + (params.getFlgAggiuntiva() ? "S" : "N")
            + (params.getFlgTfr0() ? "S" : "N") + (params.getFlgRenzi() ? "S" : "N");
    }
    

    private GpxDACInfo getPers(AutCFGUserSession session, GpxBLGMod730 blg730) throws SagaException, RemoteException {

        String sql = "select ob from GpxDACInfo ob where ob.codTpinfo = ? ";
        List lstInfo = blg730.readCollection(session, sql, new Object[]{"730TASS"}).getList();
        // Takes the first match only. An empty result makes List.get throw
        // IndexOutOfBoundsException, which is not among the caught exceptions.
        return (GpxDACInfo) lstInfo.get(0);
    }
    
    
}
