/*
 * Converts records holding a nested tipidocdet object, messages, audit dates, user ids and an
 * update counter between their DAC and DTO forms, singly or in arrays and lists. The batch methods
 * only null-check, size the result and call the single-object toDTO or toDAC per element;
 * DTO-bound batches first give the whole batch to cdtMapper.loadUserLogCache. The nested object is
 * converted through the injected GpxTipidocdetMapper in both directions. Here toDAC builds a new
 * DAC and, like copyFieldsFromDtoToDac, calls neither cdtMapper.lookup nor resolveFakeProxy.
 */
package it.normenix.suite.personale.pri.mapper.tipidocdet;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.tipidocdet.GpxDTOTipidocdettfasc;
import it.normenix.suite.personale.pri.mapper.GpxTipidocdetMapper;
import it.saga.pubblici.personale.dac.GpxDACTipidocdettfasc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTipidocdettfasc and GpxDTOTipidocdettfasc, in the form of the generated ones: null in,
 * null out; lists and arrays keep their order. The kind of each row is mapped whole by GpxTipidocdetMapper.
 */
public class GpxTipidocdettfascMapperImpl extends GpxTipidocdettfascMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Fetched once per instance; every tipidocdet value in either direction passes through it, so
	 * a change there changes this mapper's output.
	 */
	private final GpxTipidocdetMapper gpxTipidocdetMapper = Mappers.getMapper(GpxTipidocdetMapper.class);

	@Override
	public GpxDTOTipidocdettfasc toDTO(GpxDACTipidocdettfasc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTipidocdettfasc gpxDTOTipidocdettfasc = new GpxDTOTipidocdettfasc();
		// A non-null result from resolveProxy is returned in place of the new DTO, which is then
		// dropped unfilled.
		GpxDTOTipidocdettfasc target = cdtMapper.resolveProxy(gpxDTOTipidocdettfasc, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTipidocdettfasc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTipidocdettfasc.setCRUD(dac.getCRUD());
		gpxDTOTipidocdettfasc.setPkid(dac.getPkid());
		gpxDTOTipidocdettfasc.setDataIns(dac.getDataIns());
		gpxDTOTipidocdettfasc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTipidocdettfasc.setDataUpd(dac.getDataUpd());
		gpxDTOTipidocdettfasc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTipidocdettfasc.setCountUpd(dac.getCountUpd());
		// Uses toDTO of the nested mapper, not toCdtDTOPkLite, so the DTO carries what that mapper
		// produces for the whole object.
		gpxDTOTipidocdettfasc.setTipidocdet(gpxTipidocdetMapper.toDTO(dac.getTipidocdet()));
		// Runs after all setters, on the filled DTO.
		CdtMapper.resolveToString(gpxDTOTipidocdettfasc, dac);
		return gpxDTOTipidocdettfasc;
	}

	@Override
	public GpxDTOTipidocdettfasc[] toDTO(GpxDACTipidocdettfasc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipidocdettfasc[] tmp = new GpxDTOTipidocdettfasc[dacs.length];
		// Called with the empty target and whole batch before the loop, ahead of each element's
		// toCdtDTOUserLog calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i keeps source positions: [a, null, b] becomes [A, null, B], since toDTO(null) returns
		// null.
		int i = 0;
		for (GpxDACTipidocdettfasc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTipidocdettfasc> toDTO(List<GpxDACTipidocdettfasc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipidocdettfasc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTipidocdettfasc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTipidocdettfasc> toDTOList(GpxDACTipidocdettfasc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipidocdettfasc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTipidocdettfasc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTipidocdettfasc[] toDTOArray(List<GpxDACTipidocdettfasc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipidocdettfasc[] tmp = new GpxDTOTipidocdettfasc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipidocdettfasc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTipidocdettfasc toDAC(GpxDTOTipidocdettfasc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC each time: no lookup or resolveFakeProxy step comes first, so it starts from
		// the defaults of a new GpxDACTipidocdettfasc.
		GpxDACTipidocdettfasc d = new GpxDACTipidocdettfasc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The nested object goes back through the nested mapper's toDAC, the inverse of the toDTO
		// call above.
		d.setTipidocdet(gpxTipidocdetMapper.toDAC(dto.getTipidocdet()));
		// Last step, after countUpd and all other fields are set.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTipidocdettfasc[] toDAC(GpxDTOTipidocdettfasc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache is loaded in this direction.
		GpxDACTipidocdettfasc[] tmp = new GpxDACTipidocdettfasc[dtos.length];
		int i = 0;
		for (GpxDTOTipidocdettfasc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTipidocdettfasc> toDAC(List<GpxDTOTipidocdettfasc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipidocdettfasc> list = new ArrayList<>(dtos.size());
		for (GpxDTOTipidocdettfasc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTipidocdettfasc> toDACList(GpxDTOTipidocdettfasc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipidocdettfasc> list = new ArrayList<>(dtos.length);
		for (GpxDTOTipidocdettfasc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTipidocdettfasc[] toDACArray(List<GpxDTOTipidocdettfasc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipidocdettfasc[] tmp = new GpxDACTipidocdettfasc[dtos.size()];
		int i = 0;
		for (GpxDTOTipidocdettfasc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTipidocdettfasc copyFieldsFromDtoToDac(GpxDTOTipidocdettfasc dto, GpxDACTipidocdettfasc dac) throws WebException
	{
		// A null dto gives null and leaves dac unchanged; dac must be non-null, since its setters
		// are called unchecked.
		if (dto == null) {
			return null;
		}
		// Setters run straight away, with no resolveFakeProxy step, in the same order as toDAC.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setTipidocdet(gpxTipidocdetMapper.toDAC(dto.getTipidocdet()));
		CdtMapper.resolveCountUpd(dto, dac);
		// Returns the caller's own dac instance, now filled.
		return dac;
	}

}
