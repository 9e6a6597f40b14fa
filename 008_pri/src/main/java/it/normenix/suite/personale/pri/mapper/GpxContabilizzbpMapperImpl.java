/*
 * Converts GpxDACContabbp objects, singly or in arrays and lists, into GpxDTOContabbp and back.
 * Each collection method allocates a result of the input's size and fills it in order through the
 * single-object toDTO or toDAC. The DTO side calls cdtMapper.loadUserLogCache once per collection
 * before the per-element calls. copyFieldsFromDtoToDac repeats toDAC's field list on a DAC the
 * caller passes in.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContabbp;
import it.saga.pubblici.personale.dac.GpxDACContabbp;
import it.saga.pubblici.personale.dac.GpxDACBilprev;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContabbp and GpxDTOContabbp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContabilizzbpMapperImpl extends GpxContabilizzbpMapper
{

	/**
	 * Looked up once per mapper instance and used by every method below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOContabbp toDTO(GpxDACContabbp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContabbp gpxDTOContabbp = new GpxDTOContabbp();
		// If resolveProxy returns an object, that object is the result and none of the field
		// copies run; otherwise the new DTO is filled field by field.
		GpxDTOContabbp target = cdtMapper.resolveProxy(gpxDTOContabbp, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContabbp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContabbp.setCRUD(dac.getCRUD());
		gpxDTOContabbp.setPkid(dac.getPkid());
		gpxDTOContabbp.setDataIns(dac.getDataIns());
		// User ids become user-log DTOs through cdtMapper; toDAC resolves them back to Long.
		gpxDTOContabbp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContabbp.setDataUpd(dac.getDataUpd());
		gpxDTOContabbp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContabbp.setCountUpd(dac.getCountUpd());
		// Bilprev travels as a lite primary-key DTO; toDAC resolves it back to GpxDACBilprev, so a
		// change to one side needs the matching change on the other.
		gpxDTOContabbp.setBilprev(CdtMapper.toCdtDTOPkLite(dac.getBilprev()));
		gpxDTOContabbp.setQtaGruppocont(dac.getQtaGruppocont());
		gpxDTOContabbp.setCodStato(dac.getCodStato());
		// Kept as the last step so it sees the filled DTO.
		CdtMapper.resolveToString(gpxDTOContabbp, dac);
		return gpxDTOContabbp;
	}

	@Override
	public GpxDTOContabbp[] toDTO(GpxDACContabbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabbp[] tmp = new GpxDTOContabbp[dacs.length];
		// Runs once with the empty array and all sources, ahead of the loop, so it precedes every
		// per-item toCdtDTOUserLog call. Order is preserved; for example, sources [a, null] give
		// [toDTO(a), null].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContabbp> toDTO(List<GpxDACContabbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabbp> list = new ArrayList<>(dacs.size());
		// Same as the array form, with the list presized to dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContabbp> toDTOList(GpxDACContabbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContabbp> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContabbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContabbp[] toDTOArray(List<GpxDACContabbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContabbp[] tmp = new GpxDTOContabbp[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContabbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC; this direction has no proxy check and no user-log preload.
	 */
	@Override
	public GpxDACContabbp toDAC(GpxDTOContabbp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContabbp d = new GpxDACContabbp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setBilprev(cdtMapper.resolve(dto.getBilprev(), GpxDACBilprev.class));
		d.setQtaGruppocont(dto.getQtaGruppocont());
		d.setCodStato(dto.getCodStato());
		// Comes after the countUpd copy, so whatever it sets on d replaces the copied value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each element is converted by toDAC at its own index, so length and order are kept and null
	 * elements stay null.
	 */
	@Override
	public GpxDACContabbp[] toDAC(GpxDTOContabbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabbp[] tmp = new GpxDACContabbp[dtos.length];
		int i = 0;
		for (GpxDTOContabbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContabbp> toDAC(List<GpxDTOContabbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabbp> list = new ArrayList<>(dtos.size());
		for (GpxDTOContabbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContabbp> toDACList(GpxDTOContabbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContabbp> list = new ArrayList<>(dtos.length);
		for (GpxDTOContabbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContabbp[] toDACArray(List<GpxDTOContabbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContabbp[] tmp = new GpxDACContabbp[dtos.size()];
		int i = 0;
		for (GpxDTOContabbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites every field of the given dac and returns that same object. A null dto returns
	 * null and dac is left as it was; a null dac with a non-null dto throws NullPointerException
	 * at the first setter.
	 */
	@Override
	public GpxDACContabbp copyFieldsFromDtoToDac(GpxDTOContabbp dto, GpxDACContabbp dac) throws WebException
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
		dac.setBilprev(cdtMapper.resolve(dto.getBilprev(), GpxDACBilprev.class));
		dac.setQtaGruppocont(dto.getQtaGruppocont());
		dac.setCodStato(dto.getCodStato());
		// Follows the countUpd copy, as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
