/*
 * Converts TriDACOrariFermateBus objects into TriDTOOrariFermateBus objects and back, singly or in
 * arrays and lists. Besides the common audit fields, it carries DataIni, DataFin, Ora and Minuto
 * as plain copies. It also carries the FermataBus link, which becomes a CdtMapper "PkLite" value
 * in the DTO and is resolved to a TriDACFermateBus on the way back. Batch methods return null for
 * null input and keep size, order and null elements. Only the DTO-side batches call
 * loadUserLogCache first. Single toDTO checks resolveProxy before copying, and the DAC methods end
 * with resolveCountUpd.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOOrariFermateBus;
import it.saga.pubblici.tributi.TriDACFermateBus;
import it.saga.pubblici.tributi.TriDACOrariFermateBus;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACOrariFermateBus and TriDTOOrariFermateBus, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriOrariFermateBusMapperImpl extends TriOrariFermateBusMapper
{

	/**
	 * Per-instance helpers taken from MapStruct's Mappers.getMapper. Conversions written as
	 * CdtMapper.xxx use static methods of the class instead of this field.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null dac gives null. Otherwise the result comes either from the proxy check or from the
	 * field copies.
	 */
	@Override
	public TriDTOOrariFermateBus toDTO(TriDACOrariFermateBus dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOOrariFermateBus triDTOOrariFermateBus = new TriDTOOrariFermateBus();
		// A non-null result from resolveProxy is returned at once. No field below, not even
		// FermataBus, is copied on that path, and resolveToString is not called.
		TriDTOOrariFermateBus target = cdtMapper.resolveProxy(triDTOOrariFermateBus, dac);
		if (target != null) {
			return target;
		}
		triDTOOrariFermateBus.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOOrariFermateBus.setCRUD(dac.getCRUD());
		triDTOOrariFermateBus.setPkid(dac.getPkid());
		triDTOOrariFermateBus.setDataIns(dac.getDataIns());
		// The insert and update user ids go through cdtMapper.toCdtDTOUserLog. The paired dates
		// are copied from getter to setter.
		triDTOOrariFermateBus.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOOrariFermateBus.setDataUpd(dac.getDataUpd());
		triDTOOrariFermateBus.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOOrariFermateBus.setCountUpd(dac.getCountUpd());
		triDTOOrariFermateBus.setDataFin(dac.getDataFin());
		triDTOOrariFermateBus.setDataIni(dac.getDataIni());
		triDTOOrariFermateBus.setMinuto(dac.getMinuto());
		triDTOOrariFermateBus.setOra(dac.getOra());
		// The linked stop is converted by the static CdtMapper.toCdtDTOPkLite, not by a mapper for
		// the stop type. The DTO therefore holds whatever value that method builds.
		triDTOOrariFermateBus.setFermataBus(CdtMapper.toCdtDTOPkLite(dac.getFermataBus()));
		// Comes after every setter, including FermataBus, so it sees the complete DTO.
		CdtMapper.resolveToString(triDTOOrariFermateBus, dac);
		return triDTOOrariFermateBus;
	}

	/**
	 * Example: {a, null, b} gives a length-3 array of toDTO(a), null, toDTO(b). An empty array
	 * gives an empty array.
	 */
	@Override
	public TriDTOOrariFermateBus[] toDTO(TriDACOrariFermateBus[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOOrariFermateBus[] tmp = new TriDTOOrariFermateBus[dacs.length];
		// One call per batch, with the empty target and the whole source, made before the first
		// element is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACOrariFermateBus item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same rules as the array form. The ArrayList is presized and appended in source order.
	 */
	@Override
	public List<TriDTOOrariFermateBus> toDTO(List<TriDACOrariFermateBus> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOOrariFermateBus> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACOrariFermateBus item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. loadUserLogCache is given the new list and the source array.
	 */
	@Override
	public List<TriDTOOrariFermateBus> toDTOList(TriDACOrariFermateBus[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOOrariFermateBus> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACOrariFermateBus item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The length is fixed from dacs.size() before iteration.
	 */
	@Override
	public TriDTOOrariFermateBus[] toDTOArray(List<TriDACOrariFermateBus> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOOrariFermateBus[] tmp = new TriDTOOrariFermateBus[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACOrariFermateBus item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null dto gives null, and otherwise a new DAC is built. There is no proxy check here,
	 * unlike toDTO.
	 */
	@Override
	public TriDACOrariFermateBus toDAC(TriDTOOrariFermateBus dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACOrariFermateBus d = new TriDACOrariFermateBus();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve turns each DTO user-log value back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDataFin(dto.getDataFin());
		d.setDataIni(dto.getDataIni());
		d.setMinuto(dto.getMinuto());
		d.setOra(dto.getOra());
		// The DTO's FermataBus value is resolved by cdtMapper into a TriDACFermateBus, the
		// counterpart of toCdtDTOPkLite in toDTO.
		d.setFermataBus(cdtMapper.resolve(dto.getFermataBus(), TriDACFermateBus.class));
		// Last step, after CountUpd is copied, so nothing above can overwrite what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * One toDAC per element. Nulls stay null, and length and order are unchanged.
	 */
	@Override
	public TriDACOrariFermateBus[] toDAC(TriDTOOrariFermateBus[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACOrariFermateBus[] tmp = new TriDACOrariFermateBus[dtos.length];
		int i = 0;
		for (TriDTOOrariFermateBus item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized list, filled by add in iteration order.
	 */
	@Override
	public List<TriDACOrariFermateBus> toDAC(List<TriDTOOrariFermateBus> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACOrariFermateBus> list = new ArrayList<>(dtos.size());
		for (TriDTOOrariFermateBus item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same element rules.
	 */
	@Override
	public List<TriDACOrariFermateBus> toDACList(TriDTOOrariFermateBus[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACOrariFermateBus> list = new ArrayList<>(dtos.length);
		for (TriDTOOrariFermateBus item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, sized from dtos.size() before the loop.
	 */
	@Override
	public TriDACOrariFermateBus[] toDACArray(List<TriDTOOrariFermateBus> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACOrariFermateBus[] tmp = new TriDACOrariFermateBus[dtos.size()];
		int i = 0;
		for (TriDTOOrariFermateBus item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same field set as toDAC, written into the given dac, which is also the return value.
	 */
	@Override
	public TriDACOrariFermateBus copyFieldsFromDtoToDac(TriDTOOrariFermateBus dto, TriDACOrariFermateBus dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. A non-null dto with a null dac throws
		// NullPointerException at the first setter.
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
		dac.setDataFin(dto.getDataFin());
		dac.setDataIni(dto.getDataIni());
		dac.setMinuto(dto.getMinuto());
		dac.setOra(dto.getOra());
		// FermataBus is replaced by the resolved TriDACFermateBus even when the dac already held
		// one, so a null in the DTO is passed through cdtMapper.resolve like any other value.
		dac.setFermataBus(cdtMapper.resolve(dto.getFermataBus(), TriDACFermateBus.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
