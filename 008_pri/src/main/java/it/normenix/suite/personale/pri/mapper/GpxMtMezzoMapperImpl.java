/*
 * Converts GpxDACMtMezzo records to GpxDTOMtMezzo and back, singly or in arrays and lists. Apart
 * from messages and the audit fields, desMezzo is the only data field, and it is copied unchanged
 * in both directions. The batch methods loop over toDTO or toDAC, and only those bound for the DTO
 * first call loadUserLogCache on the entire batch. copyFieldsFromDtoToDac repeats toDAC's copies
 * on an existing object.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMezzo;
import it.saga.pubblici.personale.dac.GpxDACMtMezzo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtMezzo and GpxDTOMtMezzo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtMezzoMapperImpl extends GpxMtMezzoMapper
{

	/**
	 * Obtained through MapStruct's factory; provides proxy resolution, user-log conversion and
	 * resolution back to Long for the audit user ids.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtMezzo toDTO(GpxDACMtMezzo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtMezzo gpxDTOMtMezzo = new GpxDTOMtMezzo();
		// Any non-null answer from resolveProxy becomes the result, skipping every copy below; the
		// empty DTO is filled only on a null answer.
		GpxDTOMtMezzo target = cdtMapper.resolveProxy(gpxDTOMtMezzo, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtMezzo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtMezzo.setCRUD(dac.getCRUD());
		gpxDTOMtMezzo.setPkid(dac.getPkid());
		gpxDTOMtMezzo.setDataIns(dac.getDataIns());
		// User ids become user-log objects here, and toDAC turns them back with
		// cdtMapper.resolve(..., Long.class).
		gpxDTOMtMezzo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtMezzo.setDataUpd(dac.getDataUpd());
		gpxDTOMtMezzo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtMezzo.setCountUpd(dac.getCountUpd());
		gpxDTOMtMezzo.setDesMezzo(dac.getDesMezzo());
		// Must stay after the setters, since it works on the DTO once every field is set.
		CdtMapper.resolveToString(gpxDTOMtMezzo, dac);
		return gpxDTOMtMezzo;
	}

	@Override
	public GpxDTOMtMezzo[] toDTO(GpxDACMtMezzo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtMezzo[] tmp = new GpxDTOMtMezzo[dacs.length];
		// Called once per batch with the empty array and all sources, ahead of the loop, so it
		// precedes every toDTO call. An empty input still makes this call and returns an empty
		// array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtMezzo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtMezzo> toDTO(List<GpxDACMtMezzo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtMezzo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtMezzo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtMezzo> toDTOList(GpxDACMtMezzo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtMezzo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtMezzo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtMezzo[] toDTOArray(List<GpxDACMtMezzo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtMezzo[] tmp = new GpxDTOMtMezzo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtMezzo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtMezzo toDAC(GpxDTOMtMezzo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtMezzo d = new GpxDACMtMezzo();
		// Messages go through the DAC-side container conversion, the reverse of toMsgDTOContainer
		// in toDTO.
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesMezzo(dto.getDesMezzo());
		// Placed last so that whatever it sets on d takes over from the countUpd copied a line
		// earlier.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtMezzo[] toDAC(GpxDTOMtMezzo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtMezzo[] tmp = new GpxDACMtMezzo[dtos.length];
		int i = 0;
		// Each element goes through toDAC with no batch cache call; null elements stay null at
		// their index.
		for (GpxDTOMtMezzo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtMezzo> toDAC(List<GpxDTOMtMezzo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtMezzo> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtMezzo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtMezzo> toDACList(GpxDTOMtMezzo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtMezzo> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtMezzo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtMezzo[] toDACArray(List<GpxDTOMtMezzo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtMezzo[] tmp = new GpxDACMtMezzo[dtos.size()];
		int i = 0;
		for (GpxDTOMtMezzo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtMezzo copyFieldsFromDtoToDac(GpxDTOMtMezzo dto, GpxDACMtMezzo dac) throws WebException
	{
		// With a null dto the method returns null and leaves dac as it was. Otherwise dac must be
		// non-null, because setters are called on it directly, and that same object comes back.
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
		dac.setDesMezzo(dto.getDesMezzo());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
