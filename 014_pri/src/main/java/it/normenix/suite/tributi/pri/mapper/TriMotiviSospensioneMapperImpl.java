/*
 * Converts TriDACMotiviSospensione objects into TriDTOMotiviSospensione objects and back, singly
 * or in arrays and lists. Each batch method returns null for a null batch and builds a result of
 * the same size. It fills that result in order through the single-object method, so null elements
 * come out as null at their own position. On the DTO side, cdtMapper.loadUserLogCache runs once
 * per batch before any element is mapped. The DAC side has no such call. Single toDTO consults
 * cdtMapper.resolveProxy before copying anything, while toDAC and copyFieldsFromDtoToDac finish
 * with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviSospensione;
import it.saga.pubblici.tributi.provvedimenti.TriDACMotiviSospensione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACMotiviSospensione and TriDTOMotiviSospensione, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriMotiviSospensioneMapperImpl extends TriMotiviSospensioneMapper
{

	/**
	 * Both helpers are obtained through MapStruct's Mappers.getMapper when the instance is
	 * created. Static helpers such as resolveToString are called on the CdtMapper class, not
	 * through this field.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in, null out. Otherwise the DTO is either the proxy result or a field-by-field copy.
	 */
	@Override
	public TriDTOMotiviSospensione toDTO(TriDACMotiviSospensione dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOMotiviSospensione triDTOMotiviSospensione = new TriDTOMotiviSospensione();
		// When resolveProxy returns a non-null DTO, that object is the result. The field copies
		// and resolveToString below are then skipped entirely, so a field added here will not
		// appear on that path.
		TriDTOMotiviSospensione target = cdtMapper.resolveProxy(triDTOMotiviSospensione, dac);
		if (target != null) {
			return target;
		}
		// Messages are converted by the messages mapper. The other plain fields (CRUD, Pkid,
		// dates, CountUpd, Des, AppPrefix, Tipo, TipoRiscossione, PercSanzioni) pass straight from
		// getter to setter.
		triDTOMotiviSospensione.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOMotiviSospensione.setCRUD(dac.getCRUD());
		triDTOMotiviSospensione.setPkid(dac.getPkid());
		triDTOMotiviSospensione.setDataIns(dac.getDataIns());
		// The audit user ids are the only fields converted here. Each goes through
		// cdtMapper.toCdtDTOUserLog rather than being copied raw.
		triDTOMotiviSospensione.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOMotiviSospensione.setDataUpd(dac.getDataUpd());
		triDTOMotiviSospensione.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOMotiviSospensione.setCountUpd(dac.getCountUpd());
		triDTOMotiviSospensione.setDes(dac.getDes());
		triDTOMotiviSospensione.setAppPrefix(dac.getAppPrefix());
		triDTOMotiviSospensione.setTipo(dac.getTipo());
		triDTOMotiviSospensione.setTipoRiscossione(dac.getTipoRiscossione());
		triDTOMotiviSospensione.setPercSanzioni(dac.getPercSanzioni());
		// Placed after the last setter so it operates on the fully populated DTO.
		CdtMapper.resolveToString(triDTOMotiviSospensione, dac);
		return triDTOMotiviSospensione;
	}

	/**
	 * Example: an input of length 2 whose second entry is null yields {toDTO(first), null}. Empty
	 * input yields an empty array.
	 */
	@Override
	public TriDTOMotiviSospensione[] toDTO(TriDACMotiviSospensione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMotiviSospensione[] tmp = new TriDTOMotiviSospensione[dacs.length];
		// Runs once, with the empty target and the full source array, before the loop starts
		// mapping elements.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i tracks the for-each position, keeping each DTO at its source index.
		int i = 0;
		for (TriDACMotiviSospensione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant of the array form. The ArrayList is presized and filled by add in source order,
	 * so positions match.
	 */
	@Override
	public List<TriDTOMotiviSospensione> toDTO(List<TriDACMotiviSospensione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMotiviSospensione> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMotiviSospensione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list. loadUserLogCache receives the new list and the source
	 * array.
	 */
	@Override
	public List<TriDTOMotiviSospensione> toDTOList(TriDACMotiviSospensione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMotiviSospensione> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMotiviSospensione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array. The array is sized from dacs.size() before iterating, so
	 * the list must not change size during the call.
	 */
	@Override
	public TriDTOMotiviSospensione[] toDTOArray(List<TriDACMotiviSospensione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMotiviSospensione[] tmp = new TriDTOMotiviSospensione[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMotiviSospensione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null dto gives null. The DAC is always new, and no proxy or cache step happens in this
	 * direction.
	 */
	@Override
	public TriDACMotiviSospensione toDAC(TriDTOMotiviSospensione dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACMotiviSospensione d = new TriDACMotiviSospensione();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO user-log values are resolved back to Long ids by cdtMapper.resolve, mirroring
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDes(dto.getDes());
		d.setAppPrefix(dto.getAppPrefix());
		d.setTipo(dto.getTipo());
		d.setTipoRiscossione(dto.getTipoRiscossione());
		d.setPercSanzioni(dto.getPercSanzioni());
		// Runs after CountUpd and every other field are set, so its effect on the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Nulls map to null in place. Length and order match the input.
	 */
	@Override
	public TriDACMotiviSospensione[] toDAC(TriDTOMotiviSospensione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMotiviSospensione[] tmp = new TriDACMotiviSospensione[dtos.length];
		int i = 0;
		for (TriDTOMotiviSospensione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized ArrayList filled in iteration order, one toDAC call per element.
	 */
	@Override
	public List<TriDACMotiviSospensione> toDAC(List<TriDTOMotiviSospensione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMotiviSospensione> list = new ArrayList<>(dtos.size());
		for (TriDTOMotiviSospensione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same per-element rules.
	 */
	@Override
	public List<TriDACMotiviSospensione> toDACList(TriDTOMotiviSospensione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMotiviSospensione> list = new ArrayList<>(dtos.length);
		for (TriDTOMotiviSospensione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array length comes from dtos.size() taken before the loop.
	 */
	@Override
	public TriDACMotiviSospensione[] toDACArray(List<TriDTOMotiviSospensione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMotiviSospensione[] tmp = new TriDACMotiviSospensione[dtos.size()];
		int i = 0;
		for (TriDTOMotiviSospensione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the same fields as toDAC and returns that very object.
	 */
	@Override
	public TriDACMotiviSospensione copyFieldsFromDtoToDac(TriDTOMotiviSospensione dto, TriDACMotiviSospensione dac) throws WebException
	{
		// A null dto returns null before dac is touched. With a non-null dto, dac must be
		// non-null, or the first setter throws NullPointerException.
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
		dac.setDes(dto.getDes());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setTipo(dto.getTipo());
		dac.setTipoRiscossione(dto.getTipoRiscossione());
		dac.setPercSanzioni(dto.getPercSanzioni());
		// The same last step as toDAC, so a reused DAC ends in the same state a new one would.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
