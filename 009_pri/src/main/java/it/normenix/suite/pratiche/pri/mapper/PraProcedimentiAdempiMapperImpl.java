/*
 * Converts procedure-fulfilment records between PraDACProcedimentiAdempi and
 * PraDTOProcedimentiAdempi, in both directions, for single objects, arrays and lists. Collection
 * methods size their result to the input and pass every element to the single-object method, so
 * null elements map to null entries and empty input gives empty output. DTO-bound batches first
 * call cdtMapper.loadUserLogCache. DAC-bound conversion takes its target from cdtMapper.lookup, or
 * from the caller in copyFieldsFromDtoToDac. Besides the plain fields and user ids, each record
 * carries a reference to its parent procedure, converted to a lightweight key-only DTO one way and
 * resolved back to a PraDACProcedimenti the other way.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiAdempi;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraProcedimentiAdempiMapperImpl extends PraProcedimentiAdempiMapper {
    /**
     * Shared by every method here for proxies, user logs, lookups and resolving the procedure
     * reference.
     */
    private final CdtMapper cdtMapper;
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Collaborators come from MapStruct's Mappers factory, so an instance works without injection.
     */
    public PraProcedimentiAdempiMapperImpl() {
        cdtMapper = Mappers.getMapper(CdtMapper.class);
        msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public PraDTOProcedimentiAdempi toDTO(PraDACProcedimentiAdempi dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PraDTOProcedimentiAdempi result = new PraDTOProcedimentiAdempi();

        // A non-null reply from resolveProxy is returned at once, skipping messages and every
        // field copy below. Only a null reply lets the fresh DTO be filled.
        PraDTOProcedimentiAdempi target = cdtMapper.resolveProxy(result, dac);
        if (target != null) {
            return target;
        }
        result.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));

        result.setCRUD(dac.getCRUD());
        result.setPkid(dac.getPkid());
        result.setDataIns(dac.getDataIns());
        // User ids are wrapped as user-log DTOs, not copied; toDAC converts them back to Long
        // through resolve.
        result.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        result.setDataUpd(dac.getDataUpd());
        result.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        result.setCountUpd(dac.getCountUpd());
        result.setValore(dac.getValore());
        result.setOperazione(dac.getOperazione());
        result.setTipo(dac.getTipo());
        result.setOrdine(dac.getOrdine());
        result.setCampoData(dac.getCampoData());
        result.setCampoScadenza(dac.getCampoScadenza());
        result.setDescrizione(dac.getDescrizione());
        // The parent procedure goes through the static toCdtDTOPkLite, so the DTO holds a
        // key-level view of it. The reverse step resolves it to a PraDACProcedimenti.
        result.setProcedimento(CdtMapper.toCdtDTOPkLite(dac.getProcedimento()));
        result.setCodiceTrasco(dac.getCodiceTrasco());
        result.setApplicazione(dac.getApplicazione());

        // Runs after every setter, so it gets the complete DTO and its source.
        CdtMapper.resolveToString(result, dac);

        return result;
    }

    @Override
    public PraDTOProcedimentiAdempi[] toDTO(PraDACProcedimentiAdempi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // One slot per input element, filled in order, e.g. {a, null} gives {dtoA, null}.
        PraDTOProcedimentiAdempi[] result = new PraDTOProcedimentiAdempi[dacs.length];
        // Invoked once with the still-empty result and the whole input, before any element is
        // mapped.
        cdtMapper.loadUserLogCache(result, dacs);

        int index = 0;
        for (PraDACProcedimentiAdempi dac : dacs) {
            result[index] = toDTO(dac);

            index++;
        }

        return result;
    }

    @Override
    public List<PraDTOProcedimentiAdempi> toDTO(List<PraDACProcedimentiAdempi> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Presized list; empty input returns an empty list, null input returns null.
        List<PraDTOProcedimentiAdempi> result = new ArrayList<PraDTOProcedimentiAdempi>(dacs.size());
        cdtMapper.loadUserLogCache(result, dacs);

        for (PraDACProcedimentiAdempi dac : dacs) {
            result.add(toDTO(dac));
        }

        return result;
    }

    @Override
    public List<PraDTOProcedimentiAdempi> toDTOList(PraDACProcedimentiAdempi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // List sized to dacs.length, filled in array order.
        List<PraDTOProcedimentiAdempi> result = new ArrayList<PraDTOProcedimentiAdempi>(dacs.length);
        cdtMapper.loadUserLogCache(result, dacs);

        for (PraDACProcedimentiAdempi dac : dacs) {
            result.add(toDTO(dac));
        }

        return result;
    }

    @Override
    public PraDTOProcedimentiAdempi[] toDTOArray(List<PraDACProcedimentiAdempi> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Array sized from dacs.size(); slot order follows list iteration order.
        PraDTOProcedimentiAdempi[] result = new PraDTOProcedimentiAdempi[dacs.size()];
        cdtMapper.loadUserLogCache(result, dacs);

        int index = 0;
        for (PraDACProcedimentiAdempi dac : dacs) {
            result[index] = toDTO(dac);

            index++;
        }

        return result;
    }


    @Override
    public PraDACProcedimentiAdempi toDAC(PraDTOProcedimentiAdempi dto) throws WebException {
        if (dto == null) {
            return null;
        }

        PraDACProcedimentiAdempi result = null;
        // The DAC target comes from cdtMapper.lookup, not new, and resolveFakeProxy runs on the
        // pair before any field is set.
        Object targetObj = cdtMapper.lookup(dto, PraDACProcedimentiAdempi.class);
        result = (PraDACProcedimentiAdempi)targetObj;
        cdtMapper.resolveFakeProxy(dto, result);

        result.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        result.setPkid(dto.getPkid());
        result.setCRUD(dto.getCRUD());
        result.setDataIns(dto.getDataIns());
        result.setDataUpd(dto.getDataUpd());
        result.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        result.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        result.setCountUpd(dto.getCountUpd());
        // The DTO's procedure reference is resolved into a PraDACProcedimenti instance rather than
        // copied, mirroring toCdtDTOPkLite in toDTO.
        result.setProcedimento(cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class));
        result.setDescrizione(dto.getDescrizione());
        result.setCampoScadenza(dto.getCampoScadenza());
        result.setCampoData(dto.getCampoData());
        result.setOrdine(dto.getOrdine());
        result.setTipo(dto.getTipo());
        result.setOperazione(dto.getOperazione());
        result.setValore(dto.getValore());
        result.setApplicazione(dto.getApplicazione());
        result.setCodiceTrasco(dto.getCodiceTrasco());

        // Placed after setCountUpd, so any value it assigns on result is not overwritten by the
        // plain copy.
        CdtMapper.resolveCountUpd(dto, result);

        return result;
    }

    @Override
    public PraDACProcedimentiAdempi[] toDAC(PraDTOProcedimentiAdempi[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // DAC-bound batches have no user-log preload; each element uses its own lookup in toDAC.
        PraDACProcedimentiAdempi[] result = new PraDACProcedimentiAdempi[dtos.length];
        int index = 0;
        for (PraDTOProcedimentiAdempi dto : dtos) {
            result[index] = toDAC(dto);

            index++;
        }
        return result;
    }

    @Override
    public List<PraDACProcedimentiAdempi> toDAC(List<PraDTOProcedimentiAdempi> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Presized list; each DTO is mapped in order and null entries stay null.
        List<PraDACProcedimentiAdempi> result = new ArrayList<PraDACProcedimentiAdempi>(dtos.size());
        for (PraDTOProcedimentiAdempi dto : dtos) {
            result.add(toDAC(dto));
        }

        return result;
    }

    @Override
    public List<PraDACProcedimentiAdempi> toDACList(PraDTOProcedimentiAdempi[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // List sized to dtos.length, filled in array order.
        List<PraDACProcedimentiAdempi> result = new ArrayList<PraDACProcedimentiAdempi>(dtos.length);
        for (PraDTOProcedimentiAdempi dto : dtos) {
            result.add(toDAC(dto));
        }

        return result;
    }

    @Override
    public PraDACProcedimentiAdempi[] toDACArray(List<PraDTOProcedimentiAdempi> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Array sized from dtos.size(); index keeps the list's order.
        PraDACProcedimentiAdempi[] result = new PraDACProcedimentiAdempi[dtos.size()];
        int index = 0;
        for (PraDTOProcedimentiAdempi dto : dtos) {
            result[index] = toDAC(dto);

            index++;
        }
        return result;
    }


    @Override
    public PraDACProcedimentiAdempi copyFieldsFromDtoToDac(PraDTOProcedimentiAdempi dto, PraDACProcedimentiAdempi result) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, result);
        result.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        result.setPkid(dto.getPkid());
        result.setCRUD(dto.getCRUD());
        result.setDataIns(dto.getDataIns());
        result.setDataUpd(dto.getDataUpd());
        result.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        result.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        result.setCountUpd(dto.getCountUpd());
        // The procedure reference is resolved to a PraDACProcedimenti here too, as in toDAC.
        result.setProcedimento(cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class));
        result.setDescrizione(dto.getDescrizione());
        result.setCampoScadenza(dto.getCampoScadenza());
        result.setCampoData(dto.getCampoData());
        result.setOrdine(dto.getOrdine());
        result.setTipo(dto.getTipo());
        result.setOperazione(dto.getOperazione());
        result.setValore(dto.getValore());
        result.setApplicazione(dto.getApplicazione());
        result.setCodiceTrasco(dto.getCodiceTrasco());

        // Last step, after all setters, as in toDAC.
        CdtMapper.resolveCountUpd(dto, result);

        return result;

    }

}
