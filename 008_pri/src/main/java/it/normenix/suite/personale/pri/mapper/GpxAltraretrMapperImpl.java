/*
 * Converts GpxDACAltraretr objects to GpxDTOAltraretr objects and back, singly or as arrays and
 * lists; null maps to null, and batches keep their size and order. Going to the DTO, the insert
 * and update user ids become user-log DTOs through cdtMapper, and persona becomes a key-only lite
 * reference. Going to the DAC, cdtMapper.resolve turns these back into Long ids and a
 * GpxDACPersona. Each DAC-to-DTO batch first passes its empty result and the source to
 * cdtMapper.loadUserLogCache, then converts the elements one by one. Each DTO-to-DAC conversion
 * ends with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOAltraretr;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACAltraretr and GpxDTOAltraretr, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxAltraretrMapperImpl extends GpxAltraretrMapper
{

	/**
	 * One instance serves all methods: the batch methods call loadUserLogCache on it, and the
	 * single-object toDTO then calls toCdtDTOUserLog on the same object.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOAltraretr toDTO(GpxDACAltraretr dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOAltraretr gpxDTOAltraretr = new GpxDTOAltraretr();
		GpxDTOAltraretr target = cdtMapper.resolveProxy(gpxDTOAltraretr, dac);
		// A non-null proxy result is returned as it is, with none of the fields below copied.
		if (target != null) {
			return target;
		}
		gpxDTOAltraretr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOAltraretr.setCRUD(dac.getCRUD());
		gpxDTOAltraretr.setPkid(dac.getPkid());
		gpxDTOAltraretr.setDataIns(dac.getDataIns());
		// The insert and update user ids are not copied as raw values but converted to user-log
		// DTOs; toDAC turns them back with resolve(..., Long.class).
		gpxDTOAltraretr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOAltraretr.setDataUpd(dac.getDataUpd());
		gpxDTOAltraretr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOAltraretr.setCountUpd(dac.getCountUpd());
		gpxDTOAltraretr.setFlgTempoind(dac.getFlgTempoind());
		gpxDTOAltraretr.setCodCatredd(dac.getCodCatredd());
		gpxDTOAltraretr.setQtaGgprodredd(dac.getQtaGgprodredd());
		gpxDTOAltraretr.setFlgConguaglio(dac.getFlgConguaglio());
		gpxDTOAltraretr.setFlgCud(dac.getFlgCud());
		gpxDTOAltraretr.setCfsDatore(dac.getCfsDatore());
		gpxDTOAltraretr.setDesRagsoc(dac.getDesRagsoc());
		gpxDTOAltraretr.setQtaAnno(dac.getQtaAnno());
		// persona is sent as a lite reference that holds only its key; toDAC turns it back into a
		// GpxDACPersona.
		gpxDTOAltraretr.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		gpxDTOAltraretr.setQtaGgultdetrdl320(dac.getQtaGgultdetrdl320());
		// Called only after every field, including the user-log DTOs, has been set.
		CdtMapper.resolveToString(gpxDTOAltraretr, dac);
		return gpxDTOAltraretr;
	}

	@Override
	public GpxDTOAltraretr[] toDTO(GpxDACAltraretr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAltraretr[] tmp = new GpxDTOAltraretr[dacs.length];
		// Called once with the still-empty array and all source entries, before any element is
		// converted. The toCdtDTOUserLog calls inside the loop therefore always come after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAltraretr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOAltraretr> toDTO(List<GpxDACAltraretr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAltraretr> list = new ArrayList<>(dacs.size());
		// The list is still empty here (size 0, capacity dacs.size()) when it is passed to
		// loadUserLogCache, as in the array version.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAltraretr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOAltraretr> toDTOList(GpxDACAltraretr[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOAltraretr> list = new ArrayList<>(dacs.length);
		// The same order as the other batches applies: cache loading first, then one toDTO per
		// element, with null elements giving null entries.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACAltraretr item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOAltraretr[] toDTOArray(List<GpxDACAltraretr> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOAltraretr[] tmp = new GpxDTOAltraretr[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACAltraretr item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACAltraretr toDAC(GpxDTOAltraretr dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACAltraretr d = new GpxDACAltraretr();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log references collapse back to plain Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setFlgTempoind(dto.getFlgTempoind());
		d.setCodCatredd(dto.getCodCatredd());
		d.setQtaGgprodredd(dto.getQtaGgprodredd());
		d.setFlgConguaglio(dto.getFlgConguaglio());
		d.setFlgCud(dto.getFlgCud());
		d.setCfsDatore(dto.getCfsDatore());
		d.setDesRagsoc(dto.getDesRagsoc());
		d.setQtaAnno(dto.getQtaAnno());
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setQtaGgultdetrdl320(dto.getQtaGgultdetrdl320());
		// Runs after countUpd has been copied from the dto, so any value it sets on the DAC
		// replaces that plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DTO-to-DAC batches load no cache; each element goes through toDAC, and null elements
	 * stay null at their index.
	 */
	@Override
	public GpxDACAltraretr[] toDAC(GpxDTOAltraretr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAltraretr[] tmp = new GpxDACAltraretr[dtos.length];
		int i = 0;
		for (GpxDTOAltraretr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACAltraretr> toDAC(List<GpxDTOAltraretr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAltraretr> list = new ArrayList<>(dtos.size());
		for (GpxDTOAltraretr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACAltraretr> toDACList(GpxDTOAltraretr[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACAltraretr> list = new ArrayList<>(dtos.length);
		for (GpxDTOAltraretr item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACAltraretr[] toDACArray(List<GpxDTOAltraretr> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACAltraretr[] tmp = new GpxDACAltraretr[dtos.size()];
		int i = 0;
		for (GpxDTOAltraretr item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills a DAC the caller supplies with the same fields and the same order as toDAC, ending
	 * with resolveCountUpd. A null dto returns null without touching dac; a non-null dto with a
	 * null dac throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACAltraretr copyFieldsFromDtoToDac(GpxDTOAltraretr dto, GpxDACAltraretr dac) throws WebException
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
		dac.setFlgTempoind(dto.getFlgTempoind());
		dac.setCodCatredd(dto.getCodCatredd());
		dac.setQtaGgprodredd(dto.getQtaGgprodredd());
		dac.setFlgConguaglio(dto.getFlgConguaglio());
		dac.setFlgCud(dto.getFlgCud());
		dac.setCfsDatore(dto.getCfsDatore());
		dac.setDesRagsoc(dto.getDesRagsoc());
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		dac.setQtaGgultdetrdl320(dto.getQtaGgultdetrdl320());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
