/*
 * Converts records between GpxDACMtAltriPartecip and GpxDTOMtAltriPartecip, which carry the common
 * audit fields plus two references, mtMissione and partecip. References become PkLite DTOs on the
 * way out and are resolved back to GpxDACMtMissione and An1DACAnagrafeUnica on the way in. Batch
 * methods delegate each element to the single converter; the DTO-bound ones call loadUserLogCache
 * once first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtAltriPartecip;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACMtAltriPartecip;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtAltriPartecip and GpxDTOMtAltriPartecip, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtAltriPartecipMapperImpl extends GpxMtAltriPartecipMapper
{

	/**
	 * Shared by all methods; resolveProxy, toCdtDTOUserLog, resolve and loadUserLogCache are all
	 * called on it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOMtAltriPartecip toDTO(GpxDACMtAltriPartecip dac) throws WebException
	{
		// A null source yields null here, which is how null elements pass through the batch
		// methods unchanged.
		if (dac == null) {
			return null;
		}
		GpxDTOMtAltriPartecip gpxDTOMtAltriPartecip = new GpxDTOMtAltriPartecip();
		// If resolveProxy returns an object, that object is the result and the fresh DTO created
		// above is discarded with no field copied.
		GpxDTOMtAltriPartecip target = cdtMapper.resolveProxy(gpxDTOMtAltriPartecip, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtAltriPartecip.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtAltriPartecip.setCRUD(dac.getCRUD());
		gpxDTOMtAltriPartecip.setPkid(dac.getPkid());
		gpxDTOMtAltriPartecip.setDataIns(dac.getDataIns());
		gpxDTOMtAltriPartecip.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtAltriPartecip.setDataUpd(dac.getDataUpd());
		gpxDTOMtAltriPartecip.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtAltriPartecip.setCountUpd(dac.getCountUpd());
		// Both references are reduced by the static CdtMapper.toCdtDTOPkLite, not by a full
		// conversion of the referenced record.
		gpxDTOMtAltriPartecip.setMtMissione(CdtMapper.toCdtDTOPkLite(dac.getMtMissione()));
		gpxDTOMtAltriPartecip.setPartecip(CdtMapper.toCdtDTOPkLite(dac.getPartecip()));
		// Placed after the last setter so it sees the whole DTO.
		CdtMapper.resolveToString(gpxDTOMtAltriPartecip, dac);
		return gpxDTOMtAltriPartecip;
	}

	/**
	 * Each slot of the result is written at the loop's own index, so a three-element input gives a
	 * three-element result in the same order; a zero-length input gives a zero-length array, not
	 * null.
	 */
	@Override
	public GpxDTOMtAltriPartecip[] toDTO(GpxDACMtAltriPartecip[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtAltriPartecip[] tmp = new GpxDTOMtAltriPartecip[dacs.length];
		// Runs before the loop, so every per-element toDTO call comes after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtAltriPartecip item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same steps as the array form, collecting into a presized ArrayList.
	 */
	@Override
	public List<GpxDTOMtAltriPartecip> toDTO(List<GpxDACMtAltriPartecip> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtAltriPartecip> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtAltriPartecip item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtAltriPartecip> toDTOList(GpxDACMtAltriPartecip[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtAltriPartecip> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtAltriPartecip item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtAltriPartecip[] toDTOArray(List<GpxDACMtAltriPartecip> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtAltriPartecip[] tmp = new GpxDTOMtAltriPartecip[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtAltriPartecip item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtAltriPartecip toDAC(GpxDTOMtAltriPartecip dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtAltriPartecip d = new GpxDACMtAltriPartecip();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The DTO-side references are turned back into DAC objects by cdtMapper.resolve, told the
		// class wanted: GpxDACMtMissione for the mission and An1DACAnagrafeUnica for the
		// participant.
		d.setMtMissione(cdtMapper.resolve(dto.getMtMissione(), GpxDACMtMissione.class));
		d.setPartecip(cdtMapper.resolve(dto.getPartecip(), An1DACAnagrafeUnica.class));
		// Called after all setters, with both the source DTO and the filled DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Reverse batch conversion; unlike the DTO direction it makes no loadUserLogCache call.
	 */
	@Override
	public GpxDACMtAltriPartecip[] toDAC(GpxDTOMtAltriPartecip[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtAltriPartecip[] tmp = new GpxDACMtAltriPartecip[dtos.length];
		int i = 0;
		for (GpxDTOMtAltriPartecip item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtAltriPartecip> toDAC(List<GpxDTOMtAltriPartecip> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtAltriPartecip> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtAltriPartecip item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtAltriPartecip> toDACList(GpxDTOMtAltriPartecip[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtAltriPartecip> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtAltriPartecip item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtAltriPartecip[] toDACArray(List<GpxDTOMtAltriPartecip> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtAltriPartecip[] tmp = new GpxDACMtAltriPartecip[dtos.size()];
		int i = 0;
		for (GpxDTOMtAltriPartecip item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Updates an existing DAC in place, with the same copies as toDAC, and returns it. A null dto
	 * gives null with dac left as it was; a null dac with a non-null dto fails with
	 * NullPointerException at the first setter.
	 */
	@Override
	public GpxDACMtAltriPartecip copyFieldsFromDtoToDac(GpxDTOMtAltriPartecip dto, GpxDACMtAltriPartecip dac) throws WebException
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
		dac.setMtMissione(cdtMapper.resolve(dto.getMtMissione(), GpxDACMtMissione.class));
		dac.setPartecip(cdtMapper.resolve(dto.getPartecip(), An1DACAnagrafeUnica.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
