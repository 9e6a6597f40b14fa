/*
 * Converts retribution records between GpxDACCaretrib and GpxDTOCaretrib in both directions.
 * Single-item toDTO and toDAC hold all the field rules, and every array and list method loops over
 * them, keeping positions and null entries. Toward the DTO, the audit user ids and the cacurqual
 * reference are reduced through CdtMapper helpers; toward the DAC, cdtMapper.resolve restores them
 * with the target class. DTO-side batches call cdtMapper.loadUserLogCache once before their loop,
 * and copyFieldsFromDtoToDac overwrites an existing DAC with toDAC's values.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCaretrib and GpxDTOCaretrib, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCaretribMapperImpl extends GpxCaretribMapper
{

	/**
	 * Obtained once per instance through MapStruct's Mappers.getMapper and used by every
	 * conversion below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Gives resolveProxy the first say: if it returns a DTO, that DTO is the result. Otherwise the
	 * fields are copied one by one.
	 */
	@Override
	public GpxDTOCaretrib toDTO(GpxDACCaretrib dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCaretrib gpxDTOCaretrib = new GpxDTOCaretrib();
		GpxDTOCaretrib target = cdtMapper.resolveProxy(gpxDTOCaretrib, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCaretrib.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCaretrib.setCRUD(dac.getCRUD());
		gpxDTOCaretrib.setPkid(dac.getPkid());
		gpxDTOCaretrib.setDataIns(dac.getDataIns());
		// User ids are turned into user-log DTOs; batch callers have already run loadUserLogCache
		// over all items.
		gpxDTOCaretrib.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCaretrib.setDataUpd(dac.getDataUpd());
		gpxDTOCaretrib.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCaretrib.setCountUpd(dac.getCountUpd());
		// The cacurqual reference goes through the static toCdtDTOPkLite; toDAC restores it as a
		// GpxDACCacurqual.
		gpxDTOCaretrib.setCacurqual(CdtMapper.toCdtDTOPkLite(dac.getCacurqual()));
		// The remaining specific fields, through mese, are copied unchanged in both directions.
		gpxDTOCaretrib.setCodGruppo(dac.getCodGruppo());
		gpxDTOCaretrib.setCodCella(dac.getCodCella());
		gpxDTOCaretrib.setImpRetrib(dac.getImpRetrib());
		gpxDTOCaretrib.setDesCella(dac.getDesCella());
		gpxDTOCaretrib.setIdPersona(dac.getIdPersona());
		gpxDTOCaretrib.setAnno(dac.getAnno());
		gpxDTOCaretrib.setMese(dac.getMese());
		// Runs after every setter, so it sees the DTO complete.
		CdtMapper.resolveToString(gpxDTOCaretrib, dac);
		return gpxDTOCaretrib;
	}

	/**
	 * Fills the result by index, so [a, null, b] becomes [A, null, B], and length 0 gives length
	 * 0.
	 */
	@Override
	public GpxDTOCaretrib[] toDTO(GpxDACCaretrib[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCaretrib[] tmp = new GpxDTOCaretrib[dacs.length];
		// The only call made on the whole batch; it comes before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCaretrib item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the array method; capacity equals the source size, and iteration order is kept.
	 */
	@Override
	public List<GpxDTOCaretrib> toDTO(List<GpxDACCaretrib> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCaretrib> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCaretrib item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list; the preparatory call and per-item toDTO match the other DTO-side batches.
	 */
	@Override
	public List<GpxDTOCaretrib> toDTOList(GpxDACCaretrib[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCaretrib> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCaretrib item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array; slot k receives the k-th item in the list's iteration order.
	 */
	@Override
	public GpxDTOCaretrib[] toDTOArray(List<GpxDACCaretrib> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCaretrib[] tmp = new GpxDTOCaretrib[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCaretrib item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC and copies every field; unlike toDTO, there is no proxy check.
	 */
	@Override
	public GpxDACCaretrib toDAC(GpxDTOCaretrib dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCaretrib d = new GpxDACCaretrib();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns each user-log DTO back into an id.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// resolve with GpxDACCacurqual.class rebuilds the reference that toDTO reduced.
		d.setCacurqual(cdtMapper.resolve(dto.getCacurqual(), GpxDACCacurqual.class));
		d.setCodGruppo(dto.getCodGruppo());
		d.setCodCella(dto.getCodCella());
		d.setImpRetrib(dto.getImpRetrib());
		d.setDesCella(dto.getDesCella());
		d.setIdPersona(dto.getIdPersona());
		d.setAnno(dto.getAnno());
		d.setMese(dto.getMese());
		// Called after all setters, so it sees the countUpd copied from the DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Element-wise toDAC with matching indexes; no batch call precedes the loop.
	 */
	@Override
	public GpxDACCaretrib[] toDAC(GpxDTOCaretrib[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCaretrib[] tmp = new GpxDACCaretrib[dtos.length];
		int i = 0;
		for (GpxDTOCaretrib item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized to dtos.size(); null entries stay null.
	 */
	@Override
	public List<GpxDACCaretrib> toDAC(List<GpxDTOCaretrib> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCaretrib> list = new ArrayList<>(dtos.size());
		for (GpxDTOCaretrib item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCaretrib> toDACList(GpxDTOCaretrib[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCaretrib> list = new ArrayList<>(dtos.length);
		for (GpxDTOCaretrib item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCaretrib[] toDACArray(List<GpxDTOCaretrib> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCaretrib[] tmp = new GpxDACCaretrib[dtos.size()];
		int i = 0;
		for (GpxDTOCaretrib item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same copies as toDAC, applied to the caller's dac, which is then returned.
	 */
	@Override
	public GpxDACCaretrib copyFieldsFromDtoToDac(GpxDTOCaretrib dto, GpxDACCaretrib dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. Otherwise dac must not be null, or the
		// first setter throws NullPointerException.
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
		dac.setCacurqual(cdtMapper.resolve(dto.getCacurqual(), GpxDACCacurqual.class));
		dac.setCodGruppo(dto.getCodGruppo());
		dac.setCodCella(dto.getCodCella());
		dac.setImpRetrib(dto.getImpRetrib());
		dac.setDesCella(dto.getDesCella());
		dac.setIdPersona(dto.getIdPersona());
		dac.setAnno(dto.getAnno());
		dac.setMese(dto.getMese());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
