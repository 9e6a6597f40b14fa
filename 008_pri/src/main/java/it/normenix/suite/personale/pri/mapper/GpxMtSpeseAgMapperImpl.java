/*
 * Converts GpxDACMtSpeseAg rows to GpxDTOMtSpeseAg and back, one object at a time or as arrays and
 * lists. Each collection method returns null for null input and builds an output of the same size.
 * It hands each element to the single-object method, so order is kept and a null element becomes a
 * null entry. Toward the DTO, a batch first goes through cdtMapper.loadUserLogCache, and each item
 * may be replaced whole by the result of resolveProxy. Toward the DAC, references come back
 * through cdtMapper.resolve. Only the DTO direction carries the available agencies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtSpeseAg and GpxDTOMtSpeseAg (its mission by the mission's mapper, the agencies offered as references), in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtSpeseAgMapperImpl extends GpxMtSpeseAgMapper
{

	/**
	 * Helpers are taken from the MapStruct Mappers factory when the instance is built; the
	 * single-object methods call them for messages, user fields, references and the nested
	 * mission.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxMtMissioneMapper gpxMtMissioneMapper = Mappers.getMapper(GpxMtMissioneMapper.class);

	@Override
	public GpxDTOMtSpeseAg toDTO(GpxDACMtSpeseAg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtSpeseAg gpxDTOMtSpeseAg = new GpxDTOMtSpeseAg();
		// resolveProxy is tried on the fresh, empty DTO before any field is copied. When it
		// returns an object, that object is the result as is, and none of the copies below, nor
		// resolveToString, run for this row.
		GpxDTOMtSpeseAg target = cdtMapper.resolveProxy(gpxDTOMtSpeseAg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtSpeseAg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtSpeseAg.setCRUD(dac.getCRUD());
		gpxDTOMtSpeseAg.setPkid(dac.getPkid());
		gpxDTOMtSpeseAg.setDataIns(dac.getDataIns());
		// User fields go through cdtMapper both ways: here they become user-log DTOs, and toDAC
		// turns them back with resolve(..., Long.class).
		gpxDTOMtSpeseAg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtSpeseAg.setDataUpd(dac.getDataUpd());
		gpxDTOMtSpeseAg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtSpeseAg.setCountUpd(dac.getCountUpd());
		// The mission is mapped in full by the mission mapper. The references that follow become
		// CdtDTOPkLite values through the static toCdtDTOPkLite.
		gpxDTOMtSpeseAg.setMissione(gpxMtMissioneMapper.toDTO(dac.getMissione()));
		gpxDTOMtSpeseAg.setDetAgSpesa(CdtMapper.toCdtDTOPkLite(dac.getDetAgSpesa()));
		gpxDTOMtSpeseAg.setDocDocumenti(CdtMapper.toCdtDTOPkLite(dac.getDocDocumenti()));
		gpxDTOMtSpeseAg.setTpspesa(CdtMapper.toCdtDTOPkLite(dac.getTpspesa()));
		gpxDTOMtSpeseAg.setMezzo(CdtMapper.toCdtDTOPkLite(dac.getMezzo()));
		// agenzieDisponibili is set only here; toDAC and copyFieldsFromDtoToDac copy no such
		// field, so it does not travel back to the DAC.
		gpxDTOMtSpeseAg.setAgenzieDisponibili(CdtMapper.toCdtDTOPkLite(dac.getAgenzieDisponibili()));
		gpxDTOMtSpeseAg.setCodStato(dac.getCodStato());
		gpxDTOMtSpeseAg.setDtaInvioPrev(dac.getDtaInvioPrev());
		gpxDTOMtSpeseAg.setDtaRicezPrev(dac.getDtaRicezPrev());
		gpxDTOMtSpeseAg.setDtaInvioRich(dac.getDtaInvioRich());
		gpxDTOMtSpeseAg.setDtaRicezione(dac.getDtaRicezione());
		gpxDTOMtSpeseAg.setCodDocumento(dac.getCodDocumento());
		gpxDTOMtSpeseAg.setImpSpesa(dac.getImpSpesa());
		gpxDTOMtSpeseAg.setImpDiritti(dac.getImpDiritti());
		gpxDTOMtSpeseAg.setDesNote(dac.getDesNote());
		gpxDTOMtSpeseAg.setDesNote2(dac.getDesNote2());
		gpxDTOMtSpeseAg.setDesNote3(dac.getDesNote3());
		gpxDTOMtSpeseAg.setFlgRiconciliata(dac.getFlgRiconciliata());
		gpxDTOMtSpeseAg.setDtaRiconciliata(dac.getDtaRiconciliata());
		gpxDTOMtSpeseAg.setDesRiconciliata(dac.getDesRiconciliata());
		gpxDTOMtSpeseAg.setDesNomeFileRic(dac.getDesNomeFileRic());
		gpxDTOMtSpeseAg.setDesHashFileRic(dac.getDesHashFileRic());
		// This runs last, after every field is set, so it sees the filled DTO alongside its
		// source.
		CdtMapper.resolveToString(gpxDTOMtSpeseAg, dac);
		return gpxDTOMtSpeseAg;
	}

	@Override
	public GpxDTOMtSpeseAg[] toDTO(GpxDACMtSpeseAg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtSpeseAg[] tmp = new GpxDTOMtSpeseAg[dacs.length];
		// This is called once for the whole batch, with the still-empty target and all the
		// sources, before any toDTO(item) runs, so whatever it prepares is in place for every
		// item.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i runs beside the for-each so that slot i takes element i. For [a, null, b] the result
		// is [A, null, B], since toDTO(null) returns null.
		for (GpxDACMtSpeseAg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtSpeseAg> toDTO(List<GpxDACMtSpeseAg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtSpeseAg> list = new ArrayList<>(dacs.size());
		// This is the same batch step as in the array form, ahead of a loop that adds one DTO per
		// element in source order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtSpeseAg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtSpeseAg> toDTOList(GpxDACMtSpeseAg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtSpeseAg> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtSpeseAg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtSpeseAg[] toDTOArray(List<GpxDACMtSpeseAg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtSpeseAg[] tmp = new GpxDTOMtSpeseAg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtSpeseAg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtSpeseAg toDAC(GpxDTOMtSpeseAg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built on every call. Unlike toDTO there is no proxy check, and the
		// DTO-to-DAC collection methods run no batch step.
		GpxDACMtSpeseAg d = new GpxDACMtSpeseAg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The mission goes back through the mission mapper's toDAC; the other references are
		// looked up by cdtMapper.resolve with their target DAC class.
		d.setMissione(gpxMtMissioneMapper.toDAC(dto.getMissione()));
		d.setDetAgSpesa(cdtMapper.resolve(dto.getDetAgSpesa(), GpxDACMtDetAgSpesa.class));
		d.setDocDocumenti(cdtMapper.resolve(dto.getDocDocumenti(), DocDACDocumenti.class));
		d.setTpspesa(cdtMapper.resolve(dto.getTpspesa(), GpxDACMttpspesa.class));
		d.setMezzo(cdtMapper.resolve(dto.getMezzo(), GpxDACMtMezzo.class));
		d.setCodStato(dto.getCodStato());
		d.setDtaInvioPrev(dto.getDtaInvioPrev());
		d.setDtaRicezPrev(dto.getDtaRicezPrev());
		d.setDtaInvioRich(dto.getDtaInvioRich());
		d.setDtaRicezione(dto.getDtaRicezione());
		d.setCodDocumento(dto.getCodDocumento());
		d.setImpSpesa(dto.getImpSpesa());
		d.setImpDiritti(dto.getImpDiritti());
		d.setDesNote(dto.getDesNote());
		d.setDesNote2(dto.getDesNote2());
		d.setDesNote3(dto.getDesNote3());
		d.setFlgRiconciliata(dto.getFlgRiconciliata());
		d.setDtaRiconciliata(dto.getDtaRiconciliata());
		d.setDesRiconciliata(dto.getDesRiconciliata());
		d.setDesNomeFileRic(dto.getDesNomeFileRic());
		d.setDesHashFileRic(dto.getDesHashFileRic());
		// This runs after countUpd and every other field have been copied, so it acts on the
		// filled DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtSpeseAg[] toDAC(GpxDTOMtSpeseAg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtSpeseAg[] tmp = new GpxDACMtSpeseAg[dtos.length];
		int i = 0;
		for (GpxDTOMtSpeseAg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtSpeseAg> toDAC(List<GpxDTOMtSpeseAg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtSpeseAg> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtSpeseAg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtSpeseAg> toDACList(GpxDTOMtSpeseAg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtSpeseAg> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtSpeseAg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtSpeseAg[] toDACArray(List<GpxDTOMtSpeseAg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtSpeseAg[] tmp = new GpxDACMtSpeseAg[dtos.size()];
		int i = 0;
		for (GpxDTOMtSpeseAg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtSpeseAg copyFieldsFromDtoToDac(GpxDTOMtSpeseAg dto, GpxDACMtSpeseAg dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. With a non-null dto, dac must not be
		// null, since its setters are called directly.
		if (dto == null) {
			return null;
		}
		// This overwrites on the caller's object the same fields toDAC fills, pkid and CRUD
		// included, and returns that same object.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setMissione(gpxMtMissioneMapper.toDAC(dto.getMissione()));
		dac.setDetAgSpesa(cdtMapper.resolve(dto.getDetAgSpesa(), GpxDACMtDetAgSpesa.class));
		dac.setDocDocumenti(cdtMapper.resolve(dto.getDocDocumenti(), DocDACDocumenti.class));
		dac.setTpspesa(cdtMapper.resolve(dto.getTpspesa(), GpxDACMttpspesa.class));
		dac.setMezzo(cdtMapper.resolve(dto.getMezzo(), GpxDACMtMezzo.class));
		dac.setCodStato(dto.getCodStato());
		dac.setDtaInvioPrev(dto.getDtaInvioPrev());
		dac.setDtaRicezPrev(dto.getDtaRicezPrev());
		dac.setDtaInvioRich(dto.getDtaInvioRich());
		dac.setDtaRicezione(dto.getDtaRicezione());
		dac.setCodDocumento(dto.getCodDocumento());
		dac.setImpSpesa(dto.getImpSpesa());
		dac.setImpDiritti(dto.getImpDiritti());
		dac.setDesNote(dto.getDesNote());
		dac.setDesNote2(dto.getDesNote2());
		dac.setDesNote3(dto.getDesNote3());
		dac.setFlgRiconciliata(dto.getFlgRiconciliata());
		dac.setDtaRiconciliata(dto.getDtaRiconciliata());
		dac.setDesRiconciliata(dto.getDesRiconciliata());
		dac.setDesNomeFileRic(dto.getDesNomeFileRic());
		dac.setDesHashFileRic(dto.getDesHashFileRic());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

