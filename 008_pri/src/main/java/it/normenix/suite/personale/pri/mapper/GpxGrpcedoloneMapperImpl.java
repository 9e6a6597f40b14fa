/*
 * Converts GpxDACGrpcedolone to GpxDTOGrpcedolone and back, one at a time or in arrays and lists,
 * and copies DTO fields onto an existing DAC. Besides the audit fields and three plain values, the
 * record carries two references, entecontr and grppaga. Toward the DTO, these references shrink to
 * light key objects through the static CdtMapper.toCdtDTOPkLite. Toward the DAC, cdtMapper.resolve
 * turns them back into GpxDACEntecontr and GpxDACGrppaga. Every collection method delegates each
 * element to the single-record method, and only the DTO side preloads the batch with
 * loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpcedolone and GpxDTOGrpcedolone, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpcedoloneMapperImpl extends GpxGrpcedoloneMapper
{

	/**
	 * These helper mapper instances are obtained from the MapStruct factory once for each instance
	 * of this class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null input gives null output. A non-null input is first checked through resolveProxy.
	 */
	@Override
	public GpxDTOGrpcedolone toDTO(GpxDACGrpcedolone dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrpcedolone gpxDTOGrpcedolone = new GpxDTOGrpcedolone();
		// When resolveProxy yields an object, that object is the whole result and the field copies
		// below are skipped.
		GpxDTOGrpcedolone target = cdtMapper.resolveProxy(gpxDTOGrpcedolone, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGrpcedolone.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGrpcedolone.setCRUD(dac.getCRUD());
		gpxDTOGrpcedolone.setPkid(dac.getPkid());
		gpxDTOGrpcedolone.setDataIns(dac.getDataIns());
		// Audit user ids become user log objects. The dates and countUpd are copied as they are.
		gpxDTOGrpcedolone.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGrpcedolone.setDataUpd(dac.getDataUpd());
		gpxDTOGrpcedolone.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGrpcedolone.setCountUpd(dac.getCountUpd());
		// Only the key-level view of each referenced record is placed on the DTO, built by the
		// static toCdtDTOPkLite.
		gpxDTOGrpcedolone.setEntecontr(CdtMapper.toCdtDTOPkLite(dac.getEntecontr()));
		gpxDTOGrpcedolone.setGrppaga(CdtMapper.toCdtDTOPkLite(dac.getGrppaga()));
		// qtaAnnoelab, desGruppoced and codStato are copied unchanged in both directions.
		gpxDTOGrpcedolone.setQtaAnnoelab(dac.getQtaAnnoelab());
		gpxDTOGrpcedolone.setDesGruppoced(dac.getDesGruppoced());
		gpxDTOGrpcedolone.setCodStato(dac.getCodStato());
		// This comes after all the setters, so it works on the complete DTO.
		CdtMapper.resolveToString(gpxDTOGrpcedolone, dac);
		return gpxDTOGrpcedolone;
	}

	/**
	 * For an input of {a, b, null}, the output is three DTOs in the same order, the last one null.
	 */
	@Override
	public GpxDTOGrpcedolone[] toDTO(GpxDACGrpcedolone[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpcedolone[] tmp = new GpxDTOGrpcedolone[dacs.length];
		// This runs once per batch, before the loop, so the per-element user log conversions can
		// use whatever it prepares. An empty array still triggers it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpcedolone item : dacs) {
			// Each slot is filled at the index of its source element.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list form: preload once, then one add per element in iteration order.
	 */
	@Override
	public List<GpxDTOGrpcedolone> toDTO(List<GpxDACGrpcedolone> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpcedolone> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpcedolone item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The list is sized to the array length.
	 */
	@Override
	public List<GpxDTOGrpcedolone> toDTOList(GpxDACGrpcedolone[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpcedolone> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpcedolone item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array has exactly dacs.size() slots.
	 */
	@Override
	public GpxDTOGrpcedolone[] toDTOArray(List<GpxDACGrpcedolone> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpcedolone[] tmp = new GpxDTOGrpcedolone[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpcedolone item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check and no preload.
	 */
	@Override
	public GpxDACGrpcedolone toDAC(GpxDTOGrpcedolone dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpcedolone d = new GpxDACGrpcedolone();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve turns user log objects back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each reference is resolved from the DTO's key object to the DAC type named in the call.
		d.setEntecontr(cdtMapper.resolve(dto.getEntecontr(), GpxDACEntecontr.class));
		d.setGrppaga(cdtMapper.resolve(dto.getGrppaga(), GpxDACGrppaga.class));
		d.setQtaAnnoelab(dto.getQtaAnnoelab());
		d.setDesGruppoced(dto.getDesGruppoced());
		d.setCodStato(dto.getCodStato());
		// This is the final step, after the verbatim countUpd copy, so the copy cannot overwrite
		// what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each DTO goes through toDAC at its own index, and null entries stay null.
	 */
	@Override
	public GpxDACGrpcedolone[] toDAC(GpxDTOGrpcedolone[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpcedolone[] tmp = new GpxDACGrpcedolone[dtos.length];
		int i = 0;
		for (GpxDTOGrpcedolone item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list version of the loop above, presized to the input.
	 */
	@Override
	public List<GpxDACGrpcedolone> toDAC(List<GpxDTOGrpcedolone> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpcedolone> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrpcedolone item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with order kept.
	 */
	@Override
	public List<GpxDACGrpcedolone> toDACList(GpxDTOGrpcedolone[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpcedolone> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrpcedolone item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, with order kept.
	 */
	@Override
	public GpxDACGrpcedolone[] toDACArray(List<GpxDTOGrpcedolone> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpcedolone[] tmp = new GpxDACGrpcedolone[dtos.size()];
		int i = 0;
		for (GpxDTOGrpcedolone item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac and returns it. A null dto returns null without touching dac. A null
	 * dac paired with a non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACGrpcedolone copyFieldsFromDtoToDac(GpxDTOGrpcedolone dto, GpxDACGrpcedolone dac) throws WebException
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
		// Both references are resolved exactly as in toDAC. Dac fields not assigned here keep
		// their current values.
		dac.setEntecontr(cdtMapper.resolve(dto.getEntecontr(), GpxDACEntecontr.class));
		dac.setGrppaga(cdtMapper.resolve(dto.getGrppaga(), GpxDACGrppaga.class));
		dac.setQtaAnnoelab(dto.getQtaAnnoelab());
		dac.setDesGruppoced(dto.getDesGruppoced());
		dac.setCodStato(dto.getCodStato());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
