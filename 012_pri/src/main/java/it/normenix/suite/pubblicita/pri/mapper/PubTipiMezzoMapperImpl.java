/*
 * Converts tipi mezzo records between PubDACTipiMezzo and PubDTOTipiMezzo in both directions, for
 * single objects, arrays and lists. The single-object toDTO, toDAC and copyFieldsFromDtoToDac hold
 * all field rules, and the array and list methods only loop over them, keeping element order.
 * cdtMapper supplies proxy handling, user-log conversion, lookup and the counter step, and
 * msgMessagesMapper converts messages. Unlike the specializzazione mapper, no field here points to
 * another record: sigla and note are copied as plain values.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOTipiMezzo;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACTipiMezzo;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubTipiMezzoMapperImpl extends PubTipiMezzoMapper {

    /**
     * Fetched through Mappers.getMapper at construction and shared by all methods of the instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOTipiMezzo toDTO(PubDACTipiMezzo dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOTipiMezzo pubDTOTipiMezzo = new PubDTOTipiMezzo();
        // If resolveProxy yields a non-null object, that object is returned in place of the new
        // DTO and no field is copied.
        PubDTOTipiMezzo target = (PubDTOTipiMezzo) cdtMapper.resolveProxy(pubDTOTipiMezzo, dac);
        if (target != null) {
            return target;
        }

        pubDTOTipiMezzo.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOTipiMezzo.setCRUD( dac.getCRUD());
        pubDTOTipiMezzo.setPkid( dac.getPkid());
        pubDTOTipiMezzo.setDataIns( dac.getDataIns());
        // The insert user id is converted to a user-log DTO, and toDAC resolves it back to a Long,
        // so the two sides must stay paired.
        pubDTOTipiMezzo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOTipiMezzo.setDataUpd( dac.getDataUpd());
        pubDTOTipiMezzo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOTipiMezzo.setCountUpd( dac.getCountUpd());
        pubDTOTipiMezzo.setCod( dac.getCod());
        pubDTOTipiMezzo.setDes( dac.getDes());
        // Sigla and note are copied unchanged both ways, with the same pair of setters in toDAC
        // and copyFieldsFromDtoToDac.
        pubDTOTipiMezzo.setSigla( dac.getSigla());
        pubDTOTipiMezzo.setNote( dac.getNote());
        // Runs after all setters so it works on the complete DTO.
        CdtMapper.resolveToString(pubDTOTipiMezzo, (CdtDACPkBaseClass) dac);

        return pubDTOTipiMezzo;
    }

    @Override
    public PubDTOTipiMezzo[] toDTO(PubDACTipiMezzo[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOTipiMezzo[] pubDTOTipiMezzoTmp = new PubDTOTipiMezzo[dac.length];
        // Runs once before the loop, on the empty result array and all sources, not once per
        // record.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOTipiMezzoTmp, dac);
        int i = 0;
        for (PubDACTipiMezzo pubDACTipiMezzo : dac) {
            // A null source element gives a null entry at the same index. For input of length 2
            // with index 0 null, the result is length 2 with index 0 null.
            pubDTOTipiMezzoTmp[i] = toDTO(pubDACTipiMezzo);
            i++;
        }
        return pubDTOTipiMezzoTmp;
    }

    @Override
    public List<PubDTOTipiMezzo> toDTO(List<PubDACTipiMezzo> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOTipiMezzo> list = new ArrayList<PubDTOTipiMezzo>(dac.size());
        // The list is sized to dac.size() and filled with add, so it ends with one entry per
        // source, nulls included.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACTipiMezzo pubDACTipiMezzo : dac) {
            list.add(toDTO(pubDACTipiMezzo));
        }
        return list;
    }

    @Override
    public List<PubDTOTipiMezzo> toDTOList(PubDACTipiMezzo[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOTipiMezzo> list = new ArrayList<PubDTOTipiMezzo>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACTipiMezzo pubDACTipiMezzo : dac) {
            list.add(toDTO( pubDACTipiMezzo));
        }
        return list;
    }

    @Override
    public PubDTOTipiMezzo[] toDTOArray(List<PubDACTipiMezzo> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOTipiMezzo[] pubDTOTipiMezzoTmp = new PubDTOTipiMezzo[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOTipiMezzoTmp, dac);
        int i = 0;
        for (PubDACTipiMezzo pubDACTipiMezzo : dac) {
            pubDTOTipiMezzoTmp[i] = toDTO(pubDACTipiMezzo);
            i++;
        }
        return pubDTOTipiMezzoTmp;
    }

    @Override
    public PubDACTipiMezzo toDAC(PubDTOTipiMezzo dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The DAC is obtained by lookup from the DTO rather than created here. resolveFakeProxy
        // must run on it before the setters.
        PubDACTipiMezzo pubDACTipiMezzo = ((PubDACTipiMezzo) cdtMapper.lookup(dto, PubDACTipiMezzo.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACTipiMezzo);
        pubDACTipiMezzo.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACTipiMezzo.setPkid( dto.getPkid());
        pubDACTipiMezzo.setCRUD( dto.getCRUD());
        pubDACTipiMezzo.setDataIns( dto.getDataIns());
        pubDACTipiMezzo.setDataUpd( dto.getDataUpd());
        pubDACTipiMezzo.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACTipiMezzo.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACTipiMezzo.setCountUpd( dto.getCountUpd());
        pubDACTipiMezzo.setCod( dto.getCod());
        pubDACTipiMezzo.setDes( dto.getDes());
        pubDACTipiMezzo.setSigla( dto.getSigla());
        pubDACTipiMezzo.setNote( dto.getNote());
        // Placed after setCountUpd so it acts on the already copied counter.
        CdtMapper.resolveCountUpd(dto, pubDACTipiMezzo);
        return pubDACTipiMezzo;
    }

    @Override
    public PubDACTipiMezzo[] toDAC(PubDTOTipiMezzo[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACTipiMezzo[] pubDACTipiMezzoTmp = new PubDACTipiMezzo[dto.length];
        int i = 0;
        for (PubDTOTipiMezzo pubDTOTipiMezzo : dto) {
            pubDACTipiMezzoTmp[i] = toDAC(pubDTOTipiMezzo);
            i++;
        }
        return pubDACTipiMezzoTmp;
    }

    @Override
    public List<PubDACTipiMezzo> toDAC(List<PubDTOTipiMezzo> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACTipiMezzo> list = new ArrayList<PubDACTipiMezzo>(dto.size());
        for (PubDTOTipiMezzo pubDTOTipiMezzo : dto) {
            list.add(toDAC(pubDTOTipiMezzo));
        }
        return list;
    }

    @Override
    public List<PubDACTipiMezzo> toDACList(PubDTOTipiMezzo[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACTipiMezzo> list = new ArrayList<PubDACTipiMezzo>(dto.length);
        for (PubDTOTipiMezzo pubDTOTipiMezzo : dto) {
            list.add(toDAC( pubDTOTipiMezzo));
        }
        return list;
    }

    @Override
    public PubDACTipiMezzo[] toDACArray(List<PubDTOTipiMezzo> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACTipiMezzo[] pubDACTipiMezzoTmp = new PubDACTipiMezzo[dto.size()];
        int i = 0;
        for (PubDTOTipiMezzo pubDTOTipiMezzo : dto) {
            pubDACTipiMezzoTmp[i] = toDAC(pubDTOTipiMezzo);
            i++;
        }
        return pubDACTipiMezzoTmp;
    }

    @Override
    public PubDACTipiMezzo copyFieldsFromDtoToDac(PubDTOTipiMezzo dto, PubDACTipiMezzo dac) throws WebException {
        if (dto == null) {
            return null;
        }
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
        dac.setSigla( dto.getSigla());
        dac.setNote( dto.getNote());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
