/*
 * Converts GpxDACCmpelementi objects to GpxDTOCmpelementi objects and back, singly, as arrays and
 * as lists, and also copies a DTO onto an existing DAC. Each collection method returns null for
 * null input and otherwise maps the elements in order through the single-object method. In the DTO
 * direction, cdtMapper is first asked for a proxy result, and fields are copied only when none
 * comes back. In the DAC direction, the target is obtained from cdtMapper.lookup and passed to
 * resolveFakeProxy before the fields are copied back. Both mapper fields are shared by every call
 * on one instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpelementi;
import it.saga.pubblici.personale.dac.GpxDACCmpsoglie;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCmpelementi and GpxDTOCmpelementi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCmpelementiMapperImpl extends GpxCmpelementiMapper
{

	/**
	 * Both mappers come from MapStruct's Mappers factory when this object is built. The static
	 * CdtMapper helpers used below are called on the class and need neither field.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Maps one DAC. When resolveProxy returns a DTO, that object is returned as it is and none of
	 * the copy steps below run, so a field added here never reaches it.
	 */
	@Override
	public GpxDTOCmpelementi toDTO(GpxDACCmpelementi dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCmpelementi gpxDTOCmpelementi = new GpxDTOCmpelementi();
		GpxDTOCmpelementi target = cdtMapper.resolveProxy(gpxDTOCmpelementi, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCmpelementi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCmpelementi.setCRUD(dac.getCRUD());
		gpxDTOCmpelementi.setPkid(dac.getPkid());
		gpxDTOCmpelementi.setDataIns(dac.getDataIns());
		// User ids go through the instance method on cdtMapper. The related records on the
		// following lines use the static toCdtDTOPkLite instead.
		gpxDTOCmpelementi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCmpelementi.setDataUpd(dac.getDataUpd());
		gpxDTOCmpelementi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCmpelementi.setCountUpd(dac.getCountUpd());
		// The threshold and both justification links are converted by the static toCdtDTOPkLite.
		// This class holds no mapper for GpxDACCmpsoglie or GpxDACGiustif, so those types are not
		// passed through a mapper of their own here.
		gpxDTOCmpelementi.setCmpsoglie(CdtMapper.toCdtDTOPkLite(dac.getCmpsoglie()));
		gpxDTOCmpelementi.setGiustif(CdtMapper.toCdtDTOPkLite(dac.getGiustif()));
		gpxDTOCmpelementi.setGiustifchg(CdtMapper.toCdtDTOPkLite(dac.getGiustifchg()));
		// Runs after every field is set, so it receives the filled DTO together with its source.
		CdtMapper.resolveToString(gpxDTOCmpelementi, dac);
		return gpxDTOCmpelementi;
	}

	/**
	 * Calls loadUserLogCache once, with the still-empty result array and all inputs, before any
	 * element is mapped. Slot i is then filled from dacs[i]. For example, [a, null, b] gives [A,
	 * null, B], and an empty array gives an empty array, not null.
	 */
	@Override
	public GpxDTOCmpelementi[] toDTO(GpxDACCmpelementi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpelementi[] tmp = new GpxDTOCmpelementi[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpelementi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Follows the same order as the array form: one loadUserLogCache call on the empty list, then
	 * one add per input. A null item adds a null entry, so the result size always equals
	 * dacs.size().
	 */
	@Override
	public List<GpxDTOCmpelementi> toDTO(List<GpxDACCmpelementi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpelementi> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpelementi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCmpelementi> toDTOList(GpxDACCmpelementi[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCmpelementi> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCmpelementi item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array is sized from dacs.size() before iteration, and i counts the items written into
	 * it.
	 */
	@Override
	public GpxDTOCmpelementi[] toDTOArray(List<GpxDACCmpelementi> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCmpelementi[] tmp = new GpxDTOCmpelementi[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCmpelementi item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The other three Impl classes here build their DAC with new, but this one takes the target
	 * from cdtMapper.lookup keyed on the DTO. That target is used without a null check, so lookup
	 * has to return an object.
	 */
	@Override
	public GpxDACCmpelementi toDAC(GpxDTOCmpelementi dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCmpelementi d = cdtMapper.lookup(dto, GpxDACCmpelementi.class);
		// resolveFakeProxy works on the DTO and the target before any field is copied. Any field
		// it sets that is also set below is overwritten by the copy.
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Only a Long id is taken back from each user-log DTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCmpsoglie(cdtMapper.resolve(dto.getCmpsoglie(), GpxDACCmpsoglie.class));
		d.setGiustif(cdtMapper.resolve(dto.getGiustif(), GpxDACGiustif.class));
		d.setGiustifchg(cdtMapper.resolve(dto.getGiustifchg(), GpxDACGiustif.class));
		// Called after setCountUpd, so any value it writes to countUpd is the one that remains.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-direction collection methods make no batch cdtMapper call before their loop. Each
	 * element goes straight through toDAC, and a null element becomes null at the same position.
	 */
	@Override
	public GpxDACCmpelementi[] toDAC(GpxDTOCmpelementi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpelementi[] tmp = new GpxDACCmpelementi[dtos.length];
		int i = 0;
		for (GpxDTOCmpelementi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCmpelementi> toDAC(List<GpxDTOCmpelementi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpelementi> list = new ArrayList<>(dtos.size());
		for (GpxDTOCmpelementi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCmpelementi> toDACList(GpxDTOCmpelementi[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCmpelementi> list = new ArrayList<>(dtos.length);
		for (GpxDTOCmpelementi item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCmpelementi[] toDACArray(List<GpxDTOCmpelementi> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCmpelementi[] tmp = new GpxDACCmpelementi[dtos.size()];
		int i = 0;
		for (GpxDTOCmpelementi item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's DAC and returns that same object. A null dto returns null and
	 * leaves dac untouched. A non-null dto needs a non-null dac, because setters are called on it.
	 */
	@Override
	public GpxDACCmpelementi copyFieldsFromDtoToDac(GpxDTOCmpelementi dto, GpxDACCmpelementi dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Uses the same steps in the same order as toDAC; the only difference is that the caller
		// supplies the target instead of lookup.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCmpsoglie(cdtMapper.resolve(dto.getCmpsoglie(), GpxDACCmpsoglie.class));
		dac.setGiustif(cdtMapper.resolve(dto.getGiustif(), GpxDACGiustif.class));
		dac.setGiustifchg(cdtMapper.resolve(dto.getGiustifchg(), GpxDACGiustif.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
