/*
 * Declares a MapStruct mapper between An1DACRecapitiTrasco and An1DTORecapitiTrasco under the
 * DacDtoMapper contract. MapStruct generates the body, drawing on CdtMapper and MsgMessagesMapper
 * for matching conversions.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiTrasco;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiTrasco;

import org.mapstruct.Mapper;

@Mapper(
        uses = {
                CdtMapper.class,
                MsgMessagesMapper.class
        }
)
public abstract class An1RecapitiTrascoMapper implements DacDtoMapper<An1DACRecapitiTrasco, An1DTORecapitiTrasco> {
}
