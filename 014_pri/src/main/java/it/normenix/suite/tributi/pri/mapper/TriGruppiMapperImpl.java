/*
 * Maps groups between TriDACGruppi and TriDTOGruppi in both directions, for single objects, arrays
 * and lists. Besides the audit fields it copies cod, des and appPrefix. The single conversions
 * copy fields one at a time and end with a static CdtMapper hook. The collection conversions pass
 * each element, in order, to the single conversion, so null elements stay null in place. Only the
 * DAC-to-DTO batches call loadUserLogCache once on the whole input, before the loop.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOGruppi;
import it.saga.pubblici.tributi.TriDACGruppi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACGruppi and TriDTOGruppi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriGruppiMapperImpl extends TriGruppiMapper
{

	/**
	 * Obtained once per instance via MapStruct's Mappers.getMapper. It resolves proxies, user logs
	 * and ids.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOGruppi toDTO(TriDACGruppi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOGruppi triDTOGruppi = new TriDTOGruppi();
		// A non-null result from resolveProxy is returned at once, and the new DTO stays unused.
		TriDTOGruppi target = cdtMapper.resolveProxy(triDTOGruppi, dac);
		if (target != null) {
			return target;
		}
		triDTOGruppi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOGruppi.setCRUD(dac.getCRUD());
		triDTOGruppi.setPkid(dac.getPkid());
		triDTOGruppi.setDataIns(dac.getDataIns());
		// The DAC stores user ids as Long values. They become CdtDTOUserLog objects here and are
		// resolved back in toDAC.
		triDTOGruppi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOGruppi.setDataUpd(dac.getDataUpd());
		triDTOGruppi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOGruppi.setCountUpd(dac.getCountUpd());
		// cod, des and appPrefix are the only group fields mapped. Any change to them must be
		// repeated in toDAC and copyFieldsFromDtoToDac.
		triDTOGruppi.setCod(dac.getCod());
		triDTOGruppi.setDes(dac.getDes());
		triDTOGruppi.setAppPrefix(dac.getAppPrefix());
		// Runs after every setter, so it sees the finished DTO.
		CdtMapper.resolveToString(triDTOGruppi, dac);
		return triDTOGruppi;
	}

	@Override
	public TriDTOGruppi[] toDTO(TriDACGruppi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOGruppi[] tmp = new TriDTOGruppi[dacs.length];
		// Called once, with the empty result array and all the sources, before any element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i keeps the output aligned with the input. For example, three groups give three DTOs in
		// the same order.
		int i = 0;
		for (TriDACGruppi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOGruppi> toDTO(List<TriDACGruppi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The result list starts empty with capacity dacs.size() and grows as elements are added.
		List<TriDTOGruppi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACGruppi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOGruppi> toDTOList(TriDACGruppi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOGruppi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACGruppi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOGruppi[] toDTOArray(List<TriDACGruppi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOGruppi[] tmp = new TriDTOGruppi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACGruppi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACGruppi toDAC(TriDTOGruppi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC. Any field not copied below keeps its constructor value.
		TriDACGruppi d = new TriDACGruppi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve turns each CdtDTOUserLog back into the Long id that the DAC holds.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setAppPrefix(dto.getAppPrefix());
		// Called after countUpd has been copied, so anything it sets on the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACGruppi[] toDAC(TriDTOGruppi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// This direction has no loadUserLogCache call. Each element goes straight to toDAC.
		TriDACGruppi[] tmp = new TriDACGruppi[dtos.length];
		int i = 0;
		for (TriDTOGruppi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACGruppi> toDAC(List<TriDTOGruppi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACGruppi> list = new ArrayList<>(dtos.size());
		for (TriDTOGruppi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACGruppi> toDACList(TriDTOGruppi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACGruppi> list = new ArrayList<>(dtos.length);
		for (TriDTOGruppi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACGruppi[] toDACArray(List<TriDTOGruppi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACGruppi[] tmp = new TriDACGruppi[dtos.size()];
		int i = 0;
		for (TriDTOGruppi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACGruppi copyFieldsFromDtoToDac(TriDTOGruppi dto, TriDACGruppi dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. A non-null dto needs a non-null dac,
		// because the setters dereference it.
		if (dto == null) {
			return null;
		}
		// Writes the DTO's values into the existing dac, nulls included. Fields outside this
		// mapping keep their current values.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setAppPrefix(dto.getAppPrefix());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
