/*
 * Declares a MapStruct mapper from PraDACPraticheVolture to PraDTOPraticheVolture whose
 * implementation is generated, with CdtMapper and MsgMessagesMapper available for the conversions
 * it uses. Only toDTO is customized: its informazioni field is filled from the source's toString
 * through getInformazioni.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheVolture;
import it.saga.pubblici.pratiche.PraDACPraticheVolture;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraPraticheVoltureMapper implements DacDtoMapper<PraDACPraticheVolture,PraDTOPraticheVolture> {
    protected String getInformazioni(PraDACPraticheVolture dacPraticheVolture) {
        return dacPraticheVolture.toString();
    }

    @Override
    @Mappings({
            @Mapping(target="informazioni", expression="java( getInformazioni(dacPraticheVolture) )")
    })
    public abstract PraDTOPraticheVolture toDTO(PraDACPraticheVolture dacPraticheVolture) throws WebException;
}
