/*
 * Converts the general-parameters entity PubDACParametriGenerali to and from the DTO that carries
 * only the audit fields, the declaration-printing function (funzStpDich) and tipoAccorpaRegPag,
 * for single objects, arrays and lists. Every array and list method converts element by element
 * through the single-object toDTO or toDAC, so the field rules sit in those two methods and in
 * copyFieldsFromDtoToDac. The two helper mappers come from MapStruct's Mappers.getMapper and are
 * held per instance. In the DTO direction only, the whole output container and source are first
 * handed to cdtMapper.loadUserLogCache, and only then are the elements converted.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubParametriGeneraliStampaDichiarazioneRegistroPagamentiMapperImpl extends PubParametriGeneraliStampaDichiarazioneRegistroPagamentiMapper {

    /**
     * Instance helper for proxies, entity lookup, user-log conversion and reference resolution;
     * the static CdtMapper helpers (toCdtDTOPkLite, resolveToString, resolveCountUpd) are called
     * on the class, not through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * A null entity maps to null.
     */
    @Override
    public PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti toDTO(PubDACParametriGenerali dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti = new PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti();
        // resolveProxy is given the fresh empty DTO and the entity; any non-null answer is
        // returned as is and none of the fields below are copied onto it, so field copying happens
        // only when it answers null.
        PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti target = (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti) cdtMapper.resolveProxy(pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti, dac);
        if (target != null) {
            return target;
        }

        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setCRUD( dac.getCRUD());
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setPkid( dac.getPkid());
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setDataIns( dac.getDataIns());
        // Insert and update user ids are turned into user-log DTOs here; toDAC resolves them back
        // to Long with cdtMapper.resolve.
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setDataUpd( dac.getDataUpd());
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setCountUpd( dac.getCountUpd());
        // The organisation-chart reference is cast to the common pk base class and reduced to a
        // pk-lite DTO; toDAC turns it back into an OrgDACOrganigramma through cdtMapper.resolve.
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setFunzStpDich( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getFunzStpDich()));
        pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti.setTipoAccorpaRegPag( dac.getTipoAccorpaRegPag());
        // Runs after every field is set, so it works on the finished DTO together with its source
        // entity.
        CdtMapper.resolveToString(pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti, (CdtDACPkBaseClass) dac);

        return pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti;
    }

    /**
     * The output array has the input's length and is passed, still empty, to loadUserLogCache
     * before any element is converted; i keeps element k in slot k, and a null element stays null
     * there because the single toDTO maps null to null.
     */
    @Override
    public PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[] toDTO(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[] pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp = new PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[dac.length];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp;
    }

    /**
     * The list is created with the input size as capacity only, so loadUserLogCache sees it empty;
     * results are appended in input order, one per element, including null for null elements.
     */
    @Override
    public List<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> toDTO(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> list = new ArrayList<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti>(dac.size());
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO(pubDACParametriGenerali));
        }
        return list;
    }

    /**
     * Same as the list version but reads an array; the returned list has exactly dac.length
     * entries.
     */
    @Override
    public List<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> toDTOList(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> list = new ArrayList<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti>(dac.length);
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO( pubDACParametriGenerali));
        }
        return list;
    }

    /**
     * Same as the array version but reads a list; the array is sized by dac.size() and filled in
     * iteration order.
     */
    @Override
    public PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[] toDTOArray(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[] pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp = new PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[dac.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamentiTmp;
    }

    /**
     * A null DTO maps to null.
     */
    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The entity is obtained from cdtMapper.lookup on the DTO rather than created here, and it
        // is dereferenced on the next lines, so lookup must return an instance for this method to
        // finish.
        PubDACParametriGenerali pubDACParametriGenerali = ((PubDACParametriGenerali) cdtMapper.lookup(dto, PubDACParametriGenerali.class));
        // Runs before the field copies, so any value it puts on one of the fields below is
        // overwritten by the DTO's value.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACParametriGenerali);
        pubDACParametriGenerali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACParametriGenerali.setPkid( dto.getPkid());
        pubDACParametriGenerali.setCRUD( dto.getCRUD());
        pubDACParametriGenerali.setDataIns( dto.getDataIns());
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd());
        // Each user-log DTO is resolved back to the plain Long id the entity stores.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd());
        pubDACParametriGenerali.setFunzStpDich( (OrgDACOrganigramma) cdtMapper.resolve(dto.getFunzStpDich(), OrgDACOrganigramma.class));
        pubDACParametriGenerali.setTipoAccorpaRegPag( dto.getTipoAccorpaRegPag());
        // Called last, after countUpd has been copied from the DTO, so whatever it sets is the
        // value the entity keeps.
        CdtMapper.resolveCountUpd(dto, pubDACParametriGenerali);
        return pubDACParametriGenerali;
    }

    /**
     * Array to array: element k goes to slot k; there is no user-log cache step in this direction.
     */
    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.length];
        int i = 0;
        for (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    /**
     * List to list in input order, one entry per element, null elements giving null entries.
     */
    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.size());
        for (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti : dto) {
            list.add(toDAC(pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti));
        }
        return list;
    }

    /**
     * Array to list; the list has exactly dto.length entries.
     */
    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.length);
        for (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti : dto) {
            list.add(toDAC( pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti));
        }
        return list;
    }

    /**
     * List to array sized by dto.size(), filled in iteration order.
     */
    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.size()];
        int i = 0;
        for (PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti : dto) {
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    /**
     * Writes the same fields as toDAC, in the same order, onto the entity the caller passes
     * instead of one from lookup. A null DTO returns null, not dac, and dac must be non-null
     * because its setters are called directly; resolveCountUpd again runs last.
     */
    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliStampaDichiarazioneRegistroPagamenti dto, PubDACParametriGenerali dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setFunzStpDich( (OrgDACOrganigramma) cdtMapper.resolve(dto.getFunzStpDich(), OrgDACOrganigramma.class));
        dac.setTipoAccorpaRegPag( dto.getTipoAccorpaRegPag());
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
