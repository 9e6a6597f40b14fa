/*
 * Converts pay-slip log records between GpxDACLogced and GpxDTOLogced, one at a time or as arrays
 * and lists. Every batch method loops over its input and hands each element to the single-object
 * toDTO or toDAC, so the per-field rules live only in those two methods and in
 * copyFieldsFromDtoToDac. The DTO-direction batches first pass the whole source and the
 * still-empty target to cdtMapper.loadUserLogCache; the DAC-direction batches do not. The nested
 * pay slip goes through gpxCedolinoMapper, user ids through cdtMapper and messages through
 * msgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLogced;
import it.saga.pubblici.personale.dac.GpxDACLogced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACLogced and GpxDTOLogced, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxLogcedMapperImpl extends GpxLogcedMapper
{

	/**
	 * Each helper is obtained from MapStruct's Mappers factory when this mapper is constructed,
	 * and every method below then uses the same instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxCedolinoMapper gpxCedolinoMapper = Mappers.getMapper(GpxCedolinoMapper.class);

	@Override
	public GpxDTOLogced toDTO(GpxDACLogced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOLogced gpxDTOLogced = new GpxDTOLogced();
		// resolveProxy receives the empty DTO and the source. If it returns an object, that object
		// becomes the result and none of the copies below run; if it returns null, the fresh DTO
		// is filled and returned.
		GpxDTOLogced target = cdtMapper.resolveProxy(gpxDTOLogced, dac);
		if (target != null) {
			return target;
		}
		gpxDTOLogced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOLogced.setCRUD(dac.getCRUD());
		gpxDTOLogced.setPkid(dac.getPkid());
		gpxDTOLogced.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through cdtMapper; toDAC turns them back into Long ids
		// with resolve(..., Long.class).
		gpxDTOLogced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOLogced.setDataUpd(dac.getDataUpd());
		gpxDTOLogced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOLogced.setCountUpd(dac.getCountUpd());
		// The pay slip is mapped in full by its own mapper rather than reduced to a key stub.
		gpxDTOLogced.setCedolino(gpxCedolinoMapper.toDTO(dac.getCedolino()));
		gpxDTOLogced.setCodLog(dac.getCodLog());
		gpxDTOLogced.setCodTplog(dac.getCodTplog());
		gpxDTOLogced.setDesLog(dac.getDesLog());
		// Called last, after every field is set, so it works on the finished DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOLogced, dac);
		return gpxDTOLogced;
	}

	@Override
	public GpxDTOLogced[] toDTO(GpxDACLogced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLogced[] tmp = new GpxDTOLogced[dacs.length];
		// Runs once per batch, before any element is mapped, while tmp still holds only nulls. The
		// loop then fills tmp in source order, and toDTO(null) returns null, so a source of [a,
		// null, b] gives [A, null, B].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLogced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOLogced> toDTO(List<GpxDACLogced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLogced> list = new ArrayList<>(dacs.size());
		// Follows the same order as the array form: the cache call sees the empty list, then one
		// entry is added per source element, with nulls included.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLogced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOLogced> toDTOList(GpxDACLogced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLogced> list = new ArrayList<>(dacs.length);
		// The list starts with capacity dacs.length and ends with exactly that many entries.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLogced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOLogced[] toDTOArray(List<GpxDACLogced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLogced[] tmp = new GpxDTOLogced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLogced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACLogced toDAC(GpxDTOLogced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This direction has no proxy step, so a new DAC is always built and filled.
		GpxDACLogced d = new GpxDACLogced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Inverse of toCdtDTOUserLog: each user DTO is resolved back to its Long id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCedolino(gpxCedolinoMapper.toDAC(dto.getCedolino()));
		d.setCodLog(dto.getCodLog());
		d.setCodTplog(dto.getCodTplog());
		d.setDesLog(dto.getDesLog());
		// Runs after countUpd has been copied above, so any value it sets on the DAC replaces that
		// plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACLogced[] toDAC(GpxDTOLogced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache is loaded in the DAC direction. Each element is converted on its own,
		// and a null element stays null at its index.
		GpxDACLogced[] tmp = new GpxDACLogced[dtos.length];
		int i = 0;
		for (GpxDTOLogced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACLogced> toDAC(List<GpxDTOLogced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLogced> list = new ArrayList<>(dtos.size());
		for (GpxDTOLogced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACLogced> toDACList(GpxDTOLogced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLogced> list = new ArrayList<>(dtos.length);
		for (GpxDTOLogced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACLogced[] toDACArray(List<GpxDTOLogced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLogced[] tmp = new GpxDACLogced[dtos.size()];
		int i = 0;
		for (GpxDTOLogced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACLogced copyFieldsFromDtoToDac(GpxDTOLogced dto, GpxDACLogced dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Writes into the caller's dac instead of a new object, using the same conversions as
		// toDAC. A null dto returns null and leaves dac as it was. A non-null dto with a null dac
		// throws NullPointerException at this first setter.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCedolino(gpxCedolinoMapper.toDAC(dto.getCedolino()));
		dac.setCodLog(dto.getCodLog());
		dac.setCodTplog(dto.getCodTplog());
		dac.setDesLog(dto.getDesLog());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
