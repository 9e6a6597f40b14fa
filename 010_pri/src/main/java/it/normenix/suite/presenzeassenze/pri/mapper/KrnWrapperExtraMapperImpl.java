/*
 * Converts the extra wrapper row between its DAC and DTO forms one field at a time. The
 * single-object toDTO and toDAC do all the copying; each array and list overload sizes its result
 * and fills it by calling them per element, at the same position. Towards the DTO, user ids become
 * CdtDTOUserLog values and messages are converted by msgMessagesMapper; towards the DAC, both are
 * turned back. The two helper mappers are the instance's only state and serve every call.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOWrapperExtra;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperExtra;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Hand-written implementation of KrnWrapperExtraMapper that converts the wrapper between DAC
 * and DTO form, singly and as arrays and lists. A null input always yields null, never an empty
 * array or list.
 */
public class KrnWrapperExtraMapperImpl extends
		KrnWrapperExtraMapper {

	/**
	 * Serves the proxy checks, the DAC lookup, the user logs and the id resolution; it is taken
	 * from MapStruct's Mappers factory when the instance is built, not injected.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	private final MsgMessagesMapper msgMessagesMapper = Mappers
			.getMapper(MsgMessagesMapper.class);

	@Override
	public KrnDTOWrapperExtra toDTO(KrnDACWrapperExtra dac)
			throws WebException {
		if (dac == null) {
			return null;
		}

		KrnDTOWrapperExtra krnDTOWrapperExtra = new KrnDTOWrapperExtra();

		// A non-null answer from resolveProxy is returned as it is, and the fresh DTO built above
		// is dropped with none of the fields below copied; only a null answer lets the copy run.
		KrnDTOWrapperExtra target = (KrnDTOWrapperExtra) cdtMapper
				.resolveProxy(krnDTOWrapperExtra, dac);
		if (target != null) {
			return target;
		}

		krnDTOWrapperExtra.setMessages(msgMessagesMapper
				.toMsgDTOContainer(dac.getMessages()));
		krnDTOWrapperExtra.setCRUD(dac.getCRUD());
		krnDTOWrapperExtra.setPkid(dac.getPkid());
		krnDTOWrapperExtra.setDataIns(dac.getDataIns());
		// The DAC carries the ids of the inserting and the updating user; each becomes a
		// CdtDTOUserLog through its own toCdtDTOUserLog call.
		krnDTOWrapperExtra.setIdUtenteIns(cdtMapper
				.toCdtDTOUserLog(dac.getIdUtenteIns()));
		krnDTOWrapperExtra.setDataUpd(dac.getDataUpd());
		krnDTOWrapperExtra.setIdUtenteUpd(cdtMapper
				.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		krnDTOWrapperExtra.setCountUpd(dac.getCountUpd());
		krnDTOWrapperExtra.setDesCol0(dac.getDesCol0());
		krnDTOWrapperExtra.setDesCol1(dac.getDesCol1());
		krnDTOWrapperExtra.setDesCol2(dac.getDesCol2());
		krnDTOWrapperExtra.setDesCol3(dac.getDesCol3());
		krnDTOWrapperExtra.setDesCol4(dac.getDesCol4());
		krnDTOWrapperExtra.setFlgGiuMisti(dac.getFlgGiuMisti());
		krnDTOWrapperExtra.setColWarning(dac.getColWarning());

		// Runs only after every field is set, so it sees the filled DTO alongside its source.
		CdtMapper.resolveToString(krnDTOWrapperExtra, dac);

		return krnDTOWrapperExtra;

	}

	/**
	 * Keeps length and order: for [a, null, b] the result is [A, null, B], because the single
	 * toDTO turns a null element into null. The counter i moves with each element, so slot i
	 * always matches dacs[i].
	 */
	@Override
	public KrnDTOWrapperExtra[] toDTO(KrnDACWrapperExtra[] dacs)
			throws WebException {
		if (dacs == null) {
			return null;
		}

		KrnDTOWrapperExtra[] krnDTOWrapperExtraTmp = new KrnDTOWrapperExtra[dacs.length];
		// Called once with the still-empty result and every source, before any element is
		// converted, so whatever it prepares is in place for the per-element toCdtDTOUserLog
		// calls.
		cdtMapper.loadUserLogCache(krnDTOWrapperExtraTmp, dacs);
		int i = 0;
		for (KrnDACWrapperExtra krnDACWrapperExtra : dacs) {
			krnDTOWrapperExtraTmp[i] = toDTO(krnDACWrapperExtra);
			i++;
		}

		return krnDTOWrapperExtraTmp;

	}

	@Override
	public List<KrnDTOWrapperExtra> toDTO(
			List<KrnDACWrapperExtra> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<KrnDTOWrapperExtra> list = new ArrayList<KrnDTOWrapperExtra>(
				dacs.size());

		// Same order as the array form: the batch call on cdtMapper comes first, then one add per
		// element.
		cdtMapper.loadUserLogCache(list, dacs);

		for (KrnDACWrapperExtra krnDACWrapperExtra : dacs) {
			list.add(toDTO(krnDACWrapperExtra));
		}

		return list;

	}

	@Override
	public List<KrnDTOWrapperExtra> toDTOList(
			KrnDACWrapperExtra[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<KrnDTOWrapperExtra> list = new ArrayList<KrnDTOWrapperExtra>(
				dacs.length);

		cdtMapper.loadUserLogCache(list, dacs);

		for (KrnDACWrapperExtra krnDACWrapperExtra : dacs) {
			list.add(toDTO(krnDACWrapperExtra));
		}

		return list;

	}

	@Override
	public KrnDTOWrapperExtra[] toDTOArray(
			List<KrnDACWrapperExtra> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		KrnDTOWrapperExtra[] krnDTOWrapperExtraTmp = new KrnDTOWrapperExtra[dacs
				.size()];

		cdtMapper.loadUserLogCache(krnDTOWrapperExtraTmp, dacs);

		int i = 0;
		for (KrnDACWrapperExtra krnDACWrapperExtra : dacs) {
			krnDTOWrapperExtraTmp[i] = toDTO(krnDACWrapperExtra);
			i++;
		}

		return krnDTOWrapperExtraTmp;

	}

	/**
	 * Unlike toDTO, there is no early return here: after the proxy step every field is always
	 * copied.
	 */
	@Override
	public KrnDACWrapperExtra toDAC(KrnDTOWrapperExtra dto)
			throws WebException {
		if (dto == null) {
			return null;
		}

		// The DAC comes from cdtMapper.lookup rather than a constructor; the setters below are
		// called on it directly, so this needs lookup to return an object.
		KrnDACWrapperExtra krnDACWrapperExtra = cdtMapper.lookup(
				dto, KrnDACWrapperExtra.class);

		// Runs before the setters, so every field they copy ends with the DTO's value, whatever
		// this step set there.
		cdtMapper.resolveFakeProxy(dto, krnDACWrapperExtra);

		krnDACWrapperExtra.setMessages(msgMessagesMapper
				.toMsgDacContainer(dto.getMessages()));
		krnDACWrapperExtra.setPkid(dto.getPkid());
		krnDACWrapperExtra.setCRUD(dto.getCRUD());
		krnDACWrapperExtra.setDataIns(dto.getDataIns());
		krnDACWrapperExtra.setDataUpd(dto.getDataUpd());
		krnDACWrapperExtra.setIdUtenteIns(cdtMapper.resolve(
				dto.getIdUtenteIns(), Long.class));
		krnDACWrapperExtra.setIdUtenteUpd(cdtMapper.resolve(
				dto.getIdUtenteUpd(), Long.class));
		krnDACWrapperExtra.setCountUpd(dto.getCountUpd());
		krnDACWrapperExtra.setDesCol0(dto.getDesCol0());
		krnDACWrapperExtra.setDesCol1(dto.getDesCol1());
		krnDACWrapperExtra.setDesCol2(dto.getDesCol2());
		krnDACWrapperExtra.setDesCol3(dto.getDesCol3());
		krnDACWrapperExtra.setDesCol4(dto.getDesCol4());
		krnDACWrapperExtra.setFlgGiuMisti(dto.getFlgGiuMisti());
		krnDACWrapperExtra.setColWarning(dto.getColWarning());

		// Runs last, after setCountUpd, so whatever it writes to the DAC is what the caller gets.
		CdtMapper.resolveCountUpd(dto, krnDACWrapperExtra);

		return krnDACWrapperExtra;

	}

	/**
	 * DAC batches make no batch call on cdtMapper; each element goes through toDAC alone, and a
	 * null element stays null at its index.
	 */
	@Override
	public KrnDACWrapperExtra[] toDAC(KrnDTOWrapperExtra[] dtos)
			throws WebException {
		if (dtos == null) {
			return null;
		}

		KrnDACWrapperExtra[] krnDACWrapperExtraTmp = new KrnDACWrapperExtra[dtos.length];
		int i = 0;
		for (KrnDTOWrapperExtra krnDTOWrapperExtra : dtos) {
			krnDACWrapperExtraTmp[i] = toDAC(krnDTOWrapperExtra);
			i++;
		}

		return krnDACWrapperExtraTmp;

	}

	@Override
	public List<KrnDACWrapperExtra> toDAC(
			List<KrnDTOWrapperExtra> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<KrnDACWrapperExtra> list = new ArrayList<KrnDACWrapperExtra>(
				dtos.size());
		for (KrnDTOWrapperExtra krnDTOWrapperExtra : dtos) {
			list.add(toDAC(krnDTOWrapperExtra));
		}

		return list;

	}

	@Override
	public List<KrnDACWrapperExtra> toDACList(
			KrnDTOWrapperExtra[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<KrnDACWrapperExtra> list = new ArrayList<KrnDACWrapperExtra>(
				dtos.length);

		for (KrnDTOWrapperExtra krnDTOWrapperExtra : dtos) {
			list.add(toDAC(krnDTOWrapperExtra));
		}

		return list;

	}

	@Override
	public KrnDACWrapperExtra[] toDACArray(
			List<KrnDTOWrapperExtra> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		KrnDACWrapperExtra[] krnDACWrapperExtraTmp = new KrnDACWrapperExtra[dtos
				.size()];

		int i = 0;
		for (KrnDTOWrapperExtra krnDTOWrapperExtra : dtos) {
			krnDACWrapperExtraTmp[i] = toDAC(krnDTOWrapperExtra);
			i++;
		}

		return krnDACWrapperExtraTmp;

	}

	/**
	 * Fills the caller's DAC instead of looking one up, with the same steps in the same order as
	 * toDAC, and returns that same DAC. A null dto returns null and leaves dac unchanged; a
	 * non-null dto needs a non-null dac.
	 */
	@Override
	public KrnDACWrapperExtra copyFieldsFromDtoToDac(
			KrnDTOWrapperExtra dto, KrnDACWrapperExtra dac)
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
		dac.setFlgGiuMisti(dto.getFlgGiuMisti());
		dac.setColWarning(dto.getColWarning());

		CdtMapper.resolveCountUpd(dto, dac);

		return dac;

	}
}
