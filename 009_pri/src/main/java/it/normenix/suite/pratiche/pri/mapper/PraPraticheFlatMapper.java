/*
 * Declares, for MapStruct, a mapper between Ap1DACPraticheFlat and PraDTOPraticheFlat with no
 * custom code, so every conversion comes from DacDtoMapper with help from CdtMapper and
 * MsgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;

import org.mapstruct.Mapper;

@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class, } )
public abstract class PraPraticheFlatMapper
		implements DacDtoMapper<Ap1DACPraticheFlat, PraDTOPraticheFlat> {

}
