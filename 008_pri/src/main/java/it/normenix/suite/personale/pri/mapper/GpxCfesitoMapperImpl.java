/*
 * Converts GpxDACCfesito objects to GpxDTOCfesito objects and back, singly or in arrays and lists.
 * The record carries a code and three description fields besides the shared audit fields, and it
 * holds no reference to another record, so each field is a plain copy except messages and the two
 * audit user ids. Batch methods delegate each element to the single-object method. The DAC-to-DTO
 * batches call cdtMapper.loadUserLogCache once before the loop, and the reverse batches do not.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfesito;
import it.saga.pubblici.personale.dac.GpxDACCfesito;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfesito and GpxDTOCfesito, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfesitoMapperImpl extends GpxCfesitoMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers.getMapper at construction and are reused by every
	 * call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfesito toDTO(GpxDACCfesito dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfesito gpxDTOCfesito = new GpxDTOCfesito();
		// resolveProxy sees the new DTO before any field is filled; if it returns an object, that
		// object is the result and the copy below is skipped.
		GpxDTOCfesito target = cdtMapper.resolveProxy(gpxDTOCfesito, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfesito.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfesito.setCRUD(dac.getCRUD());
		gpxDTOCfesito.setPkid(dac.getPkid());
		gpxDTOCfesito.setDataIns(dac.getDataIns());
		// User ids pass through toCdtDTOUserLog, unlike the description fields, which are copied
		// as they are.
		gpxDTOCfesito.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfesito.setDataUpd(dac.getDataUpd());
		gpxDTOCfesito.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfesito.setCountUpd(dac.getCountUpd());
		gpxDTOCfesito.setCodEsito(dac.getCodEsito());
		gpxDTOCfesito.setDesEsito(dac.getDesEsito());
		gpxDTOCfesito.setDesEsito2(dac.getDesEsito2());
		gpxDTOCfesito.setDesEsito3(dac.getDesEsito3());
		// Called after all fields are copied, so it works on the completed DTO.
		CdtMapper.resolveToString(gpxDTOCfesito, dac);
		return gpxDTOCfesito;
	}

	@Override
	public GpxDTOCfesito[] toDTO(GpxDACCfesito[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfesito[] tmp = new GpxDTOCfesito[dacs.length];
		// One call for the whole batch, made while the target array still holds only nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfesito item : dacs) {
			// Position i in the output matches position i in the input; a null element stays null
			// at the same index.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfesito> toDTO(List<GpxDACCfesito> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfesito> list = new ArrayList<>(dacs.size());
		// The list's capacity equals the input size, but its size stays 0 until the loop adds each
		// mapped element.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfesito item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfesito> toDTOList(GpxDACCfesito[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfesito> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfesito item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfesito[] toDTOArray(List<GpxDACCfesito> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfesito[] tmp = new GpxDTOCfesito[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfesito item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfesito toDAC(GpxDTOCfesito dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC object; nothing from an existing DAC is reused here.
		GpxDACCfesito d = new GpxDACCfesito();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve converts the DTO user-log values back to Long ids for the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodEsito(dto.getCodEsito());
		d.setDesEsito(dto.getDesEsito());
		d.setDesEsito2(dto.getDesEsito2());
		d.setDesEsito3(dto.getDesEsito3());
		// Runs after countUpd has been copied, so any value it sets for countUpd is the final one.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfesito[] toDAC(GpxDTOCfesito[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The output array has the input's length; with an empty input the loop never runs and an
		// empty array is returned.
		GpxDACCfesito[] tmp = new GpxDACCfesito[dtos.length];
		int i = 0;
		for (GpxDTOCfesito item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfesito> toDAC(List<GpxDTOCfesito> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfesito> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfesito item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfesito> toDACList(GpxDTOCfesito[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfesito> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfesito item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfesito[] toDACArray(List<GpxDTOCfesito> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfesito[] tmp = new GpxDACCfesito[dtos.size()];
		int i = 0;
		for (GpxDTOCfesito item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfesito copyFieldsFromDtoToDac(GpxDTOCfesito dto, GpxDACCfesito dac) throws WebException
	{
		// Null dto gives null and dac stays as it was; with a non-null dto, dac must not be null
		// or the first setter throws NullPointerException.
		if (dto == null) {
			return null;
		}
		// Mirrors toDAC field for field but writes into the given dac and returns that same
		// object.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodEsito(dto.getCodEsito());
		dac.setDesEsito(dto.getDesEsito());
		dac.setDesEsito2(dto.getDesEsito2());
		dac.setDesEsito3(dto.getDesEsito3());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
