/*
 * Converts GpxDACEnteaz records to and from GpxDTOEnteaz, singly or as arrays and lists. Each
 * record also carries a nested list of GpxDACSede sites. Top-level batch methods return null for
 * null input, delegate to toDTO or toDAC per element and keep order. Only DTO-bound batches call
 * cdtMapper.loadUserLogCache first. Four links (anagunica, unitaorg, logo, logoEsteso) cross as
 * CdtDTOPkLite values outward and are resolved to their DAC classes inward. Sites, by contrast,
 * are converted in full by the protected helpers at the end. Each site gets the same proxy check
 * and audit-field handling as the parent record.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACSede;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACEnteaz and GpxDTOEnteaz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxEnteAzMapperImpl extends GpxEnteAzMapper
{

	/**
	 * Both helpers are taken from MapStruct's factory at construction. The nested site helpers
	 * below use them as well as the public methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOEnteaz toDTO(GpxDACEnteaz dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOEnteaz gpxDTOEnteaz = new GpxDTOEnteaz();
		// A non-null proxy result is returned directly, so neither the fields nor the site list
		// below are converted.
		GpxDTOEnteaz target = cdtMapper.resolveProxy(gpxDTOEnteaz, dac);
		if (target != null) {
			return target;
		}
		gpxDTOEnteaz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOEnteaz.setCRUD(dac.getCRUD());
		gpxDTOEnteaz.setPkid(dac.getPkid());
		gpxDTOEnteaz.setDataIns(dac.getDataIns());
		gpxDTOEnteaz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOEnteaz.setDataUpd(dac.getDataUpd());
		gpxDTOEnteaz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOEnteaz.setCountUpd(dac.getCountUpd());
		gpxDTOEnteaz.setCodEnteaz(dac.getCodEnteaz());
		gpxDTOEnteaz.setDesEnteaz(dac.getDesEnteaz());
		gpxDTOEnteaz.setCodTipoente(dac.getCodTipoente());
		gpxDTOEnteaz.setCodSia(dac.getCodSia());
		// These four links go through the static toCdtDTOPkLite, so they arrive in the DTO as key
		// references, not full objects.
		gpxDTOEnteaz.setAnagunica(CdtMapper.toCdtDTOPkLite(dac.getAnagunica()));
		gpxDTOEnteaz.setUnitaorg(CdtMapper.toCdtDTOPkLite(dac.getUnitaorg()));
		gpxDTOEnteaz.setLogo(CdtMapper.toCdtDTOPkLite(dac.getLogo()));
		gpxDTOEnteaz.setLogoEsteso(CdtMapper.toCdtDTOPkLite(dac.getLogoEsteso()));
		gpxDTOEnteaz.setFlgFirmacudimg(dac.getFlgFirmacudimg());
		gpxDTOEnteaz.setFlgAssfisc(dac.getFlgAssfisc());
		gpxDTOEnteaz.setFlgAz50dip(dac.getFlgAz50dip());
		// Sites are converted as full DTOs through the list helper. A null lstSedi gives a null
		// sedeList, not an empty one.
		gpxDTOEnteaz.setSedeList(gpxDACSedeListToGpxDTOSedeList(dac.getLstSedi()));
		// This is called last, after the site list has been attached.
		CdtMapper.resolveToString(gpxDTOEnteaz, dac);
		return gpxDTOEnteaz;
	}

	@Override
	public GpxDTOEnteaz[] toDTO(GpxDACEnteaz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOEnteaz[] tmp = new GpxDTOEnteaz[dacs.length];
		// Only the top-level batch is passed to loadUserLogCache. Sites inside each record have
		// their user ids converted later, in gpxDACSedeToGpxDTOSede.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The counter ties each output slot to its input slot, so [p, null] yields [P, null].
		int i = 0;
		for (GpxDACEnteaz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOEnteaz> toDTO(List<GpxDACEnteaz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is pre-sized to the input, and a null record adds a null entry.
		List<GpxDTOEnteaz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACEnteaz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOEnteaz> toDTOList(GpxDACEnteaz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOEnteaz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACEnteaz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOEnteaz[] toDTOArray(List<GpxDACEnteaz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOEnteaz[] tmp = new GpxDTOEnteaz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACEnteaz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACEnteaz toDAC(GpxDTOEnteaz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This builds a new DAC. User ids resolve to Long values, and the four links resolve to
		// An1DACAnagrafeUnica, OrgDACOrganigramma, and RepDACDocument for both logos.
		GpxDACEnteaz d = new GpxDACEnteaz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodEnteaz(dto.getCodEnteaz());
		d.setDesEnteaz(dto.getDesEnteaz());
		d.setCodTipoente(dto.getCodTipoente());
		d.setCodSia(dto.getCodSia());
		d.setAnagunica(cdtMapper.resolve(dto.getAnagunica(), An1DACAnagrafeUnica.class));
		d.setUnitaorg(cdtMapper.resolve(dto.getUnitaorg(), OrgDACOrganigramma.class));
		d.setLogo(cdtMapper.resolve(dto.getLogo(), RepDACDocument.class));
		d.setLogoEsteso(cdtMapper.resolve(dto.getLogoEsteso(), RepDACDocument.class));
		d.setFlgFirmacudimg(dto.getFlgFirmacudimg());
		d.setFlgAssfisc(dto.getFlgAssfisc());
		d.setFlgAz50dip(dto.getFlgAz50dip());
		// Each site is rebuilt as a new GpxDACSede through the reverse list helper.
		d.setLstSedi(gpxDTOSedeListToGpxDACSedeList(dto.getSedeList()));
		// It runs after countUpd and the site list are set, so its change to countUpd is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACEnteaz[] toDAC(GpxDTOEnteaz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log step is needed in this direction. Positions and null slots carry over.
		GpxDACEnteaz[] tmp = new GpxDACEnteaz[dtos.length];
		int i = 0;
		for (GpxDTOEnteaz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACEnteaz> toDAC(List<GpxDTOEnteaz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACEnteaz> list = new ArrayList<>(dtos.size());
		for (GpxDTOEnteaz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACEnteaz> toDACList(GpxDTOEnteaz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACEnteaz> list = new ArrayList<>(dtos.length);
		for (GpxDTOEnteaz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACEnteaz[] toDACArray(List<GpxDTOEnteaz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACEnteaz[] tmp = new GpxDACEnteaz[dtos.size()];
		int i = 0;
		for (GpxDTOEnteaz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This sets the same fields as toDAC on the given dac, including passing a newly built site
	 * list to setLstSedi, and returns that dac. A null dto returns null without touching dac, and
	 * a null dac with a non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACEnteaz copyFieldsFromDtoToDac(GpxDTOEnteaz dto, GpxDACEnteaz dac) throws WebException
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
		dac.setCodEnteaz(dto.getCodEnteaz());
		dac.setDesEnteaz(dto.getDesEnteaz());
		dac.setCodTipoente(dto.getCodTipoente());
		dac.setCodSia(dto.getCodSia());
		dac.setAnagunica(cdtMapper.resolve(dto.getAnagunica(), An1DACAnagrafeUnica.class));
		dac.setUnitaorg(cdtMapper.resolve(dto.getUnitaorg(), OrgDACOrganigramma.class));
		dac.setLogo(cdtMapper.resolve(dto.getLogo(), RepDACDocument.class));
		dac.setLogoEsteso(cdtMapper.resolve(dto.getLogoEsteso(), RepDACDocument.class));
		dac.setFlgFirmacudimg(dto.getFlgFirmacudimg());
		dac.setFlgAssfisc(dto.getFlgAssfisc());
		dac.setFlgAz50dip(dto.getFlgAz50dip());
		dac.setLstSedi(gpxDTOSedeListToGpxDACSedeList(dto.getSedeList()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * A null list returns null and an empty list returns an empty list. Otherwise each site maps
	 * in order, with null sites kept as null entries.
	 */
	protected List<GpxDTOSede> gpxDACSedeListToGpxDTOSedeList(List<GpxDACSede> list) throws WebException
	{
		if (list == null) {
			return null;
		}
		List<GpxDTOSede> list1 = new ArrayList<>(list.size());
		for (GpxDACSede gpxDACSede : list) {
			list1.add(gpxDACSedeToGpxDTOSede(gpxDACSede));
		}
		return list1;
	}

	/**
	 * This converts one site in the same way toDTO converts the parent record, and returns null
	 * for a null site.
	 */
	protected GpxDTOSede gpxDACSedeToGpxDTOSede(GpxDACSede dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOSede gpxDTOSede = new GpxDTOSede();
		// Each site gets its own proxy check. A non-null result replaces that site's conversion
		// only.
		GpxDTOSede target = cdtMapper.resolveProxy(gpxDTOSede, dac);
		if (target != null) {
			return target;
		}
		gpxDTOSede.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOSede.setCRUD(dac.getCRUD());
		gpxDTOSede.setPkid(dac.getPkid());
		gpxDTOSede.setDataIns(dac.getDataIns());
		gpxDTOSede.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOSede.setDataUpd(dac.getDataUpd());
		gpxDTOSede.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOSede.setCountUpd(dac.getCountUpd());
		// The site's link back to its Enteaz becomes a key reference through toCdtDTOPkLite, not a
		// call to toDTO.
		gpxDTOSede.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOSede.setCodSede(dac.getCodSede());
		gpxDTOSede.setDesSede(dac.getDesSede());
		gpxDTOSede.setAccessi(CdtMapper.toCdtDTOPkLite(dac.getAccessi()));
		gpxDTOSede.setDataInizio(dac.getDataInizio());
		gpxDTOSede.setDataFine(dac.getDataFine());
		gpxDTOSede.setFlgSedegiur(dac.getFlgSedegiur());
		gpxDTOSede.setFlgSedelegale(dac.getFlgSedelegale());
		// This runs after all of the site's fields are set.
		CdtMapper.resolveToString(gpxDTOSede, dac);
		return gpxDTOSede;
	}

	/**
	 * This mirrors the outward helper: null in gives null out, and order and null entries are
	 * kept.
	 */
	protected List<GpxDACSede> gpxDTOSedeListToGpxDACSedeList(List<GpxDTOSede> list) throws WebException
	{
		if (list == null) {
			return null;
		}
		List<GpxDACSede> list1 = new ArrayList<>(list.size());
		for (GpxDTOSede gpxDTOSede : list) {
			list1.add(gpxDTOSedeToGpxDACSede(gpxDTOSede));
		}
		return list1;
	}

	/**
	 * This builds a new GpxDACSede with Long user ids and resolved Enteaz and TerDACAccessi links.
	 * The Enteaz link is whatever cdtMapper.resolve returns for the DTO's reference; this method
	 * does not point it at the parent DAC that toDAC is building.
	 */
	protected GpxDACSede gpxDTOSedeToGpxDACSede(GpxDTOSede dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACSede d = new GpxDACSede();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodSede(dto.getCodSede());
		d.setDesSede(dto.getDesSede());
		d.setAccessi(cdtMapper.resolve(dto.getAccessi(), TerDACAccessi.class));
		d.setDataInizio(dto.getDataInizio());
		d.setDataFine(dto.getDataFine());
		d.setFlgSedegiur(dto.getFlgSedegiur());
		d.setFlgSedelegale(dto.getFlgSedelegale());
		// It is called last for the site, after its countUpd has been copied.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}
}
