/*
 * Converts Motcurr records between the persistence object and the DTO, singly and as arrays and
 * lists. The record has no references to other records: beyond the messages and audit fields, its
 * five remaining fields pass unchanged in both directions. The DTO-bound batches call
 * loadUserLogCache once and then the single-item toDTO per element. The DAC-bound batches call
 * toDAC per element with no pre-step.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMotcurr;
import it.saga.pubblici.personale.dac.GpxDACMotcurr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMotcurr and GpxDTOMotcurr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMotcurrMapperImpl extends GpxMotcurrMapper
{

	/**
	 * Used for proxy detection, the user-log conversion and batch step, and turning user values
	 * back into Long on the persistence side.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMotcurr toDTO(GpxDACMotcurr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMotcurr gpxDTOMotcurr = new GpxDTOMotcurr();
		// A non-null result from resolveProxy is returned instead of the fresh DTO, so the setters
		// and resolveToString below run only when it returns null.
		GpxDTOMotcurr target = cdtMapper.resolveProxy(gpxDTOMotcurr, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMotcurr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMotcurr.setCRUD(dac.getCRUD());
		gpxDTOMotcurr.setPkid(dac.getPkid());
		gpxDTOMotcurr.setDataIns(dac.getDataIns());
		// The user ids leave as user-log DTOs; toDAC brings them back with resolve(...,
		// Long.class).
		gpxDTOMotcurr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMotcurr.setDataUpd(dac.getDataUpd());
		gpxDTOMotcurr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMotcurr.setCountUpd(dac.getCountUpd());
		gpxDTOMotcurr.setFlgMotIni(dac.getFlgMotIni());
		gpxDTOMotcurr.setDesMotCurr3(dac.getDesMotCurr3());
		gpxDTOMotcurr.setDesMotCurr2(dac.getDesMotCurr2());
		gpxDTOMotcurr.setDesMotCurr(dac.getDesMotCurr());
		gpxDTOMotcurr.setCodMotCurr(dac.getCodMotCurr());
		// Runs after every field is set, so it sees the completed DTO.
		CdtMapper.resolveToString(gpxDTOMotcurr, dac);
		return gpxDTOMotcurr;
	}

	/**
	 * Example: an array of two records where the first is null gives a two-slot array with null in
	 * slot 0 and a DTO in slot 1.
	 */
	@Override
	public GpxDTOMotcurr[] toDTO(GpxDACMotcurr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMotcurr[] tmp = new GpxDTOMotcurr[dacs.length];
		// Called once before any element is converted, with the empty array and all sources, so it
		// precedes every toCdtDTOUserLog call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMotcurr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMotcurr> toDTO(List<GpxDACMotcurr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMotcurr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMotcurr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMotcurr> toDTOList(GpxDACMotcurr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMotcurr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMotcurr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMotcurr[] toDTOArray(List<GpxDACMotcurr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length is fixed at dacs.size() before the loop, so the list must not change
		// size while it is read.
		GpxDTOMotcurr[] tmp = new GpxDTOMotcurr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMotcurr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always creates a new persistence object; this direction has no proxy check and no
	 * resolveToString call.
	 */
	@Override
	public GpxDACMotcurr toDAC(GpxDTOMotcurr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMotcurr d = new GpxDACMotcurr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgMotIni(dto.getFlgMotIni());
		d.setDesMotCurr3(dto.getDesMotCurr3());
		d.setDesMotCurr2(dto.getDesMotCurr2());
		d.setDesMotCurr(dto.getDesMotCurr());
		d.setCodMotCurr(dto.getCodMotCurr());
		// Last step, after countUpd was copied directly, so it sees the DTO and the filled
		// persistence object together.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * This DAC-bound batch method and the three below make no loadUserLogCache call.
	 */
	@Override
	public GpxDACMotcurr[] toDAC(GpxDTOMotcurr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMotcurr[] tmp = new GpxDACMotcurr[dtos.length];
		int i = 0;
		for (GpxDTOMotcurr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMotcurr> toDAC(List<GpxDTOMotcurr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMotcurr> list = new ArrayList<>(dtos.size());
		for (GpxDTOMotcurr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMotcurr> toDACList(GpxDTOMotcurr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMotcurr> list = new ArrayList<>(dtos.length);
		for (GpxDTOMotcurr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMotcurr[] toDACArray(List<GpxDTOMotcurr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMotcurr[] tmp = new GpxDACMotcurr[dtos.size()];
		int i = 0;
		for (GpxDTOMotcurr item : dtos) {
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
	public GpxDACMotcurr copyFieldsFromDtoToDac(GpxDTOMotcurr dto, GpxDACMotcurr dac) throws WebException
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
		dac.setFlgMotIni(dto.getFlgMotIni());
		dac.setDesMotCurr3(dto.getDesMotCurr3());
		dac.setDesMotCurr2(dto.getDesMotCurr2());
		dac.setDesMotCurr(dto.getDesMotCurr());
		dac.setCodMotCurr(dto.getCodMotCurr());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
