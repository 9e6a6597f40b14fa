/*
 * Decides whether a CU print runs client side or server side, finds the report link, and then
 * prints, exports or queues the CU through GpxBLGCU and the report engine; it also manages the
 * signature image stored on the ente. checkResidenza is meant to run first: it writes residenza,
 * the report link name, the instance count and any warning messages onto its dto. stampaCU,
 * stampaCUServer and pdfSingolaCU read nomeReport and countIstanze from their params dto, fields
 * with the same names as those checkResidenza sets. All three print paths build the same report
 * parameter map through getCUParams, and stampaCU also loads logo images through
 * getLogoAgenziaEntrate and getLogoCertificazioneUnica. Every public method except getConnector
 * passes SagaException and RemoteException through MsgExceptionHandler and throws the result.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCUCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCUCustomParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCuFirma;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.multilanguage.LocMLUtils;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneCU.GpxFRMStampaCU;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.reports.params.GpxDACCUParams;
import it.saga.pubblici.personale.utils.types.GpxSmtpCULang;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampaCUConnector {

	/**
	 * Codes for the two print sides, compared with the codUlt value of the STAMPACU info and
	 * written to the dto as residenza.
	 */
	private static final String Client = "C";
    private static final String Server = "S";
    /**
     * Default limit on how many CUs one print may hold before checkResidenza splits it into
     * instances; a quantity on the STAMPACU info overrides it.
     */
    private static final Double maxNumStampe =  500.0;
   
	/**
	 * Builds a new generic connector bound to the CU business logic, DTO, DAC and mapper classes
	 * on each call; nothing is cached.
	 */
	public GpxGestCUDArchConnector getConnector() throws WebException {
	
		return new GpxGestCUDArchConnector(
				GpxBLGCU.class, 
				GpxDTOCu770.class, 
				GpxDACCu770.class, 
				GpxCu770Mapper.class);
		
	}
	
    /**
	 * <p>
	 * Cerca ed imposta, se necessario, l'ente per l'invio alla stampa lato
	 * client o server e imposta sul dto il nome del report di stampa da associare al codice.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param callTypeStampa
	 *            tipo di stampa
	 * @param dto
	 *            filtri di ricerca sull'ente 
	 * @return dto
	 *            le informazioni dell'ente su cui successivamente selezionare su
	 *            il report da utilizzare per la stampa
	 * @throws WebException
	 */
    public GpxDTOStampaCUCustom checkResidenza(AutCFGUserSession session,
											   int callTypeStampa, 
											   GpxDTOStampaCUCustom dto) throws WebException {

		// Defaults used when the ente has no STAMPACU info: server side, the 500 limit, and no
		// instance split.
		String residenza = Server;
		Double maxNumStampeCU = maxNumStampe;
		Double countIstanze = 0.0;
		// dto must carry an ente; its pkid keys every info read and count below.
		Long idEnteAz = dto.getEnteaz().getPkid();
		Integer qtaAnno = dto.getQtaAnno(); 
		
		try {
			
			// The bean lookups sit in the outer try so that a SagaException from CdtBeanBuilder is
			// converted too; the inner try covers the business calls.
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			GpxBLGCU blgCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGDocumentale blgDocumentale = CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
	        
			try {
				GpxDACInfo[] arrayDacInfo = null;
		        MsgDTOContainer msgDtoContaniner = new MsgDTOContainer();
		        
		        // Only the first STAMPACU info entry is used: its codUlt overrides the print side
		        // and its qtaUlt overrides the batch limit.
		        arrayDacInfo = blgAccrediti.leggiInfo(session, idEnteAz, "STAMPACU");
		        if (arrayDacInfo != null && arrayDacInfo.length > 0) {
		        	GpxDACInfo infoStampaCU = arrayDacInfo[0];
		        	if (infoStampaCU.getCodUlt() != null) {
		        		residenza = infoStampaCU.getCodUlt();
		        	}		        	
		        	if (infoStampaCU.getQtaUlt() != null){		        		
		        		maxNumStampeCU = infoStampaCU.getQtaUlt();
		        		// A stored limit of 0 is raised to 1.0, so the threshold used below is at
		        		// least one CU.
		        		if (maxNumStampeCU.doubleValue() == 0.0) 
		        			maxNumStampeCU = 1.0;
		        	}
		        }
                
                //leggo il valore dell'info, se ho ml
		    	GpxSmtpCULang modLang = GpxSmtpCULang.ITA;
		    
		        // With multilanguage active, the info read with the ITA code picks the language;
		        // only an entry with both pkid and codUlt set is used, and anything else keeps
		        // ITA. modLang only changes report names for call types 24, 26 and 27.
		        if (LocMLUtils.isMLActive(session)) {                        
		            arrayDacInfo = null;
		        	arrayDacInfo = blgAccrediti.leggiInfo(session, idEnteAz, GpxSmtpCULang.ITA.getCodInfo());
		        	if ((arrayDacInfo != null) && (arrayDacInfo.length > 0))
		        		modLang = arrayDacInfo[0]!=null && arrayDacInfo[0].getPkid()!=null && arrayDacInfo[0].getCodUlt()!=null ?  GpxSmtpCULang.getStmpCULang(arrayDacInfo[0].getCodUlt()) : GpxSmtpCULang.ITA;
		        }        
		        
		        // These boxed Booleans are unboxed by the if and the ternaries below, so the dto
		        // must have them set.
		        final Boolean dupliceCopia = dto.isCbDupliceCopia();
		        final Boolean cumulativo = dto.isCbCUCumulativo();
		        final String filtroApp = dto.getRgpAppCU();
		        
		        // Non-cumulative prints count the CUs to print. More than five forces server side
		        // with a notice, and five or fewer switches a server setting to client. Example:
		        // the info says C and the count is 12, so residenza becomes S and
		        // msgStampaLatoServer is added; the info says S and the count is 3, so it becomes
		        // C. A codUlt other than C or S is left as it is.
		        if (!cumulativo) {
		        	Double countLstCUStampa = blgCU.getCountLstCUStampa(session, dupliceCopia, callTypeStampa, filtroApp, idEnteAz, qtaAnno, "2");
		            if (residenza.equals(Client) && countLstCUStampa.doubleValue() > 5.0) {
		                residenza = Server;
		                createAndAddMsgDTOMessage("msgStampaLatoServer", msgDtoContaniner);
		            } else if (residenza.equals(Server) && countLstCUStampa.doubleValue() <= 5.0) {
		                residenza = Client;
		            }
		            // Counts above the limit are split. Example: 1200 CUs against the default 500
		            // adds msgStampaCUPerIstanze and stores the instance count that
		            // setIstanzeLstCUStampa returns. Within the limit, and for cumulative prints,
		            // countIstanze stays 0.0.
		            if (countLstCUStampa.doubleValue() > maxNumStampeCU.doubleValue()) {
		            	createAndAddMsgDTOMessage("msgStampaCUPerIstanze", msgDtoContaniner);
		                countIstanze = blgCU.setIstanzeLstCUStampa(session, dupliceCopia, maxNumStampeCU, callTypeStampa, cumulativo, filtroApp, idEnteAz, qtaAnno, "2");
		            }		            
		        } else {		            
		        	      //se ho da stampare le cu cumulative, forzo la stampa lato client
		            residenza = Client;
		        }
		        
		        List listaDoc = null;
		        RepDACDocument doc = null;
		        
		        // For call types 17 and 20 these logo checks only record a message when a logo is
		        // missing or cannot be extracted. The SagaException is caught here, so
		        // checkResidenza still completes and returns the warnings with its result.
		        try {
		        
			        if (callTypeStampa == 17 || callTypeStampa == 20) { // anno 2016 / 2017
				        listaDoc =  blgDocumentale.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ", new Object[] { "agenzia_entrate.jpg" }).getList();
	        
				        if (listaDoc.size() <= 0) {
				        	throw new SagaException(new MsgDACMessage(2, GpxFRMStampaCU.class, "NO_LOGO_AGENZIA"));
				        }
				            doc = (RepDACDocument)listaDoc.get(0);
				            doc = RepUtils.getBLG().docExtract(session, doc);
			        }
		        }catch (SagaException ex) {
		        	createAndAddMsgDTOMessage("NO_FILE_LOGO_AGENZIA", msgDtoContaniner);
		        }

		        try {
							        
			        if (callTypeStampa == 17 || callTypeStampa == 20) {
			        	// Call type 17 looks for the 2016 certificate image and 20 for the 2017
			        	// one; the initial value is the same as case 20.
			        	Object[] param = new Object[] { "certificazione_unica_2017.jpg" };	        	
				        switch (callTypeStampa) {
				        	case 17:
				        		param = new Object[] { "certificazione_unica_2016.jpg" };
				                break;
		
				            case 20:
				            	param = new Object[] { "certificazione_unica_2017.jpg" };
				                break;
		
				            default:
				                break;
				        }
				        
				        listaDoc = blgDocumentale.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ", param).getList();
		                if (listaDoc.size() <= 0) {
		                    throw new SagaException(new MsgDACMessage(2, GpxFRMStampaCU.class, "NO_LOGO_CERTIF"));
		                }
		                	doc = (RepDACDocument)listaDoc.get(0);
		                	doc = blgRepository.docExtract(session, doc);
			        }
		        } catch (SagaException ex) {
		        	createAndAddMsgDTOMessage("NO_FILE_LOGO_CERTIF", msgDtoContaniner);
		        }
		        final Boolean ordinario = dto.isCbCUOrdinario();		        
		        
		        //Determina il nome del report in base alla stampa selezionata
		        String nomeReport = "";
		        
		        // Maps the call type to a report name. 17 gives CU2016; 20, 22 and 23 give CU2017,
		        // CU2018 and CU2019, with ORD appended for ordinary CUs. 24, 26 and 27 insert the
		        // language suffix before ORD; for example, 24 with ordinario gives CU2020 plus the
		        // suffix plus ORD. Any other type leaves the name empty.
		        switch (callTypeStampa) {
		        	case 17:
		        		nomeReport = "CU2016";
		        		break;
		        	case 20:
		        		if (ordinario)
		        			nomeReport = "CU2017ORD";
		        		else
		        			nomeReport = "CU2017";
		        		break;
		        	case 22:
		        		if (ordinario)
		        			nomeReport = "CU2018ORD";
		        		else
		        			nomeReport = "CU2018";
		        		break;
		        	case 23:
		        		if (ordinario)
		        			nomeReport = "CU2019ORD";
		        		else
		        			nomeReport = "CU2019";
		        		break;
		        	case 24:
		        		if (ordinario)
		        			nomeReport = "CU2020".concat(modLang.getRptSuffName()).concat("ORD");
		        		else
		        			nomeReport = "CU2020".concat(modLang.getRptSuffName());
		        		break;
		        	case 26:
		        		if (ordinario)
		        			nomeReport = "CU2021".concat(modLang.getRptSuffName()).concat("ORD");
		        		else
		        			nomeReport = "CU2021".concat(modLang.getRptSuffName());
		        		break;
		        	case 27:
		        		if (ordinario)
		        			nomeReport = "CU2022".concat(modLang.getRptSuffName()).concat("ORD");
		        		else
		        			nomeReport = "CU2022".concat(modLang.getRptSuffName());
		        		break;
		        	default:
		        		break;	        			        			        			        		
		        }
		        
		        String reportLink = null;
		        // Searches the gpx report links for one whose reportName equals nomeReport and
		        // keeps its link name. The loop has no break, so the last match wins. Blank report
		        // names are skipped, so an empty nomeReport never matches and an unmapped call
		        // type ends in NO_REPORT_CU.
		        List reportLinkLst = blgReportEngine.getReportLinks(session, "gpx", 1L, 0).getList();
				
		        if (reportLinkLst.size() > 0) {
					for (int i = 0; i < reportLinkLst.size(); i++) {
						RptDACReportLink repLink = (RptDACReportLink)reportLinkLst.get(i);
						if ((repLink.getReportName() != null) && !repLink.getReportName().equals("") && repLink.getReportName().equals(nomeReport)) {				
							reportLink = repLink.getName();
						}
					}
		        }
				
				if (reportLink ==  null) {
					throw new SagaException(GpxFRMStampaCU.class, "NO_REPORT_CU");
		        }

		        // Results go back on the same dto: residenza, the link name (not the report name)
		        // in nomeReport, the instance count and all collected messages.
		        dto.setResidenza(residenza);
		        dto.setNomeReport(reportLink);
		        dto.setCountIstanze(countIstanze);
		        dto.setMessages(msgDtoContaniner);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	    return dto;
	}
	
	/**
	 * <p>
	 * Stampa la certificazione unica.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param callTypeStampa
	 *            tipo di stampa
	 * 
	 * @param dto
	 *            filtri di ricerca
	 * @return documento generato dal report
	 * @throws WebException
	 */
	public RepDTODocument stampaCU(AutCFGUserSession session,
											int callTypeStampa,
											GpxDTOStampaCUCustomParams dto) throws WebException {
		

		
		try {
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			GpxBLGCU blgCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);

			// Parameters come from the params dto. The logos are null unless the call type is 17
			// or 20, and for those types a missing logo aborts the print with NO_FILE_LOGO_AGENZIA
			// or NO_FILE_LOGO_CERTIF.
			GpxDACCUParams cuParams = this.getCUParams(session, dto, blgCU);
			
			byte[] logo_AgenziaEntrate = getLogoAgenziaEntrate(session, blgRepository, callTypeStampa);
			byte[] logo_CertificazioneUnica = getLogoCertificazioneUnica(session, blgRepository, callTypeStampa);
			
			//Numero istanze
			cuParams.put("numIstanza", 0);
			cuParams.setFilled(true);
												
		    RptBrowserExecuteReportLinkParams browserExecuteReportParams = new RptBrowserExecuteReportLinkParams();	    
		    RptDACPrinterParameters pr = new RptDACPrinterParameters();
		    pr.setOutputType(1L);

		    RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
		    dacReportExcecution.setPrinterParameters(pr);					    				        
		    dacReportExcecution.setInteraction(0);					    
					    				    		    
	        // The logos travel as global report parameters under the gpx_logo names, while
	        // cuParams goes in separately as the report parameters.
	        HashMap mappa = dacReportExcecution.getGlobalParameters();
	        
	        mappa.put("gpx_logo_AgenziaEntrate", logo_AgenziaEntrate);		        
	        mappa.put("gpx_logo_CertificazioneUnica", logo_CertificazioneUnica);
	        
	        browserExecuteReportParams.setReportParams(cuParams);
	        // nomeReport must hold a report link name, which is what checkResidenza stores in the
	        // field of that name.
	        browserExecuteReportParams.setReportLinkName(dto.getNomeReport());
	        browserExecuteReportParams.setExec(dacReportExcecution);
	        	
	        // The engine returns the generated document, which is mapped to its DTO for the
	        // caller.
	        RepDACDocument repDACDocument = blgReportEngine.browserExecuteReportLink(session, browserExecuteReportParams);
	        							
	        return repDocumentMapper.toDTO(repDACDocument);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * <p>
	 * Invia a stampare la certificazione unica lato server.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param callTypeStampa
	 *            tipo di stampa
	 * @param dto
	 *            filtri di ricerca
	 * @return id restituito dalla stampa lato server
	 * @throws WebException
	 */
	public CdtDTOOptional<Long> stampaCUServer(AutCFGUserSession session, 
											   int callTypeStampa, 
	                                	 	   GpxDTOStampaCUCustomParams dto) throws WebException {
		
		try {
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGCU blgCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			GpxBLGAttivaCA blgAttivaCA = CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
			
			// Server printing passes the fixed flag N and a null argument, plus the year, the
			// report link name and the instance count from checkResidenza. The returned pkid is
			// wrapped in an optional.
			GpxDACCUParams cuParams = this.getCUParams(session, dto, blgCU);
			cuParams.setFilled(true);
			
	        Long repDACDocumentPkid = blgCU.stampaCUServer(session,
	        											   blgAttivaCA, 
	        											   cuParams, 
	        											   blgRepository, 
	        											   "N", 
	        											   null, 
	        											   callTypeStampa, 
	        											   dto.getQtaAnno(), 
	        											   dto.getNomeReport(), 
	        											   dto.getCountIstanze());
        
	        return CdtDTOOptional.of(repDACDocumentPkid);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * <p>
	 * Esportazione la certificazione unica in formato pdf
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param callTypeStampa
	 *            tipo di stampa
	 * @param dto
	 *            filtri di ricerca
	 * @return id del documento salvato nel repository 
	 * @throws WebException
	 */
	public CdtDTOOptional<Long> pdfSingolaCU(AutCFGUserSession session, 
											 int callTypeStampa, 
			                                 GpxDTOStampaCUCustomParams dto) throws WebException {
		
		try {
			GpxBLGCU blgCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);
			
			// Uses the same parameters as the print paths; exportCUPDF produces the PDF and
			// returns the pkid of the saved repository document.
			GpxDACCUParams cuParams = this.getCUParams(session, dto, blgCU);
			cuParams.setFilled(true);
			
	        Long repDACDocumentPkid = blgCU.exportCUPDF(session, cuParams, callTypeStampa);
	        
	        return CdtDTOOptional.of(repDACDocumentPkid);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	 }
	
	/**
	 * <p>
	 * Associa il documento contenente la firma all'ente. Se è già associato il
	 * documento lo cancella e associa il nuovo documento.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param idEnteaz
	 *            id dell'ente
	 * @param firma
	 *            dto della firma della certificazione unica dalla quale ricavare il
	 *            documento e la stringa della firma
	 * @return true se l'operazione ha avuto successo
	 * @throws WebException
	 */
	public CdtDTOOptional<Boolean> saveFirmacudEnte(AutCFGUserSession session,
	        									    Long idEnteaz, 
	                                				GpxDTOStampaCuFirma firma) throws WebException {
		 try {
			Long idLogoToDelete = null;
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			// Loads the ente by pkid; its signature document is replaced only when the incoming
			// image is new.
			GpxDACEnteaz ente = loadEnte(session, blgEnte, idEnteaz);
			
			RepDACDocument firmaDocument = null;
			
			// A new document is created only when the dto holds an image whose pkid is null or 0.
			// An image that already has a pkid leaves firmaDocument null, so the current link is
			// kept.
			if ((firma.getFirma() != null) && ((firma.getFirma().getPkid() == null) || (firma.getFirma().getPkid() != null && firma.getFirma().getPkid() == 0)) ) {
				firmaDocument = GpxUtilPers.createRepDACDocument(session, firma.getFirma(), "Immagine Firma CU " + ente.getDesEnteaz());
			}
	                        
			boolean docToDelete = false;    
			// The old document is marked for deletion only when the ente already has a signature
			// and the newly created one has a different pkid.
			docToDelete = (ente.getFirmacud() != null) && (firmaDocument != null) && (!ente.getFirmacud().getPkid().equals(firmaDocument.getPkid())) ? true : false;
                        
			if (docToDelete) {                        
				idLogoToDelete = ente.getFirmacud().getPkid();
			}
                        
			// Cases: an old signature plus a new image means replace it and delete the old one; no
			// old signature plus a new image means attach it; no new image means keep whatever is
			// there. The description is written in every case.
			if (docToDelete || (ente.getFirmacud() == null && firmaDocument != null)) {                        
				ente.setFirmacud(firmaDocument);
			}
			
			ente.setDesFirmacud(firma.getDesFirma());
			
	        // The ente is saved before the old document is deleted, so that document is removed
	        // only once the saved ente no longer points to it.
	        blgEnte.save(session, ente);			
			if (docToDelete)
				GpxUtilPers.deleteRepDACDocumentById(session, idLogoToDelete);
	        
			return CdtDTOOptional.of(true);
           
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * <p>
	 * Ricerca sull'ente il documento contente la firma associata alla certificazione 
	 * unica e la stringa firma.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param idEnte
	 *            id dell'ente
	 * @return dto della sola stringa firma che può contenere il documento
	 * @throws WebException
	 */
	public GpxDTOStampaCuFirma getFirmacudByEnte(AutCFGUserSession session,
    								  			 Long idEnte) throws WebException {
			
			GpxDACEnteaz ente = null;
			final GpxDTOStampaCuFirma dtoFirma = new GpxDTOStampaCuFirma();
			
			try {				
				GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
				// Only the signature document's pkid is returned, not its content;
				// getRepDTODocumentFirmaById reads the document itself.
				ente = loadEnte(session, blgEnte, idEnte);
			    
				if (ente.getFirmacud() != null) {
			    	dtoFirma.setDocumentPkid(ente.getFirmacud().getPkid());
			    }
			
				dtoFirma.setDesFirma(ente.getDesFirmacud());
			    
				return dtoFirma;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
	}
	
	/**
	 * <p>
	 * A partire dall'id del documento restituisce i dati del documento.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param documentPkid
	 *            id del documento
	 * @return dto del documento
	 * @throws WebException
	 */
	public RepDTODocument getRepDTODocumentFirmaById(AutCFGUserSession session,
								  					 Long documentPkid) throws WebException {
		RepDTODocument dtoFirma = new RepDTODocument();		

		try {
			
			// A null or zero pkid returns an empty RepDTODocument without reading the repository.
			if (documentPkid != null && documentPkid != 0) {
	        	
		        RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);

		        RepDACDocument docFirma = blgRepository.read(session, new RepDACDocument(), documentPkid);

		        RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
		        dtoFirma = repDocumentMapper.toDTO(docFirma);
	        }
			
			return dtoFirma;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	 
	 /**
	 * <p>
	 * Resetta l'associazione fra il documento contenete la firma dell'ente e lo cancella.
	 * 
	 * @param session
	 *            utilizzata per l'autenticazione dell'utenza
	 * @param idEnte
	 *            id dell'ente
	 * @return msg messaggio di errore se sorto durante l'eliminazione del documento
	 * @throws WebException
	 */
	public MsgDTOContainer deleteFirmacudEnte(AutCFGUserSession session,
			 								Long idEnte) throws WebException {
			
			try {
				GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
				GpxDACEnteaz ente = loadEnte(session, blgEnte, idEnte);
			     	
			    // The ente must have a signature document. Its pkid is kept before the link is
			    // cleared; the ente is saved, and only then is the document deleted, with the
			    // delete's messages returned.
			    Long idFirmacud = ente.getFirmacud().getPkid();
			    ente.setFirmacud(null);

			    blgEnte.save(session, ente);
			    return GpxUtilPers.deleteRepDACDocumentById(session, idFirmacud);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
	}
	
	/**
	 * Reads the ente with a query on pkid and returns the first DAC of the result.
	 */
	private GpxDACEnteaz loadEnte(AutCFGUserSession session, GpxBLGEnte blgEnte, Long idEnte) throws SagaException, RemoteException {
		return (GpxDACEnteaz) blgEnte.readCollection(session, "select dac from GpxDACEnteaz dac where dac.pkid = ? ", new Object[] { idEnte }).getFirstDAC();
	}
	 
    /**
     * Builds the report parameter map shared by the three print paths from the params dto, adding
     * the report language read for the ente through GpxBLGCU.
     */
    private GpxDACCUParams getCUParams(AutCFGUserSession session, GpxDTOStampaCUCustomParams cuParams, GpxBLGCU blg) throws RemoteException, SagaException {
        
    	GpxDACCUParams result = new GpxDACCUParams(); 
    	                	
    	result.put("idEnteaz", 				cuParams.getEnteaz().getPkid());
        result.put("qtaAnno", 				cuParams.getQtaAnno());
    	result.put("dtaCalcolo", 			cuParams.getDtaStampa());
    	result.put("firma", 				cuParams.getDesFirma());
    	result.put("dupliceCopia", 			cuParams.isCbDupliceCopia());
    	result.put("idPersonaSel", 			null);
    	result.put("cumulativo", 			cuParams.isCbCUCumulativo());
    	result.put("ordinario", 			cuParams.isCbCUOrdinario());
    	result.put("infoContrib", 			cuParams.isCbInfoContrib());
    	result.put("escludiStampa", 		cuParams.isCbEscludiStampa());
    	result.put("linguaReport", 			blg.leggiLinguaReport(session, cuParams.getEnteaz().getPkid()));
    	result.put("escludiXMille", 		cuParams.getCbEscludiXMille());

    	// The app filter label becomes a code, compared case-insensitively: Personale gives gpx,
    	// Finanziaria gives fin, and any other value is passed unchanged. getRgpAppCU must not be
    	// null.
    	if (cuParams.getRgpAppCU().equalsIgnoreCase("Personale")) {
    		result.put("filtroApp", 	    "gpx");    		
    	} else if (cuParams.getRgpAppCU().equalsIgnoreCase("Finanziaria")) {
    		result.put("filtroApp", 	    "fin");    		
    	} else {
    		result.put("filtroApp", 		cuParams.getRgpAppCU());
    	}
                		
		return result;
	}
    
    /**
     * Returns the Agenzia Entrate logo bytes for call types 17 and 20 and null otherwise. Any
     * SagaException, including the one for a missing logo, is replaced by NO_FILE_LOGO_AGENZIA; a
     * RemoteException passes through.
     */
    private byte[] getLogoAgenziaEntrate(AutCFGUserSession session, RepBLGRepository blgRepository, int callTypeStampa) throws RemoteException, SagaException {
	        
        byte[] logo_AgenziaEntrate = null;
		
		try {
		    if (callTypeStampa == 17 || callTypeStampa == 20) {
		        RepDACDocument doc = (RepDACDocument)blgRepository.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ", new Object[] { "agenzia_entrate.jpg" }).getFirstDAC();

		        if (doc == null) {
		        	throw new SagaException(new MsgDACMessage(2, GpxFRMStampaCU.class, "NO_LOGO_AGENZIA"));
		        }
			
		        doc = blgRepository.docExtract(session, doc);
		        logo_AgenziaEntrate = doc.getContent();
		    }		
		    
		    return logo_AgenziaEntrate;
		
		} catch (SagaException ex) {
	    	throw new SagaException(new MsgDACMessage(2, GpxFRMStampaCU.class, "NO_FILE_LOGO_AGENZIA"));
	    }
    }
    
    /**
     * Follows the same pattern for the certificate logo: 17 reads the 2016 image, 20 the 2017 one,
     * and other types return null. A SagaException becomes NO_FILE_LOGO_CERTIF.
     */
    private byte[] getLogoCertificazioneUnica(AutCFGUserSession session, RepBLGRepository blgRepository, int callTypeStampa) throws RemoteException, SagaException {
	    
        byte[] logo_CertificazioneUnica = null;
		
		try {
	        if (callTypeStampa == 17 || callTypeStampa == 20) {
	        	Object[] param = new Object[] { "certificazione_unica_2017.jpg" };
	        	
		        switch (callTypeStampa) {
		        	case 17:
		        		param = new Object[] { "certificazione_unica_2016.jpg" };
		                break;
	
		            case 20:
		            	param = new Object[] { "certificazione_unica_2017.jpg" };
		                break;
	
		            default:
		                break;
		        }
		        RepDACDocument doc = (RepDACDocument)blgRepository.readCollection(session, "select doc from RepDACDocument doc where doc.documentName = ? ", param).getFirstDAC();
					
		        if (doc == null) {
		        	throw new SagaException(new MsgDACMessage(2, GpxFRMStampaCU.class, "NO_LOGO_CERTIF"));
		        }

		        doc = blgRepository.docExtract(session, doc);
		        logo_CertificazioneUnica = doc.getContent();
		    }		
		    
		    return logo_CertificazioneUnica;
		    	    
		} catch (SagaException ex) {
	    	throw new SagaException(new MsgDACMessage(2, GpxFRMStampaCU.class, "NO_FILE_LOGO_CERTIF"));
	    }		
    }
	
    /**
     * Wraps one message body in a new container of its own, unlike createAndAddMsgDTOMessage,
     * which adds to an existing one.
     */
    private MsgDTOContainer createMsgDTOContainer(String message) {
		final MsgDTOContainer msgDtoContaniner = new MsgDTOContainer();
		final MsgDTOMessage dtoMessage = new MsgDTOMessage();
		dtoMessage.setBody(message);
		msgDtoContaniner.add(dtoMessage);
		
		return msgDtoContaniner;
	}
	
    /**
     * Appends a message whose body is the given text, such as msgStampaLatoServer, to the
     * container that checkResidenza later stores on the dto.
     */
    private void createAndAddMsgDTOMessage(String message, MsgDTOContainer msgDtoContaniner) {
		final MsgDTOMessage dtoMessage = new MsgDTOMessage();
		dtoMessage.setBody(message);
		msgDtoContaniner.add(dtoMessage);
	}
	
}
