/*
 * Gathers the data for the "riepPagTeso" payment summary report and runs it.
 * getDesElaborazioniToPrint builds the header text listing the selected elaborations. validaStampa
 * reads the payslips for the selection and, through controFormePag, reports each person with no
 * payment form. stampaRieppagteso reads the same payslips again through getRiepPagTesoParams, runs
 * the report and maps the resulting document to a DTO. Every method turns SagaException and
 * RemoteException into WebException through MsgExceptionHandler.handle, and the fields are only
 * read.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaRieppagtesoCustom;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaRiepPagTeso;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACRiepPagTesoParams;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampaRiepPagTesoConnector {

	/**
	 * CRLF line separator used by both text builders, so every line of the printed header and of
	 * the validation message ends in "\r\n".
	 */
	String eol = "\r\n";
	/**
	 * Resource keys such as msgNoFormaPagDip are looked up in the localization bound to
	 * GpxFrmStampaRiepPagTeso.
	 */
	private static final LocLocalizator loc = new LocLocalizator(GpxFrmStampaRiepPagTeso.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	
	/**
	 * Returns "Elaborazioni: " plus one line per id shaped "contract - pay group - deselab year;".
	 * Two ids give the header and two lines. An empty array gives only the header.
	 */
	public CdtDTOOptional<String> getDesElaborazioniToPrint(AutCFGUserSession session, Integer[] pkidElaborazioni)  throws WebException {
		String desElabForPrint = "";
		StringBuilder sb = new StringBuilder();
		sb.append("Elaborazioni: ");
		sb.append(eol);
		// Assigned before the loop so that an empty id array still returns the header line.
		desElabForPrint = sb.toString();
		
		try {
			GpxBLGTabBase blgTabBase =(GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			for (int c = 0; c < pkidElaborazioni.length; c++) {
				Long pkIdElab = Long.valueOf(pkidElaborazioni[c]);
				
				GpxDACElab el = new GpxDACElab();
				GpxDACEntecontr ec = new GpxDACEntecontr();
				
				// The sel* calls are made on the empty objects before the reads that fill them,
				// and the contratto, entecontr and grppaga accessors below are used only after
				// those reads.
				ec.selContratto();
				el.selEntecontr();
				el.selGrppaga();
	
				el = (GpxDACElab) blgTabBase.read(session, el, pkIdElab);
				// This read needs the entecontr pkid from the elaboration read above, so the two
				// reads must stay in this order.
				ec = (GpxDACEntecontr) blgTabBase.read(session, ec, el.getEntecontr().getPkid());
	
				sb.append(ec.getContratto().getDesContratto());
				sb.append(" - ");
				sb.append(el.getGrppaga().getDesGrppaga());
				sb.append(" - ");
				sb.append(el.getDeselab());
				sb.append(" ");
				sb.append(el.getQtaAnnoelab());
				sb.append(";");
				sb.append(eol);
				desElabForPrint = sb.toString();
			}
			return CdtDTOOptional.of(desElabForPrint);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	/**
	 * Expects "idEnte" as an Integer, "netPos" as a String and "elabSel" as a List in the map.
	 * Returns an empty container when there is nothing to flag. Otherwise it holds a single
	 * message of level 2 that carries all the missing-payment-form lines.
	 */
	public MsgDTOContainer validaStampa(AutCFGUserSession session, HashMap<Object, Object> parametriStampa) throws WebException {
		MsgDTOContainer ret = new MsgDTOContainer();
		
		String msgString = "";
		// The cast is to Integer, so a value of any other type in the map throws
		// ClassCastException here.
		Long idEnte = new Long(((Integer) parametriStampa.get("idEnte")).intValue());
		String netPos = (String) parametriStampa.get("netPos");
		List elabSel =(List) parametriStampa.get("elabSel"); 
		
		// When the selection is missing or empty, no payslips are read and the empty container is
		// returned.
		if (idEnte!=null && elabSel!=null && elabSel.size()>0) { 

	    	GpxDACCedolino[] cedoSelezionati = null;
			
			try {
				GpxBLGAccrediti blgAccrediti =(GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
				// The "2" argument and netPos match the call in getRiepPagTesoParams, so the check
				// covers the same payslips the report prints.
				cedoSelezionati = blgAccrediti.leggiCedolino(session, elabSel, "2", netPos);
				
				if (cedoSelezionati == null || cedoSelezionati.length <= 0){
					//nessun cedolino trovato per le elaborazioni selezionate: nessun controllo da eseguire
				}
				else{
					GpxBLGFormePag blgFormePag =(GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
					msgString = controFormePag(session, blgFormePag, cedoSelezionati);
					// An empty string means that every payslip's person has a payment form.
					if (!"".equals(msgString)){
						MsgDACMessage msg = new MsgDACMessage(2,GpxFrmStampaRiepPagTeso.class,
								"msgErrore",new LocParameter[]{new LocParameter("strigErrore",msgString)});
						ret.add(msgMessagesMapper.toMsgDTOMessage(msg));
					}
							
				}	
			}  catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}	

		}
		return ret;
	}
 
	/**
	 * Appends one line for each payslip whose person has no payment form, so a person with several
	 * payslips is listed once per payslip. Returns "" when none are missing. Each line is the
	 * nominativo, a space, the localized message and eol.
	 */
	private String controFormePag(AutCFGUserSession session, GpxBLGFormePag blgFormePag,  GpxDACCedolino[] cedoSelezionati) throws  WebException{
		String msgString = "";
		StringBuilder sb = new StringBuilder();
		try {
			
			for (int i = 0; i < cedoSelezionati.length; i++) {
			
				GpxDACFormePag formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
				
				if (formaPagDip==null) {
					
					if (cedoSelezionati[i].getRaplav().getPersona().getAnagUnica().getNominativo()!=null){
						sb.append(cedoSelezionati[i].getRaplav().getPersona().getAnagUnica().getNominativo());
						sb.append(" ");
						sb.append(loc.getResourceByKey("msgNoFormaPagDip"));
						sb.append(eol);
						msgString = sb.toString();
					}else{
						sb.append(" ");
						sb.append(loc.getResourceByKey("msgNoFormaPagDip"));
						sb.append(eol);
						msgString = sb.toString();
					}
				}
			}
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}	
		return msgString;
	}

	/**
	 * Builds the report parameters, sets the output type to 1 and interaction to 0, and adds the
	 * PT_* global parameters. It then runs the report through the engine and returns the document
	 * as a DTO.
	 */
	public RepDTODocument stampaRieppagteso(AutCFGUserSession session, GpxDTOStampaRieppagtesoCustom gpxDTOStampaRieppagtesoCustom) throws WebException{
		try {
			RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			GpxBLGAccrediti blgAccrediti =(GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

			GpxDACRiepPagTesoParams riepPagTesoParams = getRiepPagTesoParams(session, blgAccrediti, gpxDTOStampaRieppagtesoCustom);
			
			RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
			browserExecuteReportParams.setReportParams(riepPagTesoParams);
			browserExecuteReportParams.setAppPrefix("gpx");
			browserExecuteReportParams.setReportName("riepPagTeso");

			RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session,Boolean.FALSE);
			RptDACPrinterParameters pr = new RptDACPrinterParameters();
			pr.setOutputType(Long.valueOf(1));
			dacReportExcecution.setPrinterParameters(pr);
			dacReportExcecution.setInteraction(0);
			// The selection description is used both as the customer description and as PT_desEnte
			// below.
			dacReportExcecution.setGlobalCustomerDescription(gpxDTOStampaRieppagtesoCustom.getSelezioneElabDesc());
			// The global-parameter map is read, extended and set back on the execution before the
			// execution is attached to the browser parameters.
			HashMap mappa = dacReportExcecution.getGlobalParameters();
			
			mappa.put("PT_idEnte", gpxDTOStampaRieppagtesoCustom.getEnteaz());
			mappa.put("PT_desEnte", gpxDTOStampaRieppagtesoCustom.getSelezioneElabDesc());
			mappa.put("PT_desElabForPrint", gpxDTOStampaRieppagtesoCustom.getDesElabToPrint());
			dacReportExcecution.setGlobalParameters(mappa);
	
			browserExecuteReportParams.setExec(dacReportExcecution);

			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			
			// The engine runs only after setExec, since the execution carries the printer settings
			// and global parameters.
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
			return (RepDTODocument) repDocumentMapper.toDTO(repDACDocument);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the payslips again from the DTO's selection instead of reusing those read by
	 * validaStampa. It stores them and the DTO's filters under the keys the report parameters use.
	 */
	private GpxDACRiepPagTesoParams getRiepPagTesoParams(AutCFGUserSession session, GpxBLGAccrediti blgAccrediti, GpxDTOStampaRieppagtesoCustom gpxDTOStampaRieppagtesoCustom) throws WebException{
		GpxDACRiepPagTesoParams riepPagTesoParams = new GpxDACRiepPagTesoParams();
	
		GpxDACCedolino[] cedoSelezionati = null;
		try {
			cedoSelezionati = blgAccrediti.leggiCedolino(session, gpxDTOStampaRieppagtesoCustom.getElabSelezionate(), "2", gpxDTOStampaRieppagtesoCustom.getNetPos());
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		riepPagTesoParams.put("cedoSelez", cedoSelezionati);
		riepPagTesoParams.put("tipiPag", gpxDTOStampaRieppagtesoCustom.getTipiPag());
		riepPagTesoParams.put("idBanca", gpxDTOStampaRieppagtesoCustom.getIdBanca());
		riepPagTesoParams.put("desBanca", gpxDTOStampaRieppagtesoCustom.getDesBanca());
		// A null or zero amount is stored as null. For example, 0.0 becomes null and 500 stays
		// 500, so zero is treated the same as no limit being given.
		if(gpxDTOStampaRieppagtesoCustom.getImpoMaxVaglia() !=null && gpxDTOStampaRieppagtesoCustom.getImpoMaxVaglia().doubleValue() != 0D){
			riepPagTesoParams.put("impoMaxVaglia", gpxDTOStampaRieppagtesoCustom.getImpoMaxVaglia());
		}
		else riepPagTesoParams.put("impoMaxVaglia", null);
		riepPagTesoParams.put("netPos", gpxDTOStampaRieppagtesoCustom.getNetPos());
		riepPagTesoParams.put("elabSel", gpxDTOStampaRieppagtesoCustom.getElabSelezionate());
		
		// The parameters are marked as filled only after every key has been put.
		riepPagTesoParams.setFilled(true);
		return riepPagTesoParams;
	}
}
