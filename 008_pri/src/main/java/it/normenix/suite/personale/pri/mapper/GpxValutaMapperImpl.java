/*
 * Converts currency records between GpxDACValuta and GpxDTOValuta, singly, in arrays and in lists,
 * and copies a DTO onto an existing DAC. Apart from the shared messages, key, CRUD and audit
 * fields, the only payload is desValuta, copied unchanged. Every collection method keeps source
 * order and loops over the single-item method. Only the DTO-bound ones first pass the batch to
 * cdtMapper.loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOValuta;
import it.saga.pubblici.personale.dac.GpxDACValuta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACValuta and GpxDTOValuta, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxValutaMapperImpl extends GpxValutaMapper
{

	/**
	 * Helper mapper instance from the MapStruct factory, used for the proxy check, user log
	 * conversion, batch preload and resolving users to Long.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null dac yields null. If resolveProxy returns non-null, that object is returned and no
	 * field is copied.
	 */
	@Override
	public GpxDTOValuta toDTO(GpxDACValuta dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOValuta gpxDTOValuta = new GpxDTOValuta();
		// The new DTO and the source go to resolveProxy first. The setters below run only when it
		// returns null.
		GpxDTOValuta target = cdtMapper.resolveProxy(gpxDTOValuta, dac);
		if (target != null) {
			return target;
		}
		gpxDTOValuta.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOValuta.setCRUD(dac.getCRUD());
		gpxDTOValuta.setPkid(dac.getPkid());
		gpxDTOValuta.setDataIns(dac.getDataIns());
		gpxDTOValuta.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOValuta.setDataUpd(dac.getDataUpd());
		gpxDTOValuta.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOValuta.setCountUpd(dac.getCountUpd());
		gpxDTOValuta.setDesValuta(dac.getDesValuta());
		// Runs after all setters, on the complete DTO.
		CdtMapper.resolveToString(gpxDTOValuta, dac);
		return gpxDTOValuta;
	}

	/**
	 * The result length is dacs.length. For example, [x, null, y] gives [toDTO(x), null,
	 * toDTO(y)].
	 */
	@Override
	public GpxDTOValuta[] toDTO(GpxDACValuta[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOValuta[] tmp = new GpxDTOValuta[dacs.length];
		// Called once with the empty target and the whole source, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACValuta item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOValuta> toDTO(List<GpxDACValuta> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOValuta> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACValuta item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOValuta> toDTOList(GpxDACValuta[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOValuta> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACValuta item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOValuta[] toDTOArray(List<GpxDACValuta> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOValuta[] tmp = new GpxDTOValuta[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACValuta item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null dto gives null. The user fields become what cdtMapper.resolve returns for Long.class.
	 */
	@Override
	public GpxDACValuta toDAC(GpxDTOValuta dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACValuta d = new GpxDACValuta();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesValuta(dto.getDesValuta());
		// Last step, after countUpd has been copied, so whatever it sets on the DAC stays.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection forms keep size and order, and they skip the user log preload.
	 */
	@Override
	public GpxDACValuta[] toDAC(GpxDTOValuta[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACValuta[] tmp = new GpxDACValuta[dtos.length];
		int i = 0;
		for (GpxDTOValuta item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACValuta> toDAC(List<GpxDTOValuta> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACValuta> list = new ArrayList<>(dtos.size());
		for (GpxDTOValuta item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACValuta> toDACList(GpxDTOValuta[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACValuta> list = new ArrayList<>(dtos.length);
		for (GpxDTOValuta item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACValuta[] toDACArray(List<GpxDTOValuta> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACValuta[] tmp = new GpxDACValuta[dtos.size()];
		int i = 0;
		for (GpxDTOValuta item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns it. A null dto returns null and leaves dac
	 * untouched. A null dac with a non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACValuta copyFieldsFromDtoToDac(GpxDTOValuta dto, GpxDACValuta dac) throws WebException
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
		dac.setDesValuta(dto.getDesValuta());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
