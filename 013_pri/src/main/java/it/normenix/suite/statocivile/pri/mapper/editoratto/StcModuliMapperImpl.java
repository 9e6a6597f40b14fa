/*
 * Converts Moduli records between the persistence-side StcDACModuli type and the StcDTOModuli
 * transfer type, field by field, in both directions. The single-object toDTO and toDAC hold all
 * the mapping logic. Every array and list overload null-checks its container, sizes the result to
 * the input and hands each element to them, so null elements become null entries. The overloads
 * that build DTO collections first pass the empty target and the whole source to loadUserLogCache
 * before converting any element. Nested values such as user ids, the act type and the messages
 * container go through the shared CdtMapper and MsgMessagesMapper instances held as fields.
 */
package it.normenix.suite.statocivile.pri.mapper.editoratto;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOModuli;
import it.saga.pubblici.statocivile.StcDACModuli;
import it.saga.pubblici.statocivile.StcDACTipiAtto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the StcModuliMapper conversions; its only state is the two helper
 * mappers, and every method returns null when its first argument is null.
 */
public class StcModuliMapperImpl extends StcModuliMapper {

    /**
     * Obtained through MapStruct's Mappers.getMapper when the instance is built; supplies
     * resolveProxy, lookup, resolve and the user-log conversions used by the single-object
     * methods, plus the loadUserLogCache call made by the DTO-bound collection overloads.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the messages container both ways: toMsgDTOContainer when building a DTO,
     * toMsgDacContainer when filling a DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Builds one DTO from one DAC. A null source gives null; otherwise the empty DTO is first
     * offered to resolveProxy together with the source, and the fields are copied one by one only
     * when that call yields nothing.
     */
    @Override
    public StcDTOModuli toDTO(StcDACModuli stcDACModuli) throws WebException {
        if (stcDACModuli == null) {
            return null;
        }

        StcDTOModuli stcDTOModuli = new StcDTOModuli();

        // When resolveProxy returns a non-null DTO, that object is returned as is, the freshly
        // created one is dropped and none of the copies below run, so changes to the field mapping
        // here do not reach that path.
        StcDTOModuli existingDto = cdtMapper.resolveProxy(stcDTOModuli, stcDACModuli);
        if (existingDto != null) {
            return existingDto;
        }

        stcDTOModuli.setMessages(msgMessagesMapper.toMsgDTOContainer(stcDACModuli.getMessages()));
        // CRUD, key, dates and the update counter are copied unchanged; only the two user ids are
        // converted, becoming user-log DTOs through toCdtDTOUserLog.
        stcDTOModuli.setCRUD(stcDACModuli.getCRUD());
        stcDTOModuli.setPkid(stcDACModuli.getPkid());
        stcDTOModuli.setDataIns(stcDACModuli.getDataIns());
        stcDTOModuli.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(stcDACModuli.getIdUtenteIns()));
        stcDTOModuli.setDataUpd(stcDACModuli.getDataUpd());
        stcDTOModuli.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(stcDACModuli.getIdUtenteUpd()));
        stcDTOModuli.setCountUpd(stcDACModuli.getCountUpd());
        stcDTOModuli.setCodice(stcDACModuli.getCodice());
        stcDTOModuli.setCodTipografo(stcDACModuli.getCodTipografo());
        // The Dx and Sx groups each repeat bitmap, offset X/Y and dimension X/Y for the base,
        // UpPrint and DnPrint variants, all as plain copies; a new value of this kind needs its
        // setter here and in both DAC-bound methods.
        stcDTOModuli.setDxBitmap(stcDACModuli.getDxBitmap());
        stcDTOModuli.setDxOffsetX(stcDACModuli.getDxOffsetX());
        stcDTOModuli.setDxOffsetY(stcDACModuli.getDxOffsetY());
        stcDTOModuli.setDxDimensioneX(stcDACModuli.getDxDimensioneX());
        stcDTOModuli.setDxDimensioneY(stcDACModuli.getDxDimensioneY());
        stcDTOModuli.setDxUpPrintBitmap(stcDACModuli.getDxUpPrintBitmap());
        stcDTOModuli.setDxUpPrintOffsetX(stcDACModuli.getDxUpPrintOffsetX());
        stcDTOModuli.setDxUpPrintOffsetY(stcDACModuli.getDxUpPrintOffsetY());
        stcDTOModuli.setDxUpPrintDimensioneX(stcDACModuli.getDxUpPrintDimensioneX());
        stcDTOModuli.setDxUpPrintDimensioneY(stcDACModuli.getDxUpPrintDimensioneY());
        stcDTOModuli.setDxDnPrintBitmap(stcDACModuli.getDxDnPrintBitmap());
        stcDTOModuli.setDxDnPrintOffsetX(stcDACModuli.getDxDnPrintOffsetX());
        stcDTOModuli.setDxDnPrintOffsetY(stcDACModuli.getDxDnPrintOffsetY());
        stcDTOModuli.setDxDnPrintDimensioneX(stcDACModuli.getDxDnPrintDimensioneX());
        stcDTOModuli.setDxDnPrintDimensioneY(stcDACModuli.getDxDnPrintDimensioneY());
        stcDTOModuli.setSxBitmap(stcDACModuli.getSxBitmap());
        stcDTOModuli.setSxOffsetX(stcDACModuli.getSxOffsetX());
        stcDTOModuli.setSxOffsetY(stcDACModuli.getSxOffsetY());
        stcDTOModuli.setSxDimensioneX(stcDACModuli.getSxDimensioneX());
        stcDTOModuli.setSxDimensioneY(stcDACModuli.getSxDimensioneY());
        stcDTOModuli.setSxUpPrintBitmap(stcDACModuli.getSxUpPrintBitmap());
        stcDTOModuli.setSxUpPrintOffsetX(stcDACModuli.getSxUpPrintOffsetX());
        stcDTOModuli.setSxUpPrintOffsetY(stcDACModuli.getSxUpPrintOffsetY());
        stcDTOModuli.setSxUpPrintDimensioneX(stcDACModuli.getSxUpPrintDimensioneX());
        stcDTOModuli.setSxUpPrintDimensioneY(stcDACModuli.getSxUpPrintDimensioneY());
        stcDTOModuli.setSxDnPrintBitmap(stcDACModuli.getSxDnPrintBitmap());
        stcDTOModuli.setSxDnPrintOffsetX(stcDACModuli.getSxDnPrintOffsetX());
        stcDTOModuli.setSxDnPrintOffsetY(stcDACModuli.getSxDnPrintOffsetY());
        stcDTOModuli.setSxDnPrintDimensioneX(stcDACModuli.getSxDnPrintDimensioneX());
        stcDTOModuli.setSxDnPrintDimensioneY(stcDACModuli.getSxDnPrintDimensioneY());
        stcDTOModuli.setDxOffsetStampaX(stcDACModuli.getDxOffsetStampaX());
        stcDTOModuli.setDxOffsetStampaY(stcDACModuli.getDxOffsetStampaY());
        stcDTOModuli.setSxOffsetStampaX(stcDACModuli.getSxOffsetStampaX());
        stcDTOModuli.setSxOffsetStampaY(stcDACModuli.getSxOffsetStampaY());
        stcDTOModuli.setFlgCessato(stcDACModuli.getFlgCessato());
        // tipoAtto goes through the static CdtMapper.toCdtDTOPkLite; the DAC-bound methods turn it
        // back with resolve(..., StcDACTipiAtto.class).
        stcDTOModuli.setTipoAtto(CdtMapper.toCdtDTOPkLite(stcDACModuli.getTipoAtto()));

        // Arrays.copyOf gives the DTO its own array, so later edits to either array do not show in
        // the other; for a null array the setter is skipped and the DTO keeps whatever the new
        // instance holds.
        String[] autoSelsTmp = stcDACModuli.getAutoSels();
        if (autoSelsTmp != null) {
            stcDTOModuli.setAutoSels(Arrays.copyOf(autoSelsTmp, autoSelsTmp.length));
        }

        // Runs last, after every field has been set, so it works on the fully populated DTO and
        // its source.
        CdtMapper.resolveToString(stcDTOModuli, stcDACModuli);

        return stcDTOModuli;
    }

    /**
     * Converts index by index into an array of the same length; a null element gives a null entry,
     * for example [a, null, b] gives [toDTO(a), null, toDTO(b)].
     */
    @Override
    public StcDTOModuli[] toDTO(StcDACModuli[] stcDACModuli_p) throws WebException {
        if (stcDACModuli_p == null) {
            return null;
        }

        StcDTOModuli[] stcDTOModuli_p = new StcDTOModuli[stcDACModuli_p.length];

        // Called once with the still-empty target and the whole source before any element is
        // converted; the toDTO calls in the loop then run toCdtDTOUserLog on each element's two
        // user ids.
        cdtMapper.loadUserLogCache(stcDTOModuli_p, stcDACModuli_p);
        for (int i_p = 0; i_p < stcDACModuli_p.length; ++i_p) {
            stcDTOModuli_p[i_p] = toDTO(stcDACModuli_p[i_p]);
        }

        return stcDTOModuli_p;
    }

    /**
     * List version of the same flow; the ArrayList is presized to the source size and keeps source
     * order and null entries.
     */
    @Override
    public List<StcDTOModuli> toDTO(List<StcDACModuli> stcDACModuli_p) throws WebException {
        if (stcDACModuli_p == null) {
            return null;
        }

        List<StcDTOModuli> stcDTOModuli_p = new ArrayList<StcDTOModuli>(stcDACModuli_p.size());

        cdtMapper.loadUserLogCache(stcDTOModuli_p, stcDACModuli_p);
        for (StcDACModuli stcDACModuli_p_ : stcDACModuli_p) {
            stcDTOModuli_p.add(toDTO(stcDACModuli_p_));
        }

        return stcDTOModuli_p;
    }

    /**
     * Array in, list out; order and null entries carry over, and loadUserLogCache again runs
     * before the loop.
     */
    @Override
    public List<StcDTOModuli> toDTOList(StcDACModuli[] stcDACModuli_p) throws WebException {
        if (stcDACModuli_p == null) {
            return null;
        }

        List<StcDTOModuli> list_p = new ArrayList<StcDTOModuli>(stcDACModuli_p.length);

        cdtMapper.loadUserLogCache(list_p, stcDACModuli_p);
        for (StcDACModuli stcDACModuli_p_ : stcDACModuli_p) {
            list_p.add(toDTO(stcDACModuli_p_));
        }

        return list_p;
    }

    /**
     * List in, array out: the array is sized from size() up front and filled through the running
     * index i_p, so a list of 3 elements fills slots 0, 1 and 2.
     */
    @Override
    public StcDTOModuli[] toDTOArray(List<StcDACModuli> stcDACModuli_p) throws WebException {
        if (stcDACModuli_p == null) {
            return null;
        }

        StcDTOModuli[] stcDTOModuli_p = new StcDTOModuli[stcDACModuli_p.size()];

        cdtMapper.loadUserLogCache(stcDTOModuli_p, stcDACModuli_p);

        int i_p = 0;

        for (StcDACModuli stcDACModuli_p_ : stcDACModuli_p) {
            stcDTOModuli_p[i_p++] = toDTO(stcDACModuli_p_);
        }

        return stcDTOModuli_p;
    }

    /**
     * Unlike toDTO, the target is not created with new but obtained from cdtMapper.lookup for the
     * DTO and the DAC class, then passed with the DTO to resolveFakeProxy before the DTO's fields
     * are written onto it.
     */
    @Override
    public StcDACModuli toDAC(StcDTOModuli stcDTOModuli) throws WebException {
        if (stcDTOModuli == null) {
            return null;
        }

        // The looked-up object is written to directly, so lookup has to return a non-null DAC for
        // any non-null DTO.
        StcDACModuli stcDACModuli = cdtMapper.lookup(stcDTOModuli, StcDACModuli.class);

        cdtMapper.resolveFakeProxy(stcDTOModuli, stcDACModuli);

        stcDACModuli.setMessages(msgMessagesMapper.toMsgDacContainer(stcDTOModuli.getMessages()));
        stcDACModuli.setPkid(stcDTOModuli.getPkid());
        stcDACModuli.setCRUD(stcDTOModuli.getCRUD());
        stcDACModuli.setDataIns(stcDTOModuli.getDataIns());
        stcDACModuli.setDataUpd(stcDTOModuli.getDataUpd());
        // User-log DTOs are turned back into Long ids with resolve, reversing toCdtDTOUserLog in
        // toDTO.
        stcDACModuli.setIdUtenteIns(cdtMapper.resolve(stcDTOModuli.getIdUtenteIns(), Long.class));
        stcDACModuli.setIdUtenteUpd(cdtMapper.resolve(stcDTOModuli.getIdUtenteUpd(), Long.class));
        stcDACModuli.setCountUpd(stcDTOModuli.getCountUpd());
        stcDACModuli.setCodice(stcDTOModuli.getCodice());
        stcDACModuli.setCodTipografo(stcDTOModuli.getCodTipografo());
        stcDACModuli.setDxBitmap(stcDTOModuli.getDxBitmap());
        stcDACModuli.setDxOffsetX(stcDTOModuli.getDxOffsetX());
        stcDACModuli.setDxOffsetY(stcDTOModuli.getDxOffsetY());
        stcDACModuli.setDxOffsetStampaX(stcDTOModuli.getDxOffsetStampaX());
        stcDACModuli.setDxOffsetStampaY(stcDTOModuli.getDxOffsetStampaY());
        stcDACModuli.setSxOffsetStampaX(stcDTOModuli.getSxOffsetStampaX());
        stcDACModuli.setSxOffsetStampaY(stcDTOModuli.getSxOffsetStampaY());
        stcDACModuli.setSxBitmap(stcDTOModuli.getSxBitmap());
        stcDACModuli.setSxOffsetX(stcDTOModuli.getSxOffsetX());
        stcDACModuli.setSxOffsetY(stcDTOModuli.getSxOffsetY());
        stcDACModuli.setSxDimensioneX(stcDTOModuli.getSxDimensioneX());
        stcDACModuli.setSxDimensioneY(stcDTOModuli.getSxDimensioneY());
        stcDACModuli.setDxDimensioneX(stcDTOModuli.getDxDimensioneX());
        stcDACModuli.setDxDimensioneY(stcDTOModuli.getDxDimensioneY());
        stcDACModuli.setFlgCessato(stcDTOModuli.getFlgCessato());
        // tipoAtto is resolved from its reference DTO back to an StcDACTipiAtto instance.
        stcDACModuli.setTipoAtto(cdtMapper.resolve(stcDTOModuli.getTipoAtto(), StcDACTipiAtto.class));
        stcDACModuli.setDxUpPrintBitmap(stcDTOModuli.getDxUpPrintBitmap());
        stcDACModuli.setDxUpPrintOffsetX(stcDTOModuli.getDxUpPrintOffsetX());
        stcDACModuli.setDxUpPrintOffsetY(stcDTOModuli.getDxUpPrintOffsetY());
        stcDACModuli.setDxUpPrintDimensioneX(stcDTOModuli.getDxUpPrintDimensioneX());
        stcDACModuli.setDxUpPrintDimensioneY(stcDTOModuli.getDxUpPrintDimensioneY());
        stcDACModuli.setDxDnPrintBitmap(stcDTOModuli.getDxDnPrintBitmap());
        stcDACModuli.setDxDnPrintOffsetX(stcDTOModuli.getDxDnPrintOffsetX());
        stcDACModuli.setDxDnPrintOffsetY(stcDTOModuli.getDxDnPrintOffsetY());
        stcDACModuli.setDxDnPrintDimensioneX(stcDTOModuli.getDxDnPrintDimensioneX());
        stcDACModuli.setDxDnPrintDimensioneY(stcDTOModuli.getDxDnPrintDimensioneY());
        stcDACModuli.setSxUpPrintBitmap(stcDTOModuli.getSxUpPrintBitmap());
        stcDACModuli.setSxUpPrintOffsetX(stcDTOModuli.getSxUpPrintOffsetX());
        stcDACModuli.setSxUpPrintOffsetY(stcDTOModuli.getSxUpPrintOffsetY());
        stcDACModuli.setSxUpPrintDimensioneX(stcDTOModuli.getSxUpPrintDimensioneX());
        stcDACModuli.setSxUpPrintDimensioneY(stcDTOModuli.getSxUpPrintDimensioneY());
        stcDACModuli.setSxDnPrintBitmap(stcDTOModuli.getSxDnPrintBitmap());
        stcDACModuli.setSxDnPrintOffsetX(stcDTOModuli.getSxDnPrintOffsetX());
        stcDACModuli.setSxDnPrintOffsetY(stcDTOModuli.getSxDnPrintOffsetY());
        stcDACModuli.setSxDnPrintDimensioneX(stcDTOModuli.getSxDnPrintDimensioneX());
        stcDACModuli.setSxDnPrintDimensioneY(stcDTOModuli.getSxDnPrintDimensioneY());

        // Called after every setter, including the plain countUpd copy above, so any value it sets
        // on the DAC is not overwritten afterwards.
        CdtMapper.resolveCountUpd(stcDTOModuli, stcDACModuli);

        return stcDACModuli;
    }

    /**
     * Array conversion toward DAC; loadUserLogCache is not called here, and each element goes
     * through toDAC with its own lookup, null elements giving null entries.
     */
    @Override
    public StcDACModuli[] toDAC(StcDTOModuli[] stcDTOModuli_p) throws WebException {
        if (stcDTOModuli_p == null) {
            return null;
        }

        StcDACModuli[] stcDACModuli_p = new StcDACModuli[stcDTOModuli_p.length];

        int i_p = 0;

        for (StcDTOModuli stcDTOModuli_p_ : stcDTOModuli_p) {
            stcDACModuli_p[i_p++] = toDAC(stcDTOModuli_p_);
        }

        return stcDACModuli_p;
    }

    /**
     * List to list toward DAC, presized to the source, keeping order and mapping null elements to
     * null.
     */
    public List<StcDACModuli> toDAC(List<StcDTOModuli> stcDTOModuli_p) throws WebException {
        if (stcDTOModuli_p == null) {
            return null;
        }

        List<StcDACModuli> list_p = new ArrayList<StcDACModuli>(stcDTOModuli_p.size());

        for (StcDTOModuli stcDTOModuli_p_ : stcDTOModuli_p) {
            list_p.add(toDAC(stcDTOModuli_p_));
        }

        return list_p;
    }

    /**
     * Array in, list out toward DAC, with the same per-element delegation to toDAC.
     */
    @Override
    public List<StcDACModuli> toDACList(StcDTOModuli[] stcDTOModuli_p) throws WebException {
        if (stcDTOModuli_p == null) {
            return null;
        }

        List<StcDACModuli> list_p = new ArrayList<StcDACModuli>(stcDTOModuli_p.length);

        for (StcDTOModuli stcDTOModuli_p_ : stcDTOModuli_p) {
            list_p.add(toDAC(stcDTOModuli_p_));
        }

        return list_p;
    }

    /**
     * Sized from size() and filled through i_p, as in toDTOArray.
     */
    @Override
    public StcDACModuli[] toDACArray(List<StcDTOModuli> stcDTOModuli_p) throws WebException {
        if (stcDTOModuli_p == null) {
            return null;
        }

        StcDACModuli[] stcDACModuli_p = new StcDACModuli[stcDTOModuli_p.size()];

        int i_p = 0;

        for (StcDTOModuli stcDTOModuli_p_ : stcDTOModuli_p) {
            stcDACModuli_p[i_p++] = toDAC(stcDTOModuli_p_);
        }

        return stcDACModuli_p;
    }

    /**
     * Writes the DTO's fields onto a DAC the caller supplies instead of one obtained through
     * lookup, with the same setter sequence as toDAC. A null DTO returns null, not the given DAC,
     * and a non-null DTO needs a non-null DAC because its setters are called directly.
     */
    @Override
    public StcDACModuli copyFieldsFromDtoToDac(StcDTOModuli stcDTOModuli, StcDACModuli stcDACModuli) throws WebException {
        if (stcDTOModuli == null) {
            return null;
        }

        // Runs before any setter, as in toDAC, so the copies below are applied after it.
        cdtMapper.resolveFakeProxy(stcDTOModuli, stcDACModuli);

        stcDACModuli.setMessages(msgMessagesMapper.toMsgDacContainer(stcDTOModuli.getMessages()));
        stcDACModuli.setPkid(stcDTOModuli.getPkid());
        stcDACModuli.setCRUD(stcDTOModuli.getCRUD());
        stcDACModuli.setDataIns(stcDTOModuli.getDataIns());
        stcDACModuli.setDataUpd(stcDTOModuli.getDataUpd());
        stcDACModuli.setIdUtenteIns(cdtMapper.resolve(stcDTOModuli.getIdUtenteIns(), Long.class));
        stcDACModuli.setIdUtenteUpd(cdtMapper.resolve(stcDTOModuli.getIdUtenteUpd(), Long.class));
        stcDACModuli.setCountUpd(stcDTOModuli.getCountUpd());
        stcDACModuli.setCodice(stcDTOModuli.getCodice());
        stcDACModuli.setCodTipografo(stcDTOModuli.getCodTipografo());
        stcDACModuli.setDxBitmap(stcDTOModuli.getDxBitmap());
        stcDACModuli.setDxOffsetX(stcDTOModuli.getDxOffsetX());
        stcDACModuli.setDxOffsetY(stcDTOModuli.getDxOffsetY());
        stcDACModuli.setDxOffsetStampaX(stcDTOModuli.getDxOffsetStampaX());
        stcDACModuli.setDxOffsetStampaY(stcDTOModuli.getDxOffsetStampaY());
        stcDACModuli.setSxOffsetStampaX(stcDTOModuli.getSxOffsetStampaX());
        stcDACModuli.setSxOffsetStampaY(stcDTOModuli.getSxOffsetStampaY());
        stcDACModuli.setSxBitmap(stcDTOModuli.getSxBitmap());
        stcDACModuli.setSxOffsetX(stcDTOModuli.getSxOffsetX());
        stcDACModuli.setSxOffsetY(stcDTOModuli.getSxOffsetY());
        stcDACModuli.setSxDimensioneX(stcDTOModuli.getSxDimensioneX());
        stcDACModuli.setSxDimensioneY(stcDTOModuli.getSxDimensioneY());
        stcDACModuli.setDxDimensioneX(stcDTOModuli.getDxDimensioneX());
        stcDACModuli.setDxDimensioneY(stcDTOModuli.getDxDimensioneY());
        stcDACModuli.setFlgCessato(stcDTOModuli.getFlgCessato());
        stcDACModuli.setTipoAtto(cdtMapper.resolve(stcDTOModuli.getTipoAtto(), StcDACTipiAtto.class));
        stcDACModuli.setDxUpPrintBitmap(stcDTOModuli.getDxUpPrintBitmap());
        stcDACModuli.setDxUpPrintOffsetX(stcDTOModuli.getDxUpPrintOffsetX());
        stcDACModuli.setDxUpPrintOffsetY(stcDTOModuli.getDxUpPrintOffsetY());
        stcDACModuli.setDxUpPrintDimensioneX(stcDTOModuli.getDxUpPrintDimensioneX());
        stcDACModuli.setDxUpPrintDimensioneY(stcDTOModuli.getDxUpPrintDimensioneY());
        stcDACModuli.setDxDnPrintBitmap(stcDTOModuli.getDxDnPrintBitmap());
        stcDACModuli.setDxDnPrintOffsetX(stcDTOModuli.getDxDnPrintOffsetX());
        stcDACModuli.setDxDnPrintOffsetY(stcDTOModuli.getDxDnPrintOffsetY());
        stcDACModuli.setDxDnPrintDimensioneX(stcDTOModuli.getDxDnPrintDimensioneX());
        stcDACModuli.setDxDnPrintDimensioneY(stcDTOModuli.getDxDnPrintDimensioneY());
        stcDACModuli.setSxUpPrintBitmap(stcDTOModuli.getSxUpPrintBitmap());
        stcDACModuli.setSxUpPrintOffsetX(stcDTOModuli.getSxUpPrintOffsetX());
        stcDACModuli.setSxUpPrintOffsetY(stcDTOModuli.getSxUpPrintOffsetY());
        stcDACModuli.setSxUpPrintDimensioneX(stcDTOModuli.getSxUpPrintDimensioneX());
        stcDACModuli.setSxUpPrintDimensioneY(stcDTOModuli.getSxUpPrintDimensioneY());
        stcDACModuli.setSxDnPrintBitmap(stcDTOModuli.getSxDnPrintBitmap());
        stcDACModuli.setSxDnPrintOffsetX(stcDTOModuli.getSxDnPrintOffsetX());
        stcDACModuli.setSxDnPrintOffsetY(stcDTOModuli.getSxDnPrintOffsetY());
        stcDACModuli.setSxDnPrintDimensioneX(stcDTOModuli.getSxDnPrintDimensioneX());
        stcDACModuli.setSxDnPrintDimensioneY(stcDTOModuli.getSxDnPrintDimensioneY());

        // As in toDAC, the counter handling runs after all copies; the returned object is the same
        // DAC that was passed in.
        CdtMapper.resolveCountUpd(stcDTOModuli, stcDACModuli);

        return stcDACModuli;
    }

}
