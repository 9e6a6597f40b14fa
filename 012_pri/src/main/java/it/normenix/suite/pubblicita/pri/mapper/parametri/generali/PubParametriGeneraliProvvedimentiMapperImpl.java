/*
 * Converts PubDACParametriGenerali records into PubDTOParametriGeneraliProvvedimenti objects and
 * back. Beyond the shared audit fields (messages, CRUD, pkid, dates, insert and update users,
 * countUpd), each direction copies twenty fields. These cover the workflow settings (Wkf*), the
 * FlgProvv* flags, the day counts GgRicorsoProvv and GgPagamentoProvv, and the liquidation and
 * sanction options. The single-object toDTO and toDAC hold all field logic, and the eight
 * collection variants only allocate, loop and delegate. The DAC-to-DTO collections first hand the
 * whole source to cdtMapper.loadUserLogCache. toDAC starts from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac writes into the caller's DAC; both finish with CdtMapper.resolveCountUpd
 * after the plain copies.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliProvvedimenti;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubParametriGeneraliProvvedimentiMapperImpl extends PubParametriGeneraliProvvedimentiMapper {

    /**
     * Mapper helpers are obtained once per instance from Mappers.getMapper and shared by every
     * method of this class. cdtMapper covers proxy resolution, lookup, id resolution, user-log
     * conversion and the batch cache call; msgMessagesMapper converts messages containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOParametriGeneraliProvvedimenti toDTO(PubDACParametriGenerali dac) throws WebException {
        // Null in gives null out, which is how a null element in an array or list becomes a null
        // entry in the result.
        if (dac == null) {
            return null;
        }

        PubDTOParametriGeneraliProvvedimenti pubDTOParametriGeneraliProvvedimenti = new PubDTOParametriGeneraliProvvedimenti();
        // resolveProxy is handed the new empty DTO and the DAC. A non-null answer short-circuits
        // the method, and none of the twenty-eight setters below run on that path.
        PubDTOParametriGeneraliProvvedimenti target = (PubDTOParametriGeneraliProvvedimenti) cdtMapper.resolveProxy(pubDTOParametriGeneraliProvvedimenti, dac);
        if (target != null) {
            return target;
        }

        // The messages container is converted through msgMessagesMapper, and toDAC converts it
        // back with toMsgDacContainer.
        pubDTOParametriGeneraliProvvedimenti.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOParametriGeneraliProvvedimenti.setCRUD( dac.getCRUD());
        pubDTOParametriGeneraliProvvedimenti.setPkid( dac.getPkid());
        pubDTOParametriGeneraliProvvedimenti.setDataIns( dac.getDataIns());
        // Users stored as ids on the DAC are turned into user-log objects, and toDAC maps them
        // back to Long with resolve.
        pubDTOParametriGeneraliProvvedimenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOParametriGeneraliProvvedimenti.setDataUpd( dac.getDataUpd());
        pubDTOParametriGeneraliProvvedimenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOParametriGeneraliProvvedimenti.setCountUpd( dac.getCountUpd());
        // These are the twenty provvedimenti fields, copied without conversion, including the two
        // day counts. Any field added to this DTO needs a matching line here, in toDAC and in
        // copyFieldsFromDtoToDac, or it will be lost on the way back.
        pubDTOParametriGeneraliProvvedimenti.setNumAnniAccert( dac.getNumAnniAccert());
        // The seven Wkf* values are copied one by one and are not checked against each other.
        pubDTOParametriGeneraliProvvedimenti.setWkfGenerico( dac.getWkfGenerico());
        pubDTOParametriGeneraliProvvedimenti.setWkfRimborso( dac.getWkfRimborso());
        pubDTOParametriGeneraliProvvedimenti.setWkfDeduzioni( dac.getWkfDeduzioni());
        pubDTOParametriGeneraliProvvedimenti.setWkfConcordato( dac.getWkfConcordato());
        pubDTOParametriGeneraliProvvedimenti.setWkfRateizzazione( dac.getWkfRateizzazione());
        pubDTOParametriGeneraliProvvedimenti.setWkfRicorso( dac.getWkfRicorso());
        pubDTOParametriGeneraliProvvedimenti.setWkfFallimento( dac.getWkfFallimento());
        pubDTOParametriGeneraliProvvedimenti.setFlgProvvUnico( dac.getFlgProvvUnico());
        pubDTOParametriGeneraliProvvedimenti.setFlgProvvMisto( dac.getFlgProvvMisto());
        pubDTOParametriGeneraliProvvedimenti.setFlgProvvMultiAnno( dac.getFlgProvvMultiAnno());
        pubDTOParametriGeneraliProvvedimenti.setFlgProvvMultiMezzo( dac.getFlgProvvMultiMezzo());
        pubDTOParametriGeneraliProvvedimenti.setFlgStampaProvvUnico( dac.getFlgStampaProvvUnico());
        // The day counts are passed through unchanged, so whatever range or null handling they
        // need is not enforced here.
        pubDTOParametriGeneraliProvvedimenti.setGgRicorsoProvv( dac.getGgRicorsoProvv());
        pubDTOParametriGeneraliProvvedimenti.setGgPagamentoProvv( dac.getGgPagamentoProvv());
        pubDTOParametriGeneraliProvvedimenti.setFlgGenerazioneLiquidazione( dac.getFlgGenerazioneLiquidazione());
        pubDTOParametriGeneraliProvvedimenti.setFlgSceltaFasciaSanzXVersTardivi( dac.getFlgSceltaFasciaSanzXVersTardivi());
        pubDTOParametriGeneraliProvvedimenti.setFlgCalcMinSanz( dac.getFlgCalcMinSanz());
        pubDTOParametriGeneraliProvvedimenti.setTipoCompSpesePagate( dac.getTipoCompSpesePagate());
        pubDTOParametriGeneraliProvvedimenti.setFlgTipoDocLiq( dac.getFlgTipoDocLiq());
        // This runs after all twenty-eight setters and receives the source as CdtDACPkBaseClass.
        // Placed earlier, it would see a DTO whose fields are still unset.
        CdtMapper.resolveToString(pubDTOParametriGeneraliProvvedimenti, (CdtDACPkBaseClass) dac);

        return pubDTOParametriGeneraliProvvedimenti;
    }

    @Override
    public PubDTOParametriGeneraliProvvedimenti[] toDTO(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The array has the input's length and each result sits at its input's index. For example,
        // [a, null, b] maps to [toDTO(a), null, toDTO(b)], and a zero-length array maps to a
        // zero-length array.
        PubDTOParametriGeneraliProvvedimenti[] pubDTOParametriGeneraliProvvedimentiTmp = new PubDTOParametriGeneraliProvvedimenti[dac.length];
        // This is called once with the empty result array, viewed as CdtDTOLogBase[], and the full
        // source before any per-element toDTO. The list variants pass their List instead.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliProvvedimentiTmp, dac);
        // The for-each supplies no index, so i advances alongside it to fill the matching slot.
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliProvvedimentiTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliProvvedimentiTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliProvvedimenti> toDTO(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The list is presized to dac.size() and handed to loadUserLogCache while still empty. The
        // loop then appends in source order.
        List<PubDTOParametriGeneraliProvvedimenti> list = new ArrayList<PubDTOParametriGeneraliProvvedimenti>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO(pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliProvvedimenti> toDTOList(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // This mirrors the List-to-List variant over an array; an empty array gives an empty list.
        List<PubDTOParametriGeneraliProvvedimenti> list = new ArrayList<PubDTOParametriGeneraliProvvedimenti>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO( pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public PubDTOParametriGeneraliProvvedimenti[] toDTOArray(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The array length comes from dac.size(), and slots are filled in the List's iteration
        // order.
        PubDTOParametriGeneraliProvvedimenti[] pubDTOParametriGeneraliProvvedimentiTmp = new PubDTOParametriGeneraliProvvedimenti[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliProvvedimentiTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliProvvedimentiTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliProvvedimentiTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliProvvedimenti dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The DAC is obtained from cdtMapper.lookup using the DTO and cast, not created here.
        // Every line below writes into that object, which is what the method returns.
        PubDACParametriGenerali pubDACParametriGenerali = ((PubDACParametriGenerali) cdtMapper.lookup(dto, PubDACParametriGenerali.class));
        // resolveFakeProxy precedes the setters, so for any field both touch, the DTO's value
        // copied below is what remains.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACParametriGenerali);
        pubDACParametriGenerali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACParametriGenerali.setPkid( dto.getPkid());
        pubDACParametriGenerali.setCRUD( dto.getCRUD());
        pubDACParametriGenerali.setDataIns( dto.getDataIns());
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd());
        // The insert and update user objects on the DTO are resolved back to Long ids.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd());
        // These twenty fields are copied in the same order as in toDTO, which makes it easy to
        // compare the two lists when adding or removing a field.
        pubDACParametriGenerali.setNumAnniAccert( dto.getNumAnniAccert());
        pubDACParametriGenerali.setWkfGenerico( dto.getWkfGenerico());
        pubDACParametriGenerali.setWkfRimborso( dto.getWkfRimborso());
        pubDACParametriGenerali.setWkfDeduzioni( dto.getWkfDeduzioni());
        pubDACParametriGenerali.setWkfConcordato( dto.getWkfConcordato());
        pubDACParametriGenerali.setWkfRateizzazione( dto.getWkfRateizzazione());
        pubDACParametriGenerali.setWkfRicorso( dto.getWkfRicorso());
        pubDACParametriGenerali.setWkfFallimento( dto.getWkfFallimento());
        pubDACParametriGenerali.setFlgProvvUnico( dto.getFlgProvvUnico());
        pubDACParametriGenerali.setFlgProvvMisto( dto.getFlgProvvMisto());
        pubDACParametriGenerali.setFlgProvvMultiAnno( dto.getFlgProvvMultiAnno());
        pubDACParametriGenerali.setFlgProvvMultiMezzo( dto.getFlgProvvMultiMezzo());
        pubDACParametriGenerali.setFlgStampaProvvUnico( dto.getFlgStampaProvvUnico());
        pubDACParametriGenerali.setGgRicorsoProvv( dto.getGgRicorsoProvv());
        pubDACParametriGenerali.setGgPagamentoProvv( dto.getGgPagamentoProvv());
        pubDACParametriGenerali.setFlgGenerazioneLiquidazione( dto.getFlgGenerazioneLiquidazione());
        pubDACParametriGenerali.setFlgSceltaFasciaSanzXVersTardivi( dto.getFlgSceltaFasciaSanzXVersTardivi());
        pubDACParametriGenerali.setFlgCalcMinSanz( dto.getFlgCalcMinSanz());
        pubDACParametriGenerali.setTipoCompSpesePagate( dto.getTipoCompSpesePagate());
        pubDACParametriGenerali.setFlgTipoDocLiq( dto.getFlgTipoDocLiq());
        // This follows setCountUpd and every other setter, so no assignment above can overwrite
        // what it changes.
        CdtMapper.resolveCountUpd(dto, pubDACParametriGenerali);
        return pubDACParametriGenerali;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliProvvedimenti[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The DTO-to-DAC collections do not call loadUserLogCache. Each element is converted by
        // toDAC on its own, and a null element yields a null slot.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.length];
        int i = 0;
        for (PubDTOParametriGeneraliProvvedimenti pubDTOParametriGeneraliProvvedimenti : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliProvvedimenti);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliProvvedimenti> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // Elements are added in input order, so result index k comes from input index k.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.size());
        for (PubDTOParametriGeneraliProvvedimenti pubDTOParametriGeneraliProvvedimenti : dto) {
            list.add(toDAC(pubDTOParametriGeneraliProvvedimenti));
        }
        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliProvvedimenti[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The list is presized to the array length; an empty array returns an empty list.
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.length);
        for (PubDTOParametriGeneraliProvvedimenti pubDTOParametriGeneraliProvvedimenti : dto) {
            list.add(toDAC( pubDTOParametriGeneraliProvvedimenti));
        }
        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliProvvedimenti> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The array length is fixed from dto.size(), and i walks it in step with the iteration.
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.size()];
        int i = 0;
        for (PubDTOParametriGeneraliProvvedimenti pubDTOParametriGeneraliProvvedimenti : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliProvvedimenti);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliProvvedimenti dto, PubDACParametriGenerali dac) throws WebException {
        // For a null dto the result is null, not dac, and dac keeps its current values.
        if (dto == null) {
            return null;
        }
        // The caller's dac is used directly, with no lookup, and is returned at the end. The
        // setters below cover only the audit fields and the twenty provvedimenti fields, so other
        // fields of the shared PubDACParametriGenerali are not written by them.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        // The users are resolved to Long ids exactly as in toDAC.
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setNumAnniAccert( dto.getNumAnniAccert());
        dac.setWkfGenerico( dto.getWkfGenerico());
        dac.setWkfRimborso( dto.getWkfRimborso());
        dac.setWkfDeduzioni( dto.getWkfDeduzioni());
        dac.setWkfConcordato( dto.getWkfConcordato());
        dac.setWkfRateizzazione( dto.getWkfRateizzazione());
        dac.setWkfRicorso( dto.getWkfRicorso());
        dac.setWkfFallimento( dto.getWkfFallimento());
        dac.setFlgProvvUnico( dto.getFlgProvvUnico());
        dac.setFlgProvvMisto( dto.getFlgProvvMisto());
        dac.setFlgProvvMultiAnno( dto.getFlgProvvMultiAnno());
        dac.setFlgProvvMultiMezzo( dto.getFlgProvvMultiMezzo());
        dac.setFlgStampaProvvUnico( dto.getFlgStampaProvvUnico());
        dac.setGgRicorsoProvv( dto.getGgRicorsoProvv());
        dac.setGgPagamentoProvv( dto.getGgPagamentoProvv());
        dac.setFlgGenerazioneLiquidazione( dto.getFlgGenerazioneLiquidazione());
        dac.setFlgSceltaFasciaSanzXVersTardivi( dto.getFlgSceltaFasciaSanzXVersTardivi());
        dac.setFlgCalcMinSanz( dto.getFlgCalcMinSanz());
        dac.setTipoCompSpesePagate( dto.getTipoCompSpesePagate());
        dac.setFlgTipoDocLiq( dto.getFlgTipoDocLiq());
        // This is the final step, after every plain copy, matching the order used in toDAC.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
