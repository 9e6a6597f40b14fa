/*
 * Converts GpxDACMttpspeimpval objects into GpxDTOMttpspeimpval objects and back, either singly or
 * as arrays and lists. Each batch method returns null for a null container, allocates a result of
 * the source's size, and delegates to the single-item conversion in iteration order, so null
 * elements keep their positions. Only the DAC-to-DTO batches first hand the empty result and the
 * full source to cdtMapper.loadUserLogCache. Besides the audit fields and codTipo, each conversion
 * carries the link to GpxDACMttpspesaimp: out as a lite key, back as a resolved DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspeimpval;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMttpspeimpval and GpxDTOMttpspeimpval, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMttpspeimpvalMapperImpl extends GpxMttpspeimpvalMapper
{

	/**
	 * Taken from the MapStruct factory when the instance is built. It handles the user fields, the
	 * mttpspesaimp reference, the proxy check, the preload and the final toString and countUpd
	 * steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Maps the messages container out with toMsgDTOContainer and back with toMsgDacContainer.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMttpspeimpval toDTO(GpxDACMttpspeimpval dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMttpspeimpval gpxDTOMttpspeimpval = new GpxDTOMttpspeimpval();
		// If resolveProxy returns non-null, that object is the result and none of the field copies
		// below run.
		GpxDTOMttpspeimpval target = cdtMapper.resolveProxy(gpxDTOMttpspeimpval, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMttpspeimpval.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMttpspeimpval.setCRUD(dac.getCRUD());
		gpxDTOMttpspeimpval.setPkid(dac.getPkid());
		gpxDTOMttpspeimpval.setDataIns(dac.getDataIns());
		// The user values pass through toCdtDTOUserLog here. The reverse direction restores them
		// with resolve(..., Long.class).
		gpxDTOMttpspeimpval.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMttpspeimpval.setDataUpd(dac.getDataUpd());
		gpxDTOMttpspeimpval.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMttpspeimpval.setCountUpd(dac.getCountUpd());
		// Only a lite key of the linked GpxDACMttpspesaimp is exposed here. toDAC turns it back
		// into a GpxDACMttpspesaimp through cdtMapper.resolve.
		gpxDTOMttpspeimpval.setMttpspesaimp(CdtMapper.toCdtDTOPkLite(dac.getMttpspesaimp()));
		gpxDTOMttpspeimpval.setCodTipo(dac.getCodTipo());
		// Runs after all setters have been applied, so it sees the complete DTO beside its source.
		CdtMapper.resolveToString(gpxDTOMttpspeimpval, dac);
		return gpxDTOMttpspeimpval;
	}

	@Override
	public GpxDTOMttpspeimpval[] toDTO(GpxDACMttpspeimpval[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttpspeimpval[] tmp = new GpxDTOMttpspeimpval[dacs.length];
		// Runs once before the loop, with the empty array and every source element. For an empty
		// source it still runs, and the result is a zero-length array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttpspeimpval item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMttpspeimpval> toDTO(List<GpxDACMttpspeimpval> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Presized to the source; add preserves the iteration order.
		List<GpxDTOMttpspeimpval> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttpspeimpval item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMttpspeimpval> toDTOList(GpxDACMttpspeimpval[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Converts an array into a list, with the same single preload call before the loop.
		List<GpxDTOMttpspeimpval> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttpspeimpval item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMttpspeimpval[] toDTOArray(List<GpxDACMttpspeimpval> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttpspeimpval[] tmp = new GpxDTOMttpspeimpval[dacs.size()];
		// The size is taken from the list before the loop, and i indexes the array in iteration
		// order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttpspeimpval item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttpspeimpval toDAC(GpxDTOMttpspeimpval dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a fresh DAC, with no proxy check, so every field below is copied.
		GpxDACMttpspeimpval d = new GpxDACMttpspeimpval();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Rebuilds the reference as a GpxDACMttpspesaimp from whatever the DTO holds.
		d.setMttpspesaimp(cdtMapper.resolve(dto.getMttpspesaimp(), GpxDACMttpspesaimp.class));
		d.setCodTipo(dto.getCodTipo());
		// Deliberately last, after countUpd has been copied, so the copy cannot undo this step.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMttpspeimpval[] toDAC(GpxDTOMttpspeimpval[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batches make no preload call.
		GpxDACMttpspeimpval[] tmp = new GpxDACMttpspeimpval[dtos.length];
		int i = 0;
		for (GpxDTOMttpspeimpval item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMttpspeimpval> toDAC(List<GpxDTOMttpspeimpval> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMttpspeimpval> list = new ArrayList<>(dtos.size());
		for (GpxDTOMttpspeimpval item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMttpspeimpval> toDACList(GpxDTOMttpspeimpval[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMttpspeimpval> list = new ArrayList<>(dtos.length);
		for (GpxDTOMttpspeimpval item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMttpspeimpval[] toDACArray(List<GpxDTOMttpspeimpval> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMttpspeimpval[] tmp = new GpxDACMttpspeimpval[dtos.size()];
		int i = 0;
		for (GpxDTOMttpspeimpval item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttpspeimpval copyFieldsFromDtoToDac(GpxDTOMttpspeimpval dto, GpxDACMttpspeimpval dac) throws WebException
	{
		// Null dto gives null and leaves dac unchanged. A non-null dto requires a non-null dac,
		// since setters are invoked on it directly. It writes into the caller's object the same
		// fields toDAC would set and returns that object.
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
		dac.setMttpspesaimp(cdtMapper.resolve(dto.getMttpspesaimp(), GpxDACMttpspesaimp.class));
		dac.setCodTipo(dto.getCodTipo());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
