/*
 * Converts a record holding one embedded raplav and two key-only links, raplavcompute and
 * elabfinecomp, between its DAC and DTO forms. GpxRaplavMapper converts the embedded raplav as a
 * whole in both directions. The two links become light key references in the DTO and are resolved
 * back by class in the DAC. Each collection method converts its elements in source order, and only
 * the toDTO ones call loadUserLogCache first. Here toDAC builds its DAC with the constructor, and
 * neither it nor copyFieldsFromDtoToDac calls cdtMapper.lookup or resolveFakeProxy.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEventopers;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACEventopers and GpxDTOEventopers, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxEventopersMapperImpl extends GpxEventopersMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used only for the raplav field, which is converted as a full nested object rather than a
	 * reference.
	 */
	private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);

	/**
	 * Converts one record to the DTO. A non-null result from cdtMapper.resolveProxy is returned as
	 * it is and skips every copy below.
	 */
	@Override
	public GpxDTOEventopers toDTO(GpxDACEventopers dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOEventopers gpxDTOEventopers = new GpxDTOEventopers();
		GpxDTOEventopers target = cdtMapper.resolveProxy(gpxDTOEventopers, dac);
		if (target != null) {
			return target;
		}
		gpxDTOEventopers.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOEventopers.setCRUD(dac.getCRUD());
		gpxDTOEventopers.setPkid(dac.getPkid());
		gpxDTOEventopers.setDataIns(dac.getDataIns());
		gpxDTOEventopers.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOEventopers.setDataUpd(dac.getDataUpd());
		gpxDTOEventopers.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOEventopers.setCountUpd(dac.getCountUpd());
		// raplav becomes a full DTO through GpxRaplavMapper. raplavcompute is also a GpxDACRaplav
		// on the DAC side, yet the next line cuts it to a key reference.
		gpxDTOEventopers.setRaplav(gpxRaplavMapper.toDTO(dac.getRaplav()));
		gpxDTOEventopers.setRaplavcompute(CdtMapper.toCdtDTOPkLite(dac.getRaplavcompute()));
		gpxDTOEventopers.setElabfinecomp(CdtMapper.toCdtDTOPkLite(dac.getElabfinecomp()));
		// Runs only after every field is set.
		CdtMapper.resolveToString(gpxDTOEventopers, dac);
		return gpxDTOEventopers;
	}

	/**
	 * Array version: one loadUserLogCache call before conversion, then each record goes through
	 * toDTO by index; null elements become null slots.
	 */
	@Override
	public GpxDTOEventopers[] toDTO(GpxDACEventopers[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOEventopers[] tmp = new GpxDTOEventopers[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACEventopers item : dacs) {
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
	public List<GpxDTOEventopers> toDTO(List<GpxDACEventopers> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOEventopers> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACEventopers item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list, using the same steps.
	 */
	@Override
	public List<GpxDTOEventopers> toDTOList(GpxDACEventopers[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOEventopers> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACEventopers item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array sized from dacs.size(), filled by index.
	 */
	@Override
	public GpxDTOEventopers[] toDTOArray(List<GpxDACEventopers> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOEventopers[] tmp = new GpxDTOEventopers[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACEventopers item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Converts one record to the DAC. The DAC is created with its constructor, so any field not
	 * set below keeps the default that constructor gives it.
	 */
	@Override
	public GpxDACEventopers toDAC(GpxDTOEventopers dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACEventopers d = new GpxDACEventopers();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The nested raplav goes back through GpxRaplavMapper.toDAC, while the two links below are
		// resolved by class through cdtMapper.
		d.setRaplav(gpxRaplavMapper.toDAC(dto.getRaplav()));
		d.setRaplavcompute(cdtMapper.resolve(dto.getRaplavcompute(), GpxDACRaplav.class));
		d.setElabfinecomp(cdtMapper.resolve(dto.getElabfinecomp(), GpxDACElab.class));
		// Comes after the plain countUpd copy, so any value it writes replaces that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Converts an array back to DACs. There is no loadUserLogCache step; null elements stay null.
	 */
	@Override
	public GpxDACEventopers[] toDAC(GpxDTOEventopers[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACEventopers[] tmp = new GpxDACEventopers[dtos.length];
		int i = 0;
		for (GpxDTOEventopers item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version, filled in source order.
	 */
	@Override
	public List<GpxDACEventopers> toDAC(List<GpxDTOEventopers> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACEventopers> list = new ArrayList<>(dtos.size());
		for (GpxDTOEventopers item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Takes an array and returns a list.
	 */
	@Override
	public List<GpxDACEventopers> toDACList(GpxDTOEventopers[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACEventopers> list = new ArrayList<>(dtos.length);
		for (GpxDTOEventopers item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Takes a list and returns an array sized from dtos.size().
	 */
	@Override
	public GpxDACEventopers[] toDACArray(List<GpxDTOEventopers> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACEventopers[] tmp = new GpxDACEventopers[dtos.size()];
		int i = 0;
		for (GpxDTOEventopers item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto the DAC passed in and returns it. A null dto returns null, and a null dac with a
	 * non-null dto throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACEventopers copyFieldsFromDtoToDac(GpxDTOEventopers dto, GpxDACEventopers dac) throws WebException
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
		dac.setRaplav(gpxRaplavMapper.toDAC(dto.getRaplav()));
		dac.setRaplavcompute(cdtMapper.resolve(dto.getRaplavcompute(), GpxDACRaplav.class));
		dac.setElabfinecomp(cdtMapper.resolve(dto.getElabfinecomp(), GpxDACElab.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
