/*
 * Converts between the GpxDACMincontrib data-access object and its GpxDTOMincontrib transfer
 * object, for one record or for a whole array or list. Single-record toDTO first asks
 * cdtMapper.resolveProxy for a ready target and copies fields only when that call returns null;
 * qualsogg and settore become lightweight pk references, and the user ids become user-log DTOs.
 * Each batch DTO conversion calls cdtMapper.loadUserLogCache once before its loop, and the DAC
 * direction has no such step. toDAC and copyFieldsFromDtoToDac copy the same fields and both end
 * with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMincontrib;
import it.saga.pubblici.personale.dac.GpxDACMincontrib;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACSettore;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMincontrib and GpxDTOMincontrib, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMincontribMapperImpl extends GpxMincontribMapper
{

	/**
	 * Mappers.getMapper loads and instantiates the helper's implementation class, so each instance
	 * of this mapper builds its own helpers when it is constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMincontrib toDTO(GpxDACMincontrib dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMincontrib gpxDTOMincontrib = new GpxDTOMincontrib();
		// A non-null result from resolveProxy is returned as it is, and none of the field copies
		// below are applied; only a null result lets the new DTO be filled.
		GpxDTOMincontrib target = cdtMapper.resolveProxy(gpxDTOMincontrib, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMincontrib.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMincontrib.setCRUD(dac.getCRUD());
		gpxDTOMincontrib.setPkid(dac.getPkid());
		gpxDTOMincontrib.setDataIns(dac.getDataIns());
		gpxDTOMincontrib.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMincontrib.setDataUpd(dac.getDataUpd());
		gpxDTOMincontrib.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMincontrib.setCountUpd(dac.getCountUpd());
		// Qualsogg and settore go through the static toCdtDTOPkLite as light references; toDAC
		// turns them back with cdtMapper.resolve and the concrete DAC class.
		gpxDTOMincontrib.setQualsogg(CdtMapper.toCdtDTOPkLite(dac.getQualsogg()));
		gpxDTOMincontrib.setSettore(CdtMapper.toCdtDTOPkLite(dac.getSettore()));
		gpxDTOMincontrib.setQtaAnno(dac.getQtaAnno());
		gpxDTOMincontrib.setCodTipo(dac.getCodTipo());
		// Runs after every field is set, so it sees the complete DTO beside its source.
		CdtMapper.resolveToString(gpxDTOMincontrib, dac);
		return gpxDTOMincontrib;
	}

	@Override
	public GpxDTOMincontrib[] toDTO(GpxDACMincontrib[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMincontrib[] tmp = new GpxDTOMincontrib[dacs.length];
		// Called with the still-empty result array and all sources before any element is
		// converted, so whatever it prepares is ready for every toDTO call in the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// A null element gives a null slot because toDTO(null) returns null, and an empty input
		// gives an empty array; i tracks the position, so the output keeps the input order.
		for (GpxDACMincontrib item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMincontrib> toDTO(List<GpxDACMincontrib> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMincontrib> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMincontrib item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMincontrib> toDTOList(GpxDACMincontrib[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMincontrib> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMincontrib item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMincontrib[] toDTOArray(List<GpxDACMincontrib> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMincontrib[] tmp = new GpxDTOMincontrib[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMincontrib item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMincontrib toDAC(GpxDTOMincontrib dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMincontrib d = new GpxDACMincontrib();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTOs are resolved back to Long ids, which reverses the toCdtDTOUserLog
		// calls in toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQualsogg(cdtMapper.resolve(dto.getQualsogg(), GpxDACQualsogg.class));
		d.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setCodTipo(dto.getCodTipo());
		// Runs after countUpd has been copied directly, so any value it writes there takes
		// precedence over that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMincontrib[] toDAC(GpxDTOMincontrib[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC batches skip loadUserLogCache and convert one element at a time; null elements stay
		// null.
		GpxDACMincontrib[] tmp = new GpxDACMincontrib[dtos.length];
		int i = 0;
		for (GpxDTOMincontrib item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMincontrib> toDAC(List<GpxDTOMincontrib> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMincontrib> list = new ArrayList<>(dtos.size());
		for (GpxDTOMincontrib item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMincontrib> toDACList(GpxDTOMincontrib[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMincontrib> list = new ArrayList<>(dtos.length);
		for (GpxDTOMincontrib item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMincontrib[] toDACArray(List<GpxDTOMincontrib> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMincontrib[] tmp = new GpxDACMincontrib[dtos.size()];
		int i = 0;
		for (GpxDTOMincontrib item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMincontrib copyFieldsFromDtoToDac(GpxDTOMincontrib dto, GpxDACMincontrib dac) throws WebException
	{
		// A null dto leaves the given dac untouched and returns null; when dto is not null, dac
		// must not be null, because the first setter would throw NullPointerException.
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
		dac.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setCodTipo(dto.getCodTipo());
		// Repeats the last step of toDAC; the object returned is the caller's dac, updated in
		// place.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
