/*
 * Converts GpxDACSccontr records to GpxDTOSccontr objects and back, carrying the audit fields, the
 * regcont reference and qtaAnno. The single-item toDTO and toDAC do the work, and the array and
 * list variants only loop over their input in order, so nulls and positions are kept. The four
 * DAC-to-DTO batch methods first hand the whole batch to cdtMapper.loadUserLogCache, and the
 * DTO-to-DAC ones skip that step. copyFieldsFromDtoToDac writes the same fields as toDAC, but onto
 * an existing object.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;
import it.saga.pubblici.personale.dac.GpxDACRegcont;
import it.saga.pubblici.personale.dac.GpxDACSccontr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACSccontr and GpxDTOSccontr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxSccontrMapperImpl extends GpxSccontrMapper
{

	/**
	 * Provides proxy resolution, user-log conversion, the batch loadUserLogCache call and resolve,
	 * which turns DTO references back into DAC types.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A non-null result from resolveProxy is returned in place of the new DTO, and none of the
	 * field copies below run. Otherwise the DTO is filled and then finished by resolveToString.
	 */
	@Override
	public GpxDTOSccontr toDTO(GpxDACSccontr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOSccontr gpxDTOSccontr = new GpxDTOSccontr();
		GpxDTOSccontr target = cdtMapper.resolveProxy(gpxDTOSccontr, dac);
		if (target != null) {
			return target;
		}
		gpxDTOSccontr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOSccontr.setCRUD(dac.getCRUD());
		gpxDTOSccontr.setPkid(dac.getPkid());
		gpxDTOSccontr.setDataIns(dac.getDataIns());
		gpxDTOSccontr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOSccontr.setDataUpd(dac.getDataUpd());
		gpxDTOSccontr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOSccontr.setCountUpd(dac.getCountUpd());
		// regcont leaves as a lite key DTO through the static helper. toDAC rebuilds it as a
		// GpxDACRegcont through resolve.
		gpxDTOSccontr.setRegcont(CdtMapper.toCdtDTOPkLite(dac.getRegcont()));
		gpxDTOSccontr.setQtaAnno(dac.getQtaAnno());
		CdtMapper.resolveToString(gpxDTOSccontr, dac);
		return gpxDTOSccontr;
	}

	@Override
	public GpxDTOSccontr[] toDTO(GpxDACSccontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOSccontr[] tmp = new GpxDTOSccontr[dacs.length];
		// The batch goes to loadUserLogCache before the loop, while tmp is still all nulls, so
		// that call comes before every per-item toCdtDTOUserLog.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSccontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOSccontr> toDTO(List<GpxDACSccontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is sized from the input, and the result is a new list separate from dacs.
		List<GpxDTOSccontr> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSccontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOSccontr> toDTOList(GpxDACSccontr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSccontr> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSccontr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOSccontr[] toDTOArray(List<GpxDACSccontr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The length comes from dacs.size() when the method starts, and i is advanced by hand
		// because the list is walked with an iterator.
		GpxDTOSccontr[] tmp = new GpxDTOSccontr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSccontr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. User ids go back to Long values through resolve, and resolveCountUpd runs
	 * after every plain copy, including countUpd.
	 */
	@Override
	public GpxDACSccontr toDAC(GpxDTOSccontr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACSccontr d = new GpxDACSccontr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setRegcont(cdtMapper.resolve(dto.getRegcont(), GpxDACRegcont.class));
		d.setQtaAnno(dto.getQtaAnno());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACSccontr[] toDAC(GpxDTOSccontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// An empty dtos array gives an empty DAC array, and a null element maps to a null slot
		// because toDAC(null) returns null.
		GpxDACSccontr[] tmp = new GpxDACSccontr[dtos.length];
		int i = 0;
		for (GpxDTOSccontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACSccontr> toDAC(List<GpxDTOSccontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSccontr> list = new ArrayList<>(dtos.size());
		for (GpxDTOSccontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACSccontr> toDACList(GpxDTOSccontr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSccontr> list = new ArrayList<>(dtos.length);
		for (GpxDTOSccontr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACSccontr[] toDACArray(List<GpxDTOSccontr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSccontr[] tmp = new GpxDACSccontr[dtos.size()];
		int i = 0;
		for (GpxDTOSccontr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites the mapped fields of the given dac and returns it. A null dto returns null
	 * without touching dac. With a non-null dto, dac must not be null because its setters are
	 * called directly.
	 */
	@Override
	public GpxDACSccontr copyFieldsFromDtoToDac(GpxDTOSccontr dto, GpxDACSccontr dac) throws WebException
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
		dac.setRegcont(cdtMapper.resolve(dto.getRegcont(), GpxDACRegcont.class));
		dac.setQtaAnno(dto.getQtaAnno());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
