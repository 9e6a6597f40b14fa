/*
 * Converts records between GpxDACEntecontr and GpxDTOEntecontr in both directions, one object or a
 * whole array or list at a time. All field rules live in the single-object toDTO and toDAC. Each
 * batch method checks for null, sizes its result from the input and calls one of those two for
 * every element in order. The DTO direction also uses the shared cdtMapper: it can take a proxy
 * shortcut, and each DTO batch makes one user-log cache call before its loop.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEntecontr;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACEntecontr and GpxDTOEntecontr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxEntecontrMapperImpl extends GpxEntecontrMapper
{

	/**
	 * Obtained through MapStruct's Mappers.getMapper, which finds the implementation class by its
	 * naming rule. It serves every step here that needs proxy handling, user-log conversion, batch
	 * caching or relation resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOEntecontr toDTO(GpxDACEntecontr dac) throws WebException
	{
		// A null source gives null, never an empty DTO, so a null element in a batch becomes a
		// null slot in the result.
		if (dac == null) {
			return null;
		}
		GpxDTOEntecontr dto = new GpxDTOEntecontr();
		// resolveProxy receives the fresh, still-empty DTO and the source. When it returns
		// non-null, that object is the result and none of the copies below run, so a field added
		// later will not be set on that path.
		GpxDTOEntecontr target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// User ids become CdtDTOUserLog objects through the instance cdtMapper; toDAC turns them
		// back into Long with cdtMapper.resolve.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The cast to Object makes the compiler choose the toCdtDTOPkLite overload that takes
		// Object. Removing it may bind the call to a different overload.
		dto.setEnteaz(CdtMapper.toCdtDTOPkLite((Object) dac.getEnteaz()));
		dto.setContratto(CdtMapper.toCdtDTOPkLite((Object) dac.getContratto()));
		// Runs after every field is set, so it sees the complete DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOEntecontr[] toDTO(GpxDACEntecontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOEntecontr[] tmp = new GpxDTOEntecontr[dacs.length];
		// Called once, with the still-empty target and the whole source, before any element is
		// converted, so keep it ahead of the loop. Example: three sources with the middle one null
		// give [dto, null, dto].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACEntecontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOEntecontr> toDTO(List<GpxDACEntecontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity comes from the source size; an empty list gives an empty list, not null.
		List<GpxDTOEntecontr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACEntecontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOEntecontr> toDTOList(GpxDACEntecontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOEntecontr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACEntecontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOEntecontr[] toDTOArray(List<GpxDACEntecontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOEntecontr[] tmp = new GpxDTOEntecontr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACEntecontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACEntecontr toDAC(GpxDTOEntecontr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC from the constructor, unlike the event mappers, which get theirs from
		// cdtMapper.lookup.
		GpxDACEntecontr d = new GpxDACEntecontr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Relations come back from their lite DTOs through cdtMapper.resolve with the target DAC
		// class, the reverse of toCdtDTOPkLite in toDTO.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		// Runs last, so whatever it sets on the DAC is not overwritten by the countUpd copy above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACEntecontr[] toDAC(GpxDTOEntecontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC batches make no user-log cache call; each element is converted in order, and
		// null elements stay null.
		GpxDACEntecontr[] tmp = new GpxDACEntecontr[dtos.length];
		int i = 0;
		for (GpxDTOEntecontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACEntecontr> toDAC(List<GpxDTOEntecontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACEntecontr> list = new ArrayList<>(dtos.size());
		for (GpxDTOEntecontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACEntecontr> toDACList(GpxDTOEntecontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACEntecontr> list = new ArrayList<>(dtos.length);
		for (GpxDTOEntecontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACEntecontr[] toDACArray(List<GpxDTOEntecontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACEntecontr[] tmp = new GpxDACEntecontr[dtos.size()];
		int i = 0;
		for (GpxDTOEntecontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's DAC in place with the same field rules as toDAC. A null dto returns null
	 * and leaves dac unchanged; a non-null dto needs a non-null dac, since the first setter is
	 * called on it.
	 */
	@Override
	public GpxDACEntecontr copyFieldsFromDtoToDac(GpxDTOEntecontr dto, GpxDACEntecontr dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
