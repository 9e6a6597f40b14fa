/*
 * Converts payment-option records between the PraDACOpzioniPag data-access form and the
 * PraDTOOpzioniPag transfer form in both directions, copying one field at a time. The
 * single-object toDTO and toDAC do the real work. The array and list overloads null-check the
 * container, then call the single-object method on each element in input order. Before converting
 * any element, the four DAC-to-DTO batch methods pass the whole batch to
 * cdtMapper.loadUserLogCache. Audit user ids are Long values on the DAC side and cdtMapper
 * user-log values on the DTO side. Each single converter ends with a CdtMapper step that runs once
 * the target is fully filled.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOOpzioniPag;
import it.saga.pubblici.pratiche.PraDACOpzioniPag;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraOpzioniPagMapperImpl extends PraOpzioniPagMapper {

	/**
	 * Shared helper for proxy handling, user-log conversion, lookup and reference resolution. It
	 * is obtained from MapStruct's Mappers factory when the instance is built, not passed in from
	 * outside.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions, so messages are never copied by
	 * reference between DAC and DTO.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PraDTOOpzioniPag toDTO(PraDACOpzioniPag dac)
			throws WebException {
		
		// A null DAC gives a null DTO, so a null element inside a batch becomes a null entry at
		// the same position.
		if (dac == null) {
			return null;
		}
		
		PraDTOOpzioniPag praDTOOpzioniPag = new PraDTOOpzioniPag();
		PraDTOOpzioniPag target;
		
		// A fresh DTO is offered to resolveProxy. If it returns non-null, that object is returned
		// as is and none of the copies below run, so a field added further down is not applied on
		// that path.
		if ((target = cdtMapper.resolveProxy(praDTOOpzioniPag, dac)) != null) {
			return target;
		}
		praDTOOpzioniPag.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		praDTOOpzioniPag.setCRUD(dac.getCRUD());
		praDTOOpzioniPag.setPkid(dac.getPkid());
		praDTOOpzioniPag.setDataIns(dac.getDataIns());
		// The Long user id becomes a user-log value here, and toDAC turns it back with
		// resolve(..., Long.class); the two must stay symmetric.
		praDTOOpzioniPag.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		praDTOOpzioniPag.setDataUpd(dac.getDataUpd());
		praDTOOpzioniPag.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		praDTOOpzioniPag.setCountUpd(dac.getCountUpd());
		praDTOOpzioniPag.setAppPrefix(dac.getAppPrefix());
		praDTOOpzioniPag.setNumero(dac.getNumero());
		praDTOOpzioniPag.setDescrizione(dac.getDescrizione());
		praDTOOpzioniPag.setImpRatuniMax(dac.getImpRatuniMax());
		praDTOOpzioniPag.setApplicazione(dac.getApplicazione());
		praDTOOpzioniPag.setCodiceTrasco(dac.getCodiceTrasco());
		
		// This comes after every copy, so it sees the DTO and DAC fully populated.
		CdtMapper.resolveToString(praDTOOpzioniPag, dac);
		
		return praDTOOpzioniPag;
	}

	@Override
	public PraDTOOpzioniPag[] toDTO(PraDACOpzioniPag[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}
		// The array takes the source length, and i keeps each result at its source position. For
		// example, three DACs give a three-slot array filled at slots 0, 1 and 2.
		PraDTOOpzioniPag[] praDTOOpzioniPagTmp = new PraDTOOpzioniPag[dacs.length];
		// Called once, with the still-empty target and the whole source, before any toDTO call.
		// For three DACs that is one loadUserLogCache call followed by three conversions.
		cdtMapper.loadUserLogCache(praDTOOpzioniPagTmp, dacs);
		int i = 0;
		for (PraDACOpzioniPag praDACOpzioniPag : dacs) {
			praDTOOpzioniPagTmp[i] = toDTO(praDACOpzioniPag);
			i++;
		}
		return praDTOOpzioniPagTmp;
	}

	@Override
	public List<PraDTOOpzioniPag> toDTO(List<PraDACOpzioniPag> dacList)
			throws WebException {
		if (dacList == null) {
			return null;
		}
		// The size only sets the capacity; the list stays empty until the adds below, so an empty
		// source gives an empty list.
		List<PraDTOOpzioniPag> list = new ArrayList<PraDTOOpzioniPag>(dacList.size());
		cdtMapper.loadUserLogCache(list, dacList);
		for (PraDACOpzioniPag praDACOpzioniPag : dacList) {
			list.add(toDTO(praDACOpzioniPag));
		}
		return list;
	}

	@Override
	public List<PraDTOOpzioniPag> toDTOList(PraDACOpzioniPag[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}
		List<PraDTOOpzioniPag> list = new ArrayList<PraDTOOpzioniPag>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (PraDACOpzioniPag praDACOpzioniPag : dacs) {
			list.add(toDTO(praDACOpzioniPag));
		}
		return list;
	}

	@Override
	public PraDTOOpzioniPag[] toDTOArray(List<PraDACOpzioniPag> dacList)
			throws WebException {
		if (dacList == null) {
			return null;
		}
		PraDTOOpzioniPag[] praDTOOpzioniPagTmp = new PraDTOOpzioniPag[dacList.size()];
		cdtMapper.loadUserLogCache(praDTOOpzioniPagTmp, dacList);
		int i = 0;
		for (PraDACOpzioniPag praDACOpzioniPag : dacList) {
			praDTOOpzioniPagTmp[i] = toDTO(praDACOpzioniPag);
			i++;
		}
		return praDTOOpzioniPagTmp;
	}

	@Override
	public PraDACOpzioniPag toDAC(PraDTOOpzioniPag dto)
			throws WebException {
		if (dto == null) {
			return null;
		}
		// The DAC comes from cdtMapper.lookup for this dto rather than from new. Any value the
		// looked-up object already holds survives unless it is overwritten below.
		PraDACOpzioniPag praDACOpzioniPag = cdtMapper.lookup(dto, PraDACOpzioniPag.class);
		// Runs before the field copies, so any listed field it touches is then overwritten with
		// the dto value.
		cdtMapper.resolveFakeProxy(dto, praDACOpzioniPag);
		praDACOpzioniPag.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		praDACOpzioniPag.setPkid(dto.getPkid());
		praDACOpzioniPag.setCRUD(dto.getCRUD());
		praDACOpzioniPag.setDataIns(dto.getDataIns());
		praDACOpzioniPag.setDataUpd(dto.getDataUpd());
		// Reverses toCdtDTOUserLog, turning the DTO's user-log value back into the Long id the DAC
		// stores.
		praDACOpzioniPag.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		praDACOpzioniPag.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		praDACOpzioniPag.setCountUpd(dto.getCountUpd());
		praDACOpzioniPag.setAppPrefix(dto.getAppPrefix());
		praDACOpzioniPag.setNumero(dto.getNumero());
		praDACOpzioniPag.setDescrizione(dto.getDescrizione());
		praDACOpzioniPag.setImpRatuniMax(dto.getImpRatuniMax());
		praDACOpzioniPag.setApplicazione(dto.getApplicazione());
		praDACOpzioniPag.setCodiceTrasco(dto.getCodiceTrasco());
		
		// Placed after countUpd has been copied from the dto, so it works on that value in the
		// finished DAC.
		CdtMapper.resolveCountUpd(dto, praDACOpzioniPag);
		
		return praDACOpzioniPag;
	}

	@Override
	public PraDACOpzioniPag[] toDAC(PraDTOOpzioniPag[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC batch methods make no loadUserLogCache call; they only allocate and
		// delegate each element to toDAC in order.
		PraDACOpzioniPag[] praDACOpzioniPagTmp = new PraDACOpzioniPag[dtos.length];
		int i = 0;
		for (PraDTOOpzioniPag praDTOOpzioniPag : dtos) {
			praDACOpzioniPagTmp[i] = toDAC(praDTOOpzioniPag);
			i++;
		}
		return praDACOpzioniPagTmp;
	}

	@Override
	public List<PraDACOpzioniPag> toDAC(List<PraDTOOpzioniPag> dtoList)
			throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PraDACOpzioniPag> list = new ArrayList<PraDACOpzioniPag>(dtoList.size());
		for (PraDTOOpzioniPag praDTOOpzioniPag : dtoList) {
			list.add(toDAC(praDTOOpzioniPag));
		}
		return list;
	}

	@Override
	public List<PraDACOpzioniPag> toDACList(PraDTOOpzioniPag[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}
		List<PraDACOpzioniPag> list = new ArrayList<PraDACOpzioniPag>(dtos.length);
		for (PraDTOOpzioniPag praDTOOpzioniPag : dtos) {
			list.add(toDAC(praDTOOpzioniPag));
		}
		return list;
	}

	@Override
	public PraDACOpzioniPag[] toDACArray(List<PraDTOOpzioniPag> dtoList)
			throws WebException {
		if (dtoList == null) {
			return null;
		}
		PraDACOpzioniPag[] praDACOpzioniPagTmp = new PraDACOpzioniPag[dtoList.size()];
		int i = 0;
		for (PraDTOOpzioniPag praDTOOpzioniPag : dtoList) {
			praDACOpzioniPagTmp[i] = toDAC(praDTOOpzioniPag);
			i++;
		}
		return praDACOpzioniPagTmp;
	}

	@Override
	public PraDACOpzioniPag copyFieldsFromDtoToDac(PraDTOOpzioniPag dto, PraDACOpzioniPag dac)
			throws WebException {
		// When dto is null, the method returns null rather than the dac passed in, and leaves that
		// dac untouched.
		if (dto == null) {
			return null;
		}
		// Unlike toDAC, there is no lookup: the caller's dac is filled in place with the same
		// fields in the same order, then returned.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setNumero(dto.getNumero());
		dac.setDescrizione(dto.getDescrizione());
		dac.setImpRatuniMax(dto.getImpRatuniMax());
		dac.setApplicazione(dto.getApplicazione());
		dac.setCodiceTrasco(dto.getCodiceTrasco());

		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}
}
