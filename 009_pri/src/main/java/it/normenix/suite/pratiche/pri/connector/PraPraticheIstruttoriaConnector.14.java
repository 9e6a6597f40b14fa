package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratiche;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCds;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheCdsMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocumentiMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPratichePareriMapper;
import it.normenix.suite.pratiche.pri.mapper.PraTipologieDocumentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraDTOParametriStampa;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1RpaUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.documentiCollegati.DocDACCollegatiMaster;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.DocUtils;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.library.reportGeneratoreModelli.misc.RpaUtils;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumentiFile;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.PraUtils;
import it.saga.pubblici.pratiche.misc.PraScadenze;
import it.saga.pubblici.pratiche.misc.PraSospensioni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6sosp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.reports.parameters.ApePARPratiche;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {
	
	/**
	 * Creates an opinion from the chosen document type. It first saves an extra practice document
	 * with no file attached. It then builds an extra procedure type from that document, derives
	 * the opinion from it and updates it. The DTO it returns reflects the result of updateParere,
	 * not the incoming parere.
	 */
	public PraDTOPratichePareri creaParereByTipologia(PraDTOPratichePareri parere) throws WebException {
        try {
        	AutCFGUserSession session = SessionProvider.getUserSession();
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);
            PraPratichePareriMapper mapper = Mappers.getMapper(PraPratichePareriMapper.class);
            PraTipologieDocumentiMapper mapper2 = Mappers.getMapper(PraTipologieDocumentiMapper.class);
            PraPraticheDocumentiMapper mapper3 = Mappers.getMapper(PraPraticheDocumentiMapper.class);
            
            PraDACPratichePareri parereDAC =  mapper.toDAC(parere);
            ApeDACConces conces = Ap1PraUtils.getConces(session, parere.getPratica().getPkid(), false);
            
            //CREO LA PRATICA DOCUMENTI DI NATURA EXTRA
            CdtDTOPkLite pratica = new CdtDTOPkLite();
            pratica.setPkid(parere.getPratica().getPkid());
            PraDACTipologieDocumenti tipDoc = new PraDACTipologieDocumenti();
            tipDoc.selDocTemplate2();
            // The instance passed to read was prepared by selDocTemplate2, so the read goes
            // through that selection.
            tipDoc = praBLG.read(session, tipDoc, parereDAC.getTipologiaDocumento().getPkid());
            PraDTOPraticheDocumenti praticaDocumento = new PraDTOPraticheDocumenti();	
			praticaDocumento.setTipologiaDocumento(
					mapper2.toDTO(tipDoc)
					);
			praticaDocumento.setDataPresentazione(new Date());
			praticaDocumento.setCopiePresentate(1);
			praticaDocumento.setPratica(pratica);
			praticaDocumento.setTipo(tipDoc.getTipo());
			praticaDocumento.setOrigine(tipDoc.getOrigine());
			praticaDocumento.setFlgScartato(false);
			praticaDocumento.setFlgExtra(true);
			praticaDocumento.setAppPrefix(parere.getAppPrefix());
			// The document is registered without a file; eseguiCompositore clears this flag once a
			// report is generated for it.
			praticaDocumento.setFlgFileAssente(true);
			// The saved instance must be used from here on, since the procedure type below takes
			// its practice from it.
			PraDACPraticheDocumenti pd = praBLG.save(session, mapper3.toDAC(praticaDocumento));
            //SI CREA IL PROCEDIMENTO TIPOLOGIA EXTRA
            PraDACProcedimentiTipologie procTip = buildProcedimentiTipologiaExtra(pd.getPratica(), pd);
            // Whatever parereDAC was mapped from the request is replaced here; only type, app
            // prefix and the CDS flag of the request are carried on through updateParere.
            parereDAC =  PraUtils.creaEparecDaProcedimentiTipologie(session, conces, tipDoc, procTip, null);
            parereDAC = updateParere(session, praBLG, conces, parereDAC, parere.getType(), parere.getAppPrefix(), parere.getDaInviareInCECDS());
            return mapper.toDTO(parereDAC);
            
        } catch (SagaException se) {
        	throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
        	throw MsgExceptionHandler.handle(re);
        }
    }
	
	/**
	 * Counts only suspensions whose origin is an opinion, not every suspension of the practice.
	 */
	public Long getGiorniSospensione(AutCFGUserSession session, String appPrefix, PraDACPratiche pratica)throws SagaException{
		List<PraDACSospensioni> listaSospRichCds =
        		PraScadenze.getListaSospensioni(session, pratica, ApeDACG6sosp.ORIGINE_PARERE);
        return PraSospensioni.calcolaNGiorniSospTotale(session, appPrefix, listaSospRichCds).getGgSosp();
	}
	
	/**
	 * Recomputes one of the linked pair Dscsad1 (deadline date) and Gscsad1 (days), depending on
	 * which field the user edited. Nothing changes when the opinion has no practice.
	 */
	public PraDTOPratichePareri aggiornaPareri(PraDTOPratichePareri parere) throws WebException {
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
	        PraPraticheMapper mapper = Mappers.getMapper(PraPraticheMapper.class);

	        if(parere.getPratica()!=null){
	        	PraDTOPratiche pratica = (PraDTOPratiche) PraPriUtils.getPraticheConnector().readByPkid(session, parere.getPratica().getPkid());
		        
				// The start date is the receipt date Dricez, falling back to Dricpa1 when Dricez
				// is empty.
				Date dataIniziale = (parere.getDricez()==null?parere.getDricpa1():parere.getDricez());
		        Date dsccds = parere.getDscsad1();
		        
		        if(parere.getCampoEditato().equalsIgnoreCase("DSCSAD1") && dataIniziale!=null && dsccds!=null){
		        	// Suspended days are taken off the span. For example, a difference of 30 with
		        	// 5 suspended days stores 25 in Gscsad1.
		        	Long ggscad = CmnDateUtil.getDateDiff(dataIniziale, dsccds) - getGiorniSospensione(session, parere.getAppPrefix(), (PraDACPratiche)mapper.toDAC(pratica));
		        	parere.setGscsad1(ggscad);
		        }
		        if(parere.getCampoEditato().equalsIgnoreCase("GSCSAD1") || parere.getCampoEditato().equalsIgnoreCase("DRICEZ") || (parere.getCampoEditato().equalsIgnoreCase("DRICPA1") && parere!=null)){
		        	Long gg = parere.getGscsad1()==null?0L:parere.getGscsad1().longValue() + getGiorniSospensione(session, parere.getAppPrefix(), (PraDACPratiche)mapper.toDAC(pratica)).longValue();
		        	// The false flag and the session are passed through to Ap1Utils unchanged.
		        	Date dscsad1 = Ap1Utils.aggiungiGiorniAData(dataIniziale, (long)gg, false, session);
		        	parere.setDscsad1(dscsad1);
		        }
	        }
	        
		}catch (SagaException re) {
			throw MsgExceptionHandler.handle(re);
		}
        
		return parere;
	}
	
	/**
	 * Attaches an existing repository document to a practice document. It returns null without
	 * doing anything when either id is null.
	 */
	public RepDTODocument putReportInFaldoneOrPraDocumentiFiles(Long idPraDoc, Long idRepDoc, Boolean convert) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		RepDACDocument repDoc = null;
		if (idPraDoc!= null && idRepDoc!=null){
			try{
				PraDACPraticheDocumenti praDoc = getPraDACPraticheDocumenti(session, idPraDoc);
				repDoc = RepUtils.readDocument(session, idRepDoc);
				
				// A direct file row is used only when linked documents are not managed and the
				// record is either not a document or is incoming. Otherwise the file goes under
				// the document element's linked master.
				if (!praDoc.isGestioneDocumentiCollegati(session) && (!praDoc.isDocumento() || praDoc.isOrigineEntrata())) {
	                PraDACPraticheDocumentiFile pdf = new PraDACPraticheDocumentiFile();
	                pdf.setPraticaDocumento(praDoc);
	                pdf.setRepDocument(repDoc);
	                pdf.setDes(repDoc.getDocumentDescription());
	                PraService.getBLG().save(session, pdf);
	            } else {
	            	DocDACDocumenti doc = PraService.getOrCreateElementoDocumentale(session, praDoc);
		            DocDACCollegatiMaster master = DocUtils.getDocMasterOrCreateNew(session, new InitialContext(), doc);
		            master.addDocument(repDoc);
		            DocService.getBLGFlows().save(session, doc);
	            }
				
				// Conversion happens after linking, so the returned document is the converted one,
				// while the link above was made with repDoc as read.
				if(Boolean.TRUE.equals(convert))
					repDoc = PraService.getBLG().convertToPDF(session, repDoc);
				
				RepDocumentMapper repMapper = Mappers.getMapper(RepDocumentMapper.class);
				return repMapper.toDTO(repDoc);
			}catch (RemoteException re) {
				throw MsgExceptionHandler.handle(re);
			} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
			} catch (NamingException ne) {
				throw MsgExceptionHandler.handle(ne);
			}
		}
		return null;
	}

	/**
	 * The element and type are fetched in the same query, so the checks in
	 * putReportInFaldoneOrPraDocumentiFiles have them loaded.
	 */
	private PraDACPraticheDocumenti getPraDACPraticheDocumenti(AutCFGUserSession session, Long idPraDoc) throws RemoteException, SagaException {
		PraDACPraticheDocumenti praDoc = (PraDACPraticheDocumenti)PraService.getBLG().readFirstElement(
				session, new CdtReadCollectionParams(
						" select a " +
						" from PraDACPraticheDocumenti a " +
						" left join fetch a.elementoDocumentale " +
						" left join fetch a.tipologiaDocumento " +
						" where a.pkid = ? ",
						 	new Object[] {
						 			idPraDoc
						 	}
						)
				);
		return praDoc;
	}

     public RepDTODocument eseguiCompositore(PraDTOParametriStampa params) throws WebException {
  		AutCFGUserSession session = SessionProvider.getUserSession();
  		LocLocalizator loc = new LocLocalizator(session, "PraPraticheIstruttoriaConnector");
  		RepDACDocument docRep = null;
  		ApePARPratiche paramsCompo = new ApePARPratiche();
  		PraDACPraticheDocumenti praDoc = null;

  		// With neither id there is no context for the composer, so null is returned before any
  		// lookup.
  		if(params.getIdPraDoc()==null && params.getIdConces()==null)
  			return null;
  		try {
  			List<RptDACReportLink> listaReportLinks = Ap1RpaUtils.getListaReportLinks(session, params.getAppPrefix(), params.getLink());
  			if(listaReportLinks==null || listaReportLinks.size()==0){
  				throw new WebException(loc.get("msgEseguiCompositoreStampaNonTrovata", 
  						new LocParameter[] {
  								new LocParameter("app", params.getAppPrefix()),
  								new LocParameter("link", params.getLink())
  						}
  					));
  			}

  			// When both ids are given, the practice document wins and the concession id is
  			// ignored.
  			if(params.getIdPraDoc()!=null){
  				praDoc = (PraDACPraticheDocumenti)PraService.getBLG().read(session, new PraDACPraticheDocumenti(), params.getIdPraDoc());
  				paramsCompo.put("global_compo_context", "PRA_PRATICHE:PKID=" + praDoc.getPratica().getPkid());
  				paramsCompo.put("global_compo_param:RPA_id_pra_doc", params.getIdPraDoc());
  			}else if(params.getIdConces()!=null){
  				paramsCompo.put("global_compo_context", "APE_CONCES:PKID=" + params.getIdConces());
  			}

  			paramsCompo.put("global_compo_param:RPA_app_prefix", params.getAppPrefix());
  			paramsCompo.put("global_compo_param:RPA_SalvaInRepo", "1");
  			// Only the first matching report link is used, for both the description and the run.
  			paramsCompo.put("global_compo_param:global_report_description", listaReportLinks.get(0).getDescription());
  			paramsCompo.setFilled(true);

  			docRep = RpaUtils.getBLG().eseguiCompositoreByReportLink(session, listaReportLinks.get(0), paramsCompo);
  			if(docRep!=null){
  				if(params.isPdfOut())
  	            	docRep = PraService.getBLG().convertToPDF(session, docRep);
  	            
  				// Only a document created without a file is updated, and only when the composer
  				// produced a result.
  				if(praDoc!=null && Boolean.TRUE.equals(praDoc.getFlgFileAssente())){
  					// Read again rather than saving the instance loaded before composition.
  					praDoc = (PraDACPraticheDocumenti)PraService.getBLG().read(session, new PraDACPraticheDocumenti(), params.getIdPraDoc());
  	  				praDoc.setFlgFileAssente(false);
  	  				PraService.getBLG().save(session, praDoc);
  				}
  			}
  		} catch (RemoteException re) {
  			throw MsgExceptionHandler.handle(re);
  		} catch (SagaException se) {
  			throw MsgExceptionHandler.handle(se);
  		}
  		RepDTODocument repDtoout = null;
  	    if(docRep!=null){
  	        RepDocumentMapper repMapper = Mappers.getMapper(RepDocumentMapper.class);
  	        repDtoout = repMapper.toDTO(docRep);
  	    }
  		return repDtoout;
  	}
     
     /**
      * Reads the CDS with the same selection saveCds uses for its reply.
      */
     public PraDTOPraticheCds getCdsByPkid(Long pkid) throws WebException{
 		try {
 			AutCFGUserSession session 		   = SessionProvider.getUserSession();
 	        PraBLG praBLG      				   = CdtBeanBuilder.getBlg(PraBLG.class);
 	        PraPraticheCdsMapper mapper   	   = Mappers.getMapper(PraPraticheCdsMapper.class);
     		PraDACPraticheCds praticheCds 	   = getPraDACPraticheCds(session, praBLG, pkid);
 			PraDTOPraticheCds praticheCdsDto   = mapper.toDTO(praticheCds);
 			return praticheCdsDto;
 		}catch (SagaException re) {
 			throw MsgExceptionHandler.handle(re);
 		} catch (RemoteException e) {
 			throw MsgExceptionHandler.handle(e);
 		}
     }

	private PraDACPraticheCds getPraDACPraticheCds(AutCFGUserSession session, PraBLG praBLG, Long pkid)
			throws RemoteException, SagaException {
		PraDACPraticheCds praticheCds = new PraDACPraticheCds();
		praticheCds.selForCdsForm();
		praticheCds = praBLG.read(session, praticheCds, pkid);
		return praticheCds;
	}
     
     /**
      * Opens a simultaneous CDS from an existing one. The new CDS (mode 2) copies the meeting
      * date, deadline and suspension flag. The origin is set to state 2 and outcome 3, and its
      * opinions are duplicated onto the new CDS. The DTO of the origin is returned, not the new
      * one.
      */
     public PraDTOPraticheCds creaCdsSimultanea(PraDTOPraticheCds cds) throws WebException{
  		try {
  			AutCFGUserSession session    	   = SessionProvider.getUserSession();
  			PraBLG praBLG      					   = CdtBeanBuilder.getBlg(PraBLG.class);
  			PraPraticheCdsMapper mapper  	   = Mappers.getMapper(PraPraticheCdsMapper.class);
  			PraDACPraticheCds cdsOrigine 	   = mapper.toDAC(cds);
  			PraDACPraticheCds praticheCds      = new PraDACPraticheCds();
  			// Opinions are read by the origin's pkid before anything is saved.
  			List<PraDACPratichePareri> pareri  = getPareriDACByCds(session, praBLG, cds.getPkid());
  			praticheCds.setPratica(cdsOrigine.getPratica());
  			praticheCds.setCdsOrigine(cdsOrigine);
  			praticheCds.setModcds(2L);
  			praticheCds.setDriunione1(cdsOrigine.getDriunione1());
  			praticheCds.setDsccds(cdsOrigine.getDsccds());
  			praticheCds.setFlgSospende(cdsOrigine.getFlgSospende());
  			cdsOrigine.setStato(2L);
  			cdsOrigine.setEsito(3L);
  			// The new CDS is saved first so the copied opinions can reference it.
  			praticheCds = praBLG.save(session, praticheCds);
  			cdsOrigine = praBLG.save(session, cdsOrigine);
  			List<PraDACPratichePareri> newPareriList = new ArrayList<PraDACPratichePareri>();
  			for(PraDACPratichePareri parere : pareri){
  				// Clearing the pkid makes updateCollection insert copies; the origin's opinions
  				// stay attached to it.
  				parere.prepareForNewInsert();
  				parere.setPkid(null);
  				parere.setCds(praticheCds);
  				newPareriList.add(parere);
  			}
  			praBLG.updateCollection(session, newPareriList);
  			PraDTOPraticheCds praticheCdsDto   = mapper.toDTO(cdsOrigine);
  			return praticheCdsDto;
  		}catch (SagaException re) {
  			throw MsgExceptionHandler.handle(re);
  		} catch (RemoteException e) {
  			throw MsgExceptionHandler.handle(e);
  		}
  	}
     
     /**
      * Saves the CDS, then creates or updates its suspension. It re-reads the CDS with the form
      * selection so the reply carries what the form needs.
      */
     public PraDTOPraticheCds saveCds(PraDTOPraticheCds cds) throws WebException{
 		try {
 			AutCFGUserSession session    	   = SessionProvider.getUserSession();
 			PraBLG praBLG      					   = CdtBeanBuilder.getBlg(PraBLG.class);
 			PraPraticheCdsMapper mapper  	   = Mappers.getMapper(PraPraticheCdsMapper.class);
 			PraDACPraticheCds cdsOrigine 	   = mapper.toDAC(cds);
 			cdsOrigine = praBLG.save(session, cdsOrigine);
 			// The practice is reloaded and set on both the CDS and the concession so the
 			// suspension logic works on the stored practice.
 			PraDACPratiche pratica = PraPriUtils.getPraticheConnector().readDACByPkid(session, cdsOrigine.getPratica().getPkid());
 			cdsOrigine.setPratica(pratica);
 			ApeDACConces conces = Ap1PraUtils.getConces(session, cdsOrigine.getPratica().getPkid(), false);
 			conces.setPratica(pratica);
 			creaSospensioneCds(session, cdsOrigine, pratica, conces);
 			PraDACPraticheCds cdsSel = new PraDACPraticheCds();
 			cdsSel.selForCdsForm();
 			cdsSel = praBLG.read(session, cdsSel, cdsOrigine.getPkid());
 			PraDTOPraticheCds praticheCdsDto   = mapper.toDTO(cdsSel);
 			return praticheCdsDto;
 		}catch (SagaException re) {
 			throw MsgExceptionHandler.handle(re);
 		} catch (RemoteException e) {
 			throw MsgExceptionHandler.handle(e);
 		}
 	}
     
     
     private void creaSospensioneCds(AutCFGUserSession session, PraDACPraticheCds cdsOrigine, PraDACPratiche pratica, ApeDACConces conces) throws SagaException, WebException, RemoteException {
            List<PraDACSospensioni> sospensioniList = PraScadenze.getListaSospensioni(session, pratica);
            PraDACSospensioni sospEsistente = getSospEsistente(cdsOrigine, sospensioniList);

            // With no suspension tied to this CDS, a new one is created before aggregation.
            if (sospEsistente == null) {
                sospEsistente  = PraSospensioni.creaNuovaSospensione(session, conces, cdsOrigine);
            }

            // The full list of the practice's suspensions is passed so the update can account for
            // the others.
            PraSospensioni.aggiornaSosp(session, sospensioniList, cdsOrigine, sospEsistente, conces, false);
            this.getBlg().save(session, sospEsistente);
            
        }

		/**
		 * Finds the suspension whose CDS matches the given one. With several matches the last one
		 * in the list wins. It returns null when the CDS has no pkid yet.
		 */
		private PraDACSospensioni getSospEsistente(PraDACPraticheCds cdsOrigine, List<PraDACSospensioni> sospensioniList) {
			PraDACSospensioni sospEsistente  = null;
			for (PraDACSospensioni sosp :  sospensioniList) {
			    if(sosp.getCds()!=null){
	                if (cdsOrigine.getPkid()!=null && sosp.getCds().getPkid().equals(cdsOrigine.getPkid())) {
	                    sospEsistente = sosp;
	                }
			    }
			}
			return sospEsistente;
		}
}
