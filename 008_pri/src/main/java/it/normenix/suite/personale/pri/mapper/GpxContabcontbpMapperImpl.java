/*
 * Converts between GpxDACContabcontbp and GpxDTOContabcontbp singly, in arrays and in lists;
 * beyond the audit and message fields it carries just the contabbp and contratto references. Bulk
 * methods return null on null input, size the result to the input and call toDTO or toDAC for each
 * element in order. Bulk DTO conversions first call loadUserLogCache on the whole input, while DAC
 * conversions have no such step.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabcontbp;
import it.saga.pubblici.personale.dac.GpxDACContabcontbp;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACContratto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContabcontbp and GpxDTOContabcontbp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContabcontbpMapperImpl extends GpxContabcontbpMapper
{

	/**
	 * Taken from MapStruct's Mappers factory and used by every method; the static CdtMapper
	 * helpers are called on the class, not through it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOContabcontbp toDTO(GpxDACContabcontbp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContabcontbp gpxDTOContabcontbp = new GpxDTOContabcontbp();
		// The blank DTO goes to resolveProxy with the source; when an object comes back it is the
		// result, and the field copies below never run.
		GpxDTOContabcontbp target = cdtMapper.resolveProxy(gpxDTOContabcontbp, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContabcontbp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContabcontbp.setCRUD(dac.getCRUD());
		gpxDTOContabcontbp.setPkid(dac.getPkid());
		gpxDTOContabcontbp.setDataIns(dac.getDataIns());
		// The DAC's idUtenteIns and idUtenteUpd values become user-log DTOs here; toDAC turns them
		// back with resolve(..., Long.class).
		gpxDTOContabcontbp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContabcontbp.setDataUpd(dac.getDataUpd());
		gpxDTOContabcontbp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContabcontbp.setCountUpd(dac.getCountUpd());
		// Both references become lite DTOs through toCdtDTOPkLite; toDAC resolves them to
		// GpxDACContabbp and GpxDACContratto.
		gpxDTOContabcontbp.setContabbp(CdtMapper.toCdtDTOPkLite(dac.getContabbp()));
		gpxDTOContabcontbp.setContratto(CdtMapper.toCdtDTOPkLite(dac.getContratto()));
		// Runs after every field is set, so it sees the finished DTO.
		CdtMapper.resolveToString(gpxDTOContabcontbp, dac);
		return gpxDTOContabcontbp;
	}

	@Override
	public GpxDTOContabcontbp[] toDTO(GpxDACContabcontbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabcontbp[] tmp = new GpxDTOContabcontbp[dacs.length];
		// One call on the empty array and the whole input, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabcontbp item : dacs) {
			// A null element maps to null at the same index: an input of length two with a null
			// first gives null, then a DTO.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContabcontbp> toDTO(List<GpxDACContabcontbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity only; the list starts empty and add keeps input order.
		List<GpxDTOContabcontbp> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabcontbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContabcontbp> toDTOList(GpxDACContabcontbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabcontbp> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabcontbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContabcontbp[] toDTOArray(List<GpxDACContabcontbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabcontbp[] tmp = new GpxDTOContabcontbp[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabcontbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACContabcontbp toDAC(GpxDTOContabcontbp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC for each non-null DTO; copyFieldsFromDtoToDac sets the same fields on a given
		// DAC, so both need matching edits.
		GpxDACContabcontbp d = new GpxDACContabcontbp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setContabbp(cdtMapper.resolve(dto.getContabbp(), GpxDACContabbp.class));
		d.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		// Last step, after countUpd is copied, so any change it makes stays in the result.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACContabcontbp[] toDAC(GpxDTOContabcontbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache step in this direction; null entries stay null.
		GpxDACContabcontbp[] tmp = new GpxDACContabcontbp[dtos.length];
		int i = 0;
		for (GpxDTOContabcontbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContabcontbp> toDAC(List<GpxDTOContabcontbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabcontbp> list = new ArrayList<>(dtos.size());
		for (GpxDTOContabcontbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContabcontbp> toDACList(GpxDTOContabcontbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabcontbp> list = new ArrayList<>(dtos.length);
		for (GpxDTOContabcontbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContabcontbp[] toDACArray(List<GpxDTOContabcontbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabcontbp[] tmp = new GpxDACContabcontbp[dtos.size()];
		int i = 0;
		for (GpxDTOContabcontbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACContabcontbp copyFieldsFromDtoToDac(GpxDTOContabcontbp dto, GpxDACContabcontbp dac) throws WebException
	{
		// A null DTO returns null and leaves the DAC untouched; with a non-null DTO, a null DAC
		// throws NullPointerException at the first setter.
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
		dac.setContabbp(cdtMapper.resolve(dto.getContabbp(), GpxDACContabbp.class));
		dac.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
