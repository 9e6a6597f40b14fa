/*
 * Converts prescription records between the persistence-side PraDACPrescrizioni and the
 * transfer-side PraDTOPrescrizioni, in both directions, for single objects, arrays and lists. Each
 * collection method sizes its result to the input and passes every element to the single-object
 * method of the same direction, so a null element becomes a null entry at the same position and
 * empty input gives empty output. DTO-bound batches first pass the whole input to
 * cdtMapper.loadUserLogCache. DAC-bound conversion gets its target from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac fills a target the caller already holds. A null argument yields null
 * everywhere.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.saga.pubblici.pratiche.PraDACPrescrizioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPrescrizioniMapperImpl extends PraPrescrizioniMapper {
    /**
     * Helper used by every conversion here for proxy handling, user-log values, lookups and
     * reference resolution.
     */
    private final CdtMapper cdtMapper;
    /**
     * Converts the messages container in each direction; every single-object method sets it before
     * the plain fields.
     */
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Both collaborators come from MapStruct's Mappers factory, not from injection, so they are
     * ready when the constructor returns and stay fixed, being final.
     */
    public PraPrescrizioniMapperImpl() {
        cdtMapper = Mappers.getMapper(CdtMapper.class);
        msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public PraDTOPrescrizioni toDTO(PraDACPrescrizioni dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PraDTOPrescrizioni result = new PraDTOPrescrizioni();

        // The fresh DTO is offered to resolveProxy before any field is written. A non-null reply
        // is returned as it is, so the messages and fields below are never copied onto it and
        // result is discarded.
        PraDTOPrescrizioni target = cdtMapper.resolveProxy(result, dac);
        if (target != null) {
            return target;
        }
        // Messages go through MsgMessagesMapper instead of being assigned; toDAC uses
        // toMsgDacContainer for the reverse direction.
        result.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));

        result.setCRUD(dac.getCRUD());
        result.setPkid(dac.getPkid());
        result.setDataIns(dac.getDataIns());
        // The insert and update user ids are the only fields here that are not copied directly.
        // Each becomes a user-log DTO through cdtMapper, and toDAC turns it back with resolve(...,
        // Long.class).
        result.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        result.setDataUpd(dac.getDataUpd());
        result.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        result.setCountUpd(dac.getCountUpd());
        result.setCodpre(dac.getCodpre());
        result.setDescrizione(dac.getDescrizione());
        result.setNordine(dac.getNordine());
        result.setFlgNoteSplitted(dac.getFlgNoteSplitted());
        result.setDescrizioneBreve(dac.getDescrizioneBreve());

        // Runs last, after every field is set, so it gets the fully populated DTO together with
        // its source.
        CdtMapper.resolveToString(result, dac);

        return result;
    }

    @Override
    public PraDTOPrescrizioni[] toDTO(PraDACPrescrizioni[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The output has exactly dacs.length slots, and index keeps input order. For example, {a,
        // null, b} yields {dtoA, null, dtoB}.
        PraDTOPrescrizioni[] result = new PraDTOPrescrizioni[dacs.length];
        // Called once with the still-empty result and the full input, before any element is
        // converted.
        cdtMapper.loadUserLogCache(result, dacs);

        int index = 0;
        for (PraDACPrescrizioni dac : dacs) {
            result[index] = toDTO(dac);

            index++;
        }

        return result;
    }

    @Override
    public List<PraDTOPrescrizioni> toDTO(List<PraDACPrescrizioni> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Presized to the input, so an empty list returns an empty ArrayList, not null.
        List<PraDTOPrescrizioni> result = new ArrayList<PraDTOPrescrizioni>(dacs.size());
        cdtMapper.loadUserLogCache(result, dacs);

        for (PraDACPrescrizioni dac : dacs) {
            result.add(toDTO(dac));
        }

        return result;
    }

    @Override
    public List<PraDTOPrescrizioni> toDTOList(PraDACPrescrizioni[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Same batch pattern as the array overload, collecting into a list sized to dacs.length.
        List<PraDTOPrescrizioni> result = new ArrayList<PraDTOPrescrizioni>(dacs.length);
        cdtMapper.loadUserLogCache(result, dacs);

        for (PraDACPrescrizioni dac : dacs) {
            result.add(toDTO(dac));
        }

        return result;
    }

    @Override
    public PraDTOPrescrizioni[] toDTOArray(List<PraDACPrescrizioni> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The array is sized from dacs.size(), and the list's iteration order decides each slot.
        PraDTOPrescrizioni[] result = new PraDTOPrescrizioni[dacs.size()];
        cdtMapper.loadUserLogCache(result, dacs);

        int index = 0;
        for (PraDACPrescrizioni dac : dacs) {
            result[index] = toDTO(dac);

            index++;
        }

        return result;
    }


    @Override
    public PraDACPrescrizioni toDAC(PraDTOPrescrizioni dto) throws WebException {
        if (dto == null) {
            return null;
        }

        PraDACPrescrizioni result = null;
        // The target DAC is not built with new. It comes from cdtMapper.lookup, keyed on the DTO
        // and the DAC class, and is then cast. resolveFakeProxy is applied to the pair before any
        // field is written.
        Object targetObj = cdtMapper.lookup(dto, PraDACPrescrizioni.class);
        result = (PraDACPrescrizioni)targetObj;
        cdtMapper.resolveFakeProxy(dto, result);

        result.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        result.setPkid(dto.getPkid());
        result.setCRUD(dto.getCRUD());
        result.setDataIns(dto.getDataIns());
        result.setDataUpd(dto.getDataUpd());
        result.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        result.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        result.setCountUpd(dto.getCountUpd());
        result.setCodpre(dto.getCodpre());
        result.setDescrizione(dto.getDescrizione());
        result.setNordine(dto.getNordine());
        result.setFlgNoteSplitted(dto.getFlgNoteSplitted());
        result.setDescrizioneBreve(dto.getDescrizioneBreve());

        // Runs after setCountUpd, so anything it writes to result's countUpd is not replaced by
        // the straight copy above.
        CdtMapper.resolveCountUpd(dto, result);

        return result;
    }

    @Override
    public PraDACPrescrizioni[] toDAC(PraDTOPrescrizioni[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // DTO-to-DAC batches have no user-log preload step; each element goes through toDAC and
        // its own lookup.
        PraDACPrescrizioni[] result = new PraDACPrescrizioni[dtos.length];
        int index = 0;
        for (PraDTOPrescrizioni dto : dtos) {
            result[index] = toDAC(dto);

            index++;
        }
        return result;
    }

    @Override
    public List<PraDACPrescrizioni> toDAC(List<PraDTOPrescrizioni> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Presized list in input order; null elements map to null entries.
        List<PraDACPrescrizioni> result = new ArrayList<PraDACPrescrizioni>(dtos.size());
        for (PraDTOPrescrizioni dto : dtos) {
            result.add(toDAC(dto));
        }

        return result;
    }

    @Override
    public List<PraDACPrescrizioni> toDACList(PraDTOPrescrizioni[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PraDACPrescrizioni> result = new ArrayList<PraDACPrescrizioni>(dtos.length);
        for (PraDTOPrescrizioni dto : dtos) {
            result.add(toDAC(dto));
        }

        return result;
    }

    @Override
    public PraDACPrescrizioni[] toDACArray(List<PraDTOPrescrizioni> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Array sized from dtos.size(); slot i receives the conversion of the i-th element in
        // iteration order.
        PraDACPrescrizioni[] result = new PraDACPrescrizioni[dtos.size()];
        int index = 0;
        for (PraDTOPrescrizioni dto : dtos) {
            result[index] = toDAC(dto);

            index++;
        }
        return result;
    }


    @Override
    public PraDACPrescrizioni copyFieldsFromDtoToDac(PraDTOPrescrizioni dto, PraDACPrescrizioni result) throws WebException {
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
        result.setCodpre(dto.getCodpre());
        result.setDescrizione(dto.getDescrizione());
        result.setNordine(dto.getNordine());
        result.setFlgNoteSplitted(dto.getFlgNoteSplitted());
        result.setDescrizioneBreve(dto.getDescrizioneBreve());

        // Kept after all setters for the same reason as in toDAC.
        CdtMapper.resolveCountUpd(dto, result);

        return result;

    }

}
