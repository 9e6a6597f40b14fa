/*
 * Converts GpxDACLivello objects, arrays and lists into GpxDTOLivello and back, and copies a DTO
 * onto an existing DAC. The single-object toDTO and toDAC hold the field rules, and every
 * collection method just applies them to each element in input order. Level fields copy straight
 * across, while contrev is reduced to a key on the DTO side and resolved back to a GpxDACContrev
 * on the DAC side. When converting to DTOs in bulk, the whole batch is first given to
 * loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLivello;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.dac.GpxDACLivello;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACLivello and GpxDTOLivello, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxLivelloMapperImpl extends GpxLivelloMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory when the object is constructed, not injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. Audit users are converted through toCdtDTOUserLog; the plain level
	 * fields, such as codLivello, flgFoglia and ordinamento, copy as they are.
	 */
	@Override
	public GpxDTOLivello toDTO(GpxDACLivello dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOLivello gpxDTOLivello = new GpxDTOLivello();
		// When resolveProxy hands back an object, that object is returned unchanged and the new
		// DTO is never filled.
		GpxDTOLivello target = cdtMapper.resolveProxy(gpxDTOLivello, dac);
		if (target != null) {
			return target;
		}
		gpxDTOLivello.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOLivello.setCRUD(dac.getCRUD());
		gpxDTOLivello.setPkid(dac.getPkid());
		gpxDTOLivello.setDataIns(dac.getDataIns());
		gpxDTOLivello.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOLivello.setDataUpd(dac.getDataUpd());
		gpxDTOLivello.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOLivello.setCountUpd(dac.getCountUpd());
		// The static toCdtDTOPkLite turns the contrev reference into a light key object; toDAC
		// reverses it with resolve.
		gpxDTOLivello.setContrev(CdtMapper.toCdtDTOPkLite(dac.getContrev()));
		gpxDTOLivello.setCodLivello(dac.getCodLivello());
		gpxDTOLivello.setDesLivello(dac.getDesLivello());
		gpxDTOLivello.setFlgFoglia(dac.getFlgFoglia());
		gpxDTOLivello.setOrdinamento(dac.getOrdinamento());
		gpxDTOLivello.setDesLivello2(dac.getDesLivello2());
		gpxDTOLivello.setDesLivello3(dac.getDesLivello3());
		// Runs only after every field is set, so it sees the complete DTO.
		CdtMapper.resolveToString(gpxDTOLivello, dac);
		return gpxDTOLivello;
	}

	/**
	 * For an input of length n the result has length n, with nulls kept at their positions; an
	 * empty array returns an empty array.
	 */
	@Override
	public GpxDTOLivello[] toDTO(GpxDACLivello[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLivello[] tmp = new GpxDTOLivello[dacs.length];
		// Made once for the whole batch, before any element reaches toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLivello item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Like the array form: one batch call, then one toDTO per element, added in order.
	 */
	@Override
	public List<GpxDTOLivello> toDTO(List<GpxDACLivello> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLivello> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLivello item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOLivello> toDTOList(GpxDACLivello[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLivello> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLivello item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOLivello[] toDTOArray(List<GpxDACLivello> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLivello[] tmp = new GpxDTOLivello[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLivello item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC; unlike toDTO it has no resolveProxy shortcut and no resolveToString
	 * step.
	 */
	@Override
	public GpxDACLivello toDAC(GpxDTOLivello dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACLivello d = new GpxDACLivello();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The DTO's contrev key is resolved back into a GpxDACContrev; the user ids are resolved
		// into Long.
		d.setContrev(cdtMapper.resolve(dto.getContrev(), GpxDACContrev.class));
		d.setCodLivello(dto.getCodLivello());
		d.setDesLivello(dto.getDesLivello());
		d.setFlgFoglia(dto.getFlgFoglia());
		d.setOrdinamento(dto.getOrdinamento());
		d.setDesLivello2(dto.getDesLivello2());
		d.setDesLivello3(dto.getDesLivello3());
		// Follows the plain countUpd copy, so anything it writes to d is not replaced by that
		// copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * In this direction no batch call comes before the loop; each element goes through toDAC by
	 * itself.
	 */
	@Override
	public GpxDACLivello[] toDAC(GpxDTOLivello[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLivello[] tmp = new GpxDACLivello[dtos.length];
		int i = 0;
		for (GpxDTOLivello item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACLivello> toDAC(List<GpxDTOLivello> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLivello> list = new ArrayList<>(dtos.size());
		for (GpxDTOLivello item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACLivello> toDACList(GpxDTOLivello[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLivello> list = new ArrayList<>(dtos.length);
		for (GpxDTOLivello item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Sized to the list, then filled in iteration order; a null element becomes a null slot.
	 */
	@Override
	public GpxDACLivello[] toDACArray(List<GpxDTOLivello> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLivello[] tmp = new GpxDACLivello[dtos.size()];
		int i = 0;
		for (GpxDTOLivello item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the same fields as toDAC, pkid and CRUD included, and returns
	 * that same dac. A null dto returns null and changes nothing; with a non-null dto, a null dac
	 * throws NullPointerException.
	 */
	@Override
	public GpxDACLivello copyFieldsFromDtoToDac(GpxDTOLivello dto, GpxDACLivello dac) throws WebException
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
		dac.setContrev(cdtMapper.resolve(dto.getContrev(), GpxDACContrev.class));
		dac.setCodLivello(dto.getCodLivello());
		dac.setDesLivello(dto.getDesLivello());
		dac.setFlgFoglia(dto.getFlgFoglia());
		dac.setOrdinamento(dto.getOrdinamento());
		dac.setDesLivello2(dto.getDesLivello2());
		dac.setDesLivello3(dto.getDesLivello3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
