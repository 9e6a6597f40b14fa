/*
 * Converts one general-parameters record between its data-access form (CopDACParametriGenerali)
 * and the DTO holding only the printing settings, in both directions and for single objects,
 * arrays and lists. Apart from the common block of messages, keys, audit users and update counter,
 * the printing fields are copied one-to-one with no conversion. The DTO direction can be
 * short-circuited by a proxy check, and it ends with a toString resolution step. The DAC direction
 * starts with a fake-proxy step. The batch methods loop over the single-object methods, and the
 * DTO-direction batches load a user-log cache before converting any element.
 */
package it.normenix.suite.cop.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliStampe;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriGenerali and CopDTOParametriGeneraliStampe, in the form of the generated ones. */
public class CopParametriGeneraliStampeMapperImpl extends CopParametriGeneraliStampeMapper {

	/**
	 * Instance mapper shared by all methods of this object for proxy handling, user-log conversion
	 * and cache loading, while the static CdtMapper helpers are called on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container between its DTO and DAC types.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriGeneraliStampe toDTO(CopDACParametriGenerali dac) throws WebException {
		// Null input gives null, which is also how null elements come through the batch methods.
		if (dac == null) {
			return null;
		}
		CopDTOParametriGeneraliStampe dto = new CopDTOParametriGeneraliStampe();
		// The cast assumes resolveProxy hands back a CopDTOParametriGeneraliStampe; a non-null
		// result ends the method without copying any field.
		CopDTOParametriGeneraliStampe target = (CopDTOParametriGeneraliStampe) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit user ids become user-log DTOs via the instance mapper, whose cache the batch
		// methods load beforehand.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		// Copied as it is; toDAC instead sets the counter through CdtMapper.resolveCountUpd.
		dto.setCountUpd(dac.getCountUpd());
		// From here to the end of the setters every printing field is a direct getter-to-setter
		// copy. None of them is a reference needing CdtMapper, so a new field of this kind only
		// needs one more matching pair here and in both DAC-direction methods.
		dto.setFlgStpLogoDoc(dac.getFlgStpLogoDoc());
		dto.setFlgStpDocDettPersonal(dac.getFlgStpDocDettPersonal());
		dto.setFlgStpSfondoBoll(dac.getFlgStpSfondoBoll());
		dto.setFlgStpCcIntestBoll896(dac.getFlgStpCcIntestBoll896());
		dto.setFlgStpCcTipoBoll896(dac.getFlgStpCcTipoBoll896());
		dto.setFlgStpComunePubb(dac.getFlgStpComunePubb());
		dto.setStpImpNegBoll896(dac.getStpImpNegBoll896());
		dto.setStpAddCcBoll896(dac.getStpAddCcBoll896());
		dto.setCodiceIban(dac.getCodiceIban());
		dto.setCcBoll(dac.getCcBoll());
		dto.setIntestCcBoll1(dac.getIntestCcBoll1());
		dto.setIntestCcBoll2(dac.getIntestCcBoll2());
		dto.setAutorPostaleBoll(dac.getAutorPostaleBoll());
		dto.setTipoAccorpaRegPag(dac.getTipoAccorpaRegPag());
		dto.setFlgProvvStpCodiceIban(dac.getFlgProvvStpCodiceIban());
		dto.setFlgProvvStpSfondoBoll(dac.getFlgProvvStpSfondoBoll());
		dto.setFlgProvvStpCcIntestBoll(dac.getFlgProvvStpCcIntestBoll());
		dto.setFlgProvvStpComumeDestBoll(dac.getFlgProvvStpComumeDestBoll());
		// The measure-side bank and postal fields are copied separately from the ordinary ones
		// above, so each side keeps its own values.
		dto.setCodiceIbanProvv(dac.getCodiceIbanProvv());
		dto.setCcBollProvv(dac.getCcBollProvv());
		dto.setIntestCcBoll1Provv(dac.getIntestCcBoll1Provv());
		dto.setIntestCcBoll2Provv(dac.getIntestCcBoll2Provv());
		dto.setAutorPostaleBollProvv(dac.getAutorPostaleBollProvv());
		dto.setTipoProvvStpBollRid(dac.getTipoProvvStpBollRid());
		dto.setFlgProvvStpNumGen(dac.getFlgProvvStpNumGen());
		dto.setFlgProvvStpDettPersonal(dac.getFlgProvvStpDettPersonal());
		// Runs after all setters so resolveToString sees the fully populated DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriGeneraliStampe[] toDTO(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriGeneraliStampe[] result = new CopDTOParametriGeneraliStampe[dacArray.length];
		// The cache is filled for the whole array before the per-element toDTO calls that convert
		// user ids; null elements end up as null entries at the same index.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriGenerali dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriGeneraliStampe> toDTO(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriGeneraliStampe> list = new ArrayList<>(dacList.size());
		// List variant, cache first and then one add per input element, keeping input order.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriGenerali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriGeneraliStampe> toDTOList(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriGeneraliStampe> list = new ArrayList<>(dacArray.length);
		// Array in, list out, with the cache loaded before any conversion.
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriGenerali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriGeneraliStampe[] toDTOArray(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriGeneraliStampe[] result = new CopDTOParametriGeneraliStampe[dacList.size()];
		// The array is sized from dacList.size() before the loop, and the counter moves once per
		// element.
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriGenerali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali toDAC(CopDTOParametriGeneraliStampe dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriGenerali dac = new CopDACParametriGenerali();
		// Runs before any field is set, and its return value is not checked, so the copy below
		// always follows.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// The update counter is set by the static helper from both objects, not copied directly.
		CdtMapper.resolveCountUpd(dto, dac);
		// Printing fields return one-to-one in the same order as in toDTO, with no resolution
		// step.
		dac.setFlgStpLogoDoc(dto.getFlgStpLogoDoc());
		dac.setFlgStpDocDettPersonal(dto.getFlgStpDocDettPersonal());
		dac.setFlgStpSfondoBoll(dto.getFlgStpSfondoBoll());
		dac.setFlgStpCcIntestBoll896(dto.getFlgStpCcIntestBoll896());
		dac.setFlgStpCcTipoBoll896(dto.getFlgStpCcTipoBoll896());
		dac.setFlgStpComunePubb(dto.getFlgStpComunePubb());
		dac.setStpImpNegBoll896(dto.getStpImpNegBoll896());
		dac.setStpAddCcBoll896(dto.getStpAddCcBoll896());
		dac.setCodiceIban(dto.getCodiceIban());
		dac.setCcBoll(dto.getCcBoll());
		dac.setIntestCcBoll1(dto.getIntestCcBoll1());
		dac.setIntestCcBoll2(dto.getIntestCcBoll2());
		dac.setAutorPostaleBoll(dto.getAutorPostaleBoll());
		dac.setTipoAccorpaRegPag(dto.getTipoAccorpaRegPag());
		dac.setFlgProvvStpCodiceIban(dto.getFlgProvvStpCodiceIban());
		dac.setFlgProvvStpSfondoBoll(dto.getFlgProvvStpSfondoBoll());
		dac.setFlgProvvStpCcIntestBoll(dto.getFlgProvvStpCcIntestBoll());
		dac.setFlgProvvStpComumeDestBoll(dto.getFlgProvvStpComumeDestBoll());
		dac.setCodiceIbanProvv(dto.getCodiceIbanProvv());
		dac.setCcBollProvv(dto.getCcBollProvv());
		dac.setIntestCcBoll1Provv(dto.getIntestCcBoll1Provv());
		dac.setIntestCcBoll2Provv(dto.getIntestCcBoll2Provv());
		dac.setAutorPostaleBollProvv(dto.getAutorPostaleBollProvv());
		dac.setTipoProvvStpBollRid(dto.getTipoProvvStpBollRid());
		dac.setFlgProvvStpNumGen(dto.getFlgProvvStpNumGen());
		dac.setFlgProvvStpDettPersonal(dto.getFlgProvvStpDettPersonal());
		return dac;
	}

	@Override
	public CopDACParametriGenerali[] toDAC(CopDTOParametriGeneraliStampe[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// DAC-direction batches load no user-log cache, since toDAC only resolves user logs to
		// Long ids.
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriGeneraliStampe dto : dtoArray) {
			// Each element maps through toDAC, so a null element gives a null entry at the same
			// index.
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriGenerali> toDAC(List<CopDTOParametriGeneraliStampe> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// Sized from the input and filled with one add per element, so the result length equals
		// the input length.
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriGeneraliStampe dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriGenerali> toDACList(CopDTOParametriGeneraliStampe[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// Array in, list out, otherwise identical to the other DAC batches.
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriGeneraliStampe dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriGenerali[] toDACArray(List<CopDTOParametriGeneraliStampe> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		// Array sized from the list up front, with a counter that stays within bounds because it
		// advances once per element.
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriGeneraliStampe dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali copyFieldsFromDtoToDac(CopDTOParametriGeneraliStampe dto, CopDACParametriGenerali dac) throws WebException {
		// Returns null without touching the DAC when the DTO is null.
		if (dto == null) {
			return null;
		}
		// The caller's DAC must be non-null. No resolveFakeProxy call is made here, and each
		// mapped field is overwritten even when the DTO value is null.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setFlgStpLogoDoc(dto.getFlgStpLogoDoc());
		dac.setFlgStpDocDettPersonal(dto.getFlgStpDocDettPersonal());
		dac.setFlgStpSfondoBoll(dto.getFlgStpSfondoBoll());
		dac.setFlgStpCcIntestBoll896(dto.getFlgStpCcIntestBoll896());
		dac.setFlgStpCcTipoBoll896(dto.getFlgStpCcTipoBoll896());
		dac.setFlgStpComunePubb(dto.getFlgStpComunePubb());
		dac.setStpImpNegBoll896(dto.getStpImpNegBoll896());
		dac.setStpAddCcBoll896(dto.getStpAddCcBoll896());
		dac.setCodiceIban(dto.getCodiceIban());
		dac.setCcBoll(dto.getCcBoll());
		dac.setIntestCcBoll1(dto.getIntestCcBoll1());
		dac.setIntestCcBoll2(dto.getIntestCcBoll2());
		dac.setAutorPostaleBoll(dto.getAutorPostaleBoll());
		dac.setTipoAccorpaRegPag(dto.getTipoAccorpaRegPag());
		dac.setFlgProvvStpCodiceIban(dto.getFlgProvvStpCodiceIban());
		dac.setFlgProvvStpSfondoBoll(dto.getFlgProvvStpSfondoBoll());
		dac.setFlgProvvStpCcIntestBoll(dto.getFlgProvvStpCcIntestBoll());
		dac.setFlgProvvStpComumeDestBoll(dto.getFlgProvvStpComumeDestBoll());
		dac.setCodiceIbanProvv(dto.getCodiceIbanProvv());
		dac.setCcBollProvv(dto.getCcBollProvv());
		dac.setIntestCcBoll1Provv(dto.getIntestCcBoll1Provv());
		dac.setIntestCcBoll2Provv(dto.getIntestCcBoll2Provv());
		dac.setAutorPostaleBollProvv(dto.getAutorPostaleBollProvv());
		dac.setTipoProvvStpBollRid(dto.getTipoProvvStpBollRid());
		dac.setFlgProvvStpNumGen(dto.getFlgProvvStpNumGen());
		dac.setFlgProvvStpDettPersonal(dto.getFlgProvvStpDettPersonal());
		// Hands back the same DAC instance it was given, now updated in place.
		return dac;
	}
}
