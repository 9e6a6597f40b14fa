/*
 * Translates GpxDACPersVisMed records to GpxDTOPersVisMed and back, singly or in arrays and lists.
 * The single-element toDTO and toDAC methods do the field copying. Every array and list method is
 * a null-safe loop over them that keeps length and order, and the DTO-bound loops first pass the
 * whole batch to cdtMapper.loadUserLogCache. Persona, examining agent and document cross as light
 * key objects. The visiteMed value is converted in full by GpxVisiteMedMapper in both directions.
 * copyFieldsFromDtoToDac repeats toDAC's field copy onto a DAC supplied by the caller.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPersVisMed;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.visitMed.GpxDACPersVisMed;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPersVisMed and GpxDTOPersVisMed, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPersVisMedMapperImpl extends GpxPersVisMedMapper
{

	/**
	 * All three collaborators are created by the MapStruct factory at construction.
	 * gpxVisiteMedMapper serves only the visiteMed field.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxVisiteMedMapper gpxVisiteMedMapper = Mappers.getMapper(GpxVisiteMedMapper.class);

	@Override
	public GpxDTOPersVisMed toDTO(GpxDACPersVisMed dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPersVisMed gpxDTOPersVisMed = new GpxDTOPersVisMed();
		// If resolveProxy returns an object, that object is the result, none of the setters below
		// run, and the fresh DTO is discarded.
		GpxDTOPersVisMed target = cdtMapper.resolveProxy(gpxDTOPersVisMed, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPersVisMed.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPersVisMed.setCRUD(dac.getCRUD());
		gpxDTOPersVisMed.setPkid(dac.getPkid());
		gpxDTOPersVisMed.setDataIns(dac.getDataIns());
		// Insert and update users become user log DTOs. In a batch, this runs after the batch was
		// passed to loadUserLogCache.
		gpxDTOPersVisMed.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPersVisMed.setDataUpd(dac.getDataUpd());
		gpxDTOPersVisMed.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPersVisMed.setCountUpd(dac.getCountUpd());
		gpxDTOPersVisMed.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		// visiteMed is the one field mapped as a full nested DTO rather than a key object.
		gpxDTOPersVisMed.setVisiteMed(gpxVisiteMedMapper.toDTO(dac.getVisiteMed()));
		gpxDTOPersVisMed.setAnAgenteVisita(CdtMapper.toCdtDTOPkLite(dac.getAnAgenteVisita()));
		gpxDTOPersVisMed.setDocElementi(CdtMapper.toCdtDTOPkLite(dac.getDocElementi()));
		gpxDTOPersVisMed.setDtaVisita(dac.getDtaVisita());
		// Called after all fields are in place.
		CdtMapper.resolveToString(gpxDTOPersVisMed, dac);
		return gpxDTOPersVisMed;
	}

	@Override
	public GpxDTOPersVisMed[] toDTO(GpxDACPersVisMed[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPersVisMed[] tmp = new GpxDTOPersVisMed[dacs.length];
		// For example, an array [a, null] produces a two-slot result [toDTO(a), null]. An empty
		// array gives an empty array once this call has run.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPersVisMed item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPersVisMed> toDTO(List<GpxDACPersVisMed> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPersVisMed> list = new ArrayList<>(dacs.size());
		// List variant of the same batch step. Capacity equals the source size, so the list never
		// grows while filling.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPersVisMed item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPersVisMed> toDTOList(GpxDACPersVisMed[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPersVisMed> list = new ArrayList<>(dacs.length);
		// Array in, list out, with length and order kept.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPersVisMed item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPersVisMed[] toDTOArray(List<GpxDACPersVisMed> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPersVisMed[] tmp = new GpxDTOPersVisMed[dacs.size()];
		// The array length comes from size() before the loop starts.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPersVisMed item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPersVisMed toDAC(GpxDTOPersVisMed dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new instance here. The caller's existing DAC is reused only through
		// copyFieldsFromDtoToDac.
		GpxDACPersVisMed d = new GpxDACPersVisMed();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each key object is resolved to its DAC class: GpxDACPersona here, then
		// An1DACAnagrafeUnica and DocDACDocumenti. visiteMed is mapped back in full between them.
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setVisiteMed(gpxVisiteMedMapper.toDAC(dto.getVisiteMed()));
		d.setAnAgenteVisita(cdtMapper.resolve(dto.getAnAgenteVisita(), An1DACAnagrafeUnica.class));
		d.setDocElementi(cdtMapper.resolve(dto.getDocElementi(), DocDACDocumenti.class));
		d.setDtaVisita(dto.getDtaVisita());
		// Last step, after countUpd and every other field have been copied.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPersVisMed[] toDAC(GpxDTOPersVisMed[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound batches skip loadUserLogCache and convert element by element, so a null
		// element leaves a null slot.
		GpxDACPersVisMed[] tmp = new GpxDACPersVisMed[dtos.length];
		int i = 0;
		for (GpxDTOPersVisMed item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPersVisMed> toDAC(List<GpxDTOPersVisMed> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPersVisMed> list = new ArrayList<>(dtos.size());
		for (GpxDTOPersVisMed item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPersVisMed> toDACList(GpxDTOPersVisMed[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPersVisMed> list = new ArrayList<>(dtos.length);
		for (GpxDTOPersVisMed item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPersVisMed[] toDACArray(List<GpxDTOPersVisMed> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPersVisMed[] tmp = new GpxDACPersVisMed[dtos.size()];
		int i = 0;
		for (GpxDTOPersVisMed item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPersVisMed copyFieldsFromDtoToDac(GpxDTOPersVisMed dto, GpxDACPersVisMed dac) throws WebException
	{
		// Returns null without touching dac when dto is null. Otherwise dac must be non-null; it
		// is filled in place and returned.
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
		dac.setVisiteMed(gpxVisiteMedMapper.toDAC(dto.getVisiteMed()));
		dac.setAnAgenteVisita(cdtMapper.resolve(dto.getAnAgenteVisita(), An1DACAnagrafeUnica.class));
		dac.setDocElementi(cdtMapper.resolve(dto.getDocElementi(), DocDACDocumenti.class));
		dac.setDtaVisita(dto.getDtaVisita());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
