/*
 * Converts GpxDACMtFranchigia records to GpxDTOMtFranchigia and back, one object or a whole array
 * or list at a time. Each batch method hands its elements one by one to the single-object toDTO or
 * toDAC, so the field rules sit in those two methods. copyFieldsFromDtoToDac repeats toDAC's
 * copies onto an object the caller supplies. Toward the DTO, the audit user ids become user-log
 * objects and voce becomes a light key object. Toward the DAC, cdtMapper.resolve turns them back
 * into Long values and a GpxDACVoce. Only the DTO-bound batch methods call loadUserLogCache, once
 * per batch.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtFranchigia;
import it.saga.pubblici.personale.dac.GpxDACMtFranchigia;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtFranchigia and GpxDTOMtFranchigia, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtFranchigiaMapperImpl extends GpxMtFranchigiaMapper
{

	/**
	 * Obtained from MapStruct's factory for each mapper instance; used for proxy resolution,
	 * user-log conversion, reference resolution and the batch cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtFranchigia toDTO(GpxDACMtFranchigia dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtFranchigia gpxDTOMtFranchigia = new GpxDTOMtFranchigia();
		// A non-null result from resolveProxy is returned as is, and none of the copies below run;
		// only a null return lets the fresh DTO be filled.
		GpxDTOMtFranchigia target = cdtMapper.resolveProxy(gpxDTOMtFranchigia, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtFranchigia.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtFranchigia.setCRUD(dac.getCRUD());
		gpxDTOMtFranchigia.setPkid(dac.getPkid());
		gpxDTOMtFranchigia.setDataIns(dac.getDataIns());
		gpxDTOMtFranchigia.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtFranchigia.setDataUpd(dac.getDataUpd());
		gpxDTOMtFranchigia.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtFranchigia.setCountUpd(dac.getCountUpd());
		// Static helper: voce becomes a light key object instead of a full mapping, and toDAC
		// turns it back through cdtMapper.resolve.
		gpxDTOMtFranchigia.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTOMtFranchigia.setDtaInizio(dac.getDtaInizio());
		gpxDTOMtFranchigia.setDtaFine(dac.getDtaFine());
		// Runs after all fields are set, so it sees the finished DTO next to its source.
		CdtMapper.resolveToString(gpxDTOMtFranchigia, dac);
		return gpxDTOMtFranchigia;
	}

	@Override
	public GpxDTOMtFranchigia[] toDTO(GpxDACMtFranchigia[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtFranchigia[] tmp = new GpxDTOMtFranchigia[dacs.length];
		// Runs once for the whole batch, while the result array is still empty, before any element
		// reaches toCdtDTOUserLog. Null elements map to null at the same index: {a, null, b} gives
		// an array of length 3 holding toDTO(a), null, toDTO(b).
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtFranchigia item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtFranchigia> toDTO(List<GpxDACMtFranchigia> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtFranchigia> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtFranchigia item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtFranchigia> toDTOList(GpxDACMtFranchigia[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtFranchigia> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtFranchigia item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtFranchigia[] toDTOArray(List<GpxDACMtFranchigia> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtFranchigia[] tmp = new GpxDTOMtFranchigia[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtFranchigia item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtFranchigia toDAC(GpxDTOMtFranchigia dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtFranchigia d = new GpxDACMtFranchigia();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		// Runs last, after setCountUpd copied the DTO value, so whatever it writes to d overrides
		// the plain copies above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtFranchigia[] toDAC(GpxDTOMtFranchigia[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtFranchigia[] tmp = new GpxDACMtFranchigia[dtos.length];
		int i = 0;
		// The DAC batch methods make no cache call; each element goes straight to toDAC, and a
		// null element stays null.
		for (GpxDTOMtFranchigia item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtFranchigia> toDAC(List<GpxDTOMtFranchigia> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtFranchigia> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtFranchigia item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtFranchigia> toDACList(GpxDTOMtFranchigia[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtFranchigia> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtFranchigia item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtFranchigia[] toDACArray(List<GpxDTOMtFranchigia> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtFranchigia[] tmp = new GpxDACMtFranchigia[dtos.size()];
		int i = 0;
		for (GpxDTOMtFranchigia item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtFranchigia copyFieldsFromDtoToDac(GpxDTOMtFranchigia dto, GpxDACMtFranchigia dac) throws WebException
	{
		// A null dto leaves dac untouched and returns null. A non-null dto needs a non-null dac,
		// or the first setter throws NullPointerException. The given dac is overwritten and
		// returned itself, not a copy.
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
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
