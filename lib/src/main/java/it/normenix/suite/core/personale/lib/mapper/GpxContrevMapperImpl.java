/*
 * Converts GpxDACContrev records between GpxDACContrev and GpxDTOContrev, singly or as arrays and
 * lists in either direction. Each record carries a linked contract plus start and end dates. The
 * batch methods return null for null input, delegate each element to the single-record methods and
 * keep the input order. Only the DTO-bound batches call cdtMapper.loadUserLogCache, once, before
 * their loop. The contract link leaves as a CdtDTOPkLite and returns through cdtMapper.resolve as
 * a GpxDACContratto.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContrev;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContrev and GpxDTOContrev, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContrevMapperImpl extends GpxContrevMapper
{

	/**
	 * Both helpers are obtained from MapStruct's factory at construction and are shared by every
	 * conversion in this class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOContrev toDTO(GpxDACContrev dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContrev gpxDTOContrev = new GpxDTOContrev();
		// A non-null result from resolveProxy replaces the whole conversion, and none of the field
		// copies below run.
		GpxDTOContrev target = cdtMapper.resolveProxy(gpxDTOContrev, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContrev.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContrev.setCRUD(dac.getCRUD());
		gpxDTOContrev.setPkid(dac.getPkid());
		gpxDTOContrev.setDataIns(dac.getDataIns());
		gpxDTOContrev.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContrev.setDataUpd(dac.getDataUpd());
		gpxDTOContrev.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContrev.setCountUpd(dac.getCountUpd());
		// The linked contract becomes a key reference here. toDAC turns it back into a
		// GpxDACContratto.
		gpxDTOContrev.setContratto(CdtMapper.toCdtDTOPkLite(dac.getContratto()));
		// Start and end dates are copied as given; nothing here checks their order.
		gpxDTOContrev.setDtaInizio(dac.getDtaInizio());
		gpxDTOContrev.setDtaFine(dac.getDtaFine());
		// This is called last, so it works on the completed DTO.
		CdtMapper.resolveToString(gpxDTOContrev, dac);
		return gpxDTOContrev;
	}

	@Override
	public GpxDTOContrev[] toDTO(GpxDACContrev[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrev[] tmp = new GpxDTOContrev[dacs.length];
		// The batch is passed to loadUserLogCache a single time before any per-item toDTO call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The index follows the source position, so an input of [x, null] gives [X, null].
		int i = 0;
		for (GpxDACContrev item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContrev> toDTO(List<GpxDACContrev> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is pre-sized to the input count, and null items are kept as null entries.
		List<GpxDTOContrev> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContrev item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContrev> toDTOList(GpxDACContrev[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContrev> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContrev item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContrev[] toDTOArray(List<GpxDACContrev> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrev[] tmp = new GpxDTOContrev[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContrev item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACContrev toDAC(GpxDTOContrev dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// User references become Long values through resolve with Long.class, where toDTO used
		// toCdtDTOUserLog.
		GpxDACContrev d = new GpxDACContrev();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		// It comes after the countUpd copy, so its effect on countUpd is the one that remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACContrev[] toDAC(GpxDTOContrev[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array conversion in this direction skips the user-log step, and each slot matches its
		// source slot.
		GpxDACContrev[] tmp = new GpxDACContrev[dtos.length];
		int i = 0;
		for (GpxDTOContrev item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContrev> toDAC(List<GpxDTOContrev> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContrev> list = new ArrayList<>(dtos.size());
		for (GpxDTOContrev item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContrev> toDACList(GpxDTOContrev[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContrev> list = new ArrayList<>(dtos.length);
		for (GpxDTOContrev item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContrev[] toDACArray(List<GpxDTOContrev> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContrev[] tmp = new GpxDACContrev[dtos.size()];
		int i = 0;
		for (GpxDTOContrev item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This fills an existing dac with the same fields toDAC sets and returns it. A null dto
	 * returns null without touching dac, and a non-null dto with a null dac throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACContrev copyFieldsFromDtoToDac(GpxDTOContrev dto, GpxDACContrev dac) throws WebException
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
		dac.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
