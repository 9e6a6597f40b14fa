/*
 * Connects web-facing DTOs to the business beans that read and print the summary of "tetti" rows
 * and their accumpa records. Each public method fetches a bean through CdtBeanBuilder.getBlg,
 * turns the request into DAC parameters, calls the bean and maps the DAC result back to DTOs.
 * SagaException and RemoteException are turned into WebException by MsgExceptionHandler.
 * caricaVisParams is the shared step that builds KrnVisTettiParams from a search DTO for the paged
 * list, the row count and printing. Printing runs stampa, then putParametriStampa, then getMappa,
 * which fills the report execution's global parameters before the engine renders the document.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAccumpa;
import it.normenix.suite.core.personale.lib.dto.custom.KrnDTOWrapperTetti;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOVisTettigrpParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperTettigrp;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisTetti;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperVisTettiSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAccumpaMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnRiepTettiGrpMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnWrapperRiepTettiGrpMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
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
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppers;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.personale.dac.GpxDACSort;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAccumpa;
import it.saga.pubblici.presenzeassenze.dac.KrnDACQuadrprest;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperTettigrp;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperVisTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.reports.params.KrnDACStTettiParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTettiParams;
import it.saga.pubblici.presenzeassenze.utils.KrnVisTettigrpParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnRiepTettiConnector {
	/**
	 * Mapper built once per connector instance and used by getRiepTetti and getAccumpa; the other
	 * methods get their own instance through Mappers.getMapper.
	 */
	private final KrnAccumpaMapper krnAccumpaMapper = Mappers.getMapper(KrnAccumpaMapper.class);

	/**
	 * Returns one page of rows: builds the search parameters, copies paging and sort from the grid
	 * request, asks KrnBLGGestTetti for the rows and copies each DAC row into a DTO.
	 */
	public List<KrnDTOWrapperVisTetti> getRiepTetti(AutCFGUserSession session, KrnDTOWrapperVisTettiSearch dtoParams)
			throws WebException {
		try {
			KrnBLGGestTetti krnBLGGestTetti = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);

			// Built first because it may read organigramma and tprlav records; any failure there
			// goes to the same exception handlers below.
			KrnVisTettiParams params = caricaVisParams(session, dtoParams);

			GpxDACPaginazione gpxDACPaginazione = new GpxDACPaginazione();
			// Skip and take are passed through unchanged; getDtoPaginazione() and its sort list
			// are read without null checks, so the grid request must always send both.
			gpxDACPaginazione.setSkip(dtoParams.getDtoPaginazione().getSkip());
			gpxDACPaginazione.setTake(dtoParams.getDtoPaginazione().getTake());

			List<GpxDACSort> sort = new ArrayList<GpxDACSort>();
			GpxDACSort gpxDACSort;
			// Sort descriptors keep the grid's order, so the bean receives them in the sequence
			// the user applied them; an empty sort list gives an empty GpxDACSort list.
			for (CtlGridDTOSortDescriptor item : dtoParams.getDtoPaginazione().getSort()) {
				gpxDACSort = new GpxDACSort();
				gpxDACSort.setField(item.getField());
				gpxDACSort.setDir(item.getDir());
				sort.add(gpxDACSort);
			}

			gpxDACPaginazione.setSort(sort);

			// Same bean call as countGridRow, which passes null paging to get every matching row
			// instead of one page.
			List<KrnDACWrapperVisTetti> listTetti = krnBLGGestTetti.leggiRigheForAngular(session, params,
					gpxDACPaginazione);

			List<KrnDTOWrapperVisTetti> list = new ArrayList<KrnDTOWrapperVisTetti>();

			// Plain field-by-field copy; each row's getWrapTetti() is read without a check, so the
			// bean has to return it on every row.
			for (KrnDACWrapperVisTetti item : listTetti) {
				KrnDTOWrapperVisTetti dto = new KrnDTOWrapperVisTetti();
				dto.setIdAnagUnica(item.getIdAnagUnica());
				dto.setNumMatricola(item.getNumMatricola());
				dto.setNominativo(item.getNominativo());
				dto.setCodFiscale(item.getCodFiscale());
				dto.setDtNascita(item.getDtNascita());
				dto.setDtInizRaplav(item.getDtInizRaplav());
				dto.setDtFineRaplav(item.getDtFineRaplav());
				dto.setDesInfoRiep(item.getDesInfoRiep());
				dto.setDesInfoRiep2(item.getDesInfoRiep2());
				dto.setDesInfoRiep3(item.getDesInfoRiep3());

				// The nested wrapper is copied by hand; only tetto goes through the accumpa
				// mapper. Each quantity is copied both plain and as its Cent variant, so the
				// client has both forms.
				KrnDTOWrapperTetti wrapTetti = new KrnDTOWrapperTetti();
				wrapTetti.setDesTetto(item.getWrapTetti().getDesTetto());
				wrapTetti.setCodUnitamis(item.getWrapTetti().getCodUnitamis());
				wrapTetti.setDtaInizio(item.getWrapTetti().getDtaInizio());
				wrapTetti.setDtaFine(item.getWrapTetti().getDtaFine());
				wrapTetti.setSpettante(item.getWrapTetti().getSpettante());
				wrapTetti.setResiduo(item.getWrapTetti().getResiduo());
				wrapTetti.setFruito(item.getWrapTetti().getFruito());
				wrapTetti.setDetraz(item.getWrapTetti().getDetraz());
				wrapTetti.setDisponibile(item.getWrapTetti().getDisponibile());
				wrapTetti.setTetto(krnAccumpaMapper.toDTO(item.getWrapTetti().getTetto()));
				wrapTetti.setFruitoTot(item.getWrapTetti().getFruitoTot());
				wrapTetti.setSpettanteCent(item.getWrapTetti().getSpettanteCent());
				wrapTetti.setResiduoCent(item.getWrapTetti().getResiduoCent());
				wrapTetti.setFruitoCent(item.getWrapTetti().getFruitoCent());
				wrapTetti.setDetrazCent(item.getWrapTetti().getDetrazCent());
				wrapTetti.setDisponibileCent(item.getWrapTetti().getDisponibileCent());
				wrapTetti.setFruitoTotCent(item.getWrapTetti().getFruitoTotCent());
				wrapTetti.setFlgGruppospett(item.getWrapTetti().getFlgGruppospett());
				dto.setWrapTetti(wrapTetti);

				list.add(dto);
			}

			return list;
		} catch (SagaException e) {
			// Both checked exception types end in the same WebException path, so callers only need
			// to handle WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns accumpa records ordered by desAccum; flgEscludiGruppi is unboxed by the if, so it
	 * must not be null.
	 */
	public List<KrnDTOAccumpa> getAccumpa(AutCFGUserSession session, Boolean flgEscludiGruppi) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String query = "select dac from KrnDACAccumpa dac ";
			// When true, only rows with flgGruppospett = 0 are read; when false, rows with
			// flgGruppospett = 1 and codTpgruppo 'M' are returned as well.
			if (flgEscludiGruppi) {
				query += "where dac.flgGruppospett = 0 order by dac.desAccum";
			} else {
				query += "where (dac.flgGruppospett = 0 or (dac.flgGruppospett = 1 and dac.codTpgruppo = 'M')) order by dac.desAccum";
			}
			List<KrnDACAccumpa> list = krnBLGTabBase.readCollection(session, query).getList();
			return krnAccumpaMapper.toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the distinct anagUnica pkids of GpxDACGrppersresp rows whose group codTipo contains
	 * BDG and whose validity covers dtaElab. A row that started before dtaElab and has no end date
	 * is included. Only SagaException is converted here; RemoteException reaches the caller
	 * unchanged.
	 */
	public List<Long> getLstIdResponsabili(AutCFGUserSession session, Date dtaElab) throws WebException, RemoteException {
		try {
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			StringBuffer auxQuery = new StringBuffer();
			auxQuery.append("select distinct a.anagUnica.pkid from GpxDACGrppersresp a where a.grppers.codTipo like '%BDG%' and  a.dtaInizio <= ? "
							   + "and (a.dtaFine >= ? or a.dtaFine=null)");
			// dtaElab is bound twice, once for each placeholder, in query order: first the start
			// bound, then the end bound.
			return blg.readCollection(session, auxQuery.toString(), dtaElab, dtaElab).getList();
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the distinct accumpa records reached through KrnDACAccumdett with flgGruppospett
	 * true and codTpgruppo 'G'. distinct makes an accumpa linked to several detail rows appear
	 * once.
	 */
	public List<KrnDTOAccumpa> getAccumpaRiepGrp(AutCFGUserSession session, Long idResponsabile) throws WebException {
		try {
			KrnBLGTabBase blg = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			// Parameters are collected in the same order as the ? placeholders are appended; any
			// new condition must add its value at the same point.
			List<Object> parAccumpa = new ArrayList<Object>();
			StringBuffer auxQuery = new StringBuffer();
			auxQuery.append("select distinct dac.accumpa from KrnDACAccumdett dac where dac.accumpa.flgGruppospett = ? and dac.accumpa.codTpgruppo = ? ");
			parAccumpa.add(Boolean.TRUE);
			parAccumpa.add("G");

			// With a null idResponsabile every matching accumpa is returned; otherwise only those
			// whose detail group has that person among its responsabili.
			if(idResponsabile != null) {
				auxQuery.append("and dac.grppers.pkid in "
						+ "(select resp.grppers.pkid from GpxDACGrppersresp resp "
						+ "where resp.anagUnica.pkid = ? "
						+ ")");
				parAccumpa.add(idResponsabile);
			}

			// Leading space keeps the order by clause apart from the preceding text, which may end
			// with the closing parenthesis of the subquery.
			auxQuery.append(" order by dac.accumpa.desAccum");

			Object[] param = parAccumpa.toArray();
			List<KrnDACAccumpa> lstAccumpa = blg.readCollection(session, auxQuery.toString(), param).getList();

			KrnAccumpaMapper mapper = Mappers.getMapper(KrnAccumpaMapper.class);

			return mapper.toDTO(lstAccumpa);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the GpxDACTpmeta linked to the given ente through KrnBLGTabBase and maps it to a DTO.
	 */
	public GpxDTOTpmeta getCodInfoRiep(AutCFGUserSession session, Long pkidEnte) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			GpxDACTpmeta gpxDACTpmeta = krnBLGTabBase.leggiCodInfoRiep(session, pkidEnte);

			GpxTpmetaMapper gpxTpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);

			return gpxTpmetaMapper.toDTO(gpxDACTpmeta);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same as getCodInfoRiep, but passes codTpinfo to the bean so the lookup is narrowed by that
	 * code as well.
	 */
	public GpxDTOTpmeta getCodInfoRiepCodTp(AutCFGUserSession session, Long pkidEnte, String codTpinfo) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			GpxDACTpmeta gpxDACTpmeta = krnBLGTabBase.leggiCodInfoRiep(session, pkidEnte, codTpinfo);

			GpxTpmetaMapper gpxTpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);

			return gpxTpmetaMapper.toDTO(gpxDACTpmeta);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Produces the printed summary: builds the same parameters as the grid, prepares the report
	 * execution, runs the "rieptetti" report and returns the generated document as a DTO.
	 */
	public RepDTODocument stampa(AutCFGUserSession session, KrnDTOWrapperVisTettiSearch dtoParams)
			throws WebException {
		try {
			RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
			RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
			KrnVisTettiParams params = caricaVisParams(session, dtoParams);

			// putParametriStampa sets flgStampa to TRUE on params, so the params stored below
			// under dacVisTettiParams already carry that flag.
			RptDACReportExecution exec = putParametriStampa(session, params, blgReportEngine);

			RptDACReportParameters parametriST = new RptDACReportParameters();
			parametriST.put("dacVisTettiParams", params);
			parametriST.setFilled(true);

			RptBrowserExecuteReportParams rptBrowserExecuteReportParams = new RptBrowserExecuteReportParams();
			rptBrowserExecuteReportParams.setReportParams(parametriST);
			// Must match the report name putParametriStampa searched for; otherwise the link it
			// checked and the report run here differ.
			rptBrowserExecuteReportParams.setReportName("rieptetti");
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
	 * Converts the search DTO into KrnVisTettiParams, reading organigramma and tprlav records as
	 * needed. getPersRaplavMeta, getContratto, getEnte, getQuadratura and getGrpPers are
	 * dereferenced directly, so all must be present.
	 */
	@SuppressWarnings("unused")
	public KrnVisTettiParams caricaVisParams(AutCFGUserSession session, KrnDTOWrapperVisTettiSearch dtoParams)
			throws WebException, RemoteException, SagaException {
		OrgBLG orgBLG = CdtBeanBuilder.getBlg(OrgBLG.class);
		KrnBLGTabBase krnBLGTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
		GpxTpmetaMapper gpxTpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);

		OrgDACOrganigramma orgDACOrganigramma = null;
		// The organigramma is read only when one is selected; otherwise null is passed on.
		if (dtoParams.getPersRaplavMeta().getCtlOrganigramma() != null) {
			orgDACOrganigramma = new OrgDACOrganigramma();
			Long pkidOrganigramma = dtoParams.getPersRaplavMeta().getCtlOrganigramma().getPkid();
			orgDACOrganigramma = (OrgDACOrganigramma) orgBLG.read(session, orgDACOrganigramma, pkidOrganigramma);
		}

		// cbFoglie is true only when getCbFiglie() is exactly the string "true"; null or any other
		// text gives false.
		Boolean cbFoglie = null;
		if (dtoParams.getPersRaplavMeta().getCbFiglie() != null
				&& dtoParams.getPersRaplavMeta().getCbFiglie().equals("true")) {
			cbFoglie = true;
		} else {
			cbFoglie = false;
		}

		// Each selected tprlav id is read and replaced by its codTiporl, in input order: two ids
		// give two codes. A null or empty list yields null, not an empty list.
		List lstTpRapLav = new ArrayList();
		if (dtoParams.getPersRaplavMeta().getListTpRapLav() != null
				&& dtoParams.getPersRaplavMeta().getListTpRapLav().size() > 0) {
			GpxDACTprlav gpxDACTprlav = new GpxDACTprlav();
			for (Long id : dtoParams.getPersRaplavMeta().getListTpRapLav()) {
				gpxDACTprlav = (GpxDACTprlav) krnBLGTabBase.read(session, gpxDACTprlav, id);
				lstTpRapLav.add(gpxDACTprlav.getCodTiporl());
			}
		} else {
			lstTpRapLav = null;
		}

		// Arguments are positional and must keep the constructor's order. A grpPers pkid of 0
		// becomes null, cmbTpMetaFiltro is cast to long when set, and the three tpmeta DTOs are
		// mapped to DAC objects.
		return new KrnVisTettiParams(dtoParams.getDataGiorno(),
				dtoParams.getPersRaplavMeta().getPkid(),
				dtoParams.getPersRaplavMeta().getEdtMatricola(),
				dtoParams.getPersRaplavMeta().getEdtNome(),
				dtoParams.getPersRaplavMeta().getEdtCognome(),
				dtoParams.getPersRaplavMeta().getEdtCodFisc(),
				dtoParams.getContratto().getPkid(),
				dtoParams.getEnte().getPkid(),
				dtoParams.getQuadratura().getPkid(),
				lstTpRapLav,
				orgDACOrganigramma,
				cbFoglie,
				dtoParams.getPersRaplavMeta().getCmbTpMetaFiltro() != null ? (long) (dtoParams.getPersRaplavMeta()
						.getCmbTpMetaFiltro()) : null,
				dtoParams.getPersRaplavMeta().getListMetaval(),
				dtoParams.getLstAccumpa(),
				dtoParams.getFlgAutorizzati(),
				dtoParams.getGrpPers().getPkid().equals(0l) ? null : dtoParams.getGrpPers().getPkid(),
				(GpxDACTpmeta) gpxTpmetaMapper.toDAC(dtoParams.getTpmetaInfoRiep()),
				dtoParams.getFlgEscludiGruppi(),
				false,
				(GpxDACTpmeta) gpxTpmetaMapper.toDAC(dtoParams.getTpmetaInfoRiep2()),
				(GpxDACTpmeta) gpxTpmetaMapper.toDAC(dtoParams.getTpmetaInfoRiep3()),
				dtoParams.getFlgFormatoQta());
	}

	/**
	 * Marks params for printing, finds the report link named "rieptetti" and builds an execution
	 * whose global parameters are filled by getMappa. Throws SagaException when no such link
	 * exists.
	 */
	public RptDACReportExecution putParametriStampa(AutCFGUserSession session, KrnVisTettiParams params,
			RptBLGReportEngine blgReportEngine) throws SagaException, RemoteException {

		params.setFlgStampa(Boolean.TRUE);
		KrnDACStTettiParams parametriST = new KrnDACStTettiParams();
		parametriST.put("dacVisTettiParams", params);
		parametriST.setFilled(true);

		String reportLink = null;
		List reportLinkLst = blgReportEngine.getReportLinks(session, "krn", 1l, 0).getList();
		// The loop does not stop at the first match, so if several links carry the name
		// "rieptetti", the name of the last one is kept.
		if (reportLinkLst.size() > 0) {
			// si cerca il link del report "rieptetti"
			for (int i = 0; i < reportLinkLst.size(); i++) {
				RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
				if (repLink.getReportName() != null && !repLink.getReportName().equals("")
						&& repLink.getReportName().equals("rieptetti")) {
					reportLink = repLink.getName();
				}
			}
		}

		// Without a link the report cannot be run, so printing stops with this message before any
		// execution is built.
		if (reportLink == null) {
			throw new SagaException(new Exception("Nessun report riepilogo tetti trovato"));
		}
		RptDACReportExecution exec = new RptDACReportExecution(session, Boolean.FALSE);
		exec.setInteraction(0);
		exec.setGlobalCustomerDescription(null);
		// The execution's own global parameter map is filled by getMappa and set back on the
		// execution.
		HashMap mappa = exec.getGlobalParameters();
		mappa = getMappa(session, params, mappa);
		exec.setGlobalParameters(mappa);

		return exec;
	}

	/**
	 * Adds header values for the report to mappa and returns the same map. The ente is read
	 * unconditionally, so getIdEnte must be a valid key.
	 */
	public HashMap getMappa(AutCFGUserSession session, KrnVisTettiParams params, HashMap mappa)
			throws SagaException, RemoteException {
		GpxBLGPersonale gpxBLGPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

		GpxDACEnteaz gpxDACEnteaz = new GpxDACEnteaz();
		gpxDACEnteaz = (GpxDACEnteaz) gpxBLGPersonale.read(session, gpxDACEnteaz, params.getIdEnte());
		mappa.put("global_customer_description", gpxDACEnteaz.toString());

		// Both -1 and 0 mean no contract was chosen and put "Tutti". getIdEnteContr and
		// getIdQuadratura must be non-null because equals is called on them, while idGrpPers may
		// be null.
		if (!params.getIdEnteContr().equals(-1l) && !params.getIdEnteContr().equals(0l)) {

			GpxDACEntecontr auxEc = new GpxDACEntecontr();
			auxEc.selContratto();
			auxEc = (GpxDACEntecontr) gpxBLGPersonale.read(session, auxEc, params.getIdEnteContr());
			mappa.put("krn_desContratto", auxEc.getContratto().toString());
		} else
			mappa.put("krn_desContratto", "Tutti");

		if (!params.getIdQuadratura().equals(-1l) && !params.getIdQuadratura().equals(0l)) {

			KrnDACQuadrprest krnDACQuadrprest = new KrnDACQuadrprest();
			krnDACQuadrprest = (KrnDACQuadrprest) gpxBLGPersonale.read(session, krnDACQuadrprest,
					params.getIdQuadratura());
			mappa.put("krn_desQuadratura", krnDACQuadrprest.toString());
		} else
			mappa.put("krn_desQuadratura", "Tutti");

		if (params.getIdGrpPers() != null && !params.getIdGrpPers().equals(-1l)
				&& !params.getIdGrpPers().equals(0l)) {

			GpxDACGrppers gpxDACGrppers = new GpxDACGrppers();
			gpxDACGrppers = (GpxDACGrppers) gpxBLGPersonale.read(session, gpxDACGrppers, params.getIdGrpPers());
			mappa.put("krn_desGrppers", gpxDACGrppers.toString());
		} else
			mappa.put("krn_desGrppers", "Tutti");

		// Both branches put the key, so krn_dtaElab is always present in the map, with a null
		// value when no date is set.
		if (params.getDtaElab() != null)
			mappa.put("krn_dtaElab", params.getDtaElab());
		else
			mappa.put("krn_dtaElab", null);

		// The description is used only when the tpmeta has a non-empty code; otherwise a single
		// space is put, so the key is always filled. The same rule applies to the second and third
		// tpmeta below.
		if (params.getDacTpmetaInfoRiep() != null && params.getDacTpmetaInfoRiep().getCodTpmeta() != null
				&& params.getDacTpmetaInfoRiep().getCodTpmeta().length() > 0)
			mappa.put("krn_desIntInfoRiep", params.getDacTpmetaInfoRiep().getDesTpmeta());
		else
			mappa.put("krn_desIntInfoRiep", " ");

		if (params.getDacTpmetaInfoRiep2() != null && params.getDacTpmetaInfoRiep2().getCodTpmeta() != null
				&& params.getDacTpmetaInfoRiep2().getCodTpmeta().length() > 0)
			mappa.put("krn_desIntInfoRiep2", params.getDacTpmetaInfoRiep2().getDesTpmeta());
		else
			mappa.put("krn_desIntInfoRiep2", " ");

		if (params.getDacTpmetaInfoRiep3() != null && params.getDacTpmetaInfoRiep3().getCodTpmeta() != null
				&& params.getDacTpmetaInfoRiep3().getCodTpmeta().length() > 0)
			mappa.put("krn_desIntInfoRiep3", params.getDacTpmetaInfoRiep3().getDesTpmeta());
		else
			mappa.put("krn_desIntInfoRiep3", " ");

		// getFlgFormatoQta is unboxed, so it must be set: true puts "M", false puts "C".
		if (params.getFlgFormatoQta()) mappa.put("krn_tipoStampaQta", "M");
		else mappa.put("krn_tipoStampaQta", "C");

		return mappa;
	}

	/**
	 * Returns the grouped summary rows. It maps the DTO to DAC parameters, loads the ente's
	 * codInfoRiep, derives paging and fills the responsabili when needed before calling
	 * leggiRigheGrp.
	 */
	public List<KrnDTOWrapperTettigrp> getRiepTettiGrp(AutCFGUserSession session, KrnDTOVisTettigrpParams dtoParams)
			throws WebException {
		try {
			KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			KrnVisTettigrpParams dacParams = KrnRiepTettiGrpMapper.toDAC(session, dtoParams);
			// Carico codInfoRiep
			GpxDACTpmeta tpmeta = KrnUtils.getBLGTabBase().leggiCodInfoRiep(session, dacParams.getIdEnte());
			// Overwrites any codInfoRiep set by the mapper with the one read for the ente.
			dacParams.setDacTpmetaInfoRiep(tpmeta);
			GpxDACPaginazione dacPaginazione = KrnRiepTettiGrpMapper.getPaginazione(dtoParams);

			// Responsabili are looked up only when a date is set and the list is empty, so an
			// explicit list from the caller is kept. getLstIdResponsabili must return a non-null
			// list, since isEmpty is called on it.
			if(dacParams.getDtaElab() != null && dacParams.getLstIdResponsabili().isEmpty()) {
				List<Long> listResponsabili = getLstIdResponsabili(session, dacParams.getDtaElab());
				dacParams.setLstIdResponsabili(listResponsabili);
			}

			List<KrnDACWrapperTettigrp> result = blg.leggiRigheGrp(session, dacParams, dacPaginazione);

			KrnAccumpaMapper mapper = Mappers.getMapper(KrnAccumpaMapper.class);

			// Conversion needs the session as well as the accumpa mapper for the nested records.
			return KrnWrapperRiepTettiGrpMapper.toDTO(session, mapper, result);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Total row count for the grid; paging in the DTO is ignored.
	 */
	public Integer count(AutCFGUserSession session, KrnDTOWrapperVisTettiSearch dto) throws WebException {
		try {
			KrnBLGGestTetti blg = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			return countGridRow(session, blg, dto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Rebuilds the search parameters and counts every row the bean returns with null paging. If
	 * 137 rows match, it returns 137 whatever skip and take the grid sent.
	 */
	public Integer countGridRow(AutCFGUserSession session, KrnBLGGestTetti blg, KrnDTOWrapperVisTettiSearch dto) throws WebException {
		try {
			KrnVisTettiParams params = caricaVisParams(session,dto);
			return  blg.leggiRigheForAngular(session, params, null).size();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
