/*
 * Connects the web layer to the attendance back end for anomalies: it loads filtered lists of
 * error types, justifications and anomalies, counts them, saves edited anomaly rows and builds the
 * printed anomaly summary. Grid, count and print share one preparation chain: caricaPeriodi turns
 * the month/year range into period labels, then caricaParametri turns the filter DTO into
 * KrnVisAnomalieParams. caricaParametri also writes defaults back into the DTO, and getMappa,
 * getDesContratto and getDesQuadratura rely on them. Back-end services come from CdtBeanBuilder or
 * KrnUtils on each call. Every SagaException or RemoteException is converted to a WebException by
 * MsgExceptionHandler, except in setMyLabel.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOErrore;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperAnomalia;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAnomaliaCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORiepAnomalie;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAnomaliaMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnErroreMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnWrapperAnomaliaMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptUtils;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGContratto;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperAnomalia;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAnomalia;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACStAnomalieParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisAnomalieParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class KrnAnomaliaConnector {
	
	/**
	 * Mapper instances are created once per connector and reused by every call; only toDTO is
	 * called on them here.
	 */
	private final KrnAnomaliaMapper anomaliaMapper = Mappers.getMapper(KrnAnomaliaMapper.class);
	private final KrnErroreMapper erroreMapper = Mappers.getMapper(KrnErroreMapper.class);	
	
	/**
	 * Returns null rather than an empty list when no error type matches, so callers must handle
	 * null.
	 */
	public List<KrnDTOErrore> caricaGridErrori(AutCFGUserSession session, KrnDTORiepAnomalie dto) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);			
			
			List<Object> param = new ArrayList<>();			
			// The statement ends with "where", so addWhere must always add at least one condition;
			// it does, because a severity clause is added in every branch.
			String auxQuery = "select er from KrnDACErrore er where";				
			auxQuery += addWhere(dto, param);			
			
			// The positional parameters collected by addWhere must stay in the same order as the
			// "?" placeholders it appends.
			List<KrnDACErrore> lstErrori = blgTabBase.readCollection(session, auxQuery, param.toArray()).getList();
			if (lstErrori == null || lstErrori.size() <= 0)
				return null;
			else {
				return erroreMapper.toDTO(lstErrori);
			}
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the condition after "where" and appends bound values to queryParams in placeholder
	 * order. Example: severity "2" and type "X" give " er.codSeverita = ? and  er.codTipoerr = ? "
	 * with parameters ["2", "X"]. Without a severity, the clause restricts to severities '1' and
	 * '2' and adds no parameter.
	 */
	@SuppressWarnings("rawtypes")
	private String addWhere(KrnDTORiepAnomalie dto, List queryParams) {
		
		String where = " ";
		// Records whether a condition has already been written, so " and " is inserted only
		// between conditions.
		java.lang.Boolean colleg = false;
		
		if(dto != null) {
			if(dto.getCodSeverita() != null) {
				if (colleg)
					where += " and ";
				where += " er.codSeverita = ?";
				queryParams.add(dto.getCodSeverita());
				colleg = true;
			}
			else {
				where += " er.codSeverita in ('1', '2')";
				// The default severity clause also sets colleg, so a following type filter is
				// joined with " and ".
				colleg = true;
			}
			
			if(dto.getCodTipoerr() != null) {
				if (colleg)
					where += " and ";
				where += " er.codTipoerr = ? ";
				queryParams.add(dto.getCodTipoerr());
				colleg = true;
			}																	
		}
		else {
			where += where + " er.codSeverita in ('1', '2') ";
		}
		return where;
	}

	/**
	 * Reads every justification, sorted by the obsolete flag and then by code, and copies only id,
	 * code, description and obsolete flag into DTOs. Returns null when there are none.
	 */
	public List<GpxDTOGiustif> caricaGridGiustificativi(AutCFGUserSession session) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
						
			String auxQuery = "select giu from GpxDACGiustif giu order by giu.flgObsoleto, giu.codGiustif ";
			
			List<GpxDACGiustif> lstGiustif = blgTabBase.readCollection(session, auxQuery, new Object[] {}).getList();
			if(lstGiustif==null || lstGiustif.size() <= 0)
				return null;
			else {
				List<GpxDTOGiustif> lst = new ArrayList<>();
				for (GpxDACGiustif dac: lstGiustif) {
					GpxDTOGiustif dto = new GpxDTOGiustif();
					dto.setPkid(dac.getPkid());
					dto.setCodGiustif(dac.getCodGiustif());
					dto.setDesGiustif(dac.getDesGiustif());
					dto.setFlgObsoleto(dac.getFlgObsoleto());
					lst.add(dto);
				}
				return lst;
			}
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads one page of anomalies for the grid. It builds periods and search parameters, copies
	 * the paging and sort settings, asks KrnBLGAnomalia for the rows and turns them into custom
	 * DTOs that carry person details. It returns null when the range yields no periods, when the
	 * load type gives no parameters or when no rows come back.
	 */
	@SuppressWarnings({  "rawtypes" })
	public List<KrnDTOAnomaliaCustom> caricaGriglia(AutCFGUserSession session, KrnDTORiepAnomalie dto) throws WebException {
		try {
			// Business Logic Tab
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnBLGAnomalia blgAnomalie = KrnUtils.getBLGAnomalia();
			
			List lstPeriodi = new ArrayList();	
			List<KrnDTOAnomaliaCustom> list = new ArrayList<>();
			
			// Carico i periodi
			this.caricaPeriodi(lstPeriodi, dto.getDaAnnoCombo(), dto.getDaMeseCombo(), dto.getAdAnnoCombo(), dto.getAdMeseCombo());
			// An empty period list means a date field was missing or the start came after the end.
			if(lstPeriodi==null || lstPeriodi.size() <= 0)
				return null;
			
			// The summary metadata type is read for the fascicolo's ente and passed into the
			// parameters.
			GpxDACTpmeta dacTpmetaInfoRiep = blgTabBase.leggiCodInfoRiep(session, dto.getIdEnteFasc());
			// carico i parametri
			KrnVisAnomalieParams params = this.caricaParametri(session, blgTabBase, dto, lstPeriodi, dacTpmetaInfoRiep);
			// caricaParametri returns null when typeLoad is neither "T" nor "F".
			if(params==null)
				return null;		
			
			GpxDACPaginazione paginazione = new GpxDACPaginazione();
			paginazione.setSkip(dto.getDtoPaginazione().getSkip());
			paginazione.setTake(dto.getDtoPaginazione().getTake());
			// Each sort entry is copied field by field into the back-end sort type; with no sort
			// array, the back end's own ordering applies.
			if(dto.getDtoPaginazione().getSort()!=null && dto.getDtoPaginazione().getSort().length>0) {
				List<GpxDACSort> sort = new ArrayList<>();
				for(int i = 0; i<dto.getDtoPaginazione().getSort().length; i++) {
					GpxDACSort filter = new GpxDACSort();
					filter.setField(dto.getDtoPaginazione().getSort()[i].getField());
					filter.setDir(dto.getDtoPaginazione().getSort()[i].getDir());
					sort.add(filter);
				}
				paginazione.setSort(sort);
			}
			
			List<it.saga.pubblici.presenzeassenze.dac.KrnDACAnomalia> listaRighe = null;
			// Carico la lista delle anomalie tramite il metodo della BLG			
			List tmpQuery = blgAnomalie.leggiRighe(session, params, false, true, paginazione );						
			
			if(tmpQuery==null || tmpQuery.size() <= 0)
				return null;			
			
			
			// The row shape depends on this DTO field. When a metadata code is set, the back end
			// returns whole anomaly entities with navigable relations; otherwise it returns
			// Object[] projection rows, handled in the else branch.
			if (dto.getTpmetaInfoRiep() != null && dto.getTpmetaInfoRiep().getCodTpmeta() != null) {
				for(int i = 0; i < tmpQuery.size(); i++) {
					KrnDACAnomalia anotmp = (KrnDACAnomalia) tmpQuery.get(i);
					KrnDTOAnomaliaCustom anomaliaCustom = new KrnDTOAnomaliaCustom(anomaliaMapper.toDTO(anotmp));
					anomaliaCustom.setQtaAnomToHour(anotmp.getQtaAnomToHour());
					// Person data is reached through cartellino, rapporto di lavoro, persona and
					// anagrafe unica, so each link must be loaded on the returned entity.
					anomaliaCustom.setNumMatricola(anotmp.getCartellino().getRaplav().getNumMatricola());
					anomaliaCustom.setNome(anotmp.getCartellino().getRaplav().getPersona().getAnagUnica().getNome());
					anomaliaCustom.setCognome(anotmp.getCartellino().getRaplav().getPersona().getAnagUnica().getCognome());
					anomaliaCustom.setDataNascita(anotmp.getCartellino().getRaplav().getPersona().getAnagUnica().getDataNascita());
					anomaliaCustom.setCodiceFiscale(anotmp.getCartellino().getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
					list.add(anomaliaCustom);					
				}
				return list;
			}
			else {
				for(int i = 0; i < tmpQuery.size(); i++) {
					// Projection columns used: 0 anomaly, 1 month, 3 year, 4 card state, 8–12
					// matricola, surname, name, birth date and fiscal code, 13–15 error type,
					// severity and description, 16–19 first justification, 20–23 second
					// justification, 24 anagrafe id, 25 persona.
					Object [] tmp = (Object [])tmpQuery.get(i);		
					KrnDACAnomalia dacAnomTmp = (KrnDACAnomalia)tmp[0];
					// Partial cartellino and error objects are rebuilt from the projected columns
					// so that the mapper finds month, year, state and error data on the anomaly.
					KrnDACCartellino cart = new KrnDACCartellino();
					cart.setQtaMese((Integer)tmp[1]);
					cart.setQtaAnno((Integer)tmp[3]);
					cart.setCodStato((String)tmp[4]);
					dacAnomTmp.setCartellino(cart);
					KrnDACErrore err = new KrnDACErrore();
					err.setCodTipoerr((String)tmp[13]);
					err.setCodSeverita((String)tmp[14]);
					err.setDesErrore((String)tmp[15]);
					dacAnomTmp.setErrore(err);
					
					// Columns 16–19 are description, days flag, code and system flag. The code is
					// copied only when a description is present.
					GpxDACGiustif giustif = new GpxDACGiustif();
					if(tmp[16]!=null) {
						giustif.setDesGiustif((String)tmp[16]);
						giustif.setCodGiustif((String)tmp[18]);
					}
					if(tmp[17]!=null) {
						giustif.setFlgGiorni((Boolean)tmp[17]);
					}
					if(tmp[19]!=null) {
						giustif.setFlgSistema((Boolean)tmp[19]);
					}						
					// The justification is attached only when it has a description or a days flag,
					// so rows without one map with no giustiffas.
					if(giustif.getDesGiustif()!=null || giustif.getFlgGiorni()!=null)
						dacAnomTmp.setGiustiffas(giustif);
					
					// Same handling as the first justification, using columns 20–23 for
					// giustifgiu.
					GpxDACGiustif giustif2 = new GpxDACGiustif();
					if(tmp[20]!=null) {
						giustif2.setDesGiustif((String)tmp[20]);
						giustif2.setCodGiustif((String)tmp[22]);
					}
					if(tmp[21]!=null) {
						giustif2.setFlgGiorni((Boolean)tmp[21]);
					}
					if(tmp[23]!=null) {
						giustif2.setFlgSistema((Boolean)tmp[23]);
					}						
					if(giustif2.getDesGiustif()!=null || giustif2.getFlgGiorni()!=null)
						dacAnomTmp.setGiustifgiu(giustif2);
					
					// A lightweight rapporto is attached only when an anagrafe id was projected.
					// It links the projected persona to an anagrafe object that carries only that
					// id.
					if(tmp[24] != null) {
						GpxDACRaplav raplav = new GpxDACRaplav();
						GpxDACPersona pers = (GpxDACPersona) tmp[25];
						An1DACAnagrafeUnica anag = new An1DACAnagrafeUnica();
						raplav.setPersona(pers);
						anag.setPkid((Long) tmp[24]);
						pers.setAnagUnica(anag);
						
						dacAnomTmp.setRaplav(raplav);
					}
					
					KrnDTOAnomaliaCustom anomaliaCustom = new KrnDTOAnomaliaCustom(anomaliaMapper.toDTO(dacAnomTmp));
					anomaliaCustom.setQtaAnomToHour(dacAnomTmp.getQtaAnomToHour());
					// The matricola in column 8 is copied only when column 7 is non-null.
					if(tmp[7] != null)
						anomaliaCustom.setNumMatricola((Integer)tmp[8]);
					anomaliaCustom.setCognome((String)tmp[9]);
					anomaliaCustom.setNome((String)tmp[10]);
					anomaliaCustom.setDataNascita((Date)tmp[11]);
					anomaliaCustom.setCodiceFiscale((String)tmp[12]);
					list.add(anomaliaCustom);		
				}			
			}
			return list;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}			
	}
	
	/**
	 * Turns the filter DTO into back-end search parameters. Dates come from the DTO when given;
	 * otherwise they span from the first day of the start month to the last day of the end month.
	 * Example: start 3/2024 and end 5/2024 give 01/03/2024 to the last day of May 2024. Null
	 * contract and quadratura ids are written back into the DTO as -1, which later code reads as
	 * "all".
	 */
	private KrnVisAnomalieParams caricaParametri(AutCFGUserSession session, KrnBLGTabBase blgTabBase, KrnDTORiepAnomalie dto, List lstPeriodi, GpxDACTpmeta dacTpmetaInfoRiep) throws RemoteException, SagaException {
		
		Integer DaAnnoCombo = dto.getDaAnnoCombo();
		Integer AAnnoCombo = dto.getAdAnnoCombo();
		Integer DaMeseCombo = dto.getDaMeseCombo();
		Integer AMeseCombo = dto.getAdMeseCombo();
		Date dataDa = null;
		Date dataA = null;
		java.lang.Boolean flgNoGiustif = null;
		    	
		if(dto.getDataDa()!=null) {
			dataDa = dto.getDataDa();
			DaAnnoCombo = CmnDateUtil.getYear(dataDa);
			DaMeseCombo = CmnDateUtil.getMonth(dataDa);
		}	
		else
			dataDa = CmnDateUtil.stringToDate("01/"+ ((DaMeseCombo<10) ? "0"+DaMeseCombo : DaMeseCombo ) +"/"+DaAnnoCombo);
				
		if(dto.getDataA()!=null) {
			dataA = dto.getDataA();
			AAnnoCombo = CmnDateUtil.getYear(dataA);
			AMeseCombo = CmnDateUtil.getMonth(dataA);
		}
		else 
			dataA = CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("01/" + ( (AMeseCombo<10) ? "0"+AMeseCombo : AMeseCombo) +"/" + AAnnoCombo));
		
		// The DTO is changed in place: getMappa, getDesContratto and getDesQuadratura call equals
		// on these ids, so caricaParametri must run before them.
		if(dto.getIdContrattoFasc()==null)
			dto.setIdContrattoFasc(-1L);
		if (dto.getIdQuadrFasc()==null)
			dto.setIdQuadrFasc(-1L);
		
		// A group id of zero or below means no group filter. The getter must not return null,
		// because it is unboxed here.
		Long idGrpPers = dto.getIdGrpPers()>0L ? dto.getIdGrpPers() : null;
		
		KrnVisAnomalieParams params = null;
		// Load type "T" filters only by periods, contract, ente, quadratura, group, metadata type
		// and dates. "F" also applies the person, organisation, metadata, error, quantity and
		// justification filters.
		if(dto.getTypeLoad().equals("T")) {
			params = new KrnVisAnomalieParams(lstPeriodi, null, null, null, null, null, dto.getIdContrattoFasc(), 
					dto.getIdEnteFasc(), dto.getIdQuadrFasc(), null, null, null, null, null, 
					null, null, null, null, null, null, null, null, idGrpPers, dacTpmetaInfoRiep, dataDa, dataA);
		}
		else if(dto.getTypeLoad().equals("F")) {
			
			// Converts the optional flag into a definite TRUE or FALSE for the parameters.
			if(dto.getFlgNoGiustif() != null && dto.getFlgNoGiustif().equals(Boolean.TRUE)) {
				flgNoGiustif = Boolean.TRUE;
			}
			else {
				flgNoGiustif = Boolean.FALSE;
			}
			
			OrgDACOrganigramma org = new OrgDACOrganigramma();
			// The organisation entity is read only when an id is given; otherwise the parameter is
			// null.
			org = dto.getIdOrganigramma() != null ? (OrgDACOrganigramma) blgTabBase.read(session, org, dto.getIdOrganigramma()) : null;
			
			params = new KrnVisAnomalieParams(lstPeriodi, dto.getIdAnagUnica(), dto.getNumMatricola(), dto.getNome(), dto.getCognome(), 
					dto.getCodFiscale(), dto.getIdContrattoFasc(), dto.getIdEnteFasc(), dto.getIdQuadrFasc(), 
					dto.getLstTpRaplav(), org, dto.getFlsFiglie(), dto.getIdTpMeta(), dto.getLstValTpMeta(), 
					dto.getCodTipoerr(), dto.getCodSeverita(), dto.getFiltroQuantita(), dto.getQta1(), dto.getQta2(), flgNoGiustif, 
					dto.getLstGiustif(), dto.getLstErrori(), idGrpPers, dacTpmetaInfoRiep, dataDa, dataA);			
		}
		
		return params;		
	}

	/**
	 * Appends one "month year" label per month in the range, without zero padding, and adds
	 * nothing if any bound is null. Example: 11/2023 to 2/2024 sets DaMese 1 and aMese (12-11+1)+2
	 * = 4. The loop then adds "11 2023", "12 2023", "1 2024" and "2 2024".
	 */
	@SuppressWarnings("unchecked")
	private void caricaPeriodi(List lstPeriodi, Integer annoIni, Integer meseIni, Integer annoFin, Integer meseFin) {
		
		if(annoIni!=null && meseIni!=null && annoFin!=null && meseFin!=null) {
			Integer DaMese = meseIni;
			Integer aMese = meseFin;
			
			// Across years the loop runs from 1 to the total month count, because the month
			// counter no longer matches the calendar month. Each full year in between adds 12.
			if(annoIni < annoFin) {
				DaMese = 1;
				int diffAnni = (annoFin-1)-annoIni;
				if(diffAnni == 0) {
					aMese = (12-meseIni+1) + (meseFin);
				}
				else {
					aMese = (12-meseIni+1) + (meseFin) + (12*diffAnni);
				}
			}
	    	Integer annoForDes = annoIni;
	    	Integer month = meseIni;
	    	for(int j=DaMese;j<=aMese;j++){
	    		
	    		// The label month advances on every pass except the first. Within one year, the
	    		// loop starts at meseIni and the month advances only for j greater than meseIni.
	    		if((aMese > 12 && j > 1) || ((annoIni.intValue() == annoFin.intValue()) && (aMese <= 12) && j > meseIni) || (annoIni < annoFin && aMese <= 12 && j > 1)) {
	    			month++;
		    		// After December the month wraps to 1 and the year increases. The counter
		    		// never goes beyond 13 before it is reset.
		    		if(month > 12) {
		    			int modOp = month % 12;
		    			month=modOp;
		    			if(modOp == 1) 
		    				annoForDes++;
		    		}
	    		}
	    		
	    		String periodo = month + " " + annoForDes;
	    		lstPeriodi.add(periodo);
	    	}			
		}
	}
	
	//metodo per stampare il report delle anomalie
	public RepDTODocument stampa(AutCFGUserSession session, KrnDTORiepAnomalie dto) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			
			List lstPeriodi = new ArrayList();	
			
			// Carico i periodi
			this.caricaPeriodi(lstPeriodi, dto.getDaAnnoCombo(), dto.getDaMeseCombo(), dto.getAdAnnoCombo(), dto.getAdMeseCombo());
			if(lstPeriodi==null || lstPeriodi.size() <= 0)
				return null;
						
			// Printing always uses the full filter set; the DTO's load type is overwritten.
			dto.setTypeLoad("F");
			GpxDACTpmeta dacTpmetaInfoRiep = blgTabBase.leggiCodInfoRiep(session, dto.getIdEnteFasc());
			// carico i parametri
			KrnVisAnomalieParams params = this.caricaParametri(session, blgTabBase, dto, lstPeriodi, dacTpmetaInfoRiep);					
			
			KrnDACStAnomalieParams parametri = new KrnDACStAnomalieParams();						
			// The report receives the raw search parameters and the page-break-per-employee flag
			// through this parameter bag.
			parametri.put("saltopagDip", dto.isFlgSaltopagDip());		
			parametri.put("dacVisAnomalieParams", params);		
			parametri.setFilled(true);
			
			// prelevo il nome del report riepilogo anomalie partendo dai reportLink (e dal tipo link del report, number=1)		
			String reportLink = null;			
			// Link type 1 in area "krn" is scanned. If several links have report name "anomalie",
			// the last one wins.
			List reportLinkLst = RptUtils.getBLG().getReportLinks(session, "krn", 1L, 0).getList();	
			if (reportLinkLst.size()>0) {
				for (int i = 0; i < reportLinkLst.size(); i++) {		    		
		    		RptDACReportLink repLink = (RptDACReportLink)reportLinkLst.get(i);
		    		if (repLink.getReportName() != null &&
		    				!repLink.getReportName().equals("") && repLink.getReportName().equals("anomalie")) {
		    			reportLink = repLink.getName();
		    		}
		    	}		    					    	
			} 
			if (reportLink == null) {
				// The error thrown here is converted into a WebException by the catch below.
				throw new SagaException(new Exception("Nessun report riepilogo anomalie trovato"));
			}
			
						
			RptDACReportExecution exec = new RptDACReportExecution(session, Boolean.FALSE);
			exec.setInteraction(0);
			exec.setGlobalCustomerDescription(null);									
			
			java.util.HashMap mappa = exec.getGlobalParameters();
			// getMappa fills the header values first. The two puts that follow then replace its
			// contract and quadratura entries with the description fields, or "Tutti" when there
			// is no filter.
			mappa = getMappa(session, dto, mappa, params);						
			mappa.put("krn_desContratto", getDesContratto(session, blgTabBase, dto));
			mappa.put("krn_desQuadratura", getDesQuadratura(session, blgTabBase, dto));
			exec.setGlobalParameters(mappa);			
									
	    	RptBrowserExecuteReportParams rptBrowserExecuteReportParams = new RptBrowserExecuteReportParams();
	    	rptBrowserExecuteReportParams.setReportParams(parametri);
	    	rptBrowserExecuteReportParams.setReportName("anomalie");
	    	rptBrowserExecuteReportParams.setExec(exec);
	    			
	    	// The engine runs the report and returns a repository document, which is then mapped
	    	// to the DTO form.
	    	RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session, rptBrowserExecuteReportParams);
									
	    	return (RepDTODocument) repDocumentMapper.toDTO(repDACDocument);		
			
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the quadratura description, or "Tutti" when the id is 0 or -1. The id must not be
	 * null, which caricaParametri guarantees.
	 */
	protected String getDesQuadratura(AutCFGUserSession session, KrnBLGTabBase blg, KrnDTORiepAnomalie filter)
			throws RemoteException, SagaException {
		String desQuadratura = "Tutti";
		if (!filter.getIdQuadrFasc().equals(0L) && !filter.getIdQuadrFasc().equals(-1L)) {
			KrnDACQuadrprest dacQuadrprest = new KrnDACQuadrprest();
			dacQuadrprest = (KrnDACQuadrprest) blg.read(session, dacQuadrprest, filter.getIdQuadrFasc());
			desQuadratura = dacQuadrprest.getDesQuadratura();
		}
		return desQuadratura;
	}

	/**
	 * Returns the contract description, or "Tutti" when the id is 0 or -1. The ente-contract
	 * record is read with the ente id before the contract itself is read.
	 */
	protected String getDesContratto(AutCFGUserSession session, KrnBLGTabBase blg, KrnDTORiepAnomalie filter)
			throws RemoteException, SagaException {
		String desContratto = "Tutti";
		if (!filter.getIdContrattoFasc().equals(0L) && !filter.getIdContrattoFasc().equals(-1L)) {
			GpxDACEntecontr dacEntecontr = new GpxDACEntecontr();
			dacEntecontr = (GpxDACEntecontr) blg.read(session, dacEntecontr, filter.getIdEnteFasc());
			GpxDACContratto dacContratto = new GpxDACContratto();
			dacContratto = (GpxDACContratto) blg.read(session, dacContratto, filter.getIdContrattoFasc());
			desContratto = dacContratto.getDesContratto();
		}
		return desContratto;
	}
	
	/**
	 * Fills the report's global parameters. These are the ente description, contract and
	 * quadratura text (null when unfiltered), the period bounds, the page-break flag and the
	 * summary metadata description. The same map is returned after it is filled.
	 */
	public java.util.HashMap getMappa(AutCFGUserSession session, KrnDTORiepAnomalie dto, java.util.HashMap mappa, KrnVisAnomalieParams params ) throws SagaException, RemoteException {
		
		GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		GpxBLGContratto blgContratto = (GpxBLGContratto) CdtBeanBuilder.getBlg(GpxBLGContratto.class);
		
		GpxDACEnteaz gpxDACEnteaz = new GpxDACEnteaz();
		gpxDACEnteaz = (GpxDACEnteaz) gpxBLGPersonale.read(session, gpxDACEnteaz, dto.getIdEnteFasc());
		// The ente record must exist for the id, because toString is called on the result without
		// a null check.
		mappa.put("global_customer_description", gpxDACEnteaz.toString());	

		if(!dto.getIdContrattoFasc().equals(-1L) && !dto.getIdContrattoFasc().equals(0L)) {
			GpxDACContratto auxCo = new GpxDACContratto();
			auxCo = (GpxDACContratto) blgContratto.read(session, auxCo, dto.getIdContrattoFasc());
			mappa.put("krn_desContratto", auxCo.toString());	
		}
		else
			mappa.put("krn_desContratto", null);
		
		if(!dto.getIdQuadrFasc().equals(-1L) && !dto.getIdQuadrFasc().equals(0L)) {
			KrnDACQuadrprest krnDACQuadrprest = new KrnDACQuadrprest();
			krnDACQuadrprest = (KrnDACQuadrprest) gpxBLGPersonale.read(session, krnDACQuadrprest, dto.getIdQuadrFasc());
			mappa.put("krn_desQuadratura", krnDACQuadrprest.toString());	
		}
		else
			mappa.put("krn_desQuadratura", null);
		
		// When both dates are set they are shown as dd/MM/yyyy. Otherwise the first and last
		// period labels are used, for example "11 2023" and "2 2024".
		if(params.getDtaDa()!= null && params.getDtaA()!= null) {
			mappa.put("krn_desPeriodoDa", CmnDateUtil.dateToString(params.getDtaDa(), "dd/MM/yyyy"));	
			mappa.put("krn_desPeriodoA", CmnDateUtil.dateToString(params.getDtaA(), "dd/MM/yyyy"));	
		}
		else if(params.getLstPeriodi().size()>0) {
			mappa.put("krn_desPeriodoDa", params.getLstPeriodi().get(0));	
			mappa.put("krn_desPeriodoA", params.getLstPeriodi().get(params.getLstPeriodi().size()-1));	
		}
		else {
			mappa.put("krn_desPeriodoDa", null);	
			mappa.put("krn_desPeriodoA", null);	
		}
		mappa.put("krn_flgSaltopagDip", dto.isFlgSaltopagDip());	
		
		// A single space rather than null is stored when there is no metadata code.
		if(params.getDacTpmetaInfoRiep() != null && params.getDacTpmetaInfoRiep().getCodTpmeta() != null && params.getDacTpmetaInfoRiep().getCodTpmeta().length() > 0)
			mappa.put("krn_desIntInfoRiep", params.getDacTpmetaInfoRiep().getDesTpmeta());	
		else 
			mappa.put("krn_desIntInfoRiep", " ");	
		
		return mappa;
	}

	/**
	 * Returns the anomalies of one cartellino whose validity date is on or after startDate and
	 * before endDate, ordered by validity and start time. No match gives an empty list, not null.
	 */
	public List<KrnDTOWrapperAnomalia> riempiGridAnomalie(AutCFGUserSession session, java.lang.Long pkidCart, Date startDate, Date endDate) throws WebException {
		List<KrnDTOWrapperAnomalia> rows = new ArrayList<KrnDTOWrapperAnomalia>();
		
		try {
			// Inner fetch joins mean anomalies without a cartellino or error are not returned; the
			// two justifications use left joins and may be absent.
			String sql = "select dac from KrnDACAnomalia dac "
					+ "join fetch dac.cartellino "
					+ "join fetch dac.errore "
					+ "left join fetch dac.giustiffas "
					+ "left join fetch dac.giustifgiu "
					+ "where dac.cartellino.pkid = ? and dac.dtaValidita >= ? and dac.dtaValidita < ? "
					+ "order by dac.dtaValidita, dac.dtaInizio";
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			CdtMapper cdtMapper  = Mappers.getMapper(CdtMapper.class);

			List<KrnDACAnomalia> lst = (List<KrnDACAnomalia>) blgTabBase.readCollection(session, sql, new Object[] {pkidCart, startDate, endDate}).getList();
			for(KrnDACAnomalia cur : lst ) {
				KrnDTOWrapperAnomalia row = new KrnDTOWrapperAnomalia();
				row.setCRUD(cur.getCRUD());
				row.setPkid(cur.getPkid());
				row.setDataIns(cur.getDataIns());
				row.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(cur.getIdUtenteIns()));
				row.setDataUpd(cur.getDataUpd());
				row.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(cur.getIdUtenteUpd()));				
				row.setCountUpd(cur.getCountUpd());
				// Related entities are reduced to light pk-based DTOs; only the error is copied in
				// full, field by field.
				row.setCartellino(CdtMapper.toCdtDTOPkLite(cur.getCartellino()));
				row.setDtaValidita(cur.getDtaValidita());				
				KrnDTOErrore dtoErrore = new KrnDTOErrore();
				dtoErrore.setPkid(cur.getErrore().getPkid());
				dtoErrore.setCountUpd(cur.getErrore().getCountUpd());
				dtoErrore.setFlgNota(cur.getErrore().getFlgNota());
				dtoErrore.setCodAmbito(cur.getErrore().getCodAmbito());
				dtoErrore.setCodTipoerr(cur.getErrore().getCodTipoerr());
				dtoErrore.setCodSeverita(cur.getErrore().getCodSeverita());
				dtoErrore.setNoteErrore(cur.getErrore().getNoteErrore());
				dtoErrore.setDesErrore(cur.getErrore().getDesErrore());
				dtoErrore.setCodErrore(cur.getErrore().getCodErrore());
				row.setErrore(dtoErrore);
				row.setGiustiffas(CdtMapper.toCdtDTOPkLite(cur.getGiustiffas()));
				row.setGiustifgiu(CdtMapper.toCdtDTOPkLite(cur.getGiustifgiu()));
				row.setDtaInizio(cur.getDtaInizio());
				row.setDtaFine(cur.getDtaFine());
				row.setQtaAnom(cur.getQtaAnom());
				// The predefined anomaly id is set to the anomaly's own pkid.
				row.setIdAnomPredef(cur.getPkid());
				rows.add(row);
			}
			return rows;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads one justification by pkid and copies its document, validation and quantity settings
	 * into a DTO. The query must find a row, because getFirstDAC's result is used without a null
	 * check.
	 */
	public GpxDTOGiustif getGpxDTOGiustif(AutCFGUserSession session, Long pkid) throws WebException {		
		GpxDTOGiustif dto = null;
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			
			GpxDACGiustif dac = (GpxDACGiustif) blgTabBase.readCollection(session, "select giu from GpxDACGiustif giu where giu.pkid = ? ", new Object[] {pkid}).getFirstDAC();
			dto = new GpxDTOGiustif();
			dto.setPkid(dac.getPkid());
			dto.setDesGiustif(dac.getDesGiustif());
			dto.setFlgAllegadoc(dac.getFlgAllegadoc());
			dto.setFlgAllegadoccons(dac.getFlgAllegadoccons());
			dto.setFlgGiorni(dac.getFlgGiorni());
			dto.setFlgGiustfascia(dac.getFlgGiustfascia());
			dto.setFlgValidare(dac.getFlgValidare());
			dto.setFlgGiustxautor(dac.getFlgGiustxautor());
			dto.setQtaMingiust(dac.getQtaMingiust());
			dto.setQtaMaxgiust(dac.getQtaMaxgiust());
			dto.setQtaStepgiust(dac.getQtaStepgiust());
			dto.setPrcDovturno(dac.getPrcDovturno());
			return dto;
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Prepares edited anomaly rows and saves them through KrnBLGCartellino, returning its result.
	 * Each row gets the full cartellino and justification entities. A new quantity typed in
	 * hours.minutes form is converted to minutes when the chosen justification is hour-based.
	 */
	public boolean salvaRigheAnomalia(AutCFGUserSession session,
			int day, List<KrnDTOWrapperAnomalia> righeDTO) throws WebException {
		boolean res = false;		
		try {
			KrnBLGCartellino blgCartellino = (KrnBLGCartellino) CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);			
			
			KrnWrapperAnomaliaMapper wrapperAnomaliaMapper = Mappers.getMapper(KrnWrapperAnomaliaMapper.class);			
			List<KrnDACWrapperAnomalia> righeDAC = wrapperAnomaliaMapper.toDAC(righeDTO);
			
			for (int i=0;righeDAC!=null && i<righeDAC.size();i++) {
				KrnDACWrapperAnomalia dac = righeDAC.get(i);
				KrnDTOWrapperAnomalia dto = null;
				// Matches each converted row to its source DTO by pkid, using Objects.equals so
				// null ids compare safely. The first DTO with the same id is used.
				for(int j = 0; j < righeDTO.size(); j++) {
					if(Objects.equals(righeDTO.get(j).getPkid(), dac.getPkid())) {
						dto = righeDTO.get(j);
						break;
					}
				}
				KrnDACCartellino cartCompleto =	new KrnDACCartellino();
				// The mapped cartellino carries only its id, so the full entity is read before
				// saving.
				cartCompleto = (KrnDACCartellino) blgCartellino.read(session, cartCompleto, dac.getCartellino().getPkid());
				dac.setCartellino(cartCompleto);					
				
				if(dac.getGiustifNew()!=null) {
					GpxDACGiustif dacGiustifNew = new GpxDACGiustif();
					dacGiustifNew = (GpxDACGiustif) blgPersonale.read(session, dacGiustifNew, dto.getGiustifNew().getPkid());
					dac.setGiustifNew(dacGiustifNew);
				}
				
				// When the DTO has a decimal quantity, it is copied only if a new justification is
				// set; without one, the new quantity is cleared.
				if(dac.getQtaAnomNew()!=null && dto !=null && dto.getQtaAnomNewDec()!=null) {
					if (dac.getGiustifNew()!=null)
						dac.setQtaAnomNewDec(dto.getQtaAnomNewDec());
					else
						dac.setQtaAnomNew(null);
				}
				
				// Only for justifications counted in hours (flgGiorni false) is the value read as
				// hours.minutes and converted to minutes.
				if(dac.getQtaAnomNew()!=null && dac.getGiustifNew()!=null && dac.getGiustifNew().getFlgGiorni()!=null && dac.getGiustifNew().getFlgGiorni()==false) {
					
					Integer hh = null;
					Integer dd = null;
					// Example traces: 7.3 gives hh 7 and decimal "3", which is below 10 and so
					// becomes 30 minutes, for 450. 7.05 gives decimal "05", which starts with zero
					// and stays 5, for 425. 7.45 gives 465.
					String doubleAsString = String.valueOf(dac.getQtaAnomNew());
					int indexOfDecimal = doubleAsString.indexOf(".");
					hh = Integer.parseInt(doubleAsString.substring(0, indexOfDecimal));
					String decimal = doubleAsString.substring(indexOfDecimal);
					indexOfDecimal = decimal.indexOf(".");
					decimal = decimal.substring(indexOfDecimal+1);
					indexOfDecimal = decimal.indexOf("0");
					if(indexOfDecimal==0) {
						dd = Integer.parseInt(decimal.substring(indexOfDecimal));
					}
					else {
						if(Integer.parseInt(decimal) < 10)
							dd = Integer.parseInt(decimal) * 10;
						else
							dd = Integer.parseInt(decimal);
					}
					
					Integer sMinutes = (hh*60) + dd;
					dac.setQtaAnomNew(Double.valueOf(sMinutes));
				}
			}
			res = blgCartellino.salvaRigheAnomalia(session, righeDAC);
			return res;
		}				
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds a heading for one day of a cartellino: the day, month description, year and "-
	 * Dovuto:" followed by the due hours label. The date is parsed from unpadded parts, for
	 * example "5/3/2024".
	 */
	public CdtDTOOptional<String> getDescAnomalia(AutCFGUserSession session, KrnBLGCartellino blgCartellino, java.lang.Long pkidCart, int day) throws WebException {
		String ret ="";
		try {
			
			KrnDACCartellino cart = new KrnDACCartellino();
			cart = (KrnDACCartellino) blgCartellino.read(session, cart, pkidCart);			
			Date currDate = CmnDateUtil.stringToDate(day + "/" +cart.getQtaMese()+"/"+cart.getQtaAnno());
                        
            ret += day + " " +  CmnDateUtil.getMonthDescription(cart.getQtaMese()) +
                   " " + cart.getQtaAnno() + " - Dovuto:" + setMyLabel(session, blgCartellino, day, currDate, cart);
		}				
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(ret);
	}
	
	// etichetta con le ore dovute nel giorno ed eventuale descrizione aggiuntiva
	private String setMyLabel(AutCFGUserSession session, KrnBLGCartellino blgCartellino, int day, Date currDate, KrnDACCartellino cart) {
		String desTooltip = "";
        try {

			List lstOut = blgCartellino.findModOra(session, cart, currDate, day);
            desTooltip = CmnDoubleUtils.roundDouble((Double)lstOut.get(0), 2)+" h";
            if(lstOut.get(1) != null)
                desTooltip += " - " + lstOut.get(1);

        } catch (SagaException e) {
            e.printStackTrace();
        } catch (RemoteException re) {
            new SagaException(re).printStackTrace();
        }
        return  desTooltip;
    }

	/**
	 * Returns the total number of anomalies matching the filter by calling leggiRighe in counting
	 * mode. The first element of the returned list is the Integer total.
	 */
	public Integer countTotGridRow(AutCFGUserSession session, KrnDTORiepAnomalie dto) throws WebException {
		
		try {
			// Business Logic Tab
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnBLGAnomalia blgAnomalie = KrnUtils.getBLGAnomalia();
			
			KrnVisAnomalieParams params = null;
			List lstPeriodi = new ArrayList();	
			
			// Carico i periodi
			this.caricaPeriodi(lstPeriodi, dto.getDaAnnoCombo(), dto.getDaMeseCombo(), dto.getAdAnnoCombo(), dto.getAdMeseCombo());
			// When the range gives no periods, params stays null and is still passed to
			// leggiRighe.
			if(lstPeriodi!=null && lstPeriodi.size() > 0) {
				GpxDACTpmeta dacTpmetaInfoRiep = blgTabBase.leggiCodInfoRiep(session, dto.getIdEnteFasc());
				// carico i parametri
				params = this.caricaParametri(session, blgTabBase, dto, lstPeriodi, dacTpmetaInfoRiep);
				if(params!=null) {
					
					GpxDACPaginazione paginazione = new GpxDACPaginazione();
					paginazione.setSkip(dto.getDtoPaginazione().getSkip());
					paginazione.setTake(dto.getDtoPaginazione().getTake());
					if(dto.getDtoPaginazione().getSort()!=null && dto.getDtoPaginazione().getSort().length > 0) {
						List<GpxDACSort> sort = new ArrayList<>();
						for(int i = 0; i<dto.getDtoPaginazione().getSort().length; i++) {
							GpxDACSort filter = new GpxDACSort();
							filter.setField(dto.getDtoPaginazione().getSort()[i].getField());
							filter.setDir(dto.getDtoPaginazione().getSort()[i].getDir());
							sort.add(filter);
						}
						paginazione.setSort(sort);
					}
				}
			}
			
			// Conto le anomalie tramite il metodo della BLG
			List li = blgAnomalie.leggiRighe(session, params, true, false, null );
			return  (Integer) li.get(0);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
}
