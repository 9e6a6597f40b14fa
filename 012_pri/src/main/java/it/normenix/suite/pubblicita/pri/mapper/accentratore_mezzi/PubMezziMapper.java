/*
 * Declares a MapStruct mapper between PubDACMezzi and PubDTOMezzi. Its conversion methods come
 * from DacDtoMapper, and nested values go through CdtMapper, PubContestiMapper and
 * MsgMessagesMapper. Two after-mapping hooks run once the field copy is done.
 */
package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezzi;
import it.normenix.suite.pubblicita.pri.mapper.PubContestiMapper;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = {CdtMapper.class, PubContestiMapper.class, MsgMessagesMapper.class})
public abstract class PubMezziMapper implements DacDtoMapper<PubDACMezzi, PubDTOMezzi> {

    @AfterMapping
    public void completeDACMapping(PubDTOMezzi dto, @MappingTarget PubDACMezzi dac) throws WebException {
        if (dac == null) {
            return;
        }
    }

    @AfterMapping
    public void completeDTOMapping(@MappingTarget PubDTOMezzi dto, PubDACMezzi dac) throws WebException {
        if (dto == null || dac == null) {
            return;
        }

        // Only when a posizione contabile is present is the intestatario replaced, using its
        // anagrafica through the static toCdtDTOStaticIdLite; otherwise the intestatario keeps
        // whatever the field copy gave it.
        if (dac.getPosizioneContabile() != null)
            dto.setIntestatario(CdtMapper.toCdtDTOStaticIdLite(dac.getPosizioneContabile().getAnagrafica()));
    }
}
