/*
 * Maps GpxDACGrpvox to GpxDTOGrpvox and back, one record at a time or in arrays and lists. Each
 * collection method only guards against a null container and runs the single-record toDTO or toDAC
 * per element, so the mapping rules sit in those two methods and in copyFieldsFromDtoToDac.
 * Besides messages and audit data, the record carries just four references (vervoce, valgrvox,
 * tpgrvox, enteaz). These travel as pk-lite DTOs outward and are resolved back to their DAC
 * classes inward. The DTO side can be short-circuited by resolveProxy and ends with
 * resolveToString; the DAC side ends with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpvox;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVervoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpvox and GpxDTOGrpvox, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpvoxMapperImpl extends GpxGrpvoxMapper
{

	/**
	 * Obtained from MapStruct's factory when the mapper is created. Instance calls go through it,
	 * while toCdtDTOPkLite, resolveToString and resolveCountUpd are static.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the message container in each direction.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOGrpvox toDTO(GpxDACGrpvox dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrpvox gpxDTOGrpvox = new GpxDTOGrpvox();
		// A non-null resolveProxy result is returned directly. The new gpxDTOGrpvox is then
		// discarded and no field below is copied.
		GpxDTOGrpvox target = cdtMapper.resolveProxy(gpxDTOGrpvox, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGrpvox.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGrpvox.setCRUD(dac.getCRUD());
		gpxDTOGrpvox.setPkid(dac.getPkid());
		gpxDTOGrpvox.setDataIns(dac.getDataIns());
		// The audit user ids become user-log DTOs through the cdtMapper instance. In toDAC they
		// return through resolve(..., Long.class).
		gpxDTOGrpvox.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGrpvox.setDataUpd(dac.getDataUpd());
		gpxDTOGrpvox.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGrpvox.setCountUpd(dac.getCountUpd());
		// Each of the four references is reduced to a pk-lite DTO by the static helper. toDAC
		// resolves them to GpxDACVervoce, GpxDACValgrvox, GpxDACTpgrvox and GpxDACEnteaz
		// respectively.
		gpxDTOGrpvox.setVervoce(CdtMapper.toCdtDTOPkLite(dac.getVervoce()));
		gpxDTOGrpvox.setValgrvox(CdtMapper.toCdtDTOPkLite(dac.getValgrvox()));
		gpxDTOGrpvox.setTpgrvox(CdtMapper.toCdtDTOPkLite(dac.getTpgrvox()));
		gpxDTOGrpvox.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// Runs after the last setter so that it acts on the complete DTO.
		CdtMapper.resolveToString(gpxDTOGrpvox, dac);
		return gpxDTOGrpvox;
	}

	/**
	 * The output array is allocated with null slots and given to loadUserLogCache with the full
	 * source before the loop. Indexes stay aligned, and a null element stays null: [null, g] gives
	 * [null, toDTO(g)]. An empty array returns an empty array.
	 */
	@Override
	public GpxDTOGrpvox[] toDTO(GpxDACGrpvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpvox[] tmp = new GpxDTOGrpvox[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list's capacity matches the source, but the list is empty when the cache is loaded.
	 * Elements are appended in order.
	 */
	@Override
	public List<GpxDTOGrpvox> toDTO(List<GpxDACGrpvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpvox> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpvox item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, cache first.
	 */
	@Override
	public List<GpxDTOGrpvox> toDTOList(GpxDACGrpvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpvox> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpvox item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The length is taken from the list and slots are filled by position.
	 */
	@Override
	public GpxDTOGrpvox[] toDTOArray(List<GpxDACGrpvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpvox[] tmp = new GpxDTOGrpvox[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC. The user ids resolve to Long, the four references resolve to their DAC
	 * classes, and the remaining fields copy across. resolveCountUpd runs last, after countUpd has
	 * been copied, so it sees both finished objects.
	 */
	@Override
	public GpxDACGrpvox toDAC(GpxDTOGrpvox dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpvox d = new GpxDACGrpvox();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setVervoce(cdtMapper.resolve(dto.getVervoce(), GpxDACVervoce.class));
		d.setValgrvox(cdtMapper.resolve(dto.getValgrvox(), GpxDACValgrvox.class));
		d.setTpgrvox(cdtMapper.resolve(dto.getTpgrvox(), GpxDACTpgrvox.class));
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No cache call on the DAC side. Positions are kept, with null for null.
	 */
	@Override
	public GpxDACGrpvox[] toDAC(GpxDTOGrpvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpvox[] tmp = new GpxDACGrpvox[dtos.length];
		int i = 0;
		for (GpxDTOGrpvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * An empty list returns an empty list.
	 */
	@Override
	public List<GpxDACGrpvox> toDAC(List<GpxDTOGrpvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpvox> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrpvox item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, in array order.
	 */
	@Override
	public List<GpxDACGrpvox> toDACList(GpxDTOGrpvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpvox> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrpvox item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, filled by position.
	 */
	@Override
	public GpxDACGrpvox[] toDACArray(List<GpxDTOGrpvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpvox[] tmp = new GpxDACGrpvox[dtos.size()];
		int i = 0;
		for (GpxDTOGrpvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the toDAC field set and returns the same object. A null dto
	 * returns null and leaves dac unchanged. A null dac with a non-null dto fails at the first
	 * setter.
	 */
	@Override
	public GpxDACGrpvox copyFieldsFromDtoToDac(GpxDTOGrpvox dto, GpxDACGrpvox dac) throws WebException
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
		dac.setVervoce(cdtMapper.resolve(dto.getVervoce(), GpxDACVervoce.class));
		dac.setValgrvox(cdtMapper.resolve(dto.getValgrvox(), GpxDACValgrvox.class));
		dac.setTpgrvox(cdtMapper.resolve(dto.getTpgrvox(), GpxDACTpgrvox.class));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
