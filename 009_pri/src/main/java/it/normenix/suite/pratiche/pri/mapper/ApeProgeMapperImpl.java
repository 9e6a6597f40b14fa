/*
 * Converts project records between the persistence objects (ApeDACProge) and the transfer objects
 * (ApeDTOProge) in both directions, for single items, arrays and lists. Going to the DTO, each
 * record is first offered to cdtMapper.resolveProxy, then copied field by field, with related
 * objects reduced to CdtDTOPkLite keys, and finished by CdtMapper.resolveToString. Going back, the
 * DAC instance comes from cdtMapper.lookup, references and key lists are resolved into typed DAC
 * objects through cdtMapper.resolve, and CdtMapper.resolveCountUpd runs last. The DTO-direction
 * collection methods load a user-log cache before converting elements, and copyFieldsFromDtoToDac
 * writes into an existing DAC while keeping its list instances where it can.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.saga.library.commonPratiche.dac.Ap1DACPrapar;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVani;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACViacon;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract conversions declared by ApeProgeMapper by hand; every collection
 * overload delegates to the single-item toDTO or toDAC, so a change to field handling belongs in
 * those two methods and in copyFieldsFromDtoToDac.
 */
public class ApeProgeMapperImpl extends ApeProgeMapper {

    /**
     * Obtained from the MapStruct factory; all reference resolution, user-log conversion, proxy
     * handling and instance lookup in this class goes through this one object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the message containers in both directions: toMsgDTOContainer for toDTO,
     * toMsgDacContainer for toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * A null source gives a null result; otherwise a new DTO is built unless resolveProxy supplies
     * one.
     */
    @Override
    public ApeDTOProge toDTO(ApeDACProge dac) throws WebException {
        if (dac == null) {
            return null;
        }

        ApeDTOProge apeDTOProge = new ApeDTOProge();
        // The fresh DTO and the source are handed to resolveProxy first; when it returns a
        // non-null object, that object is returned as-is and none of the copying below runs, so
        // fields added here only reach DTOs built on the null path.
        ApeDTOProge target = (ApeDTOProge) cdtMapper.resolveProxy(apeDTOProge, dac);
        if (target != null) {
            return target;
        }

        // From here every field is copied onto the fresh DTO created above, not onto any object
        // resolveProxy might have produced.
        apeDTOProge.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        apeDTOProge.setCRUD(dac.getCRUD());
        apeDTOProge.setPkid(dac.getPkid());
        apeDTOProge.setDataIns(dac.getDataIns());
        // User ids become user-log objects through the instance method; the collection overloads
        // call loadUserLogCache before reaching this point.
        apeDTOProge.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        apeDTOProge.setDataUpd(dac.getDataUpd());
        apeDTOProge.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        apeDTOProge.setCountUpd(dac.getCountUpd());
        // Single related objects are reduced to CdtDTOPkLite keys by the static overload; toDAC
        // turns them back into typed objects with cdtMapper.resolve and the matching class.
        apeDTOProge.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
        apeDTOProge.setPratica(CdtMapper.toCdtDTOPkLite(dac.getPratica()));
        apeDTOProge.setIdTipopedet(CdtMapper.toCdtDTOPkLite(dac.getIdTipopedet()));
        apeDTOProge.setNprat(dac.getNprat());
        apeDTOProge.setDesfab(dac.getDesfab());
        apeDTOProge.setTipopedet(dac.getTipopedet());
        apeDTOProge.setRiffab(dac.getRiffab());
        apeDTOProge.setCarope(dac.getCarope());
        apeDTOProge.setSupesi(dac.getSupesi());
        apeDTOProge.setSupcop(dac.getSupcop());
        apeDTOProge.setSupdem(dac.getSupdem());
        apeDTOProge.setSucoto(dac.getSucoto());
        apeDTOProge.setSupurb(dac.getSupurb());
        apeDTOProge.setVolesi(dac.getVolesi());
        apeDTOProge.setVolvp(dac.getVolvp());
        apeDTOProge.setVoldem(dac.getVoldem());
        apeDTOProge.setVoltot(dac.getVoltot());
        apeDTOProge.setSuputes(dac.getSuputes());
        apeDTOProge.setSuputpro(dac.getSuputpro());
        apeDTOProge.setSuputdem(dac.getSuputdem());
        apeDTOProge.setSuputot(dac.getSuputot());
        apeDTOProge.setSuaccl(dac.getSuaccl());
        apeDTOProge.setNpiaft(dac.getNpiaft());
        apeDTOProge.setNabita(dac.getNabita());
        apeDTOProge.setNstanz(dac.getNstanz());
        apeDTOProge.setNacces(dac.getNacces());
        apeDTOProge.setApidrc(dac.getApidrc());
        apeDTOProge.setTipatt(dac.getTipatt());
        apeDTOProge.setSmliqc(dac.getSmliqc());
        apeDTOProge.setTipint(dac.getTipint());
        apeDTOProge.setNumint(dac.getNumint());
        apeDTOProge.setIndfon(dac.getIndfon());
        apeDTOProge.setInterv(dac.getInterv());
        apeDTOProge.setPrimac(dac.getPrimac());
        apeDTOProge.setProgrint(dac.getProgrint());
        apeDTOProge.setNoteca(dac.getNoteca());
        apeDTOProge.setPotenza(dac.getPotenza());
        apeDTOProge.setAmpvol(dac.getAmpvol());
        apeDTOProge.setAmpsup(dac.getAmpsup());
        apeDTOProge.setFotsup(dac.getFotsup());
        apeDTOProge.setApplicazione(dac.getApplicazione());
        apeDTOProge.setCodiceTrasco(dac.getCodiceTrasco());
        apeDTOProge.setPkidOld(dac.getPkidOld());
        // The same static helper also accepts the list fields, producing key lists that toDAC
        // rebuilds with the protected cdtDTOPkLiteListTo... helpers at the end of this class.
        apeDTOProge.setListaTmpG6CatTerFab(CdtMapper.toCdtDTOPkLite(dac.getListaTmpG6CatTerFab()));
        apeDTOProge.setListaTmpDesurb(CdtMapper.toCdtDTOPkLite(dac.getListaTmpDesurb()));
        apeDTOProge.setMneTabSelected(dac.getMneTabSelected());
        apeDTOProge.setListaTmpViacon(CdtMapper.toCdtDTOPkLite(dac.getListaTmpViacon()));
        apeDTOProge.setListaTmpG6CatEdi(CdtMapper.toCdtDTOPkLite(dac.getListaTmpG6CatEdi()));
        apeDTOProge.setListaTmpVinurb(CdtMapper.toCdtDTOPkLite(dac.getListaTmpVinurb()));
        apeDTOProge.setListaTmpVani(CdtMapper.toCdtDTOPkLite(dac.getListaTmpVani()));
        apeDTOProge.setListaTmpPrapar(CdtMapper.toCdtDTOPkLite(dac.getListaTmpPrapar()));
        apeDTOProge.setListaTmpVaniCopia(CdtMapper.toCdtDTOPkLite(dac.getListaTmpVaniCopia()));

        // Runs only after every field has been set, so it sees the completed DTO rather than a
        // partly filled one.
        CdtMapper.resolveToString(apeDTOProge, dac);
        return apeDTOProge;
    }

    /**
     * Output array has the same length and order as the input; a null element yields a null slot
     * because the single-item toDTO returns null for it.
     */
    @Override
    public ApeDTOProge[] toDTO(ApeDACProge[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        ApeDTOProge[] apeDTOProgeTmp = new ApeDTOProge[dacs.length];
        // The cache is loaded with the still-empty result array and all sources before the loop,
        // so every per-element toDTO call that converts user ids can draw on it.
        cdtMapper.loadUserLogCache(apeDTOProgeTmp, dacs);

        // The manual index keeps each result at its source position; for three sources, slots 0, 1
        // and 2 are filled in turn.
        int i = 0;
        for (ApeDACProge apeDACProge : dacs) {
            apeDTOProgeTmp[i] = toDTO(apeDACProge);
            i++;
        }

        return apeDTOProgeTmp;
    }

    /**
     * Same as the array overload but collects into a list presized to the input size; the list is
     * still empty when handed to loadUserLogCache.
     */
    @Override
    public List<ApeDTOProge> toDTO(List<ApeDACProge> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<ApeDTOProge> list = new ArrayList<ApeDTOProge>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (ApeDACProge apeDACProge : dacs) {
            list.add(toDTO(apeDACProge));
        }

        return list;
    }

    /**
     * Array in, list out; the cache load and element loop follow the same order as the other
     * DTO-direction overloads.
     */
    @Override
    public List<ApeDTOProge> toDTOList(ApeDACProge[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<ApeDTOProge> list = new ArrayList<ApeDTOProge>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);

        for (ApeDACProge apeDACProge : dacs) {
            list.add(toDTO(apeDACProge));
        }

        return list;
    }

    /**
     * List in, array out; the array length is fixed from dacs.size() before the loop fills it by
     * index.
     */
    @Override
    public ApeDTOProge[] toDTOArray(List<ApeDACProge> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        ApeDTOProge[] apeDTOProgeTmp = new ApeDTOProge[dacs.size()];
        cdtMapper.loadUserLogCache(apeDTOProgeTmp, dacs);

        int i = 0;
        for (ApeDACProge apeDACProge : dacs) {
            apeDTOProgeTmp[i] = toDTO(apeDACProge);
            i++;
        }

        return apeDTOProgeTmp;
    }

    /**
     * A null DTO gives null; otherwise the target comes from cdtMapper.lookup instead of a
     * constructor, and every field is then overwritten from the DTO.
     */
    @Override
    public ApeDACProge toDAC(ApeDTOProge dto) throws WebException {
        if (dto == null) {
            return null;
        }

        ApeDACProge apeDACProge = (ApeDACProge) cdtMapper.lookup(dto, ApeDACProge.class);
        // Called before any field is copied, so the field assignments below come after whatever it
        // sets on the instance.
        cdtMapper.resolveFakeProxy(dto, apeDACProge);
        apeDACProge.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        apeDACProge.setPkid(dto.getPkid());
        apeDACProge.setCRUD(dto.getCRUD());
        apeDACProge.setDataIns(dto.getDataIns());
        apeDACProge.setDataUpd(dto.getDataUpd());
        // User references are resolved down to Long ids in this direction, the reverse of
        // toCdtDTOUserLog in toDTO.
        apeDACProge.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        apeDACProge.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        apeDACProge.setCountUpd(dto.getCountUpd());
        // Each key is resolved to the DAC class named in the call; the target class must match
        // what the setter expects.
        apeDACProge.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        apeDACProge.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
        apeDACProge.setIdTipopedet(cdtMapper.resolve(dto.getIdTipopedet(), PraDACTabellati.class));
        apeDACProge.setNprat(dto.getNprat());
        apeDACProge.setDesfab(dto.getDesfab());
        apeDACProge.setTipopedet(dto.getTipopedet());
        apeDACProge.setRiffab(dto.getRiffab());
        apeDACProge.setCarope(dto.getCarope());
        apeDACProge.setSupesi(dto.getSupesi());
        apeDACProge.setSupcop(dto.getSupcop());
        apeDACProge.setSupdem(dto.getSupdem());
        apeDACProge.setSucoto(dto.getSucoto());
        apeDACProge.setSupurb(dto.getSupurb());
        apeDACProge.setVolesi(dto.getVolesi());
        apeDACProge.setVolvp(dto.getVolvp());
        apeDACProge.setVoldem(dto.getVoldem());
        apeDACProge.setVoltot(dto.getVoltot());
        apeDACProge.setSuputes(dto.getSuputes());
        apeDACProge.setSuputpro(dto.getSuputpro());
        apeDACProge.setSuputdem(dto.getSuputdem());
        apeDACProge.setSuputot(dto.getSuputot());
        apeDACProge.setSuaccl(dto.getSuaccl());
        apeDACProge.setNpiaft(dto.getNpiaft());
        apeDACProge.setNabita(dto.getNabita());
        apeDACProge.setNstanz(dto.getNstanz());
        apeDACProge.setNacces(dto.getNacces());
        apeDACProge.setApidrc(dto.getApidrc());
        apeDACProge.setTipatt(dto.getTipatt());
        apeDACProge.setSmliqc(dto.getSmliqc());
        apeDACProge.setTipint(dto.getTipint());
        apeDACProge.setPkidOld(dto.getPkidOld());
        apeDACProge.setNumint(dto.getNumint());
        apeDACProge.setIndfon(dto.getIndfon());
        apeDACProge.setInterv(dto.getInterv());
        apeDACProge.setPrimac(dto.getPrimac());
        apeDACProge.setProgrint(dto.getProgrint());
        apeDACProge.setNoteca(dto.getNoteca());
        apeDACProge.setPotenza(dto.getPotenza());
        // Key lists are rebuilt as typed lists; a null DTO list sets null and an empty one sets an
        // empty list. The G6cat helper serves both category lists and the Vani helper serves both
        // Vani and VaniCopia.
        apeDACProge.setListaTmpG6CatTerFab(cdtDTOPkLiteListToApeDACG6catList(dto.getListaTmpG6CatTerFab()));
        apeDACProge.setListaTmpDesurb(cdtDTOPkLiteListToApeDACDesurbList(dto.getListaTmpDesurb()));
        apeDACProge.setMneTabSelected(dto.getMneTabSelected());
        apeDACProge.setAmpvol(dto.getAmpvol());
        apeDACProge.setAmpsup(dto.getAmpsup());
        apeDACProge.setFotsup(dto.getFotsup());
        apeDACProge.setListaTmpViacon(cdtDTOPkLiteListToApeDACViaconList(dto.getListaTmpViacon()));
        apeDACProge.setListaTmpG6CatEdi(cdtDTOPkLiteListToApeDACG6catList(dto.getListaTmpG6CatEdi()));
        apeDACProge.setListaTmpVinurb(cdtDTOPkLiteListToApeDACVinurbList(dto.getListaTmpVinurb()));
        apeDACProge.setListaTmpVani(cdtDTOPkLiteListToApeDACVaniList(dto.getListaTmpVani()));
        apeDACProge.setListaTmpPrapar(cdtDTOPkLiteListToAp1DACPraparList(dto.getListaTmpPrapar()));
        apeDACProge.setApplicazione(dto.getApplicazione());
        apeDACProge.setCodiceTrasco(dto.getCodiceTrasco());
        apeDACProge.setListaTmpVaniCopia(cdtDTOPkLiteListToApeDACVaniList(dto.getListaTmpVaniCopia()));

        // Runs after countUpd has been copied above, so it works against the fully populated DAC.
        CdtMapper.resolveCountUpd(dto, apeDACProge);
        return apeDACProge;
    }

    /**
     * Unlike the DTO-direction overloads, no user-log cache is loaded here; each element goes
     * straight through the single-item toDAC, and null elements give null slots.
     */
    @Override
    public ApeDACProge[] toDAC(ApeDTOProge[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        ApeDACProge[] apeDACProgeTmp = new ApeDACProge[dtos.length];
        int i = 0;
        for (ApeDTOProge apeDTOProge : dtos) {
            apeDACProgeTmp[i] = toDAC(apeDTOProge);
            i++;
        }

        return apeDACProgeTmp;
    }

    /**
     * List version of the conversion above; order and size follow the input list.
     */
    @Override
    public List<ApeDACProge> toDAC(List<ApeDTOProge> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACProge> list = new ArrayList<ApeDACProge>(dtos.size());
        for (ApeDTOProge apeDTOProge : dtos) {
            list.add(toDAC(apeDTOProge));
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element behaviour as the other toDAC overloads.
     */
    @Override
    public List<ApeDACProge> toDACList(ApeDTOProge[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACProge> list = new ArrayList<ApeDACProge>(dtos.length);
        for (ApeDTOProge apeDTOProge : dtos) {
            list.add(toDAC(apeDTOProge));
        }

        return list;
    }

    /**
     * List in, array out; the index places each converted element at its source position.
     */
    @Override
    public ApeDACProge[] toDACArray(List<ApeDTOProge> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        ApeDACProge[] apeDACProgeTmp = new ApeDACProge[dtos.size()];
        int i = 0;
        for (ApeDTOProge apeDTOProge : dtos) {
            apeDACProgeTmp[i] = toDAC(apeDTOProge);
            i++;
        }

        return apeDACProgeTmp;
    }

    /**
     * Writes onto the caller's DAC and returns that same object; a null DTO returns null and
     * leaves dac untouched, and dac itself must not be null since it is used without a check.
     */
    @Override
    public ApeDACProge copyFieldsFromDtoToDac(ApeDTOProge dto, ApeDACProge dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        // Scalar fields follow the same rules as toDAC; only the list fields below are handled
        // differently.
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        dac.setPratica(cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class));
        dac.setIdTipopedet(cdtMapper.resolve(dto.getIdTipopedet(), PraDACTabellati.class));
        dac.setNprat(dto.getNprat());
        dac.setDesfab(dto.getDesfab());
        dac.setTipopedet(dto.getTipopedet());
        dac.setRiffab(dto.getRiffab());
        dac.setCarope(dto.getCarope());
        dac.setSupesi(dto.getSupesi());
        dac.setSupcop(dto.getSupcop());
        dac.setSupdem(dto.getSupdem());
        dac.setSucoto(dto.getSucoto());
        dac.setSupurb(dto.getSupurb());
        dac.setVolesi(dto.getVolesi());
        dac.setVolvp(dto.getVolvp());
        dac.setVoldem(dto.getVoldem());
        dac.setVoltot(dto.getVoltot());
        dac.setSuputes(dto.getSuputes());
        dac.setSuputpro(dto.getSuputpro());
        dac.setSuputdem(dto.getSuputdem());
        dac.setSuputot(dto.getSuputot());
        dac.setSuaccl(dto.getSuaccl());
        dac.setNpiaft(dto.getNpiaft());
        dac.setNabita(dto.getNabita());
        dac.setNstanz(dto.getNstanz());
        dac.setNacces(dto.getNacces());
        dac.setApidrc(dto.getApidrc());
        dac.setTipatt(dto.getTipatt());
        dac.setSmliqc(dto.getSmliqc());
        dac.setTipint(dto.getTipint());
        dac.setPkidOld(dto.getPkidOld());
        dac.setNumint(dto.getNumint());
        dac.setIndfon(dto.getIndfon());
        dac.setInterv(dto.getInterv());
        dac.setPrimac(dto.getPrimac());
        dac.setProgrint(dto.getProgrint());
        dac.setNoteca(dto.getNoteca());
        dac.setPotenza(dto.getPotenza());

        // Lists keep their existing instance when possible: if the DAC already holds a list and
        // the DTO supplies one, the old list is cleared and refilled, so other holders of that
        // list see the new content; a null DTO list sets the field to null. Example: DAC list [a,
        // b] and DTO keys [c] leave the same list object holding [c].
        if (dac.getListaTmpG6CatTerFab() != null) {
            // Conversion happens before clear, so if resolve throws a WebException the existing
            // list keeps its old content.
            List<ApeDACG6cat> g6CatTerFabList = cdtDTOPkLiteListToApeDACG6catList(dto.getListaTmpG6CatTerFab());
            if (g6CatTerFabList != null) {
                dac.getListaTmpG6CatTerFab().clear();
                dac.getListaTmpG6CatTerFab().addAll(g6CatTerFabList);
            } else {
                dac.setListaTmpG6CatTerFab(null);
            }
        } else {
            // When the DAC has no list, one is assigned only if the DTO supplies one; DAC null
            // with DTO null stays null.
            List<ApeDACG6cat> g6CatTerFabList = cdtDTOPkLiteListToApeDACG6catList(dto.getListaTmpG6CatTerFab());
            if (g6CatTerFabList != null) {
                dac.setListaTmpG6CatTerFab(g6CatTerFabList);
            }
        }

        // Same keep-the-instance rule as the category list above, applied to the Desurb list.
        if (dac.getListaTmpDesurb() != null) {
            List<ApeDACDesurb> desurbList = cdtDTOPkLiteListToApeDACDesurbList(dto.getListaTmpDesurb());
            if (desurbList != null) {
                dac.getListaTmpDesurb().clear();
                dac.getListaTmpDesurb().addAll(desurbList);
            } else {
                dac.setListaTmpDesurb(null);
            }
        } else {
            List<ApeDACDesurb> desurbList = cdtDTOPkLiteListToApeDACDesurbList(dto.getListaTmpDesurb());
            if (desurbList != null) {
                dac.setListaTmpDesurb(desurbList);
            }
        }

        dac.setMneTabSelected(dto.getMneTabSelected());
        dac.setAmpvol(dto.getAmpvol());
        dac.setAmpsup(dto.getAmpsup());
        dac.setFotsup(dto.getFotsup());

        // Same keep-the-instance rule applied to the Viacon list.
        if (dac.getListaTmpViacon() != null) {
            List<ApeDACViacon> viaconList = cdtDTOPkLiteListToApeDACViaconList(dto.getListaTmpViacon());
            if (viaconList != null) {
                dac.getListaTmpViacon().clear();
                dac.getListaTmpViacon().addAll(viaconList);
            } else {
                dac.setListaTmpViacon(null);
            }
        } else {
            List<ApeDACViacon> viaconList = cdtDTOPkLiteListToApeDACViaconList(dto.getListaTmpViacon());
            if (viaconList != null) {
                dac.setListaTmpViacon(viaconList);
            }
        }

        // Same rule for the second G6cat list, reusing the G6cat helper used for the first.
        if (dac.getListaTmpG6CatEdi() != null) {
            List<ApeDACG6cat> g6CatEdiList = cdtDTOPkLiteListToApeDACG6catList(dto.getListaTmpG6CatEdi());
            if (g6CatEdiList != null) {
                dac.getListaTmpG6CatEdi().clear();
                dac.getListaTmpG6CatEdi().addAll(g6CatEdiList);
            } else {
                dac.setListaTmpG6CatEdi(null);
            }
        } else {
            List<ApeDACG6cat> g6CatEdiList = cdtDTOPkLiteListToApeDACG6catList(dto.getListaTmpG6CatEdi());
            if (g6CatEdiList != null) {
                dac.setListaTmpG6CatEdi(g6CatEdiList);
            }
        }

        // Same rule applied to the Vinurb list.
        if (dac.getListaTmpVinurb() != null) {
            List<ApeDACVinurb> vinurbList = cdtDTOPkLiteListToApeDACVinurbList(dto.getListaTmpVinurb());
            if (vinurbList != null) {
                dac.getListaTmpVinurb().clear();
                dac.getListaTmpVinurb().addAll(vinurbList);
            } else {
                dac.setListaTmpVinurb(null);
            }
        } else {
            List<ApeDACVinurb> vinurbList = cdtDTOPkLiteListToApeDACVinurbList(dto.getListaTmpVinurb());
            if (vinurbList != null) {
                dac.setListaTmpVinurb(vinurbList);
            }
        }

        // Same rule applied to the Vani list.
        if (dac.getListaTmpVani() != null) {
            List<ApeDACVani> vaniList = cdtDTOPkLiteListToApeDACVaniList(dto.getListaTmpVani());
            if (vaniList != null) {
                dac.getListaTmpVani().clear();
                dac.getListaTmpVani().addAll(vaniList);
            } else {
                dac.setListaTmpVani(null);
            }
        } else {
            List<ApeDACVani> vaniList = cdtDTOPkLiteListToApeDACVaniList(dto.getListaTmpVani());
            if (vaniList != null) {
                dac.setListaTmpVani(vaniList);
            }
        }

        // Same rule applied to the Prapar list, resolved to Ap1DACPrapar.
        if (dac.getListaTmpPrapar() != null) {
            List<Ap1DACPrapar> praparList = cdtDTOPkLiteListToAp1DACPraparList(dto.getListaTmpPrapar());
            if (praparList != null) {
                dac.getListaTmpPrapar().clear();
                dac.getListaTmpPrapar().addAll(praparList);
            } else {
                dac.setListaTmpPrapar(null);
            }
        } else {
            List<Ap1DACPrapar> praparList = cdtDTOPkLiteListToAp1DACPraparList(dto.getListaTmpPrapar());
            if (praparList != null) {
                dac.setListaTmpPrapar(praparList);
            }
        }

        dac.setApplicazione(dto.getApplicazione());
        dac.setCodiceTrasco(dto.getCodiceTrasco());

        // Same rule for the Vani copy list, sharing the Vani helper.
        if (dac.getListaTmpVaniCopia() != null) {
            List<ApeDACVani> vaniCopiaList = cdtDTOPkLiteListToApeDACVaniList(dto.getListaTmpVaniCopia());
            if (vaniCopiaList != null) {
                dac.getListaTmpVaniCopia().clear();
                dac.getListaTmpVaniCopia().addAll(vaniCopiaList);
            } else {
                dac.setListaTmpVaniCopia(null);
            }
        } else {
            List<ApeDACVani> vaniCopiaList = cdtDTOPkLiteListToApeDACVaniList(dto.getListaTmpVaniCopia());
            if (vaniCopiaList != null) {
                dac.setListaTmpVaniCopia(vaniCopiaList);
            }
        }

        // Runs last, after countUpd and every list have been written onto the DAC.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }

    /**
     * Null input gives null, but an empty list gives a new empty list, so in
     * copyFieldsFromDtoToDac an empty DTO list empties the existing DAC list instead of nulling
     * it. Each key is resolved in order, so two keys give a two-element list.
     */
    protected List<ApeDACG6cat> cdtDTOPkLiteListToApeDACG6catList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) {
            return null;
        }

        List<ApeDACG6cat> result = new ArrayList<ApeDACG6cat>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            result.add(cdtMapper.resolve(cdtDTOPkLite, ApeDACG6cat.class));
        }

        return result;
    }

    /**
     * Same null and empty rules as above, resolving each key to ApeDACDesurb.
     */
    protected List<ApeDACDesurb> cdtDTOPkLiteListToApeDACDesurbList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) {
            return null;
        }

        List<ApeDACDesurb> result = new ArrayList<ApeDACDesurb>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            result.add(cdtMapper.resolve(cdtDTOPkLite, ApeDACDesurb.class));
        }

        return result;
    }

    /**
     * Same null and empty rules, resolving each key to ApeDACViacon.
     */
    protected List<ApeDACViacon> cdtDTOPkLiteListToApeDACViaconList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) {
            return null;
        }

        List<ApeDACViacon> result = new ArrayList<ApeDACViacon>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            result.add(cdtMapper.resolve(cdtDTOPkLite, ApeDACViacon.class));
        }

        return result;
    }

    /**
     * Same null and empty rules, resolving each key to ApeDACVinurb.
     */
    protected List<ApeDACVinurb> cdtDTOPkLiteListToApeDACVinurbList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) {
            return null;
        }

        List<ApeDACVinurb> result = new ArrayList<ApeDACVinurb>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            result.add(cdtMapper.resolve(cdtDTOPkLite, ApeDACVinurb.class));
        }

        return result;
    }

    /**
     * Same null and empty rules, resolving each key to ApeDACVani; used for both the Vani list and
     * its copy.
     */
    protected List<ApeDACVani> cdtDTOPkLiteListToApeDACVaniList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) {
            return null;
        }

        List<ApeDACVani> result = new ArrayList<ApeDACVani>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            result.add(cdtMapper.resolve(cdtDTOPkLite, ApeDACVani.class));
        }

        return result;
    }

    /**
     * Same null and empty rules, resolving each key to Ap1DACPrapar.
     */
    protected List<Ap1DACPrapar> cdtDTOPkLiteListToAp1DACPraparList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) {
            return null;
        }

        List<Ap1DACPrapar> result = new ArrayList<Ap1DACPrapar>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            result.add(cdtMapper.resolve(cdtDTOPkLite, Ap1DACPrapar.class));
        }

        return result;
    }
}
