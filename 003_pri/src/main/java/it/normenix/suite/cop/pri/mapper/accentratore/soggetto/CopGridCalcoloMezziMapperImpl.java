/*
 * Converts advertising-medium calculation rows between PubDACCalcoloTest and the grid DTO
 * CopDTOGridCalcoliMezzi. Each array or list overload returns null for null input, keeps the input
 * order and delegates every element to the single-row method, so null elements stay null in place.
 * DTOs are built field by field unless cdtMapper.resolveProxy supplies a ready object. DACs are
 * always produced by copyFieldsFromDtoToDac.
 */
package it.normenix.suite.cop.pri.mapper.accentratore.soggetto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.accentratore.soggetto.CopAccentratoreSoggettoConnector;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliMezzi;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between PubDACCalcoloTest and CopDTOGridCalcoliMezzi, in the form of the generated ones. */
public class CopGridCalcoloMezziMapperImpl extends CopGridCalcoloMezziMapper {

	/**
	 * Obtained once per mapper instance through MapStruct's Mappers factory and used by every
	 * conversion below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. If cdtMapper.resolveProxy returns a non-null object for the fresh
	 * DTO, that object is the result and the field copies are skipped.
	 */
	@Override
	public CopDTOGridCalcoliMezzi toDTO(PubDACCalcoloTest dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOGridCalcoliMezzi dto = new CopDTOGridCalcoliMezzi();
		CopDTOGridCalcoliMezzi target = (CopDTOGridCalcoliMezzi) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		// Only the DTO carries the icon, which the connector derives from the DAC. It has no
		// counterpart in copyFieldsFromDtoToDac.
		dto.setIconaTipoInserimento(CopAccentratoreSoggettoConnector.getIconaFlgInsPub(dac));
		dto.setFlgInserimento(dac.getFlgInserimento());
		// Period, medium and accounting position become CdtDTOPkLite references here, and the
		// reverse copy turns them back into TriDACPeriodiCalcolo, PubDACMezzi and
		// PagDACPosizioniContabili.
		dto.setPeriodo(CdtMapper.toCdtDTOPkLite(dac.getPeriodo()));
		dto.setMezzo(CdtMapper.toCdtDTOPkLite(dac.getMezzo()));
		// importo on the DAC corresponds to importoTotale on the DTO, and copyFieldsFromDtoToDac
		// maps it back under the DAC name.
		dto.setImportoTotale(dac.getImporto());
		dto.setStato(dac.getStato());
		dto.setTipo(dac.getTipo());
		dto.setCondizione(dac.getCondizione());
		dto.setPosizioneContabile(CdtMapper.toCdtDTOPkLite(dac.getPosizioneContabile()));
		// Called after all setters, so it acts on the completed DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * The index i follows the input order. An input of two rows with the first one null gives a
	 * two-slot array whose first slot is null.
	 */
	@Override
	public CopDTOGridCalcoliMezzi[] toDTO(PubDACCalcoloTest[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOGridCalcoliMezzi[] result = new CopDTOGridCalcoliMezzi[dacArray.length];
		int i = 0;
		for (PubDACCalcoloTest dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOGridCalcoliMezzi> toDTO(List<PubDACCalcoloTest> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOGridCalcoliMezzi> list = new ArrayList<>(dacList.size());
		for (PubDACCalcoloTest dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	/**
	 * An empty array gives an empty list. Only a null array gives null.
	 */
	@Override
	public List<CopDTOGridCalcoliMezzi> toDTOList(PubDACCalcoloTest[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOGridCalcoliMezzi> list = new ArrayList<>(dacArray.length);
		for (PubDACCalcoloTest dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOGridCalcoliMezzi[] toDTOArray(List<PubDACCalcoloTest> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOGridCalcoliMezzi[] result = new CopDTOGridCalcoliMezzi[dacList.size()];
		int i = 0;
		for (PubDACCalcoloTest dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	/**
	 * Builds a new PubDACCalcoloTest and lets copyFieldsFromDtoToDac fill it, so the field list
	 * lives in one place for all DAC conversions.
	 */
	@Override
	public PubDACCalcoloTest toDAC(CopDTOGridCalcoliMezzi dto) throws WebException {
		if (dto == null) {
			return null;
		}
		return copyFieldsFromDtoToDac(dto, new PubDACCalcoloTest());
	}

	/**
	 * Every DAC-side overload goes through toDAC for each element, which gives each element its
	 * own new PubDACCalcoloTest.
	 */
	@Override
	public PubDACCalcoloTest[] toDAC(CopDTOGridCalcoliMezzi[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		PubDACCalcoloTest[] result = new PubDACCalcoloTest[dtoArray.length];
		int i = 0;
		for (CopDTOGridCalcoliMezzi dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<PubDACCalcoloTest> toDAC(List<CopDTOGridCalcoliMezzi> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<PubDACCalcoloTest> list = new ArrayList<>(dtoList.size());
		for (CopDTOGridCalcoliMezzi dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<PubDACCalcoloTest> toDACList(CopDTOGridCalcoliMezzi[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<PubDACCalcoloTest> list = new ArrayList<>(dtoArray.length);
		for (CopDTOGridCalcoliMezzi dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public PubDACCalcoloTest[] toDACArray(List<CopDTOGridCalcoliMezzi> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		PubDACCalcoloTest[] result = new PubDACCalcoloTest[dtoList.size()];
		int i = 0;
		for (CopDTOGridCalcoliMezzi dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	/**
	 * Writes into the DAC it is given and returns it. A null DTO returns null without touching
	 * that DAC.
	 */
	@Override
	public PubDACCalcoloTest copyFieldsFromDtoToDac(CopDTOGridCalcoliMezzi dto, PubDACCalcoloTest dac) throws WebException {
		if (dto == null) {
			return null;
		}
		// The fake-proxy step runs on the DAC before the field setters below.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setFlgInserimento(dto.getFlgInserimento());
		// cdtMapper.resolve receives each CdtDTOPkLite together with the DAC class it has to
		// produce.
		dac.setPeriodo(cdtMapper.resolve(dto.getPeriodo(), TriDACPeriodiCalcolo.class));
		dac.setMezzo(cdtMapper.resolve(dto.getMezzo(), PubDACMezzi.class));
		dac.setImporto(dto.getImportoTotale());
		dac.setStato(dto.getStato());
		dac.setTipo(dto.getTipo());
		dac.setCondizione(dto.getCondizione());
		dac.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
		return dac;
	}
}
