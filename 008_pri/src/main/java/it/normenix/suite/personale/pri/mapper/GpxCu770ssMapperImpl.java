/*
 * Converts GpxDACCu770ss rows to GpxDTOCu770ss and back, one at a time or in arrays and lists in
 * any pairing of the two. Each collection method builds a result of the input's length and fills
 * it by calling the single-item method on every element in order, so null elements come out as
 * null slots. DTO-bound collection methods first pass the empty result and the whole source to
 * cdtMapper.loadUserLogCache and then convert; DAC-bound ones skip that step. The link to the
 * parent return travels as a key-only DTO and is resolved back to a GpxDACCu770 on the way in.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770ss;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770ss;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCu770ss and GpxDTOCu770ss, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCu770ssMapperImpl extends GpxCu770ssMapper
{

	/**
	 * Obtained from MapStruct's factory when this mapper is constructed; it supplies the user-log,
	 * key and proxy conversions used below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCu770ss toDTO(GpxDACCu770ss dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCu770ss gpxDTOCu770ss = new GpxDTOCu770ss();
		// When resolveProxy hands back an object, that object is returned as is: no field below is
		// copied and resolveToString does not run. Only a null result lets the fresh DTO be
		// filled.
		GpxDTOCu770ss target = cdtMapper.resolveProxy(gpxDTOCu770ss, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCu770ss.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCu770ss.setCRUD(dac.getCRUD());
		gpxDTOCu770ss.setPkid(dac.getPkid());
		gpxDTOCu770ss.setDataIns(dac.getDataIns());
		gpxDTOCu770ss.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCu770ss.setDataUpd(dac.getDataUpd());
		gpxDTOCu770ss.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCu770ss.setCountUpd(dac.getCountUpd());
		// Called through the class name, unlike the user-log conversions: the parent return is
		// reduced to a key-only DTO rather than converted in full.
		gpxDTOCu770ss.setCu770(CdtMapper.toCdtDTOPkLite(dac.getCu770()));
		CdtMapper.resolveToString(gpxDTOCu770ss, dac);
		return gpxDTOCu770ss;
	}

	@Override
	public GpxDTOCu770ss[] toDTO(GpxDACCu770ss[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCu770ss[] tmp = new GpxDTOCu770ss[dacs.length];
		// Runs once, before any element is converted, with the still-empty array and all sources,
		// so every per-element toCdtDTOUserLog call comes after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770ss item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCu770ss> toDTO(List<GpxDACCu770ss> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCu770ss> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770ss item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCu770ss> toDTOList(GpxDACCu770ss[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCu770ss> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770ss item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCu770ss[] toDTOArray(List<GpxDACCu770ss> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCu770ss[] tmp = new GpxDTOCu770ss[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770ss item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCu770ss toDAC(GpxDTOCu770ss dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC: unlike GpxCu770stsvMapperImpl and GpxCu770sxMapperImpl, no existing
		// instance is looked up and no proxy step runs.
		GpxDACCu770ss d = new GpxDACCu770ss();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Reverses toCdtDTOPkLite: cdtMapper resolves the key DTO to a GpxDACCu770 instance.
		d.setCu770(cdtMapper.resolve(dto.getCu770(), GpxDACCu770.class));
		// Runs after countUpd has been copied, so it works with the value just set from the DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCu770ss[] toDAC(GpxDTOCu770ss[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770ss[] tmp = new GpxDACCu770ss[dtos.length];
		int i = 0;
		for (GpxDTOCu770ss item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCu770ss> toDAC(List<GpxDTOCu770ss> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770ss> list = new ArrayList<>(dtos.size());
		for (GpxDTOCu770ss item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCu770ss> toDACList(GpxDTOCu770ss[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770ss> list = new ArrayList<>(dtos.length);
		for (GpxDTOCu770ss item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCu770ss[] toDACArray(List<GpxDTOCu770ss> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770ss[] tmp = new GpxDACCu770ss[dtos.size()];
		int i = 0;
		for (GpxDTOCu770ss item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCu770ss copyFieldsFromDtoToDac(GpxDTOCu770ss dto, GpxDACCu770ss dac) throws WebException
	{
		// A null dto returns null, not the passed dac, and dac is left untouched. When dto is not
		// null, dac must not be null because its setters are called directly; it is updated in
		// place and is also the return value.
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
		dac.setCu770(cdtMapper.resolve(dto.getCu770(), GpxDACCu770.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
