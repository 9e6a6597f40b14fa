/*
 * Converts GpxDACLog objects, arrays and lists into GpxDTOLog and back, and copies a DTO onto an
 * existing DAC. Apart from the shared audit fields, every field is copied straight across, since
 * the log has no reference fields. Collection methods keep input order and delegate each element
 * to the single-object toDTO or toDAC. The DTO-direction ones first give the whole batch to
 * loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOLog;
import it.saga.pubblici.personale.dac.GpxDACLog;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACLog and GpxDTOLog, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxLogMapperImpl extends GpxLogMapper
{

	/**
	 * Both taken from MapStruct's Mappers factory at construction and shared by every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. Only the two user ids are converted, through toCdtDTOUserLog;
	 * desTabella, desKey, desLog, qtaRiga and codOperazione are copied as they are.
	 */
	@Override
	public GpxDTOLog toDTO(GpxDACLog dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOLog gpxDTOLog = new GpxDTOLog();
		// A non-null result here ends the method and is returned in place of the new DTO, whose
		// fields stay unset.
		GpxDTOLog target = cdtMapper.resolveProxy(gpxDTOLog, dac);
		if (target != null) {
			return target;
		}
		gpxDTOLog.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOLog.setCRUD(dac.getCRUD());
		gpxDTOLog.setPkid(dac.getPkid());
		gpxDTOLog.setDataIns(dac.getDataIns());
		gpxDTOLog.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOLog.setDataUpd(dac.getDataUpd());
		gpxDTOLog.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOLog.setCountUpd(dac.getCountUpd());
		gpxDTOLog.setDesTabella(dac.getDesTabella());
		gpxDTOLog.setDesKey(dac.getDesKey());
		gpxDTOLog.setDesLog(dac.getDesLog());
		gpxDTOLog.setQtaRiga(dac.getQtaRiga());
		gpxDTOLog.setCodOperazione(dac.getCodOperazione());
		// The last step, once every field is filled.
		CdtMapper.resolveToString(gpxDTOLog, dac);
		return gpxDTOLog;
	}

	/**
	 * Length and order match the input, with null entries kept in place; for example, an array of
	 * length 4 gives an array of length 4.
	 */
	@Override
	public GpxDTOLog[] toDTO(GpxDACLog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLog[] tmp = new GpxDTOLog[dacs.length];
		// Receives the empty output and the whole input once, ahead of the per-element toDTO
		// calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOLog> toDTO(List<GpxDACLog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLog> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOLog> toDTOList(GpxDACLog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOLog> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACLog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOLog[] toDTOArray(List<GpxDACLog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOLog[] tmp = new GpxDTOLog[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACLog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC, turns the user ids back into Long through cdtMapper.resolve, and copies
	 * the log fields as they are.
	 */
	@Override
	public GpxDACLog toDAC(GpxDTOLog dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACLog d = new GpxDACLog();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesTabella(dto.getDesTabella());
		d.setDesKey(dto.getDesKey());
		d.setDesLog(dto.getDesLog());
		d.setQtaRiga(dto.getQtaRiga());
		d.setCodOperazione(dto.getCodOperazione());
		// Comes after the plain countUpd copy, so that copy cannot overwrite what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch call is made here; each element is converted alone by toDAC, and null stays null.
	 */
	@Override
	public GpxDACLog[] toDAC(GpxDTOLog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLog[] tmp = new GpxDACLog[dtos.length];
		int i = 0;
		for (GpxDTOLog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACLog> toDAC(List<GpxDTOLog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLog> list = new ArrayList<>(dtos.size());
		for (GpxDTOLog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACLog> toDACList(GpxDTOLog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACLog> list = new ArrayList<>(dtos.length);
		for (GpxDTOLog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACLog[] toDACArray(List<GpxDTOLog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACLog[] tmp = new GpxDACLog[dtos.size()];
		int i = 0;
		for (GpxDTOLog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same field set as toDAC, pkid and CRUD included, but written into the given dac, which is
	 * returned. A null dto returns null and leaves dac as it was; a null dac with a non-null dto
	 * throws NullPointerException.
	 */
	@Override
	public GpxDACLog copyFieldsFromDtoToDac(GpxDTOLog dto, GpxDACLog dac) throws WebException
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
		dac.setDesTabella(dto.getDesTabella());
		dac.setDesKey(dto.getDesKey());
		dac.setDesLog(dto.getDesLog());
		dac.setQtaRiga(dto.getQtaRiga());
		dac.setCodOperazione(dto.getCodOperazione());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

