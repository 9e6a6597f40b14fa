/*
 * Converts GpxDACMtMissione records to GpxDTOMtMissione and back, singly or in arrays and lists,
 * the batch methods looping over toDTO or toDAC. The two directions treat persona differently:
 * toDTO maps it whole through GpxPersonaMapper, while toDAC and copyFieldsFromDtoToDac only
 * resolve it through cdtMapper into a GpxDACPersona. mttipo, mtmotivo and mtstato travel as light
 * key objects and comunedest as a static-id light object, all resolved back by cdtMapper.resolve.
 * The two expense collections are arrays on the DTO side and lists on the DAC side, converted by
 * GpxMtSpesesostMapper. DTO-bound batches first call loadUserLogCache on the whole batch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtStato;
import it.saga.pubblici.personale.dac.GpxDACMtmotivo;
import it.saga.pubblici.personale.dac.GpxDACMttipo;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtMissione and GpxDTOMtMissione (the person mapped whole, its incurred expenses by their mapper), in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtMissioneMapperImpl extends GpxMtMissioneMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used only in toDTO; the reverse direction does not call this mapper for persona.
	 */
	private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);
	/**
	 * Converts both expense collections, through toDTOArray toward the DTO and toDACList toward
	 * the DAC.
	 */
	private final GpxMtSpesesostMapper gpxMtSpesesostMapper = Mappers.getMapper(GpxMtSpesesostMapper.class);

	@Override
	public GpxDTOMtMissione toDTO(GpxDACMtMissione dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtMissione gpxDTOMtMissione = new GpxDTOMtMissione();
		// A non-null answer from resolveProxy is the result and skips every copy below, including
		// the persona and expense conversions.
		GpxDTOMtMissione target = cdtMapper.resolveProxy(gpxDTOMtMissione, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtMissione.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtMissione.setCRUD(dac.getCRUD());
		gpxDTOMtMissione.setPkid(dac.getPkid());
		gpxDTOMtMissione.setDataIns(dac.getDataIns());
		gpxDTOMtMissione.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtMissione.setDataUpd(dac.getDataUpd());
		gpxDTOMtMissione.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtMissione.setCountUpd(dac.getCountUpd());
		// Full mapping through gpxPersonaMapper; the way back uses cdtMapper.resolve with
		// GpxDACPersona, so the two directions do not mirror each other.
		gpxDTOMtMissione.setPersona(gpxPersonaMapper.toDTO(dac.getPersona()));
		gpxDTOMtMissione.setQtaAnno(dac.getQtaAnno());
		gpxDTOMtMissione.setQtaProgr(dac.getQtaProgr());
		gpxDTOMtMissione.setDtaRichiesta(dac.getDtaRichiesta());
		gpxDTOMtMissione.setDtaInizio(dac.getDtaInizio());
		gpxDTOMtMissione.setDtaFine(dac.getDtaFine());
		// Static conversions to light key objects, each reversed in toDAC by resolve with
		// GpxDACMttipo, GpxDACMtmotivo and GpxDACMtStato.
		gpxDTOMtMissione.setMttipo(CdtMapper.toCdtDTOPkLite(dac.getMttipo()));
		gpxDTOMtMissione.setMtmotivo(CdtMapper.toCdtDTOPkLite(dac.getMtmotivo()));
		gpxDTOMtMissione.setMtstato(CdtMapper.toCdtDTOPkLite(dac.getMtstato()));
		// comunedest alone uses the static-id light form, and it is resolved back to a
		// TerDACComuni.
		gpxDTOMtMissione.setComunedest(CdtMapper.toCdtDTOStaticIdLite(dac.getComunedest()));
		gpxDTOMtMissione.setDesLocalitadest(dac.getDesLocalitadest());
		gpxDTOMtMissione.setFlgRichanticipo(dac.getFlgRichanticipo());
		gpxDTOMtMissione.setFlgPagAnticipo(dac.getFlgPagAnticipo());
		gpxDTOMtMissione.setImpAnticipo(dac.getImpAnticipo());
		gpxDTOMtMissione.setQtaNumallxrend(dac.getQtaNumallxrend());
		gpxDTOMtMissione.setFlgDichCopiaConforme(dac.getFlgDichCopiaConforme());
		// The DAC holds these expenses as lists and the DTO as arrays, hence toDTOArray here and
		// toDACList in the other direction; both collections go through the same mapper.
		gpxDTOMtMissione.setSpeseSostenute(gpxMtSpesesostMapper.toDTOArray(dac.getSpeseSostenute()));
		gpxDTOMtMissione.setSpeseNonRimborsabili(gpxMtSpesesostMapper.toDTOArray(dac.getSpeseNonRimborsabili()));
		// Runs after all fields, nested persona and expenses included, have been set.
		CdtMapper.resolveToString(gpxDTOMtMissione, dac);
		return gpxDTOMtMissione;
	}

	@Override
	public GpxDTOMtMissione[] toDTO(GpxDACMtMissione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtMissione[] tmp = new GpxDTOMtMissione[dacs.length];
		// One call for the whole batch with the empty result array, ahead of the loop; every toDTO
		// call, and the persona and expense conversions inside it, happens afterwards.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtMissione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtMissione> toDTO(List<GpxDACMtMissione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtMissione> list = new ArrayList<>(dacs.size());
		// Same batch call as the array form, made before the loop. The list is filled by add in
		// source order, and a null source element gives a null entry.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtMissione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtMissione> toDTOList(GpxDACMtMissione[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtMissione> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtMissione item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtMissione[] toDTOArray(List<GpxDACMtMissione> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtMissione[] tmp = new GpxDTOMtMissione[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtMissione item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtMissione toDAC(GpxDTOMtMissione dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtMissione d = new GpxDACMtMissione();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Persona is resolved from the DTO value into a GpxDACPersona rather than converted field
		// by field through gpxPersonaMapper.
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaProgr(dto.getQtaProgr());
		d.setDtaRichiesta(dto.getDtaRichiesta());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setMttipo(cdtMapper.resolve(dto.getMttipo(), GpxDACMttipo.class));
		d.setMtmotivo(cdtMapper.resolve(dto.getMtmotivo(), GpxDACMtmotivo.class));
		d.setMtstato(cdtMapper.resolve(dto.getMtstato(), GpxDACMtStato.class));
		// Turns the static-id light object from toDTO back into a TerDACComuni.
		d.setComunedest(cdtMapper.resolve(dto.getComunedest(), TerDACComuni.class));
		d.setDesLocalitadest(dto.getDesLocalitadest());
		d.setFlgRichanticipo(dto.getFlgRichanticipo());
		d.setFlgPagAnticipo(dto.getFlgPagAnticipo());
		d.setImpAnticipo(dto.getImpAnticipo());
		d.setQtaNumallxrend(dto.getQtaNumallxrend());
		d.setFlgDichCopiaConforme(dto.getFlgDichCopiaConforme());
		// Arrays from the DTO become lists for the DAC through toDACList of the expenses mapper.
		d.setSpeseSostenute(gpxMtSpesesostMapper.toDACList(dto.getSpeseSostenute()));
		d.setSpeseNonRimborsabili(gpxMtSpesesostMapper.toDACList(dto.getSpeseNonRimborsabili()));
		// Last step, so whatever it sets on d replaces the countUpd copied from the DTO above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtMissione[] toDAC(GpxDTOMtMissione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtMissione[] tmp = new GpxDACMtMissione[dtos.length];
		int i = 0;
		// No cache call toward the DAC; each element, null ones included, goes to toDAC and keeps
		// its index. For example, {a, null} gives an array of length 2 holding toDAC(a) and null.
		for (GpxDTOMtMissione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtMissione> toDAC(List<GpxDTOMtMissione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtMissione> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtMissione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtMissione> toDACList(GpxDTOMtMissione[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtMissione> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtMissione item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtMissione[] toDACArray(List<GpxDTOMtMissione> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtMissione[] tmp = new GpxDACMtMissione[dtos.size()];
		int i = 0;
		for (GpxDTOMtMissione item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtMissione copyFieldsFromDtoToDac(GpxDTOMtMissione dto, GpxDACMtMissione dac) throws WebException
	{
		// A null dto returns null with dac unchanged. Otherwise dac must be non-null; it receives
		// the same copies toDAC makes and is returned itself.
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
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaProgr(dto.getQtaProgr());
		dac.setDtaRichiesta(dto.getDtaRichiesta());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setMttipo(cdtMapper.resolve(dto.getMttipo(), GpxDACMttipo.class));
		dac.setMtmotivo(cdtMapper.resolve(dto.getMtmotivo(), GpxDACMtmotivo.class));
		dac.setMtstato(cdtMapper.resolve(dto.getMtstato(), GpxDACMtStato.class));
		dac.setComunedest(cdtMapper.resolve(dto.getComunedest(), TerDACComuni.class));
		dac.setDesLocalitadest(dto.getDesLocalitadest());
		dac.setFlgRichanticipo(dto.getFlgRichanticipo());
		dac.setFlgPagAnticipo(dto.getFlgPagAnticipo());
		dac.setImpAnticipo(dto.getImpAnticipo());
		dac.setQtaNumallxrend(dto.getQtaNumallxrend());
		dac.setFlgDichCopiaConforme(dto.getFlgDichCopiaConforme());
		// Both expense collections on dac are replaced by the lists toDACList returns, not merged
		// with what dac held.
		dac.setSpeseSostenute(gpxMtSpesesostMapper.toDACList(dto.getSpeseSostenute()));
		dac.setSpeseNonRimborsabili(gpxMtSpesesostMapper.toDACList(dto.getSpeseNonRimborsabili()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

