/*
 * Declares the MapStruct contract for converting PubDACContesti to PubDTOContesti and back.
 * MapStruct generates the field mapping and delegates to the mappers listed in uses. The two
 * AfterMapping hooks run once the generated code has filled the target; each returns at once when
 * an argument is null and otherwise changes nothing.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOContesti;
import it.saga.pubblici.pubblicita.PubDACContesti;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

/**
 * Nested types are converted by the generated implementation through CdtMapper,
 * PubDettSuperficiMapper and MsgMessagesMapper.
 */
@Mapper(uses = {CdtMapper.class, PubDettSuperficiMapper.class, MsgMessagesMapper.class})
public abstract class PubContestiMapper implements DacDtoMapper<PubDACContesti, PubDTOContesti> {
    
    @AfterMapping
    public void completeDACMapping(PubDTOContesti dto, @MappingTarget PubDACContesti dac) throws WebException {
        if (dac == null) {
            return;
        }
    }
    
    @AfterMapping
    public void completeDTOMapping(@MappingTarget PubDTOContesti dto, PubDACContesti dac) throws WebException {
        if (dto == null || dac == null) {
            return;
        }
    }
}
