/*
 * Converts GpxDACSede site records to GpxDTOSede objects and back: audit fields, codes,
 * descriptions, start and end dates, two flags, and the enteaz and accessi references. The
 * single-item toDTO and toDAC hold the field mappings. The array and list methods keep input order
 * and turn null into null, both for the whole input and for each element. Only the DAC-to-DTO
 * batch methods call cdtMapper.loadUserLogCache on the whole input before the per-item loop.
 * copyFieldsFromDtoToDac follows toDAC but writes onto a DAC the caller already has.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACSede;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACSede and GpxDTOSede, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxSedeMapperImpl extends GpxSedeMapper
{

	/**
	 * Used for proxy resolution, per-record user-log DTOs, the batch cache call and the resolve
	 * conversion back to DAC types. The static CdtMapper helpers are called through the class
	 * instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for a null DAC. When resolveProxy yields a DTO, that object is returned with
	 * none of the fields below copied. Otherwise every field is set and resolveToString finishes
	 * the DTO.
	 */
	@Override
	public GpxDTOSede toDTO(GpxDACSede dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOSede gpxDTOSede = new GpxDTOSede();
		GpxDTOSede target = cdtMapper.resolveProxy(gpxDTOSede, dac);
		if (target != null) {
			return target;
		}
		gpxDTOSede.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOSede.setCRUD(dac.getCRUD());
		gpxDTOSede.setPkid(dac.getPkid());
		gpxDTOSede.setDataIns(dac.getDataIns());
		gpxDTOSede.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOSede.setDataUpd(dac.getDataUpd());
		gpxDTOSede.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOSede.setCountUpd(dac.getCountUpd());
		// Both references, enteaz here and accessi below, become lite key DTOs, so the DTO does
		// not carry the full linked records.
		gpxDTOSede.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOSede.setCodSede(dac.getCodSede());
		gpxDTOSede.setDesSede(dac.getDesSede());
		gpxDTOSede.setAccessi(CdtMapper.toCdtDTOPkLite(dac.getAccessi()));
		// The start and end dates are copied as they are, with no check here on their order or on
		// whether either is null.
		gpxDTOSede.setDataInizio(dac.getDataInizio());
		gpxDTOSede.setDataFine(dac.getDataFine());
		gpxDTOSede.setFlgSedegiur(dac.getFlgSedegiur());
		gpxDTOSede.setFlgSedelegale(dac.getFlgSedelegale());
		// Called after the last field is set, so it works on a fully built DTO.
		CdtMapper.resolveToString(gpxDTOSede, dac);
		return gpxDTOSede;
	}

	@Override
	public GpxDTOSede[] toDTO(GpxDACSede[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOSede[] tmp = new GpxDTOSede[dacs.length];
		// Receives the empty target and the whole source before any element is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSede item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOSede> toDTO(List<GpxDACSede> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSede> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSede item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOSede> toDTOList(GpxDACSede[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSede> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSede item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOSede[] toDTOArray(List<GpxDACSede> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized once from dacs.size(). The counter i fills the array in the order the list
		// iterates.
		GpxDTOSede[] tmp = new GpxDTOSede[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSede item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check. enteaz and accessi are resolved to GpxDACEnteaz and
	 * TerDACAccessi instances, and the user ids to Long values.
	 */
	@Override
	public GpxDACSede toDAC(GpxDTOSede dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACSede d = new GpxDACSede();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodSede(dto.getCodSede());
		d.setDesSede(dto.getDesSede());
		d.setAccessi(cdtMapper.resolve(dto.getAccessi(), TerDACAccessi.class));
		d.setDataInizio(dto.getDataInizio());
		d.setDataFine(dto.getDataFine());
		d.setFlgSedegiur(dto.getFlgSedegiur());
		d.setFlgSedelegale(dto.getFlgSedelegale());
		// Runs last, after the plain countUpd copy, so anything it does to the update counter
		// takes effect over that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch user-log step on this side. Example: a length-2 array holding one DTO and one null
	 * gives a length-2 DAC array whose second slot is null.
	 */
	@Override
	public GpxDACSede[] toDAC(GpxDTOSede[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSede[] tmp = new GpxDACSede[dtos.length];
		int i = 0;
		for (GpxDTOSede item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACSede> toDAC(List<GpxDTOSede> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSede> list = new ArrayList<>(dtos.size());
		for (GpxDTOSede item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACSede> toDACList(GpxDTOSede[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSede> list = new ArrayList<>(dtos.length);
		for (GpxDTOSede item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACSede[] toDACArray(List<GpxDTOSede> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSede[] tmp = new GpxDACSede[dtos.size()];
		int i = 0;
		for (GpxDTOSede item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Returns the same dac passed in, with each mapped field overwritten from dto, nulls included
	 * for the plain fields. A null dto returns null and leaves dac as it was. A non-null dto
	 * requires a non-null dac.
	 */
	@Override
	public GpxDACSede copyFieldsFromDtoToDac(GpxDTOSede dto, GpxDACSede dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setCodSede(dto.getCodSede());
		dac.setDesSede(dto.getDesSede());
		dac.setAccessi(cdtMapper.resolve(dto.getAccessi(), TerDACAccessi.class));
		dac.setDataInizio(dto.getDataInizio());
		dac.setDataFine(dto.getDataFine());
		dac.setFlgSedegiur(dto.getFlgSedegiur());
		dac.setFlgSedelegale(dto.getFlgSedelegale());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
