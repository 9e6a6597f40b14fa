/*
 * Converts notice-board publications between the backend's AlbDACAffissioni and the client's
 * AlbDTOPubblicazioni. Toward the DTO, each batch method sizes its result and asks cdtMapper to
 * load the user-log cache for the whole batch. It then converts element by element through the
 * single toDTO, which may return a proxy target from cdtMapper instead of a filled DTO. Toward the
 * DAC, toDAC copies into a DAC that cdtMapper looks up, copyFieldsFromDtoToDac copies into the
 * caller's DAC, and both end with resolveCountUpd.
 */
package it.normenix.suite.core.albopretorio.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.albopretorio.lib.dto.AlbDTOPubblicazioni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.alboPretorio.AlbDACAffissioni;
import it.saga.pubblici.alboPretorio.AlbDACTipiAtto;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** DacDtoMapper implementation in the form of the generated ones: null in, null out; lists and arrays keep their order. */
public class AlbPubblicazioniMapperImpl extends AlbPubblicazioniMapper {

    /**
     * Does the lookup, proxy handling, reference resolution and user-log work for every method;
     * taken once in the constructor.
     */
    private final CdtMapper cdtMapper;
    /**
     * Converts the message containers in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * MapStruct's Mappers factory loads the Impl class of each mapper type, so both helpers are
     * ready before any mapping call.
     */
    public AlbPubblicazioniMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public AlbDTOPubblicazioni toDTO(AlbDACAffissioni dac) throws WebException {
        if (dac == null) {
            return null;
        }
        AlbDTOPubblicazioni albDTOPubblicazioni = new AlbDTOPubblicazioni();
        // When resolveProxy returns a non-null target, that object is returned as is, and the new
        // DTO and the field copy below are dropped.
        AlbDTOPubblicazioni target = cdtMapper.resolveProxy(albDTOPubblicazioni, dac);
        if (target != null) {
            return target;
        }
        // The messages go through msgMessagesMapper and the two user ids through
        // cdtMapper.toCdtDTOUserLog; the batch methods call loadUserLogCache before any of these
        // per-item calls.
        albDTOPubblicazioni.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        albDTOPubblicazioni.setCRUD(dac.getCRUD());
        albDTOPubblicazioni.setPkid(dac.getPkid());
        albDTOPubblicazioni.setDataIns(dac.getDataIns());
        albDTOPubblicazioni.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        albDTOPubblicazioni.setDataUpd(dac.getDataUpd());
        albDTOPubblicazioni.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        albDTOPubblicazioni.setCountUpd(dac.getCountUpd());
        albDTOPubblicazioni.setClasseOggetto(dac.getClasseOggetto());
        albDTOPubblicazioni.setIdOggetto(dac.getIdOggetto());
        // References become lite DTOs through the static CdtMapper.toCdtDTOPkLite; toDAC turns
        // them back by resolving each to its full backend class.
        albDTOPubblicazioni.setAn1Destinatario(CdtMapper.toCdtDTOPkLite(dac.getAn1Destinatario()));
        albDTOPubblicazioni.setAn1Mittente(CdtMapper.toCdtDTOPkLite(dac.getAn1Mittente()));
        albDTOPubblicazioni.setAn1Restituzione(CdtMapper.toCdtDTOPkLite(dac.getAn1Restituzione()));
        albDTOPubblicazioni.setAnno(dac.getAnno());
        albDTOPubblicazioni.setDataAtto(dac.getDataAtto());
        albDTOPubblicazioni.setDataProtocollo(dac.getDataProtocollo());
        albDTOPubblicazioni.setDataProtRestituzione(dac.getDataProtRestituzione());
        albDTOPubblicazioni.setDataRichiesta(dac.getDataRichiesta());
        albDTOPubblicazioni.setDesTipoAtto(dac.getDesTipoAtto());
        albDTOPubblicazioni.setDurata(dac.getDurata());
        albDTOPubblicazioni.setFlgDaRestituire(dac.getFlgDaRestituire());
        albDTOPubblicazioni.setNumeroAtto(dac.getNumeroAtto());
        albDTOPubblicazioni.setNumProtocollo(dac.getNumProtocollo());
        albDTOPubblicazioni.setNumProtRestituzione(dac.getNumProtRestituzione());
        albDTOPubblicazioni.setOggetto(dac.getOggetto());
        albDTOPubblicazioni.setTipoAtto(CdtMapper.toCdtDTOPkLite(dac.getTipoAtto()));
        albDTOPubblicazioni.setUfficioMittente(CdtMapper.toCdtDTOPkLite(dac.getUfficioMittente()));
        albDTOPubblicazioni.setUfficioRestituzione(CdtMapper.toCdtDTOPkLite(dac.getUfficioRestituzione()));
        albDTOPubblicazioni.setProroga(dac.getProroga());
        albDTOPubblicazioni.setStatoPubblicazione(dac.getStatoPubblicazione());
        // Runs after every field is set, so resolveToString sees the finished DTO.
        CdtMapper.resolveToString(albDTOPubblicazioni, dac);
        return albDTOPubblicazioni;
    }

    @Override
    public AlbDTOPubblicazioni[] toDTO(AlbDACAffissioni[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        AlbDTOPubblicazioni[] albDTOPubblicazioniTmp = new AlbDTOPubblicazioni[dacs.length];
        // Called once for the whole batch, before any element is converted; a null element still
        // maps to null through the single toDTO.
        cdtMapper.loadUserLogCache(albDTOPubblicazioniTmp, dacs);
        // The index keeps each result at its source position: dacs[2] lands in slot 2.
        int i = 0;
        for (AlbDACAffissioni albDACAffissioni : dacs) {
            albDTOPubblicazioniTmp[i] = toDTO(albDACAffissioni);
            i++;
        }
        return albDTOPubblicazioniTmp;
    }

    @Override
    public List<AlbDTOPubblicazioni> toDTO(List<AlbDACAffissioni> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Sized to the input; an empty input list gives an empty result, not null.
        List<AlbDTOPubblicazioni> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (AlbDACAffissioni albDACAffissioni : dacs) {
            list.add(toDTO(albDACAffissioni));
        }
        return list;
    }

    /**
     * Array in, list out, with the same cache-then-convert order as the array overload.
     */
    @Override
    public List<AlbDTOPubblicazioni> toDTOList(AlbDACAffissioni[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<AlbDTOPubblicazioni> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (AlbDACAffissioni albDACAffissioni : dacs) {
            list.add(toDTO(albDACAffissioni));
        }
        return list;
    }

    /**
     * List in, array out, with the same cache-then-convert order.
     */
    @Override
    public AlbDTOPubblicazioni[] toDTOArray(List<AlbDACAffissioni> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        AlbDTOPubblicazioni[] albDTOPubblicazioniTmp = new AlbDTOPubblicazioni[dacs.size()];
        cdtMapper.loadUserLogCache(albDTOPubblicazioniTmp, dacs);
        int i = 0;
        for (AlbDACAffissioni albDACAffissioni : dacs) {
            albDTOPubblicazioniTmp[i] = toDTO(albDACAffissioni);
            i++;
        }
        return albDTOPubblicazioniTmp;
    }

    @Override
    public AlbDACAffissioni toDAC(AlbDTOPubblicazioni dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The target comes from cdtMapper.lookup with the DTO and the DAC class rather than from a
        // constructor; the copy below then overwrites its fields.
        AlbDACAffissioni albDACAffissioni = cdtMapper.lookup(dto, AlbDACAffissioni.class);
        // Runs before the field copy, so for any field that it also sets, the DTO's value set
        // below takes precedence.
        cdtMapper.resolveFakeProxy(dto, albDACAffissioni);
        albDACAffissioni.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        albDACAffissioni.setPkid(dto.getPkid());
        albDACAffissioni.setCRUD(dto.getCRUD());
        albDACAffissioni.setDataIns(dto.getDataIns());
        albDACAffissioni.setDataUpd(dto.getDataUpd());
        // Audit user ids go back as Long through cdtMapper.resolve, the reverse of toCdtDTOUserLog
        // in toDTO.
        albDACAffissioni.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        albDACAffissioni.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        albDACAffissioni.setCountUpd(dto.getCountUpd());
        albDACAffissioni.setClasseOggetto(dto.getClasseOggetto());
        albDACAffissioni.setIdOggetto(dto.getIdOggetto());
        // Each reference is resolved to the class its setter expects: An1DACAnagrafeUnica for the
        // three an1 fields, AlbDACTipiAtto for tipoAtto and OrgDACOrganigramma for the two
        // offices.
        albDACAffissioni.setAn1Destinatario(cdtMapper.resolve(dto.getAn1Destinatario(), An1DACAnagrafeUnica.class));
        albDACAffissioni.setAn1Mittente(cdtMapper.resolve(dto.getAn1Mittente(), An1DACAnagrafeUnica.class));
        albDACAffissioni.setAn1Restituzione(cdtMapper.resolve(dto.getAn1Restituzione(), An1DACAnagrafeUnica.class));
        albDACAffissioni.setAnno(dto.getAnno());
        albDACAffissioni.setDataAtto(dto.getDataAtto());
        albDACAffissioni.setDataProtocollo(dto.getDataProtocollo());
        albDACAffissioni.setDataProtRestituzione(dto.getDataProtRestituzione());
        albDACAffissioni.setDataRichiesta(dto.getDataRichiesta());
        albDACAffissioni.setDesTipoAtto(dto.getDesTipoAtto());
        albDACAffissioni.setDurata(dto.getDurata());
        albDACAffissioni.setFlgDaRestituire(dto.getFlgDaRestituire());
        albDACAffissioni.setNumeroAtto(dto.getNumeroAtto());
        albDACAffissioni.setNumProtocollo(dto.getNumProtocollo());
        albDACAffissioni.setNumProtRestituzione(dto.getNumProtRestituzione());
        albDACAffissioni.setOggetto(dto.getOggetto());
        albDACAffissioni.setTipoAtto(cdtMapper.resolve(dto.getTipoAtto(), AlbDACTipiAtto.class));
        albDACAffissioni.setUfficioMittente(cdtMapper.resolve(dto.getUfficioMittente(), OrgDACOrganigramma.class));
        albDACAffissioni.setUfficioRestituzione(cdtMapper.resolve(dto.getUfficioRestituzione(), OrgDACOrganigramma.class));
        albDACAffissioni.setProroga(dto.getProroga());
        albDACAffissioni.setStatoPubblicazione(dto.getStatoPubblicazione());
        // Called last, after every field including countUpd has been copied.
        CdtMapper.resolveCountUpd(dto, albDACAffissioni);
        return albDACAffissioni;
    }

    @Override
    public AlbDACAffissioni[] toDAC(AlbDTOPubblicazioni[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // This direction loads no user-log cache; each element goes straight through the single
        // toDAC, and a null element becomes null.
        AlbDACAffissioni[] albDACAffissioniTmp = new AlbDACAffissioni[dtos.length];
        int i = 0;
        for (AlbDTOPubblicazioni albDTOPubblicazioni : dtos) {
            albDACAffissioniTmp[i] = toDAC(albDTOPubblicazioni);
            i++;
        }
        return albDACAffissioniTmp;
    }

    @Override
    public List<AlbDACAffissioni> toDAC(List<AlbDTOPubblicazioni> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Sized to the input, like the DTO-side list methods.
        List<AlbDACAffissioni> list = new ArrayList<>(dtos.size());
        for (AlbDTOPubblicazioni albDTOPubblicazioni : dtos) {
            list.add(toDAC(albDTOPubblicazioni));
        }
        return list;
    }

    /**
     * Array in, list out, in source order.
     */
    @Override
    public List<AlbDACAffissioni> toDACList(AlbDTOPubblicazioni[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<AlbDACAffissioni> list = new ArrayList<>(dtos.length);
        for (AlbDTOPubblicazioni albDTOPubblicazioni : dtos) {
            list.add(toDAC(albDTOPubblicazioni));
        }
        return list;
    }

    /**
     * List in, array out, in source order.
     */
    @Override
    public AlbDACAffissioni[] toDACArray(List<AlbDTOPubblicazioni> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        AlbDACAffissioni[] albDACAffissioniTmp = new AlbDACAffissioni[dtos.size()];
        int i = 0;
        for (AlbDTOPubblicazioni albDTOPubblicazioni : dtos) {
            albDACAffissioniTmp[i] = toDAC(albDTOPubblicazioni);
            i++;
        }
        return albDACAffissioniTmp;
    }

    @Override
    public AlbDACAffissioni copyFieldsFromDtoToDac(AlbDTOPubblicazioni dto, AlbDACAffissioni dac) throws WebException {
        // When dto is not null, dac must not be null either; a null dto returns null and leaves
        // dac as it was.
        if (dto == null) {
            return null;
        }
        // Does the same copy as toDAC, but into the caller's dac, which it also returns. Every
        // field is overwritten from the DTO, nulls included.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setClasseOggetto(dto.getClasseOggetto());
        dac.setIdOggetto(dto.getIdOggetto());
        dac.setAn1Destinatario(cdtMapper.resolve(dto.getAn1Destinatario(), An1DACAnagrafeUnica.class));
        dac.setAn1Mittente(cdtMapper.resolve(dto.getAn1Mittente(), An1DACAnagrafeUnica.class));
        dac.setAn1Restituzione(cdtMapper.resolve(dto.getAn1Restituzione(), An1DACAnagrafeUnica.class));
        dac.setAnno(dto.getAnno());
        dac.setDataAtto(dto.getDataAtto());
        dac.setDataProtocollo(dto.getDataProtocollo());
        dac.setDataProtRestituzione(dto.getDataProtRestituzione());
        dac.setDataRichiesta(dto.getDataRichiesta());
        dac.setDesTipoAtto(dto.getDesTipoAtto());
        dac.setDurata(dto.getDurata());
        dac.setFlgDaRestituire(dto.getFlgDaRestituire());
        dac.setNumeroAtto(dto.getNumeroAtto());
        dac.setNumProtocollo(dto.getNumProtocollo());
        dac.setNumProtRestituzione(dto.getNumProtRestituzione());
        dac.setOggetto(dto.getOggetto());
        dac.setTipoAtto(cdtMapper.resolve(dto.getTipoAtto(), AlbDACTipiAtto.class));
        dac.setUfficioMittente(cdtMapper.resolve(dto.getUfficioMittente(), OrgDACOrganigramma.class));
        dac.setUfficioRestituzione(cdtMapper.resolve(dto.getUfficioRestituzione(), OrgDACOrganigramma.class));
        dac.setProroga(dto.getProroga());
        dac.setStatoPubblicazione(dto.getStatoPubblicazione());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
