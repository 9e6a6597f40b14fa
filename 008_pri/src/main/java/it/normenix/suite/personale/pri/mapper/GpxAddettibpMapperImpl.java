/*
 * Converts GpxDACAddettibp objects to GpxDTOAddettibp objects and back, one at a time or as a
 * whole array or list. Each batch method returns null for null input, keeps the input's size and
 * order, and hands every element to the single-object toDTO or toDAC, so a null element becomes a
 * null slot. Going to the DTO, linked records become lite references that hold only the key. Going
 * to the DAC, cdtMapper.resolve turns each reference back into an object of the class it is given.
 * No insert or update user fields are mapped here, and the batch methods load no user-log cache
 * before converting.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAddettibp;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACAddettibp;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAddettibp and GpxDTOAddettibp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAddettibpMapperImpl extends GpxAddettibpMapper
{

	/**
	 * Used for proxy detection and for resolving references back to DAC objects; the lite
	 * references are built through CdtMapper's static methods instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOAddettibp toDTO(GpxDACAddettibp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAddettibp gpxDTOAddettibp = new GpxDTOAddettibp();
		// A new DTO is created first because resolveProxy needs a candidate target as well as the
		// source DAC.
		GpxDTOAddettibp target = cdtMapper.resolveProxy(gpxDTOAddettibp, dac);
		// If resolveProxy returns a DTO, that DTO is the result and nothing is copied into the new
		// one, which is then dropped.
		if (target != null) {
			return target;
		}
		gpxDTOAddettibp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAddettibp.setCRUD(dac.getCRUD());
		gpxDTOAddettibp.setPkid(dac.getPkid());
		gpxDTOAddettibp.setPrcAppartenenza(dac.getPrcAppartenenza());
		gpxDTOAddettibp.setFlgInforza(dac.getFlgInforza());
		gpxDTOAddettibp.setTipoRuolo(dac.getTipoRuolo());
		gpxDTOAddettibp.setDataFin(dac.getDataFin());
		gpxDTOAddettibp.setDataIni(dac.getDataIni());
		// bilprev, dipendente and personabp become key-only lite references; organigramma goes
		// through the local helper so that its hcod value travels with it.
		gpxDTOAddettibp.setBilprev(CdtMapper.toCdtDTOPkLite(dac.getBilprev()));
		gpxDTOAddettibp.setDipendente(CdtMapper.toCdtDTOPkLite(dac.getDipendente()));
		gpxDTOAddettibp.setOrganigramma(orgDACOrganigrammaToCdtDTOStaticIdLite(dac.getOrganigramma()));
		gpxDTOAddettibp.setPersonabp(CdtMapper.toCdtDTOPkLite(dac.getPersonabp()));
		// Runs last, when every field of the DTO has been filled from the DAC.
		CdtMapper.resolveToString(gpxDTOAddettibp, dac);
		return gpxDTOAddettibp;
	}

	/**
	 * A separate index writes each result at its source position, so [a, null, b] becomes [dtoA,
	 * null, dtoB], still of length 3.
	 */
	@Override
	public GpxDTOAddettibp[] toDTO(GpxDACAddettibp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAddettibp[] tmp = new GpxDTOAddettibp[dacs.length];
		int i = 0;
		for (GpxDACAddettibp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAddettibp> toDTO(List<GpxDACAddettibp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity is the input size, so the list never has to grow while it is filled.
		List<GpxDTOAddettibp> list = new ArrayList<>(dacs.size());
		for (GpxDACAddettibp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Same conversion as the list overload, only reading from an array; an empty array gives an
	 * empty list, not null.
	 */
	@Override
	public List<GpxDTOAddettibp> toDTOList(GpxDACAddettibp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAddettibp> list = new ArrayList<>(dacs.length);
		for (GpxDACAddettibp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAddettibp[] toDTOArray(List<GpxDACAddettibp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAddettibp[] tmp = new GpxDTOAddettibp[dacs.size()];
		int i = 0;
		for (GpxDACAddettibp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC on every call and does not check for proxies in this direction. Each
	 * reference is resolved with its expected class, for example dipendente into
	 * An1DACAnagrafeUnica.
	 */
	@Override
	public GpxDACAddettibp toDAC(GpxDTOAddettibp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAddettibp d = new GpxDACAddettibp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setPrcAppartenenza(dto.getPrcAppartenenza());
		d.setFlgInforza(dto.getFlgInforza());
		d.setTipoRuolo(dto.getTipoRuolo());
		d.setDataFin(dto.getDataFin());
		d.setDataIni(dto.getDataIni());
		d.setBilprev(cdtMapper.resolve(dto.getBilprev(), GpxDACBilprev.class));
		d.setDipendente(cdtMapper.resolve(dto.getDipendente(), An1DACAnagrafeUnica.class));
		d.setOrganigramma(cdtMapper.resolve(dto.getOrganigramma(), OrgDACOrganigramma.class));
		d.setPersonabp(cdtMapper.resolve(dto.getPersonabp(), GpxDACPersonabp.class));
		return d;
	}

	@Override
	public GpxDACAddettibp[] toDAC(GpxDTOAddettibp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAddettibp[] tmp = new GpxDACAddettibp[dtos.length];
		int i = 0;
		for (GpxDTOAddettibp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAddettibp> toDAC(List<GpxDTOAddettibp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAddettibp> list = new ArrayList<>(dtos.size());
		for (GpxDTOAddettibp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAddettibp> toDACList(GpxDTOAddettibp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAddettibp> list = new ArrayList<>(dtos.length);
		for (GpxDTOAddettibp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAddettibp[] toDACArray(List<GpxDTOAddettibp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAddettibp[] tmp = new GpxDACAddettibp[dtos.size()];
		int i = 0;
		for (GpxDTOAddettibp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into a DAC the caller supplies, then returns it. A null dto
	 * returns null and leaves dac alone; a non-null dto needs a non-null dac, or the first setter
	 * throws NullPointerException. Fields that are null on the dto overwrite the values on dac.
	 */
	@Override
	public GpxDACAddettibp copyFieldsFromDtoToDac(GpxDTOAddettibp dto, GpxDACAddettibp dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setPrcAppartenenza(dto.getPrcAppartenenza());
		dac.setFlgInforza(dto.getFlgInforza());
		dac.setTipoRuolo(dto.getTipoRuolo());
		dac.setDataFin(dto.getDataFin());
		dac.setDataIni(dto.getDataIni());
		dac.setBilprev(cdtMapper.resolve(dto.getBilprev(), GpxDACBilprev.class));
		dac.setDipendente(cdtMapper.resolve(dto.getDipendente(), An1DACAnagrafeUnica.class));
		dac.setOrganigramma(cdtMapper.resolve(dto.getOrganigramma(), OrgDACOrganigramma.class));
		dac.setPersonabp(cdtMapper.resolve(dto.getPersonabp(), GpxDACPersonabp.class));
		return dac;
	}

	/**
	 * An organigramma that is null or has a null pkid maps to no reference at all. Otherwise the
	 * static-id lite form is built and hcod is copied into its HCod field, which
	 * CdtMapper.toCdtDTOStaticIdLite alone does not fill here.
	 */
	protected CdtDTOStaticIdLite orgDACOrganigrammaToCdtDTOStaticIdLite(OrgDACOrganigramma organigramma)
	{
		if (organigramma == null || organigramma.getPkid() == null) {
			return null;
		}
		CdtDTOStaticIdLite cdtDTOStaticIdLite = CdtMapper.toCdtDTOStaticIdLite(organigramma);
		cdtDTOStaticIdLite.setHCod(organigramma.getHcod());
		return cdtDTOStaticIdLite;
	}
}
