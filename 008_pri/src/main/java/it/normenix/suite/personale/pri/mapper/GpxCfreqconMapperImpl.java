/*
 * Converts GpxDACCfreqcon records to GpxDTOCfreqcon and back, one at a time or as arrays and
 * lists. Each batch method returns null for null input, sizes its result to the input and fills it
 * in source order through the single-item method, so per-record rules live only in
 * toDTO(GpxDACCfreqcon) and toDAC(GpxDTOCfreqcon). Only the DTO-bound batches first pass the empty
 * result and the whole source to cdtMapper.loadUserLogCache. References to other records leave as
 * lite key objects and return through cdtMapper.resolve with the target class.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfreqcon;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfreqcon;
import it.saga.pubblici.personale.dac.GpxDACCfrequisiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfreqcon and GpxDTOCfreqcon, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfreqconMapperImpl extends GpxCfreqconMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory rather than injection, and each instance
	 * keeps its own pair for its lifetime.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A fresh DTO is offered to cdtMapper.resolveProxy first; when that returns non-null, that
	 * object is the result and none of the copying below runs, so a field added here is not set on
	 * that path.
	 */
	@Override
	public GpxDTOCfreqcon toDTO(GpxDACCfreqcon dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfreqcon gpxDTOCfreqcon = new GpxDTOCfreqcon();
		GpxDTOCfreqcon target = cdtMapper.resolveProxy(gpxDTOCfreqcon, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfreqcon.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfreqcon.setCRUD(dac.getCRUD());
		gpxDTOCfreqcon.setPkid(dac.getPkid());
		gpxDTOCfreqcon.setDataIns(dac.getDataIns());
		// The creating and updating user ids go through toCdtDTOUserLog; in the batch methods this
		// happens after loadUserLogCache has already been given the whole input.
		gpxDTOCfreqcon.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfreqcon.setDataUpd(dac.getDataUpd());
		gpxDTOCfreqcon.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfreqcon.setCountUpd(dac.getCountUpd());
		gpxDTOCfreqcon.setDesNotereqcon(dac.getDesNotereqcon());
		gpxDTOCfreqcon.setCodLivello(dac.getCodLivello());
		gpxDTOCfreqcon.setCodTipo(dac.getCodTipo());
		// Course and requirement references are reduced with the static toCdtDTOPkLite, and toDAC
		// turns them back with cdtMapper.resolve.
		gpxDTOCfreqcon.setCfcorso(CdtMapper.toCdtDTOPkLite(dac.getCfcorso()));
		gpxDTOCfreqcon.setCfrequisiti(CdtMapper.toCdtDTOPkLite(dac.getCfrequisiti()));
		// Runs after every field is set, so nothing it writes is overwritten by a later line.
		CdtMapper.resolveToString(gpxDTOCfreqcon, dac);
		return gpxDTOCfreqcon;
	}

	/**
	 * Example: three records with a null in the middle give a three-slot array [dto, null, dto],
	 * because toDTO maps null to null; an empty array gives an empty array, not null.
	 */
	@Override
	public GpxDTOCfreqcon[] toDTO(GpxDACCfreqcon[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfreqcon[] tmp = new GpxDTOCfreqcon[dacs.length];
		// Called once, before any element is converted, with the still-empty target and the full
		// source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfreqcon item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfreqcon> toDTO(List<GpxDACCfreqcon> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfreqcon> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfreqcon item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfreqcon> toDTOList(GpxDACCfreqcon[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfreqcon> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfreqcon item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfreqcon[] toDTOArray(List<GpxDACCfreqcon> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfreqcon[] tmp = new GpxDTOCfreqcon[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfreqcon item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No proxy shortcut on this side, so every field below is always written to the new DAC.
	 */
	@Override
	public GpxDACCfreqcon toDAC(GpxDTOCfreqcon dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfreqcon d = new GpxDACCfreqcon();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User ids come back as Long through cdtMapper.resolve, the reverse of toCdtDTOUserLog in
		// toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesNotereqcon(dto.getDesNotereqcon());
		d.setCodLivello(dto.getCodLivello());
		d.setCodTipo(dto.getCodTipo());
		d.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		d.setCfrequisiti(cdtMapper.resolve(dto.getCfrequisiti(), GpxDACCfrequisiti.class));
		// Runs last, after countUpd was copied, so its effect on d is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound batches call no cache loader; each element goes through toDAC alone, and null
	 * elements stay null at their index.
	 */
	@Override
	public GpxDACCfreqcon[] toDAC(GpxDTOCfreqcon[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfreqcon[] tmp = new GpxDACCfreqcon[dtos.length];
		int i = 0;
		for (GpxDTOCfreqcon item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfreqcon> toDAC(List<GpxDTOCfreqcon> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfreqcon> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfreqcon item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfreqcon> toDACList(GpxDTOCfreqcon[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfreqcon> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfreqcon item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfreqcon[] toDACArray(List<GpxDTOCfreqcon> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfreqcon[] tmp = new GpxDACCfreqcon[dtos.size()];
		int i = 0;
		for (GpxDTOCfreqcon item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the given DAC and returns that same object. A null dto returns null and leaves
	 * dac untouched; with a non-null dto, dac must be non-null or the first setter throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACCfreqcon copyFieldsFromDtoToDac(GpxDTOCfreqcon dto, GpxDACCfreqcon dac) throws WebException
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
		dac.setDesNotereqcon(dto.getDesNotereqcon());
		dac.setCodLivello(dto.getCodLivello());
		dac.setCodTipo(dto.getCodTipo());
		dac.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		dac.setCfrequisiti(cdtMapper.resolve(dto.getCfrequisiti(), GpxDACCfrequisiti.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
