/*
 * Converts service-to-property relation records between the DAC form and the DTO form, in both
 * directions, for single items, arrays and lists. Every collection method returns null for null
 * input, sizes its output to the input and maps each element through the single-item method, so
 * order and length are kept. DTO-bound batches first pass the whole batch to
 * cdtMapper.loadUserLogCache, while DAC-bound ones make no such call. References leave as light
 * key objects and come back through cdtMapper.resolve with the wanted DAC class.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTORelServiziProp;
import it.saga.pubblici.tributi.TriDACDefProprieta;
import it.saga.pubblici.tributi.TriDACRelServiziProp;
import it.saga.pubblici.tributi.TriDACServizi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACRelServiziProp and TriDTORelServiziProp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRelServiziPropMapperImpl extends TriRelServiziPropMapper
{

	/**
	 * Obtained once per mapper through MapStruct's Mappers factory. The instance helpers
	 * resolveProxy, toCdtDTOUserLog, resolve and loadUserLogCache go through this field, while
	 * toCdtDTOPkLite, resolveToString and resolveCountUpd are called statically on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTORelServiziProp toDTO(TriDACRelServiziProp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTORelServiziProp triDTORelServiziProp = new TriDTORelServiziProp();
		// A non-null result from resolveProxy is returned as it is and the fresh DTO is dropped;
		// only a null result lets the field copying below run.
		TriDTORelServiziProp target = cdtMapper.resolveProxy(triDTORelServiziProp, dac);
		if (target != null) {
			return target;
		}
		triDTORelServiziProp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTORelServiziProp.setCRUD(dac.getCRUD());
		triDTORelServiziProp.setPkid(dac.getPkid());
		triDTORelServiziProp.setDataIns(dac.getDataIns());
		triDTORelServiziProp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTORelServiziProp.setDataUpd(dac.getDataUpd());
		triDTORelServiziProp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTORelServiziProp.setCountUpd(dac.getCountUpd());
		// Servizio and defProprieta become light key objects, not nested DTOs; idServizio and
		// idProprieta are copied separately and are not derived from them.
		triDTORelServiziProp.setServizio(CdtMapper.toCdtDTOPkLite(dac.getServizio()));
		triDTORelServiziProp.setDefProprieta(CdtMapper.toCdtDTOPkLite(dac.getDefProprieta()));
		triDTORelServiziProp.setIdServizio(dac.getIdServizio());
		triDTORelServiziProp.setIdProprieta(dac.getIdProprieta());
		// Runs after every field is set, so it sees the complete DTO beside its source.
		CdtMapper.resolveToString(triDTORelServiziProp, dac);
		return triDTORelServiziProp;
	}

	@Override
	public TriDTORelServiziProp[] toDTO(TriDACRelServiziProp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTORelServiziProp[] tmp = new TriDTORelServiziProp[dacs.length];
		// Called once with the still-empty array and all sources, before any element is converted;
		// the single-item toDTO never makes this call. A null element gives a null slot: three
		// sources with index 1 null give an array of length 3 with tmp[1] null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACRelServiziProp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTORelServiziProp> toDTO(List<TriDACRelServiziProp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity equals the input size, so no add has to grow the list.
		List<TriDTORelServiziProp> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACRelServiziProp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTORelServiziProp> toDTOList(TriDACRelServiziProp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTORelServiziProp> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACRelServiziProp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTORelServiziProp[] toDTOArray(List<TriDACRelServiziProp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTORelServiziProp[] tmp = new TriDTORelServiziProp[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACRelServiziProp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACRelServiziProp toDAC(TriDTORelServiziProp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// copyFieldsFromDtoToDac repeats this field list onto an existing DAC, so a new field must
		// be added to both.
		TriDACRelServiziProp d = new TriDACRelServiziProp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Asking resolve for Long.class turns the DTO user object back into the plain id kept on
		// the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setServizio(cdtMapper.resolve(dto.getServizio(), TriDACServizi.class));
		d.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		d.setIdServizio(dto.getIdServizio());
		d.setIdProprieta(dto.getIdProprieta());
		// Runs last, after countUpd was copied above, so it sees the fully populated DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACRelServiziProp[] toDAC(TriDTORelServiziProp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No preparatory call is made in this direction; each element, null included, goes
		// straight through toDAC.
		TriDACRelServiziProp[] tmp = new TriDACRelServiziProp[dtos.length];
		int i = 0;
		for (TriDTORelServiziProp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACRelServiziProp> toDAC(List<TriDTORelServiziProp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACRelServiziProp> list = new ArrayList<>(dtos.size());
		for (TriDTORelServiziProp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACRelServiziProp> toDACList(TriDTORelServiziProp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACRelServiziProp> list = new ArrayList<>(dtos.length);
		for (TriDTORelServiziProp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACRelServiziProp[] toDACArray(List<TriDTORelServiziProp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACRelServiziProp[] tmp = new TriDACRelServiziProp[dtos.size()];
		int i = 0;
		for (TriDTORelServiziProp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACRelServiziProp copyFieldsFromDtoToDac(TriDTORelServiziProp dto, TriDACRelServiziProp dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; with a non-null dto, dac must not be
		// null or the first setter throws NullPointerException. The passed dac itself is returned.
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
		dac.setServizio(cdtMapper.resolve(dto.getServizio(), TriDACServizi.class));
		dac.setDefProprieta(cdtMapper.resolve(dto.getDefProprieta(), TriDACDefProprieta.class));
		dac.setIdServizio(dto.getIdServizio());
		dac.setIdProprieta(dto.getIdProprieta());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
