/*
 * Converts An1DACRecapiti objects to An1DTORecapiti and back by explicit property copying, and
 * applies each single-object conversion to arrays and lists in all four array/list pairings. Both
 * directions hand shared work to the two helper mappers held in fields: CdtMapper for proxies,
 * lookups, user ids, related-object references and the update counter, and MsgMessagesMapper for
 * the messages container. Each collection method allocates a target of the source's size and fills
 * it element by element through the single-object method. On the DTO side,
 * cdtMapper.loadUserLogCache is called first with the still-empty target. A null input yields null
 * at every level, so null elements become null entries.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapiti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.ade.An1DACAde;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of An1RecapitiMapper whose conversions are all written out as setter calls. A
 * property added to either type must be added by hand to toDTO, toDAC and copyFieldsFromDtoToDac,
 * or it silently stops being mapped.
 */
public class An1RecapitiMapperImpl extends An1RecapitiMapper {

    /**
     * Obtained once per mapper instance from MapStruct's Mappers factory and used by every
     * conversion in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    /**
     * Converts the messages container: toMsgDTOContainer toward the DTO, toMsgDacContainer toward
     * the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public An1DTORecapiti toDTO(An1DACRecapiti dac) throws WebException {
        // This null check is also how the collection methods turn null source elements into null
        // target entries.
        if (dac == null) {
            return null;
        }

        An1DTORecapiti an1DTORecapiti = new An1DTORecapiti();

        // The fresh DTO is passed to resolveProxy together with the source. A non-null result is
        // returned as is, so none of the copying below and no resolveToString call happens for it.
        // Only a null result lets the method go on and fill an1DTORecapiti.
        An1DTORecapiti target = cdtMapper.resolveProxy(an1DTORecapiti, dac);
        if (target != null) {
            return target;
        }

        an1DTORecapiti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));

        // Most properties are copied unchanged. Only the two user ids go through toCdtDTOUserLog,
        // and the five related objects (accesso, anagUnica, ade, classificazione, accessoPrec) go
        // through the static toCdtDTOPkLite.
        an1DTORecapiti.setCRUD(dac.getCRUD());
        an1DTORecapiti.setPkid(dac.getPkid());
        an1DTORecapiti.setDataIns(dac.getDataIns());
        an1DTORecapiti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        an1DTORecapiti.setDataUpd(dac.getDataUpd());
        an1DTORecapiti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        an1DTORecapiti.setCountUpd(dac.getCountUpd());
        // HCod and Hcod are distinct properties on both types and each is copied on its own;
        // removing either call drops that value.
        an1DTORecapiti.setHCod(dac.getHCod());
        an1DTORecapiti.setDataIniPrec(dac.getDataIniPrec());
        an1DTORecapiti.setMotivoVariazionePrec(dac.getMotivoVariazionePrec());
        an1DTORecapiti.setFlgCessato(dac.getFlgCessato());
        an1DTORecapiti.setDataFin(dac.getDataFin());
        an1DTORecapiti.setDataIni(dac.getDataIni());
        an1DTORecapiti.setHcod(dac.getHcod());
        an1DTORecapiti.setDataTrueUpd(dac.getDataTrueUpd());
        an1DTORecapiti.setDes(dac.getDes());
        an1DTORecapiti.setTelefono(dac.getTelefono());
        an1DTORecapiti.setCellulare(dac.getCellulare());
        an1DTORecapiti.setFax(dac.getFax());
        an1DTORecapiti.setCasellaPostale(dac.getCasellaPostale());
        an1DTORecapiti.setEmail(dac.getEmail());
        an1DTORecapiti.setIdAccesso(dac.getIdAccesso());
        an1DTORecapiti.setIdAnagUnica(dac.getIdAnagUnica());
        an1DTORecapiti.setFlgResidenza(dac.getFlgResidenza());
        an1DTORecapiti.setFlgResidenzaPrec(dac.getFlgResidenzaPrec());
        an1DTORecapiti.setFlgAnagrafe(dac.getFlgAnagrafe());
        an1DTORecapiti.setAccesso(CdtMapper.toCdtDTOPkLite(dac.getAccesso()));
        an1DTORecapiti.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
        an1DTORecapiti.setPrefissoTel(dac.getPrefissoTel());
        an1DTORecapiti.setPrefissoFax(dac.getPrefissoFax());
        an1DTORecapiti.setDesStampa(dac.getDesStampa());
        an1DTORecapiti.setCodTrasco(dac.getCodTrasco());
        an1DTORecapiti.setAppTrasco(dac.getAppTrasco());
        an1DTORecapiti.setMotivoVariazione(dac.getMotivoVariazione());
        an1DTORecapiti.setFlgIndirizzoFiscale(dac.getFlgIndirizzoFiscale());
        an1DTORecapiti.setNote(dac.getNote());
        an1DTORecapiti.setDesUtenteIns(dac.getDesUtenteIns());
        an1DTORecapiti.setDesUtenteUpd(dac.getDesUtenteUpd());
        an1DTORecapiti.setDataImport(dac.getDataImport());
        an1DTORecapiti.setDataMov(dac.getDataMov());
        an1DTORecapiti.setDataRegAna(dac.getDataRegAna());
        an1DTORecapiti.setFlgRicostruito(dac.getFlgRicostruito());
        an1DTORecapiti.setTipoLookupImport(dac.getTipoLookupImport());
        an1DTORecapiti.setIdAcl(dac.getIdAcl());
        an1DTORecapiti.setFlgIndirizzoFiscaleFin(dac.getFlgIndirizzoFiscaleFin());
        an1DTORecapiti.setFlgIndirizzoFiscaleGpx(dac.getFlgIndirizzoFiscaleGpx());
        an1DTORecapiti.setCodIpa(dac.getCodIpa());
        an1DTORecapiti.setAppPrefix(dac.getAppPrefix());
        an1DTORecapiti.setFlgPec(dac.getFlgPec());
        an1DTORecapiti.setFlgAde(dac.getFlgAde());
        an1DTORecapiti.setFlgAdePrec(dac.getFlgAdePrec());
        an1DTORecapiti.setCodDestinatario(dac.getCodDestinatario());
        an1DTORecapiti.setAde(CdtMapper.toCdtDTOPkLite(dac.getAde()));
        an1DTORecapiti.setClassificazione(CdtMapper.toCdtDTOPkLite(dac.getClassificazione()));
        an1DTORecapiti.setIdClassificazioneOld(dac.getIdClassificazioneOld());
        an1DTORecapiti.setAppPrefixOld(dac.getAppPrefixOld());
        an1DTORecapiti.setFlgAnagrafePrec(dac.getFlgAnagrafePrec());
        an1DTORecapiti.setAccessoPrec(CdtMapper.toCdtDTOPkLite(dac.getAccessoPrec()));
        an1DTORecapiti.setQualifica(dac.getQualifica());
        // This property is copied only toward the DTO. toDAC and copyFieldsFromDtoToDac have no
        // matching setter call, so its value does not travel back.
        an1DTORecapiti.setDesForAn1WCNRecapiti(dac.getDesForAn1WCNRecapiti());

        // Runs after every setter above, so it receives a DTO with all properties already filled.
        CdtMapper.resolveToString(an1DTORecapiti, dac);

        return an1DTORecapiti;
    }

    @Override
    public An1DTORecapiti[] toDTO(An1DACRecapiti[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Slot i receives the conversion of dacs[i], so source order is kept; an empty source
        // gives an empty array.
        An1DTORecapiti[] an1DTORecapitiTmp = new An1DTORecapiti[dacs.length];

        // Called once, before any element is converted, with the empty target and all sources. The
        // per-element toDTO calls below depend on coming after it, so keep this order if the loop
        // changes.
        cdtMapper.loadUserLogCache(an1DTORecapitiTmp, dacs);

        int i = 0;
        for (An1DACRecapiti an1DACRecapiti : dacs) {
            // For example, a source of {a, null, b} yields {dtoA, null, dtoB}, because toDTO(null)
            // returns null.
            an1DTORecapitiTmp[i] = toDTO(an1DACRecapiti);
            i++;
        }

        return an1DTORecapitiTmp;
    }

    @Override
    public List<An1DTORecapiti> toDTO(List<An1DACRecapiti> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The size is only the initial capacity. The list starts empty and gets one add per source
        // element, in source order.
        List<An1DTORecapiti> list = new ArrayList<>(dacs.size());

        // The same pre-loop call as in the array variant, here with the empty list as target.
        cdtMapper.loadUserLogCache(list, dacs);

        for (An1DACRecapiti an1DACRecapiti : dacs) {
            list.add(toDTO(an1DACRecapiti));
        }

        return list;
    }

    @Override
    public List<An1DTORecapiti> toDTOList(An1DACRecapiti[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<An1DTORecapiti> list = new ArrayList<>(dacs.length);

        // Made before the loop, as in the other DTO-direction collection methods.
        cdtMapper.loadUserLogCache(list, dacs);

        for (An1DACRecapiti an1DACRecapiti : dacs) {
            list.add(toDTO(an1DACRecapiti));
        }

        return list;
    }

    @Override
    public An1DTORecapiti[] toDTOArray(List<An1DACRecapiti> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // List order maps to array index: the n-th element of the iteration fills slot n.
        An1DTORecapiti[] an1DTORecapitiTmp = new An1DTORecapiti[dacs.size()];

        cdtMapper.loadUserLogCache(an1DTORecapitiTmp, dacs);

        int i = 0;
        for (An1DACRecapiti an1DACRecapiti : dacs) {
            an1DTORecapitiTmp[i] = toDTO(an1DACRecapiti);
            i++;
        }

        return an1DTORecapitiTmp;
    }

    @Override
    public An1DACRecapiti toDAC(An1DTORecapiti dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup rather than a constructor, and it is used
        // without a null check, so lookup must yield an instance for every non-null dto.
        An1DACRecapiti an1DACRecapiti = cdtMapper.lookup(dto, An1DACRecapiti.class);

        // Called before any setter below, so every property copied afterwards ends up with the
        // DTO's value whatever this call left there.
        cdtMapper.resolveFakeProxy(dto, an1DACRecapiti);

        an1DACRecapiti.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        an1DACRecapiti.setPkid(dto.getPkid());
        an1DACRecapiti.setCRUD(dto.getCRUD());
        an1DACRecapiti.setDataIns(dto.getDataIns());
        an1DACRecapiti.setDataUpd(dto.getDataUpd());
        // User ids are turned back into Long through cdtMapper.resolve, the reverse of
        // toCdtDTOUserLog in toDTO. Further down, the related references are resolved the same way
        // into TerDACAccessi, An1DACAnagrafeUnica, An1DACAde and An1DACRecapitiClassif.
        an1DACRecapiti.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
        an1DACRecapiti.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
        an1DACRecapiti.setCountUpd(dto.getCountUpd());
        an1DACRecapiti.setDataFin(dto.getDataFin());
        an1DACRecapiti.setHcod(dto.getHcod());
        an1DACRecapiti.setHCod(dto.getHCod());
        an1DACRecapiti.setDataIni(dto.getDataIni());
        an1DACRecapiti.setDataIniPrec(dto.getDataIniPrec());
        an1DACRecapiti.setMotivoVariazione(dto.getMotivoVariazione());
        an1DACRecapiti.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        an1DACRecapiti.setDes(dto.getDes());
        an1DACRecapiti.setTelefono(dto.getTelefono());
        an1DACRecapiti.setCellulare(dto.getCellulare());
        an1DACRecapiti.setEmail(dto.getEmail());
        an1DACRecapiti.setFlgResidenza(dto.getFlgResidenza());
        an1DACRecapiti.setFlgCessato(dto.getFlgCessato());
        // accesso and accessoPrec both resolve to TerDACAccessi, while idAccesso is copied as a
        // plain value next to them.
        an1DACRecapiti.setAccesso(cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class));
        an1DACRecapiti.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
        an1DACRecapiti.setFax(dto.getFax());
        an1DACRecapiti.setCasellaPostale(dto.getCasellaPostale());
        an1DACRecapiti.setFlgAnagrafe(dto.getFlgAnagrafe());
        an1DACRecapiti.setIdAccesso(dto.getIdAccesso());
        an1DACRecapiti.setIdAnagUnica(dto.getIdAnagUnica());
        an1DACRecapiti.setPrefissoTel(dto.getPrefissoTel());
        an1DACRecapiti.setPrefissoFax(dto.getPrefissoFax());
        an1DACRecapiti.setDesStampa(dto.getDesStampa());
        an1DACRecapiti.setCodTrasco(dto.getCodTrasco());
        an1DACRecapiti.setAppTrasco(dto.getAppTrasco());
        an1DACRecapiti.setDataTrueUpd(dto.getDataTrueUpd());
        an1DACRecapiti.setFlgIndirizzoFiscale(dto.getFlgIndirizzoFiscale());
        an1DACRecapiti.setNote(dto.getNote());
        an1DACRecapiti.setDataImport(dto.getDataImport());
        an1DACRecapiti.setDesUtenteUpd(dto.getDesUtenteUpd());
        an1DACRecapiti.setDesUtenteIns(dto.getDesUtenteIns());
        an1DACRecapiti.setDataMov(dto.getDataMov());
        an1DACRecapiti.setDataRegAna(dto.getDataRegAna());
        an1DACRecapiti.setFlgRicostruito(dto.getFlgRicostruito());
        an1DACRecapiti.setTipoLookupImport(dto.getTipoLookupImport());
        an1DACRecapiti.setFlgResidenzaPrec(dto.getFlgResidenzaPrec());
        an1DACRecapiti.setIdAcl(dto.getIdAcl());
        an1DACRecapiti.setFlgIndirizzoFiscaleFin(dto.getFlgIndirizzoFiscaleFin());
        an1DACRecapiti.setFlgIndirizzoFiscaleGpx(dto.getFlgIndirizzoFiscaleGpx());
        an1DACRecapiti.setCodIpa(dto.getCodIpa());
        an1DACRecapiti.setCodDestinatario(dto.getCodDestinatario());
        an1DACRecapiti.setAppPrefix(dto.getAppPrefix());
        an1DACRecapiti.setFlgPec(dto.getFlgPec());
        an1DACRecapiti.setFlgAde(dto.getFlgAde());
        an1DACRecapiti.setAde(cdtMapper.resolve(dto.getAde(), An1DACAde.class));
        an1DACRecapiti.setClassificazione(cdtMapper.resolve(dto.getClassificazione(), An1DACRecapitiClassif.class));
        an1DACRecapiti.setFlgAdePrec(dto.getFlgAdePrec());
        an1DACRecapiti.setIdClassificazioneOld(dto.getIdClassificazioneOld());
        an1DACRecapiti.setAppPrefixOld(dto.getAppPrefixOld());
        an1DACRecapiti.setFlgAnagrafePrec(dto.getFlgAnagrafePrec());
        an1DACRecapiti.setAccessoPrec(cdtMapper.resolve(dto.getAccessoPrec(),TerDACAccessi.class));
        an1DACRecapiti.setQualifica(dto.getQualifica());

        // Comes after every property copy, countUpd included, so it sees both objects in their
        // final state.
        CdtMapper.resolveCountUpd(dto, an1DACRecapiti);

        return an1DACRecapiti;
    }

    @Override
    public An1DACRecapiti[] toDAC(An1DTORecapiti[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Unlike the DTO-direction collection methods, the DAC ones make no loadUserLogCache call.
        // Each element goes straight through toDAC, and a null element becomes a null entry at the
        // same index.
        An1DACRecapiti[] an1DACRecapitiTmp = new An1DACRecapiti[dtos.length];

        int i = 0;
        for (An1DTORecapiti an1DTORecapiti : dtos) {
            an1DACRecapitiTmp[i] = toDAC(an1DTORecapiti);
            i++;
        }

        return an1DACRecapitiTmp;
    }

    @Override
    public List<An1DACRecapiti> toDAC(List<An1DTORecapiti> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // One toDAC call per element, appended in source order; an empty list gives an empty list.
        List<An1DACRecapiti> list = new ArrayList<>(dtos.size());
        for (An1DTORecapiti an1DTORecapiti : dtos) {
            list.add(toDAC(an1DTORecapiti));
        }

        return list;
    }

    @Override
    public List<An1DACRecapiti> toDACList(An1DTORecapiti[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Capacity taken from the array length; entries follow array order.
        List<An1DACRecapiti> list = new ArrayList<>(dtos.length);
        for (An1DTORecapiti an1DTORecapiti : dtos) {
            list.add(toDAC(an1DTORecapiti));
        }

        return list;
    }

    @Override
    public An1DACRecapiti[] toDACArray(List<An1DTORecapiti> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Array sized from the list; the loop index keeps each converted element at its list
        // position.
        An1DACRecapiti[] an1DACRecapitiTmp = new An1DACRecapiti[dtos.size()];

        int i = 0;
        for (An1DTORecapiti an1DTORecapiti : dtos) {
            an1DACRecapitiTmp[i] = toDAC(an1DTORecapiti);
            i++;
        }

        return an1DACRecapitiTmp;
    }

    @Override
    public An1DACRecapiti copyFieldsFromDtoToDac(An1DTORecapiti dto, An1DACRecapiti dac) throws WebException {
        // With a null dto the method returns null and leaves the caller's dac untouched. When dto
        // is non-null, dac must be non-null too, because it is written to directly.
        if (dto == null) {
            return null;
        }

        // Same sequence as toDAC, but it writes into the caller's dac instead of a looked-up one,
        // and that same object is returned.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        // As in toDAC, user ids and related references go through cdtMapper.resolve, while the
        // other properties are copied unchanged.
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDataFin(dto.getDataFin());
        dac.setHcod(dto.getHcod());
        dac.setHCod(dto.getHCod());
        dac.setDataIni(dto.getDataIni());
        dac.setDataIniPrec(dto.getDataIniPrec());
        dac.setMotivoVariazione(dto.getMotivoVariazione());
        dac.setMotivoVariazionePrec(dto.getMotivoVariazionePrec());
        dac.setDes(dto.getDes());
        dac.setTelefono(dto.getTelefono());
        dac.setCellulare(dto.getCellulare());
        dac.setEmail(dto.getEmail());
        dac.setFlgResidenza(dto.getFlgResidenza());
        dac.setFlgCessato(dto.getFlgCessato());
        dac.setAccesso(cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class));
        dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
        dac.setFax(dto.getFax());
        dac.setCasellaPostale(dto.getCasellaPostale());
        dac.setFlgAnagrafe(dto.getFlgAnagrafe());
        dac.setIdAccesso(dto.getIdAccesso());
        dac.setIdAnagUnica(dto.getIdAnagUnica());
        dac.setPrefissoTel(dto.getPrefissoTel());
        dac.setPrefissoFax(dto.getPrefissoFax());
        dac.setDesStampa(dto.getDesStampa());
        dac.setCodTrasco(dto.getCodTrasco());
        dac.setAppTrasco(dto.getAppTrasco());
        dac.setDataTrueUpd(dto.getDataTrueUpd());
        dac.setFlgIndirizzoFiscale(dto.getFlgIndirizzoFiscale());
        dac.setNote(dto.getNote());
        dac.setDataImport(dto.getDataImport());
        dac.setDesUtenteUpd(dto.getDesUtenteUpd());
        dac.setDesUtenteIns(dto.getDesUtenteIns());
        dac.setDataMov(dto.getDataMov());
        dac.setDataRegAna(dto.getDataRegAna());
        dac.setFlgRicostruito(dto.getFlgRicostruito());
        dac.setTipoLookupImport(dto.getTipoLookupImport());
        dac.setFlgResidenzaPrec(dto.getFlgResidenzaPrec());
        dac.setIdAcl(dto.getIdAcl());
        dac.setFlgIndirizzoFiscaleFin(dto.getFlgIndirizzoFiscaleFin());
        dac.setFlgIndirizzoFiscaleGpx(dto.getFlgIndirizzoFiscaleGpx());
        dac.setCodIpa(dto.getCodIpa());
        dac.setCodDestinatario(dto.getCodDestinatario());
        dac.setAppPrefix(dto.getAppPrefix());
        dac.setFlgPec(dto.getFlgPec());
        dac.setFlgAde(dto.getFlgAde());
        dac.setAde(cdtMapper.resolve(dto.getAde(), An1DACAde.class));
        dac.setClassificazione(cdtMapper.resolve(dto.getClassificazione(), An1DACRecapitiClassif.class));
        dac.setFlgAdePrec(dto.getFlgAdePrec());
        dac.setIdClassificazioneOld(dto.getIdClassificazioneOld());
        dac.setAppPrefixOld(dto.getAppPrefixOld());
        dac.setFlgAnagrafePrec(dto.getFlgAnagrafePrec());
        dac.setAccessoPrec(cdtMapper.resolve(dto.getAccessoPrec(),TerDACAccessi.class));
        dac.setQualifica(dto.getQualifica());

        // As in toDAC, this call runs after all properties have been copied.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
