/*
 * Builds the clockings summary for a date range, and either renders it as a report document or
 * returns one page of rows for a grid; it also loads the four lookup lists used as filters. stampa
 * and caricaGriglia share one path: caricaPeriodi expands the start and end months into "month
 * year" strings, the entity's summary-info metadata is read, and caricaParametri turns the DTO
 * into a KrnVisTimbratureParams query object. stampa then adds report flags, finds the report
 * link, fills header values through getMappa and runs the report engine, while caricaGriglia reads
 * paged rows and maps them to custom DTOs. The DTO is shared mutable state: caricaParametri writes
 * -1 into null contract and quadrature ids, and getMappa later relies on that.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOClsbadge;
import it.normenix.suite.core.personale.lib.mapper.KrnClsbadgeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCautimbra;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOOrologio;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTimbrlav;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpmisura;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORiepTimbrature;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOTimbrlavCustom;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCautimbraMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnOrologioMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTimbrlavMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTpmisuraMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptUtils;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.impl.GpxBLGContratto;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTimbrlav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTimbrature;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACStTimbratureParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTimbratureParams;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnRiepTimbratureConnector {

	/**
	 * Mappers are created once per connector and reused; timbrlavMapper serves the grid rows, the
	 * other four serve the lookup loaders.
	 */
	private final KrnTimbrlavMapper timbrlavMapper = Mappers.getMapper(KrnTimbrlavMapper.class);
	private final KrnOrologioMapper orologioMapper = Mappers.getMapper(KrnOrologioMapper.class);
	private final KrnTpmisuraMapper tpmisuraMapper = Mappers.getMapper(KrnTpmisuraMapper.class);
	private final KrnClsbadgeMapper clsbadgeMapper = Mappers.getMapper(KrnClsbadgeMapper.class);
	private final KrnCautimbraMapper cautimbraMapper  = Mappers.getMapper(KrnCautimbraMapper.class);

	/**
	 * Returns the rendered summary report, or null when the date range yields no periods; throws
	 * when no report link named timbrature exists.
	 */
	public RepDTODocument stampa(AutCFGUserSession session, KrnDTORiepTimbrature dto) throws WebException {
		try {
			//Bean necessari all'elaborazione
			KrnBLGTabBase          blgTabBase           = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			RptBLGReportEngine     blgReportEngine      = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			RepDocumentMapper      repDocumentMapper    = Mappers.getMapper(RepDocumentMapper.class);
			
			List lstPeriodi = new ArrayList();
			// Periods come only from the year and month of the two dates, so any day part is
			// ignored here and used later by caricaParametri.
			caricaPeriodi(lstPeriodi, CmnDateUtil.getYear(dto.getDtaInizio()), CmnDateUtil.getMonth(dto.getDtaInizio()),
					CmnDateUtil.getYear(dto.getDtaFine()), CmnDateUtil.getMonth(dto.getDtaFine()));
			// An empty period list (null date parts, or a start month after the end month in the
			// same year) ends the print with no document rather than an error.
			if (lstPeriodi == null || lstPeriodi.size() <= 0) { return null; }
			// Forcing F makes caricaParametri build the fully filtered query whatever typeLoad the
			// caller sent, so the report honours every filter on the form.
			dto.setTypeLoad("F");
			// The entity id must be non-null here because longValue is called on it.
			GpxDACTpmeta dacTpmetaInfoRiep = blgTabBase.leggiCodInfoRiep(session, dto.getIdEnteFasc().longValue());
			KrnVisTimbratureParams params = caricaParametri(dto, lstPeriodi, dacTpmetaInfoRiep);
			//Parametri necessari ad una stampa
			KrnDACStTimbratureParams parametri = new KrnDACStTimbratureParams();					
			// These flags go to the report as query parameters; getMappa also copies them into the
			// header values under krn_ keys.
			parametri.put("stampaErro", dto.isFlgStampaErro());
			parametri.put("stampaOrig", dto.isFlgStampaOrig());
			parametri.put("saltopagDip", dto.isFlgSaltopagDip());
			parametri.put("dacVisTimbratureParams", params);
			parametri.setFilled(true);
			// devo cercare il report link
			String reportLink = null;
			// The loop scans every link of module krn and keeps the last one whose report name is
			// timbrature, so if several match, the later one wins.
			List reportLinkLst = RptUtils.getBLG().getReportLinks(session, "krn", 1L, 0).getList();
			if (reportLinkLst.size() > 0) {
				for (int i = 0; i < reportLinkLst.size(); i++) {
					RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
					if (repLink.getReportName() != null && (!repLink.getReportName().equals("")) && repLink.getReportName().equals("timbrature")) {
						reportLink = repLink.getName();
					}
				}
			}
			if (reportLink == null) {
				throw new SagaException(new Exception("Nessun report riepilogo timbrature trovato"));
			}
			RptDACReportExecution exec = new RptDACReportExecution(session, false);
			exec.setInteraction(0);
			exec.setGlobalCustomerDescription(null);
			//**** inizio parametri "da mandare in testata"
			HashMap mappa = exec.getGlobalParameters();
			// getMappa must run after caricaParametri, because it calls equals on the contract and
			// quadrature ids, which caricaParametri replaces with -1 when they are null.
			mappa = getMappa(session, dto, mappa, lstPeriodi, dacTpmetaInfoRiep);
			//fine parametri "da mandare in testata"
			exec.setGlobalParameters(mappa);
			RptBrowserExecuteReportParams rptBrowserExecuteReportParams = new RptBrowserExecuteReportParams();
			rptBrowserExecuteReportParams.setReportParams(parametri);
			rptBrowserExecuteReportParams.setReportName("timbrature");
			rptBrowserExecuteReportParams.setExec(exec);
			RepDACDocument repDACDocument = blgReportEngine.browserExecuteReport(session,
					rptBrowserExecuteReportParams);
			return repDocumentMapper.toDTO(repDACDocument);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
		
	/**
	 * Fills the header values into the given map and returns that same map, reading the entity,
	 * the contract and the quadrature to get their descriptions.
	 */
	public HashMap getMappa(AutCFGUserSession session, KrnDTORiepTimbrature dto, HashMap mappa,
			List lstPeriodi, GpxDACTpmeta dacTpmetaInfoRiep) throws SagaException, RemoteException {
		GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
		GpxBLGContratto blgContratto = CdtBeanBuilder.getBlg(GpxBLGContratto.class);
		GpxDACEnteaz gpxDACEnteaz = new GpxDACEnteaz();
		gpxDACEnteaz = (GpxDACEnteaz) gpxBLGPersonale.read(session, gpxDACEnteaz, dto.getIdEnteFasc());
		mappa.put("global_customer_description", gpxDACEnteaz.toString()); //descrizione Ente
		// An id of -1 (set for null by caricaParametri) or 0 means no specific contract, so the
		// header shows Tutti instead of a lookup.
		if (!dto.getIdContrattoFasc().equals(-1L) && !dto.getIdContrattoFasc().equals(0L)) {
			GpxDACContratto auxCo = new GpxDACContratto();
			auxCo = (GpxDACContratto) blgContratto.read(session, auxCo, dto.getIdContrattoFasc());
			mappa.put("krn_desContratto", auxCo.toString());
		} else {
			mappa.put("krn_desContratto", "Tutti");
		}
		if (!dto.getIdQuadrFasc().equals(-1L) && !dto.getIdQuadrFasc().equals(0L)) {
			KrnDACQuadrprest krnDACQuadrprest = new KrnDACQuadrprest();
			krnDACQuadrprest = (KrnDACQuadrprest) gpxBLGPersonale.read(session, krnDACQuadrprest, dto.getIdQuadrFasc());
			mappa.put("krn_desQuadratura", krnDACQuadrprest.toString());
		} else {
			mappa.put("krn_desQuadratura", "Tutti");
		}
		if (dto.getDtaInizio() != null && dto.getDtaFine() != null) {
			// Both dates are printed as dd/MM/yyyy only when both are present; otherwise the
			// header falls back to the period strings.
			mappa.put("krn_desPeriodoDa", CmnDateUtil.dateToString(dto.getDtaInizio(), "dd/MM/yyyy"));
			mappa.put("krn_desPeriodoA", CmnDateUtil.dateToString(dto.getDtaFine(), "dd/MM/yyyy"));
		} else {
			if (lstPeriodi != null && lstPeriodi.size() > 0) {
				// The fallback uses the first and last "month year" strings, for example "11 A"
				// and "2 A+1" for a range from November of year A to February of year A+1.
				mappa.put("krn_desPeriodoDa", lstPeriodi.get(0));
				mappa.put("krn_desPeriodoA", lstPeriodi.get(lstPeriodi.size() - 1));
			} else {
				mappa.put("krn_desPeriodoDa", null);
				mappa.put("krn_desPeriodoA", null);
			}
		}
		mappa.put("krn_flgStampaErro", dto.isFlgStampaErro());
		mappa.put("krn_flgStampaOrig", dto.isFlgStampaOrig());
		mappa.put("krn_flgSaltopagDip", dto.isFlgSaltopagDip());
		// Only a metadata row with a non-empty code supplies a description; otherwise a single
		// space is used, so the header value is never null.
		if (dacTpmetaInfoRiep != null && dacTpmetaInfoRiep.getCodTpmeta() != null && dacTpmetaInfoRiep.getCodTpmeta().length() > 0) {
			mappa.put("krn_desIntInfoRiep", dacTpmetaInfoRiep.getDesTpmeta());
		} else {
			mappa.put("krn_desIntInfoRiep", " ");
		}
		return mappa;
	}

	/**
	 * Returns one page of summary rows, or null instead of an empty list when there are no
	 * periods, no query parameters or no rows.
	 */
	public List<KrnDTOTimbrlavCustom> caricaGriglia(AutCFGUserSession session, KrnDTORiepTimbrature dto) throws WebException {
		try {
			//Bean necessari all'elaborazione
			KrnBLGTabBase          blgTabBase           = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnBLGTimbrature blgTimbrature = KrnUtils.getBLGTimbrature();
			List lstPeriodi = new ArrayList();
			caricaPeriodi(lstPeriodi, CmnDateUtil.getYear(dto.getDtaInizio()), CmnDateUtil.getMonth(dto.getDtaInizio()),
					CmnDateUtil.getYear(dto.getDtaFine()), CmnDateUtil.getMonth(dto.getDtaFine()));
			if (lstPeriodi == null || lstPeriodi.size() <= 0) { return null; }

			GpxDACTpmeta dacTpmetaInfoRiep = blgTabBase.leggiCodInfoRiep(session, dto.getIdEnteFasc().longValue());

			KrnVisTimbratureParams params = caricaParametri(dto, lstPeriodi, dacTpmetaInfoRiep);
			// params is null when the DTO's typeLoad is neither T nor F, so an unknown load type
			// gives an empty grid.
			if (params == null) { return null; }
			// skip and take come from the DTO's paging object, which must be present.
			List<KrnDACTimbrlav> listaRighe = blgTimbrature.leggiRighe(session, params, true, dto.getDtoPaginazione().getSkip(), dto.getDtoPaginazione().getTake());
			if (listaRighe == null || listaRighe.size() <= 0) { return null; }
			
			List<KrnDTOTimbrlavCustom> list = new ArrayList<KrnDTOTimbrlavCustom>();
			for(int i = 0; i < listaRighe.size(); i ++) {
				KrnDACTimbrlav dac = listaRighe.get(i);
				// Each mapped row is wrapped in the custom DTO so that employee fields, which the
				// base mapping lacks, can be added.
				KrnDTOTimbrlavCustom timbrlavCustom = new KrnDTOTimbrlavCustom((KrnDTOTimbrlav) timbrlavMapper.toDTO(dac));
				// The employee number and the personal data are each copied only when their whole
				// object chain is non-null; otherwise those fields stay unset on the row.
				if(dac.getCartellino() != null && dac.getCartellino().getRaplav() != null) {
					timbrlavCustom.setNumMatricola(dac.getCartellino().getRaplav().getNumMatricola());
				}
				if(dac.getCartellino() != null && dac.getCartellino().getRaplav() != null && dac.getCartellino().getRaplav().getPersona() != null &&
						dac.getCartellino().getRaplav().getPersona().getAnagUnica() != null) {
					timbrlavCustom.setCognome(dac.getCartellino().getRaplav().getPersona().getAnagUnica().getCognome());
					timbrlavCustom.setNome(dac.getCartellino().getRaplav().getPersona().getAnagUnica().getNome());
					timbrlavCustom.setDataNascita(dac.getCartellino().getRaplav().getPersona().getAnagUnica().getDataNascita());
					timbrlavCustom.setCodiceFiscale(dac.getCartellino().getRaplav().getPersona().getAnagUnica().getCodiceFiscale());
				}
				list.add(timbrlavCustom);
			}
			return list;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds the query object from the DTO; it writes defaults back into the DTO, and returns null
	 * for an unknown typeLoad.
	 */
	private KrnVisTimbratureParams caricaParametri(KrnDTORiepTimbrature dto, List lstPeriodi, GpxDACTpmeta dacTpmetaInfoRiep) throws WebException {
		Date dtaInizio = dto.getDtaInizio();
		Date dtaFine = dto.getDtaFine();
		// Adding 23 hours, 59 minutes and 59 seconds moves an end date at 00:00:00 to 23:59:59 of
		// the same day, so clockings made on the last day are included.
		dtaFine = new Timestamp(CmnDateUtil.addHours(dtaFine, 23).getTime());
		dtaFine = new Timestamp(CmnDateUtil.addMinutes(dtaFine, 59).getTime());
		dtaFine = new Timestamp(CmnDateUtil.addSeconds(dtaFine, 59).getTime());
		// Null contract and quadrature ids become -1, the no-filter value that getMappa also
		// tests.
		if (dto.getIdContrattoFasc() == null) { dto.setIdContrattoFasc(-1L); }
		if (dto.getIdQuadrFasc() == null) { dto.setIdQuadrFasc(-1L); }
		// A group id of zero or less means no group filter and is passed as null; a null group id
		// would fail on longValue.
		Long idGrpPers = dto.getIdGrpPers().longValue() > 0 ? dto.getIdGrpPers() : null;
		KrnVisTimbratureParams params = null;
		// T passes only the periods, contract, entity, quadrature, group, metadata and dates;
		// every person, device and error filter is null, and both numeric options are 0.
		if (dto.getTypeLoad().equals("T")) {
			params = new KrnVisTimbratureParams(lstPeriodi, null, null, null, null, null,
					dto.getIdContrattoFasc(), dto.getIdEnteFasc(), dto.getIdQuadrFasc(), null,
					null, null, null, 0, 0, null,
					null, null, null, null, null,
					null, null, null, idGrpPers, dacTpmetaInfoRiep,
					dtaInizio, dtaFine);
		} else if (dto.getTypeLoad().equals("F")) {
			// tipoTimbrature "0" selects flgInsautomatico true, "1" selects false, and any other
			// value, null included, leaves it null.
			Boolean flgInsautomatico = null;
			if (dto.getTipoTimbrature() != null && dto.getTipoTimbrature().equals("0")) {
				flgInsautomatico = true;
			} else if (dto.getTipoTimbrature() != null && dto.getTipoTimbrature().equals("1")) {
				flgInsautomatico = false;
			}
			params = new KrnVisTimbratureParams(lstPeriodi, dto.getIdAnagUnica(), dto.getNumMatricola(), dto.getNome(), dto.getCognome(), dto.getCodFiscale(),
					dto.getIdContrattoFasc(), dto.getIdEnteFasc(), dto.getIdQuadrFasc(), dto.getLstOrologio(),
					dto.getLstTpmisura(), dto.getLstClsbadge(), dto.getLstCautimbra(), dto.getAccoppiate(), dto.getPresenzaCausali(),
					flgInsautomatico, dto.getInNotinModificaOra(), dto.getInNotinModificaEu(),
					dto.getInNotinModificaCausale(), dto.getInNotinAnnulla(), dto.getInNotinErrore0(),
					dto.getInNotinErrore1(), dto.getInNotinErrore2(), dto.getInNotinCausali(), idGrpPers, dacTpmetaInfoRiep, dtaInizio, dtaFine);
		}
		return params;
	}

	// Aggiunge alla lista un periodo "mese anno" per ogni mese compreso tra inizio e fine
	private void caricaPeriodi(List lstPeriodi, Integer annoIni, Integer meseIni, Integer annoFin, Integer meseFin) {
		// Any null part leaves the list untouched, which callers read as no periods.
		if (annoIni == null || meseIni == null || annoFin == null || meseFin == null) { return; }
		Integer DaMese = meseIni;
		Integer aMese = meseFin;
		// Across years the loop runs from 1 to the total month count: from month 11 of year A to
		// month 2 of year A+1, diffAnni is 0 and aMese is (12-11+1)+2 = 4, giving four periods.
		if (annoIni < annoFin) {
			DaMese = 1;
			int diffAnni = annoFin - 1 - annoIni;
			if (diffAnni == 0) {
				aMese = ((12 - meseIni) + 1) + meseFin;
			} else {
				// Each full year in between adds 12 months: from month 11 of A to month 2 of A+2,
				// diffAnni is 1 and aMese is 2+2+12 = 16.
				aMese = ((12 - meseIni) + 1) + meseFin + ((12 * diffAnni));
			}
		}
		Integer annoForDes = annoIni;
		Integer month = meseIni;
		for (int j = DaMese; j <= aMese; j++) {
			// The first pass keeps month at meseIni; later passes advance it, in the same-year
			// case only once j passes meseIni, so a range from month 3 to month 5 of A yields "3
			// A", "4 A", "5 A".
			if ((aMese > 12 && j > 1) || (annoIni.intValue() == annoFin.intValue() && aMese <= 12 && j > meseIni) || (annoIni < annoFin && aMese <= 12 && j > 1)) {
				month += 1;
				if (month > 12) {
					// month only reaches 13 before wrapping, so 13 % 12 gives 1 and the year moves
					// on; in the cross-year example the third pass gives "1 A+1".
					int modOp = month % 12;
					month = modOp;
					if (month == 1) {
						annoForDes = annoForDes + 1;
					}
				}
			}
			// The period string is the month without leading zero, a space, then the year.
			String periodo = month + " " + annoForDes;
			lstPeriodi.add(periodo);
		}
	}

	/**
	 * Loads every clock device row for the filter grid, mapped to DTOs, or null when the table is
	 * empty.
	 */
	public List<KrnDTOOrologio> caricagridOrologio(AutCFGUserSession session) throws WebException {
		try {
			//Bean necessari all'elaborazione
			KrnBLGTabBase          blgTabBase           = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String auxQuery = "select a from KrnDACOrologio a ";
			List<KrnDACOrologio> lstOrologio = blgTabBase.readCollection(session, auxQuery).getList();
			if (lstOrologio != null && lstOrologio.size() > 0) { return orologioMapper.toDTO(lstOrologio); }
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads every badge class row for the filter grid, or null when none exist.
	 */
	public List<KrnDTOClsbadge> caricaGridClsbadge(AutCFGUserSession session) throws WebException {
		try {
			//Bean necessari all'elaborazione
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String auxQuery = "select a from KrnDACClsbadge a";
			List<KrnDACClsbadge> lstClsbadge = blgTabBase.readCollection(session, auxQuery).getList();
			if (lstClsbadge != null && lstClsbadge.size() > 0) { return clsbadgeMapper.toDTO(lstClsbadge); }
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads every measure type row for the filter grid, or null when none exist.
	 */
	public List<KrnDTOTpmisura> caricaGridTpmisura(AutCFGUserSession session) throws WebException {
		try {
			//Bean necessari all'elaborazione
			KrnBLGTabBase          blgTabBase           = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String auxQuery = "select a from KrnDACTpmisura a";
			List<KrnDACTpmisura> lstTpmisura = blgTabBase.readCollection(session, auxQuery).getList();
			if (lstTpmisura != null && lstTpmisura.size() > 0) { return tpmisuraMapper.toDTO(lstTpmisura); }
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads every clocking reason row for the filter grid, or null when none exist.
	 */
	public List<KrnDTOCautimbra> caricaGridCautimbra(AutCFGUserSession session) throws WebException {
		try {
			//Bean necessari all'elaborazione
			KrnBLGTabBase          blgTabBase           = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String auxQuery = "select a from KrnDACCautimbra a";
			List<KrnDACCautimbra> lstCautimbra = blgTabBase.readCollection(session, auxQuery).getList();
			if (lstCautimbra != null && lstCautimbra.size() > 0) { return cautimbraMapper.toDTO(lstCautimbra); }
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
