/*
 * Converts messenger and institution records between the backend MesDACAnagrafiche and the client
 * MesDTOAnagrafiche, in both directions. The single-object toDTO and toDAC do the field copies,
 * and the array and list variants size the result to the input, loop in order and hand each
 * element to them. Toward the client, CdtMapper may supply a different object to return in place
 * of the fresh one, and the batch variants call loadUserLogCache once before any element. Toward
 * the backend, toDAC gets its target from cdtMapper.lookup, while copyFieldsFromDtoToDac writes
 * into a DAC the caller supplies. Both helper mappers are obtained once in the constructor and
 * shared by every call.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTOAnagrafiche;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** DacDtoMapper implementation in the form of the generated ones: null in, null out; lists and arrays keep their order. */
public class MesAnagraficheMapperImpl extends MesAnagraficheMapper {

    /**
     * Helper used for references, audit users, proxies and the user-log step; final, so it is set
     * once in the constructor and never reassigned.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Obtains both helpers through MapStruct's Mappers.getMapper, so the no-argument constructor
     * alone wires them.
     */
    public MesAnagraficheMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public MesDTOAnagrafiche toDTO(MesDACAnagrafiche dac) throws WebException {
        if (dac == null) {
            return null;
        }
        // The fresh DTO is built first because resolveProxy takes it together with the source.
        MesDTOAnagrafiche mesDTOAnagrafiche = new MesDTOAnagrafiche();
        MesDTOAnagrafiche target = cdtMapper.resolveProxy(mesDTOAnagrafiche, dac);
        // A non-null result from resolveProxy is returned as is, and in that case none of the
        // copies below run for this call.
        if (target != null) {
            return target;
        }
        mesDTOAnagrafiche.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        mesDTOAnagrafiche.setCRUD(dac.getCRUD());
        mesDTOAnagrafiche.setPkid(dac.getPkid());
        mesDTOAnagrafiche.setDataIns(dac.getDataIns());
        // Audit user ids go through the instance method toCdtDTOUserLog, while the references
        // below use the static toCdtDTOPkLite.
        mesDTOAnagrafiche.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        mesDTOAnagrafiche.setDataUpd(dac.getDataUpd());
        mesDTOAnagrafiche.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        mesDTOAnagrafiche.setCountUpd(dac.getCountUpd());
        mesDTOAnagrafiche.setCod(dac.getCod());
        mesDTOAnagrafiche.setAn1(CdtMapper.toCdtDTOPkLite(dac.getAn1()));
        mesDTOAnagrafiche.setTipo(dac.getTipo());
        mesDTOAnagrafiche.setRecapito(CdtMapper.toCdtDTOPkLite(dac.getRecapito()));
        mesDTOAnagrafiche.setZona(CdtMapper.toCdtDTOPkLite(dac.getZona()));
        mesDTOAnagrafiche.setEnteAddebito(CdtMapper.toCdtDTOPkLite(dac.getEnteAddebito()));
        mesDTOAnagrafiche.setEnteRestituzione(CdtMapper.toCdtDTOPkLite(dac.getEnteRestituzione()));
        mesDTOAnagrafiche.setSpeseDirittiNotifica(dac.getSpeseDirittiNotifica());
        mesDTOAnagrafiche.setSpesePostali(dac.getSpesePostali());
        mesDTOAnagrafiche.setDataValiditaIni(dac.getDataValiditaIni());
        mesDTOAnagrafiche.setDataValiditaFin(dac.getDataValiditaFin());
        // Runs last, so it sees the DTO with every field already copied.
        CdtMapper.resolveToString(mesDTOAnagrafiche, dac);
        return mesDTOAnagrafiche;
    }

    @Override
    public MesDTOAnagrafiche[] toDTO(MesDACAnagrafiche[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // The result has one slot per source, and a null source yields a null slot because
        // toDTO(null) returns null: three sources with the middle one null give a length-3 array
        // with null at index 1.
        MesDTOAnagrafiche[] mesDTOAnagraficheTmp = new MesDTOAnagrafiche[dacs.length];
        // Called once, with the still-empty target and all sources, before any element is
        // converted, so whatever it prepares is in place for every toDTO call in the loop.
        cdtMapper.loadUserLogCache(mesDTOAnagraficheTmp, dacs);
        int i = 0;
        for (MesDACAnagrafiche mesDACAnagrafiche : dacs) {
            mesDTOAnagraficheTmp[i] = toDTO(mesDACAnagrafiche);
            i++;
        }
        return mesDTOAnagraficheTmp;
    }

    @Override
    public List<MesDTOAnagrafiche> toDTO(List<MesDACAnagrafiche> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Capacity is set to the source size, and elements are appended in source order, nulls
        // included.
        List<MesDTOAnagrafiche> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACAnagrafiche mesDACAnagrafiche : dacs) {
            list.add(toDTO(mesDACAnagrafiche));
        }
        return list;
    }

    @Override
    public List<MesDTOAnagrafiche> toDTOList(MesDACAnagrafiche[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Same as the list variant but reading an array; an empty array gives an empty list, not
        // null.
        List<MesDTOAnagrafiche> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACAnagrafiche mesDACAnagrafiche : dacs) {
            list.add(toDTO(mesDACAnagrafiche));
        }
        return list;
    }

    @Override
    public MesDTOAnagrafiche[] toDTOArray(List<MesDACAnagrafiche> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        // Index i advances once per element, so element k of the list lands at index k.
        MesDTOAnagrafiche[] mesDTOAnagraficheTmp = new MesDTOAnagrafiche[dacs.size()];
        cdtMapper.loadUserLogCache(mesDTOAnagraficheTmp, dacs);
        int i = 0;
        for (MesDACAnagrafiche mesDACAnagrafiche : dacs) {
            mesDTOAnagraficheTmp[i] = toDTO(mesDACAnagrafiche);
            i++;
        }
        return mesDTOAnagraficheTmp;
    }

    @Override
    public MesDACAnagrafiche toDAC(MesDTOAnagrafiche dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // The target comes from cdtMapper.lookup, not from a constructor, and every field listed
        // below is then overwritten on whatever object it returns.
        MesDACAnagrafiche mesDACAnagrafiche = cdtMapper.lookup(dto, MesDACAnagrafiche.class);
        // Called on the looked-up target before any field copy, so any field it sets that is also
        // listed below ends up with the DTO value.
        cdtMapper.resolveFakeProxy(dto, mesDACAnagrafiche);
        mesDACAnagrafiche.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        mesDACAnagrafiche.setPkid(dto.getPkid());
        mesDACAnagrafiche.setCRUD(dto.getCRUD());
        mesDACAnagrafiche.setDataIns(dto.getDataIns());
        mesDACAnagrafiche.setDataUpd(dto.getDataUpd());
        // Audit user references are resolved with target type Long, and each reference below is
        // resolved to its backend class and cast.
        mesDACAnagrafiche.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        mesDACAnagrafiche.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        mesDACAnagrafiche.setCountUpd(dto.getCountUpd());
        mesDACAnagrafiche.setCod(dto.getCod());
        mesDACAnagrafiche.setAn1((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getAn1(), An1DACAnagrafeUnica.class));
        mesDACAnagrafiche.setTipo(dto.getTipo());
        mesDACAnagrafiche.setRecapito((An1DACRecapiti) cdtMapper.resolve(dto.getRecapito(), An1DACRecapiti.class));
        mesDACAnagrafiche.setZona((TerDACZone) cdtMapper.resolve(dto.getZona(), TerDACZone.class));
        mesDACAnagrafiche.setEnteAddebito((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteAddebito(), MesDACAnagrafiche.class));
        mesDACAnagrafiche.setEnteRestituzione((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteRestituzione(), MesDACAnagrafiche.class));
        mesDACAnagrafiche.setSpeseDirittiNotifica(dto.getSpeseDirittiNotifica());
        mesDACAnagrafiche.setSpesePostali(dto.getSpesePostali());
        mesDACAnagrafiche.setDataValiditaIni(dto.getDataValiditaIni());
        mesDACAnagrafiche.setDataValiditaFin(dto.getDataValiditaFin());
        // Runs after countUpd has been copied, so any value it sets wins over the plain copy.
        CdtMapper.resolveCountUpd(dto, mesDACAnagrafiche);
        return mesDACAnagrafiche;
    }

    @Override
    public MesDACAnagrafiche[] toDAC(MesDTOAnagrafiche[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // There is no loadUserLogCache step in this direction; each slot is filled by toDAC in
        // order, and a null DTO gives a null slot.
        MesDACAnagrafiche[] mesDACAnagraficheTmp = new MesDACAnagrafiche[dtos.length];
        int i = 0;
        for (MesDTOAnagrafiche mesDTOAnagrafiche : dtos) {
            mesDACAnagraficheTmp[i] = toDAC(mesDTOAnagrafiche);
            i++;
        }
        return mesDACAnagraficheTmp;
    }

    @Override
    public List<MesDACAnagrafiche> toDAC(List<MesDTOAnagrafiche> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Elements are appended in order through toDAC; an empty list gives an empty list.
        List<MesDACAnagrafiche> list = new ArrayList<>(dtos.size());
        for (MesDTOAnagrafiche mesDTOAnagrafiche : dtos) {
            list.add(toDAC(mesDTOAnagrafiche));
        }
        return list;
    }

    @Override
    public List<MesDACAnagrafiche> toDACList(MesDTOAnagrafiche[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Array in, list out, with the same per-element rule as above.
        List<MesDACAnagrafiche> list = new ArrayList<>(dtos.length);
        for (MesDTOAnagrafiche mesDTOAnagrafiche : dtos) {
            list.add(toDAC(mesDTOAnagrafiche));
        }
        return list;
    }

    @Override
    public MesDACAnagrafiche[] toDACArray(List<MesDTOAnagrafiche> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        // Sized to the list, with i tracking the next slot so order is kept.
        MesDACAnagrafiche[] mesDACAnagraficheTmp = new MesDACAnagrafiche[dtos.size()];
        int i = 0;
        for (MesDTOAnagrafiche mesDTOAnagrafiche : dtos) {
            mesDACAnagraficheTmp[i] = toDAC(mesDTOAnagrafiche);
            i++;
        }
        return mesDACAnagraficheTmp;
    }

    @Override
    public MesDACAnagrafiche copyFieldsFromDtoToDac(MesDTOAnagrafiche dto, MesDACAnagrafiche dac) throws WebException {
        // A null dto returns null and leaves dac untouched; otherwise dac must be non-null, since
        // it is written in place and returned.
        if (dto == null) {
            return null;
        }
        // Unlike toDAC there is no lookup: the caller's object receives the same field copies in
        // the same order.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setCod(dto.getCod());
        dac.setAn1((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getAn1(), An1DACAnagrafeUnica.class));
        dac.setTipo(dto.getTipo());
        dac.setRecapito((An1DACRecapiti) cdtMapper.resolve(dto.getRecapito(), An1DACRecapiti.class));
        dac.setZona((TerDACZone) cdtMapper.resolve(dto.getZona(), TerDACZone.class));
        dac.setEnteAddebito((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteAddebito(), MesDACAnagrafiche.class));
        dac.setEnteRestituzione((MesDACAnagrafiche) cdtMapper.resolve(dto.getEnteRestituzione(), MesDACAnagrafiche.class));
        dac.setSpeseDirittiNotifica(dto.getSpeseDirittiNotifica());
        dac.setSpesePostali(dto.getSpesePostali());
        dac.setDataValiditaIni(dto.getDataValiditaIni());
        dac.setDataValiditaFin(dto.getDataValiditaFin());
        // Last step, after countUpd is copied, as in toDAC.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
