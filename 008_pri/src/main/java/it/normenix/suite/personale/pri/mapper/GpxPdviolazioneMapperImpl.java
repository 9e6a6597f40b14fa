/*
 * Converts violation records between GpxDACPdviolazione and GpxDTOPdviolazione in both directions,
 * singly or as arrays and lists. Only toDTO and toDAC hold field rules; the eight batch methods
 * check for null, allocate output of the input's size and call them element by element, keeping
 * order. Each record carries two references, pdtipo and contrcateg. They become toCdtDTOPkLite
 * values on the way to the DTO and are resolved into GpxDACPdtipo and GpxDACContrcateg objects on
 * the way back.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdviolazione;
import it.saga.pubblici.personale.dac.GpxDACPdviolazione;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPdviolazione and GpxDTOPdviolazione, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPdviolazioneMapperImpl extends GpxPdviolazioneMapper
{

	/**
	 * Fetched once from MapStruct's factory when the mapper is constructed, then used by all
	 * conversions: cdtMapper for users, references and proxies, and msgMessagesMapper for
	 * messages.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPdviolazione toDTO(GpxDACPdviolazione dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPdviolazione gpxDTOPdviolazione = new GpxDTOPdviolazione();
		// resolveProxy receives the fresh DTO and the source. When it returns non-null, that
		// object is the result and none of the fields below are copied, so field changes here only
		// matter when it returns null.
		GpxDTOPdviolazione target = cdtMapper.resolveProxy(gpxDTOPdviolazione, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPdviolazione.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPdviolazione.setCRUD(dac.getCRUD());
		gpxDTOPdviolazione.setPkid(dac.getPkid());
		gpxDTOPdviolazione.setDataIns(dac.getDataIns());
		gpxDTOPdviolazione.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPdviolazione.setDataUpd(dac.getDataUpd());
		gpxDTOPdviolazione.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPdviolazione.setCountUpd(dac.getCountUpd());
		gpxDTOPdviolazione.setCodViolazione(dac.getCodViolazione());
		gpxDTOPdviolazione.setDesViolazione(dac.getDesViolazione());
		gpxDTOPdviolazione.setPdtipo(CdtMapper.toCdtDTOPkLite(dac.getPdtipo()));
		// Both references use the static toCdtDTOPkLite, unlike the audit users above, which go
		// through the instance method toCdtDTOUserLog.
		gpxDTOPdviolazione.setContrcateg(CdtMapper.toCdtDTOPkLite(dac.getContrcateg()));
		// Kept as the final step so that it sees the fully populated DTO; add any new field before
		// it.
		CdtMapper.resolveToString(gpxDTOPdviolazione, dac);
		return gpxDTOPdviolazione;
	}

	@Override
	public GpxDTOPdviolazione[] toDTO(GpxDACPdviolazione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdviolazione[] tmp = new GpxDTOPdviolazione[dacs.length];
		// Invoked once with the empty result array and the full source array, ahead of every
		// per-element toDTO call. Null elements stay null in place: for an input of length 4 with
		// index 2 null, the output has length 4 and index 2 null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdviolazione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPdviolazione> toDTO(List<GpxDACPdviolazione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdviolazione> list = new ArrayList<>(dacs.size());
		// As in the array form, the batch call precedes the loop. Results follow the list's
		// iteration order, and an empty list gives an empty list.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdviolazione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPdviolazione> toDTOList(GpxDACPdviolazione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdviolazione> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdviolazione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPdviolazione[] toDTOArray(List<GpxDACPdviolazione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdviolazione[] tmp = new GpxDTOPdviolazione[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdviolazione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdviolazione toDAC(GpxDTOPdviolazione dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACPdviolazione d = new GpxDACPdviolazione();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The two user fields are resolved back to Long ids, mirroring the toCdtDTOUserLog
		// conversions in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodViolazione(dto.getCodViolazione());
		d.setDesViolazione(dto.getDesViolazione());
		d.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		// contrcateg is resolved into a GpxDACContrcateg the same way pdtipo is resolved into a
		// GpxDACPdtipo on the line above.
		d.setContrcateg(cdtMapper.resolve(dto.getContrcateg(), GpxDACContrcateg.class));
		// Called after all fields, countUpd included, are set, so it acts on the complete DAC and
		// nothing copied afterwards undoes it.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPdviolazione[] toDAC(GpxDTOPdviolazione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No batch call is made in the DAC direction; each element is converted independently and
		// stays at its index.
		GpxDACPdviolazione[] tmp = new GpxDACPdviolazione[dtos.length];
		int i = 0;
		for (GpxDTOPdviolazione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPdviolazione> toDAC(List<GpxDTOPdviolazione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdviolazione> list = new ArrayList<>(dtos.size());
		for (GpxDTOPdviolazione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPdviolazione> toDACList(GpxDTOPdviolazione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdviolazione> list = new ArrayList<>(dtos.length);
		for (GpxDTOPdviolazione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPdviolazione[] toDACArray(List<GpxDTOPdviolazione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPdviolazione[] tmp = new GpxDACPdviolazione[dtos.size()];
		int i = 0;
		for (GpxDTOPdviolazione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the mapped fields of an existing dac in place, pkid and messages included, and
	 * returns it. A null dto returns null without touching dac, and a null dac with a non-null dto
	 * throws NullPointerException on the first setter.
	 */
	@Override
	public GpxDACPdviolazione copyFieldsFromDtoToDac(GpxDTOPdviolazione dto, GpxDACPdviolazione dac) throws WebException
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
		dac.setCodViolazione(dto.getCodViolazione());
		dac.setDesViolazione(dto.getDesViolazione());
		dac.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		dac.setContrcateg(cdtMapper.resolve(dto.getContrcateg(), GpxDACContrcateg.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

