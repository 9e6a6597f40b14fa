/*
 * Converts act types between MesDACTipiAtto and MesDTOTipiAtto in both directions, for single
 * objects, arrays and lists. The single-object toDTO and toDAC do all the field copying. Every
 * array and list variant builds a new container of the source's size and converts element by
 * element in source order, so a null element becomes a null slot and an empty source gives an
 * empty result. CdtMapper handles the user-log fields and MsgMessagesMapper handles the messages;
 * the constructor fetches both once and every call shares them.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOTipiAtto;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** DacDtoMapper implementation in the form of the generated ones: null in, null out; lists and arrays keep their order. */
public class MesTipiAttoMapperImpl extends MesTipiAttoMapper {

    /**
     * Fetched through Mappers.getMapper in the constructor, so it is set even when the class is
     * created with new.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    public MesTipiAttoMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    /**
     * Builds an empty DTO and first passes it to resolveProxy together with the source. When that
     * returns a non-null DTO, that object is returned unchanged and no field below is copied.
     * Otherwise each field is copied across, and the two user ids become user-log DTOs through
     * toCdtDTOUserLog. resolveToString runs last, so it sees a DTO whose fields are all filled.
     */
    @Override
    public MesDTOTipiAtto toDTO(MesDACTipiAtto dac) throws WebException {
        if (dac == null) {
            return null;
        }
        MesDTOTipiAtto mesDTOTipiAtto = new MesDTOTipiAtto();
        MesDTOTipiAtto target = cdtMapper.resolveProxy(mesDTOTipiAtto, dac);
        if (target != null) {
            return target;
        }
        mesDTOTipiAtto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        mesDTOTipiAtto.setCRUD(dac.getCRUD());
        mesDTOTipiAtto.setPkid(dac.getPkid());
        mesDTOTipiAtto.setDataIns(dac.getDataIns());
        mesDTOTipiAtto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        mesDTOTipiAtto.setDataUpd(dac.getDataUpd());
        mesDTOTipiAtto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        mesDTOTipiAtto.setCountUpd(dac.getCountUpd());
        mesDTOTipiAtto.setCod(dac.getCod());
        mesDTOTipiAtto.setDes(dac.getDes());
        mesDTOTipiAtto.setGiorniScadenza(dac.getGiorniScadenza());
        mesDTOTipiAtto.setFlgScadenzaPerentoria(dac.getFlgScadenzaPerentoria());
        mesDTOTipiAtto.setGiorniDurataAffissione(dac.getGiorniDurataAffissione());
        mesDTOTipiAtto.setGiorniDurataDeposito(dac.getGiorniDurataDeposito());
        mesDTOTipiAtto.setDataValiditaIni(dac.getDataValiditaIni());
        mesDTOTipiAtto.setDataValiditaFin(dac.getDataValiditaFin());
        CdtMapper.resolveToString(mesDTOTipiAtto, dac);
        return mesDTOTipiAtto;
    }

    /**
     * Calls loadUserLogCache once, with the still-empty result array and the whole source, before
     * any element is converted. The toDTO calls that follow each call toCdtDTOUserLog twice. For
     * example, three inputs give a three-slot array filled at indexes 0, 1 and 2.
     */
    @Override
    public MesDTOTipiAtto[] toDTO(MesDACTipiAtto[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTOTipiAtto[] mesDTOTipiAttoTmp = new MesDTOTipiAtto[dacs.length];
        cdtMapper.loadUserLogCache(mesDTOTipiAttoTmp, dacs);
        int i = 0;
        for (MesDACTipiAtto mesDACTipiAtto : dacs) {
            mesDTOTipiAttoTmp[i] = toDTO(mesDACTipiAtto);
            i++;
        }
        return mesDTOTipiAttoTmp;
    }

    /**
     * Same order as the array variant: first loadUserLogCache on the empty list and all sources,
     * then one toDTO per element, appended in source order.
     */
    @Override
    public List<MesDTOTipiAtto> toDTO(List<MesDACTipiAtto> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTOTipiAtto> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACTipiAtto mesDACTipiAtto : dacs) {
            list.add(toDTO(mesDACTipiAtto));
        }
        return list;
    }

    /**
     * Array in, list out; the steps and their order match the list variant.
     */
    @Override
    public List<MesDTOTipiAtto> toDTOList(MesDACTipiAtto[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTOTipiAtto> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACTipiAtto mesDACTipiAtto : dacs) {
            list.add(toDTO(mesDACTipiAtto));
        }
        return list;
    }

    /**
     * List in, array out; i advances once per element, so slot i holds the conversion of the
     * list's i-th element.
     */
    @Override
    public MesDTOTipiAtto[] toDTOArray(List<MesDACTipiAtto> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTOTipiAtto[] mesDTOTipiAttoTmp = new MesDTOTipiAtto[dacs.size()];
        cdtMapper.loadUserLogCache(mesDTOTipiAttoTmp, dacs);
        int i = 0;
        for (MesDACTipiAtto mesDACTipiAtto : dacs) {
            mesDTOTipiAttoTmp[i] = toDTO(mesDACTipiAtto);
            i++;
        }
        return mesDTOTipiAttoTmp;
    }

    /**
     * Gets its target through lookup on the DTO instead of new, then lets resolveFakeProxy act on
     * the pair before any field is set. The two user-log DTOs are reduced to Long ids through
     * resolve. resolveCountUpd runs after countUpd has been copied, so whatever it sets there is
     * not overwritten by the plain copy.
     */
    @Override
    public MesDACTipiAtto toDAC(MesDTOTipiAtto dto) throws WebException {
        if (dto == null) {
            return null;
        }
        MesDACTipiAtto mesDACTipiAtto = cdtMapper.lookup(dto, MesDACTipiAtto.class);
        cdtMapper.resolveFakeProxy(dto, mesDACTipiAtto);
        mesDACTipiAtto.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        mesDACTipiAtto.setPkid(dto.getPkid());
        mesDACTipiAtto.setCRUD(dto.getCRUD());
        mesDACTipiAtto.setDataIns(dto.getDataIns());
        mesDACTipiAtto.setDataUpd(dto.getDataUpd());
        mesDACTipiAtto.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        mesDACTipiAtto.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        mesDACTipiAtto.setCountUpd(dto.getCountUpd());
        mesDACTipiAtto.setCod(dto.getCod());
        mesDACTipiAtto.setDes(dto.getDes());
        mesDACTipiAtto.setGiorniScadenza(dto.getGiorniScadenza());
        mesDACTipiAtto.setFlgScadenzaPerentoria(dto.getFlgScadenzaPerentoria());
        mesDACTipiAtto.setGiorniDurataAffissione(dto.getGiorniDurataAffissione());
        mesDACTipiAtto.setGiorniDurataDeposito(dto.getGiorniDurataDeposito());
        mesDACTipiAtto.setDataValiditaIni(dto.getDataValiditaIni());
        mesDACTipiAtto.setDataValiditaFin(dto.getDataValiditaFin());
        CdtMapper.resolveCountUpd(dto, mesDACTipiAtto);
        return mesDACTipiAtto;
    }

    /**
     * Unlike the DTO direction, none of the four DAC collection variants calls loadUserLogCache.
     * Each element simply goes through toDAC, and null elements give null slots.
     */
    @Override
    public MesDACTipiAtto[] toDAC(MesDTOTipiAtto[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACTipiAtto[] mesDACTipiAttoTmp = new MesDACTipiAtto[dtos.length];
        int i = 0;
        for (MesDTOTipiAtto mesDTOTipiAtto : dtos) {
            mesDACTipiAttoTmp[i] = toDAC(mesDTOTipiAtto);
            i++;
        }
        return mesDACTipiAttoTmp;
    }

    @Override
    public List<MesDACTipiAtto> toDAC(List<MesDTOTipiAtto> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACTipiAtto> list = new ArrayList<>(dtos.size());
        for (MesDTOTipiAtto mesDTOTipiAtto : dtos) {
            list.add(toDAC(mesDTOTipiAtto));
        }
        return list;
    }

    @Override
    public List<MesDACTipiAtto> toDACList(MesDTOTipiAtto[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACTipiAtto> list = new ArrayList<>(dtos.length);
        for (MesDTOTipiAtto mesDTOTipiAtto : dtos) {
            list.add(toDAC(mesDTOTipiAtto));
        }
        return list;
    }

    @Override
    public MesDACTipiAtto[] toDACArray(List<MesDTOTipiAtto> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACTipiAtto[] mesDACTipiAttoTmp = new MesDACTipiAtto[dtos.size()];
        int i = 0;
        for (MesDTOTipiAtto mesDTOTipiAtto : dtos) {
            mesDACTipiAttoTmp[i] = toDAC(mesDTOTipiAtto);
            i++;
        }
        return mesDACTipiAttoTmp;
    }

    /**
     * Copies the same fields as toDAC, in the same order, into a DAC the caller supplies instead
     * of one obtained through lookup, and returns that same object. A null dto returns null and
     * leaves dac untouched. dac itself is not checked, so a null dac fails at the first setter at
     * the latest.
     */
    @Override
    public MesDACTipiAtto copyFieldsFromDtoToDac(MesDTOTipiAtto dto, MesDACTipiAtto dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setCod(dto.getCod());
        dac.setDes(dto.getDes());
        dac.setGiorniScadenza(dto.getGiorniScadenza());
        dac.setFlgScadenzaPerentoria(dto.getFlgScadenzaPerentoria());
        dac.setGiorniDurataAffissione(dto.getGiorniDurataAffissione());
        dac.setGiorniDurataDeposito(dto.getGiorniDurataDeposito());
        dac.setDataValiditaIni(dto.getDataValiditaIni());
        dac.setDataValiditaFin(dto.getDataValiditaFin());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
