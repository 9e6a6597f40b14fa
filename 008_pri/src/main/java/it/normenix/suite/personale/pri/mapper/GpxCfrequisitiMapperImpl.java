/*
 * Converts GpxDACCfrequisiti records to GpxDTOCfrequisiti and back, singly or in arrays and lists.
 * Every batch method maps null to null, allocates a result of the input's size and converts
 * element by element in source order through the single-item methods, which hold all field rules.
 * DTO-bound batches first give cdtMapper.loadUserLogCache the empty result and the full source;
 * DAC-bound ones do not. Apart from the audit and message fields, the record carries only its
 * requirement code and description, copied unchanged.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfrequisiti;
import it.saga.pubblici.personale.dac.GpxDACCfrequisiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfrequisiti and GpxDTOCfrequisiti, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfrequisitiMapperImpl extends GpxCfrequisitiMapper
{

	/**
	 * Obtained from MapStruct's Mappers factory when the instance is built, not injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * When cdtMapper.resolveProxy returns a non-null DTO for the fresh instance, that DTO is
	 * returned directly and no field below is copied.
	 */
	@Override
	public GpxDTOCfrequisiti toDTO(GpxDACCfrequisiti dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfrequisiti gpxDTOCfrequisiti = new GpxDTOCfrequisiti();
		GpxDTOCfrequisiti target = cdtMapper.resolveProxy(gpxDTOCfrequisiti, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfrequisiti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfrequisiti.setCRUD(dac.getCRUD());
		gpxDTOCfrequisiti.setPkid(dac.getPkid());
		gpxDTOCfrequisiti.setDataIns(dac.getDataIns());
		// User ids are turned into user-log DTOs here and resolved back to Long in toDAC.
		gpxDTOCfrequisiti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfrequisiti.setDataUpd(dac.getDataUpd());
		gpxDTOCfrequisiti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfrequisiti.setCountUpd(dac.getCountUpd());
		gpxDTOCfrequisiti.setDesRequisito(dac.getDesRequisito());
		gpxDTOCfrequisiti.setCodRequisito(dac.getCodRequisito());
		// Kept after all setters so it works on a fully filled DTO.
		CdtMapper.resolveToString(gpxDTOCfrequisiti, dac);
		return gpxDTOCfrequisiti;
	}

	/**
	 * Example: an array of two records where the second is null gives [dto, null]; the output
	 * index always matches the input index.
	 */
	@Override
	public GpxDTOCfrequisiti[] toDTO(GpxDACCfrequisiti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfrequisiti[] tmp = new GpxDTOCfrequisiti[dacs.length];
		// Runs once before the loop, with the empty target array and every source record.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfrequisiti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfrequisiti> toDTO(List<GpxDACCfrequisiti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Initial capacity equals the input size; an empty input list yields an empty list, not
		// null.
		List<GpxDTOCfrequisiti> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfrequisiti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfrequisiti> toDTOList(GpxDACCfrequisiti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfrequisiti> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfrequisiti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfrequisiti[] toDTOArray(List<GpxDACCfrequisiti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfrequisiti[] tmp = new GpxDTOCfrequisiti[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfrequisiti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with every field written; message containers go through msgMessagesMapper
	 * and user ids through cdtMapper.resolve with Long.class.
	 */
	@Override
	public GpxDACCfrequisiti toDAC(GpxDTOCfrequisiti dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCfrequisiti d = new GpxDACCfrequisiti();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesRequisito(dto.getDesRequisito());
		d.setCodRequisito(dto.getCodRequisito());
		// Comes after the plain countUpd copy, so whatever it sets on d stays.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No loadUserLogCache call in this direction; each element is handled by toDAC on its own.
	 */
	@Override
	public GpxDACCfrequisiti[] toDAC(GpxDTOCfrequisiti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfrequisiti[] tmp = new GpxDACCfrequisiti[dtos.length];
		int i = 0;
		for (GpxDTOCfrequisiti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfrequisiti> toDAC(List<GpxDTOCfrequisiti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfrequisiti> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfrequisiti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfrequisiti> toDACList(GpxDTOCfrequisiti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfrequisiti> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfrequisiti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfrequisiti[] toDACArray(List<GpxDTOCfrequisiti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfrequisiti[] tmp = new GpxDACCfrequisiti[dtos.size()];
		int i = 0;
		for (GpxDTOCfrequisiti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's DAC and returns it. A null dto returns null with dac unchanged; a
	 * non-null dto with a null dac throws NullPointerException at the first setter.
	 */
	@Override
	public GpxDACCfrequisiti copyFieldsFromDtoToDac(GpxDTOCfrequisiti dto, GpxDACCfrequisiti dac) throws WebException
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
		dac.setDesRequisito(dto.getDesRequisito());
		dac.setCodRequisito(dto.getCodRequisito());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
