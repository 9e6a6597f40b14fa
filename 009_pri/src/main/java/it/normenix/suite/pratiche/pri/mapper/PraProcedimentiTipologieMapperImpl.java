/*
 * Converts records between the PraDACProcedimentiTipologie data-access object and the
 * PraDTOProcedimentiTipologie transfer object, in both directions, for single items, arrays and
 * lists. All field copying happens in the single-item toDTO and toDAC. Each collection overload
 * allocates a container the size of its input and calls those methods element by element, in
 * order. Referenced entities leave through the static CdtMapper.toCdtDTOPkLite and come back
 * through cdtMapper.resolve with the target entity class. copyFieldsFromDtoToDac repeats toDAC's
 * copying onto an object the caller supplies, instead of one obtained from cdtMapper.lookup.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTipologie;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.reports.RptDACReportLink;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of the abstract PraProcedimentiTipologieMapper. Its inherited
 * calledWithSourceAndTarget hook is invoked near the end of both DTO-to-DAC paths.
 */
public class PraProcedimentiTipologieMapperImpl extends PraProcedimentiTipologieMapper {

    /**
     * The helper mappers come from MapStruct's Mappers.getMapper factory and are held per mapper
     * object. cdtMapper handles proxies, user logs and key references, and msgMessagesMapper
     * handles message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Returns null for null input. The new DTO is created first because cdtMapper.resolveProxy
     * receives it together with the source. If that call returns a non-null object, that object is
     * returned as is and none of the field copies below run.
     */
    @Override
    public PraDTOProcedimentiTipologie toDTO(PraDACProcedimentiTipologie dac)
            throws WebException {
        if (dac == null) {
            return null;
        }

        PraDTOProcedimentiTipologie praDTOProcedimentiTipologie = new PraDTOProcedimentiTipologie();

        PraDTOProcedimentiTipologie target = cdtMapper.resolveProxy(praDTOProcedimentiTipologie, dac);
        if (target != null) {
            return target;
        }

        // Messages are converted before the other fields. Plain values are copied one-to-one,
        // while the insert and update user ids become user-log DTOs through
        // cdtMapper.toCdtDTOUserLog.
        praDTOProcedimentiTipologie.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));

        praDTOProcedimentiTipologie.setCRUD(dac.getCRUD());
        praDTOProcedimentiTipologie.setPkid(dac.getPkid());
        praDTOProcedimentiTipologie.setDataIns(dac.getDataIns());
        praDTOProcedimentiTipologie.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        praDTOProcedimentiTipologie.setDataUpd(dac.getDataUpd());
        praDTOProcedimentiTipologie.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        praDTOProcedimentiTipologie.setCountUpd(dac.getCountUpd());
        // Each referenced entity is passed through the static CdtMapper.toCdtDTOPkLite:
        // procedimento, tipologiaDocumento, modello, reportLink and their second copies. toDAC
        // turns these same fields back into entities with cdtMapper.resolve.
        praDTOProcedimentiTipologie.setProcedimento(CdtMapper.toCdtDTOPkLite(dac.getProcedimento()));
        praDTOProcedimentiTipologie.setTipologiaDocumento(CdtMapper.toCdtDTOPkLite(dac.getTipologiaDocumento()));
        praDTOProcedimentiTipologie.setOrdine(dac.getOrdine());
        praDTOProcedimentiTipologie.setDataIni(dac.getDataIni());
        praDTOProcedimentiTipologie.setDataFin(dac.getDataFin());
        praDTOProcedimentiTipologie.setCopiePreviste(dac.getCopiePreviste());
        praDTOProcedimentiTipologie.setFlgObbligatorio(dac.getFlgObbligatorio());
        praDTOProcedimentiTipologie.setFlgFileObbligatorio(dac.getFlgFileObbligatorio());
        praDTOProcedimentiTipologie.setModello(CdtMapper.toCdtDTOPkLite(dac.getModello()));
        praDTOProcedimentiTipologie.setReportLink(CdtMapper.toCdtDTOPkLite(dac.getReportLink()));
        praDTOProcedimentiTipologie.setReportLinkName(dac.getReportLinkName());
        praDTOProcedimentiTipologie.setReportLinkDes(dac.getReportLinkDes());
        praDTOProcedimentiTipologie.setNote(dac.getNote());
        praDTOProcedimentiTipologie.setFlgCessato(dac.getFlgCessato());
        praDTOProcedimentiTipologie.setTags(dac.getTags());
        praDTOProcedimentiTipologie.setFlgFirmato(dac.getFlgFirmato());
        praDTOProcedimentiTipologie.setDimensione(dac.getDimensione());
        praDTOProcedimentiTipologie.setEstensioniAccettate(dac.getEstensioniAccettate());
        praDTOProcedimentiTipologie.setAmbiti(dac.getAmbiti());
        praDTOProcedimentiTipologie.setRuoloFirma(dac.getRuoloFirma());
        praDTOProcedimentiTipologie.setModello2(CdtMapper.toCdtDTOPkLite(dac.getModello2()));
        praDTOProcedimentiTipologie.setReportLink2(CdtMapper.toCdtDTOPkLite(dac.getReportLink2()));
        praDTOProcedimentiTipologie.setReportLinkName2(dac.getReportLinkName2());
        praDTOProcedimentiTipologie.setReportLinkDes2(dac.getReportLinkDes2());
        praDTOProcedimentiTipologie.setFlgPrincipale(dac.getFlgPrincipale());
        praDTOProcedimentiTipologie.setDesCopieSuTotale(dac.getDesCopieSuTotale());
        praDTOProcedimentiTipologie.setCopiePresentate(dac.getCopiePresentate());

        // resolveToString runs only after every field is set, so it receives the fully populated
        // DTO together with its source.
        CdtMapper.resolveToString(praDTOProcedimentiTipologie, dac);
        return praDTOProcedimentiTipologie;
    }

    /**
     * The result has the input's length, and element i lands in slot i. Because toDTO returns null
     * for null, an input of three items with a null at index 1 gives [dto, null, dto]. An empty
     * array gives an empty array, and a null array gives null.
     */
    @Override
    public PraDTOProcedimentiTipologie[] toDTO(PraDACProcedimentiTipologie[] dacArray)
            throws WebException {
        if (dacArray == null) {
            return null;
        }

        PraDTOProcedimentiTipologie[] result = new PraDTOProcedimentiTipologie[dacArray.length];

        // loadUserLogCache is called once for the whole batch, before any element is converted.
        cdtMapper.loadUserLogCache(result, dacArray);

        int i = 0;
        for (PraDACProcedimentiTipologie praDACProcedimentiTipologie : dacArray) {
            result[i] = toDTO(praDACProcedimentiTipologie);
            i++;
        }

        return result;
    }

    /**
     * Same contract as the array version: the list is presized to the input size and filled in
     * iteration order, and null elements stay null.
     */
    @Override
    public List<PraDTOProcedimentiTipologie> toDTO(List<PraDACProcedimentiTipologie> dacList)
            throws WebException {
        if (dacList == null) {
            return null;
        }

        List<PraDTOProcedimentiTipologie> list = new ArrayList<>(dacList.size());
        cdtMapper.loadUserLogCache(list, dacList);

        for (PraDACProcedimentiTipologie praDACProcedimentiTipologie : dacList) {
            list.add(toDTO(praDACProcedimentiTipologie));
        }

        return list;
    }

    /**
     * Array-in, list-out variant. Like the other DTO-side collection overloads, it calls the cache
     * before the loop.
     */
    @Override
    public List<PraDTOProcedimentiTipologie> toDTOList(PraDACProcedimentiTipologie[] dacArray)
            throws WebException {
        if (dacArray == null) {
            return null;
        }

        List<PraDTOProcedimentiTipologie> list = new ArrayList<>(dacArray.length);
        cdtMapper.loadUserLogCache(list, dacArray);

        for (PraDACProcedimentiTipologie praDACProcedimentiTipologie : dacArray) {
            list.add(toDTO(praDACProcedimentiTipologie));
        }

        return list;
    }

    /**
     * List-in, array-out variant. The counter i follows the list's iteration order, so each
     * position matches the input.
     */
    @Override
    public PraDTOProcedimentiTipologie[] toDTOArray(List<PraDACProcedimentiTipologie> dacList)
            throws WebException {
        if (dacList == null) {
            return null;
        }

        PraDTOProcedimentiTipologie[] result = new PraDTOProcedimentiTipologie[dacList.size()];

        cdtMapper.loadUserLogCache(result, dacList);

        int i = 0;
        for (PraDACProcedimentiTipologie praDACProcedimentiTipologie : dacList) {
            result[i] = toDTO(praDACProcedimentiTipologie);
            i++;
        }

        return result;
    }

    /**
     * Returns null for null input. The target comes from cdtMapper.lookup for this DTO and class
     * rather than from a constructor. resolveFakeProxy is applied to the pair before any field is
     * written.
     */
    @Override
    public PraDACProcedimentiTipologie toDAC(PraDTOProcedimentiTipologie dto)
            throws WebException {
        if (dto == null) {
            return null;
        }

        PraDACProcedimentiTipologie praDACProcedimentiTipologie = cdtMapper.lookup(dto, PraDACProcedimentiTipologie.class);

        cdtMapper.resolveFakeProxy(dto, praDACProcedimentiTipologie);

        praDACProcedimentiTipologie.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        praDACProcedimentiTipologie.setPkid(dto.getPkid());
        praDACProcedimentiTipologie.setCRUD(dto.getCRUD());
        praDACProcedimentiTipologie.setDataIns(dto.getDataIns());
        praDACProcedimentiTipologie.setDataUpd(dto.getDataUpd());
        // User-log DTOs are resolved back to Long ids. Referenced entities are resolved into their
        // entity classes: procedimento into PraDACProcedimenti, tipologiaDocumento into
        // PraDACTipologieDocumenti, both modello fields into DocDACModelli, and both reportLink
        // fields into RptDACReportLink.
        praDACProcedimentiTipologie.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        praDACProcedimentiTipologie.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        praDACProcedimentiTipologie.setCountUpd(dto.getCountUpd());
        praDACProcedimentiTipologie.setProcedimento(cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class));
        praDACProcedimentiTipologie.setTipologiaDocumento(cdtMapper.resolve(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class));
        praDACProcedimentiTipologie.setOrdine(dto.getOrdine());
        praDACProcedimentiTipologie.setDataIni(dto.getDataIni());
        praDACProcedimentiTipologie.setDataFin(dto.getDataFin());
        praDACProcedimentiTipologie.setCopiePreviste(dto.getCopiePreviste());
        praDACProcedimentiTipologie.setFlgObbligatorio(dto.getFlgObbligatorio());
        praDACProcedimentiTipologie.setFlgFileObbligatorio(dto.getFlgFileObbligatorio());
        praDACProcedimentiTipologie.setModello(cdtMapper.resolve(dto.getModello(), DocDACModelli.class));
        praDACProcedimentiTipologie.setReportLink(cdtMapper.resolve(dto.getReportLink(), RptDACReportLink.class));
        praDACProcedimentiTipologie.setReportLinkName(dto.getReportLinkName());
        praDACProcedimentiTipologie.setReportLinkDes(dto.getReportLinkDes());
        praDACProcedimentiTipologie.setNote(dto.getNote());
        praDACProcedimentiTipologie.setTags(dto.getTags());
        praDACProcedimentiTipologie.setCopiePresentate(dto.getCopiePresentate());
        praDACProcedimentiTipologie.setFlgCessato(dto.getFlgCessato());
        praDACProcedimentiTipologie.setFlgFirmato(dto.getFlgFirmato());
        praDACProcedimentiTipologie.setDimensione(dto.getDimensione());
        praDACProcedimentiTipologie.setEstensioniAccettate(dto.getEstensioniAccettate());
        praDACProcedimentiTipologie.setRuoloFirma(dto.getRuoloFirma());
        praDACProcedimentiTipologie.setModello2(cdtMapper.resolve(dto.getModello2(), DocDACModelli.class));
        praDACProcedimentiTipologie.setReportLink2(cdtMapper.resolve(dto.getReportLink2(), RptDACReportLink.class));
        praDACProcedimentiTipologie.setReportLinkName2(dto.getReportLinkName2());
        praDACProcedimentiTipologie.setReportLinkDes2(dto.getReportLinkDes2());
        praDACProcedimentiTipologie.setFlgPrincipale(dto.getFlgPrincipale());
        praDACProcedimentiTipologie.setAmbiti(dto.getAmbiti());
        // The inherited hook runs after all fields are copied, and resolveCountUpd runs last. Any
        // countUpd it writes therefore replaces the value copied above.
        calledWithSourceAndTarget(dto, praDACProcedimentiTipologie);
        CdtMapper.resolveCountUpd(dto, praDACProcedimentiTipologie);

        return praDACProcedimentiTipologie;
    }

    /**
     * Unlike the DTO side, the DAC-side collection overloads call no user-log cache. Null elements
     * yield null slots because toDAC returns null for null.
     */
    @Override
    public PraDACProcedimentiTipologie[] toDAC(PraDTOProcedimentiTipologie[] dtoArray)
            throws WebException {
        if (dtoArray == null) {
            return null;
        }

        PraDACProcedimentiTipologie[] result = new PraDACProcedimentiTipologie[dtoArray.length];

        int i = 0;
        for (PraDTOProcedimentiTipologie praDTOProcedimentiTipologie : dtoArray) {
            result[i] = toDAC(praDTOProcedimentiTipologie);
            i++;
        }

        return result;
    }

    /**
     * List overload of toDAC, presized and filled in input order.
     */
    @Override
    public List<PraDACProcedimentiTipologie> toDAC(List<PraDTOProcedimentiTipologie> dtoList)
            throws WebException {
        if (dtoList == null) {
            return null;
        }

        List<PraDACProcedimentiTipologie> list = new ArrayList<>(dtoList.size());
        for (PraDTOProcedimentiTipologie praDTOProcedimentiTipologie : dtoList) {
            list.add(toDAC(praDTOProcedimentiTipologie));
        }

        return list;
    }

    /**
     * Array-in, list-out variant of toDAC.
     */
    @Override
    public List<PraDACProcedimentiTipologie> toDACList(PraDTOProcedimentiTipologie[] dtoArray)
            throws WebException {
        if (dtoArray == null) {
            return null;
        }

        List<PraDACProcedimentiTipologie> list = new ArrayList<>(dtoArray.length);
        for (PraDTOProcedimentiTipologie praDTOProcedimentiTipologie : dtoArray) {
            list.add(toDAC(praDTOProcedimentiTipologie));
        }

        return list;
    }

    /**
     * List-in, array-out variant of toDAC. The counter i keeps each element at its input position.
     */
    @Override
    public PraDACProcedimentiTipologie[] toDACArray(List<PraDTOProcedimentiTipologie> dtoList)
            throws WebException {
        if (dtoList == null) {
            return null;
        }

        PraDACProcedimentiTipologie[] result = new PraDACProcedimentiTipologie[dtoList.size()];

        int i = 0;
        for (PraDTOProcedimentiTipologie praDTOProcedimentiTipologie : dtoList) {
            result[i] = toDAC(praDTOProcedimentiTipologie);
            i++;
        }

        return result;
    }

    /**
     * Copies the same fields as toDAC onto the given dac and returns it. Only a null dto
     * short-circuits to null, so dac must be non-null whenever dto is.
     */
    @Override()
    public PraDACProcedimentiTipologie copyFieldsFromDtoToDac(PraDTOProcedimentiTipologie dto,
            PraDACProcedimentiTipologie dac)
            throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        // Field copying matches toDAC, including how user ids and referenced entities are
        // resolved. When a field is added or changed, both methods must be updated together.
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setProcedimento(cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class));
        dac.setTipologiaDocumento(cdtMapper.resolve(dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class));
        dac.setOrdine(dto.getOrdine());
        dac.setDataIni(dto.getDataIni());
        dac.setDataFin(dto.getDataFin());
        dac.setCopiePreviste(dto.getCopiePreviste());
        dac.setFlgObbligatorio(dto.getFlgObbligatorio());
        dac.setFlgFileObbligatorio(dto.getFlgFileObbligatorio());
        dac.setModello(cdtMapper.resolve(dto.getModello(), DocDACModelli.class));
        dac.setReportLink(cdtMapper.resolve(dto.getReportLink(), RptDACReportLink.class));
        dac.setReportLinkName(dto.getReportLinkName());
        dac.setReportLinkDes(dto.getReportLinkDes());
        dac.setNote(dto.getNote());
        dac.setTags(dto.getTags());
        dac.setCopiePresentate(dto.getCopiePresentate());
        dac.setFlgCessato(dto.getFlgCessato());
        dac.setFlgFirmato(dto.getFlgFirmato());
        dac.setDimensione(dto.getDimensione());
        dac.setEstensioniAccettate(dto.getEstensioniAccettate());
        dac.setRuoloFirma(dto.getRuoloFirma());
        dac.setModello2(cdtMapper.resolve(dto.getModello2(), DocDACModelli.class));
        dac.setReportLink2(cdtMapper.resolve(dto.getReportLink2(), RptDACReportLink.class));
        dac.setReportLinkName2(dto.getReportLinkName2());
        dac.setReportLinkDes2(dto.getReportLinkDes2());
        dac.setFlgPrincipale(dto.getFlgPrincipale());
        dac.setAmbiti(dto.getAmbiti());
        // Same closing order as toDAC: first the hook, then resolveCountUpd on the populated
        // target.
        calledWithSourceAndTarget(dto, dac);
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
