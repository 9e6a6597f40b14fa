/*
 * Converts between PubDACCategorie data objects and PubDTOCategorie transfer objects field by
 * field, as the concrete subclass of PubCategorieMapper. Most of the work is done by the
 * single-object toDTO and toDAC. The array and list overloads allocate a container of the same
 * size and call them once per element, so a null element stays null in its slot. Batches going to
 * DTOs first call cdtMapper.loadUserLogCache once for the whole batch; batches going to DACs do
 * not. copyFieldsFromDtoToDac writes the same fields as toDAC, but into an object the caller
 * supplies.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCategorie;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.pubblicita.PubDACCategorie;
import it.saga.pubblici.tributi.TriDACEnumProprieta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubCategorieMapperImpl extends PubCategorieMapper {

    /**
     * Helper mappers obtained from the MapStruct factory and held for the life of this instance;
     * every conversion below goes through them for user logs, proxies, lookups and messages.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOCategorie toDTO(PubDACCategorie dac) throws WebException {
        if (dac == null) {
            return null;
        }
        
        PubDTOCategorie pubDTOCategorie = new PubDTOCategorie();
        // If resolveProxy hands back a non-null DTO, that one is returned as is and the freshly
        // built pubDTOCategorie is dropped without any field being copied.
        PubDTOCategorie target = (PubDTOCategorie) cdtMapper.resolveProxy(pubDTOCategorie, dac);
        if (target != null) {
            return target;
        }
        
        pubDTOCategorie.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOCategorie.setCRUD( dac.getCRUD());
        pubDTOCategorie.setPkid( dac.getPkid());
        pubDTOCategorie.setDataIns( dac.getDataIns());
        // User ids are turned into user-log DTOs rather than copied as raw values; the same
        // happens for the update user two lines below.
        pubDTOCategorie.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOCategorie.setDataUpd( dac.getDataUpd());
        pubDTOCategorie.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOCategorie.setCountUpd( dac.getCountUpd());
        pubDTOCategorie.setCod( dac.getCod());
        pubDTOCategorie.setDes( dac.getDes());
        pubDTOCategorie.setTipo( dac.getTipo());
        pubDTOCategorie.setNote( dac.getNote());
        pubDTOCategorie.setIdEnumProprieta( dac.getIdEnumProprieta());
        pubDTOCategorie.setCfgCampiObbligatori( dac.getCfgCampiObbligatori());
        pubDTOCategorie.setFlgInsegna( dac.getFlgInsegna());
        pubDTOCategorie.setIdZonaCatSpeciale( dac.getIdZonaCatSpeciale());
        pubDTOCategorie.setFlgCessato( dac.getFlgCessato());
        pubDTOCategorie.setFlgFreccia( dac.getFlgFreccia());
        pubDTOCategorie.setFlgEmisOrdTriennale( dac.getFlgEmisOrdTriennale());
        // The related enum and zone are mapped to lightweight pk DTOs. Their raw ids were already
        // copied above, so the DTO carries both the id and the lite object.
        pubDTOCategorie.setEnumProprieta( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getEnumProprieta()));
        pubDTOCategorie.setZonaCatSpeciale( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getZonaCatSpeciale()));
        // Runs only after every field is set, so it sees the completed DTO.
        CdtMapper.resolveToString(pubDTOCategorie, (CdtDACPkBaseClass) dac);  
        
        return pubDTOCategorie;
    }

    @Override
    public PubDTOCategorie[] toDTO(PubDACCategorie[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The user-log cache is loaded while every slot is still null, once for the whole batch
        // and before any per-element toDTO call. A null input gives null, and an empty array gives
        // an empty array.
        PubDTOCategorie[] pubDTOCategorieTmp = new PubDTOCategorie[dac.length];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOCategorieTmp, dac);
        int i = 0;
        for (PubDACCategorie pubDACCategorie : dac) {
            pubDTOCategorieTmp[i] = toDTO(pubDACCategorie);
            i++;
        }
        return pubDTOCategorieTmp;
    }

    @Override
    public List<PubDTOCategorie> toDTO(List<PubDACCategorie> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOCategorie> list = new ArrayList<PubDTOCategorie>(dac.size());
        // Same batch preload as the array overload, made before the list is filled.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACCategorie pubDACCategorie : dac) {
            list.add(toDTO(pubDACCategorie));
        }
        return list;
    }

    @Override
    public List<PubDTOCategorie> toDTOList(PubDACCategorie[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOCategorie> list = new ArrayList<PubDTOCategorie>(dac.length);
        // An array input that is returned as a List; the rest follows the list overload, including
        // the single cache preload.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACCategorie pubDACCategorie : dac) {
            list.add(toDTO( pubDACCategorie));
        }
        return list;
    }

    @Override
    public PubDTOCategorie[] toDTOArray(List<PubDACCategorie> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The array is sized from dac.size(), and i advances in iteration order, so element k of
        // the list lands in slot k.
        PubDTOCategorie[] pubDTOCategorieTmp = new PubDTOCategorie[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOCategorieTmp, dac);
        int i = 0;
        for (PubDACCategorie pubDACCategorie : dac) {
            pubDTOCategorieTmp[i] = toDTO(pubDACCategorie);
            i++;
        }
        return pubDTOCategorieTmp;
    }

    @Override
    public PubDACCategorie toDAC(PubDTOCategorie dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup rather than from new, so this method fills
        // whatever instance lookup returns for this dto.
        PubDACCategorie pubDACCategorie = ((PubDACCategorie) cdtMapper.lookup(dto, PubDACCategorie.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACCategorie);

        pubDACCategorie.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACCategorie.setPkid( dto.getPkid());
        pubDACCategorie.setCRUD( dto.getCRUD());
        pubDACCategorie.setDataIns( dto.getDataIns());
        pubDACCategorie.setDataUpd( dto.getDataUpd());
        pubDACCategorie.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACCategorie.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACCategorie.setCountUpd( dto.getCountUpd());
        pubDACCategorie.setCod( dto.getCod());
        pubDACCategorie.setDes( dto.getDes());
        pubDACCategorie.setTipo( dto.getTipo());
        pubDACCategorie.setNote( dto.getNote());
        pubDACCategorie.setIdEnumProprieta( dto.getIdEnumProprieta());
        // The enum and zone objects are resolved from their DTOs with an explicit target class.
        // The raw ids are copied separately, so both forms end up set on the DAC.
        pubDACCategorie.setEnumProprieta( (TriDACEnumProprieta) cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
        pubDACCategorie.setCfgCampiObbligatori( dto.getCfgCampiObbligatori());
        pubDACCategorie.setFlgInsegna( dto.getFlgInsegna());
        pubDACCategorie.setIdZonaCatSpeciale( dto.getIdZonaCatSpeciale());
        pubDACCategorie.setZonaCatSpeciale( (TerDACZone) cdtMapper.resolve(dto.getZonaCatSpeciale(), TerDACZone.class));
        pubDACCategorie.setFlgCessato( dto.getFlgCessato());
        pubDACCategorie.setFlgFreccia( dto.getFlgFreccia());
        pubDACCategorie.setFlgEmisOrdTriennale( dto.getFlgEmisOrdTriennale());
        // Called last, after countUpd has been copied, so it works on the final values of both
        // objects.
        CdtMapper.resolveCountUpd(dto, pubDACCategorie);

        return pubDACCategorie;
    }

    @Override
    public PubDACCategorie[] toDAC(PubDTOCategorie[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Unlike the DTO-bound batches, no user-log cache is loaded here; each element goes
        // straight through toDAC.
        PubDACCategorie[] pubDACCategorieTmp = new PubDACCategorie[dto.length];
        int i = 0;
        for (PubDTOCategorie pubDTOCategorie : dto) {
            pubDACCategorieTmp[i] = toDAC(pubDTOCategorie);
            i++;
        }
        return pubDACCategorieTmp;
    }

    @Override
    public List<PubDACCategorie> toDAC(List<PubDTOCategorie> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACCategorie> list = new ArrayList<PubDACCategorie>(dto.size());
        for (PubDTOCategorie pubDTOCategorie : dto) {
            list.add(toDAC(pubDTOCategorie));
        }
        return list;
    }

    @Override
    public List<PubDACCategorie> toDACList(PubDTOCategorie[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACCategorie> list = new ArrayList<PubDACCategorie>(dto.length);
        for (PubDTOCategorie pubDTOCategorie : dto) {
            list.add(toDAC( pubDTOCategorie));
        }
        return list;
    }

    @Override
    public PubDACCategorie[] toDACArray(List<PubDTOCategorie> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Slot k receives the DAC for list element k; a null dto element yields a null slot.
        PubDACCategorie[] pubDACCategorieTmp = new PubDACCategorie[dto.size()];
        int i = 0;
        for (PubDTOCategorie pubDTOCategorie : dto) {
            pubDACCategorieTmp[i] = toDAC(pubDTOCategorie);
            i++;
        }
        return pubDACCategorieTmp;
    }

    @Override
    public PubDACCategorie copyFieldsFromDtoToDac(PubDTOCategorie dto, PubDACCategorie dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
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
        dac.setIdEnumProprieta( dto.getIdEnumProprieta());
        dac.setEnumProprieta( (TriDACEnumProprieta) cdtMapper.resolve(dto.getEnumProprieta(), TriDACEnumProprieta.class));
        dac.setCfgCampiObbligatori( dto.getCfgCampiObbligatori());
        dac.setFlgInsegna( dto.getFlgInsegna());
        dac.setIdZonaCatSpeciale( dto.getIdZonaCatSpeciale());
        dac.setZonaCatSpeciale( (TerDACZone) cdtMapper.resolve(dto.getZonaCatSpeciale(), TerDACZone.class));
        dac.setFlgCessato( dto.getFlgCessato());
        dac.setFlgFreccia( dto.getFlgFreccia());
        dac.setFlgEmisOrdTriennale( dto.getFlgEmisOrdTriennale());
        // As in toDAC, this step comes after all fields are copied.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
