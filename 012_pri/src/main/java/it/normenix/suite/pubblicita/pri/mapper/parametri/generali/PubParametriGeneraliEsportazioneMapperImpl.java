/*
 * Converts PubDACParametriGenerali records into PubDTOParametriGeneraliEsportazione objects and
 * back. Each conversion copies the shared audit fields (messages, CRUD, pkid, insert and update
 * dates, user ids, countUpd) and nine export fields. Every array and list method delegates each
 * element to the single-object toDTO or toDAC, so null handling and field copying are defined in
 * one place. Only the DAC-to-DTO collection methods also call cdtMapper.loadUserLogCache, once per
 * batch and before any element is converted. toDAC gets its target from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac writes into a DAC the caller already holds; both end with the static
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliEsportazione;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubParametriGeneraliEsportazioneMapperImpl extends PubParametriGeneraliEsportazioneMapper {

    /**
     * Both helpers are fetched once per instance through Mappers.getMapper and reused by every
     * method. cdtMapper serves the resolveProxy, lookup, resolve, toCdtDTOUserLog and
     * loadUserLogCache calls; msgMessagesMapper converts the messages container in each direction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOParametriGeneraliEsportazione toDTO(PubDACParametriGenerali dac) throws WebException {
        // A null record maps to null, so a null element inside an array or list stays null in the
        // same output position.
        if (dac == null) {
            return null;
        }

        PubDTOParametriGeneraliEsportazione pubDTOParametriGeneraliEsportazione = new PubDTOParametriGeneraliEsportazione();
        // resolveProxy receives the fresh empty DTO and the source record. When it returns
        // non-null, that object is returned as it is and none of the copies below run, so a field
        // added below is not applied on that path.
        PubDTOParametriGeneraliEsportazione target = (PubDTOParametriGeneraliEsportazione) cdtMapper.resolveProxy(pubDTOParametriGeneraliEsportazione, dac);
        if (target != null) {
            return target;
        }

        pubDTOParametriGeneraliEsportazione.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOParametriGeneraliEsportazione.setCRUD( dac.getCRUD());
        pubDTOParametriGeneraliEsportazione.setPkid( dac.getPkid());
        pubDTOParametriGeneraliEsportazione.setDataIns( dac.getDataIns());
        // The DAC holds user ids, which toCdtDTOUserLog turns into user-log objects on the DTO;
        // toDAC and copyFieldsFromDtoToDac reverse this with resolve(..., Long.class).
        pubDTOParametriGeneraliEsportazione.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOParametriGeneraliEsportazione.setDataUpd( dac.getDataUpd());
        pubDTOParametriGeneraliEsportazione.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOParametriGeneraliEsportazione.setCountUpd( dac.getCountUpd());
        // The nine export fields are copied unchanged. A field added to this DTO must be copied
        // here and in both DTO-to-DAC methods, or it will not survive a round trip.
        pubDTOParametriGeneraliEsportazione.setFlgExpDisc354( dac.getFlgExpDisc354());
        pubDTOParametriGeneraliEsportazione.setFlgStpBollExpProvv( dac.getFlgStpBollExpProvv());
        pubDTOParametriGeneraliEsportazione.setAutorizzazioneExpProvv( dac.getAutorizzazioneExpProvv());
        pubDTOParametriGeneraliEsportazione.setUffSpedExpProvv( dac.getUffSpedExpProvv());
        pubDTOParametriGeneraliEsportazione.setFlgRaccExpProvv( dac.getFlgRaccExpProvv());
        pubDTOParametriGeneraliEsportazione.setMittenteExpProvv( dac.getMittenteExpProvv());
        pubDTOParametriGeneraliEsportazione.setFlgDataSpedExpProvv( dac.getFlgDataSpedExpProvv());
        pubDTOParametriGeneraliEsportazione.setFlgStpIndExpProvv( dac.getFlgStpIndExpProvv());
        pubDTOParametriGeneraliEsportazione.setFlgNotificaAgExpProvv( dac.getFlgNotificaAgExpProvv());
        // This runs last, after every field is set, and receives the DAC as CdtDACPkBaseClass.
        // Moved earlier, it would see a partly filled DTO.
        CdtMapper.resolveToString(pubDTOParametriGeneraliEsportazione, (CdtDACPkBaseClass) dac);

        return pubDTOParametriGeneraliEsportazione;
    }

    @Override
    public PubDTOParametriGeneraliEsportazione[] toDTO(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The output has the same length and order as the input. For example, three records with a
        // null in the middle give [dto, null, dto], and an empty array gives an empty array rather
        // than null.
        PubDTOParametriGeneraliEsportazione[] pubDTOParametriGeneraliEsportazioneTmp = new PubDTOParametriGeneraliEsportazione[dac.length];
        // The still-empty result array is passed as CdtDTOLogBase[] together with the whole source
        // before the loop, so this runs once per batch and not once per element. The List variants
        // pass the List itself instead.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliEsportazioneTmp, dac);
        // The for-each gives no index, so i tracks the matching output slot.
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliEsportazioneTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliEsportazioneTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliEsportazione> toDTO(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The capacity is presized to the source size, and elements are appended in source order,
        // nulls included.
        List<PubDTOParametriGeneraliEsportazione> list = new ArrayList<PubDTOParametriGeneraliEsportazione>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO(pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliEsportazione> toDTOList(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // This is the same as the List-to-List variant but reads from an array; a zero-length
        // array yields an empty list.
        List<PubDTOParametriGeneraliEsportazione> list = new ArrayList<PubDTOParametriGeneraliEsportazione>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO( pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public PubDTOParametriGeneraliEsportazione[] toDTOArray(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The array is sized from the List before the loop, so every slot up to dac.size() is
        // filled in iteration order.
        PubDTOParametriGeneraliEsportazione[] pubDTOParametriGeneraliEsportazioneTmp = new PubDTOParametriGeneraliEsportazione[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliEsportazioneTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliEsportazioneTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliEsportazioneTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliEsportazione dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The DAC is not built with new but fetched by cdtMapper.lookup from the DTO and cast.
        // Every later line writes into that returned object.
        PubDACParametriGenerali pubDACParametriGenerali = ((PubDACParametriGenerali) cdtMapper.lookup(dto, PubDACParametriGenerali.class));
        // resolveFakeProxy runs before the field copies, so where it and the setters below touch
        // the same field, the setters win.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACParametriGenerali);
        pubDACParametriGenerali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACParametriGenerali.setPkid( dto.getPkid());
        pubDACParametriGenerali.setCRUD( dto.getCRUD());
        pubDACParametriGenerali.setDataIns( dto.getDataIns());
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd());
        // The DTO's user-log objects are resolved back to Long ids for the DAC.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd());
        pubDACParametriGenerali.setFlgExpDisc354( dto.getFlgExpDisc354());
        pubDACParametriGenerali.setFlgStpBollExpProvv( dto.getFlgStpBollExpProvv());
        pubDACParametriGenerali.setAutorizzazioneExpProvv( dto.getAutorizzazioneExpProvv());
        pubDACParametriGenerali.setUffSpedExpProvv( dto.getUffSpedExpProvv());
        pubDACParametriGenerali.setFlgRaccExpProvv( dto.getFlgRaccExpProvv());
        pubDACParametriGenerali.setMittenteExpProvv( dto.getMittenteExpProvv());
        pubDACParametriGenerali.setFlgDataSpedExpProvv( dto.getFlgDataSpedExpProvv());
        pubDACParametriGenerali.setFlgStpIndExpProvv( dto.getFlgStpIndExpProvv());
        pubDACParametriGenerali.setFlgNotificaAgExpProvv( dto.getFlgNotificaAgExpProvv());
        // resolveCountUpd runs after setCountUpd and every other setter, so nothing above can
        // overwrite what it changes on the DAC.
        CdtMapper.resolveCountUpd(dto, pubDACParametriGenerali);
        return pubDACParametriGenerali;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliEsportazione[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Unlike the DTO direction, the DTO-to-DAC collection methods make no loadUserLogCache
        // call. Each element goes through toDAC, and a null element gives a null slot.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.length];
        int i = 0;
        for (PubDTOParametriGeneraliEsportazione pubDTOParametriGeneraliEsportazione : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliEsportazione);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliEsportazione> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Elements are appended in input order, so the output index equals the input index.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.size());
        for (PubDTOParametriGeneraliEsportazione pubDTOParametriGeneraliEsportazione : dto) {
            list.add(toDAC(pubDTOParametriGeneraliEsportazione));
        }
        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliEsportazione[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.length);
        for (PubDTOParametriGeneraliEsportazione pubDTOParametriGeneraliEsportazione : dto) {
            list.add(toDAC( pubDTOParametriGeneraliEsportazione));
        }
        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliEsportazione> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.size()];
        int i = 0;
        for (PubDTOParametriGeneraliEsportazione pubDTOParametriGeneraliEsportazione : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliEsportazione);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliEsportazione dto, PubDACParametriGenerali dac) throws WebException {
        // When dto is null this returns null rather than dac, and dac is left as it was.
        if (dto == null) {
            return null;
        }
        // No lookup happens here: the caller's dac is both the target and the return value. The
        // setters below cover only the audit fields and the nine export fields, so other fields of
        // PubDACParametriGenerali are not written by them.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setFlgExpDisc354( dto.getFlgExpDisc354());
        dac.setFlgStpBollExpProvv( dto.getFlgStpBollExpProvv());
        dac.setAutorizzazioneExpProvv( dto.getAutorizzazioneExpProvv());
        dac.setUffSpedExpProvv( dto.getUffSpedExpProvv());
        dac.setFlgRaccExpProvv( dto.getFlgRaccExpProvv());
        dac.setMittenteExpProvv( dto.getMittenteExpProvv());
        dac.setFlgDataSpedExpProvv( dto.getFlgDataSpedExpProvv());
        dac.setFlgStpIndExpProvv( dto.getFlgStpIndExpProvv());
        dac.setFlgNotificaAgExpProvv( dto.getFlgNotificaAgExpProvv());
        // As in toDAC, this follows all plain copies so its effect on dac is not overwritten.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
