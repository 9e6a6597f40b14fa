/*
 * Converts GpxDACCmpgruppi objects to GpxDTOCmpgruppi objects and back, together with the three
 * child collections each group carries. After the scalar and audit fields, the thresholds, the
 * justifications and the Cmptprlxgrp entries are handed to their own mappers' collection
 * overloads, which map each child in order. In the DTO direction, cdtMapper's proxy result is
 * returned unchanged when there is one, and the children are then skipped as well. In the DAC
 * direction, a new object is always built; copyFieldsFromDtoToDac runs the same steps on a DAC the
 * caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCmpgruppi and GpxDTOCmpgruppi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCmpgruppiMapperImpl extends GpxCmpgruppiMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper loads the class named after the mapper plus an Impl suffix. So this field
	 * and the next two hold implementation instances, such as GpxCmpgiustMapperImpl and
	 * GpxCmpsoglieMapperImpl, created along with this object.
	 */
	private final GpxCmptprlxgrpMapper gpxCmptprlxgrpMapper = Mappers.getMapper(GpxCmptprlxgrpMapper.class);
	private final GpxCmpgiustMapper gpxCmpgiustMapper = Mappers.getMapper(GpxCmpgiustMapper.class);
	/**
	 * Building this field also builds the fields of GpxCmpsoglieMapperImpl, including its elements
	 * mapper. One group mapper therefore brings up the whole chain from thresholds down to
	 * elements.
	 */
	private final GpxCmpsoglieMapper gpxCmpsoglieMapper = Mappers.getMapper(GpxCmpsoglieMapper.class);

	/**
	 * A proxy result from resolveProxy is returned before the child collections are reached, so
	 * none of the three child mappers is called for it.
	 */
	@Override
	public GpxDTOCmpgruppi toDTO(GpxDACCmpgruppi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCmpgruppi gpxDTOCmpgruppi = new GpxDTOCmpgruppi();
		GpxDTOCmpgruppi target = cdtMapper.resolveProxy(gpxDTOCmpgruppi, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCmpgruppi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCmpgruppi.setCRUD(dac.getCRUD());
		gpxDTOCmpgruppi.setPkid(dac.getPkid());
		gpxDTOCmpgruppi.setDataIns(dac.getDataIns());
		gpxDTOCmpgruppi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCmpgruppi.setDataUpd(dac.getDataUpd());
		gpxDTOCmpgruppi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCmpgruppi.setCountUpd(dac.getCountUpd());
		gpxDTOCmpgruppi.setCodGruppo(dac.getCodGruppo());
		gpxDTOCmpgruppi.setDesGruppo(dac.getDesGruppo());
		gpxDTOCmpgruppi.setCodPeriodo(dac.getCodPeriodo());
		gpxDTOCmpgruppi.setQtaPeriodo(dac.getQtaPeriodo());
		gpxDTOCmpgruppi.setFlgDetxtprl(dac.getFlgDetxtprl());
		// Each child collection goes through the child mapper's overload for its collection type.
		// For two thresholds, that mapper makes one loadUserLogCache call over both and then maps
		// each one. Each threshold's elements are in turn mapped by the elements mapper.
		gpxDTOCmpgruppi.setArrayCmpsoglie(gpxCmpsoglieMapper.toDTO(dac.getArrayCmpsoglie()));
		gpxDTOCmpgruppi.setArrayCmpgiust(gpxCmpgiustMapper.toDTO(dac.getArrayCmpgiust()));
		gpxDTOCmpgruppi.setArrayCmptprlxgrp(gpxCmptprlxgrpMapper.toDTO(dac.getArrayCmptprlxgrp()));
		// Runs after the children are set, so it sees the DTO with its child collections in place.
		CdtMapper.resolveToString(gpxDTOCmpgruppi, dac);
		return gpxDTOCmpgruppi;
	}

	/**
	 * This method makes one loadUserLogCache call for the groups. The threshold and justification
	 * mappers make their own call for each group's non-null child collection. For two groups that
	 * each have both collections, that adds up to one call plus two per group.
	 */
	@Override
	public GpxDTOCmpgruppi[] toDTO(GpxDACCmpgruppi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpgruppi[] tmp = new GpxDTOCmpgruppi[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpgruppi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same order as the array form: one batch call on the empty list, then one add per input, so
	 * null inputs remain null entries.
	 */
	@Override
	public List<GpxDTOCmpgruppi> toDTO(List<GpxDACCmpgruppi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpgruppi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpgruppi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCmpgruppi> toDTOList(GpxDACCmpgruppi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpgruppi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpgruppi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCmpgruppi[] toDTOArray(List<GpxDACCmpgruppi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpgruppi[] tmp = new GpxDTOCmpgruppi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpgruppi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. The threshold and justification mappers create new child objects. The
	 * elements inside each threshold come from cdtMapper.lookup through the elements mapper.
	 */
	@Override
	public GpxDACCmpgruppi toDAC(GpxDTOCmpgruppi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCmpgruppi d = new GpxDACCmpgruppi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodGruppo(dto.getCodGruppo());
		d.setDesGruppo(dto.getDesGruppo());
		d.setCodPeriodo(dto.getCodPeriodo());
		d.setQtaPeriodo(dto.getQtaPeriodo());
		d.setFlgDetxtprl(dto.getFlgDetxtprl());
		// For thresholds and justifications, a null collection on the DTO becomes null on the DAC,
		// because those overloads return null for null input.
		d.setArrayCmpsoglie(gpxCmpsoglieMapper.toDAC(dto.getArrayCmpsoglie()));
		d.setArrayCmpgiust(gpxCmpgiustMapper.toDAC(dto.getArrayCmpgiust()));
		d.setArrayCmptprlxgrp(gpxCmptprlxgrpMapper.toDAC(dto.getArrayCmptprlxgrp()));
		// Called after the children and countUpd are all set, so what it writes to the DAC is not
		// overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * This direction makes no batch cdtMapper call. Slot i receives toDAC(dtos[i]), and a null
	 * element stays null.
	 */
	@Override
	public GpxDACCmpgruppi[] toDAC(GpxDTOCmpgruppi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpgruppi[] tmp = new GpxDACCmpgruppi[dtos.length];
		int i = 0;
		for (GpxDTOCmpgruppi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCmpgruppi> toDAC(List<GpxDTOCmpgruppi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpgruppi> list = new ArrayList<>(dtos.size());
		for (GpxDTOCmpgruppi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCmpgruppi> toDACList(GpxDTOCmpgruppi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpgruppi> list = new ArrayList<>(dtos.length);
		for (GpxDTOCmpgruppi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCmpgruppi[] toDACArray(List<GpxDTOCmpgruppi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpgruppi[] tmp = new GpxDACCmpgruppi[dtos.size()];
		int i = 0;
		for (GpxDTOCmpgruppi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Replaces the child collections of the given DAC with ones newly built by the child mappers;
	 * the existing children are not merged in. A null dto returns null without touching dac. A
	 * non-null dto needs a non-null dac.
	 */
	@Override
	public GpxDACCmpgruppi copyFieldsFromDtoToDac(GpxDTOCmpgruppi dto, GpxDACCmpgruppi dac) throws WebException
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
		dac.setCodGruppo(dto.getCodGruppo());
		dac.setDesGruppo(dto.getDesGruppo());
		dac.setCodPeriodo(dto.getCodPeriodo());
		dac.setQtaPeriodo(dto.getQtaPeriodo());
		dac.setFlgDetxtprl(dto.getFlgDetxtprl());
		dac.setArrayCmpsoglie(gpxCmpsoglieMapper.toDAC(dto.getArrayCmpsoglie()));
		dac.setArrayCmpgiust(gpxCmpgiustMapper.toDAC(dto.getArrayCmpgiust()));
		dac.setArrayCmptprlxgrp(gpxCmptprlxgrpMapper.toDAC(dto.getArrayCmptprlxgrp()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
