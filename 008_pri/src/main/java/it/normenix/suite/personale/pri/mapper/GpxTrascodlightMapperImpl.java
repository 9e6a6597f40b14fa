/*
 * Converts transcoding records between GpxDACTrascodlight and GpxDTOTrascodlight, one at a time,
 * in arrays and in lists, and can also copy a DTO onto an existing DAC. Every collection method
 * loops over the single-item method. The DTO-bound collection methods first pass the whole batch
 * to cdtMapper.loadUserLogCache. The single toDTO lets cdtMapper.resolveProxy end the copy early.
 * The parent reference padre leaves through CdtMapper.toCdtDTOPkLite and comes back through
 * cdtMapper.resolve as another GpxDACTrascodlight.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTrascodlight and GpxDTOTrascodlight, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTrascodlightMapperImpl extends GpxTrascodlightMapper
{

	/**
	 * Helper mapper instance obtained from the MapStruct factory. It serves the user log fields,
	 * the proxy check, the batch preload and the resolution of DTO references back to DAC types.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container: toMsgDTOContainer towards the DTO and toMsgDacContainer
	 * towards the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds one DTO from one DAC. A null dac yields null, and the collection methods store that
	 * as a null slot.
	 */
	@Override
	public GpxDTOTrascodlight toDTO(GpxDACTrascodlight dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTrascodlight gpxDTOTrascodlight = new GpxDTOTrascodlight();
		// The fresh DTO is offered to resolveProxy together with the source. A non-null answer is
		// returned as it is, and none of the setters below run.
		GpxDTOTrascodlight target = cdtMapper.resolveProxy(gpxDTOTrascodlight, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTrascodlight.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTrascodlight.setCRUD(dac.getCRUD());
		gpxDTOTrascodlight.setPkid(dac.getPkid());
		gpxDTOTrascodlight.setDataIns(dac.getDataIns());
		// Insert and update users go through the instance method toCdtDTOUserLog, while dates and
		// countUpd are copied unchanged.
		gpxDTOTrascodlight.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTrascodlight.setDataUpd(dac.getDataUpd());
		gpxDTOTrascodlight.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTrascodlight.setCountUpd(dac.getCountUpd());
		gpxDTOTrascodlight.setCodSistema(dac.getCodSistema());
		gpxDTOTrascodlight.setCodTipo(dac.getCodTipo());
		gpxDTOTrascodlight.setDesInfo(dac.getDesInfo());
		gpxDTOTrascodlight.setCodInfo(dac.getCodInfo());
		gpxDTOTrascodlight.setPadre(CdtMapper.toCdtDTOPkLite(dac.getPadre()));
		// Runs after every setter, so it works on the fully filled DTO.
		CdtMapper.resolveToString(gpxDTOTrascodlight, dac);
		return gpxDTOTrascodlight;
	}

	/**
	 * The result has dacs.length slots in source order. For example, three inputs with a null in
	 * the middle give three outputs with null at index 1. An empty array gives an empty array.
	 */
	@Override
	public GpxDTOTrascodlight[] toDTO(GpxDACTrascodlight[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTrascodlight[] tmp = new GpxDTOTrascodlight[dacs.length];
		// Called once, before any element is converted, with the still-empty target and the whole
		// source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTrascodlight item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTrascodlight> toDTO(List<GpxDACTrascodlight> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTrascodlight> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTrascodlight item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTrascodlight> toDTOList(GpxDACTrascodlight[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTrascodlight> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTrascodlight item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTrascodlight[] toDTOArray(List<GpxDACTrascodlight> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTrascodlight[] tmp = new GpxDTOTrascodlight[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTrascodlight item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC, and a null dto yields null. The user fields are resolved to Long, and
	 * padre to GpxDACTrascodlight.
	 */
	@Override
	public GpxDACTrascodlight toDAC(GpxDTOTrascodlight dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTrascodlight d = new GpxDACTrascodlight();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodSistema(dto.getCodSistema());
		d.setCodTipo(dto.getCodTipo());
		d.setDesInfo(dto.getDesInfo());
		d.setCodInfo(dto.getCodInfo());
		d.setPadre(cdtMapper.resolve(dto.getPadre(), GpxDACTrascodlight.class));
		// Kept last, after countUpd has been copied from the DTO, so no later setter overwrites
		// what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection forms keep size and order the way the DTO-bound ones do, but they
	 * make no loadUserLogCache call.
	 */
	@Override
	public GpxDACTrascodlight[] toDAC(GpxDTOTrascodlight[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTrascodlight[] tmp = new GpxDACTrascodlight[dtos.length];
		int i = 0;
		for (GpxDTOTrascodlight item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTrascodlight> toDAC(List<GpxDTOTrascodlight> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTrascodlight> list = new ArrayList<>(dtos.size());
		for (GpxDTOTrascodlight item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTrascodlight> toDACList(GpxDTOTrascodlight[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTrascodlight> list = new ArrayList<>(dtos.length);
		for (GpxDTOTrascodlight item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTrascodlight[] toDACArray(List<GpxDTOTrascodlight> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTrascodlight[] tmp = new GpxDACTrascodlight[dtos.size()];
		int i = 0;
		for (GpxDTOTrascodlight item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Does the same copy as toDAC, but onto the caller's dac, which is then returned. A null dto
	 * returns null and leaves dac untouched. A null dac with a non-null dto throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACTrascodlight copyFieldsFromDtoToDac(GpxDTOTrascodlight dto, GpxDACTrascodlight dac) throws WebException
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
		dac.setCodSistema(dto.getCodSistema());
		dac.setCodTipo(dto.getCodTipo());
		dac.setDesInfo(dto.getDesInfo());
		dac.setCodInfo(dto.getCodInfo());
		dac.setPadre(cdtMapper.resolve(dto.getPadre(), GpxDACTrascodlight.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
