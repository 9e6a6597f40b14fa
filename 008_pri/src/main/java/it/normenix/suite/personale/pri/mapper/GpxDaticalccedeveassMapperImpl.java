/*
 * Converts GpxDACDaticalccedeveass objects into GpxDTODaticalccedeveass objects and back, singly
 * or in arrays and lists. The single-object toDTO and toDAC hold the field rules, and the batch
 * methods only loop over them, keeping positions and nulls. Four fields are links to other
 * records. On the way out they become CdtDTOPkLite values; on the way back, cdtMapper.resolve
 * rebuilds them as GpxDACEventopers, GpxDACRaplav (used twice) and GpxDACElab. Audit user ids go
 * through toCdtDTOUserLog one way and back to Long ids the other.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODaticalccedeveass;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.wrapper.GpxDACDaticalccedeveass;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDaticalccedeveass and GpxDTODaticalccedeveass, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDaticalccedeveassMapperImpl extends GpxDaticalccedeveassMapper
{

	/**
	 * Shared helper for proxy checks, user-log conversion, reference resolution and batch
	 * preparation; the single-object and batch methods of one instance all use this same object.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODaticalccedeveass toDTO(GpxDACDaticalccedeveass dac) throws WebException
	{
		// Null in gives null out, so batch loops can map null elements without a separate check.
		if (dac == null) {
			return null;
		}
		GpxDTODaticalccedeveass gpxDTODaticalccedeveass = new GpxDTODaticalccedeveass();
		// resolveProxy gets the empty DTO and the source. If it returns something, that is the
		// result and nothing below runs; only a null return leads to the field copy into the new
		// DTO.
		GpxDTODaticalccedeveass target = cdtMapper.resolveProxy(gpxDTODaticalccedeveass, dac);
		if (target != null) {
			return target;
		}
		gpxDTODaticalccedeveass.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODaticalccedeveass.setCRUD(dac.getCRUD());
		gpxDTODaticalccedeveass.setPkid(dac.getPkid());
		gpxDTODaticalccedeveass.setDataIns(dac.getDataIns());
		// Insert and update user ids pass through the instance method toCdtDTOUserLog, which the
		// batch methods prepare for via loadUserLogCache.
		gpxDTODaticalccedeveass.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODaticalccedeveass.setDataUpd(dac.getDataUpd());
		gpxDTODaticalccedeveass.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODaticalccedeveass.setCountUpd(dac.getCountUpd());
		// evepers is stored in the DTO as a CdtDTOPkLite and is resolved back to a
		// GpxDACEventopers in toDAC and copyFieldsFromDtoToDac.
		gpxDTODaticalccedeveass.setEvepers(CdtMapper.toCdtDTOPkLite(dac.getEvepers()));
		gpxDTODaticalccedeveass.setRaplav(CdtMapper.toCdtDTOPkLite(dac.getRaplav()));
		gpxDTODaticalccedeveass.setDtaIniziocompute(dac.getDtaIniziocompute());
		// raplav and raplavcompute are separate links that both target GpxDACRaplav; each is
		// converted on its own, so they may point to different records.
		gpxDTODaticalccedeveass.setRaplavcompute(CdtMapper.toCdtDTOPkLite(dac.getRaplavcompute()));
		gpxDTODaticalccedeveass.setFlgFinecompute(dac.getFlgFinecompute());
		gpxDTODaticalccedeveass.setElabfinecomp(CdtMapper.toCdtDTOPkLite(dac.getElabfinecomp()));
		// Called after all setters, so it receives the complete DTO paired with its source.
		CdtMapper.resolveToString(gpxDTODaticalccedeveass, dac);
		return gpxDTODaticalccedeveass;
	}

	@Override
	public GpxDTODaticalccedeveass[] toDTO(GpxDACDaticalccedeveass[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODaticalccedeveass[] tmp = new GpxDTODaticalccedeveass[dacs.length];
		// One call with the empty result and the full source runs before any element's toDTO, so
		// its preparation covers the whole batch.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The index keeps slots aligned: for three inputs [x, null, y] the output is [X, null, Y],
		// since toDTO(null) returns null; an empty input gives an empty array.
		for (GpxDACDaticalccedeveass item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODaticalccedeveass> toDTO(List<GpxDACDaticalccedeveass> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODaticalccedeveass> list = new ArrayList<>(dacs.size());
		// The same preparation call is made in each of the four DTO batch overloads, so a new DTO
		// overload needs it too.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDaticalccedeveass item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODaticalccedeveass> toDTOList(GpxDACDaticalccedeveass[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODaticalccedeveass> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDaticalccedeveass item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODaticalccedeveass[] toDTOArray(List<GpxDACDaticalccedeveass> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODaticalccedeveass[] tmp = new GpxDTODaticalccedeveass[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDaticalccedeveass item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDaticalccedeveass toDAC(GpxDTODaticalccedeveass dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is always created and filled; unlike toDTO, there is no proxy shortcut on this
		// side.
		GpxDACDaticalccedeveass d = new GpxDACDaticalccedeveass();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User values held in the DTO are resolved back to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each link is resolved by cdtMapper into the given DAC class; raplav and raplavcompute
		// both use GpxDACRaplav.
		d.setEvepers(cdtMapper.resolve(dto.getEvepers(), GpxDACEventopers.class));
		d.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		d.setDtaIniziocompute(dto.getDtaIniziocompute());
		d.setRaplavcompute(cdtMapper.resolve(dto.getRaplavcompute(), GpxDACRaplav.class));
		d.setFlgFinecompute(dto.getFlgFinecompute());
		d.setElabfinecomp(cdtMapper.resolve(dto.getElabfinecomp(), GpxDACElab.class));
		// Runs after setCountUpd, so anything it writes on the DAC is the final value rather than
		// being overwritten by the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDaticalccedeveass[] toDAC(GpxDTODaticalccedeveass[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC batch overloads loop the same way but make no loadUserLogCache call; null
		// elements stay null at their index.
		GpxDACDaticalccedeveass[] tmp = new GpxDACDaticalccedeveass[dtos.length];
		int i = 0;
		for (GpxDTODaticalccedeveass item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDaticalccedeveass> toDAC(List<GpxDTODaticalccedeveass> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDaticalccedeveass> list = new ArrayList<>(dtos.size());
		for (GpxDTODaticalccedeveass item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDaticalccedeveass> toDACList(GpxDTODaticalccedeveass[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDaticalccedeveass> list = new ArrayList<>(dtos.length);
		for (GpxDTODaticalccedeveass item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDaticalccedeveass[] toDACArray(List<GpxDTODaticalccedeveass> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDaticalccedeveass[] tmp = new GpxDACDaticalccedeveass[dtos.size()];
		int i = 0;
		for (GpxDTODaticalccedeveass item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDaticalccedeveass copyFieldsFromDtoToDac(GpxDTODaticalccedeveass dto, GpxDACDaticalccedeveass dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. Otherwise dac must be non-null, or the
		// first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Writes the same fields as toDAC onto the caller's instance, pkid and CRUD included, and
		// returns that instance; fields not assigned here keep their values.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setEvepers(cdtMapper.resolve(dto.getEvepers(), GpxDACEventopers.class));
		dac.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		dac.setDtaIniziocompute(dto.getDtaIniziocompute());
		dac.setRaplavcompute(cdtMapper.resolve(dto.getRaplavcompute(), GpxDACRaplav.class));
		dac.setFlgFinecompute(dto.getFlgFinecompute());
		dac.setElabfinecomp(cdtMapper.resolve(dto.getElabfinecomp(), GpxDACElab.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
