/*
 * Converts 770 SX rows between GpxDACCu770sx2018 and GpxDTO770SX, one at a time or in arrays and
 * lists, in both directions. The collection methods only loop and delegate, so the field mapping
 * is defined once per direction: toDTO(GpxDACCu770sx2018) reads the record, and toDAC(GpxDTO770SX)
 * and copyFieldsFromDtoToDac write one. cdtMapper and msgMessagesMapper are created with the
 * mapper and used by every single-item method. The same DTO type is filled from GpxDACCu770sx by
 * the second SX mapper in this package, which uses an identical list of fields.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTO770SX;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCu770sx2018 and GpxDTO770SX, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class Gpx770SXMapperImpl extends Gpx770SXMapper
{

	/**
	 * Both helpers come from Mappers.getMapper during construction and are held for the life of
	 * this mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null in gives null out. Before any field is copied, cdtMapper.resolveProxy may return a
	 * finished DTO; in that case that object is the result, and the fresh DTO is dropped.
	 */
	@Override
	public GpxDTO770SX toDTO(GpxDACCu770sx2018 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTO770SX gpxDTO770SX = new GpxDTO770SX();
		GpxDTO770SX target = cdtMapper.resolveProxy(gpxDTO770SX, dac);
		if (target != null) {
			return target;
		}
		// Messages are converted by their own mapper, and the two audit user ids become user-log
		// DTOs; the other fields pass through unchanged under the same names.
		gpxDTO770SX.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO770SX.setCRUD(dac.getCRUD());
		gpxDTO770SX.setPkid(dac.getPkid());
		gpxDTO770SX.setDataIns(dac.getDataIns());
		gpxDTO770SX.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO770SX.setDataUpd(dac.getDataUpd());
		gpxDTO770SX.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO770SX.setCountUpd(dac.getCountUpd());
		gpxDTO770SX.setCod001(dac.getCod001());
		gpxDTO770SX.setCod002(dac.getCod002());
		gpxDTO770SX.setCod003(dac.getCod003());
		gpxDTO770SX.setCod004(dac.getCod004());
		gpxDTO770SX.setCod005(dac.getCod005());
		gpxDTO770SX.setImp001(dac.getImp001());
		gpxDTO770SX.setImp002(dac.getImp002());
		gpxDTO770SX.setImp003(dac.getImp003());
		gpxDTO770SX.setImp004(dac.getImp004());
		gpxDTO770SX.setImp005(dac.getImp005());
		gpxDTO770SX.setImp006(dac.getImp006());
		gpxDTO770SX.setImp007(dac.getImp007());
		gpxDTO770SX.setImp008(dac.getImp008());
		gpxDTO770SX.setImp009(dac.getImp009());
		gpxDTO770SX.setImp010(dac.getImp010());
		gpxDTO770SX.setFlg001(dac.getFlg001());
		gpxDTO770SX.setFlg002(dac.getFlg002());
		gpxDTO770SX.setFlg003(dac.getFlg003());
		gpxDTO770SX.setCfs004(dac.getCfs004());
		gpxDTO770SX.setCfs006(dac.getCfs006());
		gpxDTO770SX.setCodRigoUlt(dac.getCodRigoUlt());
		// This is the final step, after all setters, so it sees every value copied above; fields
		// added to the mapping belong before it.
		CdtMapper.resolveToString(gpxDTO770SX, dac);
		return gpxDTO770SX;
	}

	/**
	 * The result has the same length and order as the input, and a null record becomes a null
	 * entry. loadUserLogCache sees the empty target and all source records before the first toDTO
	 * call. For example, two records give a two-slot array with index 0 from the first record and
	 * index 1 from the second.
	 */
	@Override
	public GpxDTO770SX[] toDTO(GpxDACCu770sx2018[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770SX[] tmp = new GpxDTO770SX[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770sx2018 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version: the cache is loaded once, then each record is converted in order into a list
	 * presized to the input.
	 */
	@Override
	public List<GpxDTO770SX> toDTO(List<GpxDACCu770sx2018> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770SX> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770sx2018 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same cache step before the loop.
	 */
	@Override
	public List<GpxDTO770SX> toDTOList(GpxDACCu770sx2018[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTO770SX> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770sx2018 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out, with slots filled by a running index in list order.
	 */
	@Override
	public GpxDTO770SX[] toDTOArray(List<GpxDACCu770sx2018> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTO770SX[] tmp = new GpxDTO770SX[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770sx2018 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new record from a non-null DTO; null gives null. User ids are resolved to Long by
	 * cdtMapper, and every other field is copied by name. CdtMapper.resolveCountUpd is called only
	 * after all of them, including the plain countUpd copy.
	 */
	@Override
	public GpxDACCu770sx2018 toDAC(GpxDTO770SX dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCu770sx2018 d = new GpxDACCu770sx2018();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCod001(dto.getCod001());
		d.setCod002(dto.getCod002());
		d.setCod003(dto.getCod003());
		d.setCod004(dto.getCod004());
		d.setCod005(dto.getCod005());
		d.setImp001(dto.getImp001());
		d.setImp002(dto.getImp002());
		d.setImp003(dto.getImp003());
		d.setImp004(dto.getImp004());
		d.setImp005(dto.getImp005());
		d.setImp006(dto.getImp006());
		d.setImp007(dto.getImp007());
		d.setImp008(dto.getImp008());
		d.setImp009(dto.getImp009());
		d.setImp010(dto.getImp010());
		d.setFlg001(dto.getFlg001());
		d.setFlg002(dto.getFlg002());
		d.setFlg003(dto.getFlg003());
		d.setCfs004(dto.getCfs004());
		d.setCfs006(dto.getCfs006());
		d.setCodRigoUlt(dto.getCodRigoUlt());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No cache step in this direction: each DTO goes through toDAC in order, and a null DTO
	 * becomes a null slot.
	 */
	@Override
	public GpxDACCu770sx2018[] toDAC(GpxDTO770SX[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770sx2018[] tmp = new GpxDACCu770sx2018[dtos.length];
		int i = 0;
		for (GpxDTO770SX item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Each element of the list is converted with toDAC, in order.
	 */
	@Override
	public List<GpxDACCu770sx2018> toDAC(List<GpxDTO770SX> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770sx2018> list = new ArrayList<>(dtos.size());
		for (GpxDTO770SX item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * An array of DTOs becomes a list of records.
	 */
	@Override
	public List<GpxDACCu770sx2018> toDACList(GpxDTO770SX[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770sx2018> list = new ArrayList<>(dtos.length);
		for (GpxDTO770SX item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * A list of DTOs becomes an array of records sized to the list.
	 */
	@Override
	public GpxDACCu770sx2018[] toDACArray(List<GpxDTO770SX> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770sx2018[] tmp = new GpxDACCu770sx2018[dtos.size()];
		int i = 0;
		for (GpxDTO770SX item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null DTO makes it return null without touching dac. With a non-null DTO, dac must not be
	 * null, since the setters are called on it directly. It writes the same fields as toDAC onto
	 * the existing instance and returns that instance.
	 */
	@Override
	public GpxDACCu770sx2018 copyFieldsFromDtoToDac(GpxDTO770SX dto, GpxDACCu770sx2018 dac) throws WebException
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
		dac.setCod001(dto.getCod001());
		dac.setCod002(dto.getCod002());
		dac.setCod003(dto.getCod003());
		dac.setCod004(dto.getCod004());
		dac.setCod005(dto.getCod005());
		dac.setImp001(dto.getImp001());
		dac.setImp002(dto.getImp002());
		dac.setImp003(dto.getImp003());
		dac.setImp004(dto.getImp004());
		dac.setImp005(dto.getImp005());
		dac.setImp006(dto.getImp006());
		dac.setImp007(dto.getImp007());
		dac.setImp008(dto.getImp008());
		dac.setImp009(dto.getImp009());
		dac.setImp010(dto.getImp010());
		dac.setFlg001(dto.getFlg001());
		dac.setFlg002(dto.getFlg002());
		dac.setFlg003(dto.getFlg003());
		dac.setCfs004(dto.getCfs004());
		dac.setCfs006(dto.getCfs006());
		dac.setCodRigoUlt(dto.getCodRigoUlt());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
