/*
 * Converts period records between the DAC and DTO forms in both directions, for single objects,
 * arrays and lists. Each collection method sends every element to the single-item method of its
 * direction, so all per-field rules sit in one toDTO and one toDAC. DAC-to-DTO batches first pass
 * the whole batch to cdtMapper.loadUserLogCache and only then map the items. DTO-to-DAC batches
 * skip that step. copyFieldsFromDtoToDac repeats the toDAC field copy, but writes onto an existing
 * DAC instead of a new one.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOPeriodiErogati;
import it.saga.pubblici.tributi.TriDACCalTestata;
import it.saga.pubblici.tributi.TriDACPeriodiErogati;
import it.saga.pubblici.tributi.TriDACServizi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACPeriodiErogati and TriDTOPeriodiErogati, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriPeriodiErogatiMapperImpl extends TriPeriodiErogatiMapper
{

	/**
	 * Created once per mapper through MapStruct's Mappers factory and only read afterwards. It
	 * serves user-log conversion, proxy and reference resolution, and the batch step that runs
	 * before DTO mapping.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the message container in both directions: toMsgDTOContainer on the way to the DTO
	 * and toMsgDacContainer on the way back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds a DTO from one DAC. The fresh DTO and the source go to resolveProxy before any field
	 * is copied. A non-null answer is returned as it is, and the copy below is skipped entirely.
	 * Otherwise user ids become user-log DTOs, the service and calendar references are reduced
	 * with the static toCdtDTOPkLite, and the remaining fields are copied unchanged.
	 */
	@Override
	public TriDTOPeriodiErogati toDTO(TriDACPeriodiErogati dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOPeriodiErogati triDTOPeriodiErogati = new TriDTOPeriodiErogati();
		TriDTOPeriodiErogati target = cdtMapper.resolveProxy(triDTOPeriodiErogati, dac);
		if (target != null) {
			return target;
		}
		triDTOPeriodiErogati.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOPeriodiErogati.setCRUD(dac.getCRUD());
		triDTOPeriodiErogati.setPkid(dac.getPkid());
		triDTOPeriodiErogati.setDataIns(dac.getDataIns());
		triDTOPeriodiErogati.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOPeriodiErogati.setDataUpd(dac.getDataUpd());
		triDTOPeriodiErogati.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOPeriodiErogati.setCountUpd(dac.getCountUpd());
		triDTOPeriodiErogati.setIdServizio(dac.getIdServizio());
		triDTOPeriodiErogati.setServizio(CdtMapper.toCdtDTOPkLite(dac.getServizio()));
		triDTOPeriodiErogati.setCalTestata(CdtMapper.toCdtDTOPkLite(dac.getCalTestata()));
		triDTOPeriodiErogati.setDataMin(dac.getDataMin());
		triDTOPeriodiErogati.setDataMax(dac.getDataMax());
		triDTOPeriodiErogati.setMaxIscritti(dac.getMaxIscritti());
		triDTOPeriodiErogati.setDes(dac.getDes());
		triDTOPeriodiErogati.setIscritti(dac.getIscritti());
		triDTOPeriodiErogati.setCessati(dac.getCessati());
		// Runs only after every field is set, so it sees the finished DTO. Any setter added for a
		// new field has to go above this line.
		CdtMapper.resolveToString(triDTOPeriodiErogati, dac);
		return triDTOPeriodiErogati;
	}

	/**
	 * The result has the source length, and i moves with each element. For example, the DAC at
	 * position 2 becomes the DTO at position 2. A null element gives a null entry. An empty array
	 * gives an empty result, but loadUserLogCache is still called.
	 */
	@Override
	public TriDTOPeriodiErogati[] toDTO(TriDACPeriodiErogati[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOPeriodiErogati[] tmp = new TriDTOPeriodiErogati[dacs.length];
		// Called once for the whole batch, while the target is still empty, before any toDTO call.
		// Moving it into or after the loop would change whether it runs before the per-item
		// toCdtDTOUserLog calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACPeriodiErogati item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the same batch: the ArrayList is sized to the source, the batch step runs
	 * first, and items are added in iteration order.
	 */
	@Override
	public List<TriDTOPeriodiErogati> toDTO(List<TriDACPeriodiErogati> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOPeriodiErogati> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACPeriodiErogati item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. Apart from the container type it works like the array variant above.
	 */
	@Override
	public List<TriDTOPeriodiErogati> toDTOList(TriDACPeriodiErogati[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOPeriodiErogati> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACPeriodiErogati item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array is sized by dacs.size() and filled through the running index.
	 */
	@Override
	public TriDTOPeriodiErogati[] toDTOArray(List<TriDACPeriodiErogati> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOPeriodiErogati[] tmp = new TriDTOPeriodiErogati[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACPeriodiErogati item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC from one DTO. User-log DTOs are resolved back to Long ids, and the service
	 * and calendar references are resolved to their DAC classes through cdtMapper.resolve.
	 * idServizio is copied as a separate field next to the servizio reference. No proxy check is
	 * made in this direction.
	 */
	@Override
	public TriDACPeriodiErogati toDAC(TriDTOPeriodiErogati dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACPeriodiErogati d = new TriDACPeriodiErogati();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setIdServizio(dto.getIdServizio());
		d.setServizio(cdtMapper.resolve(dto.getServizio(), TriDACServizi.class));
		d.setCalTestata(cdtMapper.resolve(dto.getCalTestata(), TriDACCalTestata.class));
		d.setDataMin(dto.getDataMin());
		d.setDataMax(dto.getDataMax());
		d.setMaxIscritti(dto.getMaxIscritti());
		d.setDes(dto.getDes());
		d.setIscritti(dto.getIscritti());
		d.setCessati(dto.getCessati());
		// Runs after setCountUpd, so any field it writes overrides the plain copy made above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DTO-to-DAC batches call no batch step before the loop. Each element goes straight to
	 * toDAC, and a null element stays null at its position.
	 */
	@Override
	public TriDACPeriodiErogati[] toDAC(TriDTOPeriodiErogati[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACPeriodiErogati[] tmp = new TriDACPeriodiErogati[dtos.length];
		int i = 0;
		for (TriDTOPeriodiErogati item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACPeriodiErogati> toDAC(List<TriDTOPeriodiErogati> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACPeriodiErogati> list = new ArrayList<>(dtos.size());
		for (TriDTOPeriodiErogati item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACPeriodiErogati> toDACList(TriDTOPeriodiErogati[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACPeriodiErogati> list = new ArrayList<>(dtos.length);
		for (TriDTOPeriodiErogati item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACPeriodiErogati[] toDACArray(List<TriDTOPeriodiErogati> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACPeriodiErogati[] tmp = new TriDACPeriodiErogati[dtos.size()];
		int i = 0;
		for (TriDTOPeriodiErogati item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same field sequence as toDAC, written onto the given DAC, which is then returned. Fields of
	 * the DAC that this method does not set keep their current values.
	 */
	@Override
	public TriDACPeriodiErogati copyFieldsFromDtoToDac(TriDTOPeriodiErogati dto, TriDACPeriodiErogati dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. dac must be non-null whenever dto is,
		// because the next line calls a setter on it.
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
		dac.setIdServizio(dto.getIdServizio());
		dac.setServizio(cdtMapper.resolve(dto.getServizio(), TriDACServizi.class));
		dac.setCalTestata(cdtMapper.resolve(dto.getCalTestata(), TriDACCalTestata.class));
		dac.setDataMin(dto.getDataMin());
		dac.setDataMax(dto.getDataMax());
		dac.setMaxIscritti(dto.getMaxIscritti());
		dac.setDes(dto.getDes());
		dac.setIscritti(dto.getIscritti());
		dac.setCessati(dto.getCessati());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
