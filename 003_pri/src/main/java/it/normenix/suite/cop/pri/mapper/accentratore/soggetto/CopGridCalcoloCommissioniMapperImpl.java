/*
 * Converts commission calculation rows between PafDACCalcoloTest and the grid DTO
 * CopDTOGridCalcoliCommissioni, in both directions. Every collection overload returns null for a
 * null input. Otherwise it walks the input in order and hands each element to the single-row toDTO
 * or toDAC. The DTO-to-DAC direction always ends in copyFieldsFromDtoToDac. The reverse direction
 * fills a fresh DTO unless the proxy check supplies one.
 */
package it.normenix.suite.cop.pri.mapper.accentratore.soggetto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.accentratore.soggetto.CopAccentratoreSoggettoConnector;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliCommissioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pubblicheAffissioni.PafDACCalcoloTest;
import it.saga.pubblici.pubblicheAffissioni.PafDACCommissioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between PafDACCalcoloTest and CopDTOGridCalcoliCommissioni, in the form of the generated ones. */
public class CopGridCalcoloCommissioniMapperImpl extends CopGridCalcoloCommissioniMapper {

	/**
	 * Both helpers come from MapStruct's Mappers factory, not from injection, so each instance of
	 * this class holds its own pair. cdtMapper handles the proxy checks and reference resolution,
	 * and msgMessagesMapper converts the message containers both ways.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for a null DAC. A fresh DTO is first offered to cdtMapper.resolveProxy, and
	 * when that call yields a non-null object it is returned as is, so none of the field copies
	 * below run.
	 */
	@Override
	public CopDTOGridCalcoliCommissioni toDTO(PafDACCalcoloTest dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOGridCalcoliCommissioni dto = new CopDTOGridCalcoliCommissioni();
		CopDTOGridCalcoliCommissioni target = (CopDTOGridCalcoliCommissioni) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		// The connector computes the icon from the whole DAC, and it exists only on the DTO side:
		// copyFieldsFromDtoToDac never writes it back, while flgInserimento travels both ways.
		dto.setIconaTipoInserimento(CopAccentratoreSoggettoConnector.getIconaFlgInsPaf(dac));
		dto.setFlgInserimento(dac.getFlgInserimento());
		// References are reduced to CdtDTOPkLite by the static CdtMapper method, and
		// copyFieldsFromDtoToDac rebuilds them through cdtMapper.resolve with the target DAC
		// class.
		dto.setCommissione(CdtMapper.toCdtDTOPkLite(dac.getCommissione()));
		// The DAC's importo lands in the DTO field importoTotale, and the reverse copy maps it
		// back to importo, so renaming either side means editing both methods.
		dto.setImportoTotale(dac.getImporto());
		dto.setStato(dac.getStato());
		dto.setTipo(dac.getTipo());
		dto.setCondizione(dac.getCondizione());
		dto.setPosizioneContabile(CdtMapper.toCdtDTOPkLite(dac.getPosizioneContabile()));
		// Runs last, after every DTO field has been set, so it works on the filled row.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * Array results are sized to the input and filled by position. For example, three rows with a
	 * null in the middle give three slots with null in the middle, because toDTO returns null for
	 * that row.
	 */
	@Override
	public CopDTOGridCalcoliCommissioni[] toDTO(PafDACCalcoloTest[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOGridCalcoliCommissioni[] result = new CopDTOGridCalcoliCommissioni[dacArray.length];
		int i = 0;
		for (PafDACCalcoloTest dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOGridCalcoliCommissioni> toDTO(List<PafDACCalcoloTest> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOGridCalcoliCommissioni> list = new ArrayList<>(dacList.size());
		for (PafDACCalcoloTest dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	/**
	 * Same per-row conversion as the other overloads with a different container. An empty input
	 * gives an empty result, not null.
	 */
	@Override
	public List<CopDTOGridCalcoliCommissioni> toDTOList(PafDACCalcoloTest[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOGridCalcoliCommissioni> list = new ArrayList<>(dacArray.length);
		for (PafDACCalcoloTest dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOGridCalcoliCommissioni[] toDTOArray(List<PafDACCalcoloTest> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOGridCalcoliCommissioni[] result = new CopDTOGridCalcoliCommissioni[dacList.size()];
		int i = 0;
		for (PafDACCalcoloTest dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	/**
	 * Each DTO gets a new PafDACCalcoloTest filled by copyFieldsFromDtoToDac, so the single-row
	 * and collection DAC conversions share one field list.
	 */
	@Override
	public PafDACCalcoloTest toDAC(CopDTOGridCalcoliCommissioni dto) throws WebException {
		if (dto == null) {
			return null;
		}
		return copyFieldsFromDtoToDac(dto, new PafDACCalcoloTest());
	}

	@Override
	public PafDACCalcoloTest[] toDAC(CopDTOGridCalcoliCommissioni[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		PafDACCalcoloTest[] result = new PafDACCalcoloTest[dtoArray.length];
		int i = 0;
		for (CopDTOGridCalcoliCommissioni dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<PafDACCalcoloTest> toDAC(List<CopDTOGridCalcoliCommissioni> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PafDACCalcoloTest> list = new ArrayList<>(dtoList.size());
		for (CopDTOGridCalcoliCommissioni dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<PafDACCalcoloTest> toDACList(CopDTOGridCalcoliCommissioni[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<PafDACCalcoloTest> list = new ArrayList<>(dtoArray.length);
		for (CopDTOGridCalcoliCommissioni dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public PafDACCalcoloTest[] toDACArray(List<CopDTOGridCalcoliCommissioni> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		PafDACCalcoloTest[] result = new PafDACCalcoloTest[dtoList.size()];
		int i = 0;
		for (CopDTOGridCalcoliCommissioni dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	/**
	 * Fills the given DAC in place and returns it. For a null DTO it returns null and leaves the
	 * given DAC untouched, so callers should use the returned value.
	 */
	@Override
	public PafDACCalcoloTest copyFieldsFromDtoToDac(CopDTOGridCalcoliCommissioni dto, PafDACCalcoloTest dac) throws WebException {
		if (dto == null) {
			return null;
		}
		// cdtMapper.resolveFakeProxy sees the DAC before any of the fields below are set on it.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setFlgInserimento(dto.getFlgInserimento());
		// The commission and the accounting position come back from their CdtDTOPkLite form
		// through cdtMapper.resolve, which is given the DAC class to build.
		dac.setCommissione(cdtMapper.resolve(dto.getCommissione(), PafDACCommissioni.class));
		dac.setImporto(dto.getImportoTotale());
		dac.setStato(dto.getStato());
		dac.setTipo(dto.getTipo());
		dac.setCondizione(dto.getCondizione());
		dac.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
		return dac;
	}
}
