package it.normenix.suite.servizidemografici.pri.mapper.lib;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.anagrafe.lib.dto.lib.UtrDTOUtentiruoli;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import org.mapstruct.Mapper;

/**
 * A user of the suite. Messages and common data types are mapped by the mappers listed in uses.
 */
@Mapper( uses = { CdtMapper.class, MsgMessagesMapper.class } )
public abstract class UtrUtentiruoliMapper implements DacDtoMapper<UtrDACUtentiruoli, UtrDTOUtentiruoli> {

}
