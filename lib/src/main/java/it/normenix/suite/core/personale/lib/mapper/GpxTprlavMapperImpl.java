/*
 * Converts GpxDACTprlav objects to GpxDTOTprlav and back, singly or as arrays and lists. The batch
 * methods only loop and delegate each element to the single-object toDTO or toDAC, where all field
 * handling sits. Before their loop, the DTO-bound batches call cdtMapper.loadUserLogCache once
 * with the whole input, and the DAC-bound batches make no such call. The two helper mappers are
 * instance fields shared by every method.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTprlav and GpxDTOTprlav, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTprlavMapperImpl extends GpxTprlavMapper
{

	/**
	 * Handles every instance-level CdtMapper call; resolveToString and resolveCountUpd are called
	 * statically and do not use it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTprlav toDTO(GpxDACTprlav dac) throws WebException
	{
		// A null source yields null, so null elements in a batch become null entries.
		if (dac == null) {
			return null;
		}
		GpxDTOTprlav gpxDTOTprlav = new GpxDTOTprlav();
		// If this returns non-null, that object is the result and none of the copies below happen.
		GpxDTOTprlav target = cdtMapper.resolveProxy(gpxDTOTprlav, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTprlav.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTprlav.setCRUD(dac.getCRUD());
		gpxDTOTprlav.setPkid(dac.getPkid());
		gpxDTOTprlav.setDataIns(dac.getDataIns());
		// The ins and upd user values are converted through toCdtDTOUserLog; batch callers have
		// already called loadUserLogCache.
		gpxDTOTprlav.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTprlav.setDataUpd(dac.getDataUpd());
		gpxDTOTprlav.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTprlav.setCountUpd(dac.getCountUpd());
		// The six type-specific fields are copied as they are.
		gpxDTOTprlav.setCodTiporl(dac.getCodTiporl());
		gpxDTOTprlav.setDesTiporl(dac.getDesTiporl());
		gpxDTOTprlav.setDesTiporl2(dac.getDesTiporl2());
		gpxDTOTprlav.setDesTiporl3(dac.getDesTiporl3());
		gpxDTOTprlav.setCodRuolo(dac.getCodRuolo());
		gpxDTOTprlav.setFlgTitolare(dac.getFlgTitolare());
		// Stays after all setters so that it sees the DTO fully filled.
		CdtMapper.resolveToString(gpxDTOTprlav, dac);
		return gpxDTOTprlav;
	}

	@Override
	public GpxDTOTprlav[] toDTO(GpxDACTprlav[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Length equals the source length and index i receives toDTO(dacs[i]); for [a, null, b]
		// the result is [toDTO(a), null, toDTO(b)].
		GpxDTOTprlav[] tmp = new GpxDTOTprlav[dacs.length];
		// A single call per batch, made while tmp is still all nulls and before any conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTprlav item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTprlav> toDTO(List<GpxDACTprlav> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Presized to the source size, with elements appended in source order.
		List<GpxDTOTprlav> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTprlav item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTprlav> toDTOList(GpxDACTprlav[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTprlav> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTprlav item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTprlav[] toDTOArray(List<GpxDACTprlav> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized from the list and filled through a running index.
		GpxDTOTprlav[] tmp = new GpxDTOTprlav[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTprlav item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTprlav toDAC(GpxDTOTprlav dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is constructed here, without looking up an existing one.
		GpxDACTprlav d = new GpxDACTprlav();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// DTO user values are resolved to Long for the DAC, and this direction has no cache step.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTiporl(dto.getCodTiporl());
		d.setDesTiporl(dto.getDesTiporl());
		d.setDesTiporl2(dto.getDesTiporl2());
		d.setDesTiporl3(dto.getDesTiporl3());
		d.setCodRuolo(dto.getCodRuolo());
		d.setFlgTitolare(dto.getFlgTitolare());
		// Called after setCountUpd so that anything it sets on the DAC is not overwritten by the
		// copies above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTprlav[] toDAC(GpxDTOTprlav[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Each slot i receives toDAC(dtos[i]), and null elements leave null slots.
		GpxDACTprlav[] tmp = new GpxDACTprlav[dtos.length];
		int i = 0;
		for (GpxDTOTprlav item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTprlav> toDAC(List<GpxDTOTprlav> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache preparation happens in the DTO-to-DAC direction.
		List<GpxDACTprlav> list = new ArrayList<>(dtos.size());
		for (GpxDTOTprlav item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTprlav> toDACList(GpxDTOTprlav[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTprlav> list = new ArrayList<>(dtos.length);
		for (GpxDTOTprlav item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTprlav[] toDACArray(List<GpxDTOTprlav> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTprlav[] tmp = new GpxDACTprlav[dtos.size()];
		int i = 0;
		for (GpxDTOTprlav item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTprlav copyFieldsFromDtoToDac(GpxDTOTprlav dto, GpxDACTprlav dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched, while a non-null dto requires a
		// non-null dac.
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
		dac.setCodTiporl(dto.getCodTiporl());
		dac.setDesTiporl(dto.getDesTiporl());
		dac.setDesTiporl2(dto.getDesTiporl2());
		dac.setDesTiporl3(dto.getDesTiporl3());
		dac.setCodRuolo(dto.getCodRuolo());
		dac.setFlgTitolare(dto.getFlgTitolare());
		CdtMapper.resolveCountUpd(dto, dac);
		// Returns the caller's dac instance, now overwritten from the dto.
		return dac;
	}

}
