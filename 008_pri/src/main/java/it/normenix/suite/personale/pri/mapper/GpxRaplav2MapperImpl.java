/*
 * Converts GpxDACRaplav objects to GpxDTORaplav2 and back, one at a time or as arrays and lists.
 * The four collection forms in each direction size their result from the source and hand every
 * element to the single-object toDTO or toDAC, so those methods and copyFieldsFromDtoToDac hold
 * all the field rules. numMatricola, dtaInizio and dtaFine are copied unchanged both ways. persona
 * and tprlav leave as toCdtDTOPkLite forms and come back through cdtMapper.resolve with their DAC
 * classes. Audit fields pair toCdtDTOUserLog on the way out with resolve to Long on the way in.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORaplav2;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRaplav and GpxDTORaplav2, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRaplav2MapperImpl extends GpxRaplav2Mapper
{

	/**
	 * Each instance fetches its own helpers with Mappers.getMapper at construction; no nested
	 * entity mapper is needed, since both references here travel as lightweight forms.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTORaplav2 toDTO(GpxDACRaplav dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORaplav2 gpxDTORaplav2 = new GpxDTORaplav2();
		// If resolveProxy yields an object it is returned at once and none of the field copies
		// below run; only a null result lets the new DTO be filled.
		GpxDTORaplav2 target = cdtMapper.resolveProxy(gpxDTORaplav2, dac);
		if (target != null) {
			return target;
		}
		gpxDTORaplav2.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORaplav2.setCRUD(dac.getCRUD());
		gpxDTORaplav2.setPkid(dac.getPkid());
		gpxDTORaplav2.setDataIns(dac.getDataIns());
		// Insert and update user ids are turned into user-log DTOs by the cdtMapper instance,
		// which the collection methods first give the whole batch through loadUserLogCache.
		gpxDTORaplav2.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORaplav2.setDataUpd(dac.getDataUpd());
		gpxDTORaplav2.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORaplav2.setCountUpd(dac.getCountUpd());
		// The registration number and the start and end dates are plain copies with no conversion,
		// and toDAC copies them back the same way.
		gpxDTORaplav2.setNumMatricola(dac.getNumMatricola());
		gpxDTORaplav2.setDtaInizio(dac.getDtaInizio());
		gpxDTORaplav2.setDtaFine(dac.getDtaFine());
		// persona and tprlav are exposed only through the static toCdtDTOPkLite, never as full
		// nested DTOs.
		gpxDTORaplav2.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		gpxDTORaplav2.setTprlav(CdtMapper.toCdtDTOPkLite(dac.getTprlav()));
		// Comes after every setter, so it works on a fully populated DTO.
		CdtMapper.resolveToString(gpxDTORaplav2, dac);
		return gpxDTORaplav2;
	}

	@Override
	public GpxDTORaplav2[] toDTO(GpxDACRaplav[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORaplav2[] tmp = new GpxDTORaplav2[dacs.length];
		// Called once with the empty result and the complete source, before the loop starts
		// converting elements.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRaplav item : dacs) {
			// toDTO returns null for a null entry, so for a source of length 3 with a null at
			// index 1 the result also holds null at index 1.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORaplav2> toDTO(List<GpxDACRaplav> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORaplav2> list = new ArrayList<>(dacs.size());
		// The list starts empty with capacity dacs.size(), so loadUserLogCache sees it empty and
		// the loop then appends in source order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRaplav item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTORaplav2> toDTOList(GpxDACRaplav[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORaplav2> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRaplav item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTORaplav2[] toDTOArray(List<GpxDACRaplav> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORaplav2[] tmp = new GpxDTORaplav2[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRaplav item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRaplav toDAC(GpxDTORaplav2 dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRaplav d = new GpxDACRaplav();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log DTOs are resolved back to Long ids, mirroring toCdtDTOUserLog in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNumMatricola(dto.getNumMatricola());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		// The lightweight references from the DTO are resolved by target class, GpxDACPersona here
		// and GpxDACTprlav on the next line.
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setTprlav(cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		// Kept after setCountUpd, so its effect on the DAC is the one that remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACRaplav[] toDAC(GpxDTORaplav2[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRaplav[] tmp = new GpxDACRaplav[dtos.length];
		int i = 0;
		for (GpxDTORaplav2 item : dtos) {
			// No user-log step precedes this loop; each element, null ones included, goes straight
			// through toDAC.
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRaplav> toDAC(List<GpxDTORaplav2> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRaplav> list = new ArrayList<>(dtos.size());
		for (GpxDTORaplav2 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRaplav> toDACList(GpxDTORaplav2[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRaplav> list = new ArrayList<>(dtos.length);
		for (GpxDTORaplav2 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRaplav[] toDACArray(List<GpxDTORaplav2> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRaplav[] tmp = new GpxDACRaplav[dtos.size()];
		int i = 0;
		for (GpxDTORaplav2 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACRaplav copyFieldsFromDtoToDac(GpxDTORaplav2 dto, GpxDACRaplav dac) throws WebException
	{
		// With a null dto the method returns null and dac keeps its values; with a non-null dto,
		// dac must not be null or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Each mapped field of dac is replaced by the dto value, null values included, and the
		// caller's own dac is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setNumMatricola(dto.getNumMatricola());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		dac.setTprlav(cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
