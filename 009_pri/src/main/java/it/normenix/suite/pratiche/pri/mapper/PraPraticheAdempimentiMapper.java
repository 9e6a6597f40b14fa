/*
 * Declares the MapStruct mapper between PraDACPraticheAdempimenti and PraDTOPraticheAdempimenti,
 * using CdtMapper and MsgMessagesMapper; PraPraticheAdempimentiMapperImpl writes out every
 * conversion body.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheAdempimenti;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;

import org.mapstruct.Mapper;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraPraticheAdempimentiMapper implements DacDtoMapper<PraDACPraticheAdempimenti, PraDTOPraticheAdempimenti> {
	
	
}
