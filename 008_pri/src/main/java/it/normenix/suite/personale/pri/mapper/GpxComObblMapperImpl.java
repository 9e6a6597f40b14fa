/*
 * Converts between GpxDACComObbl and GpxDTOComObbl singly, in arrays and in lists, carrying the
 * audit fields, the persona and rapporto references and eight plain fields. Bulk methods return
 * null on null input, keep size and order, and delegate each element to toDTO or toDAC. Bulk DTO
 * calls run loadUserLogCache once beforehand; the reverse direction does not. The persona is
 * mapped asymmetrically: fully through GpxPersonaMapper towards the DTO, but resolved by cdtMapper
 * back to GpxDACPersona.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOComObbl;
import it.saga.pubblici.personale.dac.GpxDACComObbl;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACComObbl and GpxDTOComObbl, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxComObblMapperImpl extends GpxComObblMapper
{

	/**
	 * Shared by all methods and obtained once per instance from MapStruct's Mappers factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used only in toDTO for the persona; toDAC and copyFieldsFromDtoToDac resolve the persona
	 * through cdtMapper instead, so this mapper serves one direction only.
	 */
	private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);

	@Override
	public GpxDTOComObbl toDTO(GpxDACComObbl dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOComObbl gpxDTOComObbl = new GpxDTOComObbl();
		// If resolveProxy returns an object, that object is returned as is and none of the fields
		// below are set; only the fresh-DTO path copies them.
		GpxDTOComObbl target = cdtMapper.resolveProxy(gpxDTOComObbl, dac);
		if (target != null) {
			return target;
		}
		gpxDTOComObbl.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOComObbl.setCRUD(dac.getCRUD());
		gpxDTOComObbl.setPkid(dac.getPkid());
		gpxDTOComObbl.setDataIns(dac.getDataIns());
		gpxDTOComObbl.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOComObbl.setDataUpd(dac.getDataUpd());
		gpxDTOComObbl.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOComObbl.setCountUpd(dac.getCountUpd());
		// The persona gets a full DTO from GpxPersonaMapper while the rapporto gets only
		// toCdtDTOPkLite; toDAC turns both back with cdtMapper.resolve.
		gpxDTOComObbl.setPersona(gpxPersonaMapper.toDTO(dac.getPersona()));
		gpxDTOComObbl.setRapporto(CdtMapper.toCdtDTOPkLite(dac.getRapporto()));
		// From here the eight fields are copied by plain getter and setter pairs with no
		// conversion; toDAC and copyFieldsFromDtoToDac copy the same eight back.
		gpxDTOComObbl.setCodiceComunicazione(dac.getCodiceComunicazione());
		gpxDTOComObbl.setDataInvio(dac.getDataInvio());
		gpxDTOComObbl.setDataVariazione(dac.getDataVariazione());
		gpxDTOComObbl.setInfoDati(dac.getInfoDati());
		gpxDTOComObbl.setNoteVariazione(dac.getNoteVariazione());
		gpxDTOComObbl.setTipoVariazione(dac.getTipoVariazione());
		gpxDTOComObbl.setRapportoInizio(dac.getRapportoInizio());
		gpxDTOComObbl.setRapportoFine(dac.getRapportoFine());
		// Runs after every field is set, so it sees the finished DTO and its source.
		CdtMapper.resolveToString(gpxDTOComObbl, dac);
		return gpxDTOComObbl;
	}

	@Override
	public GpxDTOComObbl[] toDTO(GpxDACComObbl[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOComObbl[] tmp = new GpxDTOComObbl[dacs.length];
		// Called once on the empty result array and the full input before any element is
		// converted; the two list-producing variants make the same call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACComObbl item : dacs) {
			// toDTO returns null for a null element, so an input of two items whose second is null
			// gives two entries, the second null.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOComObbl> toDTO(List<GpxDACComObbl> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The size is only initial capacity; the list starts empty and fills in input order.
		List<GpxDTOComObbl> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACComObbl item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOComObbl> toDTOList(GpxDACComObbl[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOComObbl> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACComObbl item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOComObbl[] toDTOArray(List<GpxDACComObbl> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOComObbl[] tmp = new GpxDTOComObbl[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACComObbl item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACComObbl toDAC(GpxDTOComObbl dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC for each non-null DTO; copyFieldsFromDtoToDac writes the same field set into a
		// caller's DAC, so both must change together.
		GpxDACComObbl d = new GpxDACComObbl();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setRapporto(cdtMapper.resolve(dto.getRapporto(), GpxDACRaplav.class));
		d.setCodiceComunicazione(dto.getCodiceComunicazione());
		d.setDataInvio(dto.getDataInvio());
		d.setDataVariazione(dto.getDataVariazione());
		d.setInfoDati(dto.getInfoDati());
		d.setNoteVariazione(dto.getNoteVariazione());
		d.setTipoVariazione(dto.getTipoVariazione());
		d.setRapportoInizio(dto.getRapportoInizio());
		d.setRapportoFine(dto.getRapportoFine());
		// Runs last, after countUpd was copied from the DTO, so any change it makes is not
		// overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACComObbl[] toDAC(GpxDTOComObbl[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache is loaded for this direction; each element goes straight to toDAC.
		GpxDACComObbl[] tmp = new GpxDACComObbl[dtos.length];
		int i = 0;
		for (GpxDTOComObbl item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACComObbl> toDAC(List<GpxDTOComObbl> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACComObbl> list = new ArrayList<>(dtos.size());
		for (GpxDTOComObbl item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACComObbl> toDACList(GpxDTOComObbl[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACComObbl> list = new ArrayList<>(dtos.length);
		for (GpxDTOComObbl item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACComObbl[] toDACArray(List<GpxDTOComObbl> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACComObbl[] tmp = new GpxDACComObbl[dtos.size()];
		int i = 0;
		for (GpxDTOComObbl item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACComObbl copyFieldsFromDtoToDac(GpxDTOComObbl dto, GpxDACComObbl dac) throws WebException
	{
		// A null DTO returns null and leaves the given DAC untouched; a non-null DTO with a null
		// DAC throws NullPointerException at the first setter.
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
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		dac.setRapporto(cdtMapper.resolve(dto.getRapporto(), GpxDACRaplav.class));
		dac.setCodiceComunicazione(dto.getCodiceComunicazione());
		dac.setDataInvio(dto.getDataInvio());
		dac.setDataVariazione(dto.getDataVariazione());
		dac.setInfoDati(dto.getInfoDati());
		dac.setNoteVariazione(dto.getNoteVariazione());
		dac.setTipoVariazione(dto.getTipoVariazione());
		dac.setRapportoInizio(dto.getRapportoInizio());
		dac.setRapportoFine(dto.getRapportoFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
