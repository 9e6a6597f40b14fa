/*
 * Converts GpxDACCmpgiust objects to GpxDTOCmpgiust objects and back, singly, as arrays and as
 * lists, and also copies a DTO onto an existing DAC. In the DTO direction, a proxy result from
 * cdtMapper is returned when there is one; otherwise the fields are copied. User ids become
 * user-log DTOs, the owning group becomes a pk-lite reference, and the justification is mapped
 * through GpxGiustifMapper. In the DAC direction, a new object is built, the group is resolved
 * through cdtMapper.resolve, and the justification is mapped back through the same
 * GpxGiustifMapper. Every collection overload returns null for null and keeps the input order.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgiust;
import it.normenix.suite.core.personale.lib.mapper.GpxGiustifMapper;
import it.saga.pubblici.personale.dac.GpxDACCmpgiust;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCmpgiust and GpxDTOCmpgiust, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCmpgiustMapperImpl extends GpxCmpgiustMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * The justification gets a mapper of its own, so it goes through that type's toDTO and toDAC.
	 * The group link, by contrast, uses only the static pk-lite conversion.
	 */
	private final GpxGiustifMapper gpxGiustifMapper = Mappers.getMapper(GpxGiustifMapper.class);

	/**
	 * A non-null result from resolveProxy ends the method early. For that result, every copy below
	 * is skipped, including the justification mapping.
	 */
	@Override
	public GpxDTOCmpgiust toDTO(GpxDACCmpgiust dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCmpgiust gpxDTOCmpgiust = new GpxDTOCmpgiust();
		GpxDTOCmpgiust target = cdtMapper.resolveProxy(gpxDTOCmpgiust, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCmpgiust.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCmpgiust.setCRUD(dac.getCRUD());
		gpxDTOCmpgiust.setPkid(dac.getPkid());
		gpxDTOCmpgiust.setDataIns(dac.getDataIns());
		gpxDTOCmpgiust.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCmpgiust.setDataUpd(dac.getDataUpd());
		gpxDTOCmpgiust.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCmpgiust.setCountUpd(dac.getCountUpd());
		// The owning group is reduced with the static toCdtDTOPkLite. This class holds no mapper
		// for the group type.
		gpxDTOCmpgiust.setCmpgruppi(CdtMapper.toCdtDTOPkLite(dac.getCmpgruppi()));
		gpxDTOCmpgiust.setGiustif(gpxGiustifMapper.toDTO(dac.getGiustif()));
		gpxDTOCmpgiust.setFlgNeutro(dac.getFlgNeutro());
		// Runs last, once the DTO is fully filled.
		CdtMapper.resolveToString(gpxDTOCmpgiust, dac);
		return gpxDTOCmpgiust;
	}

	/**
	 * One loadUserLogCache call, with the empty array and all inputs, comes before the loop. Slot
	 * i then gets toDTO(dacs[i]), so the two inputs [x, null] give [X, null].
	 */
	@Override
	public GpxDTOCmpgiust[] toDTO(GpxDACCmpgiust[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpgiust[] tmp = new GpxDTOCmpgiust[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpgiust item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same as the array form, with the list's capacity set from dacs.size(). There is one add per
	 * input, so a null item keeps its position as a null entry.
	 */
	@Override
	public List<GpxDTOCmpgiust> toDTO(List<GpxDACCmpgiust> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpgiust> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpgiust item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCmpgiust> toDTOList(GpxDACCmpgiust[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpgiust> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpgiust item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCmpgiust[] toDTOArray(List<GpxDACCmpgiust> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpgiust[] tmp = new GpxDTOCmpgiust[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpgiust item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always builds a new DAC. Unlike the elements mapper, there is no lookup or resolveFakeProxy
	 * step, so the result carries only what is copied here.
	 */
	@Override
	public GpxDACCmpgiust toDAC(GpxDTOCmpgiust dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCmpgiust d = new GpxDACCmpgiust();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCmpgruppi(cdtMapper.resolve(dto.getCmpgruppi(), GpxDACCmpgruppi.class));
		d.setGiustif(gpxGiustifMapper.toDAC(dto.getGiustif()));
		d.setFlgNeutro(dto.getFlgNeutro());
		// Runs after countUpd has been copied, so its effect on the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * This direction makes no batch cdtMapper call. Null elements stay null at their index, and an
	 * empty array gives an empty array.
	 */
	@Override
	public GpxDACCmpgiust[] toDAC(GpxDTOCmpgiust[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpgiust[] tmp = new GpxDACCmpgiust[dtos.length];
		int i = 0;
		for (GpxDTOCmpgiust item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCmpgiust> toDAC(List<GpxDTOCmpgiust> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpgiust> list = new ArrayList<>(dtos.size());
		for (GpxDTOCmpgiust item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCmpgiust> toDACList(GpxDTOCmpgiust[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpgiust> list = new ArrayList<>(dtos.length);
		for (GpxDTOCmpgiust item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCmpgiust[] toDACArray(List<GpxDTOCmpgiust> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpgiust[] tmp = new GpxDACCmpgiust[dtos.size()];
		int i = 0;
		for (GpxDTOCmpgiust item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Changes and returns the given dac. A null dto returns null without touching it. A non-null
	 * dto with a null dac throws a NullPointerException at setMessages. The field list and its
	 * order match toDAC.
	 */
	@Override
	public GpxDACCmpgiust copyFieldsFromDtoToDac(GpxDTOCmpgiust dto, GpxDACCmpgiust dac) throws WebException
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
		dac.setCmpgruppi(cdtMapper.resolve(dto.getCmpgruppi(), GpxDACCmpgruppi.class));
		dac.setGiustif(gpxGiustifMapper.toDAC(dto.getGiustif()));
		dac.setFlgNeutro(dto.getFlgNeutro());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
