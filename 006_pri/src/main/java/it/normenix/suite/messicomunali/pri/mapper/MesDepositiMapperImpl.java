/*
 * Converts deposit records between the backend MesDACDepositi and the client MesDTODepositi, one
 * at a time or in arrays and lists, and copies a DTO into an existing DAC. Every batch method
 * allocates its result at the input's size and fills it by calling the single-record conversion,
 * so the null, proxy and lookup rules of the single methods hold for each element. Going to the
 * DTO, references to other records pass through CdtMapper.toCdtDTOPkLite. Coming back, they are
 * resolved through cdtMapper into the matching DAC class. The two helper mappers are fetched once,
 * in the constructor.
 */
package it.normenix.suite.messicomunali.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messicomunali.pri.dto.MesDTODepositi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACDepositi;
import it.saga.pubblici.messiComunali.MesDACNotifiche;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** DacDtoMapper implementation in the form of the generated ones: null in, null out; lists and arrays keep their order. */
public class MesDepositiMapperImpl extends MesDepositiMapper {

    /**
     * Both helpers are final and set only by the constructor. Every conversion below reaches
     * proxies, lookups, user logs and references through cdtMapper.
     */
    private final CdtMapper cdtMapper;
    private final MsgMessagesMapper msgMessagesMapper;

    /**
     * Mappers.getMapper asks MapStruct's factory for each helper's implementation, so this class
     * can be built with new and needs no injection framework.
     */
    public MesDepositiMapperImpl() {
        this.cdtMapper = Mappers.getMapper(CdtMapper.class);
        this.msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    }

    @Override
    public MesDTODepositi toDTO(MesDACDepositi dac) throws WebException {
        // A null record maps to null before any helper is touched.
        if (dac == null) {
            return null;
        }
        MesDTODepositi mesDTODepositi = new MesDTODepositi();
        // resolveProxy first receives the new empty DTO and the DAC. When it hands back a DTO,
        // that object is returned as it is and nothing below runs, not even the messages or
        // resolveToString. Only a null result lets the fresh DTO be filled.
        MesDTODepositi target = cdtMapper.resolveProxy(mesDTODepositi, dac);
        if (target != null) {
            return target;
        }
        mesDTODepositi.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        mesDTODepositi.setCRUD(dac.getCRUD());
        mesDTODepositi.setPkid(dac.getPkid());
        mesDTODepositi.setDataIns(dac.getDataIns());
        // The insert and update users go through the cdtMapper instance, unlike the references
        // below, which use the static toCdtDTOPkLite.
        mesDTODepositi.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        mesDTODepositi.setDataUpd(dac.getDataUpd());
        mesDTODepositi.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        mesDTODepositi.setCountUpd(dac.getCountUpd());
        mesDTODepositi.setCod(dac.getCod());
        mesDTODepositi.setAnno(dac.getAnno());
        mesDTODepositi.setDataDeposito(dac.getDataDeposito());
        // Notifica, depositario, destinatario, tipoAtto and ritirante each pass through
        // CdtMapper.toCdtDTOPkLite; toDAC turns them back with cdtMapper.resolve and the matching
        // DAC class.
        mesDTODepositi.setNotifica(CdtMapper.toCdtDTOPkLite(dac.getNotifica()));
        mesDTODepositi.setDes(dac.getDes());
        mesDTODepositi.setDepositario(CdtMapper.toCdtDTOPkLite(dac.getDepositario()));
        mesDTODepositi.setDestinatario(CdtMapper.toCdtDTOPkLite(dac.getDestinatario()));
        mesDTODepositi.setNominativoDestinatario(dac.getNominativoDestinatario());
        mesDTODepositi.setTipoAtto(CdtMapper.toCdtDTOPkLite(dac.getTipoAtto()));
        mesDTODepositi.setNumeroAtto(dac.getNumeroAtto());
        mesDTODepositi.setDataRitiro(dac.getDataRitiro());
        mesDTODepositi.setRitirante(CdtMapper.toCdtDTOPkLite(dac.getRitirante()));
        mesDTODepositi.setNominativoRitirante(dac.getNominativoRitirante());
        mesDTODepositi.setTipoDocumentoIdentita(dac.getTipoDocumentoIdentita());
        mesDTODepositi.setNumeroDocumentoIdentita(dac.getNumeroDocumentoIdentita());
        mesDTODepositi.setParentelaRitirante(dac.getParentelaRitirante());
        // resolveToString runs last, once every field of the DTO is set, so it sees the complete
        // DTO together with its source DAC.
        CdtMapper.resolveToString(mesDTODepositi, dac);
        return mesDTODepositi;
    }

    /**
     * Example: input [a, null, c] gives [dtoA, null, dtoC]. The index i advances for every
     * element, null ones included, so each result keeps its position.
     */
    @Override
    public MesDTODepositi[] toDTO(MesDACDepositi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTODepositi[] mesDTODepositiTmp = new MesDTODepositi[dacs.length];
        // loadUserLogCache receives the empty result and the whole input once, before any element
        // is converted; the per-element toDTO calls that map idUtenteIns and idUtenteUpd only
        // follow after it returns.
        cdtMapper.loadUserLogCache(mesDTODepositiTmp, dacs);
        int i = 0;
        for (MesDACDepositi mesDACDepositi : dacs) {
            mesDTODepositiTmp[i] = toDTO(mesDACDepositi);
            i++;
        }
        return mesDTODepositiTmp;
    }

    /**
     * Same as the array form, with a list in and out. The ArrayList is presized to dacs.size(),
     * and a null element adds a null entry, so the output size equals the input size.
     */
    @Override
    public List<MesDTODepositi> toDTO(List<MesDACDepositi> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTODepositi> list = new ArrayList<>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACDepositi mesDACDepositi : dacs) {
            list.add(toDTO(mesDACDepositi));
        }
        return list;
    }

    /**
     * Array in, list out, with capacity dacs.length; loadUserLogCache again precedes the loop.
     */
    @Override
    public List<MesDTODepositi> toDTOList(MesDACDepositi[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        List<MesDTODepositi> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);
        for (MesDACDepositi mesDACDepositi : dacs) {
            list.add(toDTO(mesDACDepositi));
        }
        return list;
    }

    /**
     * List in, array out, sized from dacs.size(); index i follows the list's iteration order.
     */
    @Override
    public MesDTODepositi[] toDTOArray(List<MesDACDepositi> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        MesDTODepositi[] mesDTODepositiTmp = new MesDTODepositi[dacs.size()];
        cdtMapper.loadUserLogCache(mesDTODepositiTmp, dacs);
        int i = 0;
        for (MesDACDepositi mesDACDepositi : dacs) {
            mesDTODepositiTmp[i] = toDTO(mesDACDepositi);
            i++;
        }
        return mesDTODepositiTmp;
    }

    /**
     * Returns null for a null DTO. Otherwise the target DAC is not created here but obtained from
     * cdtMapper.lookup.
     */
    @Override
    public MesDACDepositi toDAC(MesDTODepositi dto) throws WebException {
        if (dto == null) {
            return null;
        }
        MesDACDepositi mesDACDepositi = cdtMapper.lookup(dto, MesDACDepositi.class);
        // resolveFakeProxy gets the DTO and the looked-up DAC before any setter runs, so it sees
        // that DAC as lookup left it.
        cdtMapper.resolveFakeProxy(dto, mesDACDepositi);
        mesDACDepositi.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        mesDACDepositi.setPkid(dto.getPkid());
        mesDACDepositi.setCRUD(dto.getCRUD());
        mesDACDepositi.setDataIns(dto.getDataIns());
        mesDACDepositi.setDataUpd(dto.getDataUpd());
        // In toDTO these user ids went out through toCdtDTOUserLog; here cdtMapper.resolve with
        // Long.class turns the DTO values back into what the DAC setters take.
        mesDACDepositi.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        mesDACDepositi.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        mesDACDepositi.setCountUpd(dto.getCountUpd());
        mesDACDepositi.setCod(dto.getCod());
        mesDACDepositi.setAnno(dto.getAnno());
        mesDACDepositi.setDataDeposito(dto.getDataDeposito());
        // Each reference is resolved by cdtMapper into the DAC class named here and cast to it.
        // copyFieldsFromDtoToDac treats the same five references the same way.
        mesDACDepositi.setNotifica((MesDACNotifiche) cdtMapper.resolve(dto.getNotifica(), MesDACNotifiche.class));
        mesDACDepositi.setDes(dto.getDes());
        mesDACDepositi.setDepositario((MesDACAnagrafiche) cdtMapper.resolve(dto.getDepositario(), MesDACAnagrafiche.class));
        mesDACDepositi.setDestinatario((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getDestinatario(), An1DACAnagrafeUnica.class));
        mesDACDepositi.setNominativoDestinatario(dto.getNominativoDestinatario());
        mesDACDepositi.setTipoAtto((MesDACTipiAtto) cdtMapper.resolve(dto.getTipoAtto(), MesDACTipiAtto.class));
        mesDACDepositi.setNumeroAtto(dto.getNumeroAtto());
        mesDACDepositi.setDataRitiro(dto.getDataRitiro());
        mesDACDepositi.setRitirante((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getRitirante(), An1DACAnagrafeUnica.class));
        mesDACDepositi.setNominativoRitirante(dto.getNominativoRitirante());
        mesDACDepositi.setTipoDocumentoIdentita(dto.getTipoDocumentoIdentita());
        mesDACDepositi.setNumeroDocumentoIdentita(dto.getNumeroDocumentoIdentita());
        mesDACDepositi.setParentelaRitirante(dto.getParentelaRitirante());
        // resolveCountUpd runs after countUpd was copied from the DTO, so it works on the DAC's
        // final values.
        CdtMapper.resolveCountUpd(dto, mesDACDepositi);
        return mesDACDepositi;
    }

    /**
     * The DTO-to-DAC batches make no loadUserLogCache call. Each element simply goes through
     * toDAC, and a null element gives a null entry at the same index.
     */
    @Override
    public MesDACDepositi[] toDAC(MesDTODepositi[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACDepositi[] mesDACDepositiTmp = new MesDACDepositi[dtos.length];
        int i = 0;
        for (MesDTODepositi mesDTODepositi : dtos) {
            mesDACDepositiTmp[i] = toDAC(mesDTODepositi);
            i++;
        }
        return mesDACDepositiTmp;
    }

    /**
     * List form of the loop above: capacity dtos.size(), with one toDAC result added per element
     * in iteration order.
     */
    @Override
    public List<MesDACDepositi> toDAC(List<MesDTODepositi> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACDepositi> list = new ArrayList<>(dtos.size());
        for (MesDTODepositi mesDTODepositi : dtos) {
            list.add(toDAC(mesDTODepositi));
        }
        return list;
    }

    /**
     * Array in, list out, presized to dtos.length.
     */
    @Override
    public List<MesDACDepositi> toDACList(MesDTODepositi[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        List<MesDACDepositi> list = new ArrayList<>(dtos.length);
        for (MesDTODepositi mesDTODepositi : dtos) {
            list.add(toDAC(mesDTODepositi));
        }
        return list;
    }

    /**
     * List in, array out; index i follows the list's iteration order.
     */
    @Override
    public MesDACDepositi[] toDACArray(List<MesDTODepositi> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        MesDACDepositi[] mesDACDepositiTmp = new MesDACDepositi[dtos.size()];
        int i = 0;
        for (MesDTODepositi mesDTODepositi : dtos) {
            mesDACDepositiTmp[i] = toDAC(mesDTODepositi);
            i++;
        }
        return mesDACDepositiTmp;
    }

    /**
     * Writes into the caller's dac instead of a looked-up one and returns that same object.
     */
    @Override
    public MesDACDepositi copyFieldsFromDtoToDac(MesDTODepositi dto, MesDACDepositi dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise dac must not be null, since
        // its setters are called directly.
        if (dto == null) {
            return null;
        }
        // Unlike toDAC there is no lookup here. resolveFakeProxy still runs before any field is
        // overwritten, and the copying below matches toDAC field for field.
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
        dac.setAnno(dto.getAnno());
        dac.setDataDeposito(dto.getDataDeposito());
        dac.setNotifica((MesDACNotifiche) cdtMapper.resolve(dto.getNotifica(), MesDACNotifiche.class));
        dac.setDes(dto.getDes());
        dac.setDepositario((MesDACAnagrafiche) cdtMapper.resolve(dto.getDepositario(), MesDACAnagrafiche.class));
        dac.setDestinatario((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getDestinatario(), An1DACAnagrafeUnica.class));
        dac.setNominativoDestinatario(dto.getNominativoDestinatario());
        dac.setTipoAtto((MesDACTipiAtto) cdtMapper.resolve(dto.getTipoAtto(), MesDACTipiAtto.class));
        dac.setNumeroAtto(dto.getNumeroAtto());
        dac.setDataRitiro(dto.getDataRitiro());
        dac.setRitirante((An1DACAnagrafeUnica) cdtMapper.resolve(dto.getRitirante(), An1DACAnagrafeUnica.class));
        dac.setNominativoRitirante(dto.getNominativoRitirante());
        dac.setTipoDocumentoIdentita(dto.getTipoDocumentoIdentita());
        dac.setNumeroDocumentoIdentita(dto.getNumeroDocumentoIdentita());
        dac.setParentelaRitirante(dto.getParentelaRitirante());
        // As in toDAC, resolveCountUpd comes last, once every field has been copied.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
