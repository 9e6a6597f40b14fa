/*
 * Converts notification records between the backend MesDACNotifiche and the client
 * MesDTONotifiche, singly, in arrays and lists, and by copying a DTO into a given DAC. Fourteen
 * references to other records (recipient, messenger, institutions, offices, act type, protocols,
 * documents) pass through CdtMapper.toCdtDTOPkLite on the way out. On the way in they are resolved
 * back into their DAC classes. The outcome and the event log are instead converted in full by
 * MesEsitiMapper and MesLogMapper. The batch methods only allocate and loop, leaving null
 * handling, proxy resolution and lookup to the single-record methods, and the four helper mappers
 * are obtained once, in the constructor.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACNotifiche;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** DacDtoMapper implementation in the form of the generated ones: null in, null out; lists and arrays keep their order. */
public class MesNotificheMapperImpl extends MesNotificheMapper {

    /**
     * cdtMapper handles proxies, lookups, user logs and the resolving of references;
     * msgMessagesMapper converts the message containers in both directions.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;
    /**
     * Unlike the two shared helpers, these convert nested records of this module in full: the
     * outcome through mesEsitiMapper and the event log through mesLogMapper.
     */
    private final MesEsitiMapper mesEsitiMapper;
    private final MesLogMapper mesLogMapper;

    /**
     * Mappers.getMapper loads each mapper's implementation through MapStruct's factory. For
     * MesEsitiMapper that is the class whose name adds Impl, following MapStruct's naming rule.
     */
    public MesNotificheMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
        this.mesEsitiMapper = Mappers.getMapper(MesEsitiMapper.class);
        this.mesLogMapper = Mappers.getMapper(MesLogMapper.class);
    }

    @Override
    public MesDTONotifiche toDTO(MesDACNotifiche dac) throws WebException {
        // A null notification yields null, and the nested mappers are not called.
        if (dac == null) {
            return null;
        }
        // The empty DTO is built before resolveProxy because that call takes it as its first
        // argument. It is discarded whenever a proxy result comes back.
        MesDTONotifiche mesDTONotifiche = new MesDTONotifiche();
        // When resolveProxy returns a DTO, that object goes back unchanged and none of the fields
        // below are filled, so the outcome and the event log are not converted either.
        MesDTONotifiche target = cdtMapper.resolveProxy(mesDTONotifiche, dac);
        if (target != null) {
            return target;
        }
        mesDTONotifiche.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        mesDTONotifiche.setCRUD(dac.getCRUD());
        mesDTONotifiche.setPkid(dac.getPkid());
        mesDTONotifiche.setDataIns(dac.getDataIns());
        // The insert and update users use the cdtMapper instance, while the fourteen references in
        // this method use the static CdtMapper.toCdtDTOPkLite.
        mesDTONotifiche.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        mesDTONotifiche.setDataUpd(dac.getDataUpd());
        mesDTONotifiche.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        mesDTONotifiche.setCountUpd(dac.getCountUpd());
        mesDTONotifiche.setCod(dac.getCod());
        // Each of these references goes out through CdtMapper.toCdtDTOPkLite; toDAC resolves the
        // same fourteen back, each into its own DAC class.
        mesDTONotifiche.setDestinatario(CdtMapper.toCdtDTOPkLite(dac.getDestinatario()));
        mesDTONotifiche.setMesso(CdtMapper.toCdtDTOPkLite(dac.getMesso()));
        mesDTONotifiche.setEnteRichiedente(CdtMapper.toCdtDTOPkLite(dac.getEnteRichiedente()));
        mesDTONotifiche.setEnteEmittente(CdtMapper.toCdtDTOPkLite(dac.getEnteEmittente()));
        mesDTONotifiche.setEnteRestituzione(CdtMapper.toCdtDTOPkLite(dac.getEnteRestituzione()));
        mesDTONotifiche.setEnteAddebito(CdtMapper.toCdtDTOPkLite(dac.getEnteAddebito()));
        mesDTONotifiche.setUfficioRichiedente(CdtMapper.toCdtDTOPkLite(dac.getUfficioRichiedente()));
        mesDTONotifiche.setUfficioRestituzione(CdtMapper.toCdtDTOPkLite(dac.getUfficioRestituzione()));
        mesDTONotifiche.setTipoAtto(CdtMapper.toCdtDTOPkLite(dac.getTipoAtto()));
        // The protocol, document and accounting document references come from DAC types of other
        // packages, yet they go through the same pk-lite step as the local ones.
        mesDTONotifiche.setProtocolloGen(CdtMapper.toCdtDTOPkLite(dac.getProtocolloGen()));
        mesDTONotifiche.setDocumentoGen(CdtMapper.toCdtDTOPkLite(dac.getDocumentoGen()));
        mesDTONotifiche.setDocumentoContabile(CdtMapper.toCdtDTOPkLite(dac.getDocumentoContabile()));
        // From here on, flags, dates, amounts and address parts are copied as they are, with no
        // conversion.
        mesDTONotifiche.setFlgCessato(dac.getFlgCessato());
        mesDTONotifiche.setAnno(dac.getAnno());
        mesDTONotifiche.setDataReg(dac.getDataReg());
        mesDTONotifiche.setAppPrefix(dac.getAppPrefix());
        mesDTONotifiche.setNumProtGen(dac.getNumProtGen());
        mesDTONotifiche.setDataProtGen(dac.getDataProtGen());
        mesDTONotifiche.setNumeroAtto(dac.getNumeroAtto());
        mesDTONotifiche.setDataAtto(dac.getDataAtto());
        mesDTONotifiche.setDataScadenzaAtto(dac.getDataScadenzaAtto());
        mesDTONotifiche.setFlgScadenzaAttoPerent(dac.getFlgScadenzaAttoPerent());
        mesDTONotifiche.setNoteAtto(dac.getNoteAtto());
        mesDTONotifiche.setSpeseDirittiNotifica(dac.getSpeseDirittiNotifica());
        mesDTONotifiche.setFlgSpeseDirittiNotifica(dac.getFlgSpeseDirittiNotifica());
        mesDTONotifiche.setSpeseNotifica(dac.getSpeseNotifica());
        mesDTONotifiche.setFlgSpeseNotifica(dac.getFlgSpeseNotifica());
        mesDTONotifiche.setNominativoDestinatario(dac.getNominativoDestinatario());
        mesDTONotifiche.setIndirizzo(dac.getIndirizzo());
        mesDTONotifiche.setCap(dac.getCap());
        mesDTONotifiche.setComune(dac.getComune());
        mesDTONotifiche.setSiglaProvincia(dac.getSiglaProvincia());
        mesDTONotifiche.setStato(dac.getStato());
        mesDTONotifiche.setNote(dac.getNote());
        mesDTONotifiche.setFlgUrgente(dac.getFlgUrgente());
        mesDTONotifiche.setDataNotificaUrgente(dac.getDataNotificaUrgente());
        mesDTONotifiche.setCustomObjectName(dac.getCustomObjectName());
        mesDTONotifiche.setStatoGestioneDaApp(dac.getStatoGestioneDaApp());
        // The outcome is not passed through toCdtDTOPkLite but handed whole to
        // mesEsitiMapper.toDTO, which turns it into a MesDTOEsiti.
        mesDTONotifiche.setEsito(mesEsitiMapper.toDTO(dac.getEsito()));
        // ricevente and protRestituzione sit among the plain fields but are references too, so
        // they go through toCdtDTOPkLite like those above.
        mesDTONotifiche.setRicevente(CdtMapper.toCdtDTOPkLite(dac.getRicevente()));
        mesDTONotifiche.setProtRestituzione(CdtMapper.toCdtDTOPkLite(dac.getProtRestituzione()));
        mesDTONotifiche.setNominativoRicevente(dac.getNominativoRicevente());
        mesDTONotifiche.setDataNotifica(dac.getDataNotifica());
        mesDTONotifiche.setDataNotificaPrec(dac.getDataNotificaPrec());
        mesDTONotifiche.setLuogoNotifica(dac.getLuogoNotifica());
        mesDTONotifiche.setDataProtRestituzione(dac.getDataProtRestituzione());
        mesDTONotifiche.setNumProtRestituzione(dac.getNumProtRestituzione());
        mesDTONotifiche.setAnnoProtRestituzione(dac.getAnnoProtRestituzione());
        mesDTONotifiche.setFlgProntaRestituzione(dac.getFlgProntaRestituzione());
        mesDTONotifiche.setFlgRestituita(dac.getFlgRestituita());
        mesDTONotifiche.setSpesePostali(dac.getSpesePostali());
        mesDTONotifiche.setFlgSpesePostali(dac.getFlgSpesePostali());
        mesDTONotifiche.setFlgRaccomandataSpedita(dac.getFlgRaccomandataSpedita());
        mesDTONotifiche.setFlgCompiutaGiacenza(dac.getFlgCompiutaGiacenza());
        mesDTONotifiche.setNumRaccomandata(dac.getNumRaccomandata());
        mesDTONotifiche.setDataRaccomandata(dac.getDataRaccomandata());
        mesDTONotifiche.setDataRicevuta(dac.getDataRicevuta());
        mesDTONotifiche.setUfficioPostale(dac.getUfficioPostale());
        mesDTONotifiche.setNoteScarico(dac.getNoteScarico());
        mesDTONotifiche.setApplicazioneTrasco(dac.getApplicazioneTrasco());
        mesDTONotifiche.setCodiceTrasco(dac.getCodiceTrasco());
        // The event log is handed whole to mesLogMapper.toDTO rather than passed through
        // toCdtDTOPkLite; toDAC sends it back through mesLogMapper.toDAC.
        mesDTONotifiche.setListaLogEventi(mesLogMapper.toDTO(dac.getListaLogEventi()));
        mesDTONotifiche.setScarico(dac.getScarico());
        // resolveToString is the last step, after the outcome and the log have been converted as
        // well, so it sees the DTO complete.
        CdtMapper.resolveToString(mesDTONotifiche, dac);
        return mesDTONotifiche;
    }

    /**
     * Example: [n1, null, n3] maps to [d1, null, d3]. The index i moves on for each element, null
     * or not, so results keep their positions.
     */
    @Override
    public MesDTONotifiche[] toDTO(MesDACNotifiche[] dacs) throws WebException {
        // A null array returns null, not an empty array, while an empty array gives an empty
        // result.
        if (dacs == null) {
            return null;
        }
        MesDTONotifiche[] mesDTONotificheTmp = new MesDTONotifiche[dacs.length];
        // loadUserLogCache is called once with the empty result and the whole input, before the
        // first toDTO; the element loop only starts after it returns.
        cdtMapper.loadUserLogCache(mesDTONotificheTmp, dacs);
        int i = 0;
        for (MesDACNotifiche mesDACNotifiche : dacs) {
            mesDTONotificheTmp[i] = toDTO(mesDACNotifiche);
            i++;
        }
        return mesDTONotificheTmp;
    }

    /**
     * List version: a presized ArrayList, the same loadUserLogCache call before the loop, and one
     * entry added per input element, null elements included.
     */
    @Override
    public List<MesDTONotifiche> toDTO(List<MesDACNotifiche> dacs) throws WebException {
        if (dacs == null) {
            // A null list stays null rather than becoming an empty list.
            return null;
        }
        List<MesDTONotifiche> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACNotifiche mesDACNotifiche : dacs) {
            list.add(toDTO(mesDACNotifiche));
        }
        return list;
    }

    /**
     * Array in, list out, with capacity dacs.length; otherwise the same steps as the list form.
     */
    @Override
    public List<MesDTONotifiche> toDTOList(MesDACNotifiche[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTONotifiche> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACNotifiche mesDACNotifiche : dacs) {
            list.add(toDTO(mesDACNotifiche));
        }
        return list;
    }

    /**
     * List in, array out: the array length is taken from dacs.size() and filled in the list's
     * iteration order.
     */
    @Override
    public MesDTONotifiche[] toDTOArray(List<MesDACNotifiche> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTONotifiche[] mesDTONotificheTmp = new MesDTONotifiche[dacs.size()];
        cdtMapper.loadUserLogCache(mesDTONotificheTmp, dacs);
        int i = 0;
        for (MesDACNotifiche mesDACNotifiche : dacs) {
            mesDTONotificheTmp[i] = toDTO(mesDACNotifiche);
            i++;
        }
        return mesDTONotificheTmp;
    }

    /**
     * A null DTO yields null. Otherwise the DAC to fill comes from cdtMapper.lookup rather than
     * being created here.
     */
    @Override
    public MesDACNotifiche toDAC(MesDTONotifiche dto) throws WebException {
        if (dto == null) {
            return null;
        }
        MesDACNotifiche mesDACNotifiche = cdtMapper.lookup(dto, MesDACNotifiche.class);
        // resolveFakeProxy sees the DTO and the looked-up DAC before any field is written, so it
        // works on that DAC as lookup returned it.
        cdtMapper.resolveFakeProxy(dto, mesDACNotifiche);
        mesDACNotifiche.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        mesDACNotifiche.setPkid(dto.getPkid());
        mesDACNotifiche.setCRUD(dto.getCRUD());
        mesDACNotifiche.setDataIns(dto.getDataIns());
        mesDACNotifiche.setDataUpd(dto.getDataUpd());
        // User ids are turned back by cdtMapper.resolve with Long.class, in place of the user-log
        // DTOs that toDTO produced.
        mesDACNotifiche.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        mesDACNotifiche.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        mesDACNotifiche.setCountUpd(dto.getCountUpd());
        mesDACNotifiche.setCod(dto.getCod());
        // Every reference is resolved into its own DAC class and cast to it. The recipient and the
        // receiver are An1DACAnagrafeUnica, the messenger and the four institutions are
        // MesDACAnagrafiche, and the two offices are OrgDACOrganigramma.
        mesDACNotifiche.setDestinatario((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getDestinatario(), An1DACAnagrafeUnica.class));
        mesDACNotifiche.setMesso((MesDACAnagrafiche) cdtMapper.resolve(dto.getMesso(), MesDACAnagrafiche.class));
        mesDACNotifiche.setEnteRichiedente((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteRichiedente(), MesDACAnagrafiche.class));
        mesDACNotifiche.setEnteEmittente((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteEmittente(), MesDACAnagrafiche.class));
        mesDACNotifiche.setEnteRestituzione((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteRestituzione(), MesDACAnagrafiche.class));
        mesDACNotifiche.setEnteAddebito((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteAddebito(), MesDACAnagrafiche.class));
        mesDACNotifiche.setUfficioRichiedente((OrgDACOrganigramma) cdtMapper.resolve(dto.getUfficioRichiedente(), OrgDACOrganigramma.class));
        mesDACNotifiche.setUfficioRestituzione((OrgDACOrganigramma) cdtMapper.resolve(dto.getUfficioRestituzione(), OrgDACOrganigramma.class));
        mesDACNotifiche.setTipoAtto((MesDACTipiAtto) cdtMapper.resolve(dto.getTipoAtto(), MesDACTipiAtto.class));
        // Both protocol references, this one and protRestituzione, resolve to ProDACProtocollo;
        // the document and the accounting document go to DocDACDocumenti and PagDACDocTestata.
        mesDACNotifiche.setProtocolloGen((ProDACProtocollo) cdtMapper.resolve(dto.getProtocolloGen(), ProDACProtocollo.class));
        mesDACNotifiche.setDocumentoGen((DocDACDocumenti) cdtMapper.resolve(dto.getDocumentoGen(), DocDACDocumenti.class));
        mesDACNotifiche.setDocumentoContabile((PagDACDocTestata) cdtMapper.resolve(dto.getDocumentoContabile(), PagDACDocTestata.class));
        // From here the plain values are copied one to one, without conversion.
        mesDACNotifiche.setFlgCessato(dto.getFlgCessato());
        mesDACNotifiche.setAnno(dto.getAnno());
        mesDACNotifiche.setDataReg(dto.getDataReg());
        mesDACNotifiche.setAppPrefix(dto.getAppPrefix());
        mesDACNotifiche.setNumProtGen(dto.getNumProtGen());
        mesDACNotifiche.setDataProtGen(dto.getDataProtGen());
        mesDACNotifiche.setNumeroAtto(dto.getNumeroAtto());
        mesDACNotifiche.setDataAtto(dto.getDataAtto());
        mesDACNotifiche.setDataScadenzaAtto(dto.getDataScadenzaAtto());
        mesDACNotifiche.setFlgScadenzaAttoPerent(dto.getFlgScadenzaAttoPerent());
        mesDACNotifiche.setNoteAtto(dto.getNoteAtto());
        mesDACNotifiche.setSpeseDirittiNotifica(dto.getSpeseDirittiNotifica());
        mesDACNotifiche.setFlgSpeseDirittiNotifica(dto.getFlgSpeseDirittiNotifica());
        mesDACNotifiche.setSpeseNotifica(dto.getSpeseNotifica());
        mesDACNotifiche.setFlgSpeseNotifica(dto.getFlgSpeseNotifica());
        mesDACNotifiche.setNominativoDestinatario(dto.getNominativoDestinatario());
        mesDACNotifiche.setIndirizzo(dto.getIndirizzo());
        mesDACNotifiche.setCap(dto.getCap());
        mesDACNotifiche.setComune(dto.getComune());
        mesDACNotifiche.setSiglaProvincia(dto.getSiglaProvincia());
        mesDACNotifiche.setStato(dto.getStato());
        mesDACNotifiche.setNote(dto.getNote());
        mesDACNotifiche.setFlgUrgente(dto.getFlgUrgente());
        mesDACNotifiche.setDataNotificaUrgente(dto.getDataNotificaUrgente());
        mesDACNotifiche.setCustomObjectName(dto.getCustomObjectName());
        mesDACNotifiche.setStatoGestioneDaApp(dto.getStatoGestioneDaApp());
        // The outcome goes back in full through mesEsitiMapper.toDAC, the counterpart of the toDTO
        // call in toDTO.
        mesDACNotifiche.setEsito(mesEsitiMapper.toDAC(dto.getEsito()));
        mesDACNotifiche.setRicevente((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getRicevente(), An1DACAnagrafeUnica.class));
        mesDACNotifiche.setProtRestituzione((ProDACProtocollo) cdtMapper.resolve(dto.getProtRestituzione(), ProDACProtocollo.class));
        mesDACNotifiche.setNominativoRicevente(dto.getNominativoRicevente());
        mesDACNotifiche.setDataNotifica(dto.getDataNotifica());
        mesDACNotifiche.setDataNotificaPrec(dto.getDataNotificaPrec());
        mesDACNotifiche.setLuogoNotifica(dto.getLuogoNotifica());
        mesDACNotifiche.setDataProtRestituzione(dto.getDataProtRestituzione());
        mesDACNotifiche.setNumProtRestituzione(dto.getNumProtRestituzione());
        mesDACNotifiche.setAnnoProtRestituzione(dto.getAnnoProtRestituzione());
        mesDACNotifiche.setFlgProntaRestituzione(dto.getFlgProntaRestituzione());
        mesDACNotifiche.setFlgRestituita(dto.getFlgRestituita());
        mesDACNotifiche.setSpesePostali(dto.getSpesePostali());
        mesDACNotifiche.setFlgSpesePostali(dto.getFlgSpesePostali());
        mesDACNotifiche.setFlgRaccomandataSpedita(dto.getFlgRaccomandataSpedita());
        mesDACNotifiche.setFlgCompiutaGiacenza(dto.getFlgCompiutaGiacenza());
        mesDACNotifiche.setNumRaccomandata(dto.getNumRaccomandata());
        mesDACNotifiche.setDataRaccomandata(dto.getDataRaccomandata());
        mesDACNotifiche.setDataRicevuta(dto.getDataRicevuta());
        mesDACNotifiche.setUfficioPostale(dto.getUfficioPostale());
        mesDACNotifiche.setNoteScarico(dto.getNoteScarico());
        mesDACNotifiche.setApplicazioneTrasco(dto.getApplicazioneTrasco());
        mesDACNotifiche.setCodiceTrasco(dto.getCodiceTrasco());
        // The event log returns to DAC form as a whole through mesLogMapper.toDAC.
        mesDACNotifiche.setListaLogEventi(mesLogMapper.toDAC(dto.getListaLogEventi()));
        mesDACNotifiche.setScarico(dto.getScarico());
        // resolveCountUpd runs only after countUpd and all other fields have been set from the
        // DTO.
        CdtMapper.resolveCountUpd(dto, mesDACNotifiche);
        return mesDACNotifiche;
    }

    /**
     * This direction makes no loadUserLogCache call. Each DTO goes through toDAC, and a null DTO
     * leaves null at its index.
     */
    @Override
    public MesDACNotifiche[] toDAC(MesDTONotifiche[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACNotifiche[] mesDACNotificheTmp = new MesDACNotifiche[dtos.length];
        int i = 0;
        for (MesDTONotifiche mesDTONotifiche : dtos) {
            mesDACNotificheTmp[i] = toDAC(mesDTONotifiche);
            i++;
        }
        return mesDACNotificheTmp;
    }

    /**
     * List form of the loop above, presized to dtos.size(), with one toDAC result added per
     * element in order.
     */
    @Override
    public List<MesDACNotifiche> toDAC(List<MesDTONotifiche> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACNotifiche> list = new ArrayList<>(dtos.size());
        for (MesDTONotifiche mesDTONotifiche : dtos) {
            list.add(toDAC(mesDTONotifiche));
        }
        return list;
    }

    /**
     * Array in, list out, with capacity dtos.length.
     */
    @Override
    public List<MesDACNotifiche> toDACList(MesDTONotifiche[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACNotifiche> list = new ArrayList<>(dtos.length);
        for (MesDTONotifiche mesDTONotifiche : dtos) {
            list.add(toDAC(mesDTONotifiche));
        }
        return list;
    }

    /**
     * List in, array out: the length comes from dtos.size() and the array is filled in iteration
     * order.
     */
    @Override
    public MesDACNotifiche[] toDACArray(List<MesDTONotifiche> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACNotifiche[] mesDACNotificheTmp = new MesDACNotifiche[dtos.size()];
        int i = 0;
        for (MesDTONotifiche mesDTONotifiche : dtos) {
            mesDACNotificheTmp[i] = toDAC(mesDTONotifiche);
            i++;
        }
        return mesDACNotificheTmp;
    }

    /**
     * Fills the caller's dac, skipping lookup, and returns that same instance; the copying below
     * matches toDAC field for field.
     */
    @Override
    public MesDACNotifiche copyFieldsFromDtoToDac(MesDTONotifiche dto, MesDACNotifiche dac) throws WebException {
        // A null dto returns null and leaves dac as it was. With a non-null dto, dac must not be
        // null, since its setters are called without a check.
        if (dto == null) {
            return null;
        }
        // resolveFakeProxy still runs first, on the caller's dac, before any field overwrites it.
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
        dac.setDestinatario((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getDestinatario(), An1DACAnagrafeUnica.class));
        dac.setMesso((MesDACAnagrafiche) cdtMapper.resolve(dto.getMesso(), MesDACAnagrafiche.class));
        dac.setEnteRichiedente((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteRichiedente(), MesDACAnagrafiche.class));
        dac.setEnteEmittente((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteEmittente(), MesDACAnagrafiche.class));
        dac.setEnteRestituzione((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteRestituzione(), MesDACAnagrafiche.class));
        dac.setEnteAddebito((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteAddebito(), MesDACAnagrafiche.class));
        dac.setUfficioRichiedente((OrgDACOrganigramma) cdtMapper.resolve(dto.getUfficioRichiedente(), OrgDACOrganigramma.class));
        dac.setUfficioRestituzione((OrgDACOrganigramma) cdtMapper.resolve(dto.getUfficioRestituzione(), OrgDACOrganigramma.class));
        dac.setTipoAtto((MesDACTipiAtto) cdtMapper.resolve(dto.getTipoAtto(), MesDACTipiAtto.class));
        dac.setProtocolloGen((ProDACProtocollo) cdtMapper.resolve(dto.getProtocolloGen(), ProDACProtocollo.class));
        dac.setDocumentoGen((DocDACDocumenti) cdtMapper.resolve(dto.getDocumentoGen(), DocDACDocumenti.class));
        dac.setDocumentoContabile((PagDACDocTestata) cdtMapper.resolve(dto.getDocumentoContabile(), PagDACDocTestata.class));
        dac.setFlgCessato(dto.getFlgCessato());
        dac.setAnno(dto.getAnno());
        dac.setDataReg(dto.getDataReg());
        dac.setAppPrefix(dto.getAppPrefix());
        dac.setNumProtGen(dto.getNumProtGen());
        dac.setDataProtGen(dto.getDataProtGen());
        dac.setNumeroAtto(dto.getNumeroAtto());
        dac.setDataAtto(dto.getDataAtto());
        dac.setDataScadenzaAtto(dto.getDataScadenzaAtto());
        dac.setFlgScadenzaAttoPerent(dto.getFlgScadenzaAttoPerent());
        dac.setNoteAtto(dto.getNoteAtto());
        dac.setSpeseDirittiNotifica(dto.getSpeseDirittiNotifica());
        dac.setFlgSpeseDirittiNotifica(dto.getFlgSpeseDirittiNotifica());
        dac.setSpeseNotifica(dto.getSpeseNotifica());
        dac.setFlgSpeseNotifica(dto.getFlgSpeseNotifica());
        dac.setNominativoDestinatario(dto.getNominativoDestinatario());
        dac.setIndirizzo(dto.getIndirizzo());
        dac.setCap(dto.getCap());
        dac.setComune(dto.getComune());
        dac.setSiglaProvincia(dto.getSiglaProvincia());
        dac.setStato(dto.getStato());
        dac.setNote(dto.getNote());
        dac.setFlgUrgente(dto.getFlgUrgente());
        dac.setDataNotificaUrgente(dto.getDataNotificaUrgente());
        dac.setCustomObjectName(dto.getCustomObjectName());
        dac.setStatoGestioneDaApp(dto.getStatoGestioneDaApp());
        // The outcome and, further down, the event log are rebuilt through their own mappers here
        // too, so dac receives their DAC forms in place of whatever it held.
        dac.setEsito(mesEsitiMapper.toDAC(dto.getEsito()));
        dac.setRicevente((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getRicevente(), An1DACAnagrafeUnica.class));
        dac.setProtRestituzione((ProDACProtocollo) cdtMapper.resolve(dto.getProtRestituzione(), ProDACProtocollo.class));
        dac.setNominativoRicevente(dto.getNominativoRicevente());
        dac.setDataNotifica(dto.getDataNotifica());
        dac.setDataNotificaPrec(dto.getDataNotificaPrec());
        dac.setLuogoNotifica(dto.getLuogoNotifica());
        dac.setDataProtRestituzione(dto.getDataProtRestituzione());
        dac.setNumProtRestituzione(dto.getNumProtRestituzione());
        dac.setAnnoProtRestituzione(dto.getAnnoProtRestituzione());
        dac.setFlgProntaRestituzione(dto.getFlgProntaRestituzione());
        dac.setFlgRestituita(dto.getFlgRestituita());
        dac.setSpesePostali(dto.getSpesePostali());
        dac.setFlgSpesePostali(dto.getFlgSpesePostali());
        dac.setFlgRaccomandataSpedita(dto.getFlgRaccomandataSpedita());
        dac.setFlgCompiutaGiacenza(dto.getFlgCompiutaGiacenza());
        dac.setNumRaccomandata(dto.getNumRaccomandata());
        dac.setDataRaccomandata(dto.getDataRaccomandata());
        dac.setDataRicevuta(dto.getDataRicevuta());
        dac.setUfficioPostale(dto.getUfficioPostale());
        dac.setNoteScarico(dto.getNoteScarico());
        dac.setApplicazioneTrasco(dto.getApplicazioneTrasco());
        dac.setCodiceTrasco(dto.getCodiceTrasco());
        dac.setListaLogEventi(mesLogMapper.toDAC(dto.getListaLogEventi()));
        dac.setScarico(dto.getScarico());
        // resolveCountUpd again comes after all fields, so it sees dac fully overwritten from dto.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
