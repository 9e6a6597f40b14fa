/*
 * Converts records between the GpxDACAumentibzWrp data object and the GpxDTOAumentibz transfer
 * object, one at a time or as whole arrays and lists, in both directions. Each batch method sizes
 * its result to the input and hands every element to the single-record toDTO or toDAC, so the
 * per-field rules live only in those two methods and in copyFieldsFromDtoToDac. The two helper
 * mappers are held in fields and shared by every call on an instance. In the DTO direction each
 * batch calls loadUserLogCache once before converting any element; the DAC direction never calls
 * it.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAumentibz;
import it.saga.pubblici.personale.dac.wrapper.GpxDACAumentibzWrp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAumentibzWrp and GpxDTOAumentibz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAumentibzMapperImpl extends GpxAumentibzMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory instead of being injected, so each instance of
	 * this class holds its own helper; it serves proxy resolution, user-log conversion and
	 * reference resolution below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for a null source. A fresh DTO is first offered to resolveProxy; only when that
	 * returns null are the fields copied one by one. Messages go through the messages mapper, and
	 * the insert and update user ids become user-log values through toCdtDTOUserLog.
	 */
	@Override
	public GpxDTOAumentibz toDTO(GpxDACAumentibzWrp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAumentibz gpxDTOAumentibz = new GpxDTOAumentibz();
		GpxDTOAumentibz target = cdtMapper.resolveProxy(gpxDTOAumentibz, dac);
		// A non-null result from resolveProxy is returned unchanged, skipping every setter and
		// resolveToString below.
		if (target != null) {
			return target;
		}
		gpxDTOAumentibz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAumentibz.setCRUD(dac.getCRUD());
		gpxDTOAumentibz.setPkid(dac.getPkid());
		gpxDTOAumentibz.setDataIns(dac.getDataIns());
		gpxDTOAumentibz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOAumentibz.setDataUpd(dac.getDataUpd());
		gpxDTOAumentibz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOAumentibz.setCountUpd(dac.getCountUpd());
		gpxDTOAumentibz.setIdEnteaz(dac.getIdEnteaz());
		gpxDTOAumentibz.setIdPersona(dac.getIdPersona());
		gpxDTOAumentibz.setIdAnagUnica(dac.getIdAnagUnica());
		gpxDTOAumentibz.setNominativo(dac.getNominativo());
		gpxDTOAumentibz.setQtaGGVoceDeterminata(dac.getQtaGGVoceDeterminata());
		gpxDTOAumentibz.setQtaScattiMedi(dac.getQtaScattiMedi());
		gpxDTOAumentibz.setIdLivelloBase(dac.getIdLivelloBase());
		gpxDTOAumentibz.setCodLivello(dac.getCodLivello());
		gpxDTOAumentibz.setDtaIniVocePermanente(dac.getDtaIniVocePermanente());
		gpxDTOAumentibz.setImpVocePermanente(dac.getImpVocePermanente());
		gpxDTOAumentibz.setIdVoxpers(dac.getIdVoxpers());
		gpxDTOAumentibz.setImpVocePermanentePrec(dac.getImpVocePermanentePrec());
		// Runs last, once every field of the DTO has been set, and receives both the DTO and its
		// source.
		CdtMapper.resolveToString(gpxDTOAumentibz, dac);
		return gpxDTOAumentibz;
	}

	/**
	 * The result has the input's length and order, and a null element stays null at its index
	 * because toDTO(null) returns null: [a, null, b] gives [A, null, B]. An empty array gives an
	 * empty array.
	 */
	@Override
	public GpxDTOAumentibz[] toDTO(GpxDACAumentibzWrp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAumentibz[] tmp = new GpxDTOAumentibz[dacs.length];
		// Called once per batch with the still-empty result and the whole input, before any
		// element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i advances with the for-each, so tmp[i] always lines up with dacs[i].
		for (GpxDACAumentibzWrp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same rules as the array form; the ArrayList is presized to the input and filled in iteration
	 * order.
	 */
	@Override
	public List<GpxDTOAumentibz> toDTO(List<GpxDACAumentibzWrp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAumentibz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAumentibzWrp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAumentibz> toDTOList(GpxDACAumentibzWrp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAumentibz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAumentibzWrp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAumentibz[] toDTOArray(List<GpxDACAumentibzWrp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAumentibz[] tmp = new GpxDTOAumentibz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAumentibzWrp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Returns null for a null DTO; otherwise it always builds a new DAC, since this direction has
	 * no proxy check. The user ids are turned back into Long values with resolve, the counterpart
	 * of toCdtDTOUserLog in toDTO.
	 */
	@Override
	public GpxDACAumentibzWrp toDAC(GpxDTOAumentibz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAumentibzWrp d = new GpxDACAumentibzWrp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setIdEnteaz(dto.getIdEnteaz());
		d.setIdPersona(dto.getIdPersona());
		d.setIdAnagUnica(dto.getIdAnagUnica());
		d.setNominativo(dto.getNominativo());
		d.setQtaGGVoceDeterminata(dto.getQtaGGVoceDeterminata());
		d.setQtaScattiMedi(dto.getQtaScattiMedi());
		d.setIdLivelloBase(dto.getIdLivelloBase());
		d.setCodLivello(dto.getCodLivello());
		d.setDtaIniVocePermanente(dto.getDtaIniVocePermanente());
		d.setImpVocePermanente(dto.getImpVocePermanente());
		d.setIdVoxpers(dto.getIdVoxpers());
		d.setImpVocePermanentePrec(dto.getImpVocePermanentePrec());
		// Runs after countUpd has been copied plainly, so anything it writes there wins over that
		// copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Element rules are those of toDAC(dto); unlike the DTO batches, no user-log cache is loaded
	 * here.
	 */
	@Override
	public GpxDACAumentibzWrp[] toDAC(GpxDTOAumentibz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAumentibzWrp[] tmp = new GpxDACAumentibzWrp[dtos.length];
		int i = 0;
		for (GpxDTOAumentibz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAumentibzWrp> toDAC(List<GpxDTOAumentibz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAumentibzWrp> list = new ArrayList<>(dtos.size());
		for (GpxDTOAumentibz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAumentibzWrp> toDACList(GpxDTOAumentibz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAumentibzWrp> list = new ArrayList<>(dtos.length);
		for (GpxDTOAumentibz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAumentibzWrp[] toDACArray(List<GpxDTOAumentibz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAumentibzWrp[] tmp = new GpxDACAumentibzWrp[dtos.size()];
		int i = 0;
		for (GpxDTOAumentibz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the caller's dac and returns that same object. A null
	 * dto returns null and leaves dac as it was. A non-null dto with a null dac throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACAumentibzWrp copyFieldsFromDtoToDac(GpxDTOAumentibz dto, GpxDACAumentibzWrp dac) throws WebException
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
		dac.setIdEnteaz(dto.getIdEnteaz());
		dac.setIdPersona(dto.getIdPersona());
		dac.setIdAnagUnica(dto.getIdAnagUnica());
		dac.setNominativo(dto.getNominativo());
		dac.setQtaGGVoceDeterminata(dto.getQtaGGVoceDeterminata());
		dac.setQtaScattiMedi(dto.getQtaScattiMedi());
		dac.setIdLivelloBase(dto.getIdLivelloBase());
		dac.setCodLivello(dto.getCodLivello());
		dac.setDtaIniVocePermanente(dto.getDtaIniVocePermanente());
		dac.setImpVocePermanente(dto.getImpVocePermanente());
		dac.setIdVoxpers(dto.getIdVoxpers());
		dac.setImpVocePermanentePrec(dto.getImpVocePermanentePrec());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
