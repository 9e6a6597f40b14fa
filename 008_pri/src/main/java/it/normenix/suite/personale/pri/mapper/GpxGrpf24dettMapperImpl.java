/*
 * Converts GpxDACGrpf24dett records to GpxDTOGrpf24dett and back, singly or in arrays and lists.
 * Every array and list method null-checks its container and delegates each element to the
 * single-record toDTO or toDAC, so the field rules live in those two methods and in
 * copyFieldsFromDtoToDac. The DTO direction may be cut short by cdtMapper.resolveProxy, turns
 * audit user ids into user-log DTOs, reduces the grpf24, contratto, grppaga and elab references to
 * pk-lite DTOs, and finishes with resolveToString. The DAC direction rebuilds those four
 * references as DAC objects through cdtMapper.resolve and finishes with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24dett;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACGrpf24dett;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpf24dett and GpxDTOGrpf24dett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpf24dettMapperImpl extends GpxGrpf24dettMapper
{

	/**
	 * Fetched through MapStruct's factory at construction. It serves the instance calls, while
	 * toCdtDTOPkLite, resolveToString and resolveCountUpd are reached statically.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Maps the message container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOGrpf24dett toDTO(GpxDACGrpf24dett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrpf24dett gpxDTOGrpf24dett = new GpxDTOGrpf24dett();
		// When resolveProxy returns a DTO, that object is the result and none of the copies below
		// run. The freshly built gpxDTOGrpf24dett is then discarded.
		GpxDTOGrpf24dett target = cdtMapper.resolveProxy(gpxDTOGrpf24dett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGrpf24dett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGrpf24dett.setCRUD(dac.getCRUD());
		gpxDTOGrpf24dett.setPkid(dac.getPkid());
		gpxDTOGrpf24dett.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log DTOs through the cdtMapper instance.
		// toDAC converts them back to Long.
		gpxDTOGrpf24dett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGrpf24dett.setDataUpd(dac.getDataUpd());
		gpxDTOGrpf24dett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGrpf24dett.setCountUpd(dac.getCountUpd());
		// All four references are reduced to pk-lite DTOs by the static helper. toDAC rebuilds
		// each one as its own DAC class: GpxDACGrpf24, GpxDACContratto, GpxDACGrppaga and
		// GpxDACElab.
		gpxDTOGrpf24dett.setGrpf24(CdtMapper.toCdtDTOPkLite(dac.getGrpf24()));
		gpxDTOGrpf24dett.setContratto(CdtMapper.toCdtDTOPkLite(dac.getContratto()));
		gpxDTOGrpf24dett.setGrppaga(CdtMapper.toCdtDTOPkLite(dac.getGrppaga()));
		gpxDTOGrpf24dett.setElab(CdtMapper.toCdtDTOPkLite(dac.getElab()));
		gpxDTOGrpf24dett.setCodDett(dac.getCodDett());
		// Runs only after every field is set, so it works on the complete DTO.
		CdtMapper.resolveToString(gpxDTOGrpf24dett, dac);
		return gpxDTOGrpf24dett;
	}

	/**
	 * loadUserLogCache is called once with the all-null target array and the full source before
	 * the loop. Then each slot i takes toDTO of source element i. A null element stays null in
	 * place: [x, null] becomes [toDTO(x), null]. A zero-length input returns a zero-length array.
	 */
	@Override
	public GpxDTOGrpf24dett[] toDTO(GpxDACGrpf24dett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpf24dett[] tmp = new GpxDTOGrpf24dett[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpf24dett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is created with capacity only and is empty when the cache is loaded. Elements are
	 * appended in iteration order.
	 */
	@Override
	public List<GpxDTOGrpf24dett> toDTO(List<GpxDACGrpf24dett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpf24dett> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpf24dett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same cache step before the loop.
	 */
	@Override
	public List<GpxDTOGrpf24dett> toDTOList(GpxDACGrpf24dett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpf24dett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpf24dett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The size is taken once from dacs.size() and the array is filled by
	 * position.
	 */
	@Override
	public GpxDTOGrpf24dett[] toDTOArray(List<GpxDACGrpf24dett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpf24dett[] tmp = new GpxDTOGrpf24dett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpf24dett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. The audit user ids resolve to Long, the four references resolve to their
	 * DAC classes, and codDett and the other scalars copy across. resolveCountUpd is the last
	 * step, so it sees countUpd already copied and every other field set.
	 */
	@Override
	public GpxDACGrpf24dett toDAC(GpxDTOGrpf24dett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpf24dett d = new GpxDACGrpf24dett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		d.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		d.setGrppaga(cdtMapper.resolve(dto.getGrppaga(), GpxDACGrppaga.class));
		d.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		d.setCodDett(dto.getCodDett());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC direction skips the user-log cache. Positions are kept, and null elements become
	 * null slots.
	 */
	@Override
	public GpxDACGrpf24dett[] toDAC(GpxDTOGrpf24dett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpf24dett[] tmp = new GpxDACGrpf24dett[dtos.length];
		int i = 0;
		for (GpxDTOGrpf24dett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * An empty list returns an empty list, and a null list returns null.
	 */
	@Override
	public List<GpxDACGrpf24dett> toDAC(List<GpxDTOGrpf24dett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpf24dett> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrpf24dett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The list is appended in array order.
	 */
	@Override
	public List<GpxDACGrpf24dett> toDACList(GpxDTOGrpf24dett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpf24dett> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrpf24dett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array is sized from the list and filled by position.
	 */
	@Override
	public GpxDACGrpf24dett[] toDACArray(List<GpxDTOGrpf24dett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpf24dett[] tmp = new GpxDACGrpf24dett[dtos.size()];
		int i = 0;
		for (GpxDTOGrpf24dett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the same fields as toDAC into the caller's dac and returns it. A null dto returns
	 * null and leaves dac untouched. A null dac with a non-null dto fails at the first setter.
	 */
	@Override
	public GpxDACGrpf24dett copyFieldsFromDtoToDac(GpxDTOGrpf24dett dto, GpxDACGrpf24dett dac) throws WebException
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
		dac.setGrpf24(cdtMapper.resolve(dto.getGrpf24(), GpxDACGrpf24.class));
		dac.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		dac.setGrppaga(cdtMapper.resolve(dto.getGrppaga(), GpxDACGrppaga.class));
		dac.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		dac.setCodDett(dto.getCodDett());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

