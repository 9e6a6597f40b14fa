/*
 * Converts GpxDACTpPagOccDett objects to GpxDTOTpPagOccDett and back, one at a time or as arrays
 * and lists. Each batch method checks for null, sizes its result to the input, and calls the
 * single-item toDTO or toDAC for each element in order, so all field rules live in those two
 * methods. Batches going to DTOs first call cdtMapper.loadUserLogCache once for the whole batch.
 * Batches going to DACs have no such step. Both mapper fields are shared by every call on an
 * instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccDett;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccDett;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccasio;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpPagOccDett and GpxDTOTpPagOccDett, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpPagOccDettMapperImpl extends GpxTpPagOccDettMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory when the instance is built. It serves the proxy
	 * check, the IdUtenteIns and IdUtenteUpd conversions, reference resolving and the countUpd
	 * step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null. A fresh DTO is first passed to resolveProxy, and if that returns a
	 * non-null object, that object is returned as is and none of the fields below are copied.
	 * Otherwise the plain fields are copied, both user ids go through toCdtDTOUserLog, and
	 * Metaval, TpPagOccasio and Voce each become a lite reference through the static
	 * toCdtDTOPkLite.
	 */
	@Override
	public GpxDTOTpPagOccDett toDTO(GpxDACTpPagOccDett dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpPagOccDett gpxDTOTpPagOccDett = new GpxDTOTpPagOccDett();
		GpxDTOTpPagOccDett target = cdtMapper.resolveProxy(gpxDTOTpPagOccDett, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpPagOccDett.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpPagOccDett.setCRUD(dac.getCRUD());
		gpxDTOTpPagOccDett.setPkid(dac.getPkid());
		gpxDTOTpPagOccDett.setDataIns(dac.getDataIns());
		gpxDTOTpPagOccDett.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpPagOccDett.setDataUpd(dac.getDataUpd());
		gpxDTOTpPagOccDett.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpPagOccDett.setCountUpd(dac.getCountUpd());
		gpxDTOTpPagOccDett.setMetaval(CdtMapper.toCdtDTOPkLite(dac.getMetaval()));
		gpxDTOTpPagOccDett.setTpPagOccasio(CdtMapper.toCdtDTOPkLite(dac.getTpPagOccasio()));
		gpxDTOTpPagOccDett.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		// Runs last, after every field of the DTO has been set.
		CdtMapper.resolveToString(gpxDTOTpPagOccDett, dac);
		return gpxDTOTpPagOccDett;
	}

	/**
	 * Keeps length and order. An input of three with a null in the middle gives [dto, null, dto],
	 * because toDTO turns a null item into a null slot. An empty array gives an empty array.
	 */
	@Override
	public GpxDTOTpPagOccDett[] toDTO(GpxDACTpPagOccDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpPagOccDett[] tmp = new GpxDTOTpPagOccDett[dacs.length];
		// Called once, on the still-empty result and the whole input, before any item is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpPagOccDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same steps as the array form, with the list's capacity set to the input size up front.
	 */
	@Override
	public List<GpxDTOTpPagOccDett> toDTO(List<GpxDACTpPagOccDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpPagOccDett> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpPagOccDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The null, empty and order rules are the same as for the other DTO
	 * batches.
	 */
	@Override
	public List<GpxDTOTpPagOccDett> toDTOList(GpxDACTpPagOccDett[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpPagOccDett> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpPagOccDett item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The index i fills the array in the list's iteration order.
	 */
	@Override
	public GpxDTOTpPagOccDett[] toDTOArray(List<GpxDACTpPagOccDett> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpPagOccDett[] tmp = new GpxDTOTpPagOccDett[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpPagOccDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC and returns null for a null DTO. Both user ids are resolved to Long and
	 * each reference is resolved to its DAC class through cdtMapper.resolve. resolveCountUpd then
	 * runs last, after the plain CountUpd copy, when every field is already set.
	 */
	@Override
	public GpxDACTpPagOccDett toDAC(GpxDTOTpPagOccDett dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTpPagOccDett d = new GpxDACTpPagOccDett();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setMetaval(cdtMapper.resolve(dto.getMetaval(), GpxDACMetaval.class));
		d.setTpPagOccasio(cdtMapper.resolve(dto.getTpPagOccasio(), GpxDACTpPagOccasio.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Keeps the same length, order and null-slot rules as the DTO batches, but with no
	 * loadUserLogCache step.
	 */
	@Override
	public GpxDACTpPagOccDett[] toDAC(GpxDTOTpPagOccDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpPagOccDett[] tmp = new GpxDACTpPagOccDett[dtos.length];
		int i = 0;
		for (GpxDTOTpPagOccDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Each list element goes through toDAC in iteration order, and an empty list gives an empty
	 * list.
	 */
	@Override
	public List<GpxDACTpPagOccDett> toDAC(List<GpxDTOTpPagOccDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpPagOccDett> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpPagOccDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTpPagOccDett> toDACList(GpxDTOTpPagOccDett[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpPagOccDett> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpPagOccDett item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTpPagOccDett[] toDACArray(List<GpxDTOTpPagOccDett> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpPagOccDett[] tmp = new GpxDACTpPagOccDett[dtos.size()];
		int i = 0;
		for (GpxDTOTpPagOccDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the dac it is given and returns that same instance. A
	 * null dto returns null and leaves dac untouched. A null dac with a non-null dto throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACTpPagOccDett copyFieldsFromDtoToDac(GpxDTOTpPagOccDett dto, GpxDACTpPagOccDett dac) throws WebException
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
		dac.setMetaval(cdtMapper.resolve(dto.getMetaval(), GpxDACMetaval.class));
		dac.setTpPagOccasio(cdtMapper.resolve(dto.getTpPagOccasio(), GpxDACTpPagOccasio.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
