/*
 * Converts group records between PubDACGruppo and PubDTOGruppo, singly and in arrays or lists.
 * Apart from messages, CRUD, key and audit data, only cod and des are carried. Collection methods
 * return null for null input and delegate each element to the single-object converters, keeping
 * order and null entries. In the DTO direction, collections call loadUserLogCache once up front,
 * and each element may be replaced by a resolveProxy result. In the DAC direction, fields are
 * written onto a looked-up object and resolveCountUpd runs last.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOGruppo;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACGruppo;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubGruppoMapperImpl extends PubGruppoMapper {

    /**
     * Shared helper mappers obtained from MapStruct's factory at construction; not injected.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOGruppo toDTO(PubDACGruppo dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOGruppo pubDTOGruppo = new PubDTOGruppo();
        // When resolveProxy yields an object, it becomes the result and the copies below are
        // skipped.
        PubDTOGruppo target = (PubDTOGruppo) cdtMapper.resolveProxy(pubDTOGruppo, dac);
        if (target != null) {
            return target;
        }

        pubDTOGruppo.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOGruppo.setCRUD( dac.getCRUD());
        pubDTOGruppo.setPkid( dac.getPkid());
        pubDTOGruppo.setDataIns( dac.getDataIns());
        // User ids are mapped to user-log DTOs; dates and countUpd are copied unchanged.
        pubDTOGruppo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOGruppo.setDataUpd( dac.getDataUpd());
        pubDTOGruppo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOGruppo.setCountUpd( dac.getCountUpd());
        // Beyond the audit and message fields, only cod and des are carried in either direction.
        pubDTOGruppo.setCod( dac.getCod());
        pubDTOGruppo.setDes( dac.getDes());
        // Last step, after every field has been populated.
        CdtMapper.resolveToString(pubDTOGruppo, (CdtDACPkBaseClass) dac);

        return pubDTOGruppo;
    }

    @Override
    public PubDTOGruppo[] toDTO(PubDACGruppo[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOGruppo[] pubDTOGruppoTmp = new PubDTOGruppo[dac.length];
        // Once-per-batch call with the empty result array and the full source, made before any
        // element is converted.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOGruppoTmp, dac);
        int i = 0;
        for (PubDACGruppo pubDACGruppo : dac) {
            // toDTO(null) returns null, so a null element leaves a null at the same position.
            pubDTOGruppoTmp[i] = toDTO(pubDACGruppo);
            i++;
        }
        return pubDTOGruppoTmp;
    }

    @Override
    public List<PubDTOGruppo> toDTO(List<PubDACGruppo> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOGruppo> list = new ArrayList<PubDTOGruppo>(dac.size());
        // List form of the batch step; the returned list ends with as many entries as the source
        // has.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACGruppo pubDACGruppo : dac) {
            list.add(toDTO(pubDACGruppo));
        }
        return list;
    }

    @Override
    public List<PubDTOGruppo> toDTOList(PubDACGruppo[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOGruppo> list = new ArrayList<PubDTOGruppo>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACGruppo pubDACGruppo : dac) {
            list.add(toDTO( pubDACGruppo));
        }
        return list;
    }

    @Override
    public PubDTOGruppo[] toDTOArray(List<PubDACGruppo> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOGruppo[] pubDTOGruppoTmp = new PubDTOGruppo[dac.size()];
        // Array target built from a list source; its length is dac.size(), for example 3 elements
        // give a length-3 array.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOGruppoTmp, dac);
        int i = 0;
        for (PubDACGruppo pubDACGruppo : dac) {
            pubDTOGruppoTmp[i] = toDTO(pubDACGruppo);
            i++;
        }
        return pubDTOGruppoTmp;
    }

    @Override
    public PubDACGruppo toDAC(PubDTOGruppo dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup; every setter below writes onto it.
        PubDACGruppo pubDACGruppo = ((PubDACGruppo) cdtMapper.lookup(dto, PubDACGruppo.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACGruppo);
        pubDACGruppo.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACGruppo.setPkid( dto.getPkid());
        pubDACGruppo.setCRUD( dto.getCRUD());
        pubDACGruppo.setDataIns( dto.getDataIns());
        pubDACGruppo.setDataUpd( dto.getDataUpd());
        // Audit users are resolved back to Long ids, the inverse of toCdtDTOUserLog.
        pubDACGruppo.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACGruppo.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACGruppo.setCountUpd( dto.getCountUpd());
        pubDACGruppo.setCod( dto.getCod());
        pubDACGruppo.setDes( dto.getDes());
        // Called after the plain countUpd copy, so any adjustment it makes on the DAC takes
        // effect.
        CdtMapper.resolveCountUpd(dto, pubDACGruppo);
        return pubDACGruppo;
    }

    @Override
    public PubDACGruppo[] toDAC(PubDTOGruppo[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // No loadUserLogCache step here; each element goes through toDAC on its own.
        PubDACGruppo[] pubDACGruppoTmp = new PubDACGruppo[dto.length];
        int i = 0;
        for (PubDTOGruppo pubDTOGruppo : dto) {
            pubDACGruppoTmp[i] = toDAC(pubDTOGruppo);
            i++;
        }
        return pubDACGruppoTmp;
    }

    @Override
    public List<PubDACGruppo> toDAC(List<PubDTOGruppo> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Capacity equals the source size; an empty list gives an empty list.
        List<PubDACGruppo> list = new ArrayList<PubDACGruppo>(dto.size());
        for (PubDTOGruppo pubDTOGruppo : dto) {
            list.add(toDAC(pubDTOGruppo));
        }
        return list;
    }

    @Override
    public List<PubDACGruppo> toDACList(PubDTOGruppo[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACGruppo> list = new ArrayList<PubDACGruppo>(dto.length);
        for (PubDTOGruppo pubDTOGruppo : dto) {
            list.add(toDAC( pubDTOGruppo));
        }
        return list;
    }

    @Override
    public PubDACGruppo[] toDACArray(List<PubDTOGruppo> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACGruppo[] pubDACGruppoTmp = new PubDACGruppo[dto.size()];
        int i = 0;
        for (PubDTOGruppo pubDTOGruppo : dto) {
            pubDACGruppoTmp[i] = toDAC(pubDTOGruppo);
            i++;
        }
        return pubDACGruppoTmp;
    }

    @Override
    public PubDACGruppo copyFieldsFromDtoToDac(PubDTOGruppo dto, PubDACGruppo dac) throws WebException {
        // A null dto returns null and leaves dac unchanged; a non-null dto requires a non-null
        // dac.
        if (dto == null) {
            return null;
        }
        // Same sequence as toDAC, but on the caller's object, so only the fields set below are
        // overwritten.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setCod( dto.getCod());
        dac.setDes( dto.getDes());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
