/*
 * Converts between MesDACLog entries and MesDTOLog transfer objects, one at a time or as arrays
 * and lists. Each batch method sizes its result from the input and delegates per element to toDTO
 * or toDAC. Audit users, the linked notification and messages pass through cdtMapper and
 * msgMessagesMapper. Operation, old and new value and note are copied unchanged. A null input
 * always yields null.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOLog;
import it.saga.pubblici.messiComunali.MesDACLog;
import it.saga.pubblici.messiComunali.MesDACNotifiche;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements MesLogMapper's methods by hand, field by field.
 */
public class MesLogMapperImpl extends MesLogMapper {

    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Both helpers come from MapStruct's Mappers factory once, at construction, and stay fixed
     * afterwards.
     */
    public MesLogMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public MesDTOLog toDTO(MesDACLog dac) throws WebException {

        if (dac == null) {
            return null;
        }
        MesDTOLog mesDTOLog = new MesDTOLog();

        // If resolveProxy returns an object, it is returned at once and the field copies are
        // skipped.
        MesDTOLog target = cdtMapper.resolveProxy(mesDTOLog, dac);
        if (target != null) {
            return target;
        }

        mesDTOLog.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        mesDTOLog.setCRUD(dac.getCRUD());
        mesDTOLog.setPkid(dac.getPkid());
        mesDTOLog.setDataIns(dac.getDataIns());
        mesDTOLog.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        mesDTOLog.setDataUpd(dac.getDataUpd());
        mesDTOLog.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        mesDTOLog.setCountUpd(dac.getCountUpd());
        // The owning notification is reduced to a lite primary-key DTO, and toDAC resolves it back
        // to a MesDACNotifiche.
        mesDTOLog.setNotifica(CdtMapper.toCdtDTOPkLite(dac.getNotifica()));
        mesDTOLog.setOperazione(dac.getOperazione());
        mesDTOLog.setOldValue(dac.getOldValue());
        mesDTOLog.setNewValue(dac.getNewValue());
        mesDTOLog.setNote(dac.getNote());
        // Called after all fields are set, so it is given the filled DTO.
        CdtMapper.resolveToString(mesDTOLog, dac);

        return mesDTOLog;
    }

    @Override
    public MesDTOLog[] toDTO(MesDACLog[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Empty input gives an empty array, and a null element yields a null slot.
        MesDTOLog[] mesDTOLogTmp = new MesDTOLog[dacs.length];
        // Called once with the untouched batch before any element is mapped. Here the MesDTOLog
        // array is passed directly, with no cast.
        cdtMapper.loadUserLogCache(mesDTOLogTmp, dacs);
        int i = 0;
        for ( MesDACLog mesDACLog : dacs ) {
            mesDTOLogTmp[i] = toDTO(mesDACLog);
            i++;
        }
        return mesDTOLogTmp;
    }

    @Override
    public List<MesDTOLog> toDTO(List<MesDACLog> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTOLog> list = new ArrayList<>(dacs.size());
        // The list form gets the same one-time batch call, with the result list still empty.
        cdtMapper.loadUserLogCache(list, dacs);
        for(MesDACLog mesDACLog : dacs ) {
            list.add(toDTO(mesDACLog));
        }
        return list;
    }

    @Override
    public List<MesDTOLog> toDTOList(MesDACLog[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTOLog> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for( MesDACLog mesDACLog : dacs ) {
            list.add(toDTO(mesDACLog));
        }
        return list;
    }

    @Override
    public MesDTOLog[] toDTOArray(List<MesDACLog> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTOLog[] mesDTOLogTmp = new MesDTOLog[dacs.size()];
        cdtMapper.loadUserLogCache(mesDTOLogTmp, dacs);
        int i = 0;
        for( MesDACLog mesDACLog : dacs ) {
            mesDTOLogTmp[i] = toDTO(mesDACLog);
            i++;
        }
        return mesDTOLogTmp;
    }

    @Override
    public MesDACLog toDAC(MesDTOLog dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // lookup's result is used unchecked, so for any non-null DTO it must return a MesDACLog;
        // otherwise the cast or the setters fail.
        MesDACLog mesDACLog = (MesDACLog) cdtMapper.lookup(dto, MesDACLog.class);
        // Runs before the copies below, which overwrite any property it set that they also set.
        cdtMapper.resolveFakeProxy(dto, mesDACLog);

        mesDACLog.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        mesDACLog.setPkid(dto.getPkid());
        mesDACLog.setCRUD(dto.getCRUD());
        mesDACLog.setDataIns(dto.getDataIns());
        mesDACLog.setDataUpd(dto.getDataUpd());
        mesDACLog.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        mesDACLog.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        mesDACLog.setCountUpd(dto.getCountUpd());
        // The lite notification reference is resolved back to a MesDACNotifiche, and a result of
        // another type throws ClassCastException.
        mesDACLog.setNotifica( (MesDACNotifiche) cdtMapper.resolve( dto.getNotifica(), MesDACNotifiche.class ) );
        mesDACLog.setOperazione(dto.getOperazione());
        mesDACLog.setOldValue(dto.getOldValue());
        mesDACLog.setNewValue(dto.getNewValue());
        mesDACLog.setNote(dto.getNote());
        // Last step, after countUpd is copied, so any value it writes remains on the DAC.
        CdtMapper.resolveCountUpd(dto, mesDACLog);

        return mesDACLog;
    }

    @Override
    public MesDACLog[] toDAC(MesDTOLog[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // No user-log cache is loaded on the DAC side. Elements map one by one, and null elements
        // stay null.
        MesDACLog[] mesDACLogTmp = new MesDACLog[dtos.length];
        int i = 0;
        for( MesDTOLog mesDTOLog : dtos ) {
            mesDACLogTmp[i] = toDAC(mesDTOLog);
            i++;
        }
        return mesDACLogTmp;
    }

    @Override
    public List<MesDACLog> toDAC(List<MesDTOLog> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACLog> list = new ArrayList<>(dtos.size());
        for(MesDTOLog mesDTOLog : dtos ) {
            list.add(toDAC(mesDTOLog));
        }
        return list;
    }

    @Override
    public List<MesDACLog> toDACList(MesDTOLog[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACLog> list = new ArrayList<>(dtos.length);
        for( MesDTOLog mesDTOLog : dtos ) {
            list.add(toDAC(mesDTOLog));
        }
        return list;
    }

    @Override
    public MesDACLog[] toDACArray(List<MesDTOLog> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACLog[] mesDACLogTmp = new MesDACLog[dtos.size()];
        int i = 0;
        for( MesDTOLog mesDTOLog : dtos ) {
            mesDACLogTmp[i] = toDAC(mesDTOLog);
            i++;
        }
        return mesDACLogTmp;
    }

    @Override
    public MesDACLog copyFieldsFromDtoToDac(MesDTOLog dto, MesDACLog dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setNotifica( (MesDACNotifiche) cdtMapper.resolve( dto.getNotifica(), MesDACNotifiche.class ) );
        dac.setOperazione( dto.getOperazione() );
        dac.setOldValue( dto.getOldValue() );
        dac.setNewValue( dto.getNewValue() );
        dac.setNote( dto.getNote() );
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }


}
