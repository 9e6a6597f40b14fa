/*
 * Converts records between GpxDACBenefContab and GpxDTOBenefContab, singly or as arrays and lists,
 * in both directions. Batch methods keep the input's size and order and delegate each element to
 * toDTO or toDAC. The anag reference is reduced to a lightweight key object on the DTO side and
 * resolved back to an An1DACAnagrafeUnica on the DAC side. Only the DTO-direction batches prepare
 * the user-log cache before converting.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOBenefContab;
import it.saga.pubblici.personale.dac.GpxDACBenefContab;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACBenefContab and GpxDTOBenefContab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxBenefXContMapperImpl extends GpxBenefXContMapper
{

	/**
	 * One helper per mapper instance, created through MapStruct's factory; toDTO, toDAC and
	 * copyFieldsFromDtoToDac all use it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. When resolveProxy returns a non-null object, that object is the
	 * result and nothing is copied. Otherwise the audit fields are copied, the user ids are
	 * converted with toCdtDTOUserLog, anag goes through the static toCdtDTOPkLite, and
	 * resolveToString runs last on the filled DTO.
	 */
	@Override
	public GpxDTOBenefContab toDTO(GpxDACBenefContab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOBenefContab gpxDTOBenefContab = new GpxDTOBenefContab();
		GpxDTOBenefContab target = cdtMapper.resolveProxy(gpxDTOBenefContab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOBenefContab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOBenefContab.setCRUD(dac.getCRUD());
		gpxDTOBenefContab.setPkid(dac.getPkid());
		gpxDTOBenefContab.setDataIns(dac.getDataIns());
		gpxDTOBenefContab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOBenefContab.setDataUpd(dac.getDataUpd());
		gpxDTOBenefContab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOBenefContab.setCountUpd(dac.getCountUpd());
		gpxDTOBenefContab.setAnag(CdtMapper.toCdtDTOPkLite(dac.getAnag()));
		gpxDTOBenefContab.setDesValoreEnteSel(dac.getDesValoreEnteSel());
		gpxDTOBenefContab.setDesValoreEnteAll(dac.getDesValoreEnteAll());
		CdtMapper.resolveToString(gpxDTOBenefContab, dac);
		return gpxDTOBenefContab;
	}

	/**
	 * Output length equals input length, and null elements come out as null in the same slot; an
	 * empty input gives an empty result.
	 */
	@Override
	public GpxDTOBenefContab[] toDTO(GpxDACBenefContab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOBenefContab[] tmp = new GpxDTOBenefContab[dacs.length];
		// Gets the empty result array and all the sources in one call, before the loop converts
		// each item.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACBenefContab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list form applies the same rules as the array form; a null item adds a null entry, so
	 * the sizes always match.
	 */
	@Override
	public List<GpxDTOBenefContab> toDTO(List<GpxDACBenefContab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOBenefContab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACBenefContab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOBenefContab> toDTOList(GpxDACBenefContab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOBenefContab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACBenefContab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * dacs.size() fixes the array length up front; the counter fills it in list iteration order.
	 */
	@Override
	public GpxDTOBenefContab[] toDTOArray(List<GpxDACBenefContab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOBenefContab[] tmp = new GpxDTOBenefContab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACBenefContab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always returns a new DAC for a non-null DTO. anag is resolved to An1DACAnagrafeUnica and the
	 * user ids to Long, reversing the conversions in toDTO.
	 */
	@Override
	public GpxDACBenefContab toDAC(GpxDTOBenefContab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACBenefContab d = new GpxDACBenefContab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAnag(cdtMapper.resolve(dto.getAnag(), An1DACAnagrafeUnica.class));
		d.setDesValoreEnteSel(dto.getDesValoreEnteSel());
		d.setDesValoreEnteAll(dto.getDesValoreEnteAll());
		// Comes after the plain countUpd copy, so its effect on that field takes precedence.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Reverse batches mirror the forward ones but never touch the user-log cache.
	 */
	@Override
	public GpxDACBenefContab[] toDAC(GpxDTOBenefContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACBenefContab[] tmp = new GpxDACBenefContab[dtos.length];
		int i = 0;
		for (GpxDTOBenefContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACBenefContab> toDAC(List<GpxDTOBenefContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACBenefContab> list = new ArrayList<>(dtos.size());
		for (GpxDTOBenefContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACBenefContab> toDACList(GpxDTOBenefContab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACBenefContab> list = new ArrayList<>(dtos.length);
		for (GpxDTOBenefContab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACBenefContab[] toDACArray(List<GpxDTOBenefContab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACBenefContab[] tmp = new GpxDACBenefContab[dtos.size()];
		int i = 0;
		for (GpxDTOBenefContab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills an existing dac with the same values toDAC would set and returns it. A null dto
	 * returns null without changing dac; a null dac with a non-null dto fails with
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACBenefContab copyFieldsFromDtoToDac(GpxDTOBenefContab dto, GpxDACBenefContab dac) throws WebException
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
		dac.setAnag(cdtMapper.resolve(dto.getAnag(), An1DACAnagrafeUnica.class));
		dac.setDesValoreEnteSel(dto.getDesValoreEnteSel());
		dac.setDesValoreEnteAll(dto.getDesValoreEnteAll());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
