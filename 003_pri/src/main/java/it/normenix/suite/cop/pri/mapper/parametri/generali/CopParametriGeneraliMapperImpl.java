/*
 * Maps CopDACParametriGenerali to CopDTOParametriGenerali and back, for single objects, arrays and
 * lists. The single-object methods copy only the messages container and the audit fields: pkid,
 * CRUD, dates, user ids and the update counter. Every batch method returns null on null input,
 * sizes its result from the input and delegates each element to toDTO or toDAC. CdtMapper and
 * MsgMessagesMapper in fields are shared across calls. Only the DTO-bound batches call
 * loadUserLogCache, ahead of their conversions.
 */
package it.normenix.suite.cop.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGenerali;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriGenerali and CopDTOParametriGenerali, in the form of the generated ones. */
public class CopParametriGeneraliMapperImpl extends CopParametriGeneraliMapper {

	/**
	 * Retrieved through MapStruct's Mappers factory on construction. It serves proxy handling,
	 * user-log conversion, id resolution and the update counter in both directions.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Turns the DAC messages container into the DTO one and back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriGenerali toDTO(CopDACParametriGenerali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriGenerali dto = new CopDTOParametriGenerali();
		// If resolveProxy hands back an object, that object is the result and the field copies are
		// skipped; only a null return leads to the mapping below.
		CopDTOParametriGenerali target = (CopDTOParametriGenerali) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// The DAC's user ids become user-log DTOs through CdtMapper; toDAC maps them back to Long
		// ids.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());

		// Runs after the last copy, so it sees the complete dto alongside its source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriGenerali[] toDTO(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		// Sized to the input. For example, three DACs give three slots filled at indexes 0, 1 and
		// 2, each by toDTO.
		CopDTOParametriGenerali[] result = new CopDTOParametriGenerali[dacArray.length];
		// The whole batch is passed once, before any element conversion, so the per-element
		// user-log conversions run after it.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriGenerali dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriGenerali> toDTO(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriGenerali> list = new ArrayList<>(dacList.size());
		// Same one-time cache call for list input.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriGenerali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriGenerali> toDTOList(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriGenerali> list = new ArrayList<>(dacArray.length);
		// Array input with list output; the order of the source array is kept.
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriGenerali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriGenerali[] toDTOArray(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriGenerali[] result = new CopDTOParametriGenerali[dacList.size()];
		// List input, array output, with the cache call again before the loop.
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriGenerali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali toDAC(CopDTOParametriGenerali dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriGenerali dac = new CopDACParametriGenerali();
		// Called with the DTO and the new DAC before any setter; nothing is returned from it to
		// the mapping, so all setters run.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		// resolve converts the DTO's user references to Long ids for the DAC.
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// Sets the update counter through the helper, which sees both objects, rather than through
		// a direct copy.
		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}

	@Override
	public CopDACParametriGenerali[] toDAC(CopDTOParametriGenerali[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoArray.length];
		// Toward the DAC there is no cache call; each element goes through toDAC, so null entries
		// stay null.
		int i = 0;
		for (CopDTOParametriGenerali dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriGenerali> toDAC(List<CopDTOParametriGenerali> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// An empty list gives an empty list, with capacity matching the input.
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriGenerali dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriGenerali> toDACList(CopDTOParametriGenerali[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriGenerali dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriGenerali[] toDACArray(List<CopDTOParametriGenerali> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriGenerali dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali copyFieldsFromDtoToDac(CopDTOParametriGenerali dto, CopDACParametriGenerali dac) throws WebException {
		// A null dto returns null and dac is left unchanged. Otherwise the setters write straight
		// into the caller's dac, which must therefore be non-null, and the same dac is returned.
		// Unlike toDAC, no resolveFakeProxy call is made.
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
