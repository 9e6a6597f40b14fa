/*
 * Converts GpxDACCftema records to GpxDTOCftema and back, one at a time or as arrays and lists.
 * Each batch method returns null for null input, allocates a result of the input's size and
 * converts in source order through the single-item method, which holds all field rules. Only the
 * DTO-bound batches hand the empty result and the whole source to cdtMapper.loadUserLogCache
 * first. Besides the audit and message fields, the record carries a code and three description
 * strings, copied unchanged in both directions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftema;
import it.saga.pubblici.personale.dac.GpxDACCftema;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCftema and GpxDTOCftema, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCftemaMapperImpl extends GpxCftemaMapper
{

	/**
	 * Helpers come from MapStruct's Mappers factory at construction, one pair per instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A non-null result from cdtMapper.resolveProxy on the fresh DTO is returned directly, and
	 * none of the copying below runs.
	 */
	@Override
	public GpxDTOCftema toDTO(GpxDACCftema dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCftema gpxDTOCftema = new GpxDTOCftema();
		GpxDTOCftema target = cdtMapper.resolveProxy(gpxDTOCftema, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCftema.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCftema.setCRUD(dac.getCRUD());
		gpxDTOCftema.setPkid(dac.getPkid());
		gpxDTOCftema.setDataIns(dac.getDataIns());
		// User ids are wrapped through toCdtDTOUserLog here and resolved back to Long in toDAC.
		gpxDTOCftema.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCftema.setDataUpd(dac.getDataUpd());
		gpxDTOCftema.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCftema.setCountUpd(dac.getCountUpd());
		// Code and the three description variants pass through as they are.
		gpxDTOCftema.setCodTema(dac.getCodTema());
		gpxDTOCftema.setDesTema(dac.getDesTema());
		gpxDTOCftema.setDesTema2(dac.getDesTema2());
		gpxDTOCftema.setDesTema3(dac.getDesTema3());
		// Called after every setter so nothing it sets is overwritten later.
		CdtMapper.resolveToString(gpxDTOCftema, dac);
		return gpxDTOCftema;
	}

	/**
	 * Example: [a, null, b] gives [toDTO(a), null, toDTO(b)]; an empty array gives an empty array,
	 * not null.
	 */
	@Override
	public GpxDTOCftema[] toDTO(GpxDACCftema[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftema[] tmp = new GpxDTOCftema[dacs.length];
		// Runs once, before any element is converted, with the still-empty target and all source
		// records.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCftema item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCftema> toDTO(List<GpxDACCftema> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftema> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftema item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCftema> toDTOList(GpxDACCftema[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftema> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftema item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCftema[] toDTOArray(List<GpxDACCftema> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftema[] tmp = new GpxDTOCftema[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCftema item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC and writes every field; message containers go through msgMessagesMapper and
	 * user ids through cdtMapper.resolve with Long.class.
	 */
	@Override
	public GpxDACCftema toDAC(GpxDTOCftema dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCftema d = new GpxDACCftema();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTema(dto.getCodTema());
		d.setDesTema(dto.getDesTema());
		d.setDesTema2(dto.getDesTema2());
		d.setDesTema3(dto.getDesTema3());
		// Follows the plain countUpd copy, so its effect on d is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No loadUserLogCache call on the DAC side; each element goes through toDAC on its own,
	 * keeping its index.
	 */
	@Override
	public GpxDACCftema[] toDAC(GpxDTOCftema[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftema[] tmp = new GpxDACCftema[dtos.length];
		int i = 0;
		for (GpxDTOCftema item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCftema> toDAC(List<GpxDTOCftema> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftema> list = new ArrayList<>(dtos.size());
		for (GpxDTOCftema item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCftema> toDACList(GpxDTOCftema[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftema> list = new ArrayList<>(dtos.length);
		for (GpxDTOCftema item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCftema[] toDACArray(List<GpxDTOCftema> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftema[] tmp = new GpxDACCftema[dtos.size()];
		int i = 0;
		for (GpxDTOCftema item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's DAC and returns it. A null dto returns null without touching dac; with a
	 * non-null dto, a null dac throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACCftema copyFieldsFromDtoToDac(GpxDTOCftema dto, GpxDACCftema dac) throws WebException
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
		dac.setCodTema(dto.getCodTema());
		dac.setDesTema(dto.getDesTema());
		dac.setDesTema2(dto.getDesTema2());
		dac.setDesTema3(dto.getDesTema3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
