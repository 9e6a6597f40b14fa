/*
 * Declares a MapStruct mapper between ApeDACUltlav and ApeDTOUltlav that uses CdtMapper and
 * MsgMessagesMapper. Two after-mapping hooks translate the string flag ulparz to and from the
 * boolean ulparzBool.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOUltlav;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACUltlav;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class ApeUltlavMapper implements DacDtoMapper<ApeDACUltlav, ApeDTOUltlav> {

    /* BEGIN CUSTOM CODE */

    @AfterMapping
    public void calledWithSourceAndTarget (ApeDACUltlav anySource, @MappingTarget ApeDTOUltlav target )throws WebException{
        // A null flag leaves ulparzBool unset; "1" gives true, and any other string, such as "0",
        // gives false.
        if(anySource.getUlparz() != null){
            target.setUlparzBool(anySource.getUlparz().equals("1"));
        }
    }

    @AfterMapping
    public void calledWithSourceAndTarget(ApeDTOUltlav anySource, @MappingTarget ApeDACUltlav target )throws WebException{

        // false becomes "2", so an incoming "0" maps back as "2"; a null ulparzBool leaves ulparz
        // unchanged.
        if(anySource.getUlparzBool()!=null){
            target.setUlparz(anySource.getUlparzBool() ? "1" : "2");
        }

    }

    /* END CUSTOM CODE */
}
