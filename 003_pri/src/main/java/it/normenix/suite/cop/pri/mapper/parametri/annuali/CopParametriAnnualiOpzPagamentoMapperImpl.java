/*
 * Converts CopDACParametriAnnuali records to CopDTOParametriAnnualiOpzPagamento and back. Beside
 * messages, audit data and the year, it carries four payment-option lists, each converted by
 * copParAnnOpzioniPagMapper. Collection overloads null-check their input and delegate each element
 * to the single-object methods; the DAC-to-DTO overloads call loadUserLogCache once first. The two
 * DTO-to-DAC paths treat a missing list differently: toDAC stores an empty list, while
 * copyFieldsFromDtoToDac leaves the DAC's current list in place.
 */
package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiOpzPagamento;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriAnnuali and CopDTOParametriAnnualiOpzPagamento, in the form of the generated ones. */
public class CopParametriAnnualiOpzPagamentoMapperImpl extends CopParametriAnnualiOpzPagamentoMapper {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * The third helper converts the option lists in both directions; like the others, it is
	 * fetched through Mappers.getMapper at construction.
	 */
	private final CopParAnnOpzioniPagMapper copParAnnOpzioniPagMapper = Mappers.getMapper(CopParAnnOpzioniPagMapper.class);

	@Override
	public CopDTOParametriAnnualiOpzPagamento toDTO(CopDACParametriAnnuali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriAnnualiOpzPagamento dto = new CopDTOParametriAnnualiOpzPagamento();
		// A non-null result from resolveProxy short-circuits the method, so neither the scalar
		// fields nor the four lists are mapped into it.
		CopDTOParametriAnnualiOpzPagamento target = (CopDTOParametriAnnualiOpzPagamento) cdtMapper.resolveProxy(dto, dac);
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
		dto.setAnno(dac.getAnno());
		// Each list is passed as is to copParAnnOpzioniPagMapper.toDTO, with no null test in this
		// direction, unlike toDAC.
		dto.setListaOpzioniPagPerm(copParAnnOpzioniPagMapper.toDTO(dac.getListaOpzioniPagPerm()));
		dto.setListaOpzioniPagTemp(copParAnnOpzioniPagMapper.toDTO(dac.getListaOpzioniPagTemp()));
		dto.setListaOpzioniPagPeriod(copParAnnOpzioniPagMapper.toDTO(dac.getListaOpzioniPagPeriod()));
		dto.setListaOpzioniPagTarig(copParAnnOpzioniPagMapper.toDTO(dac.getListaOpzioniPagTarig()));
		// Runs only after the lists and scalars are set, so it gets the complete DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriAnnualiOpzPagamento[] toDTO(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriAnnualiOpzPagamento[] result = new CopDTOParametriAnnualiOpzPagamento[dacArray.length];
		// Called a single time with the empty array and the full source, before any element is
		// mapped; direct single-record calls do not make it.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriAnnualiOpzPagamento> toDTO(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriAnnualiOpzPagamento> list = new ArrayList<>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriAnnuali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriAnnualiOpzPagamento> toDTOList(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriAnnualiOpzPagamento> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriAnnuali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriAnnualiOpzPagamento[] toDTOArray(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriAnnualiOpzPagamento[] result = new CopDTOParametriAnnualiOpzPagamento[dacList.size()];
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali toDAC(CopDTOParametriAnnualiOpzPagamento dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriAnnuali dac = new CopDACParametriAnnuali();
		// Given the blank DAC before anything is set; the value it returns is not used.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setAnno(dto.getAnno());
		// A null list in the DTO becomes a new empty ArrayList, so the four DAC lists are never
		// left null here. A non-null list, even an empty one, is converted by the list mapper. For
		// example, with Perm null and Temp holding two options, Perm ends up as [] and Temp is
		// whatever copParAnnOpzioniPagMapper.toDAC returns for the two options.
		dac.setListaOpzioniPagPerm(dto.getListaOpzioniPagPerm() == null ? new ArrayList<>() : copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagPerm()));
		dac.setListaOpzioniPagTemp(dto.getListaOpzioniPagTemp() == null ? new ArrayList<>() : copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagTemp()));
		dac.setListaOpzioniPagPeriod(dto.getListaOpzioniPagPeriod() == null ? new ArrayList<>() : copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagPeriod()));
		dac.setListaOpzioniPagTarig(dto.getListaOpzioniPagTarig() == null ? new ArrayList<>() : copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagTarig()));
		return dac;
	}

	@Override
	public CopDACParametriAnnuali[] toDAC(CopDTOParametriAnnualiOpzPagamento[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriAnnualiOpzPagamento dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriAnnuali> toDAC(List<CopDTOParametriAnnualiOpzPagamento> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriAnnualiOpzPagamento dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriAnnuali> toDACList(CopDTOParametriAnnualiOpzPagamento[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriAnnualiOpzPagamento dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriAnnuali[] toDACArray(List<CopDTOParametriAnnualiOpzPagamento> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriAnnualiOpzPagamento dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali copyFieldsFromDtoToDac(CopDTOParametriAnnualiOpzPagamento dto, CopDACParametriAnnuali dac) throws WebException {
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
		dac.setAnno(dto.getAnno());
		// Unlike toDAC, a null list here leaves the DAC's existing list as it was. A DTO without
		// option lists therefore keeps whatever lists the DAC already held; a non-null list, even
		// an empty one, replaces the stored list.
		if (dto.getListaOpzioniPagPerm() != null) {
			dac.setListaOpzioniPagPerm(copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagPerm()));
		}
		if (dto.getListaOpzioniPagTemp() != null) {
			dac.setListaOpzioniPagTemp(copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagTemp()));
		}
		if (dto.getListaOpzioniPagPeriod() != null) {
			dac.setListaOpzioniPagPeriod(copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagPeriod()));
		}
		if (dto.getListaOpzioniPagTarig() != null) {
			dac.setListaOpzioniPagTarig(copParAnnOpzioniPagMapper.toDAC(dto.getListaOpzioniPagTarig()));
		}
		return dac;
	}
}
