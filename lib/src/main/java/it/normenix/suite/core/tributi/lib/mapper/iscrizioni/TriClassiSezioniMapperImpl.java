/*
 * Converts TriDACClassiSezioni rows to TriDTOClassiSezioni and back, with single-object, array and
 * list forms in each direction. Each row carries the insert/update audit fields, progressivo and
 * des. It also has four links: enumSezione and enumTipoIstituto, both TriDACEnumProprieta on the
 * DAC side, plus istituto and periodoErogato. The links travel DTO-ward as key objects from
 * toCdtDTOPkLite and are resolved back with cdtMapper.resolve. The batch forms keep input order,
 * and only the DTO-ward ones call loadUserLogCache first.
 */
package it.normenix.suite.core.tributi.lib.mapper.iscrizioni;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.dto.iscrizioni.TriDTOClassiSezioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.tributi.TriDACClassiSezioni;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import it.saga.pubblici.tributi.TriDACIstituti;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACClassiSezioni and TriDTOClassiSezioni, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriClassiSezioniMapperImpl extends TriClassiSezioniMapper
{

	/**
	 * Instance helper for proxies, user logs and reference resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOClassiSezioni toDTO(TriDACClassiSezioni dac) throws WebException
	{
		// Null maps to null, so the batch loops keep null elements in place.
		if (dac == null) {
			return null;
		}
		TriDTOClassiSezioni triDTOClassiSezioni = new TriDTOClassiSezioni();
		// If resolveProxy returns non-null, that object is the result and the new DTO is discarded
		// unfilled.
		TriDTOClassiSezioni target = cdtMapper.resolveProxy(triDTOClassiSezioni, dac);
		if (target != null) {
			return target;
		}
		triDTOClassiSezioni.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOClassiSezioni.setCRUD(dac.getCRUD());
		triDTOClassiSezioni.setPkid(dac.getPkid());
		triDTOClassiSezioni.setDataIns(dac.getDataIns());
		// User ids become user-log objects here; toDAC resolves them back to Long.
		triDTOClassiSezioni.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOClassiSezioni.setDataUpd(dac.getDataUpd());
		triDTOClassiSezioni.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOClassiSezioni.setCountUpd(dac.getCountUpd());
		triDTOClassiSezioni.setProgressivo(dac.getProgressivo());
		triDTOClassiSezioni.setDes(dac.getDes());
		// Both enum links become key objects in the same way; only the DAC side distinguishes
		// them, by property and not by class.
		triDTOClassiSezioni.setEnumSezione(CdtMapper.toCdtDTOPkLite(dac.getEnumSezione()));
		triDTOClassiSezioni.setEnumTipoIstituto(CdtMapper.toCdtDTOPkLite(dac.getEnumTipoIstituto()));
		triDTOClassiSezioni.setIstituto(CdtMapper.toCdtDTOPkLite(dac.getIstituto()));
		triDTOClassiSezioni.setPeriodoErogato(CdtMapper.toCdtDTOPkLite(dac.getPeriodoErogato()));
		// Called after every setter, on the complete DTO.
		CdtMapper.resolveToString(triDTOClassiSezioni, dac);
		return triDTOClassiSezioni;
	}

	@Override
	public TriDTOClassiSezioni[] toDTO(TriDACClassiSezioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOClassiSezioni[] tmp = new TriDTOClassiSezioni[dacs.length];
		// Called once per batch, before any element is mapped, while the array is still all nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Position k of dacs maps to slot k; an empty input gives an empty array.
		int i = 0;
		for (TriDACClassiSezioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOClassiSezioni> toDTO(List<TriDACClassiSezioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Starts at size zero with capacity dacs.size(); add keeps input order.
		List<TriDTOClassiSezioni> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACClassiSezioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOClassiSezioni> toDTOList(TriDACClassiSezioni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same as the list form, with an array as the source.
		List<TriDTOClassiSezioni> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACClassiSezioni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOClassiSezioni[] toDTOArray(List<TriDACClassiSezioni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// List in, array out; the slots are filled in iteration order.
		TriDTOClassiSezioni[] tmp = new TriDTOClassiSezioni[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACClassiSezioni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACClassiSezioni toDAC(TriDTOClassiSezioni dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh instance, so any field not set below keeps its constructor default.
		TriDACClassiSezioni d = new TriDACClassiSezioni();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setProgressivo(dto.getProgressivo());
		d.setDes(dto.getDes());
		// enumSezione and enumTipoIstituto resolve to the same class, TriDACEnumProprieta;
		// swapping these two lines would put each value into the other property with no type
		// error.
		d.setEnumSezione(cdtMapper.resolve(dto.getEnumSezione(), TriDACEnumProprieta.class));
		d.setEnumTipoIstituto(cdtMapper.resolve(dto.getEnumTipoIstituto(), TriDACEnumProprieta.class));
		// istituto resolves to TriDACIstituti and periodoErogato to TriDACPeriodiErogati.
		d.setIstituto(cdtMapper.resolve(dto.getIstituto(), TriDACIstituti.class));
		d.setPeriodoErogato(cdtMapper.resolve(dto.getPeriodoErogato(), TriDACPeriodiErogati.class));
		// Runs after setCountUpd, so its write to the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACClassiSezioni[] toDAC(TriDTOClassiSezioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call in this direction; null elements become null slots.
		TriDACClassiSezioni[] tmp = new TriDACClassiSezioni[dtos.length];
		int i = 0;
		for (TriDTOClassiSezioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACClassiSezioni> toDAC(List<TriDTOClassiSezioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Grows by add from an initial capacity of dtos.size().
		List<TriDACClassiSezioni> list = new ArrayList<>(dtos.size());
		for (TriDTOClassiSezioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACClassiSezioni> toDACList(TriDTOClassiSezioni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array in, list out; order is kept.
		List<TriDACClassiSezioni> list = new ArrayList<>(dtos.length);
		for (TriDTOClassiSezioni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACClassiSezioni[] toDACArray(List<TriDTOClassiSezioni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// List in, array out; the counter follows the iteration order.
		TriDACClassiSezioni[] tmp = new TriDACClassiSezioni[dtos.size()];
		int i = 0;
		for (TriDTOClassiSezioni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACClassiSezioni copyFieldsFromDtoToDac(TriDTOClassiSezioni dto, TriDACClassiSezioni dac) throws WebException
	{
		// A null dto returns null, not dac. A null dac with a non-null dto throws a
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Copies the same fields in the same order as toDAC into the caller's dac, which is
		// returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setProgressivo(dto.getProgressivo());
		dac.setDes(dto.getDes());
		dac.setEnumSezione(cdtMapper.resolve(dto.getEnumSezione(), TriDACEnumProprieta.class));
		dac.setEnumTipoIstituto(cdtMapper.resolve(dto.getEnumTipoIstituto(), TriDACEnumProprieta.class));
		dac.setIstituto(cdtMapper.resolve(dto.getIstituto(), TriDACIstituti.class));
		dac.setPeriodoErogato(cdtMapper.resolve(dto.getPeriodoErogato(), TriDACPeriodiErogati.class));
		// Runs after the plain countUpd copy, so its value wins.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
