/*
 * Decides how the payslips of one request get printed and returns the outcome in a
 * GpxDTOPnlTBCedolinoParams. runPA reads the entity's info rows to pick the report, client or
 * server execution and the logos. It then either hands the logos and language back for client
 * printing or has GpxBLGAttivaCA generate the document on the server, which it maps to a
 * downloadable DTO. getReportLinkName resolves the report name to a "gpx" report link. getElabDAC
 * loads the elab record that server generation needs. SagaException and RemoteException are turned
 * into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.utils;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPnlTBCedolinoParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxAttivaAgentsSuite {
	
	/**
	 * The execution side is settled in three steps. The info rows set the default, codModo "A" or
	 * "P" forces server, and otherwise server falls back to client when the request has fewer
	 * payslips than the MINCED4SRV minimum. Example: STPCED with qtaUlt 1 gives "S", but with
	 * codModo "X", 5 payslips and a minimum of 20 it ends as "C".
	 */
	public static GpxDTOPnlTBCedolinoParams runPA(final AutCFGUserSession session, 
            String linguaStampa,
            String codTmsrichiesta,
            Long idEnteaz,
            String codModo,
            Long idElab,
            GpxDACCedolino ced) throws WebException {
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
			GpxBLGEnte blgEnte = CdtBeanBuilder.<GpxBLGEnte>getBlg(GpxBLGEnte.class);
			
			GpxDTOPnlTBCedolinoParams gpxDTOPnlTBCedolinoParams = new GpxDTOPnlTBCedolinoParams();
			
			// "C" = stampa lato client, "S" = generazione lato server
			String tipoExec = "C";
            String nomeReport = null;
            int stampaLogo = 0;
            String gestVidINAIL = "N";
            byte[] logo = null;
            byte[] logoEsteso = null;
            byte[] logoINAIL = null;
            
			//lettura info STPCED
			List codTpinfo = new ArrayList();
			codTpinfo.add("STPCED");
			codTpinfo.add("RPTCEDHEADER");
			codTpinfo.add("VIDINAILINIZ");
			// The placeholders are the three codes followed by idEnteaz, so params below must keep
			// that order. Rows of the entity and rows with no entity both match. When a code has
			// several rows, the loop keeps the values of the last one in the returned list.
			String SQL = " select a from GpxDACInfo a where upper(a.codTpinfo) in ( " 
					+ CdtUtils.buildQuestionMark( codTpinfo.size() ) + " ) and " 
					+ "(a.enteaz.pkid = ? or a.enteaz.pkid = null) ";
			
			List params = new ArrayList();
			params.addAll( codTpinfo );
			params.add( idEnteaz );
			
			Object[] paramsAsObject = params.toArray();
			
			List<GpxDACInfo> lstInfo = blgTabBase.readCollection(session, SQL, paramsAsObject).getList();
			if (lstInfo.size() > 0){
			 
				for (int i = 0; i < lstInfo.size(); i++) {
					 GpxDACInfo gpxInfo = lstInfo.get(i);
					 
					 if (gpxInfo.getCodTpinfo().equals("STPCED")) {
						 
						 if (gpxInfo.getCodUlt() != null) {
							 nomeReport = gpxInfo.getCodUlt();
						 } 
						
						 // Only a qtaUlt of exactly 1 selects server generation; null or any other
						 // number leaves the default "C".
						 if (gpxInfo.getQtaUlt() != null && gpxInfo.getQtaUlt().intValue() == 1) {
							 tipoExec = "S";
						 } 

					 } else if (gpxInfo.getCodTpinfo().equals("RPTCEDHEADER")) {
						 if (gpxInfo.getQtaUlt() != null) {
							 // Logos are fetched further down only when this value is 1.
							 stampaLogo = gpxInfo.getQtaUlt().intValue();
						 }
					 } else if (gpxInfo.getCodTpinfo().equals("VIDINAILINIZ")) {
						 
						if (gpxInfo.getCodValinfo() != null) {
							// Upper-cased so that "s" counts like "S" in the check on gestVidINAIL
							// below.
							gestVidINAIL = gpxInfo.getCodValinfo().toUpperCase();
						}
						
					 }
					 
				}
			}
			
			// Modes "A" and "P" run on the server whatever STPCED says, and the minimum-count
			// check below skips them.
			if (codModo.equals("A") || codModo.equals("P")) {
                tipoExec = "S";
            }
			
            // Throws when nomeReport is still null or no report link matches it, so nothing is
            // printed without a resolvable report.
            nomeReport = getReportLinkName(session, nomeReport);
			
			//lettura numero cedolini di tmsrichiesta
			GpxBLGAttivaCA blgAttivaCA = CdtBeanBuilder.<GpxBLGAttivaCA>getBlg(GpxBLGAttivaCA.class);
			Integer nroCedDaStampare = blgAttivaCA.contaCedDaStampare(session, codTmsrichiesta);
			
			//lettura d_info MINCED4SRV
			Integer nroMinServer = 0;
			// Unlike the query above, this one reads only the entity's own row, not a row with no
			// entity. codUlt is text parsed as an integer, so a non-numeric value raises
			// NumberFormatException, which neither catch below handles.
			GpxDACInfo dacInfo = (GpxDACInfo) blgAttivaCA.readCollection(session
					, "select a from GpxDACInfo a where upper(a.codTpinfo) = ? and a.enteaz.pkid = ?  "
					, new Object[] { "MINCED4SRV", idEnteaz }).getFirstDAC();
			
			if (dacInfo != null) {
				if (dacInfo.getCodUlt() != null) {
					nroMinServer = Integer.valueOf(dacInfo.getCodUlt());
				}
			}

			if (!codModo.equals("A") && !codModo.equals("P") && tipoExec.equals("S")) {
				// Example: 5 payslips to print against a minimum of 20 switches back to "C". With
				// no MINCED4SRV row the minimum stays 0 and "S" is kept.
				if (nroCedDaStampare < nroMinServer) {
					tipoExec = "C";
				}
			}
		
            //recupera i loghi 
			try {
				// A failure here does not stop printing. Its message goes into the DTO, and the
				// process continues with whatever logos were read before the failure, the rest
				// staying null.
				if (stampaLogo == 1) {
					logo = blgEnte.getParametroLogoEnte(session, idEnteaz);
					logoEsteso = blgEnte.getParametroLogoEstesoEnte(session, idEnteaz);
				}
			
				if (gestVidINAIL.equals("S")) {
					logoINAIL = blgEnte.getParametroLogoInailEnte(session, idEnteaz);
				}
				
			} catch (Exception e) {
				MsgDTOContainer msgDtoContaniner = new MsgDTOContainer();
				MsgDTOMessage dtoMessage = new MsgDTOMessage();
				dtoMessage.setBody(e.getMessage());
				
				msgDtoContaniner.add(dtoMessage);
				
				gpxDTOPnlTBCedolinoParams.setMessages(msgDtoContaniner);
			}

			gpxDTOPnlTBCedolinoParams.setTipoExec(tipoExec);
			gpxDTOPnlTBCedolinoParams.setNomeReport(nomeReport);

            // The client path returns the logos and language for local printing. The server path
            // passes them to generaCedToServer instead and returns only the generated document.
            if ("C".equals(tipoExec)) {
				gpxDTOPnlTBCedolinoParams.setLogo(logo);
				gpxDTOPnlTBCedolinoParams.setLogoINAIL(logoINAIL);
				gpxDTOPnlTBCedolinoParams.setLogoEsteso(logoEsteso);
				gpxDTOPnlTBCedolinoParams.setLinguaStampa(linguaStampa);
            } else if ("S".equals(tipoExec)) {
            	// May be null when idElab matches no record; it is passed on as is.
            	GpxDACElab dacElab = getElabDAC(session, blgTabBase, idElab);

				RepDACDocument dacDoc = blgAttivaCA.generaCedToServer(session, codTmsrichiesta
												, linguaStampa, idEnteaz, dacElab, codModo, ced
												, nomeReport, logo, logoINAIL, logoEsteso);

				RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
				RepDTODocument dtoDoc = repDocumentMapper.toDTO(dacDoc);
				gpxDTOPnlTBCedolinoParams.setDocToDownload(dtoDoc);
		    
            }

			// Set in both paths, so the caller always gets back the request it asked about.
			gpxDTOPnlTBCedolinoParams.setCodTmsrichiesta(codTmsrichiesta);
			
			return gpxDTOPnlTBCedolinoParams;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}	
		
	}

	
	 /**
	  * The join fetches are inner joins, so an elab lacking entecontr, its contratto or grppaga is
	  * not found and null comes back.
	  */
	 private static GpxDACElab getElabDAC(AutCFGUserSession session,
	            GpxBLGTabBase blgTabBase,
	            Long idElab) throws WebException {
	        
	        GpxDACElab dacElabSelezionato = null;

	        String SQL = "select elab " +
	                    "from GpxDACElab elab " +
	                    "join fetch elab.entecontr " +
	                    "join fetch elab.entecontr.contratto " +
	                    "join fetch elab.grppaga " +
	                    "where elab.pkid = ? ";

	        try {
	            dacElabSelezionato = (GpxDACElab) blgTabBase.readCollection(session, SQL, new Object[] {idElab}).getFirstDAC();
	        } catch (SagaException e) {
	            throw MsgExceptionHandler.handle(e);
	        } catch (RemoteException e) {
	            throw MsgExceptionHandler.handle(e);
	        }
	        
	        return dacElabSelezionato;
	    }
	    


	/**
	 * Scans every report link of "gpx" and, among those with a non-empty report name equal to
	 * nomeReport, keeps the name of the last one. The link's name is returned, not its report
	 * name. A null nomeReport matches nothing and ends in the NO_REPORT_CEDOLINO error.
	 */
	public static String getReportLinkName(AutCFGUserSession session, String nomeReport) throws WebException {

		String reportLink = null;

		List reportLinkLst = null;
		try {
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.<RptBLGReportEngine>getBlg(RptBLGReportEngine.class);
			reportLinkLst = blgReportEngine.getReportLinks(session, "gpx", 1l, 0).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		if (reportLinkLst.size() > 0) {
			for (int i=0; i<reportLinkLst.size(); i++) {
					RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
					if (repLink.getReportName() != null && !repLink.getReportName().equals("") && repLink.getReportName().equals(nomeReport)) {
							reportLink = repLink.getName();
					}
			}
		}
		
		if (reportLink == null) {
			throw MsgExceptionHandler.handle(new SagaException(GpxAttivaAgentsSuite.class, "NO_REPORT_CEDOLINO"));
		}

		return reportLink;

	}

}
