/*
 * Converts public-property records between the DAC and DTO forms, for single objects, arrays and
 * lists in both directions. The single-item toDTO and toDAC hold the field rules, and every array
 * and list method loops over its input and delegates to them. On the DTO side, the definition and
 * enumeration references are reduced with toCdtDTOPkLite. On the DAC side, they are resolved back
 * to TriDACDefProprieta and TriDACEnumProprieta. copyFieldsFromDtoToDac applies the toDAC rules to
 * a DAC the caller already holds.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOProprietaPubbliche;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import it.saga.pubblici.tributi.TriDACProprietaPubbliche;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACProprietaPubbliche and TriDTOProprietaPubbliche, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriProprietaPubblicheMapperImpl extends TriProprietaPubblicheMapper
{

	/**
	 * Built through the MapStruct factory when the mapper is constructed. Its instance methods do
	 * the user-log, proxy, batch and reference work, and its static helpers are called on the
	 * class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Carries the message container across in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * The empty DTO is offered to resolveProxy first. If that returns a DTO, it is the result and
	 * nothing else below runs. Otherwise the audit fields, appPrefix, des and the two reduced
	 * references are filled in.
	 */
	@Override
	public TriDTOProprietaPubbliche toDTO(TriDACProprietaPubbliche dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOProprietaPubbliche triDTOProprietaPubbliche = new TriDTOProprietaPubbliche();
		TriDTOProprietaPubbliche target = cdtMapper.resolveProxy(triDTOProprietaPubbliche, dac);
		if (target != null) {
			return target;
		}
		triDTOProprietaPubbliche.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOProprietaPubbliche.setCRUD(dac.getCRUD());
		triDTOProprietaPubbliche.setPkid(dac.getPkid());
		triDTOProprietaPubbliche.setDataIns(dac.getDataIns());
		triDTOProprietaPubbliche.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOProprietaPubbliche.setDataUpd(dac.getDataUpd());
		triDTOProprietaPubbliche.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOProprietaPubbliche.setCountUpd(dac.getCountUpd());
		triDTOProprietaPubbliche.setAppPrefix(dac.getAppPrefix());
		triDTOProprietaPubbliche.setDes(dac.getDes());
		triDTOProprietaPubbliche.setDefProprieta(CdtMapper.toCdtDTOPkLite(dac.getDefProprieta()));
		triDTOProprietaPubbliche.setEnumProprieta(CdtMapper.toCdtDTOPkLite(dac.getEnumProprieta()));
		// Must stay last so that it runs on a DTO with all fields set.
		CdtMapper.resolveToString(triDTOProprietaPubbliche, dac);
		return triDTOProprietaPubbliche;
	}

	/**
	 * Result slot k is filled from source slot k, and a null source element leaves a null slot.
	 * loadUserLogCache gets the whole batch before the first toDTO call, including when the input
	 * is empty.
	 */
	@Override
	public TriDTOProprietaPubbliche[] toDTO(TriDACProprietaPubbliche[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOProprietaPubbliche[] tmp = new TriDTOProprietaPubbliche[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACProprietaPubbliche item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same order of steps for a list: size the result, make the one batch call, then map the items
	 * in iteration order.
	 */
	@Override
	public List<TriDTOProprietaPubbliche> toDTO(List<TriDACProprietaPubbliche> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOProprietaPubbliche> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACProprietaPubbliche item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The list capacity comes from dacs.length.
	 */
	@Override
	public List<TriDTOProprietaPubbliche> toDTOList(TriDACProprietaPubbliche[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOProprietaPubbliche> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACProprietaPubbliche item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array length comes from dacs.size(), so every slot is written once.
	 */
	@Override
	public TriDTOProprietaPubbliche[] toDTOArray(List<TriDACProprietaPubbliche> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOProprietaPubbliche[] tmp = new TriDTOProprietaPubbliche[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACProprietaPubbliche item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC. Ids are resolved to Long from the user-log DTOs, and the two property
	 * references are resolved by target class. resolveProxy is not consulted here, so every call
	 * yields a new object.
	 */
	@Override
	public TriDACProprietaPubbliche toDAC(TriDTOProprietaPubbliche dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACProprietaPubbliche d = new TriDACProprietaPubbliche();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAppPrefix(dto.getAppPrefix());
		d.setDes(dto.getDes());
		d.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		d.setEnumProprieta(cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
		// Comes after the plain countUpd copy, so whatever it writes is what the DAC keeps.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch step in this direction; each DTO is converted on its own by toDAC.
	 */
	@Override
	public TriDACProprietaPubbliche[] toDAC(TriDTOProprietaPubbliche[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACProprietaPubbliche[] tmp = new TriDACProprietaPubbliche[dtos.length];
		int i = 0;
		for (TriDTOProprietaPubbliche item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is sized to the input and filled in iteration order. An empty list gives an empty
	 * list.
	 */
	@Override
	public List<TriDACProprietaPubbliche> toDAC(List<TriDTOProprietaPubbliche> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACProprietaPubbliche> list = new ArrayList<>(dtos.size());
		for (TriDTOProprietaPubbliche item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, delegating each element to toDAC.
	 */
	@Override
	public List<TriDACProprietaPubbliche> toDACList(TriDTOProprietaPubbliche[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACProprietaPubbliche> list = new ArrayList<>(dtos.length);
		for (TriDTOProprietaPubbliche item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, with the running index keeping positions aligned.
	 */
	@Override
	public TriDACProprietaPubbliche[] toDACArray(List<TriDTOProprietaPubbliche> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACProprietaPubbliche[] tmp = new TriDACProprietaPubbliche[dtos.size()];
		int i = 0;
		for (TriDTOProprietaPubbliche item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the DTO's fields onto the caller's DAC and returns that same DAC. Fields not listed
	 * here are left as they were.
	 */
	@Override
	public TriDACProprietaPubbliche copyFieldsFromDtoToDac(TriDTOProprietaPubbliche dto, TriDACProprietaPubbliche dac) throws WebException
	{
		// With a null dto nothing is written and null comes back. With a non-null dto, a null dac
		// fails on the first setter.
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
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setDes(dto.getDes());
		dac.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		dac.setEnumProprieta(cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
