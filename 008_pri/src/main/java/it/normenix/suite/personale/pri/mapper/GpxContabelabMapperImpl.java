/*
 * Converts GpxDACContabelab objects, singly or in arrays and lists, into GpxDTOContabelab and
 * back. Every collection method sizes its result to the input and fills it through the
 * single-object toDTO or toDAC, so the per-field rules live in those two methods alone. Both
 * directions use the two helper mappers held in fields. The DTO direction also calls
 * cdtMapper.loadUserLogCache once per collection, before any element is converted.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabelab;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACContabelab;
import it.saga.pubblici.personale.dac.GpxDACElab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContabelab and GpxDTOContabelab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContabelabMapperImpl extends GpxContabelabMapper
{

	/**
	 * Both helper mappers are looked up once per mapper instance and reused by every call; the
	 * static CdtMapper calls below, such as toCdtDTOPkLite, need no instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOContabelab toDTO(GpxDACContabelab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContabelab gpxDTOContabelab = new GpxDTOContabelab();
		// resolveProxy gets the new empty DTO and the source; if it returns non-null, that object
		// is returned as it is and none of the field copies below run.
		GpxDTOContabelab target = cdtMapper.resolveProxy(gpxDTOContabelab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContabelab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContabelab.setCRUD(dac.getCRUD());
		gpxDTOContabelab.setPkid(dac.getPkid());
		gpxDTOContabelab.setDataIns(dac.getDataIns());
		// The insert and update user ids leave as whatever toCdtDTOUserLog builds; toDAC turns
		// them back into Long through cdtMapper.resolve.
		gpxDTOContabelab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContabelab.setDataUpd(dac.getDataUpd());
		gpxDTOContabelab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContabelab.setCountUpd(dac.getCountUpd());
		// Contab and Elab travel as lite primary-key DTOs rather than full nested DTOs; toDAC
		// resolves them back to GpxDACContab and GpxDACElab.
		gpxDTOContabelab.setContab(CdtMapper.toCdtDTOPkLite(dac.getContab()));
		gpxDTOContabelab.setElab(CdtMapper.toCdtDTOPkLite(dac.getElab()));
		// Called last, so it receives the fully filled DTO together with its source.
		CdtMapper.resolveToString(gpxDTOContabelab, dac);
		return gpxDTOContabelab;
	}

	@Override
	public GpxDTOContabelab[] toDTO(GpxDACContabelab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabelab[] tmp = new GpxDTOContabelab[dacs.length];
		// Called before the loop with the still-empty array and all sources, so it has seen every
		// element before any per-item toCdtDTOUserLog call. A null source element becomes a null
		// slot; for example, three sources with the middle one null give [dto, null, dto].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabelab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContabelab> toDTO(List<GpxDACContabelab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Same steps as the array form; the list is presized to dacs.size() and filled by add in
		// source order.
		List<GpxDTOContabelab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabelab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContabelab> toDTOList(GpxDACContabelab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabelab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabelab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContabelab[] toDTOArray(List<GpxDACContabelab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabelab[] tmp = new GpxDTOContabelab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabelab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC with no proxy check and no user-log preload, which the DTO direction has
	 * and this one does not.
	 */
	@Override
	public GpxDACContabelab toDAC(GpxDTOContabelab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContabelab d = new GpxDACContabelab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setContab(cdtMapper.resolve(dto.getContab(), GpxDACContab.class));
		d.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		// Runs after countUpd has been copied, so anything it sets on d overrides the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACContabelab[] toDAC(GpxDTOContabelab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabelab[] tmp = new GpxDACContabelab[dtos.length];
		int i = 0;
		for (GpxDTOContabelab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContabelab> toDAC(List<GpxDTOContabelab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabelab> list = new ArrayList<>(dtos.size());
		for (GpxDTOContabelab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContabelab> toDACList(GpxDTOContabelab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabelab> list = new ArrayList<>(dtos.length);
		for (GpxDTOContabelab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContabelab[] toDACArray(List<GpxDTOContabelab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabelab[] tmp = new GpxDACContabelab[dtos.size()];
		int i = 0;
		for (GpxDTOContabelab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns that same instance. A null dto returns null and
	 * leaves dac untouched; a non-null dto with a null dac throws NullPointerException at the
	 * first setter.
	 */
	@Override
	public GpxDACContabelab copyFieldsFromDtoToDac(GpxDTOContabelab dto, GpxDACContabelab dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Every field is overwritten, so a field that is null on the DTO also becomes null on dac.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setContab(cdtMapper.resolve(dto.getContab(), GpxDACContab.class));
		dac.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
