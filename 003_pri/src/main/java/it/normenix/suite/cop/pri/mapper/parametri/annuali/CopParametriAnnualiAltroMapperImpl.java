/*
 * Converts CopDACParametriAnnuali to and from CopDTOParametriAnnualiAltro, a view that carries the
 * common audit fields plus anno and dataScadenzaPresentazioneDic.
 * CopParametriAnnualiCausaliMapperImpl maps the same DAC type into a different DTO. A DAC built by
 * toDAC here therefore has only these fields set, and the rest keep what new
 * CopDACParametriAnnuali() gives them. copyFieldsFromDtoToDac on an existing DAC leaves those
 * other fields alone. Batch methods delegate element by element to the single-object methods, and
 * the DTO-bound ones first make a single loadUserLogCache call.
 */
package it.normenix.suite.cop.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnualiAltro;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriAnnuali and CopDTOParametriAnnualiAltro, in the form of the generated ones. */
public class CopParametriAnnualiAltroMapperImpl extends CopParametriAnnualiAltroMapper {

	/**
	 * Collaborators are obtained through MapStruct's Mappers.getMapper and held for the life of
	 * this mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriAnnualiAltro toDTO(CopDACParametriAnnuali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriAnnualiAltro dto = new CopDTOParametriAnnualiAltro();
		// If resolveProxy returns a non-null object, it is returned in place of the fresh dto and
		// no fields are copied. The cast throws ClassCastException for any other type.
		CopDTOParametriAnnualiAltro target = (CopDTOParametriAnnualiAltro) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Only the audit user ids pass through cdtMapper; the dates, countUpd, anno and the
		// deadline are plain copies.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setAnno(dac.getAnno());
		dto.setDataScadenzaPresentazioneDic(dac.getDataScadenzaPresentazioneDic());
		// Kept after all setters, so it sees the fully filled dto.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriAnnualiAltro[] toDTO(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriAnnualiAltro[] result = new CopDTOParametriAnnualiAltro[dacArray.length];
		// One call per batch, on the empty result and the whole source, before any element is
		// mapped. A null element yields a null entry at the same index.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriAnnualiAltro> toDTO(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriAnnualiAltro> list = new ArrayList<>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriAnnuali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriAnnualiAltro> toDTOList(CopDACParametriAnnuali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriAnnualiAltro> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriAnnuali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriAnnualiAltro[] toDTOArray(List<CopDACParametriAnnuali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriAnnualiAltro[] result = new CopDTOParametriAnnualiAltro[dacList.size()];
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriAnnuali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali toDAC(CopDTOParametriAnnualiAltro dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriAnnuali dac = new CopDACParametriAnnuali();
		// Called on the new dac before the fields are filled; this same dac is returned whatever
		// the call does.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// countUpd is handed to CdtMapper.resolveCountUpd together with both objects rather than
		// set directly.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setAnno(dto.getAnno());
		dac.setDataScadenzaPresentazioneDic(dto.getDataScadenzaPresentazioneDic());
		return dac;
	}

	@Override
	public CopDACParametriAnnuali[] toDAC(CopDTOParametriAnnualiAltro[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// DAC-bound batches skip the user-log cache and keep order and nulls, so [dto, null]
		// becomes [dac, null].
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriAnnualiAltro dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriAnnuali> toDAC(List<CopDTOParametriAnnualiAltro> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriAnnualiAltro dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriAnnuali> toDACList(CopDTOParametriAnnualiAltro[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParametriAnnuali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriAnnualiAltro dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriAnnuali[] toDACArray(List<CopDTOParametriAnnualiAltro> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParametriAnnuali[] result = new CopDACParametriAnnuali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriAnnualiAltro dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriAnnuali copyFieldsFromDtoToDac(CopDTOParametriAnnualiAltro dto, CopDACParametriAnnuali dac) throws WebException {
		// A null dto returns null without touching dac, and a null dac throws NullPointerException
		// at the first setter. Only this view's fields are overwritten, so causal references
		// already on dac survive. resolveFakeProxy is not called here.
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
		dac.setDataScadenzaPresentazioneDic(dto.getDataScadenzaPresentazioneDic());
		return dac;
	}
}
