/*
 * Converts GpxDACContratto records to and from the GpxDTOContrattoCustom view, singly or over
 * arrays and lists. Collection methods loop and delegate to the single-object toDTO and toDAC, so
 * field rules sit in those two and in copyFieldsFromDtoToDac. The view carries the audit fields,
 * nine plain contract values copied unchanged, and two references, contrCateg and settore. Both
 * references are kept as key-only holders on the DTO, unlike GpxContrattoFullMapperImpl, which
 * maps settore in full. DTO-bound collection methods call loadUserLogCache before their loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContrattoCustom;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.saga.pubblici.personale.dac.GpxDACSettore;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContratto and GpxDTOContrattoCustom, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContratto2MapperImpl extends GpxContratto2Mapper
{

	/**
	 * Supplies proxy resolution, user-log conversion and reference handling to every method of
	 * this class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null. The blank DTO exists so resolveProxy can be given it. A non-null
	 * answer from resolveProxy is returned directly and the blank DTO is thrown away with no
	 * fields copied.
	 */
	@Override
	public GpxDTOContrattoCustom toDTO(GpxDACContratto dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContrattoCustom gpxDTOContrattoCustom = new GpxDTOContrattoCustom();
		GpxDTOContrattoCustom target = cdtMapper.resolveProxy(gpxDTOContrattoCustom, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContrattoCustom.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContrattoCustom.setCRUD(dac.getCRUD());
		gpxDTOContrattoCustom.setPkid(dac.getPkid());
		gpxDTOContrattoCustom.setDataIns(dac.getDataIns());
		// User ids on the DAC become user-log objects here; toDAC turns them back into Long ids.
		gpxDTOContrattoCustom.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContrattoCustom.setDataUpd(dac.getDataUpd());
		gpxDTOContrattoCustom.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContrattoCustom.setCountUpd(dac.getCountUpd());
		// These nine values pass through unchanged in both directions.
		gpxDTOContrattoCustom.setQtaFerieSpett(dac.getQtaFerieSpett());
		gpxDTOContrattoCustom.setQtaOrarioContr(dac.getQtaOrarioContr());
		gpxDTOContrattoCustom.setFlgPa(dac.getFlgPa());
		gpxDTOContrattoCustom.setQtaMesiPaga(dac.getQtaMesiPaga());
		gpxDTOContrattoCustom.setDesContratto3(dac.getDesContratto3());
		gpxDTOContrattoCustom.setDesContratto2(dac.getDesContratto2());
		gpxDTOContrattoCustom.setDesContratto(dac.getDesContratto());
		gpxDTOContrattoCustom.setCodContratto(dac.getCodContratto());
		// contrCateg and settore are reduced with the static toCdtDTOPkLite; toDAC resolves them
		// to GpxDACContrcateg and GpxDACSettore.
		gpxDTOContrattoCustom.setContrCateg(CdtMapper.toCdtDTOPkLite(dac.getContrCateg()));
		gpxDTOContrattoCustom.setSettore(CdtMapper.toCdtDTOPkLite(dac.getSettore()));
		gpxDTOContrattoCustom.setIndEntecontr(dac.getIndEntecontr());
		// Last step, after all setters, so it acts on the finished DTO.
		CdtMapper.resolveToString(gpxDTOContrattoCustom, dac);
		return gpxDTOContrattoCustom;
	}

	/**
	 * Keeps length and order, and null slots map to null: an input of length 3 with a null at
	 * index 2 yields a null at index 2.
	 */
	@Override
	public GpxDTOContrattoCustom[] toDTO(GpxDACContratto[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrattoCustom[] tmp = new GpxDTOContrattoCustom[dacs.length];
		// One call for the whole batch, made before the first toDTO runs.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContratto item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContrattoCustom> toDTO(List<GpxDACContratto> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContrattoCustom> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContratto item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, presized to the array length, with the same pre-loop loadUserLogCache
	 * call.
	 */
	@Override
	public List<GpxDTOContrattoCustom> toDTOList(GpxDACContratto[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContrattoCustom> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContratto item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContrattoCustom[] toDTOArray(List<GpxDACContratto> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrattoCustom[] tmp = new GpxDTOContrattoCustom[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContratto item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC, or returns null for null. Users resolve to Long ids and the two
	 * references resolve to their DAC classes through cdtMapper.resolve.
	 */
	@Override
	public GpxDACContratto toDAC(GpxDTOContrattoCustom dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContratto d = new GpxDACContratto();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaFerieSpett(dto.getQtaFerieSpett());
		d.setQtaOrarioContr(dto.getQtaOrarioContr());
		d.setFlgPa(dto.getFlgPa());
		d.setQtaMesiPaga(dto.getQtaMesiPaga());
		d.setDesContratto3(dto.getDesContratto3());
		d.setDesContratto2(dto.getDesContratto2());
		d.setDesContratto(dto.getDesContratto());
		d.setCodContratto(dto.getCodContratto());
		d.setContrCateg(cdtMapper.resolve(dto.getContrCateg(), GpxDACContrcateg.class));
		d.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		d.setIndEntecontr(dto.getIndEntecontr());
		// Comes after countUpd is set, so it sees the complete DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Element-wise toDAC that keeps order and null slots; unlike the DTO direction, there is no
	 * loadUserLogCache call.
	 */
	@Override
	public GpxDACContratto[] toDAC(GpxDTOContrattoCustom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContratto[] tmp = new GpxDACContratto[dtos.length];
		int i = 0;
		for (GpxDTOContrattoCustom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContratto> toDAC(List<GpxDTOContrattoCustom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContratto> list = new ArrayList<>(dtos.size());
		for (GpxDTOContrattoCustom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContratto> toDACList(GpxDTOContrattoCustom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContratto> list = new ArrayList<>(dtos.length);
		for (GpxDTOContrattoCustom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContratto[] toDACArray(List<GpxDTOContrattoCustom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContratto[] tmp = new GpxDACContratto[dtos.size()];
		int i = 0;
		for (GpxDTOContrattoCustom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the toDAC field set onto the given dac and returns it. When dto is null, dac is
	 * untouched and null comes back. When dto is non-null, dac must be non-null, since the first
	 * setter would otherwise throw NullPointerException. Every copied field, including pkid, CRUD
	 * and countUpd, overwrites dac's previous value.
	 */
	@Override
	public GpxDACContratto copyFieldsFromDtoToDac(GpxDTOContrattoCustom dto, GpxDACContratto dac) throws WebException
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
		dac.setQtaFerieSpett(dto.getQtaFerieSpett());
		dac.setQtaOrarioContr(dto.getQtaOrarioContr());
		dac.setFlgPa(dto.getFlgPa());
		dac.setQtaMesiPaga(dto.getQtaMesiPaga());
		dac.setDesContratto3(dto.getDesContratto3());
		dac.setDesContratto2(dto.getDesContratto2());
		dac.setDesContratto(dto.getDesContratto());
		dac.setCodContratto(dto.getCodContratto());
		dac.setContrCateg(cdtMapper.resolve(dto.getContrCateg(), GpxDACContrcateg.class));
		dac.setSettore(cdtMapper.resolve(dto.getSettore(), GpxDACSettore.class));
		dac.setIndEntecontr(dto.getIndEntecontr());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
