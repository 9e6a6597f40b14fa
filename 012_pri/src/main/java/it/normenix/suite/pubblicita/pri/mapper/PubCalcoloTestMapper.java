/*
 * Declares the MapStruct mapper for the calculation header and its DTO, delegating item lists to
 * the items mapper. Its after-mapping hook runs once the generated conversion has filled the DTO.
 * It adds values the plain copy does not produce: the contribuente reference, item details,
 * display strings and linked document prefixes.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloTest;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloVoci;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, PubCalcoloVociMapper.class })
public abstract class PubCalcoloTestMapper implements DacDtoMapper<PubDACCalcoloTest, PubDTOCalcoloTest> {

	// Returns without change when either side is null. Otherwise it fills the extras from the DAC,
	// leaving a field as mapped whenever its source chain is missing.
	@AfterMapping
	public void completeDTOMapping(@MappingTarget PubDTOCalcoloTest dto, PubDACCalcoloTest dac) throws WebException {

		if (dto == null || dac == null) return;

		if (dac.getPosizioneContabile() != null && dac.getPosizioneContabile().getAnagrafica() != null) {
			CdtDTOPkLite contribuente = CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getPosizioneContabile().getAnagrafica());
			dto.setContribuente(contribuente);
		}

		// Item details are mapped through a PubCalcoloVociMapper instance fetched on each call.
		List<PubDTOCalcoloVoci> listaDettagli = Mappers.getMapper( PubCalcoloVociMapper.class ).toDTO(dac.getLstVoci());
		dto.setListaDettagli(listaDettagli);

		dto.setStato_str(dac.getStatoStr());
		dto.setTipo_str(dac.getTipoStr());
		dto.setCondizione_str(dac.getCondizioneStr());

		// provvAnno takes precedence over provvAnnoLiq. The second chain is read only when the
		// first has no provvTest, and when neither has one both grid fields keep their mapped
		// values.
		if (dac.getProvvAnno() != null && dac.getProvvAnno().getProvvTest() != null) {
			dto.setProvvTestGrid(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getProvvAnno().getProvvTest()));
			dto.setProvvTestGridAppPrefix(dac.getProvvAnno().getProvvTest().getAppPrefix());
		}
		else if (dac.getProvvAnnoLiq() != null && dac.getProvvAnnoLiq().getProvvTest() != null) {
			dto.setProvvTestGrid(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getProvvAnnoLiq().getProvvTest()));
			dto.setProvvTestGridAppPrefix(dac.getProvvAnnoLiq().getProvvTest().getAppPrefix());
		}
		if (dac.getDocumento() != null) {
			dto.setDocumentoAppPrefix(dac.getDocumento().getAppPrefix());
		}
	}

}
