/*
 * Converts GpxDACCfrefxcorso objects to GpxDTOCfrefxcorso and back, singly or as arrays and lists.
 * Beyond the audit and message columns it carries codTipo and two references, cfcorso and
 * cfreferente, which travel as lite key DTOs and are resolved back to GpxDACCfcorso and
 * GpxDACCfreferente. Collection overloads check for null and delegate per element, keeping order
 * and null slots. Only the DTO-bound ones call loadUserLogCache before converting.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfrefxcorso;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfreferente;
import it.saga.pubblici.personale.dac.GpxDACCfrefxcorso;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfrefxcorso and GpxDTOCfrefxcorso, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfrefxcorsoMapperImpl extends GpxCfrefxcorsoMapper
{

	/**
	 * Obtained once from the MapStruct factory and reused by every method of this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null input returns null, and a non-null resolveProxy result is returned in place of the
	 * copy.
	 */
	@Override
	public GpxDTOCfrefxcorso toDTO(GpxDACCfrefxcorso dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfrefxcorso gpxDTOCfrefxcorso = new GpxDTOCfrefxcorso();
		// Any non-null result here bypasses every setter and resolveToString below.
		GpxDTOCfrefxcorso target = cdtMapper.resolveProxy(gpxDTOCfrefxcorso, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfrefxcorso.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfrefxcorso.setCRUD(dac.getCRUD());
		gpxDTOCfrefxcorso.setPkid(dac.getPkid());
		gpxDTOCfrefxcorso.setDataIns(dac.getDataIns());
		// For batches, loadUserLogCache has already been given all sources before this per-record
		// call.
		gpxDTOCfrefxcorso.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfrefxcorso.setDataUpd(dac.getDataUpd());
		gpxDTOCfrefxcorso.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfrefxcorso.setCountUpd(dac.getCountUpd());
		gpxDTOCfrefxcorso.setCodTipo(dac.getCodTipo());
		// Both links become lite key DTOs, so GpxCfreferenteMapperImpl is not used even though it
		// maps the referenced type.
		gpxDTOCfrefxcorso.setCfcorso(CdtMapper.toCdtDTOPkLite(dac.getCfcorso()));
		gpxDTOCfrefxcorso.setCfreferente(CdtMapper.toCdtDTOPkLite(dac.getCfreferente()));
		// Last step, so it works on the completed DTO.
		CdtMapper.resolveToString(gpxDTOCfrefxcorso, dac);
		return gpxDTOCfrefxcorso;
	}

	/**
	 * Output length equals input length. For [a, null] it gives [A, null], and for an empty array
	 * an empty array.
	 */
	@Override
	public GpxDTOCfrefxcorso[] toDTO(GpxDACCfrefxcorso[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfrefxcorso[] tmp = new GpxDTOCfrefxcorso[dacs.length];
		// One call per batch, before any element is converted, with tmp still holding only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfrefxcorso item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized list, filled in iteration order, nulls included.
	 */
	@Override
	public List<GpxDTOCfrefxcorso> toDTO(List<GpxDACCfrefxcorso> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfrefxcorso> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfrefxcorso item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list in index order.
	 */
	@Override
	public List<GpxDTOCfrefxcorso> toDTOList(GpxDACCfrefxcorso[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfrefxcorso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfrefxcorso item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array, with i tracking the next slot.
	 */
	@Override
	public GpxDTOCfrefxcorso[] toDTOArray(List<GpxDACCfrefxcorso> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfrefxcorso[] tmp = new GpxDTOCfrefxcorso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfrefxcorso item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC. The key DTOs are resolved by class, and the audit users are resolved to
	 * Long values.
	 */
	@Override
	public GpxDACCfrefxcorso toDAC(GpxDTOCfrefxcorso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfrefxcorso d = new GpxDACCfrefxcorso();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipo(dto.getCodTipo());
		d.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		d.setCfreferente(cdtMapper.resolve(dto.getCfreferente(), GpxDACCfreferente.class));
		// Follows the countUpd copy, so it sees both the DTO and the value already set on d.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No user-log preloading on the DAC side; positions and null elements are kept.
	 */
	@Override
	public GpxDACCfrefxcorso[] toDAC(GpxDTOCfrefxcorso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfrefxcorso[] tmp = new GpxDACCfrefxcorso[dtos.length];
		int i = 0;
		for (GpxDTOCfrefxcorso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfrefxcorso> toDAC(List<GpxDTOCfrefxcorso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfrefxcorso> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfrefxcorso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfrefxcorso> toDACList(GpxDTOCfrefxcorso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfrefxcorso> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfrefxcorso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfrefxcorso[] toDACArray(List<GpxDTOCfrefxcorso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfrefxcorso[] tmp = new GpxDACCfrefxcorso[dtos.size()];
		int i = 0;
		for (GpxDTOCfrefxcorso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given dac with the toDAC field set and returns that same object. A null dto
	 * returns null without touching dac. A null dac with a non-null dto throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACCfrefxcorso copyFieldsFromDtoToDac(GpxDTOCfrefxcorso dto, GpxDACCfrefxcorso dac) throws WebException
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
		dac.setCodTipo(dto.getCodTipo());
		dac.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		dac.setCfreferente(cdtMapper.resolve(dto.getCfreferente(), GpxDACCfreferente.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
