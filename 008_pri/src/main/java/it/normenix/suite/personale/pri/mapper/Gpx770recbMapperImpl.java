/*
 * Converts 770 recb records between GpxDAC770recb and GpxDTO770recb, singly or in bulk, in both
 * directions. The entity reference enteaz is carried in the DTO as a light key object from
 * CdtMapper.toCdtDTOPkLite. On the way back it is turned into a GpxDACEnteaz through
 * cdtMapper.resolve. Bulk methods delegate to the single-item ones, and only the DTO-bound
 * direction loads the user-log cache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770recb;
import it.saga.pubblici.personale.dac.GpxDAC770recb;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDAC770recb and GpxDTO770recb, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx770recbMapperImpl extends Gpx770recbMapper
{

	/**
	 * Helper mappers are fetched once per mapper instance and used by all single-item conversions.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null input returns null. If cdtMapper.resolveProxy returns a DTO, it is returned at once,
	 * and enteaz and the other fields are not copied.
	 */
	@Override
	public GpxDTO770recb toDTO(GpxDAC770recb dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTO770recb gpxDTO770recb = new GpxDTO770recb();
		GpxDTO770recb target = cdtMapper.resolveProxy(gpxDTO770recb, dac);
		if (target != null) {
			return target;
		}
		gpxDTO770recb.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO770recb.setCRUD(dac.getCRUD());
		gpxDTO770recb.setPkid(dac.getPkid());
		gpxDTO770recb.setDataIns(dac.getDataIns());
		gpxDTO770recb.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO770recb.setDataUpd(dac.getDataUpd());
		gpxDTO770recb.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO770recb.setCountUpd(dac.getCountUpd());
		// The referenced entity is reduced to a key-only DTO through the static helper rather than
		// being mapped in full.
		gpxDTO770recb.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTO770recb.setCodFornitura770(dac.getCodFornitura770());
		gpxDTO770recb.setFlgFirma(dac.getFlgFirma());
		// Called after every setter, so it sees the filled DTO, including enteaz.
		CdtMapper.resolveToString(gpxDTO770recb, dac);
		return gpxDTO770recb;
	}

	/**
	 * Output keeps the input length and order, and null records give null slots. The cache is
	 * loaded from the whole source before the loop.
	 */
	@Override
	public GpxDTO770recb[] toDTO(GpxDAC770recb[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770recb[] tmp = new GpxDTO770recb[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC770recb item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same steps for lists: cache first, then one toDTO per element.
	 */
	@Override
	public List<GpxDTO770recb> toDTO(List<GpxDAC770recb> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770recb> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC770recb item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the cache loaded before converting.
	 */
	@Override
	public List<GpxDTO770recb> toDTOList(GpxDAC770recb[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770recb> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDAC770recb item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out, filled by index in list order.
	 */
	@Override
	public GpxDTO770recb[] toDTOArray(List<GpxDAC770recb> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770recb[] tmp = new GpxDTO770recb[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDAC770recb item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new record from a non-null DTO. The key object for enteaz is resolved to a
	 * GpxDACEnteaz and the user ids to Long. resolveCountUpd is the last step.
	 */
	@Override
	public GpxDAC770recb toDAC(GpxDTO770recb dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDAC770recb d = new GpxDAC770recb();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodFornitura770(dto.getCodFornitura770());
		d.setFlgFirma(dto.getFlgFirma());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Converts each DTO in order with toDAC; no cache step runs in this direction.
	 */
	@Override
	public GpxDAC770recb[] toDAC(GpxDTO770recb[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC770recb[] tmp = new GpxDAC770recb[dtos.length];
		int i = 0;
		for (GpxDTO770recb item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form: one toDAC per element, in order.
	 */
	@Override
	public List<GpxDAC770recb> toDAC(List<GpxDTO770recb> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC770recb> list = new ArrayList<>(dtos.size());
		for (GpxDTO770recb item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * An array of DTOs becomes a list.
	 */
	@Override
	public List<GpxDAC770recb> toDACList(GpxDTO770recb[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDAC770recb> list = new ArrayList<>(dtos.length);
		for (GpxDTO770recb item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * A list of DTOs becomes an array of the same size.
	 */
	@Override
	public GpxDAC770recb[] toDACArray(List<GpxDTO770recb> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDAC770recb[] tmp = new GpxDAC770recb[dtos.size()];
		int i = 0;
		for (GpxDTO770recb item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null DTO returns null and changes nothing. Otherwise it overwrites the given dac, which
	 * must be non-null, with the same values toDAC would set, including the resolved enteaz, and
	 * returns that dac.
	 */
	@Override
	public GpxDAC770recb copyFieldsFromDtoToDac(GpxDTO770recb dto, GpxDAC770recb dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setCodFornitura770(dto.getCodFornitura770());
		dac.setFlgFirma(dto.getFlgFirma());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
