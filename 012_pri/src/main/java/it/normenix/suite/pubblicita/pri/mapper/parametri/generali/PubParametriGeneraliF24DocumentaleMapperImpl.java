/*
 * Converts PubDACParametriGenerali records into PubDTOParametriGeneraliF24Documentale objects and
 * back. Each conversion copies the shared audit fields and eight fields covering the OCR prefix,
 * the PDF library name and the F24 print and rounding settings. All array and list variants call
 * the single-object toDTO or toDAC for each element and keep input order and length. The
 * DAC-to-DTO variants first call cdtMapper.loadUserLogCache with the whole source. toDAC obtains
 * its DAC from cdtMapper.lookup; copyFieldsFromDtoToDac updates a DAC supplied by the caller and
 * returns it.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliF24Documentale;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubParametriGeneraliF24DocumentaleMapperImpl extends PubParametriGeneraliF24DocumentaleMapper {

    /**
     * Each instance gets its own references from Mappers.getMapper at construction. The static
     * CdtMapper.resolveToString and CdtMapper.resolveCountUpd calls go through the class, not this
     * field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOParametriGeneraliF24Documentale toDTO(PubDACParametriGenerali dac) throws WebException {
        // A null source gives null, which the collection methods store as a null entry at the same
        // position.
        if (dac == null) {
            return null;
        }

        PubDTOParametriGeneraliF24Documentale pubDTOParametriGeneraliF24Documentale = new PubDTOParametriGeneraliF24Documentale();
        // When resolveProxy returns an object, that object is the whole result and the freshly
        // created DTO is discarded without any field being copied into it.
        PubDTOParametriGeneraliF24Documentale target = (PubDTOParametriGeneraliF24Documentale) cdtMapper.resolveProxy(pubDTOParametriGeneraliF24Documentale, dac);
        if (target != null) {
            return target;
        }

        pubDTOParametriGeneraliF24Documentale.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOParametriGeneraliF24Documentale.setCRUD( dac.getCRUD());
        pubDTOParametriGeneraliF24Documentale.setPkid( dac.getPkid());
        pubDTOParametriGeneraliF24Documentale.setDataIns( dac.getDataIns());
        // Insert and update users go from the DAC's ids to user-log objects through
        // toCdtDTOUserLog; the reverse direction uses resolve(..., Long.class).
        pubDTOParametriGeneraliF24Documentale.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOParametriGeneraliF24Documentale.setDataUpd( dac.getDataUpd());
        pubDTOParametriGeneraliF24Documentale.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOParametriGeneraliF24Documentale.setCountUpd( dac.getCountUpd());
        // The eight F24 and document fields are copied as they are, with no conversion. Their
        // order matches toDAC and copyFieldsFromDtoToDac, which makes a missing field easy to
        // spot.
        pubDTOParametriGeneraliF24Documentale.setPrefissoOcr( dac.getPrefissoOcr());
        pubDTOParametriGeneraliF24Documentale.setFlgStEstremiattoF24Provv( dac.getFlgStEstremiattoF24Provv());
        pubDTOParametriGeneraliF24Documentale.setNomeLibreriaPdf( dac.getNomeLibreriaPdf());
        pubDTOParametriGeneraliF24Documentale.setFlgStampaModelloF24( dac.getFlgStampaModelloF24());
        pubDTOParametriGeneraliF24Documentale.setFlgArrotondaVociF24( dac.getFlgArrotondaVociF24());
        pubDTOParametriGeneraliF24Documentale.setFlgArrotondaVociF24Provv( dac.getFlgArrotondaVociF24Provv());
        pubDTOParametriGeneraliF24Documentale.setFlgStampaScadenzaF24( dac.getFlgStampaScadenzaF24());
        pubDTOParametriGeneraliF24Documentale.setTestoScadenzaF24( dac.getTestoScadenzaF24());
        // resolveToString is called only after every setter has run, with the DAC viewed as
        // CdtDACPkBaseClass. Moved up, it would work on a DTO still missing fields.
        CdtMapper.resolveToString(pubDTOParametriGeneraliF24Documentale, (CdtDACPkBaseClass) dac);

        return pubDTOParametriGeneraliF24Documentale;
    }

    @Override
    public PubDTOParametriGeneraliF24Documentale[] toDTO(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // This has the same length as the input. For example, a two-element array [rec, null]
        // becomes [dto, null], and a zero-length array gives a zero-length array.
        PubDTOParametriGeneraliF24Documentale[] pubDTOParametriGeneraliF24DocumentaleTmp = new PubDTOParametriGeneraliF24Documentale[dac.length];
        // This is called once, before the loop, with the empty result array viewed as
        // CdtDTOLogBase[] and the complete source, so it sees the whole batch before
        // toCdtDTOUserLog runs for any element.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliF24DocumentaleTmp, dac);
        // The output position follows the input position through this counter.
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliF24DocumentaleTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliF24DocumentaleTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliF24Documentale> toDTO(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The list starts empty with capacity dac.size(); loadUserLogCache gets it before anything
        // is added.
        List<PubDTOParametriGeneraliF24Documentale> list = new ArrayList<PubDTOParametriGeneraliF24Documentale>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO(pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliF24Documentale> toDTOList(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // For this array-to-list variant, an empty array produces an empty list, not null.
        List<PubDTOParametriGeneraliF24Documentale> list = new ArrayList<PubDTOParametriGeneraliF24Documentale>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO( pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public PubDTOParametriGeneraliF24Documentale[] toDTOArray(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The array is sized from the list, so it is fully populated by the loop in iteration
        // order.
        PubDTOParametriGeneraliF24Documentale[] pubDTOParametriGeneraliF24DocumentaleTmp = new PubDTOParametriGeneraliF24Documentale[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliF24DocumentaleTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliF24DocumentaleTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliF24DocumentaleTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliF24Documentale dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target comes from cdtMapper.lookup on the DTO, cast to PubDACParametriGenerali. That
        // object is then overwritten field by field and returned.
        PubDACParametriGenerali pubDACParametriGenerali = ((PubDACParametriGenerali) cdtMapper.lookup(dto, PubDACParametriGenerali.class));
        // Called before any setter, so fields it sets that also appear below end up with the DTO's
        // values.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACParametriGenerali);
        pubDACParametriGenerali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACParametriGenerali.setPkid( dto.getPkid());
        pubDACParametriGenerali.setCRUD( dto.getCRUD());
        pubDACParametriGenerali.setDataIns( dto.getDataIns());
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd());
        // The user-log objects from the DTO are resolved to Long ids.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd());
        // The DAC gets the F24 and document fields straight from the DTO.
        pubDACParametriGenerali.setPrefissoOcr( dto.getPrefissoOcr());
        pubDACParametriGenerali.setFlgStEstremiattoF24Provv( dto.getFlgStEstremiattoF24Provv());
        pubDACParametriGenerali.setNomeLibreriaPdf( dto.getNomeLibreriaPdf());
        pubDACParametriGenerali.setFlgStampaModelloF24( dto.getFlgStampaModelloF24());
        pubDACParametriGenerali.setFlgArrotondaVociF24( dto.getFlgArrotondaVociF24());
        pubDACParametriGenerali.setFlgArrotondaVociF24Provv( dto.getFlgArrotondaVociF24Provv());
        pubDACParametriGenerali.setFlgStampaScadenzaF24( dto.getFlgStampaScadenzaF24());
        pubDACParametriGenerali.setTestoScadenzaF24( dto.getTestoScadenzaF24());
        // This comes after setCountUpd and the other setters, so its result on the DAC is final
        // for this call.
        CdtMapper.resolveCountUpd(dto, pubDACParametriGenerali);
        return pubDACParametriGenerali;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliF24Documentale[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // No loadUserLogCache call is made in this direction; each element is converted by toDAC
        // independently.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.length];
        int i = 0;
        for (PubDTOParametriGeneraliF24Documentale pubDTOParametriGeneraliF24Documentale : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliF24Documentale);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliF24Documentale> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Order is preserved and null entries become null entries.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.size());
        for (PubDTOParametriGeneraliF24Documentale pubDTOParametriGeneraliF24Documentale : dto) {
            list.add(toDAC(pubDTOParametriGeneraliF24Documentale));
        }
        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliF24Documentale[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The list is presized to the array length and filled in array order.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.length);
        for (PubDTOParametriGeneraliF24Documentale pubDTOParametriGeneraliF24Documentale : dto) {
            list.add(toDAC( pubDTOParametriGeneraliF24Documentale));
        }
        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliF24Documentale> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.size()];
        int i = 0;
        for (PubDTOParametriGeneraliF24Documentale pubDTOParametriGeneraliF24Documentale : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliF24Documentale);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliF24Documentale dto, PubDACParametriGenerali dac) throws WebException {
        // A null dto yields null instead of dac, and dac is not modified.
        if (dto == null) {
            return null;
        }
        // The supplied dac is used directly, without a lookup, and is returned at the end. Only
        // the audit fields and the eight F24 and document fields are set below; the other fields
        // of the shared PubDACParametriGenerali are not written by these setters.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setPrefissoOcr( dto.getPrefissoOcr());
        dac.setFlgStEstremiattoF24Provv( dto.getFlgStEstremiattoF24Provv());
        dac.setNomeLibreriaPdf( dto.getNomeLibreriaPdf());
        dac.setFlgStampaModelloF24( dto.getFlgStampaModelloF24());
        dac.setFlgArrotondaVociF24( dto.getFlgArrotondaVociF24());
        dac.setFlgArrotondaVociF24Provv( dto.getFlgArrotondaVociF24Provv());
        dac.setFlgStampaScadenzaF24( dto.getFlgStampaScadenzaF24());
        dac.setTestoScadenzaF24( dto.getTestoScadenzaF24());
        // This is kept last so no plain copy above overrides what it sets.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
