/*
 * Converts GpxDACCu770sy records to GpxDTOCu770sy and back, one at a time or in arrays and lists.
 * Every collection method returns null for null input. Otherwise it fills a presized container in
 * source order through the matching single-item method, so a null element becomes a null slot.
 * DAC-to-DTO batches first pass the empty target and the whole source to
 * cdtMapper.loadUserLogCache. DTO-to-DAC conversion takes its object from cdtMapper.lookup and
 * runs the same copy sequence as copyFieldsFromDtoToDac.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sy;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770sy;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCu770sy and GpxDTOCu770sy, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCu770syMapperImpl extends GpxCu770syMapper
{

	/**
	 * Created through MapStruct's factory rather than injected, so each instance of this class
	 * holds its own CdtMapper; it handles user logs, references, proxies and lookups here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCu770sy toDTO(GpxDACCu770sy dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCu770sy gpxDTOCu770sy = new GpxDTOCu770sy();
		// A non-null result is returned as is, and none of the copies below run. Only a null
		// result lets the fresh DTO be filled and returned.
		GpxDTOCu770sy target = cdtMapper.resolveProxy(gpxDTOCu770sy, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCu770sy.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCu770sy.setCRUD(dac.getCRUD());
		gpxDTOCu770sy.setPkid(dac.getPkid());
		gpxDTOCu770sy.setDataIns(dac.getDataIns());
		// On the DAC side user ids are plain values, and here they become user-log DTOs; toDAC
		// resolves them back to Long.
		gpxDTOCu770sy.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCu770sy.setDataUpd(dac.getDataUpd());
		gpxDTOCu770sy.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCu770sy.setCountUpd(dac.getCountUpd());
		// The Cu770 reference goes through the static toCdtDTOPkLite; toDAC resolves it back into
		// a GpxDACCu770.
		gpxDTOCu770sy.setCu770(CdtMapper.toCdtDTOPkLite(dac.getCu770()));
		gpxDTOCu770sy.setCodSezione(dac.getCodSezione());
		// This runs after every setter, so it sees the fully filled DTO.
		CdtMapper.resolveToString(gpxDTOCu770sy, dac);
		return gpxDTOCu770sy;
	}

	@Override
	public GpxDTOCu770sy[] toDTO(GpxDACCu770sy[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCu770sy[] tmp = new GpxDTOCu770sy[dacs.length];
		// Called once per batch, before any element is converted, with the still-empty array and
		// the whole source.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The counter keeps each result at its source index. For example, [a, null, b] gives [dto,
		// null, dto].
		for (GpxDACCu770sy item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCu770sy> toDTO(List<GpxDACCu770sy> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCu770sy> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770sy item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCu770sy> toDTOList(GpxDACCu770sy[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCu770sy> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770sy item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCu770sy[] toDTOArray(List<GpxDACCu770sy> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCu770sy[] tmp = new GpxDTOCu770sy[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770sy item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCu770sy toDAC(GpxDTOCu770sy dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No fresh object is built here. The DAC comes from cdtMapper.lookup, and every setter
		// below writes onto that instance.
		GpxDACCu770sy d = cdtMapper.lookup(dto, GpxDACCu770sy.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCu770(cdtMapper.resolve(dto.getCu770(), GpxDACCu770.class));
		d.setCodSezione(dto.getCodSezione());
		// Runs after the plain countUpd copy, so the copies above cannot overwrite anything it
		// writes onto the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCu770sy[] toDAC(GpxDTOCu770sy[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC batches have no user-log cache step; each element goes through toDAC on its
		// own.
		GpxDACCu770sy[] tmp = new GpxDACCu770sy[dtos.length];
		int i = 0;
		for (GpxDTOCu770sy item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCu770sy> toDAC(List<GpxDTOCu770sy> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770sy> list = new ArrayList<>(dtos.size());
		for (GpxDTOCu770sy item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCu770sy> toDACList(GpxDTOCu770sy[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770sy> list = new ArrayList<>(dtos.length);
		for (GpxDTOCu770sy item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCu770sy[] toDACArray(List<GpxDTOCu770sy> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770sy[] tmp = new GpxDACCu770sy[dtos.size()];
		int i = 0;
		for (GpxDTOCu770sy item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCu770sy copyFieldsFromDtoToDac(GpxDTOCu770sy dto, GpxDACCu770sy dac) throws WebException
	{
		// Only a null dto short-circuits: it returns null and leaves dac untouched. A non-null dto
		// needs a non-null dac, because the setters below call it directly.
		if (dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCu770(cdtMapper.resolve(dto.getCu770(), GpxDACCu770.class));
		dac.setCodSezione(dto.getCodSezione());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
