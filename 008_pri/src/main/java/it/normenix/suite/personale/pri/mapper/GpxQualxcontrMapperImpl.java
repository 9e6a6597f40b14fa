/*
 * Converts link records that join a Qualsogg record to a Tpregcontr record, in both directions,
 * between their data-access and DTO forms. Apart from the audit and message fields, the record
 * holds only these two references, which become primary-key lite references in the DTO and are
 * resolved back into DAC objects in toDAC. toDTO checks resolveProxy first and ends with
 * CdtMapper.resolveToString, while toDAC and copyFieldsFromDtoToDac end with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACTpregcontr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACQualxcontr and GpxDTOQualxcontr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxQualxcontrMapperImpl extends GpxQualxcontrMapper
{

	/**
	 * Helper instances come from MapStruct's Mappers factory and belong to this mapper instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOQualxcontr toDTO(GpxDACQualxcontr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOQualxcontr gpxDTOQualxcontr = new GpxDTOQualxcontr();
		// A non-null proxy result replaces the whole mapping, and the empty DTO is dropped.
		GpxDTOQualxcontr target = cdtMapper.resolveProxy(gpxDTOQualxcontr, dac);
		if (target != null) {
			return target;
		}
		gpxDTOQualxcontr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOQualxcontr.setCRUD(dac.getCRUD());
		gpxDTOQualxcontr.setPkid(dac.getPkid());
		gpxDTOQualxcontr.setDataIns(dac.getDataIns());
		gpxDTOQualxcontr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOQualxcontr.setDataUpd(dac.getDataUpd());
		gpxDTOQualxcontr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOQualxcontr.setCountUpd(dac.getCountUpd());
		// Both ends of the link are reduced to lite references, so the DTO does not embed either
		// related record.
		gpxDTOQualxcontr.setQualsogg(CdtMapper.toCdtDTOPkLite(dac.getQualsogg()));
		gpxDTOQualxcontr.setTpregcontr(CdtMapper.toCdtDTOPkLite(dac.getTpregcontr()));
		// This runs only after all setters, on the completed DTO.
		CdtMapper.resolveToString(gpxDTOQualxcontr, dac);
		return gpxDTOQualxcontr;
	}

	@Override
	public GpxDTOQualxcontr[] toDTO(GpxDACQualxcontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOQualxcontr[] tmp = new GpxDTOQualxcontr[dacs.length];
		// This runs once per batch, before the per-element toDTO calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACQualxcontr item : dacs) {
			// Null elements stay null at their index.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOQualxcontr> toDTO(List<GpxDACQualxcontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOQualxcontr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACQualxcontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOQualxcontr> toDTOList(GpxDACQualxcontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOQualxcontr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACQualxcontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOQualxcontr[] toDTOArray(List<GpxDACQualxcontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOQualxcontr[] tmp = new GpxDTOQualxcontr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACQualxcontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACQualxcontr toDAC(GpxDTOQualxcontr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is always built here, with no proxy check.
		GpxDACQualxcontr d = new GpxDACQualxcontr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The reference is resolved by class through cdtMapper; GpxQualSoggMapperImpl is not
		// called here.
		d.setQualsogg(cdtMapper.resolve(dto.getQualsogg(), GpxDACQualsogg.class));
		d.setTpregcontr(cdtMapper.resolve(dto.getTpregcontr(), GpxDACTpregcontr.class));
		// This comes after setCountUpd, so any value it writes to d replaces the copied one.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACQualxcontr[] toDAC(GpxDTOQualxcontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC direction has no batch pre-pass.
		GpxDACQualxcontr[] tmp = new GpxDACQualxcontr[dtos.length];
		int i = 0;
		for (GpxDTOQualxcontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACQualxcontr> toDAC(List<GpxDTOQualxcontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACQualxcontr> list = new ArrayList<>(dtos.size());
		for (GpxDTOQualxcontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACQualxcontr> toDACList(GpxDTOQualxcontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACQualxcontr> list = new ArrayList<>(dtos.length);
		for (GpxDTOQualxcontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACQualxcontr[] toDACArray(List<GpxDTOQualxcontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACQualxcontr[] tmp = new GpxDACQualxcontr[dtos.size()];
		int i = 0;
		for (GpxDTOQualxcontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACQualxcontr copyFieldsFromDtoToDac(GpxDTOQualxcontr dto, GpxDACQualxcontr dac) throws WebException
	{
		// dac must be non-null when dto is non-null, or the first setter throws
		// NullPointerException.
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
		dac.setQualsogg(cdtMapper.resolve(dto.getQualsogg(), GpxDACQualsogg.class));
		dac.setTpregcontr(cdtMapper.resolve(dto.getTpregcontr(), GpxDACTpregcontr.class));
		// This is applied last, after the direct countUpd copy, matching toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
