/*
 * Converts GpxDACIstposiz objects, arrays and lists into GpxDTOIstposiz and back, and copies a DTO
 * onto an existing DAC. Every collection method walks its input in order and passes each element
 * to the single-object toDTO or toDAC, so the per-field rules sit in those two methods and in
 * copyFieldsFromDtoToDac, which must be changed together. The DTO-direction collection methods
 * first hand the whole batch to loadUserLogCache; the DAC direction makes no such call. Nested
 * qualification lists go through gpxQualSoggMapper both ways.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOIstposiz;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACIstposiz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACIstposiz and GpxDTOIstposiz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxIstposizMapperImpl extends GpxIstposizMapper
{

	/**
	 * These collaborators come from MapStruct's Mappers factory when this object is built, not
	 * through injection, and every method below uses them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxQualSoggMapper gpxQualSoggMapper = Mappers.getMapper(GpxQualSoggMapper.class);

	/**
	 * Null in gives null out. User ids go through toCdtDTOUserLog and the two references through
	 * the static toCdtDTOPkLite rather than being copied as they are.
	 */
	@Override
	public GpxDTOIstposiz toDTO(GpxDACIstposiz dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOIstposiz gpxDTOIstposiz = new GpxDTOIstposiz();
		// If resolveProxy returns an object, that object is the result and the fresh DTO is
		// dropped, so none of the copies below run.
		GpxDTOIstposiz target = cdtMapper.resolveProxy(gpxDTOIstposiz, dac);
		if (target != null) {
			return target;
		}
		gpxDTOIstposiz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOIstposiz.setCRUD(dac.getCRUD());
		gpxDTOIstposiz.setPkid(dac.getPkid());
		gpxDTOIstposiz.setDataIns(dac.getDataIns());
		gpxDTOIstposiz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOIstposiz.setDataUpd(dac.getDataUpd());
		gpxDTOIstposiz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOIstposiz.setCountUpd(dac.getCountUpd());
		gpxDTOIstposiz.setCodAttivita(dac.getCodAttivita());
		gpxDTOIstposiz.setCodAssegnato(dac.getCodAssegnato());
		gpxDTOIstposiz.setIstituto(CdtMapper.toCdtDTOPkLite(dac.getIstituto()));
		gpxDTOIstposiz.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// The list changes name here to match the @Mapping on the abstract mapper.
		gpxDTOIstposiz.setArrayQualsoggXIstposiz(gpxQualSoggMapper.toDTO(dac.getArrayQualxposXIstposiz()));
		// Called last, so it gets the DTO with every field already set.
		CdtMapper.resolveToString(gpxDTOIstposiz, dac);
		return gpxDTOIstposiz;
	}

	/**
	 * Example: three DACs with a null in the middle give three DTOs with a null in the middle; an
	 * empty array gives an empty array.
	 */
	@Override
	public GpxDTOIstposiz[] toDTO(GpxDACIstposiz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOIstposiz[] tmp = new GpxDTOIstposiz[dacs.length];
		// Runs once, with the still-empty target and the whole source batch, before any element
		// reaches toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACIstposiz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOIstposiz> toDTO(List<GpxDACIstposiz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOIstposiz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACIstposiz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOIstposiz> toDTOList(GpxDACIstposiz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOIstposiz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACIstposiz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOIstposiz[] toDTOArray(List<GpxDACIstposiz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOIstposiz[] tmp = new GpxDTOIstposiz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACIstposiz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Unlike toDTO there is no resolveProxy or resolveToString step. The user fields go back as
	 * Long ids, and the references as GpxDACIstituti and GpxDACEnteaz, through cdtMapper.resolve.
	 */
	@Override
	public GpxDACIstposiz toDAC(GpxDTOIstposiz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACIstposiz d = new GpxDACIstposiz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodAttivita(dto.getCodAttivita());
		d.setCodAssegnato(dto.getCodAssegnato());
		d.setIstituto(cdtMapper.resolve(dto.getIstituto(), GpxDACIstituti.class));
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setArrayQualxposXIstposiz(gpxQualSoggMapper.toDAC(dto.getArrayQualsoggXIstposiz()));
		// Placed after the plain countUpd copy, so anything it sets on d is not overwritten by
		// that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch call precedes this loop; each element, null or not, goes through toDAC on its own.
	 */
	@Override
	public GpxDACIstposiz[] toDAC(GpxDTOIstposiz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACIstposiz[] tmp = new GpxDACIstposiz[dtos.length];
		int i = 0;
		for (GpxDTOIstposiz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACIstposiz> toDAC(List<GpxDTOIstposiz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACIstposiz> list = new ArrayList<>(dtos.size());
		for (GpxDTOIstposiz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACIstposiz> toDACList(GpxDTOIstposiz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACIstposiz> list = new ArrayList<>(dtos.length);
		for (GpxDTOIstposiz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACIstposiz[] toDACArray(List<GpxDTOIstposiz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACIstposiz[] tmp = new GpxDACIstposiz[dtos.size()];
		int i = 0;
		for (GpxDTOIstposiz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC, pkid and CRUD included, into the given dac and returns that
	 * same object. A null dto returns null and leaves dac untouched. A null dac with a non-null
	 * dto throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACIstposiz copyFieldsFromDtoToDac(GpxDTOIstposiz dto, GpxDACIstposiz dac) throws WebException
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
		dac.setCodAttivita(dto.getCodAttivita());
		dac.setCodAssegnato(dto.getCodAssegnato());
		dac.setIstituto(cdtMapper.resolve(dto.getIstituto(), GpxDACIstituti.class));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setArrayQualxposXIstposiz(gpxQualSoggMapper.toDAC(dto.getArrayQualsoggXIstposiz()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
