/*
 * Converts between An1DACDettagli and An1DTODettagliCustom with hand-written method bodies, field
 * by field. Both directions copy the messages, CRUD state, audit fields and the history and detail
 * fields. Only the user ids change shape: they become user-log DTOs in toDTO and are resolved back
 * to Long in toDAC. A null source gives null in both directions.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {CdtMapper.class,MsgMessagesMapper.class })
public class An1DettagliMapperCustom 
{
    // Obtained through Mappers.getMapper, which loads the implementation class named after the
    // given type with an Impl suffix.
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    
    public An1DTODettagliCustom toDTO(An1DACDettagli source) throws WebException
    {
        if (source == null) 
        {
            return null;
        }
        
        An1DTODettagliCustom dto = new An1DTODettagliCustom();
        // When resolveProxy returns an object for this source, that object is returned as is and
        // none of the copies below run. Only a null result leads to the field-by-field copy.
        An1DTODettagliCustom target = cdtMapper.resolveProxy(dto, source);
        if (target != null) 
        {
            return target;
        }        
        
        dto.setMessages(msgMessagesMapper.toMsgDTOContainer(source.getMessages()));
        dto.setCRUD(source.getCRUD());
        dto.setPkid(source.getPkid());
        dto.setDataIns(source.getDataIns());
        // User ids become CdtDTOUserLog objects here; cdtMapper.resolve turns them back into Long
        // ids in toDAC.
        dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(source.getIdUtenteIns()));
        dto.setDataUpd(source.getDataUpd());
        dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(source.getIdUtenteUpd()));
        dto.setCountUpd(source.getCountUpd());
        dto.setDataIniPrec(source.getDataIniPrec());
        dto.setMotivoVariazione(source.getMotivoVariazione());
        dto.setMotivoVariazionePrec(source.getMotivoVariazionePrec());
        dto.setDataFin(source.getDataFin());
        dto.setDataIni(source.getDataIni());
        dto.setPartitaIva(source.getPartitaIva());
        dto.setIdCodice(source.getIdCodice());
        dto.setIdPaese(source.getIdPaese());
        dto.setDataDecesso(source.getDataDecesso());
        dto.setCodContribuente(source.getCodContribuente());

        return dto;
    }

    // Builds a new An1DACDettagli on every call with no proxy check, so the result is always a
    // fresh object.
    public An1DACDettagli toDAC(An1DTODettagliCustom source) throws WebException
    {
        if (source == null) 
        {
            return null;
        }

        // Like toDTO, this copies the validity dates and the change reasons onto the new DAC.
        An1DACDettagli dac = new An1DACDettagli();
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(source.getMessages()));
        dac.setPkid(source.getPkid());
        dac.setCRUD(source.getCRUD());
        dac.setDataIns(source.getDataIns());
        dac.setDataUpd(source.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(source.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(source.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(source.getCountUpd());
        dac.setDataIniPrec(source.getDataIniPrec());
        dac.setMotivoVariazione(source.getMotivoVariazione());
        dac.setMotivoVariazionePrec(source.getMotivoVariazionePrec());
        dac.setDataFin(source.getDataFin());
        dac.setDataIni(source.getDataIni());
        dac.setPartitaIva(source.getPartitaIva());
        dac.setIdCodice(source.getIdCodice());
        dac.setIdPaese(source.getIdPaese());
        dac.setDataDecesso(source.getDataDecesso());
        dac.setCodContribuente(source.getCodContribuente());

        return dac;
    }
}
