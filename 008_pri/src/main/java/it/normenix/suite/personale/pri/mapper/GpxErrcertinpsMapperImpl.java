/*
 * Copies a flat record of code and description fields between its DAC and DTO forms, either one at
 * a time or across arrays and lists. It has no linked records: all eight domain fields are copied
 * unchanged, and only the messages and audit user ids are converted. Each collection method
 * converts its elements in source order through the single-record method. The toDTO collection
 * methods first call loadUserLogCache once with the empty result and the whole source.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOErrcertinps;
import it.saga.pubblici.personale.dac.GpxDACErrcertinps;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACErrcertinps and GpxDTOErrcertinps, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxErrcertinpsMapperImpl extends GpxErrcertinpsMapper
{

	/**
	 * Every method uses this instance for user-log ids, proxy resolution, DAC lookup and the
	 * count-update step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Converts one record to the DTO. If cdtMapper.resolveProxy returns a non-null object, that
	 * object is returned as it is. Otherwise the new DTO is filled: messages through
	 * msgMessagesMapper, user ids through toCdtDTOUserLog, and the eight domain fields copied
	 * directly.
	 */
	@Override
	public GpxDTOErrcertinps toDTO(GpxDACErrcertinps dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOErrcertinps gpxDTOErrcertinps = new GpxDTOErrcertinps();
		GpxDTOErrcertinps target = cdtMapper.resolveProxy(gpxDTOErrcertinps, dac);
		if (target != null) {
			return target;
		}
		gpxDTOErrcertinps.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOErrcertinps.setCRUD(dac.getCRUD());
		gpxDTOErrcertinps.setPkid(dac.getPkid());
		gpxDTOErrcertinps.setDataIns(dac.getDataIns());
		gpxDTOErrcertinps.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOErrcertinps.setDataUpd(dac.getDataUpd());
		gpxDTOErrcertinps.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOErrcertinps.setCountUpd(dac.getCountUpd());
		gpxDTOErrcertinps.setCodCertificato(dac.getCodCertificato());
		gpxDTOErrcertinps.setCodElemento(dac.getCodElemento());
		gpxDTOErrcertinps.setDesElemento(dac.getDesElemento());
		gpxDTOErrcertinps.setCodTpcertificato(dac.getCodTpcertificato());
		gpxDTOErrcertinps.setDesTpcertificato(dac.getDesTpcertificato());
		gpxDTOErrcertinps.setCodCertificatorett(dac.getCodCertificatorett());
		gpxDTOErrcertinps.setDesErrore(dac.getDesErrore());
		gpxDTOErrcertinps.setCodErrore(dac.getCodErrore());
		// Runs after every field is set; the proxy path returns before reaching it.
		CdtMapper.resolveToString(gpxDTOErrcertinps, dac);
		return gpxDTOErrcertinps;
	}

	/**
	 * Array version: loadUserLogCache runs once before any element is converted. Then each record
	 * goes through toDTO by index, so an empty array gives an empty array and a null element gives
	 * a null slot.
	 */
	@Override
	public GpxDTOErrcertinps[] toDTO(GpxDACErrcertinps[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOErrcertinps[] tmp = new GpxDTOErrcertinps[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACErrcertinps item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version: an ArrayList presized to dacs.size(), with the same single loadUserLogCache
	 * call first.
	 */
	@Override
	public List<GpxDTOErrcertinps> toDTO(List<GpxDACErrcertinps> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOErrcertinps> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACErrcertinps item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list; otherwise the steps match the list version.
	 */
	@Override
	public List<GpxDTOErrcertinps> toDTOList(GpxDACErrcertinps[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOErrcertinps> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACErrcertinps item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array sized from dacs.size(), filled by index.
	 */
	@Override
	public GpxDTOErrcertinps[] toDTOArray(List<GpxDACErrcertinps> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOErrcertinps[] tmp = new GpxDTOErrcertinps[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACErrcertinps item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Converts one record to the DAC. The target comes from cdtMapper.lookup, and resolveFakeProxy
	 * runs before the setters, so every field copied below overwrites whatever those calls put
	 * there. A null result from lookup would throw NullPointerException at the first setter.
	 */
	@Override
	public GpxDACErrcertinps toDAC(GpxDTOErrcertinps dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACErrcertinps d = cdtMapper.lookup(dto, GpxDACErrcertinps.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Resolves the user-log DTOs back to Long ids, reversing toCdtDTOUserLog.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodCertificato(dto.getCodCertificato());
		d.setCodElemento(dto.getCodElemento());
		d.setDesElemento(dto.getDesElemento());
		d.setCodTpcertificato(dto.getCodTpcertificato());
		d.setDesTpcertificato(dto.getDesTpcertificato());
		d.setCodCertificatorett(dto.getCodCertificatorett());
		d.setDesErrore(dto.getDesErrore());
		d.setCodErrore(dto.getCodErrore());
		// Comes after the plain countUpd copy, so any value it writes on the DAC replaces that
		// copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Converts an array back to DACs without a loadUserLogCache step; null elements stay null in
	 * their slots.
	 */
	@Override
	public GpxDACErrcertinps[] toDAC(GpxDTOErrcertinps[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACErrcertinps[] tmp = new GpxDACErrcertinps[dtos.length];
		int i = 0;
		for (GpxDTOErrcertinps item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version of the method above, filled in source order.
	 */
	@Override
	public List<GpxDACErrcertinps> toDAC(List<GpxDTOErrcertinps> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACErrcertinps> list = new ArrayList<>(dtos.size());
		for (GpxDTOErrcertinps item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list.
	 */
	@Override
	public List<GpxDACErrcertinps> toDACList(GpxDTOErrcertinps[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACErrcertinps> list = new ArrayList<>(dtos.length);
		for (GpxDTOErrcertinps item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array sized from dtos.size().
	 */
	@Override
	public GpxDACErrcertinps[] toDACArray(List<GpxDTOErrcertinps> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACErrcertinps[] tmp = new GpxDACErrcertinps[dtos.size()];
		int i = 0;
		for (GpxDTOErrcertinps item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto the DAC passed in and returns it. A null dto returns null rather than the DAC.
	 * The dac argument must be non-null whenever dto is non-null, because the setters below
	 * dereference it.
	 */
	@Override
	public GpxDACErrcertinps copyFieldsFromDtoToDac(GpxDTOErrcertinps dto, GpxDACErrcertinps dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodCertificato(dto.getCodCertificato());
		dac.setCodElemento(dto.getCodElemento());
		dac.setDesElemento(dto.getDesElemento());
		dac.setCodTpcertificato(dto.getCodTpcertificato());
		dac.setDesTpcertificato(dto.getDesTpcertificato());
		dac.setCodCertificatorett(dto.getCodCertificatorett());
		dac.setDesErrore(dto.getDesErrore());
		dac.setCodErrore(dto.getCodErrore());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
