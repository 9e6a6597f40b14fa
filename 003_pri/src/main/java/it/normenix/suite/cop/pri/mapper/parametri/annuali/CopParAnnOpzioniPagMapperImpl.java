/*
 * Converts payment-option rows between CopDACParAnnOpzioniPag and CopDTOParAnnOpzioniPag in both
 * directions, for single objects, arrays and lists. Every batch method maps its elements one at a
 * time through the single-object toDTO or toDAC, so length, order and null entries carry over
 * unchanged. The DTO-bound batch methods call cdtMapper.loadUserLogCache once, on the empty result
 * and the whole source, before any element is converted; the DAC-bound ones do not. The parent
 * annual parameter goes through CdtMapper, messages through MsgMessagesMapper, and the nested rate
 * list through CopParAnnOpzPagRateMapper.
 */
package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzioniPag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParAnnOpzioniPag and CopDTOParAnnOpzioniPag, in the form of the generated ones. */
public class CopParAnnOpzioniPagMapperImpl extends CopParAnnOpzioniPagMapper {

	/**
	 * MapStruct's Mappers.getMapper loads each collaborator's implementation class by its naming
	 * convention, and the instance is kept for the life of this mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	private final CopParAnnOpzPagRateMapper copParAnnOpzPagRateMapper = Mappers.getMapper(CopParAnnOpzPagRateMapper.class);

	@Override
	public CopDTOParAnnOpzioniPag toDTO(CopDACParAnnOpzioniPag dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParAnnOpzioniPag dto = new CopDTOParAnnOpzioniPag();
		// resolveProxy receives the fresh, empty dto and the source. When it returns a non-null
		// object, that object is the result and none of the field copying below runs. The cast
		// throws ClassCastException if that object is of another type.
		CopDTOParAnnOpzioniPag target = (CopDTOParAnnOpzioniPag) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Only the audit user ids are turned into user-log objects by cdtMapper; the dates and
		// countUpd are copied as they are.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setTipo(dac.getTipo());
		dto.setDaImporto(dac.getDaImporto());
		dto.setFlgRataUnica(dac.getFlgRataUnica());
		dto.setDataScadRataUnica(dac.getDataScadRataUnica());
		dto.setGiorniScadRataUnica(dac.getGiorniScadRataUnica());
		dto.setMaxDataScad(dac.getMaxDataScad());
		// The parent annual parameter is carried twice: its raw id as it is, and the referenced
		// object reduced by the static CdtMapper.toCdtDTOPkLite.
		dto.setIdParametroAnnuale(dac.getIdParametroAnnuale());
		dto.setParametroAnnuale(CdtMapper.toCdtDTOPkLite(dac.getParametroAnnuale()));
		// The nested rate list is passed straight to the rate mapper, null included, because there
		// is no null check here as there is in toDAC.
		dto.setListaRate(copParAnnOpzPagRateMapper.toDTO(dac.getListaRate()));
		// Runs last, so it receives the dto with every field already set.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParAnnOpzioniPag[] toDTO(CopDACParAnnOpzioniPag[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParAnnOpzioniPag[] result = new CopDTOParAnnOpzioniPag[dacArray.length];
		// Called once per batch, before any element is converted. toDTO then runs per element, so
		// a source of three with a null in the middle gives [dto, null, dto].
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParAnnOpzioniPag dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParAnnOpzioniPag> toDTO(List<CopDACParAnnOpzioniPag> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParAnnOpzioniPag> list = new ArrayList<>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParAnnOpzioniPag dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParAnnOpzioniPag> toDTOList(CopDACParAnnOpzioniPag[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParAnnOpzioniPag> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParAnnOpzioniPag dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParAnnOpzioniPag[] toDTOArray(List<CopDACParAnnOpzioniPag> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParAnnOpzioniPag[] result = new CopDTOParAnnOpzioniPag[dacList.size()];
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParAnnOpzioniPag dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParAnnOpzioniPag toDAC(CopDTOParAnnOpzioniPag dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParAnnOpzioniPag dac = new CopDACParAnnOpzioniPag();
		// Called on the new dac before any field is set; the method then fills and returns this
		// same dac whatever the call does.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// countUpd is not set directly; CdtMapper.resolveCountUpd receives both objects.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setTipo(dto.getTipo());
		dac.setDaImporto(dto.getDaImporto());
		dac.setFlgRataUnica(dto.getFlgRataUnica());
		dac.setDataScadRataUnica(dto.getDataScadRataUnica());
		dac.setGiorniScadRataUnica(dto.getGiorniScadRataUnica());
		dac.setMaxDataScad(dto.getMaxDataScad());
		dac.setIdParametroAnnuale(dto.getIdParametroAnnuale());
		dac.setParametroAnnuale(cdtMapper.resolve(dto.getParametroAnnuale(), CopDACParametriAnnuali.class));
		// A null rate list on the dto is replaced with a new empty ArrayList rather than passed on
		// as null.
		dac.setListaRate(dto.getListaRate() == null ? new ArrayList<>() : copParAnnOpzPagRateMapper.toDAC(dto.getListaRate()));
		return dac;
	}

	@Override
	public CopDACParAnnOpzioniPag[] toDAC(CopDTOParAnnOpzioniPag[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// No user-log cache is loaded in this direction. Each element goes through toDAC, and a
		// null element leaves null at its index.
		CopDACParAnnOpzioniPag[] result = new CopDACParAnnOpzioniPag[dtoArray.length];
		int i = 0;
		for (CopDTOParAnnOpzioniPag dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParAnnOpzioniPag> toDAC(List<CopDTOParAnnOpzioniPag> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<CopDACParAnnOpzioniPag> list = new ArrayList<>(dtoList.size());
		for (CopDTOParAnnOpzioniPag dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParAnnOpzioniPag> toDACList(CopDTOParAnnOpzioniPag[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParAnnOpzioniPag> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParAnnOpzioniPag dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParAnnOpzioniPag[] toDACArray(List<CopDTOParAnnOpzioniPag> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParAnnOpzioniPag[] result = new CopDACParAnnOpzioniPag[dtoList.size()];
		int i = 0;
		for (CopDTOParAnnOpzioniPag dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParAnnOpzioniPag copyFieldsFromDtoToDac(CopDTOParAnnOpzioniPag dto, CopDACParAnnOpzioniPag dac) throws WebException {
		// Overwrites the fields of an existing dac in place and returns it. A null dto returns
		// null and leaves dac untouched, while a null dac throws NullPointerException at the first
		// setter. Unlike toDAC, it does not call resolveFakeProxy.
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
		dac.setTipo(dto.getTipo());
		dac.setDaImporto(dto.getDaImporto());
		dac.setFlgRataUnica(dto.getFlgRataUnica());
		dac.setDataScadRataUnica(dto.getDataScadRataUnica());
		dac.setGiorniScadRataUnica(dto.getGiorniScadRataUnica());
		dac.setMaxDataScad(dto.getMaxDataScad());
		dac.setIdParametroAnnuale(dto.getIdParametroAnnuale());
		dac.setParametroAnnuale(cdtMapper.resolve(dto.getParametroAnnuale(), CopDACParametriAnnuali.class));
		// A null rate list on the dto keeps whatever list dac already holds, instead of replacing
		// it with an empty one as toDAC does.
		if (dto.getListaRate() != null) {
			dac.setListaRate(copParAnnOpzPagRateMapper.toDAC(dto.getListaRate()));
		}
		return dac;
	}
}
