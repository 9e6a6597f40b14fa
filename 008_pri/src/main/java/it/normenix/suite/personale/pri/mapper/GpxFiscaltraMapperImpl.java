/*
 * Converts one kind of record between its DAC and DTO forms in both directions, one at a time or
 * over arrays and lists. Going to the DTO, each collection method first primes the shared
 * CdtMapper's user-log cache for the whole batch. It then hands every element to the single-item
 * toDTO, which may return the result of resolveProxy instead of copying fields. Going back to the
 * DAC, no cache is primed and no proxy is checked: references are resolved into DAC types and
 * resolveCountUpd runs last. copyFieldsFromDtoToDac writes the same fields onto a DAC the caller
 * already holds.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACFiscaltra;
import it.saga.pubblici.personale.dac.GpxDACTipotass;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFiscaltra and GpxDTOFiscaltra, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFiscaltraMapperImpl extends GpxFiscaltraMapper
{

	/**
	 * Helper for audit users, linked records, proxies and post-processing, obtained from
	 * MapStruct's Mappers factory when this mapper is constructed and shared by every conversion
	 * below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container, in one direction for DTOs and in the other for DACs.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOFiscaltra toDTO(GpxDACFiscaltra dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		// The empty DTO is built before the proxy check because resolveProxy is given it together
		// with the source.
		GpxDTOFiscaltra gpxDTOFiscaltra = new GpxDTOFiscaltra();
		GpxDTOFiscaltra target = cdtMapper.resolveProxy(gpxDTOFiscaltra, dac);
		// A non-null result from resolveProxy is returned as it is, so none of the field copies
		// below run for it.
		if (target != null) {
			return target;
		}
		gpxDTOFiscaltra.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFiscaltra.setCRUD(dac.getCRUD());
		gpxDTOFiscaltra.setPkid(dac.getPkid());
		gpxDTOFiscaltra.setDataIns(dac.getDataIns());
		// Audit user ids are not copied raw: each goes through toCdtDTOUserLog, the helper whose
		// cache the collection methods load beforehand.
		gpxDTOFiscaltra.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFiscaltra.setDataUpd(dac.getDataUpd());
		gpxDTOFiscaltra.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFiscaltra.setCountUpd(dac.getCountUpd());
		// Linked records are reduced with the static toCdtDTOPkLite rather than mapped in full.
		gpxDTOFiscaltra.setAltraretr(CdtMapper.toCdtDTOPkLite(dac.getAltraretr()));
		gpxDTOFiscaltra.setTipotass(CdtMapper.toCdtDTOPkLite(dac.getTipotass()));
		gpxDTOFiscaltra.setImpImponibile(dac.getImpImponibile());
		// Runs only after every field is set, so it works on the filled DTO; moving it earlier
		// would hand it a partly built object.
		CdtMapper.resolveToString(gpxDTOFiscaltra, dac);
		return gpxDTOFiscaltra;
	}

	@Override
	public GpxDTOFiscaltra[] toDTO(GpxDACFiscaltra[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFiscaltra[] tmp = new GpxDTOFiscaltra[dacs.length];
		// The cache is loaded once for the whole batch, with the still-empty target and the full
		// source, before any element is converted. For input [a, null] the result is [toDTO(a),
		// null], since a null element maps to null. An empty array gives an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The counter keeps positions aligned, so element k of dacs lands at index k of tmp.
		int i = 0;
		for (GpxDACFiscaltra item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOFiscaltra> toDTO(List<GpxDACFiscaltra> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFiscaltra> list = new ArrayList<>(dacs.size());
		// Same batch pattern as the array form: capacity set from the source size, cache loaded
		// before the loop, one add per element, with null elements kept as null entries.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFiscaltra item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOFiscaltra> toDTOList(GpxDACFiscaltra[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFiscaltra> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFiscaltra item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOFiscaltra[] toDTOArray(List<GpxDACFiscaltra> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFiscaltra[] tmp = new GpxDTOFiscaltra[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFiscaltra item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFiscaltra toDAC(GpxDTOFiscaltra dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built on each call; unlike toDTO there is no proxy check here.
		GpxDACFiscaltra d = new GpxDACFiscaltra();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO's user-log objects are turned back into Long ids through cdtMapper.resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Linked records are turned back into their DAC classes by resolve, which is given the
		// target class explicitly.
		d.setAltraretr(cdtMapper.resolve(dto.getAltraretr(), GpxDACAltraretr.class));
		d.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		d.setImpImponibile(dto.getImpImponibile());
		// Called after countUpd is copied, so any value it sets on d is the one returned.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACFiscaltra[] toDAC(GpxDTOFiscaltra[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC batches skip loadUserLogCache and convert element by element; a null entry
		// maps to null.
		GpxDACFiscaltra[] tmp = new GpxDACFiscaltra[dtos.length];
		int i = 0;
		for (GpxDTOFiscaltra item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACFiscaltra> toDAC(List<GpxDTOFiscaltra> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFiscaltra> list = new ArrayList<>(dtos.size());
		for (GpxDTOFiscaltra item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACFiscaltra> toDACList(GpxDTOFiscaltra[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFiscaltra> list = new ArrayList<>(dtos.length);
		for (GpxDTOFiscaltra item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACFiscaltra[] toDACArray(List<GpxDTOFiscaltra> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFiscaltra[] tmp = new GpxDACFiscaltra[dtos.size()];
		int i = 0;
		for (GpxDTOFiscaltra item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites every mapped field of the given dac in place and returns that same instance. A
	 * null dto returns null rather than dac and leaves dac untouched. dac is used without a null
	 * check, so it must be non-null whenever dto is.
	 */
	@Override
	public GpxDACFiscaltra copyFieldsFromDtoToDac(GpxDTOFiscaltra dto, GpxDACFiscaltra dac) throws WebException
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
		dac.setAltraretr(cdtMapper.resolve(dto.getAltraretr(), GpxDACAltraretr.class));
		dac.setTipotass(cdtMapper.resolve(dto.getTipotass(), GpxDACTipotass.class));
		dac.setImpImponibile(dto.getImpImponibile());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
