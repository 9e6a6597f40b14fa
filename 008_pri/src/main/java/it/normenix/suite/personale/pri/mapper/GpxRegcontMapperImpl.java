/*
 * Converts calculation rules between GpxDACRegcont and GpxDTORegcont in both directions, for
 * single items, arrays and lists. Unlike the form mapping of the same DAC, the kind of rule
 * travels as a full object through GpxTpregcontrMapper in each direction, and desSearch is copied
 * as it is. The sector becomes a key reference going out and is resolved by cdtMapper coming back.
 * Plural methods delegate each element to toDTO or toDAC, keeping length and order, and only the
 * DTO direction calls loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORegcont;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSettore;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRegcont and GpxDTORegcont, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRegcontMapperImpl extends GpxRegcontMapper
{

	/**
	 * Three helper mappers obtained per instance through Mappers.getMapper; the third one converts
	 * the kind of rule.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxTpregcontrMapper gpxTpregcontrMapper = Mappers.getMapper(GpxTpregcontrMapper.class);

	/**
	 * Builds one DTO. A non-null result from cdtMapper.resolveProxy is returned in its place, and
	 * the copies below are skipped.
	 */
	@Override
	public GpxDTORegcont toDTO(GpxDACRegcont dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORegcont gpxDTORegcont = new GpxDTORegcont();
		GpxDTORegcont target = cdtMapper.resolveProxy(gpxDTORegcont, dac);
		if (target != null) {
			return target;
		}
		gpxDTORegcont.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORegcont.setCRUD(dac.getCRUD());
		gpxDTORegcont.setPkid(dac.getPkid());
		gpxDTORegcont.setDataIns(dac.getDataIns());
		gpxDTORegcont.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORegcont.setDataUpd(dac.getDataUpd());
		gpxDTORegcont.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORegcont.setCountUpd(dac.getCountUpd());
		gpxDTORegcont.setSettore(CdtMapper.toCdtDTOPkLite(dac.getSettore()));
		// The kind of rule is a nested object here, not a key reference: the DTO gets whatever the
		// nested mapper builds from the DAC's value.
		gpxDTORegcont.setTpregcontr(gpxTpregcontrMapper.toDTO(dac.getTpregcontr()));
		gpxDTORegcont.setDtainizio(dac.getDtainizio());
		// desSearch is copied unchanged, not recomputed.
		gpxDTORegcont.setDesSearch(dac.getDesSearch());
		// Kept last, so it sees every field already set.
		CdtMapper.resolveToString(gpxDTORegcont, dac);
		return gpxDTORegcont;
	}

	/**
	 * Array form. loadUserLogCache receives the empty result and all sources before the loop, and
	 * a null element gives a null slot: {a, null} becomes {A, null}.
	 */
	@Override
	public GpxDTORegcont[] toDTO(GpxDACRegcont[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegcont[] tmp = new GpxDTORegcont[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcont item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form with the same steps, sized to dacs.size().
	 */
	@Override
	public List<GpxDTORegcont> toDTO(List<GpxDACRegcont> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegcont> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcont item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the pre-loop loadUserLogCache call.
	 */
	@Override
	public List<GpxDTORegcont> toDTOList(GpxDACRegcont[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORegcont> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRegcont item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out; i counts the slot being filled.
	 */
	@Override
	public GpxDTORegcont[] toDTOArray(List<GpxDACRegcont> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORegcont[] tmp = new GpxDTORegcont[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRegcont item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with the sector resolved to GpxDACSettore and the user ids resolved to
	 * Long.
	 */
	@Override
	public GpxDACRegcont toDAC(GpxDTORegcont dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRegcont d = new GpxDACRegcont();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		// The nested mapper builds the kind of rule from the DTO alone, with no storage read,
		// unlike storedTpregcontr in the form mapping.
		d.setTpregcontr(gpxTpregcontrMapper.toDAC(dto.getTpregcontr()));
		d.setDtainizio(dto.getDtainizio());
		d.setDesSearch(dto.getDesSearch());
		// Called after countUpd is copied, so a value it writes is not overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-direction plural methods skip loadUserLogCache. They keep length and order, and map
	 * a null element to null.
	 */
	@Override
	public GpxDACRegcont[] toDAC(GpxDTORegcont[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcont[] tmp = new GpxDACRegcont[dtos.length];
		int i = 0;
		for (GpxDTORegcont item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRegcont> toDAC(List<GpxDTORegcont> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcont> list = new ArrayList<>(dtos.size());
		for (GpxDTORegcont item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRegcont> toDACList(GpxDTORegcont[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRegcont> list = new ArrayList<>(dtos.length);
		for (GpxDTORegcont item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRegcont[] toDACArray(List<GpxDTORegcont> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRegcont[] tmp = new GpxDACRegcont[dtos.size()];
		int i = 0;
		for (GpxDTORegcont item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes toDAC's fields onto the given dac and returns it, desSearch included. A null dto
	 * returns null with dac untouched. A null dac with a non-null dto throws NullPointerException
	 * at the first setter.
	 */
	@Override
	public GpxDACRegcont copyFieldsFromDtoToDac(GpxDTORegcont dto, GpxDACRegcont dac) throws WebException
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
		dac.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		dac.setTpregcontr(gpxTpregcontrMapper.toDAC(dto.getTpregcontr()));
		dac.setDtainizio(dto.getDtainizio());
		dac.setDesSearch(dto.getDesSearch());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
