/*
 * Converts wrapper records between their DAC form and their DTO form, one at a time or as arrays
 * and lists, by copying each field by hand. The collection methods pass each element, in input
 * order, to the single-element method. The DAC-to-DTO collection methods first call
 * cdtMapper.loadUserLogCache once with the empty target and the whole source. User ids go through
 * cdtMapper and messages through msgMessagesMapper, while the other fields are copied unchanged. A
 * null input gives null, and an empty array or list gives an empty one.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperPrestazioni;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperPrestazioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnWrapperPrestazioniMapperImpl extends
		KrnWrapperPrestazioniMapper {

	/**
	 * Obtained through MapStruct's Mappers.getMapper and shared by every method; it supplies the
	 * proxy, lookup, user-log cache and user-id conversions used around the field copies.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Converts the messages container both ways: toMsgDTOContainer for DTOs and toMsgDacContainer
	 * for DACs.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers
			.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null input. A fresh DTO is passed to cdtMapper.resolveProxy together with
	 * the source, and if that yields a non-null object it is returned as is, with none of the
	 * fields below copied. Otherwise every field is copied, with the two user ids going through
	 * toCdtDTOUserLog. The static CdtMapper.resolveToString runs last, so it receives the fully
	 * filled DTO.
	 */
	@Override
	public KrnDTOWrapperPrestazioni toDTO(KrnDACWrapperPrestazioni dac)
			throws WebException {
		if (dac == null) {
			return null;
		}

		KrnDTOWrapperPrestazioni krnDTOWrapperPrestazioni = new KrnDTOWrapperPrestazioni();

		KrnDTOWrapperPrestazioni target = (KrnDTOWrapperPrestazioni) cdtMapper
				.resolveProxy(krnDTOWrapperPrestazioni, dac);
		if (target != null) {
			return target;
		}

		krnDTOWrapperPrestazioni.setMessages(msgMessagesMapper
				.toMsgDTOContainer(dac.getMessages()));
		krnDTOWrapperPrestazioni.setCRUD(dac.getCRUD());
		krnDTOWrapperPrestazioni.setPkid(dac.getPkid());
		krnDTOWrapperPrestazioni.setDataIns(dac.getDataIns());
		krnDTOWrapperPrestazioni.setIdUtenteIns(cdtMapper
				.toCdtDTOUserLog(dac.getIdUtenteIns()));
		krnDTOWrapperPrestazioni.setDataUpd(dac.getDataUpd());
		krnDTOWrapperPrestazioni.setIdUtenteUpd(cdtMapper
				.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		krnDTOWrapperPrestazioni.setCountUpd(dac.getCountUpd());
		krnDTOWrapperPrestazioni.setDesCol0(dac.getDesCol0());
		krnDTOWrapperPrestazioni.setDesCol1(dac.getDesCol1());
		krnDTOWrapperPrestazioni.setDesCol2(dac.getDesCol2());
		krnDTOWrapperPrestazioni.setDesCol3(dac.getDesCol3());
		krnDTOWrapperPrestazioni.setDesCol4(dac.getDesCol4());
		krnDTOWrapperPrestazioni.setDesCol5(dac.getDesCol5());
		krnDTOWrapperPrestazioni.setDesCol6(dac.getDesCol6());
		krnDTOWrapperPrestazioni.setDesCol7(dac.getDesCol7());
		krnDTOWrapperPrestazioni.setDesCol8(dac.getDesCol8());
		krnDTOWrapperPrestazioni.setFlgGiuMisti(dac.getFlgGiuMisti());
		krnDTOWrapperPrestazioni.setColWarning(dac.getColWarning());

		CdtMapper.resolveToString(krnDTOWrapperPrestazioni, dac);

		return krnDTOWrapperPrestazioni;

	}

	/**
	 * Builds an array of the same length and calls loadUserLogCache once with the still-empty
	 * array before filling slot i from dacs[i]. A null element stays null, because the single
	 * toDTO returns null for it. For example, three DACs give a three-slot array in the same
	 * order.
	 */
	@Override
	public KrnDTOWrapperPrestazioni[] toDTO(KrnDACWrapperPrestazioni[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}

		KrnDTOWrapperPrestazioni[] krnDTOWrapperPrestazioniTmp = new KrnDTOWrapperPrestazioni[dacs.length];
		cdtMapper.loadUserLogCache(krnDTOWrapperPrestazioniTmp, dacs);
		int i = 0;
		for (KrnDACWrapperPrestazioni krnDACWrapperPrestazioni : dacs) {
			krnDTOWrapperPrestazioniTmp[i] = toDTO(krnDACWrapperPrestazioni);
			i++;
		}

		return krnDTOWrapperPrestazioniTmp;

	}

	/**
	 * Works like the array form but appends to a list presized to the input size; loadUserLogCache
	 * receives the empty list before any add.
	 */
	@Override
	public List<KrnDTOWrapperPrestazioni> toDTO(
			List<KrnDACWrapperPrestazioni> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<KrnDTOWrapperPrestazioni> list = new ArrayList<KrnDTOWrapperPrestazioni>(
				dacs.size());

		cdtMapper.loadUserLogCache(list, dacs);

		for (KrnDACWrapperPrestazioni krnDACWrapperPrestazioni : dacs) {
			list.add(toDTO(krnDACWrapperPrestazioni));
		}

		return list;

	}

	/**
	 * Takes an array and returns a list, with the same cache call and per-element conversion; an
	 * empty array gives an empty list.
	 */
	@Override
	public List<KrnDTOWrapperPrestazioni> toDTOList(
			KrnDACWrapperPrestazioni[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<KrnDTOWrapperPrestazioni> list = new ArrayList<KrnDTOWrapperPrestazioni>(
				dacs.length);

		cdtMapper.loadUserLogCache(list, dacs);

		for (KrnDACWrapperPrestazioni krnDACWrapperPrestazioni : dacs) {
			list.add(toDTO(krnDACWrapperPrestazioni));
		}

		return list;

	}

	/**
	 * Takes a list and returns an array; the running index i keeps each slot at the list's
	 * iteration position.
	 */
	@Override
	public KrnDTOWrapperPrestazioni[] toDTOArray(
			List<KrnDACWrapperPrestazioni> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		KrnDTOWrapperPrestazioni[] krnDTOWrapperPrestazioniTmp = new KrnDTOWrapperPrestazioni[dacs
				.size()];

		cdtMapper.loadUserLogCache(krnDTOWrapperPrestazioniTmp, dacs);

		int i = 0;
		for (KrnDACWrapperPrestazioni krnDACWrapperPrestazioni : dacs) {
			krnDTOWrapperPrestazioniTmp[i] = toDTO(krnDACWrapperPrestazioni);
			i++;
		}

		return krnDTOWrapperPrestazioniTmp;

	}

	/**
	 * Returns null for null input. The target instance comes from cdtMapper.lookup rather than a
	 * constructor, and resolveFakeProxy runs before any field is set. User ids go back through
	 * cdtMapper.resolve as Long. The static resolveCountUpd is called only after countUpd and
	 * every other field have been copied.
	 */
	@Override
	public KrnDACWrapperPrestazioni toDAC(KrnDTOWrapperPrestazioni dto)
			throws WebException {
		if (dto == null) {
			return null;
		}

		KrnDACWrapperPrestazioni krnDACWrapperPrestazioni = cdtMapper.lookup(
				dto, KrnDACWrapperPrestazioni.class);

		cdtMapper.resolveFakeProxy(dto, krnDACWrapperPrestazioni);

		krnDACWrapperPrestazioni.setMessages(msgMessagesMapper
				.toMsgDacContainer(dto.getMessages()));
		krnDACWrapperPrestazioni.setPkid(dto.getPkid());
		krnDACWrapperPrestazioni.setCRUD(dto.getCRUD());
		krnDACWrapperPrestazioni.setDataIns(dto.getDataIns());
		krnDACWrapperPrestazioni.setDataUpd(dto.getDataUpd());
		krnDACWrapperPrestazioni.setIdUtenteIns(cdtMapper.resolve(
				dto.getIdUtenteIns(), Long.class));
		krnDACWrapperPrestazioni.setIdUtenteUpd(cdtMapper.resolve(
				dto.getIdUtenteUpd(), Long.class));
		krnDACWrapperPrestazioni.setCountUpd(dto.getCountUpd());
		krnDACWrapperPrestazioni.setDesCol0(dto.getDesCol0());
		krnDACWrapperPrestazioni.setDesCol1(dto.getDesCol1());
		krnDACWrapperPrestazioni.setDesCol2(dto.getDesCol2());
		krnDACWrapperPrestazioni.setDesCol3(dto.getDesCol3());
		krnDACWrapperPrestazioni.setDesCol4(dto.getDesCol4());
		krnDACWrapperPrestazioni.setDesCol5(dto.getDesCol5());
		krnDACWrapperPrestazioni.setDesCol6(dto.getDesCol6());
		krnDACWrapperPrestazioni.setDesCol7(dto.getDesCol7());
		krnDACWrapperPrestazioni.setDesCol8(dto.getDesCol8());
		krnDACWrapperPrestazioni.setFlgGiuMisti(dto.getFlgGiuMisti());
		krnDACWrapperPrestazioni.setColWarning(dto.getColWarning());

		CdtMapper.resolveCountUpd(dto, krnDACWrapperPrestazioni);

		return krnDACWrapperPrestazioni;

	}

	/**
	 * Unlike the DTO direction, none of the DAC collection methods call loadUserLogCache. Each
	 * element goes through toDAC, and a null element maps to null at the same index.
	 */
	@Override
	public KrnDACWrapperPrestazioni[] toDAC(KrnDTOWrapperPrestazioni[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}

		KrnDACWrapperPrestazioni[] krnDACWrapperPrestazioniTmp = new KrnDACWrapperPrestazioni[dtos.length];
		int i = 0;
		for (KrnDTOWrapperPrestazioni krnDTOWrapperPrestazioni : dtos) {
			krnDACWrapperPrestazioniTmp[i] = toDAC(krnDTOWrapperPrestazioni);
			i++;
		}

		return krnDACWrapperPrestazioniTmp;

	}

	/**
	 * List form of the above, presized to dtos.size().
	 */
	@Override
	public List<KrnDACWrapperPrestazioni> toDAC(
			List<KrnDTOWrapperPrestazioni> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<KrnDACWrapperPrestazioni> list = new ArrayList<KrnDACWrapperPrestazioni>(
				dtos.size());
		for (KrnDTOWrapperPrestazioni krnDTOWrapperPrestazioni : dtos) {
			list.add(toDAC(krnDTOWrapperPrestazioni));
		}

		return list;

	}

	/**
	 * Takes an array and returns a list, keeping element order.
	 */
	@Override
	public List<KrnDACWrapperPrestazioni> toDACList(
			KrnDTOWrapperPrestazioni[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<KrnDACWrapperPrestazioni> list = new ArrayList<KrnDACWrapperPrestazioni>(
				dtos.length);

		for (KrnDTOWrapperPrestazioni krnDTOWrapperPrestazioni : dtos) {
			list.add(toDAC(krnDTOWrapperPrestazioni));
		}

		return list;

	}

	/**
	 * Takes a list and returns an array, filled through a running index.
	 */
	@Override
	public KrnDACWrapperPrestazioni[] toDACArray(
			List<KrnDTOWrapperPrestazioni> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		KrnDACWrapperPrestazioni[] krnDACWrapperPrestazioniTmp = new KrnDACWrapperPrestazioni[dtos
				.size()];

		int i = 0;
		for (KrnDTOWrapperPrestazioni krnDTOWrapperPrestazioni : dtos) {
			krnDACWrapperPrestazioniTmp[i] = toDAC(krnDTOWrapperPrestazioni);
			i++;
		}

		return krnDACWrapperPrestazioniTmp;

	}

	/**
	 * Copies into the caller's dac instead of looking one up, and otherwise matches toDAC field
	 * for field. A null dto returns null without touching dac, while a non-null dto needs a
	 * non-null dac, since its setters are called directly. The returned object is the same dac
	 * that was passed in.
	 */
	@Override
	public KrnDACWrapperPrestazioni copyFieldsFromDtoToDac(
			KrnDTOWrapperPrestazioni dto, KrnDACWrapperPrestazioni dac)
			throws WebException {
		if (dto == null) {
			return null;
		}

		cdtMapper.resolveFakeProxy(dto, dac);

		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDesCol0(dto.getDesCol0());
		dac.setDesCol1(dto.getDesCol1());
		dac.setDesCol2(dto.getDesCol2());
		dac.setDesCol3(dto.getDesCol3());
		dac.setDesCol4(dto.getDesCol4());
		dac.setDesCol5(dto.getDesCol5());
		dac.setDesCol6(dto.getDesCol6());
		dac.setDesCol7(dto.getDesCol7());
		dac.setDesCol8(dto.getDesCol8());
		dac.setFlgGiuMisti(dto.getFlgGiuMisti());
		dac.setColWarning(dto.getColWarning());

		CdtMapper.resolveCountUpd(dto, dac);

		return dac;

	}
}
