/*
 * Converts GpxDACMttipo objects into GpxDTOMttipo objects and back, either one at a time or as
 * arrays and lists. Every batch method returns null for a null container, sizes its result to the
 * source, and fills it by calling the single-item conversion in iteration order. Because the
 * single conversions return null for null, a null element stays null at the same index. Only the
 * DAC-to-DTO batches call cdtMapper.loadUserLogCache, once, before any element is converted. All
 * conversions share the two helper mappers held in the fields.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttipo;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMttipo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMttipo and GpxDTOMttipo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMttipoMapperImpl extends GpxMttipoMapper
{

	/**
	 * Obtained once per mapper instance from the MapStruct factory. It serves the user fields, the
	 * ente reference, the proxy check and the batch preload.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer on the way out and
	 * toMsgDacContainer on the way in.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMttipo toDTO(GpxDACMttipo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMttipo gpxDTOMttipo = new GpxDTOMttipo();
		// resolveProxy receives the fresh DTO and the source. When it returns a non-null object,
		// that object is returned as is and none of the copies below run, so a field added further
		// down is skipped on that path.
		GpxDTOMttipo target = cdtMapper.resolveProxy(gpxDTOMttipo, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMttipo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMttipo.setCRUD(dac.getCRUD());
		gpxDTOMttipo.setPkid(dac.getPkid());
		gpxDTOMttipo.setDataIns(dac.getDataIns());
		// The insert and update user values go out through toCdtDTOUserLog. toDAC and
		// copyFieldsFromDtoToDac bring them back as a Long through resolve.
		gpxDTOMttipo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMttipo.setDataUpd(dac.getDataUpd());
		gpxDTOMttipo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMttipo.setCountUpd(dac.getCountUpd());
		gpxDTOMttipo.setCodTipo(dac.getCodTipo());
		gpxDTOMttipo.setDesTipo(dac.getDesTipo());
		gpxDTOMttipo.setDesTipo2(dac.getDesTipo2());
		gpxDTOMttipo.setDesTipo3(dac.getDesTipo3());
		// The ente goes out as a lite key built by the static toCdtDTOPkLite. The reverse
		// direction rebuilds it as a GpxDACEnteaz through cdtMapper.resolve.
		gpxDTOMttipo.setEnte(CdtMapper.toCdtDTOPkLite(dac.getEnte()));
		// Runs last, after every field has been set, and receives both the finished DTO and its
		// source.
		CdtMapper.resolveToString(gpxDTOMttipo, dac);
		return gpxDTOMttipo;
	}

	@Override
	public GpxDTOMttipo[] toDTO(GpxDACMttipo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttipo[] tmp = new GpxDTOMttipo[dacs.length];
		// Called once with the still-empty array and the whole source, before any per-item toDTO
		// call. For dacs = {a, null, b}, tmp ends as {toDTO(a), null, toDTO(b)}.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttipo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMttipo> toDTO(List<GpxDACMttipo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Presized to the source size; each add keeps the source's iteration order.
		List<GpxDTOMttipo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttipo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMttipo> toDTOList(GpxDACMttipo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same pattern as the array version, but the result is collected into a list.
		List<GpxDTOMttipo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttipo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMttipo[] toDTOArray(List<GpxDACMttipo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length is fixed from dacs.size() before the loop, and i advances once per
		// element, so the result is filled in iteration order.
		GpxDTOMttipo[] tmp = new GpxDTOMttipo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttipo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttipo toDAC(GpxDTOMttipo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// There is no proxy check on this side, so every field below is copied whenever dto is
		// non-null.
		GpxDACMttipo d = new GpxDACMttipo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipo(dto.getCodTipo());
		d.setDesTipo(dto.getDesTipo());
		d.setDesTipo2(dto.getDesTipo2());
		d.setDesTipo3(dto.getDesTipo3());
		d.setEnte(cdtMapper.resolve(dto.getEnte(), GpxDACEnteaz.class));
		// Runs after countUpd has been copied, so the plain copy cannot overwrite whatever this
		// step writes to d.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMttipo[] toDAC(GpxDTOMttipo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batches skip the preload and simply call toDAC per element.
		GpxDACMttipo[] tmp = new GpxDACMttipo[dtos.length];
		int i = 0;
		for (GpxDTOMttipo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMttipo> toDAC(List<GpxDTOMttipo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMttipo> list = new ArrayList<>(dtos.size());
		for (GpxDTOMttipo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMttipo> toDACList(GpxDTOMttipo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMttipo> list = new ArrayList<>(dtos.length);
		for (GpxDTOMttipo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMttipo[] toDACArray(List<GpxDTOMttipo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMttipo[] tmp = new GpxDACMttipo[dtos.size()];
		int i = 0;
		for (GpxDTOMttipo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttipo copyFieldsFromDtoToDac(GpxDTOMttipo dto, GpxDACMttipo dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. Otherwise dac must be non-null,
		// because the next line calls a setter on it. The fields written are the same as in toDAC,
		// and the caller's object is returned.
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
		dac.setCodTipo(dto.getCodTipo());
		dac.setDesTipo(dto.getDesTipo());
		dac.setDesTipo2(dto.getDesTipo2());
		dac.setDesTipo3(dto.getDesTipo3());
		dac.setEnte(cdtMapper.resolve(dto.getEnte(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
