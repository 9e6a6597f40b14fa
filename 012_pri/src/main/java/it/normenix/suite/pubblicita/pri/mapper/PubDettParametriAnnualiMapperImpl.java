/*
 * Converts PubDACDettParametriAnnuali records to PubDTODettParametriAnnuali objects and back, one
 * at a time or as arrays and lists, and copies a DTO's fields onto an existing record. The
 * single-item methods copy the audit fields (messages, CRUD, key, insert and update data, and
 * counter), then the yearly-parameter values, then the one reference, the parametroAnnuale record.
 * Batch methods size the result from the input and hand each element, in order, to the single-item
 * method. When building a DTO, cdtMapper.resolveProxy may supply the result. When building a
 * record, cdtMapper.lookup supplies the instance and CdtMapper.resolveCountUpd runs last.
 */
package it.normenix.suite.pubblicita.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.PubDTODettParametriAnnuali;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACDettParametriAnnuali;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

public class PubDettParametriAnnualiMapperImpl extends PubDettParametriAnnualiMapper {

    /**
     * Both helpers come from MapStruct's factory when this object is built, and every method of
     * the class shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTODettParametriAnnuali toDTO(PubDACDettParametriAnnuali dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTODettParametriAnnuali pubDTODettParametriAnnuali = new PubDTODettParametriAnnuali();
        // When resolveProxy returns an object, that object is the answer, and none of the field
        // copies or resolveToString run.
        PubDTODettParametriAnnuali target = (PubDTODettParametriAnnuali) cdtMapper.resolveProxy(pubDTODettParametriAnnuali, dac);
        if (target != null) {
            return target;
        }

        pubDTODettParametriAnnuali.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTODettParametriAnnuali.setCRUD( dac.getCRUD());
        pubDTODettParametriAnnuali.setPkid( dac.getPkid());
        pubDTODettParametriAnnuali.setDataIns( dac.getDataIns());
        // Insert and update user ids become user-log DTOs; toDAC and copyFieldsFromDtoToDac turn
        // them back into Long with cdtMapper.resolve.
        pubDTODettParametriAnnuali.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTODettParametriAnnuali.setDataUpd( dac.getDataUpd());
        pubDTODettParametriAnnuali.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTODettParametriAnnuali.setCountUpd( dac.getCountUpd());
        // The values from anno to flgRavvVers pass straight from getter to setter with no
        // conversion, so a null stays null.
        pubDTODettParametriAnnuali.setAnno( dac.getAnno());
        pubDTODettParametriAnnuali.setOrdinamento( dac.getOrdinamento());
        pubDTODettParametriAnnuali.setDescrizione( dac.getDescrizione());
        pubDTODettParametriAnnuali.setFlgInfedelta( dac.getFlgInfedelta());
        pubDTODettParametriAnnuali.setFlgOmessaDenuncia( dac.getFlgOmessaDenuncia());
        pubDTODettParametriAnnuali.setTipo( dac.getTipo());
        pubDTODettParametriAnnuali.setTipoTributo( dac.getTipoTributo());
        pubDTODettParametriAnnuali.setFlgOmsVers( dac.getFlgOmsVers());
        pubDTODettParametriAnnuali.setFlgRitVers( dac.getFlgRitVers());
        pubDTODettParametriAnnuali.setFlgRavvVers( dac.getFlgRavvVers());
        // The parent yearly-parameter record becomes a lite DTO, and the record side rebuilds it
        // through cdtMapper.resolve with PubDACParametriAnnuali.class.
        pubDTODettParametriAnnuali.setParametroAnnuale( CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) dac.getParametroAnnuale()));
        // No extra hook runs in this mapper; resolveToString follows the last field, so it sees
        // the finished DTO.
        CdtMapper.resolveToString(pubDTODettParametriAnnuali, (CdtDACPkBaseClass) dac);

        return pubDTODettParametriAnnuali;
    }

    @Override
    public PubDTODettParametriAnnuali[] toDTO(PubDACDettParametriAnnuali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTODettParametriAnnuali[] pubDTODettParametriAnnualiTmp = new PubDTODettParametriAnnuali[dac.length];
        // loadUserLogCache gets the empty result array and the whole input once, before any
        // element is converted. Zero-length input still triggers this call and yields a
        // zero-length array.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTODettParametriAnnualiTmp, dac);
        int i = 0;
        for (PubDACDettParametriAnnuali pubDACDettParametriAnnuali : dac) {
            // A null element gives null at its slot, so {a, null} becomes {A, null}.
            pubDTODettParametriAnnualiTmp[i] = toDTO(pubDACDettParametriAnnuali);
            i++;
        }
        return pubDTODettParametriAnnualiTmp;
    }

    @Override
    public List<PubDTODettParametriAnnuali> toDTO(List<PubDACDettParametriAnnuali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTODettParametriAnnuali> list = new ArrayList<PubDTODettParametriAnnuali>(dac.size());
        // As with arrays: one preparatory call with the empty list, then one add per element, so
        // the result size equals dac.size().
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACDettParametriAnnuali pubDACDettParametriAnnuali : dac) {
            list.add(toDTO(pubDACDettParametriAnnuali));
        }
        return list;
    }

    @Override
    public List<PubDTODettParametriAnnuali> toDTOList(PubDACDettParametriAnnuali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTODettParametriAnnuali> list = new ArrayList<PubDTODettParametriAnnuali>(dac.length);
        // The capacity is taken from dac.length, and nulls in the array become null list entries.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACDettParametriAnnuali pubDACDettParametriAnnuali : dac) {
            list.add(toDTO( pubDACDettParametriAnnuali));
        }
        return list;
    }

    @Override
    public PubDTODettParametriAnnuali[] toDTOArray(List<PubDACDettParametriAnnuali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTODettParametriAnnuali[] pubDTODettParametriAnnualiTmp = new PubDTODettParametriAnnuali[dac.size()];
        // The array length is fixed from dac.size() before the loop, so the running index fills
        // exactly every slot in list order.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTODettParametriAnnualiTmp, dac);
        int i = 0;
        for (PubDACDettParametriAnnuali pubDACDettParametriAnnuali : dac) {
            pubDTODettParametriAnnualiTmp[i] = toDTO(pubDACDettParametriAnnuali);
            i++;
        }
        return pubDTODettParametriAnnualiTmp;
    }

    @Override
    public PubDACDettParametriAnnuali toDAC(PubDTODettParametriAnnuali dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The record comes from cdtMapper.lookup for the DTO and this class, not from a
        // constructor. resolveFakeProxy then works on that same instance before the fields are
        // written.
        PubDACDettParametriAnnuali pubDACDettParametriAnnuali = ((PubDACDettParametriAnnuali) cdtMapper.lookup(dto, PubDACDettParametriAnnuali.class));
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACDettParametriAnnuali);
        pubDACDettParametriAnnuali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACDettParametriAnnuali.setPkid( dto.getPkid());
        pubDACDettParametriAnnuali.setCRUD( dto.getCRUD());
        pubDACDettParametriAnnuali.setDataIns( dto.getDataIns());
        pubDACDettParametriAnnuali.setDataUpd( dto.getDataUpd());
        pubDACDettParametriAnnuali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACDettParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        // The counter is copied plainly here, and resolveCountUpd at the end runs after it, so
        // anything it writes to the counter stands.
        pubDACDettParametriAnnuali.setCountUpd( dto.getCountUpd());
        pubDACDettParametriAnnuali.setAnno( dto.getAnno());
        pubDACDettParametriAnnuali.setOrdinamento( dto.getOrdinamento());
        pubDACDettParametriAnnuali.setDescrizione( dto.getDescrizione());
        pubDACDettParametriAnnuali.setFlgInfedelta( dto.getFlgInfedelta());
        pubDACDettParametriAnnuali.setFlgOmessaDenuncia( dto.getFlgOmessaDenuncia());
        pubDACDettParametriAnnuali.setTipo( dto.getTipo());
        pubDACDettParametriAnnuali.setTipoTributo( dto.getTipoTributo());
        pubDACDettParametriAnnuali.setFlgOmsVers( dto.getFlgOmsVers());
        pubDACDettParametriAnnuali.setFlgRitVers( dto.getFlgRitVers());
        pubDACDettParametriAnnuali.setFlgRavvVers( dto.getFlgRavvVers());
        // The DTO's lite reference is resolved back to a PubDACParametriAnnuali.
        pubDACDettParametriAnnuali.setParametroAnnuale( (PubDACParametriAnnuali) cdtMapper.resolve(dto.getParametroAnnuale(), PubDACParametriAnnuali.class));
        CdtMapper.resolveCountUpd(dto, pubDACDettParametriAnnuali);
        return pubDACDettParametriAnnuali;
    }

    @Override
    public PubDACDettParametriAnnuali[] toDAC(PubDTODettParametriAnnuali[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACDettParametriAnnuali[] pubDACDettParametriAnnualiTmp = new PubDACDettParametriAnnuali[dto.length];
        int i = 0;
        for (PubDTODettParametriAnnuali pubDTODettParametriAnnuali : dto) {
            // Record batches make no preparatory call; each element goes through toDAC, and a null
            // element leaves null at its slot.
            pubDACDettParametriAnnualiTmp[i] = toDAC(pubDTODettParametriAnnuali);
            i++;
        }
        return pubDACDettParametriAnnualiTmp;
    }

    @Override
    public List<PubDACDettParametriAnnuali> toDAC(List<PubDTODettParametriAnnuali> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACDettParametriAnnuali> list = new ArrayList<PubDACDettParametriAnnuali>(dto.size());
        for (PubDTODettParametriAnnuali pubDTODettParametriAnnuali : dto) {
            // The result list keeps input order and size, one toDAC result per entry.
            list.add(toDAC(pubDTODettParametriAnnuali));
        }
        return list;
    }

    @Override
    public List<PubDACDettParametriAnnuali> toDACList(PubDTODettParametriAnnuali[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACDettParametriAnnuali> list = new ArrayList<PubDACDettParametriAnnuali>(dto.length);
        for (PubDTODettParametriAnnuali pubDTODettParametriAnnuali : dto) {
            list.add(toDAC( pubDTODettParametriAnnuali));
        }
        return list;
    }

    @Override
    public PubDACDettParametriAnnuali[] toDACArray(List<PubDTODettParametriAnnuali> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACDettParametriAnnuali[] pubDACDettParametriAnnualiTmp = new PubDACDettParametriAnnuali[dto.size()];
        int i = 0;
        for (PubDTODettParametriAnnuali pubDTODettParametriAnnuali : dto) {
            // Slots are filled in the list's iteration order by the running index.
            pubDACDettParametriAnnualiTmp[i] = toDAC(pubDTODettParametriAnnuali);
            i++;
        }
        return pubDACDettParametriAnnualiTmp;
    }

    @Override
    public PubDACDettParametriAnnuali copyFieldsFromDtoToDac(PubDTODettParametriAnnuali dto, PubDACDettParametriAnnuali dac) throws WebException {
        if (dto == null) {
            return null;
        }
        // This step runs on the given record before any field is written, as in toDAC.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setAnno( dto.getAnno());
        dac.setOrdinamento( dto.getOrdinamento());
        dac.setDescrizione( dto.getDescrizione());
        dac.setFlgInfedelta( dto.getFlgInfedelta());
        dac.setFlgOmessaDenuncia( dto.getFlgOmessaDenuncia());
        dac.setTipo( dto.getTipo());
        dac.setTipoTributo( dto.getTipoTributo());
        dac.setFlgOmsVers( dto.getFlgOmsVers());
        dac.setFlgRitVers( dto.getFlgRitVers());
        dac.setFlgRavvVers( dto.getFlgRavvVers());
        dac.setParametroAnnuale( (PubDACParametriAnnuali) cdtMapper.resolve(dto.getParametroAnnuale(), PubDACParametriAnnuali.class));
        // The counter is handled the same way as in toDAC: a plain copy first, then
        // resolveCountUpd last.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
