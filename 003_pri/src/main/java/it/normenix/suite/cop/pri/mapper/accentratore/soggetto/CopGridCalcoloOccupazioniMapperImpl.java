/*
 * Converts occupation calculation rows between OsaDACCalcoloTest and the grid DTO
 * CopDTOGridCalcoliOccupazioni. The collection overloads return null for null input. Otherwise
 * they preserve order and length and convert each element through toDTO or toDAC, so a null
 * element maps to a null entry. toDTO may return the object from cdtMapper.resolveProxy instead of
 * a filled DTO. toDAC always delegates to copyFieldsFromDtoToDac.
 */
package it.normenix.suite.cop.pri.mapper.accentratore.soggetto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.connector.accentratore.soggetto.CopAccentratoreSoggettoConnector;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOGridCalcoliOccupazioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.osap.OsaDACCalcoloTest;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/** Concrete mapper between OsaDACCalcoloTest and CopDTOGridCalcoliOccupazioni, in the form of the generated ones. */
public class CopGridCalcoloOccupazioniMapperImpl extends CopGridCalcoloOccupazioniMapper {

	/**
	 * Both helpers are fetched through MapStruct's Mappers factory when the mapper is constructed,
	 * and every method of this class shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null DAC in, null out. The fresh DTO goes through cdtMapper.resolveProxy first, and a
	 * non-null answer from that call is returned directly, skipping all field copies.
	 */
	@Override
	public CopDTOGridCalcoliOccupazioni toDTO(OsaDACCalcoloTest dac) throws WebException {
		if (dac == null) {
			return null;
		}
		CopDTOGridCalcoliOccupazioni dto = new CopDTOGridCalcoliOccupazioni();
		CopDTOGridCalcoliOccupazioni target = (CopDTOGridCalcoliOccupazioni) cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		// The icon of the kind of insertion is computed by the connector from the DAC and is never
		// written back to it. The flag itself is copied in both directions.
		dto.setIconaTipoInserimento(CopAccentratoreSoggettoConnector.getIconaFlgInsOsa(dac));
		dto.setFlgInserimento(dac.getFlgInserimento());
		// The DTO fields here carry prefixes (triPeriodo, osaUtenza, pagPosizioneContabile) that
		// differ from the other calculation grids, and they are turned into CdtDTOPkLite
		// references.
		dto.setTriPeriodo(CdtMapper.toCdtDTOPkLite(dac.getTriPeriodo()));
		dto.setOsaUtenza(CdtMapper.toCdtDTOPkLite(dac.getOsaUtenza()));
		// The DTO total importoTot is taken from the DAC's imponibile, not from an importo field,
		// and copyFieldsFromDtoToDac writes it back to imponibile.
		dto.setImportoTot(dac.getImponibile());
		dto.setStato(dac.getStato());
		dto.setTipo(dac.getTipo());
		dto.setCondizione(dac.getCondizione());
		dto.setPagPosizioneContabile(CdtMapper.toCdtDTOPkLite(dac.getPagPosizioneContabile()));
		// Runs after all setters, so it sees the fully populated DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * Positions in the result match positions in the input. For example, [row, null, row] becomes
	 * [dto, null, dto].
	 */
	@Override
	public CopDTOGridCalcoliOccupazioni[] toDTO(OsaDACCalcoloTest[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		CopDTOGridCalcoliOccupazioni[] result = new CopDTOGridCalcoliOccupazioni[dacArray.length];
		int i = 0;
		for (OsaDACCalcoloTest dac : dacArray) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	@Override
	public List<CopDTOGridCalcoliOccupazioni> toDTO(List<OsaDACCalcoloTest> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		List<CopDTOGridCalcoliOccupazioni> list = new ArrayList<>(dacList.size());
		for (OsaDACCalcoloTest dac : dacList) {
			list.add(toDTO(dac));
		}
		return list;
	}

	/**
	 * A non-null empty array gives an empty list, which callers must tell apart from the null
	 * returned for a null array.
	 */
	@Override
	public List<CopDTOGridCalcoliOccupazioni> toDTOList(OsaDACCalcoloTest[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}
		List<CopDTOGridCalcoliOccupazioni> list = new ArrayList<>(dacArray.length);
		for (OsaDACCalcoloTest dac : dacArray) {
			list.add(toDTO(dac));
		}
		return list;
	}

	@Override
	public CopDTOGridCalcoliOccupazioni[] toDTOArray(List<OsaDACCalcoloTest> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}
		CopDTOGridCalcoliOccupazioni[] result = new CopDTOGridCalcoliOccupazioni[dacList.size()];
		int i = 0;
		for (OsaDACCalcoloTest dac : dacList) {
			result[i++] = toDTO(dac);
		}
		return result;
	}

	/**
	 * Uses a new OsaDACCalcoloTest as the target of copyFieldsFromDtoToDac, so every DAC overload
	 * copies the same fields.
	 */
	@Override
	public OsaDACCalcoloTest toDAC(CopDTOGridCalcoliOccupazioni dto) throws WebException {
		if (dto == null) {
			return null;
		}
		return copyFieldsFromDtoToDac(dto, new OsaDACCalcoloTest());
	}

	/**
	 * Each element goes through toDAC, so each one gets its own new DAC.
	 */
	@Override
	public OsaDACCalcoloTest[] toDAC(CopDTOGridCalcoliOccupazioni[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		OsaDACCalcoloTest[] result = new OsaDACCalcoloTest[dtoArray.length];
		int i = 0;
		for (CopDTOGridCalcoliOccupazioni dto : dtoArray) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	@Override
	public List<OsaDACCalcoloTest> toDAC(List<CopDTOGridCalcoliOccupazioni> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		List<OsaDACCalcoloTest> list = new ArrayList<>(dtoList.size());
		for (CopDTOGridCalcoliOccupazioni dto : dtoList) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public List<OsaDACCalcoloTest> toDACList(CopDTOGridCalcoliOccupazioni[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}
		List<OsaDACCalcoloTest> list = new ArrayList<>(dtoArray.length);
		for (CopDTOGridCalcoliOccupazioni dto : dtoArray) {
			list.add(toDAC(dto));
		}
		return list;
	}

	@Override
	public OsaDACCalcoloTest[] toDACArray(List<CopDTOGridCalcoliOccupazioni> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}
		OsaDACCalcoloTest[] result = new OsaDACCalcoloTest[dtoList.size()];
		int i = 0;
		for (CopDTOGridCalcoliOccupazioni dto : dtoList) {
			result[i++] = toDAC(dto);
		}
		return result;
	}

	/**
	 * Mutates and returns the DAC passed in. When the DTO is null, it returns null and leaves that
	 * DAC as it was.
	 */
	@Override
	public OsaDACCalcoloTest copyFieldsFromDtoToDac(CopDTOGridCalcoliOccupazioni dto, OsaDACCalcoloTest dac) throws WebException {
		if (dto == null) {
			return null;
		}
		// The fake-proxy call happens before the DAC's fields are set.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setFlgInserimento(dto.getFlgInserimento());
		// cdtMapper.resolve rebuilds each reference from its CdtDTOPkLite, using the class passed
		// as its second argument.
		dac.setTriPeriodo(cdtMapper.resolve(dto.getTriPeriodo(), TriDACPeriodiCalcolo.class));
		dac.setOsaUtenza(cdtMapper.resolve(dto.getOsaUtenza(), OsaDACUtenze.class));
		dac.setImponibile(dto.getImportoTot());
		dac.setStato(dto.getStato());
		dac.setTipo(dto.getTipo());
		dac.setCondizione(dto.getCondizione());
		dac.setPagPosizioneContabile(cdtMapper.resolve(dto.getPagPosizioneContabile(), PagDACPosizioniContabili.class));
		return dac;
	}
}
