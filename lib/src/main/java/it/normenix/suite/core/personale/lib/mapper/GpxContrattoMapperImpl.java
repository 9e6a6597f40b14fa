/*
 * Converts contract records between GpxDACContratto and GpxDTOContratto, one at a time or as
 * arrays and lists in either direction. Every batch method returns null for a null input. Each one
 * converts element by element through the single-record toDTO or toDAC and keeps input order.
 * Batches going toward DTOs first pass the whole batch once to cdtMapper.loadUserLogCache, while
 * the DAC direction has no such step. Linked category and sector records leave through the static
 * CdtMapper.toCdtDTOPkLite and come back through cdtMapper.resolve with the matching DAC class.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.dac.GpxDACSettore;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContratto and GpxDTOContratto, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContrattoMapperImpl extends GpxContrattoMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory when this instance is built. Every method
	 * below shares them for proxy, user-log, reference and message conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * All DTO batch methods call this method per element, so a null element becomes a null result.
	 */
	@Override
	public GpxDTOContratto toDTO(GpxDACContratto dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContratto gpxDTOContratto = new GpxDTOContratto();
		// If resolveProxy returns a non-null DTO, that object is the answer and none of the field
		// copies below run. Only a null answer falls through to filling the new DTO.
		GpxDTOContratto target = cdtMapper.resolveProxy(gpxDTOContratto, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContratto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContratto.setCRUD(dac.getCRUD());
		gpxDTOContratto.setPkid(dac.getPkid());
		gpxDTOContratto.setDataIns(dac.getDataIns());
		// Audit user ids go through the cdtMapper instance. Linked records further down use the
		// static toCdtDTOPkLite instead.
		gpxDTOContratto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContratto.setDataUpd(dac.getDataUpd());
		gpxDTOContratto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContratto.setCountUpd(dac.getCountUpd());
		gpxDTOContratto.setCodContratto(dac.getCodContratto());
		gpxDTOContratto.setDesContratto(dac.getDesContratto());
		gpxDTOContratto.setDesContratto2(dac.getDesContratto2());
		gpxDTOContratto.setDesContratto3(dac.getDesContratto3());
		gpxDTOContratto.setQtaFerieSpett(dac.getQtaFerieSpett());
		gpxDTOContratto.setQtaOrarioContr(dac.getQtaOrarioContr());
		gpxDTOContratto.setFlgPa(dac.getFlgPa());
		gpxDTOContratto.setQtaMesiPaga(dac.getQtaMesiPaga());
		gpxDTOContratto.setContrCateg(CdtMapper.toCdtDTOPkLite(dac.getContrCateg()));
		gpxDTOContratto.setSettore(CdtMapper.toCdtDTOPkLite(dac.getSettore()));
		// This runs after every field is set, so it sees the fully filled DTO together with its
		// source.
		CdtMapper.resolveToString(gpxDTOContratto, dac);
		return gpxDTOContratto;
	}

	@Override
	public GpxDTOContratto[] toDTO(GpxDACContratto[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContratto[] tmp = new GpxDTOContratto[dacs.length];
		// The whole batch reaches loadUserLogCache once, before any item is converted. The
		// per-item toDTO calls then convert each record's user ids themselves.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// The counter keeps each result at its source index, so the input [a, null, b] becomes [A,
		// null, B].
		int i = 0;
		for (GpxDACContratto item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContratto> toDTO(List<GpxDACContratto> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is sized to the input, and a null element still adds a null entry, so input and
		// output counts always match.
		List<GpxDTOContratto> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContratto item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContratto> toDTOList(GpxDACContratto[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContratto> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContratto item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContratto[] toDTOArray(List<GpxDACContratto> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContratto[] tmp = new GpxDTOContratto[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContratto item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This builds a fresh DAC. User references resolve to Long values, and the category and sector
	 * references resolve to GpxDACContrcateg and GpxDACSettore.
	 */
	@Override
	public GpxDACContratto toDAC(GpxDTOContratto dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContratto d = new GpxDACContratto();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodContratto(dto.getCodContratto());
		d.setDesContratto(dto.getDesContratto());
		d.setDesContratto2(dto.getDesContratto2());
		d.setDesContratto3(dto.getDesContratto3());
		d.setQtaFerieSpett(dto.getQtaFerieSpett());
		d.setQtaOrarioContr(dto.getQtaOrarioContr());
		d.setFlgPa(dto.getFlgPa());
		d.setQtaMesiPaga(dto.getQtaMesiPaga());
		d.setContrCateg(cdtMapper.resolve(dto.getContrCateg(), GpxDACContrcateg.class));
		d.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		// It is placed after the plain countUpd copy, so whatever it changes on countUpd is not
		// overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACContratto[] toDAC(GpxDTOContratto[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log step is needed here. Items convert in order, and null items stay null at
		// their index.
		GpxDACContratto[] tmp = new GpxDACContratto[dtos.length];
		int i = 0;
		for (GpxDTOContratto item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContratto> toDAC(List<GpxDTOContratto> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContratto> list = new ArrayList<>(dtos.size());
		for (GpxDTOContratto item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContratto> toDACList(GpxDTOContratto[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContratto> list = new ArrayList<>(dtos.length);
		for (GpxDTOContratto item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContratto[] toDACArray(List<GpxDTOContratto> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContratto[] tmp = new GpxDACContratto[dtos.size()];
		int i = 0;
		for (GpxDTOContratto item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This writes the same fields as toDAC into the given dac and returns that object. A null dto
	 * returns null and leaves dac untouched. A null dac with a non-null dto throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACContratto copyFieldsFromDtoToDac(GpxDTOContratto dto, GpxDACContratto dac) throws WebException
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
		dac.setCodContratto(dto.getCodContratto());
		dac.setDesContratto(dto.getDesContratto());
		dac.setDesContratto2(dto.getDesContratto2());
		dac.setDesContratto3(dto.getDesContratto3());
		dac.setQtaFerieSpett(dto.getQtaFerieSpett());
		dac.setQtaOrarioContr(dto.getQtaOrarioContr());
		dac.setFlgPa(dto.getFlgPa());
		dac.setQtaMesiPaga(dto.getQtaMesiPaga());
		dac.setContrCateg(cdtMapper.resolve(dto.getContrCateg(), GpxDACContrcateg.class));
		dac.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
