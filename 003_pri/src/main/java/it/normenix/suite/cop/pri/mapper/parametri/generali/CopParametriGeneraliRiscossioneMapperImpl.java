/*
 * Converts one general-parameters record between its data-access form (CopDACParametriGenerali)
 * and the DTO holding only the collection settings, in both directions and for single objects,
 * arrays and lists. The DTO direction first gives a proxy check the chance to supply the result;
 * otherwise it copies the flags and amounts directly and turns the IVA tribute code reference into
 * a lite primary-key DTO and audit users into user-log DTOs. The DAC direction resolves those back
 * into a PagDACCodiciTributo and Long ids. The batch methods only loop over the single-object
 * methods. The DTO-direction batches warm a user-log cache before the loop.
 */
package it.normenix.suite.cop.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.generali.CopDTOParametriGeneraliRiscossione;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between CopDACParametriGenerali and CopDTOParametriGeneraliRiscossione, in the form of the generated ones. */
public class CopParametriGeneraliRiscossioneMapperImpl extends CopParametriGeneraliRiscossioneMapper {

	/**
	 * Instance mapper used for proxy handling, user-log conversion, reference resolution and the
	 * batch cache; its static helpers are called on the class itself.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public CopDTOParametriGeneraliRiscossione toDTO(CopDACParametriGenerali dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOParametriGeneraliRiscossione dto = new CopDTOParametriGeneraliRiscossione();
		// If resolveProxy returns an object it becomes the result and the field copies below are
		// skipped; the cast requires it to be a CopDTOParametriGeneraliRiscossione.
		CopDTOParametriGeneraliRiscossione target = (CopDTOParametriGeneraliRiscossione) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// Audit user ids are wrapped as user-log DTOs, which the batch methods prepare by loading
		// the cache first.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		// Copied raw here; the reverse direction sets it through CdtMapper.resolveCountUpd.
		dto.setCountUpd(dac.getCountUpd());
		dto.setFlgSpedizioneObbligatoria(dac.getFlgSpedizioneObbligatoria());
		dto.setFlgSpeseSped(dac.getFlgSpeseSped());
		dto.setSpeseSped(dac.getSpeseSped());
		dto.setTipoAccorpamento(dac.getTipoAccorpamento());
		dto.setFlgGestDistMT(dac.getFlgGestDistMT());
		dto.setTipoDataRuoloCoattivo(dac.getTipoDataRuoloCoattivo());
		// The IVA tribute code is the only reference field in this mapping, and it is reduced to a
		// lite primary-key DTO.
		dto.setCodTribIva(CdtMapper.toCdtDTOPkLite(dac.getCodTribIva()));
		// Called last so that it works on a DTO whose fields are all set.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public CopDTOParametriGeneraliRiscossione[] toDTO(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOParametriGeneraliRiscossione[] result = new CopDTOParametriGeneraliRiscossione[dacArray.length];
		// The cache must be loaded before the loop because each toDTO call converts user ids
		// through the same instance mapper.
		cdtMapper.loadUserLogCache(result, dacArray);
		int i = 0;
		for (CopDACParametriGenerali dac : dacArray) {
			// Null elements come back as null in the same slot, since toDTO returns null for a
			// null DAC.
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOParametriGeneraliRiscossione> toDTO(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOParametriGeneraliRiscossione> list = new ArrayList<>(dacList.size());
		// List variant with the same order, cache first and then one add per element, so the
		// output size equals the input size.
		cdtMapper.loadUserLogCache(list, dacList);
		for (CopDACParametriGenerali dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public List<CopDTOParametriGeneraliRiscossione> toDTOList(CopDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOParametriGeneraliRiscossione> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);
		for (CopDACParametriGenerali dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOParametriGeneraliRiscossione[] toDTOArray(List<CopDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOParametriGeneraliRiscossione[] result = new CopDTOParametriGeneraliRiscossione[dacList.size()];
		// Array sized from the list before conversion; the counter advances once per element and
		// so stays within bounds.
		cdtMapper.loadUserLogCache(result, dacList);
		int i = 0;
		for (CopDACParametriGenerali dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali toDAC(CopDTOParametriGeneraliRiscossione dto) throws WebException {
		if (dto == null) {
			return null;
		}
		CopDACParametriGenerali dac = new CopDACParametriGenerali();
		// Runs before the field copies, and its return value is ignored, so mapping always
		// continues.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// The update counter goes through the static helper with both objects rather than a plain
		// copy.
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setFlgSpedizioneObbligatoria(dto.getFlgSpedizioneObbligatoria());
		dac.setFlgSpeseSped(dto.getFlgSpeseSped());
		dac.setSpeseSped(dto.getSpeseSped());
		dac.setTipoAccorpamento(dto.getTipoAccorpamento());
		dac.setFlgGestDistMT(dto.getFlgGestDistMT());
		dac.setTipoDataRuoloCoattivo(dto.getTipoDataRuoloCoattivo());
		// Rebuilds the tribute code reference as a PagDACCodiciTributo from the DTO value.
		dac.setCodTribIva(cdtMapper.resolve(dto.getCodTribIva(), PagDACCodiciTributo.class));
		return dac;
	}

	@Override
	public CopDACParametriGenerali[] toDAC(CopDTOParametriGeneraliRiscossione[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		// DAC-direction batches skip the user-log cache, since user logs are only resolved to Long
		// ids here.
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoArray.length];
		int i = 0;
		for (CopDTOParametriGeneraliRiscossione dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<CopDACParametriGenerali> toDAC(List<CopDTOParametriGeneraliRiscossione> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoList.size());
		for (CopDTOParametriGeneraliRiscossione dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<CopDACParametriGenerali> toDACList(CopDTOParametriGeneraliRiscossione[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<CopDACParametriGenerali> list = new ArrayList<>(dtoArray.length);
		for (CopDTOParametriGeneraliRiscossione dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public CopDACParametriGenerali[] toDACArray(List<CopDTOParametriGeneraliRiscossione> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		CopDACParametriGenerali[] result = new CopDACParametriGenerali[dtoList.size()];
		int i = 0;
		for (CopDTOParametriGeneraliRiscossione dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public CopDACParametriGenerali copyFieldsFromDtoToDac(CopDTOParametriGeneraliRiscossione dto, CopDACParametriGenerali dac) throws WebException {
		// A null DTO returns null and leaves the given DAC unchanged.
		if (dto == null) {
			return null;
		}
		// Writes straight into the caller's DAC, which must be non-null, without calling
		// resolveFakeProxy. Every mapped field is overwritten, including with null values.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		CdtMapper.resolveCountUpd(dto, dac);
		dac.setFlgSpedizioneObbligatoria(dto.getFlgSpedizioneObbligatoria());
		dac.setFlgSpeseSped(dto.getFlgSpeseSped());
		dac.setSpeseSped(dto.getSpeseSped());
		dac.setTipoAccorpamento(dto.getTipoAccorpamento());
		dac.setFlgGestDistMT(dto.getFlgGestDistMT());
		dac.setTipoDataRuoloCoattivo(dto.getTipoDataRuoloCoattivo());
		dac.setCodTribIva(cdtMapper.resolve(dto.getCodTribIva(), PagDACCodiciTributo.class));
		// The returned object is the caller's own DAC, now updated.
		return dac;
	}
}
