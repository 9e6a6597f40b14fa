package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;

import org.mapstruct.InheritInverseConfiguration;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * MapStruct contract pairing PagDACImportPagamenti with PagDTOImportPagamenti, using CdtMapper and
 * MsgMessagesMapper for nested conversions; the payer's name and tax code stand in the DAC as
 * nominativo and CFDebitore.
 */
@Mapper(
    uses = {CdtMapper.class, MsgMessagesMapper.class}
)
public abstract class PagImportPagamentiMapper implements DacDtoMapper<PagDACImportPagamenti, PagDTOImportPagamenti> {

    @Override
    @Mapping(source = "nominativo", target = "desDebitore")
    @Mapping(source = "CFDebitore", target = "cfDebitore")
    public abstract PagDTOImportPagamenti toDTO(PagDACImportPagamenti dac) throws WebException;

    @Override
    @InheritInverseConfiguration
    public abstract PagDACImportPagamenti toDAC(PagDTOImportPagamenti dto) throws WebException;
}
