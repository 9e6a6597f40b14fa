/*
 * Converts this record type between its DAC and DTO forms in both directions, singly and in arrays
 * or lists. DAC-to-DTO batches load the CdtMapper user-log cache once and then call the
 * single-item toDTO per element. That method either returns a resolveProxy result or copies the
 * fields: one link is reduced to a lightweight key, two values are copied unchanged, and
 * resolveToString runs last. The way back resolves that link into a GpxDACFisccom, the DAC type
 * GpxFisccomMapperImpl converts, and finishes with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACFisccomdet;
import it.saga.pubblici.personale.dac.GpxDACFisccom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFisccomdet and GpxDTOFisccomdet, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFisccomdetMapperImpl extends GpxFisccomdetMapper
{

	/**
	 * User-log, link and proxy helper, fetched from MapStruct's Mappers factory when the mapper is
	 * constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converter for the messages container on both sides.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOFisccomdet toDTO(GpxDACFisccomdet dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFisccomdet gpxDTOFisccomdet = new GpxDTOFisccomdet();
		// Given the fresh DTO and the source; if it returns non-null, that object is the result
		// and nothing below runs.
		GpxDTOFisccomdet target = cdtMapper.resolveProxy(gpxDTOFisccomdet, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFisccomdet.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFisccomdet.setCRUD(dac.getCRUD());
		gpxDTOFisccomdet.setPkid(dac.getPkid());
		gpxDTOFisccomdet.setDataIns(dac.getDataIns());
		// Audit users are converted with toCdtDTOUserLog; batch callers have loaded its cache
		// before this point.
		gpxDTOFisccomdet.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFisccomdet.setDataUpd(dac.getDataUpd());
		gpxDTOFisccomdet.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFisccomdet.setCountUpd(dac.getCountUpd());
		// The fisccom link is stored only as a lightweight key, while codTipodet and desValore are
		// copied unchanged.
		gpxDTOFisccomdet.setFisccom(CdtMapper.toCdtDTOPkLite(dac.getFisccom()));
		gpxDTOFisccomdet.setCodTipodet(dac.getCodTipodet());
		gpxDTOFisccomdet.setDesValore(dac.getDesValore());
		// Runs after all copies so that it works on the complete DTO.
		CdtMapper.resolveToString(gpxDTOFisccomdet, dac);
		return gpxDTOFisccomdet;
	}

	@Override
	public GpxDTOFisccomdet[] toDTO(GpxDACFisccomdet[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFisccomdet[] tmp = new GpxDTOFisccomdet[dacs.length];
		// One cache load covers the whole batch and happens before the first element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisccomdet item : dacs) {
			// A null element in dacs yields a null entry at the same index.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOFisccomdet> toDTO(List<GpxDACFisccomdet> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFisccomdet> list = new ArrayList<>(dacs.size());
		// Same order as the array form; the list capacity is taken from dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisccomdet item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOFisccomdet> toDTOList(GpxDACFisccomdet[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFisccomdet> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisccomdet item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOFisccomdet[] toDTOArray(List<GpxDACFisccomdet> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFisccomdet[] tmp = new GpxDTOFisccomdet[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisccomdet item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFisccomdet toDAC(GpxDTOFisccomdet dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Built fresh on each call; the DTO side has no proxy step here.
		GpxDACFisccomdet d = new GpxDACFisccomdet();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit user objects are resolved back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The link key is resolved into a full GpxDACFisccom by passing that class to resolve.
		d.setFisccom(cdtMapper.resolve(dto.getFisccom(), GpxDACFisccom.class));
		d.setCodTipodet(dto.getCodTipodet());
		d.setDesValore(dto.getDesValore());
		// Runs after countUpd is copied, so its effect on the counter is what the caller sees.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACFisccomdet[] toDAC(GpxDTOFisccomdet[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache loading in this direction; an empty array yields an empty array.
		GpxDACFisccomdet[] tmp = new GpxDACFisccomdet[dtos.length];
		int i = 0;
		for (GpxDTOFisccomdet item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACFisccomdet> toDAC(List<GpxDTOFisccomdet> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisccomdet> list = new ArrayList<>(dtos.size());
		for (GpxDTOFisccomdet item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACFisccomdet> toDACList(GpxDTOFisccomdet[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisccomdet> list = new ArrayList<>(dtos.length);
		for (GpxDTOFisccomdet item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACFisccomdet[] toDACArray(List<GpxDTOFisccomdet> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFisccomdet[] tmp = new GpxDACFisccomdet[dtos.size()];
		int i = 0;
		for (GpxDTOFisccomdet item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto the caller's dac and returns that same object. A null dto returns null and
	 * leaves dac alone. A non-null dto with a null dac fails at the first setter. No mapped field
	 * keeps its old value.
	 */
	@Override
	public GpxDACFisccomdet copyFieldsFromDtoToDac(GpxDTOFisccomdet dto, GpxDACFisccomdet dac) throws WebException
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
		dac.setFisccom(cdtMapper.resolve(dto.getFisccom(), GpxDACFisccom.class));
		dac.setCodTipodet(dto.getCodTipodet());
		dac.setDesValore(dto.getDesValore());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
