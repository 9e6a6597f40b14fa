/*
 * Converts protocol records between the ProDACProtocollo and ProDTOProtocollo forms, field by
 * field, for single objects, arrays and lists in both directions. Each array or list method maps
 * its elements by calling the single-object method in order, so positions are kept and null
 * elements stay null. Before that loop, the DAC-to-DTO collection methods first hand the empty
 * target and all sources to cdtMapper.loadUserLogCache. User ids go through cdtMapper helpers and
 * messages through msgMessagesMapper, both obtained once in the constructor and shared by every
 * call.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ProDTOProtocollo;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraProtocolloMapperImpl extends PraProtocolloMapper {

    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Mappers.getMapper supplies the MapStruct implementations of the two helper mappers; they are
     * stored in final fields, so every conversion on this instance uses the same pair.
     */
    public PraProtocolloMapperImpl() {
        cdtMapper = Mappers.getMapper(CdtMapper.class);
        msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    /**
     * A null DAC yields null. Otherwise a fresh DTO is offered to cdtMapper.resolveProxy; when
     * that returns a non-null object, it is returned as is and none of the field copies below run.
     */
    @Override
    public ProDTOProtocollo toDTO(ProDACProtocollo dac) throws WebException {
        if (dac == null) {
            return null;
        }

        ProDTOProtocollo proDTOProtocollo = new ProDTOProtocollo();

        ProDTOProtocollo target = (ProDTOProtocollo)cdtMapper.resolveProxy(proDTOProtocollo, dac);
        if (target != null) {
            return target;
        }
        proDTOProtocollo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));

        proDTOProtocollo.setCRUD(dac.getCRUD());

        proDTOProtocollo.setPkid(dac.getPkid());

        proDTOProtocollo.setDataIns(dac.getDataIns());

        // Creator and updater ids are turned into user-log DTOs by cdtMapper rather than copied as
        // plain values, and the updater id goes through the same path below.
        proDTOProtocollo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));

        proDTOProtocollo.setDataUpd(dac.getDataUpd());

        proDTOProtocollo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));

        proDTOProtocollo.setCountUpd(dac.getCountUpd());

        proDTOProtocollo.setOggetto(dac.getOggetto());

        proDTOProtocollo.setOggetto2(dac.getOggetto2());

        proDTOProtocollo.setOggetto3(dac.getOggetto3());

        proDTOProtocollo.setNumPagine(dac.getNumPagine());

        proDTOProtocollo.setIconStatoAllegatoExportValue(dac.getIconStatoAllegatoExportValue());

        // resolveToString runs only after every field has been set, so it works on the fully
        // populated DTO.
        CdtMapper.resolveToString(proDTOProtocollo, dac);

        return proDTOProtocollo;
    }

    /**
     * The result has the same length as the input and slot i holds the mapping of dacs[i]; for
     * example, a three-element array with a null in the middle gives a three-element array with
     * null in the middle.
     */
    @Override
    public ProDTOProtocollo[] toDTO(ProDACProtocollo[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        ProDTOProtocollo[] proDTOProtocolloTmp = new ProDTOProtocollo[dacs.length];

        // loadUserLogCache receives the still-empty target and all sources once, before the loop
        // maps any element.
        cdtMapper.loadUserLogCache(proDTOProtocolloTmp, dacs);

        int index = 0;
        for (ProDACProtocollo proDACProtocollo : dacs) {
            proDTOProtocolloTmp[index] = toDTO(proDACProtocollo);
            index++;
        }

        return proDTOProtocolloTmp;
    }

    @Override
    public List<ProDTOProtocollo> toDTO(List<ProDACProtocollo> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<ProDTOProtocollo> list = new ArrayList<>(dacs.size());

        cdtMapper.loadUserLogCache(list, dacs);

        for (ProDACProtocollo proDACProtocollo : dacs) {
            list.add(toDTO(proDACProtocollo));
        }

        return list;
    }

    /**
     * The mixed array/list variants follow the same steps: null input gives null, loadUserLogCache
     * is called first, then toDTO is called once per element in input order.
     */
    @Override
    public List<ProDTOProtocollo> toDTOList(ProDACProtocollo[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<ProDTOProtocollo> list = new ArrayList<>(dacs.length);

        cdtMapper.loadUserLogCache(list, dacs);

        for (ProDACProtocollo proDACProtocollo : dacs) {
            list.add(toDTO(proDACProtocollo));
        }

        return list;
    }

    @Override
    public ProDTOProtocollo[] toDTOArray(List<ProDACProtocollo> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        ProDTOProtocollo[] proDTOProtocolloTmp = new ProDTOProtocollo[dacs.size()];

        cdtMapper.loadUserLogCache(proDTOProtocolloTmp, dacs);

        int index = 0;
        for (ProDACProtocollo proDACProtocollo : dacs) {
            proDTOProtocolloTmp[index] = toDTO(proDACProtocollo);
            index++;
        }

        return proDTOProtocolloTmp;
    }

    /**
     * Starts from the object cdtMapper.lookup returns for the DTO instead of a new instance, and
     * resolveFakeProxy links the two before the fields are overwritten; user ids are converted
     * back to Long with cdtMapper.resolve.
     */
    @Override
    public ProDACProtocollo toDAC(ProDTOProtocollo dto) throws WebException {
        if (dto == null) {
            return null;
        }

        ProDACProtocollo proDACProtocollo = cdtMapper.lookup(dto, ProDACProtocollo.class);

        cdtMapper.resolveFakeProxy(dto, proDACProtocollo);

        proDACProtocollo.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        proDACProtocollo.setPkid(dto.getPkid());

        proDACProtocollo.setCRUD(dto.getCRUD());

        proDACProtocollo.setDataIns(dto.getDataIns());

        proDACProtocollo.setDataUpd(dto.getDataUpd());

        proDACProtocollo.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));

        proDACProtocollo.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));

        proDACProtocollo.setCountUpd(dto.getCountUpd());

        proDACProtocollo.setOggetto(dto.getOggetto());

        proDACProtocollo.setOggetto2(dto.getOggetto2());

        proDACProtocollo.setOggetto3(dto.getOggetto3());

        proDACProtocollo.setNumPagine(dto.getNumPagine());

        // resolveCountUpd runs last, after the plain countUpd copy, so that copy cannot overwrite
        // whatever it sets on the DAC.
        CdtMapper.resolveCountUpd(dto, proDACProtocollo);

        return proDACProtocollo;
    }

    /**
     * The DTO-to-DAC collection methods keep size and order like their DTO-direction counterparts
     * but make no loadUserLogCache call.
     */
    @Override
    public ProDACProtocollo[] toDAC(ProDTOProtocollo[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        ProDACProtocollo[] proDACProtocolloTmp = new ProDACProtocollo[dtos.length];
        int index = 0;
        for (ProDTOProtocollo proDTOProtocollo : dtos) {
            proDACProtocolloTmp[index] = toDAC(proDTOProtocollo);
            index++;
        }

        return proDACProtocolloTmp;
    }

    @Override
    public List<ProDACProtocollo> toDAC(List<ProDTOProtocollo> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ProDACProtocollo> list = new ArrayList<>(dtos.size());
        for (ProDTOProtocollo proDTOProtocollo : dtos) {
            list.add(toDAC(proDTOProtocollo));
        }

        return list;
    }

    @Override
    public List<ProDACProtocollo> toDACList(ProDTOProtocollo[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ProDACProtocollo> list = new ArrayList<>(dtos.length);
        for (ProDTOProtocollo proDTOProtocollo : dtos) {
            list.add(toDAC(proDTOProtocollo));
        }

        return list;
    }

    @Override
    public ProDACProtocollo[] toDACArray(List<ProDTOProtocollo> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        ProDACProtocollo[] proDACProtocolloTmp = new ProDACProtocollo[dtos.size()];

        int index = 0;
        for (ProDTOProtocollo proDTOProtocollo : dtos) {
            proDACProtocolloTmp[index] = toDAC(proDTOProtocollo);
            index++;
        }

        return proDACProtocolloTmp;
    }

    /**
     * Writes the same fields as toDAC into the caller's existing dac instead of one from lookup,
     * and returns that same object; a null dto returns null and leaves dac untouched.
     */
    @Override
    public ProDACProtocollo copyFieldsFromDtoToDac(ProDTOProtocollo dto, ProDACProtocollo dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));

        dac.setPkid(dto.getPkid());

        dac.setCRUD(dto.getCRUD());

        dac.setDataIns(dto.getDataIns());

        dac.setDataUpd(dto.getDataUpd());

        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));

        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));

        dac.setCountUpd(dto.getCountUpd());

        dac.setOggetto(dto.getOggetto());

        dac.setOggetto2(dto.getOggetto2());

        dac.setOggetto3(dto.getOggetto3());

        dac.setNumPagine(dto.getNumPagine());

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
