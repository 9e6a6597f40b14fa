/*
 * Converts records in both directions between GpxDAC730LoadRow and GpxDTO730LoadRow by copying
 * fields through getters and setters. Only messages and the two user ids are transformed; every
 * other field is copied unchanged. The single-element toDTO and toDAC do the work, and each array
 * or list overload calls them once per element in input order. Only the DTO-bound collection forms
 * first preload the user-log cache for the whole batch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO730LoadRow;
import it.saga.pubblici.personale.dac.wrapper.GpxDAC730LoadRow;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDAC730LoadRow and GpxDTO730LoadRow, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx730LoadRowMapperImpl extends Gpx730LoadRowMapper
{

	/**
	 * Both helpers are obtained from the MapStruct factory at construction and are shared by every
	 * method. cdtMapper covers user-log, proxy and countUpd handling, and msgMessagesMapper
	 * converts messages.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTO730LoadRow toDTO(GpxDAC730LoadRow dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTO730LoadRow gpxDTO730LoadRow = new GpxDTO730LoadRow();
		// When resolveProxy returns a non-null object, that object is the result and none of the
		// copies below run.
		GpxDTO730LoadRow target = cdtMapper.resolveProxy(gpxDTO730LoadRow, dac);
		if (target != null) {
			return target;
		}
		gpxDTO730LoadRow.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO730LoadRow.setCRUD(dac.getCRUD());
		gpxDTO730LoadRow.setPkid(dac.getPkid());
		gpxDTO730LoadRow.setDataIns(dac.getDataIns());
		// Both user ids are converted to user-log DTOs here. toDAC and copyFieldsFromDtoToDac
		// reverse this with resolve to Long.
		gpxDTO730LoadRow.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO730LoadRow.setDataUpd(dac.getDataUpd());
		gpxDTO730LoadRow.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO730LoadRow.setCountUpd(dac.getCountUpd());
		gpxDTO730LoadRow.setNominativo(dac.getNominativo());
		gpxDTO730LoadRow.setCodFiscale(dac.getCodFiscale());
		gpxDTO730LoadRow.setCodProtocollo(dac.getCodProtocollo());
		gpxDTO730LoadRow.setDesErrore(dac.getDesErrore());
		gpxDTO730LoadRow.setCodErrore(dac.getCodErrore());
		gpxDTO730LoadRow.setFlgDiniegato(dac.getFlgDiniegato());
		gpxDTO730LoadRow.setDtaDiniego(dac.getDtaDiniego());
		gpxDTO730LoadRow.setIdAnagUnica(dac.getIdAnagUnica());
		gpxDTO730LoadRow.setEsito(dac.getEsito());
		gpxDTO730LoadRow.setDtaFineRL(dac.getDtaFineRL());
		// This call runs after the last setter, so it sees every copied field. New fields belong
		// above it.
		CdtMapper.resolveToString(gpxDTO730LoadRow, dac);
		return gpxDTO730LoadRow;
	}

	@Override
	public GpxDTO730LoadRow[] toDTO(GpxDAC730LoadRow[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO730LoadRow[] tmp = new GpxDTO730LoadRow[dacs.length];
		// The cache call happens once, with the empty array and the full source, before the first
		// element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC730LoadRow item : dacs) {
			// Null elements map to null slots. For example, three inputs with the middle one null
			// give {dto, null, dto}.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTO730LoadRow> toDTO(List<GpxDAC730LoadRow> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO730LoadRow> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC730LoadRow item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTO730LoadRow> toDTOList(GpxDAC730LoadRow[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO730LoadRow> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC730LoadRow item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTO730LoadRow[] toDTOArray(List<GpxDAC730LoadRow> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array is sized from dacs.size() and filled by the counter i in iteration order.
		GpxDTO730LoadRow[] tmp = new GpxDTO730LoadRow[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC730LoadRow item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC730LoadRow toDAC(GpxDTO730LoadRow dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built on every call. pkid, CRUD and countUpd are taken from the DTO as
		// sent.
		GpxDAC730LoadRow d = new GpxDAC730LoadRow();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNominativo(dto.getNominativo());
		d.setCodFiscale(dto.getCodFiscale());
		d.setCodProtocollo(dto.getCodProtocollo());
		d.setDesErrore(dto.getDesErrore());
		d.setCodErrore(dto.getCodErrore());
		d.setFlgDiniegato(dto.getFlgDiniegato());
		d.setDtaDiniego(dto.getDtaDiniego());
		d.setIdAnagUnica(dto.getIdAnagUnica());
		d.setEsito(dto.getEsito());
		d.setDtaFineRL(dto.getDtaFineRL());
		// resolveCountUpd runs after countUpd was copied directly, so any value it sets replaces
		// that copy. It must remain the final step.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDAC730LoadRow[] toDAC(GpxDTO730LoadRow[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache is loaded in this direction. Each element is converted independently.
		GpxDAC730LoadRow[] tmp = new GpxDAC730LoadRow[dtos.length];
		int i = 0;
		for (GpxDTO730LoadRow item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDAC730LoadRow> toDAC(List<GpxDTO730LoadRow> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC730LoadRow> list = new ArrayList<>(dtos.size());
		for (GpxDTO730LoadRow item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDAC730LoadRow> toDACList(GpxDTO730LoadRow[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC730LoadRow> list = new ArrayList<>(dtos.length);
		for (GpxDTO730LoadRow item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDAC730LoadRow[] toDACArray(List<GpxDTO730LoadRow> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC730LoadRow[] tmp = new GpxDAC730LoadRow[dtos.size()];
		int i = 0;
		for (GpxDTO730LoadRow item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC730LoadRow copyFieldsFromDtoToDac(GpxDTO730LoadRow dto, GpxDAC730LoadRow dac) throws WebException
	{
		// A null dto returns null without touching dac, while a null dac with a non-null dto
		// throws NullPointerException. Otherwise the same fields as toDAC are overwritten on the
		// given dac, which is then returned.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setNominativo(dto.getNominativo());
		dac.setCodFiscale(dto.getCodFiscale());
		dac.setCodProtocollo(dto.getCodProtocollo());
		dac.setDesErrore(dto.getDesErrore());
		dac.setCodErrore(dto.getCodErrore());
		dac.setFlgDiniegato(dto.getFlgDiniegato());
		dac.setDtaDiniego(dto.getDtaDiniego());
		dac.setIdAnagUnica(dto.getIdAnagUnica());
		dac.setEsito(dto.getEsito());
		dac.setDtaFineRL(dto.getDtaFineRL());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
