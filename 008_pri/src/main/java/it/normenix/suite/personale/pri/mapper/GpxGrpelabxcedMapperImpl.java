/*
 * Maps GpxDACGrpelabxced to GpxDTOGrpelabxced and back, for single records, arrays and lists, and
 * also copies a DTO onto a given DAC. Besides the audit fields, it carries qtaProgr, desGrpelab
 * and a reference to a GpxDACGrpcedolone. Toward the DTO, that reference becomes a light key
 * object. Toward the DAC, cdtMapper.resolve rebuilds it from that key object. DTO collection
 * methods preload the whole batch with loadUserLogCache before converting each element. DAC
 * collection methods simply call toDAC per element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACGrpelabxced;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpelabxced and GpxDTOGrpelabxced, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpelabxcedMapperImpl extends GpxGrpelabxcedMapper
{

	/**
	 * Each instance fetches these helpers from the MapStruct factory at construction time, and all
	 * of its methods share them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null input, then gives resolveProxy the first chance to supply the result.
	 */
	@Override
	public GpxDTOGrpelabxced toDTO(GpxDACGrpelabxced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrpelabxced gpxDTOGrpelabxced = new GpxDTOGrpelabxced();
		// A non-null proxy result is returned immediately, without the field copies that follow.
		GpxDTOGrpelabxced target = cdtMapper.resolveProxy(gpxDTOGrpelabxced, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGrpelabxced.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGrpelabxced.setCRUD(dac.getCRUD());
		gpxDTOGrpelabxced.setPkid(dac.getPkid());
		gpxDTOGrpelabxced.setDataIns(dac.getDataIns());
		// User ids are wrapped as user log objects on the way to the DTO.
		gpxDTOGrpelabxced.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGrpelabxced.setDataUpd(dac.getDataUpd());
		gpxDTOGrpelabxced.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGrpelabxced.setCountUpd(dac.getCountUpd());
		gpxDTOGrpelabxced.setQtaProgr(dac.getQtaProgr());
		gpxDTOGrpelabxced.setDesGrpelab(dac.getDesGrpelab());
		// The grpcedolone reference is reduced to its key-level form by the static toCdtDTOPkLite.
		gpxDTOGrpelabxced.setGrpcedolone(CdtMapper.toCdtDTOPkLite(dac.getGrpcedolone()));
		// This is placed last so that it sees every copied field.
		CdtMapper.resolveToString(gpxDTOGrpelabxced, dac);
		return gpxDTOGrpelabxced;
	}

	/**
	 * Output length equals input length, and a null source element produces null at the same
	 * index.
	 */
	@Override
	public GpxDTOGrpelabxced[] toDTO(GpxDACGrpelabxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpelabxced[] tmp = new GpxDTOGrpelabxced[dacs.length];
		// The single preload call precedes the loop, so it covers every element the loop converts.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpelabxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The list form: preload, then convert each element in iteration order.
	 */
	@Override
	public List<GpxDTOGrpelabxced> toDTO(List<GpxDACGrpelabxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpelabxced> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpelabxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. The capacity equals the array length.
	 */
	@Override
	public List<GpxDTOGrpelabxced> toDTOList(GpxDACGrpelabxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpelabxced> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpelabxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out, filled in iteration order.
	 */
	@Override
	public GpxDTOGrpelabxced[] toDTOArray(List<GpxDACGrpelabxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpelabxced[] tmp = new GpxDTOGrpelabxced[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpelabxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Creates a new DAC from the DTO. There is no proxy or preload step in this direction.
	 */
	@Override
	public GpxDACGrpelabxced toDAC(GpxDTOGrpelabxced dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpelabxced d = new GpxDACGrpelabxced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Long user ids are recovered from the DTO's user log objects through cdtMapper.resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaProgr(dto.getQtaProgr());
		d.setDesGrpelab(dto.getDesGrpelab());
		// The reference key object is resolved back to a GpxDACGrpcedolone.
		d.setGrpcedolone(cdtMapper.resolve(dto.getGrpcedolone(), GpxDACGrpcedolone.class));
		// This runs after the plain countUpd assignment, so its effect on the DAC is what remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * {d1, d2} gives {D1, D2}, each built by toDAC.
	 */
	@Override
	public GpxDACGrpelabxced[] toDAC(GpxDTOGrpelabxced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpelabxced[] tmp = new GpxDACGrpelabxced[dtos.length];
		int i = 0;
		for (GpxDTOGrpelabxced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The same loop as the array form, but it collects into a list presized to the input.
	 */
	@Override
	public List<GpxDACGrpelabxced> toDAC(List<GpxDTOGrpelabxced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpelabxced> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrpelabxced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with order kept.
	 */
	@Override
	public List<GpxDACGrpelabxced> toDACList(GpxDTOGrpelabxced[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpelabxced> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrpelabxced item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, with order kept.
	 */
	@Override
	public GpxDACGrpelabxced[] toDACArray(List<GpxDTOGrpelabxced> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpelabxced[] tmp = new GpxDACGrpelabxced[dtos.size()];
		int i = 0;
		for (GpxDTOGrpelabxced item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the DTO onto the supplied dac and returns it. A null dto returns null with dac
	 * unchanged. A null dac with a non-null dto throws NullPointerException.
	 */
	@Override
	public GpxDACGrpelabxced copyFieldsFromDtoToDac(GpxDTOGrpelabxced dto, GpxDACGrpelabxced dac) throws WebException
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
		dac.setQtaProgr(dto.getQtaProgr());
		dac.setDesGrpelab(dto.getDesGrpelab());
		// The same reference resolution as in toDAC. Dac fields not listed here keep their
		// existing values.
		dac.setGrpcedolone(cdtMapper.resolve(dto.getGrpcedolone(), GpxDACGrpcedolone.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

