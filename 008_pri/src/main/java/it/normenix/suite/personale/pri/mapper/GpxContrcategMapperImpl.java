/*
 * Converts GpxDACContrcateg objects to GpxDTOContrcateg objects and back, one at a time or as
 * arrays and lists, overriding the abstract GpxContrcategMapper. Every collection method returns
 * null for a null source. Otherwise it builds a result of the same length by calling the
 * single-item toDTO or toDAC once per element, in source order. The DAC-to-DTO batch methods first
 * pass the empty target and the whole source to loadUserLogCache; the DTO-to-DAC batch methods
 * never make that call. The two helper mappers are held in fields and shared by every method of an
 * instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOContrcateg;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACContrcateg and GpxDTOContrcateg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContrcategMapperImpl extends GpxContrcategMapper
{

	/**
	 * Obtained through MapStruct's Mappers factory when the instance is built, not injected. It
	 * serves the proxy check, the user-id conversions, the resolve calls and the countUpd step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions. It is the first field copied in each
	 * single-item conversion.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A DTO is created up front only so resolveProxy can see it together with the DAC. When
	 * resolveProxy returns non-null, that object is returned as is, the fresh DTO is dropped and
	 * none of the field copies below run.
	 */
	@Override
	public GpxDTOContrcateg toDTO(GpxDACContrcateg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContrcateg gpxDTOContrcateg = new GpxDTOContrcateg();
		GpxDTOContrcateg target = cdtMapper.resolveProxy(gpxDTOContrcateg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOContrcateg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOContrcateg.setCRUD(dac.getCRUD());
		gpxDTOContrcateg.setPkid(dac.getPkid());
		gpxDTOContrcateg.setDataIns(dac.getDataIns());
		// User ids are not copied straight across: toCdtDTOUserLog turns the DAC value into the
		// DTO's user-log form, and toDAC brings them back with resolve(..., Long.class).
		gpxDTOContrcateg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOContrcateg.setDataUpd(dac.getDataUpd());
		gpxDTOContrcateg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOContrcateg.setCountUpd(dac.getCountUpd());
		gpxDTOContrcateg.setDesContrcateg3(dac.getDesContrcateg3());
		gpxDTOContrcateg.setDesContrcateg2(dac.getDesContrcateg2());
		gpxDTOContrcateg.setDesContrcateg(dac.getDesContrcateg());
		gpxDTOContrcateg.setCodContrcateg(dac.getCodContrcateg());
		// Called only after every setter, so whatever it reads or writes on the DTO works on the
		// fully copied values and is not overwritten by them.
		CdtMapper.resolveToString(gpxDTOContrcateg, dac);
		return gpxDTOContrcateg;
	}

	@Override
	public GpxDTOContrcateg[] toDTO(GpxDACContrcateg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The array length is fixed from the source, and i moves on for every element, nulls
		// included. For example, [a, null, b] gives a length-3 array [toDTO(a), null, toDTO(b)],
		// because toDTO(null) returns null.
		GpxDTOContrcateg[] tmp = new GpxDTOContrcateg[dacs.length];
		// Called once, with the still-empty target and the whole source, before any element is
		// converted. Whatever it prepares is therefore in place for the per-element
		// toCdtDTOUserLog calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContrcateg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContrcateg> toDTO(List<GpxDACContrcateg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity is the source size, so adding every element never makes the list grow. The
		// list itself starts empty and is filled by add in iteration order.
		List<GpxDTOContrcateg> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContrcateg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOContrcateg> toDTOList(GpxDACContrcateg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContrcateg> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACContrcateg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOContrcateg[] toDTOArray(List<GpxDACContrcateg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrcateg[] tmp = new GpxDTOContrcateg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContrcateg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * There is no proxy check here. A non-null dto always yields a newly built DAC, with each DTO
	 * field copied or resolved into it.
	 */
	@Override
	public GpxDACContrcateg toDAC(GpxDTOContrcateg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContrcateg d = new GpxDACContrcateg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesContrcateg3(dto.getDesContrcateg3());
		d.setDesContrcateg2(dto.getDesContrcateg2());
		d.setDesContrcateg(dto.getDesContrcateg());
		d.setCodContrcateg(dto.getCodContrcateg());
		// Placed after setCountUpd, so anything it sets on the DAC stands over the plain copy of
		// countUpd.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACContrcateg[] toDAC(GpxDTOContrcateg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call is made in this direction; the elements only go through toDAC.
		GpxDACContrcateg[] tmp = new GpxDACContrcateg[dtos.length];
		int i = 0;
		for (GpxDTOContrcateg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContrcateg> toDAC(List<GpxDTOContrcateg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContrcateg> list = new ArrayList<>(dtos.size());
		for (GpxDTOContrcateg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACContrcateg> toDACList(GpxDTOContrcateg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContrcateg> list = new ArrayList<>(dtos.length);
		for (GpxDTOContrcateg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACContrcateg[] toDACArray(List<GpxDTOContrcateg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContrcateg[] tmp = new GpxDACContrcateg[dtos.size()];
		int i = 0;
		for (GpxDTOContrcateg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac rather than a new one, and returns that same object. A null dto
	 * returns null and leaves dac untouched. A non-null dto needs a non-null dac, because its
	 * setters are called directly. The fields copied match toDAC, so a field added to one belongs
	 * in the other too.
	 */
	@Override
	public GpxDACContrcateg copyFieldsFromDtoToDac(GpxDTOContrcateg dto, GpxDACContrcateg dac) throws WebException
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
		dac.setDesContrcateg3(dto.getDesContrcateg3());
		dac.setDesContrcateg2(dto.getDesContrcateg2());
		dac.setDesContrcateg(dto.getDesContrcateg());
		dac.setCodContrcateg(dto.getCodContrcateg());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
