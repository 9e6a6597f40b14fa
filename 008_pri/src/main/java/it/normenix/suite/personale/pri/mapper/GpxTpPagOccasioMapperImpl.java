/*
 * Converts GpxDACTpPagOccasio objects to GpxDTOTpPagOccasio and back, singly or in arrays and
 * lists. The field rules sit only in the single-item toDTO and toDAC. The eight batch methods each
 * check for null, size the result to the input and map the elements one by one in order. Only the
 * DTO-direction batches call cdtMapper.loadUserLogCache, once, before the loop. The two mapper
 * references are created with the instance and used by all its methods.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTpPagOccasio;
import it.saga.pubblici.personale.dac.GpxDACTpPagOccasio;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTpPagOccasio and GpxDTOTpPagOccasio, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTpPagOccasioMapperImpl extends GpxTpPagOccasioMapper
{

	/**
	 * Obtained from the Mappers factory at construction. It handles proxies, the user-id
	 * conversions, the Tpmeta reference and the countUpd step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null input. If resolveProxy returns a non-null object for the fresh DTO,
	 * that object is returned at once and no field is filled here. Otherwise the code copies the
	 * plain fields, including CodTpPagOccasio and the three DesTpPagOccasio variants, converts the
	 * two user ids through toCdtDTOUserLog, and reduces Tpmeta to a lite reference.
	 */
	@Override
	public GpxDTOTpPagOccasio toDTO(GpxDACTpPagOccasio dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTpPagOccasio gpxDTOTpPagOccasio = new GpxDTOTpPagOccasio();
		GpxDTOTpPagOccasio target = cdtMapper.resolveProxy(gpxDTOTpPagOccasio, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTpPagOccasio.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTpPagOccasio.setCRUD(dac.getCRUD());
		gpxDTOTpPagOccasio.setPkid(dac.getPkid());
		gpxDTOTpPagOccasio.setDataIns(dac.getDataIns());
		gpxDTOTpPagOccasio.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTpPagOccasio.setDataUpd(dac.getDataUpd());
		gpxDTOTpPagOccasio.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTpPagOccasio.setCountUpd(dac.getCountUpd());
		gpxDTOTpPagOccasio.setCodTpPagOccasio(dac.getCodTpPagOccasio());
		gpxDTOTpPagOccasio.setDesTpPagOccasio(dac.getDesTpPagOccasio());
		gpxDTOTpPagOccasio.setDesTpPagOccasio2(dac.getDesTpPagOccasio2());
		gpxDTOTpPagOccasio.setDesTpPagOccasio3(dac.getDesTpPagOccasio3());
		gpxDTOTpPagOccasio.setTpmeta(CdtMapper.toCdtDTOPkLite(dac.getTpmeta()));
		// Runs only after all fields have been set on the DTO.
		CdtMapper.resolveToString(gpxDTOTpPagOccasio, dac);
		return gpxDTOTpPagOccasio;
	}

	/**
	 * The result has the input's length, and element k maps from input element k. A null element
	 * stays null because toDTO returns null for it, and a zero-length input gives a zero-length
	 * array.
	 */
	@Override
	public GpxDTOTpPagOccasio[] toDTO(GpxDACTpPagOccasio[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpPagOccasio[] tmp = new GpxDTOTpPagOccasio[dacs.length];
		// One call for the whole batch, made before the first toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpPagOccasio item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same as the array form, for lists. The new list starts with the input size as its capacity.
	 */
	@Override
	public List<GpxDTOTpPagOccasio> toDTO(List<GpxDACTpPagOccasio> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpPagOccasio> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpPagOccasio item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array to list. The null, order and empty-input rules match the other DTO batches.
	 */
	@Override
	public List<GpxDTOTpPagOccasio> toDTOList(GpxDACTpPagOccasio[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTpPagOccasio> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTpPagOccasio item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List to array. The counter i places each mapped item at the position where the list's
	 * iterator returned it.
	 */
	@Override
	public GpxDTOTpPagOccasio[] toDTOArray(List<GpxDACTpPagOccasio> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTpPagOccasio[] tmp = new GpxDTOTpPagOccasio[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTpPagOccasio item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC and returns null for null input. The user ids are resolved to Long and
	 * Tpmeta to GpxDACTpmeta through cdtMapper.resolve, and the four code and description fields
	 * are copied as they are. resolveCountUpd comes last, after the plain CountUpd copy, so it
	 * sees a fully filled DAC.
	 */
	@Override
	public GpxDACTpPagOccasio toDAC(GpxDTOTpPagOccasio dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACTpPagOccasio d = new GpxDACTpPagOccasio();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpPagOccasio(dto.getCodTpPagOccasio());
		d.setDesTpPagOccasio(dto.getDesTpPagOccasio());
		d.setDesTpPagOccasio2(dto.getDesTpPagOccasio2());
		d.setDesTpPagOccasio3(dto.getDesTpPagOccasio3());
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Maps DTOs to DACs in order with no loadUserLogCache step. A null element becomes a null
	 * slot.
	 */
	@Override
	public GpxDACTpPagOccasio[] toDAC(GpxDTOTpPagOccasio[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpPagOccasio[] tmp = new GpxDACTpPagOccasio[dtos.length];
		int i = 0;
		for (GpxDTOTpPagOccasio item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the above. An empty list gives an empty list.
	 */
	@Override
	public List<GpxDACTpPagOccasio> toDAC(List<GpxDTOTpPagOccasio> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpPagOccasio> list = new ArrayList<>(dtos.size());
		for (GpxDTOTpPagOccasio item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, using the same toDAC for each element.
	 */
	@Override
	public List<GpxDACTpPagOccasio> toDACList(GpxDTOTpPagOccasio[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTpPagOccasio> list = new ArrayList<>(dtos.length);
		for (GpxDTOTpPagOccasio item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTpPagOccasio[] toDACArray(List<GpxDTOTpPagOccasio> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTpPagOccasio[] tmp = new GpxDACTpPagOccasio[dtos.size()];
		int i = 0;
		for (GpxDTOTpPagOccasio item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's dac with the same fields as toDAC and returns it. A null dto gives null
	 * and changes nothing. A non-null dto with a null dac fails with NullPointerException on the
	 * first setter.
	 */
	@Override
	public GpxDACTpPagOccasio copyFieldsFromDtoToDac(GpxDTOTpPagOccasio dto, GpxDACTpPagOccasio dac) throws WebException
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
		dac.setCodTpPagOccasio(dto.getCodTpPagOccasio());
		dac.setDesTpPagOccasio(dto.getDesTpPagOccasio());
		dac.setDesTpPagOccasio2(dto.getDesTpPagOccasio2());
		dac.setDesTpPagOccasio3(dto.getDesTpPagOccasio3());
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
