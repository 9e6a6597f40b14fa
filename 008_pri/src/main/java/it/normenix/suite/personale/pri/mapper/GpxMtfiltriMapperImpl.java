/*
 * Converts a record made of audit data, messages and two references between its data-access and
 * transfer forms. On the DTO side both references go through the static toCdtDTOPkLite; on the DAC
 * side they are resolved with cdtMapper.resolve to GpxDACMttpspesaimp and GpxDACTpmeta. Batch
 * methods reuse the single-item ones and preload with loadUserLogCache only when converting toward
 * the DTO.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMtfiltri;
import it.saga.pubblici.personale.dac.GpxDACMttpspesaimp;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtfiltri and GpxDTOMtfiltri, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtfiltriMapperImpl extends GpxMtfiltriMapper
{

	/**
	 * Instance helper obtained from the MapStruct factory at construction; its static members are
	 * called on the class instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * resolveProxy gets the empty DTO and the DAC. A non-null answer is returned directly and
	 * skips all copying and resolveToString.
	 */
	@Override
	public GpxDTOMtfiltri toDTO(GpxDACMtfiltri dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtfiltri gpxDTOMtfiltri = new GpxDTOMtfiltri();
		GpxDTOMtfiltri target = cdtMapper.resolveProxy(gpxDTOMtfiltri, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtfiltri.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtfiltri.setCRUD(dac.getCRUD());
		gpxDTOMtfiltri.setPkid(dac.getPkid());
		gpxDTOMtfiltri.setDataIns(dac.getDataIns());
		gpxDTOMtfiltri.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtfiltri.setDataUpd(dac.getDataUpd());
		gpxDTOMtfiltri.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtfiltri.setCountUpd(dac.getCountUpd());
		// Both references are reduced statically; a null source reference is passed to
		// toCdtDTOPkLite as is, with no check here.
		gpxDTOMtfiltri.setMttpspesaimp(CdtMapper.toCdtDTOPkLite(dac.getMttpspesaimp()));
		gpxDTOMtfiltri.setTpmeta(CdtMapper.toCdtDTOPkLite(dac.getTpmeta()));
		// Sees the DTO after both references are set.
		CdtMapper.resolveToString(gpxDTOMtfiltri, dac);
		return gpxDTOMtfiltri;
	}

	/**
	 * Preloads, then converts; null elements become null slots at the same index.
	 */
	@Override
	public GpxDTOMtfiltri[] toDTO(GpxDACMtfiltri[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtfiltri[] tmp = new GpxDTOMtfiltri[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtfiltri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant presized to dacs.size().
	 */
	@Override
	public List<GpxDTOMtfiltri> toDTO(List<GpxDACMtfiltri> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtfiltri> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtfiltri item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtfiltri> toDTOList(GpxDACMtfiltri[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtfiltri> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtfiltri item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array is sized before iterating, and i keeps the input order.
	 */
	@Override
	public GpxDTOMtfiltri[] toDTOArray(List<GpxDACMtfiltri> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtfiltri[] tmp = new GpxDTOMtfiltri[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtfiltri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a fresh DAC with no proxy path. Both references resolve to their data-access classes,
	 * and the user ids resolve to Long.
	 */
	@Override
	public GpxDACMtfiltri toDAC(GpxDTOMtfiltri dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtfiltri d = new GpxDACMtfiltri();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setMttpspesaimp(cdtMapper.resolve(dto.getMttpspesaimp(), GpxDACMttpspesaimp.class));
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		// Last step, so whatever it writes onto d overrides the copied countUpd.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No preload in this direction; each element maps through toDAC.
	 */
	@Override
	public GpxDACMtfiltri[] toDAC(GpxDTOMtfiltri[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtfiltri[] tmp = new GpxDACMtfiltri[dtos.length];
		int i = 0;
		for (GpxDTOMtfiltri item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtfiltri> toDAC(List<GpxDTOMtfiltri> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtfiltri> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtfiltri item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtfiltri> toDACList(GpxDTOMtfiltri[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtfiltri> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtfiltri item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtfiltri[] toDACArray(List<GpxDTOMtfiltri> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtfiltri[] tmp = new GpxDACMtfiltri[dtos.size()];
		int i = 0;
		for (GpxDTOMtfiltri item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Reuses the caller's dac and returns it. A null dto returns null without touching dac, and a
	 * null dac fails at the first setter. Its field list must match toDAC.
	 */
	@Override
	public GpxDACMtfiltri copyFieldsFromDtoToDac(GpxDTOMtfiltri dto, GpxDACMtfiltri dac) throws WebException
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
		dac.setMttpspesaimp(cdtMapper.resolve(dto.getMttpspesaimp(), GpxDACMttpspesaimp.class));
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
