/*
 * Converts between PubDACMezzi and PubDTOMezziMezzo in both directions. Every array and list
 * variant hands each element to the single-item toDTO or toDAC, keeping order and size; only the
 * DTO-direction variants first pass the whole batch to cdtMapper.loadUserLogCache. Single-item
 * toDTO resolves proxies, copies fields, wraps linked entities as PK-lite references, then runs
 * the inherited completeDTOMapping and resolveToString. The DAC direction fills an instance from
 * cdtMapper.lookup, or the caller's instance in copyFieldsFromDtoToDac, resolves references back
 * to DAC classes and ends with resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper.accentratore_mezzi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi.PubDTOMezziMezzo;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pubblicita.PubDACContesti;
import it.saga.pubblici.pubblicita.PubDACGruppo;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends the abstract mapper so that completeDTOMapping is inherited and can be called directly
 * at the end of toDTO.
 */
public class PubMezziMezzoMapperImpl extends PubMezziMezzoMapper {

    /**
     * Field initialisers, so each mapper instance gets its own references through
     * Mappers.getMapper. cdtMapper handles proxy, lookup, user-log and reference calls in every
     * method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOMezziMezzo toDTO(PubDACMezzi dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOMezziMezzo pubDTOMezziMezzo = new PubDTOMezziMezzo();
        // A non-null result from resolveProxy is returned as is. For that DTO the field copy,
        // completeDTOMapping and resolveToString are all skipped; the freshly built DTO is only
        // filled and returned when resolveProxy yields null.
        PubDTOMezziMezzo target = cdtMapper.resolveProxy(pubDTOMezziMezzo, dac);
        if (target != null) {
            return target;
        }

        pubDTOMezziMezzo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        // CRUD, pkid and the audit dates and counter are copied unchanged; only the two user ids
        // pass through toCdtDTOUserLog.
        pubDTOMezziMezzo.setCRUD(dac.getCRUD());
        pubDTOMezziMezzo.setPkid(dac.getPkid());
        pubDTOMezziMezzo.setDataIns(dac.getDataIns());
        pubDTOMezziMezzo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOMezziMezzo.setDataUpd(dac.getDataUpd());
        pubDTOMezziMezzo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOMezziMezzo.setCountUpd(dac.getCountUpd());
        pubDTOMezziMezzo.setDataFin(dac.getDataFin());
        pubDTOMezziMezzo.setDataIni(dac.getDataIni());
        // HCod and Hcod are separate properties on both types, and each is copied.
        pubDTOMezziMezzo.setHCod(dac.getHCod());
        pubDTOMezziMezzo.setHcod(dac.getHcod());
        pubDTOMezziMezzo.setDataIniPrec(dac.getDataIniPrec());
        pubDTOMezziMezzo.setMotivoVariazione(dac.getMotivoVariazione());
        pubDTOMezziMezzo.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
        pubDTOMezziMezzo.setCod(dac.getCod());
        pubDTOMezziMezzo.setCodPrec(dac.getCodPrec());
        // Linked DAC entities are cast to CdtDACPkBaseClass and turned into references by the
        // static toCdtDTOPkLite. The intestatario set here can still be overwritten by
        // completeDTOMapping below.
        pubDTOMezziMezzo.setIntestatario(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getIntestatario()));
        pubDTOMezziMezzo.setPosizioneContabile(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getPosizioneContabile()));
        pubDTOMezziMezzo.setFlgAnnullato(dac.getFlgAnnullato());
        pubDTOMezziMezzo.setFlgTemporanea(dac.getFlgTemporanea());
        pubDTOMezziMezzo.setDes(dac.getDes());
        pubDTOMezziMezzo.setNote(dac.getNote());
        // The raw idPosizioneContabile is copied on its own, apart from the posizioneContabile
        // reference set above.
        pubDTOMezziMezzo.setIdPosizioneContabile(dac.getIdPosizioneContabile());
        pubDTOMezziMezzo.setDataAttivazione(dac.getDataAttivazione());
        pubDTOMezziMezzo.setGruppo(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getGruppo()));
        pubDTOMezziMezzo.setImportoAttuale(dac.getImportoAttuale());
        pubDTOMezziMezzo.setDataFineAccProvv(dac.getDataFineAccProvv());
        pubDTOMezziMezzo.setContestoDic(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getContestoDic()));
        pubDTOMezziMezzo.setContestoUff(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getContestoUff()));
        pubDTOMezziMezzo.setContestoAccProvv(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getContestoAccProvv()));
        pubDTOMezziMezzo.setDataInizioAcc(dac.getDataInizioAcc());
        pubDTOMezziMezzo.setPratica(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getPratica()));
        pubDTOMezziMezzo.setDataEffSubentro(dac.getDataEffSubentro());
        pubDTOMezziMezzo.setDataFineAcc(dac.getDataFineAcc());
        pubDTOMezziMezzo.setMezzoCanoneInst(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getMezzoCanoneInst()));
        pubDTOMezziMezzo.setFlgAbusivo(dac.getFlgAbusivo());

        // Must follow the field copy. The hook overwrites intestatario when the posizione
        // contabile has an initialised anagrafica, and it fills categoria, which the copy above
        // never sets. resolveToString then runs on the finished DTO.
        completeDTOMapping(pubDTOMezziMezzo, dac);
        CdtMapper.resolveToString(pubDTOMezziMezzo, (CdtDACPkBaseClass) dac);

        return pubDTOMezziMezzo;
    }

    @Override
    public PubDTOMezziMezzo[] toDTO(PubDACMezzi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The result array is allocated at full length and passed, still empty, to
        // loadUserLogCache together with all sources before any element is converted. A null
        // element becomes null at the same index because single toDTO returns null for it; an
        // empty input gives an empty array.
        PubDTOMezziMezzo[] pubDTOMezziMezzoTmp = new PubDTOMezziMezzo[dacs.length];
        cdtMapper.loadUserLogCache(pubDTOMezziMezzoTmp, dacs);
        int i = 0;
        for (PubDACMezzi pubDACMezzi : dacs) {
            pubDTOMezziMezzoTmp[i] = toDTO(pubDACMezzi);
            i++;
        }

        return pubDTOMezziMezzoTmp;
    }

    @Override
    public List<PubDTOMezziMezzo> toDTO(List<PubDACMezzi> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PubDTOMezziMezzo> list = new ArrayList<PubDTOMezziMezzo>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (PubDACMezzi pubDACMezzi : dacs) {
            list.add(toDTO(pubDACMezzi));
        }

        return list;
    }

    @Override
    public List<PubDTOMezziMezzo> toDTOList(PubDACMezzi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PubDTOMezziMezzo> list = new ArrayList<PubDTOMezziMezzo>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (PubDACMezzi pubDACMezzi : dacs) {
            list.add(toDTO(pubDACMezzi));
        }

        return list;
    }

    @Override
    public PubDTOMezziMezzo[] toDTOArray(List<PubDACMezzi> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        PubDTOMezziMezzo[] pubDTOMezziMezzoTmp = new PubDTOMezziMezzo[dacs.size()];
        cdtMapper.loadUserLogCache(pubDTOMezziMezzoTmp, dacs);
        int i = 0;
        for (PubDACMezzi pubDACMezzi : dacs) {
            pubDTOMezziMezzoTmp[i] = toDTO(pubDACMezzi);
            i++;
        }

        return pubDTOMezziMezzoTmp;
    }

    @Override
    public PubDACMezzi toDAC(PubDTOMezziMezzo dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // lookup, given the DTO, supplies the DAC instance to fill, cast to PubDACMezzi.
        // resolveFakeProxy runs on that instance before any field is written.
        PubDACMezzi pubDACMezzi = (PubDACMezzi) cdtMapper.lookup(dto, PubDACMezzi.class);
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACMezzi);

        // Messages go back through toMsgDacContainer, the counterpart of toMsgDTOContainer in
        // toDTO.
        pubDACMezzi.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACMezzi.setPkid(dto.getPkid());
        pubDACMezzi.setCRUD(dto.getCRUD());
        pubDACMezzi.setDataIns(dto.getDataIns());
        pubDACMezzi.setDataUpd(dto.getDataUpd());
        // User ids arrive as user-log DTOs and are resolved back to Long values.
        pubDACMezzi.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACMezzi.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACMezzi.setCountUpd(dto.getCountUpd());
        pubDACMezzi.setDataFin(dto.getDataFin());
        pubDACMezzi.setHcod(dto.getHcod());
        pubDACMezzi.setHCod(dto.getHCod());
        pubDACMezzi.setDataIni(dto.getDataIni());
        pubDACMezzi.setDataIniPrec(dto.getDataIniPrec());
        pubDACMezzi.setMotivoVariazione(dto.getMotivoVariazione());
        pubDACMezzi.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        pubDACMezzi.setCod(dto.getCod());
        pubDACMezzi.setCodPrec(dto.getCodPrec());
        pubDACMezzi.setIdPosizioneContabile(dto.getIdPosizioneContabile());
        pubDACMezzi.setDataInizioAcc(dto.getDataInizioAcc());
        pubDACMezzi.setDataFineAcc(dto.getDataFineAcc());
        pubDACMezzi.setDataFineAccProvv(dto.getDataFineAccProvv());
        // Each reference is resolved into the DAC class named here. For example, contestoDic,
        // contestoUff and contestoAccProvv all become PubDACContesti, intestatario becomes
        // An1DACAnagrafeUnica, and mezzoCanoneInst becomes PubDACMezzi itself.
        pubDACMezzi.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
        pubDACMezzi.setContestoDic(cdtMapper.resolve(dto.getContestoDic(), PubDACContesti.class));
        pubDACMezzi.setContestoUff(cdtMapper.resolve(dto.getContestoUff(), PubDACContesti.class));
        pubDACMezzi.setContestoAccProvv(cdtMapper.resolve(dto.getContestoAccProvv(), PubDACContesti.class));
        pubDACMezzi.setFlgAnnullato(dto.getFlgAnnullato());
        pubDACMezzi.setDes(dto.getDes());
        pubDACMezzi.setNote(dto.getNote());
        pubDACMezzi.setIntestatario(cdtMapper.resolve(dto.getIntestatario(), An1DACAnagrafeUnica.class));
        pubDACMezzi.setDataAttivazione(dto.getDataAttivazione());
        pubDACMezzi.setFlgTemporanea(dto.getFlgTemporanea());
        pubDACMezzi.setImportoAttuale(dto.getImportoAttuale());
        pubDACMezzi.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
        pubDACMezzi.setDataEffSubentro(dto.getDataEffSubentro());
        pubDACMezzi.setMezzoCanoneInst(cdtMapper.resolve(dto.getMezzoCanoneInst(), PubDACMezzi.class));
        pubDACMezzi.setGruppo(cdtMapper.resolve(dto.getGruppo(), PubDACGruppo.class));
        pubDACMezzi.setFlgAbusivo(dto.getFlgAbusivo());

        // Runs only after every field, countUpd included, has been written on the DAC.
        CdtMapper.resolveCountUpd(dto, pubDACMezzi);

        return pubDACMezzi;
    }

    @Override
    public PubDACMezzi[] toDAC(PubDTOMezziMezzo[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        PubDACMezzi[] pubDACMezziTmp = new PubDACMezzi[dtos.length];
        int i = 0;
        for (PubDTOMezziMezzo pubDTOMezziMezzo : dtos) {
            pubDACMezziTmp[i] = toDAC(pubDTOMezziMezzo);
            i++;
        }

        return pubDACMezziTmp;
    }

    @Override
    public List<PubDACMezzi> toDAC(List<PubDTOMezziMezzo> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PubDACMezzi> list = new ArrayList<PubDACMezzi>(dtos.size());
        for (PubDTOMezziMezzo pubDTOMezziMezzo : dtos) {
            list.add(toDAC(pubDTOMezziMezzo));
        }

        return list;
    }

    @Override
    public List<PubDACMezzi> toDACList(PubDTOMezziMezzo[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PubDACMezzi> list = new ArrayList<PubDACMezzi>(dtos.length);
        for (PubDTOMezziMezzo pubDTOMezziMezzo : dtos) {
            list.add(toDAC(pubDTOMezziMezzo));
        }

        return list;
    }

    @Override
    public PubDACMezzi[] toDACArray(List<PubDTOMezziMezzo> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        PubDACMezzi[] pubDACMezziTmp = new PubDACMezzi[dtos.size()];
        int i = 0;
        for (PubDTOMezziMezzo pubDTOMezziMezzo : dtos) {
            pubDACMezziTmp[i] = toDAC(pubDTOMezziMezzo);
            i++;
        }

        return pubDACMezziTmp;
    }

    /**
     * Writes the DTO's fields onto the caller's dac and returns that same instance, with the field
     * set and order of toDAC but without lookup. When dto is null it returns null, not the given
     * dac, and leaves dac unchanged.
     */
    @Override
    public PubDACMezzi copyFieldsFromDtoToDac(PubDTOMezziMezzo dto, PubDACMezzi dac) throws WebException {
        if (dto == null) {
            return null;
        }

        // As in toDAC, resolveFakeProxy runs on the target before any field is copied.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDataFin(dto.getDataFin());
        dac.setHcod(dto.getHcod());
        dac.setHCod(dto.getHCod());
        dac.setDataIni(dto.getDataIni());
        dac.setDataIniPrec(dto.getDataIniPrec());
        dac.setMotivoVariazione(dto.getMotivoVariazione());
        dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        dac.setCod(dto.getCod());
        dac.setCodPrec(dto.getCodPrec());
        dac.setIdPosizioneContabile(dto.getIdPosizioneContabile());
        dac.setDataInizioAcc(dto.getDataInizioAcc());
        dac.setDataFineAcc(dto.getDataFineAcc());
        dac.setDataFineAccProvv(dto.getDataFineAccProvv());
        dac.setPosizioneContabile(cdtMapper.resolve(dto.getPosizioneContabile(), PagDACPosizioniContabili.class));
        dac.setContestoDic(cdtMapper.resolve(dto.getContestoDic(), PubDACContesti.class));
        dac.setContestoUff(cdtMapper.resolve(dto.getContestoUff(), PubDACContesti.class));
        dac.setContestoAccProvv(cdtMapper.resolve(dto.getContestoAccProvv(), PubDACContesti.class));
        dac.setFlgAnnullato(dto.getFlgAnnullato());
        dac.setDes(dto.getDes());
        dac.setNote(dto.getNote());
        dac.setIntestatario(cdtMapper.resolve(dto.getIntestatario(), An1DACAnagrafeUnica.class));
        dac.setDataAttivazione(dto.getDataAttivazione());
        dac.setFlgTemporanea(dto.getFlgTemporanea());
        dac.setImportoAttuale(dto.getImportoAttuale());
        dac.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
        dac.setDataEffSubentro(dto.getDataEffSubentro());
        dac.setMezzoCanoneInst(cdtMapper.resolve(dto.getMezzoCanoneInst(), PubDACMezzi.class));
        dac.setGruppo(cdtMapper.resolve(dto.getGruppo(), PubDACGruppo.class));
        dac.setFlgAbusivo(dto.getFlgAbusivo());

        // Kept last, after countUpd and every other field have been copied onto dac.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
