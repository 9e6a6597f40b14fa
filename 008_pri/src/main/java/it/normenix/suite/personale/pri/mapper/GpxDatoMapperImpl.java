/*
 * Converts GpxDACDato objects into GpxDTODato objects and back, singly or as arrays and lists. The
 * single-object toDTO and toDAC set the fields, and each batch method loops over them, keeping
 * order and mapping null elements to null. The DTO side carries the tpmeta link as a CdtDTOPkLite
 * value and the audit users as user-log values. The DAC side resolves them back to a GpxDACTpmeta
 * object and Long ids through cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.normenix.suite.personale.pri.dto.GpxDTODato;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACDato;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACDato and GpxDTODato, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDatoMapperImpl extends GpxDatoMapper
{
	/**
	 * Shared helper for proxy checks, user-log conversion, reference resolution and the
	 * batch-level loadUserLogCache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODato toDTO(GpxDACDato dac) throws WebException
	{
		// A null source returns null, which the batch loops rely on for null elements.
		if (dac == null) {
			return null;
		}
		GpxDTODato dto = new GpxDTODato();
		// A non-null result from resolveProxy is returned directly. The new DTO is discarded and
		// none of the copies below, nor resolveToString, run for it.
		GpxDTODato target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodDato(dac.getCodDato());
		dto.setDesDato(dac.getDesDato());
		dto.setFlgCedolino(dac.getFlgCedolino());
		// The cast to Object makes Java choose the toCdtDTOPkLite overload that takes an Object
		// parameter, whatever type getTpmeta declares.
		dto.setTpmeta(CdtMapper.toCdtDTOPkLite((Object) dac.getTpmeta()));
		// Called after all fields are set, so it works on the complete DTO with its source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTODato[] toDTO(GpxDACDato[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODato[] tmp = new GpxDTODato[dacs.length];
		// Runs once, before the loop, with the empty result and the whole source, so the
		// per-element user-log conversions that follow all have it done.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i keeps positions: [a, null, b] maps to [A, null, B], and an empty array maps to an
		// empty array, not null.
		for (GpxDACDato item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODato> toDTO(List<GpxDACDato> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODato> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACDato item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTODato> toDTOList(GpxDACDato[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODato> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACDato item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTODato[] toDTOArray(List<GpxDACDato> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODato[] tmp = new GpxDTODato[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDato item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDato toDAC(GpxDTODato dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACDato d = new GpxDACDato();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit user values are resolved back to Long ids; no proxy check is made in this
		// direction.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodDato(dto.getCodDato());
		d.setDesDato(dto.getDesDato());
		d.setFlgCedolino(dto.getFlgCedolino());
		// tpmeta is resolved into a GpxDACTpmeta, reversing the CdtDTOPkLite conversion in toDTO.
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		// Placed after setCountUpd, so its changes to the DAC are not overwritten by the plain
		// copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDato[] toDAC(GpxDTODato[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC batches loop like the DTO ones but make no loadUserLogCache call.
		GpxDACDato[] tmp = new GpxDACDato[dtos.length];
		int i = 0;
		for (GpxDTODato item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDato> toDAC(List<GpxDTODato> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDato> tmp = new ArrayList<>(dtos.size());
		for (GpxDTODato item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACDato> toDACList(GpxDTODato[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDato> tmp = new ArrayList<>(dtos.length);
		for (GpxDTODato item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACDato[] toDACArray(List<GpxDTODato> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDato[] tmp = new GpxDACDato[dtos.size()];
		int i = 0;
		for (GpxDTODato item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDato copyFieldsFromDtoToDac(GpxDTODato dto, GpxDACDato dac) throws WebException
	{
		// A null dto leaves dac untouched and returns null. For a non-null dto, dac must be
		// non-null, or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Repeats toDAC's assignments on the caller's object, pkid and CRUD included, and returns
		// that same object.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodDato(dto.getCodDato());
		dac.setDesDato(dto.getDesDato());
		dac.setFlgCedolino(dto.getFlgCedolino());
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
