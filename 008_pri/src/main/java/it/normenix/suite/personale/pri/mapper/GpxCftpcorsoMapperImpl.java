/*
 * Converts course-type records between the data-access class GpxDACCftpcorso and the transfer
 * class GpxDTOCftpcorso, in either direction. It handles single objects, arrays and lists. Every
 * array and list method hands each element to the single-object toDTO or toDAC, so the field rules
 * live only in those two methods and in copyFieldsFromDtoToDac. Both helper mappers are held in
 * fields and shared by every call on an instance. CdtMapper takes the proxy, user-log and
 * update-counter steps, and MsgMessagesMapper converts the message container.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpcorso;
import it.saga.pubblici.personale.dac.GpxDACCftpcorso;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCftpcorso and GpxDTOCftpcorso, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCftpcorsoMapperImpl extends GpxCftpcorsoMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory when the instance is built, not injected; every
	 * conversion uses it to convert user ids, for the proxy check and for the update counter.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions, to a DTO container in toDTO and to a DAC
	 * container in toDAC and copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCftpcorso toDTO(GpxDACCftpcorso dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCftpcorso gpxDTOCftpcorso = new GpxDTOCftpcorso();
		// resolveProxy receives the empty DTO just created and the source. If it returns non-null,
		// that object is returned as is and none of the field copies below run, so a field added
		// later is not applied on that path.
		GpxDTOCftpcorso target = cdtMapper.resolveProxy(gpxDTOCftpcorso, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCftpcorso.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCftpcorso.setCRUD(dac.getCRUD());
		gpxDTOCftpcorso.setPkid(dac.getPkid());
		gpxDTOCftpcorso.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log DTOs here. The DAC direction turns them
		// back into Long values through cdtMapper.resolve.
		gpxDTOCftpcorso.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCftpcorso.setDataUpd(dac.getDataUpd());
		gpxDTOCftpcorso.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCftpcorso.setCountUpd(dac.getCountUpd());
		gpxDTOCftpcorso.setFlgObbligatorio(dac.getFlgObbligatorio());
		gpxDTOCftpcorso.setDesTipocorso(dac.getDesTipocorso());
		gpxDTOCftpcorso.setCodTipocorso(dac.getCodTipocorso());
		// Called only after every field is set, so it works on the finished DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOCftpcorso, dac);
		return gpxDTOCftpcorso;
	}

	@Override
	public GpxDTOCftpcorso[] toDTO(GpxDACCftpcorso[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftpcorso[] tmp = new GpxDTOCftpcorso[dacs.length];
		// Called once with the still-empty array and all the sources, before any element is
		// converted, so it runs ahead of every toCdtDTOUserLog call made inside toDTO. The
		// DTO-to-DAC methods make no such call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// toDTO maps a null element to null, so positions are kept. Three sources with index 1
		// null give three DTOs with null at index 1.
		for (GpxDACCftpcorso item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCftpcorso> toDTO(List<GpxDACCftpcorso> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftpcorso> list = new ArrayList<>(dacs.size());
		// Same preparation as the array form, made before the first add. The list starts empty,
		// with capacity set to the source size.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftpcorso item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCftpcorso> toDTOList(GpxDACCftpcorso[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftpcorso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftpcorso item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCftpcorso[] toDTOArray(List<GpxDACCftpcorso> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftpcorso[] tmp = new GpxDTOCftpcorso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCftpcorso item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCftpcorso toDAC(GpxDTOCftpcorso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check here, unlike toDTO, so each non-null DTO yields a new DAC.
		GpxDACCftpcorso d = new GpxDACCftpcorso();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTO is resolved back to a Long id, the reverse of toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgObbligatorio(dto.getFlgObbligatorio());
		d.setDesTipocorso(dto.getDesTipocorso());
		d.setCodTipocorso(dto.getCodTipocorso());
		// Runs after setCountUpd has copied the counter straight from the DTO, so it sees both
		// objects with that value already in place.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCftpcorso[] toDAC(GpxDTOCftpcorso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftpcorso[] tmp = new GpxDACCftpcorso[dtos.length];
		int i = 0;
		for (GpxDTOCftpcorso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCftpcorso> toDAC(List<GpxDTOCftpcorso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftpcorso> list = new ArrayList<>(dtos.size());
		for (GpxDTOCftpcorso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCftpcorso> toDACList(GpxDTOCftpcorso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftpcorso> list = new ArrayList<>(dtos.length);
		for (GpxDTOCftpcorso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCftpcorso[] toDACArray(List<GpxDTOCftpcorso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftpcorso[] tmp = new GpxDACCftpcorso[dtos.size()];
		int i = 0;
		for (GpxDTOCftpcorso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the DAC the caller passes in, and returns that DAC. A
	 * null dto returns null and leaves dac untouched. A non-null dto with a null dac throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACCftpcorso copyFieldsFromDtoToDac(GpxDTOCftpcorso dto, GpxDACCftpcorso dac) throws WebException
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
		dac.setFlgObbligatorio(dto.getFlgObbligatorio());
		dac.setDesTipocorso(dto.getDesTipocorso());
		dac.setCodTipocorso(dto.getCodTipocorso());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
