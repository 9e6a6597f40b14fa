/*
 * Converts uso vani records between PubDACUsoVani and the detail DTO PubDTOUsoVaniDetail in both
 * directions, for single objects, arrays and lists. The single-object toDTO and toDAC and
 * copyFieldsFromDtoToDac carry every field rule, and the batch methods loop over them. Four
 * related records (mezzo, immobile, vano, categoria catastale) go out as pk-lite views and come
 * back by resolving each view to its concrete class. cdtMapper also handles proxies, user logs,
 * lookup and the counter, while msgMessagesMapper converts messages. Null input at any level
 * yields null.
 */
package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOUsoVaniDetail;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACCategorieCat;
import it.saga.library.territorio.TerDACImmobili;
import it.saga.library.territorio.TerDACTipiVano;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACUsoVani;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Concrete mapper between PubDACUsoVani and PubDTOUsoVaniDetail, in the form of the generated ones. */
public class PubUsoVaniDetailMapperImpl extends PubUsoVaniDetailMapper {

    /**
     * One reference per helper, taken from MapStruct's Mappers.getMapper when the instance is
     * built.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOUsoVaniDetail toDTO(PubDACUsoVani dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOUsoVaniDetail dto = new PubDTOUsoVaniDetail();
        // resolveProxy is generic here, so no cast is needed. A non-null result is returned
        // directly and skips every setter below.
        PubDTOUsoVaniDetail target = cdtMapper.resolveProxy(dto, dac);
        if (target != null) {
            return target;
        }
        dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        dto.setCRUD(dac.getCRUD());
        dto.setPkid(dac.getPkid());
        dto.setDataIns(dac.getDataIns());
        dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        dto.setDataUpd(dac.getDataUpd());
        dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        dto.setCountUpd(dac.getCountUpd());
        // The validity dates, the previous start date, the hCod value and both change reasons are
        // plain values copied unchanged. toDAC and copyFieldsFromDtoToDac copy the same set back.
        dto.setDataIni(dac.getDataIni());
        dto.setDataFin(dac.getDataFin());
        dto.setHCod(dac.getHCod());
        dto.setDataIniPrec(dac.getDataIniPrec());
        dto.setMotivoVariazione(dac.getMotivoVariazione());
        dto.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
        // Each related record is reduced to a pk-lite view through the static
        // CdtMapper.toCdtDTOPkLite. toDAC reverses this with resolve against PubDACMezzi,
        // TerDACImmobili, TerDACTipiVano and TerDACCategorieCat.
        dto.setMezzo(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getMezzo()));
        dto.setImmobile(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getImmobile()));
        dto.setVano(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getVano()));
        dto.setCategoriaCat(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getCategoriaCat()));
        // Comes last so the fully filled DTO is passed along with its source.
        CdtMapper.resolveToString(dto, (CdtDACPkBaseClass) dac);
        return dto;
    }

    @Override
    public PubDTOUsoVaniDetail[] toDTO(PubDACUsoVani[] items) throws WebException {
        if (items == null) {
            return null;
        }
        PubDTOUsoVaniDetail[] result = new PubDTOUsoVaniDetail[items.length];
        // Runs once for the batch, before any per-item toDTO, on the still-empty result and every
        // source item.
        cdtMapper.loadUserLogCache(result, items);
        int i = 0;
        for (PubDACUsoVani item : items) {
            // Writes then advances i, so slots fill from 0 in order. A null item gives a null
            // slot, so three items with the last null fill slots 0 and 1 and leave slot 2 null.
            result[i++] = toDTO(item);
        }
        return result;
    }

    @Override
    public List<PubDTOUsoVaniDetail> toDTO(List<PubDACUsoVani> items) throws WebException {
        if (items == null) {
            return null;
        }
        List<PubDTOUsoVaniDetail> result = new ArrayList<PubDTOUsoVaniDetail>(items.size());
        // Same once-per-batch call, here with the empty result list.
        cdtMapper.loadUserLogCache(result, items);
        for (PubDACUsoVani item : items) {
            result.add(toDTO(item));
        }
        return result;
    }

    @Override
    public List<PubDTOUsoVaniDetail> toDTOList(PubDACUsoVani[] items) throws WebException {
        if (items == null) {
            return null;
        }
        List<PubDTOUsoVaniDetail> result = new ArrayList<PubDTOUsoVaniDetail>(items.length);
        cdtMapper.loadUserLogCache(result, items);
        for (PubDACUsoVani item : items) {
            result.add(toDTO(item));
        }
        return result;
    }

    @Override
    public PubDTOUsoVaniDetail[] toDTOArray(List<PubDACUsoVani> items) throws WebException {
        if (items == null) {
            return null;
        }
        PubDTOUsoVaniDetail[] result = new PubDTOUsoVaniDetail[items.size()];
        cdtMapper.loadUserLogCache(result, items);
        int i = 0;
        for (PubDACUsoVani item : items) {
            result[i++] = toDTO(item);
        }
        return result;
    }

    @Override
    public PubDACUsoVani[] toDAC(PubDTOUsoVaniDetail[] items) throws WebException {
        if (items == null) {
            return null;
        }
        PubDACUsoVani[] result = new PubDACUsoVani[items.length];
        int i = 0;
        for (PubDTOUsoVaniDetail item : items) {
            result[i++] = toDAC(item);
        }
        return result;
    }

    @Override
    public List<PubDACUsoVani> toDAC(List<PubDTOUsoVaniDetail> items) throws WebException {
        if (items == null) {
            return null;
        }
        List<PubDACUsoVani> result = new ArrayList<PubDACUsoVani>(items.size());
        for (PubDTOUsoVaniDetail item : items) {
            result.add(toDAC(item));
        }
        return result;
    }

    @Override
    public List<PubDACUsoVani> toDACList(PubDTOUsoVaniDetail[] items) throws WebException {
        if (items == null) {
            return null;
        }
        List<PubDACUsoVani> result = new ArrayList<PubDACUsoVani>(items.length);
        for (PubDTOUsoVaniDetail item : items) {
            result.add(toDAC(item));
        }
        return result;
    }

    @Override
    public PubDACUsoVani[] toDACArray(List<PubDTOUsoVaniDetail> items) throws WebException {
        if (items == null) {
            return null;
        }
        PubDACUsoVani[] result = new PubDACUsoVani[items.size()];
        int i = 0;
        for (PubDTOUsoVaniDetail item : items) {
            result[i++] = toDAC(item);
        }
        return result;
    }

    @Override
    public PubDACUsoVani toDAC(PubDTOUsoVaniDetail dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACUsoVani dac = cdtMapper.lookup(dto, PubDACUsoVani.class);
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        // User ids go back from the DTO's user-log form to Long values, the reverse of
        // toCdtDTOUserLog in toDTO.
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDataIni(dto.getDataIni());
        dac.setDataFin(dto.getDataFin());
        dac.setHCod(dto.getHCod());
        dac.setDataIniPrec(dto.getDataIniPrec());
        dac.setMotivoVariazione(dto.getMotivoVariazione());
        dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        // resolve takes the target class as an argument and returns that type, so unlike the
        // sibling mappers no cast is written.
        dac.setMezzo(cdtMapper.resolve(dto.getMezzo(), PubDACMezzi.class));
        dac.setImmobile(cdtMapper.resolve(dto.getImmobile(), TerDACImmobili.class));
        dac.setVano(cdtMapper.resolve(dto.getVano(), TerDACTipiVano.class));
        dac.setCategoriaCat(cdtMapper.resolve(dto.getCategoriaCat(), TerDACCategorieCat.class));
        // Runs after setCountUpd, so it acts on the counter already copied from the DTO.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }

    @Override
    public PubDACUsoVani copyFieldsFromDtoToDac(PubDTOUsoVaniDetail dto, PubDACUsoVani dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDataIni(dto.getDataIni());
        dac.setDataFin(dto.getDataFin());
        dac.setHCod(dto.getHCod());
        dac.setDataIniPrec(dto.getDataIniPrec());
        dac.setMotivoVariazione(dto.getMotivoVariazione());
        dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        dac.setMezzo(cdtMapper.resolve(dto.getMezzo(), PubDACMezzi.class));
        dac.setImmobile(cdtMapper.resolve(dto.getImmobile(), TerDACImmobili.class));
        dac.setVano(cdtMapper.resolve(dto.getVano(), TerDACTipiVano.class));
        dac.setCategoriaCat(cdtMapper.resolve(dto.getCategoriaCat(), TerDACCategorieCat.class));
        // Kept last, matching toDAC, so the counter step sees every copied field.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
