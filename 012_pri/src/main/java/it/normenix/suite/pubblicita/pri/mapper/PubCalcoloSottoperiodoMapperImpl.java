/*
 * Converts between the sub-period calculation record and its DTO in both directions. The
 * single-object toDTO and toDAC do the field copying. The array and list overloads size a target
 * to the input's length and fill it by calling those two methods element by element, in input
 * order. DTO-bound batches first pass the whole batch to loadUserLogCache; DAC-bound batches do
 * not. copyFieldsFromDtoToDac writes onto a DAC the caller supplies instead of one obtained by
 * lookup. The two protected helpers turn lists of lightweight key references into resolved DAC
 * lists for both paths.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOCalcoloSottoperiodo;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACCalcoloProp;
import it.saga.pubblici.pubblicita.PubDACCalcoloSottoperiodo;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACCalcoloVoci;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubCalcoloSottoperiodoMapperImpl extends PubCalcoloSottoperiodoMapper {

    /**
     * Both helper mappers are fetched once per instance and shared by every call. toDTO and toDAC
     * rely on them for user-log, reference and message conversion.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOCalcoloSottoperiodo toDTO(PubDACCalcoloSottoperiodo dac) throws WebException {
        // A null input yields null, so the batch overloads below leave a null slot wherever the
        // source holds a null element.
        if (dac == null) return null;

        PubDTOCalcoloSottoperiodo pubDTOCalcoloSottoperiodo = new PubDTOCalcoloSottoperiodo();
        // The empty DTO and the source go to resolveProxy first. When it returns a non-null
        // object, that object is returned as is and none of the copying below runs, so fields
        // added here only reach DTOs built on the null path.
        PubDTOCalcoloSottoperiodo target = (PubDTOCalcoloSottoperiodo) cdtMapper.resolveProxy(pubDTOCalcoloSottoperiodo, dac);
        if (target != null) return target;
        pubDTOCalcoloSottoperiodo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        pubDTOCalcoloSottoperiodo.setCRUD(dac.getCRUD());
        pubDTOCalcoloSottoperiodo.setPkid(dac.getPkid());
        pubDTOCalcoloSottoperiodo.setDataIns(dac.getDataIns());
        // User ids become user-log DTOs through cdtMapper, while toDAC turns them back into Long
        // values through resolve.
        pubDTOCalcoloSottoperiodo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOCalcoloSottoperiodo.setDataUpd(dac.getDataUpd());
        pubDTOCalcoloSottoperiodo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOCalcoloSottoperiodo.setCountUpd(dac.getCountUpd());
        pubDTOCalcoloSottoperiodo.setDataInizio(dac.getDataInizio());
        pubDTOCalcoloSottoperiodo.setDataFine(dac.getDataFine());
        // The header and the two child lists are reduced to lightweight key DTOs rather than fully
        // mapped objects.
        pubDTOCalcoloSottoperiodo.setTestata(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getTestata()));
        pubDTOCalcoloSottoperiodo.setFlgStorno(dac.getFlgStorno());
        pubDTOCalcoloSottoperiodo.setFlgEsenzione(dac.getFlgEsenzione());
        pubDTOCalcoloSottoperiodo.setFlgInserimento(dac.getFlgInserimento());
        pubDTOCalcoloSottoperiodo.setLstVoci(CdtMapper.toCdtDTOPkLite(dac.getLstVoci()));
        pubDTOCalcoloSottoperiodo.setLstProprieta(CdtMapper.toCdtDTOPkLite(dac.getLstProprieta()));
        // Called after every field is set, so it sees the completed DTO alongside its source.
        CdtMapper.resolveToString(pubDTOCalcoloSottoperiodo, (CdtDACPkBaseClass )dac);
        return pubDTOCalcoloSottoperiodo;
    }

    @Override
    public PubDTOCalcoloSottoperiodo[] toDTO(PubDACCalcoloSottoperiodo[] dacs) throws WebException {
        if (dacs == null) return null;

        // The batch is handed to loadUserLogCache once, while the target is still empty, before
        // any element goes through toDTO. The loop then fills index i in source order; for
        // example, a three-element source fills slots 0, 1 and 2.
        PubDTOCalcoloSottoperiodo[] pubDTOCalcoloSottoperiodoTmp = new PubDTOCalcoloSottoperiodo[dacs.length];
        cdtMapper.loadUserLogCache(pubDTOCalcoloSottoperiodoTmp, dacs);
        int i = 0;
        for (PubDACCalcoloSottoperiodo pubDACCalcoloSottoperiodo : dacs) {
            pubDTOCalcoloSottoperiodoTmp[i] = toDTO(pubDACCalcoloSottoperiodo);
            i++;
        }
        return pubDTOCalcoloSottoperiodoTmp;
    }

    @Override
    public List<PubDTOCalcoloSottoperiodo> toDTO(List<PubDACCalcoloSottoperiodo> dacList) throws WebException {
        if (dacList == null) return null;

        // Capacity is the source size, and elements are appended in iteration order after the
        // cache step.
        List<PubDTOCalcoloSottoperiodo> list = new ArrayList<PubDTOCalcoloSottoperiodo>(dacList.size());
        cdtMapper.loadUserLogCache(list, dacList);
        for (PubDACCalcoloSottoperiodo pubDACCalcoloSottoperiodo : dacList) {
            list.add(toDTO(pubDACCalcoloSottoperiodo));
        }

        return list;
    }

    @Override
    public List<PubDTOCalcoloSottoperiodo> toDTOList(PubDACCalcoloSottoperiodo[] dacs) throws WebException {
        if (dacs == null) return null;

        // Same pattern with an array source: one cache call for the whole batch, then per-element
        // mapping appended in order.
        List<PubDTOCalcoloSottoperiodo> list = new ArrayList<PubDTOCalcoloSottoperiodo>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (PubDACCalcoloSottoperiodo pubDACCalcoloSottoperiodo : dacs) {
            list.add(toDTO(pubDACCalcoloSottoperiodo));
        }

        return list;
    }

    @Override
    public PubDTOCalcoloSottoperiodo[] toDTOArray(List<PubDACCalcoloSottoperiodo> dacList) throws WebException {
        if (dacList == null) return null;

        // The list is copied into an array of equal size, with its iteration order deciding each
        // slot.
        PubDTOCalcoloSottoperiodo[] pubDTOCalcoloSottoperiodoTmp = new PubDTOCalcoloSottoperiodo[dacList.size()];
        cdtMapper.loadUserLogCache(pubDTOCalcoloSottoperiodoTmp, dacList);
        int i = 0;
        for (PubDACCalcoloSottoperiodo pubDACCalcoloSottoperiodo : dacList) {
            pubDTOCalcoloSottoperiodoTmp[i] = toDTO(pubDACCalcoloSottoperiodo);
            i++;
        }
        return pubDTOCalcoloSottoperiodoTmp;
    }

    @Override
    public PubDACCalcoloSottoperiodo toDAC(PubDTOCalcoloSottoperiodo dto) throws WebException {
        if (dto == null) return null;

        // The DAC instance comes from cdtMapper.lookup keyed on the DTO rather than from a
        // constructor. resolveFakeProxy runs on it before any field is overwritten.
        PubDACCalcoloSottoperiodo pubDACCalcoloSottoperiodo = (PubDACCalcoloSottoperiodo) cdtMapper.lookup(dto, PubDACCalcoloSottoperiodo.class);
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACCalcoloSottoperiodo);
        pubDACCalcoloSottoperiodo.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACCalcoloSottoperiodo.setPkid(dto.getPkid());
        pubDACCalcoloSottoperiodo.setCRUD(dto.getCRUD());
        pubDACCalcoloSottoperiodo.setDataIns(dto.getDataIns());
        pubDACCalcoloSottoperiodo.setDataUpd(dto.getDataUpd());
        // Audit user references are resolved back to Long ids.
        pubDACCalcoloSottoperiodo.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACCalcoloSottoperiodo.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACCalcoloSottoperiodo.setCountUpd(dto.getCountUpd());
        pubDACCalcoloSottoperiodo.setDataInizio(dto.getDataInizio());
        pubDACCalcoloSottoperiodo.setDataFine(dto.getDataFine());
        // The header key is resolved to a full PubDACCalcoloTest. Both child lists go through the
        // protected helpers, so each key becomes a resolved DAC object.
        pubDACCalcoloSottoperiodo.setTestata((PubDACCalcoloTest) cdtMapper.resolve(dto.getTestata(), PubDACCalcoloTest.class));
        pubDACCalcoloSottoperiodo.setFlgStorno(dto.getFlgStorno());
        pubDACCalcoloSottoperiodo.setFlgInserimento(dto.getFlgInserimento());
        pubDACCalcoloSottoperiodo.setFlgEsenzione(dto.getFlgEsenzione());
        pubDACCalcoloSottoperiodo.setLstVoci(cdtDTOPkLiteListToPubDACCalcoloVociList(dto.getLstVoci()));
        pubDACCalcoloSottoperiodo.setLstProprieta(cdtDTOPkLiteListToPubDACCalcoloPropList(dto.getLstProprieta()));
        // Runs last, after every field including countUpd has been copied, so it works on the
        // fully populated DAC.
        CdtMapper.resolveCountUpd(dto, pubDACCalcoloSottoperiodo);
        return pubDACCalcoloSottoperiodo;
    }

    @Override
    public PubDACCalcoloSottoperiodo[] toDAC(PubDTOCalcoloSottoperiodo[] dtos) throws WebException {
        if (dtos == null) return null;

        // DAC-bound batches skip the user-log cache step and map each element in order into a
        // target of equal size.
        PubDACCalcoloSottoperiodo[] pubDACCalcoloSottoperiodoTmp = new PubDACCalcoloSottoperiodo[dtos.length];
        int i = 0;
        for (PubDTOCalcoloSottoperiodo pubDTOCalcoloSottoperiodo : dtos) {
            pubDACCalcoloSottoperiodoTmp[i] = toDAC(pubDTOCalcoloSottoperiodo);
            i++;
        }
        return pubDACCalcoloSottoperiodoTmp;
    }

    @Override
    public List<PubDACCalcoloSottoperiodo> toDAC(List<PubDTOCalcoloSottoperiodo> dtoList) throws WebException {
        if (dtoList == null) return null;

        // Same per-element mapping into a list presized to the source.
        List<PubDACCalcoloSottoperiodo> list = new ArrayList<PubDACCalcoloSottoperiodo>(dtoList.size());
        for (PubDTOCalcoloSottoperiodo pubDTOCalcoloSottoperiodo : dtoList) {
            list.add(toDAC(pubDTOCalcoloSottoperiodo));
        }

        return list;
    }

    @Override
    public List<PubDACCalcoloSottoperiodo> toDACList(PubDTOCalcoloSottoperiodo[] dtos) throws WebException {
        if (dtos == null) return null;

        List<PubDACCalcoloSottoperiodo> list = new ArrayList<PubDACCalcoloSottoperiodo>(dtos.length);
        for (PubDTOCalcoloSottoperiodo pubDTOCalcoloSottoperiodo : dtos) {
            list.add(toDAC(pubDTOCalcoloSottoperiodo));
        }

        return list;
    }

    @Override
    public PubDACCalcoloSottoperiodo[] toDACArray(List<PubDTOCalcoloSottoperiodo> dtoList) throws WebException {
        if (dtoList == null) return null;

        PubDACCalcoloSottoperiodo[] pubDACCalcoloSottoperiodoTmp = new PubDACCalcoloSottoperiodo[dtoList.size()];
        int i = 0;
        for (PubDTOCalcoloSottoperiodo pubDTOCalcoloSottoperiodo : dtoList) {
            pubDACCalcoloSottoperiodoTmp[i] = toDAC(pubDTOCalcoloSottoperiodo);
            i++;
        }
        return pubDACCalcoloSottoperiodoTmp;
    }

    @Override
    public PubDACCalcoloSottoperiodo copyFieldsFromDtoToDac(PubDTOCalcoloSottoperiodo dto, PubDACCalcoloSottoperiodo dac) throws WebException {
        // A null DTO returns null and leaves the supplied DAC untouched. Unlike toDAC there is no
        // lookup: the caller's instance is written and returned.
        if (dto == null) return null;

        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDataInizio(dto.getDataInizio());
        dac.setDataFine(dto.getDataFine());
        dac.setTestata((PubDACCalcoloTest) cdtMapper.resolve(dto.getTestata(), PubDACCalcoloTest.class));
        dac.setFlgStorno(dto.getFlgStorno());
        dac.setFlgInserimento(dto.getFlgInserimento());
        dac.setFlgEsenzione(dto.getFlgEsenzione());
        // When the DAC already holds a list, its contents are replaced in place, so the same list
        // object is kept. For example, an existing [a, b] with DTO keys for [c] ends as the same
        // list holding only c. A null DTO list instead sets the field to null. When the DAC has no
        // list, one is set only if the DTO supplies one, so null stays null.
        if (dac.getLstVoci() != null) {
            List<PubDACCalcoloVoci> list = cdtDTOPkLiteListToPubDACCalcoloVociList(dto.getLstVoci());
            if (list != null) {
                dac.getLstVoci().clear();
                dac.getLstVoci().addAll(list);
            } else {
                dac.setLstVoci(null);
            }
        } else {
            List<PubDACCalcoloVoci> list = cdtDTOPkLiteListToPubDACCalcoloVociList(dto.getLstVoci());
            if (list != null) {
                dac.setLstVoci(list);
            }
        }

        // Same in-place replacement rules as for the items list, applied to the properties.
        if (dac.getLstProprieta() != null) {
            List<PubDACCalcoloProp> list = cdtDTOPkLiteListToPubDACCalcoloPropList(dto.getLstProprieta());
            if (list != null) {
                dac.getLstProprieta().clear();
                dac.getLstProprieta().addAll(list);
            } else {
                dac.setLstProprieta(null);
            }
        } else {
            List<PubDACCalcoloProp> list = cdtDTOPkLiteListToPubDACCalcoloPropList(dto.getLstProprieta());
            if (list != null) {
                dac.setLstProprieta(list);
            }
        }
        // As in toDAC, this comes after all fields are copied.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }

    /**
     * Returns null for a null input, which copyFieldsFromDtoToDac uses to tell a missing list from
     * an empty one. Otherwise each key is resolved one by one, keeping order and size, so an empty
     * input gives an empty list.
     */
    protected List<PubDACCalcoloVoci> cdtDTOPkLiteListToPubDACCalcoloVociList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) return null;

        List<PubDACCalcoloVoci> list1 = new ArrayList<PubDACCalcoloVoci>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            list1.add(cdtMapper.resolve(cdtDTOPkLite, PubDACCalcoloVoci.class));
        }

        return list1;
    }

    /**
     * Same contract as the items helper, resolving each key to a PubDACCalcoloProp.
     */
    protected List<PubDACCalcoloProp> cdtDTOPkLiteListToPubDACCalcoloPropList(List<CdtDTOPkLite> list) throws WebException {
        if (list == null) return null;

        List<PubDACCalcoloProp> list1 = new ArrayList<PubDACCalcoloProp>(list.size());
        for (CdtDTOPkLite cdtDTOPkLite : list) {
            list1.add(cdtMapper.resolve(cdtDTOPkLite, PubDACCalcoloProp.class));
        }

        return list1;
    }
}
