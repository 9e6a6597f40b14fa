/*
 * Converts GpxDACMtStatoDett to GpxDTOMtStatoDett and back, singly or as arrays and lists. Each
 * row holds two GpxDACMtStato references, mtstatoda and mtstatoa. They go to the DTO as
 * CdtDTOPkLite values and come back through cdtMapper.resolve with GpxDACMtStato.class, next to
 * the fields shared with the other mappers (messages, CRUD, pkid, DataIns, DataUpd, the user
 * fields, countUpd). The collection methods return null on null input and keep element order; the
 * DTO-bound ones call cdtMapper.loadUserLogCache once per batch first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtStatoDett;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtStatoDett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtStatoDett and GpxDTOMtStatoDett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtStatoDettMapperImpl extends GpxMtStatoDettMapper
{

	/**
	 * Only two helpers are needed, because neither state reference is mapped by a nested mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtStatoDett toDTO(GpxDACMtStatoDett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtStatoDett gpxDTOMtStatoDett = new GpxDTOMtStatoDett();
		// The proxy check comes before any copy. A non-null result ends the call and is returned
		// in place of the fresh DTO.
		GpxDTOMtStatoDett target = cdtMapper.resolveProxy(gpxDTOMtStatoDett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtStatoDett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtStatoDett.setCRUD(dac.getCRUD());
		gpxDTOMtStatoDett.setPkid(dac.getPkid());
		gpxDTOMtStatoDett.setDataIns(dac.getDataIns());
		gpxDTOMtStatoDett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtStatoDett.setDataUpd(dac.getDataUpd());
		gpxDTOMtStatoDett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtStatoDett.setCountUpd(dac.getCountUpd());
		// Both references are reduced to CdtDTOPkLite values by the same static call, so the DTO
		// holds no full state objects.
		gpxDTOMtStatoDett.setMtstatoda(CdtMapper.toCdtDTOPkLite(dac.getMtstatoda()));
		gpxDTOMtStatoDett.setMtstatoa(CdtMapper.toCdtDTOPkLite(dac.getMtstatoa()));
		// This runs last, once every field, both state references included, is set.
		CdtMapper.resolveToString(gpxDTOMtStatoDett, dac);
		return gpxDTOMtStatoDett;
	}

	@Override
	public GpxDTOMtStatoDett[] toDTO(GpxDACMtStatoDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtStatoDett[] tmp = new GpxDTOMtStatoDett[dacs.length];
		// This is called for the entire batch before the loop, with the still-empty target, so
		// whatever it prepares exists before the first toDTO(item).
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The separate counter puts element i in slot i; a null element yields a null slot, since
		// toDTO(null) returns null.
		for (GpxDACMtStatoDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtStatoDett> toDTO(List<GpxDACMtStatoDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtStatoDett> list = new ArrayList<>(dacs.size());
		// The same batch step precedes the list loop, which adds one DTO per element in source
		// order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtStatoDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtStatoDett> toDTOList(GpxDACMtStatoDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtStatoDett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtStatoDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtStatoDett[] toDTOArray(List<GpxDACMtStatoDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtStatoDett[] tmp = new GpxDTOMtStatoDett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtStatoDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtStatoDett toDAC(GpxDTOMtStatoDett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built without a proxy check, and the DTO-to-DAC collection methods make
		// no batch call.
		GpxDACMtStatoDett d = new GpxDACMtStatoDett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Both references resolve to the same class, GpxDACMtStato; only the getter and setter
		// tell them apart.
		d.setMtstatoda(cdtMapper.resolve(dto.getMtstatoda(), GpxDACMtStato.class));
		d.setMtstatoa(cdtMapper.resolve(dto.getMtstatoa(), GpxDACMtStato.class));
		// This runs after countUpd and both references have been set on the new DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtStatoDett[] toDAC(GpxDTOMtStatoDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Each element goes to toDAC in order, so the output array has the input's length, and
		// null elements stay null.
		GpxDACMtStatoDett[] tmp = new GpxDACMtStatoDett[dtos.length];
		int i = 0;
		for (GpxDTOMtStatoDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtStatoDett> toDAC(List<GpxDTOMtStatoDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtStatoDett> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtStatoDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtStatoDett> toDACList(GpxDTOMtStatoDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtStatoDett> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtStatoDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtStatoDett[] toDACArray(List<GpxDTOMtStatoDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtStatoDett[] tmp = new GpxDACMtStatoDett[dtos.size()];
		int i = 0;
		for (GpxDTOMtStatoDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtStatoDett copyFieldsFromDtoToDac(GpxDTOMtStatoDett dto, GpxDACMtStatoDett dac) throws WebException
	{
		// A null dto returns null with dac untouched. Otherwise dac must be non-null, since its
		// setters are called directly.
		if (dto == null) {
			return null;
		}
		// This overwrites on the caller's DAC the fields toDAC sets, pkid and CRUD included, and
		// returns that same object.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setMtstatoda(cdtMapper.resolve(dto.getMtstatoda(), GpxDACMtStato.class));
		dac.setMtstatoa(cdtMapper.resolve(dto.getMtstatoa(), GpxDACMtStato.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
