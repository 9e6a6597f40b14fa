/*
 * Converts GpxDACTpgrpvoxpers objects to GpxDTOTpgrpvoxpers and back, one item at a time or in
 * arrays and lists. Apart from the shared messages, ids, user and count fields, only
 * CodTpgrpvoxpers and DesTpgrpvoxpers are mapped, and no reference field is resolved. Each batch
 * method checks for null, sizes its result to the input and calls the single-item method for each
 * element in order. Batches toward DTOs first call cdtMapper.loadUserLogCache once.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpgrpvoxpers and GpxDTOTpgrpvoxpers, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpgrpvoxpersMapperImpl extends GpxTpgrpvoxpersMapper
{

	/**
	 * Obtained through the Mappers factory when the instance is created and shared by every method
	 * of the instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null. A non-null result from resolveProxy for the fresh DTO is returned
	 * directly, and no fields are copied. Otherwise it copies the messages through
	 * msgMessagesMapper, converts both user ids through toCdtDTOUserLog, and copies the remaining
	 * fields as they are.
	 */
	@Override
	public GpxDTOTpgrpvoxpers toDTO(GpxDACTpgrpvoxpers dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpgrpvoxpers gpxDTOTpgrpvoxpers = new GpxDTOTpgrpvoxpers();
		GpxDTOTpgrpvoxpers target = cdtMapper.resolveProxy(gpxDTOTpgrpvoxpers, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpgrpvoxpers.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpgrpvoxpers.setCRUD(dac.getCRUD());
		gpxDTOTpgrpvoxpers.setPkid(dac.getPkid());
		gpxDTOTpgrpvoxpers.setDataIns(dac.getDataIns());
		gpxDTOTpgrpvoxpers.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpgrpvoxpers.setDataUpd(dac.getDataUpd());
		gpxDTOTpgrpvoxpers.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpgrpvoxpers.setCountUpd(dac.getCountUpd());
		gpxDTOTpgrpvoxpers.setCodTpgrpvoxpers(dac.getCodTpgrpvoxpers());
		gpxDTOTpgrpvoxpers.setDesTpgrpvoxpers(dac.getDesTpgrpvoxpers());
		// Runs after every field has been filled in.
		CdtMapper.resolveToString(gpxDTOTpgrpvoxpers, dac);
		return gpxDTOTpgrpvoxpers;
	}

	/**
	 * Preserves length and order. For example, two items where the second is null map to [dto,
	 * null]. An empty array maps to an empty array.
	 */
	@Override
	public GpxDTOTpgrpvoxpers[] toDTO(GpxDACTpgrpvoxpers[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpgrpvoxpers[] tmp = new GpxDTOTpgrpvoxpers[dacs.length];
		// One call per batch, made before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpgrpvoxpers item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version of the array method. Capacity is set from the input size.
	 */
	@Override
	public List<GpxDTOTpgrpvoxpers> toDTO(List<GpxDACTpgrpvoxpers> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpgrpvoxpers> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpgrpvoxpers item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same one-time loadUserLogCache before the loop.
	 */
	@Override
	public List<GpxDTOTpgrpvoxpers> toDTOList(GpxDACTpgrpvoxpers[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpgrpvoxpers> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpgrpvoxpers item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The counter i follows the list's iteration order.
	 */
	@Override
	public GpxDTOTpgrpvoxpers[] toDTOArray(List<GpxDACTpgrpvoxpers> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpgrpvoxpers[] tmp = new GpxDTOTpgrpvoxpers[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpgrpvoxpers item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC and returns null for null. The user ids are resolved to Long through
	 * cdtMapper.resolve, the code and description are copied directly, and resolveCountUpd runs
	 * last, after the plain CountUpd copy.
	 */
	@Override
	public GpxDACTpgrpvoxpers toDAC(GpxDTOTpgrpvoxpers dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTpgrpvoxpers d = new GpxDACTpgrpvoxpers();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpgrpvoxpers(dto.getCodTpgrpvoxpers());
		d.setDesTpgrpvoxpers(dto.getDesTpgrpvoxpers());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Maps each DTO to a DAC in order. A null element stays null, and there is no loadUserLogCache
	 * step in this direction.
	 */
	@Override
	public GpxDACTpgrpvoxpers[] toDAC(GpxDTOTpgrpvoxpers[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpgrpvoxpers[] tmp = new GpxDACTpgrpvoxpers[dtos.length];
		int i = 0;
		for (GpxDTOTpgrpvoxpers item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form. An empty list gives an empty list.
	 */
	@Override
	public List<GpxDACTpgrpvoxpers> toDAC(List<GpxDTOTpgrpvoxpers> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpgrpvoxpers> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpgrpvoxpers item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, mapping each element through toDAC.
	 */
	@Override
	public List<GpxDACTpgrpvoxpers> toDACList(GpxDTOTpgrpvoxpers[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpgrpvoxpers> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpgrpvoxpers item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array has the list's size and the list's order.
	 */
	@Override
	public GpxDACTpgrpvoxpers[] toDACArray(List<GpxDTOTpgrpvoxpers> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpgrpvoxpers[] tmp = new GpxDACTpgrpvoxpers[dtos.size()];
		int i = 0;
		for (GpxDTOTpgrpvoxpers item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the same fields as toDAC onto the given dac and returns that instance. A null dto
	 * returns null and leaves dac as it was. A null dac with a non-null dto throws
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACTpgrpvoxpers copyFieldsFromDtoToDac(GpxDTOTpgrpvoxpers dto, GpxDACTpgrpvoxpers dac) throws WebException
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
		dac.setCodTpgrpvoxpers(dto.getCodTpgrpvoxpers());
		dac.setDesTpgrpvoxpers(dto.getDesTpgrpvoxpers());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
