/*
 * Converts GpxDACDistillerInfo records to GpxDTODistillerInfo records and back, either singly or
 * as arrays and lists. Each collection method returns null for a null source, sizes its target
 * from the source and calls the single-object method per element in order. When mapping to DTOs,
 * CdtMapper.resolveProxy can supply the whole result, and the collection variants call
 * loadUserLogCache once before their loop. The tpmeta reference goes out as a light key DTO and
 * comes back through CdtMapper.resolve as a GpxDACTpmeta; the remaining codes, flags and
 * descriptions are copied as they are.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODistillerInfo;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.eventLogger.GpxDACDistillerInfo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDistillerInfo and GpxDTODistillerInfo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDistillerInfoMapperImpl extends GpxDistillerInfoMapper
{

	/**
	 * Mappers.getMapper instantiates the class named after the type with an Impl suffix, so each
	 * instance of this mapper holds its own helpers, created at construction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODistillerInfo toDTO(GpxDACDistillerInfo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODistillerInfo gpxDTODistillerInfo = new GpxDTODistillerInfo();
		// If resolveProxy returns an object, that object is the whole result and no field below is
		// copied into it.
		GpxDTODistillerInfo target = cdtMapper.resolveProxy(gpxDTODistillerInfo, dac);
		if (target != null) {
			return target;
		}
		gpxDTODistillerInfo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODistillerInfo.setCRUD(dac.getCRUD());
		gpxDTODistillerInfo.setPkid(dac.getPkid());
		gpxDTODistillerInfo.setDataIns(dac.getDataIns());
		// Both user ids become user-log DTOs through the cdtMapper instance, which the collection
		// methods preload once before mapping any element.
		gpxDTODistillerInfo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODistillerInfo.setDataUpd(dac.getDataUpd());
		gpxDTODistillerInfo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODistillerInfo.setCountUpd(dac.getCountUpd());
		gpxDTODistillerInfo.setAppPrefix(dac.getAppPrefix());
		gpxDTODistillerInfo.setFlgLog(dac.getFlgLog());
		gpxDTODistillerInfo.setDesInfo(dac.getDesInfo());
		gpxDTODistillerInfo.setCodInfo(dac.getCodInfo());
		gpxDTODistillerInfo.setFlgTpmeta(dac.getFlgTpmeta());
		// Only the key form of tpmeta is carried, built by the static helper rather than a
		// dedicated tpmeta mapper.
		gpxDTODistillerInfo.setTpmeta(CdtMapper.toCdtDTOPkLite(dac.getTpmeta()));
		CdtMapper.resolveToString(gpxDTODistillerInfo, dac);
		return gpxDTODistillerInfo;
	}

	@Override
	public GpxDTODistillerInfo[] toDTO(GpxDACDistillerInfo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODistillerInfo[] tmp = new GpxDTODistillerInfo[dacs.length];
		// Runs once, before any element reaches toDTO; for an empty array it still runs and the
		// result is an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i follows the loop so that slot i always holds the mapping of dacs[i], and a null entry
		// stays null at the same index.
		for (GpxDACDistillerInfo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODistillerInfo> toDTO(List<GpxDACDistillerInfo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is set to the source size so the list never grows while it is filled; elements
		// are appended in iteration order.
		List<GpxDTODistillerInfo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDistillerInfo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODistillerInfo> toDTOList(GpxDACDistillerInfo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODistillerInfo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDistillerInfo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODistillerInfo[] toDTOArray(List<GpxDACDistillerInfo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The length is fixed from size() before the loop, and each toDTO result fills the next
		// slot.
		GpxDTODistillerInfo[] tmp = new GpxDTODistillerInfo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDistillerInfo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDistillerInfo toDAC(GpxDTODistillerInfo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check is made in this direction, so a non-null DTO always produces a new DAC.
		GpxDACDistillerInfo d = new GpxDACDistillerInfo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAppPrefix(dto.getAppPrefix());
		d.setFlgLog(dto.getFlgLog());
		d.setDesInfo(dto.getDesInfo());
		d.setCodInfo(dto.getCodInfo());
		d.setFlgTpmeta(dto.getFlgTpmeta());
		// resolve receives the target class GpxDACTpmeta and turns the key DTO back into a DAC
		// reference.
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		// Placed after setCountUpd, so it sees the count already copied from the DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDistillerInfo[] toDAC(GpxDTODistillerInfo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-side collection methods make no loadUserLogCache call, because toDAC only
		// resolves user ids back to Long.
		GpxDACDistillerInfo[] tmp = new GpxDACDistillerInfo[dtos.length];
		int i = 0;
		for (GpxDTODistillerInfo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDistillerInfo> toDAC(List<GpxDTODistillerInfo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDistillerInfo> list = new ArrayList<>(dtos.size());
		for (GpxDTODistillerInfo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDistillerInfo> toDACList(GpxDTODistillerInfo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDistillerInfo> list = new ArrayList<>(dtos.length);
		for (GpxDTODistillerInfo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDistillerInfo[] toDACArray(List<GpxDTODistillerInfo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDistillerInfo[] tmp = new GpxDACDistillerInfo[dtos.size()];
		int i = 0;
		for (GpxDTODistillerInfo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDistillerInfo copyFieldsFromDtoToDac(GpxDTODistillerInfo dto, GpxDACDistillerInfo dac) throws WebException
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
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setFlgLog(dto.getFlgLog());
		dac.setDesInfo(dto.getDesInfo());
		dac.setCodInfo(dto.getCodInfo());
		dac.setFlgTpmeta(dto.getFlgTpmeta());
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
