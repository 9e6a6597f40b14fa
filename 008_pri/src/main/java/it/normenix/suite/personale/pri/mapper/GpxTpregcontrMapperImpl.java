/*
 * Maps GpxDACTpregcontr to GpxDTOTpregcontr and back, for single objects, arrays and lists. Each
 * conversion carries the audit fields, a code and description pair, and one reference, contrib.
 * That reference goes out through CdtMapper.toCdtDTOPkLite and comes back through resolve as
 * GpxDACContrib. Field rules exist only in toDTO, toDAC and copyFieldsFromDtoToDac; the collection
 * methods null-check, allocate to the input size and convert element by element in order.
 * DTO-bound collections first hand the empty result and the source to loadUserLogCache. Each
 * single conversion starts with resolveProxy and ends with resolveToString on the way out, or ends
 * with resolveCountUpd on the way back.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;
import it.saga.pubblici.personale.dac.GpxDACContrib;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpregcontr and GpxDTOTpregcontr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpregcontrMapperImpl extends GpxTpregcontrMapper
{

	/**
	 * Per-mapper CdtMapper from MapStruct's factory, used for proxy resolution, user-log and id
	 * conversion, reference resolution and the cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in each single-object method.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTpregcontr toDTO(GpxDACTpregcontr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpregcontr gpxDTOTpregcontr = new GpxDTOTpregcontr();
		// resolveProxy receives the new DTO and the source. When it returns non-null, that object
		// is the result, and code, description, contrib and the audit fields below are not copied.
		GpxDTOTpregcontr target = cdtMapper.resolveProxy(gpxDTOTpregcontr, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpregcontr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpregcontr.setCRUD(dac.getCRUD());
		gpxDTOTpregcontr.setPkid(dac.getPkid());
		gpxDTOTpregcontr.setDataIns(dac.getDataIns());
		// Insert and update users become user-log DTOs; toDAC and copyFieldsFromDtoToDac resolve
		// them back to Long.
		gpxDTOTpregcontr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpregcontr.setDataUpd(dac.getDataUpd());
		gpxDTOTpregcontr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpregcontr.setCountUpd(dac.getCountUpd());
		gpxDTOTpregcontr.setCodTpregcontr(dac.getCodTpregcontr());
		gpxDTOTpregcontr.setDesTpregcontr(dac.getDesTpregcontr());
		// Reduced through the static toCdtDTOPkLite; toDAC reverses it with resolve and
		// GpxDACContrib.class.
		gpxDTOTpregcontr.setContrib(CdtMapper.toCdtDTOPkLite(dac.getContrib()));
		// Placed after every setter, contrib included, so the DTO is complete when it runs.
		CdtMapper.resolveToString(gpxDTOTpregcontr, dac);
		return gpxDTOTpregcontr;
	}

	@Override
	public GpxDTOTpregcontr[] toDTO(GpxDACTpregcontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpregcontr[] tmp = new GpxDTOTpregcontr[dacs.length];
		// One call per collection, made before any element is converted, with the empty output and
		// the whole input.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// tmp[i] is always built from dacs[i], so a three-element input {a, null, c} yields {A,
		// null, C}, and an empty input yields an empty array.
		for (GpxDACTpregcontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTpregcontr> toDTO(List<GpxDACTpregcontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity only; the list is filled by add in source order and holds a null wherever the
		// source has one.
		List<GpxDTOTpregcontr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpregcontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTpregcontr> toDTOList(GpxDACTpregcontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpregcontr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpregcontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTpregcontr[] toDTOArray(List<GpxDACTpregcontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpregcontr[] tmp = new GpxDTOTpregcontr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpregcontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpregcontr toDAC(GpxDTOTpregcontr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC per call; copyFieldsFromDtoToDac applies the same setters to a
		// caller-supplied DAC, so changes must be made in both.
		GpxDACTpregcontr d = new GpxDACTpregcontr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns each user-log DTO back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpregcontr(dto.getCodTpregcontr());
		d.setDesTpregcontr(dto.getDesTpregcontr());
		// The class argument tells resolve to rebuild the reference as a GpxDACContrib.
		d.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		// Closing step, after countUpd and contrib have been set on the new DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTpregcontr[] toDAC(GpxDTOTpregcontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound conversions skip the user-log cache; each element goes directly through toDAC.
		GpxDACTpregcontr[] tmp = new GpxDACTpregcontr[dtos.length];
		int i = 0;
		for (GpxDTOTpregcontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTpregcontr> toDAC(List<GpxDTOTpregcontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpregcontr> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpregcontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTpregcontr> toDACList(GpxDTOTpregcontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpregcontr> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpregcontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTpregcontr[] toDACArray(List<GpxDTOTpregcontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpregcontr[] tmp = new GpxDACTpregcontr[dtos.size()];
		int i = 0;
		for (GpxDTOTpregcontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpregcontr copyFieldsFromDtoToDac(GpxDTOTpregcontr dto, GpxDACTpregcontr dac) throws WebException
	{
		// For a null DTO the method returns null and does not touch dac; for a non-null DTO, dac
		// is required, since dac.setMessages on null throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// All mapped fields of the passed DAC are replaced, pkid, CRUD and contrib among them, and
		// that same DAC instance is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodTpregcontr(dto.getCodTpregcontr());
		dac.setDesTpregcontr(dto.getDesTpregcontr());
		dac.setContrib(cdtMapper.resolve(dto.getContrib(), GpxDACContrib.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
