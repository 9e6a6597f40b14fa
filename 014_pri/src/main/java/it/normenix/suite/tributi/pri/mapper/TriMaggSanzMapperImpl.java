/*
 * Converts records between TriDACMaggSanz and TriDTOMaggSanz in both directions, singly or as
 * arrays and lists. The collection methods size their result to the input and pass each element to
 * the single-object toDTO or toDAC, so order is kept and null elements give null slots. Only the
 * DTO-bound collection methods call cdtMapper.loadUserLogCache, once and before converting any
 * element. Each single-object method copies the same field set, including the tipo, tipoSanzione,
 * perc and perc3 values, and converts user ids between Long values and user log objects.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOMaggSanz;
import it.saga.pubblici.tributi.TriDACMaggSanz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACMaggSanz and TriDTOMaggSanz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriMaggSanzMapperImpl extends TriMaggSanzMapper
{

	/**
	 * Obtained from the MapStruct Mappers factory at construction and shared by every method here.
	 * It handles user logs, proxies, the user log cache and countUpd resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. A non-null resolveProxy result replaces the fresh DTO, and no fields
	 * are copied. Otherwise each field is copied and resolveToString runs last.
	 */
	@Override
	public TriDTOMaggSanz toDTO(TriDACMaggSanz dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOMaggSanz triDTOMaggSanz = new TriDTOMaggSanz();
		// resolveProxy receives the empty DTO and the source. A non-null result ends the method at
		// once.
		TriDTOMaggSanz target = cdtMapper.resolveProxy(triDTOMaggSanz, dac);
		if (target != null) {
			return target;
		}
		triDTOMaggSanz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOMaggSanz.setCRUD(dac.getCRUD());
		triDTOMaggSanz.setPkid(dac.getPkid());
		triDTOMaggSanz.setDataIns(dac.getDataIns());
		// The insert user and the update user each pass through toCdtDTOUserLog instead of being
		// copied as raw ids.
		triDTOMaggSanz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOMaggSanz.setDataUpd(dac.getDataUpd());
		triDTOMaggSanz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOMaggSanz.setCountUpd(dac.getCountUpd());
		triDTOMaggSanz.setHCod(dac.getHCod());
		triDTOMaggSanz.setDataIniPrec(dac.getDataIniPrec());
		triDTOMaggSanz.setMotivoVariazione(dac.getMotivoVariazione());
		triDTOMaggSanz.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
		triDTOMaggSanz.setDataIni(dac.getDataIni());
		triDTOMaggSanz.setDataFin(dac.getDataFin());
		triDTOMaggSanz.setAppPrefix(dac.getAppPrefix());
		triDTOMaggSanz.setTipo(dac.getTipo());
		triDTOMaggSanz.setTipoSanzione(dac.getTipoSanzione());
		triDTOMaggSanz.setDes(dac.getDes());
		// perc and perc3 are copied as they are, with no conversion in either direction.
		triDTOMaggSanz.setPerc(dac.getPerc());
		triDTOMaggSanz.setPerc3(dac.getPerc3());
		// Runs only after all fields are set, so it sees the complete DTO.
		CdtMapper.resolveToString(triDTOMaggSanz, dac);
		return triDTOMaggSanz;
	}

	/**
	 * Index i of the result holds toDTO(dacs[i]). For example, {a, null, b} becomes {A, null, B},
	 * and an empty array gives an empty array.
	 */
	@Override
	public TriDTOMaggSanz[] toDTO(TriDACMaggSanz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMaggSanz[] tmp = new TriDTOMaggSanz[dacs.length];
		// Called once with the unfilled array and all sources, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMaggSanz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same per-element rule for lists. The ArrayList is presized to the input, so it never grows
	 * during the loop.
	 */
	@Override
	public List<TriDTOMaggSanz> toDTO(List<TriDACMaggSanz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMaggSanz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMaggSanz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. Apart from the container types, it follows the array overload's steps.
	 */
	@Override
	public List<TriDTOMaggSanz> toDTOList(TriDACMaggSanz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOMaggSanz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACMaggSanz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. i follows the list's iteration order, so the array keeps it.
	 */
	@Override
	public TriDTOMaggSanz[] toDTOArray(List<TriDACMaggSanz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOMaggSanz[] tmp = new TriDTOMaggSanz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACMaggSanz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC from one DTO. It has no proxy check and no toString step, and
	 * resolveCountUpd runs last.
	 */
	@Override
	public TriDACMaggSanz toDAC(TriDTOMaggSanz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACMaggSanz d = new TriDACMaggSanz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve reduces each user log object to a Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setHCod(dto.getHCod());
		d.setDataIniPrec(dto.getDataIniPrec());
		d.setMotivoVariazione(dto.getMotivoVariazione());
		d.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		d.setDataIni(dto.getDataIni());
		d.setDataFin(dto.getDataFin());
		d.setAppPrefix(dto.getAppPrefix());
		d.setTipo(dto.getTipo());
		d.setTipoSanzione(dto.getTipoSanzione());
		d.setDes(dto.getDes());
		d.setPerc(dto.getPerc());
		d.setPerc3(dto.getPerc3());
		// Runs after setCountUpd has copied the DTO value onto the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection overloads make no loadUserLogCache call. Each element goes through
	 * toDAC, and null elements stay null.
	 */
	@Override
	public TriDACMaggSanz[] toDAC(TriDTOMaggSanz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMaggSanz[] tmp = new TriDACMaggSanz[dtos.length];
		int i = 0;
		for (TriDTOMaggSanz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACMaggSanz> toDAC(List<TriDTOMaggSanz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMaggSanz> list = new ArrayList<>(dtos.size());
		for (TriDTOMaggSanz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACMaggSanz> toDACList(TriDTOMaggSanz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACMaggSanz> list = new ArrayList<>(dtos.length);
		for (TriDTOMaggSanz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACMaggSanz[] toDACArray(List<TriDTOMaggSanz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACMaggSanz[] tmp = new TriDACMaggSanz[dtos.size()];
		int i = 0;
		for (TriDTOMaggSanz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's DAC and returns that same object. A null DTO returns null with the
	 * DAC untouched. A null DAC with a non-null DTO throws NullPointerException at the first
	 * setter. The field list and the closing resolveCountUpd match toDAC.
	 */
	@Override
	public TriDACMaggSanz copyFieldsFromDtoToDac(TriDTOMaggSanz dto, TriDACMaggSanz dac) throws WebException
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
		dac.setHCod(dto.getHCod());
		dac.setDataIniPrec(dto.getDataIniPrec());
		dac.setMotivoVariazione(dto.getMotivoVariazione());
		dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		dac.setDataIni(dto.getDataIni());
		dac.setDataFin(dto.getDataFin());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setTipo(dto.getTipo());
		dac.setTipoSanzione(dto.getTipoSanzione());
		dac.setDes(dto.getDes());
		dac.setPerc(dto.getPerc());
		dac.setPerc3(dto.getPerc3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
