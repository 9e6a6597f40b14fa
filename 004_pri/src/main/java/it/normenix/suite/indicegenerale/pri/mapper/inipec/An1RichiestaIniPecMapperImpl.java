/*
 * Converts INI-PEC request records in both directions between the data-access class
 * An1DACRichiestePecTest and the transfer object An1DTORichiestaIniPec, copying each field
 * explicitly. Each batch method (array or list in, array or list out) allocates a result the size
 * of the input and hands every element to the single-item toDTO or toDAC. A null element therefore
 * becomes a null entry, and an empty input gives an empty result. Audit user ids, messages and
 * proxy handling go through the CdtMapper and MsgMessagesMapper held as fields.
 */
package it.normenix.suite.indicegenerale.pri.mapper.inipec;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTORichiestaIniPec;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecTest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract mapper's conversions by hand with plain setter calls. Every public
 * method returns null when its first argument is null.
 */
public class An1RichiestaIniPecMapperImpl extends An1RichiestaIniPecMapper {

	/**
	 * Obtained once per mapper instance through the MapStruct Mappers factory. It serves the proxy
	 * checks, the user-log conversions and the final fix-up steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Converts the message container in both directions: toMsgDTOContainer when building DTOs and
	 * toMsgDacContainer when building DACs.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public An1DTORichiestaIniPec toDTO(An1DACRichiestePecTest dac) throws WebException {
		if (dac == null) {
			return null;
		}

		An1DTORichiestaIniPec an1DTORichiestaIniPec = new An1DTORichiestaIniPec();
		// resolveProxy is consulted first with the new DTO and the source. A non-null answer is
		// returned as is, so none of the field copies below run for that record.
		An1DTORichiestaIniPec target = (An1DTORichiestaIniPec) cdtMapper.resolveProxy(
				an1DTORichiestaIniPec, dac);
		if (target != null) {
			return target;
		}

		an1DTORichiestaIniPec.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		an1DTORichiestaIniPec.setCRUD(dac.getCRUD());
		an1DTORichiestaIniPec.setPkid(dac.getPkid());
		an1DTORichiestaIniPec.setDataIns(dac.getDataIns());
		// User ids are carried here as user-log DTOs. toDAC turns them back into Long values
		// through cdtMapper.resolve.
		an1DTORichiestaIniPec.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		an1DTORichiestaIniPec.setDataUpd(dac.getDataUpd());
		an1DTORichiestaIniPec.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		an1DTORichiestaIniPec.setCountUpd(dac.getCountUpd());
		an1DTORichiestaIniPec.setDtRichiesta(dac.getDtRichiesta());
		an1DTORichiestaIniPec.setNomeDocumento(dac.getNomeDocumento());
		an1DTORichiestaIniPec.setTpDocumento(dac.getTpDocumento());
		an1DTORichiestaIniPec.setIdentRichiesta(dac.getIdentRichiesta());
		an1DTORichiestaIniPec.setTpRichiesta(dac.getTpRichiesta());
		an1DTORichiestaIniPec.setNote(dac.getNote());
		an1DTORichiestaIniPec.setTpStato(dac.getTpStato());

		// Placed after every setter, so it receives the fully populated DTO together with its
		// source.
		CdtMapper.resolveToString(an1DTORichiestaIniPec, dac);

		return an1DTORichiestaIniPec;
	}

	@Override
	public An1DTORichiestaIniPec[] toDTO(An1DACRichiestePecTest[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		An1DTORichiestaIniPec[] an1DTORichiestaIniPecTmp = new An1DTORichiestaIniPec[dacs.length];
		// Receives the still-empty result and the whole source before any element is converted, so
		// it runs once per batch rather than once per item. The DTO-to-DAC batch methods make no
		// such call.
		cdtMapper.loadUserLogCache(an1DTORichiestaIniPecTmp, dacs);

		int i = 0;
		// Index i follows the iteration order, so three inputs fill slots 0, 1 and 2. A null input
		// yields a null slot because toDTO(null) returns null.
		for (An1DACRichiestePecTest an1DACRichiestePecTest : dacs) {
			an1DTORichiestaIniPecTmp[i] = toDTO(an1DACRichiestePecTest);
			i++;
		}
		return an1DTORichiestaIniPecTmp;
	}

	@Override
	public List<An1DTORichiestaIniPec> toDTO(List<An1DACRichiestePecTest> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<An1DTORichiestaIniPec> list = new ArrayList<An1DTORichiestaIniPec>(dacs.size());

		cdtMapper.loadUserLogCache(list, dacs);

		for (An1DACRichiestePecTest an1DACRichiestePecTest : dacs) {
			list.add(toDTO(an1DACRichiestePecTest));
		}

		return list;
	}

	@Override
	public List<An1DTORichiestaIniPec> toDTOList(An1DACRichiestePecTest[] dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		List<An1DTORichiestaIniPec> list = new ArrayList<An1DTORichiestaIniPec>(dacs.length);

		cdtMapper.loadUserLogCache(list, dacs);

		for (An1DACRichiestePecTest an1DACRichiestePecTest : dacs) {
			list.add(toDTO(an1DACRichiestePecTest));
		}

		return list;
	}

	@Override
	public An1DTORichiestaIniPec[] toDTOArray(List<An1DACRichiestePecTest> dacs) throws WebException {
		if (dacs == null) {
			return null;
		}

		An1DTORichiestaIniPec[] an1DTORichiestaIniPecTmp = new An1DTORichiestaIniPec[dacs.size()];

		cdtMapper.loadUserLogCache(an1DTORichiestaIniPecTmp, dacs);

		int i = 0;
		for (An1DACRichiestePecTest an1DACRichiestePecTest : dacs) {
			an1DTORichiestaIniPecTmp[i] = toDTO(an1DACRichiestePecTest);
			i++;
		}
		return an1DTORichiestaIniPecTmp;
	}

	@Override
	public An1DACRichiestePecTest toDAC(An1DTORichiestaIniPec dto) throws WebException {
		if (dto == null) {
			return null;
		}

		// The target DAC comes from cdtMapper.lookup rather than from a constructor. The cast
		// requires lookup to hand back an An1DACRichiestePecTest for this class argument.
		An1DACRichiestePecTest an1DACRichiestePecTest = (An1DACRichiestePecTest) cdtMapper.lookup(dto,
				An1DACRichiestePecTest.class);

		// Runs before the plain copies, and the setters below then write every listed field from
		// the DTO.
		cdtMapper.resolveFakeProxy(dto, an1DACRichiestePecTest);

		an1DACRichiestePecTest.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		an1DACRichiestePecTest.setPkid(dto.getPkid());
		an1DACRichiestePecTest.setCRUD(dto.getCRUD());
		an1DACRichiestePecTest.setDataIns(dto.getDataIns());
		an1DACRichiestePecTest.setDataUpd(dto.getDataUpd());
		an1DACRichiestePecTest.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		an1DACRichiestePecTest.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		an1DACRichiestePecTest.setCountUpd(dto.getCountUpd());
		an1DACRichiestePecTest.setDtRichiesta(dto.getDtRichiesta());
		an1DACRichiestePecTest.setNomeDocumento(dto.getNomeDocumento());
		an1DACRichiestePecTest.setTpDocumento(dto.getTpDocumento());
		an1DACRichiestePecTest.setIdentRichiesta(dto.getIdentRichiesta());
		an1DACRichiestePecTest.setTpRichiesta(dto.getTpRichiesta());
		an1DACRichiestePecTest.setNote(dto.getNote());
		an1DACRichiestePecTest.setTpStato(dto.getTpStato());

		// Placed after the plain setCountUpd copy, so that copy cannot overwrite whatever this
		// step sets on the DAC.
		CdtMapper.resolveCountUpd(dto, an1DACRichiestePecTest);

		return an1DACRichiestePecTest;
	}

	@Override
	public An1DACRichiestePecTest[] toDAC(An1DTORichiestaIniPec[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		An1DACRichiestePecTest[] an1DACRichiestePecTestTmp = new An1DACRichiestePecTest[dtos.length];

		int i = 0;
		for (An1DTORichiestaIniPec an1DTORichiestaIniPec : dtos) {
			an1DACRichiestePecTestTmp[i] = toDAC(an1DTORichiestaIniPec);
			i++;
		}
		return an1DACRichiestePecTestTmp;
	}

	@Override
	public List<An1DACRichiestePecTest> toDAC(List<An1DTORichiestaIniPec> dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<An1DACRichiestePecTest> list = new ArrayList<An1DACRichiestePecTest>(dtos.size());

		for (An1DTORichiestaIniPec an1DTORichiestaIniPec : dtos) {
			list.add(toDAC(an1DTORichiestaIniPec));
		}

		return list;
	}

	@Override
	public List<An1DACRichiestePecTest> toDACList(An1DTORichiestaIniPec[] dtos) throws WebException {
		if (dtos == null) {
			return null;
		}

		List<An1DACRichiestePecTest> list = new ArrayList<An1DACRichiestePecTest>(dtos.length);

		for (An1DTORichiestaIniPec an1DTORichiestaIniPec : dtos) {
			list.add(toDAC(an1DTORichiestaIniPec));
		}

		return list;
	}

	@Override
	public An1DACRichiestePecTest[] toDACArray(List<An1DTORichiestaIniPec> dtos) throws WebException {

		if (dtos == null) {
			return null;
		}

		An1DACRichiestePecTest[] an1DACRichiestePecTestTmp = new An1DACRichiestePecTest[dtos.size()];

		int i = 0;
		for (An1DTORichiestaIniPec an1DTORichiestaIniPec : dtos) {
			an1DACRichiestePecTestTmp[i] = toDAC(an1DTORichiestaIniPec);
			i++;
		}
		return an1DACRichiestePecTestTmp;
	}

	/**
	 * Performs the same copy as toDAC, but onto a dac supplied by the caller, which is changed in
	 * place and returned. A null dto returns null and leaves dac untouched. dac itself must be
	 * non-null.
	 */
	@Override
	public An1DACRichiestePecTest copyFieldsFromDtoToDac(An1DTORichiestaIniPec dto,
			An1DACRichiestePecTest dac) throws WebException {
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
		dac.setDtRichiesta(dto.getDtRichiesta());
		dac.setNomeDocumento(dto.getNomeDocumento());
		dac.setTpDocumento(dto.getTpDocumento());
		dac.setIdentRichiesta(dto.getIdentRichiesta());
		dac.setTpRichiesta(dto.getTpRichiesta());
		dac.setNote(dto.getNote());
		dac.setTpStato(dto.getTpStato());

		CdtMapper.resolveCountUpd(dto, dac);

		return dac;
	}

}
