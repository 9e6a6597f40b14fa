/*
 * Converts PubDACDettSuperfici records to PubDTODettSuperfici objects and back, one at a time or
 * as arrays and lists. Each record carries three dimensions, a surface value and references to a
 * shape and a context. Batch methods allocate a result of the input's size and call the
 * single-item method for each element in order. toDAC starts from a new PubDACDettSuperfici
 * instead of a looked-up one. Neither toDAC nor copyFieldsFromDtoToDac calls setCountUpd, so the
 * record's update counter is left to CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTODettSuperfici;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pubblicita.PubDACDettSuperfici;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACForme;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between PubDACDettSuperfici and PubDTODettSuperfici, in the form of the generated ones. */
public class PubDettSuperficiMapperImpl extends PubDettSuperficiMapper {

	/**
	 * The helpers are built by MapStruct's factory with each instance of this class, not injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PubDTODettSuperfici toDTO(PubDACDettSuperfici dac) throws WebException {
		if (dac == null) {
			return null;
		}
		PubDTODettSuperfici dto = new PubDTODettSuperfici();
		// A non-null result from resolveProxy is returned at once, without any field copies and
		// without resolveToString.
		PubDTODettSuperfici target = (PubDTODettSuperfici) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setDimensione1(dac.getDimensione1());
		dto.setDimensione2(dac.getDimensione2());
		dto.setDimensione3(dac.getDimensione3());
		dto.setSuperficie(dac.getSuperficie());
		// The shape and context travel as lite DTOs, and the record side rebuilds them with
		// cdtMapper.resolve using PubDACForme and PubDACContesti.
		dto.setForma(CdtMapper.toCdtDTOPkLite(dac.getForma()));
		dto.setContesto(CdtMapper.toCdtDTOPkLite(dac.getContesto()));
		// resolveToString runs after the last field, so it sees the complete DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public PubDTODettSuperfici[] toDTO(PubDACDettSuperfici[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		PubDTODettSuperfici[] result = new PubDTODettSuperfici[dacArray.length];
		// loadUserLogCache runs once on the empty result and the full input before any element is
		// mapped, and it runs for empty input too.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (PubDACDettSuperfici dac : dacArray) {
			// result[i++] writes slot i and then advances, so the slots follow input order, and a
			// null element stays null.
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<PubDTODettSuperfici> toDTO(List<PubDACDettSuperfici> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<PubDTODettSuperfici> list = new ArrayList<>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (PubDACDettSuperfici dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<PubDTODettSuperfici> toDTOList(PubDACDettSuperfici[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<PubDTODettSuperfici> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (PubDACDettSuperfici dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public PubDTODettSuperfici[] toDTOArray(List<PubDACDettSuperfici> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		PubDTODettSuperfici[] result = new PubDTODettSuperfici[dacList.size()];
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (PubDACDettSuperfici dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public PubDACDettSuperfici toDAC(PubDTODettSuperfici dto) throws WebException {
		if (dto == null) {
			return null;
		}
		// The record is a fresh instance, and resolveFakeProxy is applied to it before its fields
		// are set.
		PubDACDettSuperfici dac = new PubDACDettSuperfici();
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// There is no setCountUpd before this call, so on the new record the counter is set here
		// or not at all. The call also comes before the dimension fields are copied.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setDimensione1(dto.getDimensione1());
		dac.setDimensione2(dto.getDimensione2());
		dac.setDimensione3(dto.getDimensione3());
		dac.setSuperficie(dto.getSuperficie());
		dac.setForma(cdtMapper.resolve(dto.getForma(), PubDACForme.class));
		dac.setContesto(cdtMapper.resolve(dto.getContesto(), PubDACContesti.class));
		return dac;
	}

	@Override
	public PubDACDettSuperfici[] toDAC(PubDTODettSuperfici[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		PubDACDettSuperfici[] result = new PubDACDettSuperfici[dtoArray.length];
		int i = 0;
		for (PubDTODettSuperfici dto : dtoArray) {
			// Record batches make no preparatory call, and a null element maps to null at its
			// slot.
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<PubDACDettSuperfici> toDAC(List<PubDTODettSuperfici> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PubDACDettSuperfici> list = new ArrayList<>(dtoList.size());
		for (PubDTODettSuperfici dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<PubDACDettSuperfici> toDACList(PubDTODettSuperfici[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<PubDACDettSuperfici> list = new ArrayList<>(dtoArray.length);
		for (PubDTODettSuperfici dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public PubDACDettSuperfici[] toDACArray(List<PubDTODettSuperfici> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		PubDACDettSuperfici[] result = new PubDACDettSuperfici[dtoList.size()];
		int i = 0;
		for (PubDTODettSuperfici dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public PubDACDettSuperfici copyFieldsFromDtoToDac(PubDTODettSuperfici dto, PubDACDettSuperfici dac) throws WebException {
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
		// As in toDAC, the counter is reached only through this call, never by a plain copy.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setDimensione1(dto.getDimensione1());
		dac.setDimensione2(dto.getDimensione2());
		dac.setDimensione3(dto.getDimensione3());
		dac.setSuperficie(dto.getSuperficie());
		// The lite references are resolved against the given record classes, the same as in toDAC.
		dac.setForma(cdtMapper.resolve(dto.getForma(), PubDACForme.class));
		dac.setContesto(cdtMapper.resolve(dto.getContesto(), PubDACContesti.class));
		return dac;
	}
}
