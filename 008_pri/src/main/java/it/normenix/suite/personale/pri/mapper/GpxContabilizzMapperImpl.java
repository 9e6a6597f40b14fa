/*
 * Converts GpxDACContab objects, singly or in arrays and lists, into GpxDTOContab and back, one
 * field at a time. The collection methods keep the input's length and order and hand each element
 * to the single-object toDTO or toDAC. The DTO-side collection methods call
 * cdtMapper.loadUserLogCache once before converting, and the DAC side does not.
 * copyFieldsFromDtoToDac repeats toDAC's field list but writes into a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContab;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContab and GpxDTOContab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContabilizzMapperImpl extends GpxContabilizzMapper
{

	/**
	 * Shared by every conversion in this instance; msgMessagesMapper handles only the messages
	 * container, and cdtMapper handles proxies, user logs and references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOContab toDTO(GpxDACContab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContab gpxDTOContab = new GpxDTOContab();
		// A non-null result from resolveProxy ends the method at once and is returned in place of
		// the new DTO, so no field below is copied into it.
		GpxDTOContab target = cdtMapper.resolveProxy(gpxDTOContab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContab.setCRUD(dac.getCRUD());
		gpxDTOContab.setPkid(dac.getPkid());
		gpxDTOContab.setDataIns(dac.getDataIns());
		// Insert and update user ids go through toCdtDTOUserLog here and through resolve with
		// Long.class in toDAC, so the two directions must change together.
		gpxDTOContab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContab.setDataUpd(dac.getDataUpd());
		gpxDTOContab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContab.setCountUpd(dac.getCountUpd());
		// Enteaz is the only reference field here; it becomes a lite primary-key DTO and is
		// resolved back to GpxDACEnteaz in toDAC.
		gpxDTOContab.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// The two quantities, the state code and the five flags are copied as plain values under
		// the same names in both directions.
		gpxDTOContab.setQtaAnnogruppocont(dac.getQtaAnnogruppocont());
		gpxDTOContab.setQtaGruppocont(dac.getQtaGruppocont());
		gpxDTOContab.setCodStato(dac.getCodStato());
		gpxDTOContab.setFlgVox(dac.getFlgVox());
		gpxDTOContab.setFlgCon(dac.getFlgCon());
		gpxDTOContab.setFlgOne(dac.getFlgOne());
		gpxDTOContab.setFlgTax(dac.getFlgTax());
		gpxDTOContab.setFlgFromjserfin(dac.getFlgFromjserfin());
		// Called after all copies, so it works on the complete DTO and its source.
		CdtMapper.resolveToString(gpxDTOContab, dac);
		return gpxDTOContab;
	}

	@Override
	public GpxDTOContab[] toDTO(GpxDACContab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContab[] tmp = new GpxDTOContab[dacs.length];
		// Called with the empty array and every source before the loop, so it runs ahead of each
		// element's toCdtDTOUserLog call. Null elements map to null slots at the same index.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContab> toDTO(List<GpxDACContab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContab> list = new ArrayList<>(dacs.size());
		// A list gives the same result as the array form: presized to dacs.size(), in source
		// order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContab> toDTOList(GpxDACContab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContab[] toDTOArray(List<GpxDACContab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContab[] tmp = new GpxDTOContab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The reverse direction allocates a new DAC each time and has no counterpart to the
	 * resolveProxy check.
	 */
	@Override
	public GpxDACContab toDAC(GpxDTOContab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContab d = new GpxDACContab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setQtaAnnogruppocont(dto.getQtaAnnogruppocont());
		d.setQtaGruppocont(dto.getQtaGruppocont());
		d.setCodStato(dto.getCodStato());
		d.setFlgVox(dto.getFlgVox());
		d.setFlgCon(dto.getFlgCon());
		d.setFlgOne(dto.getFlgOne());
		d.setFlgTax(dto.getFlgTax());
		d.setFlgFromjserfin(dto.getFlgFromjserfin());
		// Runs after the plain countUpd copy, so whatever it writes on d wins.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each element goes through toDAC at its own index; an empty input gives an empty array, and a
	 * null element stays null.
	 */
	@Override
	public GpxDACContab[] toDAC(GpxDTOContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContab[] tmp = new GpxDACContab[dtos.length];
		int i = 0;
		for (GpxDTOContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContab> toDAC(List<GpxDTOContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContab> list = new ArrayList<>(dtos.size());
		for (GpxDTOContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContab> toDACList(GpxDTOContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContab> list = new ArrayList<>(dtos.length);
		for (GpxDTOContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContab[] toDACArray(List<GpxDTOContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContab[] tmp = new GpxDACContab[dtos.size()];
		int i = 0;
		for (GpxDTOContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Returns the dac it was given after overwriting every field, including with nulls from the
	 * DTO. A null dto returns null without touching dac, and a null dac with a non-null dto throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACContab copyFieldsFromDtoToDac(GpxDTOContab dto, GpxDACContab dac) throws WebException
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
		dac.setQtaAnnogruppocont(dto.getQtaAnnogruppocont());
		dac.setQtaGruppocont(dto.getQtaGruppocont());
		dac.setCodStato(dto.getCodStato());
		dac.setFlgVox(dto.getFlgVox());
		dac.setFlgCon(dto.getFlgCon());
		dac.setFlgOne(dto.getFlgOne());
		dac.setFlgTax(dto.getFlgTax());
		dac.setFlgFromjserfin(dto.getFlgFromjserfin());
		// Placed after the countUpd copy for the same reason as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
