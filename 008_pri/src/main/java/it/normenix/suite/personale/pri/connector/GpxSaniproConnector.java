/*
 * Serves the Sanipro export and print operations through the GpxBLGFondiPens bean.
 * validaStampaOEstrazione checks that leggiAnagSanipro returns rows for the selected entity and
 * period. It reports a miss both as text appended to the frame data and as a message in a
 * container. esportaFile unpacks the bean's positional result array into an export DTO.
 * stampaSanipro first builds a parameter map from entity and fund records read via GpxBLGContoAnn,
 * then asks the bean for a repository document and maps it to a DTO.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOSaniproExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaniproCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaniproExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSaniproFrameData;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.frames.GpxFRMSanipro;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;
import it.saga.pubblici.personale.reports.params.GpxDACSaniproParams;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxSaniproConnector extends CdtCrudConnector<GpxBLGFondiPens, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper>{
    /**
     * CR LF terminator appended after each text message added to msgString.
     */
    private String eol = "\r\n";
    /**
     * Resolves message text from the resources tied to GpxFRMSanipro, as used for the msgString
     * text.
     */
    private final LocLocalizator loc = new LocLocalizator(GpxFRMSanipro.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    
    
    /**
     * Passes the bean, DTO, entity and mapper classes unchanged to the generic CRUD base.
     */
    public GpxSaniproConnector(Class<GpxBLGFondiPens> ejbClass, Class<GpxDTOElab> dtoClass, Class<GpxDACElab> dacClass, Class<GpxElaborazioniMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    
    public GpxDTOSaniproExportValidationMsgWithData validaStampaOEstrazione(AutCFGUserSession session, GpxDTOSaniproFrameData frameData) throws WebException {
        GpxDTOSaniproExportValidationMsgWithData ret = new GpxDTOSaniproExportValidationMsgWithData();
        MsgDTOContainer msgDTOContainer = new MsgDTOContainer();
        
        // Clears text left from any earlier run, so the returned frame data carries only this
        // validation's messages.
        frameData.setMsgString("");
        Long idEnte = frameData.getIdEnte();
        Long idFondo = frameData.getIdFondo();
        Integer qtaAnno = frameData.getQtaAnno();
        Integer qtaMese = frameData.getQtaMese();
        List lstResultQuery;
        
        // With no entity selected the query is skipped and an empty container is returned, so the
        // validation passes.
        if (idEnte != null) {
            try {
                GpxBLGFondiPens blgFondiPens = CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
                // Fund, year and month are passed to the bean exactly as received in the frame
                // data.
                lstResultQuery = blgFondiPens.leggiAnagSanipro(session, idEnte, idFondo, qtaAnno, qtaMese);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            }

            // Null and empty lists are handled alike. The localized text goes into msgString and a
            // severity-3 message into the container, so a caller can use either form.
            if ((lstResultQuery == null) || (lstResultQuery.size() == 0)) {
                frameData.setMsgString(frameData.getMsgString() + loc.getResourceByKey("msgNoAnagrafiche") + eol);
                MsgDACMessage msg = new MsgDACMessage(3, GpxFRMSanipro.class, "GpxFRMSaniproComponent.exportError");
                msgDTOContainer.add(msgMessagesMapper.toMsgDTOMessage(msg));
            }
        }
        
        ret.setMsgDTOContainer(msgDTOContainer);
        ret.setFrameData(frameData);
        return ret;
    }

    public GpxDTOSaniproExportData esportaFile(AutCFGUserSession session, GpxDTOSaniproFrameData frameData) throws WebException {
        // Resets the count on the caller's frame data object. This export's count comes back
        // separately, as text in res[2].
        frameData.setNumRecord(0);
        GpxDTOSaniproExportData exportResult = new GpxDTOSaniproExportData();

        try {
            GpxBLGFondiPens blgFondiPens = CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            Integer qtaAnno = frameData.getQtaAnno();
            Integer qtaMese = frameData.getQtaMese();
            // The bean returns a positional array: [0] is the file name, [1] the repository
            // document id and [2] the record count as a string.
            Object res[] = blgFondiPens.esportaFileSanipro(session, frameData.getIdEnte(), frameData.getIdFondo(), qtaAnno, qtaMese);

            // Each slot is copied only when non-null, so a null array or a null slot leaves the
            // matching DTO field unset.
            if (res != null) {
                if ((String) res[0] != null) {
                    exportResult.setExportFileName((String) res[0]);
                }

                if ((Long) res[1] != null) {
                    // Only the id is set, so the DTO carries a reference to the stored document
                    // rather than its content.
                    CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
                    dtoPKLite.setPkid((Long) res[1]);
                    exportResult.setRepDoc(dtoPKLite);
                }

                if ((String) res[2] != null) {
                    exportResult.setStringNumRecord((String) res[2]);
                }
            }
            return exportResult;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }



    public RepDTODocument stampaSanipro(AutCFGUserSession session, GpxDTOSaniproCustom gpxDTOSaniproCustom) throws WebException{
        try { // invoco blg per recuperare documento Sanipro
            GpxBLGFondiPens blg = CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            // Built first because it reads the entity and fund records. A failure there is already
            // a WebException and is not caught by the handlers below.
            GpxDACSaniproParams saniproParams = getsaniproParams(session, gpxDTOSaniproCustom);
            // The raw entity id, description, fund label, year and month are passed alongside the
            // map that also holds them.
            RepDACDocument repDACDocument = blg.stampaSanipro(session, 
                                                                saniproParams, 
                                                                gpxDTOSaniproCustom.getEnteaz(), 
                                                                gpxDTOSaniproCustom.getDesEnte(),
                                                                gpxDTOSaniproCustom.getFondoString(), 
                                                                gpxDTOSaniproCustom.getAnno(), 
                                                                gpxDTOSaniproCustom.getMese());                                                            
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class); // mappo l'oggetto DACDocument su un DTODocument
            return repDocumentMapper.toDTO(repDACDocument);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    } 
    
    
    
    
    /**
     * Reads the full entity and fund records by id and packs them, with the raw ids and the
     * period, into a GpxDACSaniproParams map.
     */
    private GpxDACSaniproParams getsaniproParams(AutCFGUserSession session, GpxDTOSaniproCustom gpxDTOSaniproCustom)throws WebException {
        GpxDACEnteaz enteaz = new GpxDACEnteaz();
        GpxDACFondipens dacFondopens = new GpxDACFondipens();
        try {   
            GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
            enteaz = (GpxDACEnteaz) blgContoAnn.leggiEnte(session, gpxDTOSaniproCustom.getEnteaz());
            // The fund is read through the generic read by passing a new GpxDACFondipens instance
            // and the id from getFondo.
            dacFondopens = (GpxDACFondipens) blgContoAnn.read(session, new GpxDACFondipens(), gpxDTOSaniproCustom.getFondo());
        }catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    
    
    
        // Built only after both reads succeed; otherwise the exception handler throws and the
        // initial blank objects never reach the map.
        GpxDACSaniproParams saniproParams = new GpxDACSaniproParams();
        // Six fixed string keys are used. The loaded objects go under "enteaz" and
        // "fondoPensione", and the ids and period go under the other four.
        saniproParams.put("enteaz", enteaz);
        saniproParams.put("fondoPensione", dacFondopens);
        saniproParams.put("idEnteAz", gpxDTOSaniproCustom.getEnteaz());
        saniproParams.put("idFondoPensione", gpxDTOSaniproCustom.getFondo());
        saniproParams.put("qtaAnno", gpxDTOSaniproCustom.getAnno());
        saniproParams.put("qtaMese", gpxDTOSaniproCustom.getMese());
        saniproParams.setFilled(true);
        
        return saniproParams;
    }
}
