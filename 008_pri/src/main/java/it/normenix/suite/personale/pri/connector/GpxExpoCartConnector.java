/*
 * Backs the securitisation ("cartolarizzazione") export screen by passing its frame data to the
 * back-end business components. valida first reloads the entity and its stored CARTOLARIZZA info
 * record through caricaCartolizzazione, then packs the form fields into a comma-separated string
 * and saves it on that record. It then checks the selected payroll runs and reports problems as a
 * message in the frame data rather than by throwing. esporta reads the saved record back by the
 * key that valida left in the frame data, runs the export and stores the unzipped text as a
 * repository document. stampaExpoCart runs the all_CARTOLARIZZA report separately from its own
 * DTO.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOExpoCartCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOExpoCartFrameData;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.rest.GpxApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.GpxFRMExpoCart;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGExportCart;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACCartParams;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxExpoCartConnector {

	/**
	 * MapStruct mappers that convert the info record and the entity between the web DTO form and
	 * the back-end DAC form, in both directions.
	 */
	private final GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);
	private final GpxEnteAzMapper enteMapper = Mappers.getMapper(GpxEnteAzMapper.class);
	
	/**
	 * Saves the form settings and checks the selected runs. The returned frame data carries the
	 * saved info record, so a later esporta call can read it back by its key.
	 */
	public GpxDTOExpoCartFrameData valida(final AutCFGUserSession session, final GpxDTOExpoCartFrameData frameData) throws WebException {
		final String tipAmni = frameData.getTxtTipAmmi();
		final String cfEnteDich = frameData.getTxtCFEnteDich();
		final String provEnteDich = frameData.getTxtProvEnteDich();
		final String cfEnteAppart = frameData.getTxtCFEnteAppart();
		final String cfEnteVersante = frameData.getTxtCFEnteVersante();
		final String provEnteVersante = frameData.getTxtProvEnteVersante();
		final List elabSelezionate = frameData.getElabSelezionate();
		final String tipoPersonale = frameData.getTxtTipPersonale();
		final String codAuxEnteDich = frameData.getTxtCodAuxEnteDich();
		final String codAuxEnteAppart = frameData.getTxtCodAuxEnteAppart();
		final String codAuxEnteVersante = frameData.getTxtCodAuxEnteVersante();
		final String cfVersCedEntr = frameData.getTxtCFAmmiVersanteCedEnt();
		final String codAuxEnteVersCedEntr = frameData.getTxtCodAuxAmmiVersanteCedEnt();
		try {
			final GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			final GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			// This must run before getDacInfo below, so that the record just reloaded from the
			// database is the one updated, not whatever the client sent.
			caricaCartolizzazione(session, frameData);
			// Each of the 12 fields takes a fixed position, and a null field becomes a single
			// space so later positions do not shift. For example, with only tipoPersonale "D" and
			// cfEnteDich "X" set, the string begins "D, ,X, ,".
			final StringBuffer strParam = new StringBuffer();
			if (tipoPersonale != null)
				strParam.append(tipoPersonale);
			else
				strParam.append(" ");
			strParam.append(",");
			if (tipAmni != null)
				strParam.append(tipAmni);
			else
				strParam.append(" ");
			strParam.append(",");
			if (cfEnteDich != null)
				strParam.append(cfEnteDich);
			else
				strParam.append(" ");
			strParam.append(",");
			if (codAuxEnteDich != null)
				strParam.append(codAuxEnteDich);
			else
				strParam.append(" ");
			strParam.append(",");
			if (provEnteDich != null)
				strParam.append(provEnteDich);
			else
				strParam.append(" ");
			strParam.append(",");
			if (cfEnteAppart != null)
				strParam.append(cfEnteAppart);
			else
				strParam.append(" ");
			strParam.append(",");
			if (codAuxEnteAppart != null)
				strParam.append(codAuxEnteAppart);
			else
				strParam.append(" ");
			strParam.append(",");
			if (cfEnteVersante != null)
				strParam.append(cfEnteVersante);
			else
				strParam.append(" ");
			strParam.append(",");
			if (codAuxEnteVersante != null)
				strParam.append(codAuxEnteVersante);
			else
				strParam.append(" ");
			strParam.append(",");
			if (provEnteVersante != null)
				strParam.append(provEnteVersante);
			else
				strParam.append(" ");
			strParam.append(",");
			if (cfVersCedEntr != null)
				strParam.append(cfVersCedEntr);
			else
				strParam.append(" ");
			strParam.append(",");
			if (codAuxEnteVersCedEntr != null)
				strParam.append(codAuxEnteVersCedEntr);
			else
				strParam.append(" ");
			GpxDTOInfo dtoInfo = frameData.getDacInfo();
			GpxDTOEnteaz auxEnteDTO = frameData.getAuxEnte();
			GpxDACInfo dacInfo = infoMapper.toDAC(dtoInfo);
			GpxDACEnteaz auxEnte = enteMapper.toDAC(auxEnteDTO);
			// A record with a key is updated in place. Otherwise a new record is built with type
			// and value code CARTOLARIZZA, the same code caricaCartolizzazione searches for, so
			// the next load finds it.
			if (dacInfo != null && dacInfo.getPkid() != null) {
				dacInfo.setDesUlt(strParam.toString());
			} else {
				dacInfo = new GpxDACInfo();
				dacInfo.prepareForNewInsert();
				dacInfo.setDesInfo("Cartolarizzazione");
				dacInfo.setFlgTabella(Boolean.FALSE);
				dacInfo.setCodTpinfo("CARTOLARIZZA");
				dacInfo.setCodValinfo("CARTOLARIZZA");
				dacInfo.setEnteaz(auxEnte);
				dacInfo.setDesUlt(strParam.toString());
			}
			// The saved instance replaces the local one so the key assigned on insert reaches the
			// frame data below.
			dacInfo = blgPersonale.save(session, dacInfo);
			// The record is already saved before these checks, so a failed check still keeps the
			// new settings and only adds a message.
			if (elabSelezionate != null && elabSelezionate.size() > 0) {
				// If the lookup returns any payslip for the selected runs, the eExpCedoliniKO
				// message is set.
				GpxDACCedolino[] cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSelezionate, " ", "N");
				if (cedoIncompiuti != null && cedoIncompiuti.length > 0) {
					MsgDTOMessage dtoMsg = Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(
							new MsgDACMessage(3, GpxFRMExpoCart.class, "eExpCedoliniKO"));
					frameData.setDtoMessage(dtoMsg);
				}
			} else {
				// An empty or missing selection sets the eExpElab message instead of throwing.
				MsgDTOMessage dtoMsg = Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(
						new MsgDACMessage(3, GpxFRMExpoCart.class, "eExpElab"));
				frameData.setDtoMessage(dtoMsg);
			}
			frameData.setAuxEnte(enteMapper.toDTO(auxEnte));
			frameData.setDacInfo(infoMapper.toDTO(dacInfo));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return frameData;
	}

	/**
	 * Needs frameData.getDacInfo() to be non-null, which is normally set by an earlier valida
	 * call. Without it the key lookup fails. An export that yields no bytes produces the iExpVuoto
	 * message, with no document.
	 */
	public GpxDTOExpoCartFrameData esporta(final AutCFGUserSession session, final GpxDTOExpoCartFrameData frameData) throws WebException {
		GpxDACInfo dacInfo = new GpxDACInfo();
		try {
			GpxBLGExportCart blgExpoCart = CdtBeanBuilder.getBlg(GpxBLGExportCart.class);
			final Long dacInfoPkid = frameData.getDacInfo().getPkid();
			// read gets a fresh instance and the stored key, and its return value replaces the
			// local one.
			dacInfo = blgExpoCart.read(session, dacInfo, dacInfoPkid);

			byte[] contentByte = blgExpoCart.doExport(session, frameData.getElabSelezionate(), dacInfo);
			if (contentByte != null) {
            	final GpxApplication app = new GpxApplication();
            	// The temp folder is created in the PERSONALE area under the application prefix.
            	final File tmpFolderServer = CmnFileUtils.createTmpFolder(CmnFileUtils.Area.PERSONALE, app.getAppPrefix());
                // Name pattern: ExpCART_, then year-month-day, a dot, and hour-minute-second taken
                // from the session's date. The document name adds ".txt".
                final String fileName = "ExpCART_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd.HHmmss");
                File fileExport = new File(tmpFolderServer, fileName);
                // A fallback in case the explicit delete below fails, so the file is removed at
                // JVM exit.
                fileExport.deleteOnExit();
                // The export bytes are treated as zipped data and written out unzipped.
                CmnFileUtils.writeFileFromZippedData(contentByte, fileExport);
                // The whole file is read into memory as UTF-8 before it is deleted, so the
                // document below no longer depends on it.
                String testo = new String(CmnFileUtils.readFromFile(fileExport), "UTF-8");
    			if (!fileExport.delete())
    				System.out.println("Non e' stato possibile cancellare il file " + fileExport.getPath());
    			List<String> listaRigheExport = new ArrayList<>();
    			// The full text goes in as one list element, not one element per line.
    			listaRigheExport.add(testo);
    			// Only the document key goes back to the client. If no document is created, repDoc
    			// stays unset and no message is added.
    			RepDACDocument docLocal = GpxUtilCorePers.createRepDACDocument(session, listaRigheExport, fileName + ".txt");
    			if (docLocal != null) {
    				CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
    				dtoPKLite.setPkid(docLocal.getPkid());
    				frameData.setRepDoc(dtoPKLite);
    			}
			} else {
				MsgDTOMessage dtoMsg = Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(
						new MsgDACMessage(3, GpxFRMExpoCart.class, "iExpVuoto"));
				frameData.setDtoMessage(dtoMsg);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return frameData;
	}

	/**
	 * Loads the entity and its CARTOLARIZZA info record into the frame data. If getIdEnte() is
	 * null, the frame data is returned unchanged.
	 */
	public GpxDTOExpoCartFrameData caricaCartolizzazione(final AutCFGUserSession session, final GpxDTOExpoCartFrameData frameData) throws WebException {
		GpxDTOInfo dtoInfo = null;
		try {
			final GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			final GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			if (frameData.getIdEnte() != null) {
				GpxDACEnteaz auxEnte;
				// The fetch join loads the entity's anagunica together with it in a single query.
				final String SQL = "select a from GpxDACEnteaz a left join fetch a.anagunica where a.pkid = ?";
				final List temp = blgTabBase.readCollection(session, SQL, frameData.getIdEnte()).getList();
				// A missing entity yields an empty GpxDACEnteaz rather than null.
				if (temp.size() > 0)
					auxEnte = (GpxDACEnteaz) temp.get(0);
				else
					auxEnte = new GpxDACEnteaz();
				GpxDACInfo[] arrayDacInfo = blgAccrediti.leggiInfo(session, frameData.getIdEnte(), "CARTOLARIZZA");
				// Only the first record is used, and only if its stored string is non-null.
				// Otherwise dacInfo is set to null, which makes valida insert a new record.
				if (arrayDacInfo != null && arrayDacInfo.length > 0 && arrayDacInfo[0].getDesUlt() != null) {
					GpxDACInfo dacInfo = arrayDacInfo[0];
					dtoInfo = infoMapper.toDTO(dacInfo);
				}
				frameData.setAuxEnte(enteMapper.toDTO(auxEnte));
				frameData.setDacInfo(dtoInfo);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return frameData;
	}

	/*
	 * Stampa esportazione Cartolarizzazione
	 */
	public RepDTODocument stampaExpoCart(final AutCFGUserSession session, final GpxDTOExpoCartCustom gpxDTOExpoCartCustom) throws WebException {
		try {
			// The report receives the run selection through these parameters and the entity and
			// form values through the global map below.
			GpxDACCartParams dacCartParams = getCartParams(gpxDTOExpoCartCustom); // Crea DAC coi parametri di stampa
			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams(dacCartParams); // parametri di stampa
			browserExecuteReportParams.setAppPrefix("gpx");
			browserExecuteReportParams.setReportName("all_CARTOLARIZZA"); // Nome del report	
			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, false); 		// DAC che contiene i parametri aggiuntivi per la stampa
			RptDACPrinterParameters printerParams = new RptDACPrinterParameters();  					// Parametri per la stampante
			printerParams.setOutputType(1L);
			dacReportExcecution.setPrinterParameters(printerParams); // setta i parametri di stampa
			dacReportExcecution.setInteraction(0);
			dacReportExcecution.setGlobalCustomerDescription(gpxDTOExpoCartCustom.getSelezioneElabDesEnte());
			// The execution object's own map is filled with CRTC_-prefixed keys and then set back
			// on it.
			HashMap mappa = dacReportExcecution.getGlobalParameters();
			mappa.put("CRTC_idEnte", gpxDTOExpoCartCustom.getSelezioneElabIdEnte());
			mappa.put("CRTC_desEnte", gpxDTOExpoCartCustom.getSelezioneElabDesEnte());
			mappa.put("CRTC_desElabForPrint", gpxDTOExpoCartCustom.getDesElabForPrint());
			mappa.put("CRTC_TipPersonale", gpxDTOExpoCartCustom.getTipPersonale());
			mappa.put("CRTC_TipAmmi", gpxDTOExpoCartCustom.getTipAmmi());
			mappa.put("CRTC_CFEnteDich", gpxDTOExpoCartCustom.getEnteDich());
			mappa.put("CRTC_ProvEnteDich", gpxDTOExpoCartCustom.getProvEnteDich());
			mappa.put("CRTC_CFEnteAppart", gpxDTOExpoCartCustom.getEnteAppart());
			mappa.put("CRTC_CFEnteVersante", gpxDTOExpoCartCustom.getEnteVersante());
			mappa.put("CRTC_ProvEnteVersante", gpxDTOExpoCartCustom.getProvEnteVersante());
			mappa.put("CRTC_CFAmmiVersanteCedEnt", gpxDTOExpoCartCustom.getAmmiVersanteCedEnt());
			dacReportExcecution.setGlobalParameters(mappa);
			browserExecuteReportParams.setExec(dacReportExcecution);
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			// The engine runs the report and returns it as a repository document, which is mapped
			// to its DTO for the caller.
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
			RepDTODocument dtoDoc =(RepDTODocument) repDocumentMapper.toDTO(repDACDocument); // remapping dell'oggetto ritornato 
			return dtoDoc;
		} catch (SagaException se) {
		  throw MsgExceptionHandler.handle(se);	
		} catch (RemoteException re) {
		  throw MsgExceptionHandler.handle(re);	
		}
	}

	/*
	 * Crea DAC coi parametri di stampa
	 */
	private GpxDACCartParams getCartParams(final GpxDTOExpoCartCustom gpxDTOExpoCartCustom) {
		GpxDACCartParams dacCartParams = new GpxDACCartParams();
		dacCartParams.put("desElabForPrint", gpxDTOExpoCartCustom.getDesElabForPrint());
		dacCartParams.put("desEnteaz", gpxDTOExpoCartCustom.getSelezioneElabIdEnte());
		dacCartParams.put("elabSelez", gpxDTOExpoCartCustom.getElabSelezionate());		
		dacCartParams.setFilled(true);
		return dacCartParams;
	}

	
}
