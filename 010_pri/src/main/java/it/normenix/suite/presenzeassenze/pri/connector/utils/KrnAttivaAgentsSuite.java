/*
 * Prepares and archives the cartellino print. runPA reads the cartellino settings for the ente (or
 * the general ones) and resolves the real report name through getReportLinkName. It then loads the
 * optional logos and the provisional background, and either returns these pieces for client-side
 * printing or has the server generate the document and returns it for download.
 * archiviaStampaCartellino is a separate step: it files an already printed cartellino in the
 * person's document folder and marks it as archived. Both methods rethrow SagaException and
 * RemoteException as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector.utils;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOStampaCartellinoParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACGenericDbOperation;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACInfo;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGDocumentale;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnAttivaAgentsSuite {
	
	/**
	 * Builds the parameters the caller needs to print the cartellino of ente idEnteaz. The result
	 * carries the execution mode, the resolved report name, the mode and either the images (client
	 * mode "C") or the generated document (server mode "S"). Non-fatal loading errors are returned
	 * as messages.
	 */
	public static KrnDTOStampaCartellinoParams runPA(AutCFGUserSession userSession, String codTask, Integer qtaAnno, Integer qtaMese, Long idEnteaz, boolean msgGenaz, String tipoCartellino,
			KrnDACCartellino cartellinoSel) throws WebException {
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			KrnBLGPresenzeassenze blgPresenzeassenze =  CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnBLGAttivaCA blgAttivaCA = CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);
			
			KrnDTOStampaCartellinoParams cartParam = new KrnDTOStampaCartellinoParams();
			// Defaults apply when no setting row is found: client execution, report "cartellino",
			// no ente logo and no INAIL logo.
			String tipoExec ="C";
			String nomeReport = "cartellino";
			int stampaLogo = 0;
			String gestVidINAIL="N";
			byte[] logo = null;
			byte[] logoINAIL = null;
			byte[] sfondoProvvisorio = null;

			String pathFile = null;
			//Valorizzo la collection con tutte le codtpinfo che devo cercarmi dalla select
			List codTpinfo = new ArrayList();
			codTpinfo.add("STPCART");
			codTpinfo.add("RPTCARTHEADER");
			codTpinfo.add("VIDINAILINIZ");

			//Leggo i parametri KrnDACInfo dell'ente o generali
			String SQL = " select a from KrnDACInfo a where upper(a.codTpinfo) in ( " + CdtUtils.buildQuestionMark(codTpinfo.size()) + " ) and (a.enteaz.pkid = ? or a.enteaz.pkid = null) ";
			List params = new ArrayList();				
			params.addAll(codTpinfo);
			params.add(idEnteaz);
			Object paramsAsObject[] = params.toArray();

			List<KrnDACInfo> lstInfo = blgTabBase.readCollection(userSession, SQL, paramsAsObject).getList();


			//Controllo che se la lista contiene dei parametri e li inizializzo
			if (lstInfo.size() > 0){
				// If a code has both a general row and an ente row, the one later in the list
				// overwrites the earlier. The query sets no ordering.
				for (int i = 0; i < lstInfo.size(); i++) {
					KrnDACInfo krnInfo = lstInfo.get(i);

					if(krnInfo.getCodTpinfo().equals("STPCART")){	
						if (krnInfo.getCodUlt() != null) nomeReport = krnInfo.getCodUlt();
						// QtaUlt equal to 1 on STPCART switches generation to the server.
						if (krnInfo.getQtaUlt() != null && krnInfo.getQtaUlt().intValue() == 1 ) tipoExec = "S";

					} else if(krnInfo.getCodTpinfo().equals("RPTCARTHEADER")){
						// Only the value 1 later triggers loading of the ente logo.
						if (krnInfo.getQtaUlt() != null) stampaLogo = krnInfo.getQtaUlt().intValue();
					}else if(krnInfo.getCodTpinfo().equals("VIDINAILINIZ")){
						// The value is upper-cased, so a stored "s" also enables the INAIL logo.
						if (krnInfo.getCodValinfo() != null) gestVidINAIL = krnInfo.getCodValinfo().toUpperCase();
					}
				}
			}

			// Modes "A" and "P" always run on the server, whatever STPCART says. These are also
			// the only modes archiviaStampaCartellino archives.
			if(tipoCartellino.equals("A") || tipoCartellino.equals("P")) {
				tipoExec = "S";
			} 

			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			//Adesso recupero il nome reale della stampa
			nomeReport = getReportLinkName(userSession, blgReportEngine, nomeReport);

			// A failure here does not stop the print. Its message is attached to cartParam, images
			// loaded before the failure are kept, and the rest stay null.
			try {
				//Recupero il logo se serve dai parametri
				if(stampaLogo==1)
					logo= blgEnte.getParametroLogoEnte(userSession, idEnteaz);
				//Recupero il logo INAIL se serve dai parametri
				if(gestVidINAIL.equals("S"))
					logoINAIL= blgPresenzeassenze.getParametroLogoInailcartEnte(userSession, idEnteaz);
				
				//Recupero lo sfondo provvisorio dal repository
				List listaDoc = CdtDACGenericDbOperation.readCollectionClientSide("select doc from RepDACDocument doc where doc.documentName = ? ", new Object[]{"sfondo_provvisorio.gif"});
				if(listaDoc.size() > 0) {
					RepDACDocument doc = (RepDACDocument) listaDoc.get(0);
					// The content is extracted with AutCFGClientSession's user session, not with
					// the userSession argument.
					doc = RepUtils.getBLG().docExtract(AutCFGClientSession.getUserSession(), doc);
					sfondoProvvisorio = doc.getContent();
				}

			}catch(Exception e) {
				//Aggiungo a qualche messaggio di warning ma senza bloccare l'esecuzione
				MsgDTOContainer msgDtoContaniner = new MsgDTOContainer();
				MsgDTOMessage dtoMessage = new MsgDTOMessage();
				dtoMessage.setBody(e.getMessage());
				msgDtoContaniner.add(dtoMessage);

				cartParam.setMessages(msgDtoContaniner);
			}
			cartParam.setTipoExec(tipoExec);
			cartParam.setIdEnte(idEnteaz);
			cartParam.setNomeReport(nomeReport);
			cartParam.setCodModo(tipoCartellino);
			// In "C" mode the caller gets the images and renders the report itself. In "S" mode
			// the images, period and selected cartellino go to generaCartToServer, and the stored
			// document comes back as a DTO for download.
			if("C".equals(tipoExec)) {
				cartParam.setLogo(logo);
				cartParam.setLogoINAIL(logoINAIL);
				cartParam.setSfondoProvvisorio(sfondoProvvisorio);
			} else if("S".equals(tipoExec)) {
				RepDACDocument dacDoc = blgAttivaCA.generaCartToServer(userSession, idEnteaz, tipoCartellino, nomeReport, codTask, qtaMese, qtaAnno, logo, logoINAIL, sfondoProvvisorio,cartellinoSel);
				RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
				RepDTODocument dtoDoc = (RepDTODocument) repDocumentMapper.toDTO(dacDoc);
				cartParam.setDocToDownload(dtoDoc);
			}

			cartParam.setPathFile(pathFile);
			return cartParam;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Archives the printed file at pathFile for cartellinoSel and returns the saved cartellino.
	 * For any codMod other than "A" or "P" it archives nothing and returns null.
	 */
	public static KrnDACCartellino archiviaStampaCartellino(AutCFGUserSession userSession, Long idEnte, String codMod, KrnDACCartellino cartellinoSel, String pathFile) throws WebException {
		try {
			if(codMod.equals("A") || codMod.equals("P")) {
				KrnBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(KrnBLGDocumentale.class);
				KrnBLGCartellino blgCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
				// The file is filed under the person's unique record with type "CART". The
				// description reads "Cartellino di <nominativo> - C.F. <codice fiscale> -
				// <year><month>", with the month padded to two characters with '0'.
				DocDACDocumenti doc = blgDocumentale.archiviaFileInFasc(userSession, 
						cartellinoSel.getRaplav().getPersona().getAnagUnica(), "CART", pathFile, 
						"Cartellino di " + cartellinoSel.getRaplav().getPersona().getAnagUnica().getNominativo() + " - C.F. " + cartellinoSel.getRaplav().getPersona().getAnagUnica().getCodiceFiscale() + " - " + cartellinoSel.getQtaAnno() + CmnStringUtils.pad(""+cartellinoSel.getQtaMese(), 2, true, '0'), 
						"U", true, idEnte);
				// codStatoarc records which mode ("A" or "P") produced the archive, and codModarc
				// is set to "G" with the current date as archive date.
				cartellinoSel.setCodStatoarc(codMod);
				cartellinoSel.setDocdocumenti(doc);
				cartellinoSel.setCodModarc("G");
				cartellinoSel.setDtaArchiviazione(CmnDateUtil.getSicraWebDate());
				// The method returns the instance that save gives back, not the argument, so
				// callers see the persisted state.
				cartellinoSel = (KrnDACCartellino)blgCartellino.save(userSession, cartellinoSel);
				return cartellinoSel;
			}
			return null;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Looks up the report link whose report name equals nomeReport and returns that link's name.
	 * It throws NO_REPORT_CARTELLINO through MsgExceptionHandler when none matches.
	 */
	private static String getReportLinkName(AutCFGUserSession userSession, RptBLGReportEngine blgReportEngine, String nomeReport) throws WebException {
		String reportLink = null;
		List reportLinkLst;
		try {
			reportLinkLst = blgReportEngine.getReportLinks(userSession, "krn", 1L, 0).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		if(reportLinkLst.size() >0){
			for(int i=0; i < reportLinkLst.size(); i++) {
				RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
				// Links with a null or empty report name are skipped. With several matches the
				// last one in the list wins.
				if(repLink.getReportName() != null && !(repLink.getReportName().equals("")) && (repLink.getReportName().equals(nomeReport)))  {
					reportLink = repLink.getName();
				}
			}
		}
		if(reportLink == null) {
			throw MsgExceptionHandler.handle(new SagaException(KrnAttivaAgentsSuite.class, "NO_REPORT_CARTELLINO"));
		}
		return reportLink;
	}
	
}
