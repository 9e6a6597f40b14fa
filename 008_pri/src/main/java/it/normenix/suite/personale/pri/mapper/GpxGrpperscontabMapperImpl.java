/*
 * Translates between GpxDACGrpperscontab and GpxDTOGrpperscontab, for single records, arrays and
 * lists. The collection methods only check for null and loop over the single-record toDTO or
 * toDAC, so those methods, together with copyFieldsFromDtoToDac, decide how each field crosses.
 * Going to the DTO, a resolveProxy hit ends the mapping early. Otherwise audit user ids become
 * user-log DTOs, enteaz becomes a pk-lite DTO, the code and three description fields copy straight
 * across, and resolveToString finishes the DTO. Going to the DAC, enteaz and the user ids are
 * resolved back through cdtMapper.resolve before resolveCountUpd runs last.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpperscontab and GpxDTOGrpperscontab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpperscontabMapperImpl extends GpxGrpperscontabMapper
{

	/**
	 * Built through MapStruct's factory at construction. It handles proxy resolution, user logs,
	 * the cache and reference resolution, while the other CdtMapper helpers are used statically.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Maps the message container both ways.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOGrpperscontab toDTO(GpxDACGrpperscontab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrpperscontab gpxDTOGrpperscontab = new GpxDTOGrpperscontab();
		// If resolveProxy hands back a DTO, that object is returned at once and the new
		// gpxDTOGrpperscontab is dropped without any field being copied.
		GpxDTOGrpperscontab target = cdtMapper.resolveProxy(gpxDTOGrpperscontab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGrpperscontab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGrpperscontab.setCRUD(dac.getCRUD());
		gpxDTOGrpperscontab.setPkid(dac.getPkid());
		gpxDTOGrpperscontab.setDataIns(dac.getDataIns());
		// The audit user ids go through the instance's toCdtDTOUserLog. The matching fields in
		// toDAC come back through resolve(..., Long.class).
		gpxDTOGrpperscontab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGrpperscontab.setDataUpd(dac.getDataUpd());
		gpxDTOGrpperscontab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGrpperscontab.setCountUpd(dac.getCountUpd());
		gpxDTOGrpperscontab.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// The code and the three description fields are copied as they are in both directions,
		// with no conversion.
		gpxDTOGrpperscontab.setCodGrpperscontab(dac.getCodGrpperscontab());
		gpxDTOGrpperscontab.setDesGrpperscontab(dac.getDesGrpperscontab());
		gpxDTOGrpperscontab.setDesGrpperscontab2(dac.getDesGrpperscontab2());
		gpxDTOGrpperscontab.setDesGrpperscontab3(dac.getDesGrpperscontab3());
		// Called after all setters, so it sees every mapped field.
		CdtMapper.resolveToString(gpxDTOGrpperscontab, dac);
		return gpxDTOGrpperscontab;
	}

	/**
	 * The target array is created full of nulls and passed to loadUserLogCache with the whole
	 * source before any element is converted. The counter keeps indexes aligned: source [p, q,
	 * null] gives [toDTO(p), toDTO(q), null]. Zero length in gives zero length out.
	 */
	@Override
	public GpxDTOGrpperscontab[] toDTO(GpxDACGrpperscontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpperscontab[] tmp = new GpxDTOGrpperscontab[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpperscontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list is pre-sized for capacity but empty during the cache call. Converted elements are
	 * appended in order.
	 */
	@Override
	public List<GpxDTOGrpperscontab> toDTO(List<GpxDACGrpperscontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpperscontab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpperscontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the cache loaded first.
	 */
	@Override
	public List<GpxDTOGrpperscontab> toDTOList(GpxDACGrpperscontab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpperscontab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpperscontab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array is sized from the list up front and filled by position.
	 */
	@Override
	public GpxDTOGrpperscontab[] toDTOArray(List<GpxDACGrpperscontab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpperscontab[] tmp = new GpxDTOGrpperscontab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpperscontab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC. The user ids resolve to Long, enteaz resolves to GpxDACEnteaz, and the
	 * code and description fields copy across. resolveCountUpd is called after countUpd has been
	 * copied, so it sees both objects fully populated.
	 */
	@Override
	public GpxDACGrpperscontab toDAC(GpxDTOGrpperscontab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpperscontab d = new GpxDACGrpperscontab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodGrpperscontab(dto.getCodGrpperscontab());
		d.setDesGrpperscontab(dto.getDesGrpperscontab());
		d.setDesGrpperscontab2(dto.getDesGrpperscontab2());
		d.setDesGrpperscontab3(dto.getDesGrpperscontab3());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No user-log cache in this direction. Each output slot holds toDAC of the matching input,
	 * with null for null.
	 */
	@Override
	public GpxDACGrpperscontab[] toDAC(GpxDTOGrpperscontab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpperscontab[] tmp = new GpxDACGrpperscontab[dtos.length];
		int i = 0;
		for (GpxDTOGrpperscontab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * An empty list gives an empty list, and null gives null.
	 */
	@Override
	public List<GpxDACGrpperscontab> toDAC(List<GpxDTOGrpperscontab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpperscontab> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrpperscontab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, appended in array order.
	 */
	@Override
	public List<GpxDACGrpperscontab> toDACList(GpxDTOGrpperscontab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpperscontab> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrpperscontab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, sized from the list and filled by position.
	 */
	@Override
	public GpxDACGrpperscontab[] toDACArray(List<GpxDTOGrpperscontab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpperscontab[] tmp = new GpxDACGrpperscontab[dtos.size()];
		int i = 0;
		for (GpxDTOGrpperscontab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the toDAC field set into the given dac and returns it. The return is null only when
	 * dto is null, in which case dac is not touched. Passing a null dac with a non-null dto fails
	 * at the first setter.
	 */
	@Override
	public GpxDACGrpperscontab copyFieldsFromDtoToDac(GpxDTOGrpperscontab dto, GpxDACGrpperscontab dac) throws WebException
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
		dac.setCodGrpperscontab(dto.getCodGrpperscontab());
		dac.setDesGrpperscontab(dto.getDesGrpperscontab());
		dac.setDesGrpperscontab2(dto.getDesGrpperscontab2());
		dac.setDesGrpperscontab3(dto.getDesGrpperscontab3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
