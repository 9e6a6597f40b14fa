/*
 * Converts GpxDACCfenteerog objects to GpxDTOCfenteerog objects and back, one at a time or in
 * arrays and lists. Every batch method hands each element to the single-object toDTO or toDAC, so
 * the field rules live in those two methods only. The DAC-to-DTO batches first pass the whole
 * input and the still-empty result to cdtMapper.loadUserLogCache, and the DTO-to-DAC batches never
 * do. References to other records travel as CdtMapper PkLite values on the DTO side and come back
 * as DAC objects through cdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfenteerog;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfenteerog and GpxDTOCfenteerog, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfenteerogMapperImpl extends GpxCfenteerogMapper
{

	/**
	 * Helper mappers looked up through MapStruct's Mappers.getMapper when this instance is built,
	 * then shared by all of its methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfenteerog toDTO(GpxDACCfenteerog dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfenteerog gpxDTOCfenteerog = new GpxDTOCfenteerog();
		// The fresh, still-empty DTO goes to resolveProxy before any field is copied; a non-null
		// answer is returned as the whole result, so none of the setters below run for that input.
		GpxDTOCfenteerog target = cdtMapper.resolveProxy(gpxDTOCfenteerog, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfenteerog.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfenteerog.setCRUD(dac.getCRUD());
		gpxDTOCfenteerog.setPkid(dac.getPkid());
		gpxDTOCfenteerog.setDataIns(dac.getDataIns());
		// The audit user ids go out through the instance method toCdtDTOUserLog, while the
		// anagUnica reference below uses the static toCdtDTOPkLite.
		gpxDTOCfenteerog.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfenteerog.setDataUpd(dac.getDataUpd());
		gpxDTOCfenteerog.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfenteerog.setCountUpd(dac.getCountUpd());
		gpxDTOCfenteerog.setCodEnteerog(dac.getCodEnteerog());
		gpxDTOCfenteerog.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		// Runs last, so it receives the DTO with every field already set.
		CdtMapper.resolveToString(gpxDTOCfenteerog, dac);
		return gpxDTOCfenteerog;
	}

	@Override
	public GpxDTOCfenteerog[] toDTO(GpxDACCfenteerog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfenteerog[] tmp = new GpxDTOCfenteerog[dacs.length];
		// Called once with the whole input and the empty array, before any element is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The index i moves with the loop, so output keeps input positions: three inputs with a
		// null in the middle give [dto, null, dto], because toDTO(null) returns null.
		for (GpxDACCfenteerog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfenteerog> toDTO(List<GpxDACCfenteerog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The size is only an initial capacity; the list starts empty and ends with one entry per
		// input element.
		List<GpxDTOCfenteerog> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfenteerog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfenteerog> toDTOList(GpxDACCfenteerog[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfenteerog> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfenteerog item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfenteerog[] toDTOArray(List<GpxDACCfenteerog> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfenteerog[] tmp = new GpxDTOCfenteerog[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfenteerog item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfenteerog toDAC(GpxDTOCfenteerog dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC on each call, unlike copyFieldsFromDtoToDac, which writes into an object the
		// caller supplies.
		GpxDACCfenteerog d = new GpxDACCfenteerog();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve turns each user-log value back into a Long id, and the anagUnica reference below
		// into an An1DACAnagrafeUnica.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodEnteerog(dto.getCodEnteerog());
		d.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		// Comes after setCountUpd, so any countUpd it writes takes precedence over the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfenteerog[] toDAC(GpxDTOCfenteerog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call in this direction; each element goes straight to toDAC.
		GpxDACCfenteerog[] tmp = new GpxDACCfenteerog[dtos.length];
		int i = 0;
		for (GpxDTOCfenteerog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfenteerog> toDAC(List<GpxDTOCfenteerog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfenteerog> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfenteerog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfenteerog> toDACList(GpxDTOCfenteerog[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfenteerog> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfenteerog item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfenteerog[] toDACArray(List<GpxDTOCfenteerog> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfenteerog[] tmp = new GpxDACCfenteerog[dtos.size()];
		int i = 0;
		for (GpxDTOCfenteerog item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfenteerog copyFieldsFromDtoToDac(GpxDTOCfenteerog dto, GpxDACCfenteerog dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched; a non-null dto needs a non-null dac,
		// since the first setter dereferences it.
		if (dto == null) {
			return null;
		}
		// Same fields and conversions as toDAC, overwriting every mapped field of dac, pkid, CRUD
		// and the audit fields included.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodEnteerog(dto.getCodEnteerog());
		dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
