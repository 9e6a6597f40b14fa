/*
 * Converts reduction records between PubDACRiduzioni and PubDTORiduzioni, singly and in arrays or
 * lists. Besides the audit fields, cod, des, percentuale and note, each record carries an
 * idEnumProprieta value and a related TriDACEnumProprieta object, and the two are mapped
 * separately. Collection methods return null for null input and delegate each element to the
 * single-object converters. DTO-side collections call loadUserLogCache once before converting.
 * DAC-side conversion fills a looked-up object and ends with resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTORiduzioni;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACRiduzioni;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubRiduzioniMapperImpl extends PubRiduzioniMapper {

    /**
     * Helper mappers created once per instance through MapStruct's factory and used by every
     * method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTORiduzioni toDTO(PubDACRiduzioni dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTORiduzioni pubDTORiduzioni = new PubDTORiduzioni();
        // If resolveProxy returns an object, that object is the result and the copies are skipped.
        PubDTORiduzioni target = (PubDTORiduzioni) cdtMapper.resolveProxy(pubDTORiduzioni, dac);
        if (target != null) {
            return target;
        }

        pubDTORiduzioni.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTORiduzioni.setCRUD( dac.getCRUD());
        pubDTORiduzioni.setPkid( dac.getPkid());
        pubDTORiduzioni.setDataIns( dac.getDataIns());
        // Audit user ids go through toCdtDTOUserLog; the dates beside them are copied unchanged.
        pubDTORiduzioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTORiduzioni.setDataUpd( dac.getDataUpd());
        pubDTORiduzioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTORiduzioni.setCountUpd( dac.getCountUpd());
        pubDTORiduzioni.setCod( dac.getCod());
        pubDTORiduzioni.setDes( dac.getDes());
        // percentuale and note are copied unchanged in both directions.
        pubDTORiduzioni.setPercentuale( dac.getPercentuale());
        pubDTORiduzioni.setNote( dac.getNote());
        // The id and the related object come from separate getters, so each mirrors its own source
        // field independently.
        pubDTORiduzioni.setIdEnumProprieta( dac.getIdEnumProprieta());
        // The related enumeration object is reduced to a lite primary-key DTO through the static
        // toCdtDTOPkLite, after a cast to CdtDACPkBaseClass.
        pubDTORiduzioni.setEnumProprieta( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getEnumProprieta()));
        // Last step, run on the fully populated DTO.
        CdtMapper.resolveToString(pubDTORiduzioni, (CdtDACPkBaseClass) dac);

        return pubDTORiduzioni;
    }

    @Override
    public PubDTORiduzioni[] toDTO(PubDACRiduzioni[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTORiduzioni[] pubDTORiduzioniTmp = new PubDTORiduzioni[dac.length];
        // Batch call with the empty result array and the whole source, made once before the
        // per-element conversions.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTORiduzioniTmp, dac);
        int i = 0;
        for (PubDACRiduzioni pubDACRiduzioni : dac) {
            // Null elements stay null at their index; an empty input gives an empty array.
            pubDTORiduzioniTmp[i] = toDTO(pubDACRiduzioni);
            i++;
        }
        return pubDTORiduzioniTmp;
    }

    @Override
    public List<PubDTORiduzioni> toDTO(List<PubDACRiduzioni> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTORiduzioni> list = new ArrayList<PubDTORiduzioni>(dac.size());
        // List form of the batch step; the result has one entry per source element.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACRiduzioni pubDACRiduzioni : dac) {
            list.add(toDTO(pubDACRiduzioni));
        }
        return list;
    }

    @Override
    public List<PubDTORiduzioni> toDTOList(PubDACRiduzioni[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTORiduzioni> list = new ArrayList<PubDTORiduzioni>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACRiduzioni pubDACRiduzioni : dac) {
            list.add(toDTO( pubDACRiduzioni));
        }
        return list;
    }

    @Override
    public PubDTORiduzioni[] toDTOArray(List<PubDACRiduzioni> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTORiduzioni[] pubDTORiduzioniTmp = new PubDTORiduzioni[dac.size()];
        // Same batch step, with an array sized from the list.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTORiduzioniTmp, dac);
        int i = 0;
        for (PubDACRiduzioni pubDACRiduzioni : dac) {
            pubDTORiduzioniTmp[i] = toDTO(pubDACRiduzioni);
            i++;
        }
        return pubDTORiduzioniTmp;
    }

    @Override
    public PubDACRiduzioni toDAC(PubDTORiduzioni dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The DAC to fill is obtained from cdtMapper.lookup; the setters below need it to be
        // non-null.
        PubDACRiduzioni pubDACRiduzioni = ((PubDACRiduzioni) cdtMapper.lookup(dto, PubDACRiduzioni.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACRiduzioni);
        pubDACRiduzioni.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACRiduzioni.setPkid( dto.getPkid());
        pubDACRiduzioni.setCRUD( dto.getCRUD());
        pubDACRiduzioni.setDataIns( dto.getDataIns());
        pubDACRiduzioni.setDataUpd( dto.getDataUpd());
        // User-log DTOs are resolved back to Long ids, the inverse of toDTO.
        pubDACRiduzioni.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACRiduzioni.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACRiduzioni.setCountUpd( dto.getCountUpd());
        pubDACRiduzioni.setCod( dto.getCod());
        pubDACRiduzioni.setDes( dto.getDes());
        pubDACRiduzioni.setPercentuale( dto.getPercentuale());
        pubDACRiduzioni.setNote( dto.getNote());
        pubDACRiduzioni.setIdEnumProprieta( dto.getIdEnumProprieta());
        // The lite DTO is resolved back to a TriDACEnumProprieta, the reverse of toCdtDTOPkLite in
        // toDTO; the cast expects resolve to return that type for the class passed.
        pubDACRiduzioni.setEnumProprieta( (TriDACEnumProprieta) cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
        // Runs after countUpd has been copied, so anything it sets on the DAC overrides that copy.
        CdtMapper.resolveCountUpd(dto, pubDACRiduzioni);
        return pubDACRiduzioni;
    }

    @Override
    public PubDACRiduzioni[] toDAC(PubDTORiduzioni[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACRiduzioni[] pubDACRiduzioniTmp = new PubDACRiduzioni[dto.length];
        int i = 0;
        for (PubDTORiduzioni pubDTORiduzioni : dto) {
            // Each element goes through toDAC; the DAC direction makes no loadUserLogCache call.
            pubDACRiduzioniTmp[i] = toDAC(pubDTORiduzioni);
            i++;
        }
        return pubDACRiduzioniTmp;
    }

    @Override
    public List<PubDACRiduzioni> toDAC(List<PubDTORiduzioni> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACRiduzioni> list = new ArrayList<PubDACRiduzioni>(dto.size());
        // Capacity is the source size; null entries are kept as null.
        for (PubDTORiduzioni pubDTORiduzioni : dto) {
            list.add(toDAC(pubDTORiduzioni));
        }
        return list;
    }

    @Override
    public List<PubDACRiduzioni> toDACList(PubDTORiduzioni[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACRiduzioni> list = new ArrayList<PubDACRiduzioni>(dto.length);
        for (PubDTORiduzioni pubDTORiduzioni : dto) {
            list.add(toDAC( pubDTORiduzioni));
        }
        return list;
    }

    @Override
    public PubDACRiduzioni[] toDACArray(List<PubDTORiduzioni> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACRiduzioni[] pubDACRiduzioniTmp = new PubDACRiduzioni[dto.size()];
        int i = 0;
        for (PubDTORiduzioni pubDTORiduzioni : dto) {
            pubDACRiduzioniTmp[i] = toDAC(pubDTORiduzioni);
            i++;
        }
        return pubDACRiduzioniTmp;
    }

    @Override
    public PubDACRiduzioni copyFieldsFromDtoToDac(PubDTORiduzioni dto, PubDACRiduzioni dac) throws WebException {
        // A null dto returns null and leaves dac unchanged; a non-null dto needs a non-null dac,
        // which is updated in place.
        if (dto == null) {
            return null;
        }
        // Same steps as toDAC on the caller's object instead of a looked-up one; fields not set
        // below are not written here.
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
        dac.setPercentuale( dto.getPercentuale());
        dac.setNote( dto.getNote());
        dac.setIdEnumProprieta( dto.getIdEnumProprieta());
        // The enumeration object is resolved the same way as in toDAC, independently of the id set
        // just above.
        dac.setEnumProprieta( (TriDACEnumProprieta) cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
