/*
 * Converts GpxDACTipipag records to GpxDTOTipipag and back, singly or as arrays and lists, with
 * each collection method delegating per element to toDTO or toDAC. Apart from the audit fields and
 * the code, the record carries a nested pagTipipag value. That value is converted in both
 * directions by a separate GpxPagTipipagMapper, not by CdtMapper. The DTO-bound collection methods
 * call loadUserLogCache on the whole batch before converting. The DAC-bound ones do not.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.mapper.GpxPagTipipagMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTipipag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTipipag;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACTipipag and GpxDTOTipipag, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTipipagMapperImpl extends GpxTipipagMapper
{
	/**
	 * All three helpers come from MapStruct's Mappers factory when this object is built. The third
	 * handles the nested pagTipipag value in both directions.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final GpxPagTipipagMapper gpxPagTipipagMapper = Mappers.getMapper(GpxPagTipipagMapper.class);

	/**
	 * A null DAC gives null. A non-null resolveProxy result is returned in place of the blank DTO.
	 * Otherwise the fields are copied, and resolveToString runs last, on the complete DTO.
	 */
	@Override
	public GpxDTOTipipag toDTO(GpxDACTipipag dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTipipag dto = new GpxDTOTipipag();
		GpxDTOTipipag target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodTipipag(dac.getCodTipipag());
		// Unlike the other fields, the nested value goes through the dedicated mapper's toDTO, so
		// its own rules decide what the DTO receives.
		dto.setPagTipipag(gpxPagTipipagMapper.toDTO(dac.getPagTipipag()));
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * Slot i receives toDTO(dacs[i]). For example, [x, null] gives a two-slot array whose second
	 * slot is null.
	 */
	@Override
	public GpxDTOTipipag[] toDTO(GpxDACTipipag[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipipag[] tmp = new GpxDTOTipipag[dacs.length];
		// Called once with the unfilled result and all sources, before any element is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipipag item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTipipag> toDTO(List<GpxDACTipipag> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipipag> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTipipag item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTipipag> toDTOList(GpxDACTipipag[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTipipag> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACTipipag item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOTipipag[] toDTOArray(List<GpxDACTipipag> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTipipag[] tmp = new GpxDTOTipipag[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTipipag item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check. The audit user ids are resolved to Long, and the
	 * nested value is converted by the dedicated mapper's toDAC.
	 */
	@Override
	public GpxDACTipipag toDAC(GpxDTOTipipag dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTipipag d = new GpxDACTipipag();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipipag(dto.getCodTipipag());
		d.setPagTipipag(gpxPagTipipagMapper.toDAC(dto.getPagTipipag()));
		// Placed after the plain countUpd copy, so what it sets on the counter is kept.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection methods keep order and length and perform no batch preparation.
	 */
	@Override
	public GpxDACTipipag[] toDAC(GpxDTOTipipag[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipipag[] tmp = new GpxDACTipipag[dtos.length];
		int i = 0;
		for (GpxDTOTipipag item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTipipag> toDAC(List<GpxDTOTipipag> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipipag> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOTipipag item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACTipipag> toDACList(GpxDTOTipipag[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTipipag> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOTipipag item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACTipipag[] toDACArray(List<GpxDTOTipipag> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTipipag[] tmp = new GpxDACTipipag[dtos.size()];
		int i = 0;
		for (GpxDTOTipipag item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Uses the same rules as toDAC but writes into the caller's dac and returns it. A null dto
	 * returns null and leaves dac unchanged.
	 */
	@Override
	public GpxDACTipipag copyFieldsFromDtoToDac(GpxDTOTipipag dto, GpxDACTipipag dac) throws WebException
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
		dac.setCodTipipag(dto.getCodTipipag());
		dac.setPagTipipag(gpxPagTipipagMapper.toDAC(dto.getPagTipipag()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

