/*
 * Converts between An1DACRecapiti and An1DTORecapitiCustom with hand-written method bodies in both
 * directions. Each direction copies the messages, CRUD state, audit fields, hcod, validity dates,
 * e-mail and flags one by one. The access reference changes shape: toDTO reduces it to a
 * CdtDTOPkLite, and toDAC resolves it back into a TerDACAccessi through cdtMapper. A null source
 * gives null either way.
 */
package it.normenix.suite.indicegenerale.pri.custom.An1AnagrafeUnicaCustom;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {CdtMapper.class,MsgMessagesMapper.class})
public class An1RecapitiMapperCustom
{
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    
    public An1DTORecapitiCustom toDTO(An1DACRecapiti source) throws WebException
    {
        if (source == null) 
        {
            return null;
        }
        
        An1DTORecapitiCustom dto = new An1DTORecapitiCustom();
        // A non-null result from resolveProxy is returned unchanged and skips every copy below, so
        // only objects built here receive the fields set after this point.
        An1DTORecapitiCustom target = cdtMapper.resolveProxy(dto, source);
        if (target != null) 
        {
            return target;
        }        
        
        dto.setMessages(msgMessagesMapper.toMsgDTOContainer(source.getMessages()));
        dto.setCRUD(source.getCRUD());
        dto.setPkid(source.getPkid());
        dto.setDataIns(source.getDataIns());
        dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(source.getIdUtenteIns()));
        dto.setDataUpd(source.getDataUpd());
        dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(source.getIdUtenteUpd()));
        dto.setCountUpd(source.getCountUpd());

        dto.setHcod(source.getHcod());
        dto.setDataIni(source.getDataIni());
        dto.setDataIniPrec(source.getDataIniPrec());
        dto.setDataFin(source.getDataFin());
        // This static call on CdtMapper keeps only the key reference of the access record, unlike
        // the instance call toDAC uses.
        dto.setAccesso(CdtMapper.toCdtDTOPkLite(source.getAccesso()));
        dto.setEmail(source.getEmail());
        dto.setFlgPec(source.getFlgPec());
        dto.setFlgAnagrafePrec(source.getFlgAnagrafePrec());
        dto.setFlgAde(source.getFlgAde());
        dto.setFlgAdePrec(source.getFlgAdePrec());
        dto.setFlgAnagrafe(source.getFlgAnagrafe());
        return dto;
    }

    public An1DACRecapiti toDAC(An1DTORecapitiCustom source) throws WebException
    {
        if (source == null) 
        {
            return null;
        }

        An1DACRecapiti dac = new An1DACRecapiti();
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(source.getMessages()));
        dac.setPkid(source.getPkid());
        dac.setCRUD(source.getCRUD());
        dac.setDataIns(source.getDataIns());
        dac.setDataUpd(source.getDataUpd());
        // cdtMapper.resolve turns the user-log DTOs built in toDTO back into Long ids, the inverse
        // of toCdtDTOUserLog.
        dac.setIdUtenteIns(cdtMapper.resolve(source.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(source.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(source.getCountUpd());
        dac.setHcod(source.getHcod());
        dac.setDataIni(source.getDataIni());
        dac.setDataIniPrec(source.getDataIniPrec());
        dac.setDataFin(source.getDataFin());
        // The key reference is resolved into a TerDACAccessi object, the reverse of the
        // CdtDTOPkLite built in toDTO.
        dac.setAccesso(cdtMapper.resolve(source.getAccesso(), TerDACAccessi.class));
        dac.setEmail(source.getEmail());
        dac.setFlgPec(source.getFlgPec());
        dac.setFlgAnagrafePrec(source.getFlgAnagrafePrec());
        dac.setFlgAde(source.getFlgAde());
        dac.setFlgAdePrec(source.getFlgAdePrec());
        dac.setFlgAnagrafe(source.getFlgAnagrafe());
        return dac;
    }
}
