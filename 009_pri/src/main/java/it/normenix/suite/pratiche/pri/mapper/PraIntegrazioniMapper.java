/*
 * Declares the MapStruct mapper between PraDACIntegrazioni and PraDTOIntegrazioni; MapStruct's
 * generated code calls the hooks below around its field mapping. One hook sets ignoraToString on
 * the DAC before DTO-to-DAC mapping. The others convert tipric between the DAC's text form and the
 * DTO's long form.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;

import org.mapstruct.AfterMapping;
import org.mapstruct.BeforeMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {it.normenix.suite.cdt.lib.mapper.CdtMapper.class, it.normenix.suite.messages.lib.mapper.MsgMessagesMapper.class})
public abstract class PraIntegrazioniMapper implements it.normenix.suite.cdt.lib.mapper.DacDtoMapper<PraDACIntegrazioni, PraDTOIntegrazioni> {

    private final it.normenix.suite.cdt.lib.mapper.CdtMapper cdtMapper = Mappers.getMapper( it.normenix.suite.cdt.lib.mapper.CdtMapper.class );
    private final it.normenix.suite.messages.lib.mapper.MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( it.normenix.suite.messages.lib.mapper.MsgMessagesMapper.class );

    @BeforeMapping
    public void calledBeforeWithSourceAndTarget(PraDTOIntegrazioni anySource, @MappingTarget PraDACIntegrazioni target) throws WebException {
        // Runs before MapStruct copies any field, so the flag is already set while the DAC is
        // being filled.
        target.setIgnoraToString(true);
    }

    @AfterMapping
    public void calledWithSourceAndTarget(PraDACIntegrazioni anySource, @MappingTarget PraDTOIntegrazioni target) throws WebException {
        // Parses the text form, so "42" becomes 42L. A null tipric leaves the target untouched
        // here, and non-numeric text makes parseLong throw NumberFormatException.
        if(anySource.getTipric() != null) target.setTipric(Long.parseLong(anySource.getTipric()));
    }

    @AfterMapping
    public void calledWithSourceAndTarget(PraDTOIntegrazioni anySource, @MappingTarget PraDACIntegrazioni target) throws WebException{
        // The inverse of the hook above: 42L becomes "42".
        if(anySource.getTipric() != null) target.setTipric(String.valueOf(anySource.getTipric()));
    }
}
