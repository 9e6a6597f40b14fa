/*
 * Declares the MapStruct mapper that turns deposit records from their backend DAC form into client
 * DTOs and back, with CdtMapper and MsgMessagesMapper handling references and messages;
 * MesDepositiMapperImpl does the field-by-field work. A static helper builds the backend
 * parameters for withdrawing several deposits in one go.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTODepositi;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODatiRitiroDepositiMassivoParams;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACDepositi;
import it.saga.pubblici.messiComunali.customObjects.MesDatiRitiroDepositiMassivoParams;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/** Deposits between the backend and the client, and the parameters of a withdrawal of many deposits. */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class MesDepositiMapper implements DacDtoMapper<MesDACDepositi, MesDTODepositi> {

    /** The withdrawal's data as the backend takes them; the person who withdraws is referenced by its pkid. */
    public static MesDatiRitiroDepositiMassivoParams ritiroMassivoDtoToParams(MesDTODatiRitiroDepositiMassivoParams dto) throws WebException {
        MesDatiRitiroDepositiMassivoParams params = new MesDatiRitiroDepositiMassivoParams();
        // The request is read without a null check, so dto must not be null.
        params.setIdDepositi(dto.getIdDepositi());
        // Being static, the method has no mapper fields to use, so it fetches CdtMapper from the
        // MapStruct factory on each call. Only the withdrawer is resolved to An1DACAnagrafeUnica;
        // every other value is copied unchanged.
        params.setRitirante(Mappers.getMapper(CdtMapper.class).resolve(dto.getRitirante(), An1DACAnagrafeUnica.class));
        params.setNominativoRitirante(dto.getNominativoRitirante());
        params.setDataRitiro(dto.getDataRitiro());
        params.setTipoDocumentoIdentita(dto.getTipoDocumentoIdentita());
        params.setNumeroDocumentoIdentita(dto.getNumeroDocumentoIdentita());
        params.setParentelaRitirante(dto.getParentelaRitirante());
        return params;
    }
}
