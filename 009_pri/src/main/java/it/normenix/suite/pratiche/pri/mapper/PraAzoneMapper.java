/*
 * Declares a MapStruct mapper between ApeDACAzone and PraDTOAzone, built on the shared CdtMapper
 * and MsgMessagesMapper helpers.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;

import org.mapstruct.Mapper;

@Mapper ( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class PraAzoneMapper implements DacDtoMapper<ApeDACAzone, PraDTOAzone> {

}
