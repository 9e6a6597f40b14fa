/*
 * Declares a MapStruct mapper between An1DACTrasco and An1DTOTrasco with no methods of its own.
 * Its conversions are those declared by DacDtoMapper, and they rely on CdtMapper,
 * MsgMessagesMapper and An1AppTrascoMapper.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTrasco;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACTrasco;

import org.mapstruct.Mapper;

@Mapper(uses = {
		CdtMapper.class,
		MsgMessagesMapper.class,
		An1AppTrascoMapper.class
})
public abstract class An1TrascoMapper implements DacDtoMapper<An1DACTrasco, An1DTOTrasco> {

}
