/*
 * Converts between GpxDACCmptprlxgrp and GpxDTOCmptprlxgrp singly, in arrays and in lists. Each
 * bulk method returns null for null input, sizes its result to the input and hands every element
 * to the single-object toDTO or toDAC, so field rules live only in those two and in
 * copyFieldsFromDtoToDac. Bulk DTO conversions first call loadUserLogCache on the whole input; the
 * DAC direction has no such step.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmptprlxgrp;
import it.saga.pubblici.personale.dac.GpxDACCmptprlxgrp;
import it.saga.pubblici.personale.dac.GpxDACCmpgruppi;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCmptprlxgrp and GpxDTOCmptprlxgrp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCmptprlxgrpMapperImpl extends GpxCmptprlxgrpMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory and shared by all methods; resolveToString,
	 * resolveCountUpd and toCdtDTOPkLite are static and are called on the class, not through this
	 * field.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCmptprlxgrp toDTO(GpxDACCmptprlxgrp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCmptprlxgrp gpxDTOCmptprlxgrp = new GpxDTOCmptprlxgrp();
		// The blank DTO and the source go to resolveProxy first; if it returns an object, that
		// object is the result and nothing below is copied, so a newly added field is skipped on
		// that path.
		GpxDTOCmptprlxgrp target = cdtMapper.resolveProxy(gpxDTOCmptprlxgrp, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCmptprlxgrp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCmptprlxgrp.setCRUD(dac.getCRUD());
		gpxDTOCmptprlxgrp.setPkid(dac.getPkid());
		gpxDTOCmptprlxgrp.setDataIns(dac.getDataIns());
		// The DAC's idUtenteIns and idUtenteUpd values become user-log DTOs here; toDAC maps them
		// back with resolve(..., Long.class).
		gpxDTOCmptprlxgrp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCmptprlxgrp.setDataUpd(dac.getDataUpd());
		gpxDTOCmptprlxgrp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCmptprlxgrp.setCountUpd(dac.getCountUpd());
		// Both references go through the static toCdtDTOPkLite; toDAC resolves them back to
		// GpxDACCmpgruppi and GpxDACTprlav.
		gpxDTOCmptprlxgrp.setCmpgruppi(CdtMapper.toCdtDTOPkLite(dac.getCmpgruppi()));
		gpxDTOCmptprlxgrp.setTprlav(CdtMapper.toCdtDTOPkLite(dac.getTprlav()));
		CdtMapper.resolveToString(gpxDTOCmptprlxgrp, dac);
		return gpxDTOCmptprlxgrp;
	}

	@Override
	public GpxDTOCmptprlxgrp[] toDTO(GpxDACCmptprlxgrp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmptprlxgrp[] tmp = new GpxDTOCmptprlxgrp[dacs.length];
		// Called once, with the still-empty result and the whole input, before any element reaches
		// toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmptprlxgrp item : dacs) {
			// A null element becomes null at the same index: three inputs with the middle one null
			// give three outputs with the middle one null.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCmptprlxgrp> toDTO(List<GpxDACCmptprlxgrp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmptprlxgrp> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmptprlxgrp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCmptprlxgrp> toDTOList(GpxDACCmptprlxgrp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmptprlxgrp> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmptprlxgrp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCmptprlxgrp[] toDTOArray(List<GpxDACCmptprlxgrp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmptprlxgrp[] tmp = new GpxDTOCmptprlxgrp[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmptprlxgrp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCmptprlxgrp toDAC(GpxDTOCmptprlxgrp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC for each non-null DTO; copyFieldsFromDtoToDac copies the same fields into an
		// existing one, so the two must change together.
		GpxDACCmptprlxgrp d = new GpxDACCmptprlxgrp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCmpgruppi(cdtMapper.resolve(dto.getCmpgruppi(), GpxDACCmpgruppi.class));
		d.setTprlav(cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		// Runs last, after countUpd was copied, so any change it makes to the DAC stands.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCmptprlxgrp[] toDAC(GpxDTOCmptprlxgrp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No user-log cache step in this direction; null elements come back as null.
		GpxDACCmptprlxgrp[] tmp = new GpxDACCmptprlxgrp[dtos.length];
		int i = 0;
		for (GpxDTOCmptprlxgrp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCmptprlxgrp> toDAC(List<GpxDTOCmptprlxgrp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmptprlxgrp> list = new ArrayList<>(dtos.size());
		for (GpxDTOCmptprlxgrp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCmptprlxgrp> toDACList(GpxDTOCmptprlxgrp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmptprlxgrp> list = new ArrayList<>(dtos.length);
		for (GpxDTOCmptprlxgrp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCmptprlxgrp[] toDACArray(List<GpxDTOCmptprlxgrp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmptprlxgrp[] tmp = new GpxDACCmptprlxgrp[dtos.size()];
		int i = 0;
		for (GpxDTOCmptprlxgrp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCmptprlxgrp copyFieldsFromDtoToDac(GpxDTOCmptprlxgrp dto, GpxDACCmptprlxgrp dac) throws WebException
	{
		// For a null DTO, null is returned and the given DAC is left as is; when the DTO is
		// non-null the DAC must be too, or the first setter throws NullPointerException.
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
		dac.setCmpgruppi(cdtMapper.resolve(dto.getCmpgruppi(), GpxDACCmpgruppi.class));
		dac.setTprlav(cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
