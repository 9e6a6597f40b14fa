/*
 * Converts form records between PubDACForme and PubDTOForme, singly and in arrays or lists. Each
 * collection method returns null for null input and otherwise converts element by element through
 * the single-object methods, keeping positions. The DTO direction may short-circuit on
 * cdtMapper.resolveProxy, and it maps audit user ids through toCdtDTOUserLog. Its collection
 * variants call loadUserLogCache once before the per-element loop. The DAC direction fills an
 * object from cdtMapper.lookup, resolves the user ids back to Long, copies the dimension
 * descriptions and formula unchanged, and finishes with resolveCountUpd.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTOForme;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACForme;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubFormeMapperImpl extends PubFormeMapper {

    /**
     * Helper mappers created by MapStruct's factory when the instance is constructed; every
     * conversion below shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOForme toDTO(PubDACForme dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOForme pubDTOForme = new PubDTOForme();
        // A non-null return from resolveProxy is handed back as is, skipping every field copy that
        // follows.
        PubDTOForme target = (PubDTOForme) cdtMapper.resolveProxy(pubDTOForme, dac);
        if (target != null) {
            return target;
        }

        pubDTOForme.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOForme.setCRUD( dac.getCRUD());
        pubDTOForme.setPkid( dac.getPkid());
        pubDTOForme.setDataIns( dac.getDataIns());
        // Insert and update users become user-log DTOs here; their matching dates stay as plain
        // values.
        pubDTOForme.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOForme.setDataUpd( dac.getDataUpd());
        pubDTOForme.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOForme.setCountUpd( dac.getCountUpd());
        pubDTOForme.setCod( dac.getCod());
        pubDTOForme.setDes( dac.getDes());
        // The three dimension descriptions and the formula are plain copies with no conversion;
        // toDAC and copyFieldsFromDtoToDac copy the same fields back.
        pubDTOForme.setDesDimensione1( dac.getDesDimensione1());
        pubDTOForme.setDesDimensione2( dac.getDesDimensione2());
        pubDTOForme.setDesDimensione3( dac.getDesDimensione3());
        pubDTOForme.setFormula( dac.getFormula());
        pubDTOForme.setNote( dac.getNote());
        // Placed after all setters so it works on a fully populated DTO.
        CdtMapper.resolveToString(pubDTOForme, (CdtDACPkBaseClass) dac);

        return pubDTOForme;
    }

    @Override
    public PubDTOForme[] toDTO(PubDACForme[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOForme[] pubDTOFormeTmp = new PubDTOForme[dac.length];
        // Receives the empty result array together with the whole source before the loop, so this
        // step happens once per batch rather than once per element.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOFormeTmp, dac);
        int i = 0;
        for (PubDACForme pubDACForme : dac) {
            // Null elements become null entries at the same index; an empty array gives an empty
            // array.
            pubDTOFormeTmp[i] = toDTO(pubDACForme);
            i++;
        }
        return pubDTOFormeTmp;
    }

    @Override
    public List<PubDTOForme> toDTO(List<PubDACForme> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOForme> list = new ArrayList<PubDTOForme>(dac.size());
        // Each converted element is appended, so the result's size equals the input's, null
        // entries included.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACForme pubDACForme : dac) {
            list.add(toDTO(pubDACForme));
        }
        return list;
    }

    @Override
    public List<PubDTOForme> toDTOList(PubDACForme[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOForme> list = new ArrayList<PubDTOForme>(dac.length);
        // Same batch step as the array variant, here with the empty list as the target.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACForme pubDACForme : dac) {
            list.add(toDTO( pubDACForme));
        }
        return list;
    }

    @Override
    public PubDTOForme[] toDTOArray(List<PubDACForme> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOForme[] pubDTOFormeTmp = new PubDTOForme[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOFormeTmp, dac);
        int i = 0;
        for (PubDACForme pubDACForme : dac) {
            pubDTOFormeTmp[i] = toDTO(pubDACForme);
            i++;
        }
        return pubDTOFormeTmp;
    }

    @Override
    public PubDACForme toDAC(PubDTOForme dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target DAC is whatever cdtMapper.lookup returns for this DTO; every setter below
        // writes onto that object, so it must not be null.
        PubDACForme pubDACForme = ((PubDACForme) cdtMapper.lookup(dto, PubDACForme.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACForme);
        pubDACForme.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACForme.setPkid( dto.getPkid());
        pubDACForme.setCRUD( dto.getCRUD());
        pubDACForme.setDataIns( dto.getDataIns());
        pubDACForme.setDataUpd( dto.getDataUpd());
        // The user-log fields are resolved back to Long ids, the reverse of toDTO's
        // toCdtDTOUserLog.
        pubDACForme.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACForme.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACForme.setCountUpd( dto.getCountUpd());
        pubDACForme.setCod( dto.getCod());
        pubDACForme.setDes( dto.getDes());
        pubDACForme.setDesDimensione1( dto.getDesDimensione1());
        pubDACForme.setDesDimensione2( dto.getDesDimensione2());
        pubDACForme.setDesDimensione3( dto.getDesDimensione3());
        pubDACForme.setFormula( dto.getFormula());
        pubDACForme.setNote( dto.getNote());
        // Runs after the plain countUpd copy, so any value it sets on the DAC is the one that
        // remains.
        CdtMapper.resolveCountUpd(dto, pubDACForme);
        return pubDACForme;
    }

    @Override
    public PubDACForme[] toDAC(PubDTOForme[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACForme[] pubDACFormeTmp = new PubDACForme[dto.length];
        int i = 0;
        for (PubDTOForme pubDTOForme : dto) {
            // Delegates to toDAC for each element; no loadUserLogCache call is made in this
            // direction.
            pubDACFormeTmp[i] = toDAC(pubDTOForme);
            i++;
        }
        return pubDACFormeTmp;
    }

    @Override
    public List<PubDACForme> toDAC(List<PubDTOForme> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACForme> list = new ArrayList<PubDACForme>(dto.size());
        for (PubDTOForme pubDTOForme : dto) {
            list.add(toDAC(pubDTOForme));
        }
        return list;
    }

    @Override
    public List<PubDACForme> toDACList(PubDTOForme[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACForme> list = new ArrayList<PubDACForme>(dto.length);
        for (PubDTOForme pubDTOForme : dto) {
            list.add(toDAC( pubDTOForme));
        }
        return list;
    }

    @Override
    public PubDACForme[] toDACArray(List<PubDTOForme> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACForme[] pubDACFormeTmp = new PubDACForme[dto.size()];
        int i = 0;
        for (PubDTOForme pubDTOForme : dto) {
            pubDACFormeTmp[i] = toDAC(pubDTOForme);
            i++;
        }
        return pubDACFormeTmp;
    }

    @Override
    public PubDACForme copyFieldsFromDtoToDac(PubDTOForme dto, PubDACForme dac) throws WebException {
        // Returns null without touching dac when dto is null; otherwise dac must be non-null, is
        // updated in place and returned.
        if (dto == null) {
            return null;
        }
        // Applies the toDAC sequence to the given dac rather than a looked-up one, so fields
        // absent from the setters below are not written here.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setCod( dto.getCod());
        dac.setDes( dto.getDes());
        dac.setDesDimensione1( dto.getDesDimensione1());
        dac.setDesDimensione2( dto.getDesDimensione2());
        dac.setDesDimensione3( dto.getDesDimensione3());
        dac.setFormula( dto.getFormula());
        dac.setNote( dto.getNote());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
