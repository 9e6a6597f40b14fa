/*
 * Declares the MapStruct mapper for ApeDACTabratAgg and ApeDTOTabratAgg and adds two after-mapping
 * hooks that convert the intleg flag between a string code on the DAC and a boolean on the DTO.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class ApeTabratAggMapper implements DacDtoMapper<ApeDACTabratAgg, ApeDTOTabratAgg> {

    // Runs after the DAC-to-DTO copy and overwrites intleg: only "1", in any letter case, gives
    // true; null or any other string gives false.
    @AfterMapping
    public void calledWithSourceAndTarget(ApeDACTabratAgg anySource, @MappingTarget ApeDTOTabratAgg target) throws WebException {

        if (anySource.getIntleg() != null && anySource.getIntleg().equalsIgnoreCase( "1" ) ) {
            target.setIntleg(true);
        }
        else {
            target.setIntleg(false);
        }

    }

    // Reverse hook: true gives "1", while false and null both give "2", so a DAC value of "3"
    // comes back as "2" after a round trip.
    @AfterMapping
    public void calledWithSourceAndTarget(ApeDTOTabratAgg anySource, @MappingTarget ApeDACTabratAgg target) throws WebException {

        if (anySource.getIntleg() != null && anySource.getIntleg() ) {
            target.setIntleg("1");
        }
        else {
            target.setIntleg("2");
        }

    }
}
