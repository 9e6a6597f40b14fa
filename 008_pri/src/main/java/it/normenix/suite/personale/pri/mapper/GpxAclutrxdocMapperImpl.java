/*
 * Converts one kind of record between its GpxDACAclutrxdoc data form and its GpxDTOAclutrxdoc
 * transfer form, both ways, for single objects, arrays and lists. Apart from messages, CRUD, pkid
 * and the audit fields, the record carries three links: enteaz, utentiruoli and tipoDocumento.
 * They leave as pk-lite references and come back resolved into GpxDACEnteaz, UtrDACUtentiruoli and
 * DocDACTipiDocumento. Collection methods delegate element by element, keep input order and return
 * null for null input.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAclutrxdoc;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.pubblici.personale.dac.GpxDACAclutrxdoc;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAclutrxdoc and GpxDTOAclutrxdoc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAclutrxdocMapperImpl extends GpxAclutrxdocMapper
{

	/**
	 * One lookup per mapper instance through MapStruct's factory. The methods share these
	 * references instead of fetching them per call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOAclutrxdoc toDTO(GpxDACAclutrxdoc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAclutrxdoc gpxDTOAclutrxdoc = new GpxDTOAclutrxdoc();
		// If resolveProxy returns a non-null object, that object is the result and nothing is
		// copied into the new DTO.
		GpxDTOAclutrxdoc target = cdtMapper.resolveProxy(gpxDTOAclutrxdoc, dac);
		if (target != null) {
			return target;
		}
		gpxDTOAclutrxdoc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAclutrxdoc.setCRUD(dac.getCRUD());
		gpxDTOAclutrxdoc.setPkid(dac.getPkid());
		gpxDTOAclutrxdoc.setDataIns(dac.getDataIns());
		// Insert and update user ids are mapped to user-log DTOs by the CdtMapper instance, not
		// copied as raw values.
		gpxDTOAclutrxdoc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOAclutrxdoc.setDataUpd(dac.getDataUpd());
		gpxDTOAclutrxdoc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOAclutrxdoc.setCountUpd(dac.getCountUpd());
		// All three links go out in pk-lite form, so the DTO carries their keys rather than nested
		// records.
		gpxDTOAclutrxdoc.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOAclutrxdoc.setUtentiruoli(CdtMapper.toCdtDTOPkLite(dac.getUtentiruoli()));
		gpxDTOAclutrxdoc.setTipoDocumento(CdtMapper.toCdtDTOPkLite(dac.getTipoDocumento()));
		// Called last, once the DTO is complete, with the source alongside it.
		CdtMapper.resolveToString(gpxDTOAclutrxdoc, dac);
		return gpxDTOAclutrxdoc;
	}

	@Override
	public GpxDTOAclutrxdoc[] toDTO(GpxDACAclutrxdoc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAclutrxdoc[] tmp = new GpxDTOAclutrxdoc[dacs.length];
		// Called a single time for the whole batch, with the empty result and all sources, before
		// any toDTO call. Converting one element through toDTO alone never triggers it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The counter keeps each result at the index of its source. For 4 inputs it fills slots 0
		// to 3 and ends at 4.
		int i = 0;
		for (GpxDACAclutrxdoc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAclutrxdoc> toDTO(List<GpxDACAclutrxdoc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAclutrxdoc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAclutrxdoc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAclutrxdoc> toDTOList(GpxDACAclutrxdoc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAclutrxdoc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAclutrxdoc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAclutrxdoc[] toDTOArray(List<GpxDACAclutrxdoc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAclutrxdoc[] tmp = new GpxDTOAclutrxdoc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAclutrxdoc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. No proxy check runs in this direction, and each listed property is copied
	 * even when null.
	 */
	@Override
	public GpxDACAclutrxdoc toDAC(GpxDTOAclutrxdoc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAclutrxdoc d = new GpxDACAclutrxdoc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log objects held by the DTO are resolved back into the Long ids that the DAC
		// stores.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each link is resolved to its own DAC class, so a change to the link's type must be made
		// both here and in copyFieldsFromDtoToDac.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setUtentiruoli(cdtMapper.resolve(dto.getUtentiruoli(), UtrDACUtentiruoli.class));
		d.setTipoDocumento(cdtMapper.resolve(dto.getTipoDocumento(), DocDACTipiDocumento.class));
		// Runs after countUpd has been copied, so it receives both objects in their final state.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Unlike the DAC-to-DTO direction, no loadUserLogCache call precedes the loop.
	 */
	@Override
	public GpxDACAclutrxdoc[] toDAC(GpxDTOAclutrxdoc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAclutrxdoc[] tmp = new GpxDACAclutrxdoc[dtos.length];
		int i = 0;
		for (GpxDTOAclutrxdoc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAclutrxdoc> toDAC(List<GpxDTOAclutrxdoc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAclutrxdoc> list = new ArrayList<>(dtos.size());
		for (GpxDTOAclutrxdoc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAclutrxdoc> toDACList(GpxDTOAclutrxdoc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAclutrxdoc> list = new ArrayList<>(dtos.length);
		for (GpxDTOAclutrxdoc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAclutrxdoc[] toDACArray(List<GpxDTOAclutrxdoc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAclutrxdoc[] tmp = new GpxDACAclutrxdoc[dtos.size()];
		int i = 0;
		for (GpxDTOAclutrxdoc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills an existing DAC with the same steps as toDAC and returns the same instance. A null dto
	 * yields null and leaves dac as it was, while a null dac with a non-null dto throws a
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACAclutrxdoc copyFieldsFromDtoToDac(GpxDTOAclutrxdoc dto, GpxDACAclutrxdoc dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setUtentiruoli(cdtMapper.resolve(dto.getUtentiruoli(), UtrDACUtentiruoli.class));
		dac.setTipoDocumento(cdtMapper.resolve(dto.getTipoDocumento(), DocDACTipiDocumento.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
