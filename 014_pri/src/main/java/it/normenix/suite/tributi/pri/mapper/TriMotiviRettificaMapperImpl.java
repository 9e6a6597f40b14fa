/*
 * Converts TriDACMotiviRettifica objects into TriDTOMotiviRettifica objects and back, singly or in
 * arrays and lists. Every batch method returns null for a null batch and sizes its result to the
 * input. It then hands each element to the single-object method, so a null element stays null at
 * its own index. Only the DTO-side batches call cdtMapper.loadUserLogCache, once, before the loop.
 * The single toDTO copies fields only when cdtMapper.resolveProxy yields null. toDAC and
 * copyFieldsFromDtoToDac copy the same fields back and end with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOMotiviRettifica;
import it.saga.pubblici.tributi.TriDACMotiviRettifica;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACMotiviRettifica and TriDTOMotiviRettifica, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriMotiviRettificaMapperImpl extends TriMotiviRettificaMapper
{

	/**
	 * Helper mappers come from MapStruct's Mappers.getMapper, once per instance. cdtMapper serves
	 * the user-log, proxy, resolve and cache calls. resolveToString and resolveCountUpd are called
	 * statically on the CdtMapper class instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null dac returns null before any helper is touched.
	 */
	@Override
	public TriDTOMotiviRettifica toDTO(TriDACMotiviRettifica dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOMotiviRettifica triDTOMotiviRettifica = new TriDTOMotiviRettifica();
		// The empty DTO is built first because resolveProxy takes it together with the dac. When
		// resolveProxy returns a non-null object, that object goes back to the caller as is, and
		// neither the copies below nor resolveToString run.
		TriDTOMotiviRettifica target = cdtMapper.resolveProxy(triDTOMotiviRettifica, dac);
		if (target != null) {
			return target;
		}
		triDTOMotiviRettifica.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOMotiviRettifica.setCRUD(dac.getCRUD());
		triDTOMotiviRettifica.setPkid(dac.getPkid());
		triDTOMotiviRettifica.setDataIns(dac.getDataIns());
		// IdUtenteIns and IdUtenteUpd go through cdtMapper.toCdtDTOUserLog, so the DTO holds
		// whatever that returns rather than the raw DAC value. The dates beside them pass from
		// getter to setter directly.
		triDTOMotiviRettifica.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOMotiviRettifica.setDataUpd(dac.getDataUpd());
		triDTOMotiviRettifica.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOMotiviRettifica.setCountUpd(dac.getCountUpd());
		triDTOMotiviRettifica.setCod(dac.getCod());
		triDTOMotiviRettifica.setDes(dac.getDes());
		triDTOMotiviRettifica.setNomeInterno(dac.getNomeInterno());
		triDTOMotiviRettifica.setAppPrefix(dac.getAppPrefix());
		// Runs only after every field is set, so it works on the filled DTO. Moved above the
		// copies, it would see a DTO with its fields still unset.
		CdtMapper.resolveToString(triDTOMotiviRettifica, dac);
		return triDTOMotiviRettifica;
	}

	/**
	 * Example: {a, null, b} yields an array of length 3 holding toDTO(a), null, toDTO(b). An empty
	 * array yields an empty array.
	 */
	@Override
	public TriDTOMotiviRettifica[] toDTO(TriDACMotiviRettifica[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMotiviRettifica[] tmp = new TriDTOMotiviRettifica[dacs.length];
		// Called once with the still-empty target and the whole source, so its work comes before
		// every per-element toDTO call in the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i advances with the for-each, so each result lands at the index of its source.
		int i = 0;
		for (TriDACMotiviRettifica item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same contract as the array form. The ArrayList is presized to dacs.size() and filled by add
	 * in iteration order.
	 */
	@Override
	public List<TriDTOMotiviRettifica> toDTO(List<TriDACMotiviRettifica> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMotiviRettifica> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMotiviRettifica item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array-in, list-out variant. loadUserLogCache receives the new empty list and the source
	 * array.
	 */
	@Override
	public List<TriDTOMotiviRettifica> toDTOList(TriDACMotiviRettifica[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMotiviRettifica> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMotiviRettifica item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array length is fixed from dacs.size() before the loop, so the list must keep its size
	 * for the whole call.
	 */
	@Override
	public TriDTOMotiviRettifica[] toDTOArray(List<TriDACMotiviRettifica> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMotiviRettifica[] tmp = new TriDTOMotiviRettifica[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMotiviRettifica item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC from the DTO, and a null dto gives null. This direction has no resolveProxy
	 * step, and none of the DAC batch methods load the user-log cache.
	 */
	@Override
	public TriDACMotiviRettifica toDAC(TriDTOMotiviRettifica dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACMotiviRettifica d = new TriDACMotiviRettifica();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve is asked for a Long from each DTO user-log value, the counterpart of
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setNomeInterno(dto.getNomeInterno());
		d.setAppPrefix(dto.getAppPrefix());
		// Called last, after CountUpd has been copied, so nothing it writes to the DAC is
		// overwritten by the plain copies above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Elements map in order and nulls stay in place. For example, {x, null} gives {toDAC(x),
	 * null}.
	 */
	@Override
	public TriDACMotiviRettifica[] toDAC(TriDTOMotiviRettifica[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMotiviRettifica[] tmp = new TriDACMotiviRettifica[dtos.length];
		int i = 0;
		for (TriDTOMotiviRettifica item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACMotiviRettifica> toDAC(List<TriDTOMotiviRettifica> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMotiviRettifica> list = new ArrayList<>(dtos.size());
		for (TriDTOMotiviRettifica item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACMotiviRettifica> toDACList(TriDTOMotiviRettifica[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMotiviRettifica> list = new ArrayList<>(dtos.length);
		for (TriDTOMotiviRettifica item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACMotiviRettifica[] toDACArray(List<TriDTOMotiviRettifica> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMotiviRettifica[] tmp = new TriDACMotiviRettifica[dtos.size()];
		int i = 0;
		for (TriDTOMotiviRettifica item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the caller's dac and returns that same instance. A null
	 * dto returns null and leaves dac untouched. A non-null dto needs a non-null dac, otherwise
	 * the first setter throws NullPointerException. Every mapped field is overwritten, including
	 * with nulls taken from the dto.
	 */
	@Override
	public TriDACMotiviRettifica copyFieldsFromDtoToDac(TriDTOMotiviRettifica dto, TriDACMotiviRettifica dac) throws WebException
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
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setNomeInterno(dto.getNomeInterno());
		dac.setAppPrefix(dto.getAppPrefix());
		// Ends the same way as toDAC, so new and reused DACs get the same final step.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
