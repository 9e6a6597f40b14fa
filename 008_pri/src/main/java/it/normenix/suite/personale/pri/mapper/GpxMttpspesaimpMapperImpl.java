/*
 * Converts GpxDACMttpspesaimp objects into GpxDTOMttpspesaimp objects and back, singly or as
 * arrays and lists. Beyond the messages and audit fields, the only data carried is the link to a
 * GpxDACMttpspesa: out as a lite key, back as a resolved DAC. Each batch method returns null for a
 * null container and otherwise calls the single conversion per element in iteration order, leaving
 * null elements null at their index. The DAC-to-DTO batches first hand the empty result and the
 * whole source to cdtMapper.loadUserLogCache; the reverse batches do not.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMttpspesaimp and GpxDTOMttpspesaimp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMttpspesaimpMapperImpl extends GpxMttpspesaimpMapper
{

	/**
	 * Created through the MapStruct factory with each mapper instance. It covers the proxy check,
	 * the user conversions, the mttpSpesa reference, the preload and the final steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMttpspesaimp toDTO(GpxDACMttpspesaimp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMttpspesaimp gpxDTOMttpspesaimp = new GpxDTOMttpspesaimp();
		// If resolveProxy gives back a non-null object, that object is returned and the field
		// copies below are skipped.
		GpxDTOMttpspesaimp target = cdtMapper.resolveProxy(gpxDTOMttpspesaimp, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMttpspesaimp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMttpspesaimp.setCRUD(dac.getCRUD());
		gpxDTOMttpspesaimp.setPkid(dac.getPkid());
		gpxDTOMttpspesaimp.setDataIns(dac.getDataIns());
		// User values go out through toCdtDTOUserLog. The reverse methods restore them as a Long
		// with resolve.
		gpxDTOMttpspesaimp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMttpspesaimp.setDataUpd(dac.getDataUpd());
		gpxDTOMttpspesaimp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMttpspesaimp.setCountUpd(dac.getCountUpd());
		// Only a lite key for the linked GpxDACMttpspesa goes out. toDAC rebuilds the DAC with
		// cdtMapper.resolve.
		gpxDTOMttpspesaimp.setMttpSpesa(CdtMapper.toCdtDTOPkLite(dac.getMttpSpesa()));
		// Called after all fields are set, with the DTO and its source.
		CdtMapper.resolveToString(gpxDTOMttpspesaimp, dac);
		return gpxDTOMttpspesaimp;
	}

	@Override
	public GpxDTOMttpspesaimp[] toDTO(GpxDACMttpspesaimp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttpspesaimp[] tmp = new GpxDTOMttpspesaimp[dacs.length];
		// Invoked once before the loop, with the empty array and every source element. An empty
		// source gives a zero-length array after this call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttpspesaimp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMttpspesaimp> toDTO(List<GpxDACMttpspesaimp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMttpspesaimp> list = new ArrayList<>(dacs.size());
		// Presized list; the preload runs first, then one toDTO call per element in order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttpspesaimp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMttpspesaimp> toDTOList(GpxDACMttpspesaimp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMttpspesaimp> list = new ArrayList<>(dacs.length);
		// Array to list, with the same single preload call up front.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttpspesaimp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMttpspesaimp[] toDTOArray(List<GpxDACMttpspesaimp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttpspesaimp[] tmp = new GpxDTOMttpspesaimp[dacs.size()];
		// The size is fixed from dacs.size() before the loop, and i places each result at its
		// source position.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttpspesaimp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttpspesaimp toDAC(GpxDTOMttpspesaimp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC with no proxy check, so every field below is set.
		GpxDACMttpspesaimp d = new GpxDACMttpspesaimp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Turns whatever the DTO holds for mttpSpesa into a GpxDACMttpspesa.
		d.setMttpSpesa(cdtMapper.resolve(dto.getMttpSpesa(), GpxDACMttpspesa.class));
		// Kept after the countUpd copy, so that copy cannot overwrite what this step writes.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMttpspesaimp[] toDAC(GpxDTOMttpspesaimp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batches skip the preload and call toDAC per element.
		GpxDACMttpspesaimp[] tmp = new GpxDACMttpspesaimp[dtos.length];
		int i = 0;
		for (GpxDTOMttpspesaimp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMttpspesaimp> toDAC(List<GpxDTOMttpspesaimp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Presized to the source; the output order follows the input.
		List<GpxDACMttpspesaimp> list = new ArrayList<>(dtos.size());
		for (GpxDTOMttpspesaimp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMttpspesaimp> toDACList(GpxDTOMttpspesaimp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMttpspesaimp> list = new ArrayList<>(dtos.length);
		for (GpxDTOMttpspesaimp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMttpspesaimp[] toDACArray(List<GpxDTOMttpspesaimp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMttpspesaimp[] tmp = new GpxDACMttpspesaimp[dtos.size()];
		int i = 0;
		for (GpxDTOMttpspesaimp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttpspesaimp copyFieldsFromDtoToDac(GpxDTOMttpspesaimp dto, GpxDACMttpspesaimp dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. Otherwise dac must be non-null,
		// because setters are called on it at once. It copies the same fields as toDAC into the
		// caller's object and returns that object.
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
		dac.setMttpSpesa(cdtMapper.resolve(dto.getMttpSpesa(), GpxDACMttpspesa.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
