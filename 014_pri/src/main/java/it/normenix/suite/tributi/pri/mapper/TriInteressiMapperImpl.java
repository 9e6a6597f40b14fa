/*
 * Converts records between TriDACInteressi and TriDTOInteressi in both directions, one object at a
 * time or as arrays and lists. Every collection method sizes its result to the input and hands
 * each element to the single-object toDTO or toDAC, so order is kept and null elements become null
 * slots. The DTO-bound collection methods first call cdtMapper.loadUserLogCache with the still
 * empty target and all sources. The single-object methods copy the same field set each way,
 * turning user ids into user log objects on the way out and back into Long ids on the way in.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOInteressi;
import it.saga.pubblici.tributi.TriDACInteressi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACInteressi and TriDTOInteressi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriInteressiMapperImpl extends TriInteressiMapper
{

	/**
	 * Obtained from the MapStruct Mappers factory when this object is built and shared by every
	 * method here. It converts user ids to and from user log objects, resolves proxies and
	 * receives the loadUserLogCache calls.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions. Its result is the first field set in
	 * toDTO, toDAC and copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds one DTO. A null DAC gives null, and a non-null proxy result is returned as it is.
	 * Otherwise every field is copied onto a new DTO, and the toString resolution is applied last.
	 */
	@Override
	public TriDTOInteressi toDTO(TriDACInteressi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOInteressi triDTOInteressi = new TriDTOInteressi();
		// resolveProxy receives the fresh, still empty DTO and the source. Any non-null result is
		// returned in its place, and none of the field copies below run.
		TriDTOInteressi target = cdtMapper.resolveProxy(triDTOInteressi, dac);
		if (target != null) {
			return target;
		}
		triDTOInteressi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOInteressi.setCRUD(dac.getCRUD());
		triDTOInteressi.setPkid(dac.getPkid());
		triDTOInteressi.setDataIns(dac.getDataIns());
		// User ids are not copied as plain values. The insert user and the update user each go
		// through toCdtDTOUserLog.
		triDTOInteressi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOInteressi.setDataUpd(dac.getDataUpd());
		triDTOInteressi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOInteressi.setCountUpd(dac.getCountUpd());
		triDTOInteressi.setHCod(dac.getHCod());
		triDTOInteressi.setDataIniPrec(dac.getDataIniPrec());
		triDTOInteressi.setMotivoVariazione(dac.getMotivoVariazione());
		triDTOInteressi.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
		triDTOInteressi.setDataFin(dac.getDataFin());
		triDTOInteressi.setDataIni(dac.getDataIni());
		triDTOInteressi.setAppPrefix(dac.getAppPrefix());
		triDTOInteressi.setGenereInteressi(dac.getGenereInteressi());
		triDTOInteressi.setTasso(dac.getTasso());
		triDTOInteressi.setCriterio(dac.getCriterio());
		// Runs only after all fields are set, so it sees the complete DTO.
		CdtMapper.resolveToString(triDTOInteressi, dac);
		return triDTOInteressi;
	}

	/**
	 * Output index i holds toDTO(dacs[i]). For example, {a, null, b} gives {A, null, B}, and an
	 * empty array gives an empty array.
	 */
	@Override
	public TriDTOInteressi[] toDTO(TriDACInteressi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOInteressi[] tmp = new TriDTOInteressi[dacs.length];
		// Called once with the unfilled array and every source, before the first element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACInteressi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the same per-element rule to a list. The ArrayList starts at the input size, so
	 * adding n elements never makes it grow.
	 */
	@Override
	public List<TriDTOInteressi> toDTO(List<TriDACInteressi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOInteressi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACInteressi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. Apart from the container types, it follows the steps of the array
	 * overload.
	 */
	@Override
	public List<TriDTOInteressi> toDTOList(TriDACInteressi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOInteressi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACInteressi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. i advances with the list's iteration order, so the array keeps that
	 * order.
	 */
	@Override
	public TriDTOInteressi[] toDTOArray(List<TriDACInteressi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOInteressi[] tmp = new TriDTOInteressi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACInteressi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC from one DTO. Unlike toDTO, it makes no proxy check and has no toString
	 * step.
	 */
	@Override
	public TriDACInteressi toDAC(TriDTOInteressi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACInteressi d = new TriDACInteressi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve reduces each user log object back to a Long id for the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setHCod(dto.getHCod());
		d.setDataIniPrec(dto.getDataIniPrec());
		d.setMotivoVariazione(dto.getMotivoVariazione());
		d.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
		d.setDataFin(dto.getDataFin());
		d.setDataIni(dto.getDataIni());
		d.setAppPrefix(dto.getAppPrefix());
		d.setGenereInteressi(dto.getGenereInteressi());
		d.setTasso(dto.getTasso());
		d.setCriterio(dto.getCriterio());
		// Runs last, after setCountUpd has already copied the DTO value onto the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection overloads make no loadUserLogCache call. Each element goes through
	 * toDAC, and null elements stay null.
	 */
	@Override
	public TriDACInteressi[] toDAC(TriDTOInteressi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACInteressi[] tmp = new TriDACInteressi[dtos.length];
		int i = 0;
		for (TriDTOInteressi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACInteressi> toDAC(List<TriDTOInteressi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACInteressi> list = new ArrayList<>(dtos.size());
		for (TriDTOInteressi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACInteressi> toDACList(TriDTOInteressi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACInteressi> list = new ArrayList<>(dtos.length);
		for (TriDTOInteressi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACInteressi[] toDACArray(List<TriDTOInteressi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACInteressi[] tmp = new TriDACInteressi[dtos.size()];
		int i = 0;
		for (TriDTOInteressi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the DTO's fields onto the given DAC and returns that same object. A null DTO returns
	 * null and leaves the DAC untouched. A null DAC with a non-null DTO throws
	 * NullPointerException at the first setter. The field list and the closing resolveCountUpd
	 * match toDAC.
	 */
	@Override
	public TriDACInteressi copyFieldsFromDtoToDac(TriDTOInteressi dto, TriDACInteressi dac) throws WebException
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
		dac.setDataFin(dto.getDataFin());
		dac.setDataIni(dto.getDataIni());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setGenereInteressi(dto.getGenereInteressi());
		dac.setTasso(dto.getTasso());
		dac.setCriterio(dto.getCriterio());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
