/*
 * Declares the mapper between AutDACGlobalParams and GpxDTOGlobalParams under the DacDtoMapper
 * contract, listing CdtMapper and MsgMessagesMapper for nested conversions.
 * GpxGlobalParamsMapperImpl supplies the method bodies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGlobalParams;
import it.saga.library.authentication.AutDACGlobalParams;

import org.mapstruct.Mapper;

@Mapper(uses = {
        CdtMapper.class,
        MsgMessagesMapper.class
})
public abstract class GpxGlobalParamsMapper implements DacDtoMapper<AutDACGlobalParams, GpxDTOGlobalParams> {

}
