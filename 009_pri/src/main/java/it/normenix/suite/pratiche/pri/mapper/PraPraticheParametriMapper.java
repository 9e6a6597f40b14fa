/*
 * Declares a MapStruct mapper between PraDACPraticheParametri and PraDTOPraticheParametri whose
 * conversions come from the DacDtoMapper contract, using CdtMapper and MsgMessagesMapper for
 * nested values.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheParametri;
import it.saga.pubblici.pratiche.PraDACPraticheParametri;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraPraticheParametriMapper implements DacDtoMapper<PraDACPraticheParametri, PraDTOPraticheParametri> {

}
