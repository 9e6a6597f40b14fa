/*
 * Converts records between TriDACLineeBus and TriDTOLineeBus both ways, singly or as arrays and
 * lists. Each collection method allocates a result of the input's size and fills it element by
 * element through the single-object method, keeping order and turning null elements into null.
 * Besides the common audit fields and plain values, each record carries a nested lstFermate
 * collection. That collection is handed to triFermateBusMapper in both directions instead of being
 * converted here.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOLineeBus;
import it.saga.pubblici.tributi.TriDACLineeBus;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACLineeBus and TriDTOLineeBus, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriLineeBusMapperImpl extends TriLineeBusMapper
{

	/**
	 * Obtained from the MapStruct Mappers factory at construction and used for user logs, proxies
	 * and the user log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Nested mapper for the lstFermate collection, obtained the same way as the other two fields.
	 */
	private final TriFermateBusMapper triFermateBusMapper = Mappers.getMapper(TriFermateBusMapper.class);

	/**
	 * A null DAC gives null. A non-null resolveProxy result is returned in place of the fresh DTO,
	 * and the field copies are skipped. Otherwise every field, including the nested stops, is
	 * copied before resolveToString runs.
	 */
	@Override
	public TriDTOLineeBus toDTO(TriDACLineeBus dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOLineeBus triDTOLineeBus = new TriDTOLineeBus();
		TriDTOLineeBus target = cdtMapper.resolveProxy(triDTOLineeBus, dac);
		if (target != null) {
			return target;
		}
		triDTOLineeBus.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOLineeBus.setCRUD(dac.getCRUD());
		triDTOLineeBus.setPkid(dac.getPkid());
		triDTOLineeBus.setDataIns(dac.getDataIns());
		// Both audit users pass through toCdtDTOUserLog rather than being copied as raw ids.
		triDTOLineeBus.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOLineeBus.setDataUpd(dac.getDataUpd());
		triDTOLineeBus.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOLineeBus.setCountUpd(dac.getCountUpd());
		triDTOLineeBus.setNote(dac.getNote());
		triDTOLineeBus.setDataFin(dac.getDataFin());
		triDTOLineeBus.setDataIni(dac.getDataIni());
		triDTOLineeBus.setDes(dac.getDes());
		triDTOLineeBus.setCodice(dac.getCodice());
		triDTOLineeBus.setCod(dac.getCod());
		// The stop list is delegated to triFermateBusMapper.toDTO. Which overload runs follows the
		// type returned by getLstFermate.
		triDTOLineeBus.setLstFermate(triFermateBusMapper.toDTO(dac.getLstFermate()));
		// Runs after every field, the nested list included, has been set.
		CdtMapper.resolveToString(triDTOLineeBus, dac);
		return triDTOLineeBus;
	}

	/**
	 * Index i of the result holds toDTO(dacs[i]). For example, {a, null, b} becomes {A, null, B},
	 * and an empty array gives an empty array.
	 */
	@Override
	public TriDTOLineeBus[] toDTO(TriDACLineeBus[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOLineeBus[] tmp = new TriDTOLineeBus[dacs.length];
		// Called once with the unfilled array and all sources, ahead of the conversion loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACLineeBus item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same rule for lists. The presized ArrayList never grows while n elements are added.
	 */
	@Override
	public List<TriDTOLineeBus> toDTO(List<TriDACLineeBus> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOLineeBus> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACLineeBus item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, following the array overload's steps.
	 */
	@Override
	public List<TriDTOLineeBus> toDTOList(TriDACLineeBus[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOLineeBus> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACLineeBus item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. i follows the list's iteration order.
	 */
	@Override
	public TriDTOLineeBus[] toDTOArray(List<TriDACLineeBus> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOLineeBus[] tmp = new TriDTOLineeBus[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACLineeBus item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC from one DTO, without a proxy check and with resolveCountUpd last.
	 */
	@Override
	public TriDACLineeBus toDAC(TriDTOLineeBus dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACLineeBus d = new TriDACLineeBus();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve turns each user log object back into a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNote(dto.getNote());
		d.setDataFin(dto.getDataFin());
		d.setDataIni(dto.getDataIni());
		d.setDes(dto.getDes());
		d.setCodice(dto.getCodice());
		d.setCod(dto.getCod());
		// The stops go back through triFermateBusMapper.toDAC, mirroring the toDTO call.
		d.setLstFermate(triFermateBusMapper.toDAC(dto.getLstFermate()));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection overloads make no loadUserLogCache call. Each element goes through
	 * toDAC, and nulls stay null.
	 */
	@Override
	public TriDACLineeBus[] toDAC(TriDTOLineeBus[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACLineeBus[] tmp = new TriDACLineeBus[dtos.length];
		int i = 0;
		for (TriDTOLineeBus item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACLineeBus> toDAC(List<TriDTOLineeBus> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACLineeBus> list = new ArrayList<>(dtos.size());
		for (TriDTOLineeBus item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACLineeBus> toDACList(TriDTOLineeBus[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACLineeBus> list = new ArrayList<>(dtos.length);
		for (TriDTOLineeBus item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACLineeBus[] toDACArray(List<TriDTOLineeBus> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACLineeBus[] tmp = new TriDACLineeBus[dtos.size()];
		int i = 0;
		for (TriDTOLineeBus item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto the caller's DAC and returns it. A null DTO returns null without touching the
	 * DAC. A null DAC with a non-null DTO throws NullPointerException at the first setter. The
	 * lstFermate field is replaced by the nested mapper's result, as in toDAC.
	 */
	@Override
	public TriDACLineeBus copyFieldsFromDtoToDac(TriDTOLineeBus dto, TriDACLineeBus dac) throws WebException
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
		dac.setNote(dto.getNote());
		dac.setDataFin(dto.getDataFin());
		dac.setDataIni(dto.getDataIni());
		dac.setDes(dto.getDes());
		dac.setCodice(dto.getCodice());
		dac.setCod(dto.getCod());
		dac.setLstFermate(triFermateBusMapper.toDAC(dto.getLstFermate()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
