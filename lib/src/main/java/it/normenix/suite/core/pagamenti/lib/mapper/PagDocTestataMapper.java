package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.saga.pubblici.pagamenti.PagDACDocTestata;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

/** Heads of accounting documents between the backend and the client. */
@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PagDocTestataMapper implements DacDtoMapper<PagDACDocTestata, PagDTODocTestata> {

    /** The year, number and date of association of the unpaid instalments are shown, never written back. */
    @Override
    @Mapping(target = "anno", ignore = true)
    @Mapping(target = "numDoc", ignore = true)
    @Mapping(target = "dataAssociazioneInsoluti", ignore = true)
    public abstract PagDACDocTestata copyFieldsFromDtoToDac(PagDTODocTestata dto, @MappingTarget PagDACDocTestata dac) throws WebException;
}
