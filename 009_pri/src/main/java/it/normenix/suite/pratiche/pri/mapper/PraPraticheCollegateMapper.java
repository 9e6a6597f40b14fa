package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheCollegate;
import it.saga.pubblici.pratiche.PraDACPraticheCollegate;

import org.mapstruct.Mapper;

/**
 * Abstract mapper for dac PraDACPraticheCollegate
 */

@Mapper( uses = {
    CdtMapper.class,
    MsgMessagesMapper.class
} )
public abstract class PraPraticheCollegateMapper
        implements
        DacDtoMapper<PraDACPraticheCollegate, PraDTOPraticheCollegate>
{

}
