/*
 * Converts annual payment-option records between PubDACOpzioniPagParAnn and
 * PubDTOOpzioniPagParAnn, singly and in arrays or lists. Each collection method returns null for
 * null input and delegates element by element. Only messages, CRUD, pkid and the payment fields
 * are carried; no insert or update dates, audit users or countUpd are copied. The DTO side still
 * consults cdtMapper.resolveProxy and ends with resolveToString, but its collection converters
 * make no loadUserLogCache call. The DAC side builds a fresh DAC with its constructor rather than
 * cdtMapper.lookup, and makes no resolveCountUpd call.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOOpzioniPagParAnn;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pubblicita.PubDACOpzioniPagParAnn;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between PubDACOpzioniPagParAnn and PubDTOOpzioniPagParAnn, in the form of the generated ones. */
public class PubOpzioniPagParAnnMapperImpl extends PubOpzioniPagParAnnMapper {

	/**
	 * Helper mappers fetched from MapStruct's factory when this instance is created and shared by
	 * all methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PubDTOOpzioniPagParAnn toDTO(PubDACOpzioniPagParAnn dac) throws WebException {
		if (dac == null) {
			return null;
		}
		PubDTOOpzioniPagParAnn dto = new PubDTOOpzioniPagParAnn();
		// A non-null result from resolveProxy is returned directly, and none of the field copies
		// run.
		PubDTOOpzioniPagParAnn target = (PubDTOOpzioniPagParAnn) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		// tipo, daImporto, flgRataUnica, the single-installment due date and day count, and
		// maxDataScad are copied as-is in both directions.
		dto.setTipo(dac.getTipo());
		dto.setDaImporto(dac.getDaImporto());
		dto.setFlgRataUnica(dac.getFlgRataUnica());
		dto.setDataScadRataUnica(dac.getDataScadRataUnica());
		dto.setGiorniScadRataUnica(dac.getGiorniScadRataUnica());
		dto.setMaxDataScad(dac.getMaxDataScad());
		// Called after the copies so it sees the populated DTO; no cast is needed here, unlike the
		// other mappers.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public PubDTOOpzioniPagParAnn[] toDTO(PubDACOpzioniPagParAnn[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		PubDTOOpzioniPagParAnn[] result = new PubDTOOpzioniPagParAnn[dacArray.length];
		int i = 0;
		for (PubDACOpzioniPagParAnn dac : dacArray) {
			// result[i++] stores at i and then advances it; a null element yields a null entry at
			// the same index.
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<PubDTOOpzioniPagParAnn> toDTO(List<PubDACOpzioniPagParAnn> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<PubDTOOpzioniPagParAnn> list = new ArrayList<>(dacList.size());
		for (PubDACOpzioniPagParAnn dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<PubDTOOpzioniPagParAnn> toDTOList(PubDACOpzioniPagParAnn[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<PubDTOOpzioniPagParAnn> list = new ArrayList<>(dacArray.length);
		for (PubDACOpzioniPagParAnn dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public PubDTOOpzioniPagParAnn[] toDTOArray(List<PubDACOpzioniPagParAnn> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		PubDTOOpzioniPagParAnn[] result = new PubDTOOpzioniPagParAnn[dacList.size()];
		int i = 0;
		for (PubDACOpzioniPagParAnn dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public PubDACOpzioniPagParAnn toDAC(PubDTOOpzioniPagParAnn dto) throws WebException {
		if (dto == null) {
			return null;
		}
		// A brand-new DAC is built, so only what resolveFakeProxy and the setters below write ends
		// up in it.
		PubDACOpzioniPagParAnn dac = new PubDACOpzioniPagParAnn();
		// Runs before the setters, so each explicit copy below has the final say over its field.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setTipo(dto.getTipo());
		dac.setDaImporto(dto.getDaImporto());
		dac.setFlgRataUnica(dto.getFlgRataUnica());
		dac.setDataScadRataUnica(dto.getDataScadRataUnica());
		dac.setGiorniScadRataUnica(dto.getGiorniScadRataUnica());
		dac.setMaxDataScad(dto.getMaxDataScad());
		return dac;
	}

	@Override
	public PubDACOpzioniPagParAnn[] toDAC(PubDTOOpzioniPagParAnn[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		PubDACOpzioniPagParAnn[] result = new PubDACOpzioniPagParAnn[dtoArray.length];
		int i = 0;
		for (PubDTOOpzioniPagParAnn dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<PubDACOpzioniPagParAnn> toDAC(List<PubDTOOpzioniPagParAnn> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PubDACOpzioniPagParAnn> list = new ArrayList<>(dtoList.size());
		for (PubDTOOpzioniPagParAnn dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<PubDACOpzioniPagParAnn> toDACList(PubDTOOpzioniPagParAnn[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<PubDACOpzioniPagParAnn> list = new ArrayList<>(dtoArray.length);
		for (PubDTOOpzioniPagParAnn dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public PubDACOpzioniPagParAnn[] toDACArray(List<PubDTOOpzioniPagParAnn> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		PubDACOpzioniPagParAnn[] result = new PubDACOpzioniPagParAnn[dtoList.size()];
		int i = 0;
		for (PubDTOOpzioniPagParAnn dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public PubDACOpzioniPagParAnn copyFieldsFromDtoToDac(PubDTOOpzioniPagParAnn dto, PubDACOpzioniPagParAnn dac) throws WebException {
		// Unlike toDAC, this makes no resolveFakeProxy call; it only overwrites the listed fields
		// on the given dac, which must be non-null whenever dto is non-null.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setTipo(dto.getTipo());
		dac.setDaImporto(dto.getDaImporto());
		dac.setFlgRataUnica(dto.getFlgRataUnica());
		dac.setDataScadRataUnica(dto.getDataScadRataUnica());
		dac.setGiorniScadRataUnica(dto.getGiorniScadRataUnica());
		dac.setMaxDataScad(dto.getMaxDataScad());
		return dac;
	}
}
