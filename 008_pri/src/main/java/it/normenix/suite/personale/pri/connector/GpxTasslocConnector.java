/*
 * Loads and saves local tax settings for a tax type, either the general record or the record tied
 * to a place, together with their per-year bracket tables and per-year deduction rows, converting
 * backend records to DTOs through the inherited mapper. Most public methods obtain the
 * GpxBLGRegCalcCedo bean, read the GpxDACTipotass by key and attach a local record through
 * leggiTassloc, which returns an unsaved record with default settings when nothing is stored; a
 * null pkid on it means the record is not saved yet. Year lists built by caricaAnni feed the
 * year-specific reads in getTassloc and getTasslocLuogo. Saving goes through salva, which rebuilds
 * the whole tax type graph and hands it to save in one call, after which the public save methods
 * read the record back for the saved year. SagaException and RemoteException reach callers as
 * WebException via MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODetrded;
import it.normenix.suite.personale.pri.dto.GpxDTOModcalctassloc;
import it.normenix.suite.personale.pri.dto.GpxDTOScaglimpo;
import it.normenix.suite.personale.pri.dto.GpxDTOTassloc;
import it.normenix.suite.personale.pri.mapper.GpxDetrdedMapper;
import it.normenix.suite.personale.pri.mapper.GpxTasslocMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACRegioni;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.dac.GpxDACModcalctassloc;
import it.saga.pubblici.personale.dac.GpxDACScaglimpo;
import it.saga.pubblici.personale.dac.GpxDACTassloc;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type arguments bind the generic CRUD connector to the tab-base bean, the local tax DTO and
 * DAC, and GpxTasslocMapper, which getMapper() returns for every record-to-DTO conversion below.
 */
public class GpxTasslocConnector
	extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTassloc, GpxDACTassloc, GpxTasslocMapper> {

	public GpxTasslocConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTassloc> dtoClass,
			Class<GpxDACTassloc> dacClass, Class<GpxTasslocMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Overload without an authorising province; passing null selects the plain place lookup in the
	 * full overload.
	 */
	public GpxDTOTassloc getTasslocLuogoNew(AutCFGUserSession session, Long tipoTassPkid, Long luogoPkid)
			throws WebException {
		return this.getTasslocLuogoNew(session, tipoTassPkid, luogoPkid, null);
	}

	/**
	 * Builds a template for entering a new year for a place: when the place has a stored record,
	 * the settings of the first year listed by caricaAnni are loaded, then the year key and
	 * brackets are cleared so that saving creates a new year rather than overwriting the source
	 * one.
	 */
	public GpxDTOTassloc getTasslocLuogoNew(AutCFGUserSession session, Long tipoTassPkid, Long luogoPkid,
			Long provinciaAutPkid) throws WebException {
		try {
			// The bean reference obtained here is passed to the private helpers, so one lookup
			// serves the whole call.
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			// The result of read replaces the empty instance, so later steps work on the stored
			// tax type.
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			GpxDACTassloc dacTassloc = null;
			// provinciaAutPkid decides which leggiTassloc overload, and hence which backend
			// lookup, is used.
			if (provinciaAutPkid == null)
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid);
			else
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid, provinciaAutPkid);
			dacTipotass.setTasslocScaglimpoDetrded(dacTassloc);
			GpxDTOTassloc dto;
			// A null pkid means leggiTassloc built a default record, so there are no years to copy
			// and the year passed on stays null.
			if (dacTipotass.getTasslocScaglimpoDetrded().getPkid() != null) {
				List<Long> anni = this.caricaAnni(session, blgRegCalcCedo, dacTipotass);
				// Example: years [2024, 2023] in the order the backend returns them give 2024 as
				// source year; a null list gives null, and getTasslocLuogo then skips the
				// year-specific read. getTasslocLuogo reads the tax type and local record again on
				// its own.
				dto = this.getTasslocLuogo(session, blgRegCalcCedo, tipoTassPkid, luogoPkid, provinciaAutPkid,
						anni != null && anni.size() > 0 ? Integer.valueOf(anni.get(0).intValue()) : null);
			} else {
				dto = this.getTasslocLuogo(session, blgRegCalcCedo, tipoTassPkid, luogoPkid, provinciaAutPkid, null);
			}
			// With the year key and bracket array cleared, the DTO holds only the copied values;
			// salva treats a null year key as a new year and builds every bracket fresh without
			// reading stored rows.
			dto.getDacModcalctassloc().setPkid(null);
			dto.getDacModcalctassloc().setArrayScaglimpo(null);
			return dto;
		} catch (SagaException e) {
			// MsgExceptionHandler.handle returns the WebException to throw, so both backend
			// exception types reach the caller as WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * General counterpart of getTasslocNew for a place: key 0L selects the general record, and
	 * unlike the place variant it asks for years without first checking whether the record is
	 * stored.
	 */
	public GpxDTOTassloc getTasslocNew(AutCFGUserSession session, Long tipoTassPkid) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			List<Long> anni = this.caricaAnni(session, blgRegCalcCedo, dacTipotass);
			GpxDTOTassloc dto;
			if (anni != null && anni.size() > 0) {
				// The first listed year is the source of the template; with no years getTassloc
				// maps the record's settings as leggiTassloc returned them.
				dto = this.getTassloc(session, blgRegCalcCedo, tipoTassPkid, anni.get(0).intValue());
			} else {
				dto = this.getTassloc(session, blgRegCalcCedo, tipoTassPkid, null);
			}
			dto.getDacModcalctassloc().setPkid(null);
			dto.getDacModcalctassloc().setArrayScaglimpo(null);
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves the general record (null place) and returns it read back for the year in the submitted
	 * DTO; the value returned by salva is not used.
	 */
	public GpxDTOTassloc salvaTassloc(AutCFGUserSession session, GpxDTOTassloc dtoTassloc, Long tipoTassPkid)
			throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			this.salva(session, blgRegCalcCedo, blgTabBase, dtoTassloc, tipoTassPkid, null);
			return this.getTassloc(session, blgRegCalcCedo, tipoTassPkid,
					dtoTassloc.getDacModcalctassloc().getQtaAnno());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Rebuilds the tax type graph from the DTO and saves it; a null luogoPkid means the general
	 * record (key 0L), otherwise the record of that place.
	 */
	private GpxDTOTassloc salva(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, GpxBLGTabBase blgTabBase,
			GpxDTOTassloc dtoTassloc, Long tipoTassPkid, Long luogoPkid) throws WebException {
		try {
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			// Group rows are attached only when the bean returns some, so an empty result leaves
			// the tax type's own array as read.
			GpxDACTprlav[] arrayGrptassDiTprlav = blgRegCalcCedo.leggiGrptassTprlavFlag(session, dacTipotass);
			if (arrayGrptassDiTprlav.length > 0)
				dacTipotass.setArrayGrptassDiTprlav(arrayGrptassDiTprlav);
			if (luogoPkid != null) {
				dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid));
				// For a place without a stored record, the default record from leggiTassloc
				// carries no place entity, so one is read here by luogoPkid according to the tax
				// type code: R reads a region, P a province, any other code a municipality.
				if (dacTipotass.getTasslocScaglimpoDetrded().getPkid() == null) {
					if (dacTipotass.getCodTipotass().equals("R")) {
						TerDACRegioni regione = new TerDACRegioni();
						regione = (TerDACRegioni) blgTabBase.read(session, regione, luogoPkid);
						dacTipotass.getTasslocScaglimpoDetrded().setRegione(regione);
					} else if (dacTipotass.getCodTipotass().equals("P")) {
						TerDACProvince provincia = new TerDACProvince();
						provincia = (TerDACProvince) blgTabBase.read(session, provincia, luogoPkid);
						dacTipotass.getTasslocScaglimpoDetrded().setProvincia(provincia);
					} else {
						TerDACComuni comune = new TerDACComuni();
						comune = (TerDACComuni) blgTabBase.read(session, comune, luogoPkid);
						dacTipotass.getTasslocScaglimpoDetrded().setComune(comune);
					}
					// The locality code is taken from the DTO only for a new place record; a
					// stored record keeps its own.
					dacTipotass.getTasslocScaglimpoDetrded().setCodLocalita(dtoTassloc.getCodLocalita());
				}
			} else
				dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			// A DTO year key means an existing year: its stored settings for qtaAnno are loaded to
			// be overwritten; otherwise a new one starts from the same defaults leggiTassloc uses,
			// every flag true and every amount 0.
			if (dtoTassloc.getDacModcalctassloc().getPkid() != null) {
				dacTipotass.getTasslocScaglimpoDetrded().setDacModcalctassloc(blgRegCalcCedo.leggiScaglimpoTassloc(
						session, dacTipotass.getTasslocScaglimpoDetrded(), dtoTassloc.getDacModcalctassloc().getQtaAnno()));
			} else {
				dacTipotass.getTasslocScaglimpoDetrded().setDacModcalctassloc(new GpxDACModcalctassloc());
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setFlgScagliona(Boolean.TRUE);
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setImpEsenzione(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setPrcEsenzione(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setFlgDetrbase(Boolean.TRUE);
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setImpDeduzione(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setImpDeduzionefinoa(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setFlgDetrfiglio(Boolean.TRUE);
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setImpDetrdedfiglio(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc()
						.setImpDetrdedfigliofinoa(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc().setFlgDetrfiglioPH(Boolean.TRUE);
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc()
						.setImpDetrdedfiglioPH(Double.valueOf("0"));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc()
						.setImpDetrdedfiglioPHfinoa(Double.valueOf("0"));
			}
			// Only non-null DTO values overwrite these base values, so fields the DTO leaves unset
			// keep the stored or default value.
			this.ribaltaValoriDacModcalctassloc(dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc(),
					dtoTassloc.getDacModcalctassloc());
			// Brackets are rebuilt from the DTO alone; the array set below is empty, not null,
			// when the DTO sends none.
			List<GpxDACScaglimpo> listDacScaglimpo = new ArrayList<>();
			if (dtoTassloc.getDacModcalctassloc().getArrayScaglimpo() != null
					&& dtoTassloc.getDacModcalctassloc().getArrayScaglimpo().length > 0) {
				for (GpxDTOScaglimpo dtoScaglimpo : dtoTassloc.getDacModcalctassloc().getArrayScaglimpo()) {
					GpxDACScaglimpo dacScaglimpo = new GpxDACScaglimpo();
					// A stored bracket is read only when both it and its year have keys. Example:
					// year key 10 with brackets keyed 5 and null reads row 5 and creates the
					// second; with a null year key both are built new even though one carries key
					// 5.
					if (dtoScaglimpo.getPkid() != null && dtoTassloc.getDacModcalctassloc().getPkid() != null) {
						dacScaglimpo.selModcalctassloc();
						dacScaglimpo = (GpxDACScaglimpo) blgTabBase.read(session, dacScaglimpo, dtoScaglimpo.getPkid());
					}
					dacScaglimpo.setImpFinoa(dtoScaglimpo.getImpFinoa());
					dacScaglimpo.setPrcScaglione(dtoScaglimpo.getPrcScaglione());
					dacScaglimpo.setImpImpostastart(dtoScaglimpo.getImpImpostastart());
					dacScaglimpo.setCRUD(dtoScaglimpo.getCRUD());
					listDacScaglimpo.add(dacScaglimpo);
				}
			}
			dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc()
					.setArrayScaglimpo(listDacScaglimpo.toArray(new GpxDACScaglimpo[listDacScaglimpo.size()]));
			// The tax type, carrying the local record, year settings and brackets built above,
			// goes to save in one call; a null result is returned as null, otherwise the saved
			// local record is mapped.
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.save(session, dacTipotass);
			if (dacTipotass == null)
				return null;
			return this.getMapper().toDTO(dacTipotass.getTasslocScaglimpoDetrded());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Place variant of salvaTassloc: saves the record of luogoPkid and reads it back for the DTO's
	 * year, with no authorising province.
	 */
	public GpxDTOTassloc salvaTasslocLuogo(AutCFGUserSession session, GpxDTOTassloc dtoTassloc, Long tipoTassPkid,
			Long luogoPkid) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			this.salva(session, blgRegCalcCedo, blgTabBase, dtoTassloc, tipoTassPkid, luogoPkid);
			return this.getTasslocLuogo(session, blgRegCalcCedo, tipoTassPkid, luogoPkid,
					dtoTassloc.getDacModcalctassloc().getQtaAnno());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Metodo che consente di avere sempre una configurazione minima (magari con qualche 0)
	 * 
	 * @param dac    ModcalctasslocDAC
	 * @param dto    ModcalctasslocDTO
	 */
	private void ribaltaValoriDacModcalctassloc(GpxDACModcalctassloc dac, GpxDTOModcalctassloc dto) {
		// Three flags fall back to true when the DTO leaves them null; every other field keeps the
		// DAC value. Example: stored flgDetrbase false and impDeduzione 300 with both null in the
		// DTO give flgDetrbase true and impDeduzione 300.
		if (dto.getFlgScagliona() != null)
			dac.setFlgScagliona(dto.getFlgScagliona());
		if (dto.getImpEsenzione() != null)
			dac.setImpEsenzione(dto.getImpEsenzione());
		if (dto.getPrcEsenzione() != null)
			dac.setPrcEsenzione(dto.getPrcEsenzione());
		if (dto.getFlgDetrbase() != null)
			dac.setFlgDetrbase(dto.getFlgDetrbase());
		else
			dac.setFlgDetrbase(true);
		if (dto.getImpDeduzione() != null)
			dac.setImpDeduzione(dto.getImpDeduzione());
		if (dto.getImpDeduzionefinoa() != null)
			dac.setImpDeduzionefinoa(dto.getImpDeduzionefinoa());
		if (dto.getFlgDetrfiglio() != null)
			dac.setFlgDetrfiglio(dto.getFlgDetrfiglio());
		else
			dac.setFlgDetrfiglio(true);
		if (dto.getImpDetrdedfiglio() != null)
			dac.setImpDetrdedfiglio(dto.getImpDetrdedfiglio());
		if (dto.getImpDetrdedfigliofinoa() != null)
			dac.setImpDetrdedfigliofinoa(dto.getImpDetrdedfigliofinoa());
		if (dto.getFlgDetrfiglioPH() != null)
			dac.setFlgDetrfiglioPH(dto.getFlgDetrfiglioPH());
		else
			dac.setFlgDetrfiglioPH(true);
		if (dto.getImpDetrdedfiglioPH() != null)
			dac.setImpDetrdedfiglioPH(dto.getImpDetrdedfiglioPH());
		if (dto.getImpDetrdedfiglioPHfinoa() != null)
			dac.setImpDetrdedfiglioPHfinoa(dto.getImpDetrdedfiglioPHfinoa());
		// qtaAnno is copied even when null, so the year always follows the DTO.
		dac.setQtaAnno(dto.getQtaAnno());
	}

	/**
	 * Reads the general record (place 0L) and, when a year is given, replaces its year settings
	 * with those stored for that year and links them back to the record; with a null year the
	 * settings from leggiTassloc are mapped unchanged.
	 */
	public GpxDTOTassloc getTassloc(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, Long tipoTassPkid,
			Integer anno) throws WebException {
		try {
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			if (anno != null) {
				dacTipotass.getTasslocScaglimpoDetrded().setDacModcalctassloc(blgRegCalcCedo.leggiScaglimpoTassloc(
						session, dacTipotass.getTasslocScaglimpoDetrded(), anno));
				dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc()
						.setTassloc(dacTipotass.getTasslocScaglimpoDetrded());
			}
			return this.getMapper().toDTO(dacTipotass.getTasslocScaglimpoDetrded());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Overload without an authorising province.
	 */
	public GpxDTOTassloc getTasslocLuogo(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, Long tipoTassPkid,
			Long luogoPkid, Integer anno) throws WebException {
		return this.getTasslocLuogo(session, blgRegCalcCedo, tipoTassPkid, luogoPkid, null, anno);
	}

	/**
	 * Place counterpart of getTassloc; unlike it, the back link from the year settings to the
	 * record is set even when no year is given.
	 */
	public GpxDTOTassloc getTasslocLuogo(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, Long tipoTassPkid,
			Long luogoPkid, Long provinciaAutPkid, Integer anno) throws WebException {
		try {
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			GpxDACTassloc dacTassloc = null;
			if (provinciaAutPkid == null)
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid);
			else
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid, provinciaAutPkid);
			dacTipotass.setTasslocScaglimpoDetrded(dacTassloc);
			if (anno != null)
				dacTipotass.getTasslocScaglimpoDetrded().setDacModcalctassloc(blgRegCalcCedo.leggiScaglimpoTassloc(
						session, dacTipotass.getTasslocScaglimpoDetrded(), anno));
			dacTipotass.getTasslocScaglimpoDetrded().getDacModcalctassloc()
					.setTassloc(dacTipotass.getTasslocScaglimpoDetrded());
			return this.getMapper().toDTO(dacTipotass.getTasslocScaglimpoDetrded());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Bracket years of the general record; null rather than an empty list when there are none, as
	 * caricaAnni produces.
	 */
	public List<Long> getListAnni(AutCFGUserSession session, Long tipoTassPkid) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			return this.caricaAnni(session, blgRegCalcCedo, dacTipotass);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<Long> getListAnniLuogo(AutCFGUserSession session, Long tipoTassPkid, Long luogoPkid)
			throws WebException {
		return this.getListAnniLuogo(session, tipoTassPkid, luogoPkid, null);
	}

	/**
	 * Returns null without asking for years when the place has no stored record.
	 */
	public List<Long> getListAnniLuogo(AutCFGUserSession session, Long tipoTassPkid, Long luogoPkid,
			Long provinciaPkid) throws WebException {
		List<Long> anni = null;
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			GpxDACTassloc dacTassloc = null;
			if (provinciaPkid == null)
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid);
			else
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid, provinciaPkid);
			dacTipotass.setTasslocScaglimpoDetrded(dacTassloc);
			if (dacTipotass.getTasslocScaglimpoDetrded().getPkid() != null)
				anni = this.caricaAnni(session, blgRegCalcCedo, dacTipotass);
			return anni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Confirms a single year: returns a one-element list when anno is among the bracket years of
	 * the general record, else null. Example: stored years [2023, 2024] and anno 2024 give [2024];
	 * anno 2022, a null anno or an unsaved record give null.
	 */
	public List<Long> getListAnniFiltered(AutCFGUserSession session, Long tipoTassPkid, Long anno) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			if (dacTipotass.getTasslocScaglimpoDetrded().getPkid() == null)
				return null;
			List<Long> anni = this.caricaAnni(session, blgRegCalcCedo, dacTipotass);
			if (anno != null && anni != null && anni.contains(anno)) {
				List<Long> anniFiltered = new ArrayList<>();
				anniFiltered.add(anno);
				return anniFiltered;
			} else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<Long> getListAnniLuogoFiltered(AutCFGUserSession session, Long tipoTassPkid, Long luogoPkid, Long anno)
			throws WebException {
		return this.getListAnniLuogoFiltered(session, tipoTassPkid, luogoPkid, null, anno);
	}

	/**
	 * Same filtering as getListAnniFiltered, applied to the record of a place, optionally looked
	 * up with an authorising province.
	 */
	public List<Long> getListAnniLuogoFiltered(AutCFGUserSession session, Long tipoTassPkid, Long luogoPkid,
			Long provinciaAutPkid, Long anno) throws WebException {
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			GpxDACTassloc dacTassloc = null;
			if (provinciaAutPkid == null)
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid);
			else
				dacTassloc = this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid, provinciaAutPkid);
			dacTipotass.setTasslocScaglimpoDetrded(dacTassloc);
			if (dacTipotass.getTasslocScaglimpoDetrded().getPkid() == null)
				return null;
			List<Long> anni = this.caricaAnni(session, blgRegCalcCedo, dacTipotass);
			if (anno != null && anni != null && anni.contains(anno)) {
				List<Long> anniFiltered = new ArrayList<>();
				anniFiltered.add(anno);
				return anniFiltered;
			} else {
				return null;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Turns the bracket-year combo elements from the bean into numbers by parsing the text of each
	 * combo value; returns null, never an empty list, when there are none, which is why callers
	 * test both null and size. A value that does not parse throws NumberFormatException, which is
	 * not caught here.
	 */
	private List<Long> caricaAnni(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo,
			GpxDACTipotass dacTipotass) throws WebException {
		try {
			List<Long> anni = null;
			CtlComboBoxElement[] elementScaglimpo = blgRegCalcCedo.leggiAnniScaglimpo(session, dacTipotass,
					dacTipotass.getTasslocScaglimpoDetrded());
			if (elementScaglimpo != null && elementScaglimpo.length > 0) {
				anni = new ArrayList<>();
				for (CtlComboBoxElement el : elementScaglimpo)
					anni.add(Long.parseLong(el.getComboValue().toString()));
			}
			return anni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Overload without an authorising province.
	 */
	private GpxDACTassloc leggiTassloc(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo,
			GpxDACTipotass dacTipotass, Long luogoPkid) throws WebException {
		return this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, luogoPkid, null);
	}

	/**
	 * Fetches the local record for a tax type and place key, where callers pass 0L for the general
	 * record. When the bean finds nothing, a new unsaved record is built with the tax type code as
	 * area code and default settings, every flag true and every amount or percentage 0,
	 * recognisable by its null pkid; a found record only gets its tax type link set.
	 */
	private GpxDACTassloc leggiTassloc(AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo,
			GpxDACTipotass dacTipotass, Long luogoPkid, Long provinciaAutPkid) throws WebException {
		GpxDACTassloc dacTassloc;
		try {
			if (provinciaAutPkid == null)
				dacTassloc = blgRegCalcCedo.leggiTasslocDiTipotass(session, dacTipotass.getPkid(),
						dacTipotass.getCodTipotass(), luogoPkid);
			else
				dacTassloc = blgRegCalcCedo.leggiTasslocDiTipotass(session, dacTipotass.getPkid(),
						dacTipotass.getCodTipotass(), luogoPkid, provinciaAutPkid);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (dacTassloc == null) {
			dacTassloc = new GpxDACTassloc();
			dacTassloc.setTipotass(dacTipotass);
			dacTassloc.setCodTipoarea(dacTipotass.getCodTipotass());
			dacTassloc.setDacModcalctassloc(new GpxDACModcalctassloc());
			dacTassloc.getDacModcalctassloc().setFlgScagliona(Boolean.TRUE);
			dacTassloc.getDacModcalctassloc().setImpEsenzione(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setPrcEsenzione(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setFlgDetrbase(Boolean.TRUE);
			dacTassloc.getDacModcalctassloc().setImpDeduzione(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setImpDeduzionefinoa(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setFlgDetrfiglio(Boolean.TRUE);
			dacTassloc.getDacModcalctassloc().setImpDetrdedfiglio(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setImpDetrdedfigliofinoa(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setFlgDetrfiglioPH(Boolean.TRUE);
			dacTassloc.getDacModcalctassloc().setImpDetrdedfiglioPH(Double.valueOf("0"));
			dacTassloc.getDacModcalctassloc().setImpDetrdedfiglioPHfinoa(Double.valueOf("0"));
		} else
			dacTassloc.setTipotass(dacTipotass);
		return dacTassloc;
	}

	/**
	 * Same combo-to-year conversion as caricaAnni, but for the years with deduction rows of the
	 * general record; null when there are none.
	 */
	public List<Long> riempiComboAnnoDetrded(AutCFGUserSession session, Long tipoTassPkid) throws WebException {
		List<Long> anni = null;
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			CtlComboBoxElement[] elementDetrded = blgRegCalcCedo.leggiAnniDetrded(session, dacTipotass,
					dacTipotass.getTasslocScaglimpoDetrded());
			if (elementDetrded != null && elementDetrded.length > 0) {
				anni = new ArrayList<>();
				for (CtlComboBoxElement el : elementDetrded) {
					anni.add(Long.parseLong(el.getComboValue().toString()));
				}
			}
			return anni;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the deduction rows of the general record for one year and maps them with a separate
	 * mapper.
	 */
	public GpxDTODetrded[] caricaDetrded(AutCFGUserSession session, Long tipoTassPkid, Integer anno)
			throws WebException {
		GpxDTODetrded[] result = null;
		// MapStruct's Mappers.getMapper supplies the deduction mapper, separate from the inherited
		// local tax mapper.
		GpxDetrdedMapper mapperDetrded = Mappers.getMapper(GpxDetrdedMapper.class);
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			// The year stored on the record, written by salvaDetrded, overrides the argument, and
			// 0 is used when both are null. Example: argument 2024 with stored year 2023 reads the
			// 2023 rows.
			if (dacTipotass.getTasslocScaglimpoDetrded().getAnnoDatiDetrded() != null)
				anno = dacTipotass.getTasslocScaglimpoDetrded().getAnnoDatiDetrded();
			if (anno == null)
				anno = Integer.valueOf("0");
			GpxDACDetrded[] arrayDetrded = blgRegCalcCedo.leggiDetrdedTassloc(session,
					dacTipotass.getTasslocScaglimpoDetrded(), anno);
			if (arrayDetrded != null && arrayDetrded.length > 0) {
				// Returns null rather than an empty array when no rows are found.
				result = new GpxDTODetrded[arrayDetrded.length];
				for (int i = 0; i < arrayDetrded.length; i++) {
					GpxDACDetrded item = arrayDetrded[i];
					// Each row's record is linked to the tax type read here before the row is
					// mapped.
					item.getTassloc().setTipotass(dacTipotass);
					result[i] = mapperDetrded.toDTO(item);
				}
			}
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Replaces the deduction rows of the general record for one year and saves the tax type; the
	 * result wraps true only when save returns a non-null tax type.
	 */
	public CdtDTOOptional<Boolean> salvaDetrded(AutCFGUserSession session, GpxDTODetrded[] lstDetrded, Long tipoTassPkid,
			Integer anno) throws WebException {
		boolean esito = false;
		List<GpxDACDetrded> lstDacDetrded = new ArrayList<>();
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACTipotass dacTipotass = new GpxDACTipotass();
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.read(session, dacTipotass, tipoTassPkid);
			dacTipotass.setTasslocScaglimpoDetrded(this.leggiTassloc(session, blgRegCalcCedo, dacTipotass, 0L));
			GpxDACTprlav[] arrayGrptassDiTprlav = blgRegCalcCedo.leggiGrptassTprlavFlag(session, dacTipotass);
			if (arrayGrptassDiTprlav.length > 0)
				dacTipotass.setArrayGrptassDiTprlav(arrayGrptassDiTprlav);
			if (lstDetrded != null && lstDetrded.length > 0) {
				for (GpxDTODetrded dto : lstDetrded) {
					GpxDACDetrded dac = new GpxDACDetrded();
					// Rows with a key are read from storage and overwritten, rows without one are
					// created; each gets the record link and the year.
					if (dto.getPkid() != null)
						dac = (GpxDACDetrded) blgTabBase.read(session, dac, dto.getPkid());
					dac.setCodNatura(dto.getCodNatura());
					dac.setCodTipo(dto.getCodTipo());
					dac.setDesNatura(dto.getDesNatura());
					dac.setImpFinoa(dto.getImpFinoa());
					dac.setImpDa(dto.getImpDa());
					dac.setPrcDetronere(dto.getPrcDetronere());
					dac.setCRUD(dto.getCRUD());
					dac.setTassloc(dacTipotass.getTasslocScaglimpoDetrded());
					dac.setQtaAnno(anno);
					lstDacDetrded.add(dac);
				}
				// The year stored here is the one caricaDetrded later reads in place of its
				// argument.
				dacTipotass.getTasslocScaglimpoDetrded().setAnnoDatiDetrded(anno);
				dacTipotass.getTasslocScaglimpoDetrded()
						.setArrayDetrded(lstDacDetrded.toArray(new GpxDACDetrded[lstDacDetrded.size()]));
			} else {
				// A null or empty list clears the rows and sets the stored year to 0; since 0 is
				// not null, caricaDetrded then reads year 0 whatever year it is given.
				dacTipotass.getTasslocScaglimpoDetrded().setArrayDetrded(null);
				dacTipotass.getTasslocScaglimpoDetrded().setAnnoDatiDetrded(Integer.valueOf("0"));
			}
			dacTipotass = (GpxDACTipotass) blgRegCalcCedo.save(session, dacTipotass);
			if (dacTipotass != null)
				esito = true;
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
