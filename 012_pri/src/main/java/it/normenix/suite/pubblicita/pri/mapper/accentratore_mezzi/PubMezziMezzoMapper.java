/*
 * Declares the mapper between PubDACMezzi and PubDTOMezziMezzo. PubMezziMezzoMapperImpl does the
 * conversions and calls the hook below at the end of each single-item toDTO, after the plain field
 * copy. The hook derives two values that are not copied directly: the intestatario, taken from the
 * anagrafica of the posizione contabile, and a categoria, taken from one of two contexts.
 */
package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziMezzo;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PubMezziMezzoMapper implements DacDtoMapper<PubDACMezzi, PubDTOMezziMezzo> {

    // Replaces the intestatario copied from dac.getIntestatario() only when the posizione
    // contabile exists and its anagrafica passes CdtUtils.isInitializedAndNotNull; in every other
    // case the directly copied value stays.
    @AfterMapping
    public void completeDTOMapping(@MappingTarget PubDTOMezziMezzo dto, PubDACMezzi dac) throws WebException {
        if (dto == null || dac == null) {
            return;
        }

        // -------------- INTESTATARIO PRINCIPALE DEL MEZZO --------------------
        // la ref al DAC potrebbe essere null (esempio: mezzo tmp non valida)
        if (dac.getPosizioneContabile() != null)
            if (CdtUtils.isInitializedAndNotNull(dac.getPosizioneContabile().getAnagrafica()))
                dto.setIntestatario(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getPosizioneContabile().getAnagrafica()));
        // -------------------------------------------------------------------

        // ------------------- CATEGORIA DEFAULT DEL MEZZO -------------------
        if (dac.getContestoUff() != null && dac.getContestoUff().getCategoria()!=null) {
            // The office context wins. When both contexts carry a categoria, the one from
            // contestoUff is used, and contestoAccProvv is read only when contestoUff or its
            // categoria is null. When neither context has one, categoria is left untouched.
            dto.setCategoria(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getContestoUff().getCategoria()));
        } else if(dac.getContestoAccProvv() != null && dac.getContestoAccProvv().getCategoria()!=null){
            dto.setCategoria(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getContestoAccProvv().getCategoria()));
        }
        // -------------------------------------------------------------------
    }
}
