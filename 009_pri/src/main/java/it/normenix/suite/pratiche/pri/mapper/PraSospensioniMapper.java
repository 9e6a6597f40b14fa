/*
 * MapStruct mapper declaration between PraDACSospensioni and PraDTOSospensioni through
 * DacDtoMapper, with CdtMapper and MsgMessagesMapper made available to the implementation
 * MapStruct builds.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.saga.pubblici.pratiche.PraDACSospensioni;

import org.mapstruct.Mapper;

@Mapper( uses = {
    CdtMapper.class,
    MsgMessagesMapper.class
})
public abstract class PraSospensioniMapper implements DacDtoMapper<PraDACSospensioni, PraDTOSospensioni> {

}
