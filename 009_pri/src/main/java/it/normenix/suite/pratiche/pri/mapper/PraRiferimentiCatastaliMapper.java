/*
 * Declares the MapStruct mapping between cadastral reference records and their transfer objects,
 * leaving the generated implementation to use CdtMapper and MsgMessagesMapper for the shared
 * fields. Two after-mapping hooks translate the flgRifdef flag, which is a string on the DAC side
 * and a Boolean on the DTO side.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTORiferimentiCatastali;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(
    uses = {
            CdtMapper.class,
            MsgMessagesMapper.class
    }
)
public abstract class PraRiferimentiCatastaliMapper implements DacDtoMapper<PraDACRiferimentiCatastali, PraDTORiferimentiCatastali> {

    // <editor-fold defaultstate="collapsed" desc="calledWithSourceAndTarget()">

    @AfterMapping
    public void calledWithSourceAndTarget(
            PraDACRiferimentiCatastali anySource,
            @MappingTarget PraDTORiferimentiCatastali target) throws WebException {
        // Only "1" counts as true, ignoring case; null, "2", "" or any other text give false.
        if (anySource.getFlgRifdef() != null && anySource.getFlgRifdef().equalsIgnoreCase("1")) {
            target.setFlgRifdef(true);
        }
        else {
            target.setFlgRifdef(false);
        }
    }

    @AfterMapping
    public void calledWithSourceAndTarget(
            PraDTORiferimentiCatastali anySource,
            @MappingTarget PraDACRiferimentiCatastali target) throws WebException {
        // A null or false flag is written as "2", so a DTO with a null flag becomes "2" and reads
        // back as false.
        if (anySource.getFlgRifdef() != null && anySource.getFlgRifdef()) {
            target.setFlgRifdef("1");
        }
        else {
            target.setFlgRifdef("2");
        }
    }

    // </editor-fold>

}
