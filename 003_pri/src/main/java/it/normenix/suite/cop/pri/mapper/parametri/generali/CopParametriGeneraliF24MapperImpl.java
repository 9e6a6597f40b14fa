/*
 * Maps CopDACParametriGenerali to CopDTOParametriGeneraliF24 and back, for single objects, arrays
 * and lists. Only the messages container and the audit fields are copied: pkid, CRUD, insert and
 * update dates, user ids and the update counter. Every batch method returns null on null input and
 * converts its elements one by one through the single-object method of the same direction.
 * CdtMapper and MsgMessagesMapper, held in fields, are shared by every conversion. On the way to
 * the DTO, a batch first calls loadUserLogCache once and then converts each element.
 */
package it.normenix.suite.cop.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliF24;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriGenerali and CopDTOParametriGeneraliF24, in the form of the generated ones. */
public class CopParametriGeneraliF24MapperImpl extends CopParametriGeneraliF24Mapper {

	/**
	 * Created through MapStruct's Mappers factory when this mapper is built. It is used for
	 * resolveProxy, toCdtDTOUserLog, loadUserLogCache, resolveFakeProxy and resolve.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts messages between the DAC and DTO container types, in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriGeneraliF24 toDTO(CopDACParametriGenerali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriGeneraliF24 dto = new CopDTOParametriGeneraliF24();
		// When resolveProxy returns an object, toDTO returns it at once and skips every copy
		// below. Only a null result leads to the field-by-field mapping of the new dto.
		CopDTOParametriGeneraliF24 target = (CopDTOParametriGeneraliF24) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Insert and update user ids are turned into user-log DTOs by CdtMapper rather than
		// copied.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());

		// Called after all fields are set, so it receives the finished dto together with its
		// source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriGeneraliF24[] toDTO(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		// Result length equals the input length; a zero-length input gives a zero-length array.
		CopDTOParametriGeneraliF24[] result = new CopDTOParametriGeneraliF24[dacArray.length];
		// Runs once before the loop, so the cache is loaded for the whole batch before the first
		// per-element toDTO call.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriGenerali dac : dacArray) {
			// The post-increment stores at i and then advances it: the second element lands at
			// index 1. A null element yields a null slot.
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriGeneraliF24> toDTO(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriGeneraliF24> list = new ArrayList<>(dacList.size());
		// Loads the user-log cache for the whole list once, before any element is converted.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriGenerali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriGeneraliF24> toDTOList(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriGeneraliF24> list = new ArrayList<>(dacArray.length);
		// Array input and list output: same order as the source, with null elements kept as null
		// entries.
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriGenerali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriGeneraliF24[] toDTOArray(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriGeneraliF24[] result = new CopDTOParametriGeneraliF24[dacList.size()];
		// Same batch preparation as the other DTO-bound overloads, then conversion by index.
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriGenerali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali toDAC(CopDTOParametriGeneraliF24 dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriGenerali dac = new CopDACParametriGenerali();
		// resolveFakeProxy gets the DTO and the new DAC before any copy; its return value is
		// ignored and mapping always continues.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		// resolve is asked for a Long, turning the user-log values carried by the DTO back into
		// ids.
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// The update counter is set through this static helper rather than copied with a setter.
		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}

	@Override
	public CopDACParametriGenerali[] toDAC(CopDTOParametriGeneraliF24[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoArray.length];
		// Converts toward the DAC without any cache step; each element goes through toDAC, so null
		// elements give null slots.
		int i = 0;
		for (CopDTOParametriGeneraliF24 dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriGenerali> toDAC(List<CopDTOParametriGeneraliF24> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// List sized to the input; an empty list maps to an empty list.
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriGeneraliF24 dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriGenerali> toDACList(CopDTOParametriGeneraliF24[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriGeneraliF24 dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriGenerali[] toDACArray(List<CopDTOParametriGeneraliF24> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriGeneraliF24 dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali copyFieldsFromDtoToDac(CopDTOParametriGeneraliF24 dto, CopDACParametriGenerali dac) throws WebException {
		// A null dto returns null and leaves dac as it was. Otherwise dac must be non-null. The
		// fields are written into the caller's object and the same instance is returned, without
		// the resolveFakeProxy step used by toDAC.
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
		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}
}
