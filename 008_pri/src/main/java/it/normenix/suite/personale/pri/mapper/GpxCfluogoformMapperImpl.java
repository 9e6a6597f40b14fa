/*
 * Converts GpxDACCfluogoform objects to GpxDTOCfluogoform objects and back, one by one or as
 * arrays and lists. Besides the audit fields and the code and description, the record holds one
 * reference to a GpxDACEnteaz, which goes out as a CdtMapper PkLite value and comes back through
 * cdtMapper.resolve. Each batch method loops over its input and calls the single-object method,
 * keeping order. The DAC-to-DTO batches call loadUserLogCache once up front, and the opposite
 * direction skips that step.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfluogoform;
import it.saga.pubblici.personale.dac.GpxDACCfluogoform;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfluogoform and GpxDTOCfluogoform, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfluogoformMapperImpl extends GpxCfluogoformMapper
{

	/**
	 * Looked up once per mapper instance through MapStruct's Mappers.getMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfluogoform toDTO(GpxDACCfluogoform dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfluogoform gpxDTOCfluogoform = new GpxDTOCfluogoform();
		// resolveProxy gets the blank DTO before any copying; when it returns non-null, that value
		// is returned and no field below is set.
		GpxDTOCfluogoform target = cdtMapper.resolveProxy(gpxDTOCfluogoform, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfluogoform.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfluogoform.setCRUD(dac.getCRUD());
		gpxDTOCfluogoform.setPkid(dac.getPkid());
		gpxDTOCfluogoform.setDataIns(dac.getDataIns());
		// Insert and update user ids both pass through toCdtDTOUserLog, and the enteaz reference
		// further down through the static toCdtDTOPkLite.
		gpxDTOCfluogoform.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfluogoform.setDataUpd(dac.getDataUpd());
		gpxDTOCfluogoform.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfluogoform.setCountUpd(dac.getCountUpd());
		gpxDTOCfluogoform.setDesLuogoform(dac.getDesLuogoform());
		gpxDTOCfluogoform.setCodLuogoform(dac.getCodLuogoform());
		gpxDTOCfluogoform.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// Runs after the last field is set, on the complete DTO.
		CdtMapper.resolveToString(gpxDTOCfluogoform, dac);
		return gpxDTOCfluogoform;
	}

	@Override
	public GpxDTOCfluogoform[] toDTO(GpxDACCfluogoform[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfluogoform[] tmp = new GpxDTOCfluogoform[dacs.length];
		// A single call covering the whole input, made before the loop fills the array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfluogoform item : dacs) {
			// Output index equals input index; a null input element produces a null output element
			// in the same place.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfluogoform> toDTO(List<GpxDACCfluogoform> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfluogoform> list = new ArrayList<>(dacs.size());
		// Capacity is preset to the input size; entries are added one per input element, so the
		// sizes match at the end.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfluogoform item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfluogoform> toDTOList(GpxDACCfluogoform[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfluogoform> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfluogoform item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfluogoform[] toDTOArray(List<GpxDACCfluogoform> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfluogoform[] tmp = new GpxDTOCfluogoform[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfluogoform item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfluogoform toDAC(GpxDTOCfluogoform dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always creates a new DAC; use copyFieldsFromDtoToDac to fill an existing one.
		GpxDACCfluogoform d = new GpxDACCfluogoform();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesLuogoform(dto.getDesLuogoform());
		d.setCodLuogoform(dto.getCodLuogoform());
		// resolve rebuilds the enteaz reference as a GpxDACEnteaz from the DTO's PkLite value.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		// After setCountUpd on purpose of order: any countUpd it writes is the value left on the
		// DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfluogoform[] toDAC(GpxDTOCfluogoform[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call here, unlike the DAC-to-DTO batches.
		GpxDACCfluogoform[] tmp = new GpxDACCfluogoform[dtos.length];
		int i = 0;
		for (GpxDTOCfluogoform item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfluogoform> toDAC(List<GpxDTOCfluogoform> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfluogoform> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfluogoform item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfluogoform> toDACList(GpxDTOCfluogoform[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfluogoform> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfluogoform item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfluogoform[] toDACArray(List<GpxDTOCfluogoform> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfluogoform[] tmp = new GpxDACCfluogoform[dtos.size()];
		int i = 0;
		for (GpxDTOCfluogoform item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfluogoform copyFieldsFromDtoToDac(GpxDTOCfluogoform dto, GpxDACCfluogoform dac) throws WebException
	{
		// When dto is null, null is returned and dac keeps its fields; otherwise dac must be
		// non-null.
		if (dto == null) {
			return null;
		}
		// Overwrites every mapped field of the caller's dac, in the same order and with the same
		// conversions as toDAC.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDesLuogoform(dto.getDesLuogoform());
		dac.setCodLuogoform(dto.getCodLuogoform());
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
