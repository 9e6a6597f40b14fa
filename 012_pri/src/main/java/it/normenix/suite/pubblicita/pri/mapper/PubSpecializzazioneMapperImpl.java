/*
 * Converts specializzazione records between the persistence object PubDACSpecializzazione and the
 * transfer object PubDTOSpecializzazione, both ways, for single objects, arrays and lists. Each
 * batch method hands every element to the single-object toDTO or toDAC. As a result, the field
 * rules live only in those two methods and in copyFieldsFromDtoToDac. cdtMapper handles proxies,
 * user-log ids, related-object references and the update counter, while msgMessagesMapper converts
 * the messages container. A null input, single or batch, gives null rather than an empty result.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOSpecializzazione;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACSpecializzazione;
import it.saga.pubblici.tributi.TriDACEnumProprieta;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubSpecializzazioneMapperImpl extends PubSpecializzazioneMapper {

    /**
     * Both helpers are obtained once per instance through MapStruct's Mappers.getMapper and are
     * reused by every method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOSpecializzazione toDTO(PubDACSpecializzazione dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOSpecializzazione pubDTOSpecializzazione = new PubDTOSpecializzazione();
        PubDTOSpecializzazione target = (PubDTOSpecializzazione) cdtMapper.resolveProxy(pubDTOSpecializzazione, dac);
        if (target != null) {
            return target;
        }

        pubDTOSpecializzazione.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOSpecializzazione.setCRUD( dac.getCRUD());
        pubDTOSpecializzazione.setPkid( dac.getPkid());
        pubDTOSpecializzazione.setDataIns( dac.getDataIns());
        // User ids become user-log DTOs here, and toDAC turns them back with resolve(...,
        // Long.class). Change both directions together.
        pubDTOSpecializzazione.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOSpecializzazione.setDataUpd( dac.getDataUpd());
        pubDTOSpecializzazione.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOSpecializzazione.setCountUpd( dac.getCountUpd());
        pubDTOSpecializzazione.setCod( dac.getCod());
        pubDTOSpecializzazione.setDes( dac.getDes());
        // Both the raw id and a pk-lite view of the related object are carried. toDAC rebuilds the
        // object from the pk-lite view by resolving it to TriDACEnumProprieta.
        pubDTOSpecializzazione.setIdEnumProprieta( dac.getIdEnumProprieta());
        pubDTOSpecializzazione.setEnumProprieta( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getEnumProprieta()));
        // Runs after every setter, so it sees the fully filled DTO.
        CdtMapper.resolveToString(pubDTOSpecializzazione, (CdtDACPkBaseClass) dac);

        return pubDTOSpecializzazione;
    }

    @Override
    public PubDTOSpecializzazione[] toDTO(PubDACSpecializzazione[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOSpecializzazione[] pubDTOSpecializzazioneTmp = new PubDTOSpecializzazione[dac.length];
        // Called once for the whole batch, with the still-empty result and all sources, before any
        // per-record toDTO. The array cast is checked at run time against the element type
        // PubDTOSpecializzazione.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOSpecializzazioneTmp, dac);
        int i = 0;
        for (PubDACSpecializzazione pubDACSpecializzazione : dac) {
            pubDTOSpecializzazioneTmp[i] = toDTO(pubDACSpecializzazione);
            i++;
        }
        return pubDTOSpecializzazioneTmp;
    }

    @Override
    public List<PubDTOSpecializzazione> toDTO(List<PubDACSpecializzazione> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOSpecializzazione> list = new ArrayList<PubDTOSpecializzazione>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACSpecializzazione pubDACSpecializzazione : dac) {
            list.add(toDTO(pubDACSpecializzazione));
        }
        return list;
    }

    @Override
    public List<PubDTOSpecializzazione> toDTOList(PubDACSpecializzazione[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOSpecializzazione> list = new ArrayList<PubDTOSpecializzazione>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACSpecializzazione pubDACSpecializzazione : dac) {
            list.add(toDTO( pubDACSpecializzazione));
        }
        return list;
    }

    @Override
    public PubDTOSpecializzazione[] toDTOArray(List<PubDACSpecializzazione> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOSpecializzazione[] pubDTOSpecializzazioneTmp = new PubDTOSpecializzazione[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOSpecializzazioneTmp, dac);
        int i = 0;
        for (PubDACSpecializzazione pubDACSpecializzazione : dac) {
            pubDTOSpecializzazioneTmp[i] = toDTO(pubDACSpecializzazione);
            i++;
        }
        return pubDTOSpecializzazioneTmp;
    }

    @Override
    public PubDACSpecializzazione toDAC(PubDTOSpecializzazione dto) throws WebException {
        if (dto == null) {
            return null;
        }

        PubDACSpecializzazione pubDACSpecializzazione = ((PubDACSpecializzazione) cdtMapper.lookup(dto, PubDACSpecializzazione.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACSpecializzazione);
        pubDACSpecializzazione.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACSpecializzazione.setPkid( dto.getPkid());
        pubDACSpecializzazione.setCRUD( dto.getCRUD());
        pubDACSpecializzazione.setDataIns( dto.getDataIns());
        pubDACSpecializzazione.setDataUpd( dto.getDataUpd());
        pubDACSpecializzazione.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACSpecializzazione.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACSpecializzazione.setCountUpd( dto.getCountUpd());
        pubDACSpecializzazione.setCod( dto.getCod());
        pubDACSpecializzazione.setDes( dto.getDes());
        pubDACSpecializzazione.setIdEnumProprieta( dto.getIdEnumProprieta());
        pubDACSpecializzazione.setEnumProprieta( (TriDACEnumProprieta) cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
        // Runs last, after setCountUpd has copied the counter, so it acts on the copied value.
        CdtMapper.resolveCountUpd(dto, pubDACSpecializzazione);
        return pubDACSpecializzazione;
    }

    @Override
    public PubDACSpecializzazione[] toDAC(PubDTOSpecializzazione[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACSpecializzazione[] pubDACSpecializzazioneTmp = new PubDACSpecializzazione[dto.length];
        int i = 0;
        for (PubDTOSpecializzazione pubDTOSpecializzazione : dto) {
            pubDACSpecializzazioneTmp[i] = toDAC(pubDTOSpecializzazione);
            i++;
        }
        return pubDACSpecializzazioneTmp;
    }

    @Override
    public List<PubDACSpecializzazione> toDAC(List<PubDTOSpecializzazione> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACSpecializzazione> list = new ArrayList<PubDACSpecializzazione>(dto.size());
        for (PubDTOSpecializzazione pubDTOSpecializzazione : dto) {
            list.add(toDAC(pubDTOSpecializzazione));
        }
        return list;
    }

    @Override
    public List<PubDACSpecializzazione> toDACList(PubDTOSpecializzazione[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACSpecializzazione> list = new ArrayList<PubDACSpecializzazione>(dto.length);
        for (PubDTOSpecializzazione pubDTOSpecializzazione : dto) {
            list.add(toDAC( pubDTOSpecializzazione));
        }
        return list;
    }

    @Override
    public PubDACSpecializzazione[] toDACArray(List<PubDTOSpecializzazione> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACSpecializzazione[] pubDACSpecializzazioneTmp = new PubDACSpecializzazione[dto.size()];
        int i = 0;
        for (PubDTOSpecializzazione pubDTOSpecializzazione : dto) {
            pubDACSpecializzazioneTmp[i] = toDAC(pubDTOSpecializzazione);
            i++;
        }
        return pubDACSpecializzazioneTmp;
    }

    @Override
    public PubDACSpecializzazione copyFieldsFromDtoToDac(PubDTOSpecializzazione dto, PubDACSpecializzazione dac) throws WebException {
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
        dac.setIdEnumProprieta( dto.getIdEnumProprieta());
        dac.setEnumProprieta( (TriDACEnumProprieta) cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
