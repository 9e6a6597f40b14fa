/*
 * Converts the ultra wrapper row between its DAC and DTO forms by hand, copying the log fields,
 * CRUD, pkid, the description columns DesCol0 to DesCol3, flgGiuMisti and colWarning. The
 * single-object toDTO and toDAC do the copying; every array and list overload sizes its result and
 * fills it by calling them per element, at the same position. Towards the DTO the user ids become
 * CdtDTOUserLog values; towards the DAC they are resolved back to Long. The two helper mappers are
 * the only instance state.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperUltra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperUltra;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written implementation of KrnWrapperUltraMapper that converts the wrapper between DAC
 * and DTO form, singly and as arrays and lists. A null input always yields null, never an empty
 * array or list.
 */
public class KrnWrapperUltraMapperImpl extends
		KrnWrapperUltraMapper {

	/**
	 * Taken from MapStruct's Mappers factory at construction; it handles the proxy checks, the DAC
	 * lookup, the user logs and the count of updates for every conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	private final MsgMessagesMapper msgMessagesMapper = Mappers
			.getMapper(MsgMessagesMapper.class);

	@Override
	public KrnDTOWrapperUltra toDTO(KrnDACWrapperUltra dac)
			throws WebException {
		if (dac == null) {
			return null;
		}

		KrnDTOWrapperUltra krnDTOWrapperUltra = new KrnDTOWrapperUltra();

		// When resolveProxy gives back an object, that object is the result and the new DTO above
		// is discarded unfilled; the copy below runs only on a null answer.
		KrnDTOWrapperUltra target = (KrnDTOWrapperUltra) cdtMapper
				.resolveProxy(krnDTOWrapperUltra, dac);
		if (target != null) {
			return target;
		}

		krnDTOWrapperUltra.setMessages(msgMessagesMapper
				.toMsgDTOContainer(dac.getMessages()));
		krnDTOWrapperUltra.setCRUD(dac.getCRUD());
		krnDTOWrapperUltra.setPkid(dac.getPkid());
		krnDTOWrapperUltra.setDataIns(dac.getDataIns());
		// Each user id of the DAC is turned into a CdtDTOUserLog by its own toCdtDTOUserLog call.
		krnDTOWrapperUltra.setIdUtenteIns(cdtMapper
				.toCdtDTOUserLog(dac.getIdUtenteIns()));
		krnDTOWrapperUltra.setDataUpd(dac.getDataUpd());
		krnDTOWrapperUltra.setIdUtenteUpd(cdtMapper
				.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		krnDTOWrapperUltra.setCountUpd(dac.getCountUpd());
		krnDTOWrapperUltra.setDesCol0(dac.getDesCol0());
		krnDTOWrapperUltra.setDesCol1(dac.getDesCol1());
		krnDTOWrapperUltra.setDesCol2(dac.getDesCol2());
		krnDTOWrapperUltra.setDesCol3(dac.getDesCol3());
		krnDTOWrapperUltra.setFlgGiuMisti(dac.getFlgGiuMisti());
		krnDTOWrapperUltra.setColWarning(dac.getColWarning());

		// Static step placed after all setters, so it works on the DTO once it is complete.
		CdtMapper.resolveToString(krnDTOWrapperUltra, dac);

		return krnDTOWrapperUltra;

	}

	/**
	 * Result length equals dacs.length and order is kept: [a, null, b] maps to [A, null, B], a
	 * null element giving null through the single toDTO, with i tracking the slot of each element.
	 */
	@Override
	public KrnDTOWrapperUltra[] toDTO(KrnDACWrapperUltra[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}

		KrnDTOWrapperUltra[] krnDTOWrapperUltraTmp = new KrnDTOWrapperUltra[dacs.length];
		// Called once, before the loop, with the empty result and all sources, so whatever it
		// loads is ready before any toCdtDTOUserLog call the elements make.
		cdtMapper.loadUserLogCache(krnDTOWrapperUltraTmp, dacs);
		int i = 0;
		for (KrnDACWrapperUltra krnDACWrapperUltra : dacs) {
			krnDTOWrapperUltraTmp[i] = toDTO(krnDACWrapperUltra);
			i++;
		}

		return krnDTOWrapperUltraTmp;

	}

	@Override
	public List<KrnDTOWrapperUltra> toDTO(
			List<KrnDACWrapperUltra> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<KrnDTOWrapperUltra> list = new ArrayList<KrnDTOWrapperUltra>(
				dacs.size());

		// As in the array form, the batch call precedes the conversions; the list is presized to
		// dacs.size() and gets exactly one entry per element.
		cdtMapper.loadUserLogCache(list, dacs);

		for (KrnDACWrapperUltra krnDACWrapperUltra : dacs) {
			list.add(toDTO(krnDACWrapperUltra));
		}

		return list;

	}

	@Override
	public List<KrnDTOWrapperUltra> toDTOList(
			KrnDACWrapperUltra[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<KrnDTOWrapperUltra> list = new ArrayList<KrnDTOWrapperUltra>(
				dacs.length);

		cdtMapper.loadUserLogCache(list, dacs);

		for (KrnDACWrapperUltra krnDACWrapperUltra : dacs) {
			list.add(toDTO(krnDACWrapperUltra));
		}

		return list;

	}

	@Override
	public KrnDTOWrapperUltra[] toDTOArray(
			List<KrnDACWrapperUltra> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		KrnDTOWrapperUltra[] krnDTOWrapperUltraTmp = new KrnDTOWrapperUltra[dacs
				.size()];

		cdtMapper.loadUserLogCache(krnDTOWrapperUltraTmp, dacs);

		int i = 0;
		for (KrnDACWrapperUltra krnDACWrapperUltra : dacs) {
			krnDTOWrapperUltraTmp[i] = toDTO(krnDACWrapperUltra);
			i++;
		}

		return krnDTOWrapperUltraTmp;

	}

	/**
	 * No proxy early return in this direction: every field is always copied.
	 */
	@Override
	public KrnDACWrapperUltra toDAC(KrnDTOWrapperUltra dto)
			throws WebException {
		if (dto == null) {
			return null;
		}

		// The DAC is obtained from cdtMapper.lookup, not built here, and its setters are called
		// straight away, so lookup must return an object.
		KrnDACWrapperUltra krnDACWrapperUltra = cdtMapper.lookup(
				dto, KrnDACWrapperUltra.class);

		// Placed before the setters, so the fields copied below hold the DTO's values whatever
		// this call set.
		cdtMapper.resolveFakeProxy(dto, krnDACWrapperUltra);

		krnDACWrapperUltra.setMessages(msgMessagesMapper
				.toMsgDacContainer(dto.getMessages()));
		krnDACWrapperUltra.setPkid(dto.getPkid());
		krnDACWrapperUltra.setCRUD(dto.getCRUD());
		krnDACWrapperUltra.setDataIns(dto.getDataIns());
		krnDACWrapperUltra.setDataUpd(dto.getDataUpd());
		krnDACWrapperUltra.setIdUtenteIns(cdtMapper.resolve(
				dto.getIdUtenteIns(), Long.class));
		krnDACWrapperUltra.setIdUtenteUpd(cdtMapper.resolve(
				dto.getIdUtenteUpd(), Long.class));
		krnDACWrapperUltra.setCountUpd(dto.getCountUpd());
		krnDACWrapperUltra.setDesCol0(dto.getDesCol0());
		krnDACWrapperUltra.setDesCol1(dto.getDesCol1());
		krnDACWrapperUltra.setDesCol2(dto.getDesCol2());
		krnDACWrapperUltra.setDesCol3(dto.getDesCol3());
		krnDACWrapperUltra.setFlgGiuMisti(dto.getFlgGiuMisti());
		krnDACWrapperUltra.setColWarning(dto.getColWarning());

		// Last step, after setCountUpd, so its effect on the DAC is not overwritten.
		CdtMapper.resolveCountUpd(dto, krnDACWrapperUltra);

		return krnDACWrapperUltra;

	}

	/**
	 * No batch call on cdtMapper in the DAC direction; each element is converted alone, and a null
	 * one stays null in its slot.
	 */
	@Override
	public KrnDACWrapperUltra[] toDAC(KrnDTOWrapperUltra[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}

		KrnDACWrapperUltra[] krnDACWrapperUltraTmp = new KrnDACWrapperUltra[dtos.length];
		int i = 0;
		for (KrnDTOWrapperUltra krnDTOWrapperUltra : dtos) {
			krnDACWrapperUltraTmp[i] = toDAC(krnDTOWrapperUltra);
			i++;
		}

		return krnDACWrapperUltraTmp;

	}

	@Override
	public List<KrnDACWrapperUltra> toDAC(
			List<KrnDTOWrapperUltra> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<KrnDACWrapperUltra> list = new ArrayList<KrnDACWrapperUltra>(
				dtos.size());
		for (KrnDTOWrapperUltra krnDTOWrapperUltra : dtos) {
			list.add(toDAC(krnDTOWrapperUltra));
		}

		return list;

	}

	@Override
	public List<KrnDACWrapperUltra> toDACList(
			KrnDTOWrapperUltra[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<KrnDACWrapperUltra> list = new ArrayList<KrnDACWrapperUltra>(
				dtos.length);

		for (KrnDTOWrapperUltra krnDTOWrapperUltra : dtos) {
			list.add(toDAC(krnDTOWrapperUltra));
		}

		return list;

	}

	@Override
	public KrnDACWrapperUltra[] toDACArray(
			List<KrnDTOWrapperUltra> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		KrnDACWrapperUltra[] krnDACWrapperUltraTmp = new KrnDACWrapperUltra[dtos
				.size()];

		int i = 0;
		for (KrnDTOWrapperUltra krnDTOWrapperUltra : dtos) {
			krnDACWrapperUltraTmp[i] = toDAC(krnDTOWrapperUltra);
			i++;
		}

		return krnDACWrapperUltraTmp;

	}

	/**
	 * Same steps as toDAC, but on the DAC the caller passes, which is returned. A null dto returns
	 * null at once and dac is left as it was; with a non-null dto, dac must not be null.
	 */
	@Override
	public KrnDACWrapperUltra copyFieldsFromDtoToDac(
			KrnDTOWrapperUltra dto, KrnDACWrapperUltra dac)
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
		dac.setFlgGiuMisti(dto.getFlgGiuMisti());
		dac.setColWarning(dto.getColWarning());

		CdtMapper.resolveCountUpd(dto, dac);

		return dac;

	}
}
