/*
 * Converts GpxDACTpmeta data-access objects to reduced DTOs and back, one at a time or over arrays
 * and lists. The collection methods check for null, size the output from the input and hand each
 * element to the single-object toDTO or toDAC, so the per-field rules sit only in those two
 * methods. DTO-bound paths rely on the shared CdtMapper for proxy resolution, user-log conversion
 * and a closing toString step. The DTO collection paths also call loadUserLogCache once before
 * their loop. The DAC-bound methods copy the same fields in the same order and finish with
 * resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOTpmetaReduct;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACTpmeta and GpxDTOTpmetaReduct, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpmetaReductMapperImpl extends GpxTpmetaReductMapper
{
	/**
	 * One CdtMapper per mapper instance, taken from the MapStruct factory; it serves proxy lookup,
	 * user-log and id conversion, and the user-log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer on the way out,
	 * toMsgDacContainer on the way back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTpmetaReduct toDTO(GpxDACTpmeta dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpmetaReduct dto = new GpxDTOTpmetaReduct();
		// resolveProxy gets the empty DTO and the source. A non-null result is returned as is and
		// none of the field copies below run, so a field added further down is not applied on that
		// path.
		GpxDTOTpmetaReduct target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit user ids leave as user-log DTOs; toDAC and copyFieldsFromDtoToDac turn them back
		// into Long through resolve.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setFlgFreeval(dac.getFlgFreeval());
		// Runs only after every field is set, so it works on a fully populated DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOTpmetaReduct[] toDTO(GpxDACTpmeta[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpmetaReduct[] tmp = new GpxDTOTpmetaReduct[dacs.length];
		// Called once with the still-empty output and the whole input, before any element is
		// converted, so every toDTO call in the loop runs after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i follows the for-each position, so tmp[i] matches dacs[i]. A null element maps to null
		// at the same index, e.g. {a, null, b} gives {A, null, B}; an empty array gives an empty
		// array.
		for (GpxDACTpmeta item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTpmetaReduct> toDTO(List<GpxDACTpmeta> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The size is only the initial capacity: the list starts empty and add keeps the input
		// order.
		List<GpxDTOTpmetaReduct> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTpmeta item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTpmetaReduct> toDTOList(GpxDACTpmeta[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpmetaReduct> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTpmeta item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOTpmetaReduct[] toDTOArray(List<GpxDACTpmeta> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpmetaReduct[] tmp = new GpxDTOTpmetaReduct[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpmeta item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpmeta toDAC(GpxDTOTpmetaReduct dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Builds a new DAC. copyFieldsFromDtoToDac writes the same fields onto an existing DAC, so
		// the two lists of setters have to change together.
		GpxDACTpmeta d = new GpxDACTpmeta();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns each user-log DTO back into the Long id the DAC holds.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgFreeval(dto.getFlgFreeval());
		// Last step, after countUpd has been copied from the DTO, so it sees the DAC as filled
		// above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTpmeta[] toDAC(GpxDTOTpmetaReduct[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound collection paths make no loadUserLogCache call; each element goes straight
		// through toDAC, null staying null.
		GpxDACTpmeta[] tmp = new GpxDACTpmeta[dtos.length];
		int i = 0;
		for (GpxDTOTpmetaReduct item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTpmeta> toDAC(List<GpxDTOTpmetaReduct> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpmeta> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOTpmetaReduct item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACTpmeta> toDACList(GpxDTOTpmetaReduct[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpmeta> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOTpmetaReduct item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACTpmeta[] toDACArray(List<GpxDTOTpmetaReduct> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpmeta[] tmp = new GpxDACTpmeta[dtos.size()];
		int i = 0;
		for (GpxDTOTpmetaReduct item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpmeta copyFieldsFromDtoToDac(GpxDTOTpmetaReduct dto, GpxDACTpmeta dac) throws WebException
	{
		// A null DTO returns null and leaves dac untouched. With a non-null DTO, dac must not be
		// null, or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Overwrites every mapped field of the given DAC, pkid and CRUD included, and returns that
		// same instance rather than a copy.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setFlgFreeval(dto.getFlgFreeval());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

