/*
 * Converts GpxDACDetsocced records to GpxDTODetsocced records and back, either singly or as arrays
 * and lists. Each collection method returns null for a null source, sizes its target from the
 * source and calls the single-object method once per element in order. In the DTO direction,
 * CdtMapper.resolveProxy can first supply the whole result, and the collection variants call
 * loadUserLogCache once before their loop. The DAC direction does neither, and turns the
 * references back into Long ids or DAC objects through CdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODetsocced;
import it.saga.pubblici.personale.dac.GpxDACDetsocced;
import it.saga.pubblici.personale.dac.GpxDACSocced;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDetsocced and GpxDTODetsocced, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDetsoccedMapperImpl extends GpxDetsoccedMapper
{

	/**
	 * Mappers.getMapper loads the class named after the given type with an Impl suffix and
	 * instantiates it, so every instance of this mapper builds its own helper mappers when it is
	 * constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxVoxcedMapper gpxVoxcedMapper = Mappers.getMapper(GpxVoxcedMapper.class);

	@Override
	public GpxDTODetsocced toDTO(GpxDACDetsocced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODetsocced gpxDTODetsocced = new GpxDTODetsocced();
		// A non-null answer from resolveProxy is returned unchanged and the fresh gpxDTODetsocced
		// is discarded, so none of the copies below run on that path.
		GpxDTODetsocced target = cdtMapper.resolveProxy(gpxDTODetsocced, dac);
		if (target != null) {
			return target;
		}
		gpxDTODetsocced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODetsocced.setCRUD(dac.getCRUD());
		gpxDTODetsocced.setPkid(dac.getPkid());
		gpxDTODetsocced.setDataIns(dac.getDataIns());
		// User ids go out as user-log DTOs built by this cdtMapper instance, which the collection
		// methods prime with loadUserLogCache before the first element is mapped.
		gpxDTODetsocced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODetsocced.setDataUpd(dac.getDataUpd());
		gpxDTODetsocced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODetsocced.setCountUpd(dac.getCountUpd());
		// Socced goes out only as a light key DTO through the static helper, while voxced on the
		// next line is mapped in full by gpxVoxcedMapper.
		gpxDTODetsocced.setSocced(CdtMapper.toCdtDTOPkLite(dac.getSocced()));
		gpxDTODetsocced.setVoxced(gpxVoxcedMapper.toDTO(dac.getVoxced()));
		gpxDTODetsocced.setImpImponibprimo(dac.getImpImponibprimo());
		gpxDTODetsocced.setImpImponibultimo(dac.getImpImponibultimo());
		gpxDTODetsocced.setImpTrattenuta(dac.getImpTrattenuta());
		// Runs after every field is set, so it sees the fully populated DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTODetsocced, dac);
		return gpxDTODetsocced;
	}

	@Override
	public GpxDTODetsocced[] toDTO(GpxDACDetsocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetsocced[] tmp = new GpxDTODetsocced[dacs.length];
		// Called once, with the still-empty target and all the sources, ahead of every per-element
		// toCdtDTOUserLog call; a zero-length input still passes through here and yields a
		// zero-length array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Indexes are kept: the input [a, null, b] gives [toDTO(a), null, toDTO(b)], because toDTO
		// returns null for a null element.
		for (GpxDACDetsocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODetsocced> toDTO(List<GpxDACDetsocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetsocced> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetsocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODetsocced> toDTOList(GpxDACDetsocced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODetsocced> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDetsocced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODetsocced[] toDTOArray(List<GpxDACDetsocced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODetsocced[] tmp = new GpxDTODetsocced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDetsocced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDetsocced toDAC(GpxDTODetsocced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// There is no resolveProxy step here, so a new DAC is built and filled on every call with
		// a non-null DTO.
		GpxDACDetsocced d = new GpxDACDetsocced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The resolve calls turn the user-log DTOs back into Long ids, which reverses
		// toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setSocced(cdtMapper.resolve(dto.getSocced(), GpxDACSocced.class));
		d.setVoxced(cdtMapper.resolve(dto.getVoxced(), GpxDACVoxced.class));
		d.setImpImponibprimo(dto.getImpImponibprimo());
		d.setImpImponibultimo(dto.getImpImponibultimo());
		d.setImpTrattenuta(dto.getImpTrattenuta());
		// Called last, after setCountUpd has copied the DTO value, so it works on both objects
		// fully filled.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDetsocced[] toDAC(GpxDTODetsocced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetsocced[] tmp = new GpxDACDetsocced[dtos.length];
		int i = 0;
		for (GpxDTODetsocced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDetsocced> toDAC(List<GpxDTODetsocced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetsocced> list = new ArrayList<>(dtos.size());
		for (GpxDTODetsocced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDetsocced> toDACList(GpxDTODetsocced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDetsocced> list = new ArrayList<>(dtos.length);
		for (GpxDTODetsocced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDetsocced[] toDACArray(List<GpxDTODetsocced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDetsocced[] tmp = new GpxDACDetsocced[dtos.size()];
		int i = 0;
		for (GpxDTODetsocced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDetsocced copyFieldsFromDtoToDac(GpxDTODetsocced dto, GpxDACDetsocced dac) throws WebException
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
		dac.setSocced(cdtMapper.resolve(dto.getSocced(), GpxDACSocced.class));
		dac.setVoxced(cdtMapper.resolve(dto.getVoxced(), GpxDACVoxced.class));
		dac.setImpImponibprimo(dto.getImpImponibprimo());
		dac.setImpImponibultimo(dto.getImpImponibultimo());
		dac.setImpTrattenuta(dto.getImpTrattenuta());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
