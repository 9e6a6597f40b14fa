/*
 * Converts GpxDACCategprev records to GpxDTOCategprev and back, for single items, arrays and
 * lists, carrying the audit fields plus DesCategprev and CodCategprev. Every collection method
 * delegates each element, in input order, to the single-item conversion, so nulls stay null at the
 * same position. Only the DTO-bound collections call cdtMapper.loadUserLogCache, once and before
 * the loop. A single-item toDTO either returns what resolveProxy supplies or fills a new DTO and
 * finishes with resolveToString. toDAC and copyFieldsFromDtoToDac finish with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCategprev;
import it.saga.pubblici.personale.dac.GpxDACCategprev;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCategprev and GpxDTOCategprev, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCategprevMapperImpl extends GpxCategprevMapper
{

	/**
	 * Holds proxy resolution, user-log conversion, the batch loader and resolve, used by every
	 * call on this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCategprev toDTO(GpxDACCategprev dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCategprev gpxDTOCategprev = new GpxDTOCategprev();
		// A non-null result here wins outright. The copies below and resolveToString do not run
		// for that record.
		GpxDTOCategprev target = cdtMapper.resolveProxy(gpxDTOCategprev, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCategprev.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCategprev.setCRUD(dac.getCRUD());
		gpxDTOCategprev.setPkid(dac.getPkid());
		gpxDTOCategprev.setDataIns(dac.getDataIns());
		// Audit users turn into user-log DTOs here. The reverse methods convert them back to Long
		// ids through resolve.
		gpxDTOCategprev.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCategprev.setDataUpd(dac.getDataUpd());
		gpxDTOCategprev.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCategprev.setCountUpd(dac.getCountUpd());
		gpxDTOCategprev.setDesCategprev(dac.getDesCategprev());
		gpxDTOCategprev.setCodCategprev(dac.getCodCategprev());
		// Placed after all setters, so it works on a fully populated DTO.
		CdtMapper.resolveToString(gpxDTOCategprev, dac);
		return gpxDTOCategprev;
	}

	@Override
	public GpxDTOCategprev[] toDTO(GpxDACCategprev[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCategprev[] tmp = new GpxDTOCategprev[dacs.length];
		// Invoked once per batch on the empty target array, before any element goes through toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Keeps positions aligned. For example, a three-element input with a null at index 1 gives
		// a three-element output with null at index 1.
		int i = 0;
		for (GpxDACCategprev item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCategprev> toDTO(List<GpxDACCategprev> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCategprev> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCategprev item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCategprev> toDTOList(GpxDACCategprev[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCategprev> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCategprev item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCategprev[] toDTOArray(List<GpxDACCategprev> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCategprev[] tmp = new GpxDTOCategprev[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCategprev item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCategprev toDAC(GpxDTOCategprev dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This direction has no proxy shortcut: each non-null DTO always produces a new DAC.
		GpxDACCategprev d = new GpxDACCategprev();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesCategprev(dto.getDesCategprev());
		d.setCodCategprev(dto.getCodCategprev());
		// Follows the plain countUpd copy, so any value it sets on the DAC is the one that
		// remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCategprev[] toDAC(GpxDTOCategprev[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound collections skip the batch loader and only map element by element.
		GpxDACCategprev[] tmp = new GpxDACCategprev[dtos.length];
		int i = 0;
		for (GpxDTOCategprev item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCategprev> toDAC(List<GpxDTOCategprev> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCategprev> list = new ArrayList<>(dtos.size());
		for (GpxDTOCategprev item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCategprev> toDACList(GpxDTOCategprev[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCategprev> list = new ArrayList<>(dtos.length);
		for (GpxDTOCategprev item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCategprev[] toDACArray(List<GpxDTOCategprev> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCategprev[] tmp = new GpxDACCategprev[dtos.size()];
		int i = 0;
		for (GpxDTOCategprev item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCategprev copyFieldsFromDtoToDac(GpxDTOCategprev dto, GpxDACCategprev dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The dac argument must be non-null whenever dto is non-null. Its fields are replaced in
		// place, and the same object is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDesCategprev(dto.getDesCategprev());
		dac.setCodCategprev(dto.getCodCategprev());
		// Same closing step as toDAC, applied to the caller's DAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
