/*
 * Declares the MapStruct mapper between ApeDACTabCam and ApeDTOTabCam. Its two after-mapping hooks
 * translate the tabsn flag, a string code in the DAC and a Boolean in the DTO, and the
 * implementing class calls them at the end of each single-object conversion.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class ApeTabCamMapper implements DacDtoMapper<ApeDACTabCam, ApeDTOTabCam> {

    /*
     *
     * TABSN
     *
     */

    @AfterMapping
    public void calledWithSourceAndTarget(ApeDACTabCam anySource, @MappingTarget ApeDTOTabCam target) throws WebException {
        // Only the string "1", ignoring case, maps to true. Null and every other value, "2"
        // included, map to false.
        if (anySource.getTabsn()!=null && anySource.getTabsn().equalsIgnoreCase("1")) {
            target.setTabsn(true);
        } else {
            target.setTabsn(false);
        }
    }

    @AfterMapping
    public void calledWithSourceAndTarget(ApeDTOTabCam anySource, @MappingTarget ApeDACTabCam  target) throws WebException {
        // True becomes "1", while false and null both become "2", so the DAC never receives a null
        // flag from this hook.
        if (anySource.getTabsn()!=null && anySource.getTabsn()) {
            target.setTabsn("1");
        } else {
            target.setTabsn("2");
        }
    }

}
