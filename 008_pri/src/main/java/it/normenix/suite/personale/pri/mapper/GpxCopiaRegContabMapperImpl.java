/*
 * Converts between GpxDACGrpperscontab and GpxDTOCopiaRegContab, whose names differ even though
 * one stands in for the other in every method. Each direction works singly or over arrays and
 * lists. The single-item toDTO and toDAC do the field work. The collection methods only size a
 * result, delegate per element and keep the source order. Only the DAC-to-DTO batches call
 * loadUserLogCache before converting. The enteaz link crosses over as a pk-lite DTO one way and as
 * a resolved GpxDACEnteaz the other.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCopiaRegContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpperscontab and GpxDTOCopiaRegContab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCopiaRegContabMapperImpl extends GpxCopiaRegContabMapper
{

	/**
	 * Taken from MapStruct's Mappers factory at construction. Unlike the static toCdtDTOPkLite,
	 * resolveToString and resolveCountUpd calls, this instance handles the proxy check, user ids,
	 * enteaz resolution and user-log preparation.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Handles the messages container, converting it to the DTO form in toDTO and to the DAC form
	 * in toDAC and copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * When resolveProxy returns non-null, that object is returned directly, and none of the copies
	 * below, including enteaz and the descriptions, are applied to it.
	 */
	@Override
	public GpxDTOCopiaRegContab toDTO(GpxDACGrpperscontab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCopiaRegContab gpxDTOCopiaRegContab = new GpxDTOCopiaRegContab();
		GpxDTOCopiaRegContab target = cdtMapper.resolveProxy(gpxDTOCopiaRegContab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCopiaRegContab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCopiaRegContab.setCRUD(dac.getCRUD());
		gpxDTOCopiaRegContab.setPkid(dac.getPkid());
		gpxDTOCopiaRegContab.setDataIns(dac.getDataIns());
		gpxDTOCopiaRegContab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCopiaRegContab.setDataUpd(dac.getDataUpd());
		gpxDTOCopiaRegContab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCopiaRegContab.setCountUpd(dac.getCountUpd());
		// The linked enteaz becomes whatever the static toCdtDTOPkLite makes of it. The reverse
		// direction rebuilds it through cdtMapper.resolve with GpxDACEnteaz.class.
		gpxDTOCopiaRegContab.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOCopiaRegContab.setCodGrpperscontab(dac.getCodGrpperscontab());
		gpxDTOCopiaRegContab.setDesGrpperscontab(dac.getDesGrpperscontab());
		gpxDTOCopiaRegContab.setDesGrpperscontab2(dac.getDesGrpperscontab2());
		gpxDTOCopiaRegContab.setDesGrpperscontab3(dac.getDesGrpperscontab3());
		// Runs last, after every field including the three descriptions has been copied, so it
		// sees the finished DTO.
		CdtMapper.resolveToString(gpxDTOCopiaRegContab, dac);
		return gpxDTOCopiaRegContab;
	}

	@Override
	public GpxDTOCopiaRegContab[] toDTO(GpxDACGrpperscontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// An empty source gives an empty array, not null; only a null source gives null.
		GpxDTOCopiaRegContab[] tmp = new GpxDTOCopiaRegContab[dacs.length];
		// Prepared once for the whole batch and before the loop, so it is done before the first
		// toDTO call rather than once per element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpperscontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCopiaRegContab> toDTO(List<GpxDACGrpperscontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity matches dacs.size(). Null elements come out as null entries, because
		// toDTO(null) returns null and ArrayList accepts null.
		List<GpxDTOCopiaRegContab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpperscontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCopiaRegContab> toDTOList(GpxDACGrpperscontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCopiaRegContab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpperscontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array is sized from dacs.size(), and the for-each follows the list's iterator. Index i
	 * therefore matches the list position: for a 2-item list, tmp[0] and tmp[1] hold the converted
	 * items in that order.
	 */
	@Override
	public GpxDTOCopiaRegContab[] toDTOArray(List<GpxDACGrpperscontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCopiaRegContab[] tmp = new GpxDTOCopiaRegContab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpperscontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always builds a new GpxDACGrpperscontab for non-null input. There is no proxy step, unlike
	 * toDTO.
	 */
	@Override
	public GpxDACGrpperscontab toDAC(GpxDTOCopiaRegContab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpperscontab d = new GpxDACGrpperscontab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The DTO's enteaz is turned back into a GpxDACEnteaz by the instance resolve, the
		// counterpart of the pk-lite form that toDTO produces.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodGrpperscontab(dto.getCodGrpperscontab());
		d.setDesGrpperscontab(dto.getDesGrpperscontab());
		d.setDesGrpperscontab2(dto.getDesGrpperscontab2());
		d.setDesGrpperscontab3(dto.getDesGrpperscontab3());
		// Comes after all plain setters, so any countUpd it sets is not replaced by the earlier
		// copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACGrpperscontab[] toDAC(GpxDTOCopiaRegContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// tmp[i] follows dtos[i]. Null entries stay null, because toDAC(null) returns null.
		GpxDACGrpperscontab[] tmp = new GpxDACGrpperscontab[dtos.length];
		int i = 0;
		for (GpxDTOCopiaRegContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACGrpperscontab> toDAC(List<GpxDTOCopiaRegContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpperscontab> list = new ArrayList<>(dtos.size());
		for (GpxDTOCopiaRegContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACGrpperscontab> toDACList(GpxDTOCopiaRegContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Converts an array to a list without any user-log step; only the DTO-direction batches
		// make that call.
		List<GpxDACGrpperscontab> list = new ArrayList<>(dtos.length);
		for (GpxDTOCopiaRegContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACGrpperscontab[] toDACArray(List<GpxDTOCopiaRegContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpperscontab[] tmp = new GpxDACGrpperscontab[dtos.size()];
		int i = 0;
		for (GpxDTOCopiaRegContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the supplied dac in place with the same copies as toDAC, then returns it. A null dto
	 * returns null without touching dac. A non-null dto with a null dac fails on the first setter.
	 */
	@Override
	public GpxDACGrpperscontab copyFieldsFromDtoToDac(GpxDTOCopiaRegContab dto, GpxDACGrpperscontab dac) throws WebException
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
		dac.setCodGrpperscontab(dto.getCodGrpperscontab());
		dac.setDesGrpperscontab(dto.getDesGrpperscontab());
		dac.setDesGrpperscontab2(dto.getDesGrpperscontab2());
		dac.setDesGrpperscontab3(dto.getDesGrpperscontab3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
