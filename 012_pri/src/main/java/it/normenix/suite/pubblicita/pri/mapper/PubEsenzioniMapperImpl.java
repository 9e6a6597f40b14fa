/*
 * Converts exemption records between PubDACEsenzioni and PubDTOEsenzioni, one object at a time or
 * in arrays and lists. Every collection method returns null for a null input and otherwise hands
 * each element to the single-object toDTO or toDAC, so order and positions are kept. On the DTO
 * side, each collection converter first passes the empty target and the whole source to
 * cdtMapper.loadUserLogCache, and only then converts the elements. The reverse path fills an
 * object obtained from cdtMapper.lookup and ends with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOEsenzioni;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACEsenzioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubEsenzioniMapperImpl extends PubEsenzioniMapper {

    /**
     * Both helper mappers come from MapStruct's Mappers factory when this instance is built, not
     * from injection, and every conversion method here uses these same two references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOEsenzioni toDTO(PubDACEsenzioni dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOEsenzioni pubDTOEsenzioni = new PubDTOEsenzioni();
        // If resolveProxy returns a non-null object, that object is the result and none of the
        // copies below run, so the fresh instance is discarded.
        PubDTOEsenzioni target = (PubDTOEsenzioni) cdtMapper.resolveProxy(pubDTOEsenzioni, dac);
        if (target != null) {
            return target;
        }

        // The audit user ids are not copied as raw values: each goes through toCdtDTOUserLog,
        // while the two dates and countUpd are copied unchanged.
        pubDTOEsenzioni.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOEsenzioni.setCRUD( dac.getCRUD());
        pubDTOEsenzioni.setPkid( dac.getPkid());
        pubDTOEsenzioni.setDataIns( dac.getDataIns());
        pubDTOEsenzioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOEsenzioni.setDataUpd( dac.getDataUpd());
        pubDTOEsenzioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOEsenzioni.setCountUpd( dac.getCountUpd());
        pubDTOEsenzioni.setCod( dac.getCod());
        pubDTOEsenzioni.setDes( dac.getDes());
        pubDTOEsenzioni.setTipo( dac.getTipo());
        pubDTOEsenzioni.setNote( dac.getNote());
        // Runs last, so it sees the DTO with every field already set.
        CdtMapper.resolveToString(pubDTOEsenzioni, (CdtDACPkBaseClass) dac);

        return pubDTOEsenzioni;
    }

    @Override
    public PubDTOEsenzioni[] toDTO(PubDACEsenzioni[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOEsenzioni[] pubDTOEsenzioniTmp = new PubDTOEsenzioni[dac.length];
        // Called once, with the still-empty target array and the source, before any element is
        // converted. The single-object toDTO never makes this call, so converting one record on
        // its own skips this step.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOEsenzioniTmp, dac);
        int i = 0;
        for (PubDACEsenzioni pubDACEsenzioni : dac) {
            // A null element maps to null, so the result has the same length and positions: an
            // input of [a, null, b] gives [dtoA, null, dtoB].
            pubDTOEsenzioniTmp[i] = toDTO(pubDACEsenzioni);
            i++;
        }
        return pubDTOEsenzioniTmp;
    }

    @Override
    public List<PubDTOEsenzioni> toDTO(List<PubDACEsenzioni> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOEsenzioni> list = new ArrayList<PubDTOEsenzioni>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACEsenzioni pubDACEsenzioni : dac) {
            list.add(toDTO(pubDACEsenzioni));
        }
        return list;
    }

    @Override
    public List<PubDTOEsenzioni> toDTOList(PubDACEsenzioni[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The list is sized to the array length. An empty array gives an empty list, not null.
        List<PubDTOEsenzioni> list = new ArrayList<PubDTOEsenzioni>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACEsenzioni pubDACEsenzioni : dac) {
            list.add(toDTO( pubDACEsenzioni));
        }
        return list;
    }

    @Override
    public PubDTOEsenzioni[] toDTOArray(List<PubDACEsenzioni> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOEsenzioni[] pubDTOEsenzioniTmp = new PubDTOEsenzioni[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOEsenzioniTmp, dac);
        int i = 0;
        for (PubDACEsenzioni pubDACEsenzioni : dac) {
            pubDTOEsenzioniTmp[i] = toDTO(pubDACEsenzioni);
            i++;
        }
        return pubDTOEsenzioniTmp;
    }

    @Override
    public PubDACEsenzioni toDAC(PubDTOEsenzioni dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The DAC to fill comes from cdtMapper.lookup, not from a constructor. The setters below
        // write over whatever that object already held, and they need it to be a non-null
        // instance.
        PubDACEsenzioni pubDACEsenzioni = ((PubDACEsenzioni) cdtMapper.lookup(dto, PubDACEsenzioni.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACEsenzioni);
        pubDACEsenzioni.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACEsenzioni.setPkid( dto.getPkid());
        pubDACEsenzioni.setCRUD( dto.getCRUD());
        pubDACEsenzioni.setDataIns( dto.getDataIns());
        pubDACEsenzioni.setDataUpd( dto.getDataUpd());
        // The DTO's audit user fields are turned back into Long ids through resolve, the reverse
        // of toCdtDTOUserLog in toDTO.
        pubDACEsenzioni.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACEsenzioni.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACEsenzioni.setCountUpd( dto.getCountUpd());
        pubDACEsenzioni.setCod( dto.getCod());
        pubDACEsenzioni.setDes( dto.getDes());
        pubDACEsenzioni.setTipo( dto.getTipo());
        pubDACEsenzioni.setNote( dto.getNote());
        // Called after countUpd has been copied, so any value it sets on the DAC replaces the
        // plain copy above.
        CdtMapper.resolveCountUpd(dto, pubDACEsenzioni);
        return pubDACEsenzioni;
    }

    @Override
    public PubDACEsenzioni[] toDAC(PubDTOEsenzioni[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The DAC-side collection converters make no loadUserLogCache call; each element goes
        // straight to toDAC, and a null element gives a null entry.
        PubDACEsenzioni[] pubDACEsenzioniTmp = new PubDACEsenzioni[dto.length];
        int i = 0;
        for (PubDTOEsenzioni pubDTOEsenzioni : dto) {
            pubDACEsenzioniTmp[i] = toDAC(pubDTOEsenzioni);
            i++;
        }
        return pubDACEsenzioniTmp;
    }

    @Override
    public List<PubDACEsenzioni> toDAC(List<PubDTOEsenzioni> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACEsenzioni> list = new ArrayList<PubDACEsenzioni>(dto.size());
        for (PubDTOEsenzioni pubDTOEsenzioni : dto) {
            list.add(toDAC(pubDTOEsenzioni));
        }
        return list;
    }

    @Override
    public List<PubDACEsenzioni> toDACList(PubDTOEsenzioni[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACEsenzioni> list = new ArrayList<PubDACEsenzioni>(dto.length);
        for (PubDTOEsenzioni pubDTOEsenzioni : dto) {
            list.add(toDAC( pubDTOEsenzioni));
        }
        return list;
    }

    @Override
    public PubDACEsenzioni[] toDACArray(List<PubDTOEsenzioni> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACEsenzioni[] pubDACEsenzioniTmp = new PubDACEsenzioni[dto.size()];
        int i = 0;
        for (PubDTOEsenzioni pubDTOEsenzioni : dto) {
            pubDACEsenzioniTmp[i] = toDAC(pubDTOEsenzioni);
            i++;
        }
        return pubDACEsenzioniTmp;
    }

    @Override
    public PubDACEsenzioni copyFieldsFromDtoToDac(PubDTOEsenzioni dto, PubDACEsenzioni dac) throws WebException {
        // A null dto returns null and leaves dac untouched. A non-null dto needs a non-null dac,
        // which is filled in place and returned.
        if (dto == null) {
            return null;
        }
        // Same steps as toDAC, but on the caller's own object instead of one from lookup, so
        // fields not named in the setters below are not written here.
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
        dac.setTipo( dto.getTipo());
        dac.setNote( dto.getNote());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
