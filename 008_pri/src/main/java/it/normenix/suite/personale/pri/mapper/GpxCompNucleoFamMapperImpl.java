/*
 * Converts a GpxDACFamiliare to and from GpxDTOCompNucleoFam, singly, in arrays and in lists. Bulk
 * methods return null on null input, keep size and order, and pass each element to toDTO or toDAC;
 * bulk DTO calls also run loadUserLogCache once before converting. Unlike the other references,
 * the persona goes through GpxPersonaMapper in both directions, so a change to that mapper changes
 * what this one produces.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFamiliare and GpxDTOCompNucleoFam (a relative as a member of a family unit), in the form
 * of the generated ones: null in, null out; lists and arrays keep their order.
 */
public class GpxCompNucleoFamMapperImpl extends GpxCompNucleoFamMapper
{

	/**
	 * Shared by all methods, taken once per instance from MapStruct's Mappers factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used in toDTO, toDAC and copyFieldsFromDtoToDac, so the persona is converted fully both ways
	 * rather than resolved as a reference.
	 */
	private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);

	@Override
	public GpxDTOCompNucleoFam toDTO(GpxDACFamiliare dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCompNucleoFam gpxDTOCompNucleoFam = new GpxDTOCompNucleoFam();
		// resolveProxy sees the blank DTO and the source first; a non-null answer is returned as
		// is, skipping every copy below.
		GpxDTOCompNucleoFam target = cdtMapper.resolveProxy(gpxDTOCompNucleoFam, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCompNucleoFam.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCompNucleoFam.setCRUD(dac.getCRUD());
		gpxDTOCompNucleoFam.setPkid(dac.getPkid());
		gpxDTOCompNucleoFam.setDataIns(dac.getDataIns());
		gpxDTOCompNucleoFam.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCompNucleoFam.setDataUpd(dac.getDataUpd());
		gpxDTOCompNucleoFam.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCompNucleoFam.setCountUpd(dac.getCountUpd());
		// The persona is converted in full by GpxPersonaMapper, while cognome and nome are taken
		// from the DAC's own fields, not from the persona.
		gpxDTOCompNucleoFam.setPersona(gpxPersonaMapper.toDTO(dac.getPersona()));
		gpxDTOCompNucleoFam.setCognome(dac.getCognome());
		gpxDTOCompNucleoFam.setNome(dac.getNome());
		// An1Fam and relazioni become lite DTOs via the static toCdtDTOPkLite; toDAC resolves them
		// back to An1DACAnagrafeUnica and AnaDACRelazioni.
		gpxDTOCompNucleoFam.setAn1Fam(CdtMapper.toCdtDTOPkLite(dac.getAn1Fam()));
		gpxDTOCompNucleoFam.setRelazioni(CdtMapper.toCdtDTOPkLite(dac.getRelazioni()));
		// Runs once all fields are set, so it works on the complete DTO.
		CdtMapper.resolveToString(gpxDTOCompNucleoFam, dac);
		return gpxDTOCompNucleoFam;
	}

	@Override
	public GpxDTOCompNucleoFam[] toDTO(GpxDACFamiliare[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCompNucleoFam[] tmp = new GpxDTOCompNucleoFam[dacs.length];
		// Called once with the empty result and the full input before the per-element conversion
		// starts.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFamiliare item : dacs) {
			// Null elements yield null entries at the same index: four inputs with the last null
			// give four outputs, the last null.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCompNucleoFam> toDTO(List<GpxDACFamiliare> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Initial capacity only; the list starts empty and add keeps input order.
		List<GpxDTOCompNucleoFam> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFamiliare item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCompNucleoFam> toDTOList(GpxDACFamiliare[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCompNucleoFam> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFamiliare item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCompNucleoFam[] toDTOArray(List<GpxDACFamiliare> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCompNucleoFam[] tmp = new GpxDTOCompNucleoFam[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFamiliare item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFamiliare toDAC(GpxDTOCompNucleoFam dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC for each non-null DTO; copyFieldsFromDtoToDac fills a given DAC with the same
		// fields in the same way, so both need the same edits.
		GpxDACFamiliare d = new GpxDACFamiliare();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Uses gpxPersonaMapper.toDAC, matching toDTO, rather than cdtMapper.resolve as the other
		// references do.
		d.setPersona(gpxPersonaMapper.toDAC(dto.getPersona()));
		d.setCognome(dto.getCognome());
		d.setNome(dto.getNome());
		d.setAn1Fam(cdtMapper.resolve(dto.getAn1Fam(), An1DACAnagrafeUnica.class));
		d.setRelazioni(cdtMapper.resolve(dto.getRelazioni(), AnaDACRelazioni.class));
		// Last step, after countUpd has been copied, so any change it makes stays in the returned
		// DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACFamiliare[] toDAC(GpxDTOCompNucleoFam[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache call on this side; a null element gives a null entry.
		GpxDACFamiliare[] tmp = new GpxDACFamiliare[dtos.length];
		int i = 0;
		for (GpxDTOCompNucleoFam item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACFamiliare> toDAC(List<GpxDTOCompNucleoFam> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFamiliare> list = new ArrayList<>(dtos.size());
		for (GpxDTOCompNucleoFam item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACFamiliare> toDACList(GpxDTOCompNucleoFam[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFamiliare> list = new ArrayList<>(dtos.length);
		for (GpxDTOCompNucleoFam item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACFamiliare[] toDACArray(List<GpxDTOCompNucleoFam> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFamiliare[] tmp = new GpxDACFamiliare[dtos.size()];
		int i = 0;
		for (GpxDTOCompNucleoFam item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFamiliare copyFieldsFromDtoToDac(GpxDTOCompNucleoFam dto, GpxDACFamiliare dac) throws WebException
	{
		// For a null DTO, null is returned, not the DAC, and the DAC is untouched; otherwise the
		// DAC must be non-null or the first setter throws NullPointerException.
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
		dac.setPersona(gpxPersonaMapper.toDAC(dto.getPersona()));
		dac.setCognome(dto.getCognome());
		dac.setNome(dto.getNome());
		dac.setAn1Fam(cdtMapper.resolve(dto.getAn1Fam(), An1DACAnagrafeUnica.class));
		dac.setRelazioni(cdtMapper.resolve(dto.getRelazioni(), AnaDACRelazioni.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
