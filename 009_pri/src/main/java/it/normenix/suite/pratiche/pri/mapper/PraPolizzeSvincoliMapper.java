/*
 * Declares the MapStruct mapper contract between PraDACPolizzeSvincoli and PraDTOPolizzeSvincoli,
 * using CdtMapper and MsgMessagesMapper for nested conversions.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPolizzeSvincoli;
import it.saga.pubblici.pratiche.PraDACPolizzeSvincoli;

import org.mapstruct.Mapper;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraPolizzeSvincoliMapper implements DacDtoMapper<PraDACPolizzeSvincoli, PraDTOPolizzeSvincoli> { }
