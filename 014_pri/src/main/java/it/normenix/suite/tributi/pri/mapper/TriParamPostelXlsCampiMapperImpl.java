/*
 * Converts TriDACParamPostelXlsCampi objects into TriDTOParamPostelXlsCampi objects and back,
 * singly or in arrays and lists. Each record carries Valore, Campo and Ordine. It also carries its
 * parent two ways: as the plain IdParamPostelXls value and as a ParamPostelXls link. The link
 * becomes a CdtMapper "PkLite" value in the DTO and a resolved TriDACParamPostelXls in the DAC.
 * Batch methods return null for null input and keep length, order and null elements. Only the
 * DTO-side batches call loadUserLogCache once up front. Single toDTO checks resolveProxy before
 * copying, and the DAC methods close with resolveCountUpd.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXlsCampi;
import it.saga.pubblici.tributi.export.TriDACParamPostelXls;
import it.saga.pubblici.tributi.export.TriDACParamPostelXlsCampi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACParamPostelXlsCampi and TriDTOParamPostelXlsCampi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriParamPostelXlsCampiMapperImpl extends TriParamPostelXlsCampiMapper
{

	/**
	 * Helpers created per instance through MapStruct's Mappers.getMapper. The static calls
	 * (toCdtDTOPkLite, resolveToString, resolveCountUpd) go to the CdtMapper class directly.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null dac gives null. Otherwise the result is either the proxy result or a fresh copy.
	 */
	@Override
	public TriDTOParamPostelXlsCampi toDTO(TriDACParamPostelXlsCampi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOParamPostelXlsCampi triDTOParamPostelXlsCampi = new TriDTOParamPostelXlsCampi();
		// When resolveProxy gives back a non-null DTO, that object is the answer. The copies below
		// and resolveToString are skipped, so IdParamPostelXls and ParamPostelXls are not set by
		// this method on that path.
		TriDTOParamPostelXlsCampi target = cdtMapper.resolveProxy(triDTOParamPostelXlsCampi, dac);
		if (target != null) {
			return target;
		}
		triDTOParamPostelXlsCampi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOParamPostelXlsCampi.setCRUD(dac.getCRUD());
		triDTOParamPostelXlsCampi.setPkid(dac.getPkid());
		triDTOParamPostelXlsCampi.setDataIns(dac.getDataIns());
		// Audit user ids become CdtMapper user-log DTOs. The dates next to them pass through from
		// getter to setter.
		triDTOParamPostelXlsCampi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOParamPostelXlsCampi.setDataUpd(dac.getDataUpd());
		triDTOParamPostelXlsCampi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOParamPostelXlsCampi.setCountUpd(dac.getCountUpd());
		// The parent id is copied as a plain value, separately from the ParamPostelXls link
		// further down. Nothing in this mapper checks that the two agree.
		triDTOParamPostelXlsCampi.setIdParamPostelXls(dac.getIdParamPostelXls());
		triDTOParamPostelXlsCampi.setValore(dac.getValore());
		triDTOParamPostelXlsCampi.setCampo(dac.getCampo());
		triDTOParamPostelXlsCampi.setOrdine(dac.getOrdine());
		// Static CdtMapper.toCdtDTOPkLite converts the parent link, so the DTO holds that method's
		// result rather than a full parent DTO.
		triDTOParamPostelXlsCampi.setParamPostelXls(CdtMapper.toCdtDTOPkLite(dac.getParamPostelXls()));
		// Runs after the last setter, so it sees every copied field.
		CdtMapper.resolveToString(triDTOParamPostelXlsCampi, dac);
		return triDTOParamPostelXlsCampi;
	}

	/**
	 * Example: an array {a, null} gives {toDTO(a), null}. Length 0 gives length 0.
	 */
	@Override
	public TriDTOParamPostelXlsCampi[] toDTO(TriDACParamPostelXlsCampi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOParamPostelXlsCampi[] tmp = new TriDTOParamPostelXlsCampi[dacs.length];
		// Called once with the empty result and the whole source before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParamPostelXlsCampi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form. The presized ArrayList receives one toDTO result per element, in order.
	 */
	@Override
	public List<TriDTOParamPostelXlsCampi> toDTO(List<TriDACParamPostelXlsCampi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOParamPostelXlsCampi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParamPostelXlsCampi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. loadUserLogCache gets the new list and the source array.
	 */
	@Override
	public List<TriDTOParamPostelXlsCampi> toDTOList(TriDACParamPostelXlsCampi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOParamPostelXlsCampi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParamPostelXlsCampi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The length is read from dacs.size() before iterating.
	 */
	@Override
	public TriDTOParamPostelXlsCampi[] toDTOArray(List<TriDACParamPostelXlsCampi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOParamPostelXlsCampi[] tmp = new TriDTOParamPostelXlsCampi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParamPostelXlsCampi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Null dto gives null, and otherwise a new DAC is built. This direction has no proxy check and
	 * no cache call.
	 */
	@Override
	public TriDACParamPostelXlsCampi toDAC(TriDTOParamPostelXlsCampi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACParamPostelXlsCampi d = new TriDACParamPostelXlsCampi();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// IdParamPostelXls and the resolved ParamPostelXls below are set independently from the
		// DTO. If they differ in the DTO, they differ in the DAC.
		d.setIdParamPostelXls(dto.getIdParamPostelXls());
		d.setValore(dto.getValore());
		d.setCampo(dto.getCampo());
		d.setOrdine(dto.getOrdine());
		// cdtMapper.resolve turns the DTO's parent value into a TriDACParamPostelXls, the
		// counterpart of toCdtDTOPkLite in toDTO.
		d.setParamPostelXls(cdtMapper.resolve(dto.getParamPostelXls(), TriDACParamPostelXls.class));
		// Called after every setter, so what it writes to the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each element goes through toDAC, and null entries remain null at the same index.
	 */
	@Override
	public TriDACParamPostelXlsCampi[] toDAC(TriDTOParamPostelXlsCampi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACParamPostelXlsCampi[] tmp = new TriDACParamPostelXlsCampi[dtos.length];
		int i = 0;
		for (TriDTOParamPostelXlsCampi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized ArrayList, appended in iteration order.
	 */
	@Override
	public List<TriDACParamPostelXlsCampi> toDAC(List<TriDTOParamPostelXlsCampi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParamPostelXlsCampi> list = new ArrayList<>(dtos.size());
		for (TriDTOParamPostelXlsCampi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same rules per element.
	 */
	@Override
	public List<TriDACParamPostelXlsCampi> toDACList(TriDTOParamPostelXlsCampi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParamPostelXlsCampi> list = new ArrayList<>(dtos.length);
		for (TriDTOParamPostelXlsCampi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, sized from dtos.size() before the loop.
	 */
	@Override
	public TriDACParamPostelXlsCampi[] toDACArray(List<TriDTOParamPostelXlsCampi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACParamPostelXlsCampi[] tmp = new TriDACParamPostelXlsCampi[dtos.size()];
		int i = 0;
		for (TriDTOParamPostelXlsCampi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the fields of the supplied dac, with the same set toDAC fills, and returns that
	 * same instance.
	 */
	@Override
	public TriDACParamPostelXlsCampi copyFieldsFromDtoToDac(TriDTOParamPostelXlsCampi dto, TriDACParamPostelXlsCampi dac) throws WebException
	{
		// With a null dto the method returns null without touching dac. Otherwise dac must be
		// non-null, or the first setter throws NullPointerException.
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
		dac.setIdParamPostelXls(dto.getIdParamPostelXls());
		dac.setValore(dto.getValore());
		dac.setCampo(dto.getCampo());
		dac.setOrdine(dto.getOrdine());
		// The parent link in dac is always replaced by the resolved value from the dto, whatever
		// it held before.
		dac.setParamPostelXls(cdtMapper.resolve(dto.getParamPostelXls(), TriDACParamPostelXls.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
