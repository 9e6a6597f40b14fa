/*
 * Web-side operations on spedizioni records and on the refunds list printed for one of them. Each
 * method except loadCmbTipoAtto takes the current user session from SessionProvider, gets a
 * business bean through CdtBeanBuilder, and turns SagaException and RemoteException into
 * WebException through MsgExceptionHandler. getListCount and getList build the same where clause,
 * so a count matches the rows a paged list can return. getListElencoRimborsi and stampa load a
 * shipment prepared the same way and wrap it in TriRepParamElencoRimborsi: the first returns grid
 * rows built from the report's data source, the second runs the report and returns the generated
 * document. The remaining methods read a shipment's parent type and root, a custom column name,
 * and the act types for a combo.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.TriDTOSpedizioni;
import it.normenix.suite.core.tributi.lib.mapper.TriSpedizioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOShowGridElencoRimborsi;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOSpedizioniCustom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.delibere.DlbCostanti;
import it.saga.pubblici.delibere.DlbUtils;
import it.saga.pubblici.tributi.TriBLGRichiestaRimborso;
import it.saga.pubblici.tributi.TriBLGSpedizioni;
import it.saga.pubblici.tributi.TriBLGStampe;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriRichiestaRimborsoAbstract;
import it.saga.pubblici.tributi.reports.TriDACRptElencoRimborsi;
import it.saga.pubblici.tributi.reports.TriRepParamElencoRimborsi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriSpedizioniCustomConnector {

	
	/**
	 * Get the total count of result for the passed search params.
	 * NOTE: The where condition has to be equivalent with the read list actions in the {@link TriSpedizioniCustomConnector} class.
	 * 
	 * @param params the search params
	 * @return the count of result row
	 * @throws WebException exception 
	 */	
	public CdtDTOOptional<Integer> getListCount(TriDTOSpedizioniCustom params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
	
	        TriBLGSpedizioni blg = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);

			List<Object> p = new ArrayList<Object>();
	
			StringBuilder builder = new StringBuilder();
					
			// The count query starts at "from" with no select, unlike getList. Its filters must be
			// kept identical to those in getList.
			builder.append("from TriDACSpedizioni s ");
			
			// appPrefix is always the first condition, so p is never empty from here on. Each
			// later filter is therefore joined with AND, and the where clause is always appended.
			String where = "where s.appPrefix = ? ";		
			p.add(params.getAppPrefix()); 
			
			if (params.getDes() != null) {
				if (p.size() > 0) where += "AND ";
				where += "UPPER(s.des) like ? ";
				// des is matched as an upper-cased substring, so "roma" is bound as "%ROMA%".
				p.add("%" + params.getDes().toUpperCase() + "%"); 
			}
			
			if (params.getTipoSpedizione() != null) {
				if (p.size() > 0) where += "AND ";
				where += "s.tipoSpedizione = ? ";
				p.add(params.getTipoSpedizione()); 
			}	
			
			if (params.getCod() != null) {
				if (p.size() > 0) where += "AND ";
				where += "s.cod = ? ";
				p.add(params.getCod()); 
			}			
			
			if (p.size() > 0) builder.append(where);
														
			// The parameters are bound in the order they were added, which is the order of the
			// placeholders.
			Integer count = blg.count(session, builder.toString(), p.toArray());
			return CdtDTOOptional.of(count);
				
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		
	}	
	

	/**
	 * return the column name for the parameter 'appPrefix' 
	 * 
	 * @param appPrefix the application prefix
	 * @return the custom column name, capitalized, or null if not configured
	 * @throws WebException exception
	 */
	public CdtDTOOptional<String> getColumnName(String appPrefix) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();

		try {

			TriBLGRichiestaRimborso blg = (TriBLGRichiestaRimborso) CdtBeanBuilder.getBlg(TriBLGRichiestaRimborso.class);

			TriRichiestaRimborsoAbstract parametriRicRimb = blg.getParametriApplicazione(session, appPrefix);

			// The configured name is lower-cased and then its first letter is upper-cased, so
			// "IMPORTO_EXTRA" becomes "Importo_extra".
			if(parametriRicRimb != null && parametriRicRimb.getNomeColonnaCustom() != null){
				String nomeColonna = parametriRicRimb.getNomeColonnaCustom().toLowerCase();

				nomeColonna = nomeColonna.substring(0, 1).toUpperCase() + nomeColonna.substring(1);

				return CdtDTOOptional.of(nomeColonna);
			}	

			// When the application has no parameters or no custom column name, the method returns
			// null rather than an empty CdtDTOOptional.
			return null;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * ritorna l'elenco della stampa dell'elenco dei rimborsi
	 * 
	 * @param params the search params
	 * @return collection of {@link TriDTOShowGridElencoRimborsi}
	 * @throws WebException exception
	 */
	public List<TriDTOShowGridElencoRimborsi>  getListElencoRimborsi(TriDTOSpedizioniCustom params) throws WebException {	
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
				            
	        TriBLGSpedizioni blg = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);
	        
	        TriBLGStampe blgStampe = (TriBLGStampe) CdtBeanBuilder.getBlg(TriBLGStampe.class);
	        
	        // The empty DAC gets these sel calls before it is passed to blg.read with the pkid.
	        // stampa prepares it the same way, so both methods build the report parameter from an
	        // equally loaded shipment.
	        TriDACSpedizioni dac = new TriDACSpedizioni();
			dac.selDirigente();
			dac.selFunzionario();		
			dac.selPadre();	
			dac.selRespSpedizione();
			dac.selRuoloCoattivo();
			dac.sel4ToString();
				
			dac = (TriDACSpedizioni) blg.read(session, dac, params.getPkid());
			
			// The same parameter object drives the report in stampa, so the grid rows here come
			// from the report's data-source read.
			TriRepParamElencoRimborsi param = new TriRepParamElencoRimborsi(dac,  params.getApplicazione());
			param.setFilled(true);
			
			List<TriDACRptElencoRimborsi> ls = blgStampe.readDSStampaElencoRimborsi(session, param);
			// A null data source is passed on as null rather than as an empty list.
			if (ls == null) return null;
			
			List<TriDTOShowGridElencoRimborsi> lstDTO = new ArrayList<TriDTOShowGridElencoRimborsi>();
			
			for (TriDACRptElencoRimborsi elem : ls) {
				TriDTOShowGridElencoRimborsi dto = new TriDTOShowGridElencoRimborsi();
				
				// The taxpayer fields are set only when a contribuente exists, and the residence
				// address only when its view is present. The dichiarante block below follows the
				// same rule.
				if (elem.getContribuente() != null) {
					dto.setContribuente(CdtMapper.toCdtDTOPkLite(elem.getContribuente()));
					dto.setCodiceFiscaleContrib(elem. getContribuente().getCodiceFiscale());
					dto.setNominativoContrib(elem. getContribuente().getNominativo());
					
					if (elem.getContribuente().getRecapitoResidenzaView() != null) {
						dto.setRecapitoResidenzaViewContrib(CdtMapper.toCdtDTOPkLite(elem.getContribuente().getRecapitoResidenzaView()));	
					}					
				}			

				if (elem.getDichiarante() != null) {
					dto.setDichiarante(CdtMapper.toCdtDTOPkLite(elem.getDichiarante()));
					dto.setCodiceFiscaleDic(elem.getDichiarante().getCodiceFiscale());
					dto.setNominativoDic(elem.getDichiarante().getNominativo());
					
					if (elem.getDichiarante().getRecapitoResidenzaView() != null) {
						dto.setRecapitoResidenzaViewDic(CdtMapper.toCdtDTOPkLite(elem.getDichiarante().getRecapitoResidenzaView()));	
					}					
				}
				
				// The remaining amounts and protocol data are copied one to one from the report
				// row.
				dto.setDesModalita(elem.getDesModalita());
				dto.setIBAN(elem.getIBAN());
				dto.setAnno(elem.getAnno());
				dto.setImposta(elem.getImposta());
				dto.setInteressi(elem.getInteressi());
				dto.setSpeseNotifica(elem.getSpeseNotifica());
				dto.setSanzioni(elem.getSanzioni());
				dto.setColonnaCustom(elem.getColonnaCustom());
				dto.setArrotondamento(elem.getArrotondamento());
				dto.setTotale(elem.getTotale());
				dto.setDaRimborsare(elem.getDaRimborsare());
				dto.setDataProtocollo(elem.getDataProtocollo());
				dto.setNumeroProtocollo(elem.getNumeroProtocollo());
				dto.setCausaRimborso(elem.getCausaRimborso());
				
				lstDTO.add(dto);			
			}				
			return lstDTO;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}	
	
	/**
	 * Esegue la stampa dei rimborsi di una spedizione
	 * 
	 * @param params the shipment to print
	 * @return the generated {@link RepDTODocument}
	 * @throws WebException exception
	 */
	public RepDTODocument stampa(TriDTOSpedizioni params) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try{
			RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			RptBrowserExecuteReportLinkParams browserExecuteReportParams = new RptBrowserExecuteReportLinkParams();
			// The execution object is attached to the link parameters below, together with the
			// report parameter built from the loaded shipment.
			RptDACReportExecution exec = new RptDACReportExecution(session,false);
			exec.setInteraction(0);
			
	        TriBLGSpedizioni blg = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);
			
			TriDACSpedizioni dac = new TriDACSpedizioni();
			dac.selDirigente();
			dac.selFunzionario();		
			dac.selPadre();	
			dac.selRespSpedizione();
			dac.selRuoloCoattivo();
			dac.sel4ToString();
				
			 dac = (TriDACSpedizioni) blg.read(session, dac, params.getPkid());
			
			
			TriRepParamElencoRimborsi param = new TriRepParamElencoRimborsi(dac,  params.getApplicazione());
			param.setFilled(true);			
			
			// The report is chosen by this link name. browserExecuteReportLink returns a
			// repository document, which is mapped to a DTO for the caller.
			browserExecuteReportParams.setReportLinkName("tri.rimborsi.elenco_rimborsi");
			browserExecuteReportParams.setExec(exec);
			browserExecuteReportParams.setReportParams(param);
			
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);			

			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReportLink(session, browserExecuteReportParams);			
			
			return repDocumentMapper.toDTO(repDACDocument);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}					
	}
	

	/**
	 * Ritorna il valore del campo tipoSpedizione per la spedizione padre
	 * 
	 * @param pkid the identificatory key
	 * @return tipoSpedizione
	 * @throws WebException exception
	 */
	public Integer getTipoSpedizionePadre(Long pkid) throws WebException {	
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
	        TriBLGSpedizioni blg = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);
	        
	        TriDACSpedizioni padre = new TriDACSpedizioni();
	        // The shipment is read by pkid with no sel calls, because only its tipoSpedizione is
	        // needed. A missing record gives null.
	        padre = (TriDACSpedizioni) blg.read(session, padre, pkid);		
			
			if (padre == null) return null;
			
			return padre.getTipoSpedizione();
	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Ritorna la radice/prima spedizione
	 * 
	 * @param pkid the identificatory key
	 * @return la spedizione radice
	 * @throws WebException exception
	 */
	public CdtDTOPkLite getRadice(Long pkid) throws WebException {	
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
	        TriBLGSpedizioni blg = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);
	        
	        TriDACSpedizioni padre = new TriDACSpedizioni();
	        padre = (TriDACSpedizioni) blg.read(session, padre, pkid);
			
			// Null is returned when either the shipment or its root is missing. Otherwise only the
			// root's lite form is returned.
			if (padre == null || padre.getRadice() == null) return null;
			
				
			return CdtMapper.toCdtDTOPkLite(padre.getRadice());
	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	/**
	 * read a collection of objects
	 * 
	 * @param params the search params
	 * @return collection of {@link TriDTOSpedizioni}
	 * @throws WebException exception
	 */
	public List<TriDTOSpedizioni> getList(TriDTOSpedizioniCustom params) throws WebException {	
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
	
	        TriBLGSpedizioni blg = (TriBLGSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class);

			List<Object> p = new ArrayList<Object>();
	
			StringBuilder builder = new StringBuilder();
					
			// The fetch joins load parent, coercive roll, shipment manager, director and officer
			// in the same query, so the mapper can read them directly.
			builder.append("select s from TriDACSpedizioni s left join fetch s.padre left join fetch s.ruoloCoattivo left join fetch s.respSpedizione left join fetch s.dirigente left join fetch s.funzionario ");
			
			String where = "where s.appPrefix = ? ";		
			p.add(params.getAppPrefix()); 
					
			
			if (params.getDes() != null) {
				if (p.size() > 0) where += "AND ";
				where += "UPPER(s.des) like ? ";
				p.add("%" + params.getDes().toUpperCase() + "%"); 
			}
			
			if (params.getTipoSpedizione() != null) {
				if (p.size() > 0) where += "AND ";
				where += "s.tipoSpedizione = ? ";
				p.add(params.getTipoSpedizione()); 
			}	
			
			if (params.getCod() != null) {
				if (p.size() > 0) where += "AND ";
				where += "s.cod = ? ";
				p.add(params.getCod()); 
			}			
			
			if (p.size() > 0) builder.append(where);
		
			// When sort entries exist, the string from getOrderBy("s") is appended directly after
			// the where clause. Otherwise the list is ordered by description, ascending.
			if (params.getSort() != null && params.getSort().size() > 0) {
				String orderBy = params.getOrderBy("s");
				builder.append(orderBy);
					
			} else  builder.append(" order by s.des asc");		
									
			List<TriDACSpedizioni> list = null;
			
			// take == -1 means no paging
			if (params.getTake().equals(-1)) list = blg.readCollection(session, builder.toString(), p.toArray()).getList();
			else {		
				CdtSelectParams<TriDACSpedizioni> par1 = new CdtSelectParams<TriDACSpedizioni>(builder.toString(), p.toArray());	
				par1.setSkipTake(params.getSkip(), params.getTake());
				list = blg.select(session, par1).getList();
			}			
			
			
			if (list == null) return null;
		
			// Each loaded DAC is converted to a TriDTOSpedizioni by the MapStruct mapper.
			return Mappers.getMapper(TriSpedizioniMapper.class).toDTO(list); 
	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}	
	
	public List<CdtDTOPkLite> loadCmbTipoAtto() throws WebException {	
		
		// Each act-type code becomes the pkid, converted through its string form, and its
		// description becomes asString. When there are no act types, the method returns null
		// rather than an empty list.
		Integer[] tipiAtto = DlbCostanti.getTipiAtto();
		
		if (tipiAtto != null && tipiAtto.length>0) {
			
			List<CdtDTOPkLite> list = new ArrayList<CdtDTOPkLite>();
			
			for (int i=0; i<tipiAtto.length; i++) {
				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid(new Long(tipiAtto[i].toString()));
				obj.setAsString(DlbUtils.getDesTipoAttoSingola(tipiAtto[i]));
				list.add(obj);
			}
			
			return list;
		}

		return null;
	
	}		
}
