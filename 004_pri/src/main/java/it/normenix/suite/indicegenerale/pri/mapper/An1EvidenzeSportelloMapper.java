/*
 * Declares a MapStruct mapper between An1DACEvidenzeSportello and An1DTOEvidenzeSportello with no
 * methods of its own. Its DacDtoMapper conversions can use CdtMapper and MsgMessagesMapper for
 * shared field types.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEvidenzeSportello;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.evidenzeSportello.An1DACEvidenzeSportello;

import org.mapstruct.Mapper;

@Mapper( uses = {CdtMapper.class, MsgMessagesMapper.class} )
public abstract class An1EvidenzeSportelloMapper 
	implements DacDtoMapper<An1DACEvidenzeSportello, An1DTOEvidenzeSportello>
{
}
