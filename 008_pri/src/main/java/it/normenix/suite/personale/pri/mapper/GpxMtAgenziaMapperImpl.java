/*
 * Converts agency records between GpxDACMtAgenzia and GpxDTOMtAgenzia field by field. Every batch
 * method checks for null, sizes its result to the input and passes each element to the
 * single-object converter of the same direction, so order and null elements carry over. Only the
 * DTO-bound batches call cdtMapper.loadUserLogCache first. Both helper mappers sit in fields and
 * serve every call on the instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAgenzia;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtAgenzia and GpxDTOMtAgenzia, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtAgenziaMapperImpl extends GpxMtAgenziaMapper
{

	/**
	 * Obtained once from the MapStruct factory when the instance is built and reused by every
	 * method below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtAgenzia toDTO(GpxDACMtAgenzia dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtAgenzia gpxDTOMtAgenzia = new GpxDTOMtAgenzia();
		// The fresh DTO and its source go to resolveProxy before anything is copied; a non-null
		// answer is returned as is, so none of the copies below run for that record and the new
		// DTO is dropped.
		GpxDTOMtAgenzia target = cdtMapper.resolveProxy(gpxDTOMtAgenzia, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtAgenzia.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtAgenzia.setCRUD(dac.getCRUD());
		gpxDTOMtAgenzia.setPkid(dac.getPkid());
		gpxDTOMtAgenzia.setDataIns(dac.getDataIns());
		// Audit user ids go through the instance method toCdtDTOUserLog, while the anagrafica
		// reference below goes through the static toCdtDTOPkLite; plain values are copied
		// unchanged.
		gpxDTOMtAgenzia.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtAgenzia.setDataUpd(dac.getDataUpd());
		gpxDTOMtAgenzia.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtAgenzia.setCountUpd(dac.getCountUpd());
		gpxDTOMtAgenzia.setAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getAnagrafica()));
		gpxDTOMtAgenzia.setFlgConfrnumdocext(dac.getFlgConfrnumdocext());
		gpxDTOMtAgenzia.setCodSepannonummiss(dac.getCodSepannonummiss());
		gpxDTOMtAgenzia.setDesColconfronto(dac.getDesColconfronto());
		gpxDTOMtAgenzia.setDesColimporto(dac.getDesColimporto());
		gpxDTOMtAgenzia.setDesColdiritti(dac.getDesColdiritti());
		gpxDTOMtAgenzia.setDesColaggiuntive(dac.getDesColaggiuntive());
		// Runs after every field is set, so it is given the completed DTO with its source.
		CdtMapper.resolveToString(gpxDTOMtAgenzia, dac);
		return gpxDTOMtAgenzia;
	}

	/**
	 * The array has the input's length and i advances in step with the loop, so output k comes
	 * from input k; for {a, null, b} the result is {toDTO(a), null, toDTO(b)}, because toDTO
	 * returns null for null.
	 */
	@Override
	public GpxDTOMtAgenzia[] toDTO(GpxDACMtAgenzia[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtAgenzia[] tmp = new GpxDTOMtAgenzia[dacs.length];
		// Called once, before any element is mapped, with the still-empty target and all sources.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtAgenzia item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the same loop: presized to dacs.size() and filled by add; an empty input gives
	 * an empty list, not null.
	 */
	@Override
	public List<GpxDTOMtAgenzia> toDTO(List<GpxDACMtAgenzia> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtAgenzia> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtAgenzia item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtAgenzia> toDTOList(GpxDACMtAgenzia[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtAgenzia> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtAgenzia item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtAgenzia[] toDTOArray(List<GpxDACMtAgenzia> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtAgenzia[] tmp = new GpxDTOMtAgenzia[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtAgenzia item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check: audit user ids are resolved to Long and the anagrafica
	 * to An1DACAnagrafeUnica through cdtMapper.resolve, other values are copied directly.
	 */
	@Override
	public GpxDACMtAgenzia toDAC(GpxDTOMtAgenzia dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtAgenzia d = new GpxDACMtAgenzia();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		d.setFlgConfrnumdocext(dto.getFlgConfrnumdocext());
		d.setCodSepannonummiss(dto.getCodSepannonummiss());
		d.setDesColconfronto(dto.getDesColconfronto());
		d.setDesColimporto(dto.getDesColimporto());
		d.setDesColdiritti(dto.getDesColdiritti());
		d.setDesColaggiuntive(dto.getDesColaggiuntive());
		// Runs last, on the filled DAC together with the source DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC batch forms repeat the DTO batch loops around toDAC, but make no cache call.
	 */
	@Override
	public GpxDACMtAgenzia[] toDAC(GpxDTOMtAgenzia[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtAgenzia[] tmp = new GpxDACMtAgenzia[dtos.length];
		int i = 0;
		for (GpxDTOMtAgenzia item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtAgenzia> toDAC(List<GpxDTOMtAgenzia> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtAgenzia> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtAgenzia item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtAgenzia> toDACList(GpxDTOMtAgenzia[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtAgenzia> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtAgenzia item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtAgenzia[] toDACArray(List<GpxDTOMtAgenzia> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtAgenzia[] tmp = new GpxDACMtAgenzia[dtos.size()];
		int i = 0;
		for (GpxDTOMtAgenzia item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's DAC and returns that same instance. A null dto returns null and
	 * leaves dac untouched; otherwise dac must be non-null, or the first setter throws
	 * NullPointerException. Every listed field is overwritten, pkid and countUpd included.
	 */
	@Override
	public GpxDACMtAgenzia copyFieldsFromDtoToDac(GpxDTOMtAgenzia dto, GpxDACMtAgenzia dac) throws WebException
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
		dac.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		dac.setFlgConfrnumdocext(dto.getFlgConfrnumdocext());
		dac.setCodSepannonummiss(dto.getCodSepannonummiss());
		dac.setDesColconfronto(dto.getDesColconfronto());
		dac.setDesColimporto(dto.getDesColimporto());
		dac.setDesColdiritti(dto.getDesColdiritti());
		dac.setDesColaggiuntive(dto.getDesColaggiuntive());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

