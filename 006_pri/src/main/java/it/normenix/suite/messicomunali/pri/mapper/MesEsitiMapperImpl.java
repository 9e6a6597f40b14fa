/*
 * Converts between MesDACEsiti objects and MesDTOEsiti transfer objects in both directions, one
 * object at a time or as arrays and lists. The single-object toDTO and toDAC do all the field
 * work. Every batch method allocates a result of the input's size and calls one of them per
 * element, so a change to the copied fields belongs only in toDTO, toDAC and
 * copyFieldsFromDtoToDac. Audit user ids, the affissione act type and the message container go
 * through cdtMapper and msgMessagesMapper. Plain fields are copied as they are. Every method
 * returns null for a null input rather than an empty result.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOEsiti;
import it.saga.pubblici.alboPretorio.AlbDACTipiAtto;
import it.saga.pubblici.messiComunali.MesDACEsiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Supplies by hand the bodies of MesEsitiMapper's mapping methods, field by field.
 */
public class MesEsitiMapperImpl extends MesEsitiMapper {

    /**
     * Serves as an instance for proxies, audit users, lookups and caching, and through its static
     * methods toCdtDTOPkLite, resolveToString and resolveCountUpd.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Both helpers are fetched through MapStruct's Mappers factory when this mapper is built. They
     * are final, so they are ready before any mapping call and never replaced.
     */
    public MesEsitiMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public MesDTOEsiti toDTO(MesDACEsiti dac) throws WebException {

        if (dac == null) {
            return null;
        }
        MesDTOEsiti mesDTOEsiti = new MesDTOEsiti();

        // resolveProxy is offered the empty DTO and the source first. When it returns non-null,
        // that object is the whole result and none of the field copies below run, so a field added
        // below is not filled in that case.
        MesDTOEsiti target = cdtMapper.resolveProxy(mesDTOEsiti, dac);
        if (target != null) {
            return target;
        }

        mesDTOEsiti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        mesDTOEsiti.setCRUD(dac.getCRUD());
        mesDTOEsiti.setPkid(dac.getPkid());
        mesDTOEsiti.setDataIns(dac.getDataIns());
        // Audit user ids become user-log DTOs here, and toDAC turns them back with
        // cdtMapper.resolve(..., Long.class).
        mesDTOEsiti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        mesDTOEsiti.setDataUpd(dac.getDataUpd());
        mesDTOEsiti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        mesDTOEsiti.setCountUpd(dac.getCountUpd());
        mesDTOEsiti.setCod(dac.getCod());
        mesDTOEsiti.setArticolo(dac.getArticolo());
        mesDTOEsiti.setDes(dac.getDes());
        mesDTOEsiti.setFlgSpeseNotifica(dac.getFlgSpeseNotifica());
        mesDTOEsiti.setFlgSpesePostali(dac.getFlgSpesePostali());
        mesDTOEsiti.setFlgProntaRestituzione(dac.getFlgProntaRestituzione());
        mesDTOEsiti.setFlgAffissioneAlbo(dac.getFlgAffissioneAlbo());
        mesDTOEsiti.setFlgDepositoCasaCom(dac.getFlgDepositoCasaCom());
        mesDTOEsiti.setFlgEsitoPositivo(dac.getFlgEsitoPositivo());
        mesDTOEsiti.setFlgEsitoDaApp(dac.getFlgEsitoDaApp());
        mesDTOEsiti.setWorkflowClassName(dac.getWorkflowClassName());
        mesDTOEsiti.setWorkflowAppPrefix(dac.getWorkflowAppPrefix());
        mesDTOEsiti.setDataValiditaIni(dac.getDataValiditaIni());
        mesDTOEsiti.setDataValiditaFin(dac.getDataValiditaFin());
        mesDTOEsiti.setImportoDirittiNotifica(dac.getImportoDirittiNotifica());
        mesDTOEsiti.setOggettoAffissione(dac.getOggettoAffissione());
        // The act type is reduced to a lite primary-key DTO by the static CdtMapper helper, and
        // toDAC resolves it back to an AlbDACTipiAtto.
        mesDTOEsiti.setTipoAttoAffissione(CdtMapper.toCdtDTOPkLite(dac.getTipoAttoAffissione()));
        // Runs after every field is filled, so it is handed the complete DTO.
        CdtMapper.resolveToString(mesDTOEsiti, dac);

        return mesDTOEsiti;
    }

    @Override
    public MesDTOEsiti[] toDTO(MesDACEsiti[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // A zero-length input gives a zero-length array. A null element leaves a null slot,
        // because toDTO returns null for it.
        MesDTOEsiti[] mesDTOEsitiTmp = new MesDTOEsiti[dacs.length];
        // The whole source batch goes to loadUserLogCache once, while every result slot is still
        // null, before any element is converted. The double cast through Object always compiles,
        // but at run time it succeeds only if MesDTOEsiti is a subtype of CdtDTOLogBase; otherwise
        // it throws ClassCastException.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) (Object) mesDTOEsitiTmp, dacs);
        // The index keeps each result at the same position as its source element.
        int i = 0;
        for ( MesDACEsiti mesDACEsiti : dacs ) {
            mesDTOEsitiTmp[i] = toDTO(mesDACEsiti);
            i++;
        }
        return mesDTOEsitiTmp;
    }

    @Override
    public List<MesDTOEsiti> toDTO(List<MesDACEsiti> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTOEsiti> list = new ArrayList<>(dacs.size());
        // Same batch preparation as the array form, but the still-empty list is passed, so the
        // list overload of loadUserLogCache is chosen.
        cdtMapper.loadUserLogCache(list, dacs);
        for(MesDACEsiti mesDACEsiti : dacs ) {
            list.add(toDTO(mesDACEsiti));
        }
        return list;
    }

    @Override
    public List<MesDTOEsiti> toDTOList(MesDACEsiti[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTOEsiti> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for( MesDACEsiti mesDACEsiti : dacs ) {
            list.add(toDTO(mesDACEsiti));
        }
        return list;
    }

    @Override
    public MesDTOEsiti[] toDTOArray(List<MesDACEsiti> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTOEsiti[] mesDTOEsitiTmp = new MesDTOEsiti[dacs.size()];
        // Same cast and same one-time batch call as the array overload, made before the loop fills
        // any slot.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) (Object) mesDTOEsitiTmp, dacs);
        int i = 0;
        for( MesDACEsiti mesDACEsiti : dacs ) {
            mesDTOEsitiTmp[i] = toDTO(mesDACEsiti);
            i++;
        }
        return mesDTOEsitiTmp;
    }

    @Override
    public MesDACEsiti toDAC(MesDTOEsiti dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The DAC to fill comes from lookup and is used with no null check, so lookup must return
        // a MesDACEsiti for any non-null DTO. Any other type throws ClassCastException at the
        // cast.
        MesDACEsiti mesDACEsiti = (MesDACEsiti) cdtMapper.lookup(dto, MesDACEsiti.class);
        // Called before the field copies, so those copies overwrite whatever it set on the same
        // properties.
        cdtMapper.resolveFakeProxy(dto, mesDACEsiti);

        mesDACEsiti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        mesDACEsiti.setPkid(dto.getPkid());
        mesDACEsiti.setCRUD(dto.getCRUD());
        mesDACEsiti.setDataIns(dto.getDataIns());
        mesDACEsiti.setDataUpd(dto.getDataUpd());
        // The user-log DTOs produced by toDTO are resolved back to Long ids.
        mesDACEsiti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        mesDACEsiti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        mesDACEsiti.setCountUpd(dto.getCountUpd());
        mesDACEsiti.setCod(dto.getCod());
        mesDACEsiti.setArticolo(dto.getArticolo());
        mesDACEsiti.setDes(dto.getDes());
        mesDACEsiti.setFlgSpeseNotifica(dto.getFlgSpeseNotifica());
        mesDACEsiti.setFlgSpesePostali(dto.getFlgSpesePostali());
        mesDACEsiti.setFlgProntaRestituzione(dto.getFlgProntaRestituzione());
        mesDACEsiti.setFlgAffissioneAlbo(dto.getFlgAffissioneAlbo());
        mesDACEsiti.setFlgDepositoCasaCom(dto.getFlgDepositoCasaCom());
        mesDACEsiti.setWorkflowAppPrefix(dto.getWorkflowAppPrefix());
        mesDACEsiti.setWorkflowClassName(dto.getWorkflowClassName());
        mesDACEsiti.setFlgEsitoPositivo(dto.getFlgEsitoPositivo());
        mesDACEsiti.setFlgEsitoDaApp(dto.getFlgEsitoDaApp());
        mesDACEsiti.setOggettoAffissione( dto.getOggettoAffissione() );
        // The lite reference is resolved back to an AlbDACTipiAtto and cast, so a result of
        // another type throws ClassCastException.
        mesDACEsiti.setTipoAttoAffissione( (AlbDACTipiAtto) cdtMapper.resolve( dto.getTipoAttoAffissione(), AlbDACTipiAtto.class ));
        mesDACEsiti.setDataValiditaIni(dto.getDataValiditaIni());
        mesDACEsiti.setDataValiditaFin(dto.getDataValiditaFin());
        mesDACEsiti.setImportoDirittiNotifica(dto.getImportoDirittiNotifica());
        // Runs last, after countUpd has been copied, so any value it writes is the one left on the
        // DAC.
        CdtMapper.resolveCountUpd(dto, mesDACEsiti);

        return mesDACEsiti;
    }

    @Override
    public MesDACEsiti[] toDAC(MesDTOEsiti[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Unlike the toDTO batches, this loads no user-log cache. Each element goes straight
        // through toDAC, and a null element becomes a null slot.
        MesDACEsiti[] mesDACEsitiTmp = new MesDACEsiti[dtos.length];
        int i = 0;
        for( MesDTOEsiti mesDTOEsiti : dtos ) {
            mesDACEsitiTmp[i] = toDAC(mesDTOEsiti);
            i++;
        }
        return mesDACEsitiTmp;
    }

    @Override
    public List<MesDACEsiti> toDAC(List<MesDTOEsiti> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACEsiti> list = new ArrayList<>(dtos.size());
        for(MesDTOEsiti mesDTOEsiti : dtos ) {
            list.add(toDAC(mesDTOEsiti));
        }
        return list;
    }

    @Override
    public List<MesDACEsiti> toDACList(MesDTOEsiti[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACEsiti> list = new ArrayList<>(dtos.length);
        for( MesDTOEsiti mesDTOEsiti : dtos ) {
            list.add(toDAC(mesDTOEsiti));
        }
        return list;
    }

    @Override
    public MesDACEsiti[] toDACArray(List<MesDTOEsiti> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACEsiti[] mesDACEsitiTmp = new MesDACEsiti[dtos.size()];
        int i = 0;
        for( MesDTOEsiti mesDTOEsiti : dtos ) {
            mesDACEsitiTmp[i] = toDAC(mesDTOEsiti);
            i++;
        }
        return mesDACEsitiTmp;
    }

    @Override
    public MesDACEsiti copyFieldsFromDtoToDac(MesDTOEsiti dto, MesDACEsiti dac) throws WebException {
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
        dac.setCod( dto.getCod() );
        dac.setArticolo( dto.getArticolo() );
        dac.setDes( dto.getDes() );
        dac.setFlgSpeseNotifica( dto.getFlgSpeseNotifica() );
        dac.setFlgSpesePostali( dto.getFlgSpesePostali() );
        dac.setFlgProntaRestituzione( dto.getFlgProntaRestituzione() );
        dac.setFlgAffissioneAlbo( dto.getFlgAffissioneAlbo() );
        dac.setFlgDepositoCasaCom( dto.getFlgDepositoCasaCom() );
        dac.setWorkflowAppPrefix( dto.getWorkflowAppPrefix() );
        dac.setWorkflowClassName( dto.getWorkflowClassName() );
        dac.setFlgEsitoPositivo( dto.getFlgEsitoPositivo() );
        dac.setFlgEsitoDaApp( dto.getFlgEsitoDaApp() );
        dac.setOggettoAffissione( dto.getOggettoAffissione() );
        dac.setTipoAttoAffissione( (AlbDACTipiAtto) cdtMapper.resolve( dto.getTipoAttoAffissione(), AlbDACTipiAtto.class ) );
        dac.setDataValiditaIni( dto.getDataValiditaIni() );
        dac.setDataValiditaFin( dto.getDataValiditaFin() );
        dac.setImportoDirittiNotifica( dto.getImportoDirittiNotifica() );
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }


}
