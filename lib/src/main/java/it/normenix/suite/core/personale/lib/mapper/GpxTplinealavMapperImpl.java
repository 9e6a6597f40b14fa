/*
 * Converts GpxDACTplinealav objects to GpxDTOTplinealav and back, one at a time or as arrays and
 * lists. Each batch method loops over its input and calls the single-object toDTO or toDAC, so
 * field handling lives only in those two methods. DTO-bound batches call
 * cdtMapper.loadUserLogCache once with the whole input before the loop, and DAC-bound batches skip
 * that call. Both helper mappers are instance fields used by every method.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTplinealav and GpxDTOTplinealav, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTplinealavMapperImpl extends GpxTplinealavMapper
{

	/**
	 * Used for every instance-level CdtMapper call; resolveToString and resolveCountUpd are
	 * invoked statically instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTplinealav toDTO(GpxDACTplinealav dac) throws WebException
	{
		// Returning null here is what turns a null array or list element into a null entry in the
		// batch results.
		if (dac == null) {
			return null;
		}
		GpxDTOTplinealav gpxDTOTplinealav = new GpxDTOTplinealav();
		// When resolveProxy returns non-null, that object is the answer and the copies below are
		// skipped entirely.
		GpxDTOTplinealav target = cdtMapper.resolveProxy(gpxDTOTplinealav, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTplinealav.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTplinealav.setCRUD(dac.getCRUD());
		gpxDTOTplinealav.setPkid(dac.getPkid());
		gpxDTOTplinealav.setDataIns(dac.getDataIns());
		// User values go through toCdtDTOUserLog rather than a plain copy; in batches,
		// loadUserLogCache has already been called before this point.
		gpxDTOTplinealav.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTplinealav.setDataUpd(dac.getDataUpd());
		gpxDTOTplinealav.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTplinealav.setCountUpd(dac.getCountUpd());
		gpxDTOTplinealav.setCodTplinealav(dac.getCodTplinealav());
		gpxDTOTplinealav.setDesTplinealav(dac.getDesTplinealav());
		// Kept after all setters so that it works on the completed DTO.
		CdtMapper.resolveToString(gpxDTOTplinealav, dac);
		return gpxDTOTplinealav;
	}

	@Override
	public GpxDTOTplinealav[] toDTO(GpxDACTplinealav[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array matches the source length and each index i receives the conversion of dacs[i].
		GpxDTOTplinealav[] tmp = new GpxDTOTplinealav[dacs.length];
		// One call per batch, made before any element conversion while tmp holds only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTplinealav item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTplinealav> toDTO(List<GpxDACTplinealav> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is preset to the source size; the result keeps the source order.
		List<GpxDTOTplinealav> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTplinealav item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTplinealav> toDTOList(GpxDACTplinealav[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTplinealav> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTplinealav item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTplinealav[] toDTOArray(List<GpxDACTplinealav> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized from the list, then filled by a running index in iteration order.
		GpxDTOTplinealav[] tmp = new GpxDTOTplinealav[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTplinealav item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTplinealav toDAC(GpxDTOTplinealav dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Built with the constructor here, so no existing DAC instance is looked up.
		GpxDACTplinealav d = new GpxDACTplinealav();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The DTO's user values are resolved to Long for the DAC; no user-log cache step applies
		// in this direction.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTplinealav(dto.getCodTplinealav());
		d.setDesTplinealav(dto.getDesTplinealav());
		// Runs after setCountUpd, so anything it sets on the DAC is not overwritten by the plain
		// copies.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTplinealav[] toDAC(GpxDTOTplinealav[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Null elements produce null slots; for example, [x, null, y] gives [toDAC(x), null,
		// toDAC(y)].
		GpxDACTplinealav[] tmp = new GpxDACTplinealav[dtos.length];
		int i = 0;
		for (GpxDTOTplinealav item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTplinealav> toDAC(List<GpxDTOTplinealav> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache preparation is done before converting to DACs.
		List<GpxDACTplinealav> list = new ArrayList<>(dtos.size());
		for (GpxDTOTplinealav item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTplinealav> toDACList(GpxDTOTplinealav[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTplinealav> list = new ArrayList<>(dtos.length);
		for (GpxDTOTplinealav item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTplinealav[] toDACArray(List<GpxDTOTplinealav> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTplinealav[] tmp = new GpxDACTplinealav[dtos.size()];
		int i = 0;
		for (GpxDTOTplinealav item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTplinealav copyFieldsFromDtoToDac(GpxDTOTplinealav dto, GpxDACTplinealav dac) throws WebException
	{
		// A null dto returns null without touching dac, and a non-null dto needs a non-null dac.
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
		dac.setCodTplinealav(dto.getCodTplinealav());
		dac.setDesTplinealav(dto.getDesTplinealav());
		CdtMapper.resolveCountUpd(dto, dac);
		// Returns the same dac instance that was passed in, now filled from the dto.
		return dac;
	}

}
