/*
 * Converts presence records between GpxDACCapresenze and GpxDTOCapresenze in both directions,
 * either one at a time or in arrays and lists. Every batch method delegates to the single-item
 * toDTO or toDAC, so the per-field rules live in those two methods and in copyFieldsFromDtoToDac,
 * which repeats toDAC's copies onto an object the caller supplies. Going toward the DTO, audit
 * user ids pass through cdtMapper.toCdtDTOUserLog and the cacurqual reference through
 * CdtMapper.toCdtDTOPkLite. Going toward the DAC, both come back through cdtMapper.resolve with
 * the target class. The DTO-side batch methods call cdtMapper.loadUserLogCache once on the whole
 * batch before converting any item.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCapresenze;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCapresenze and GpxDTOCapresenze, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCapresenzeMapperImpl extends GpxCapresenzeMapper
{

	/**
	 * Both helpers are obtained from MapStruct's Mappers.getMapper when this object is built.
	 * Every conversion this instance performs then shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Starts from a fresh DTO and passes it, with the source, to resolveProxy. The method copies
	 * the fields itself only when that call returns null.
	 */
	@Override
	public GpxDTOCapresenze toDTO(GpxDACCapresenze dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCapresenze gpxDTOCapresenze = new GpxDTOCapresenze();
		// A non-null result replaces the whole copy below: it is returned unchanged, and
		// resolveToString is not applied to it.
		GpxDTOCapresenze target = cdtMapper.resolveProxy(gpxDTOCapresenze, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCapresenze.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCapresenze.setCRUD(dac.getCRUD());
		gpxDTOCapresenze.setPkid(dac.getPkid());
		gpxDTOCapresenze.setDataIns(dac.getDataIns());
		// The stored user ids become user-log DTOs here. When this runs from a batch method,
		// loadUserLogCache has already been called over the full source.
		gpxDTOCapresenze.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCapresenze.setDataUpd(dac.getDataUpd());
		gpxDTOCapresenze.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCapresenze.setCountUpd(dac.getCountUpd());
		// The reference is reduced through the static toCdtDTOPkLite; toDAC rebuilds it with
		// cdtMapper.resolve and GpxDACCacurqual.class.
		gpxDTOCapresenze.setCacurqual(CdtMapper.toCdtDTOPkLite(dac.getCacurqual()));
		gpxDTOCapresenze.setCodTpPresenza(dac.getCodTpPresenza());
		gpxDTOCapresenze.setDesTpPresenza(dac.getDesTpPresenza());
		gpxDTOCapresenze.setQtaOrePresenza(dac.getQtaOrePresenza());
		gpxDTOCapresenze.setCodUdm(dac.getCodUdm());
		// Runs after every setter, so it receives the DTO with all fields in place.
		CdtMapper.resolveToString(gpxDTOCapresenze, dac);
		return gpxDTOCapresenze;
	}

	/**
	 * Fills a same-length array by position, and a null element maps to null. For example, [a,
	 * null, b] gives [A, null, B]. An empty array gives an empty array, not null.
	 */
	@Override
	public GpxDTOCapresenze[] toDTO(GpxDACCapresenze[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCapresenze[] tmp = new GpxDTOCapresenze[dacs.length];
		// Called once with the still-empty result, whose slots are all null, and the whole source,
		// before any per-item toDTO call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCapresenze item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Works like the array form but appends to a list presized to the source's size; order and
	 * null entries carry over.
	 */
	@Override
	public List<GpxDTOCapresenze> toDTO(List<GpxDACCapresenze> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCapresenze> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCapresenze item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCapresenze> toDTOList(GpxDACCapresenze[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCapresenze> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCapresenze item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The counter i indexes the array in the list's iteration order, so position k of the result
	 * comes from the k-th listed item.
	 */
	@Override
	public GpxDTOCapresenze[] toDTOArray(List<GpxDACCapresenze> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCapresenze[] tmp = new GpxDTOCapresenze[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCapresenze item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check and no batch preparation, unlike toDTO.
	 */
	@Override
	public GpxDACCapresenze toDAC(GpxDTOCapresenze dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCapresenze d = new GpxDACCapresenze();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Each user-log DTO is turned back into a Long id by resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCacurqual(cdtMapper.resolve(dto.getCacurqual(), GpxDACCacurqual.class));
		d.setCodTpPresenza(dto.getCodTpPresenza());
		d.setDesTpPresenza(dto.getDesTpPresenza());
		d.setQtaOrePresenza(dto.getQtaOrePresenza());
		d.setCodUdm(dto.getCodUdm());
		// Runs after every setter, so it sees the DAC fully populated, including the countUpd
		// copied just above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Converts each element with toDAC at the same index; the DAC direction makes no preparatory
	 * call.
	 */
	@Override
	public GpxDACCapresenze[] toDAC(GpxDTOCapresenze[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCapresenze[] tmp = new GpxDACCapresenze[dtos.length];
		int i = 0;
		for (GpxDTOCapresenze item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCapresenze> toDAC(List<GpxDTOCapresenze> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCapresenze> list = new ArrayList<>(dtos.size());
		for (GpxDTOCapresenze item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCapresenze> toDACList(GpxDTOCapresenze[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCapresenze> list = new ArrayList<>(dtos.length);
		for (GpxDTOCapresenze item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCapresenze[] toDACArray(List<GpxDTOCapresenze> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCapresenze[] tmp = new GpxDACCapresenze[dtos.size()];
		int i = 0;
		for (GpxDTOCapresenze item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC onto the caller's dac and returns that same object, setting
	 * every mapped field from the DTO whatever its value.
	 */
	@Override
	public GpxDACCapresenze copyFieldsFromDtoToDac(GpxDTOCapresenze dto, GpxDACCapresenze dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. With a non-null dto, dac must be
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
		dac.setCacurqual(cdtMapper.resolve(dto.getCacurqual(), GpxDACCacurqual.class));
		dac.setCodTpPresenza(dto.getCodTpPresenza());
		dac.setDesTpPresenza(dto.getDesTpPresenza());
		dac.setQtaOrePresenza(dto.getQtaOrePresenza());
		dac.setCodUdm(dto.getCodUdm());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
