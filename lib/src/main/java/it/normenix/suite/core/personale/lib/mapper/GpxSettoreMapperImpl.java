/*
 * Converts GpxDACSettore objects to GpxDTOSettore and back, one at a time or as arrays and lists.
 * Every batch method hands each element to the single-object toDTO or toDAC, so the per-field
 * rules live only in those two methods. Batches going to the DTO first pass the whole input to
 * cdtMapper.loadUserLogCache and then convert. Batches going to the DAC have no such step. The two
 * helper mappers are instance fields shared by all methods.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSettore;
import it.saga.pubblici.personale.dac.GpxDACSettore;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACSettore and GpxDTOSettore, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxSettoreMapperImpl extends GpxSettoreMapper
{

	/**
	 * Every non-static CdtMapper call below goes through this field, while resolveToString and
	 * resolveCountUpd are static and bypass it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOSettore toDTO(GpxDACSettore dac) throws WebException
	{
		// A null source returns null before any helper is called, so null elements in an array or
		// list come out as null entries.
		if (dac == null) {
			return null;
		}
		GpxDTOSettore gpxDTOSettore = new GpxDTOSettore();
		// If resolveProxy returns a non-null object, that object is the result: none of the field
		// copies below run and the DTO built just above is dropped.
		GpxDTOSettore target = cdtMapper.resolveProxy(gpxDTOSettore, dac);
		if (target != null) {
			return target;
		}
		gpxDTOSettore.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOSettore.setCRUD(dac.getCRUD());
		gpxDTOSettore.setPkid(dac.getPkid());
		gpxDTOSettore.setDataIns(dac.getDataIns());
		// The idUtenteIns value is converted by toCdtDTOUserLog rather than copied; the batch
		// methods call loadUserLogCache before any element reaches this line.
		gpxDTOSettore.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOSettore.setDataUpd(dac.getDataUpd());
		gpxDTOSettore.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOSettore.setCountUpd(dac.getCountUpd());
		gpxDTOSettore.setCodValore(dac.getCodValore());
		// Called last, after every setter, so it is handed a fully populated DTO.
		CdtMapper.resolveToString(gpxDTOSettore, dac);
		return gpxDTOSettore;
	}

	@Override
	public GpxDTOSettore[] toDTO(GpxDACSettore[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The output has the input's length and slot i holds the conversion of input i; for [a,
		// null, b] the result is [toDTO(a), null, toDTO(b)].
		GpxDTOSettore[] tmp = new GpxDTOSettore[dacs.length];
		// Called once with the whole batch while tmp is still all nulls, before any element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSettore item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOSettore> toDTO(List<GpxDACSettore> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Presized to the source size; elements are appended in the source's iteration order.
		List<GpxDTOSettore> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSettore item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOSettore> toDTOList(GpxDACSettore[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSettore> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSettore item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOSettore[] toDTOArray(List<GpxDACSettore> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOSettore[] tmp = new GpxDTOSettore[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSettore item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACSettore toDAC(GpxDTOSettore dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is constructed here, with no lookup of an existing instance.
		GpxDACSettore d = new GpxDACSettore();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO-side user value is resolved to a Long for the DAC; this direction uses no
		// user-log cache step.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodValore(dto.getCodValore());
		// Runs after setCountUpd, so any value it sets on the DAC stays in place instead of being
		// overwritten by the plain copies above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACSettore[] toDAC(GpxDTOSettore[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call here, because toDAC does no user-log conversion.
		GpxDACSettore[] tmp = new GpxDACSettore[dtos.length];
		int i = 0;
		for (GpxDTOSettore item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACSettore> toDAC(List<GpxDTOSettore> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSettore> list = new ArrayList<>(dtos.size());
		for (GpxDTOSettore item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACSettore> toDACList(GpxDTOSettore[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSettore> list = new ArrayList<>(dtos.length);
		for (GpxDTOSettore item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACSettore[] toDACArray(List<GpxDTOSettore> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSettore[] tmp = new GpxDACSettore[dtos.size()];
		int i = 0;
		for (GpxDTOSettore item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACSettore copyFieldsFromDtoToDac(GpxDTOSettore dto, GpxDACSettore dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. A non-null dto requires a non-null
		// dac, because its setters are called directly.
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
		dac.setCodValore(dto.getCodValore());
		CdtMapper.resolveCountUpd(dto, dac);
		// The caller's own dac instance is returned, overwritten field by field.
		return dac;
	}

}
