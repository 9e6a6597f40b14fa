/*
 * Connects the web layer's search DTO to backend business beans to list, count and print summary
 * rows that are either daily ("GIO") or period records. caricaVisParams turns the search DTO into
 * one KrnVisPrestazioniParams object, and the listing, counting and printing paths all use it, so
 * they apply the same filters. Printing follows a fixed order: find the report link, build the
 * execution and its global parameter map, add the report parameters, run the report engine, then
 * map the returned document to a DTO. Each business bean is fetched from CdtBeanBuilder inside the
 * call that uses it. SagaException and RemoteException are rethrown as whatever
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisPrestazioni;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisPrestazioniSearch;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptDACReportParameters;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.organigramma.OrgBLG;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdigio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPrestazioni;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnVisPrestazioniParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Declares no fields, so an instance carries no state from one call to the next.
 */
public class KrnRiepPrestazioniConnector {
	/*
	 * get riepilogo prestazioni
	 */
	public List<KrnDTOWrapperVisPrestazioni> getRiepPrestazioni(AutCFGUserSession session, KrnDTOWrapperVisPrestazioniSearch dtoParams) throws WebException {
		List<KrnDTOWrapperVisPrestazioni> list;
		List listPrestazioni;
		GpxDACPaginazione paginazione;
		KrnDTOWrapperVisPrestazioni dto;
		KrnBLGPrestazioni krnBLGPrestazioni;
		try {
			krnBLGPrestazioni = (KrnBLGPrestazioni)CdtBeanBuilder.getBlg(KrnBLGPrestazioni.class);
			// Filters are converted by the same method that countGridRow uses, so the row count
			// and the paged rows come from the same criteria.
			KrnVisPrestazioniParams params = this.caricaVisParams(session, dtoParams);
			paginazione = new GpxDACPaginazione();
			// Skip and take are copied as given, with no range check.
			paginazione.setSkip(dtoParams.getDtoPaginazione().getSkip());
			paginazione.setTake(dtoParams.getDtoPaginazione().getTake());
			//parametri di ordinamento
			if(dtoParams.getDtoPaginazione().getSort()!= null && dtoParams.getDtoPaginazione().getSort().length > 0) {
				List<GpxDACSort> sort = new ArrayList<GpxDACSort>();
				for (int i = 0; i < dtoParams.getDtoPaginazione().getSort().length ; i++) {
					GpxDACSort filter = new GpxDACSort();
					filter.setField(dtoParams.getDtoPaginazione().getSort()[i].getField());
					filter.setDir(dtoParams.getDtoPaginazione().getSort()[i].getDir());
					sort.add(filter);
				}
				paginazione.setSort(sort);
			}
			// Each returned element is later cast to the daily or the period class, so the
			// backend's element type has to match tpPrest.
			listPrestazioni = krnBLGPrestazioni.leggiRighe(session, params, true, paginazione);
			list = new ArrayList<KrnDTOWrapperVisPrestazioni>();
			for (int i = 0; i < listPrestazioni.size(); i++) {
				dto = new KrnDTOWrapperVisPrestazioni();
				KrnDACPrestdigio dacGio = null;
				KrnDACPrestdiper dacPer = null;
				// The comparison ignores case, so "gio" also selects the daily class. Any other
				// value treats the row as a period record, and a null tpPrest throws
				// NullPointerException.
				Boolean isGIO = dtoParams.getTpPrest().equalsIgnoreCase("GIO");
				if(isGIO) {
					dacGio = (KrnDACPrestdigio)listPrestazioni.get(i);
				} else {
					dacPer = (KrnDACPrestdiper)listPrestazioni.get(i);
				}
				//cartellino
				KrnDACCartellino cartellino = (isGIO) ? dacGio.getCartellino() : dacPer.getCartellino();
				if(cartellino != null) {
					dto.setDataInizio(cartellino.getDtaInizioMese());
					dto.setDataFine(cartellino.getDtaFineMese());
					if(cartellino.getRaplav() != null) {
						dto.setMatricola(cartellino.getRaplav().getNumMatricola());
						// Name, birth date and fiscal code are set only when both the persona and
						// its anagUnica are present, so a partial chain leaves them empty without
						// failing.
						if(cartellino.getRaplav().getPersona()!=null && cartellino.getRaplav().getPersona().getAnagUnica()!=null) {
							dto.setCognome(cartellino.getRaplav().getPersona().getAnagUnica().getCognome());
							dto.setNome(cartellino.getRaplav().getPersona().getAnagUnica().getNome());
							dto.setDataNascita(cartellino.getRaplav().getPersona().getAnagUnica().getDataNascita());
							dto.setCodFiscale(cartellino.getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
						}
					}
				}
				dto.setDesInfoRiep(isGIO ? dacGio.getDesInfoRiep() : dacPer.getDesInfoRiep());

				// Both forms of the calculated quantity are copied side by side; the next pair
				// does the same for the confirmed quantity.
				dto.setQtaCalcDec(isGIO ? dacGio.getQtaCalcDec() : dacPer.getQtaCalcDec());
				dto.setQtaCalcDecimi(isGIO ? dacGio.getQtaCalcDecimi() : dacPer.getQtaCalcDecimi());

				dto.setQtaConfDec(isGIO ? dacGio.getQtaConfDec() : dacPer.getQtaConfDec());
				dto.setQtaConfDecimi(isGIO ? dacGio.getQtaConfDecimi() : dacPer.getQtaConfDecimi());
				if(isGIO) {
					// Only daily rows have a validity date; for period rows it stays unset.
					dto.setDataValidita(dacGio.getDtaValidita());
				}
				// Giustif is turned into text with toString only when the current row's record has
				// one; otherwise the DTO field stays unset.
				if((dacGio != null && dacGio.getGiustif() != null) || (dacPer != null && dacPer.getGiustif() !=null)) {
					dto.setGiustif(isGIO ? dacGio.getGiustif().toString() : dacPer.getGiustif().toString());
				}
				list.add(dto);
			}
		} catch (SagaException e) {
			// Both checked exception types reach the caller as the handler's result, so callers
			// only see WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return list;
	}

	/**
	 * Unboxes pkidEnte, so a null id throws NullPointerException before the read. The returned
	 * record goes through the MapStruct mapper into a DTO.
	 */
	public GpxDTOTpmeta getCodInfoRiep(AutCFGUserSession session, Long pkidEnte) throws WebException {
		KrnBLGTabBase krnBLGTabBase;
		GpxDACTpmeta gpxDACTpmeta;
		GpxDTOTpmeta dto;
		GpxTpmetaMapper gpxTpmetaMapper;
		try {
			krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			gpxDACTpmeta = krnBLGTabBase.leggiCodInfoRiep(session, pkidEnte.longValue());
			gpxTpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);
			dto = gpxTpmetaMapper.toDTO(gpxDACTpmeta);
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public RepDTODocument stampa(AutCFGUserSession session, KrnDTOWrapperVisPrestazioniSearch dtoParams) throws WebException {
		RptBLGReportEngine blgReportEngine;
		KrnBLGTabBase blgTabBase;
		RepDACDocument repDACDocument;
		RepDocumentMapper repDocumentMapper;
		RepDTODocument repDTODocument;
		try {
			blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			/** Determina i parametri usati per la costruzione della risultAto */
			KrnVisPrestazioniParams params = this.caricaVisParams(session, dtoParams);
			/** Definizioni dei parametri */
			RptDACReportExecution exec = this.putParametriStampa(session,params, dtoParams, blgReportEngine);
			// putParametriStampa runs first and throws when no link for "prestdigioper" exists, so
			// the report parameters and map are built only after the link is found.
			RptDACReportParameters parametri = this.getParametri(params, dtoParams);
			// Marks the parameters as already filled.
			parametri.setFilled(true);
			HashMap mappa = exec.getGlobalParameters();
			// getMappa was already applied to this map inside putParametriStampa and runs again
			// here on the same map. The next two puts then replace its contract and quadratura
			// entries with the values from getDesContratto and getDesQuadratura.
			mappa = this.getMappa(session,params, dtoParams, mappa);
			mappa.put("krn_desContratto", this.getDesContratto(session, blgTabBase, dtoParams));
			mappa.put("krn_desQuadratura", this.getDesQuadratura(session, blgTabBase, dtoParams));
			exec.setGlobalParameters(mappa);

			/** Chiama il metodo per la costruzione della stampa */
			RptBrowserExecuteReportParams rptBrowserExecuteReportParams = new RptBrowserExecuteReportParams();
			rptBrowserExecuteReportParams.setReportParams(parametri);
			// This name must match the reportName that putParametriStampa searched for.
			rptBrowserExecuteReportParams.setReportName("prestdigioper");
			rptBrowserExecuteReportParams.setExec(exec);
			repDACDocument = blgReportEngine.browserExecuteReport(session, rptBrowserExecuteReportParams);
			// The engine's document is mapped to a DTO before it is returned.
			repDTODocument = repDocumentMapper.toDTO(repDACDocument);
			return repDTODocument;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns "Tutti" when the quadratura pkid is 0; otherwise reads the record and returns its
	 * description. A null pkid throws NullPointerException on equals.
	 */
	protected String getDesQuadratura(AutCFGUserSession session, KrnBLGTabBase blg, KrnDTOWrapperVisPrestazioniSearch filter) throws RemoteException, SagaException{
		String desQuadratura = "Tutti";
		// Only the value 0 skips the read, so any other id, -1 included, is passed to blg.read.
		if(!filter.getQuadratura().getPkid().equals(0L)){
			KrnDACQuadrprest dacQuadrprest = new KrnDACQuadrprest();
			dacQuadrprest = (KrnDACQuadrprest) blg.read(session, dacQuadrprest, filter.getQuadratura().getPkid());
			desQuadratura = dacQuadrprest.getDesQuadratura();
		}
		return desQuadratura;
	}

	/**
	 * Works like getDesQuadratura for the contract: "Tutti" for pkid 0, otherwise the description
	 * of the contract linked to the entity-contract record.
	 */
	protected String getDesContratto(AutCFGUserSession session, KrnBLGTabBase blg, KrnDTOWrapperVisPrestazioniSearch filter) throws RemoteException, SagaException{
		String desContratto = "Tutti";
		if(!filter.getContratto().getPkid().equals(0L)){
			GpxDACEntecontr dacEntecontr = new GpxDACEntecontr();
			// selContratto is called on the empty record before the read, the same order getMappa
			// uses before calling getContratto.
			dacEntecontr.selContratto();
			dacEntecontr = (GpxDACEntecontr) blg.read(session, dacEntecontr, filter.getContratto().getPkid());
			GpxDACContratto dacContratto = (GpxDACContratto) dacEntecontr.getContratto();
			desContratto = dacContratto.getDesContratto();
		}
		return desContratto;
	}


	/**
	 * Builds the filter object passed to leggiRighe and to the report, resolving ids into records
	 * or codes where the params need them.
	 */
	public KrnVisPrestazioniParams caricaVisParams(AutCFGUserSession session, KrnDTOWrapperVisPrestazioniSearch dtoParams)
			throws WebException, RemoteException, SagaException {
		OrgBLG orgBLG;
		KrnBLGTabBase krnBLGTabBase;
		GpxTpmetaMapper gpxTpmetaMapper;
		GpxDACTprlav gpxDACTprlav;
		orgBLG = (OrgBLG) CdtBeanBuilder.getBlg(OrgBLG.class);
		krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		gpxTpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);
		OrgDACOrganigramma orgDACOrganigramma = null;
		// The organisation chart is read only when its control is set; otherwise the params get
		// null.
		if(dtoParams.getPersRaplavMeta().getCtlOrganigramma() != null) {
			orgDACOrganigramma = new OrgDACOrganigramma();
			Long pkidOrganigramma = dtoParams.getPersRaplavMeta().getCtlOrganigramma().getPkid();
			orgDACOrganigramma = (OrgDACOrganigramma) orgBLG.read(session, orgDACOrganigramma, pkidOrganigramma);
		}
		Boolean cbFoglie = null;
		// cbFoglie is true only for the exact string "true"; "TRUE", null or anything else gives
		// false.
		if(dtoParams.getPersRaplavMeta().getCbFiglie() != null && dtoParams.getPersRaplavMeta().getCbFiglie().equals("true")) {
			cbFoglie = true;
		} else {
			cbFoglie = false;
		}
		List lstTpRapLav = new ArrayList();
		if(dtoParams.getPersRaplavMeta().getListTpRapLav() != null && dtoParams.getPersRaplavMeta().getListTpRapLav().size() > 0) {
			gpxDACTprlav = new GpxDACTprlav();
			// Each id is read through the same instance, and its type code is collected; for ids 3
			// and 7 the list holds two codes in that order.
			for(Long id : dtoParams.getPersRaplavMeta().getListTpRapLav()) {
				gpxDACTprlav = (GpxDACTprlav)krnBLGTabBase.read(session, gpxDACTprlav, id);
				lstTpRapLav.add(gpxDACTprlav.getCodTiporl());
			}
		} else {
			// A missing or empty id list becomes null rather than an empty list.
			lstTpRapLav = null;
		}

		return new KrnVisPrestazioniParams(
				dtoParams.getTpPrest(),dtoParams.getLstPeriodi(),
				dtoParams.getPersRaplavMeta().getPkid(),
				dtoParams.getPersRaplavMeta().getEdtMatricola(),
				dtoParams.getPersRaplavMeta().getEdtNome(),
				dtoParams.getPersRaplavMeta().getEdtCognome(),
				dtoParams.getPersRaplavMeta().getEdtCodFisc(),
				dtoParams.getContratto().getPkid(),
				dtoParams.getEnte().getPkid(),
				dtoParams.getQuadratura().getPkid(),
				lstTpRapLav, //cmbTipo lista
				orgDACOrganigramma,
				cbFoglie, 
				dtoParams.getPersRaplavMeta().getCmbTpMetaFiltro() != null
						? Long.valueOf(dtoParams.getPersRaplavMeta().getCmbTpMetaFiltro().longValue()) : null,
				dtoParams.getPersRaplavMeta().getListMetaval(),
				dtoParams.getIdTpgrgiust(),
				dtoParams.getLstValgrgiust(),
				dtoParams.getLstGiustif(),
				dtoParams.getFlgCalcDivConf(),
				dtoParams.getSelConf(),
				dtoParams.getFlgPrestQta0(),
				(dtoParams.getGrpPers().getPkid().equals(Long.valueOf(0)) ? null : dtoParams.getGrpPers().getPkid()),
				gpxTpmetaMapper.toDAC(dtoParams.getTpmetaInfoRiep()),
				dtoParams.getDataDa(),
				dtoParams.getDataA()
				);
	}

	/**
	 * Looks up the report link, then creates a report execution whose global map is filled by
	 * getMappa.
	 */
	public RptDACReportExecution putParametriStampa(AutCFGUserSession session,
			KrnVisPrestazioniParams params,
			KrnDTOWrapperVisPrestazioniSearch dtoParams, RptBLGReportEngine blgReportEngine) throws SagaException, RemoteException{
		String reportLink = null;
		// Report links are read for the "krn" module, and only the list from the result is used.
		List reportLinkLst = blgReportEngine.getReportLinks(session,"krn",Long.valueOf(1),0).getList();
		if(reportLinkLst.size()>0){
			for(int i=0;i<reportLinkLst.size();i++){
				RptDACReportLink repLink = (RptDACReportLink)reportLinkLst.get(i);
					if(repLink.getReportName()!=null && !repLink.getReportName().equals("")){
						// Every link is checked, so if several carry this report name, the last
						// one's name is kept.
						if(repLink.getReportName().equals("prestdigioper")){
							reportLink=repLink.getName();
						}
					}
			}
		}
		if(reportLink==null){     	
			// With no matching link, a SagaException stops the print before any execution is
			// created.
			throw new SagaException(new Exception("sun report riepilogo prestazioni trovato"));
		}

		// Interaction is set to 0 and the customer description to null; getMappa then puts
		// global_customer_description into the map.
		RptDACReportExecution exec = new RptDACReportExecution(session,false);
		exec.setInteraction(0);
		exec.setGlobalCustomerDescription(null);

		HashMap mappa = exec.getGlobalParameters();
		mappa = this.getMappa(session, params, dtoParams, mappa);
		exec.setGlobalParameters(mappa);
		return exec;
	}

	/**
	 * Builds the report parameters from the four output flags and the whole params object.
	 */
	public RptDACReportParameters getParametri(KrnVisPrestazioniParams params, KrnDTOWrapperVisPrestazioniSearch dtoParams){
		RptDACReportParameters parametri = new RptDACReportParameters();
		parametri.put("dettDip",dtoParams.getFlgDetDip());
		parametri.put("riepDip",dtoParams.getFlgRiepDip());
		parametri.put("totDip",dtoParams.getFlgTotUMDip());
		parametri.put("totGenerali",dtoParams.getFlgTotGenerale());
		parametri.put("dacVisPrestazioniParams",params);
		// tipoUM is "M" when flgFormatoQta is true and "D" when it is false; a null flag throws
		// NullPointerException on unboxing.
		parametri.put("tipoUM",dtoParams.getFlgFormatoQta()?"M":"D");
		return parametri;
	}

	/**
	 * Writes the header values into the map it is given and returns that same map, so callers can
	 * call it again on a map that is already filled.
	 */
	public HashMap getMappa(AutCFGUserSession session, KrnVisPrestazioniParams params,
			KrnDTOWrapperVisPrestazioniSearch dtoParams, HashMap mappa) throws SagaException, RemoteException{
		GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		if(params.getTpPrest().equalsIgnoreCase("GIO"))
			mappa.put("krn_flgPrestGio",true);
		else
			mappa.put("krn_flgPrestGio",false);
		mappa.put("krn_UM",dtoParams.getFlgFormatoQta()?"M":"D");
		GpxDACEnteaz gpxDACEnteaz = new GpxDACEnteaz();
		// The entity is always read by idEnte, and its toString becomes
		// global_customer_description.
		gpxDACEnteaz = (GpxDACEnteaz)gpxBLGPersonale.read(session, gpxDACEnteaz, params.getIdEnte());
		mappa.put("global_customer_description", gpxDACEnteaz.toString());
		// Both -1 and 0 mean no contract is selected, and the entry is then set to null instead of
		// being left out.
		if(!params.getIdEnteContr().equals(-1L) && !params.getIdEnteContr().equals(0L)){
			GpxDACEntecontr  auxEc = new GpxDACEntecontr();
			auxEc.selContratto();
			auxEc = (GpxDACEntecontr)gpxBLGPersonale.read(session, auxEc, params.getIdEnteContr());	       
			mappa.put("krn_desContratto",auxEc.getContratto().toString());
		}else{
			mappa.put("krn_desContratto",null);
		}
		// The quadratura record is read through the personnel bean, with the same -1 and 0 rule as
		// the contract.
		if(!params.getIdQuadratura().equals(-1L) && !params.getIdQuadratura().equals(0L)){
			KrnDACQuadrprest krnDACQuadrprest = new KrnDACQuadrprest();
			krnDACQuadrprest = (KrnDACQuadrprest)gpxBLGPersonale.read(session, krnDACQuadrprest, params.getIdQuadratura());
			mappa.put("krn_desQuadratura",krnDACQuadrprest.toString());
		}else{
			mappa.put("krn_desQuadratura",null);
		}
		// Daily prints with both dates show them formatted as day/month/year. Otherwise the first
		// and last entries of lstPeriodi are used: for three periods, the first and the third. An
		// empty list gives two nulls.
		if(params.getTpPrest().equalsIgnoreCase("GIO") && params.getDtaDa()!=null && params.getDtaA()!=null){
			mappa.put("krn_desPeriodoDa",CmnDateUtil.dateToString(params.getDtaDa(), "dd/MM/yyyy"));
			mappa.put("krn_desPeriodoA",CmnDateUtil.dateToString(params.getDtaA(), "dd/MM/yyyy"));
		}else if(params.getLstPeriodi().size()>0){
			mappa.put("krn_desPeriodoDa",params.getLstPeriodi().get(0));
			mappa.put("krn_desPeriodoA",params.getLstPeriodi().get(params.getLstPeriodi().size()-1)); 
		}else{
			mappa.put("krn_desPeriodoDa",null);
			mappa.put("krn_desPeriodoA",null);
		}
		mappa.put("krn_flgDetDip",dtoParams.getFlgDetDip());
		mappa.put("krn_flgRiepDip",dtoParams.getFlgRiepDip());
		mappa.put("krn_flgTotUMDip",dtoParams.getFlgTotUMDip());
		mappa.put("krn_flgTotGenerale", dtoParams.getFlgTotGenerale());
		// The info header shows the type's description only when its code is non-empty; otherwise
		// it is a single space.
		if(params.getDacTpmetaInfoRiep()!=null && params.getDacTpmetaInfoRiep().getCodTpmeta()!=null && params.getDacTpmetaInfoRiep().getCodTpmeta().length()>0){
			mappa.put("krn_desIntInfoRiep",params.getDacTpmetaInfoRiep().getDesTpmeta());
		}else{
			mappa.put("krn_desIntInfoRiep"," ");
		}
		return mappa;
	}

	/*
	 * conteggio righe
	 */
	public Integer count(AutCFGUserSession session, KrnDTOWrapperVisPrestazioniSearch dto) throws WebException {
		KrnBLGPrestazioni blg;
		try {
			blg = (KrnBLGPrestazioni) CdtBeanBuilder.getBlg(KrnBLGPrestazioni.class);
			return countGridRow(session, blg, dto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Conteggio righe
	 * 
	 * @param session
	 * @param blg
	 * @param dto
	 * @return numero di righe
	 * @throws WebException
	 */
	public Integer countGridRow(AutCFGUserSession session, KrnBLGPrestazioni blg, KrnDTOWrapperVisPrestazioniSearch dto)
			throws WebException {
		KrnVisPrestazioniParams params;
		try {
			params = caricaVisParams(session, dto);
			return blg.leggiRighe(session, params, true).size();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
