/*
 * Converts ApeDACTab1 objects to PraDTOTab1 transfer objects and back, one at a time or as arrays
 * and lists. Each single-object method copies the fields pair by pair. User-log ids and messages
 * go through MsgMessagesMapper and CdtMapper, and so does the procedimento reference. Every batch
 * method loops over the single-object method for its direction. In the DAC-to-DTO direction, each
 * batch method calls loadUserLogCache once before its loop; the DTO-to-DAC batches do not. A null
 * argument always returns null, and a null element gives a null slot.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab1;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab1;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every public method here overrides a PraTab1Mapper declaration, so callers reach it through that
 * type; the two helper mappers below are the only state.
 */
public class PraTab1MapperImpl extends PraTab1Mapper {

    /**
     * Fetched once per instance through the MapStruct Mappers factory; used as an instance for
     * proxy, lookup, resolve and user-log calls, and by class name for its static helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions; the result replaces whatever messages
     * the target held.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOTab1 toDTO(ApeDACTab1 dac) throws WebException {
        // Null in gives null out, which the batch methods depend on to leave a null slot for a
        // null element.
        if (dac == null) {
            return null;
        }
        PraDTOTab1 praDTOTab1 = new PraDTOTab1();

        // resolveProxy gets the fresh, still empty DTO and the source; if it returns an object,
        // that object is the result, none of the field copies below run, and the new DTO is
        // dropped.
        PraDTOTab1 _target = (PraDTOTab1) cdtMapper.resolveProxy(praDTOTab1, dac);
        if (_target != null)
            return _target;

        praDTOTab1.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        praDTOTab1.setCRUD(dac.getCRUD());
        praDTOTab1.setPkid(dac.getPkid());
        praDTOTab1.setDataIns(dac.getDataIns());
        // Insert and update user ids are not copied raw but turned into user-log DTOs; toDAC turns
        // them back into Long values with resolve.
        praDTOTab1.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        praDTOTab1.setDataUpd(dac.getDataUpd());
        praDTOTab1.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        praDTOTab1.setCountUpd(dac.getCountUpd());
        // The procedimento reference goes through the static toCdtDTOPkLite, unlike the instance
        // calls around it; toDAC resolves it back to PraDACProcedimenti.
        praDTOTab1.setProcedimento(CdtMapper.toCdtDTOPkLite(dac.getProcedimento()));
        praDTOTab1.setTab1cod(dac.getTab1cod());
        praDTOTab1.setTab1tip(dac.getTab1tip());
        praDTOTab1.setTab1desc(dac.getTab1desc());
        praDTOTab1.setTab1mod(dac.getTab1mod());
        praDTOTab1.setTab1nord(dac.getTab1nord());
        praDTOTab1.setComuneIstat(dac.getComuneIstat());
        praDTOTab1.setTab1d1(dac.getTab1d1());
        praDTOTab1.setFlgCessato(dac.getFlgCessato());
        praDTOTab1.setTab1n1(dac.getTab1n1());
        praDTOTab1.setAppPrefix(dac.getAppPrefix());
        praDTOTab1.setMacrotipoSigla(dac.getMacrotipoSigla());
        praDTOTab1.setLivelloVisibilita(dac.getLivelloVisibilita());
        praDTOTab1.setTab1descweb(dac.getTab1descweb());
        praDTOTab1.setFlgCessatoBoolean(dac.getFlgCessatoBoolean());
        praDTOTab1.setLivelloVisibilitaBoolean(dac.getLivelloVisibilitaBoolean());

        // Called only after every setter, so it sees the fully populated DTO; the same object is
        // then returned.
        CdtMapper.resolveToString(praDTOTab1,dac);

        return praDTOTab1;
    }

    @Override
    public PraDTOTab1[] toDTO(ApeDACTab1[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Sized to the input, so an empty input array gives an empty result array.
        PraDTOTab1[] praDTOTab1Tmp = new PraDTOTab1[ dacs.length ];

        // Receives the still empty target and every source once, before any element is converted,
        // so this call happens a single time per batch and not per element.
        cdtMapper.loadUserLogCache(praDTOTab1Tmp, dacs);

        int i = 0;
        for (ApeDACTab1 apeDACTab1 : dacs) {
            // A null element yields null at the same index, through the null check in the
            // single-object toDTO.
            praDTOTab1Tmp[i] = toDTO(apeDACTab1);
            i++;
        }

        return praDTOTab1Tmp;
    }

    @Override
    public List<PraDTOTab1> toDTO(List<ApeDACTab1> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PraDTOTab1> list = new ArrayList<PraDTOTab1>(dacs.size());

        // Same once-per-batch call as in the array version, here given the empty list.
        cdtMapper.loadUserLogCache(list, dacs);

        for (ApeDACTab1 apeDACTab1 : dacs) {
            list.add(toDTO(apeDACTab1));
        }

        return list;
    }

    @Override
    public List<PraDTOTab1> toDTOList(ApeDACTab1[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Array in, list out; the list's capacity is the array length and its order follows the
        // array.
        List<PraDTOTab1> list = new ArrayList<PraDTOTab1>(dacs.length);

        cdtMapper.loadUserLogCache(list, dacs);

        for (ApeDACTab1 apeDACTab1 : dacs) {
            list.add(toDTO(apeDACTab1));
        }

        return list;
    }

    @Override
    public PraDTOTab1[] toDTOArray(List<ApeDACTab1> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // List in, array out; i tracks the array position because the list is walked with an
        // iterator, not by index.
        PraDTOTab1[] praDTOTab1Tmp = new PraDTOTab1[dacs.size()];

        cdtMapper.loadUserLogCache(praDTOTab1Tmp, dacs);

        int i = 0;
        for (ApeDACTab1 apeDACTab1 : dacs) {
            praDTOTab1Tmp[i] = toDTO(apeDACTab1);
            i++;
        }

        return praDTOTab1Tmp;
    }

    @Override
    public ApeDACTab1 toDAC(PraDTOTab1 dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // Unlike toDTO, the target is not created with new: lookup supplies the ApeDACTab1
        // instance for this DTO, and resolveFakeProxy works on it before any field is overwritten.
        ApeDACTab1 apeDACTab1 = cdtMapper.lookup(dto, ApeDACTab1.class);
        cdtMapper.resolveFakeProxy(dto, apeDACTab1);

        apeDACTab1.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        apeDACTab1.setPkid(dto.getPkid());
        apeDACTab1.setCRUD(dto.getCRUD());
        apeDACTab1.setDataIns(dto.getDataIns());
        apeDACTab1.setDataUpd(dto.getDataUpd());
        // User-log DTOs are reduced back to Long ids.
        apeDACTab1.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        apeDACTab1.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        apeDACTab1.setCountUpd(dto.getCountUpd());
        apeDACTab1.setTab1cod(dto.getTab1cod());
        apeDACTab1.setTab1tip(dto.getTab1tip());
        apeDACTab1.setTab1desc(dto.getTab1desc());
        apeDACTab1.setTab1mod(dto.getTab1mod());
        apeDACTab1.setTab1nord(dto.getTab1nord());
        apeDACTab1.setComuneIstat(dto.getComuneIstat());
        apeDACTab1.setTab1d1(dto.getTab1d1());
        apeDACTab1.setAppPrefix(dto.getAppPrefix());
        apeDACTab1.setMacrotipoSigla(dto.getMacrotipoSigla());
        apeDACTab1.setLivelloVisibilita(dto.getLivelloVisibilita());
        apeDACTab1.setTab1descweb(dto.getTab1descweb());
        apeDACTab1.setFlgCessato(dto.getFlgCessato());
        apeDACTab1.setFlgCessatoBoolean(dto.getFlgCessatoBoolean());
        apeDACTab1.setLivelloVisibilitaBoolean(dto.getLivelloVisibilitaBoolean());
        apeDACTab1.setTab1n1(dto.getTab1n1());
        apeDACTab1.setProcedimento(cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class));

        // Runs after countUpd has been copied plainly, so anything it sets is not overwritten by
        // the field copies.
        CdtMapper.resolveCountUpd(dto, apeDACTab1);

        return apeDACTab1;
    }

    @Override
    public ApeDACTab1[] toDAC(PraDTOTab1[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        
        // The DTO-to-DAC batches make no loadUserLogCache call and only run toDAC per element; a
        // null element leaves a null slot.
        ApeDACTab1[] apeDACTab1Tmp = new ApeDACTab1[dtos.length];

        int i = 0;
        for (PraDTOTab1 praDTOTab1 : dtos) {
            apeDACTab1Tmp[i] = toDAC(praDTOTab1);
            i++;
        }

        return apeDACTab1Tmp;
    }

    @Override
    public List<ApeDACTab1> toDAC(List<PraDTOTab1> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACTab1> list = new ArrayList<ApeDACTab1>(dtos.size());
        for (PraDTOTab1 praDTOTab1 : dtos) {
            list.add(toDAC(praDTOTab1));
        }

        return list;
    }

    @Override
    public List<ApeDACTab1> toDACList(PraDTOTab1[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACTab1> list = new ArrayList<ApeDACTab1>(dtos.length);
        for (PraDTOTab1 praDTOTab1 : dtos) {
            list.add(toDAC(praDTOTab1));
        }

        return list;
    }

    @Override
    public ApeDACTab1[] toDACArray(List<PraDTOTab1> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // The array has the list's size and is filled in iteration order.
        ApeDACTab1[] apeDACTab1Tmp = new ApeDACTab1[dtos.size()];

        int i = 0;
        for (PraDTOTab1 praDTOTab1 : dtos) {
            apeDACTab1Tmp[i] = toDAC(praDTOTab1);
            i++;
        }

        return apeDACTab1Tmp;
    }

    /**
     * Fills a DAC the caller already holds instead of looking one up. A null dto returns null, not
     * dac, and leaves dac untouched. Otherwise dac must be non-null, because its setters are
     * called directly.
     */
    @Override
    public ApeDACTab1 copyFieldsFromDtoToDac(PraDTOTab1 dto, ApeDACTab1 dac) throws WebException {
        if (dto == null) {
            return null;
        }

        // From here the steps match toDAC, ending with resolveCountUpd; the returned object is the
        // dac passed in.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setTab1cod(dto.getTab1cod());
        dac.setTab1tip(dto.getTab1tip());
        dac.setTab1desc(dto.getTab1desc());
        dac.setTab1mod(dto.getTab1mod());
        dac.setTab1nord(dto.getTab1nord());
        dac.setComuneIstat(dto.getComuneIstat());
        dac.setTab1d1(dto.getTab1d1());
        dac.setAppPrefix(dto.getAppPrefix());
        dac.setMacrotipoSigla(dto.getMacrotipoSigla());
        dac.setLivelloVisibilita(dto.getLivelloVisibilita());
        dac.setTab1descweb(dto.getTab1descweb());
        dac.setFlgCessato(dto.getFlgCessato());
        dac.setFlgCessatoBoolean(dto.getFlgCessatoBoolean());
        dac.setLivelloVisibilitaBoolean(dto.getLivelloVisibilitaBoolean());
        dac.setTab1n1(dto.getTab1n1());
        dac.setProcedimento(cdtMapper.resolve(dto.getProcedimento(), PraDACProcedimenti.class));

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
