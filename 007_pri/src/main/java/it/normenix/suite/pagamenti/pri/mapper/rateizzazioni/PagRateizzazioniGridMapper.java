/*
 * Declares the MapStruct mapper between PagDACRateizzazioni and the grid DTO, pulling in CdtMapper
 * and MsgMessagesMapper as helpers; its conversions are written in PagRateizzazioniGridMapperImpl.
 */
package it.normenix.suite.pagamenti.pri.mapper.rateizzazioni;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniGrid;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PagRateizzazioniGridMapper implements DacDtoMapper<PagDACRateizzazioni, PagDTORateizzazioniGrid>{
}
