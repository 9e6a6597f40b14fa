/*
 * Converts origin records between the GpxDACPdorigine data-access form and the GpxDTOPdorigine
 * transfer form, for single objects, arrays and lists. Each batch method returns null for null
 * input, sizes its result to the input and hands every element to the single-object toDTO or
 * toDAC, so the field rules live only in those two methods. DTO-bound batches first pass the whole
 * batch to cdtMapper.loadUserLogCache; DAC-bound batches skip that step.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdorigine;
import it.saga.pubblici.personale.dac.GpxDACPdorigine;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPdorigine and GpxDTOPdorigine, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPdorigineMapperImpl extends GpxPdorigineMapper
{

	/**
	 * Obtained once through MapStruct's factory when this mapper is built, and shared by every
	 * method: cdtMapper handles audit users, references and the proxy step, and msgMessagesMapper
	 * handles the message container.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPdorigine toDTO(GpxDACPdorigine dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPdorigine gpxDTOPdorigine = new GpxDTOPdorigine();
		// The DTO is created first because resolveProxy takes it along with the source. A non-null
		// result is returned unchanged and the copy below is skipped, so edits to the copy only
		// reach sources for which resolveProxy returns null.
		GpxDTOPdorigine target = cdtMapper.resolveProxy(gpxDTOPdorigine, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPdorigine.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPdorigine.setCRUD(dac.getCRUD());
		gpxDTOPdorigine.setPkid(dac.getPkid());
		gpxDTOPdorigine.setDataIns(dac.getDataIns());
		// Audit users go through the instance method toCdtDTOUserLog, while the pdtipo reference
		// further down uses the static toCdtDTOPkLite.
		gpxDTOPdorigine.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPdorigine.setDataUpd(dac.getDataUpd());
		gpxDTOPdorigine.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPdorigine.setCountUpd(dac.getCountUpd());
		gpxDTOPdorigine.setCodOrigine(dac.getCodOrigine());
		gpxDTOPdorigine.setDesOrigine(dac.getDesOrigine());
		gpxDTOPdorigine.setPdtipo(CdtMapper.toCdtDTOPkLite(dac.getPdtipo()));
		// Runs after every field is set, so any new field must be copied above this call.
		CdtMapper.resolveToString(gpxDTOPdorigine, dac);
		return gpxDTOPdorigine;
	}

	@Override
	public GpxDTOPdorigine[] toDTO(GpxDACPdorigine[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdorigine[] tmp = new GpxDTOPdorigine[dacs.length];
		// Made once per batch, with the still empty result and all sources, before any element is
		// converted. A null element maps to null, so {a, null, b} gives a three-slot array with
		// slot 1 null. An empty input still makes this call and yields an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdorigine item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPdorigine> toDTO(List<GpxDACPdorigine> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list capacity is the input size, the batch call again precedes the loop, and the
		// output follows the list's iteration order.
		List<GpxDTOPdorigine> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdorigine item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPdorigine> toDTOList(GpxDACPdorigine[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdorigine> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdorigine item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPdorigine[] toDTOArray(List<GpxDACPdorigine> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdorigine[] tmp = new GpxDTOPdorigine[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdorigine item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdorigine toDAC(GpxDTOPdorigine dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACPdorigine d = new GpxDACPdorigine();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User objects become Long ids and pdtipo becomes a GpxDACPdtipo through
		// cdtMapper.resolve, reversing the conversions in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodOrigine(dto.getCodOrigine());
		d.setDesOrigine(dto.getDesOrigine());
		d.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		// Runs after countUpd has been copied, so any change it makes to the DAC is not
		// overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPdorigine[] toDAC(GpxDTOPdorigine[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO direction, there is no batch call here; each element goes through toDAC
		// and keeps its index.
		GpxDACPdorigine[] tmp = new GpxDACPdorigine[dtos.length];
		int i = 0;
		for (GpxDTOPdorigine item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPdorigine> toDAC(List<GpxDTOPdorigine> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdorigine> list = new ArrayList<>(dtos.size());
		for (GpxDTOPdorigine item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPdorigine> toDACList(GpxDTOPdorigine[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdorigine> list = new ArrayList<>(dtos.length);
		for (GpxDTOPdorigine item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPdorigine[] toDACArray(List<GpxDTOPdorigine> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPdorigine[] tmp = new GpxDACPdorigine[dtos.size()];
		int i = 0;
		for (GpxDTOPdorigine item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC onto the caller's dac, pkid and messages included, and
	 * returns that same instance. A null dto returns null and leaves dac untouched; a null dac
	 * with a non-null dto throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACPdorigine copyFieldsFromDtoToDac(GpxDTOPdorigine dto, GpxDACPdorigine dac) throws WebException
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
		dac.setCodOrigine(dto.getCodOrigine());
		dac.setDesOrigine(dto.getDesOrigine());
		dac.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

