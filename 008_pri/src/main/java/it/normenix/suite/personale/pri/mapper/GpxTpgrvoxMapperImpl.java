/*
 * Converts GpxDACTpgrvox objects to GpxDTOTpgrvox and back, singly or in arrays and lists. The
 * nested ArrayValgrvox is converted through a third mapper, gpxValgrvoxMapper, in both directions.
 * Each batch method checks for null, sizes its result to the input and calls the single-item toDTO
 * or toDAC per element in order. Only the DTO-direction batches call cdtMapper.loadUserLogCache,
 * once, before their loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpgrvox and GpxDTOTpgrvox, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpgrvoxMapperImpl extends GpxTpgrvoxMapper
{

	/**
	 * Obtained from the Mappers factory at construction. It handles proxies, user ids and the
	 * countUpd step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Obtained from the Mappers factory at construction. It converts the nested ArrayValgrvox in
	 * both directions.
	 */
	private final GpxValgrvoxMapper gpxValgrvoxMapper = Mappers.getMapper(GpxValgrvoxMapper.class);

	/**
	 * Returns null for null. If resolveProxy returns a non-null object for the fresh DTO, that
	 * object is returned and nothing below runs. Otherwise the plain fields are copied, including
	 * CodTpgrvox, the three DesTpgrvox fields and CodGrcontabvox. The user ids go through
	 * toCdtDTOUserLog, and ArrayValgrvox goes through gpxValgrvoxMapper.toDTO.
	 */
	@Override
	public GpxDTOTpgrvox toDTO(GpxDACTpgrvox dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpgrvox gpxDTOTpgrvox = new GpxDTOTpgrvox();
		GpxDTOTpgrvox target = cdtMapper.resolveProxy(gpxDTOTpgrvox, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpgrvox.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpgrvox.setCRUD(dac.getCRUD());
		gpxDTOTpgrvox.setPkid(dac.getPkid());
		gpxDTOTpgrvox.setDataIns(dac.getDataIns());
		gpxDTOTpgrvox.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpgrvox.setDataUpd(dac.getDataUpd());
		gpxDTOTpgrvox.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpgrvox.setCountUpd(dac.getCountUpd());
		gpxDTOTpgrvox.setCodTpgrvox(dac.getCodTpgrvox());
		gpxDTOTpgrvox.setDesTpgrvox(dac.getDesTpgrvox());
		gpxDTOTpgrvox.setDesTpgrvox2(dac.getDesTpgrvox2());
		gpxDTOTpgrvox.setDesTpgrvox3(dac.getDesTpgrvox3());
		gpxDTOTpgrvox.setCodGrcontabvox(dac.getCodGrcontabvox());
		gpxDTOTpgrvox.setArrayValgrvox(gpxValgrvoxMapper.toDTO(dac.getArrayValgrvox()));
		// Runs last, when the DTO and its nested values are fully set.
		CdtMapper.resolveToString(gpxDTOTpgrvox, dac);
		return gpxDTOTpgrvox;
	}

	/**
	 * The output has the same length and order as the input. A null element gives a null slot, and
	 * an empty input gives an empty output.
	 */
	@Override
	public GpxDTOTpgrvox[] toDTO(GpxDACTpgrvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpgrvox[] tmp = new GpxDTOTpgrvox[dacs.length];
		// Called once for the whole batch, before the first element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpgrvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the array method. Capacity is taken from the input size.
	 */
	@Override
	public List<GpxDTOTpgrvox> toDTO(List<GpxDACTpgrvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpgrvox> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpgrvox item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list, with the same single loadUserLogCache call before the loop.
	 */
	@Override
	public List<GpxDTOTpgrvox> toDTOList(GpxDACTpgrvox[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpgrvox> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpgrvox item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array. Index i fills the slots in the list's iteration order.
	 */
	@Override
	public GpxDTOTpgrvox[] toDTOArray(List<GpxDACTpgrvox> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpgrvox[] tmp = new GpxDTOTpgrvox[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpgrvox item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC and returns null for null. The user ids are resolved to Long through
	 * cdtMapper.resolve, and ArrayValgrvox is converted by gpxValgrvoxMapper.toDAC.
	 * resolveCountUpd runs last, after the plain CountUpd copy and the nested conversion.
	 */
	@Override
	public GpxDACTpgrvox toDAC(GpxDTOTpgrvox dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTpgrvox d = new GpxDACTpgrvox();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpgrvox(dto.getCodTpgrvox());
		d.setDesTpgrvox(dto.getDesTpgrvox());
		d.setDesTpgrvox2(dto.getDesTpgrvox2());
		d.setDesTpgrvox3(dto.getDesTpgrvox3());
		d.setCodGrcontabvox(dto.getCodGrcontabvox());
		d.setArrayValgrvox(gpxValgrvoxMapper.toDAC(dto.getArrayValgrvox()));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DTOs to DACs in order, with no loadUserLogCache step. A null element becomes a null slot.
	 */
	@Override
	public GpxDACTpgrvox[] toDAC(GpxDTOTpgrvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpgrvox[] tmp = new GpxDACTpgrvox[dtos.length];
		int i = 0;
		for (GpxDTOTpgrvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version. An empty list gives an empty list.
	 */
	@Override
	public List<GpxDACTpgrvox> toDAC(List<GpxDTOTpgrvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpgrvox> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpgrvox item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, through toDAC for each element.
	 */
	@Override
	public List<GpxDACTpgrvox> toDACList(GpxDTOTpgrvox[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpgrvox> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpgrvox item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array is sized to the list and filled in the list's order.
	 */
	@Override
	public GpxDACTpgrvox[] toDACArray(List<GpxDTOTpgrvox> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpgrvox[] tmp = new GpxDACTpgrvox[dtos.size()];
		int i = 0;
		for (GpxDTOTpgrvox item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC, including the nested ArrayValgrvox, into the given dac and
	 * returns it. A null dto returns null and leaves dac unchanged. A null dac with a non-null dto
	 * throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACTpgrvox copyFieldsFromDtoToDac(GpxDTOTpgrvox dto, GpxDACTpgrvox dac) throws WebException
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
		dac.setCodTpgrvox(dto.getCodTpgrvox());
		dac.setDesTpgrvox(dto.getDesTpgrvox());
		dac.setDesTpgrvox2(dto.getDesTpgrvox2());
		dac.setDesTpgrvox3(dto.getDesTpgrvox3());
		dac.setCodGrcontabvox(dto.getCodGrcontabvox());
		dac.setArrayValgrvox(gpxValgrvoxMapper.toDAC(dto.getArrayValgrvox()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
