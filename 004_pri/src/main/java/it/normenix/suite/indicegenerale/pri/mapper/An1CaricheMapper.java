/*
 * Declares the Cariche mapping, and supplies the DTO's desTipoCarica value through
 * getDesTipoCarica.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOCariche;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class An1CaricheMapper implements DacDtoMapper<An1DACCariche, An1DTOCariche> {
    // the parameter name is referenced by the mapping expression
    @Override
    @Mappings({
      @org.mapstruct.Mapping(target="desTipoCarica", expression = "java(getDesTipoCarica(arg0))")
    })
    public abstract An1DTOCariche toDTO(An1DACCariche arg0) throws WebException;

    // Returns desTipo only when tipoCarica is present. E.g. a null tipoCarica with desTipo set
    // still gives null, and so does a null dac.
    public String getDesTipoCarica(An1DACCariche dac) {
        if(dac == null || dac.getTipoCarica() == null) {
            return null;
        }

        return dac.getDesTipo();
    }
}
