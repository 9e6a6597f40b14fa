/*
 * Converts GpxDACVervoce records to GpxDTOVervoce and back. On the DTO side, the voce and enteaz
 * relations become CdtDTOPkLite values; toDAC resolves them back to GpxDACVoce and GpxDACEnteaz.
 * Each collection overload checks for null, sizes its output to the input and delegates every
 * element, in order, to the single-item toDTO or toDAC. The DTO-side overloads first call
 * cdtMapper.loadUserLogCache with the empty result and all sources. copyFieldsFromDtoToDac applies
 * toDAC's copies to an existing dac.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVervoce;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVervoce and GpxDTOVervoce, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVervoceMapperImpl extends GpxVervoceMapper
{

	/**
	 * Obtained once per mapper object through MapStruct's Mappers.getMapper and shared by every
	 * conversion method below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVervoce toDTO(GpxDACVervoce dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVervoce gpxDTOVervoce = new GpxDTOVervoce();
		// A non-null result from resolveProxy is returned directly and the empty DTO is discarded.
		// Only when it returns null are the fields copied from dac.
		GpxDTOVervoce target = cdtMapper.resolveProxy(gpxDTOVervoce, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVervoce.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVervoce.setCRUD(dac.getCRUD());
		gpxDTOVervoce.setPkid(dac.getPkid());
		gpxDTOVervoce.setDataIns(dac.getDataIns());
		// User ids need the instance method toCdtDTOUserLog, unlike the relations below, which use
		// static helpers.
		gpxDTOVervoce.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVervoce.setDataUpd(dac.getDataUpd());
		gpxDTOVervoce.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVervoce.setCountUpd(dac.getCountUpd());
		gpxDTOVervoce.setQtaOrdinestampa(dac.getQtaOrdinestampa());
		gpxDTOVervoce.setFlgStampacedolino(dac.getFlgStampacedolino());
		gpxDTOVervoce.setCodRegistrazione(dac.getCodRegistrazione());
		gpxDTOVervoce.setCodComattesa(dac.getCodComattesa());
		gpxDTOVervoce.setImpCostante(dac.getImpCostante());
		gpxDTOVervoce.setFlgAggiuntiva(dac.getFlgAggiuntiva());
		gpxDTOVervoce.setFlgEnteaz(dac.getFlgEnteaz());
		// Voce and enteaz are reduced to CdtDTOPkLite. The flags, codes, constant amount and print
		// order above pass through unchanged.
		gpxDTOVervoce.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTOVervoce.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		// Comes after every setter, so it sees the complete DTO and the dac it was built from.
		CdtMapper.resolveToString(gpxDTOVervoce, dac);
		return gpxDTOVervoce;
	}

	@Override
	public GpxDTOVervoce[] toDTO(GpxDACVervoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVervoce[] tmp = new GpxDTOVervoce[dacs.length];
		// Runs before any element is converted and receives the whole source array. A zero-length
		// array still reaches this call and returns a zero-length result.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i is the write position. For three sources where the middle one is null, the result
		// holds a mapped DTO, null, and a mapped DTO.
		int i = 0;
		for (GpxDACVervoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVervoce> toDTO(List<GpxDACVervoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVervoce> list = new ArrayList<>(dacs.size());
		// Same preload-then-map order as the array overload; the list grows by add in source
		// order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVervoce item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVervoce> toDTOList(GpxDACVervoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// An array in, a list out. The preload still precedes the loop.
		List<GpxDTOVervoce> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVervoce item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVervoce[] toDTOArray(List<GpxDACVervoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The size is fixed up front from dacs.size(), and i follows the list's iteration order.
		GpxDTOVervoce[] tmp = new GpxDTOVervoce[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVervoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVervoce toDAC(GpxDTOVervoce dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check or user-log preload on this side. Audit users are resolved to Long, and
		// relations to their DAC classes, by cdtMapper.resolve.
		GpxDACVervoce d = new GpxDACVervoce();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaOrdinestampa(dto.getQtaOrdinestampa());
		d.setFlgStampacedolino(dto.getFlgStampacedolino());
		d.setCodRegistrazione(dto.getCodRegistrazione());
		d.setCodComattesa(dto.getCodComattesa());
		d.setImpCostante(dto.getImpCostante());
		d.setFlgAggiuntiva(dto.getFlgAggiuntiva());
		d.setFlgEnteaz(dto.getFlgEnteaz());
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		// Placed after countUpd is copied, so any value it writes to d is the final one.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVervoce[] toDAC(GpxDTOVervoce[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Null DTO elements produce null entries at the same index.
		GpxDACVervoce[] tmp = new GpxDACVervoce[dtos.length];
		int i = 0;
		for (GpxDTOVervoce item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVervoce> toDAC(List<GpxDTOVervoce> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// ArrayList capacity matches the input; elements are appended in source order.
		List<GpxDACVervoce> list = new ArrayList<>(dtos.size());
		for (GpxDTOVervoce item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVervoce> toDACList(GpxDTOVervoce[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVervoce> list = new ArrayList<>(dtos.length);
		for (GpxDTOVervoce item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVervoce[] toDACArray(List<GpxDTOVervoce> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVervoce[] tmp = new GpxDACVervoce[dtos.size()];
		int i = 0;
		for (GpxDTOVervoce item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVervoce copyFieldsFromDtoToDac(GpxDTOVervoce dto, GpxDACVervoce dac) throws WebException
	{
		// Returns null without touching dac when dto is null. With a non-null dto, dac must also
		// be non-null or the first setter throws. Every listed field of dac is overwritten, and
		// the same instance is returned.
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
		dac.setQtaOrdinestampa(dto.getQtaOrdinestampa());
		dac.setFlgStampacedolino(dto.getFlgStampacedolino());
		dac.setCodRegistrazione(dto.getCodRegistrazione());
		dac.setCodComattesa(dto.getCodComattesa());
		dac.setImpCostante(dto.getImpCostante());
		dac.setFlgAggiuntiva(dto.getFlgAggiuntiva());
		dac.setFlgEnteaz(dto.getFlgEnteaz());
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
