/*
 * Converts GpxDACPerfixcom records, which hold a period, a flag and references to a cedolino and a
 * raplavcom, to and from GpxDTOPerfixcom. Single-object toDTO and toDAC carry every field rule.
 * The array and list variants only handle null input, sizing and ordering, and call them per
 * element. Conversions toward the DTO run cdtMapper.loadUserLogCache on the whole batch first;
 * conversions toward the DAC do not.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPerfixcom;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACPerfixcom;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPerfixcom and GpxDTOPerfixcom, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPerfixcomMapperImpl extends GpxPerfixcomMapper
{

	/**
	 * Created through MapStruct's factory at construction and reused across calls. cdtMapper
	 * covers audit users, references, proxies and the final fix-ups, and msgMessagesMapper covers
	 * the message container.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPerfixcom toDTO(GpxDACPerfixcom dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPerfixcom gpxDTOPerfixcom = new GpxDTOPerfixcom();
		// The empty DTO is passed with the source to resolveProxy. A non-null return replaces it
		// entirely and skips the copy below, so edits to the field copy only affect sources for
		// which resolveProxy returns null.
		GpxDTOPerfixcom target = cdtMapper.resolveProxy(gpxDTOPerfixcom, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPerfixcom.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPerfixcom.setCRUD(dac.getCRUD());
		gpxDTOPerfixcom.setPkid(dac.getPkid());
		gpxDTOPerfixcom.setDataIns(dac.getDataIns());
		gpxDTOPerfixcom.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPerfixcom.setDataUpd(dac.getDataUpd());
		gpxDTOPerfixcom.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPerfixcom.setCountUpd(dac.getCountUpd());
		gpxDTOPerfixcom.setDtaInizioper(dac.getDtaInizioper());
		gpxDTOPerfixcom.setDtaFineper(dac.getDtaFineper());
		// The period start and end dates and the flag are copied as they are, with no conversion
		// in either direction.
		gpxDTOPerfixcom.setFlgSepanniprec(dac.getFlgSepanniprec());
		// Both references are reduced with the static toCdtDTOPkLite; the audit users above go
		// through the instance method toCdtDTOUserLog instead.
		gpxDTOPerfixcom.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTOPerfixcom.setRaplavcom(CdtMapper.toCdtDTOPkLite(dac.getRaplavcom()));
		// Last step on purpose, since it receives the DTO after every field is in place; new
		// fields belong above it.
		CdtMapper.resolveToString(gpxDTOPerfixcom, dac);
		return gpxDTOPerfixcom;
	}

	@Override
	public GpxDTOPerfixcom[] toDTO(GpxDACPerfixcom[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPerfixcom[] tmp = new GpxDTOPerfixcom[dacs.length];
		// A single batch-wide call with the empty target and all sources, placed before the loop
		// so that it precedes every element conversion. A null element yields null at the same
		// index: {x, y, null} becomes a three-slot array ending in null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPerfixcom item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPerfixcom> toDTO(List<GpxDACPerfixcom> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPerfixcom> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPerfixcom item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPerfixcom> toDTOList(GpxDACPerfixcom[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPerfixcom> list = new ArrayList<>(dacs.length);
		// Same order as the other DTO batches: allocate with the input length, make the batch
		// call, then append in array order. An empty array gives an empty list.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPerfixcom item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPerfixcom[] toDTOArray(List<GpxDACPerfixcom> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPerfixcom[] tmp = new GpxDTOPerfixcom[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPerfixcom item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPerfixcom toDAC(GpxDTOPerfixcom dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACPerfixcom d = new GpxDACPerfixcom();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit users are turned back into Long ids through cdtMapper.resolve, the inverse of
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDtaInizioper(dto.getDtaInizioper());
		d.setDtaFineper(dto.getDtaFineper());
		d.setFlgSepanniprec(dto.getFlgSepanniprec());
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		// The raplavcom reference resolves into a GpxDACRaplav object, while cedolino on the line
		// above resolves into a GpxDACCedolino.
		d.setRaplavcom(cdtMapper.resolve(dto.getRaplavcom(), GpxDACRaplav.class));
		// Comes after countUpd and every other field are copied, so the DAC it receives is
		// complete and its changes are final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPerfixcom[] toDAC(GpxDTOPerfixcom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC direction has no batch call; each DTO is converted by toDAC on its own and keeps
		// its position.
		GpxDACPerfixcom[] tmp = new GpxDACPerfixcom[dtos.length];
		int i = 0;
		for (GpxDTOPerfixcom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPerfixcom> toDAC(List<GpxDTOPerfixcom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPerfixcom> list = new ArrayList<>(dtos.size());
		for (GpxDTOPerfixcom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPerfixcom> toDACList(GpxDTOPerfixcom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPerfixcom> list = new ArrayList<>(dtos.length);
		for (GpxDTOPerfixcom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPerfixcom[] toDACArray(List<GpxDTOPerfixcom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPerfixcom[] tmp = new GpxDACPerfixcom[dtos.size()];
		int i = 0;
		for (GpxDTOPerfixcom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given dac in place with the same fields and steps as toDAC, pkid and messages
	 * included, and returns that instance. A null dto returns null and leaves dac unchanged; a
	 * null dac with a non-null dto throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACPerfixcom copyFieldsFromDtoToDac(GpxDTOPerfixcom dto, GpxDACPerfixcom dac) throws WebException
	{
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
		dac.setDtaInizioper(dto.getDtaInizioper());
		dac.setDtaFineper(dto.getDtaFineper());
		dac.setFlgSepanniprec(dto.getFlgSepanniprec());
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setRaplavcom(cdtMapper.resolve(dto.getRaplavcom(), GpxDACRaplav.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
