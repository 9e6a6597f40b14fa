/*
 * Converts records in both directions between GpxDAC770sh and GpxDTO770SH by copying each field
 * through its getter and setter. Only messages and the two user ids are transformed; every other
 * field, including imp001, imp002 and qta001, passes through unchanged. The single-element toDTO
 * and toDAC do the work, and every array or list overload calls them once per element in input
 * order. Only the DTO-bound collection forms first preload the user-log cache for the whole batch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO770SH;
import it.saga.pubblici.personale.dac.GpxDAC770sh;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDAC770sh and GpxDTO770SH, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx770SHMapperImpl extends Gpx770SHMapper
{

	/**
	 * Both helpers are created by the MapStruct factory with the instance and shared by every
	 * method here. cdtMapper covers user-log, proxy and countUpd handling, and msgMessagesMapper
	 * covers messages.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTO770SH toDTO(GpxDAC770sh dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTO770SH gpxDTO770SH = new GpxDTO770SH();
		// If resolveProxy gives back a non-null object, that object is returned directly and none
		// of the field copies below run.
		GpxDTO770SH target = cdtMapper.resolveProxy(gpxDTO770SH, dac);
		if (target != null) {
			return target;
		}
		gpxDTO770SH.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO770SH.setCRUD(dac.getCRUD());
		gpxDTO770SH.setPkid(dac.getPkid());
		gpxDTO770SH.setDataIns(dac.getDataIns());
		// User ids turn into user-log DTOs here. The DAC direction turns them back into Long
		// values with resolve.
		gpxDTO770SH.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO770SH.setDataUpd(dac.getDataUpd());
		gpxDTO770SH.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO770SH.setCountUpd(dac.getCountUpd());
		gpxDTO770SH.setQtaPrgmodulo(dac.getQtaPrgmodulo());
		gpxDTO770SH.setCodRigo(dac.getCodRigo());
		gpxDTO770SH.setCfsSostituto(dac.getCfsSostituto());
		gpxDTO770SH.setCodAbiinterm(dac.getCodAbiinterm());
		gpxDTO770SH.setCodBicswinterm(dac.getCodBicswinterm());
		gpxDTO770SH.setCfsInterm(dac.getCfsInterm());
		gpxDTO770SH.setDesInterm(dac.getDesInterm());
		gpxDTO770SH.setCodStatoestero(dac.getCodStatoestero());
		gpxDTO770SH.setImp001(dac.getImp001());
		gpxDTO770SH.setImp002(dac.getImp002());
		gpxDTO770SH.setQta001(dac.getQta001());
		// resolveToString comes after all copies, so it works on a fully populated DTO. New fields
		// go above this line.
		CdtMapper.resolveToString(gpxDTO770SH, dac);
		return gpxDTO770SH;
	}

	@Override
	public GpxDTO770SH[] toDTO(GpxDAC770sh[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770SH[] tmp = new GpxDTO770SH[dacs.length];
		// loadUserLogCache is called once per batch, before the first element is converted, with
		// the empty array and the full source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC770sh item : dacs) {
			// Each element is converted by the single-element toDTO, so null elements become null
			// slots and an empty input gives an empty result.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTO770SH> toDTO(List<GpxDAC770sh> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770SH> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC770sh item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTO770SH> toDTOList(GpxDAC770sh[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770SH> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC770sh item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTO770SH[] toDTOArray(List<GpxDAC770sh> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length is dacs.size(), and the counter i fills positions 0 through size-1 in
		// iteration order.
		GpxDTO770SH[] tmp = new GpxDTO770SH[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC770sh item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC770sh toDAC(GpxDTO770SH dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built on each call. pkid, CRUD and countUpd come straight from the DTO.
		GpxDAC770sh d = new GpxDAC770sh();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaPrgmodulo(dto.getQtaPrgmodulo());
		d.setCodRigo(dto.getCodRigo());
		d.setCfsSostituto(dto.getCfsSostituto());
		d.setCodAbiinterm(dto.getCodAbiinterm());
		d.setCodBicswinterm(dto.getCodBicswinterm());
		d.setCfsInterm(dto.getCfsInterm());
		d.setDesInterm(dto.getDesInterm());
		d.setCodStatoestero(dto.getCodStatoestero());
		d.setImp001(dto.getImp001());
		d.setImp002(dto.getImp002());
		d.setQta001(dto.getQta001());
		// Running after the direct countUpd copy, resolveCountUpd has the final say on any value
		// it sets. It must stay after every setter.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDAC770sh[] toDAC(GpxDTO770SH[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache is preloaded in this direction. Each element is converted on its own, keeping
		// nulls as nulls.
		GpxDAC770sh[] tmp = new GpxDAC770sh[dtos.length];
		int i = 0;
		for (GpxDTO770SH item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDAC770sh> toDAC(List<GpxDTO770SH> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC770sh> list = new ArrayList<>(dtos.size());
		for (GpxDTO770SH item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDAC770sh> toDACList(GpxDTO770SH[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC770sh> list = new ArrayList<>(dtos.length);
		for (GpxDTO770SH item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDAC770sh[] toDACArray(List<GpxDTO770SH> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC770sh[] tmp = new GpxDAC770sh[dtos.size()];
		int i = 0;
		for (GpxDTO770SH item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDAC770sh copyFieldsFromDtoToDac(GpxDTO770SH dto, GpxDAC770sh dac) throws WebException
	{
		// A null dto returns null with dac untouched. A null dac with a non-null dto throws
		// NullPointerException at the first setter. Otherwise the same fields as toDAC are
		// overwritten on dac, and dac is returned.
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
		dac.setQtaPrgmodulo(dto.getQtaPrgmodulo());
		dac.setCodRigo(dto.getCodRigo());
		dac.setCfsSostituto(dto.getCfsSostituto());
		dac.setCodAbiinterm(dto.getCodAbiinterm());
		dac.setCodBicswinterm(dto.getCodBicswinterm());
		dac.setCfsInterm(dto.getCfsInterm());
		dac.setDesInterm(dto.getDesInterm());
		dac.setCodStatoestero(dto.getCodStatoestero());
		dac.setImp001(dto.getImp001());
		dac.setImp002(dto.getImp002());
		dac.setQta001(dto.getQta001());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
