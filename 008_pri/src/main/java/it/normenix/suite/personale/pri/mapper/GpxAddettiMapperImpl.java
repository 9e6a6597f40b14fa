/*
 * Converts one kind of record between its GpxDACAddetti data form and its GpxDTOAddetti transfer
 * form, both ways, for single objects, arrays and lists. The two persona properties are mapped in
 * full by GpxPersonaMapper. The dipendente, tpprovvini and motcurrini links are cut down to
 * pk-lite references going out and resolved back to their DAC classes coming in. The organigramma
 * link goes out through its own helper, which adds the hcod value to a static-id reference. No
 * audit-user fields are mapped here, the collection methods make no loadUserLogCache call, and
 * toDAC ends without a resolveCountUpd step.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAddetti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACAddetti;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAddetti and GpxDTOAddetti, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAddettiMapperImpl extends GpxAddettiMapper
{

	/**
	 * Fetched once per instance from MapStruct's factory. GpxPersonaMapper handles both persona
	 * properties in each direction.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper(GpxPersonaMapper.class);

	@Override
	public GpxDTOAddetti toDTO(GpxDACAddetti dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAddetti gpxDTOAddetti = new GpxDTOAddetti();
		// A non-null answer from resolveProxy is returned in place of the new DTO, which then
		// stays empty.
		GpxDTOAddetti target = cdtMapper.resolveProxy(gpxDTOAddetti, dac);
		if (target != null) {
			return target;
		}
		gpxDTOAddetti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAddetti.setCRUD(dac.getCRUD());
		gpxDTOAddetti.setPkid(dac.getPkid());
		gpxDTOAddetti.setNote3(dac.getNote3());
		gpxDTOAddetti.setNote2(dac.getNote2());
		gpxDTOAddetti.setNote(dac.getNote());
		gpxDTOAddetti.setDtaProvvini(dac.getDtaProvvini());
		gpxDTOAddetti.setCodNumprovvini(dac.getCodNumprovvini());
		gpxDTOAddetti.setPrcAppartenenza(dac.getPrcAppartenenza());
		gpxDTOAddetti.setFlgInforza(dac.getFlgInforza());
		gpxDTOAddetti.setTipoRuolo(dac.getTipoRuolo());
		gpxDTOAddetti.setDataFin(dac.getDataFin());
		gpxDTOAddetti.setDataIni(dac.getDataIni());
		gpxDTOAddetti.setDipendente(CdtMapper.toCdtDTOPkLite(dac.getDipendente()));
		// The organigramma goes through the local helper rather than toCdtDTOPkLite, so the DTO
		// reference also carries hcod.
		gpxDTOAddetti.setOrganigramma(orgDACOrganigrammaToCdtDTOStaticIdLite(dac.getOrganigramma()));
		gpxDTOAddetti.setTpprovvini(CdtMapper.toCdtDTOPkLite(dac.getTpprovvini()));
		gpxDTOAddetti.setMotcurrini(CdtMapper.toCdtDTOPkLite(dac.getMotcurrini()));
		// Each persona is converted in full by GpxPersonaMapper, not cut to a key, so the DTO
		// carries the nested persona data.
		gpxDTOAddetti.setPersonasec(gpxPersonaMapper.toDTO(dac.getPersonasec()));
		gpxDTOAddetti.setPersona(gpxPersonaMapper.toDTO(dac.getPersona()));
		// Runs after every property is set, so it sees the complete DTO.
		CdtMapper.resolveToString(gpxDTOAddetti, dac);
		return gpxDTOAddetti;
	}

	@Override
	public GpxDTOAddetti[] toDTO(GpxDACAddetti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// This array path converts element by element with no loadUserLogCache call first. With 3
		// inputs, tmp holds 3 results in source order, and a null input gives a null slot.
		GpxDTOAddetti[] tmp = new GpxDTOAddetti[dacs.length];
		int i = 0;
		for (GpxDACAddetti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAddetti> toDTO(List<GpxDACAddetti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAddetti> list = new ArrayList<>(dacs.size());
		for (GpxDACAddetti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAddetti> toDTOList(GpxDACAddetti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAddetti> list = new ArrayList<>(dacs.length);
		for (GpxDACAddetti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAddetti[] toDTOArray(List<GpxDACAddetti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAddetti[] tmp = new GpxDTOAddetti[dacs.size()];
		int i = 0;
		for (GpxDACAddetti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC, copying each listed property even when it is null. The DAC's references
	 * are rebuilt by resolve, and the personas by GpxPersonaMapper.toDAC.
	 */
	@Override
	public GpxDACAddetti toDAC(GpxDTOAddetti dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAddetti d = new GpxDACAddetti();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setNote3(dto.getNote3());
		d.setNote2(dto.getNote2());
		d.setNote(dto.getNote());
		d.setDtaProvvini(dto.getDtaProvvini());
		d.setCodNumprovvini(dto.getCodNumprovvini());
		d.setPrcAppartenenza(dto.getPrcAppartenenza());
		d.setFlgInforza(dto.getFlgInforza());
		d.setTipoRuolo(dto.getTipoRuolo());
		d.setDataFin(dto.getDataFin());
		d.setDataIni(dto.getDataIni());
		// Each pk-lite or static-id reference is resolved back to its DAC class:
		// An1DACAnagrafeUnica, OrgDACOrganigramma, GpxDACTpprovv and GpxDACMotcurr.
		d.setDipendente(cdtMapper.resolve(dto.getDipendente(), An1DACAnagrafeUnica.class));
		d.setOrganigramma(cdtMapper.resolve(dto.getOrganigramma(), OrgDACOrganigramma.class));
		d.setTpprovvini(cdtMapper.resolve(dto.getTpprovvini(), GpxDACTpprovv.class));
		d.setMotcurrini(cdtMapper.resolve(dto.getMotcurrini(), GpxDACMotcurr.class));
		// Personas return through the same nested mapper that produced them in toDTO.
		d.setPersonasec(gpxPersonaMapper.toDAC(dto.getPersonasec()));
		d.setPersona(gpxPersonaMapper.toDAC(dto.getPersona()));
		// Unlike the sibling toDAC methods, this one returns without a CdtMapper.resolveCountUpd
		// call.
		return d;
	}

	@Override
	public GpxDACAddetti[] toDAC(GpxDTOAddetti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAddetti[] tmp = new GpxDACAddetti[dtos.length];
		int i = 0;
		for (GpxDTOAddetti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAddetti> toDAC(List<GpxDTOAddetti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAddetti> list = new ArrayList<>(dtos.size());
		for (GpxDTOAddetti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAddetti> toDACList(GpxDTOAddetti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAddetti> list = new ArrayList<>(dtos.length);
		for (GpxDTOAddetti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAddetti[] toDACArray(List<GpxDTOAddetti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAddetti[] tmp = new GpxDACAddetti[dtos.size()];
		int i = 0;
		for (GpxDTOAddetti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the listed properties of the given DAC and returns it. A null dto returns null
	 * and leaves dac unchanged, while a null dac with a non-null dto throws a NullPointerException
	 * at the first setter. The personas are replaced with new objects from GpxPersonaMapper.toDAC,
	 * not merged into the existing ones.
	 */
	@Override
	public GpxDACAddetti copyFieldsFromDtoToDac(GpxDTOAddetti dto, GpxDACAddetti dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setNote3(dto.getNote3());
		dac.setNote2(dto.getNote2());
		dac.setNote(dto.getNote());
		dac.setDtaProvvini(dto.getDtaProvvini());
		dac.setCodNumprovvini(dto.getCodNumprovvini());
		dac.setPrcAppartenenza(dto.getPrcAppartenenza());
		dac.setFlgInforza(dto.getFlgInforza());
		dac.setTipoRuolo(dto.getTipoRuolo());
		dac.setDataFin(dto.getDataFin());
		dac.setDataIni(dto.getDataIni());
		dac.setDipendente(cdtMapper.resolve(dto.getDipendente(), An1DACAnagrafeUnica.class));
		dac.setOrganigramma(cdtMapper.resolve(dto.getOrganigramma(), OrgDACOrganigramma.class));
		dac.setTpprovvini(cdtMapper.resolve(dto.getTpprovvini(), GpxDACTpprovv.class));
		dac.setMotcurrini(cdtMapper.resolve(dto.getMotcurrini(), GpxDACMotcurr.class));
		dac.setPersonasec(gpxPersonaMapper.toDAC(dto.getPersonasec()));
		dac.setPersona(gpxPersonaMapper.toDAC(dto.getPersona()));
		return dac;
	}

	/**
	 * Gives null both for a missing organigramma and for one whose pkid is null, so a record
	 * without a key gets no reference at all. Otherwise it builds the static-id reference through
	 * CdtMapper and copies hcod onto it. Only the outgoing direction uses this helper; incoming,
	 * the reference goes back through resolve.
	 */
	protected CdtDTOStaticIdLite orgDACOrganigrammaToCdtDTOStaticIdLite(OrgDACOrganigramma organigramma)
	{
		if (organigramma == null || organigramma.getPkid() == null) {
			return null;
		}
		CdtDTOStaticIdLite cdtDTOStaticIdLite = CdtMapper.toCdtDTOStaticIdLite(organigramma);
		// hcod is set after the reference is built, so it does not depend on what
		// toCdtDTOStaticIdLite copies itself.
		cdtDTOStaticIdLite.setHCod(organigramma.getHcod());
		return cdtDTOStaticIdLite;
	}
}
