/*
 * Maps GpxDACTpprovv data-access objects to GpxDTOTpprovv and back, for single objects, arrays and
 * lists, carrying the audit fields plus the code and description pair. Every collection method is
 * a loop over the single-object toDTO or toDAC, so changing a field means editing toDTO, toDAC and
 * copyFieldsFromDtoToDac. On the DTO side, CdtMapper may replace the whole conversion with a proxy
 * result, and it receives a loadUserLogCache call before each collection loop. On the DAC side,
 * user-log DTOs are resolved back to Long ids and resolveCountUpd closes each conversion.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpprovv;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpprovv and GpxDTOTpprovv, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpprovvMapperImpl extends GpxTpprovvMapper
{

	/**
	 * CdtMapper instance held by this mapper and used by every conversion for proxies, user logs,
	 * ids and the cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out; a non-null DAC gives either a proxy-resolved DTO or a freshly filled
	 * one.
	 */
	@Override
	public GpxDTOTpprovv toDTO(GpxDACTpprovv dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpprovv gpxDTOTpprovv = new GpxDTOTpprovv();
		// A non-null proxy result short-circuits the method, so the messages, audit, code and
		// description copies below run only when resolveProxy returns null.
		GpxDTOTpprovv target = cdtMapper.resolveProxy(gpxDTOTpprovv, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpprovv.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpprovv.setCRUD(dac.getCRUD());
		gpxDTOTpprovv.setPkid(dac.getPkid());
		gpxDTOTpprovv.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log DTOs here; resolve with Long.class
		// reverses this in toDAC.
		gpxDTOTpprovv.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpprovv.setDataUpd(dac.getDataUpd());
		gpxDTOTpprovv.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpprovv.setCountUpd(dac.getCountUpd());
		gpxDTOTpprovv.setCodTpprovv(dac.getCodTpprovv());
		gpxDTOTpprovv.setDesTpprovv(dac.getDesTpprovv());
		// Kept after the last setter, so it sees the DTO with all fields present.
		CdtMapper.resolveToString(gpxDTOTpprovv, dac);
		return gpxDTOTpprovv;
	}

	@Override
	public GpxDTOTpprovv[] toDTO(GpxDACTpprovv[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpprovv[] tmp = new GpxDTOTpprovv[dacs.length];
		// Given the empty target array and the full source before the loop, so it runs once per
		// call, not once per element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The counter i keeps output positions equal to input positions; a null entry becomes null
		// in the same slot, and a zero-length input yields a zero-length array.
		for (GpxDACTpprovv item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTpprovv> toDTO(List<GpxDACTpprovv> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity equals the input size, but the list is empty until add fills it in
		// iteration order.
		List<GpxDTOTpprovv> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpprovv item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTpprovv> toDTOList(GpxDACTpprovv[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpprovv> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpprovv item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTpprovv[] toDTOArray(List<GpxDACTpprovv> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpprovv[] tmp = new GpxDTOTpprovv[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpprovv item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpprovv toDAC(GpxDTOTpprovv dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Fresh DAC for each DTO; the field list mirrors copyFieldsFromDtoToDac and must stay in
		// step with it.
		GpxDACTpprovv d = new GpxDACTpprovv();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Each audit user comes back as a Long through resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpprovv(dto.getCodTpprovv());
		d.setDesTpprovv(dto.getDesTpprovv());
		// Runs after countUpd and every other field have been set on the new DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTpprovv[] toDAC(GpxDTOTpprovv[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO-bound paths, this loop has no cache preload; each element goes directly
		// through toDAC.
		GpxDACTpprovv[] tmp = new GpxDACTpprovv[dtos.length];
		int i = 0;
		for (GpxDTOTpprovv item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTpprovv> toDAC(List<GpxDTOTpprovv> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpprovv> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpprovv item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTpprovv> toDACList(GpxDTOTpprovv[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpprovv> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpprovv item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTpprovv[] toDACArray(List<GpxDTOTpprovv> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpprovv[] tmp = new GpxDACTpprovv[dtos.size()];
		int i = 0;
		for (GpxDTOTpprovv item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTpprovv copyFieldsFromDtoToDac(GpxDTOTpprovv dto, GpxDACTpprovv dac) throws WebException
	{
		// Returns null for a null DTO without touching dac; for a non-null DTO the caller must
		// pass a non-null dac, since dac.setMessages would otherwise throw NullPointerException.
		if (dto == null) {
			return null;
		}
		// Writes straight onto the caller's DAC, overwriting pkid, CRUD and the audit fields as
		// well, and the same instance is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodTpprovv(dto.getCodTpprovv());
		dac.setDesTpprovv(dto.getDesTpprovv());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
