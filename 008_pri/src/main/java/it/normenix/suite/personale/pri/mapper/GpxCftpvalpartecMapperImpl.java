/*
 * Maps participation-value records between GpxDACCftpvalpartec and GpxDTOCftpvalpartec. The field
 * rules for each direction sit in the single-object toDTO and toDAC, and copyFieldsFromDtoToDac
 * repeats those of toDAC on an existing DAC. The array and list variants pass each element to
 * those methods in order. Only the DAC-to-DTO variants first hand the whole input to
 * cdtMapper.loadUserLogCache. Null input at any level returns null, and null elements come back as
 * null entries in the same place.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvalpartec;
import it.saga.pubblici.personale.dac.GpxDACCftpvalpartec;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCftpvalpartec and GpxDTOCftpvalpartec, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCftpvalpartecMapperImpl extends GpxCftpvalpartecMapper
{

	/**
	 * Comes from MapStruct's Mappers factory at construction and is shared by every method on this
	 * instance. It provides the proxy, user-log, id and counter steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container both ways.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCftpvalpartec toDTO(GpxDACCftpvalpartec dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCftpvalpartec gpxDTOCftpvalpartec = new GpxDTOCftpvalpartec();
		// If resolveProxy returns an object, that object is the result, and none of the eight
		// plain fields or the audit fields below are copied onto anything.
		GpxDTOCftpvalpartec target = cdtMapper.resolveProxy(gpxDTOCftpvalpartec, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCftpvalpartec.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCftpvalpartec.setCRUD(dac.getCRUD());
		gpxDTOCftpvalpartec.setPkid(dac.getPkid());
		gpxDTOCftpvalpartec.setDataIns(dac.getDataIns());
		// Each user id is turned into a user-log DTO. toDAC and copyFieldsFromDtoToDac restore the
		// Long id through resolve.
		gpxDTOCftpvalpartec.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCftpvalpartec.setDataUpd(dac.getDataUpd());
		gpxDTOCftpvalpartec.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCftpvalpartec.setCountUpd(dac.getCountUpd());
		// The three description fields and the two flags are copied as they are, with no
		// conversion, both here and in the DAC direction.
		gpxDTOCftpvalpartec.setCodValpartec(dac.getCodValpartec());
		gpxDTOCftpvalpartec.setDesValpartec(dac.getDesValpartec());
		gpxDTOCftpvalpartec.setDesValpartec2(dac.getDesValpartec2());
		gpxDTOCftpvalpartec.setDesValpartec3(dac.getDesValpartec3());
		gpxDTOCftpvalpartec.setFlgNoteobbl(dac.getFlgNoteobbl());
		gpxDTOCftpvalpartec.setFlgNopartecip(dac.getFlgNopartecip());
		// Placed after the last setter, so it sees every copied field.
		CdtMapper.resolveToString(gpxDTOCftpvalpartec, dac);
		return gpxDTOCftpvalpartec;
	}

	@Override
	public GpxDTOCftpvalpartec[] toDTO(GpxDACCftpvalpartec[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftpvalpartec[] tmp = new GpxDTOCftpvalpartec[dacs.length];
		// Runs once over the empty array and the full input, ahead of the loop, so every
		// toCdtDTOUserLog call in toDTO comes after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Slots are filled in source order. An input of four with a null at index 2 gives four
		// DTOs with null at index 2.
		for (GpxDACCftpvalpartec item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCftpvalpartec> toDTO(List<GpxDACCftpvalpartec> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftpvalpartec> list = new ArrayList<>(dacs.size());
		// Same single call before the first element is added.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftpvalpartec item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCftpvalpartec> toDTOList(GpxDACCftpvalpartec[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftpvalpartec> list = new ArrayList<>(dacs.length);
		// Array input, list output: same order of steps, with the list sized to dacs.length.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftpvalpartec item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCftpvalpartec[] toDTOArray(List<GpxDACCftpvalpartec> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftpvalpartec[] tmp = new GpxDTOCftpvalpartec[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCftpvalpartec item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCftpvalpartec toDAC(GpxDTOCftpvalpartec dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC for each non-null DTO, with no proxy lookup in this direction.
		GpxDACCftpvalpartec d = new GpxDACCftpvalpartec();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns a user-log DTO back into the plain id kept on the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodValpartec(dto.getCodValpartec());
		d.setDesValpartec(dto.getDesValpartec());
		d.setDesValpartec2(dto.getDesValpartec2());
		d.setDesValpartec3(dto.getDesValpartec3());
		d.setFlgNoteobbl(dto.getFlgNoteobbl());
		d.setFlgNopartecip(dto.getFlgNopartecip());
		// Runs after setCountUpd, so the counter copied from the DTO is already on the DAC when
		// this is called.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCftpvalpartec[] toDAC(GpxDTOCftpvalpartec[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftpvalpartec[] tmp = new GpxDACCftpvalpartec[dtos.length];
		int i = 0;
		// toDAC maps null to null, so the output array has the input's length and nulls in the
		// same places.
		for (GpxDTOCftpvalpartec item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCftpvalpartec> toDAC(List<GpxDTOCftpvalpartec> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftpvalpartec> list = new ArrayList<>(dtos.size());
		for (GpxDTOCftpvalpartec item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCftpvalpartec> toDACList(GpxDTOCftpvalpartec[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftpvalpartec> list = new ArrayList<>(dtos.length);
		for (GpxDTOCftpvalpartec item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCftpvalpartec[] toDACArray(List<GpxDTOCftpvalpartec> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftpvalpartec[] tmp = new GpxDACCftpvalpartec[dtos.size()];
		int i = 0;
		for (GpxDTOCftpvalpartec item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same copies as toDAC, made onto a DAC the caller supplies, which is then returned. A null
	 * dto returns null and leaves dac as it was. A null dac with a non-null dto throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACCftpvalpartec copyFieldsFromDtoToDac(GpxDTOCftpvalpartec dto, GpxDACCftpvalpartec dac) throws WebException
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
		dac.setCodValpartec(dto.getCodValpartec());
		dac.setDesValpartec(dto.getDesValpartec());
		dac.setDesValpartec2(dto.getDesValpartec2());
		dac.setDesValpartec3(dto.getDesValpartec3());
		dac.setFlgNoteobbl(dto.getFlgNoteobbl());
		dac.setFlgNopartecip(dto.getFlgNopartecip());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
