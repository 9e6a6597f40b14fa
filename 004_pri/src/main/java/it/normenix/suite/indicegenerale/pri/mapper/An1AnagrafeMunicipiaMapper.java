/*
 * Declares the MapStruct mapper from the Municipia Anagrafica record to An1DTOAnagrafeMunicipia,
 * with CdtMapper and MsgMessagesMapper available for shared conversions. The birth date arrives as
 * a string and is parsed to a Date through convertiData. After the field mapping, the address
 * string is built from the record's address data.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOAnagrafeMunicipia;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.municipia.Anagrafica;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.integration.municipia.An1IntegrationDriverMunicipia;

import java.util.Date;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

@Mapper ( uses = { CdtMapper.class, MsgMessagesMapper.class} )
public abstract class An1AnagrafeMunicipiaMapper implements DtoMapper<Anagrafica, An1DTOAnagrafeMunicipia> {

    protected Date convertiData(String data) {
        return CmnDateUtil.stringToDate(data);
    }

    @Override
    @Mapping( target = "dataNascita", expression = "java(convertiData(anagrafica.getDataNascita()))" )
    public abstract An1DTOAnagrafeMunicipia toDTO(Anagrafica anagrafica) throws WebException;

    @AfterMapping
    public void valorizzaDiAnpr(Anagrafica dac, @MappingTarget An1DTOAnagrafeMunicipia dto) {
        try {
            dto.setIndirizzo(An1IntegrationDriverMunicipia.indirizzoMunicipiaToString(dac.getDatiIndirizzo(), true));
        } catch (SagaException e) {
            throw new RuntimeException(e);
        }
    }
}
