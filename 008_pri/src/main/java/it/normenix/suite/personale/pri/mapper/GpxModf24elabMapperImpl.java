/*
 * Converts Modf24elab records between the persistence object and the DTO, singly and as arrays and
 * lists. Besides the audit fields it carries one reference kept as a key object, a nested elab
 * value converted through GpxElaborazioniMapper, and two plain section fields. The DTO-bound
 * batches call loadUserLogCache once, then loop over the single-item toDTO. The DAC-bound batches
 * loop over toDAC alone.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24elab;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.dac.GpxDACModf24elab;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACModf24elab and GpxDTOModf24elab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxModf24elabMapperImpl extends GpxModf24elabMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Converts the nested elab value in both directions; unlike the modf24 reference, it is mapped
	 * as a whole object by its own mapper rather than reduced to a key.
	 */
	private final GpxElaborazioniMapper gpxElaborazioniMapper = Mappers.getMapper(GpxElaborazioniMapper.class);

	@Override
	public GpxDTOModf24elab toDTO(GpxDACModf24elab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOModf24elab gpxDTOModf24elab = new GpxDTOModf24elab();
		// A non-null result from resolveProxy is returned in place of the fresh DTO, skipping all
		// setters and resolveToString.
		GpxDTOModf24elab target = cdtMapper.resolveProxy(gpxDTOModf24elab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOModf24elab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOModf24elab.setCRUD(dac.getCRUD());
		gpxDTOModf24elab.setPkid(dac.getPkid());
		gpxDTOModf24elab.setDataIns(dac.getDataIns());
		// The user ids become user-log DTOs here; toDAC turns them back with resolve(...,
		// Long.class).
		gpxDTOModf24elab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOModf24elab.setDataUpd(dac.getDataUpd());
		gpxDTOModf24elab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOModf24elab.setCountUpd(dac.getCountUpd());
		gpxDTOModf24elab.setModf24(CdtMapper.toCdtDTOPkLite(dac.getModf24()));
		// The nested elab takes one GpxElaborazioniMapper.toDTO call per record, so a batch of n
		// records makes n such calls.
		gpxDTOModf24elab.setElab(gpxElaborazioniMapper.toDTO(dac.getElab()));
		gpxDTOModf24elab.setCodSezioni(dac.getCodSezioni());
		gpxDTOModf24elab.setDesSezioni(dac.getDesSezioni());
		// Reached only when resolveProxy returned null, after all fields are set.
		CdtMapper.resolveToString(gpxDTOModf24elab, dac);
		return gpxDTOModf24elab;
	}

	/**
	 * Example: two records where the second is null give a two-slot array holding one DTO and then
	 * null.
	 */
	@Override
	public GpxDTOModf24elab[] toDTO(GpxDACModf24elab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOModf24elab[] tmp = new GpxDTOModf24elab[dacs.length];
		// Called once with the empty array and all sources, before the first toDTO call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACModf24elab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOModf24elab> toDTO(List<GpxDACModf24elab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24elab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24elab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOModf24elab> toDTOList(GpxDACModf24elab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOModf24elab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACModf24elab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOModf24elab[] toDTOArray(List<GpxDACModf24elab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array is sized from dacs.size() before the loop, and i fills it in iteration order.
		GpxDTOModf24elab[] tmp = new GpxDTOModf24elab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACModf24elab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always creates a new persistence object; there is no proxy check in this direction.
	 */
	@Override
	public GpxDACModf24elab toDAC(GpxDTOModf24elab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACModf24elab d = new GpxDACModf24elab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setModf24(cdtMapper.resolve(dto.getModf24(), GpxDACModf24.class));
		// Mirrors the toDTO step: the whole elab DTO goes back through GpxElaborazioniMapper.toDAC
		// rather than cdtMapper.resolve.
		d.setElab(gpxElaborazioniMapper.toDAC(dto.getElab()));
		d.setCodSezioni(dto.getCodSezioni());
		d.setDesSezioni(dto.getDesSezioni());
		// Last step, after countUpd was copied directly, so it sees both finished objects.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound batches make no loadUserLogCache call; each element goes straight to toDAC.
	 */
	@Override
	public GpxDACModf24elab[] toDAC(GpxDTOModf24elab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24elab[] tmp = new GpxDACModf24elab[dtos.length];
		int i = 0;
		for (GpxDTOModf24elab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACModf24elab> toDAC(List<GpxDTOModf24elab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24elab> list = new ArrayList<>(dtos.size());
		for (GpxDTOModf24elab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACModf24elab> toDACList(GpxDTOModf24elab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACModf24elab> list = new ArrayList<>(dtos.length);
		for (GpxDTOModf24elab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACModf24elab[] toDACArray(List<GpxDTOModf24elab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACModf24elab[] tmp = new GpxDACModf24elab[dtos.size()];
		int i = 0;
		for (GpxDTOModf24elab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the same steps as toDAC and returns it. A null dto returns null
	 * without touching dac. Otherwise dac must be non-null, or the first setter throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACModf24elab copyFieldsFromDtoToDac(GpxDTOModf24elab dto, GpxDACModf24elab dac) throws WebException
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
		dac.setModf24(cdtMapper.resolve(dto.getModf24(), GpxDACModf24.class));
		dac.setElab(gpxElaborazioniMapper.toDAC(dto.getElab()));
		dac.setCodSezioni(dto.getCodSezioni());
		dac.setDesSezioni(dto.getDesSezioni());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

