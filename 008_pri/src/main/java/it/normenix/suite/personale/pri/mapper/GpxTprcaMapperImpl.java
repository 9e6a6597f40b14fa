/*
 * Maps between the GpxDACTprca data-access object and GpxDTOTprca, singly or in arrays and lists,
 * moving the audit fields plus a code and a description. The single-object toDTO and toDAC hold
 * all field rules; the eight collection variants only null-check, size the result and loop,
 * preserving order. Conversions toward the DTO go through CdtMapper's resolveProxy first and
 * resolveToString last, and their collection forms call loadUserLogCache once up front.
 * Conversions toward the DAC resolve user-log DTOs into Long ids and end with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOTprca;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTprca;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACTprca and GpxDTOTprca, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTprcaMapperImpl extends GpxTprcaMapper
{
	/**
	 * CdtMapper obtained through MapStruct's factory and shared by all methods of this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Messages converter, used at the start of each single-object conversion.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTprca toDTO(GpxDACTprca dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTprca dto = new GpxDTOTprca();
		// When resolveProxy returns non-null, that object is returned and none of the fields below
		// are copied.
		GpxDTOTprca target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit users are wrapped as user-log DTOs; the reverse path unwraps them to Long with
		// resolve.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodTprca(dac.getCodTprca());
		dto.setDesTprca(dac.getDesTprca());
		// Must stay after the last setter, so the DTO is complete when it runs.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOTprca[] toDTO(GpxDACTprca[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTprca[] tmp = new GpxDTOTprca[dacs.length];
		// One call with the empty output and the full input before converting any element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Positions are kept: tmp[i] is built from dacs[i], so for an input of length 2 with a
		// null at index 1 the result is {X, null}.
		for (GpxDACTprca item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTprca> toDTO(List<GpxDACTprca> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The initial capacity avoids regrowth; the list is empty until the loop adds each
		// converted element.
		List<GpxDTOTprca> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTprca item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTprca> toDTOList(GpxDACTprca[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTprca> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTprca item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOTprca[] toDTOArray(List<GpxDACTprca> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTprca[] tmp = new GpxDTOTprca[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTprca item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTprca toDAC(GpxDTOTprca dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// New DAC per call; copyFieldsFromDtoToDac sets the same fields on an existing object, so
		// keep both in step.
		GpxDACTprca d = new GpxDACTprca();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class gives back the numeric user id stored on the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTprca(dto.getCodTprca());
		d.setDesTprca(dto.getDesTprca());
		// Final step, run once all fields, countUpd included, are on the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTprca[] toDAC(GpxDTOTprca[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache load in this direction; elements go straight to toDAC, and null
		// elements stay null.
		GpxDACTprca[] tmp = new GpxDACTprca[dtos.length];
		int i = 0;
		for (GpxDTOTprca item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTprca> toDAC(List<GpxDTOTprca> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTprca> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOTprca item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACTprca> toDACList(GpxDTOTprca[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTprca> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOTprca item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACTprca[] toDACArray(List<GpxDTOTprca> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTprca[] tmp = new GpxDACTprca[dtos.size()];
		int i = 0;
		for (GpxDTOTprca item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTprca copyFieldsFromDtoToDac(GpxDTOTprca dto, GpxDACTprca dac) throws WebException
	{
		// A null DTO returns null and dac is left as it was; a null dac with a non-null DTO throws
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Every mapped field of the passed DAC is overwritten, pkid and CRUD included, and that
		// same DAC is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodTprca(dto.getCodTprca());
		dac.setDesTprca(dto.getDesTprca());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

